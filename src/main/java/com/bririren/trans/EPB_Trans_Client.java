/*
 * Runs one client sync cycle against a server web service and applies what comes back to the local
 * database on CGlobal.m_Conn_Trans. Settings are first loaded into static CGlobal fields.
 * fFind_Transfer then checks the site with the server, cleans up local history, and runs the
 * system task and the upload. After that, fFind_Task downloads data. That step first bulk-loads
 * the tables listed in SYS_SYN_TABLE page by page, then pulls tasks one at a time and applies them
 * inside per-task transactions. Server payloads arrive as zlib-compressed Java serialized objects,
 * and row data is written either with prepared statements built from rowset metadata or with SQL
 * text assembled by fGet_Insert_Update2 and fGetTypeData.
 */
package com.bririren.trans;

import java.lang.Exception;

import com.bririren.patch.CFileFunction;
import com.jcraft.jzlib.ZInputStream;

import java.io.ByteArrayInputStream;
import java.io.FileWriter;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import oracle.jdbc.rowset.OracleCachedRowSet;

/**
 * Has no fields of its own; every method reads and writes shared static state in CGlobal, so
 * results depend on which settings methods ran earlier in the same process.
 */
public class EPB_Trans_Client {

    public EPB_Trans_Client(){
    }
    
    /**
     * Fills CGlobal with OS, host, path, URL, DB and timer settings for process start-up. With the
     * developer flag set it uses fixed values; otherwise it reads them from CSetting files and the
     * database. Returns true unless a call throws. Being synchronized only serialises calls made
     * on the same instance.
     */
    public synchronized boolean fGetSetting_Once() throws Exception{
        String sMessage = "";
        CSetting csetting = new CSetting();
        
        CGlobal.fGet_DEV_FLG();

        CGlobal.m_OS_TYPE = CSystem.getOS_TYPE();
        System.out.println("CGlobal.m_OS_TYPE = " + CGlobal.m_OS_TYPE);

        // The DB type read here is replaced with 1 in developer mode further down, which then
        // steers fGetTypeData and fGetSITE_NUM to their type-1 SQL.
        CGlobal.m_DB_TYPE = csetting.fGetDBTYPE();
         System.out.println("CGlobal.m_DB_TYPE = " + CGlobal.m_DB_TYPE);

        CGlobal.m_HOST_NAME = CSystem.getHostName();
        System.out.println("CGlobal.m_HOST_NAME = " + CGlobal.m_HOST_NAME);

        CGlobal.m_HOST_IP = CSystem.getHostIP();
        System.out.println("CGlobal.m_HOST_IP = " + CGlobal.m_HOST_IP);
        
        System.out.println("java.version =" + System.getProperty("java.version"));
        
      
        // Developer branch: DB id, home and every path are fixed. The log path is always the trans
        // path plus "log/", the same rule as in the other branch.
        if(CGlobal.m_DEV_FLG == true){
            System.out.println("Developer model.....................");
            CGlobal.m_DEBUG = true;

            CGlobal.m_DB_ID = "MC2";
            CGlobal.m_HOME = "MC2";

            CGlobal.m_BASE_PATH = "c:/EPBrowser/";
            CGlobal.m_HOME_PATH = "c:/EPBrowser/" + CGlobal.m_HOME + "/";
            CGlobal.m_TRANS_PATH = "c:/EPBrowser/" + CGlobal.m_HOME + "/Trans/";
            CGlobal.m_LOG_PATH = CGlobal.m_TRANS_PATH + "log/";

            sMessage = "m_BASE_PATH=" + CGlobal.m_BASE_PATH;
            CLog.fLogDebug(sMessage);

            sMessage = "m_HOME_PATH=" + CGlobal.m_HOME_PATH;
            CLog.fLogDebug(sMessage);

            sMessage = "m_TRANS_PATH=" + CGlobal.m_TRANS_PATH;
            CLog.fLogDebug(sMessage);
            
            sMessage = "m_LOG_PATH=" + CGlobal.m_LOG_PATH;
            CLog.fLogDebug(sMessage);

             CGlobal.m_TRANS_URL = "http://192.168.0.15:8080/EPB_TRANS_EPBROWSER/EPB_TRANS?wsdl";//LOCAL TEST
              CGlobal.m_TRANS_URL = "http://203.0.113.10:8080/EPB_TRANS_MC2/EPB_TRANS?wsdl";

             CGlobal.m_EPB_URL = "http://192.168.0.15:8080/EPB_AP_EPBROWSER/EPB_AP?wsdl";//LOCAL TEST 
             CGlobal.m_EPB_URL = "http://203.0.113.10:8080/EPB_AP_MC2/EPB_AP?wsdl";
            
            CGlobal.m_Patch_Download_URL_Myself = "http://192.168.0.15:8080/EPB_PATCHS/";

            // Overrides the DB type that was just read from settings, so developer mode always
            // produces the type-1 SQL dialect.
            CGlobal.m_DB_TYPE = 1;

        }else{


            // Production branch: the paths come from CSetting getters. The XML settings are loaded
            // below, before any csetting.m_* field is copied.
            CGlobal.m_BASE_PATH = csetting.fGetBasePath();
            CGlobal.m_HOME_PATH = csetting.fGetHomePath();
            CGlobal.m_TRANS_PATH = csetting.fGetTransPath();
            CGlobal.m_LOG_PATH = CGlobal.m_TRANS_PATH + "log/";
            

            sMessage = "m_BASE_PATH=" + CGlobal.m_BASE_PATH;
            CLog.fLogDebug(sMessage);

            sMessage = "m_HOME_PATH=" + CGlobal.m_HOME_PATH;
            CLog.fLogDebug(sMessage);

            sMessage = "m_TRANS_PATH=" + CGlobal.m_TRANS_PATH;
            CLog.fLogDebug(sMessage);
            
            sMessage = "m_LOG_PATH=" + CGlobal.m_LOG_PATH;
            CLog.fLogDebug(sMessage);

            // Populates the csetting fields read in the next lines; copying them before this call
            // would pick up unfilled values.
            csetting.fGetSettingXML();

            CGlobal.m_DB_ID = csetting.m_DB_ID;
            CGlobal.m_HOME = csetting.m_HOME;
            CGlobal.m_TRANS_URL = csetting.m_TRANS_URL;
            CGlobal.m_EPB_URL = csetting.m_EPB_URL;
            CGlobal.m_DEBUG = csetting.m_DEBUG;
            // The self-hosted patch URL is derived from the trans URL and the internal flag; it
            // later serves as the fallback patch download URL.
            CGlobal.m_Patch_Download_URL_Myself = csetting.fGet_Patch_URL(CGlobal.m_TRANS_URL, csetting.m_INTERNAL);
           
            // The MID settings are copied only in the production branch, so in developer mode the
            // CGlobal MID fields keep whatever they already held.
            CGlobal.m_MID_BOOL = csetting.m_MID_BOOL;
            CGlobal.m_MID_FLG = csetting.m_MID_FLG;
            CGlobal.m_MID_DB_URL = csetting.m_MID_DB_URL;
            CGlobal.m_MID_DB_USER = csetting.m_MID_DB_USER;
            CGlobal.m_MID_DB_PASSWORD = csetting.m_MID_DB_PASSWORD;

        }

        // Read in both branches; in developer mode fGetSettingXML has not run on this CSetting, so
        // the value is whatever the object holds without it.
        CGlobal.m_INTERNAL = csetting.m_INTERNAL;
        CGlobal.m_INTERNAL_STR = csetting.m_INTERNAL_STR;


        // The internal flag selects the test patch pool database name and directory instead of the
        // regular ones.
        if(CGlobal.m_INTERNAL == true){
            CGlobal.m_Patch_Pool_DBName = "EPB_CLIENT_PATCH_TEST";
            CGlobal.m_PATCH_POOL_DIR = "PATCH_POOL_TEST";
        }else{
            CGlobal.m_Patch_Pool_DBName = "EPB_CLIENT_PATCH";
            CGlobal.m_PATCH_POOL_DIR = "PATCH_POOL";
        }

        sMessage = "m_INTERNAL=" + CGlobal.m_INTERNAL;
        CLog.fLogDebug(sMessage);

        sMessage = "m_DB_TYPE=" + CGlobal.m_DB_TYPE;
        CLog.fLogDebug(sMessage);

        sMessage = "m_HOME=" + CGlobal.m_HOME;
        CLog.fLogDebug(sMessage);


        sMessage = "m_TRANS_URL=" + CGlobal.m_TRANS_URL;
        CLog.fLogDebug(sMessage);

        sMessage = "m_DEBUG=" + Boolean.toString(CGlobal.m_DEBUG);
        CLog.fLogDebug(sMessage);

        sMessage = "CGlobal.m_Patch_Download_URL_Myself=" + CGlobal.m_Patch_Download_URL_Myself;
        CLog.fLogDebug(sMessage);


        sMessage = "m_DB_ID=" + CGlobal.m_DB_ID;
        CLog.fLog(sMessage);

        sMessage = "m_HOME=" + CGlobal.m_HOME;
        CLog.fLog(sMessage);

        sMessage = "m_TRANS_URL=" + CGlobal.m_TRANS_URL;
        CLog.fLog(sMessage);

        sMessage = "m_EPB_URL=" + CGlobal.m_EPB_URL;
        CLog.fLog(sMessage);
        
        // Loads the values stored in the database for the given home. It must run after m_HOME is
        // set by either branch because it takes that value as input.
        csetting.fGetSettingDB(CGlobal.m_HOME);

        CGlobal.m_SITE_NUM = csetting.m_SITE_NUM;
        CGlobal.m_MAC_KEY = csetting.m_MAC_KEY;

        CGlobal.m_SYN_COUNT_LOCAL = csetting.m_SYN_COUNT_LOCAL;
        CGlobal.m_TIMER_TRANS = csetting.m_TIMER_TRANS;

        CGlobal.m_Patch_Download_ASP_FLG = csetting.m_Patch_Download_ASP_FLG;

        sMessage = "m_Patch_Download_ASP_FLG=" + CGlobal.m_Patch_Download_ASP_FLG;
        CLog.fLog(sMessage);

        CGlobal.m_Patch_Download_URL_ASP = csetting.m_Patch_Download_URL_ASP;
        sMessage = "m_Patch_Download_URL_ASP=" + CGlobal.m_Patch_Download_URL_ASP;
        CLog.fLog(sMessage);

        // Chooses the patch source. With the ASP flag on and a non-empty ASP URL, the ASP URL is
        // used; with the flag on but an empty ASP URL, or with the flag off, the self-hosted URL
        // from above is used.
        if(CGlobal.m_Patch_Download_ASP_FLG == true){
            CGlobal.m_Patch_Download_URL = csetting.m_Patch_Download_URL_ASP;

            if (CGlobal.m_Patch_Download_URL.equals("")) {
                CGlobal.m_Patch_Download_URL = CGlobal.m_Patch_Download_URL_Myself;
            }

        }else{
            CGlobal.m_Patch_Download_URL = CGlobal.m_Patch_Download_URL_Myself;
        }

        sMessage = "CGlobal.m_Patch_Download_URL=" + CGlobal.m_Patch_Download_URL;
        CLog.fLog(sMessage);

        CGlobal.m_EPCLOUD_FILE_URL = csetting.m_EPCLOUD_FILE_URL;
        sMessage = "m_EPCLOUD_FILE_URL=" + CGlobal.m_EPCLOUD_FILE_URL;
        CLog.fLog(sMessage);



        // A timer of zero or less from the settings is replaced by the default
        // m_Timer_Setting_Trans; for example, a stored 0 becomes that default.
        if (CGlobal.m_TIMER_TRANS <= 0) {
            CGlobal.m_TIMER_TRANS = CGlobal.m_Timer_Setting_Trans;
        }

        
        // m_EP_VER_NUM is not assigned in this method, so this logs whatever value CGlobal already
        // holds.
        sMessage = "m_EP_VER_NUM=" + CGlobal.m_EP_VER_NUM;
        CLog.fLog(sMessage);

        sMessage = "m_SITE_NUM=" + CGlobal.m_SITE_NUM;
        CLog.fLog(sMessage);

        // The MAC key and timer are logged only at debug level, unlike the site number above.
        sMessage = "m_MAC_KEY=" + CGlobal.m_MAC_KEY;
        CLog.fLogDebug(sMessage);

        sMessage = "m_TIMER=" + Integer.toString(CGlobal.m_TIMER_TRANS);
        CLog.fLogDebug(sMessage);
        
        return true;
    }

