/*
 * Loads runtime settings into the public fields of one CSetting object. The values come from XML
 * files found by walking up from the directory that holds the compiled CSetting class, and from
 * database tables reached through CDatabase. fGetClassPath finds the class file location.
 * fGetTransPath, fGetHomePath and fGetBasePath cut one, two or three directory levels above the
 * classes folder, and the XML readers build their file names from those paths. fGetSettingXML
 * fills the file-sourced fields and copies three of them into the working values m_DB_ID,
 * m_TRANS_URL and m_EPB_URL, while fGetSettingDB fills the *_DB and database-only fields without
 * touching those working values. fGetProxy and the two fGetDBTYPE overloads read optional side
 * files, and fGet_Patch_URL and fGet_Home_URL derive URLs from a trans service address.
 */
package com.bririren.trans;

import java.lang.Exception;

import java.io.File;
import java.net.URL;
import java.net.URLDecoder;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Every setting is an instance field with no static sharing, so the loaders must run on the same
 * instance that is later read.
 */
public class CSetting {
	
	//**
	//系統
	//**
	public boolean m_INTERNAL = false;
	/**
	 * None of the methods here assign this string; fGetSettingXML only sets the boolean m_INTERNAL
	 * from the INTERNAL element.
	 */
	public String m_INTERNAL_STR = "N";
	
	/**
	 * Filled from the HOME element of Setting.xml, with every space and line break removed, and
	 * kept apart from the directory that fGetHomePath computes.
	 */
	public String m_HOME = "";
	
	//**
	//資料庫
	//**
	//1.epcloud_db_id
	public String m_DB_ID = "";

	//2.trans_url
	public String m_TRANS_URL = "";
	// 3 EPB_URL
	public String m_EPB_URL = "";

	//4.epcloud_db_id in Setting.xml
	public String m_DB_ID_FILE = "";

	//5.trans_url in Setting.xml
	public String m_TRANS_URL_FILE = "";
	// 6 EPB_URL in Setting.xml
	public String m_EPB_URL_FILE = "";
	// 6.site_num in Information.xml
	public String m_SITE_NUM_FILE = "";
	// 7.MAC_KEY in Information.xml
	public String m_MAC_KEY_FILE = "";
	// 8.proxy flag
	public String m_PROXY_FLG = "N";
	// 8.HTTP_PROXYHOST
	public String m_HTTP_PROXYHOST = "";
	// 9.HTTP_PROXYPORT
	public String m_HTTP_PROXYPORT = "";
	// 10.FTP_PROXYHOST
	public String m_FTP_PROXYHOST = "";
	// 11.FTP_PROXYPORT
	public String m_FTP_PROXYPORT = "";
	// 12.PROXY_USER
	public String m_PROXY_USER = "";
	// 13.PROXY_PASSWORD
	public String m_PROXY_PASSWORD = "";

	//4.EPCLOUD_DBID in DB
	public String m_DB_ID_DB = "";
	//EPCLOUD_TRANS_URL, EPCLOUD_AP_URL in DB
	public String m_TRANS_URL_DB = "";
	/**
	 * The *_DB fields are set only by fGetSettingDB, from trimmed SET_STRING values; when a SET_ID
	 * row is absent they keep whatever they held before, which is empty on a new instance.
	 */
	public String m_EPB_URL_DB = "";

	//**
	//除錯
	//**
	public boolean m_DEBUG = false;
	
	//**
	//計時器
	//**
	//1.Trans Refresh(seconds)
	public int m_TIMER_TRANS = 120;
	
	//**
	//SYS_SITE
	//**
	//1. Site Number
	public String m_SITE_NUM = "";
	//2. ep_ver_num
	public String m_EP_VER_NUM = "";
	//3. big version number
	public int m_BIG_VER_NUM = 0;
	//4. small version number
	public int m_SMALL_VER_NUM = 0;
	//5. current version number
	public int m_CURR_VER_NUM = 0;
	//6. sync count
	public long m_SYN_COUNT_LOCAL = 0;
	
	//**
	//SYS_HOME_FILE_STATUS
	//**
	public String m_FILE_VER_NUM = "0";
	
	//**
	//MAC KEY
	//**
	public String m_MAC_KEY = "";
	
	//**
	// Log上傳
	//**
	public boolean m_Upload_Log_Flg = false;
	
	//patch download
	//**
	// EPCLOUD_FLG
	//**
	public boolean m_Patch_Download_ASP_FLG = false;
	//**
	// EPCLOUD_SITE
	//**
	public String m_Patch_Download_URL_ASP = "";
	
	//10.epcloud file URL
	public String m_EPCLOUD_FILE_URL = "";
	
	//m_MID_FLG MID
	public String m_MID_FLG = "";	
	
	//m_MID_BOOL MID
	public boolean m_MID_BOOL = false;	
	
	//m_MID_DB_URL MID
	public String m_MID_DB_URL = "";	
	
