/*
 * Runs the client side of a data transfer between a local database and a remote web service,
 * keeping all shared state in the static fields of CGlobal. fGetSetting_Once loads paths, service
 * URLs and site identity into CGlobal once. fFind_Transfer then runs one cycle: it checks the site
 * with the server (registering it first if it has no site number), uploads through CUpload_Client,
 * and downloads. The download first loads whole init tables in batches, then applies queued server
 * tasks one at a time on the shared connection CGlobal.m_Conn_Trans. Server data arrives as
 * zlib-compressed Java serialization streams of OracleCachedRowSet objects, read through the
 * filter in CGlobal.m_Serial_Filter.
 */
package com.bririren.trans;

import com.bririren.patch.CFileFunction;
import com.jcraft.jzlib.ZInputStream;

import java.io.ByteArrayInputStream;
import java.io.FileWriter;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.sql.Types;
import java.text.SimpleDateFormat;

import oracle.jdbc.rowset.OracleCachedRowSet;

/**
 * Has no instance fields; every method reads and writes CGlobal statics, so separate instances
 * share one state. The synchronized methods lock only on the instance they are called on.
 */
public class EPB_Trans_Client {

    public EPB_Trans_Client() {
    }

    //Get global setting
    public synchronized boolean fGetSetting_Once() throws java.lang.Exception {
        String sMessage = "";
        CSetting csetting = new CSetting();
        CGlobal.fGet_DEV_FLG();
        CGlobal.m_OS_TYPE = CSystem.getOS_TYPE();//OS type
        System.out.println("CGlobal.m_OS_TYPE = " + CGlobal.m_OS_TYPE);
        //set database type
        CGlobal.m_DB_TYPE = csetting.fGetDBTYPE();
        System.out.println("CGlobal.m_DB_TYPE = " + CGlobal.m_DB_TYPE);
        CGlobal.m_HOST_NAME = CSystem.getHostName();//get hostname
        System.out.println("CGlobal.m_HOST_NAME = " + CGlobal.m_HOST_NAME);
        CGlobal.m_HOST_IP = CSystem.getHostIP();//get host ip
        System.out.println("CGlobal.m_HOST_IP = " + CGlobal.m_HOST_IP);
        System.out.println("java.version =" + System.getProperty("java.version"));
        // Developer mode uses a fixed database id, home, drive paths and service URLs instead of
        // the setting file. Paths are joined by plain concatenation, so m_BASE_PATH must end with
        // a slash: d:/EPBrowser/ gives a home path of d:/EPBrowser/EPBROWSER/ and a log path of
        // d:/EPBrowser/EPBROWSER/Trans/log/.
        if (CGlobal.m_DEV_FLG) {//Developer environment
            System.out.println("Developer model.....................");
            CGlobal.m_DEBUG = true;
            CGlobal.m_DEBUG = false;//test normal how to work
            CGlobal.m_DB_ID = "EPBROWSER";
            CGlobal.m_HOME = "EPBROWSER";
            CGlobal.m_BASE_PATH = "d:/EPBrowser/";
            CGlobal.m_HOME_PATH = CGlobal.m_BASE_PATH + CGlobal.m_HOME + "/";
            CGlobal.m_TRANS_PATH = CGlobal.m_BASE_PATH + CGlobal.m_HOME + "/Trans/";
            CGlobal.m_LOG_PATH = CGlobal.m_TRANS_PATH + "log/";
            sMessage = "m_BASE_PATH=" + CGlobal.m_BASE_PATH;
            CLog.fLogDebug(sMessage);
            sMessage = "m_HOME_PATH=" + CGlobal.m_HOME_PATH;
            CLog.fLogDebug(sMessage);
            sMessage = "m_TRANS_PATH=" + CGlobal.m_TRANS_PATH;
            CLog.fLogDebug(sMessage);
            sMessage = "m_LOG_PATH=" + CGlobal.m_LOG_PATH;
            CLog.fLogDebug(sMessage);
            CGlobal.m_TRANS_URL = "http://203.0.113.15:8080/EPB_TRANS_EPBROWSER/EPB_TRANS?wsdl";
            CGlobal.m_EPB_URL = "http://203.0.113.15:8080/EPB_AP_EPBROWSER/EPB_AP?wsdl";
            CGlobal.m_Patch_Download_URL_Myself = "http://203.0.113.15:8080/EPB_PATCHS/";
            // Forces the Oracle branch (case 1) of the switches in fGetSITE_NUM and fGetTypeData,
            // whatever fGetDBTYPE returned.
            CGlobal.m_DB_TYPE = 1;
        } else {//Release enviroment
            //set environment
            CGlobal.m_BASE_PATH = csetting.fGetBasePath();//set base path
            // The log path is always the trans path plus log/, so the trans path from CSetting
            // must end with a separator.
            CGlobal.m_HOME_PATH = csetting.fGetHomePath();//set home path
            CGlobal.m_TRANS_PATH = csetting.fGetTransPath();//set trans path
            CGlobal.m_LOG_PATH = CGlobal.m_TRANS_PATH + "log/";//set log path
            sMessage = "m_BASE_PATH=" + CGlobal.m_BASE_PATH;
            CLog.fLogDebug(sMessage);
            sMessage = "m_HOME_PATH=" + CGlobal.m_HOME_PATH;
            CLog.fLogDebug(sMessage);
            sMessage = "m_TRANS_PATH=" + CGlobal.m_TRANS_PATH;
            CLog.fLogDebug(sMessage);
            sMessage = "m_LOG_PATH=" + CGlobal.m_LOG_PATH;
            CLog.fLogDebug(sMessage);
            //setting files
            csetting.fGetSettingXML();
            CGlobal.m_DB_ID = csetting.m_DB_ID;
            CGlobal.m_HOME = csetting.m_HOME;
            CGlobal.m_TRANS_URL = csetting.m_TRANS_URL;
            CGlobal.m_EPB_URL = csetting.m_EPB_URL;
            CGlobal.m_DEBUG = csetting.m_DEBUG;
            // The patch URL is derived from m_TRANS_URL, so it is computed only after that field
            // has been copied on the line above.
            CGlobal.m_Patch_Download_URL_Myself = csetting.fGet_Patch_URL(CGlobal.m_TRANS_URL, csetting.m_INTERNAL);
        }
        //set internal or internet variables
        CGlobal.m_INTERNAL = csetting.m_INTERNAL;
        CGlobal.m_INTERNAL_STR = csetting.m_INTERNAL_STR;
        // Internal mode points patch handling at the test pool database name and directory;
        // otherwise the production names are used.
        if (CGlobal.m_INTERNAL) {
            CGlobal.m_Patch_Pool_DBName = "EPB_CLIENT_PATCH_TEST";
            CGlobal.m_PATCH_POOL_DIR = "PATCH_POOL_TEST";
        } else {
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

        // Reads the local setting database for this home. Its URLs and database id may differ from
        // the XML values just loaded, and the checks below decide which of them wins.
        csetting.fGetSettingDB(CGlobal.m_HOME);//Local setting data
        CGlobal.m_SITE_NUM = csetting.m_SITE_NUM;//SITE_NUM, global variable to save site number
        CGlobal.m_MAC_KEY = csetting.m_MAC_KEY;//MAC_KEY
        boolean bSettingChanged = false;
        boolean bInforChanged = false;
        // A database value replaces the current one only when it is non-empty and different. For
        // example, an empty m_TRANS_URL_DB keeps the XML URL and leaves bSettingChanged false, so
        // Setting.xml is not rewritten for it.
        if (!csetting.m_DB_ID_DB.equals("") && !csetting.m_DB_ID_DB.equals(CGlobal.m_DB_ID)) {
            CGlobal.m_DB_ID = csetting.m_DB_ID_DB;
            bSettingChanged = true;
        }
        if (!csetting.m_TRANS_URL_DB.equals("") && !csetting.m_TRANS_URL_DB.equals(CGlobal.m_TRANS_URL)) {
            CGlobal.m_TRANS_URL = csetting.m_TRANS_URL_DB;
            bSettingChanged = true;
        }
        if (!csetting.m_EPB_URL_DB.equals("") && !csetting.m_EPB_URL_DB.equals(CGlobal.m_EPB_URL)) {
            CGlobal.m_EPB_URL = csetting.m_EPB_URL_DB;
            bSettingChanged = true;
        }
        //information change
        if (!CGlobal.m_SITE_NUM.equals("") && !CGlobal.m_SITE_NUM.equals(csetting.m_SITE_NUM_FILE)) {
            bInforChanged = true;
        }
        if (!CGlobal.m_MAC_KEY.equals("") && !CGlobal.m_MAC_KEY.equals(csetting.m_MAC_KEY_FILE)) {
            bInforChanged = true;
        }
        //setting changed
        if (bSettingChanged) {
            // Setting.xml is regenerated from the current CGlobal values with DEBUG fixed at N, so
            // a DEBUG setting of Y in the old file is not carried over. The old file is copied to
            // Setting.xml.bak before it is deleted.
            String sSetting_File = CGlobal.m_BASE_PATH + CGlobal.m_HOME + "/Setting.xml";
            String sSetting_File_Bak = CGlobal.m_BASE_PATH + CGlobal.m_HOME + "/Setting.xml.bak";
            String sSetting_XML = "<?xml version='1.0' encoding='utf-8'?>\r\n"
                    + "<SETTING>\r\n"
                    + "<HOME>" + CGlobal.m_HOME + "</HOME>\r\n"
                    + "<DB_ID>" + CGlobal.m_DB_ID + "</DB_ID>\r\n"
                    + "<TRANS_URL>" + CGlobal.m_TRANS_URL + "</TRANS_URL>\r\n"
                    + "<EPB_URL>" + CGlobal.m_EPB_URL + "</EPB_URL>\r\n"
                    + "<INTERNAL>" + CGlobal.m_INTERNAL_STR + "</INTERNAL>\r\n"
                    + "<DEBUG>N</DEBUG>\r\n"
                    + "</SETTING>";
            CFileFunction.fCopyFile(sSetting_File, sSetting_File_Bak);
            CFileFunction.fDeleteFile(sSetting_File);

            // Append mode on a file just deleted yields a file that holds only the new XML.
            // Auto-flush is on, and close releases the handle.
            PrintWriter logFile = new PrintWriter(new FileWriter(sSetting_File, true), true);
            logFile.println(sSetting_XML);
            logFile.close();
        }
        //information changed
        if (bInforChanged) {
            // Information.xml keeps only SITE_NUM and MAC_KEY and follows the same backup, delete
            // and write order as Setting.xml.
            String sSetting_File = CGlobal.m_BASE_PATH + CGlobal.m_HOME + "/Information.xml";
            String sSetting_File_Bak = CGlobal.m_BASE_PATH + CGlobal.m_HOME + "/Information.xml.bak";
            String sSetting_XML = "<?xml version='1.0' encoding='utf-8'?>\r\n"
                    + "<SETTING>\r\n"
                    + "<SITE_NUM>" + CGlobal.m_SITE_NUM + "</SITE_NUM>\r\n"
                    + "<MAC_KEY>" + CGlobal.m_MAC_KEY + "</MAC_KEY>\r\n"
                    + "</SETTING>";
            CFileFunction.fCopyFile(sSetting_File, sSetting_File_Bak);
            CFileFunction.fDeleteFile(sSetting_File);

            PrintWriter logFile = new PrintWriter(new FileWriter(sSetting_File, true), true);
            logFile.println(sSetting_XML);
            logFile.close();
        }

        CGlobal.m_TIMER_TRANS = csetting.m_TIMER_TRANS;//get trans timer
        //get patch download url setting
        CGlobal.m_Patch_Download_ASP_FLG = csetting.m_Patch_Download_ASP_FLG;
        sMessage = "m_Patch_Download_ASP_FLG=" + CGlobal.m_Patch_Download_ASP_FLG;
        CLog.fLog(sMessage);
        CGlobal.m_Patch_Download_URL_ASP = csetting.m_Patch_Download_URL_ASP;
        sMessage = "m_Patch_Download_URL_ASP=" + CGlobal.m_Patch_Download_URL_ASP;
        CLog.fLog(sMessage);
        // With the ASP flag set, a non-empty ASP URL is used; an empty ASP URL, or the flag being
        // off, falls back to m_Patch_Download_URL_Myself from the trans settings.
        if (CGlobal.m_Patch_Download_ASP_FLG) {
            CGlobal.m_Patch_Download_URL = csetting.m_Patch_Download_URL_ASP;
            if (CGlobal.m_Patch_Download_URL.equals("")) {
                CGlobal.m_Patch_Download_URL = CGlobal.m_Patch_Download_URL_Myself;//用戶WS
            }
        } else {
            CGlobal.m_Patch_Download_URL = CGlobal.m_Patch_Download_URL_Myself;
        }
        sMessage = "CGlobal.m_Patch_Download_URL=" + CGlobal.m_Patch_Download_URL;
        CLog.fLog(sMessage);
        //get epcloud file server url address
        CGlobal.m_EPCLOUD_FILE_URL = csetting.m_EPCLOUD_FILE_URL;
        sMessage = "m_EPCLOUD_FILE_URL=" + CGlobal.m_EPCLOUD_FILE_URL;
        CLog.fLog(sMessage);
        // A timer of zero or less from the settings is replaced by the default
        // CGlobal.m_Timer_Setting_Trans, so a missing value still gives the default interval.
        if (CGlobal.m_TIMER_TRANS <= 0) {
            CGlobal.m_TIMER_TRANS = CGlobal.m_Timer_Setting_Trans;
        }

        // m_EP_VER_NUM is not assigned in this method; the value logged is whatever CGlobal
        // already holds. fGetSetting sets it on each cycle.
        sMessage = "m_EP_VER_NUM=" + CGlobal.m_EP_VER_NUM;
        CLog.fLog(sMessage);
        sMessage = "m_SITE_NUM=" + CGlobal.m_SITE_NUM;
        CLog.fLog(sMessage);
        sMessage = "m_MAC_KEY=" + CGlobal.m_MAC_KEY;
        CLog.fLogDebug(sMessage);
        sMessage = "m_TIMER=" + Integer.toString(CGlobal.m_TIMER_TRANS);
        CLog.fLogDebug(sMessage);
        return true;
    }

    //Get global setting
    public synchronized boolean fGetSetting() throws java.lang.Exception {
        String sMessage = "";
        //Macs for every action to change
        CGlobal.m_HOST_NAME = CSystem.getHostName();
        CGlobal.m_HOST_IP = CSystem.getHostIP();
        sMessage = " CGlobal.m_MACS=" + CGlobal.m_MACS;
        CLog.fLog(sMessage);

        CSetting csetting = new CSetting();
        csetting.fGetSettingDB(CGlobal.m_HOME);//Local setting data
        CGlobal.m_EP_VER_NUM = csetting.m_EP_VER_NUM;//get version number
        CGlobal.m_SITE_NUM = csetting.m_SITE_NUM;//SITE_NUM, global variable to save site number
        CGlobal.m_MAC_KEY = csetting.m_MAC_KEY;//MAC_KEY
        CGlobal.m_TIMER_TRANS = csetting.m_TIMER_TRANS;//get trans timer
        //get patch download url setting
        CGlobal.m_Patch_Download_ASP_FLG = csetting.m_Patch_Download_ASP_FLG;
        CGlobal.m_Patch_Download_URL_ASP = csetting.m_Patch_Download_URL_ASP;
        // Same choice as in fGetSetting_Once, made again on each cycle, so a changed ASP setting
        // in the database is picked up on the next cycle.
        if (CGlobal.m_Patch_Download_ASP_FLG) {
            CGlobal.m_Patch_Download_URL = csetting.m_Patch_Download_URL_ASP;
            if (CGlobal.m_Patch_Download_URL.equals("")) {
                CGlobal.m_Patch_Download_URL = CGlobal.m_Patch_Download_URL_Myself;//用戶WS
            }
        } else {
            CGlobal.m_Patch_Download_URL = CGlobal.m_Patch_Download_URL_Myself;
        }
        sMessage = "CGlobal.m_Patch_Download_URL=" + CGlobal.m_Patch_Download_URL;
        CLog.fLog(sMessage);
        //get epcloud file server url address
        CGlobal.m_EPCLOUD_FILE_URL = csetting.m_EPCLOUD_FILE_URL;
        sMessage = "m_EPCLOUD_FILE_URL=" + CGlobal.m_EPCLOUD_FILE_URL;
        CLog.fLog(sMessage);
        if (CGlobal.m_TIMER_TRANS <= 0) {
            CGlobal.m_TIMER_TRANS = CGlobal.m_Timer_Setting_Trans;
        }
        // The upload log flag is read only in this method, not in fGetSetting_Once.
        CGlobal.m_Upload_Log_Flg = csetting.m_Upload_Log_Flg;//upload log flg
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
        return true;
    }

    //Get SITE_NUM from server
    public boolean fGetSITE_NUM() throws java.lang.Exception {
        String sMessage = "";
        CDatabase cdatabase = new CDatabase();

        //get full mac_key
        String sMac = CSystem.getMACAddress();
        String sTime = CFunction.fGet_Time("yyyyMMddHHmmss");
        String sMAC_KEY = sMac + sTime;
        sMessage = "sMAC_KEY=" + sMAC_KEY;
        CLog.fLogDebug(sMessage);

        // The returned site number is placed into the insert without quotes, so it must be numeric
        // text.
        String sSITE_NUM = CGlobal.m_Port_Trans.fTransGetSiteNum2(CGlobal.m_Password,CGlobal.m_DB_ID,sMAC_KEY);//get SITE_NUM from server
        if (sSITE_NUM == null || sSITE_NUM.equals("")) {
            sMessage = "EPB_Trans_Client-fGetSITE_NUM-1: Get SITE_NUM from server error";
            CLog.fLog(sMessage);
            return false;
        } else {//Insert one record int SYS_SITE
            String sSQL = "";
            // Only the function for the current time differs between databases: CURRENT_TIMESTAMP
            // for PostgreSQL and Access, SYSDATE for Oracle. Single quotes in the key are doubled.
            switch (CGlobal.m_DB_TYPE) {
                case 0://PostgreSQL
                    sSQL = "insert into SYS_SITE(SITE_NUM,MAC_KEY,INSTALL_DATE) values ("
                            + sSITE_NUM + ","
                            + "'" + sMAC_KEY.replaceAll("'", "''") + "',"
                            + "CURRENT_TIMESTAMP)";
                    break;
                case 1://Oracle
                    sSQL = "insert into SYS_SITE(SITE_NUM,MAC_KEY,INSTALL_DATE) values ("
                            + sSITE_NUM + ","
                            + "'" + sMAC_KEY.replaceAll("'", "''") + "',"
                            + "SYSDATE)";
                    break;
                case 2://Access
                    sSQL = "insert into SYS_SITE(SITE_NUM,MAC_KEY,INSTALL_DATE) values ("
                            + sSITE_NUM + ","
                            + "'" + sMAC_KEY.replaceAll("'", "''") + "',"
                            + "CURRENT_TIMESTAMP )";
                    break;
            }
            int iReturn = cdatabase.fExcuteSQL(CGlobal.m_Conn_Trans, sSQL);
            // Commits only when exactly one row was reported. Any other count, including 0, rolls
            // back and returns false, and the driver message is logged.
            if (iReturn == 1) {
                CGlobal.m_Conn_Trans.commit();
                return true;
            } else {
                CLog.fLogDebug(cdatabase.sMessage);
                CGlobal.m_Conn_Trans.rollback();
                return false;
            }
        }
    }

    //Get server setting data
    public void fGetServer_Setting() {
        try {
            String sMessage = "";
            CDatabase cdatabase = new CDatabase();
            String sSQL = "select * from EP_SYS_SETTING where SET_ID = 'EPCLOUD_SITE' or SET_ID = 'EPCLOUD_FLG'"
                    + " or SET_ID = 'EPCLOUD_FILEWS_URL' or SET_ID = 'EPCLOUD_FILE_URL' or SET_ID = 'EPCLOUD_TRANS_URL'";
            // The answer is a zlib stream wrapping Java serialization of one OracleCachedRowSet.
            // The filter built from CGlobal.m_Serial_Filter is installed before readObject, so it
            // decides which classes the stream may create.
            byte[] bReturn =CGlobal.m_Port_Trans.fTransGetZipResultset2(CGlobal.m_Password, CGlobal.m_DB_ID, sSQL);
            ByteArrayInputStream BIn = new ByteArrayInputStream(bReturn);
            ZInputStream ZIn = new ZInputStream(BIn);
            ObjectInputStream OIn = new ObjectInputStream(ZIn);
            OIn.setObjectInputFilter(ObjectInputFilter.Config.createFilter(CGlobal.m_Serial_Filter));
            OracleCachedRowSet crst = (OracleCachedRowSet) OIn.readObject();
            // The row set is a cached, disconnected copy, so the streams can be closed before its
            // rows are iterated.
            BIn.close();
            ZIn.close();
            OIn.close();
            while (crst.next()) {//When receive data
                String sREC_KEY = crst.getString("REC_KEY");//rec_key
                String sSET_ID = crst.getString("SET_ID");//set_id
                String sSET_NAME = crst.getString("SET_NAME");//set_name
                // Null names and strings become empty so replaceAll does not fail on them. REC_KEY
                // is placed into both statements without quotes and must be numeric.
                if (sSET_NAME == null) {
                    sSET_NAME = "";
                }
                String sSET_STRING = crst.getString("SET_STRING");//set_String
                if (sSET_STRING == null) {
                    sSET_STRING = "";
                }
                String sSQL_Insert = "insert into EP_SYS_SETTING(REC_KEY,SET_ID,SET_NAME,SET_STRING) values("
                        + sREC_KEY + ","
                        + "'" + sSET_ID.replaceAll("'", "''") + "',"
                        + "'" + sSET_NAME.replaceAll("'", "''") + "',"
                        + "'" + sSET_STRING.replaceAll("'", "''") + "'"
                        + ")";
                String sSQL_Update = "update EP_SYS_SETTING set SET_ID = '" + sSET_ID.replaceAll("'", "''") + "',"
                        + "SET_NAME = '" + sSET_NAME.replaceAll("'", "''") + "',"
                        + "SET_STRING = '" + sSET_STRING.replaceAll("'", "''") + "'"
                        + " where REC_KEY = " + sREC_KEY;
                // Each row is committed or rolled back on its own, so one failing setting does not
                // undo the others. Only a return of 1 counts as success.
                int iReturn = cdatabase.fExcuteInsertUpdate(CGlobal.m_Conn_Trans, sSQL_Insert, sSQL_Update);
                if (iReturn == 1) {
                    CGlobal.m_Conn_Trans.commit();
                } else {
                    CLog.fLog("fGetServer_Setting() " + cdatabase.sMessage);
                    CGlobal.m_Conn_Trans.rollback();
                }
            }
        } catch (Exception ex) {
            CLog.fLog("fGetServer_Setting() Exception " + ex);
        }
    }

    //find if there is any task
    public int fFind_Transfer() {
        String sMessage = "";
        try {
            sMessage = "Version " + CGlobal.m_Version;
            CLog.fLog(sMessage);
            sMessage = "Begin to check site...";
            CLog.fLogDebug(sMessage);
            CGlobal.fSetTimestamp(1);
            int iCheck = fFind_Check_Site();
            CGlobal.fSetTimestamp(1);
            if (iCheck != 1) {
                sMessage = "Check site Error";
                CLog.fLogDebug(sMessage);
                return -1;
            }
            sMessage = "End check site";
            CLog.fLogDebug(sMessage);

            sMessage = "Begin to data transfer";
            CLog.fLogDebug(sMessage);
            sMessage = "Begin to upload data...";
            CLog.fLogDebug(sMessage);
            CUpload_Client cupload_client = new CUpload_Client();
            CGlobal.fSetTimestamp(1);
            boolean bUpload = cupload_client.fUpload();
            CGlobal.fSetTimestamp(1);
            // An upload failure is only logged; the download still runs, so server tasks are
            // applied even when local changes were not sent.
            if (bUpload != true) {
                sMessage = "Upload Data Error";
                CLog.fLogDebug(sMessage);
            }
            sMessage = "End upload data";
            CLog.fLogDebug(sMessage);

            sMessage = "Begin to download data...";
            CLog.fLogDebug(sMessage);
            CGlobal.fSetTimestamp(1);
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
            CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
            return -1;
        }
    }

    //Check site in server
    public int fFind_Check_Site() {
        String sMessage = "";
        Statement stmt = null;
        try {
            fGetSetting();//get SITE_NUM,EP_VER_NUM
            if (CGlobal.m_SITE_NUM == null || CGlobal.m_SITE_NUM.equals("")) {//don't have SITE NUM
                if (fGetSITE_NUM() != true) {//get SITE_NUM from server
                    sMessage = "EPB_Trans_Client.fFind_Check_Site() Get SITE_NUM from server error";
                    CLog.fLog(sMessage);
                    return -3;
                } else {
                    // After a fresh registration, the server's EPCLOUD settings are copied down,
                    // and fGetSetting runs again so CGlobal holds the new SITE_NUM stored by
                    // fGetSITE_NUM.
                    fGetServer_Setting();
                    fGetSetting();//refresh
                }
            }
            //call service check
            int iCheckReturn = CGlobal.m_Port_Trans.fTransSiteCheck3(CGlobal.m_Password,CGlobal.m_DB_ID, CGlobal.m_SITE_NUM, CGlobal.m_EP_VER_NUM, CGlobal.m_MAC_KEY,CGlobal.m_MACS,CGlobal.m_HOST_NAME,CGlobal.m_HOST_IP);
            switch (iCheckReturn) {
                case -1://error
                    sMessage = "fFind_Check_Site() Call webservice fTrans_Site_Check() error";
                    CLog.fLog(sMessage);
                    CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
                    return -4;
                case -2://server don't have this site record
                    sMessage = "fFind_Check_Site() Not find this site record in server,\r\nSITE_NUM = " + CGlobal.m_SITE_NUM;
                    CLog.fLog(sMessage);
                    CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
                    return -5;
                case -3://MAC_KEY do not match
                    sMessage = "fFind_Check_Site() MAC_KEY do not match,\r\nMAC_KEY = " + CGlobal.m_MAC_KEY;
                    CLog.fLog(sMessage);
                    CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
                    return -6;
                // A version mismatch is the only failure here that is not uploaded to the server.
                // It sets m_TIMER_PATCH to 60 and returns the same -7 as a MACS mismatch, so the
                // two cannot be told apart by the return code.
                case -4://EP_VER_NUM do not match
                    sMessage = "fFind_Check_Site() EP_VER_NUM do not match,waiting for download and patch,\r\nClient EP_VER_NUM = " + CGlobal.m_EP_VER_NUM;
                    CLog.fLog(sMessage);
                    CGlobal.m_TIMER_PATCH = 60;
                    return -7;

                case -5://MACS do not match
                    sMessage = "fFind_Check_Site() MACS do not match,Please contact with Administrator,\r\nClient MACS = " + CGlobal.m_MACS;
                    CLog.fLog(sMessage);
                    CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
                    return -7;
                // The server asks for init data. Both local flags are reset to N, so the next
                // fGetAllInitTableData rebuilds SYS_SYN_TABLE and reloads every init table. The
                // statement sent through fTransOpt marks this site's server SYS_SITE row with
                // INIT_FLG Y. The method then returns 1, so the transfer continues.
                case 2://site update,need init data
                    sMessage = "EPB_Trans_Client.fFind_Check_Site() need init data";
                    CLog.fLog(sMessage);
                    // Has no WHERE clause, so every local sys_site row is reset;
                    // fGetAllInitTableData reads only the first row.
                    String sSQL = "update sys_site set INIT_FLG = 'N' ,SYN_TABLE_FLG = 'N'";
                    stmt = CGlobal.m_Conn_Trans.createStatement();
                    stmt.executeUpdate(sSQL);
                    CGlobal.m_Conn_Trans.commit();
                    sSQL = "update sys_site set INIT_FLG = 'Y' where site_num = " + CGlobal.m_SITE_NUM;
                    CGlobal.m_Port_Trans.fTransOpt(CGlobal.m_Password,CGlobal.m_DB_ID,sSQL);//ignore init data
                    return 1;
            }
        } catch (java.lang.Exception ex) {
            sMessage = "fFind_Check_Site() " + ex.toString();
            CLog.fLog(sMessage);
            CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
            return -8;
        } finally {
            try {
                stmt.close();
                stmt = null;
            } catch (java.lang.Exception ex) {
            }
        }
        return 1;
    }

    //find and run the tasks from server one by one
    public int fFind_Task() {
        String sMessage = "";
        int iReturn = 0;
        String sTASK_KEY = "";
        Connection Conn = null;
        Statement stmt = null;
        CResult cresult = null;
        try {
            String sReturn_Channel;
            try {
                sReturn_Channel = CGlobal.m_Port_Trans.fTransChannel2(CGlobal.m_Password,CGlobal.m_DB_ID,11,CGlobal.m_SITE_NUM,"");
                if (!sReturn_Channel.equals("OK")) {
                    CLog.fLog(sReturn_Channel);
                }
            } catch (Exception exx) {
                CLog.fLog(exx.toString());
            }
            Conn = CGlobal.m_Conn_Trans;
            stmt = Conn.createStatement();
            // Tasks are fetched only after both init steps return 1, so task statements run
            // against tables that already hold their base rows.
            iReturn = fGetAllInitTableData();//Get all init data
            if (iReturn != 1) {
                sMessage = "fFind_Task(): fGetAllInitTableData() error";
                CLog.fLog(sMessage);
                CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
                return -1;
            }
            //Get syn table
            iReturn = fGetInitTableData();//Get just changed init table
            if (iReturn != 1) {
                sMessage = "fFind_Task(): fGetInitTableData() error";
                CLog.fLog(sMessage);
                CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
                return -1;
            }

            boolean bFind = true;
            long lTask_Count = 0;
            // Each call gets the key of the previous task. Per the server call's comment, that
            // task is deleted on the server while the next one is fetched; the first call passes
            // an empty key. A failed task returns an empty key, so it is not deleted. For example,
            // task 501 succeeds, the next call sends 501, and a failure there ends the loop.
            while (bFind) {
                lTask_Count++;
                CLog.fLogDebug("Begin task=" + lTask_Count);
                CGlobal.fSetTimestamp(1);
                cresult = fFind_One_Task(CGlobal.m_TRANS_URL, Conn, CGlobal.m_SITE_NUM, sTASK_KEY);
                CLog.fLogDebug("End task=" + lTask_Count + "\r\n");
                sTASK_KEY = cresult.m_LAST_TASK_KEY;
                iReturn = cresult.m_Retun;
                if (cresult.m_Retun == 1) {//got one task
                } else {
                    bFind = false;
                }
            }
            try {
                sReturn_Channel = CGlobal.m_Port_Trans.fTransChannel2(CGlobal.m_Password,CGlobal.m_DB_ID,12,CGlobal.m_SITE_NUM,"");
                if (!sReturn_Channel.equals("OK")) {
                    CLog.fLog(sReturn_Channel);
                }
            } catch (Exception exx) {
                CLog.fLog(exx.toString());
            }
            return iReturn;
        } catch (Exception ex) {
            sMessage = "fFind_Task(): " + ex.toString();
            CLog.fLog(sMessage);
            CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
            return -8;
        } finally {
            try {
                stmt.close();
                stmt = null;
            } catch (java.lang.Exception ex) {
            }
        }
    }

    //Get task from server
    public CResult fFind_One_Task(String sWSDL, Connection Conn, String sSITE_NUM, String sLAST_TASK_KEY) {
        Statement stmt = null;
        CResult cresult = null;
        String sMessage = "";

        try {
            CGlobal.m_TASK_KEY_Current = "";
            CGlobal.m_TASK_ID_Current = "";
            cresult = new CResult();
            String sSQL = "";
            stmt = Conn.createStatement();
            //delete last and get next task
            byte[] bReturn = CGlobal.m_Port_Trans.fTransDeleteGetTaskB(CGlobal.m_Password,CGlobal.m_DB_ID,sSITE_NUM, sLAST_TASK_KEY);
            CLog.fLogDebug("sZipData size=" + bReturn.length);
            ByteArrayInputStream BIn = new ByteArrayInputStream(bReturn);
            ZInputStream ZIn = new ZInputStream(BIn);
            // The stream must be read in this order: a Trans_Msg status object, then the task row
            // set, then the row set of its records.
            ObjectInputStream OIn = new ObjectInputStream(ZIn);
            OIn.setObjectInputFilter(ObjectInputFilter.Config.createFilter(CGlobal.m_Serial_Filter));
            Trans_Msg trans_Msg = (Trans_Msg) OIn.readObject();//read from objects
            OracleCachedRowSet crst_Task = (OracleCachedRowSet) OIn.readObject();//read from task
            OracleCachedRowSet crst_Record = (OracleCachedRowSet) OIn.readObject();//read from task records
            BIn.close();
            ZIn.close();
            OIn.close();

            String sTASK_KEY = "";
            String sPRIORITY_NO = "";
            // N means the buffer is empty and ends the loop in fFind_Task normally; F carries a
            // server error text, which is logged and uploaded.
            if (trans_Msg.m_Status.equals("N")) {//no task in buffer
                cresult.m_Retun = 0;
                cresult.m_Message = "EPB_Trans_Client-fFind_One_Task-9:No task in buffer";
                cresult.m_LAST_TASK_KEY = "";
                CLog.fLogDebug(cresult.m_Message);
                return cresult;
            } else if (trans_Msg.m_Status.equals("F")) {//with error
                cresult.m_Retun = -1;
                cresult.m_LAST_TASK_KEY = "";
                cresult.m_Message = trans_Msg.m_Message;
                sMessage = cresult.m_Message;
                CLog.fLog(sMessage);
                CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
                return cresult;
            } else if (trans_Msg.m_Status.equals("S")) {//Success read datas
                String sREPEAT_FLG = "";
                int iRECORD_NUM = 0;
                int iCount = 0;
                CDatabase cdatabase = new CDatabase();
                // With status S but no task row, nothing is applied, and the commit below still
                // returns 1 with an empty task key.
                if (crst_Task.next()) {//when receive task
                    SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    sTASK_KEY = crst_Task.getString("TASK_KEY");//task key
                    sPRIORITY_NO = crst_Task.getString("PRIORITY_NO");
                    CGlobal.m_TASK_KEY_Current = sTASK_KEY;
                    CGlobal.m_TASK_ID_Current = "";
                    sREPEAT_FLG = crst_Task.getString("REPEAT_FLG");//repeat_flg
                    iRECORD_NUM = crst_Task.getInt("RECORD_NUM");//records count
                    CLog.fLogDebug("sTASK_KEY = " + sTASK_KEY);
                    // For a task with REPEAT_FLG N, SYS_TRANS_SEND_TASK_HIS prevents applying it
                    // twice. If a history row exists, the method returns 1 with the key, so the
                    // next fetch removes the task from the server without running it again.
                    // Otherwise a history row is written before any records are applied.
                    if (sREPEAT_FLG.equals("N")) {//not repeat 
                        sSQL = "select * from SYS_TRANS_SEND_TASK_HIS where TASK_KEY = " + sTASK_KEY;
                        ResultSet rst_Task = stmt.executeQuery(sSQL);
                        if (rst_Task.next()) {
                            cresult.m_Retun = 1;
                            cresult.m_Message = "EPB_Trans_Client-fFind_One_Task-10:Success,But this task Have runed";
                            cresult.m_LAST_TASK_KEY = sTASK_KEY;
                            sMessage = cresult.m_Message + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current;
                            CLog.fLog(sMessage);
                            return cresult;
                        }
                        // Task key, site number and priority are placed into the statement without
                        // quotes and must be numeric text.
                        sSQL = "insert into SYS_TRANS_SEND_TASK_HIS(TASK_KEY,SITE_NUM,PRIORITY_NO,REPEAT_FLG,RECORD_NUM) values("
                                + sTASK_KEY + ","
                                + sSITE_NUM + ","
                                + sPRIORITY_NO + ","
                                + "'" + sREPEAT_FLG + "',"
                                + iRECORD_NUM + ")";
                        iCount = cdatabase.fExcuteSQL(Conn, stmt, sSQL);//Save Trans_task_his in client
                        if (iCount <= 0) {//Save trans_task_his error
                            Conn.rollback();
                            sMessage = cdatabase.sMessage;
                            cresult.m_Retun = -1;
                            cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current + "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                            cresult.m_LAST_TASK_KEY = "";
                            sMessage = cresult.m_Message;
                            CLog.fLog(sMessage);
                            CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
                            return cresult;
                        }
                    }
                    //get trans_task_detail info
                    String sInsert_Fields = "";//keep first INSERT fields
                    String sTable_Name = "";
                    String[][] sFileds = (String[][]) null;//field info
                    String[] sDatas = null;//content
                    String[] sSQLS = null;
                    String[][] sFileds_UNQ_COL = (String[][]) null;
                    String[] sDatas_UNQ_COL = null;
                    while (crst_Record.next()) {
                        String sTASK_ID = crst_Record.getString("TASK_ID"); //task_id
                        CGlobal.m_TASK_ID_Current = sTASK_ID;
                        String sTYPE = crst_Record.getString("TYPE");//type
                        String sREC_TABLE = crst_Record.getString("REC_TABLE");//rec_table
                        String sREC_KEY = crst_Record.getString("REC_KEY");//rec_key
                        String sCONTENT = CCLOB.getClobString(crst_Record, "CONTENT");//get clob message
                        String sUNQ_COL = crst_Record.getString("UNQ_COL");//unique col
                        // EXP_DATE becomes the SCHEDULE_TIME of C, J and V records in yyyy-MM-dd
                        // HH:mm:ss form. A null date leaves an empty string, which ends up as ''
                        // in the insert.
                        Date dEXP_DATE = crst_Record.getDate("EXP_DATE");
                        String sEXP_DATE = "";
                        if (dEXP_DATE != null) {
                            sEXP_DATE = formatDate.format(dEXP_DATE);
                        }
                        // S runs server-supplied SQL as it is. Unlike C, I, U, J and V, a count of
                        // 0 is accepted; only a negative count fails the task.
                        if (sTYPE.equals("S")) {//S:Server sql
                            sSQL = sCONTENT;
                            iCount = cdatabase.fExcuteSQL(Conn, stmt, sSQL);//execute S 
                            if (iCount < 0) {//execute S error
                                Conn.rollback();
                                sMessage = cdatabase.sMessage;
                                cresult.m_Retun = -1;
                                cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current + "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                cresult.m_LAST_TASK_KEY = "";
                                sMessage = cresult.m_Message;
                                CLog.fLog(sMessage);
                                CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
                                return cresult;
                            }
                        } else if (sTYPE.equals("C")) {//transfer schedule
                            sSQL = "insert into SYS_TRANS_SCHEDUL(REF_SITE_NUM,REF_TASK_KEY,REF_REC_KEY,CONTENT,SCHEDULE_TIME) values("
                                    + sSITE_NUM + ","
                                    + sTASK_KEY + ","
                                    + sREC_KEY + ","
                                    + "'" + sCONTENT.replaceAll("'", "''") + "',"
                                    + "'" + sEXP_DATE + "')";
                            iCount = cdatabase.fExcuteSQL(Conn, stmt, sSQL);//execute C 
                            if (iCount <= 0) {//execute C error
                                Conn.rollback();
                                sMessage = cdatabase.sMessage;
                                cresult.m_Retun = -1;
                                cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current + "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                cresult.m_LAST_TASK_KEY = "";
                                sMessage = cresult.m_Message;
                                CLog.fLog(sMessage);
                                CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
                                return cresult;
                            }
                        } else if (sTYPE.equals("D")) {//delete one record
                            sSQL = "delete from " + sREC_TABLE + " where REC_KEY = " + sREC_KEY;
                            iCount = cdatabase.fExcuteSQL(Conn, stmt, sSQL);//execute D 
                            if (iCount < 0) {//execute D error
                                Conn.rollback();
                                sMessage = cdatabase.sMessage;
                                cresult.m_Retun = -1;
                                cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current + "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                cresult.m_LAST_TASK_KEY = "";
                                sMessage = cresult.m_Message;
                                CLog.fLog(sMessage);
                                CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
                                return cresult;
                            }
                        } else if (sTYPE.equals("M")) {//Delete main table and child table                                 
                            sSQL = "delete from " + sREC_TABLE + " where MAIN_REC_KEY = " + sREC_KEY;
                            iCount = cdatabase.fExcuteSQL(Conn, stmt, sSQL);
                            if (iCount < 0) {//execute M error
                                Conn.rollback();
                                sMessage = cdatabase.sMessage;
                                cresult.m_Retun = -1;
                                cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current + "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                cresult.m_LAST_TASK_KEY = "";
                                sMessage = cresult.m_Message;
                                CLog.fLog(sMessage);
                                CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
                                return cresult;
                            }
                        } else if (sTYPE.equals("N")) {//Delete main table and child table(inv)                                 
                            sSQL = "delete from " + sREC_TABLE + " where INV_POST_KEY = " + sREC_KEY;
                            iCount = cdatabase.fExcuteSQL(Conn, stmt, sSQL);
                            if (iCount < 0) {//execute N error
                                Conn.rollback();
                                sMessage = cdatabase.sMessage;
                                cresult.m_Retun = -1;
                                cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current + "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                cresult.m_LAST_TASK_KEY = "";
                                sMessage = cresult.m_Message;
                                CLog.fLog(sMessage);
                                CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
                                return cresult;
                            }
                        } else if (sTYPE.equals("H")) {//get tabale info                            
                            sInsert_Fields = "";
                            sTable_Name = sREC_TABLE;
                            //get field info
                            String[] sFileds_Temp = sCONTENT.split(",");//0:sDatatype;1:sCode_FLG;2:sFieldname
                            int iSize = sFileds_Temp.length;
                            if (iSize > 0) {
                                int iFields = iSize / 3; //how many field in table
                                sFileds = (String[][]) null;
                                sFileds = new String[iFields][3];
                                for (int i = 0; i < iFields; i++) {
                                    sFileds[i][0] = sFileds_Temp[(i * 3)];
                                    sFileds[i][1] = sFileds_Temp[(i * 3 + 1)];
                                    sFileds[i][2] = sFileds_Temp[(i * 3 + 2)];
                                }
                            }
                            //get Unique col info
                            sFileds_UNQ_COL = (String[][]) null;
                            // Unique columns use the same triple format. A null or empty value, or
                            // the literal '', gives no unique key, and so do fewer than three
                            // items. In those cases sFileds_UNQ_COL stays null and
                            // fGet_Insert_Update2 returns no unique-key update.
                            if (sUNQ_COL != null
                                    && !sUNQ_COL.equals("''")
                                    && !sUNQ_COL.equals("")) {
                                String[] sFileds_Temp_UNQ_COL = sUNQ_COL.split(",");//0:sDatatype;1:sCode_FLG;2:sFieldname
                                int iSize_UNQ_COL = sFileds_Temp_UNQ_COL.length;
                                if (iSize_UNQ_COL > 2) {//has field
                                    int iFields_UNQ_COL = iSize_UNQ_COL / 3; //how many field in table
                                    sFileds_UNQ_COL = (String[][]) null;
                                    sFileds_UNQ_COL = new String[iFields_UNQ_COL][3];
                                    for (int i = 0; i < iFields_UNQ_COL; i++) {
                                        sFileds_UNQ_COL[i][0] = sFileds_Temp_UNQ_COL[(i * 3)];
                                        sFileds_UNQ_COL[i][1] = sFileds_Temp_UNQ_COL[(i * 3 + 1)];
                                        sFileds_UNQ_COL[i][2] = sFileds_Temp_UNQ_COL[(i * 3 + 2)];
                                    }
                                }
                            }
                        } else if (sTYPE.equals("I")) {//insert 
                            // String.split drops trailing empty strings, so a non-empty END marker
                            // is appended after m_Split2 to keep trailing empty values. The count
                            // check in the builder subtracts that extra element.
                            sCONTENT = sCONTENT + CGlobal.m_Split2 + "END";
                            sDatas = sCONTENT.split(CGlobal.m_Split);//when right-end is null,will get not enough
                            sUNQ_COL = sUNQ_COL + CGlobal.m_Split2 + "END";
                            sDatas_UNQ_COL = sUNQ_COL.split(CGlobal.m_Split);//when right-end is null,will get not enough
                            sSQLS = fGet_Insert_Update2(sTASK_KEY, sTASK_ID, sTable_Name, sREC_KEY, sInsert_Fields, sFileds, sDatas,//0:insert sql,1:update sql
                                    sFileds_UNQ_COL, sDatas_UNQ_COL);
                            //get insert fields name
                            if (sInsert_Fields.equals("")) {
                                sInsert_Fields = sSQLS[2];
                            }
                            // With no unique-key update, the insert and the REC_KEY update go to
                            // fExcuteInsertUpdate. Otherwise fExcuteInsertUpdate2 gets the insert,
                            // then the unique-key update, then the REC_KEY update. A count of 0 or
                            // less fails the task.
                            if (sSQLS[3].equals("")) {//old way
                                iCount = cdatabase.fExcuteInsertUpdate(Conn, stmt, sSQLS[0], sSQLS[1]);
                            } else {//new way,if has update sql by unique col
                                iCount = cdatabase.fExcuteInsertUpdate2(Conn, stmt, sSQLS[0], sSQLS[3], sSQLS[1]);
                            }

                            if (iCount <= 0) {//execute insert error
                                Conn.rollback();
                                sMessage = cdatabase.sMessage;
                                cresult.m_Retun = -1;
                                cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current + "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                cresult.m_LAST_TASK_KEY = "";
                                sMessage = cresult.m_Message;
                                CLog.fLog(sMessage);
                                CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
                                return cresult;
                            }
                        } else if (sTYPE.equals("U")) {//when exception exec insert
                            sCONTENT = sCONTENT + CGlobal.m_Split2 + "END";
                            sDatas = sCONTENT.split(CGlobal.m_Split);//when right-end is null,will get not enough
                            sUNQ_COL = sUNQ_COL + CGlobal.m_Split2 + "END";
                            sDatas_UNQ_COL = sUNQ_COL.split(CGlobal.m_Split);//when right-end is null,will get not enough
                            sSQLS = fGet_Insert_Update2(sTASK_KEY, sTASK_ID, sTable_Name, sREC_KEY, sInsert_Fields, sFileds, sDatas,//0:insert sql,1:update sql
                                    sFileds_UNQ_COL, sDatas_UNQ_COL);
                            //get insert fields name
                            if (sInsert_Fields.equals("")) {
                                sInsert_Fields = sSQLS[2];
                            }

                            if (sSQLS[3].equals("")) {//old way
                                iCount = cdatabase.fExcuteUpdateInsert(Conn, stmt, sSQLS[0], sSQLS[1]);
                            } else {//new way,if has update sql by unique col
                                iCount = cdatabase.fExcuteUpdate2Insert(Conn, stmt, sSQLS[0], sSQLS[3], sSQLS[1]);
                            }
                            if (iCount <= 0) {//execute update error
                                Conn.rollback();
                                sMessage = cdatabase.sMessage;
                                cresult.m_Retun = -1;
                                cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current + "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                cresult.m_LAST_TASK_KEY = "";
                                sMessage = cresult.m_Message;
                                CLog.fLog(sMessage);
                                CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
                                return cresult;
                            }
                        } else if (sTYPE.equals("J")) {//when exception delete and Schedule
                            sCONTENT = sCONTENT + CGlobal.m_Split2 + "END";
                            sDatas = sCONTENT.split(CGlobal.m_Split);//when right-end is null,will get not enough
                            sSQLS = fGet_Insert_Update(sTASK_KEY, sTASK_ID, sTable_Name, sREC_KEY, sInsert_Fields, sFileds, sDatas);
                            //get insert fields name
                            if (sInsert_Fields.equals("")) {
                                sInsert_Fields = sSQLS[2];
                            }
                            iCount = cdatabase.fExcuteInsertUpdate(Conn, stmt, sSQLS[0], sSQLS[1]);//insert first,if exists go update
                            if (iCount <= 0) {//execute update error
                                Conn.rollback();
                                sMessage = cdatabase.sMessage;
                                cresult.m_Retun = -1;
                                cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current + "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                cresult.m_LAST_TASK_KEY = "";
                                sMessage = cresult.m_Message;
                                CLog.fLog(sMessage);
                                CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
                                return cresult;
                            }
                            //Schedule
                            String sSQL_Schedule = "delete from " + sREC_TABLE + " where REC_KEY = " + sREC_KEY;//sql
                            sSQL = "insert into SYS_TRANS_SCHEDUL(REF_SITE_NUM,REF_TASK_KEY,REF_REC_KEY,CONTENT,SCHEDULE_TIME) values("
                                    + sSITE_NUM + ","
                                    + sTASK_KEY + ","
                                    + sREC_KEY + ","
                                    + "'" + sSQL_Schedule.replaceAll("'", "''") + "',"
                                    + "'" + sEXP_DATE + "')";
                            iCount = cdatabase.fExcuteSQL(Conn, stmt, sSQL);//execute C 
                            if (iCount <= 0) {//execute C error
                                Conn.rollback();
                                sMessage = cdatabase.sMessage;
                                cresult.m_Retun = -1;
                                cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current + "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                cresult.m_LAST_TASK_KEY = "";
                                sMessage = cresult.m_Message;
                                CLog.fLog(sMessage);
                                CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
                                return cresult;
                            }
                        } else if (sTYPE.equals("V")) {//when exception exec update
                            sCONTENT = sCONTENT + CGlobal.m_Split2 + "END";
                            sDatas = sCONTENT.split(CGlobal.m_Split);//when right-end is null,will get not enough
                            sSQLS = fGet_Insert_Update(sTASK_KEY, sTASK_ID, sTable_Name, sREC_KEY, sInsert_Fields, sFileds, sDatas);
                            //get insert fields name
                            if (sInsert_Fields.equals("")) {
                                sInsert_Fields = sSQLS[2];
                            }
                            iCount = cdatabase.fExcuteUpdateInsert(Conn, stmt, sSQLS[0], sSQLS[1]);//update first,if not exists go insert
                            if (iCount <= 0) {//execute update error
                                Conn.rollback();
                                sMessage = cdatabase.sMessage;
                                cresult.m_Retun = -1;
                                cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current + "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                cresult.m_LAST_TASK_KEY = "";
                                sMessage = cresult.m_Message;
                                CLog.fLog(sMessage);
                                CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
                                return cresult;
                            }
                            //Schedule
                            String sSQL_Schedule = "delete from " + sREC_TABLE + " where REC_KEY = " + sREC_KEY;//sql
                            sSQL = "insert into SYS_TRANS_SCHEDUL(REF_SITE_NUM,REF_TASK_KEY,REF_REC_KEY,CONTENT,SCHEDULE_TIME) values("
                                    + sSITE_NUM + ","
                                    + sTASK_KEY + ","
                                    + sREC_KEY + ","
                                    + "'" + sSQL_Schedule.replaceAll("'", "''") + "',"
                                    + "'" + sEXP_DATE + "')";
                            iCount = cdatabase.fExcuteSQL(Conn, stmt, sSQL);//execute C 
                            if (iCount <= 0) {//execute C error
                                Conn.rollback();
                                sMessage = cdatabase.sMessage;
                                cresult.m_Retun = -1;
                                cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current + "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                cresult.m_LAST_TASK_KEY = "";
                                sMessage = cresult.m_Message;
                                CLog.fLog(sMessage);
                                CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
                                return cresult;
                            }
                        }
                    }
                }
            }
            // Reached after every record succeeds, and also for status S without a task row.
            Conn.commit();//when all action are done
            cresult.m_Retun = 1;
            cresult.m_Message = "Success";
            cresult.m_LAST_TASK_KEY = sTASK_KEY;
            return cresult;
        } catch (Exception ex) {
            try {
                Conn.rollback();
            } catch (Exception ex1) {
            }
            cresult.m_Retun = -1;
            cresult.m_Message = ex.toString();
            cresult.m_LAST_TASK_KEY = "";
            sMessage = "fFind_One_Task(): Exception " + ex + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current + "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
            CLog.fLog(sMessage);
            CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
            return cresult;
        } finally {
            CGlobal.m_TASK_KEY_Current = "";
            CGlobal.m_TASK_ID_Current = "";
            try {
                stmt.close();
                stmt = null;
            } catch (java.lang.Exception ex) {
            }
        }
    }

    //Get insert and update sqls
    public String[] fGet_Insert_Update(String sTASK_KEY, String sTASK_ID, String sTable, String sRec_key,
            String sInsert_Fields, String[][] sFields, String[] sDatas) throws java.lang.Exception {
        String sMessage = "";
        String[] sSQL = new String[3];
        String sDataType = "";//C:Char; D:Date; N:Number
        String sCode_FLG = "";//if need decode
        String sField_Name = "";
        sSQL[0] = "";//insert sql
        sSQL[1] = "";//update sql
        sSQL[2] = "";//insert fields name
        String sField_Temp = "";//fields name
        String sData_Insert = "";//insert database temp
        String sData_Update = "";//update database temp
        //check datas count,must equal fileds count
        int iData = sDatas.length - 1;//include END,data size - 1
        int iFileds = sFields.length;//fileds size
        if (!(iData == iFileds)) {
            sMessage = "EPB_Trans_Client-fGet_Insert_Update-11:Field count do not equals Data count!"
                    + "\r\n"
                    + "Filed Count = " + iFileds + "\r\n"
                    + "Data Count = " + iData;
            throw new Exception(sMessage);
        }
        // A cached list is reused as it is, so it must match the order of sFields; the caller
        // resets it on each H record.
        if (sInsert_Fields.equals("")) {//never setted,keep first
            sField_Temp = "REC_KEY";//REC_KEY first, then the fields
            for (int i = 0; i < iFileds; i++) {
                sField_Name = sFields[i][2];
                sField_Temp = sField_Temp + "," + sField_Name;
            }
        } else {//keep old
            sField_Temp = sInsert_Fields;
        }
        for (int i = 0; i < iFileds; i++) {
            sDataType = sFields[i][0];
            sCode_FLG = sFields[i][1];
            sField_Name = sFields[i][2];
            // The first pass starts both strings. The record key leads the insert values but is
            // not part of the update's SET list.
            if (i == 0) {//add rec_key
                sData_Insert = sRec_key + "," + fGetTypeData(sDataType, sCode_FLG, sDatas[i]);
                sData_Update = sField_Name + "=" + fGetTypeData(sDataType, sCode_FLG, sDatas[i]);
            } else {
                sData_Insert = sData_Insert + "," + fGetTypeData(sDataType, sCode_FLG, sDatas[i]);
                sData_Update = sData_Update + "," + sField_Name + "=" + fGetTypeData(sDataType, sCode_FLG, sDatas[i]);
            }
        }
        sSQL[0] = "insert into " + sTable + " (" + sField_Temp + ") values (" + sData_Insert + ")";
        // sRec_key is placed into both statements without quotes, so it must be numeric text.
        sSQL[1] = "update " + sTable + " set " + sData_Update + " where REC_KEY = " + sRec_key;
        sSQL[2] = sField_Temp;//insert fields name
        return sSQL;
    }

    //Get insert and update sqls by unique col
    public String[] fGet_Insert_Update2(String sTASK_KEY, String sTASK_ID, String sTable, String sRec_key,
            String sInsert_Fields, String[][] sFields, String[] sDatas, String[][] sFields_UNQ_COL, String[] sDatas_UNQ_COL) throws java.lang.Exception {
        String sMessage = "";
        String[] sSQL = new String[4];
        String sDataType = "";//C:Char; D:Date; N:Number
        String sCode_FLG = "";//if need decode
        String sField_Name = "";
        sSQL[0] = "";//insert sql
        sSQL[1] = "";//update sql
        sSQL[2] = "";//insert fields name
        sSQL[3] = "";//update sql by unique col
        String sField_Temp = "";//fields name
        String sData_Insert = "";//insert database temp
        String sData_Update = "";//update database temp
        //check datas count,must equal fileds count
        int iData = sDatas.length - 1;//include END,data size - 1
        int iFileds = sFields.length;//fileds size
        if (!(iData == iFileds)) {
            sMessage = "EPB_Trans_Client-fGet_Insert_Update-11:Field count do not equals Data count!"
                    + "\r\n"
                    + "Filed Count = " + iFileds + "\r\n"
                    + "Data Count = " + iData;
            throw new Exception(sMessage);
        }
        if (sInsert_Fields.equals("")) {//never setted,keep first
            sField_Temp = "REC_KEY";//REC_KEY first, then the fields
            for (int i = 0; i < iFileds; i++) {
                sField_Name = sFields[i][2];
                sField_Temp = sField_Temp + "," + sField_Name;
            }
        } else {//keep old
            sField_Temp = sInsert_Fields;
        }
        for (int i = 0; i < iFileds; i++) {
            sDataType = sFields[i][0];
            sCode_FLG = sFields[i][1];
            sField_Name = sFields[i][2];
            if (i == 0) {//add rec_key
                sData_Insert = sRec_key + "," + fGetTypeData(sDataType, sCode_FLG, sDatas[i]);
                sData_Update = sField_Name + "=" + fGetTypeData(sDataType, sCode_FLG, sDatas[i]);
            } else {
                sData_Insert = sData_Insert + "," + fGetTypeData(sDataType, sCode_FLG, sDatas[i]);
                sData_Update = sData_Update + "," + sField_Name + "=" + fGetTypeData(sDataType, sCode_FLG, sDatas[i]);
            }
        }
        sSQL[0] = "insert into " + sTable + " (" + sField_Temp + ") values (" + sData_Insert + ")";
        sSQL[1] = "update " + sTable + " set " + sData_Update + " where REC_KEY = " + sRec_key;
        sSQL[2] = sField_Temp;//insert fields name

        //update by unique col
        sSQL[3] = "";//update sql if unique col exits
        // Unique-column terms are joined with and. Two unique columns CODE and BR give CODE='X1'
        // and BR=3.
        if (!(sFields_UNQ_COL == null)) {
            int iData_UNQ_COL = sDatas_UNQ_COL.length - 1;//include END,data size - 1
            int iFileds_UNQ_COL = sFields_UNQ_COL.length;//fileds size
            if (!(iData == iFileds)) {
                sMessage = "EPB_Trans_Client-fGet_Insert_Update-11:UNQ_COL Field count do not equals UNQ_COL Data count!"
                        + "\r\n"
                        + "Filed Count = " + iFileds_UNQ_COL + "\r\n"
                        + "Data Count = " + iData_UNQ_COL;
                throw new Exception(sMessage);
            }
            //get update sql by unique col
            String sData_Update_Where = "";
            for (int i = 0; i < iFileds_UNQ_COL; i++) {
                sDataType = sFields_UNQ_COL[i][0];
                sCode_FLG = sFields_UNQ_COL[i][1];
                sField_Name = sFields_UNQ_COL[i][2];
                if (i == 0) {
                    sData_Update_Where = sField_Name + "=" + fGetTypeData(sDataType, sCode_FLG, sDatas_UNQ_COL[i]);
                } else {
                    sData_Update_Where = sData_Update_Where + " and " + sField_Name + "=" + fGetTypeData(sDataType, sCode_FLG, sDatas_UNQ_COL[i]);
                }
            }
            if (sData_Update_Where.equals("")) {
                sSQL[3] = "";
            } else {
                // Also sets REC_KEY, so a row found by its unique columns takes over the incoming
                // record key.
                sSQL[3] = "update " + sTable + " set REC_KEY = " + sRec_key + "," + sData_Update + " where " + sData_Update_Where;
            }

        }
        return sSQL;
    }

    //Field data change by data type,this method for source database type
    public String fGetTypeData(String sDataType, String sCode_FLG, String sData) {
        switch (CGlobal.m_DB_TYPE) {
            case 0://PostgreSQL
                return fGetTypeDataPostgresql(sDataType, sCode_FLG, sData);
            case 1://Oracle
                return fGetTypeDataOracle(sDataType, sCode_FLG, sData);
            case 2://Access
                return fGetTypeDataAccess(sDataType, sCode_FLG, sData);
            default:
                return fGetTypeDataPostgresql(sDataType, sCode_FLG, sData);
        }
    }

    //Field data change by data type,this method for PostgreSQL target database type
    public String fGetTypeDataPostgresql(String sDataType, String sCode_FLG, String sData) {
        String sReturn = "";
        if (sDataType.equals("C")) {//Char
            if (sCode_FLG.equals("Y")) {//Unicode
            }
            sReturn = "E'" + sData.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "'";
        } else if (sDataType.equals("D")) {//DateTime
            if (sData.equals("")) {
                sReturn = "null";
            } else {
                sReturn = "'" + sData + "'";
            }

        } else if (sDataType.equals("N")) {//Numeric
            if (sData.equals("")) {
                sReturn = "null";
            } else {
                sReturn = sData;
            }
        }
        return sReturn;
    }

    //Field data change by data type,this method for Oracle target database type
    public String fGetTypeDataOracle(String sDataType, String sCode_FLG, String sData) {
        String sReturn = "";
        if (sDataType.equals("C")) {//Char
            if (sCode_FLG.equals("Y")) {//Unicode
            }
            sReturn = "'" + sData.replaceAll("'", "''") + "'";
        } else if (sDataType.equals("D")) {//DateTime
            if (sData.equals("")) {
                sReturn = "null";
            } else {
                sReturn = "to_date('" + sData + "','YYYY-MM-DD HH24:mi:ss')";
            }

        } else if (sDataType.equals("N")) {//Numeric
            if (sData.equals("")) {
                sReturn = "null";
            } else {
                sReturn = sData;
            }
        }
        return sReturn;
    }

    //Field data change by data type,this method for Access target database type
    public String fGetTypeDataAccess(String sDataType, String sCode_FLG, String sData) {
        String sReturn = "";
        if (sDataType.equals("C")) {//Char
            if (sCode_FLG.equals("Y")) {//Unicode
            }
            sReturn = "'" + sData.replaceAll("'", "''") + "'";
        } else if (sDataType.equals("D")) {//DateTime
            if (sData.equals("")) {
                sReturn = "null";
            } else {
                sReturn = "'" + sData + "'";
            }
        } else if (sDataType.equals("N")) {//Numeric
            if (sData.equals("")) {
                sReturn = "null";
            } else {
                sReturn = sData;
            }
        }
        return sReturn;
    }

    /**
     * Runs sSQL on the server and returns its rows as a disconnected OracleCachedRowSet.
     * Exceptions reach the caller unchanged.
     */
    private OracleCachedRowSet fGetOracleCachedRowSet(String sSQL) throws java.lang.Exception {
        try {
            byte[] bReturn = CGlobal.m_Port_Trans.fTransGetZipResultset2(CGlobal.m_Password,CGlobal.m_DB_ID, sSQL);
            ByteArrayInputStream BIn = new ByteArrayInputStream(bReturn);
            ZInputStream ZIn = new ZInputStream(BIn);
            ObjectInputStream OIn = new ObjectInputStream(ZIn);
            OIn.setObjectInputFilter(ObjectInputFilter.Config.createFilter(CGlobal.m_Serial_Filter));
            OracleCachedRowSet crst = (OracleCachedRowSet) OIn.readObject();
            BIn.close();
            ZIn.close();
            OIn.close();
            return crst;
        } catch (java.lang.Exception ex) {
            throw ex;
        }
    }

    //Get ZipInput Cachedrowset
    private OracleCachedRowSet fTrans_InitZipRst(String sTABLE_NAME, String sREF_REC_KEY) throws java.lang.Exception {
        try {
            byte[] bReturn = CGlobal.m_Port_Trans.fTransInitZipRst(CGlobal.m_Password,CGlobal.m_DB_ID,sTABLE_NAME, sREF_REC_KEY);
            ByteArrayInputStream BIn = new ByteArrayInputStream(bReturn);
            ZInputStream ZIn = new ZInputStream(BIn);
            ObjectInputStream OIn = new ObjectInputStream(ZIn);
            OIn.setObjectInputFilter(ObjectInputFilter.Config.createFilter(CGlobal.m_Serial_Filter));
            OracleCachedRowSet crst = (OracleCachedRowSet) OIn.readObject();
            BIn.close();
            ZIn.close();
            OIn.close();
            return crst;
        } catch (Exception ex) {
            throw ex;
        }
    }

    //Get init data of one table,commit after each batch
    public int fGetOneTableInitData(String sTABLE_NAME, String sREF_REC_KEY) {
        Statement stmt = null;
        PreparedStatement preStmt = null;
        PreparedStatement preStmtUpdate = null;
        OracleCachedRowSet orst = null;
        String sMessage = "";
        String sSQL = "";
        int iRowCount = 0;
        try {
            stmt = CGlobal.m_Conn_Trans.createStatement();
            sMessage = "Begin to get data from table " + sTABLE_NAME;
            CLog.fLog(sMessage);
            boolean bHaveData = true;
            while (bHaveData) {
                CGlobal.fSetTimestamp(1);
                // Truncates only when no resume key exists. After the first non-empty batch the
                // key holds a REC_KEY, so this runs at most once per call, and a resumed call
                // never truncates.
                if (sREF_REC_KEY == null
                        || "".equals(sREF_REC_KEY)) {//first time sync
                    sSQL = "truncate table " + sTABLE_NAME;
                    stmt.executeUpdate(sSQL);
                    CGlobal.m_Conn_Trans.commit();
                }
                if (orst != null) {
                    orst.close();
                    orst = null;
                }
                iRowCount = 0;
                orst = fTrans_InitZipRst(sTABLE_NAME, sREF_REC_KEY);//Get next records
                ResultSetMetaData metaData = orst.getMetaData();//get table info
                int iColumnCount = metaData.getColumnCount();//get columns count     
                //make insert and update sql 
                String sSQLInsert = "";
                String sSQLUpdate = "";
                String sSQLUpdateColumns = "";
                String sSQLColumns = "";
                String sSQLColumnValues = "";
                // Statements are rebuilt for each batch from that batch's metadata. Columns
                // REC_KEY,NAME give insert into T(REC_KEY,NAME) values(?,?) and update T set
                // REC_KEY = ?,NAME = ? where REC_KEY = ?.
                for (int i = 1; i <= iColumnCount; i++) {
                    if (i == 1) {//first field
                        sSQLColumns = metaData.getColumnName(i);//get field name
                        sSQLColumnValues = "?";
                        sSQLUpdateColumns = metaData.getColumnName(i) + " = ?";
                    } else {
                        sSQLColumns = sSQLColumns + "," + metaData.getColumnName(i);//get field name
                        sSQLColumnValues = sSQLColumnValues + ",?";
                        sSQLUpdateColumns = sSQLUpdateColumns + "," + metaData.getColumnName(i) + " = ?";
                    }
                }
                sSQLInsert = "insert into " + sTABLE_NAME + "(" + sSQLColumns + ") values(" + sSQLColumnValues + ")";
                sSQLUpdate = "update " + sTABLE_NAME + " set " + sSQLUpdateColumns + " where REC_KEY = ?";//rec_key in last
                if (preStmt != null) {
                    preStmt.close();
                    preStmt = null;
                }
                if (preStmtUpdate != null) {
                    preStmtUpdate.close();
                    preStmtUpdate = null;
                }
                preStmt = CGlobal.m_Conn_Trans.prepareStatement(sSQLInsert);//create insert prepareStatement
                preStmtUpdate = CGlobal.m_Conn_Trans.prepareStatement(sSQLUpdate);//create update prepareStatement

                bHaveData = false;
                while (orst.next()) {//while already read data 
                    bHaveData = true;
                    iRowCount++;
                    // The REC_KEY of the last row read becomes both the start of the next fetch
                    // and the checkpoint written below.
                    sREF_REC_KEY = orst.getString("REC_KEY");//Get last record key                     
                    for (int i = 1; i <= iColumnCount; i++) {
                        int iDataType = metaData.getColumnType(i);
                        // Numbers are bound as BigDecimal to keep decimals exact, and date and
                        // time columns as Timestamp to keep the time of day. -15 and 2011 are the
                        // JDBC codes for NCHAR and NCLOB, which are bound as strings like every
                        // other type.
                        switch (iDataType) {
                            case Types.BIGINT:
                            case Types.INTEGER:
                            case Types.SMALLINT:
                            case Types.REAL:
                            case Types.FLOAT:
                            case Types.DOUBLE:
                            case Types.DECIMAL:
                            case Types.NUMERIC:
                                preStmt.setBigDecimal(i, orst.getBigDecimal(i));//number value
                                preStmtUpdate.setBigDecimal(i, orst.getBigDecimal(i));//number value 
                                break;
                            case Types.TIMESTAMP:
                            case Types.TIME:
                            case Types.DATE:
                                preStmt.setTimestamp(i, orst.getTimestamp(i));//datetime value
                                preStmtUpdate.setTimestamp(i, orst.getTimestamp(i));//datetime value 
                                break;
                            case Types.VARCHAR:
                            case Types.CHAR:
                            case -15://Oracle NCHAR as Access LongText
                            case 2011:
                            default:
                                preStmt.setString(i, orst.getString(i));//string value
                                preStmtUpdate.setString(i, orst.getString(i));//string value 
                                break;
                        }
                    }
                    // Update parameters 1 to n fill the SET list; parameter n+1 is the REC_KEY in
                    // the WHERE clause.
                    preStmtUpdate.setBigDecimal(iColumnCount + 1, orst.getBigDecimal("REC_KEY"));//add REC_KEY in last column
                    // An insert failure of any kind falls back to the update. If the update also
                    // touches no row, the batch is rolled back and -1 returned.
                    try {
                        //execute insert first
                        preStmt.executeUpdate();
                    } catch (Exception exx) {
                        //execute update
                        CLog.fLog("Insert error: " + exx.toString());
                        int count = preStmtUpdate.executeUpdate();
                        if (count < 1) {
                            sMessage = "fGetOneTableData(): TABLE = " + sTABLE_NAME + "REC_KEY= " + sREF_REC_KEY + " can't insert and update\r\n"+ exx;
                            CLog.fLog(sMessage);
                            CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
                            CGlobal.m_Conn_Trans.rollback();
                            return -1;
                        }
                    }
                }
                CGlobal.m_Init_RowCount = CGlobal.m_Init_RowCount + iRowCount;
                // A batch of fewer than 1000 rows is taken as the last one. For 2500 rows, the
                // batches are 1000, 1000 and 500: the first two checkpoint and the third deletes
                // the table's entry. With exactly 2000 rows, a final empty batch ends the loop the
                // same way.
                if (iRowCount < 1000) {//last count
                    bHaveData = false;
                }
                if (bHaveData) {//have left data
                    //update sys_syn_table ref_rec_key
                    sSQL = "update SYS_SYN_TABLE set REF_REC_KEY = " + sREF_REC_KEY + " where TABLE_NAME = '" + sTABLE_NAME + "'";
                    stmt.executeUpdate(sSQL);
                    CGlobal.m_Conn_Trans.commit();
                } else {//no left data
                    //delete sys_syn_table
                    sSQL = "delete from SYS_SYN_TABLE where TABLE_NAME = '" + sTABLE_NAME + "'";
                    stmt.executeUpdate(sSQL);
                    CGlobal.m_Conn_Trans.commit();
                }
            }
            return 1;
        } catch (Exception ex) {
            try {
                CGlobal.m_Conn_Trans.rollback();
            } catch (Exception exx) {
            }
            sMessage = "fGetOneTableData(): " + ex.toString() + "\r\n" + sSQL;
            CLog.fLog(sMessage);
            CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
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
                if (stmt != null) {
                    stmt.close();
                    stmt = null;
                }
            } catch (java.lang.Exception ex) {
            }
        }
    }

