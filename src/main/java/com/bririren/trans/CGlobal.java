/*
 * Keeps the program's shared state in public static fields: settings, paths, database connections
 * and the cached web service ports. fSetTimestamp records the time for thread type 1 (Trans) or 2
 * (Patch). fCheckTimestamp returns true once that record is older than the type's timeout, unless
 * the type's sleep flag is set. Both methods lock the class, so a stamp and a check never
 * interleave. fCreate_Trans_Webservice and fCreate_Patch_Webservice build their port only when the
 * cached one is missing, and clear both fields on failure so a later call retries.
 */
package com.bririren.trans;

import java.lang.Exception;

import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Connection;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;
import java.util.prefs.Preferences;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;

public class CGlobal {
	
	public static boolean		m_DEV_FLG = false; 
	public static String		m_Version = "4.0";
	public static String 		m_Password = "<PASSWORD>";
	/**
	 * Same separator as m_Split2 with the dollar sign escaped, so it can be passed as a regular
	 * expression, for example to String.split.
	 */
	public static String		m_Split = "\r@#\\$\n";
	public static String		m_Split2 = "\r@#$\n";	
	// The classes the web service's deserialized answers may hold: the JDK's, the row sets' and
	// this program's.
	public static final String	m_Serial_Filter = "java.**;javax.**;oracle.**;com.sun.rowset.**;com.bririren.**;!*";
	
	public static int 			m_OS_TYPE = 0;
	/**
	 * 0 selects the numeric and VARCHAR SQL spelling in CEPB_CLIENT_PATCH_Upgrade; any other value
	 * selects Oracle's NUMBER and VARCHAR2.
	 */
	public static int			m_DB_TYPE = 0;
	
	public static String 		m_ServerTimeZoneName;
	public static TimeZone 		m_ServerTimeZone;
	public static long 			m_TimeDif = 0; 	
	public static int			m_Task_Up_Count = 250;
	public static int 			m_Timer_Setting_Main = 60;
	public static int			m_Timer_Setting_Trans = 120;
	public static int			m_Timer_Setting_Patch = 600;	
	
	public static String 		m_SITE_NUM = "";
	public static int			m_TIMER_TRANS = 120;
	public static int			m_TIMER_PATCH = 600;	
	public static boolean		m_Upload_Log_Flg = false;
	public static boolean		m_NEED_SYN = false;
	public static long			m_SYN_COUNT_SERVER = 0;
	public static long			m_SYN_COUNT_LOCAL = 0;
	public static String 		m_FILE_VER_NUM = "0";	
	public static String 		m_EP_VER_NUM = "0";	
	public static int   		m_BIG_VER_NUM = 0;
	public static int   		m_SMALL_VER_NUM = 0;
	public static int   		m_CURR_VER_NUM = 0;	
	public static String 		m_MAC_KEY = "";
	public static String 		m_MACS = "";
	public static String 		m_HOST_NAME = "";
	public static String 		m_HOST_IP = "";
	public static String 		m_HOME = "";	
	public static String 		m_DB_ID = "";
	public static String		m_TRANS_URL = "";
	public static String		m_EPB_URL = "";
	public static boolean		m_DEBUG = false;
	public static boolean		m_INTERNAL = false;
	public static String		m_INTERNAL_STR = "N";	
	public static String		m_Patch_Pool_DBName = "EPB_CLIENT_PATCH";
	public static String		m_PATCH_POOL_DIR = "PATCH_POOL";
	public static String		m_DELETEPOSDATA = "N";
	public static Connection 	m_Conn_Trans = null;
	public static Connection 	m_Conn_Patch = null;
	public static Connection 	m_Conn_Patch_Pool = null;
	public static String 		m_BASE_PATH = "";	
	public static String 		m_HOME_PATH = "";
	public static String 		m_TRANS_PATH = "";
	public static String 		m_LOG_PATH = "";
	public static String 		m_TASK_KEY_Current = "";
	public static String 		m_TASK_ID_Current = "";
	public static String		m_Patch_Download_URL = "";
	public static String		m_Patch_Download_URL_Myself = "";
	public static boolean		m_Patch_Download_ASP_FLG = false;
	public static String		m_Patch_Download_URL_ASP = "";
	public static String		m_EPCLOUD_FILE_URL = "";
	