    /**
     * Refreshes settings at the start of every site check. It re-reads the XML and resets the
     * cached web service objects when DB id or URLs changed, then recreates the trans and patch
     * services. Next it reloads version, site, timer and patch settings from the database. Finally
     * it applies the database-stored DB id and URL overrides and rewrites Information.xml when the
     * site number or MAC key differs from the file. Returns false only when a web service cannot
     * be created.
     */
    public synchronized boolean fGetSetting() throws Exception{
        String sMessage = "";
        
        CGlobal.m_HOST_NAME = CSystem.getHostName();

        CGlobal.m_HOST_IP = CSystem.getHostIP();
        
        sMessage = " CGlobal.m_MACS=" + CGlobal.m_MACS;
        CLog.fLog(sMessage);
        
        CSetting csetting = new CSetting();
        csetting.fGetSettingXML();
        
        // A change in any one of DB id, trans URL or EPB URL between the XML and the values in use
        // triggers the reset below.
        if(csetting.m_DB_ID.equals(CGlobal.m_DB_ID) == false || 
           csetting.m_TRANS_URL.equals(CGlobal.m_TRANS_URL) == false ||
           csetting.m_EPB_URL.equals(CGlobal.m_EPB_URL) == false ){

            sMessage = "DB_ID_OLD=" + CGlobal.m_DB_ID + "\r\n"       +
                       "TRANS_URL_OLD=" + CGlobal.m_TRANS_URL + "\r\n" +
                       "EPB_URL_OLD=" + CGlobal.m_EPB_URL + "\r\n" +
                       "DB_ID_NEW=" + csetting.m_DB_ID + "\r\n"       +
                       "TRANS_URL_NEW=" + csetting.m_TRANS_URL + "\r\n" +
                       "EPB_URL_NEW=" + csetting.m_EPB_URL;
            CLog.fLog(sMessage);

            CGlobal.m_DB_ID = csetting.m_DB_ID;
            CGlobal.m_HOME = csetting.m_HOME;
            CGlobal.m_TRANS_URL = csetting.m_TRANS_URL;
            CGlobal.m_EPB_URL = csetting.m_EPB_URL;
            CGlobal.m_DEBUG = csetting.m_DEBUG;
            CGlobal.m_Patch_Download_URL_Myself = csetting.fGet_Patch_URL(CGlobal.m_TRANS_URL, csetting.m_INTERNAL);
           
            // Clears the cached trans and patch service and port objects after a DB or URL change;
            // the two create calls below run right after this.
            CGlobal.m_Service_Trans = null;
            CGlobal.m_Port_Trans = null;

            CGlobal.m_Service_Patch = null;
            CGlobal.m_Port_Patch = null;
        }
        
        // Returns early on failure, so the database-backed fields below keep their values from the
        // previous cycle.
        if(CGlobal.fCreate_Trans_Webservice() == false){
            sMessage = "EPB_Trans_Client.fGetSetting()() invoke CGlobal.fCreate_Trans_Webservice() Error\r\n" + CGlobal.m_TRANS_URL;
            CLog.fLog(sMessage);
            return false;
        }

        if(CGlobal.fCreate_Patch_Webservice() == false){
            sMessage = "EPB_Trans_Client.fGetSetting()() invoke CGlobal.fCreate_Patch_Webservice() Error\r\n" + CGlobal.m_TRANS_URL;
            CLog.fLog(sMessage);
            return false;
        }


        
        // Uses m_HOME as possibly just updated from the XML above, so a changed home reads its own
        // database settings.
        csetting.fGetSettingDB(CGlobal.m_HOME);
        CGlobal.m_EP_VER_NUM = csetting.m_EP_VER_NUM;
        CGlobal.m_BIG_VER_NUM = csetting.m_BIG_VER_NUM;
        CGlobal.m_SMALL_VER_NUM = csetting.m_SMALL_VER_NUM;
        CGlobal.m_CURR_VER_NUM = csetting.m_CURR_VER_NUM;

        CGlobal.m_SYN_COUNT_LOCAL = csetting.m_SYN_COUNT_LOCAL;
        
        sMessage = " CGlobal.m_BIG_VER_NUM=" + CGlobal.m_BIG_VER_NUM;
        CLog.fLog(sMessage);

        sMessage = " CGlobal.m_SMALL_VER_NUM=" + CGlobal.m_SMALL_VER_NUM;
        CLog.fLog(sMessage);

        sMessage = " CGlobal.m_CURR_VER_NUM=" + CGlobal.m_CURR_VER_NUM;
        CLog.fLog(sMessage);

        CGlobal.m_FILE_VER_NUM = csetting.m_FILE_VER_NUM;
        sMessage = " CGlobal.m_FILE_VER_NUM=" + CGlobal.m_FILE_VER_NUM;
        CLog.fLog(sMessage);

        CGlobal.m_SITE_NUM = csetting.m_SITE_NUM;
        CGlobal.m_MAC_KEY = csetting.m_MAC_KEY;
        CGlobal.m_TIMER_TRANS = csetting.m_TIMER_TRANS;

        CGlobal.m_Patch_Download_ASP_FLG = csetting.m_Patch_Download_ASP_FLG;
        CGlobal.m_Patch_Download_URL_ASP = csetting.m_Patch_Download_URL_ASP;

        // Same patch source rule as at start-up: the ASP URL is used only when the flag is on and
        // the URL is non-empty, otherwise the self-hosted URL is used.
        if(CGlobal.m_Patch_Download_ASP_FLG == true){
            CGlobal.m_Patch_Download_URL = csetting.m_Patch_Download_URL_ASP;
            
            if (CGlobal.m_Patch_Download_URL.equals("")) {
                CGlobal.m_Patch_Download_URL = CGlobal.m_Patch_Download_URL_Myself;
            }
            
        }else{
            CGlobal.m_Patch_Download_URL = CGlobal.m_Patch_Download_URL_Myself;
        }
        
        sMessage = "CGlobal.m_Patch_Download_URL=" + CGlobal.m_Patch_Download_URL;
        CLog.fLog(sMessage);

        CGlobal.m_EPCLOUD_FILE_URL = csetting.m_EPCLOUD_FILE_URL;
        sMessage = "m_EPCLOUD_FILE_URL=" + CGlobal.m_EPCLOUD_FILE_URL;
        CLog.fLog(sMessage);




        // A non-positive timer from the database falls back to the default again on every refresh.
        if (CGlobal.m_TIMER_TRANS <= 0) {
            CGlobal.m_TIMER_TRANS = CGlobal.m_Timer_Setting_Trans;
        }

        CGlobal.m_Upload_Log_Flg = csetting.m_Upload_Log_Flg;


        sMessage = "m_EP_VER_NUM=" + CGlobal.m_EP_VER_NUM;
        CLog.fLog(sMessage);

        sMessage = "m_SITE_NUM=" + CGlobal.m_SITE_NUM;
        CLog.fLog(sMessage);

        sMessage = "m_MAC_KEY=" + CGlobal.m_MAC_KEY;
        CLog.fLogDebug(sMessage);

        sMessage = "m_TIMER=" + Integer.toString(CGlobal.m_TIMER_TRANS);
        CLog.fLogDebug(sMessage);

        sMessage = "m_Upload_Log_Flg=" + CGlobal.m_Upload_Log_Flg;
        CLog.fLogDebug(sMessage);
        

        boolean bSettingChanged = false;
        boolean bInforChanged = false;
        
        
        // Database-stored DB id and URLs override the values in use when they are non-empty and
        // different. This updates CGlobal only; the web service ports created above were built
        // before the override.
        if (csetting.m_DB_ID_DB.equals("") == false && csetting.m_DB_ID_DB.equals(CGlobal.m_DB_ID) == false) {
            CGlobal.m_DB_ID = csetting.m_DB_ID_DB;
            bSettingChanged = true;
        }
        
        if (csetting.m_TRANS_URL_DB.equals("") == false && csetting.m_TRANS_URL_DB.equals(CGlobal.m_TRANS_URL) == false) {
            CGlobal.m_TRANS_URL = csetting.m_TRANS_URL_DB;
            bSettingChanged = true;
        }

        if (csetting.m_EPB_URL_DB.equals("") == false && csetting.m_EPB_URL_DB.equals(CGlobal.m_EPB_URL) == false) {
            CGlobal.m_EPB_URL = csetting.m_EPB_URL_DB;
            bSettingChanged = true;
        }

        // Compares the site number held in CGlobal, now loaded from the database, with the copy
        // read from the information file. An empty site number never counts as a change.
        if (CGlobal.m_SITE_NUM.equals("") == false && CGlobal.m_SITE_NUM.equals(csetting.m_SITE_NUM_FILE) == false) {
            bInforChanged = true;
        }

        if (CGlobal.m_MAC_KEY.equals("") == false && CGlobal.m_MAC_KEY.equals(csetting.m_MAC_KEY_FILE) == false) {
            bInforChanged = true;
        }


        // Rewrites Information.xml with the current site number and MAC key. The old file is
        // copied to .bak before it is deleted, so the backup holds the previous content.
        if (bInforChanged == true) {
            String sSetting_File = CGlobal.m_BASE_PATH + CGlobal.m_HOME + "/Information.xml";
            String sSetting_File_Bak = CGlobal.m_BASE_PATH + CGlobal.m_HOME + "/Information.xml.bak";

            String sSetting_XML = "<?xml version='1.0' encoding='utf-8'?>\r\n" +
                    "<SETTING>\r\n" +
                    "<SITE_NUM>" + CGlobal.m_SITE_NUM + "</SITE_NUM>\r\n" +
                    "<MAC_KEY>" + CGlobal.m_MAC_KEY + "</MAC_KEY>\r\n" +
                    "</SETTING>";


            CFileFunction.fCopyFile(sSetting_File,sSetting_File_Bak);
            CFileFunction.fDeleteFile(sSetting_File);
            // Opened in append mode with auto-flush; because the file was just deleted, the writer
            // starts a new file containing only the XML below.
            PrintWriter logFile = new PrintWriter(new FileWriter(sSetting_File, true), true);
            logFile.println(sSetting_XML);
            logFile.close();
        }

        return true;
    }

    /**
     * Registers this client with the server. It builds a MAC key from the MAC address followed by
     * a 14-digit yyyyMMddHHmmss timestamp, asks the server for a site number for that key, and
     * stores both in a new SYS_SITE row. Returns false when the server gives no number or the
     * insert does not affect exactly one row.
     */
    public boolean fGetSITE_NUM() throws Exception{
        
        String sMessage = "";
        CDatabase cdatabase = new CDatabase();


        String sMac = CSystem.getMACAddress();
        String sTime = CFunction.fGet_Time("yyyyMMddHHmmss");
        // The timestamp suffix makes each registration key distinct even on the same machine,
        // since two registrations a second apart yield different keys.
        String sMAC_KEY = sMac + sTime;

        sMessage = "sMAC_KEY=" + sMAC_KEY;
        CLog.fLogDebug(sMessage);


        // The server call receives the shared password, the DB id and the new key; a null or empty
        // reply is treated as failure.
        String sSITE_NUM = CGlobal.m_Port_Trans.fTransGetSiteNum2(CGlobal.m_Password, CGlobal.m_DB_ID, sMAC_KEY);

        if (sSITE_NUM == null || sSITE_NUM.equals("")) {
            sMessage = "EPB_Trans_Client-fGetSITE_NUM-1: Get SITE_NUM from server error";
            CLog.fLog(sMessage);
            return false;
        }

        String sSQL = "";

        // The DB type selects the install-date expression: CURRENT_TIMESTAMP for types 0 and 2,
        // SYSDATE for type 1. Any other type leaves the SQL empty.
        switch (CGlobal.m_DB_TYPE) {
            case 0: {
                // The site number is inserted unquoted as a number; the MAC key is quoted with
                // embedded single quotes doubled.
                sSQL = "insert into SYS_SITE(SITE_NUM,MAC_KEY,INSTALL_DATE) values (" +
                        sSITE_NUM + "," +
                        "'" + sMAC_KEY.replaceAll("'", "''") + "'," +
                        "CURRENT_TIMESTAMP)";

                break;
            }
            case 1: {
                sSQL = "insert into SYS_SITE(SITE_NUM,MAC_KEY,INSTALL_DATE) values (" +
                        sSITE_NUM + "," +
                        "'" + sMAC_KEY.replaceAll("'", "''") + "'," +
                        "SYSDATE)";
                break;
            }
            case 2: {
                sSQL = "insert into SYS_SITE(SITE_NUM,MAC_KEY,INSTALL_DATE) values (" +
                        sSITE_NUM + "," +
                        "'" + sMAC_KEY.replaceAll("'", "''") + "'," +
                        "CURRENT_TIMESTAMP )";
                break;
            }

        }

        CLog.fLogDebug(sSQL);
        int iReturn = cdatabase.fExcuteSQL(CGlobal.m_Conn_Trans, sSQL);
        // Success means exactly one affected row; any other count logs the CDatabase message and
        // rolls back.
        if (iReturn == 1) {
            CGlobal.m_Conn_Trans.commit();
        } else {
            CLog.fLog(cdatabase.sMessage);
            CGlobal.m_Conn_Trans.rollback();
            return false;
        }

        return true;
    }

    
    /**
     * Copies five EPCLOUD entries of EP_SYS_SETTING from the server into the local table, keyed by
     * REC_KEY. Each row is committed or rolled back on its own, so a failed row does not stop the
     * rest. Exceptions are only logged.
     */
    public void fGetServer_Setting(){
        try{
            String sMessage = "";
            CDatabase cdatabase = new CDatabase();

            String sSQL = "select * from EP_SYS_SETTING " +
                          "where SET_ID = 'EPCLOUD_SITE' or " +
                          "SET_ID = 'EPCLOUD_FLG' or " +
                          "SET_ID = 'EPCLOUD_FILEWS_URL' or " +
                          "SET_ID = 'EPCLOUD_FILE_URL' or " +
                          "SET_ID = 'EPCLOUD_TRANS_URL'";
            
            // The server returns the query result as zlib-compressed bytes holding one serialized
            // cached rowset.
            byte[] bReturn = CGlobal.m_Port_Trans.fTransGetZipResultset2(CGlobal.m_Password, CGlobal.m_DB_ID, sSQL);
            

            ByteArrayInputStream BIn = new ByteArrayInputStream(bReturn);
            // ZInputStream inflates the bytes and ObjectInputStream deserializes the rowset. A
            // cached rowset keeps its rows in memory, so closing the streams right after does not
            // affect iteration.
            ZInputStream ZIn = new ZInputStream(BIn);
            ObjectInputStream OIn = new ObjectInputStream(ZIn);
            OracleCachedRowSet crst = (OracleCachedRowSet) OIn.readObject();
            BIn.close();
            ZIn.close();
            OIn.close();
            
            while (crst.next() == true) {
                
                String sREC_KEY = crst.getString("REC_KEY");
                String sSET_ID = crst.getString("SET_ID");
                
                String sSET_NAME = crst.getString("SET_NAME");
                // Null name and string values become empty so the quote doubling below cannot
                // fail; they are stored as empty strings.
                if(sSET_NAME == null)
                    sSET_NAME = "";
                
                String sSET_STRING = crst.getString("SET_STRING");
                if(sSET_STRING == null)
                    sSET_STRING = "";
                
                String sSQL_Insert = "insert into EP_SYS_SETTING(REC_KEY,SET_ID,SET_NAME,SET_STRING) values(" +
                                        sREC_KEY + "," + 
                                        "'" + sSET_ID.replaceAll("'", "''")+ "'," +
                                        "'" + sSET_NAME.replaceAll("'", "''")+ "'," +
                                        "'" + sSET_STRING.replaceAll("'", "''")+ "'" +
                                        ")";
                
                // REC_KEY is inlined unquoted in both statements, so it must be numeric text.
                String sSQL_Update = "update EP_SYS_SETTING set SET_ID = '" + sSET_ID.replaceAll("'", "''") + "'," +
                                     "SET_NAME = '" + sSET_NAME.replaceAll("'", "''")+ "'," +
                                     "SET_STRING = '" + sSET_STRING.replaceAll("'", "''")+ "'" +
                                     " where REC_KEY = " + sREC_KEY;
                
                // Both statements go to the CDatabase helper, which picks between them; only a
                // result of 1 is committed.
                int iReturn = cdatabase.fExcuteInsertUpdate(CGlobal.m_Conn_Trans, sSQL_Insert, sSQL_Update);
                if (iReturn == 1) {
                    CGlobal.m_Conn_Trans.commit();
                } else {
                    CLog.fLog("fGetServer_Setting() " + cdatabase.sMessage);
                    CGlobal.m_Conn_Trans.rollback();
                }
            }
        }catch(Exception ex){
             CLog.fLog("fGetServer_Setting() Exception " + ex);
        }

    }
    