	//m_MID_DB_USER MID
	public String m_MID_DB_USER = "";	
	
	//m_MID_DB_PASSWORD MID
	public String m_MID_DB_PASSWORD = "";	
	
	public boolean fGetSettingXML() throws Exception{
		
		// Setting.xml must contain DB_ID, HOME, TRANS_URL, EPB_URL and DEBUG; if any is missing or
		// empty, item(0) or getFirstChild() yields null, the resulting NullPointerException is
		// logged below and rethrown, and fields read before it stay set. INTERNAL and the MID_*
		// elements are optional and have their own try blocks.
		String sMessage = "";
		try {
			String sHomePath = fGetHomePath();
			String sSettingFile = sHomePath + "Setting.xml";
			CLog.fLogDebug("sSettingFile =" + sSettingFile);
			
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// Stops the parser from resolving external general and parameter entities declared in
			// the file; the same two flags are set before every parse in this class.
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		    DocumentBuilder db = dbf.newDocumentBuilder();
		
		    // A missing or malformed Setting.xml throws here, before any field is changed.
		    Document doc = db.parse(sSettingFile);
		    
		    //epcloud_db_id
		    m_DB_ID_FILE = doc.getElementsByTagName("DB_ID").item(0).getFirstChild().getNodeValue();
		    
		     //Home path
		    m_HOME = doc.getElementsByTagName("HOME").item(0).getFirstChild().getNodeValue();
		    // replaceAll removes every space, not only those at the ends, so " C:/EP Home \n"
		    // becomes "C:/EPHome"; DB_ID above gets no such cleanup.
		    m_HOME = m_HOME.replaceAll(" ", "").replaceAll("\r", "").replaceAll("\n", "");
			CLog.fLogDebug("m_HOME =" + m_HOME);
		    
		     //trans_url
		    m_TRANS_URL_FILE = doc.getElementsByTagName("TRANS_URL").item(0).getFirstChild().getNodeValue();
		    m_TRANS_URL_FILE = m_TRANS_URL_FILE.replaceAll(" ", "").replaceAll("\r", "").replaceAll("\n", "");
			CLog.fLogDebug("m_TRANS_URL_FILE =" + m_TRANS_URL_FILE);
			
			//EPB_URL
			m_EPB_URL_FILE = doc.getElementsByTagName("EPB_URL").item(0).getFirstChild().getNodeValue();
		    m_EPB_URL_FILE = m_EPB_URL_FILE.replaceAll(" ", "").replaceAll("\r", "").replaceAll("\n", "");
		    // Besides the debug log, the value also goes to standard output.
		    System.out.println("m_EPB_URL_FILE==" + m_EPB_URL_FILE);
		    CLog.fLogDebug("m_EPB_URL_FILE =" + m_EPB_URL_FILE);
			
		    String sDEBUG = doc.getElementsByTagName("DEBUG").item(0).getFirstChild().getNodeValue();
		    sDEBUG = sDEBUG.replaceAll(" ", "").replaceAll("\r", "").replaceAll("\n", "");
		    CLog.fLogDebug("sDEBUG =" + sDEBUG);
		    // Only an exact "Y" after stripping turns debugging on; "y" or "YES" leave it false.
		    if (sDEBUG.equals("Y")){
		    	m_DEBUG = true;
		    } else {
		    	m_DEBUG = false;
		    }
		    // If INTERNAL is missing, the exception is only printed and m_INTERNAL keeps its
		    // earlier value; the text is not stripped, so " Y" counts as false.
		    try{
		    	String sINTERNAL = doc.getElementsByTagName("INTERNAL").item(0).getFirstChild().getNodeValue();
		    	System.out.println("sINTERNAL==" + sINTERNAL);
		    	if (sINTERNAL.equals("Y")){
		    		m_INTERNAL = true;
		    	}else{
		    		m_INTERNAL = false;
		    	}
		    }catch(Exception exx){
		    	System.out.println(exx);
		    }
		    
		    //setting MID
		    try{
			    // The MID elements are read in order inside one try, so a missing MID_DB_USER
			    // leaves m_MID_DB_USER and m_MID_DB_PASSWORD at their old values while the flag
			    // and URL are already updated.
			    m_MID_FLG = doc.getElementsByTagName("MID_FLG").item(0).getFirstChild().getNodeValue();
			    System.out.println("m_MID_FLG=" + m_MID_FLG);
			    if("Y".equals(m_MID_FLG)){
			    	m_MID_BOOL = true;
			    }else{
			    	m_MID_BOOL = false;
			    }
			    
			    m_MID_DB_URL = doc.getElementsByTagName("MID_DB_URL").item(0).getFirstChild().getNodeValue();
			    System.out.println("m_MID_DB_URL=" + m_MID_DB_URL);
			    
			    m_MID_DB_USER = doc.getElementsByTagName("MID_DB_USER").item(0).getFirstChild().getNodeValue();
			    System.out.println("m_MID_DB_USER=" + m_MID_DB_USER);
			    
			    m_MID_DB_PASSWORD = doc.getElementsByTagName("MID_DB_PASSWORD").item(0).getFirstChild().getNodeValue();
			    // The password itself is never printed, only a mask.
			    System.out.println("m_MID_DB_PASSWORD=******");
		    }catch(Exception exx){
		    	System.out.println("get MID setting:" + exx.toString());
		    }
		    
		    //set EPB database id, trans url, epb url as default
		    m_DB_ID = m_DB_ID_FILE;
		    // The file values become the working values here; fGetSettingDB fills the separate
		    // *_DB fields and does not overwrite these three.
		    m_TRANS_URL = m_TRANS_URL_FILE;
		    m_EPB_URL = m_EPB_URL_FILE;
		    
		    //**************
		    //check Information.xml
		    //**************
		    String sInforFile = sHomePath + "Information.xml";
		    // Information.xml is optional: when it is absent, the site number and MAC key from
		    // file are cleared instead of left stale.
		    File fileInfor = new File(sInforFile);
			if (!fileInfor.exists()){
				
				m_SITE_NUM_FILE = "";
				m_MAC_KEY_FILE = "";
				
			} else {
								
				try {
					// If this parse fails, doc still refers to Setting.xml, so the MAC_KEY lookup
					// below then searches that document. A failed parse or a missing SITE_NUM also
					// deletes Information.xml, and the next call then takes the absent-file branch
					// above.
					doc = db.parse(sInforFile);	
					//site number
					m_SITE_NUM_FILE = doc.getElementsByTagName("SITE_NUM").item(0).getFirstChild().getNodeValue();	    	
				    System.out.println("m_SITE_NUM_FILE==" + m_SITE_NUM_FILE);
				} catch (Exception exx){
					System.out.println(exx);
					try{
						fileInfor.delete();
					}catch(Exception exxx){						
					}
				}
				
				// This try is separate from the one above: a missing MAC_KEY deletes the file even
				// when SITE_NUM was read, and m_SITE_NUM_FILE keeps that value for this run.
				try{
					//MAC KEY
					m_MAC_KEY_FILE = doc.getElementsByTagName("MAC_KEY").item(0).getFirstChild().getNodeValue();
			    	System.out.println("m_MAC_KEY_FILE==" + m_MAC_KEY_FILE);
				}catch (Exception exxx){
					System.out.println(exxx);
					try{
						fileInfor.delete();
					}catch(Exception exxxx){						
					}
				}
		     		
			}
		    
		    // This is the only return; every failure in the required steps ends in a thrown
		    // exception, never in false.
		    return true;
		   
		} catch (Exception ex){
	    	// The exception is logged with the method name and then rethrown unchanged, so callers
	    	// still see the original type.
	    	sMessage = "CSetting.fGetSettingXML() " + ex;
    		CLog.fLog(sMessage); 
	    	throw ex;
		}
		
	}
	