	public static String		m_MID_FLG = "N";
	public static boolean		m_MID_BOOL = false;
	public static String		m_MID_DB_URL = "";
	public static String		m_MID_DB_USER = "";
	public static String		m_MID_DB_PASSWORD = "";
	
	/**
	 * Cached JAX-WS service and port objects, created on demand by the two fCreate methods and
	 * reset to null when creation fails.
	 */
	public static EPBTRANSService 	m_Service_Trans = null;
	public static EPBTRANS 		m_Port_Trans = null;
	public static EPBTRANSService 	m_Service_Patch = null;
	public static EPBTRANS 		m_Port_Patch = null;
	/**
	 * Last stamp of each thread type, written only by fSetTimestamp and read by fCheckTimestamp;
	 * null until the first stamp.
	 */
	private static Date		m_dateTrans = null;
	private static Date		m_datePatch = null;
	
	public static boolean 	m_bTrans_Sleep = true; // 休眠状态時不檢測逾時
	public static boolean 	m_bPatch_Sleep = true; // 休眠状态時不檢測逾時
	/**
	 * Seconds a thread type may go without a new stamp before fCheckTimestamp returns true for it.
	 */
	public static int		m_Trans_Thread_Timeout = 600;
	public static int		m_Patch_Thread_Timeout = 600;	
	
	public static int		m_Init_RowCount = 0;
	public static int		m_Sequnce = 0;
	public static String	m_Sequnce_Time = "";
	public static int		m_Sequnce_SysTask = 0;
	
	/**
	 * Any thread type other than 1 or 2 changes nothing and still returns true.
	 */
	public synchronized static boolean fSetTimestamp(int iThreadType){
		
		try{
			
			switch(iThreadType)
			{
			case 1://Trans				
				
				if (m_dateTrans!=null)
					m_dateTrans = null;
					
				m_dateTrans = new Date();
				
				break;
			case 2://Patch
				
				if (m_datePatch!=null)
					m_datePatch = null;
					
				m_datePatch = new Date();
				
				break;
			}

			return true;
			
		}catch(Exception ex)
		{
			CLog.fLog("CGlobal.fSetTimestamp() " + ex.toString());
			return false;
		}
	}
	
	/**
	 * Overdue means the stamp plus the timeout in seconds lies before now: with timeout 600, a
	 * stamp made at 10:00:00 gives true from just after 10:10:00. Unknown types return false. A
	 * null stamp makes Calendar.setTime throw, which is logged and returns false.
	 */
	public synchronized static boolean fCheckTimestamp(int iThreadType){
		
		Calendar cCheck = Calendar.getInstance();
		Calendar cNow = Calendar.getInstance();
		cNow.setTime(new Date());
		
		int result = 0;
		
		try{
			switch(iThreadType)
			{
			case 1://Trans
				
				if (CGlobal.m_bTrans_Sleep)
				{
					return false;
				}
								
				cCheck.setTime(m_dateTrans);
				
				result  = cCheck.compareTo(cNow);				
				// The nested fSetTimestamp call does not deadlock because both methods synchronize
				// on the same class monitor and Java monitors are reentrant.
				if (result > 0){
					// timestamp lies in the future: reset it
					fSetTimestamp(1);					
				}
				
				cCheck.add(Calendar.SECOND,m_Trans_Thread_Timeout);		
												
				result = cCheck.compareTo(cNow);
				
				if (result < 0){
					return true;
				}
				
				break;
				
			case 2://Patch				
				
				if (CGlobal.m_bPatch_Sleep)
				{
					return false;
				}	
				
				cCheck.setTime(m_datePatch);
				
				result  = cCheck.compareTo(cNow);				
				if (result > 0){
					// timestamp lies in the future: reset it
					fSetTimestamp(2);					
				}
				
				cCheck.add(Calendar.SECOND,m_Patch_Thread_Timeout);	
												
				result = cCheck.compareTo(cNow);
				
				if (result < 0){
					return true;
				}
				
				break;
			}
						
		}catch(Exception ex)
		{
			CLog.fLog("CGlobal.fCheckTimestamp() " + ex.toString());
			return false;
		}
		
		return false;
	}

