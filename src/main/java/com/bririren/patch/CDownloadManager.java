/*
 * Keeps a client's local patch pool in step with the versions that a patch web service reports,
 * and installs patches when the installed client is behind. fCheckPatchChannel must run first: it
 * fills the m_Client_* fields from the local version tables and the pool database, sends them as
 * JSON through CGlobal.m_Port_Patch, and fills the m_AP_* fields from the reply. fPatchAndDownload
 * then turns those numbers into big and small version ranges. While holding Download_Patch.lock,
 * it fetches each missing archive, verifies it with fCheckDownloadFile, records it in the pool
 * tables, copies the needed PATCH folders into HOME_PATH/Patch and ends the process.
 * fCheckPatchExist and fCheckAndFixPatch reuse the same verify-and-record steps.
 * fCheckShellRunning probes SHELL_LOCK_ files so that nothing is copied for install while one of
 * them is held.
 */
package com.bririren.patch;

import com.bririren.trans.CDatabase;
import com.bririren.trans.CGlobal;
import com.bririren.trans.CLog;
import com.bririren.trans.CResultData;
import com.bririren.trans.EPB_Trans_Client;
import com.sun.rowset.CachedRowSetImpl;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONObject;
import org.w3c.dom.Document;

public class CDownloadManager {
    /**
     * Values for the patchType argument of fCheckAndFixPatch and the iStep argument of
     * fPatchAndDownload. In fPatchAndDownload, iStep is only ever compared with SMALL_PATCH, so
     * any other value, such as 2 from main, takes the non-small branches.
     */
    public final static int BIG_PATCH =0;
    public final static int SMALL_PATCH =1;
    /**
     * Set to true once fPatchAndDownload decides to install, and set back to false just before the
     * installer is launched. It stays true if that method returns early after the SYS_HOTPATCH
     * flag is written, for example when a shell is running or a copy fails.
     */
    public boolean m_WaitFor_Upgrade = false;
    /**
     * Installed client version: the big number from EP_VERSION.EP_VER_NUM, the small number within
     * that big version, and the combined current number. When CURR_VER_NUM cannot be read, the
     * combined number falls back to big*100+small, so 12 and 3 give 1203.
     */
    public int m_Client_BIG_VER_NUM = 0;
    public int m_Client_SMALL_VER_NUM = 0;
    public int m_Client_CURR_VER_NUM = 0;
    /**
     * Server-side versions from the checkPatchChannel reply. The service sends only the combined
     * CV, and the big and small parts are split from it with /100 and the remainder.
     */
    public int m_AP_BIG_VER_NUM = 0;
    public int m_AP_SMALL_VER_NUM = 0;
    public int m_AP_CURR_VER_NUM = 0;
   
    /**
     * Lowest and highest VER_NUM in the local pool tables AUTOPATCH_PATCHS and
     * AUTOPATCH_SMALL_PATCHS. A value of 0 means the table is empty, because the queries wrap min
     * and max in COALESCE or NVL.
     */
    public int m_Client_BigPool_VER_NUM_MIN =0;
    public int m_Client_BigPool_VER_NUM_MAX =0;
    public int m_Client_SmallPool_VER_NUM_MIN =0;
    public int m_Client_SmallPool_VER_NUM_MAX =0;
    /**
     * Pool bounds reported by the service as BMIN, BMAX, SMIN and SMAX. fPatchAndDownload uses the
     * big maximum as the download end when client and server share a big version outside the small
     * step, and the small maximum as the small download end.
     */
    public int m_AP_BigPool_VER_NUM_MIN =0;
    public int m_AP_BigPool_VER_NUM_MAX =0;
    public int m_AP_SmallPool_VER_NUM_MIN =0;
    public int m_AP_SmallPool_VER_NUM_MAX =0;
    /**
     * The service's SB value. It is the first small patch to download when the local small pool is
     * empty; a value of 0 or less turns small pool downloading off.
     */
    public int m_AP_SmallPool_VER_NUM_BEGIN =0;