	/**
	 * Tries DB_TYPE.xml in the home path, then in the base path, and returns the first value that
	 * parses as an integer. A bad or missing DB_TYPE element is only logged and falls through to
	 * the next file, but a file that will not parse as XML throws out of the method. For example,
	 * "abc" at home and "2" at base returns 2.
	 */
	public int fGetDBTYPE() throws Exception{
		
		String sMessage = "";
		int iDB_TYPE = 0;		
		try {
			String sSettingFile = fGetHomePath() + "DB_TYPE.xml";
			CLog.fLogDebug("sSettingFile =" + sSettingFile);
			File file1 = new File(sSettingFile);
			if (file1.exists()){
				DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
				dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			    DocumentBuilder db = dbf.newDocumentBuilder();			
			    Document doc = db.parse(sSettingFile);
			    // The inner try covers only the element lookup and Integer.parseInt, not the parse
			    // of the file.
			    try{
			    	//db type
				    String sDB_TYPE = doc.getElementsByTagName("DB_TYPE").item(0).getFirstChild().getNodeValue();
				    iDB_TYPE = Integer.parseInt(sDB_TYPE);
				    return iDB_TYPE;
			    }catch (Exception exx){
			    	sMessage = "fGetDBTYPE() " + exx;
					CLog.fLog(sMessage); 
			    }
			}//if (file1.exists()){
			
			// Reached when the home file is absent or its value could not be read.
			sSettingFile = fGetBasePath() + "DB_TYPE.xml";
			CLog.fLogDebug("sSettingFile =" + sSettingFile);
			File file2 = new File(sSettingFile);
			if (file2.exists()){
				DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
				dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			    DocumentBuilder db = dbf.newDocumentBuilder();			
			    Document doc = db.parse(sSettingFile);
			    try{
			    	//db type
				    String sDB_TYPE = doc.getElementsByTagName("DB_TYPE").item(0).getFirstChild().getNodeValue();
				    iDB_TYPE = Integer.parseInt(sDB_TYPE);
				    return iDB_TYPE;
			    }catch (Exception exx){
			    	sMessage = "fGetDBTYPE() " + exx;
					CLog.fLog(sMessage); 
			    }
			}//if (file2.exists()){
		    
			// A result of 0 means that neither file gave a readable integer.
			return iDB_TYPE;

		} catch (Exception ex){
	    	sMessage = "CSetting.fGetDBTYPE() " + ex;
    		CLog.fLog(sMessage); 
	    	throw ex;
		}
		
	}