    /**
     * Runs one transfer cycle and returns its status. It checks the site and sets the online flag,
     * derives the server-to-client time offset, cleans up locally, runs the system task and the
     * upload, and then downloads. Returns -1 when the site check fails, the server time zone is
     * missing or an exception occurs; otherwise it returns fFind_Task's result.
     */
    public int fFind_Transfer(){
        String sMessage = "";
        Statement stmt = null;

        try {
            sMessage = "Version " + CGlobal.m_Version;
            CLog.fLog(sMessage);

            int iCheck = 0;
                    
            sMessage = "Begin to check site...";
            CLog.fLogDebug(sMessage);

            // fSetTimestamp(1) is called before and after each long step of the cycle.
            CGlobal.fSetTimestamp(1);
            iCheck = fFind_Check_Site();
            CGlobal.fSetTimestamp(1);

            // fFind_Check_Site returns 1 or more when the site is valid (above 1 means data must
            // be synced); zero and negative codes mark the client offline and end the cycle.
            if (iCheck < 1) {
                sMessage = "Check site Error";
                CLog.fLogDebug(sMessage);
                fOnlineFlg("N");
                return -1;
            }
            fOnlineFlg("Y");
            
            sMessage = "End check site";
            CLog.fLogDebug(sMessage);
            
            CLog.fLog("CGlobal.m_ServerTimeZoneName = " + CGlobal.m_ServerTimeZoneName);
            
            // The time zone name comes from the ZONE field of the site check response; without it
            // no time offset can be computed, so the cycle stops.
            if (CGlobal.m_ServerTimeZoneName == null || "".equals(CGlobal.m_ServerTimeZoneName)) {
                sMessage = "Can't get TimeZone from server";
                CLog.fLog(sMessage);
                return -1;
            }

            CGlobal.m_ServerTimeZone = TimeZone.getTimeZone(CGlobal.m_ServerTimeZoneName);
            
            TimeZone clientTimeZone = TimeZone.getDefault();
            
            CLog.fLog("Local TimeZone = " + clientTimeZone.getID());
            
            long lNow = System.currentTimeMillis();
            // Offset in milliseconds between the server and client zones at this instant. For
            // example, a server at UTC+8 and a client at UTC+0 give 28,800,000; that amount is
            // added to every downloaded date or time value.
            CGlobal.m_TimeDif = CGlobal.m_ServerTimeZone.getOffset(lNow) - clientTimeZone.getOffset(lNow);
            
            
            CLog.fLog("CGlobal.m_TimeDif = " + CGlobal.m_TimeDif);
            
            // In MID mode the hot-patch status reset and the history purge are skipped, as are the
            // system task and upload below.
            if(CGlobal.m_MID_BOOL == false){
                fChangeStatus();
                fDeleteTransLog();
            }
            
            //delete patch server lock
            try{
                // Removes the patching lock file; a missing file or a delete error is ignored.
                CFileFunction.fDeleteFile(CGlobal.m_HOME_PATH + "Patching.lock");
            }catch(Exception exx){
                
            }

            sMessage = "Begin to data transfer";
            CLog.fLogDebug(sMessage);

            if(CGlobal.m_MID_BOOL == false){
                // The system task runs only when the counter is 0. The counter is then incremented
                // and wrapped at 7, so the task runs on one of every seven non-MID cycles.
                if (CGlobal.m_Sequnce_SysTask == 0) {
                    sMessage = "Begin to System Task...";
                    CLog.fLogDebug(sMessage);

                    CSYSTask cSYSTask = new CSYSTask();
                    cSYSTask.fTask();

                    sMessage = "End System Task";
                    CLog.fLogDebug(sMessage);

                }


                CGlobal.m_Sequnce_SysTask++;
                if (CGlobal.m_Sequnce_SysTask >= 7) {
                    CGlobal.m_Sequnce_SysTask = 0;
                }
                CLog.fLogDebug("CGlobal.m_Sequnce_SysTask=" + CGlobal.m_Sequnce_SysTask);
            }

            if(CGlobal.m_MID_BOOL == false){
                sMessage = "Begin to upload data...";
                CLog.fLogDebug(sMessage);

                CUpload_Client cupload_client = new CUpload_Client();
                
                CGlobal.fSetTimestamp(1);
                // An upload failure is only logged; the download still runs.
                boolean bUpload = cupload_client.fUpload();
                CGlobal.fSetTimestamp(1);
                if(bUpload == false){
                    sMessage = "Upload Data Error";
                    CLog.fLog(sMessage);
                }

                sMessage = "End upload data";
                CLog.fLog(sMessage);

            }

            sMessage = "Begin to download data...";
            CLog.fLogDebug(sMessage);
                        
            CGlobal.fSetTimestamp(1);
            // Its result becomes this method's return value: 1 when nothing needed syncing, 0 when
            // the task queue was drained, or negative on error.
            int iReturn = fFind_Task();
            CGlobal.fSetTimestamp(1);

            sMessage = "fFind_Task() iReturn = " + iReturn;
            CLog.fLogDebug(sMessage);

            if (iReturn < 0) {
                sMessage = "EPB_Trans_Client-fFind_Task-2:Find task fail";
                CLog.fLog(sMessage);
            } else {
                sMessage = "EPB_Trans_Client-fFind_Task-3:Get task success";
                CLog.fLogDebug(sMessage);
            }

            sMessage = "End download data";
            CLog.fLogDebug(sMessage);

            sMessage = "End data transfer";
            CLog.fLogDebug(sMessage);
            
            return iReturn;

        } catch (Exception ex) {
            sMessage = "EPB_Trans_Client.fFind_Task()" + ex.toString();
            CLog.fLog(sMessage);
            
            // Errors are also sent to the server through the trans port, which therefore must be
            // usable at this point.
            CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
        } 
        return -1;
    }
   
    
    
    /**
     * Writes the given flag to ONLINE_FLG on every EP_VERSION row, since the update has no WHERE
     * clause, and commits. On failure it rolls back and logs; the statement is released in every
     * case.
     */
    public static void fOnlineFlg(String sONLINE_FLG){
        String sMessage = "";
        Statement stmt = null;

        try {

            stmt = CGlobal.m_Conn_Trans.createStatement();
            String sql = " UPDATE EP_VERSION set ONLINE_FLG = '" + sONLINE_FLG.replaceAll("'", "''") +  "'";
            stmt.executeUpdate(sql);
            CGlobal.m_Conn_Trans.commit();
            

        } catch (Exception ex) {
            CDatabase.fRollback(CGlobal.m_Conn_Trans);
            sMessage = "EPB_Trans_Client.fOnlineFlg()" + ex.toString();
            CLog.fLog(sMessage);
            return ;
        } finally {
            CDatabase.fReleaseStmt(stmt);
        }
    }
    