    /* 
     * check all Shell is not running 
     *   <false: not running<just ok >   <true: running<can't run it > 
     */
    public boolean fCheckShellRunning (){
        // Returns true when a shell appears to be running or the check itself fails, and false
        // otherwise.
        String sMessage ="";
        CLock clock = null;
        try {
            // One CLock is reused for every SHELL_LOCK_ file: its m_File is repointed before each
            // fLock. A file that cannot be locked means some other holder has it, so the shell
            // counts as running.
            clock = new CLock();
            String sShellPath = CGlobal.m_HOME_PATH + "Shell";
            File f = new File(sShellPath);
            File[] ff = f.listFiles();
            // A missing Shell folder makes listFiles return null, which is treated as zero files,
            // so the result is false.
            int iCount = (ff == null) ? 0 : ff.length;
            for (int i = 0; i < iCount; i++) {
                if (ff[i].isFile()) {
                    String sFileName =ff[i].getName();
                    // indexOf equal to 0 is a prefix test, so only names that start with
                    // SHELL_LOCK_ are probed; other files and subfolders are ignored.
                    if (sFileName.indexOf("SHELL_LOCK_")== 0)  {
                        clock.m_File = CGlobal.m_HOME_PATH + "Shell/"+ sFileName;
                        if (!clock.fLock()) {
                           sMessage = "Lock " + clock.m_File + " fail.\r\n" + "Shell running";
                           CLog.fLogPatch(sMessage);
                           return true;
                        } else {
                            try {
                                // The lock was only a probe, so it is released at once and the
                                // loop goes on to the next file. An error on unlock is ignored.
                                clock.fUnLock ();
                            } catch (Exception ex) {
                            }
                        }
                    }
                }
            }
            // Reached only when every lock file could be locked, or when there were none.
            return false;
        } catch (Exception ex) {
            sMessage ="fCheckShellRunning() " + ex;
            CLog.fLogPatch(sMessage);
            // An error is reported as running, so fPatchAndDownload refuses to install when the
            // probe itself fails.
            return true;
        } finally {
            try {
                // If new CLock threw, clock is null here, and the resulting exception is swallowed
                // by the empty catch.
                clock.fUnLock ();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Returns true only when the service answers STATUS S and NEED is Y or absent; every other
     * outcome, including any exception, returns false. The AP fields are set before STATUS is
     * checked, so after a reply they hold its values, or 0 where a key is missing, even when the
     * method returns false.
     */
    public boolean fCheckPatchChannel() {
        String sMessage = "";
        Statement stmt_Patch =null;
        Statement stmt_Patch_Pool =null;
        ResultSet rst = null;
        try {
            // All version fields are zeroed first, so a failed query or missing row leaves 0
            // rather than numbers from an earlier call. fPatchAndDownload treats a client big
            // version of 0 as a developer build and stops.
            this.m_Client_BIG_VER_NUM=0;
            this.m_Client_SMALL_VER_NUM = 0;
            this.m_Client_CURR_VER_NUM = 0;
            this.m_AP_BIG_VER_NUM=0;
            this.m_AP_SMALL_VER_NUM = 0;
            this.m_AP_CURR_VER_NUM = 0;
           
            this.m_Client_BigPool_VER_NUM_MIN =0;
            this.m_Client_BigPool_VER_NUM_MAX =0;
            this.m_Client_SmallPool_VER_NUM_MIN =0;
            this.m_Client_SmallPool_VER_NUM_MAX =0;
            
            this.m_AP_BigPool_VER_NUM_MIN =0;
            this.m_AP_BigPool_VER_NUM_MAX =0;
            this.m_AP_SmallPool_VER_NUM_MIN =0;
            this.m_AP_SmallPool_VER_NUM_MAX =0;
            this.m_AP_SmallPool_VER_NUM_BEGIN =0;
             
            String sSQL = "";
            // Client versions are read through the patch database connection CGlobal.m_Conn_Patch.
            stmt_Patch = CGlobal.m_Conn_Patch.createStatement();
            sSQL = "select * from EP_VERSION";
            rst = stmt_Patch.executeQuery(sSQL);
            // Only the first row of EP_VERSION is read; an empty table leaves all three client
            // values at 0.
            if (rst.next()) {
                m_Client_BIG_VER_NUM = rst.getInt("EP_VER_NUM");
                // If SMALL_VER_NUM or CURR_VER_NUM cannot be read, getInt throws, and the value
                // falls back to 0 or to big*100+small respectively.
                try {
                   m_Client_SMALL_VER_NUM =rst.getInt("SMALL_VER_NUM");
                } catch (Exception ex){
                    m_Client_SMALL_VER_NUM = 0 ;
                }
                try {
                   m_Client_CURR_VER_NUM =rst.getInt("CURR_VER_NUM");
                } catch (Exception ex){
                    // Example: EP_VER_NUM 12 and SMALL_VER_NUM 3 give 1203.
                    m_Client_CURR_VER_NUM = m_Client_BIG_VER_NUM * 100 + m_Client_SMALL_VER_NUM ;
                } 
            } 
            sMessage ="Client BIG_VER_NUM=" + m_Client_BIG_VER_NUM + "\r\n" + 
                      " Client SMALL_VER_NUM=" + m_Client_SMALL_VER_NUM + "\r\n" + 
                      " Client CURR_VER_NUM=" + m_Client_CURR_VER_NUM;
            CLog.fLogPatch(sMessage);

            // FILE_VER_NUM from row REC_KEY 1 is sent as FV; it stays 0 when that row is missing.
            int iClient_FILE_VER_NUM=0 ;
            sSQL = "select * from SYS_HOME_FILE_STATUS where REC_KEY = 1";
            // The previous result set is released before rst is reassigned, because the same
            // Statement runs the next query.
            CDatabase.fReleaseRst(rst); 
            rst = stmt_Patch.executeQuery(sSQL);
            if (rst.next()) {
                 iClient_FILE_VER_NUM= rst.getInt("FILE_VER_NUM");
            } 
            
            // The pool tables are read through a separate connection, CGlobal.m_Conn_Patch_Pool,
            // with its own Statement.
            stmt_Patch_Pool = CGlobal.m_Conn_Patch_Pool.createStatement();
            CDatabase.fReleaseRst(rst); 
            // m_DB_TYPE 0 selects COALESCE and any other value selects NVL. Both map the NULL that
            // min and max return on an empty table to 0.
            if (CGlobal.m_DB_TYPE ==0){
             sSQL = "select COALESCE(min(VER_NUM),0) as MIN_VER_NUM ,COALESCE(max(VER_NUM),0) as MAX_VER_NUM from AUTOPATCH_PATCHS"; 
            }else{
             sSQL = "select NVL(min(VER_NUM),0) as MIN_VER_NUM ,NVL(max(VER_NUM),0) as MAX_VER_NUM from AUTOPATCH_PATCHS";
            }
            CLog.fLogPatchDebug(sSQL);
            rst = stmt_Patch_Pool.executeQuery(sSQL);
            if (rst.next()) {
                m_Client_BigPool_VER_NUM_MIN = rst.getInt("MIN_VER_NUM");
                m_Client_BigPool_VER_NUM_MAX = rst.getInt("MAX_VER_NUM");
            } 
            CDatabase.fReleaseRst(rst); 
            
            if (CGlobal.m_DB_TYPE ==0){
             sSQL = "select COALESCE(min(VER_NUM),0) as MIN_VER_NUM ,COALESCE(max(VER_NUM),0) as MAX_VER_NUM from AUTOPATCH_SMALL_PATCHS"; 
            }else{
             sSQL = "select nvl(min(VER_NUM),0) as MIN_VER_NUM ,nvl(max(VER_NUM),0) as MAX_VER_NUM from AUTOPATCH_SMALL_PATCHS";
            }
            rst = stmt_Patch_Pool.executeQuery(sSQL);
            if (rst.next()) {
                m_Client_SmallPool_VER_NUM_MIN = rst.getInt("MIN_VER_NUM");
                m_Client_SmallPool_VER_NUM_MAX = rst.getInt("MAX_VER_NUM");
            } 
          
            sMessage ="m_Client_BigPool_VER_NUM_MIN = " + m_Client_BigPool_VER_NUM_MIN + "\r\n" + 
                      " m_Client_BigPool_VER_NUM_MAX = " + m_Client_BigPool_VER_NUM_MAX + "\r\n" + 
                      " m_Client_SmallPool_VER_NUM_MIN = " + m_Client_SmallPool_VER_NUM_MIN + "\r\n" +
                      " m_Client_SmallPool_VER_NUM_MAX = " + m_Client_SmallPool_VER_NUM_MAX;
            CLog.fLogPatch(sMessage);

            // Request keys read by the service: DB and SITE identify the client, VER is the
            // combined version, FV the file version, and BMIN, BMAX, SMIN and SMAX are the local
            // pool bounds.
            JSONObject dataJSONObject = new JSONObject();
            dataJSONObject.put("DB", CGlobal.m_DB_ID);
            dataJSONObject.put("SITE", CGlobal.m_SITE_NUM);
            dataJSONObject.put("VER", m_Client_CURR_VER_NUM);
            dataJSONObject.put("FV", iClient_FILE_VER_NUM);
            dataJSONObject.put("BMIN", m_Client_BigPool_VER_NUM_MIN);
            dataJSONObject.put("BMAX", m_Client_BigPool_VER_NUM_MAX);
            dataJSONObject.put("SMIN", m_Client_SmallPool_VER_NUM_MIN);
            dataJSONObject.put("SMAX", m_Client_SmallPool_VER_NUM_MAX);
            String jsonStr = dataJSONObject.toString();
            CLog.fLogDebug(jsonStr);
            // The call goes through CGlobal.m_Port_Patch. An exception from it, or from parsing
            // its reply, lands in the catch and returns false.
            String resultStr = CGlobal.m_Port_Patch.checkPatchChannel(jsonStr);
            CLog.fLogDebug(resultStr);
            JSONObject resultJSONObject = new JSONObject(resultStr);

            String sStatus = resultJSONObject.optString("STATUS", "");
            String sMessage_Ret = resultJSONObject.optString("MESSAGE", "");
            // NEED defaults to Y, so a successful reply that has no NEED key asks for a download.
            String sAP_NEED = resultJSONObject.optString("NEED", "Y");
            this.m_AP_CURR_VER_NUM = resultJSONObject.optInt("CV", 0);
            // Both operands are int, so the division already truncates and Math.floor changes
            // nothing. Example: CV 1507 gives big 15 and small 7.
            this.m_AP_BIG_VER_NUM =(int)Math.floor(m_AP_CURR_VER_NUM / 100);
            this.m_AP_SMALL_VER_NUM = m_AP_CURR_VER_NUM - m_AP_BIG_VER_NUM * 100;
            m_AP_SmallPool_VER_NUM_MIN = resultJSONObject.optInt("SMIN", 0);
            m_AP_SmallPool_VER_NUM_MAX = resultJSONObject.optInt("SMAX", 0);
            m_AP_SmallPool_VER_NUM_BEGIN = resultJSONObject.optInt("SB", 0);
            m_AP_BigPool_VER_NUM_MIN = resultJSONObject.optInt("BMIN", 0);
            m_AP_BigPool_VER_NUM_MAX = resultJSONObject.optInt("BMAX", 0);
            int iAP_AP_FILE_VER_NUM = resultJSONObject.optInt("FV", 0);
            CLog.fLogPatch(
                          "m_AP_BIG_VER_NUM=" + m_AP_BIG_VER_NUM + "\r\n" +
                          " m_AP_SMALL_VER_NUM=" + m_AP_SMALL_VER_NUM  + "\r\n" +
                          " m_AP_CURR_VER_NUM=" + m_AP_CURR_VER_NUM  + "\r\n" +
                          " m_AP_SmallPool_VER_NUM_MIN=" + m_AP_SmallPool_VER_NUM_MIN + "\r\n" +
                          " m_AP_SmallPool_VER_NUM_MAX=" + m_AP_SmallPool_VER_NUM_MAX + "\r\n" +
                          " m_AP_SmallPool_VER_NUM_BEGIN=" + m_AP_SmallPool_VER_NUM_BEGIN + "\r\n" + 
                          " m_AP_BigPool_VER_NUM_MIN=" + m_AP_BigPool_VER_NUM_MIN + "\r\n" +
                          " m_AP_BigPool_VER_NUM_MAX=" + m_AP_BigPool_VER_NUM_MAX  + "\r\n" + 
                          " iAP_AP_FILE_VER_NUM=" + iAP_AP_FILE_VER_NUM );

            // The status is checked only after the fields are set, so a failed reply still
            // overwrites the AP values.
            if (!"S".equals(sStatus)){
                sMessage ="Webservice checkPatchChannel() Error: " + sMessage_Ret;
                CLog.fLogPatch(sMessage);
                return false;
            }
            
            // NEED decides the result once STATUS is S; Y asks for patches or home files to be
            // downloaded.
            if ("Y".equals(sAP_NEED)){
                sMessage ="Need Download";
                CLog.fLogPatch(sMessage);
                return true;
            } else {
                sMessage ="No Need Download Patch or Home File";
                CLog.fLogPatch(sMessage);
                return false;
            }
        } catch (Exception ex) {
            sMessage = "CDownloadManager.checkPatchChannel() " + ex;
            CLog.fLogPatch(sMessage);
            return false;
        } finally {
            // Releases whatever rst last held, and both statements, on every path.
            CDatabase.fReleaseRst(rst); 
            CDatabase.fReleaseStmt(stmt_Patch); 
            CDatabase.fReleaseStmt(stmt_Patch_Pool); 
        }
    }

    /**
     * Relies on fCheckPatchChannel having filled the fields. Returns true when nothing needs
     * installing, or when a SMALL_PATCH step is already current, and false on any refusal or
     * failure. When an install is needed it does not return: it ends the JVM with System.exit(0),
     * so its finally block is not reached.
     */
    public boolean fPatchAndDownload(int iStep) {
        String sMessage = "";
        CLock clock = null;
        String sSQL = null;
        ResultSet rst = null;
        Statement stmt = null;
        Connection conn = null;

        try {
            this.m_WaitFor_Upgrade = false;
            // fSetTimestamp(2) is called again around each download and unzip below, with the same
            // argument.
            CGlobal.fSetTimestamp(2);
            CDatabase cdatabase = new CDatabase();
            int iNeed_Download_Begin_Version = 0;
            int iNeed_Download_End_Version = 0;
            boolean bNeed_Update = false;
            
            int iPatch_SMALL_VER_NUM_BEGIN = 0;
            int iPatch_SMALL_VER_NUM_END = 0;
            
            // A client big version of 0 means EP_VERSION was empty or fCheckPatchChannel was not
            // run. The method treats this as a developer build and downloads nothing.
            if (m_Client_BIG_VER_NUM == 0) {
                sMessage = CGlobal.m_HOME + " Client Version is 0\r\n" + "it is Developer version ,no need download patch";
                CLog.fLogPatch(sMessage);
                return false;
            }

            // A client that is newer than the server is logged locally and also uploaded through
            // m_Port_Patch, and then nothing is done.
            if (m_Client_CURR_VER_NUM > m_AP_CURR_VER_NUM) {
                sMessage = CGlobal.m_HOME + " Client Version is bigger than AP Version\r\n" + 
                           "m_Client_CURR_VER_NUM = " + m_Client_CURR_VER_NUM + "\r\n" +
                           "m_AP_CURR_VER_NUM = " + m_AP_CURR_VER_NUM;
                CLog.fLogPatch(sMessage);
                CLog.fLogUpload(CGlobal.m_Port_Patch,sMessage);
                return false;
            }
            
            // In the small step, a client already at the server's combined version skips every
            // download and returns true, so the caller can go on with other files.
            if (iStep == SMALL_PATCH && this.m_Client_CURR_VER_NUM == m_AP_CURR_VER_NUM ) {
                CLog.fLogPatch("No need patch,so download other files first");
                return true;
            }
            //Calculate BIG Patch Pool Begin 
            if (m_Client_BigPool_VER_NUM_MIN == 0) {//no big Patch Pool
                // With an empty big pool, downloading starts at the patch right after the
                // installed big version.
                iNeed_Download_Begin_Version = m_Client_BIG_VER_NUM + 1;
            } else {
                if (m_Client_BIG_VER_NUM < m_Client_BigPool_VER_NUM_MIN) {
                    // The pool is only built upon when it starts right after the installed
                    // version. Example: client 10 with pool 11..14 starts at 15. Client 10 with
                    // pool 13..14 leaves a gap, so it starts at 11, and the pooled 13 and 14 are
                    // then skipped by fCheckPatchExist.
                    if (m_Client_BIG_VER_NUM +1 == m_Client_BigPool_VER_NUM_MIN ){
                        iNeed_Download_Begin_Version = m_Client_BigPool_VER_NUM_MAX + 1;
                    }else{
                        iNeed_Download_Begin_Version = m_Client_BIG_VER_NUM + 1;
                    }
                } else {
                    // The client is at or above the pool minimum. Example: client 12 with pool
                    // 11..14 starts at 15, because the pool already reaches 14.
                    iNeed_Download_Begin_Version = m_Client_BigPool_VER_NUM_MAX + 1;
                }
            }
            //Calculate BIG Patch Pool End
            if (m_Client_BIG_VER_NUM < m_AP_BIG_VER_NUM) {
                // Only a server big version above the client's marks a big install; the range then
                // ends at the server big version.
                bNeed_Update = true;
                iNeed_Download_End_Version = m_AP_BIG_VER_NUM;
            }else if (m_Client_BIG_VER_NUM == m_AP_BIG_VER_NUM) {
                // With the same big version, the small step stops at that version, while any other
                // step downloads up to the server's big pool maximum BMAX.
                if (iStep == SMALL_PATCH) {
                  iNeed_Download_End_Version = m_AP_BIG_VER_NUM; 
                }else {
                  iNeed_Download_End_Version = m_AP_BigPool_VER_NUM_MAX;
                }
            }
            else {
                // The client is ahead of the server on the big number, so the range ends at the
                // server big version. The big loop runs only if the start is still at or below
                // that.
                iNeed_Download_End_Version = m_AP_BIG_VER_NUM;
            }
            
            //Calculate Small Patch 
            boolean bNeed_Update_Small = false;
            // These defaults matter only when bNeed_Update_Small is true through one of the two
            // branches below; otherwise the install loop does not read them.
            iPatch_SMALL_VER_NUM_BEGIN = m_AP_BIG_VER_NUM * 100 + 1;
            iPatch_SMALL_VER_NUM_END = m_AP_CURR_VER_NUM;
            // The server has a newer big version that already has small patches, so every small
            // version of that big version is installed. Example: server 1502 over client 1203
            // installs 1501..1502.
            if (m_AP_BIG_VER_NUM > m_Client_BIG_VER_NUM && m_AP_SMALL_VER_NUM>0) {
                bNeed_Update_Small = true;
                iPatch_SMALL_VER_NUM_BEGIN = m_AP_BIG_VER_NUM * 100 + 1;
                iPatch_SMALL_VER_NUM_END = m_AP_CURR_VER_NUM;
            }
            
            // With the same big version, only the small versions after the client's are installed.
            // Example: client 1203 and server 1207 give 1204..1207.
            if (m_AP_BIG_VER_NUM == m_Client_BIG_VER_NUM && m_AP_SMALL_VER_NUM > m_Client_SMALL_VER_NUM) {
                bNeed_Update_Small = true;
                iPatch_SMALL_VER_NUM_BEGIN = m_Client_CURR_VER_NUM + 1 ;
                iPatch_SMALL_VER_NUM_END = m_AP_CURR_VER_NUM;
            }
            
            
            //Calculate DownLoad Small Patch Pool Begin
            int iDownload_SmallPatch_VER_NUM_Begin =0;
            int iDownload_SmallPatch_VER_NUM_End =0;
            
            // Small pool downloading continues after the local small pool's highest VER_NUM, up to
            // the server's SMAX. Example: local maximum 40 and SMAX 45 download 41..45.
            iDownload_SmallPatch_VER_NUM_Begin = m_Client_SmallPool_VER_NUM_MAX + 1;
            iDownload_SmallPatch_VER_NUM_End  = m_AP_SmallPool_VER_NUM_MAX ;
            // An empty local small pool starts at the server's SB instead. An SB of 0 or less sets
            // the end to 0, which the guard below rejects.
            if ( m_Client_SmallPool_VER_NUM_MIN<=0){
              iDownload_SmallPatch_VER_NUM_Begin  =m_AP_SmallPool_VER_NUM_BEGIN ;
              if (m_AP_SmallPool_VER_NUM_BEGIN <=0) iDownload_SmallPatch_VER_NUM_End = 0;
            }
            
            // The lock file guards the downloads and pool updates, and a caller that cannot take
            // it gets false. fCheckAndFixPatch is called with fileLock false below because this
            // method already holds the lock.
            clock = new CLock();
            clock.m_File = CGlobal.m_BASE_PATH +"Download_Patch.lock";
            if (!clock.fLock()) {
                sMessage = "Lock " + clock.m_File + " fail.";
                CLog.fLogPatch(sMessage);
                return false;
            }
            
            // On booleans, & evaluates every operand but gives the same result as &&, so all three
            // conditions must hold for the loop to run.
            if ( iDownload_SmallPatch_VER_NUM_Begin >0 & iDownload_SmallPatch_VER_NUM_End >0 & iDownload_SmallPatch_VER_NUM_Begin<=iDownload_SmallPatch_VER_NUM_End) {
            {
                    sMessage ="iDownload_SmallPatch_VER_NUM_Begin =" + iDownload_SmallPatch_VER_NUM_Begin  + "\r\n" + 
                              "iDownload_SmallPatch_VER_NUM_End = " + iDownload_SmallPatch_VER_NUM_End;
                    CLog.fLogPatch(sMessage);
                    // i is the small pool VER_NUM, which names the zip, the unpacked folder and
                    // the pool row.
                    for (int i = iDownload_SmallPatch_VER_NUM_Begin; i <= iDownload_SmallPatch_VER_NUM_End; i++) {
                        sMessage = "Begin to download small patch" + i;
                        CLog.fLogPatch(sMessage);
                        // A patch that is recorded in the pool table and whose pooled folder
                        // passes the count check is not fetched again.
                        if (fCheckPatchExist(i,true)) {
                            sMessage = "Small Patch" + i + " existed";
                            CLog.fLogPatch(sMessage);
                            continue;
                        }
                        // Small patches are fetched from the SMALL_PATCH folder under
                        // m_Patch_Download_URL.
                        String sURL = CGlobal.m_Patch_Download_URL + "SMALL_PATCH/" +  "CLIENT_PATCH" + i + ".zip";
                        String sPath = CGlobal.m_HOME_PATH + "PATCH_TEMP/";
                        // PATCH_TEMP is emptied for each patch, so the unzip and the file counts
                        // see only this archive.
                        CFileFunction.fDeleteDirFile(sPath); //delete all before downloading
                        File filePath = new File(sPath);
                        if (!filePath.exists()) {
                            //create directory
                            filePath.mkdirs();
                        }

                        // The pool root and its SMALL_PATCH subfolder are created when missing.
                        String sPath_Pool = CGlobal.m_BASE_PATH+CGlobal.m_PATCH_POOL_DIR +"/";
                        File uploadFilePath = new File(sPath_Pool);
                        if (!uploadFilePath.exists()) {
                            //create directory
                            uploadFilePath.mkdirs();
                        }
                        sPath_Pool = CGlobal.m_BASE_PATH+CGlobal.m_PATCH_POOL_DIR +"/SMALL_PATCH/";
                        uploadFilePath = new File(sPath_Pool);
                        if (!uploadFilePath.exists()) {
                            //create directory
                            uploadFilePath.mkdirs();
                        }
                        String sFileFrom = "";
                        String sFileTo = "";
                        // sFileName is the zip's working copy in PATCH_TEMP, and
                        // sPATCH_POOL_FileName is the cached zip in the pool's SMALL_PATCH folder.
                        String sFileName = sPath + "CLIENT_PATCH" + i + ".zip";
                        CGlobal.fSetTimestamp(2);
                        String sPATCH_POOL_FileName = sPath_Pool + "CLIENT_PATCH" + i + ".zip";
                        File FileZipPatch = new File(sPATCH_POOL_FileName);
                        // A zip already in the pool is copied instead of downloaded. This covers a
                        // pooled archive whose row or unpacked folder failed the existence check.
                        if (FileZipPatch.exists()) {
                            sFileFrom = sPATCH_POOL_FileName;
                            sFileTo = sFileName;
                            if (!CFileFunction.fCopyFile(sFileFrom, sFileTo)) {
                                sMessage = "CFileFunction.fCopyFile() incorrect\r\n" + sFileFrom + " to " +  sFileTo;
                                CLog.fLogPatch(sMessage);
                                return false;
                            }
                            sMessage = "Copy " + sFileFrom+" to "+ sFileTo;
                            CLog.fLogPatch(sMessage);
                        } else {
                            CDownload.fDownload(sURL, sFileName);
                            sMessage = "End download patch" + i;
                            CLog.fLogPatch(sMessage);
                        }

                        sMessage = "Begin to unzip file";
                        CLog.fLogPatch(sMessage);
                        CGlobal.fSetTimestamp(2);
                        // The zip is unpacked into PATCH_TEMP itself, and the check below expects
                        // a CLIENT_PATCH<i> folder there.
                        CZipFile.fUnzip(sFileName, sPath);
                        CGlobal.fSetTimestamp(2);
                        sMessage = "Begin to check download file";
                        CLog.fLogPatch(sMessage);
                        String sPath_Unzip = sPath + "CLIENT_PATCH" + i;
                        // On a count mismatch, both the temp zip and the pooled zip are deleted so
                        // the next run downloads afresh, and no pool row is written.
                        if (!fCheckDownloadFile(sPath_Unzip)) {
                            CFileFunction.fDeleteFileNoException(sFileName);//check file fail,delete it and run next time
                            CFileFunction.fDeleteFileNoException(sPATCH_POOL_FileName);
                            sMessage = "fCheckDownloadFile() incorrect\r\n" + sPath_Unzip;
                            CLog.fLogPatch(sMessage);
                            return false;
                        }
                        // The verified zip is kept in the pool, so later runs can copy it instead
                        // of downloading.
                        sFileFrom = sPath + "CLIENT_PATCH" + i +".zip";
                        sFileTo =CGlobal.m_BASE_PATH + "PATCH_POOL"+"/SMALL_PATCH/" + "CLIENT_PATCH" + i +".zip";
                        sMessage = "Copy file\r\n" + sFileFrom+" to " + sFileTo;
                        CLog.fLogPatch(sMessage);
                        if (!CFileFunction.fCopyFile(sFileFrom, sFileTo)) {
                            sMessage = "CFileFunction.fCopyFile() incorrect\r\n" + sFileFrom+" to " + sFileTo;
                            CLog.fLogPatch(sMessage);
                            return false;
                        }
                        sFileFrom = sPath + "CLIENT_PATCH" + i;
                        sFileTo =CGlobal.m_BASE_PATH + CGlobal.m_PATCH_POOL_DIR +"/SMALL_PATCH/"  + "CLIENT_PATCH" + i;
                        sMessage = "Delete " + sFileTo;
                        CLog.fLogPatch(sMessage);
                        // The old pooled folder is removed before copying, so files left by an
                        // earlier failed attempt do not change the counts.
                        CFileFunction.fDeleteDirFile(sFileTo); //delete PATCH_POOL ,because may have file fail before
                        sMessage = "Copy file\r\n" + sFileFrom+" to " + sFileTo;
                        CLog.fLogPatch(sMessage);
                        CFileFunction.fDeleteDirFile(sFileTo); //delete PATCH_POOL ,because may have file fail before
                        if (!CFileFunction.fCopyPathFile(sFileFrom, sFileTo)) {
                            sMessage = "CFileFunction.fCopyPathFile() incorrect";
                            CLog.fLogPatch(sMessage);
                            return false;
                        }
                        sMessage = "delete file\r\n" + sPath;
                        CLog.fLogPatch(sMessage);
                        CFileFunction.fDeleteDirFile(sPath); //delete temp directory
                        // Big, small and current numbers for this VER_NUM are read from the server
                        // through m_Port_Patch, and the first row's values go into the local pool
                        // row.
                        sSQL ="select BIG_VER_NUM,SMALL_VER_NUM,CURR_VER_NUM from AUTOPATCH_SMALL_PATCHS where VER_NUM = " + i + " order by VER_NUM";
                        CachedRowSetImpl crst =CResultData.fGetPostgresCachedRowSetImpl(CGlobal.m_Port_Patch, sSQL);
                        crst.next(); 
                        String sBIG_VER_NUM = crst.getString(1);
                        String sSMALL_VER_NUM = crst.getString(2);
                        String sCURR_VER_NUM = crst.getString(3);
                        crst.close();
                        String sSQL_Insert = "insert into AUTOPATCH_SMALL_PATCHS(VER_NUM,BIG_VER_NUM,SMALL_VER_NUM,CURR_VER_NUM,VERSION) values("+ i+ "," + sBIG_VER_NUM +","+sSMALL_VER_NUM + "," + sCURR_VER_NUM +"," +"'Version"+ i +"'" +")";
                        String  sSQL_Update ="update AUTOPATCH_SMALL_PATCHS set  VERSION = 'Version"+ i +"'"+ " where VER_NUM = " + i;
                        // fExcuteInsertUpdate is given both an insert and an update for the same
                        // VER_NUM. A result of 0 or less rolls back the pool connection and stops
                        // the method.
                        int iReturn = cdatabase.fExcuteInsertUpdate(CGlobal.m_Conn_Patch_Pool,sSQL_Insert, sSQL_Update);
                        if (iReturn <= 0) { //roll back
                            CGlobal.m_Conn_Patch_Pool.rollback();
                            sMessage = "cdatabase.fExcuteInsertUpdate() incorrect\r\n" + sSQL_Insert + "\r\n" + sSQL_Update;
                            CLog.fLogPatch(sMessage);
                            return false;
                        }
                        // Each patch is committed on its own, so patches finished before a later
                        // failure stay recorded.
                        CGlobal.m_Conn_Patch_Pool.commit(); //commit
                    } //for
                }
            }
            // The big pool download uses the range computed above; nothing is downloaded when the
            // start exceeds the end.
            if (iNeed_Download_Begin_Version <= iNeed_Download_End_Version) {
                sMessage = "iNeed_Download_Begin_Version=" + iNeed_Download_Begin_Version+ "\r\n" +
                            "iNeed_Download_End_Version=" + iNeed_Download_End_Version;
                CLog.fLogPatch(sMessage);
                for (int i = iNeed_Download_Begin_Version; i <= iNeed_Download_End_Version; i++) {
                    sMessage = "Begin to download patch" + i;
                    CLog.fLogPatch(sMessage);
                    // Big patches that are already recorded and pass the count check are skipped.
                    if (fCheckPatchExist(i,false)) {
                        sMessage = "Patch" + i + " existed";
                        CLog.fLogPatch(sMessage);
                        continue;
                    }
                    // Big patches are fetched from the root of m_Patch_Download_URL, not its
                    // SMALL_PATCH folder.
                    String sURL = CGlobal.m_Patch_Download_URL + "CLIENT_PATCH" + i + ".zip";
                    String sPath = CGlobal.m_HOME_PATH + "PATCH_TEMP/";
                    CFileFunction.fDeleteDirFile(sPath); //delete all before downloading
                    File filePath = new File(sPath);
                    if (!filePath.exists()) {
                        //create directory
                        filePath.mkdirs();
                    }

                    String sPath_Pool = CGlobal.m_BASE_PATH+CGlobal.m_PATCH_POOL_DIR +"/";
                    File uploadFilePath = new File(sPath_Pool);
                    if (!uploadFilePath.exists()) {
                        //create directory
                        uploadFilePath.mkdirs();
                    }
                    String sFileFrom = "";
                    String sFileTo = "";
                    String sFileName = sPath + "CLIENT_PATCH" + i + ".zip";
                    CGlobal.fSetTimestamp(2);
                    String sPATCH_POOL_FileName = sPath_Pool + "CLIENT_PATCH" + i + ".zip";
                    File FileZipPatch = new File(sPATCH_POOL_FileName);
                    if (FileZipPatch.exists()) {
                        sFileFrom = sPATCH_POOL_FileName;
                        sFileTo = sFileName;
                        if (!CFileFunction.fCopyFile(sFileFrom, sFileTo)) {
                            sMessage = "CFileFunction.fCopyFile() incorrect\r\n" + sFileFrom + " to " +  sFileTo;
                            CLog.fLogPatch(sMessage);
                            return false;
                        }
                        sMessage = "Copy " + sFileFrom+" to "+ sFileTo;
                        CLog.fLogPatch(sMessage);
                    } else {
                        CDownload.fDownload(sURL, sFileName);
                        sMessage = "End download patch" + i;
                        CLog.fLogPatch(sMessage);
                    }

                    sMessage = "Begin to unzip file";
                    CLog.fLogPatch(sMessage);
                    CGlobal.fSetTimestamp(2);

                    CZipFile.fUnzip(sFileName, sPath);
                    CGlobal.fSetTimestamp(2);
                    sMessage = "Begin to check download file";
                    CLog.fLogPatch(sMessage);
                    String sPath_Unzip = sPath + "CLIENT_PATCH" + i;
                    // As in the small loop, a count mismatch deletes both the temp zip and the
                    // pooled zip, and stops without writing a row.
                    if (!fCheckDownloadFile(sPath_Unzip)) {
                        CFileFunction.fDeleteFileNoException(sFileName);//check file fail,delete it and run next time
                        CFileFunction.fDeleteFileNoException(sPATCH_POOL_FileName);
                        sMessage = "fCheckDownloadFile() incorrect\r\n" + sPath_Unzip;
                        CLog.fLogPatch(sMessage);
                        return false;
                    }
                    //copy file to PATCH_POOL
                    sFileFrom = sPath + "CLIENT_PATCH" + i +".zip";
                    // The verified big zip is cached at the pool root for later runs.
                    sFileTo =CGlobal.m_BASE_PATH + "PATCH_POOL"+"/" + "CLIENT_PATCH" + i +".zip";
                    sMessage = "Copy file\r\n" + sFileFrom+" to " + sFileTo;
                    CLog.fLogPatch(sMessage);
                    if (!CFileFunction.fCopyFile(sFileFrom, sFileTo)) {
                        sMessage = "CFileFunction.fCopyFile() incorrect\r\n" + sFileFrom+" to " + sFileTo;
                        CLog.fLogPatch(sMessage);
                        return false;
                    }
                    sFileFrom = sPath + "CLIENT_PATCH" + i;
                    sFileTo =CGlobal.m_BASE_PATH + CGlobal.m_PATCH_POOL_DIR +"/" + "CLIENT_PATCH" + i;
                    sMessage = "Delete " + sFileTo;
                    CLog.fLogPatch(sMessage);
                    // Clears any pooled folder left by an earlier failed attempt before copying in
                    // the fresh one.
                    CFileFunction.fDeleteDirFile(sFileTo); //delete PATCH_POOL ,because may have file fail before
                    sMessage = "Copy file\r\n" + sFileFrom+" to " + sFileTo;
                    CLog.fLogPatch(sMessage);
                    if (!CFileFunction.fCopyPathFile(sFileFrom, sFileTo)) {
                        sMessage = "CFileFunction.fCopyPathFile() incorrect";
                        CLog.fLogPatch(sMessage);
                        return false;
                    }
                    sMessage = "delete file\r\n" + sPath;
                    CLog.fLogPatch(sMessage);
                    CFileFunction.fDeleteDirFile(sPath); //delete temp directory

                    // Big pool rows hold only VER_NUM and a VERSION label; no metadata is fetched
                    // from the server.
                    String sSQL_Insert = "insert into AUTOPATCH_PATCHS(VER_NUM,VERSION) values("+ i+ "," +"'Version"+ i +"'" +")";
                    String  sSQL_Update ="update AUTOPATCH_PATCHS set  VERSION = 'Version"+ i +"'"+ " where VER_NUM = " + i;
                    int iReturn = cdatabase.fExcuteInsertUpdate(CGlobal.m_Conn_Patch_Pool,sSQL_Insert, sSQL_Update);
                    if (iReturn <= 0) { //roll back
                        CGlobal.m_Conn_Patch_Pool.rollback();
                        sMessage = "cdatabase.fExcuteInsertUpdate() incorrect\r\n" + sSQL_Insert + "\r\n" + sSQL_Update;
                        CLog.fLogPatch(sMessage);
                        return false;
                    }
                    // Committed per patch, as in the small loop.
                    CGlobal.m_Conn_Patch_Pool.commit(); //commit
                }
            }

            // The install phase runs only when the client is behind on the big or the small
            // number. Otherwise the method returns true after filling the pool.
            if (bNeed_Update || bNeed_Update_Small) {
                this.m_WaitFor_Upgrade =true;
                // Row 2 of SYS_HOTPATCH is flagged A and committed before the shell check, so the
                // flag stays set even when the method then returns false.
                sSQL = "update SYS_HOTPATCH set STATUS_FLG = 'A' where rec_key = 2"; //set lock before hot patch
                cdatabase.fExcuteSQL(CGlobal.m_Conn_Patch, sSQL);
                CGlobal.m_Conn_Patch.commit();
                // Nothing is copied into the Patch folder while any shell lock file is held, or
                // when the probe fails.
                if (fCheckShellRunning()) {
                    sMessage = "Shell is running,please close it first.";
                    CLog.fLogPatch(sMessage);
                   
                    return false;
                }
                if (bNeed_Update) {
                    // Re-verifies, and fetches if needed, every big patch from client+1 to the
                    // server version. The download loop may have started past them when it built
                    // on the pool maximum.
                    boolean bFix =fCheckAndFixPatch( false, 0,m_Client_BIG_VER_NUM + 1, m_AP_BIG_VER_NUM);
                    if (!bFix){
                        sMessage = "Check and fix patch error.";
                        CLog.fLogPatch(sMessage);
                        return false;
                    }
                    // Each big patch's PATCH subfolder is copied into HOME_PATH/Patch in ascending
                    // order, so later patches are copied after earlier ones.
                    for (int i = m_Client_BIG_VER_NUM + 1; i <= m_AP_BIG_VER_NUM; i++) {
                        String sFileFrom = CGlobal.m_BASE_PATH + CGlobal.m_PATCH_POOL_DIR + "/" + "CLIENT_PATCH" + i + "/PATCH";
                        String sFileTo = CGlobal.m_HOME_PATH + "Patch";
                        sMessage = "Copy file from " + sFileFrom + " to " + sFileTo;
                        CLog.fLogPatch(sMessage);
                        if (!CFileFunction.fCopyPathFile(sFileFrom, sFileTo)) {
                            sMessage = "CFileFunction.fCopyPathFile() incorrect\r\n" + sFileFrom+" to " + sFileTo;
                            CLog.fLogPatch(sMessage);
                            return false;
                        }
                    }
                }
                if (bNeed_Update_Small ) {
                   
                    // Small installs look up the pool on a fresh EPB_CLIENT_PATCH connection,
                    // which the finally block closes on the paths that return.
                    conn = cdatabase.fGetConnect("EPB_CLIENT_PATCH"); 
                    stmt =conn.createStatement(); 
                    // The loop walks combined versions, such as 1204..1207, and maps each one to
                    // the VER_NUM that names its pool folder. A missing mapping stops the install
                    // with false.
                    for (int i = iPatch_SMALL_VER_NUM_BEGIN; i <= iPatch_SMALL_VER_NUM_END; i++) {                
                       sSQL = "select VER_NUM from AUTOPATCH_SMALL_PATCHS where CURR_VER_NUM=" + i;
                       // The previous result set is closed before each query, because the same
                       // Statement is reused.
                       if (rst != null) {rst.close();rst = null;}
                       rst = stmt.executeQuery(sSQL);
                       if (!rst.next()) {
                           sMessage  = "Can't find CURR_VER_NUM = " + i +" in client patch pool ";
                           CLog.fLog(sMessage);
                           return false;
                       } else {
                           // VER_NUM names the pooled folder whose PATCH subfolder is copied.
                           int iFILE_VER_NUM = rst.getInt("VER_NUM");
                           String sFileFrom = CGlobal.m_BASE_PATH + CGlobal.m_PATCH_POOL_DIR +"/SMALL_PATCH/" + "CLIENT_PATCH" + iFILE_VER_NUM + "/PATCH";
                           String sFileTo = CGlobal.m_HOME_PATH + "Patch";
                           sMessage = "Copy file from " + sFileFrom+" to " + sFileTo;
                           CLog.fLog(sMessage);
                           if (!CFileFunction.fCopyPathFile(sFileFrom, sFileTo)) {
                             sMessage =  "Copy file Error " + sFileFrom+" to " + sFileTo;
                             CLog.fLog(sMessage);
                             return false;
                           }
                       }
                    }
                        
                }
                // Cleared before the installer is started; the process exits right after.
                this.m_WaitFor_Upgrade =false;
                String sCmd_Param = "";
                String sCMD = "";
                String sParam = "";
                // m_OS_TYPE 0 runs the batch installer, 1 only logs, and any other value launches
                // nothing. All three reach the exit below.
                switch (CGlobal.m_OS_TYPE) {
                    case 0:
                        sMessage ="Run patch procedure";
                        CLog.fLogPatchDebug(sMessage);
                        sCMD = CGlobal.m_HOME_PATH + "Patch/Patch.bat ";
                        sParam = CGlobal.m_HOME_PATH + "Patch";
                        // replaceAll takes a regex and a replacement string, and the source
                        // literal is a replacement of one backslash. So C:/x/Patch becomes
                        // C:\x\Patch for the batch file.
                        sParam =sParam.replaceAll("/", "\\\\");
                        sCmd_Param = sCMD + sParam;
                        CLog.fLogPatchDebug(sCmd_Param);
                        // Patch.bat is started through fRunCMDNoWait with the Patch folder as its
                        // argument. Then wrapper.exe is run with -p wrapper.conf through fRunCMD,
                        // which the log calls stopping the transfer service.
                        CRunCMD.fRunCMDNoWait(sCmd_Param);
                        sMessage ="Running patch procedure";
                        CLog.fLogPatch(sMessage);
                        sMessage ="Stop Transfer Service";
                        CLog.fLogPatch(sMessage);
                        sCMD = CGlobal.m_HOME_PATH + "/Trans/Wrapper/wrapper.exe ";
                        sParam = "-p wrapper.conf";
                        sCmd_Param = sCMD + sParam;
                        CRunCMD.fRunCMD(sCmd_Param);
                        break;
                    // On OS type 1 nothing is launched; the log asks for the patch to be run by
                    // hand before the exit below.
                    case 1:
                        sMessage ="Mac OS ,Continue...";
                        CLog.fLogPatchDebug(sMessage);
                        sMessage ="===================";
                        CLog.fLogPatch(sMessage);
                        sMessage ="Please run patch...";
                        CLog.fLogPatch(sMessage);
                        sMessage ="===================";
                        CLog.fLogPatch(sMessage);
                        break;
                    default :
                      break;
                }

               // Ends the JVM after the install step on every OS type. The finally block below
               // does not run, so the lock, statement and connection are left to process shutdown.
               System.exit(0);                
            }
            return true;
        } catch (Exception ex) {
            // Any exception, including a failed query in the install phase, prints a trace, is
            // logged and returns false.
            ex.printStackTrace();
            CLog.fLogPatch(ex.toString());
            return false;
        } finally {

            // Closes the small-install lookup objects, which stay null unless the small install
            // started.
            try {
                if (rst != null) {
                    rst.close();
                    rst = null;
                }
                if (stmt != null) {
                    stmt.close();
                    stmt = null;
                }
                if (conn !=null){
                    conn.close() ;
                    conn = null;
                }
            } catch (Exception ex) {
                System.out.println(ex);
            }
            try {
                // clock is null when the method returned before taking the lock.
                if (clock!=null)    clock.fUnLock();
            } catch (Exception ex) {
                System.out.println(ex);
            }
        }
    }

    //fileLock Parameter = true will lock file ,if false not lock file
    public boolean fCheckAndFixPatch(boolean fileLock,int patchType,int iVER_NUM_FROM,int iVER_NUM_TO  ) {
        String sMessage = "";
        CLock clock = null;
        String sSQL = null;
        ResultSet rst = null;
        Statement stmt = null;
        // Walks a version range and makes sure each patch is in the pool, fetching, verifying and
        // recording any that is not, with the same steps as fPatchAndDownload. SMALL_PATCH treats
        // the range as combined CURR_VER_NUM values and BIG_PATCH as VER_NUM values; any other
        // type does nothing and returns true. It returns false at the first patch it cannot fix.
        try {
            CGlobal.fSetTimestamp(2);
            // Callers that already hold Download_Patch.lock pass false, as fPatchAndDownload does.
            if (fileLock){
                clock = new CLock();
                clock.m_File = CGlobal.m_BASE_PATH +"Download_Patch.lock";
                if (!clock.fLock()) {
                    sMessage = "Lock " + clock.m_File + " fail.";
                    CLog.fLogPatch(sMessage);
                    return false;
                }
            }
            CDatabase cdatabase = new CDatabase();
            // This Statement reads the small patch mapping from the shared pool connection, while
            // fCheckPatchExist opens its own connection by database name.
            stmt =CGlobal.m_Conn_Patch_Pool.createStatement(); 
            if (patchType ==SMALL_PATCH){
                int iDownload_SmallPatch_VER_NUM_Begin =iVER_NUM_FROM;
                int iDownload_SmallPatch_VER_NUM_End =iVER_NUM_TO;
                for (int i = iDownload_SmallPatch_VER_NUM_Begin; i <= iDownload_SmallPatch_VER_NUM_End; i++) {
                    CGlobal.fSetTimestamp(2);
                    sMessage = "Begin to check and fix small patch" + i;
                    CLog.fLogPatch(sMessage);
                    // A combined version with no pool row is logged and skipped rather than
                    // failing, so the loop goes on to the next number.
                    sSQL = "select VER_NUM from AUTOPATCH_SMALL_PATCHS where CURR_VER_NUM=" + i;
                    // Closes the previous result set, because stmt is reused for each lookup.
                    if (rst != null) {rst.close();rst = null;}
                    rst = stmt.executeQuery(sSQL);
                    if (!rst.next()) {
                        sMessage  = "Can't find CURR_VER_NUM = " + i +" in client patch pool ";
                        CLog.fLog(sMessage);
                        continue;
                    }
                    int iFILE_VER_NUM = rst.getInt("VER_NUM");
                    
                    // The pool folder, zip and row are keyed by VER_NUM, not by the combined
                    // version, so every name below uses iFILE_VER_NUM.
                    if (fCheckPatchExist(iFILE_VER_NUM,true)) {
                        sMessage = "Small Patch" + iFILE_VER_NUM + " existed";
                        CLog.fLogPatch(sMessage);
                        continue;
                    }
                    // As in fPatchAndDownload, small patches come from the SMALL_PATCH folder of
                    // the download URL.
                    String sURL = CGlobal.m_Patch_Download_URL + "SMALL_PATCH/" +  "CLIENT_PATCH" + iFILE_VER_NUM + ".zip";
                    String sPath = CGlobal.m_HOME_PATH + "PATCH_TEMP/";
                    CFileFunction.fDeleteDirFile(sPath); //delete all before downloading
                    File filePath = new File(sPath);
                    if (!filePath.exists()) {
                        //create directory
                        filePath.mkdirs();
                    }

                    String sPath_Pool = CGlobal.m_BASE_PATH+CGlobal.m_PATCH_POOL_DIR +"/";
                    File uploadFilePath = new File(sPath_Pool);
                    if (!uploadFilePath.exists()) {
                        //create directory
                        uploadFilePath.mkdirs();
                    }
                    sPath_Pool = CGlobal.m_BASE_PATH+CGlobal.m_PATCH_POOL_DIR +"/SMALL_PATCH/";
                    uploadFilePath = new File(sPath_Pool);
                    if (!uploadFilePath.exists()) {
                        //create directory
                        uploadFilePath.mkdirs();
                    }
                    String sFileFrom = "";
                    String sFileTo = "";
                    String sFileName = sPath + "CLIENT_PATCH" + iFILE_VER_NUM + ".zip";
                    CGlobal.fSetTimestamp(2);
                    String sPATCH_POOL_FileName = sPath_Pool + "CLIENT_PATCH" + iFILE_VER_NUM + ".zip";
                    File FileZipPatch = new File(sPATCH_POOL_FileName);
                    // A zip already cached in the pool is copied instead of downloaded.
                    if (FileZipPatch.exists()) {
                        sFileFrom = sPATCH_POOL_FileName;
                        sFileTo = sFileName;
                        if (!CFileFunction.fCopyFile(sFileFrom, sFileTo)) {
                            sMessage = "CFileFunction.fCopyFile() incorrect\r\n" + sFileFrom + " to " + sFileTo;
                            CLog.fLogPatch(sMessage);
                            return false;
                        }
                        sMessage = "Copy " + sFileFrom+" to "+ sFileTo;
                        CLog.fLogPatch(sMessage);
                    } else {
                        CDownload.fDownload(sURL, sFileName);
                        sMessage = "End download patch" + iFILE_VER_NUM;
                        CLog.fLogPatch(sMessage);
                    }

                    sMessage = "Begin to unzip file";
                    CLog.fLogPatch(sMessage);
                    CGlobal.fSetTimestamp(2);

                    CZipFile.fUnzip(sFileName, sPath);
                    CGlobal.fSetTimestamp(2);
                    sMessage = "Begin to check download file";
                    CLog.fLogPatch(sMessage);
                    String sPath_Unzip = sPath + "CLIENT_PATCH" + iFILE_VER_NUM;
                    // A count mismatch deletes both zips so the next run downloads again, and
                    // returns false without writing a row.
                    if (!fCheckDownloadFile(sPath_Unzip)) {
                        CFileFunction.fDeleteFileNoException(sFileName);//check file fail,delete it and run next time
                        CFileFunction.fDeleteFileNoException(sPATCH_POOL_FileName);
                        sMessage = "fCheckDownloadFile() incorrect\r\n" + sPath_Unzip;
                        CLog.fLogPatch(sMessage);
                        return false;
                    }
                    //copy file to PATCH_POOL
                    sFileFrom = sPath + "CLIENT_PATCH" + iFILE_VER_NUM +".zip";
                    sFileTo =CGlobal.m_BASE_PATH + "PATCH_POOL"+"/SMALL_PATCH/" + "CLIENT_PATCH" + iFILE_VER_NUM +".zip";
                    sMessage = "Copy file\r\n" + sFileFrom+" to " + sFileTo;
                    CLog.fLogPatch(sMessage);
                    if (!CFileFunction.fCopyFile(sFileFrom, sFileTo)) {
                        sMessage = "CFileFunction.fCopyFile() incorrect\r\n" + sFileFrom + " to " + sFileTo;
                        CLog.fLogPatch(sMessage);
                        return false;
                    }
                    sFileFrom = sPath + "CLIENT_PATCH" + iFILE_VER_NUM;
                    sFileTo =CGlobal.m_BASE_PATH + CGlobal.m_PATCH_POOL_DIR +"/SMALL_PATCH/" + "CLIENT_PATCH" + iFILE_VER_NUM;
                    sMessage = "Delete " + sFileTo;
                    CLog.fLogPatch(sMessage);
                    CFileFunction.fDeleteDirFile(sFileTo); //delete PATCH_POOL ,because may have file fail before
                    sMessage = "Copy file\r\n" + sFileFrom+" to " + sFileTo;
                    CLog.fLogPatch(sMessage);
                    if (!CFileFunction.fCopyPathFile(sFileFrom, sFileTo)) {
                        sMessage = "CFileFunction.fCopyPathFile() incorrect";
                        CLog.fLogPatch(sMessage);
                        return false;
                    }
                    sMessage = "delete file\r\n" + sPath;
                    CLog.fLogPatch(sMessage);
                    CFileFunction.fDeleteDirFile(sPath); //delete temp directory
                    // Metadata comes from the server's AUTOPATCH_SMALL_PATCHS row for this VER_NUM
                    // before the local row is written and committed.
                    sSQL ="select BIG_VER_NUM,SMALL_VER_NUM,CURR_VER_NUM from AUTOPATCH_SMALL_PATCHS where VER_NUM = " + iFILE_VER_NUM ;
                    CachedRowSetImpl crst =CResultData.fGetPostgresCachedRowSetImpl(CGlobal.m_Port_Patch, sSQL);
                    crst.next(); 
                    String sBIG_VER_NUM = crst.getString(1);
                    String sSMALL_VER_NUM = crst.getString(2);
                    String sCURR_VER_NUM = crst.getString(3);
                    crst.close();
                    String sSQL_Insert = "insert into AUTOPATCH_SMALL_PATCHS(VER_NUM,BIG_VER_NUM,SMALL_VER_NUM,CURR_VER_NUM,VERSION) values("+ iFILE_VER_NUM + "," + sBIG_VER_NUM +","+sSMALL_VER_NUM + "," + sCURR_VER_NUM +"," +"'Version"+ iFILE_VER_NUM +"'" +")";
                    String  sSQL_Update ="update AUTOPATCH_SMALL_PATCHS set  VERSION = 'Version"+ iFILE_VER_NUM +"'"+ " where VER_NUM = " + iFILE_VER_NUM;
                    int iReturn = cdatabase.fExcuteInsertUpdate(CGlobal.m_Conn_Patch_Pool,sSQL_Insert, sSQL_Update);
                    if (iReturn <= 0) { //roll back
                        CGlobal.m_Conn_Patch_Pool.rollback();
                        sMessage = "cdatabase.fExcuteInsertUpdate() incorrect\r\n" + sSQL_Insert + "\r\n" + sSQL_Update;
                        CLog.fLogPatch(sMessage);
                        return false;
                    }
                    CGlobal.m_Conn_Patch_Pool.commit(); //commit
                } //for
            }
            // For big patches, i is used directly as the VER_NUM, the folder number and the file
            // number.
            if  (patchType ==BIG_PATCH){
                int iNeed_Download_Begin_Version =iVER_NUM_FROM;
                int iNeed_Download_End_Version =iVER_NUM_TO;
                for (int i = iNeed_Download_Begin_Version; i <= iNeed_Download_End_Version; i++) {
                    CGlobal.fSetTimestamp(2);
                    sMessage = "Begin to check and fix big patch" + i;
                    CLog.fLogPatch(sMessage);
                    // Already pooled and passing the count check, so there is nothing to fix.
                    if (fCheckPatchExist(i,false)) {
                        sMessage = "Patch" + i + " existed,and is OK";
                        CLog.fLogPatch(sMessage);
                        continue;
                    }
                    String sURL = CGlobal.m_Patch_Download_URL + "CLIENT_PATCH" + i + ".zip";
                    String sPath = CGlobal.m_HOME_PATH + "PATCH_TEMP/";
                    CFileFunction.fDeleteDirFile(sPath); //delete all before downloading
                    File filePath = new File(sPath);
                    if (!filePath.exists()) {
                        //create directory
                        filePath.mkdirs();
                    }

                    String sPath_Pool = CGlobal.m_BASE_PATH+CGlobal.m_PATCH_POOL_DIR +"/";
                    File uploadFilePath = new File(sPath_Pool);
                    if (!uploadFilePath.exists()) {
                        //create directory
                        uploadFilePath.mkdirs();
                    }
                    String sFileFrom = "";
                    String sFileTo = "";
                    String sFileName = sPath + "CLIENT_PATCH" + i + ".zip";
                    CGlobal.fSetTimestamp(2);
                    String sPATCH_POOL_FileName = sPath_Pool + "CLIENT_PATCH" + i + ".zip";
                    File FileZipPatch = new File(sPATCH_POOL_FileName);
                    if (FileZipPatch.exists()) {
                        sFileFrom = sPATCH_POOL_FileName;
                        sFileTo = sFileName;
                        if (!CFileFunction.fCopyFile(sFileFrom, sFileTo)) {
                            sMessage = "CFileFunction.fCopyFile() incorrect\r\n" + sFileFrom + " to " +  sFileTo;
                            CLog.fLogPatch(sMessage);
                            return false;
                        }
                        sMessage = "Copy " + sFileFrom+" to "+ sFileTo;
                        CLog.fLogPatch(sMessage);
                    } else {
                        CDownload.fDownload(sURL, sFileName);
                        sMessage = "End download patch" + i;
                        CLog.fLogPatch(sMessage);
                    }

                    sMessage = "Begin to unzip file";
                    CLog.fLogPatch(sMessage);
                    CGlobal.fSetTimestamp(2);

                    CZipFile.fUnzip(sFileName, sPath);
                    CGlobal.fSetTimestamp(2);
                    sMessage = "Begin to check download file";
                    CLog.fLogPatch(sMessage);
                    String sPath_Unzip = sPath + "CLIENT_PATCH" + i;
                    if (!fCheckDownloadFile(sPath_Unzip)) {
                        CFileFunction.fDeleteFileNoException(sFileName);//check file fail,delete it and run next time
                        CFileFunction.fDeleteFileNoException(sPATCH_POOL_FileName);
                        sMessage = "fCheckDownloadFile() incorrect\r\n" + sPath_Unzip;
                        CLog.fLogPatch(sMessage);
                        return false;
                    }
                    //copy file to PATCH_POOL
                    sFileFrom = sPath + "CLIENT_PATCH" + i +".zip";
                    sFileTo =CGlobal.m_BASE_PATH + "PATCH_POOL"+"/" + "CLIENT_PATCH" + i +".zip";
                    sMessage = "Copy file\r\n" + sFileFrom+" to " + sFileTo;
                    CLog.fLogPatch(sMessage);
                    if (!CFileFunction.fCopyFile(sFileFrom, sFileTo)) {
                        sMessage = "CFileFunction.fCopyFile() incorrect\r\n" + sFileFrom + " to " + sFileTo;
                        CLog.fLogPatch(sMessage);
                        return false;
                     }

                    sFileFrom = sPath + "CLIENT_PATCH" + i;
                    sFileTo =CGlobal.m_BASE_PATH + CGlobal.m_PATCH_POOL_DIR +"/" + "CLIENT_PATCH" + i;
                    sMessage = "Delete " + sFileTo;
                    CLog.fLogPatch(sMessage);
                    CFileFunction.fDeleteDirFile(sFileTo); //delete PATCH_POOL ,because may have file fail before
                    sMessage = "Copy file\r\n" + sFileFrom + " to " + sFileTo;
                    CLog.fLogPatch(sMessage);
                    if (!CFileFunction.fCopyPathFile(sFileFrom, sFileTo)) {
                        sMessage = "CFileFunction.fCopyPathFile() incorrect";
                        CLog.fLogPatch(sMessage);
                        return false;
                    }
                    sMessage = "delete file\r\n" + sPath;
                    CLog.fLogPatch(sMessage);
                    CFileFunction.fDeleteDirFile(sPath); //delete temp directory

                    String sSQL_Insert = "insert into AUTOPATCH_PATCHS(VER_NUM,VERSION) values("+ i+ "," +"'Version"+ i +"'" +")";
                    String  sSQL_Update ="update AUTOPATCH_PATCHS set  VERSION = 'Version"+ i +"'"+ " where VER_NUM = " + i;
                    int iReturn = cdatabase.fExcuteInsertUpdate(CGlobal.m_Conn_Patch_Pool,sSQL_Insert, sSQL_Update);
                    if (iReturn <= 0) { //roll back
                        CGlobal.m_Conn_Patch_Pool.rollback();
                        sMessage = "cdatabase.fExcuteInsertUpdate() incorrect\r\n" + sSQL_Insert + "\r\n" + sSQL_Update;
                        CLog.fLogPatch(sMessage);
                        return false;
                    }
                    CGlobal.m_Conn_Patch_Pool.commit(); //commit
                }
            }  //BIG_PATCH
            // Reached when every version in the range was present, skipped or fixed. An empty
            // range, where from is greater than to, returns true at once.
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            CLog.fLogPatch(ex.toString());
            return false;
        } finally {
            try {
                if (rst != null) {rst.close();rst = null;}
                if (stmt != null){ stmt.close(); stmt = null;}
            } catch (Exception ex) {System.out.println(ex);}
            try {
                // Unlocks only when this call took the lock.
                if ( fileLock && clock!=null)   clock.fUnLock();
            } catch (Exception ex) {System.out.println(ex);}
        }
    } 
      
    // Compare_PatchVersion, true: can download, false: can't download
    public boolean fCompare_PatchVersion(int iVER_NUM)   throws Exception {
        String sMessage = "";
        // Returns true when the pooled patch's version is newer than the one installed in
        // HOME_PATH/Patch, or when either Version.xml is missing; equal or older returns false.
        // Parse or number errors are logged and rethrown to the caller.
        try {
            String sBaseVersionFile1 = CGlobal.m_HOME_PATH + "Patch" +"/Version.xml";
            CLog.fLogDebug("sBaseVersionFile1 ="+ sBaseVersionFile1);
            File f1 = new File(sBaseVersionFile1);
            if (!f1.exists()){
              return true;
            }
            DocumentBuilderFactory dbf1 = DocumentBuilderFactory.newInstance();
            // External entities are turned off and entity references are not expanded, so only the
            // file's own text is read.
            dbf1.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf1.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf1.setExpandEntityReferences(false);
            DocumentBuilder db1 = dbf1.newDocumentBuilder();
            Document doc1 = db1.parse(sBaseVersionFile1);
            // Only the first child text of the first VER_NUM element is used. A missing element
            // causes a NullPointerException, which the catch rethrows.
            String sBaseVersion1 = doc1.getElementsByTagName("VER_NUM").item(0).getFirstChild().getNodeValue();
            // Spaces, CR and LF are stripped before parseInt. Tabs are not stripped, and a tab
            // would make parseInt throw.
            sBaseVersion1=sBaseVersion1.replaceAll(" ", "").replaceAll("\r", "").replaceAll("\n", "");
            CLog.fLogDebug("sBaseVersion1 ="+ sBaseVersion1);

            String sBaseVersionFile2 = CGlobal.m_BASE_PATH + CGlobal.m_PATCH_POOL_DIR +"/" + "CLIENT_PATCH"+ iVER_NUM +"/PATCH/Version.xml";
            CLog.fLogDebug("sBaseVersionFile2 ="+ sBaseVersionFile2);
            File f2 = new File(sBaseVersionFile2);
            if (!f2.exists()){
              return true;
            }
            DocumentBuilderFactory dbf2 = DocumentBuilderFactory.newInstance();
            dbf2.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf2.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf2.setExpandEntityReferences(false);
            DocumentBuilder db2 = dbf2.newDocumentBuilder();
            Document doc2 = db2.parse(sBaseVersionFile2);
            String sBaseVersion2 = doc2.getElementsByTagName("VER_NUM").item(0).getFirstChild().getNodeValue();
            sBaseVersion2=sBaseVersion2.replaceAll(" ", "").replaceAll("\r", "").replaceAll("\n", "");
            CLog.fLogDebug("sBaseVersion2 ="+ sBaseVersion2);

            int iBaseVersion1 = Integer.parseInt(sBaseVersion1);
            int iBaseVersion2 = Integer.parseInt(sBaseVersion2);

            // Example: installed 1203 and pooled 1205 return true; installed 1205 and pooled 1205
            // return false.
            if (iBaseVersion1 >= iBaseVersion2) {
                return false;
            } else {
                return true;
            }
        } catch (Exception ex) {
            sMessage ="fCompare_PatchVersion() " + ex;
            CLog.fLog(sMessage);
            throw  ex ;
        }
    }

    /**
     * Checks an unpacked patch folder. The directory and file counts from
     * CFileFunction.fFileAllCount must equal DIRECTORY_QTY and FILE_QTY in its Patch.xml. Any
     * error, including a missing Patch.xml, is logged and gives false.
     */
    public boolean fCheckDownloadFile(String sDirectory) {
        String sMessage = "";
        try {
            File dirFile = new File(sDirectory);
            // check if file or directory exist
            if (!dirFile.exists() || !dirFile.isDirectory()) {
                // A missing path, or one that is not a directory, is only printed to standard
                // output and returns false.
                System.out.println("delete directory fail " + sDirectory + " don't exist！");
                return false;
            }
            int iDirectory_Count = CFileFunction.fFileAllCount(sDirectory,0);//Directory count
            int iFile_Count  = CFileFunction.fFileAllCount(sDirectory,1);//File count

            // Patch.xml sits inside the folder being checked; if it is absent, parse throws and
            // the method returns false.
            String sFile_XML =sDirectory + "/Patch.xml";
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setExpandEntityReferences(false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(sFile_XML);
            // Only the first DIRECTORY_QTY and FILE_QTY elements are read, and spaces, CR and LF
            // are stripped from each.
            String sDIRECTORY_QTY =doc.getElementsByTagName("DIRECTORY_QTY").item(0).getFirstChild().getNodeValue();
            sDIRECTORY_QTY=sDIRECTORY_QTY.replaceAll(" ", "").replaceAll("\r", "").replaceAll("\n", "");
            String sFILE_QTY = doc.getElementsByTagName("FILE_QTY").item(0).getFirstChild().getNodeValue();
            sFILE_QTY=sFILE_QTY.replaceAll(" ", "").replaceAll("\r", "").replaceAll("\n", "");

            // Counts are compared as strings, so an XML value with a leading zero does not match.
            // Example: 3 folders and 42 files match DIRECTORY_QTY 3 and FILE_QTY 42, but not
            // FILE_QTY 042.
            String sDirectory_Count  = iDirectory_Count + "";
            String sFile_Count = iFile_Count + "";

            if (!sDirectory_Count.equals(sDIRECTORY_QTY) ||  !sFile_Count.equals(sFILE_QTY)){
                return false;
            } else {
                return true;
            }
        } catch (Exception ex) {
            sMessage = "CDownloadManager.fCheckDownloadFile() " + ex.toString();
            CLog.fLogPatch(sMessage);
            return false;
        }
    }
    /**
     * A patch counts as existing only when its pool table has a row for the VER_NUM and its pooled
     * folder passes fCheckDownloadFile; a row alone is not enough. Any error gives false, so
     * callers fetch the patch again.
     */
    public boolean fCheckPatchExist(int iVER_NUM,boolean bSmallPatch) { //small Patch or big Patch
        String sMessage = "";
        Connection Conn_Patch_Pool = null;
        Statement stmt = null;
        ResultSet rst = null;
        try {
            String sSQL = "";
            CDatabase cdatabase =new CDatabase();
            // Opens its own connection by m_Patch_Pool_DBName on each call and closes it in
            // finally, apart from CGlobal.m_Conn_Patch_Pool.
            Conn_Patch_Pool = cdatabase.fGetConnect(CGlobal.m_Patch_Pool_DBName);
            stmt =  Conn_Patch_Pool.createStatement();
            // bSmallPatch picks the small or the big table here, and below it picks the
            // SMALL_PATCH subfolder or the pool root.
            if (bSmallPatch){
               sSQL = "select * from AUTOPATCH_SMALL_PATCHS where ver_num = " + iVER_NUM;
            } else {
               sSQL = "select * from AUTOPATCH_PATCHS where ver_num = " + iVER_NUM;
            }
            rst = stmt.executeQuery(sSQL);
            // No row means the patch is treated as missing, even if its folder is on disk.
            if (!rst.next()) {
                return false;
            }
            String sDir="";
            if (bSmallPatch){
               sDir = CGlobal.m_BASE_PATH + CGlobal.m_PATCH_POOL_DIR+"/SMALL_PATCH/" + "CLIENT_PATCH" + iVER_NUM;
            } else {
               sDir = CGlobal.m_BASE_PATH + CGlobal.m_PATCH_POOL_DIR+"/" + "CLIENT_PATCH" + iVER_NUM;
            }
            if (fCheckDownloadFile(sDir)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            sMessage = "CDownloadManager.fCheckPatchExist() " + ex.toString();
            CLog.fLogPatch(sMessage);
            return false;
        } finally {
            try {
                if (rst != null) {
                    rst.close();
                    rst = null;
                }
                if (stmt != null) {
                    stmt.close();
                    stmt = null;
                }
                if (Conn_Patch_Pool != null) {
                    Conn_Patch_Pool.close();
                    Conn_Patch_Pool = null;
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Loads the settings once and runs fPatchAndDownload with step 2, which matches no constant
     * and so takes the non-small branches. fCheckPatchChannel is not called first, so the client
     * big version is still 0. The run therefore stops at the developer-version check, and main
     * prints False.
     */
    public static void main( String[] args) {

         try {
             EPB_Trans_Client epb_trans_client = new EPB_Trans_Client();
             epb_trans_client.fGetSetting_Once();
             CDownloadManager cdm = new CDownloadManager();
             if (cdm.fPatchAndDownload(2)) {System.out.println("True");} 
             else {System.out.println("False");}
        } catch (Exception e) {
            System.out.println(e);
        }
        
    }

}