	/**
	 * Unlike the no-argument overload, a bad DB_TYPE value here is rethrown rather than skipped,
	 * and the base-path file is used only when the named home file does not exist at all.
	 */
	public int fGetDBTYPE(String sHome_Name) throws Exception{
		
		String sMessage = "";
		int iDB_TYPE = 0;		
		try {
			//short db path
			String sSettingFile = CGlobal.m_BASE_PATH + sHome_Name + "/DB_TYPE.xml";
			CLog.fLogDebug("sSettingFile =" + sSettingFile);
			File file1 = new File(sSettingFile);
			
			if (file1.exists()){
				DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
				dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			    DocumentBuilder db = dbf.newDocumentBuilder();			
			    Document doc = db.parse(sSettingFile);
			    try{
			    	//db type
				    String sDB_TYPE = doc.getElementsByTagName("DB_TYPE").item(0).getFirstChild().getNodeValue();
				    iDB_TYPE = Integer.parseInt(sDB_TYPE);
				    return iDB_TYPE;
			    }catch (Exception exx){
			    	sMessage = "fGetDBTYPE() " + exx;
					CLog.fLog(sMessage); 
			    	// Rethrown to the outer catch, which logs the same failure a second time with
			    	// the class prefix.
			    	throw exx;
			    }
			} else {
				//full db path
				sSettingFile = fGetBasePath() + "DB_TYPE.xml";
				CLog.fLogDebug("sSettingFile =" + sSettingFile);
				File file2 = new File(sSettingFile);
				if (file2.exists()){
					DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
					dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
					dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				    DocumentBuilder db = dbf.newDocumentBuilder();			
				    Document doc = db.parse(sSettingFile);
				    try{
				    	//db type
					    String sDB_TYPE = doc.getElementsByTagName("DB_TYPE").item(0).getFirstChild().getNodeValue();
					    iDB_TYPE = Integer.parseInt(sDB_TYPE);
					    return iDB_TYPE;
				    }catch (Exception exx){
				    	sMessage = "fGetDBTYPE() " + exx;
						CLog.fLog(sMessage); 
				    	throw exx;
				    }
				}
				
			}//if (file1.exists()){
		    

		} catch (Exception ex){
	    	sMessage = "CSetting.fGetDBTYPE() " + ex;
    		CLog.fLog(sMessage); 
	    	throw ex;
		}
		
		// Reached only when neither file exists, so the result is then 0.
		return iDB_TYPE;
		
	}
	
