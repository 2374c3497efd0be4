/*
 * Decides which numbered client patches are missing, then gets each one, checks it and stores it
 * in the local patch pool. It may then hand the newest patch to an upgrade script.
 * fPatchAndDownload drives the run: it calls fGetSetting to fill the version fields and skips
 * patches that fCheckPatchExist reports as stored, which it decides through fCheckDownloadFile.
 * Each other patch is copied from the pool or downloaded, unzipped, checked against its Patch.xml
 * counts and recorded in AUTOPATCH_PATCHS. When the client is behind the server version,
 * fPatchAndDownload flags SYS_HOTPATCH and checks for a running shell. It copies the patch folder
 * when fCompare_PatchVersion allows it, launches the patch script and ends the JVM. The version
 * fields are state shared between fGetSetting, which writes them, and fPatchAndDownload, which
 * reads them.
 */
package com.bririren.patch;

import com.bririren.trans.CDatabase;
import com.bririren.trans.CGlobal;
import com.bririren.trans.CLog;
import com.bririren.trans.EPB_Trans_Client;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class CDownloadManager {
    /**
     * Installed client version, read from the first row of EP_VERSION, and the server ("AP")
     * version, returned by the patch port's fGetAPVER2.
     */
    public int m_Current_Home_Client_Version;
    public int m_Current_Home_AP_Version;
    /**
     * Lowest and highest VER_NUM in the local AUTOPATCH_PATCHS pool table. Both are 0 when the
     * table is empty, and fPatchAndDownload reads a minimum of 0 as an empty pool.
     */
    public int m_Client_Patchs_Min_Version;
    public int m_Client_Patchs_Max_Version;
    /**
     * Server patch range, parsed from the "min,max" string that fPatchMaxMinVER22 returns.
     */
    public int m_AP_Patchs_Min_Version;
    public int m_AP_Patchs_Max_Version;

    /**
     * Set true when the upgrade step starts and cleared just before the patch script is launched.
     * It stays true if that step returns early.
     */
    public boolean m_WaitFor_Upgrade;



    /**
     * These are only starting values: fGetSetting overwrites all six version fields before
     * fPatchAndDownload reads any of them.
     */
    public CDownloadManager() {
        m_Current_Home_Client_Version=1;
        m_Current_Home_AP_Version=3;
        m_Client_Patchs_Min_Version=1;
        m_Client_Patchs_Max_Version=3;
        m_AP_Patchs_Min_Version=1;
        m_AP_Patchs_Max_Version=3+1;
        m_WaitFor_Upgrade=false;
    }

    /**
     * Returns true when any SHELL_LOCK_* file under HOME_PATH/Shell cannot be locked, taking that
     * as a sign that another process holds it. Any exception also returns true, so a check that
     * cannot finish blocks the upgrade in the same way.
     */
    private boolean fCheckShellRunning() {
        String sMessage="";
        CLock clock = null;
        try {
            clock = new CLock();

            String sShellPath=CGlobal.m_HOME_PATH + "Shell";
            File f=new File(sShellPath);
            File[] ff=f.listFiles();
            // listFiles gives null when the folder is missing or cannot be read, so that case
            // counts as zero files and the method returns false.
            int iCount=(ff==null)?0:ff.length;

            for(int i=0;i<iCount;i++){
                if (ff[i].isFile()){
                    String sFileName=ff[i].getName();

                    // An index of 0 means the name starts with the prefix; names that only contain
                    // it further in are ignored.
                    if (sFileName.indexOf("SHELL_LOCK_")==0){
                        clock.m_File = CGlobal.m_HOME_PATH + "Shell/" + sFileName;

                        if (!clock.fLock()) {
                            sMessage = "Lock " + clock.m_File + " fail.\r\n" + "Shell running";
                            CLog.fLogPatch(sMessage);
                            return true;
                        }

                        // The lock is released at once so the same CLock object can test the next
                        // matching file.
                        try {
                            clock.fUnLock();
                        } catch (Exception exx) {
                        }
                    }

                }
            }
            return false;

        } catch (Exception ex) {
            sMessage = "fCheckShellRunning() " + ex;
            CLog.fLogPatch(sMessage);
            return true;

        } finally {
            try {
                clock.fUnLock();
            } catch (Exception exx) {
            }
        }
    }

    public boolean fGetSetting() throws Exception {
        String sMessage = "";
        Statement stmt_Patch=null;
        Statement stmt_Patch_Pool=null;
        ResultSet rst=null;
        try {
            String sSQL="",sTemp;

            stmt_Patch = CGlobal.m_Conn_Patch.createStatement();
            sSQL = "select * from EP_VERSION";
            rst=stmt_Patch.executeQuery(sSQL);
            // Defaults to 1 when EP_VERSION has no rows, so fPatchAndDownload's zero-version check
            // is not triggered by an empty table.
            m_Current_Home_Client_Version=1;

            if (rst.next()) {
                m_Current_Home_Client_Version=rst.getInt("EP_VER_NUM");
            }

            sMessage="m_Current_Home_Client_Version = " + m_Current_Home_Client_Version;
            CLog.fLogPatchDebug(sMessage);

            // The first cursor is closed here because rst is reused for the second query, and the
            // finally block only closes whichever cursor rst holds last.
            if (rst!=null) {
                rst.close();
                rst=null;
            }

            stmt_Patch_Pool = CGlobal.m_Conn_Patch_Pool.createStatement();
            // COALESCE turns the NULL that min and max give on an empty table into 0.
            sSQL = "select COALESCE(min(VER_NUM),0) as MIN_VER_NUM ,COALESCE(max(VER_NUM),0) as MAX_VER_NUM from AUTOPATCH_PATCHS";
            rst=stmt_Patch_Pool.executeQuery(sSQL);
            m_Client_Patchs_Min_Version = 0;
            m_Client_Patchs_Max_Version = 0;

            if (rst.next()) {
                m_Client_Patchs_Min_Version=rst.getInt("MIN_VER_NUM");
                m_Client_Patchs_Max_Version=rst.getInt("MAX_VER_NUM");
            }

            sMessage="m_Client_Patchs_Min_Version = " + m_Client_Patchs_Min_Version;
            CLog.fLogPatchDebug(sMessage);
            sMessage="m_Client_Patchs_Max_Version = " + m_Client_Patchs_Max_Version;
            CLog.fLogPatchDebug(sMessage);

            m_Current_Home_AP_Version = CGlobal.m_Port_Patch.fGetAPVER2(CGlobal.m_Password, CGlobal.m_DB_ID);
            String sPatch=CGlobal.m_Port_Patch.fPatchMaxMinVER22(CGlobal.m_Password, CGlobal.m_DB_ID,CGlobal.m_SITE_NUM);

            // The expected form is "min,max"; for example "5,12" has its comma at index 1, giving
            // a minimum of 5 and a maximum of 12. A missing comma (-1) or a leading comma (0)
            // returns false before any parsing. A part that is not numeric throws, is logged below
            // and is rethrown.
            int iPosition = sPatch.indexOf(",");

            if (iPosition<=0) {
                sMessage = "sPatch = " + sPatch;
                CLog.fLogPatch(sMessage);
                return false;
            }

            sTemp = "";
            sTemp = sPatch.substring(0, iPosition);
            m_AP_Patchs_Min_Version = Integer.parseInt(sTemp);

            sTemp = sPatch.substring(iPosition + 1);
            m_AP_Patchs_Max_Version = Integer.parseInt(sTemp);

            sMessage = "m_Current_Home_AP_Version = " + m_Current_Home_AP_Version;
            CLog.fLogPatchDebug(sMessage);
            sMessage = "m_AP_Patchs_Min_Version = " + m_AP_Patchs_Min_Version;
            CLog.fLogPatchDebug(sMessage);
            sMessage = "m_AP_Patchs_Max_Version = " + m_AP_Patchs_Max_Version;
            CLog.fLogPatchDebug(sMessage);

            // The pool range is reported to the port, but a failure here is only logged and does
            // not fail the settings read.
            try {
                CGlobal.m_Port_Patch.fTransUploadPatchInfo2(CGlobal.m_Password, CGlobal.m_DB_ID,
                        CGlobal.m_SITE_NUM, "" + m_Client_Patchs_Min_Version, "" + m_Client_Patchs_Max_Version);
            } catch (Exception exx) {
                sMessage = "CDownloadManager.fGetSetting()-- " + exx;
                CLog.fLogPatch(sMessage);
            }

            return true;

        } catch (Exception ex) {
            sMessage="CDownloadManager.fGetSetting() " + ex;
            CLog.fLogPatch(sMessage);
            // The exception is rethrown so the caller sees it; fPatchAndDownload catches it and
            // returns false.
            throw ex;

        } finally {
            try {

                if (rst != null) {
                    rst.close();
                    rst = null;
                }

                if (stmt_Patch!=null){
                    stmt_Patch.close();
                    stmt_Patch=null;
                }

                if (stmt_Patch_Pool!=null){
                    stmt_Patch_Pool.close();
                    stmt_Patch_Pool=null;
                }

            } catch (Exception ex) {

            }
        }
    }


    /**
     * Returns true when all needed patches are in the pool and no upgrade is due. Returns false on
     * any guard, lock, copy, check or database failure. The upgrade path ends in System.exit(0)
     * and never returns.
     */
    public boolean fPatchAndDownload()  {

        String sMessage = "";
        CLock clock=null;

        try {
            m_WaitFor_Upgrade=false;
            CGlobal.fSetTimestamp(2);

            if (!fGetSetting()) {
                return false;
            }

            CDatabase cdatabase = new CDatabase();

            int iNeed_Download_Begin_Version=0;
            int iNeed_Download_End_Version=0;

            boolean bNeed_Update=false;

            // A client version of 0 stops the run with false, without any download.
            if (m_Current_Home_Client_Version == 0) {
               sMessage = CGlobal.m_HOME + " Client Version is 0\r\n" + "it is Develope version ,no need download patch";
               CLog.fLogPatch(sMessage);
               return false;
            }

            // A client ahead of the server is logged locally, uploaded through the port, and ends
            // the run.
            if (m_Current_Home_Client_Version>m_Current_Home_AP_Version) {
                 sMessage = CGlobal.m_HOME + " Client Version is bigger than AP Version\r\n"
                            +"m_Current_Home_Client_Version = "+m_Current_Home_Client_Version + "\r\n"
                            +"m_Current_Home_AP_Version = "+m_Current_Home_AP_Version;
                 CLog.fLogPatch(sMessage);
                 CLog.fLogUpload(CGlobal.m_Port_Patch,sMessage);
                 return false;
            }

            if (m_Current_Home_Client_Version < m_Current_Home_AP_Version) {
                // When the next version the client needs is below the server's lowest patch, that
                // patch cannot be fetched. For example, client 3 with server minimum 6 gives 4 <
                // 6, so the run stops.
                if (m_Current_Home_Client_Version + 1 < m_AP_Patchs_Min_Version) {
                    sMessage = CGlobal.m_HOME + " need download patch from " +(m_Current_Home_Client_Version+1)
                               + " and AP Server Min VER_NUM = " + m_AP_Patchs_Min_Version;

                    CLog.fLogPatch(sMessage);
                    CLog.fLogUpload(CGlobal.m_Port_Patch,sMessage);
                    return false;
                }
            }

            // Picks the first version to fetch. With an empty pool it is client+1. With client 5
            // and pool 6..9 the pool follows on directly, so it is 10. With client 5 and pool 8..9
            // there is a gap, so it is 6. With client 7 and pool 3..9 it is 10.
            if (m_Client_Patchs_Min_Version == 0) {
                iNeed_Download_Begin_Version=m_Current_Home_Client_Version+1;

            } else {
                 if (m_Current_Home_Client_Version < m_Client_Patchs_Min_Version) {
                     if (m_Current_Home_Client_Version+1 == m_Client_Patchs_Min_Version) {
                         iNeed_Download_Begin_Version=m_Client_Patchs_Max_Version+1;

                     } else {
                         iNeed_Download_Begin_Version=m_Current_Home_Client_Version+1;
                     }
                 } else {
                     iNeed_Download_Begin_Version=m_Client_Patchs_Max_Version+1;
                 }

            }

            // A client behind the server fetches up to the server version and then upgrades; for
            // example, client 5 and server 8 give end 8. Otherwise the run fetches ahead to the
            // server maximum without upgrading; for example, client 8 and server maximum 10 give
            // end 10.
            if (m_Current_Home_Client_Version<m_Current_Home_AP_Version) {
                bNeed_Update=true;
                iNeed_Download_End_Version=m_Current_Home_AP_Version;

            } else {
                iNeed_Download_End_Version=m_AP_Patchs_Max_Version;
            }


            // This lock is held from here through the download loop and the upgrade step, and is
            // released in the finally block.
            clock = new CLock();
            clock.m_File = CGlobal.m_BASE_PATH + "Download_Patch.lock";

            if (!clock.fLock()) {
                sMessage = "Lock " + clock.m_File + " fail.";
                CLog.fLogPatch(sMessage);
                return false;
            }


            // When begin is greater than end, nothing needs downloading and the loop is skipped.
            if (iNeed_Download_Begin_Version<=iNeed_Download_End_Version) {


                sMessage = "iNeed_Download_Begin_Version=" + iNeed_Download_Begin_Version + "\r\n"
                           + "iNeed_Download_End_Version=" + iNeed_Download_End_Version;
                CLog.fLogPatch(sMessage);
                int i;



                for(i=iNeed_Download_Begin_Version;i<=iNeed_Download_End_Version;i++) {

                    sMessage = "Begin to download patch" + i;
                    CLog.fLogPatch(sMessage);

                    // A patch is skipped only when its table row exists and its unzipped pool
                    // folder passes the count check.
                    if (fCheckPatchExist(i)) {
                        sMessage = "Patch" + i + " existed";
                        CLog.fLogPatch(sMessage);
                        continue;
                    }



                    String sURL = CGlobal.m_Patch_Download_URL + "CLIENT_PATCH"+i + ".zip";

                    String sPath = CGlobal.m_HOME_PATH + "PATCH_TEMP/";
                    // The temp folder is emptied for each patch so files from the previous patch
                    // cannot change this patch's counts.
                    CFileFunction.fDeleteDirFile(sPath);


                    File filePath=new File(sPath);
                    if (!filePath.exists()) {
                        filePath.mkdirs();
                    }

                    String sPath_Pool = CGlobal.m_BASE_PATH+CGlobal.m_PATCH_POOL_DIR +"/";
                    File uploadFilePath=new File(sPath_Pool);

                    if (!uploadFilePath.exists()) {
                        uploadFilePath.mkdirs();
                    }

                    String sFileFrom="";
                    String sFileTo="";
                    String sFileName=sPath + "CLIENT_PATCH"+i + ".zip";


                    CGlobal.fSetTimestamp(2);


                    String sPATCH_POOL_FileName=sPath_Pool + "CLIENT_PATCH"+i + ".zip";
                    File FileZipPatch = new File(sPATCH_POOL_FileName);
                    // A zip already in the pool folder is copied into temp instead of being
                    // downloaded again.
                    if  ((FileZipPatch.exists())  ) {
                        sFileFrom=sPATCH_POOL_FileName;
                        sFileTo=sFileName;

                        if (!CFileFunction.fCopyFile(sFileFrom,sFileTo)) {
                            sMessage = "CFileFunction.fCopyFile() incorrect\r\n" +sFileFrom + " to "+sFileTo;
                            CLog.fLogPatch(sMessage);
                            return false;
                        }
                        sMessage = "Copy "+sFileFrom+" to "+sFileTo;
                        CLog.fLogPatch(sMessage);

                    } else {
                        CDownload.fDownload(sURL,sFileName);
                        sMessage = "End download patch" + i;
                        CLog.fLogPatch(sMessage);

                    }

                    sMessage = "Begin to unzip file";
                    CLog.fLogPatch(sMessage);
                    CGlobal.fSetTimestamp(2);
                    // The archive is expected to unzip into a CLIENT_PATCH<i> folder, which is
                    // checked next against its own Patch.xml.
                    CZipFile.fUnzip(sFileName,sPath);
                    CGlobal.fSetTimestamp(2);

                    sMessage = "Begin to check download file";
                    CLog.fLogPatch(sMessage);
                    String sPath_Unzip=sPath + "CLIENT_PATCH"+i;
                    if (!fCheckDownloadFile(sPath_Unzip)) {
                        sMessage = "fCheckDownloadFile() incorrect\r\n" +sPath_Unzip;
                        CLog.fLogPatch(sMessage);
                        return false;
                    }

                    sFileFrom=sPath + "CLIENT_PATCH"+i + ".zip";
                    sFileTo=CGlobal.m_BASE_PATH+"PATCH_POOL/"+"CLIENT_PATCH"+i + ".zip";
                    sMessage="Copy file\r\n"+sFileFrom+ " to " + sFileTo;
                    CLog.fLogPatch(sMessage);
                    if (!CFileFunction.fCopyFile(sFileFrom,sFileTo)) {
                        sMessage = "CFileFunction.fCopyFile() incorrect\r\n" +sFileFrom + " to "+sFileTo;
                        CLog.fLogPatch(sMessage);
                        return false;
                    }

                    // The unzipped folder goes into the pool, where fCheckPatchExist and
                    // fCompare_PatchVersion look for it.
                    sFileFrom = sPath + "CLIENT_PATCH" + i;
                    sFileTo = CGlobal.m_BASE_PATH+CGlobal.m_PATCH_POOL_DIR +"/CLIENT_PATCH" + i;

                    sMessage="Copy file\r\n"+sFileFrom+ " to " + sFileTo;
                    CLog.fLogPatch(sMessage);
                    if (!CFileFunction.fCopyPathFile(sFileFrom,sFileTo)) {
                        sMessage="CFileFunction.fCopyPathFile() incorrect";
                        CLog.fLogPatch(sMessage);
                        return false;
                    }

                    sMessage = "delete file\r\n" + sPath;
                    CLog.fLogPatch(sMessage);
                    CFileFunction.fDeleteDirFile(sPath);



                    String sSQL_Insert = "insert into AUTOPATCH_PATCHS(VER_NUM,VERSION) values(" + i + ",'Version" + i + "')";
                    String sSQL_Update = "update AUTOPATCH_PATCHS set  VERSION = 'Version" + i + "'"
                                         + " where VER_NUM = " + i;


                    // fExcuteInsertUpdate is given both the insert and the update statement; a
                    // result of 0 or less counts as failure and is rolled back.
                    int  iReturn= cdatabase.fExcuteInsertUpdate(CGlobal.m_Conn_Patch_Pool,sSQL_Insert,sSQL_Update);

                    if (iReturn<=0) {
                        CGlobal.m_Conn_Patch_Pool.rollback();
                        sMessage="cdatabase.fExcuteInsertUpdate() incorrect\r\n" +sSQL_Insert + "\r\n" + sSQL_Update;
                        CLog.fLogPatch(sMessage);
                        return false;
                    }

                    // The commit happens once per patch, so patches already stored stay recorded
                    // if a later one fails.
                    CGlobal.m_Conn_Patch_Pool.commit();


                }
            }

            if (bNeed_Update) {
                m_WaitFor_Upgrade=true;

                // SYS_HOTPATCH row 2 is set to 'A' and committed before the shell check, so the
                // flag stays set even if the upgrade stops there.
                String sSQL="update SYS_HOTPATCH set STATUS_FLG = 'A' where rec_key = 2";
                cdatabase.fExcuteSQL(CGlobal.m_Conn_Patch,sSQL);
                CGlobal.m_Conn_Patch.commit();

                if (fCheckShellRunning()) {
                    sMessage = "Shell is running,please close it first.";
                    CLog.fLogPatch(sMessage);
                    return false;
                }


                // The patch folder is copied only when fCompare_PatchVersion finds it newer than
                // the installed Patch folder, or when either Version.xml is missing.
                boolean bCopyPatch=fCompare_PatchVersion(m_Current_Home_AP_Version);
                if (bCopyPatch) {
                    String sFileFrom = CGlobal.m_BASE_PATH +CGlobal.m_PATCH_POOL_DIR +"/CLIENT_PATCH"+m_Current_Home_AP_Version + "/PATCH";
                    String sFileTo = CGlobal.m_HOME_PATH + "Patch";
                    sMessage = "Copy file from " + sFileFrom + " to " + sFileTo;
                    CLog.fLogPatch(sMessage);
                    if (!CFileFunction.fCopyPathFile(sFileFrom, sFileTo)) {
                        sMessage = "CFileFunction.fCopyPathFile() incorrect\r\n" +
                                sFileFrom + " to " + sFileTo;
                        CLog.fLogPatch(sMessage);
                        return false;
                    }
                }

                m_WaitFor_Upgrade=false;

                String sCmd_Param="";
                String sCMD="";
                String sParam="";




                // OS type 0 starts Patch.bat without waiting, then runs wrapper.exe with
                // wrapper.conf and waits for it. Type 1 only logs a request to run the patch by
                // hand. Any other type runs nothing before the exit.
                switch (CGlobal.m_OS_TYPE) {
                    case 0:
                        sMessage = "Run patch procedure";
                        CLog.fLogPatchDebug(sMessage);

                        sCMD=CGlobal.m_HOME_PATH+"Patch/Patch.bat ";
                        sParam=CGlobal.m_HOME_PATH+"Patch";
                        // In a regex replacement "\\\\" stands for one backslash, so
                        // "C:/app/Patch" becomes "C:\app\Patch".
                        sParam=sParam.replaceAll("/","\\\\");
                        sCmd_Param=sCMD+sParam;
                        CLog.fLogPatchDebug(sCmd_Param);
                        CRunCMD.fRunCMDNoWait(sCmd_Param);

                        sMessage = "Running patch procedure";
                        CLog.fLogPatch(sMessage);

                        // Stop Wrapper Service
                        sMessage = "Stop Transfer Service";
                        CLog.fLogPatch(sMessage);
                        sCMD=CGlobal.m_HOME_PATH+"/Trans/Wrapper/wrapper.exe ";
                        sParam="-p wrapper.conf";
                        sCmd_Param=sCMD+sParam;
                        CRunCMD.fRunCMD(sCmd_Param);



                        break;
                    case 1:
                        sMessage = "Mac OS ,Continue...";
                        CLog.fLogPatchDebug(sMessage);

                        sMessage="===================";
                        CLog.fLogPatch(sMessage);

                        sMessage = "Please run patch...";
                        CLog.fLogPatch(sMessage);

                        sMessage="===================";
                        CLog.fLogPatch(sMessage);

                        break;

                }
                System.exit(0);

            }
            return true;

        } catch (Exception ex) {
            CLog.fLogPatch(ex.toString());
            return false;

        } finally {
            try {
                if (clock!=null) {
                    clock.fUnLock();
                }
            } catch (Exception exx) {
                System.out.println(exx);
            }
         }
    }


    /**
     * Returns false only when both Version.xml files exist and the installed VER_NUM is at least
     * the pool's. It returns true when either file is missing. Parse and format errors are logged
     * and rethrown.
     */
    public boolean fCompare_PatchVersion(int iVER_NUM) throws Exception {
        String sMessage = "";

        try {

            String sBaseVersionFile1=CGlobal.m_HOME_PATH+"Patch/Version.xml";
            CLog.fLogDebug("sBaseVersionFile1 ="  + sBaseVersionFile1);

            File f1 =new File(sBaseVersionFile1);
            if (!f1.exists()) {
                return true;
            }

            DocumentBuilderFactory dbf1 = DocumentBuilderFactory.newInstance();
            // Do not resolve external entities or DTDs
            dbf1.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf1.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf1.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder db1 = dbf1.newDocumentBuilder();
            Document doc1 = db1.parse(sBaseVersionFile1);

            // Reads the text of the first VER_NUM element and strips spaces, CR and LF, so "
            // 12\r\n" becomes "12" before parseInt. A missing element throws.
            String sBaseVersion1 = doc1.getElementsByTagName("VER_NUM").item(0).getFirstChild().getNodeValue();
            sBaseVersion1 = sBaseVersion1.replaceAll(" ", "").replaceAll("\r", "").replaceAll("\n", "");
            CLog.fLogDebug("sBaseVersion1 ="  + sBaseVersion1);

            String sBaseVersionFile2=CGlobal.m_BASE_PATH+ CGlobal.m_PATCH_POOL_DIR+"/CLIENT_PATCH"+iVER_NUM
                    +"/PATCH/Version.xml";
            CLog.fLogDebug("sBaseVersionFile2 ="  + sBaseVersionFile2);

            File f2 =new File(sBaseVersionFile2);
            if (!f2.exists()) {
                return true;
            }

            DocumentBuilderFactory dbf2 = DocumentBuilderFactory.newInstance();
            // Do not resolve external entities or DTDs
            dbf2.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf2.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf2.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder db2 = dbf2.newDocumentBuilder();
            Document doc2 = db2.parse(sBaseVersionFile2);

            String sBaseVersion2 = doc2.getElementsByTagName("VER_NUM").item(0).getFirstChild().getNodeValue();
            sBaseVersion2 = sBaseVersion2.replaceAll(" ", "").replaceAll("\r", "").replaceAll("\n", "");
            CLog.fLogDebug("sBaseVersion2 ="  + sBaseVersion2);

            int iBaseVersion1=Integer.parseInt(sBaseVersion1);
            int iBaseVersion2=Integer.parseInt(sBaseVersion2);

            // For example, installed 7 and pool 7 give false, so nothing is copied; installed 6
            // and pool 7 give true.
            if (iBaseVersion1>=iBaseVersion2) {
                   return false;
            }

            return true;

        } catch (Exception ex) {
            sMessage = "fCompare_PatchVersion() " + ex;
            CLog.fLog(sMessage);
            throw ex;
        }
    }




    /**
     * Checks an unzipped patch by comparing the folder and file counts from fFileAllCount against
     * DIRECTORY_QTY and FILE_QTY in the folder's Patch.xml. Any exception, including a missing
     * Patch.xml, returns false.
     */
    public boolean fCheckDownloadFile(String sDirectory) {
        String sMessage="";
        try {
            //check the directory
            File dirFile = new File(sDirectory);

            // Fail if the folder does not exist or is not a directory
            if (!dirFile.exists() || !dirFile.isDirectory()) {
                System.out.println("delete directory fail " + sDirectory +" don't exist！");
                return false;
            }

            // Check Folder all count
            int iDirectory_Count=CFileFunction.fFileAllCount(sDirectory, 0);
            // Check File all count
            int iFile_Count=CFileFunction.fFileAllCount(sDirectory, 1);

            // Get Info from Patch.xml
            String sFile_XML=sDirectory+"/Patch.xml";

            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Do not resolve external entities or DTDs
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(sFile_XML);

            //获得节点，再用getNodeValue（）方法。
            String sDIRECTORY_QTY = doc.getElementsByTagName("DIRECTORY_QTY").item(0).getFirstChild().getNodeValue();
            sDIRECTORY_QTY=sDIRECTORY_QTY.replaceAll(" ","").replaceAll("\r","").replaceAll("\n","");

            String sFILE_QTY= doc.getElementsByTagName("FILE_QTY").item(0).getFirstChild().getNodeValue();
            sFILE_QTY=sFILE_QTY.replaceAll(" ","").replaceAll("\r","").replaceAll("\n","");

            // The counts are compared as text, so a stored "012" does not match a count of 12.
            String sDirectory_Count=""+iDirectory_Count;
            String sFile_Count=""+iFile_Count;

            if ( (!sDirectory_Count.equals(sDIRECTORY_QTY))
                || (!sFile_Count.equals(sFILE_QTY)) ) {
                return false;
            }

            return true;

        } catch (Exception ex) {
            sMessage="CDownloadManager.fCheckDownloadFile() " +ex.toString();
            CLog.fLogPatch(sMessage);
            return false;
        }
    }



    /**
     * Opens its own connection by pool database name rather than using m_Conn_Patch_Pool, and
     * closes it in the finally block. Any error returns false, which makes fPatchAndDownload fetch
     * the patch again.
     */
    public boolean fCheckPatchExist(int iVER_NUM) {

        String sMessage = "";
        Connection Conn_Patch_Pool =null;
        Statement stmt=null;
        ResultSet rst=null;

        try {
            String sSQL="";
            CDatabase cdatabase = new CDatabase();

            Conn_Patch_Pool = cdatabase.fGetConnect(CGlobal.m_Patch_Pool_DBName);
            stmt = Conn_Patch_Pool.createStatement();
            // iVER_NUM is an int, so concatenating it can only add digits and a sign to the SQL.
            sSQL = "select * from AUTOPATCH_PATCHS where ver_num = " + iVER_NUM ;
            rst = stmt.executeQuery(sSQL);

            if (!rst.next()) {
                return false;
            }

            String sDir=CGlobal.m_BASE_PATH + CGlobal.m_PATCH_POOL_DIR +"/CLIENT_PATCH" + iVER_NUM;

            if (fCheckDownloadFile(sDir)) {
                return true;
            }

            return false;




        } catch (Exception ex) {
            sMessage="CDownloadManager.fCheckPatchExist() " +ex.toString();
            CLog.fLogPatch(sMessage);
            return false;

        } finally {
            try {
                if (rst != null) {
                    rst.close();
                    rst = null;
                }

                if (stmt!=null){
                    stmt.close();
                    stmt=null;
                }

                if (Conn_Patch_Pool!=null){
                    Conn_Patch_Pool.close();
                    Conn_Patch_Pool=null;
                }

            } catch (Exception ex) {

            }
        }
    }



    /**
     * Loads settings once through EPB_Trans_Client, runs a single fPatchAndDownload and prints
     * True or False. On the upgrade path the process exits before anything is printed.
     */
    public static void main(String[] args) {
        try {
            EPB_Trans_Client epb_trans_client = new EPB_Trans_Client();
            epb_trans_client.fGetSetting_Once();

            CDownloadManager cdm=new CDownloadManager();
            if (cdm.fPatchAndDownload()) {
                System.out.println("True");
            } else {
                System.out.println("False");
            }
        } catch (Exception ex) {
            System.out.println(ex);
        }

    }
}
