/*
 * Runs one client-side transfer cycle between the local database and a remote transfer service.
 * The cycle checks this site with the service, uploads local data, then downloads and applies
 * tasks. State is shared through static CGlobal fields: paths, identifiers, the service port
 * m_Port_Trans, the connection m_Conn_Trans, and the current task key and ID used in error text.
 * fFind_Transfer runs fFind_Check_Site (which refreshes settings and can register a site number),
 * then CUpload_Client.fUpload, then fFind_Task. fFind_Task calls fFind_One_Task repeatedly, and
 * that method turns each task's records into SQL through fGet_Insert_Update and fGetTypeData.
 * fGetSetting_Once fills the paths, home, database ID and URLs that the later methods read.
 */
package com.bririren.trans;

import com.jcraft.jzlib.ZInputStream;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;

import oracle.jdbc.rowset.OracleCachedRowSet;

public class EPB_Trans_Client {

    /**
     * Loads all settings into CGlobal. In development mode the paths and URLs are fixed. Otherwise
     * paths come from CSetting and the remaining values from fGetSettingXML. Both cases then read
     * the database-held values for m_HOME. It is synchronized on this instance, as is fGetSetting,
     * so the two never interleave their writes through the same client object. It always returns
     * true; failures surface only as thrown exceptions.
     */
    public synchronized boolean fGetSetting_Once() throws java.lang.Exception {
        String sMessage = "";
        CSetting csetting = new CSetting();
        // m_DEV_FLG, tested below, is read right after this call, so the call has to come before
        // the branch.
        CGlobal.fGet_DEV_FLG();
        CGlobal.m_OS_TYPE = CSystem.getOS_TYPE();
        CGlobal.m_DB_TYPE = csetting.fGetDBTYPE();
        CGlobal.m_HOST_NAME = CSystem.getHostName();
        CGlobal.m_HOST_IP = CSystem.getHostIP();
        CGlobal.m_MACS = CSystem.getMACAddresses();

        // Goes to standard output rather than through CLog, so it appears even before log paths
        // are known.
        System.out.println("java.version =" + System.getProperty("java.version"));
        // In development mode debug output is forced on and every path and URL is fixed, so no
        // setting file is consulted.
        if (CGlobal.m_DEV_FLG) {
            CGlobal.m_DEBUG = true;
            CGlobal.m_DB_ID = "EPB";
            CGlobal.m_HOME = "EPB";
            CGlobal.m_BASE_PATH = "C:/EPBrowser/";
            CGlobal.m_HOME_PATH = "C:/EPBrowser/EPB/";
            CGlobal.m_TRANS_PATH = "C:/EPBrowser/EPB/Trans/";
            // The log directory is always the transfer path plus "log/", so the transfer path must
            // end with a slash; for a transfer path "X/" the logs go to "X/log/".
            CGlobal.m_LOG_PATH = CGlobal.m_TRANS_PATH + "log/";
            sMessage = "m_BASE_PATH=" + CGlobal.m_BASE_PATH;
            CLog.fLogDebug(sMessage);
            sMessage = "m_HOME_PATH=" + CGlobal.m_HOME_PATH;
            CLog.fLogDebug(sMessage);
            sMessage = "m_TRANS_PATH=" + CGlobal.m_TRANS_PATH;
            CLog.fLogDebug(sMessage);
            sMessage = "m_LOG_PATH=" + CGlobal.m_LOG_PATH;
            CLog.fLogDebug(sMessage);
           
            CGlobal.m_TRANS_URL = "http://localhost:8080/EPB_TRANS_EPB/EPB_TRANS?wsdl";
            CGlobal.m_Patch_Download_URL_Myself = "http://localhost:8080/EPB_PATCHS/";
        } else {
            // Outside development mode each path comes from CSetting, and the log path is still
            // derived from the transfer path in the same way.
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
            
            csetting.fGetSettingXML();
            CGlobal.m_DB_ID = csetting.m_DB_ID;
            CGlobal.m_HOME = csetting.m_HOME;
            CGlobal.m_TRANS_URL = csetting.m_TRANS_URL;
            CGlobal.m_EPB_URL = csetting.m_EPB_URL;
            CGlobal.m_DEBUG = csetting.m_DEBUG;
            // The self-hosted patch URL is derived from m_TRANS_URL, so m_TRANS_URL has to be
            // assigned first, as it is just above.
            CGlobal.m_Patch_Download_URL_Myself = csetting.fGet_Patch_URL(CGlobal.m_TRANS_URL);
        }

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

        // The database lookup is keyed by m_HOME, which both branches above assign, so this step
        // must follow the branch.
        csetting.fGetSettingDB(CGlobal.m_HOME);
        CGlobal.m_EP_VER_NUM = csetting.m_EP_VER_NUM;
        CGlobal.m_SITE_NUM = csetting.m_SITE_NUM;
        CGlobal.m_MAC_KEY = csetting.m_MAC_KEY;
        CGlobal.m_TIMER_TRANS = csetting.m_TIMER_TRANS;

        CGlobal.m_Patch_Download_ASP_FLG = csetting.m_Patch_Download_ASP_FLG;
        sMessage = "m_Patch_Download_ASP_FLG=" + CGlobal.m_Patch_Download_ASP_FLG;
        CLog.fLog(sMessage);

        CGlobal.m_Patch_Download_URL_ASP = csetting.m_Patch_Download_URL_ASP;
        sMessage = "m_Patch_Download_URL_ASP=" + CGlobal.m_Patch_Download_URL_ASP;
        CLog.fLog(sMessage);

        // Chooses the patch source. With the ASP flag set and a non-empty ASP URL, that URL is
        // used. With the flag set but an empty URL, or with the flag clear, the self-hosted URL is
        // used. The ASP URL is compared with equals, so a null value would throw here.
        if (CGlobal.m_Patch_Download_ASP_FLG) {
            CGlobal.m_Patch_Download_URL = csetting.m_Patch_Download_URL_ASP;
            if (CGlobal.m_Patch_Download_URL.equals("")) {
                CGlobal.m_Patch_Download_URL = CGlobal.m_Patch_Download_URL_Myself;
            }

        } else {
            CGlobal.m_Patch_Download_URL = CGlobal.m_Patch_Download_URL_Myself;
        }
        sMessage = "CGlobal.m_Patch_Download_URL=" + CGlobal.m_Patch_Download_URL;
        CLog.fLog(sMessage);
        // A timer of zero or below is treated as unset and replaced by the default
        // m_Timer_Setting_Trans; for example, 0 becomes that default, while 30 is kept.
        if (CGlobal.m_TIMER_TRANS <= 0) {
            CGlobal.m_TIMER_TRANS = CGlobal.m_Timer_Setting_Trans;
        }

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

    /**
     * Refreshes the per-cycle settings: machine identity (MAC addresses, host name and IP) and the
     * database-held values for m_HOME. It leaves paths and URLs alone, so it relies on m_HOME and
     * m_Patch_Download_URL_Myself having been set earlier. Unlike fGetSetting_Once it also loads
     * m_Upload_Log_Flg. It always returns true.
     */
    public synchronized boolean fGetSetting() throws java.lang.Exception {
        String sMessage = "";

        CGlobal.m_MACS = CSystem.getMACAddresses();
        CGlobal.m_HOST_NAME = CSystem.getHostName();
        CGlobal.m_HOST_IP = CSystem.getHostIP();
        sMessage = " CGlobal.m_MACS=" + CGlobal.m_MACS;
        CLog.fLog(sMessage);
        CSetting csetting = new CSetting();

        //from DB to get Version
        csetting.fGetSettingDB(CGlobal.m_HOME);
        CGlobal.m_EP_VER_NUM = csetting.m_EP_VER_NUM;
        CGlobal.m_SITE_NUM = csetting.m_SITE_NUM;
        CGlobal.m_MAC_KEY = csetting.m_MAC_KEY;
        CGlobal.m_TIMER_TRANS = csetting.m_TIMER_TRANS;
        CGlobal.m_Patch_Download_ASP_FLG = csetting.m_Patch_Download_ASP_FLG;
        CGlobal.m_Patch_Download_URL_ASP = csetting.m_Patch_Download_URL_ASP;

        // Same patch-source choice as in fGetSetting_Once: a non-empty ASP URL wins only when the
        // ASP flag is set, and otherwise the self-hosted URL is used.
        if (CGlobal.m_Patch_Download_ASP_FLG) {
            CGlobal.m_Patch_Download_URL = csetting.m_Patch_Download_URL_ASP;
            if (CGlobal.m_Patch_Download_URL.equals("")) {
                CGlobal.m_Patch_Download_URL = CGlobal.m_Patch_Download_URL_Myself;
            }
        } else {
            CGlobal.m_Patch_Download_URL = CGlobal.m_Patch_Download_URL_Myself;
        }
        sMessage = "CGlobal.m_Patch_Download_URL=" + CGlobal.m_Patch_Download_URL;
        CLog.fLog(sMessage);
        if (CGlobal.m_TIMER_TRANS <= 0) {
            CGlobal.m_TIMER_TRANS = CGlobal.m_Timer_Setting_Trans;
        }

        // The upload-log flag is read only here, so it is refreshed once per transfer cycle.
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
        return true;
    }

    /**
     * Registers this machine with the service. The MAC key is the MAC address text followed by a
     * 14-digit timestamp in yyyyMMddHHmmss form. That key is sent to fTransGetSiteNum2, and the
     * returned site number is stored together with the key in SYS_SITE. It returns false, and
     * changes nothing, when the service returns null or an empty string.
     */
    public boolean fGetSITE_NUM() throws java.lang.Exception {
        String sMessage = "";

        CDatabase cdatabase = new CDatabase();


        String sMac = CSystem.getMACAddress();
        String sTime = CFunction.fGet_Time("yyyyMMddHHmmss");
        String sMAC_KEY = sMac + sTime;
        sMessage = "sMAC_KEY=" + sMAC_KEY;
        CLog.fLogDebug(sMessage);

        String sSITE_NUM = CGlobal.m_Port_Trans.fTransGetSiteNum2(CGlobal.m_Password, CGlobal.m_DB_ID, sMAC_KEY);

        if ((sSITE_NUM != null) && (!sSITE_NUM.equals(""))) {
            // The site number is placed unquoted, as a numeric literal, while the MAC key is
            // quoted with any single quote doubled, so a key containing ' is stored as written.
            String sSQL = "insert into SYS_SITE(SITE_NUM,MAC_KEY,INSTALL_DATE) values ("
                    + sSITE_NUM + "," + "'" + sMAC_KEY.replaceAll("'", "''") + "',"
                    + "CURRENT_TIMESTAMP)";
            int iReturn = cdatabase.fExcuteSQL(CGlobal.m_Conn_Trans, sSQL);
            // Only exactly one inserted row counts as success. Any other count rolls back the
            // shared connection and reports false.
            if (iReturn == 1) {
                CGlobal.m_Conn_Trans.commit();
            } else {
                CLog.fLogDebug(cdatabase.sMessage);
                CGlobal.m_Conn_Trans.rollback();
                return false;
            }
            return true;
        } else {
            sMessage = "EPB_Trans_Client-fGetSITE_NUM-1: Get SITE_NUM from server error";
            CLog.fLog(sMessage);
            return false;
        }
    }

    /**
     * Drives one cycle: site check, then upload, then download. It returns -1 when the site check
     * does not return 1 or when an exception escapes; otherwise it returns fFind_Task's result.
     * That result is 0 when the task buffer was emptied, -1 on a task failure and -8 on an
     * exception inside fFind_Task.
     */
    public int fFind_Transfer()
    {
        String sMessage = "";

        try {
            sMessage = "Version " + CGlobal.m_Version;
            CLog.fLog(sMessage);
            sMessage = "Begin to check site...";
            CLog.fLogDebug(sMessage);
            // The timestamp is refreshed before and after each stage, so it is updated even when a
            // stage runs long.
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
            // A failed upload is only logged, and the download stage still runs.
            if (!bUpload) {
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
            // A negative task result is logged but still returned unchanged to the caller.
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
        } catch (java.lang.Exception ex) {
            sMessage = "EPB_Trans_Client.fFind_Task()" + ex.toString();
            CLog.fLog(sMessage);
            CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
            return -1;
        }
    }

    /**
     * Confirms the site with the service. It registers a site number first if none is stored. The
     * result is 1 on success, -3 if registration fails and -8 on an exception. Server codes map as
     * follows: -5 (MACS mismatch) and -4 (version mismatch) both give -7, -3 gives -6, -2 gives -5
     * and -1 gives -4. There is no default case, so any other server code, such as 0 or 1, yields
     * 1.
     */
    public int fFind_Check_Site() {
        String sMessage = "";
        Statement stmt = null;

        try {
            fGetSetting();
            // A null or empty site number means the site has not been registered yet.
            if ((CGlobal.m_SITE_NUM == null) || (CGlobal.m_SITE_NUM.equals(""))) {
                if (!fGetSITE_NUM()) {
                    sMessage = "EPB_Trans_Client.fFind_Check_Site() Get SITE_NUM from server error";
                    CLog.fLog(sMessage);
                    return -3;
                }
                // Settings are read again after registration so that m_SITE_NUM and m_MAC_KEY are
                // reloaded before the check call below uses them.
                fGetSetting();
            }

            int iCheckReturn = CGlobal.m_Port_Trans.fTransSiteCheck3(
                    CGlobal.m_Password, CGlobal.m_DB_ID,
                    CGlobal.m_SITE_NUM, CGlobal.m_EP_VER_NUM,
                    CGlobal.m_MAC_KEY, CGlobal.m_MACS,
                    CGlobal.m_HOST_NAME, CGlobal.m_HOST_IP);
            switch (iCheckReturn) {
                case -5:
                    sMessage = "fFind_Check_Site() MACS do not match,Please contact with Administrator,\r\nClient MACS = " + CGlobal.m_MACS;
                    CLog.fLog(sMessage);
                    CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
                    return -7;
                // A version mismatch is logged only locally, not uploaded, yet it returns the same
                // -7 as a MACS mismatch.
                case -4:
                    sMessage = "fFind_Check_Site() EP_VER_NUM do not match,waiting for download and patch,\r\nClient EP_VER_NUM = " + CGlobal.m_EP_VER_NUM;
                    CLog.fLog(sMessage);
                    return -7;
                case -3:
                    sMessage = "fFind_Check_Site() MAC_KEY do not match,\r\nMAC_KEY = " + CGlobal.m_MAC_KEY;
                    CLog.fLog(sMessage);
                    CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
                    return -6;
                case -2:
                    sMessage = "EfFind_Check_Site() Not find this site record in server,\r\nSITE_NUM = " + CGlobal.m_SITE_NUM;
                    CLog.fLog(sMessage);
                    CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
                    return -5;
                case -1:
                    sMessage = "fFind_Check_Site() Call webservice fTrans_Site_Check() error";
                    CLog.fLog(sMessage);
                    CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
                    return -4;
            }


            return 1; //check success
        } catch (java.lang.Exception ex) {
            sMessage = "fFind_Check_Site() " + ex.toString();
            CLog.fLog(sMessage);
            CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
            return -8;
        } finally {
            try {
                stmt.close();
                stmt = null;
            } catch (java.lang.Exception ex) {
            }
        }
    }

    /**
     * Downloads and applies tasks until fFind_One_Task returns anything other than 1. Each call
     * receives the key returned by the previous one. For example, three tasks followed by an empty
     * buffer give 1, 1, 1 and then 0, so the loop runs four times and 0 is returned. The service
     * is notified through fTransChannel2 with 11 before the loop and 12 after it. A non-"OK" reply
     * or an exception from either notice is only logged and never stops the download.
     */
    public int fFind_Task() {
        String sMessage = "";
        int iReturn = 0;

        Connection Conn = null;
        Statement stmt = null;

        try {
            String sTASK_KEY = "";
            try {
                String sReturn_Channel = CGlobal.m_Port_Trans.fTransChannel2(
                        CGlobal.m_Password, CGlobal.m_DB_ID, 11, CGlobal.m_SITE_NUM, "");
                if (!sReturn_Channel.equals("OK")) {
                    CLog.fLog(sReturn_Channel);
                }

            } catch (java.lang.Exception exx) {
                CLog.fLog(exx.toString());
            }
            // The shared transfer connection is used, so commits and rollbacks in fFind_One_Task
            // act on the same session as the rest of the cycle.
            Conn = CGlobal.m_Conn_Trans;
            stmt = Conn.createStatement();

            boolean bFind = true;
            long lTask_Count = 0;
            while (bFind) {
                lTask_Count = lTask_Count + 1;
                CLog.fLogDebug("Begin task=" + lTask_Count);
                CGlobal.fSetTimestamp(1);
                CResult cresult = fFind_One_Task(CGlobal.m_TRANS_URL, Conn, CGlobal.m_SITE_NUM,
                        sTASK_KEY);

                CLog.fLogDebug("End task=" + lTask_Count + "\r\n");


                // On a failure the returned key is empty and the loop stops. On success, including
                // an already-run task, the task's key is passed on to the next fetch.
                sTASK_KEY = cresult.m_LAST_TASK_KEY;
                iReturn = cresult.m_Retun;

                if (cresult.m_Retun != 1) {
                    bFind = false;
                }
            }


            try {
                String sReturn_Channel = CGlobal.m_Port_Trans.fTransChannel2(
                        CGlobal.m_Password, CGlobal.m_DB_ID, 12, CGlobal.m_SITE_NUM, "");
                if (!sReturn_Channel.equals("OK")) {
                    CLog.fLog(sReturn_Channel);
                }

            } catch (java.lang.Exception exx) {
                CLog.fLog(exx.toString());
            }

        } catch (java.lang.Exception ex) {
            sMessage = "fFind_Task(): " + ex.toString();
            CLog.fLog(sMessage);
            CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
            return -8;

        } finally {


            try {
                stmt.close();
                stmt = null;
            } catch (java.lang.Exception ex) {
            }
        }
        return iReturn;
    }

    /**
     * Fetches one task from the service and applies all of its records in a single transaction. It
     * returns 0 when the server reports status "N" (empty buffer) and -1 for status "F", for any
     * failed statement, or for any exception. It returns 1 with the task key on success, and also
     * for a non-repeating task that has already run. For any other status, and for status "S"
     * without a task row, it commits and returns 1 with an empty key.
     */
    public CResult fFind_One_Task(String sWSDL, Connection Conn,
            String sSITE_NUM, String sLAST_TASK_KEY) {
        Statement stmt = null;
        CResult cresult = null;
        String sMessage = "";

        try {
            // The current task markers are cleared first so that error text never names the
            // previous task.
            CGlobal.m_TASK_KEY_Current = "";
            CGlobal.m_TASK_ID_Current = "";

            cresult = new CResult();
            String sSQL = "";

            stmt = Conn.createStatement();


            // The last applied key is sent with the request; the reply is a byte array that is
            // read below as a compressed object stream.
            byte[] bReturn = CGlobal.m_Port_Trans.fTransDeleteGetTaskB(
                    CGlobal.m_Password, CGlobal.m_DB_ID, sSITE_NUM, sLAST_TASK_KEY);

            // A null reply throws here, is caught below, and becomes -1 after a rollback.
            CLog.fLogDebug("sZipData size=" + bReturn.length);
            

            ByteArrayInputStream BIn = new ByteArrayInputStream(bReturn);
            // ZInputStream inflates the zlib data while ObjectInputStream reads from it. The
            // ObjectInputStream constructor reads only the stream header, so the filter is
            // installed before any readObject call.
            ZInputStream ZIn = new ZInputStream(BIn);
            ObjectInputStream OIn = new ObjectInputStream(ZIn);
            // The filter built from m_Serial_Filter decides which classes readObject may create. A
            // rejected class throws InvalidClassException, which the catch below turns into -1.
            OIn.setObjectInputFilter(ObjectInputFilter.Config.createFilter(CGlobal.m_Serial_Filter));

            // The reads must follow the order the sender wrote them in: the message, then the task
            // row set, then the record row set. A missing object throws and gives -1.
            Trans_Msg trans_Msg = (Trans_Msg) OIn.readObject();
            OracleCachedRowSet crst_Task = (OracleCachedRowSet) OIn.readObject();
            OracleCachedRowSet crst_Record = (OracleCachedRowSet) OIn.readObject();

            // All three objects are already in memory, so closing the streams here does not affect
            // the row sets.
            BIn.close();
            ZIn.close();
            OIn.close();


            String sTASK_KEY = "";
            String sPRIORITY_NO = "";

            if (trans_Msg.m_Status.equals("N")) {
                cresult.m_Retun = 0;
                cresult.m_Message = "EPB_Trans_Client-fFind_One_Task-9:No task in buffer";
                cresult.m_LAST_TASK_KEY = "";
                CLog.fLogDebug(cresult.m_Message);
                return cresult;
            }

            if (trans_Msg.m_Status.equals("F")) {
                cresult.m_Retun = -1;
                cresult.m_LAST_TASK_KEY = "";
                cresult.m_Message = trans_Msg.m_Message;
                sMessage = cresult.m_Message;
                CLog.fLog(sMessage);
                CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
                return cresult;
            }

            if (trans_Msg.m_Status.equals("S")) {
                String sREPEAT_FLG = "";
                int iRECORD_NUM = 0;
                int iCount = 0;
                CDatabase cdatabase = new CDatabase();

                // Only the first task row is used; any further rows in crst_Task are ignored.
                if (crst_Task.next()) {
                    // The formatter is created once per task and used to turn each record's
                    // EXP_DATE into text.
                    SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    sTASK_KEY = crst_Task.getString("TASK_KEY");
                    sPRIORITY_NO = crst_Task.getString("PRIORITY_NO");
                    CGlobal.m_TASK_KEY_Current = sTASK_KEY;
                    CGlobal.m_TASK_ID_Current = "";
                    sREPEAT_FLG = crst_Task.getString("REPEAT_FLG");
                    iRECORD_NUM = crst_Task.getInt("RECORD_NUM");

                    CLog.fLogDebug("sTASK_KEY = " + sTASK_KEY);

                    // A REPEAT_FLG of "N" marks a one-time task. If its key is already in
                    // SYS_TRANS_SEND_TASK_HIS, nothing is applied and 1 is returned with the key,
                    // so the loop moves past it. If not, the history row is inserted inside the
                    // same transaction as the records, so a later failure rolls it back too.
                    if (sREPEAT_FLG.equals("N")) {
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

                        sSQL = "insert into SYS_TRANS_SEND_TASK_HIS(TASK_KEY,SITE_NUM,PRIORITY_NO,REPEAT_FLG,RECORD_NUM) values("
                                + sTASK_KEY + "," + sSITE_NUM + "," + sPRIORITY_NO + "," + "'" + sREPEAT_FLG + "'" + "," + iRECORD_NUM + ")";
                        iCount = cdatabase.fExcuteSQL(Conn, stmt, sSQL);
                        // The history insert must add a row, so a count of zero is a failure here.
                        if (iCount <= 0) {
                            Conn.rollback();
                            sMessage = cdatabase.sMessage;
                            cresult.m_Retun = -1;
                            cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current
                                    + "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                            cresult.m_LAST_TASK_KEY = "";
                            sMessage = cresult.m_Message;
                            CLog.fLog(sMessage);
                            CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
                            return cresult;
                        }
                    }
                    // These values carry over between records of one task. An "H" record sets the
                    // table and field list. The first data record of types I, U, J or V then
                    // stores the generated column list in sInsert_Fields for reuse. An "H" record
                    // must therefore come before the data records it describes.
                    String sInsert_Fields = "";
                    String sTable_Name = "";
                    String[][] sFileds = null;
                    String[] sDatas = null;
                    String[] sSQLS = new String[3];



                    // Records are applied in row-set order, and the first failing statement rolls
                    // back the whole task, including the history row.
                    while (crst_Record.next()) {
                        String sTASK_ID = crst_Record.getString("TASK_ID");
                        CGlobal.m_TASK_ID_Current = sTASK_ID;
                        String sTYPE = crst_Record.getString("TYPE");
                        String sREC_TABLE = crst_Record.getString("REC_TABLE");
                        String sREC_KEY = crst_Record.getString("REC_KEY");
                        String sCONTENT = CCLOB.getClobString(crst_Record, "CONTENT");
                        java.sql.Timestamp dEXP_DATE = crst_Record.getTimestamp("EXP_DATE");

                        // A null EXP_DATE becomes an empty string, which is then written as ''
                        // into SCHEDULE_TIME for schedule rows.
                        String sEXP_DATE = "";
                        if (dEXP_DATE != null) {
                            sEXP_DATE = formatDate.format(dEXP_DATE);
                        }


                        // The content is executed as given. A count of zero is accepted, so a
                        // statement that changes no rows does not fail the task.
                        if (sTYPE.equals("S")) //direct sql
                        {
                            sSQL = sCONTENT;
                            iCount = cdatabase.fExcuteSQL(Conn, stmt, sSQL);
                            if (iCount < 0) {
                                Conn.rollback();
                                sMessage = cdatabase.sMessage;
                                cresult.m_Retun = -1;
                                cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current
                                        + "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                cresult.m_LAST_TASK_KEY = "";
                                sMessage = cresult.m_Message;
                                CLog.fLog(sMessage);
                                CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
                                return cresult;
                            }
                        } else if (sTYPE.equals("C")) //schedule
                        {
                            // The content is stored for later use, with single quotes doubled; the
                            // site, task and record keys are written as unquoted numbers.
                            sSQL = "insert into SYS_TRANS_SCHEDUL(REF_SITE_NUM,REF_TASK_KEY,REF_REC_KEY,CONTENT,SCHEDULE_TIME) values("
                                    + sSITE_NUM + "," + sTASK_KEY + "," + sREC_KEY + ","
                                    + "'"
                                    + sCONTENT.replaceAll("'", "''") + "',"
                                    + "'" + sEXP_DATE + "'" + ")";
                            iCount = cdatabase.fExcuteSQL(Conn, stmt, sSQL);
                            if (iCount <= 0) {
                                Conn.rollback();
                                sMessage = cdatabase.sMessage;
                                cresult.m_Retun = -1;
                                cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current
                                        + "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                cresult.m_LAST_TASK_KEY = "";
                                sMessage = cresult.m_Message;
                                CLog.fLog(sMessage);
                                CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
                                return cresult;
                            }
                        } else if (sTYPE.equals("D")) //delete by record key
                        {
                            // Deletes by REC_KEY. Zero deleted rows is accepted, since the record
                            // may already be absent.
                            sSQL = "delete from " + sREC_TABLE + " where REC_KEY = " + sREC_KEY;
                            iCount = cdatabase.fExcuteSQL(Conn, stmt, sSQL);
                            if (iCount < 0) {
                                Conn.rollback();
                                sMessage = cdatabase.sMessage;
                                cresult.m_Retun = -1;
                                cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current
                                        + "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                cresult.m_LAST_TASK_KEY = "";
                                sMessage = cresult.m_Message;
                                CLog.fLog(sMessage);
                                CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
                                return cresult;
                            }
                        } else if (sTYPE.equals("M")) //only delete details
                        {
                            // Removes detail rows whose MAIN_REC_KEY equals the record key; the
                            // main row itself is kept.
                            sSQL = "delete from " + sREC_TABLE + " where MAIN_REC_KEY = " + sREC_KEY;
                            iCount = cdatabase.fExcuteSQL(Conn, stmt, sSQL);
                            if (iCount < 0) {
                                Conn.rollback();
                                sMessage = cdatabase.sMessage;
                                cresult.m_Retun = -1;
                                cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current
                                        + "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                cresult.m_LAST_TASK_KEY = "";
                                sMessage = cresult.m_Message;
                                CLog.fLog(sMessage);
                                CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
                                return cresult;
                            }
                        } else if (sTYPE.equals("N")) //delete by inventory post key
                        {
                            // Removes rows whose INV_POST_KEY equals the record key; zero deleted
                            // rows is accepted.
                            sSQL = "delete from " + sREC_TABLE + " where INV_POST_KEY = " + sREC_KEY;
                            iCount = cdatabase.fExcuteSQL(Conn, stmt, sSQL);
                            if (iCount < 0) {
                                Conn.rollback();
                                sMessage = cdatabase.sMessage;
                                cresult.m_Retun = -1;
                                cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current
                                        + "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                cresult.m_LAST_TASK_KEY = "";
                                sMessage = cresult.m_Message;
                                CLog.fLog(sMessage);
                                CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
                                return cresult;
                            }
                        } else if (sTYPE.equals("H")) {
                            sInsert_Fields = ""; //reset insert fields
                            sTable_Name = sREC_TABLE;
                            String[] sFileds_Temp = sCONTENT.split(",");
                            int iSize = sFileds_Temp.length;
                            if (iSize > 0) {
                                int iFields = iSize / 3;
                                sFileds = null;
                                sFileds = new String[iFields][3];
                                for (int i = 0; i < iFields; i++) {
                                    sFileds[i][0] = sFileds_Temp[i * 3];     //C, D or N
                                    sFileds[i][1] = sFileds_Temp[i * 3 + 1]; //Y or N
                                    sFileds[i][2] = sFileds_Temp[i * 3 + 2]; //Field Name
                                }
                            }
                        } else if (sTYPE.equals("I")) //insert by datas
                        {
                            // A terminator is appended before splitting on m_Split.
                            // fGet_Insert_Update expects exactly one more element than the
                            // header's field count and ignores the last one.
                            sCONTENT = sCONTENT + CGlobal.m_Split2 + "END";
                            sDatas = sCONTENT.split(CGlobal.m_Split);


                            // The returned array holds the insert text, the update text and the
                            // column list, in that order.
                            sSQLS = fGet_Insert_Update(sTASK_KEY, sTASK_ID, sTable_Name, sREC_KEY, sInsert_Fields, sFileds, sDatas);

                            // Only the first data record after a header stores the column list;
                            // later ones reuse it, so the header's field order is fixed for all of
                            // them.
                            if (sInsert_Fields.equals("")) {
                                sInsert_Fields = sSQLS[2];
                            }

                            iCount = cdatabase.fExcuteInsertUpdate(Conn, stmt, sSQLS[0], sSQLS[1]);
                            if (iCount <= 0) {
                                Conn.rollback();
                                sMessage = cdatabase.sMessage;
                                cresult.m_Retun = -1;
                                cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current
                                        + "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                cresult.m_LAST_TASK_KEY = "";
                                sMessage = cresult.m_Message;
                                CLog.fLog(sMessage);
                                CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
                                return cresult;
                            }
                        } else if (sTYPE.equals("U")) //update by datas
                        {
                            sCONTENT = sCONTENT + CGlobal.m_Split2 + "END";
                            sDatas = sCONTENT.split(CGlobal.m_Split);

                            sSQLS = fGet_Insert_Update(sTASK_KEY, sTASK_ID, sTable_Name, sREC_KEY, sInsert_Fields, sFileds, sDatas);
                            if (sInsert_Fields.equals("")) {
                                sInsert_Fields = sSQLS[2];
                            }

                            iCount = cdatabase.fExcuteUpdateInsert(Conn, stmt, sSQLS[0], sSQLS[1]);
                            if (iCount <= 0) {
                                Conn.rollback();
                                sMessage = cdatabase.sMessage;
                                cresult.m_Retun = -1;
                                cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current
                                        + "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                cresult.m_LAST_TASK_KEY = "";
                                sMessage = cresult.m_Message;
                                CLog.fLog(sMessage);
                                CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
                                return cresult;
                            }
                        } else if (sTYPE.equals("J")) //insert and schedule
                        {
                            sCONTENT = sCONTENT + CGlobal.m_Split2 + "END";
                            sDatas = sCONTENT.split(CGlobal.m_Split);


                            sSQLS = fGet_Insert_Update(sTASK_KEY, sTASK_ID, sTable_Name, sREC_KEY, sInsert_Fields, sFileds, sDatas);
                            if (sInsert_Fields.equals("")) {
                                sInsert_Fields = sSQLS[2];
                            }

                            iCount = cdatabase.fExcuteInsertUpdate(Conn, stmt, sSQLS[0], sSQLS[1]);
                            if (iCount <= 0) {
                                Conn.rollback();
                                sMessage = cdatabase.sMessage;
                                cresult.m_Retun = -1;
                                cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current
                                        + "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                cresult.m_LAST_TASK_KEY = "";
                                sMessage = cresult.m_Message;
                                CLog.fLog(sMessage);
                                CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
                                return cresult;
                            }

                            // After the record is written, a delete of the same REC_KEY is queued
                            // in SYS_TRANS_SCHEDUL with the record's EXP_DATE as its time. The
                            // delete text is stored with its quotes doubled.
                            String sSQL_Schedule = "delete from " + sREC_TABLE + " where REC_KEY = " + sREC_KEY;

                            sSQL = "insert into SYS_TRANS_SCHEDUL(REF_SITE_NUM,REF_TASK_KEY,REF_REC_KEY,CONTENT,SCHEDULE_TIME) values("
                                    + sSITE_NUM + "," + sTASK_KEY + "," + sREC_KEY + ","
                                    + "'"
                                    + sSQL_Schedule.replaceAll("'", "''") + "',"
                                    + "'" + sEXP_DATE + "'" + ")";
                            iCount = cdatabase.fExcuteSQL(Conn, stmt, sSQL);
                            if (iCount <= 0) {
                                Conn.rollback();
                                sMessage = cdatabase.sMessage;
                                cresult.m_Retun = -1;
                                cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current
                                        + "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                cresult.m_LAST_TASK_KEY = "";
                                sMessage = cresult.m_Message;
                                CLog.fLog(sMessage);
                                CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
                                return cresult;
                            }
                        } else if (sTYPE.equals("V")) //update and schedule
                        {
                            sCONTENT = sCONTENT + CGlobal.m_Split2 + "END";
                            sDatas = sCONTENT.split(CGlobal.m_Split);


                            sSQLS = fGet_Insert_Update(sTASK_KEY, sTASK_ID, sTable_Name, sREC_KEY, sInsert_Fields, sFileds, sDatas);
                            if (sInsert_Fields.equals("")) {
                                sInsert_Fields = sSQLS[2];
                            }

                            iCount = cdatabase.fExcuteUpdateInsert(Conn, stmt, sSQLS[0], sSQLS[1]);
                            
                            if (iCount <= 0) {
                                Conn.rollback();
                                sMessage = cdatabase.sMessage;
                                cresult.m_Retun = -1;
                                cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current
                                        + "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                cresult.m_LAST_TASK_KEY = "";
                                sMessage = cresult.m_Message;
                                CLog.fLog(sMessage);
                                CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
                                return cresult;
                            }

                            // Same as type J: the record is written first, then a delete of it is
                            // queued for EXP_DATE.
                            String sSQL_Schedule = "delete from " + sREC_TABLE + " where REC_KEY = " + sREC_KEY;

                            sSQL = "insert into SYS_TRANS_SCHEDUL(REF_SITE_NUM,REF_TASK_KEY,REF_REC_KEY,CONTENT,SCHEDULE_TIME) values("
                                    + sSITE_NUM + "," + sTASK_KEY + "," + sREC_KEY + ","
                                    + "'"
                                    + sSQL_Schedule.replaceAll("'", "''") + "',"
                                    + "'" + sEXP_DATE + "'" + ")";
                            iCount = cdatabase.fExcuteSQL(Conn, stmt, sSQL);
                            if (iCount <= 0) {
                                Conn.rollback();
                                sMessage = cdatabase.sMessage;
                                cresult.m_Retun = -1;
                                cresult.m_Message = sMessage + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current
                                        + "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
                                cresult.m_LAST_TASK_KEY = "";
                                sMessage = cresult.m_Message;
                                CLog.fLog(sMessage);
                                CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
                                return cresult;
                            }
                        }

                    }
                }
            }
            // The single commit covers the history row and every record of the task, so a task is
            // applied entirely or not at all.
            Conn.commit();
            cresult.m_Retun = 1;
            cresult.m_Message = "Success";
            cresult.m_LAST_TASK_KEY = sTASK_KEY;
            return cresult;
        } catch (java.lang.Exception ex) {
            // The rollback is attempted but its own failure is ignored, so that the original
            // exception is the one reported.
            try {
                Conn.rollback();
            } catch (java.lang.Exception ex1) {
            }
            cresult.m_Retun = -1;
            cresult.m_Message = ex.toString();
            cresult.m_LAST_TASK_KEY = "";
            sMessage = "fFind_One_Task(): Exception " + ex
                    + "\r\nTASK_KEY=" + CGlobal.m_TASK_KEY_Current
                    + "\r\nTASK_ID=" + CGlobal.m_TASK_ID_Current;
            CLog.fLog(sMessage);
            CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
            return cresult;

        } finally {

            // The current task markers are cleared only after any error message has already
            // included them.
            CGlobal.m_TASK_KEY_Current = "";
            CGlobal.m_TASK_ID_Current = "";

            try {
                stmt.close();
                stmt = null;
            } catch (java.lang.Exception ex) {
            }
        }
    }

    /**
     * Builds the insert text, the update text and the column list for one data record. For
     * example, with table T, record key 100, fields [C,N,NAME] and [N,N,QTY], and data "ab","5"
     * plus the terminator, the columns are "REC_KEY,NAME,QTY". The insert is then "insert into T
     * (REC_KEY,NAME,QTY) values (100,'ab',5)", and the update is "update T set NAME='ab',QTY=5
     * where REC_KEY = 100". On PostgreSQL the text value is written as E'ab' instead.
     */
    public String[] fGet_Insert_Update(String sTASK_KEY, String sTASK_ID,
            String sTable, String sRec_key, String sInsert_Fields,
            String[][] sFields, String[] sDatas) throws java.lang.Exception {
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

        // The last data element is the terminator added by the caller, so it is not counted.
        int iData = sDatas.length - 1;
        int iFileds = sFields.length;

        // A count mismatch throws, and fFind_One_Task catches it, rolls back and returns -1. A
        // null field array, left when no header came first, also throws, from the length read
        // above.
        if (iData != iFileds) {
            sMessage = "EPB_Trans_Client-fGet_Insert_Update-11:Field count do not equals Data count!\r\n"
                    + "Filed Count = " + iFileds + "\r\n"
                    + "Data Count = " + iData;
            throw new java.lang.Exception(sMessage);
        }

        // When the caller passes an empty column list, the list is built as REC_KEY followed by
        // every field name in header order. Otherwise the cached list is reused as given.
        if (sInsert_Fields.equals("")) {
            sField_Temp = "REC_KEY";
           
            for (int i = 0; i < iFileds; i++) {
                sField_Name = sFields[i][2];
                sField_Temp = sField_Temp + "," + sField_Name;
            }
        } else {
            sField_Temp = sInsert_Fields;
        }

        for (int i = 0; i < iFileds; i++) {
            sDataType = sFields[i][0];  //C, D or N
            sCode_FLG = sFields[i][1];  //Y or N
            sField_Name = sFields[i][2];//Field Name
            // Only the insert values begin with the record key. The update never sets REC_KEY and
            // instead targets the row by it in its where clause.
            if (i == 0) {
                sData_Insert = sRec_key + "," + fGetTypeData(sDataType, sCode_FLG, sDatas[i]);
                sData_Update = sField_Name + "=" + fGetTypeData(sDataType, sCode_FLG, sDatas[i]);
            } else {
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
     * A database type of 0 selects PostgreSQL literal syntax; any other value selects Oracle
     * syntax.
     */
    public String fGetTypeData(String sDataType, String sCode_FLG, String sData) {
        if (CGlobal.m_DB_TYPE == 0) {
            return fGetTypeDataPostgresql(sDataType, sCode_FLG, sData);
        } else {
            return fGetTypeDataOracle(sDataType, sCode_FLG, sData);
        }
    }

    /**
     * Formats one value as a PostgreSQL literal. For "C", quotes and backslashes are doubled
     * inside an E'' string, so it's becomes E'it''s' and a\b becomes E'a\\b'. For "D", the value
     * is quoted, and for "N" it is used raw; in both cases an empty value becomes null. Any other
     * type code gives an empty string, which is spliced into the SQL as is.
     */
    public String fGetTypeDataPostgresql(String sDataType, String sCode_FLG, String sData) {
        String sReturn = "";


        if (sDataType.equals("C")) //Charater
        {
            if (sCode_FLG.equals("Y")) //Encoding 
            {
            }

            //escape quotes and backslashes
            sReturn = "E'" + sData.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "'";

        } else if (sDataType.equals("D")) //Date //2010-10-01 12:05:00
        {
            if (sData.equals("")) {
                sReturn = "null";
            } else {
                sReturn = "'" + sData + "'";
            }
        } else if (sDataType.equals("N")) //Number
        {
            if (sData.equals("")) {
                sReturn = "null";
            } else {
                sReturn = sData;
            }
        }

        return sReturn;
    }

    /**
     * Formats one value as an Oracle literal. For "C", the value is quoted with single quotes
     * doubled, and backslashes are left as they are. For "D", it is wrapped in to_date with the
     * "YYYY-MM-DD HH24:mi:ss" pattern, and an empty value becomes null. For "N", it is used raw,
     * or null when empty. Unknown types give an empty string.
     */
    public String fGetTypeDataOracle(String sDataType, String sCode_FLG, String sData) {
        String sReturn = "";

        if (sDataType.equals("C")) //Charater
        {
            if (sCode_FLG.equals("Y")) //Encoding 
            {
            }
            //NVARCHAR2
            sReturn = "'" + sData.replaceAll("'", "''") + "'";
        } else if (sDataType.equals("D")) //Date //2010-10-01 12:05:00
        {
            if (sData.equals("")) {
                sReturn = "null";
            } else {
                sReturn = "to_date('" + sData + "','YYYY-MM-DD HH24:mi:ss')";
            }
        } else if (sDataType.equals("N")) //Number
        {
            if (sData.equals("")) {
                sReturn = "null";
            } else {
                sReturn = sData;
            }
        }

        return sReturn;
    }

    /**
     * Runs a single transfer cycle without calling fGetSetting_Once first, and discards the result
     * code. fFind_Transfer catches its own exceptions, so the handler here only prints anything
     * that escapes.
     */
    public static void main(String[] args) {
        try {
            EPB_Trans_Client epb_trans_client = new EPB_Trans_Client();
            epb_trans_client.fFind_Transfer();
        } catch (java.lang.Exception ex) {
            System.out.println(ex);
        }

    }
}
