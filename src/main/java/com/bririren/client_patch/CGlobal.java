/*
 * Holds process-wide settings and shared handles used across the client patch code. m_DB_TYPE
 * selects the database connector, m_OS_TYPE gates reboot copies, and the base and home paths are
 * joined directly into SQLite file names.
 */
package com.bririren.client_patch;

import com.bririren.trans.EPBTRANS;
import com.bririren.trans.EPBTRANSService;

import java.sql.Connection;
import java.util.prefs.Preferences;

public class CGlobal {
	public static boolean m_DEV_FLG = false;
	public static String m_Version = "1.8";
	public static String m_Password = "<PASSWORD>";
	/**
	 * The escaped dollar lets this string serve as a regular expression that matches the literal
	 * text in m_Split2.
	 */
	public static String m_Split = "\r@#\\$\n";
	public static String m_Split2 = "\r@#$\n";
	public static int m_OS_TYPE = 0;//0=windows
	public static int m_DB_TYPE = 0;//0=Postgresql,1=Oracle,2=SQLite3
	public static String m_SITE_NUM = "";
	public static String m_MAC_KEY = "";
	public static boolean m_INTERNAL = false;
	public static String m_HOME = "";
	public static String m_DB_ID = "";
	public static String m_TRANS_URL = "";
	public static boolean m_DEBUG = true;
	public static String m_PATCH_POOL_DIR = "PATCH_POOL";
	public static Connection m_Conn_Patch = null;
	
	/**
	 * Joined to file names without a separator, so these paths are expected to end with one.
	 */
	public static String m_BASE_PATH = "";
	public static String m_HOME_PATH = "";
	public static String m_TRANS_PATH = "";
	public static String m_LOG_PATH = "";
	
	public static int m_Client_BIG_VER_NUM = 0;
	public static int m_Client_SMALL_VER_NUM = 0;
	public static int m_Client_CURR_VER_NUM = 0;
	
	public static int m_AP_BIG_VER_NUM = 0;
	public static int m_AP_SMALL_VER_NUM = 0;
	public static int m_AP_CURR_VER_NUM = 0;
	public static String m_AP_EP_VERSION = "";
	
	public static EPBTRANSService m_Service_Patch = null;
	public static EPBTRANS m_Port_Patch = null;
	
	/**
	 * Reads dev_flg from the system preference node /epbrowser. Only the exact value "Y" turns the
	 * flag on, and "N" is the default. Any exception, such as denied access to system preferences,
	 * leaves m_DEV_FLG as it was.
	 */
	public static void fGet_DEV_FLG()
	{
		try
		{
			Preferences pre = Preferences.systemRoot().node("/epbrowser");
		    String sDEV_FLG = "N";
		    sDEV_FLG = pre.get("dev_flg", "N");
			
			if (sDEV_FLG.equals("Y"))
			{
				m_DEV_FLG = true;
			}
			else
			{
				m_DEV_FLG = false;
			}
		}
		catch(Exception ex)
		{
		}	
	}
	
	
}