    /**
     * Validates this site with the server and decides whether data must be synced. It reloads
     * settings, registers a site number if none exists, sends a JSON check and interprets the
     * reply ID. Returns negative codes for errors (-10 for an exception), 1 when nothing is
     * pending, and 2, 4 or the server's higher ID when sync is needed. CGlobal.m_NEED_SYN is set
     * to match and is read later by fFind_Task.
     */
    public int fFind_Check_Site(){
        PreparedStatement pstmt = null;
        ResultSet rst = null;
        String sMessage;
        try {
            CGlobal.m_NEED_SYN = false;
            CDatabase cdatabase = new CDatabase();
            // Reloads settings and rebuilds the web service ports on every check, so edits to the
            // settings file take effect on the next cycle.
            boolean result = fGetSetting();
            if (result == false) {
                String sMessage1 = "fGetSetting() error";
                CLog.fLog(sMessage1);
                return -1;
            }
            // First run without a site number: register, copy the server-side cloud settings, then
            // reload settings so the newly stored site number is picked up. The second reload's
            // result is not checked.
            if (CGlobal.m_SITE_NUM == null || CGlobal.m_SITE_NUM.equals("")) {
                result = fGetSITE_NUM();
                if (result == false) {
                    String sMessage1 = "EPB_Trans_Client.fFind_Check_Site() Get SITE_NUM from server error";
                    CLog.fLog(sMessage1);
                    return -1;
                }

                fGetServer_Setting();
                
                fGetSetting();


            }

            CGlobal.m_NEED_SYN = false;

            // The request carries DB id, site number, MAC key, current version, host name, IP and
            // the local sync counter; the reply's SYN value is later compared with that counter.
            org.json.JSONObject requestJSONObject = new org.json.JSONObject();

            requestJSONObject.put("DB", CGlobal.m_DB_ID);
            requestJSONObject.put("SITE", CGlobal.m_SITE_NUM);
            requestJSONObject.put("MAC", CGlobal.m_MAC_KEY);
            requestJSONObject.put("VER", CGlobal.m_CURR_VER_NUM);
            requestJSONObject.put("MAC", CGlobal.m_MAC_KEY);
            requestJSONObject.put("HOST", CGlobal.m_HOST_NAME);
            requestJSONObject.put("IP", CGlobal.m_HOST_IP);
            requestJSONObject.put("SYN", CGlobal.m_SYN_COUNT_LOCAL);
            String requestStr = requestJSONObject.toString();
            CLog.fLog(requestStr);
            String responeStr = CGlobal.m_Port_Trans.fTransSiteCheck5(requestStr);
            CLog.fLog(responeStr);
            
            org.json.JSONObject responeJSONObject = new org.json.JSONObject(responeStr);
            // Missing fields default to ID -1, an empty zone and SYN -1, so a reply without ID is
            // handled like a server-reported error.
            int msgId = responeJSONObject.optInt("ID",-1);
            String message = responeJSONObject.optString("MSG","");
            CGlobal.m_ServerTimeZoneName = responeJSONObject.optString("ZONE","");
            CGlobal.m_SYN_COUNT_SERVER = responeJSONObject.optLong("SYN",-1);
            
            // Handle response message id
            switch(msgId){
                case -1: {
                    sMessage = "fFind_Check_Site() Call webservice fTrans_Site_Check5() "+ message;
                    CLog.fLog(sMessage);
                    CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
                    return msgId;
                }
                case -2: {
                    sMessage = "fFind_Check_Site() Not find this site record in server,SITE_NUM = " + CGlobal.m_SITE_NUM;
                    CLog.fLog(sMessage);
                    CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
                    return msgId;
                }
                case -3: {
                    sMessage = "fFind_Check_Site() MAC_KEY do not match,MAC_KEY = " + CGlobal.m_MAC_KEY;
                    CLog.fLog(sMessage);
                    CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
                    return msgId;
                }
                // A version mismatch sets the patch timer to 60 and, unlike the other error codes,
                // does not upload the message to the server.
                case -4: {
                    sMessage = "fFind_Check_Site() EP_VER_NUM do not match,waiting for download and patch,Client CURR_VER_NUM = " + CGlobal.m_CURR_VER_NUM;
                    CLog.fLog(sMessage);
                    CGlobal.m_TIMER_PATCH = 60;
                    return msgId;
                }
                case -5: {
                   sMessage = "fFind_Check_Site() No record in Server EP_VERSION";
                    CLog.fLog(sMessage);
                    CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage); 
                    return msgId;
                }
                case 1: {
                    // nothing to do
                    break;
                }
                // The server asks for re-initialisation. Local INIT_FLG is set to N and SYN_COUNT
                // to 0 and committed, then the server's row for this site is set to Y.
                // fGetAllInitTableData will then see N and reload the full table list.
                case 2: {
                    sMessage = "EPB_Trans_Client.fFind_Check_Site() need init data";
                    CLog.fLog(sMessage);

                    String sSQL = "update sys_site set INIT_FLG = 'N',SYN_COUNT=0";
                    cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
                    CGlobal.m_Conn_Trans.commit();
                    CGlobal.m_SYN_COUNT_LOCAL = 0;
                    
                    sSQL = "update sys_site set INIT_FLG = 'Y' where site_num = " + CGlobal.m_SITE_NUM;
                    CGlobal.m_Port_Trans.fTransOpt(CGlobal.m_Password, CGlobal.m_DB_ID, sSQL);

                    CGlobal.m_NEED_SYN = true;
                    return msgId;
                }
                default: {
                    // Any other ID above 1 also requests sync; 0 and codes below -5 fall through
                    // to the local checks below, as does 1.
                    if(msgId > 1) {
                        CGlobal.m_NEED_SYN = true;
                        return msgId;
                    }
                    break;
                }
            }   // end switch
            
            // ======= start check local sync table ========
            String sql = "select * from SYS_SITE";
            CLog.fLogDebug(sql);

            CDatabase.fReleaseRst(rst);
            CDatabase.fReleasePreparedStatement(pstmt);

            pstmt = CGlobal.m_Conn_Trans.prepareStatement(sql);

            rst = pstmt.executeQuery();
            // Only the first SYS_SITE row is checked. "N".endsWith(INIT_FLG) is true for "N" and
            // for an empty string, so both count as not yet initialised and return 4.
            if(rst.next()){
                String INIT_FLG = rst.getString("INIT_FLG");
                if("N".endsWith(INIT_FLG)){
                    CGlobal.m_NEED_SYN = true;
                    return 4;
                }
            }

            // Any row still in SYS_SYN_TABLE means an initial table load is unfinished, so sync is
            // requested with 4.
            sql = "select count(1) as A from SYS_SYN_TABLE";
            CDatabase.fReleaseRst(rst);
            CDatabase.fReleasePreparedStatement(pstmt);
            pstmt = CGlobal.m_Conn_Trans.prepareStatement(sql);
            rst = pstmt.executeQuery();
            if(rst.next()){
                int count = rst.getInt(1);
                if(count > 0){
                    CGlobal.m_NEED_SYN = true;

                    return 4;
                }
            }
            // Server and local state both show nothing pending.
            return 1;
            // ======= end check local sync table ========
        } catch (Exception ex) {
            ex.printStackTrace();
            sMessage = "fFind_Check_Site() " + ex.toString();
            CLog.fLog(sMessage);
            CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
            return -10;
        } finally {
            CDatabase.fReleaseRst(rst);
            CDatabase.fReleasePreparedStatement(pstmt);
        }
    }
    
    
    /**
     * Resets STATUS_FLG to N on the SYS_HOTPATCH row with rec_key 2 and commits. The helper's row
     * count is not checked, and an exception rolls back and is only logged.
     */
    public void fChangeStatus(){
        
        String sMessage = "";
        try {
            
            CDatabase cdatabase = new CDatabase();
           
            String sSQL = "update SYS_HOTPATCH set STATUS_FLG = 'N' where rec_key = 2";
            cdatabase.fExcuteSQL(CGlobal.m_Conn_Trans,sSQL);
            
            CGlobal.m_Conn_Trans.commit();
            
        } catch (Exception ex) {
            
            try{
                CGlobal.m_Conn_Trans.rollback();
            }catch(Exception exx){
                
            }
            
            sMessage = "fChangeStatus(): " + ex.toString();
            CLog.fLog(sMessage);
           
        }
        
    }
    
    
    /**
     * Purges transfer history older than ten days from two table families. Each old
     * SYS_TRANS_QUEUE_MAS_HIS key has its master row and DTL, DATA and DELETE child rows deleted;
     * each old SYS_TRANS_UP_TASK_HIS key has its task row and DELETE, GROUP and RECORD rows
     * deleted. Commits every 500 keys and once at the end. An exception rolls back only the
     * uncommitted batch.
     */
    public void fDeleteTransLog() {
        String sMessage = "";
        
        Statement stmt = null;
        ResultSet rst = null;
        String sREC_KEY = "";
        
        try {

            stmt = CGlobal.m_Conn_Trans.createStatement();
            CDatabase cdatabase = new CDatabase();

            String sSQL = "";
            
            
            // DB type 0 cuts off at the current hour minus ten days; the other types cut off at
            // midnight today minus ten days.
            if (CGlobal.m_DB_TYPE == 0){
                sSQL = "select REC_KEY from SYS_TRANS_QUEUE_MAS_HIS where create_time <=  (date_trunc('hour',now()) - interval '10 day')";
            }else{
                sSQL = "select REC_KEY from SYS_TRANS_QUEUE_MAS_HIS where create_time <= (trunc(sysdate) - 10)";
            }
            
            CLog.fLogDebug(sSQL);

            if (rst != null) {
                rst.close();
                rst = null;
            }
            // The query's result set stays open on stmt while the deletes run through CDatabase on
            // the same connection.
            rst = stmt.executeQuery(sSQL);

            
            int count = 0;
            
            while(rst.next()){
                sREC_KEY = rst.getString("REC_KEY");

                sSQL = "delete from SYS_TRANS_QUEUE_MAS_HIS where REC_KEY = " + sREC_KEY;
                CLog.fLogDebug(sSQL);
                cdatabase.fExcuteSQL(CGlobal.m_Conn_Trans, sSQL);

                sSQL = "delete from SYS_TRANS_QUEUE_DTL_HIS where MAS_REC_KEY = " + sREC_KEY;
                CLog.fLogDebug(sSQL);
                cdatabase.fExcuteSQL(CGlobal.m_Conn_Trans, sSQL);

                sSQL = "delete from SYS_TRANS_QUEUE_DATA_HIS where MAS_REC_KEY = " + sREC_KEY;
                CLog.fLogDebug(sSQL);
                cdatabase.fExcuteSQL(CGlobal.m_Conn_Trans, sSQL);
                
                sSQL = "delete from SYS_TRANS_QUEUE_DELETE_HIS where MAS_REC_KEY = " + sREC_KEY;
                CLog.fLogDebug(sSQL);
                cdatabase.fExcuteSQL(CGlobal.m_Conn_Trans, sSQL);

                count++;
                
                // Committing every 500 keys bounds the transaction size. For example, 1,234 old
                // keys commit at 500 and 1,000, and the final commit after the second loop covers
                // the last 234.
                if (count >= 500){
                    CGlobal.m_Conn_Trans.commit();
                    count = 0;
                }
            }
            
 
            // SYS_TRANS_UP_TASK_HIS and related history tables
            if (CGlobal.m_DB_TYPE == 0){
                sSQL = "select TASK_KEY from SYS_TRANS_UP_TASK_HIS where create_time <=  (date_trunc('hour',now()) - interval '10 day')";
            }else{
                sSQL = "select TASK_KEY from SYS_TRANS_UP_TASK_HIS where create_time <= (trunc(sysdate) - 10)";
            }
            
            CLog.fLogDebug(sSQL);

            if (rst != null) {
                rst.close();
                rst = null;
            }
            rst = stmt.executeQuery(sSQL);

            
             // The counter restarts for the second family; pending deletes from the first loop are
             // committed with this loop's batches or the final commit.
             count = 0;
            
            while(rst.next()){
                sREC_KEY = rst.getString("TASK_KEY");

                sSQL = "delete from SYS_TRANS_UP_TASK_HIS where TASK_KEY = " + sREC_KEY;
                CLog.fLogDebug(sSQL);
                cdatabase.fExcuteSQL(CGlobal.m_Conn_Trans, sSQL);

                sSQL = "delete from SYS_TRANS_UP_DELETE_HIS where TASK_KEY = " + sREC_KEY;
                CLog.fLogDebug(sSQL);
                cdatabase.fExcuteSQL(CGlobal.m_Conn_Trans, sSQL);

                sSQL = "delete from SYS_TRANS_UP_GROUP_HIS where TASK_KEY = " + sREC_KEY;
                CLog.fLogDebug(sSQL);
                cdatabase.fExcuteSQL(CGlobal.m_Conn_Trans, sSQL);
                
                sSQL = "delete from SYS_TRANS_UP_RECORD_HIS where TASK_KEY = " + sREC_KEY;
                CLog.fLogDebug(sSQL);
                cdatabase.fExcuteSQL(CGlobal.m_Conn_Trans, sSQL);

                count++;
                
                if (count >= 500){
                    CGlobal.m_Conn_Trans.commit();
                    count = 0;
                }
            }

            CGlobal.m_Conn_Trans.commit();

        } catch (Exception ex) {
            
            try{
                CGlobal.m_Conn_Trans.rollback();
            }catch(Exception exx){
                
            }
            
            sMessage = "fDeleteTransLog(): " + ex.toString();
            CLog.fLog(sMessage);
            
        } finally {
            try {
                if (rst != null) {
                    rst.close();
                }
                if (stmt != null) {
                    stmt.close();
                }
            } catch (Exception ex) {
            }
        }
        
    }

    
     /**
      * Downloads and applies server data when the site check asked for it. It opens a SYN channel
      * on the server, then runs the full and incremental initial table loads, then pulls tasks one
      * by one until none remain or one fails. Afterwards it stores the server's sync counter
      * locally. The channel is stopped in the finally block whenever it was opened, including on
      * early returns. Returns 1 if no sync was needed, the last task result (0 when drained), or
      * -1/-8 on failure.
      */
     public int fFind_Task() {
        String sMessage = "";
        Connection conn = null;
        PreparedStatement pstmt = null;
        boolean channelStart = false;

        try {
            CResult cresult = null;
            String sTASK_KEY = "";
            
            int iReturn = 1;
            boolean bFind = true;
      
           
            // Returns 1 without contacting the server, which fFind_Transfer reports as success.
            if(CGlobal.m_NEED_SYN == false){
                CLog.fLog("No need SYN Data");
                return iReturn;
            }

            String returnStr = CGlobal.m_Port_Trans.fTransSynChannel(CGlobal.m_Password, CGlobal.m_DB_ID, CGlobal.m_SITE_NUM, "SYN", "START", "");

            org.json.JSONObject returnJSONObject = new org.json.JSONObject(returnStr);

            String STATUS = returnJSONObject.optString("STATUS", "");
            String CODE = returnJSONObject.optString("CODE", "");
            String MSG = returnJSONObject.optString("MSG", "");

            // Any status other than S aborts before channelStart is set, so no STOP call is sent
            // for a channel that never opened.
            if (!"S".equals(STATUS)) {
                CLog.fLog("Start Channel SYN Error: STATUS=" + STATUS + " CODE=" + CODE + " MSG=" + MSG);
                return -1;
            }

            CLog.fLog("Start Channel SYN OK");
            channelStart = true;

            conn = CGlobal.m_Conn_Trans;
            // init syn table data
            int initReturn = 0;

            // The full load runs only when INIT_FLG is not Y; the incremental pass always runs.
            // Either one failing ends the sync with -1.
            initReturn = fGetAllInitTableData();
            if(initReturn != 1) {
                sMessage = "fFind_Task(): fGetAllInitTableData() error";
                CLog.fLog(sMessage);
                CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
                return -1;
            }

            initReturn = fGetInitTableData();
            if(initReturn != 1) {
                sMessage = "fFind_Task(): fGetInitTableData() error";
                CLog.fLog(sMessage);
                return -1;
            }

            // Find task buffer
            long lTask_Count = 0;
            // Each pass sends the key of the task just applied (empty on the first pass) and gets
            // the next one. A result of 1 continues the loop; 0 (queue empty) or -1 (error) ends
            // it, and that last value is kept in iReturn.
            while (bFind) {
                lTask_Count++;

                CLog.fLog("Begin task=" + lTask_Count);

                CGlobal.fSetTimestamp(1);

                cresult = fFind_One_Task(CGlobal.m_TRANS_URL, conn, CGlobal.m_SITE_NUM, sTASK_KEY);
                CLog.fLogDebug("End task=" + lTask_Count  + "\r\n");

                sTASK_KEY = cresult.m_LAST_TASK_KEY;
                
                iReturn = cresult.m_Retun;
                
                if (cresult.m_Retun != 1) {
                    bFind = false;
                }
            }

            CLog.fLogDebug(" CGlobal.m_SYN_COUNT_LOCAL=" + CGlobal.m_SYN_COUNT_LOCAL + 
                                   " CGlobal.m_SYN_COUNT_SERVER=" + CGlobal.m_SYN_COUNT_SERVER);

            // Update syn count to local DB if have new transaction
            if(iReturn >= 0 && (CGlobal.m_SYN_COUNT_LOCAL != CGlobal.m_SYN_COUNT_SERVER)) {

                String sql = "update SYS_SITE set SYN_COUNT = ?";
                CLog.fLogDebug(sql);

                CDatabase.fReleasePreparedStatement(pstmt);
                
                pstmt = conn.prepareStatement(sql);

                pstmt.setLong(1, CGlobal.m_SYN_COUNT_SERVER);
                
                pstmt.executeUpdate();

                conn.commit();
                
                CGlobal.m_SYN_COUNT_LOCAL = CGlobal.m_SYN_COUNT_SERVER;
            }
            return iReturn;

        } catch (Exception ex) {
            ex.printStackTrace();
            sMessage = "fFind_Task(): " + ex.toString();
            CLog.fLog(sMessage);
            CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
            return -8;
        } finally {
            // release resource
            CDatabase.fReleasePreparedStatement(pstmt);

            // Stop sync channel
            if (channelStart) {
                try {
                    // The STOP reply is only logged, and failures here are caught so they do not
                    // replace the method's return value.
                    String returnStr = CGlobal.m_Port_Trans.fTransSynChannel(CGlobal.m_Password, CGlobal.m_DB_ID, CGlobal.m_SITE_NUM, "SYN", "STOP", "");

                    org.json.JSONObject returnJSONObject = new org.json.JSONObject(returnStr);

                    String STATUS = returnJSONObject.optString("STATUS", "");
                    String CODE = returnJSONObject.optString("CODE", "");
                    String MSG = returnJSONObject.optString("MSG", "");
                    CLog.fLog("Stop Channel SYN: STATUS=" + STATUS + " CODE=" + CODE + " MSG=" + MSG);

                } catch (Exception exx) {
                    sMessage = "fFind_Task() Stop Channel: " + exx.toString();
                    CLog.fLog(sMessage);
                }
            }
        }
    }
    
     /**
      * Fetches one task from the server and applies it in a single transaction. The reply status
      * is N for no task (0), F for server failure (-1), or S or M for a task. For S and M the task
      * row is recorded in the history when it is not repeatable, the data is applied, and
      * everything is committed, returning 1 with the task key. Failures roll back and return -1
      * with an empty key. Any other status falls through to the commit and returns 1 with an empty
      * key.
      */
     public CResult fFind_One_Task(String sWSDL, Connection Conn, String sSITE_NUM, String sLAST_TASK_KEY) {
        Statement stmt = null;
        CResult cresult = null;
        String sMessage = "";

        String sTASK_KEY = "";
        String sPRIORITY_NO = "";
        
        ByteArrayInputStream BIn = null;
        ZInputStream ZIn = null;
        ObjectInputStream OIn = null;
        try {
            // The current task key and id are global so error messages and uploads can name them;
            // the finally block clears them again.
            CGlobal.m_TASK_KEY_Current = "";
            CGlobal.m_TASK_ID_Current = "";
            cresult = new CResult();

            String sSQL = "";
            stmt = Conn.createStatement();
            
            // The payload is a zlib-compressed stream of serialized objects: a Trans_Msg first,
            // then objects whose number and kind depend on the status, read strictly in order.
            byte[] bReturn = CGlobal.m_Port_Trans.fTransDeleteGetTaskB(CGlobal.m_Password, CGlobal.m_DB_ID, sSITE_NUM, sLAST_TASK_KEY);
            
            CLog.fLogDebug("sZipData size=" +  bReturn.length);
            
            BIn = new ByteArrayInputStream(bReturn);
            ZIn = new ZInputStream(BIn);
            OIn = new ObjectInputStream(ZIn);

            Trans_Msg trans_Msg = (Trans_Msg) OIn.readObject();
            
            CLog.fLogDebug("trans_Msg.m_Status=" + trans_Msg.m_Status);

            if (trans_Msg.m_Status.equals("N")) {
                cresult.m_Retun = 0;
                cresult.m_Message = "EPB_Trans_Client-fFind_One_Task-9:No task in buffer";
                cresult.m_LAST_TASK_KEY = "";

                CLog.fLogDebug(cresult.m_Message);
                return cresult;
            } else if (trans_Msg.m_Status.equals("F")) {
                cresult.m_Retun = -1;
                cresult.m_LAST_TASK_KEY = "";
                cresult.m_Message = trans_Msg.m_Message;

                sMessage = cresult.m_Message;
                CLog.fLog(sMessage);
                CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
                
                return cresult;
            } 
            
            if ("S".equals(trans_Msg.m_Status) || "M".equals(trans_Msg.m_Status)) {
                
                // For S and M, the next object is a rowset describing the task; only its first row
                // is read.
                OracleCachedRowSet crst_Task = (OracleCachedRowSet) OIn.readObject();

                OracleCachedRowSet crst_Record = null;

                String sREPEAT_FLG = "";
                int iRECORD_NUM = 0;
                int iCount = 0;

                CDatabase cdatabase = new CDatabase();

                // An empty task rowset skips all work and reaches the commit with an empty task
                // key.
                if (crst_Task.next() == true) {
                    sTASK_KEY = crst_Task.getString("TASK_KEY");
                    sPRIORITY_NO = crst_Task.getString("PRIORITY_NO");
                    
                    CGlobal.m_TASK_KEY_Current = sTASK_KEY;
                    CGlobal.m_TASK_ID_Current = "";
                    
                    sREPEAT_FLG = crst_Task.getString("REPEAT_FLG");
                    iRECORD_NUM = crst_Task.getInt("RECORD_NUM");
                    
                    CLog.fLogDebug("sTASK_KEY = " + sTASK_KEY);
                    
                    // A non-repeatable task that already has a history row is reported as done
                    // without being re-applied. Returning its key lets the next request move past
                    // it.
                    if (sREPEAT_FLG.equals("N") == true) {

                        sSQL = "select * from SYS_TRANS_SEND_TASK_HIS where TASK_KEY = " + sTASK_KEY;
                        ResultSet rst_Task = stmt.executeQuery(sSQL);

                        if (rst_Task.next() == true) {
                            cresult.m_Retun = 1;
                            cresult.m_Message = "EPB_Trans_Client-fFind_One_Task-10:Success,But this task Have runed";
                            cresult.m_LAST_TASK_KEY = sTASK_KEY;

                            sMessage = cresult.m_Message + 
                                       "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current;
                            CLog.fLog(sMessage);
                            
                            return cresult;
                        }
                        
                        // The history row is inserted in the same transaction as the task's data,
                        // so a later rollback also removes it and the task can be retried.
                        sSQL = "insert into SYS_TRANS_SEND_TASK_HIS(TASK_KEY,SITE_NUM,PRIORITY_NO,REPEAT_FLG,RECORD_NUM) values(" +
                                sTASK_KEY + "," +
                                sSITE_NUM + "," +
                                sPRIORITY_NO + "," +
                                "'" + sREPEAT_FLG + "'," +
                                iRECORD_NUM + ")";

                        iCount = cdatabase.fExcuteSQL(Conn, stmt, sSQL);
                        
                        // Here a count of 0 is a failure, whereas the raw SQL and delete steps
                        // below fail only on a negative count.
                        if (iCount <= 0) {
                            Conn.rollback();
                            sMessage = cdatabase.sMessage;
                            cresult.m_Retun = -1;
                            cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current + 
                                                           "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                            cresult.m_LAST_TASK_KEY = "";
                            
                            sMessage = cresult.m_Message;
                            CLog.fLog(sMessage);
                            CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);


                            return cresult;
                        }
                    } 
                    
                    /* start to handle M type and S type file transfer */
                    
                    if ("M".equals(trans_Msg.m_Status)) {
                        crst_Record = (OracleCachedRowSet) OIn.readObject();

                        String sInsert_Fields = "";
                        String sTable_Name = "";
                        String[][] sFileds = null;
                        String[] sDatas = null;
                        String[] sSQLS = null;
                        
                        // for saving UNQ data
                        String[][] sFileds_UNQ_COL = null;
                        String[] sDatas_UNQ_COL = null;
                        
                        while (crst_Record.next() == true) {
                            String sTASK_ID = crst_Record.getString("TASK_ID");
                            
                            CGlobal.m_TASK_ID_Current = sTASK_ID;
                            String sTYPE = crst_Record.getString("TYPE");
                            String sREC_TABLE = crst_Record.getString("REC_TABLE");
                            String sREC_KEY = crst_Record.getString("REC_KEY");

                            String sCONTENT = CCLOB.getClobString(crst_Record, "CONTENT");

                            //handle unq Col type and write data
                            String sUNQ_COL = crst_Record.getString("UNQ_COL");
                            
                            if (sTYPE.equals("S") == true) {
                                sSQL = sCONTENT;

                                iCount = cdatabase.fExcuteSQL(Conn, stmt, sSQL);
                                // Zero affected rows is accepted for raw SQL; only a negative
                                // result from the helper rolls back the task.
                                if (iCount < 0) {
                                    Conn.rollback();
                                    sMessage = cdatabase.sMessage;
                                    cresult.m_Retun = -1;
                                    cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current + 
                                                                   "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                    cresult.m_LAST_TASK_KEY = "";  
                                    
                                    sMessage = cresult.m_Message;
                                    CLog.fLog(sMessage);
                                    CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);

                                    return cresult;
                                }
                            } else if (sTYPE.equals("D") == true) {

                                // REC_TABLE and REC_KEY come straight from the record; the key is
                                // inlined unquoted, so it must be numeric.
                                sSQL = "delete from " + sREC_TABLE + " where REC_KEY = " + sREC_KEY;
                                CLog.fLogDebug(sSQL);

                                iCount = cdatabase.fExcuteSQL(Conn, stmt, sSQL);
                                if (iCount < 0) {
                                    Conn.rollback();
                                    sMessage = cdatabase.sMessage;
                                    cresult.m_Retun = -1;
                                    cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current + 
                                                                   "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                    cresult.m_LAST_TASK_KEY = "";

                                    sMessage = cresult.m_Message;
                                    CLog.fLog(sMessage);
                                    CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);

                                    return cresult;
                                }

                            } else if (sTYPE.equals("M") == true) {

                                sSQL = "delete from " + sREC_TABLE + " where MAIN_REC_KEY = " + sREC_KEY;
                                CLog.fLogDebug(sSQL);

                                iCount = cdatabase.fExcuteSQL(Conn, stmt, sSQL);
                                if (iCount < 0) {
                                    Conn.rollback();
                                    sMessage = cdatabase.sMessage;
                                    cresult.m_Retun = -1;
                                    cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current + 
                                                                   "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                    cresult.m_LAST_TASK_KEY = "";

                                    sMessage = cresult.m_Message;
                                    CLog.fLog(sMessage);
                                    CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);

                                    return cresult;
                                }

                            } else if (sTYPE.equals("N") == true) {

                                sSQL = "delete from " + sREC_TABLE + " where INV_POST_KEY = " + sREC_KEY;
                                CLog.fLogDebug(sSQL);

                                iCount = cdatabase.fExcuteSQL(Conn, stmt, sSQL);
                                if (iCount < 0) {
                                    Conn.rollback();
                                    sMessage = cdatabase.sMessage;
                                    cresult.m_Retun = -1;
                                    cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current + 
                                                                   "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                    cresult.m_LAST_TASK_KEY = "";

                                    sMessage = cresult.m_Message;
                                    CLog.fLog(sMessage);
                                    CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);

                                    return cresult;
                                }

                            } else if (sTYPE.equals("H") == true) {
                                    sInsert_Fields = "";
                                    sTable_Name = sREC_TABLE;

                                    // CONTENT is a comma list of triples: type, code flag, column
                                    // name. For example, "N,N,QTY,C,N,NAME" gives [N,N,QTY] and
                                    // [C,N,NAME]. A partial trailing triple is dropped by the
                                    // integer division.
                                    String[] sFileds_Temp = sCONTENT.split(",");

                                    // create field array
                                    int iSize = sFileds_Temp.length;
                                    if (iSize > 0) {
                                        int iFields = iSize / 3;
                                        sFileds = new String[iFields][3];

                                        for (int i = 0; i < iFields; i++) {
                                            sFileds[i][0] = sFileds_Temp[i * 3];
                                            sFileds[i][1] = sFileds_Temp[i * 3 + 1];
                                            sFileds[i][2] = sFileds_Temp[i * 3 + 2];
                                        }
                                    }
                                    
                                    // create UNQ_COL array
                                    sFileds_UNQ_COL = null;
                                    // A null UNQ_COL, the literal '' or an empty value means no
                                    // unique-column matching. Otherwise it needs at least one full
                                    // triple, in the same format as CONTENT.
                                    if(sUNQ_COL !=  null && sUNQ_COL.equals("''") == false && sUNQ_COL.equals("") == false) {

                                        String[] sFileds_Temp_UNQ_COL = sUNQ_COL.split(",");

                                        int iSize_UNQ_COL = sFileds_Temp_UNQ_COL.length;
                                        if (iSize_UNQ_COL > 2) {
                                            int iFields_UNQ_COL = iSize_UNQ_COL / 3;
                                            sFileds_UNQ_COL = new String[iFields_UNQ_COL][3];

                                            for (int i = 0; i < iFields_UNQ_COL; i++) {
                                                sFileds_UNQ_COL[i][0] = sFileds_Temp_UNQ_COL[i * 3];
                                                sFileds_UNQ_COL[i][1] = sFileds_Temp_UNQ_COL[i * 3 + 1];
                                                sFileds_UNQ_COL[i][2] = sFileds_Temp_UNQ_COL[i * 3 + 2];
                                            }
                                        }
                                    }
                                    
                            } else if (sTYPE.equals("I") == true) {
                                    // String.split drops trailing empty strings, so the END token
                                    // appended after the last value keeps an empty final value in
                                    // place. This is why fGet_Insert_Update2 counts sDatas.length
                                    // - 1 values.
                                    sCONTENT = sCONTENT + CGlobal.m_Split2 + "END";
                                    sDatas = sCONTENT.split(CGlobal.m_Split);
                                    
                                    //UNQ data
                                    sUNQ_COL = sUNQ_COL + CGlobal.m_Split2 + "END";
                                    sDatas_UNQ_COL = sUNQ_COL.split(CGlobal.m_Split);
                                   
                                    
                                    // The result holds four SQL strings: [0] insert, [1] update by
                                    // REC_KEY, [2] the insert column list, and [3] an update
                                    // matched on unique columns, or "" when there are none.
                                    sSQLS = fGet_Insert_Update2(sTASK_KEY, sTASK_ID, sTable_Name, sREC_KEY, sInsert_Fields, sFileds, sDatas, sFileds_UNQ_COL, sDatas_UNQ_COL);

                                    if (sInsert_Fields.equals("")) {
                                        sInsert_Fields = sSQLS[2];
                                    }

                                    // Without unique columns only the insert and REC_KEY update go
                                    // to the helper; with them the unique-column update is passed
                                    // as well.
                                    if (sSQLS[3].equals("")) {
                                        iCount = cdatabase.fExcuteInsertUpdate(Conn, stmt, sSQLS[0], sSQLS[1]);
                                    } else {
                                        iCount = cdatabase.fExcuteInsertUpdate2(Conn, stmt, sSQLS[0], sSQLS[3], sSQLS[1]);
                                    }
                                    
                                    // A count of 0 or less from the write helpers means the row
                                    // could not be written, and the whole task rolls back.
                                    if (iCount <= 0) {
                                        Conn.rollback();
                                        sMessage = cdatabase.sMessage;
                                        cresult.m_Retun = -1;
                                        cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current + 
                                                                       "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                        cresult.m_LAST_TASK_KEY = "";

                                        sMessage = cresult.m_Message;
                                        CLog.fLog(sMessage);
                                        CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);

                                        return cresult;
                                    }

                            } else if (sTYPE.equals("U") == true) {

                                    // Same value parsing and SQL building as for I; only the
                                    // CDatabase helper called differs.
                                    sCONTENT = sCONTENT + CGlobal.m_Split2 + "END";
                                    sDatas = sCONTENT.split(CGlobal.m_Split);
                                    
                                    //UNQ data
                                    sUNQ_COL = sUNQ_COL + CGlobal.m_Split2 + "END";
                                    sDatas_UNQ_COL = sUNQ_COL.split(CGlobal.m_Split);
                                    

                                    sSQLS = fGet_Insert_Update2(sTASK_KEY, sTASK_ID, sTable_Name, sREC_KEY, sInsert_Fields, sFileds, sDatas, sFileds_UNQ_COL, sDatas_UNQ_COL);

                                    if (sInsert_Fields.equals("")) {
                                        sInsert_Fields = sSQLS[2];
                                    }

                                    if (sSQLS[3].equals("")) {
                                        iCount = cdatabase.fExcuteUpdateInsert(Conn, stmt, sSQLS[0], sSQLS[1]);
                                    } else {
                                        iCount = cdatabase.fExcuteUpdate2Insert(Conn, stmt, sSQLS[0], sSQLS[3], sSQLS[1]);
                                    }
                                    
                                    if (iCount <= 0) {
                                        Conn.rollback();
                                        sMessage = cdatabase.sMessage;
                                        cresult.m_Retun = -1;
                                        cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current + 
                                                                    "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                        cresult.m_LAST_TASK_KEY = "";

                                        sMessage = cresult.m_Message;
                                        CLog.fLog(sMessage);
                                        CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);

                                        return cresult;
                                    }
                            }
                        }
                    }
                    
                    // S status: a stream of tag strings, each followed by its own objects, until
                    // the tag E. Q sets the unique-column spec for later R entries. S carries one
                    // SQL string. R carries a table name and a rowset to upsert, and X a table
                    // name and a rowset to update only.
                    if ("S".equals(trans_Msg.m_Status)) {
                        String sUNQ_COL = "";
                        while (true) {
                            
                            String sTYPE = (String) OIn.readObject();
                            CLog.fLogDebug("sTYPE=" + sTYPE);
                            
                            if ("E".equals(sTYPE)) {
                                break;
                            }
                            
                            // for SYN data
                            if ("Q".equals(sTYPE)) {
                                // The spec applies to every following R entry until another Q
                                // replaces it; it starts empty.
                                sUNQ_COL = (String) OIn.readObject();

                            } else if ("S".equals(sTYPE)) {
                                sSQL = (String) OIn.readObject();

                                iCount = cdatabase.fExcuteSQL(Conn, stmt, sSQL);
                                if (iCount < 0) {
                                    Conn.rollback();
                                    sMessage = cdatabase.sMessage;
                                    cresult.m_Retun = -1;
                                    cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current;
                                    cresult.m_LAST_TASK_KEY = "";

                                    sMessage = cresult.m_Message;
                                    CLog.fLog(sMessage);
                                    CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);

                                    return cresult;
                                }

                            } else if ("R".equals(sTYPE)) {
                                String sTABLE_NAME = (String) OIn.readObject();
                                OracleCachedRowSet orst = (OracleCachedRowSet) OIn.readObject();

                                // fSaveResultset rolls back by itself on failure, so this path
                                // only fills in the result.
                                if (fSaveResultset(sTASK_KEY, orst, sTABLE_NAME, sUNQ_COL) != 1) {
                                    cresult.m_Retun = -1;
                                    cresult.m_Message = "fSaveResultset() Error\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current + 
                                                                   "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                    cresult.m_LAST_TASK_KEY = "";
                                    
                                    return cresult;
                                }

                            } else if ("X".equals(sTYPE)) {
                                String sTABLE_NAME = (String) OIn.readObject();
                                OracleCachedRowSet orst = (OracleCachedRowSet) OIn.readObject();
                                
                                if (fUpdateResultset(sTASK_KEY, orst, sTABLE_NAME) != 1) {
                                    cresult.m_Retun = -1;
                                    cresult.m_Message = "fUpdateResultset() Error\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current + 
                                                                   "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                    cresult.m_LAST_TASK_KEY = "";
                                    
                                    return cresult;
                                    
                                }
                            }
                        }
                    }
                }
            }

            
            // One commit covers the history row and all the data changes of this task.
            Conn.commit();
            cresult.m_Retun = 1;
            cresult.m_Message = "Success";
            cresult.m_LAST_TASK_KEY = sTASK_KEY;

            return cresult;
        } catch (Exception ex) {
            try{
                Conn.rollback();
            }catch(Exception ex1){
                
            }
            
            cresult.m_Retun = -1;
            cresult.m_Message = ex.toString();
            cresult.m_LAST_TASK_KEY = "";
            
            sMessage = "fFind_One_Task(): Exception " + ex + 
                                   "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current + 
                                   "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
            CLog.fLog(sMessage);
            CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);

            return cresult;
        } finally {

            // The streams and statement are closed with errors ignored, which also covers the case
            // where they were never created.
            CGlobal.m_TASK_KEY_Current = "";
            CGlobal.m_TASK_ID_Current = "";
            
            try{
                BIn.close();
                ZIn.close();
                OIn.close();
            }catch(Exception ex){
                
            }

            try{
                stmt.close();
                stmt = null;
            }catch(Exception ex){
                
            }


            
        }
    }
    
    /**
     * Writes every row of the rowset into the local table and returns 1, or -1 after rolling back.
     * Each row is tried as an insert. If the insert throws, it is updated by REC_KEY; if that
     * fails or matches no row, it is updated by matching the unique columns from sUNQ_COL. The
     * method does not commit; the caller's commit covers these writes, and the rowset is closed in
     * finally.
     */
    public int fSaveResultset(String sTASK_KEY, OracleCachedRowSet orst, String sTABLE_NAME, String sUNQ_COL) {
        PreparedStatement preStmtInsert = null;
        PreparedStatement preStmtUpdate = null;
        PreparedStatement preStmtUpdateUNQ_COL = null;
        String sMessage = "";
        String sSQL = "";
        String sREF_REC_KEY = "";
        int iRowCount = 0;

        try {
            CDatabase cdatabase = new CDatabase();

            CGlobal.fSetTimestamp(1);
            iRowCount = 0;

            ResultSetMetaData metaData = orst.getMetaData();
            int iColumnCount = metaData.getColumnCount();


            String sSQLInsert = "";
            String sSQLUpdate = "";

            String sSQLUpdateUNQ_COL = "";
            
            String sSQLUpdateColumns = "";
            String sSQLColumns = "";
            String sSQLColumnValues = "";

            // Column lists come from the rowset metadata, so the local table needs columns with
            // the same names. For columns REC_KEY and NAME this builds "insert into
            // T(REC_KEY,NAME) values(?,?)" and "update T set REC_KEY = ?,NAME = ? where REC_KEY =
            // ?", where the last placeholder is index iColumnCount + 1.
            for (int i = 1; i <= iColumnCount; i++) {
                if (i == 1) {
                    sSQLColumns = metaData.getColumnName(i);
                    sSQLColumnValues = "?";
                    sSQLUpdateColumns = metaData.getColumnName(i) + " = ?";
                } else {
                    sSQLColumns = sSQLColumns + "," + metaData.getColumnName(i);
                    sSQLColumnValues = sSQLColumnValues + ",?";
                    sSQLUpdateColumns = sSQLUpdateColumns + "," + metaData.getColumnName(i) + " = ?";

                }
            }

            sSQLInsert = "insert into " + sTABLE_NAME + "(" + sSQLColumns + ") values(" + sSQLColumnValues + ")";
            sSQLUpdate = "update " + sTABLE_NAME + " set " + sSQLUpdateColumns + " where REC_KEY = ?";
            
            //create UNQ_COL update Sql
            String[] sUNQ_COLS = null;
            String sCOL_TYPE;
            String sCOL_NAME;
            int iUNQ_COLS_COUNT = 0;

            // sUNQ_COL holds triples of type, flag and column name; only the first and third
            // elements are used below.
            if (sUNQ_COL.equals("")){
                sSQLUpdateUNQ_COL = "";
            } else {
                sUNQ_COLS = sUNQ_COL.split(",");
                iUNQ_COLS_COUNT = (sUNQ_COLS.length) / 3 ;

                for (int i=0; i < iUNQ_COLS_COUNT; i++) {
                    sCOL_NAME = sUNQ_COLS[i * 3 + 2];

                    if (i == 0) {
                        sSQLUpdateUNQ_COL = sCOL_NAME + " = ?";
                    } else {
                     sSQLUpdateUNQ_COL = sSQLUpdateUNQ_COL + " and " + sCOL_NAME + " = ?";
                    }
                }
            }
                       
            // Only the SET part is kept for the unique-column case; the WHERE clause is appended
            // for each row because it carries literal values. Without unique columns, the failure
            // path returns before this statement is used.
            if (iUNQ_COLS_COUNT == 0) {
                sSQLUpdateUNQ_COL = "update " + sTABLE_NAME + " set " + sSQLUpdateColumns + " where REC_KEY = ?";
            } else {
                sSQLUpdateUNQ_COL = "update " + sTABLE_NAME + " set " + sSQLUpdateColumns;
            }

            if (preStmtInsert != null) {
                preStmtInsert.close();
                preStmtInsert = null;
            }
            
            if (preStmtUpdate != null) {
                preStmtUpdate.close();
                preStmtUpdate = null;
            }

            if (preStmtUpdateUNQ_COL != null) {
                preStmtUpdateUNQ_COL.close();
                preStmtUpdateUNQ_COL = null;
            }

            preStmtInsert = CGlobal.m_Conn_Trans.prepareStatement(sSQLInsert);
            preStmtUpdate = CGlobal.m_Conn_Trans.prepareStatement(sSQLUpdate);
            
            while (orst.next() == true) {
                iRowCount = iRowCount + 1;
                sREF_REC_KEY = orst.getString("REC_KEY");
                //=================================================================================================
                for (int i = 1; i <= iColumnCount; i++) {

                    // Binding by JDBC type: character types as strings, -15 and -16 (NCHAR and
                    // LONGNVARCHAR) as strings, numeric types as BigDecimal so exact values are
                    // kept, date and time types as Timestamp, and anything else as a string.
                    int iDataType = metaData.getColumnType(i);
                    
                    switch(iDataType)
                    {
                        case Types.VARCHAR: //12
                        case Types.NVARCHAR: //-9
                        case Types.CHAR: //1
                        case Types.LONGVARCHAR: //-1 	
                            {
                                preStmtInsert.setString(i, orst.getString(i));
                                preStmtUpdate.setString(i, orst.getString(i));

                                break;
                            }
                        
                        case -15: 
                        case -16: 
                            {
                                preStmtInsert.setString(i, orst.getString(i));
                                preStmtUpdate.setString(i, orst.getString(i));
                            }
                            break;
                        
                        case Types.NUMERIC: //2
                        case Types.INTEGER: //4
                        case Types.BIGINT: //-5 	
                        case Types.SMALLINT: //5 	
                        case Types.DECIMAL: //3
                        case Types.FLOAT: //6 	
                        case Types.REAL: //7 	
                        case Types.DOUBLE: //8 	
                            {
                                preStmtInsert.setBigDecimal(i, orst.getBigDecimal(i));
                                preStmtUpdate.setBigDecimal(i, orst.getBigDecimal(i));

                            } break;
                            
                        case Types.DATE :
                        case Types.TIMESTAMP :
                        case Types.TIME:
                            {
                                Timestamp timestamp = orst.getTimestamp(i);
                                
                                // Handle Time difference
                                if(CGlobal.m_TimeDif != 0 && timestamp != null) {
                                    java.util.Calendar calendar = java.util.Calendar.getInstance();
                                    long lTime = timestamp.getTime() + CGlobal.m_TimeDif;
                                    
                                    calendar.setTimeInMillis(lTime);
                                    
                                    timestamp = new Timestamp(calendar.getTimeInMillis());
                                }

                                preStmtInsert.setTimestamp(i, timestamp);
                                preStmtUpdate.setTimestamp(i, timestamp);

                            } break;
                            
                            
                        default:    
                        {
                            preStmtInsert.setString(i, orst.getString(i));
                            preStmtUpdate.setString(i, orst.getString(i));
                        }break;
                            
                    }    
                }
                
                // try insert
                String sErrorInsert = "";
                String sErrorUpdate = "";
                 String sErrorUpdateUNQCOL = "";
                 boolean bSuccess = false;
                 
                 try {
                    // Insert failure is detected only by an exception, such as a duplicate key;
                    // the row count is not checked.
                    cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, preStmtInsert);
                    
                    bSuccess = true;
                 } catch(Exception exx) {
                    sErrorInsert = exx.toString();
                    sMessage = "fSaveResultset(): Insert error: " + sErrorInsert;
                    CLog.fLogDebug(sMessage);
                 }
                 
                 // Not success try update
                 if (bSuccess == false) {
                     try {
                        // Fills the extra WHERE placeholder with the row's REC_KEY; all other
                        // parameters were already bound above.
                        preStmtUpdate.setBigDecimal(iColumnCount + 1, orst.getBigDecimal("REC_KEY"));
                        int iCount = cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, preStmtUpdate);
                        
                        if (iCount >= 1) {
                            bSuccess = true;
                        } else { 
                            sErrorUpdate = "fSaveResultset(): update < 1";
                            CLog.fLogDebug(sErrorUpdate);
                        }
                     } catch(Exception exx) {
                        sErrorUpdate = exx.toString();
                        sMessage = "fSaveResultset(): Update error: " + sErrorUpdate;
                        CLog.fLogDebug(sMessage);
                     }
                 }

                 // Not success try update UNQ_COL
                 if (bSuccess == false) {
                     // Without unique columns there is no third attempt. The rollback discards
                     // every uncommitted change of the current task, not just this row.
                     if(iUNQ_COLS_COUNT == 0) {
                          sMessage = "fSaveResultset(): update < 1 and no UNQ COL" + 
                            "\r\n  TASK_KEY = " + sTASK_KEY + " TABLE = " + sTABLE_NAME + " REC_KEY= " + sREF_REC_KEY +
                            "\r\n insert error:" + sErrorInsert + 
                            "\r\n update error:" + sErrorUpdate;

                        CLog.fLog(sMessage);
                        CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
                        CGlobal.m_Conn_Trans.rollback();
                        return -1;
                     }

                     // Try update UNQ COL
                     try {
                            //Get UNQ value and set UNQ where clause
                            String sWhere = "";

                            // Builds the WHERE clause from this row's values. C values are quoted
                            // with quotes doubled, D values go through to_date, N values use the
                            // number text, and nulls become "is null". For example, CODE = A'1 and
                            // LINE = null give "CODE = 'A''1' and LINE is null".
                            for (int i=0; i < iUNQ_COLS_COUNT; i++){

                                sCOL_TYPE = sUNQ_COLS[i * 3];
                                sCOL_NAME = sUNQ_COLS[i * 3 + 2];

                                System.out.println("sCOL_TYPE=" + sCOL_TYPE);
                                System.out.println("sCOL_NAME=" + sCOL_NAME);

                                //where clause condition
                                if ("C".equals(sCOL_TYPE)) {

                                    String sValue = orst.getString(sCOL_NAME);

                                    if (!"".equals(sWhere)) {
                                        sWhere = sWhere + " and ";
                                    }
                                    if (sValue == null){
                                        sWhere = sWhere + sCOL_NAME + " is null";
                                     } else {
                                        sWhere = sWhere + sCOL_NAME + " = '" + sValue.replaceAll("'", "''") + "'";
                                     }

                                } else if ("D".equals(sCOL_TYPE)) {

                                  if (!"".equals(sWhere)) {
                                     sWhere = sWhere + " and ";
                                  }

                                  if (orst.getTimestamp(sCOL_NAME) == null) {
                                    sWhere = sWhere + sCOL_NAME + " is null";
                                  } else {
                                      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                      String sDatetime = format.format(orst.getTimestamp(sCOL_NAME));

                                     sWhere = sWhere + sCOL_NAME + " = to_date('" + sDatetime + "','YYYY-MM-DD HH24:MI;SS')";
                                  }
                                   System.out.println(sCOL_NAME + " =" + orst.getTimestamp(sCOL_NAME));

                                  } else if ("N".equals(sCOL_TYPE)) {

                                    if (!"".equals(sWhere)) {
                                       sWhere = sWhere + " and ";
                                    }

                                    if (orst.getBigDecimal(sCOL_NAME) == null){
                                      sWhere = sWhere + sCOL_NAME + " is null";
                                    }  else {
                                       sWhere = sWhere + sCOL_NAME + " = " + orst.getBigDecimal(sCOL_NAME).toString();
                                    }
                                }
                            }


                            String sSQLUpdateUNQ_COL2 = sSQLUpdateUNQ_COL + " where " + sWhere;
                            System.out.println("sSQLUpdateUNQ_COL2=" + sSQLUpdateUNQ_COL2);
                            
                            if (preStmtUpdateUNQ_COL != null) {
                                preStmtUpdateUNQ_COL.close();
                                preStmtUpdateUNQ_COL = null;
                            }
                            // Prepared per row because the WHERE text changes with each row's
                            // values; the previous statement is closed first.
                            preStmtUpdateUNQ_COL = CGlobal.m_Conn_Trans.prepareStatement(sSQLUpdateUNQ_COL2);

                            // The same type binding as for the insert, with no extra WHERE
                            // parameter because the match values are already in the SQL text.
                            for (int i = 1; i <= iColumnCount; i++) {
                                int iDataType = metaData.getColumnType(i);

                                switch(iDataType)
                                {
                                    case Types.VARCHAR: //12
                                    case Types.NVARCHAR: //-9
                                    case Types.CHAR: //1
                                    case Types.LONGVARCHAR: //-1 	
                                        {
                                            preStmtUpdateUNQ_COL.setString(i, orst.getString(i));

                                            break;
                                        }

                                    case -15: 
                                    case -16: 
                                        {
                                            preStmtUpdateUNQ_COL.setString(i, orst.getString(i));
                                        }break;

                                    case Types.NUMERIC: //2
                                    case Types.INTEGER: //4
                                    case Types.BIGINT: //-5 	
                                    case Types.SMALLINT: //5 	
                                    case Types.DECIMAL: //3
                                    case Types.FLOAT: //6 	
                                    case Types.REAL: //7 	
                                    case Types.DOUBLE: //8 	
                                        {
                                            preStmtUpdateUNQ_COL.setBigDecimal(i, orst.getBigDecimal(i));

                                        } break;

                                    case Types.DATE :
                                    case Types.TIMESTAMP :
                                    case Types.TIME:
                                    {
                                        Timestamp timestamp = orst.getTimestamp(i);

                                        // Handle Time difference
                                        if(CGlobal.m_TimeDif != 0 && timestamp != null) {
                                            java.util.Calendar calendar = java.util.Calendar.getInstance();
                                            long lTime = timestamp.getTime() + CGlobal.m_TimeDif;

                                            calendar.setTimeInMillis(lTime);

                                            timestamp = new Timestamp(calendar.getTimeInMillis());
                                        }
                                        
                                        preStmtUpdateUNQ_COL.setTimestamp(i, timestamp);
                                    } break;

                                    default:    
                                        {
                                            preStmtUpdateUNQ_COL.setString(i, orst.getString(i));
                                        }break;

                                }    
                            }
                      
                            int iCount = cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, preStmtUpdateUNQ_COL);

                            if (iCount >= 1) {
                                    bSuccess = true;
                            } else {
                                 sErrorUpdateUNQCOL = "fSaveResultset(): update UNQ COL < 1";
                                 CLog.fLogDebug(sErrorUpdateUNQCOL);
                            } 
                     } catch(Exception exx) {
                             sErrorUpdateUNQCOL = exx.toString();
                             sMessage = "fSaveResultset(): Update UNQ COL error: " + sErrorUpdateUNQCOL;
                             CLog.fLogDebug(sMessage);
                     }
                 }
                 
                 // Fatal error
                 if (bSuccess == false) {
                    sMessage = "fSaveResultset(): update UNQ COL < 1" + 
                            "\r\n TASK_KEY = " + sTASK_KEY + " TABLE = " + sTABLE_NAME + " REC_KEY= " + sREF_REC_KEY +
                            "\r\n insert error:" + sErrorInsert + 
                            "\r\n update error:" + sErrorUpdate + 
                            "\r\n update UNQ COL error:" + sErrorUpdateUNQCOL;

                    CLog.fLog(sMessage);
                    CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
                    CGlobal.m_Conn_Trans.rollback();
                    
                    return -1;
                 }
            }
            
            // End while, the task commits
            return 1;
                
        } catch (Exception ex) {
            try {
                   CGlobal.m_Conn_Trans.rollback();
            } catch(Exception exx) {
            }

            sMessage = "fSaveResultset(): TASK_KEY = " + sTASK_KEY + " TABLE = " + sTABLE_NAME + " REC_KEY= " + sREF_REC_KEY +
                        ex;
            CLog.fLog(sMessage);
            CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
            
            return -1;
        } finally {
            try {
                if (orst != null) {
                    orst.close();
                    orst = null;
                }

                if (preStmtInsert != null) {
                    preStmtInsert.close();
                    preStmtInsert = null;
                }

                if (preStmtUpdate != null) {
                    preStmtUpdate.close();
                    preStmtUpdate = null;
                }

                if (preStmtUpdateUNQ_COL != null) {
                    preStmtUpdateUNQ_COL.close();
                    preStmtUpdateUNQ_COL = null;
                }
            } catch (Exception ex) {
            }
        }
    }
    
    
    /**
     * Updates each rowset row in the local table by REC_KEY, with every column set from the
     * rowset. Rows that match nothing are not treated as errors. Any exception rolls back, logs
     * and returns -1; there is no commit here, so the caller's commit covers the updates. The
     * rowset and statement are released in finally.
     */
    public int fUpdateResultset(String sTASK_KEY, OracleCachedRowSet orst, String sTABLE_NAME) {
        
        PreparedStatement pstmt = null;
        // Starts at zero so the error message has a key to show even when the failure comes before
        // the first row.
        BigDecimal REC_KEY = BigDecimal.ZERO;
        int iRowCount = 0;
        try {

            CGlobal.fSetTimestamp(1);
            iRowCount = 0;

            ResultSetMetaData metaData = orst.getMetaData();
            int iColumnCount = metaData.getColumnCount();

            String sSQLUpdateColumns = "";
            for (int i = 1; i <= iColumnCount; i++) {
                if (i == 1) {
                    sSQLUpdateColumns = metaData.getColumnName(i) + " = ?";
                } else {
                    sSQLUpdateColumns = sSQLUpdateColumns + "," + metaData.getColumnName(i) + " = ?";
                }
            }
            String sSQLUpdate = "update " + sTABLE_NAME + " set " + sSQLUpdateColumns + " where REC_KEY = ?";
            CLog.fLogDebug(sSQLUpdate);

            CDatabase.fReleasePreparedStatement(pstmt);
            pstmt = CGlobal.m_Conn_Trans.prepareStatement(sSQLUpdate);

            while (orst.next() == true) {
                iRowCount = iRowCount + 1;
                REC_KEY = orst.getBigDecimal("REC_KEY");
                //=================================================================================================
                for (int i = 1; i <= iColumnCount; i++) {

                    int iDataType = metaData.getColumnType(i);
                    
                    switch(iDataType)
                    {
                        case Types.VARCHAR: //12
                        case Types.NVARCHAR: //-9
                        case Types.CHAR: //1
                        case Types.LONGVARCHAR: //-1 	
                            {
                                pstmt.setString(i, orst.getString(i));
                            }

                            break;
                        
                        case -15: 
                        case -16: 
                            {
                              pstmt.setString(i, orst.getString(i));
                            }break;
                            
                        case Types.NUMERIC: //2
                        case Types.INTEGER: //4
                        case Types.BIGINT: //-5 	
                        case Types.SMALLINT: //5 	
                        case Types.DECIMAL: //3
                        case Types.FLOAT: //6 	
                        case Types.REAL: //7 	
                        case Types.DOUBLE: //8 	
                            {
                                pstmt.setBigDecimal(i, orst.getBigDecimal(i));

                            } break;
                            
                        // Date and time values are shifted by the same server-to-client offset as
                        // in fSaveResultset.
                        case Types.DATE :
                        case Types.TIMESTAMP :
                        case Types.TIME:
                        {
                                Timestamp timestamp = orst.getTimestamp(i);
                                
                                if(CGlobal.m_TimeDif != 0 && timestamp != null) {
                                    java.util.Calendar calendar = java.util.Calendar.getInstance();
                                    long lTime = timestamp.getTime() + CGlobal.m_TimeDif;
                                    
                                    calendar.setTimeInMillis(lTime);
                                    
                                    timestamp = new Timestamp(calendar.getTimeInMillis());
                                }
                                
                                pstmt.setTimestamp(i, timestamp);
                        } break;
                        
                        default:    
                        {
                            
                            pstmt.setString(i, orst.getString(i));
                            
                        }break;
                            
                    }    
                }

                // The row's REC_KEY fills the placeholder after the SET columns, in the WHERE
                // clause.
                pstmt.setBigDecimal(iColumnCount + 1, REC_KEY);

                pstmt.executeUpdate();
            }

            return 1;
        } catch (Exception ex) {
            ex.printStackTrace();
            CDatabase.fRollback(CGlobal.m_Conn_Trans);
            String sMessage = "fUpdateResultset(): TASK_KEY = " + sTASK_KEY + " TABLE = " + sTABLE_NAME + " REC_KEY= " + REC_KEY.toString() +
                        ex;
            CLog.fLog(sMessage);
            CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);

            return -1;
        } finally {
            CDatabase.fReleaseOracleCachedRowSet(orst);
            CDatabase.fReleasePreparedStatement(pstmt);
        }
    }


     /**
      * Builds a literal-value insert and an update by REC_KEY for one row, returning [insert,
      * update, column list]. For fields [N,N,QTY] and [C,N,NAME], values 5 and AB'C, key 77 and DB
      * type 1, it gives "insert into T (REC_KEY,QTY,NAME) values (77,5,'AB''C')" and "update T set
      * QTY=5,NAME='AB''C' where REC_KEY = 77". It throws when the value count does not match the
      * field count.
      */
     public String[] fGet_Insert_Update(String sTASK_KEY,
                                        String sTASK_ID,
                                        String sTable, 
                                        String sRec_key,
                                        String sInsert_Fields,
                                        String[][] sFields,
                                        String[] sDatas                                 
             ) throws Exception{
         
         String sMessage = "";
               
         String[] sSQL = new String[3];
         
         String sDataType = "";
         String sCode_FLG = "";
         String sField_Name = "";
         
         sSQL[0] = "";
         sSQL[1] = "";
         sSQL[2] = "";
         
         String sField_Temp = "";
         String sData_Insert = "";
         String sData_Update = "";

         // The last data element is the END token appended by the caller, so it is not counted.
         int iData = sDatas.length - 1;
         int iFileds = sFields.length;
         
         
         if(iData != iFileds){
             sMessage = "EPB_Trans_Client-fGet_Insert_Update-11:"
                      + "Field count do not equals Data count!\r\n"
                      + "Filed Count = " + iFileds  + "\r\n"
                      + "Data Count = " + iData;
             throw new Exception(sMessage);
         }
         
         // An empty list means the first row for this table: the list is built as REC_KEY plus
         // each field name. Otherwise the cached list is reused.
         if(sInsert_Fields.equals("")){
            sField_Temp = "REC_KEY";

            for(int i=0;i<iFileds;i++){
                sField_Name = sFields[i][2];
                sField_Temp = sField_Temp + "," + sField_Name;
            }
         }else{
            sField_Temp = sInsert_Fields;
         }
         
         for(int i=0;i<iFileds;i++){
             sDataType = sFields[i][0];
             sCode_FLG = sFields[i][1];
             sField_Name = sFields[i][2];

             if(i == 0){
                 sData_Insert = sRec_key + "," + fGetTypeData(sDataType, sCode_FLG, sDatas[i]);
                 sData_Update = sField_Name + "=" + fGetTypeData(sDataType, sCode_FLG, sDatas[i]);
             
             }else{
                 sData_Insert = sData_Insert + "," + fGetTypeData(sDataType, sCode_FLG, sDatas[i]);
                 sData_Update = sData_Update + "," + sField_Name + "=" + fGetTypeData(sDataType, sCode_FLG, sDatas[i]);
             }
         }
         
         sSQL[0] = "insert into " + sTable + " (" + sField_Temp + ") values (" + sData_Insert + ")";
         sSQL[1] = "update " + sTable + " set " + sData_Update + " where REC_KEY = " + sRec_key;
         sSQL[2] = sField_Temp;

         return sSQL;
    }

    
    /**
     * Same as fGet_Insert_Update, with a fourth element for unique-column matching. When unique
     * fields are given, element 3 becomes an update that finds the row by those columns and sets
     * REC_KEY along with every field, so a local row with another key takes over the server's key.
     */
    public String[] fGet_Insert_Update2(String sTASK_KEY,
                                        String sTASK_ID,
                                        String sTable, 
                                        String sRec_key,
                                        String sInsert_Fields,
                                        String[][] sFields,
                                        String[] sDatas,   
                                        // UNQ input
                                        String[][] sFields_UNQ_COL,
                                        String[] sDatas_UNQ_COL
                                        ) throws Exception{
        
        String sMessage = "";
        String[] sSQL = new String[4];
        
        String sDataType = "";
        String sCode_FLG = "";
        String sField_Name = "";
        
        sSQL[0] = "";
        sSQL[1] = "";
        sSQL[2] = "";
        sSQL[3] = "";
        
        String sField_Temp = "";
        String sData_Insert = "";
        String sData_Update = "";

        // As in the three-element version, the trailing END element is excluded from the value
        // count.
        int iData = sDatas.length - 1;
        int iFileds = sFields.length;
        
        if(iData != iFileds){
         sMessage = "EPB_Trans_Client-fGet_Insert_Update-11:"
                  + "Field count do not equals Data count!\r\n"
                  + "Filed Count = " + iFileds  + "\r\n"
                  + "Data Count = " + iData;
         throw new Exception(sMessage);
        }

        if(sInsert_Fields.equals("")){
           sField_Temp = "REC_KEY";

           for(int i=0;i<iFileds;i++){
               sField_Name = sFields[i][2];
               sField_Temp = sField_Temp + "," + sField_Name;
           }
        }else{
           sField_Temp = sInsert_Fields;
        }

        for(int i=0;i<iFileds;i++){
            sDataType = sFields[i][0];
            sCode_FLG = sFields[i][1];
            sField_Name = sFields[i][2];

            if(i == 0){
                sData_Insert = sRec_key + "," + fGetTypeData(sDataType, sCode_FLG, sDatas[i]);
                sData_Update = sField_Name + "=" + fGetTypeData(sDataType, sCode_FLG, sDatas[i]);

            }else{
                sData_Insert = sData_Insert + "," + fGetTypeData(sDataType, sCode_FLG, sDatas[i]);
                sData_Update = sData_Update + "," + sField_Name + "=" + fGetTypeData(sDataType, sCode_FLG, sDatas[i]);
            }
        }

        sSQL[0] = "insert into " + sTable + " (" + sField_Temp + ") values (" + sData_Insert + ")";
        sSQL[1] = "update " + sTable + " set " + sData_Update + " where REC_KEY = " + sRec_key;
        sSQL[2] = sField_Temp;
        sSQL[3] = "";
         
        // UNQ method 2
        if(sFields_UNQ_COL != null) {
             
            int iData_UNQ_COL = sDatas_UNQ_COL.length - 1;
            int iFileds_UNQ_COL = sFields_UNQ_COL.length;

            if(iData != iFileds){
                 sMessage = "EPB_Trans_Client-fGet_Insert_Update-11:"
                          + "UNQ_COL Field count do not equals UNQ_COL Data count!\r\n"
                          + "Filed Count = " + iFileds_UNQ_COL  + "\r\n"
                          + "Data Count = " + iData_UNQ_COL;
                 throw new Exception(sMessage);
            }
            
            // build the where clause from the UNQ field values
            String sData_Update_Where = "";
            
            // The match clause joins one "name=value" term per unique field with " and ", using
            // the same typed formatting as the SET list. For example, a C field CODE with value X1
            // on DB type 1 gives CODE='X1'.
            for(int i=0;i<iFileds_UNQ_COL;i++){
                sDataType = sFields_UNQ_COL[i][0];
                sCode_FLG = sFields_UNQ_COL[i][1];
                sField_Name = sFields_UNQ_COL[i][2];

                if(i == 0){
                    sData_Update_Where = sField_Name + "=" + fGetTypeData(sDataType, sCode_FLG, sDatas_UNQ_COL[i]);

                } else {
                    sData_Update_Where = sData_Update_Where + " and " + sField_Name + "=" + fGetTypeData(sDataType, sCode_FLG, sDatas_UNQ_COL[i]);
                }
            }

            if(sData_Update_Where.equals("")) {
                sSQL[3] = "";
            } else {
                // With key 77 and the example above, this gives "update T set REC_KEY =
                // 77,QTY=5,NAME='AB''C' where CODE='X1'".
                sSQL[3] = "update " + sTable + " set REC_KEY = " + sRec_key + "," + sData_Update + " where " + sData_Update_Where;
            }
        } 
        return sSQL;
    }

    /**
     * Formats one value as an SQL literal in the dialect for CGlobal.m_DB_TYPE: 0, 1 and 2 each
     * have their own formatter, and any other type uses the type-0 formatter.
     */
    public String fGetTypeData(String sDataType,String sCode_FLG,String sData){
        switch(CGlobal.m_DB_TYPE){
            case 0:{
                return fGetTypeDataPostgresql(sDataType, sCode_FLG, sData);
            }

            case 1:{
                return fGetTypeDataOracle(sDataType, sCode_FLG, sData);
            }

            case 2:{
                return fGetTypeDataAccess(sDataType, sCode_FLG, sData);
            }

        }

        return fGetTypeDataPostgresql(sDataType, sCode_FLG, sData);
    }
    
    /**
     * Type C becomes an E'...' string with single quotes and backslashes doubled. Types D and N
     * become null when empty; otherwise D is quoted and N is used as is. Any other type letter
     * yields an empty string.
     */
    public String fGetTypeDataPostgresql(String sDataType, String sCode_FLG, String sData){
         String sReturn = "";

         if(sDataType.equals("C")){
             if(sCode_FLG.equals("Y")){
             }

             // In the regex, "\\\\" matches one backslash and the replacement writes two. For
             // example, a\b with O'K becomes E'a\\b O''K'.
             sReturn = "E'" + sData.replaceAll("'", "''").replaceAll("\\\\","\\\\\\\\") + "'";

         }else if(sDataType.equals("D")){
             if(sData.equals("")){
                 sReturn = "null";
             }else{
                 sReturn = "'" + sData +"'";
             }
                          
         }else if(sDataType.equals("N")){
             if(sData.equals("")){
                 sReturn = "null";
             }else{
                 sReturn = sData;
             }
         }

         return sReturn;
     }


    /**
     * Same rules with plain quoted strings, except that dates go through to_date with the mask
     * YYYY-MM-DD HH24:mi:ss, so date text must follow that layout.
     */
    public String fGetTypeDataOracle(String sDataType, String sCode_FLG, String sData){
         String sReturn = "";

         if(sDataType.equals("C")){
             if(sCode_FLG.equals("Y")){
             }

             sReturn = "'" + sData.replaceAll("'", "''") + "'";

         }else if(sDataType.equals("D")){
             if(sData.equals("")){
                 sReturn = "null";
             }else{
                 sReturn = "to_date('" + sData + "','YYYY-MM-DD HH24:mi:ss')" ;
             }
         }else if(sDataType.equals("N")){
             if(sData.equals("")){
                 sReturn = "null";
             }else{
                 sReturn = sData;
             }
         }

         return sReturn;
     }

    /**
     * Same as the type-0 rules except that strings are plain quoted without backslash doubling;
     * dates are passed as quoted text.
     */
    public String fGetTypeDataAccess(String sDataType, String sCode_FLG, String sData){
         String sReturn = "";

         if(sDataType.equals("C")){
             if(sCode_FLG.equals("Y")){
             }

             sReturn = "'" + sData.replaceAll("'", "''") + "'";

         }else if(sDataType.equals("D")){
             if(sData.equals("")){
                 sReturn = "null";
             }else{
                 sReturn = "'" + sData +"'";
             }

         }else if(sDataType.equals("N")){
             if(sData.equals("")){
                 sReturn = "null";
             }else{
                 sReturn = sData;
             }
         }

         return sReturn;

     }
    
    
    /**
     * Runs the SQL on the server and returns the result as a cached rowset, inflated and
     * deserialized the same way as in fGetServer_Setting; errors are rethrown to the caller.
     */
    private OracleCachedRowSet fGetOracleCachedRowSet(String sSQL) throws Exception{
        try{
        byte[] bReturn = CGlobal.m_Port_Trans.fTransGetZipResultset2(CGlobal.m_Password, CGlobal.m_DB_ID, sSQL);
            ByteArrayInputStream BIn = new ByteArrayInputStream(bReturn);
            ZInputStream ZIn = new ZInputStream(BIn);
            ObjectInputStream OIn = new ObjectInputStream(ZIn);
            OracleCachedRowSet crst = (OracleCachedRowSet) OIn.readObject();
            BIn.close();
            ZIn.close();
            OIn.close();

            return crst;
        }catch(Exception ex){
         throw ex;
        }
    }
    
    /**
     * Fetches one page of a table's initial data from the server, starting from the given REC_KEY;
     * the caller passes the last key it stored and treats fewer than 1000 rows as the final page.
     */
    private OracleCachedRowSet fTrans_InitZipRst(String sTABLE_NAME, String sREC_KEY) throws Exception{
        try{
            byte[] bReturn = CGlobal.m_Port_Trans.fTransInitZipRst(CGlobal.m_Password, CGlobal.m_DB_ID, sTABLE_NAME, sREC_KEY);
            ByteArrayInputStream BIn = new ByteArrayInputStream(bReturn);
            ZInputStream ZIn = new ZInputStream(BIn);
            ObjectInputStream OIn = new ObjectInputStream(ZIn);
            OracleCachedRowSet crst = (OracleCachedRowSet) OIn.readObject();
            BIn.close();
            ZIn.close();
            OIn.close();

            return crst;
        }catch(Exception ex){
            throw ex;
        }
    }
    
    /**
     * Loads one table from the server page by page and returns 1, or -1 after a rollback. An empty
     * starting key means a fresh load, so the local table is truncated first. Each row is
     * inserted, or updated by REC_KEY if the insert throws. After every page the progress key is
     * saved, or the table's SYS_SYN_TABLE entry is deleted once done, and the page is committed,
     * so an interrupted load resumes from the last saved key.
     */
    public int fGetOneTableInitData(String sTABLE_NAME, String sREF_REC_KEY) {
        PreparedStatement preStmt = null;
        PreparedStatement preStmtUpdate = null;

        OracleCachedRowSet orst = null;
        String sMessage = "";
        String sSQL = "";
        int iRowCount = 0;
        try {
            CDatabase cdatabase = new CDatabase();

            sMessage = "Begin to get data from table " + sTABLE_NAME;
            CLog.fLog(sMessage);

            boolean bHaveData = true;
            while(bHaveData) {
                CGlobal.fSetTimestamp(1);

                // Only the first pass can truncate, because any page with rows sets sREF_REC_KEY.
                // In MID mode a truncate error is logged and the load continues.
                if (sREF_REC_KEY == null || "".equals(sREF_REC_KEY)) {
                    // need to truncate the table before download data
                    try {
                        sSQL = "truncate table " + sTABLE_NAME;
                        cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans , sSQL);
                        CGlobal.m_Conn_Trans.commit();

                    } catch (Exception exx) {
                        if(CGlobal.m_MID_BOOL == false) {
                            throw exx;
                        } else {
                            CLog.fLog(sSQL + "\r\n" + exx.toString());
                        }
                    }
                }

                if (orst != null) {
                    orst.close();
                    orst = null;
                }

                iRowCount = 0;
                // The SQL is rebuilt from each page's metadata, and the statements are closed and
                // prepared again each pass.
                orst = fTrans_InitZipRst(sTABLE_NAME, sREF_REC_KEY);

                ResultSetMetaData metaData = orst.getMetaData();
                int iColumnCount = metaData.getColumnCount();

                String sSQLInsert = "";
                String sSQLUpdate = "";
                String sSQLUpdateColumns = "";
                String sSQLColumns = "";
                String sSQLColumnValues = "";

                for (int i = 1; i <= iColumnCount; i++) {
                    if (i == 1) {
                        sSQLColumns = metaData.getColumnName(i);
                        sSQLColumnValues = "?";
                        sSQLUpdateColumns = metaData.getColumnName(i) + " = ?";
                    } else {
                        sSQLColumns = sSQLColumns + "," + metaData.getColumnName(i);
                        sSQLColumnValues = sSQLColumnValues + ",?";
                        sSQLUpdateColumns = sSQLUpdateColumns + "," + metaData.getColumnName(i) + " = ?";
                    }
                }

                sSQLInsert = "insert into " + sTABLE_NAME + "(" + sSQLColumns + ") values(" + sSQLColumnValues + ")";
                sSQLUpdate = "update " + sTABLE_NAME + " set " + sSQLUpdateColumns + " where REC_KEY = ?";

                CLog.fLogDebug("sSQLInsert=" + sSQLInsert);
                CLog.fLogDebug("sSQLUpdate=" + sSQLUpdate);

                if (preStmt != null) {
                    preStmt.close();
                    preStmt = null;
                }

                if (preStmtUpdate != null) {
                    preStmtUpdate.close();
                    preStmtUpdate = null;
                }

                preStmt = CGlobal.m_Conn_Trans.prepareStatement(sSQLInsert);
                preStmtUpdate = CGlobal.m_Conn_Trans.prepareStatement(sSQLUpdate);

                bHaveData = false;
                while (orst.next() == true) {
                    bHaveData = true;
                    iRowCount = iRowCount + 1;
                    
                    sREF_REC_KEY = orst.getString("REC_KEY");

                    for (int i = 1; i <= iColumnCount; i++) {
                        int iDataType = metaData.getColumnType(i);

                        switch (iDataType) {
                            case Types.VARCHAR: //12
                            case Types.NVARCHAR: //-9
                            case Types.CHAR: //1
                            case Types.LONGVARCHAR: 	//-1 	
                            {
                                preStmt.setString(i, orst.getString(i));
                                preStmtUpdate.setString(i, orst.getString(i));

                                break;
                            }

                            case -15:
                            case -16:
                            {
                                preStmt.setString(i, orst.getString(i));
                                preStmtUpdate.setString(i, orst.getString(i));
                            }
                            break;

                            case Types.NUMERIC: //2
                            case Types.INTEGER: //4
                            case Types.BIGINT: //-5 	
                            case Types.SMALLINT: //5 	
                            case Types.DECIMAL: //3
                            case Types.FLOAT: //6 	
                            case Types.REAL: //7 	
                            case Types.DOUBLE: //8 	
                            {
                                preStmt.setBigDecimal(i, orst.getBigDecimal(i));
                                preStmtUpdate.setBigDecimal(i, orst.getBigDecimal(i));

                            }
                            break;

                            case Types.DATE:
                            case Types.TIMESTAMP:
                            case Types.TIME: {
                                Timestamp timestamp = orst.getTimestamp(i);
                                
                                if(CGlobal.m_TimeDif != 0 && timestamp != null) {
                                    java.util.Calendar calendar = java.util.Calendar.getInstance();
                                    long lTime = timestamp.getTime() + CGlobal.m_TimeDif;
                                    
                                    calendar.setTimeInMillis(lTime);
                                    
                                    timestamp = new Timestamp(calendar.getTimeInMillis());
                                }
                                
                                preStmt.setTimestamp(i, timestamp);
                                preStmtUpdate.setTimestamp(i, timestamp);

                            }
                            break;

                            default: {
                                preStmt.setString(i, orst.getString(i));
                                preStmtUpdate.setString(i, orst.getString(i));
                            }
                            break;
                        }
                    }

                    // The key for the fallback update is bound before the insert runs, so the
                    // update can execute right away.
                    preStmtUpdate.setBigDecimal(iColumnCount + 1, orst.getBigDecimal("REC_KEY"));

                    try {
                        // An insert exception falls back to the update. An update affecting no
                        // rows rolls back the current page and fails, while an exception from the
                        // update goes to the outer handler.
                        cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, preStmt);
                    } catch (Exception exx) {
                        CLog.fLog("Insert error: " + exx.toString());

                        int count = cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, preStmtUpdate);
                        if (count < 1) {

                            sMessage = "fGetOneTableInitData(): TABLE = " + sTABLE_NAME + "REC_KEY= " + sREF_REC_KEY +
                                    " can't insert and update\r\n" + exx;
                            CLog.fLog(sMessage);
                            CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
                            
                            CGlobal.m_Conn_Trans.rollback();
                            
                            return -1;
                        }
                    }
                }
                
                // Adds this page's rows to a running total that callers read before and after each
                // table to log per-table counts.
                CGlobal.m_Init_RowCount = CGlobal.m_Init_RowCount + iRowCount;

                // A short page ends the load. For example, 2,500 rows arrive as 1000, 1000 and
                // 500. With exactly 1000 rows, a second, empty page follows; it leaves bHaveData
                // false and removes the entry.
                if (iRowCount < 1000) {
                    bHaveData = false;
                }

                if(bHaveData == true) {
                    // The progress key is stored unquoted, so REC_KEY values must be numeric.
                    sSQL = "update SYS_SYN_TABLE set REF_REC_KEY = " + sREF_REC_KEY + " where TABLE_NAME = '" + sTABLE_NAME + "'";
                } else {
                    sSQL = "delete from SYS_SYN_TABLE where TABLE_NAME = '" + sTABLE_NAME + "'";
                }

                CLog.fLogDebug(sSQL);
                cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
                CGlobal.m_Conn_Trans.commit();

            }

            return 1;

        } catch (Exception ex) {
            ex.printStackTrace();

            try {
                CGlobal.m_Conn_Trans.rollback();
            } catch (Exception exx) {
            }

            sMessage = "fGetOneTableInitData(): " + ex.toString() + "\r\n" + sSQL + "\r\n" + sTABLE_NAME;
            CLog.fLog(sMessage);
            CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);

            return -1;
        } finally {
            try {
                if (orst != null) {
                    orst.close();
                    orst = null;
                }

                if (preStmt != null) {
                    preStmt.close();
                    preStmt = null;
                }

                if (preStmtUpdate != null) {
                    preStmtUpdate.close();
                    preStmtUpdate = null;
                }
            } catch (Exception ex) {
            }
        }
    }




    /*
     * Gets the sync table list from the server table "ep_syn_table" on first initialization.
     */
    public int fGetAllInitTableData() {
        // Runs the full initial load once per initialisation. It returns 1 immediately when
        // SYS_SITE is empty or INIT_FLG is Y. Otherwise it replaces the local SYS_SYN_TABLE with
        // every server table marked INIT_TBL = 'Y', sets INIT_FLG to Y, commits, and then loads
        // each listed table in PRIORITY_NO order. Because the flag is committed before the loads,
        // a failed load is not redone here; its entry stays in SYS_SYN_TABLE and is picked up by
        // fGetInitTableData and the site check.
        Statement stmt = null;
        ResultSet rst = null;
        OracleCachedRowSet orst = null;
        String sMessage = "";
        String sSQL = "";

        try {
            CDatabase cdatabase = new CDatabase();

            CGlobal.fSetTimestamp(1);

            stmt = CGlobal.m_Conn_Trans.createStatement();

            // Check local init flag
            sSQL = "select * from sys_site";

            if (rst != null) {
                rst.close();
                rst = null;
            }
            rst = stmt.executeQuery(sSQL);
            if (rst.next() == false) {
                return 1;
            }

            String sINIT_FLG = rst.getString("INIT_FLG");
            if ("Y".equals(sINIT_FLG)) {
                // Have done initialized
                return 1;
            }

            sMessage = "Begin to get all syn tables";
            CLog.fLog(sMessage);

            // get all sync table -- for first initializing
            sSQL = "select TABLE_NAME,PRIORITY_NO from ep_syn_table where INIT_TBL = 'Y'";
            if (orst != null) {
                orst.close();
                orst = null;
            }

            orst = fGetOracleCachedRowSet(sSQL);

            // local: recreate the sync table list
            sSQL = "delete from SYS_SYN_TABLE";
            CLog.fLogDebug(sSQL);
            cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);

            while (orst.next() == true) {
                String sTABLE_NAME = orst.getString("TABLE_NAME");
                String sPRIORITY_NO = orst.getString("PRIORITY_NO");

                // local: create table data
                sSQL = "insert into SYS_SYN_TABLE(REC_KEY,SITE_NUM,TABLE_NAME,PRIORITY_NO) values(" +
                        "0" + "," +
                        "0" + "," +
                        "'" + sTABLE_NAME.replaceAll("'", "''") + "'," +
                        sPRIORITY_NO +
                        ")";

                cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
            }

            // mark as initialized so the full list is not fetched again
            sSQL = "update SYS_SITE set INIT_FLG = 'Y'";

            cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
            CGlobal.m_Conn_Trans.commit();

            sMessage = "End get syn tables";
            CLog.fLog(sMessage);

            CGlobal.m_Init_RowCount = 0;

            sSQL = "select TABLE_NAME,REF_REC_KEY from SYS_syn_table order by PRIORITY_NO";

            if (rst != null) {
                rst.close();
                rst = null;
            }

            rst = stmt.executeQuery(sSQL);
            while (rst.next() == true) {
                String sTABLE_NAME = rst.getString("TABLE_NAME");
                String sREF_REC_KEY = rst.getString("REF_REC_KEY");
                // get one table data
                int iLastCount = CGlobal.m_Init_RowCount;
                int iReturn = fGetOneTableInitData(sTABLE_NAME, sREF_REC_KEY);

                // In MID mode a failed table is logged with its row count and the loop moves on;
                // otherwise the first failure returns -1.
                if (CGlobal.m_MID_BOOL == false) {
                    if (iReturn != 1) {
                        sMessage = "fGetOneTableInitData(): Error";
                        CLog.fLog(sMessage);

                        return -1;
                    }
                }

                int iTableCount = CGlobal.m_Init_RowCount - iLastCount;
                sMessage = sTABLE_NAME + " row count = " + iTableCount;
                CLog.fLog(sMessage);
            }

            // Sets the flag again after the loads, so the state after a full run matches the state
            // after an interrupted one.
            sSQL = "update SYS_SITE set INIT_FLG = 'Y'";

            cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
            CGlobal.m_Conn_Trans.commit();

            sMessage = "All table row count = " + CGlobal.m_Init_RowCount;
            CLog.fLog(sMessage);

            CGlobal.fSetTimestamp(1);

            sMessage = "End Get All Init tables data";
            CLog.fLog(sMessage);

            return 1;
        } catch (Exception ex) {
            try {
                CGlobal.m_Conn_Trans.rollback();
            } catch (Exception exx) {
            }

            sMessage = "fGetAllInitTableData(): " + ex.toString();
            CLog.fLog(sMessage);
            CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);

            return -1;
        } finally {
            try {
                if (rst != null) {
                    rst.close();
                    rst = null;
                }

                if (orst != null) {
                    orst.close();
                    orst = null;
                }

                if (stmt != null) {
                    stmt.close();
                    stmt = null;
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Applies table reload requests the server queued for this site. Each server entry replaces
     * the local entry of the same name with a fresh one, and the requests are committed. The
     * server's entries up to the highest key read are then deleted through fTransOpt, and every
     * local SYS_SYN_TABLE entry is loaded, including ones left from earlier runs. Finally INIT_FLG
     * is set to Y. Returns 1, or -1 after a rollback on failure.
     */
    public int fGetInitTableData() {
        Statement stmt = null;
        ResultSet rst = null;
        OracleCachedRowSet orst = null;
        String sMessage = "";
        String sSQL = "";

        try {
            CDatabase cdatabase = new CDatabase();
            
            CGlobal.fSetTimestamp(1);
            
            stmt = CGlobal.m_Conn_Trans.createStatement();

                sMessage = "Begin to get syn tables";
                CLog.fLog(sMessage);
                
                // The site number is inlined unquoted, and ordering by REC_KEY makes the last row
                // read the highest key.
                sSQL = "select REC_KEY,TABLE_NAME,PRIORITY_NO from SYS_SYN_TABLE where SITE_NUM = " + CGlobal.m_SITE_NUM + " order by REC_KEY";
  
                if (orst != null) {
                    orst.close();
                    orst = null;
                }
                
                orst = fGetOracleCachedRowSet(sSQL);

                String sREC_KEY_MAX = "";
                
                while (orst.next() == true) {
                    sREC_KEY_MAX = orst.getString("REC_KEY");
                    String sTABLE_NAME = orst.getString("TABLE_NAME");
                    String sPRIORITY_NO = orst.getString("PRIORITY_NO");

                    // Deleting by name before inserting resets any saved progress, so a requested
                    // table is truncated and reloaded from the start.
                    sSQL = "delete from SYS_SYN_TABLE where table_name = '" + sTABLE_NAME.replaceAll("'", "''") + "'";
                    CLog.fLogDebug(sSQL);

                    cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);

                    sSQL = "insert into SYS_SYN_TABLE(REC_KEY,SITE_NUM,TABLE_NAME,PRIORITY_NO) values(" +
                            "0" + "," +
                            "0" + "," +
                            "'" + sTABLE_NAME.replaceAll("'", "''") + "'," +
                            sPRIORITY_NO +
                            ")";
                    
                    cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
                }
                
                CGlobal.m_Conn_Trans.commit();
                
                // Delete downloaded syn tables on the server
                if(!"".equals(sREC_KEY_MAX)) {
                    // Only entries up to the highest key read are removed on the server, so
                    // requests added after the query remain for the next run.
                    sSQL = "delete from SYS_SYN_TABLE where SITE_NUM = " + CGlobal.m_SITE_NUM + " and REC_KEY <= " + sREC_KEY_MAX;

                    CGlobal.m_Port_Trans.fTransOpt(CGlobal.m_Password, CGlobal.m_DB_ID, sSQL);
                }
                sMessage = "End get syn tables";
                CLog.fLog(sMessage);
            
            CGlobal.m_Init_RowCount = 0;

            sSQL = "select TABLE_NAME,REF_REC_KEY from SYS_syn_table order by PRIORITY_NO";
            
            if (rst != null) {
                rst.close();
                rst = null;
            }
            rst = stmt.executeQuery(sSQL);

            while (rst.next() == true) {
                String sTABLE_NAME = rst.getString("TABLE_NAME");
                String sREF_REC_KEY = rst.getString("REF_REC_KEY");

                int iLastCount = CGlobal.m_Init_RowCount;
                
                int iReturn = fGetOneTableInitData(sTABLE_NAME, sREF_REC_KEY);
                // As in the full load, MID mode continues past a failed table, while other modes
                // stop at the first failure.
                if (CGlobal.m_MID_BOOL == false) {
                    if (iReturn != 1) {
                        sMessage = "fGetOneTableInitData(): Error";
                        CLog.fLog(sMessage);
                        return -1;
                    }
                }
                
                int iTableCount = CGlobal.m_Init_RowCount - iLastCount;
                
                sMessage = sTABLE_NAME + " row count = " + iTableCount;
                CLog.fLog(sMessage);
            }

            sSQL = "update SYS_SITE set INIT_FLG = 'Y'";
            
            cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
            
            CGlobal.m_Conn_Trans.commit();
            
            sMessage = "All table row count = " + CGlobal.m_Init_RowCount;
            CLog.fLog(sMessage);
  
            CGlobal.fSetTimestamp(1);
            
            sMessage = "End Get Init tables data";
            CLog.fLog(sMessage);
            
            return 1;
        } catch (Exception ex) {
            try {
                CGlobal.m_Conn_Trans.rollback();
            } catch (Exception exx) {
            }

            sMessage = "fGetInitTableData(): " + ex.toString() + "\r\n" + sSQL;
            CLog.fLog(sMessage);
            CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);

            return -1;
        } finally {
            try {
                if (rst != null) {
                    rst.close();
                    rst = null;
                }

                if (orst != null) {
                    orst.close();
                    orst = null;
                }

                if (stmt != null) {
                    stmt.close();
                    stmt = null;
                }
            } catch (Exception ex) {
            }
        }

    }
    
    
    /**
     * Runs a single transfer cycle on a new instance. Settings and the database connection held in
     * CGlobal are not set up here, and the returned status is discarded.
     */
    public static void main(String[] args) {
      
        try {
            EPB_Trans_Client epb_trans_client = new EPB_Trans_Client();
        
            epb_trans_client.fFind_Transfer();

        } catch (Exception ex) {
            System.out.println(ex);
        }   
    }
}