	/**
	 * The proxy fields are reset to "N" or empty first, so no value from an earlier call survives.
	 * NETWORK.xml in the base path then overrides each field whose element is present. Exceptions
	 * are logged but not rethrown, so callers get defaults or partly filled values instead of an
	 * error.
	 */
	public void fGetProxy() throws Exception{
		
		String sMessage = "";
		try {
			
			//initial
			m_PROXY_FLG = "N";
			m_HTTP_PROXYHOST = "";
			m_HTTP_PROXYPORT = "";
			m_FTP_PROXYHOST = "";
			m_FTP_PROXYPORT = "";
			m_PROXY_USER = "";
			m_PROXY_PASSWORD = "";
		
		//**************
		//check NETWORK.xml
		//**************
		String sSettingFile = fGetBasePath() + "NETWORK.xml";
		File file = new File(sSettingFile);
		// A missing file is normal and leaves the defaults, with no log entry.
		if (!file.exists()){
			return;		
		}
		
		CLog.fLogDebug("sSettingFile =" + sSettingFile);
		File file2 = new File(sSettingFile);
		if (file2.exists()){
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		    DocumentBuilder db = dbf.newDocumentBuilder();			
		    Document doc = db.parse(sSettingFile);
		    
		    // Each element is read only if it exists and has a child node, so an empty element
		    // such as <PROXY_USER/> keeps its default instead of raising NullPointerException.
		    try{
		    	//proxy settings
		    	if (doc.getElementsByTagName("PROXY_FLG").getLength() > 0 && doc.getElementsByTagName("PROXY_FLG").item(0).getFirstChild() != null)
		    		m_PROXY_FLG = doc.getElementsByTagName("PROXY_FLG").item(0).getFirstChild().getNodeValue();
		    	
		    	if (doc.getElementsByTagName("HTTP_PROXYHOST").getLength() > 0 && doc.getElementsByTagName("HTTP_PROXYHOST").item(0).getFirstChild() != null)
		    		m_HTTP_PROXYHOST = doc.getElementsByTagName("HTTP_PROXYHOST").item(0).getFirstChild().getNodeValue();
		    	
		    	if (doc.getElementsByTagName("HTTP_PROXYPORT").getLength() > 0 && doc.getElementsByTagName("HTTP_PROXYPORT").item(0).getFirstChild() != null)
		    		m_HTTP_PROXYPORT = doc.getElementsByTagName("HTTP_PROXYPORT").item(0).getFirstChild().getNodeValue();
		    	
		    	if (doc.getElementsByTagName("FTP_PROXYHOST").getLength() > 0 && doc.getElementsByTagName("FTP_PROXYHOST").item(0).getFirstChild() != null)
		    		m_FTP_PROXYHOST = doc.getElementsByTagName("FTP_PROXYHOST").item(0).getFirstChild().getNodeValue();
				
		    	if (doc.getElementsByTagName("FTP_PROXYPORT").getLength() > 0 && doc.getElementsByTagName("FTP_PROXYPORT").item(0).getFirstChild() != null)
		    		m_FTP_PROXYPORT = doc.getElementsByTagName("FTP_PROXYPORT").item(0).getFirstChild().getNodeValue();
		    	
		    	if (doc.getElementsByTagName("PROXY_USER").getLength() > 0 && doc.getElementsByTagName("PROXY_USER").item(0).getFirstChild() != null)
		    		m_PROXY_USER = doc.getElementsByTagName("PROXY_USER").item(0).getFirstChild().getNodeValue();
		    	
		    	if (doc.getElementsByTagName("PROXY_PASSWORD").getLength() > 0 && doc.getElementsByTagName("PROXY_PASSWORD").item(0).getFirstChild() != null)
		    		m_PROXY_PASSWORD = doc.getElementsByTagName("PROXY_PASSWORD").item(0).getFirstChild().getNodeValue();
		    	
		    }catch (Exception exx){
		    	// Any failure stops the reads, and the elements after it keep their reset
		    	// defaults.
		    	sMessage = "CSetting.fGetProxy() " + exx;
				CLog.fLog(sMessage); 
		    }
		}//if (file2.exists()){
	    
		
		} catch (Exception ex){
	    	sMessage = "CSetting.fGetProxy() " + ex;
    		CLog.fLog(sMessage); 
		}
		
		return;
	
	}
	
	//************
	//讀取class路徑
	//************
	public String fGetClassPath() throws Exception{
		
		// Asks the class loader for CSetting.class and turns its URL into a file path. For
		// example, "file:/opt/tomcat/webapps/EPB_TRANS/WEB-INF/classes/.../CSetting.class" gives
		// "/opt/tomcat/...", and "file:/C:/Program Files/..." gives "C:/Program Files/...".
		String strClassName = CSetting.class.getName();
        // Takes the simple name after the last dot, "CSetting", because getResource is resolved
        // relative to the class's own package.
        String strClassFileName = strClassName.substring(strClassName.lastIndexOf(".") + 1, strClassName.length());
        URL url = null;        
        
        url = CSetting.class.getResource(strClassFileName + ".class");
        
        // URLDecoder turns "+" into a space, so a literal plus is first encoded as "%2B" and
        // survives decoding, while "%20" does become a space.
        String strURL = URLDecoder.decode(url.toString().replace("+", "%2B"), "UTF-8");
        // Drops everything up to and including the first slash, which removes the "file:" scheme
        // along with the leading slash.
        strURL = strURL.substring(strURL.indexOf('/') + 1);
        //windows xp:C:/Program Files/Apache Software Foundation/Tomcat 5.0/webapps/EPB_TRANS/WEB-INF/classes/com/bririren/CSetting.class
        //Linux:/opt/tomcat/webapps/EPB_TRANS/WEB-INF/classes/com/bririren/trans/test/CSetting.class
        //確定作業系統
        boolean isWin = false;
        int index = strURL.indexOf(":");
        // A colon left in the path, as after a Windows drive letter, marks it as Windows;
        // otherwise the leading slash is restored.
        if(index > 0){
        	isWin = true;        	
        }
        
        if (! isWin){
        	strURL = "/" + strURL;
	        return strURL;
        }
        else{
        	return strURL;
        }
	}
	