	/**
	 * Builds the Trans port once, loading the WSDL from m_TRANS_URL and pinning the endpoint to
	 * that same address; later calls reuse the cached port and just return true.
	 */
	public static boolean fCreate_Trans_Webservice() {

		String sMessage = "";

		try {
						
			if (m_Service_Trans==null || m_Port_Trans==null)
			{		
				m_Service_Trans = new EPBTRANSService(new URL(CGlobal.m_TRANS_URL), new QName("http://trans.bririren.com/", "EPB_TRANSService"));
				m_Port_Trans = m_Service_Trans.getEPBTRANSPort();
				
				((BindingProvider) m_Port_Trans).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, CGlobal.m_TRANS_URL);
				
				BindingProvider bp = (BindingProvider) m_Port_Trans;
				Map<String, Object> context = bp.getRequestContext();
				// Timeouts in milliseconds for the JAX-WS reference implementation: 300000 is 5
				// minutes to connect, and 1200000 is 20 minutes for a request.
				context.put("com.sun.xml.ws.connect.timeout", 300000);
				context.put("com.sun.xml.ws.request.timeout", 1200000);
				
			}
			
			return true;
			
		}catch(MalformedURLException ex2){
			// Clearing both fields makes the next call rebuild from scratch instead of reusing a
			// half-built pair; the failure is also passed on as online flag N.
			m_Service_Trans = null;
			m_Port_Trans = null;
			sMessage = "CGlobal.fCreate_Trans_Webservice() " + ex2.toString() + "\r\n" + CGlobal.m_TRANS_URL;
			CLog.fLog(sMessage);
			EPB_Trans_Client.fOnlineFlg("N");
		}		
		catch (Exception ex) {			
			m_Service_Trans = null;
			m_Port_Trans = null;
			sMessage = "CGlobal.fCreate_Trans_Webservice() " + ex.toString() + "\r\n" + CGlobal.m_TRANS_URL;
			CLog.fLog(sMessage);
			EPB_Trans_Client.fOnlineFlg("N");
		}
		
		return false;
	}
	
	/**
	 * Same construction as fCreate_Trans_Webservice against the same m_TRANS_URL, kept in separate
	 * fields so the patch side has its own port; on failure it logs but does not change the online
	 * flag.
	 */
	public static boolean fCreate_Patch_Webservice() {

		String sMessage = "";

		try {
						
			if (m_Service_Patch==null || m_Port_Patch==null)
			{		
				m_Service_Patch = new EPBTRANSService(new URL(CGlobal.m_TRANS_URL), new QName("http://trans.bririren.com/", "EPB_TRANSService"));
				m_Port_Patch = m_Service_Patch.getEPBTRANSPort();
				
				((BindingProvider) m_Port_Patch).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, CGlobal.m_TRANS_URL);
				
				BindingProvider bp = (BindingProvider) m_Port_Patch;
				Map<String, Object> context = bp.getRequestContext();
				context.put("com.sun.xml.ws.connect.timeout", 300000);
				context.put("com.sun.xml.ws.request.timeout", 1200000);
				
			}
			
			return true;
			
		}catch(MalformedURLException ex2){
			m_Service_Patch = null;
			m_Port_Patch = null;
			sMessage = "CGlobal.fCreate_Patch_Webservice() " + ex2.toString() + "\r\n" + CGlobal.m_TRANS_URL;
			CLog.fLog(sMessage);
		}		
		catch (Exception ex) {			
			m_Service_Patch = null;
			m_Port_Patch = null;
			sMessage = "CGlobal.fCreate_Patch_Webservice() " + ex.toString() + "\r\n" + CGlobal.m_TRANS_URL;
			CLog.fLog(sMessage);
		}
		
		return false;
	}
	
	/**
	 * Sets m_DEV_FLG from the system preference dev_flg under node /epbrowser. Only the exact
	 * value Y turns it on, a missing key counts as N, and any exception leaves the flag as it was.
	 */
	public static void fGet_DEV_FLG(){		
		
		try {
			
			Preferences pre = Preferences.systemRoot().node("/epbrowser");
			String sDEV_FLG = "N";
			sDEV_FLG = pre.get("dev_flg", "N");
			
			if (sDEV_FLG.equals("Y")){
				m_DEV_FLG = true;
				System.out.println("m_DEV_FLG = true");
			}else{
				m_DEV_FLG = false;
			}
			
		}catch (Exception ex) { 
		}
	}
	
	public static void main(String[] args) {
		
		fGet_DEV_FLG();
	}
}