    //get all the tables
    public int fGetAllInitTableData() {
        Statement stmt = null;
        ResultSet rst = null;
        OracleCachedRowSet orst = null;
        String sMessage = "";
        String sSQL = "";
        try {
            CGlobal.fSetTimestamp(1);
            stmt = CGlobal.m_Conn_Trans.createStatement();
            sSQL = "select * from sys_site";
            if (rst != null) {
                rst.close();
                rst = null;
            }
            rst = stmt.executeQuery(sSQL);
            // Only the first sys_site row is read.
            if (rst.next()) {
                String sINIT_FLG = rst.getString("INIT_FLG");
                String sSYN_TABLE_FLG = rst.getString("SYN_TABLE_FLG");
                if ("Y".equals(sINIT_FLG)) {//init already
                    return 1;
                }
                //generate the tables need to init(only one time)
                if ("N".equals(sSYN_TABLE_FLG)) {
                    sMessage = "Begin to get all syn tables";
                    CLog.fLog(sMessage);
                    sSQL = "select TABLE_NAME,PRIORITY_NO from ep_syn_table where INIT_TBL = 'Y'";
                    if (orst != null) {
                        orst.close();
                        orst = null;
                    }
                    orst = fGetOracleCachedRowSet(sSQL);
                    sSQL = "delete from  SYS_SYN_TABLE";
                    stmt.executeUpdate(sSQL);
                    while (orst.next()) {
                        String sTABLE_NAME = orst.getString("TABLE_NAME");
                        String sPRIORITY_NO = orst.getString("PRIORITY_NO");
                        // Rows get REC_KEY 0 and SITE_NUM 0 and no REF_REC_KEY, so each table's
                        // first fetch starts empty and truncates.
                        sSQL = "insert into SYS_SYN_TABLE(REC_KEY,SITE_NUM,TABLE_NAME,PRIORITY_NO)"
                                + " values(0,0,'" + sTABLE_NAME.replaceAll("'", "''") + "'," + sPRIORITY_NO + ")";
                        stmt.executeUpdate(sSQL);
                    }
                    // The list and SYN_TABLE_FLG Y are committed together. An interrupted load
                    // then does not rebuild the list; it resumes with the rows left, since
                    // finished tables have already deleted their own rows.
                    sSQL = "update SYS_SITE set SYN_TABLE_FLG = 'Y'";
                    stmt.executeUpdate(sSQL);
                    CGlobal.m_Conn_Trans.commit();
                    sMessage = "End get syn tables";
                    CLog.fLog(sMessage);
                }

                //get all the tables
                CGlobal.m_Init_RowCount = 0;
                sSQL = "select TABLE_NAME,REF_REC_KEY from SYS_syn_table order by PRIORITY_NO";
                if (rst != null) {
                    rst.close();
                    rst = null;
                }
                rst = stmt.executeQuery(sSQL);
                while (rst.next()) {
                    String sTABLE_NAME = rst.getString("TABLE_NAME");
                    String sREF_REC_KEY = rst.getString("REF_REC_KEY");
                    int iLastCount = CGlobal.m_Init_RowCount;
                    if (fGetOneTableInitData(sTABLE_NAME, sREF_REC_KEY) != 1) {
                        sMessage = "fGetOneTableData(): Error";
                        CLog.fLog(sMessage);
                        return -1;
                    }
                    int iTableCount = CGlobal.m_Init_RowCount - iLastCount;
                    sMessage = sTABLE_NAME + " row count = " + iTableCount;
                    CLog.fLog(sMessage);
                }
                //end init
                sSQL = "update SYS_SITE set INIT_FLG = 'Y'";
                stmt.executeUpdate(sSQL);
                CGlobal.m_Conn_Trans.commit();
                sMessage = "All table row count = " + CGlobal.m_Init_RowCount;
                CLog.fLog(sMessage);
                CGlobal.fSetTimestamp(1);
                sMessage = "End Get All Init tables data";
                CLog.fLog(sMessage);
                return 1;
            } else {//site number not in databases
                return 1;
            }
        } catch (Exception ex) {
            try {
                CGlobal.m_Conn_Trans.rollback();
            } catch (Exception exx) {
            }
            sMessage = "fGetInitData(): " + ex.toString();
            CLog.fLog(sMessage);
            CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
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
            } catch (java.lang.Exception ex) {
            }
        }
    }

    //get from the changed init tables
    public int fGetInitTableData() {
        Statement stmt = null;
        ResultSet rst = null;
        OracleCachedRowSet orst = null;
        String sMessage = "";
        String sSQL = "";
        try {
            CGlobal.fSetTimestamp(1);
            stmt = CGlobal.m_Conn_Trans.createStatement();
            sMessage = "Begin to get syn tables";
            CLog.fLog(sMessage);
            // The rows come in REC_KEY order, so sREC_KEY_MAX ends as the highest key read.
            sSQL = "select REC_KEY,TABLE_NAME,PRIORITY_NO from SYS_SYN_TABLE"
                    + " where SITE_NUM = " + CGlobal.m_SITE_NUM + " order by REC_KEY";
            if (orst != null) {
                orst.close();
                orst = null;
            }
            orst = fGetOracleCachedRowSet(sSQL);
            String sREC_KEY_MAX = "";
            while (orst.next()) {
                sREC_KEY_MAX = orst.getString("REC_KEY");
                String sTABLE_NAME = orst.getString("TABLE_NAME");
                String sPRIORITY_NO = orst.getString("PRIORITY_NO");
                // Replacing the row drops any REF_REC_KEY, so the table is truncated and loaded
                // from the start.
                sSQL = "delete from SYS_SYN_TABLE where table_name = '" + sTABLE_NAME.replaceAll("'", "''") + "'";
                stmt.executeUpdate(sSQL);
                sSQL = "insert into SYS_SYN_TABLE(REC_KEY,SITE_NUM,TABLE_NAME,PRIORITY_NO)"
                        + " values(0,0,'" + sTABLE_NAME.replaceAll("'", "''") + "'," + sPRIORITY_NO + ")";
                stmt.executeUpdate(sSQL);
            }
            // Local rows are committed before the server deletes entries up to the highest key
            // read through fTransOpt. Entries added on the server after the query have higher keys
            // and stay for the next cycle.
            CGlobal.m_Conn_Trans.commit();
            if (!"".equals(sREC_KEY_MAX)) {
                sSQL = "delete from SYS_SYN_TABLE where SITE_NUM = " + CGlobal.m_SITE_NUM + " and REC_KEY <= " + sREC_KEY_MAX;
                CGlobal.m_Port_Trans.fTransOpt(CGlobal.m_Password,CGlobal.m_DB_ID,sSQL);
            }
            sMessage = "End get syn tables";
            CLog.fLog(sMessage);

            //get all the tables
            CGlobal.m_Init_RowCount = 0;
            // Loads every local entry: the ones just copied, and any left over from an earlier
            // interrupted load.
            sSQL = "select TABLE_NAME,REF_REC_KEY from SYS_syn_table order by PRIORITY_NO";
            if (rst != null) {
                rst.close();
                rst = null;
            }
            rst = stmt.executeQuery(sSQL);
            while (rst.next()) {
                String sTABLE_NAME = rst.getString("TABLE_NAME");
                String sREF_REC_KEY = rst.getString("REF_REC_KEY");
                int iLastCount = CGlobal.m_Init_RowCount;
                if (fGetOneTableInitData(sTABLE_NAME, sREF_REC_KEY) != 1) {
                    sMessage = "fGetOneTableData(): Error";
                    CLog.fLog(sMessage);
                    return -1;
                }
                int iTableCount = CGlobal.m_Init_RowCount - iLastCount;
                sMessage = sTABLE_NAME + " row count = " + iTableCount;
                CLog.fLog(sMessage);
            }
            //end init
            sSQL = "update SYS_SITE set INIT_FLG = 'Y'";
            stmt.executeUpdate(sSQL);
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
            sMessage = "fGetInitData(): " + ex.toString();
            CLog.fLog(sMessage);
            CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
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
            } catch (java.lang.Exception ex) {
            }
        }
    }

    /**
     * Runs a single transfer cycle with whatever CGlobal already holds; fields such as
     * m_Port_Trans and m_Conn_Trans must be set before this call.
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