	//************
	//讀取Trans路徑
	//************
	public String fGetTransPath() throws Exception{
		
		//取得類別路徑
		String sClassPath = fGetClassPath();
		
		String sPath = "";
		// If the class path does not contain this package suffix, iPosition is -1 and substring
		// throws. Example: ".../webapps/EPB_TRANS/WEB-INF/classes/com/bririren/trans/CSetting.class"
		// cuts to ".../WEB-INF/classes", and one more step up gives ".../EPB_TRANS/WEB-INF/".
		int iPosition = sClassPath.indexOf("/com/bririren/trans/CSetting.class");
		sPath = sClassPath.substring(0, iPosition);
		iPosition = sPath.lastIndexOf("/");
		sPath = sPath.substring(0, iPosition + 1);
		
		return sPath;
		
	}
	//************
	//讀取Home路徑
	//************
	public String fGetHomePath() throws Exception{
		
		//取得類別路徑
		String sClassPath = fGetClassPath();
		
		// Climbs two levels above the classes folder and keeps the trailing slash:
		// ".../webapps/EPB_TRANS/WEB-INF/classes" becomes ".../webapps/EPB_TRANS/", where
		// Setting.xml and Information.xml are read.
		String sPath = "";
		int iPosition = sClassPath.indexOf("/com/bririren/trans/CSetting.class");
		sPath = sClassPath.substring(0, iPosition);
		iPosition = sPath.lastIndexOf("/");
		sPath = sPath.substring(0, iPosition);
		iPosition = sPath.lastIndexOf("/");
		sPath = sPath.substring(0, iPosition + 1);
		
		return sPath;

	}
	
	//************
	//讀取Basic路徑
	//************
	public String fGetBasePath() throws Exception{
		
		//取得類別路徑
		String sClassPath = fGetClassPath();
		
		// Climbs one level more than fGetHomePath: ".../webapps/EPB_TRANS/WEB-INF/classes" becomes
		// ".../webapps/", the folder searched for NETWORK.xml and the fallback DB_TYPE.xml.
		String sPath = "";
		int iPosition = sClassPath.indexOf("/com/bririren/trans/CSetting.class");
		sPath = sClassPath.substring(0, iPosition);
		iPosition = sPath.lastIndexOf("/");
		sPath = sPath.substring(0, iPosition);
		iPosition = sPath.lastIndexOf("/");
		sPath = sPath.substring(0, iPosition);
		iPosition = sPath.lastIndexOf("/");
		sPath = sPath.substring(0, iPosition + 1);
		
		return sPath;

	}
	
	//************
	//ReadSetting 
	//************
	public boolean fGetSettingDB(String sHome) throws Exception{
		
		// Opens a connection for sHome through CDatabase and runs a fixed series of queries on one
		// Statement, closing each ResultSet before the next executeQuery and reading only the
		// first row. When a row is missing, most fields keep their prior value; the exceptions are
		// noted at each query below.
		String sMessage = "";
		
		//資料庫連結
		Connection Conn = null;
		
		//資料陳述
		Statement stmt = null;
		
		//資料查詢
		ResultSet rst = null;
		
		try {
			
			//**********
			//建立資料庫連線
			//**********
			String sSQL = "";	
			CDatabase cdatabase = new CDatabase();
			Conn = cdatabase.fGetConnect(sHome);	
			
			//Statement
			stmt = Conn.createStatement();
			
			//**************
			//SYS_HOME_FILE_STATUS
			//**************
			if (rst != null){
				rst.close();
				rst = null;
			}
			
			sSQL = "select FILE_VER_NUM from SYS_HOME_FILE_STATUS where REC_KEY = 1";
			rst = stmt.executeQuery(sSQL);
			// A missing row or a NULL column both give "0".
			if (rst.next()){
				String sFILE_VER_NUM = rst.getString("FILE_VER_NUM");
				if (sFILE_VER_NUM == null){
					m_FILE_VER_NUM = "0";
				}else{
					m_FILE_VER_NUM = sFILE_VER_NUM;
				}
			}else{
				m_FILE_VER_NUM = "0";
			}
			
			if (rst != null){
				rst.close();
				rst = null;
			}
			
			//********
			//EPCLOUD_DBID
			//********
			sSQL = "select * from EP_SYS_SETTING where SET_ID = 'EPCLOUD_DBID'";
			rst = stmt.executeQuery(sSQL);
			// With no EPCLOUD_DBID row, m_DB_ID_DB is left as it was; the AP, TRANS and FILE URL
			// queries below behave the same way.
			if (rst.next()) {
				
				String sSET_STRING = rst.getString("SET_STRING");
				if (sSET_STRING == null){
					m_DB_ID_DB = "";
				} else {
					m_DB_ID_DB = sSET_STRING.trim();
				}
			}
			
			if (rst != null){
				rst.close();
				rst = null;
			}
			
			//********
			//EPCLOUD_AP_URL
			//********
			sSQL = "select * from EP_SYS_SETTING where SET_ID = 'EPCLOUD_AP_URL'";
			rst = stmt.executeQuery(sSQL);
			if (rst.next()) {
				String sSET_STRING = rst.getString("SET_STRING");
				if (sSET_STRING == null){
					m_EPB_URL_DB = "";
				} else {
					m_EPB_URL_DB = sSET_STRING.trim();
				}				
			}
			
			if (rst != null){
				rst.close();
				rst = null;
			}
			
			//********
			//EPCLOUD_TRANS_URL
			//********
			sSQL = "select * from EP_SYS_SETTING where SET_ID = 'EPCLOUD_TRANS_URL'";
			rst = stmt.executeQuery(sSQL);
			if (rst.next()) {
				
				String sSET_STRING = rst.getString("SET_STRING");
				if (sSET_STRING == null){
					m_TRANS_URL_DB = "";
				} else {
					m_TRANS_URL_DB = sSET_STRING.trim();
				}				
			}
			
			if (rst != null){
				rst.close();
				rst = null;
			}
			
			//********
			//EPCLOUD_FILE_URL
			//********
			sSQL = "select * from EP_SYS_SETTING where SET_ID = 'EPCLOUD_FILE_URL'";
			rst = stmt.executeQuery(sSQL);
			if (rst.next()) {
				String sSET_STRING = rst.getString("SET_STRING");
				if (sSET_STRING == null){
					m_EPCLOUD_FILE_URL = "";
				} else {
					m_EPCLOUD_FILE_URL = sSET_STRING.trim();
				}				
			}
			
			//**********
			//ep_ver_num
			//**********
			if (rst != null){
				rst.close();
				rst = null;
			}
			
			sSQL = "select * from EP_VERSION";
			rst = stmt.executeQuery(sSQL);
			if (rst.next()){
				//大版本號
				m_EP_VER_NUM = rst.getString("EP_VER_NUM");
				if (m_EP_VER_NUM == null){
					m_EP_VER_NUM = "1";
				}
				m_BIG_VER_NUM = rst.getInt("EP_VER_NUM");
				
				//小版本號
				try{
					// If the column is absent or unreadable, the minor version falls back to 0.
					m_SMALL_VER_NUM = rst.getInt("SMALL_VER_NUM");
				}catch (Exception eexx){
					m_SMALL_VER_NUM = 0;
				}
				
				//目前版本號
				try{
					m_CURR_VER_NUM = rst.getInt("CURR_VER_NUM");
				}catch (Exception eexx){
					// The fallback assumes two digits for the minor part, so EP_VER_NUM 3 gives
					// 300.
					m_CURR_VER_NUM = m_BIG_VER_NUM * 100;
				}
			}//if (rst.next()){
			
			//**********
			//SYS_SITE
			//**********
			if (rst != null){
				rst.close();
				rst = null;
			}
			
			sSQL = "select * from SYS_SITE";
			rst = stmt.executeQuery(sSQL);
			if (rst.next()){
				// SITE_NUM is read as an int, so a NULL column becomes "0".
				m_SITE_NUM = Integer.toString(rst.getInt("SITE_NUM"));
				m_MAC_KEY = rst.getString("MAC_KEY");
				if (m_MAC_KEY == null)
				{
					m_MAC_KEY = "";
				}
				m_SYN_COUNT_LOCAL = rst.getLong("SYN_COUNT");
			}
			
			//********
			//TIMER
			//********
			m_TIMER_TRANS = CGlobal.m_Timer_Setting_Trans;
			
			if (rst != null){
				rst.close();
				rst = null;
			}
			
			// The timer is first reset to CGlobal.m_Timer_Setting_Trans, and a CWS_TIMER value
			// overrides it only when it parses as an integer. "2m" is logged and keeps the
			// default, while "0" or "-5" are taken as given.
			sSQL = "select * from EP_SYS_SETTING where SET_ID = 'CWS_TIMER'";
			rst = stmt.executeQuery(sSQL);
			if (rst.next()) {
				// CWS_TIMER
				String sSET_STRING = rst.getString("SET_STRING");
				if (sSET_STRING == null || sSET_STRING.equals("")){
					m_TIMER_TRANS = CGlobal.m_Timer_Setting_Trans;
				} else {
					try{
						m_TIMER_TRANS = Integer.parseInt(sSET_STRING);
					} catch (Exception ex){
						sMessage = "CSetting.fGetSettingDB() " + ex;
	    	    		CLog.fLog(sMessage); 
					}
				}				
			}
			

			//********
			//LOGUPLOAD
			//********
			if (rst != null){
				rst.close();
				rst = null;
			}
			
			sSQL = "select * from EP_SYS_SETTING where SET_ID = 'LOGUPLOAD'";
			rst = stmt.executeQuery(sSQL);
			if (!rst.next()){
				m_Upload_Log_Flg = false;
			}
			else{
				String sSET_STRING = rst.getString("SET_STRING");
				// Any value other than NULL, "" or "N" turns log upload on, so "n" or "0" also
				// count as true; EPCLOUD_FLG below follows the same rule.
				if (sSET_STRING == null || sSET_STRING.equals("") || sSET_STRING.equals("N")){
					m_Upload_Log_Flg = false;
				} else {
					m_Upload_Log_Flg = true;
				}
			}	
			
			//********
			//EPCLOUD_FLG (ASP)
			//********
			if (rst != null){
				rst.close();
				rst = null;
			}
			
			sSQL = "select * from EP_SYS_SETTING where SET_ID = 'EPCLOUD_FLG'";
			rst = stmt.executeQuery(sSQL);
			if (!rst.next()){
				m_Patch_Download_ASP_FLG = false;
			}
			else{
				String sSET_STRING = rst.getString("SET_STRING");
				if (sSET_STRING == null || sSET_STRING.equals("") || sSET_STRING.equals("N")){
					m_Patch_Download_ASP_FLG = false;
				} else {
					m_Patch_Download_ASP_FLG = true;
				}
			}	
					
			//********
			//EPCLOUD_SITE (ASP)
			//********
			if (rst != null){
				rst.close();
				rst = null;
			}
			
			sSQL = "select * from EP_SYS_SETTING where SET_ID = 'EPCLOUD_SITE'";
			rst = stmt.executeQuery(sSQL);
			// Unlike the EPCLOUD URL queries above, a missing EPCLOUD_SITE row clears the value to
			// "".
			if (!rst.next()){
				m_Patch_Download_URL_ASP = "";
			}
			else{
				String sSET_STRING = rst.getString("SET_STRING");
				if (sSET_STRING == null){
					sSET_STRING = "";
				}
				m_Patch_Download_URL_ASP = sSET_STRING.trim();
			}
				
			// Like fGetSettingXML, this returns true on success and throws on any failure.
			return true;
			
		} catch (Exception ex){
			sMessage = "CSetting.fGetSettingDB() " + ex;
			CLog.fLog(sMessage); 
			throw ex;
		} finally {
			// Close failures are ignored, so they never replace the exception from the try block
			// or the true result.
			try{
				if (stmt != null){
					stmt.close();
					stmt = null;
				}
				if (Conn != null){
					Conn.close();
					Conn = null;
				}
				if (rst != null){
					rst.close();
					rst = null;
				}
			} catch (Exception ex){
			}
		}
		
	}

	public String fGet_Patch_URL(String sTrans_URL, boolean bInternal) throws Exception{
		
		String sTrans_URL_Temp = sTrans_URL;
		
		int index = sTrans_URL.lastIndexOf("/");
		// index > 0 requires a slash after the first character; otherwise a fixed fallback address
		// is returned.
		if (index > 0){
			sTrans_URL_Temp = sTrans_URL_Temp.substring(0, index);

		}else {
			System.out.println("fGet_Patch_URL() error");
			// The fallback is returned as is, without the test or release folder that bInternal
			// would choose.
			return "http://203.0.113.10/AutoPatch/CLIENT_PATCH/";
		}		
		
		
		index = sTrans_URL_Temp.lastIndexOf("/");
		if (index > 0){
			sTrans_URL_Temp = sTrans_URL_Temp.substring(0, index);				
			
		}else {
			System.out.println("fGet_Patch_URL() error");
			return "http://203.0.113.10/AutoPatch/CLIENT_PATCH/";
		}
		
		String sURL = "";
		
		// Internal mode points at the test patch folder instead of the release folder.
		if (bInternal){
			sURL = sTrans_URL_Temp + "/EPB_PATCHS_TEST/";
		} else {
			sURL = sTrans_URL_Temp + "/EPB_PATCHS/";
		}
		
		return sURL;
		
	}
	
	public String fGet_Home_URL(String sTrans_URL) throws Exception{
		
		// Keeps everything before "EPB_TRANS?wsdl", so ".../EPB_TRANS_DEMO/EPB_TRANS?wsdl" gives
		// ".../EPB_TRANS_DEMO/". If that text is absent, indexOf returns -1 and substring throws
		// StringIndexOutOfBoundsException.
		int iPosition = sTrans_URL.indexOf("EPB_TRANS?wsdl");
		String sHome_URL = sTrans_URL.substring(0, iPosition);
		
		return sHome_URL;
		
	}
	
	/**
	 * A manual check of fGet_Patch_URL; the second assignment replaces the first URL, so only the
	 * second is run, in release mode.
	 */
	public static void main(String[] args){
		
		try{
			CSetting csetting = new CSetting();
			String sTrans_URL = "http://203.0.113.10:4474/EPB_TRANS_EPB/EPB_TRANS?wsdl";
			sTrans_URL = "https://www.trans-host.example/tomcat/EPB_TRANS_DEMO/EPB_TRANS?wsdl";
			String sReturn = csetting.fGet_Patch_URL(sTrans_URL, false);
			System.out.println("sReturn=" + sReturn);			
		}catch (Exception ex){
			System.out.println(ex);
		}
		
	}
	
}
