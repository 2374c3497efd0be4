/*
 * Patches a client installation forward from the client version it records to the version that the
 * transfer web service reports. fPatch first calls fGetSetting_Once, which loads paths, database
 * settings and a web service port into static CGlobal fields. It then takes a lock file and checks
 * whether any shell lock is held. On OS type 0 it stops the transfer service, then copies each
 * pending patch's BASE, TRANS and HOME folders from the patch pool, and after all copies runs each
 * patch's SQL script. fCompare_BaseVersion decides, per patch, whether BASE is copied, and the
 * finally block restarts the service and releases the lock.
 */
package com.bririren.client_patch;

import com.bririren.trans.EPBTRANSService;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.BindingProvider;

import org.w3c.dom.Document;

/**
 * Keeps no instance fields; all settings, connections and versions pass between methods through
 * static CGlobal fields, so fGetSetting_Once must fill them before fPatch reads any path.
 */
public class CPatch {

    /**
     * Returns true only when the version range is non-empty and every copy and script succeeds; a
     * held lock, any copy or script failure, an exception, or an empty range all return false.
     */
    public boolean fPatch() {

        String sMessage = "";
        String sCmd_Param = "";
        String sCMD = "";
        String sParam = "";
        CLock cl = null;
        boolean bLocked = false;

        try {

            // Runs first because the lock file path below is built from m_HOME_PATH, which is set
            // there; if it throws, cl is still null and bLocked false, so the finally block
            // neither restarts the service nor unlocks.
            fGetSetting_Once();

            cl = new CLock();
            cl.m_File = CGlobal.m_HOME_PATH + "Patch_Patch.lock";

            // Returning here still runs the finally block, so the unlock attempt runs even when this
            // process never got the lock; the transfer service startup command does not.
            if (cl.fLock() == false) {
                sMessage = "Lock " + cl.m_File + " fail.\r\n"
                        + "Maybe two process running";
                CLog.fLog(sMessage);
                return false;
            }

            // Set only after the lock succeeds; the finally block checks it to decide whether to
            // send the startup command.
            bLocked = true;

            // Waits 10000 ms, that is 10 seconds, before probing the shell locks and touching any
            // files.
            Thread.sleep(10000);

            boolean bShellRunning;

            // The result decides where HOME files are copied and whether SYS_HOTPATCH is updated
            // after the scripts.
            bShellRunning = fCheckShellRunning();

            // For example, client version 5 with AP version 8 gives the range 6..8, so
            // CLIENT_PATCH6, 7 and 8 are applied in order; client 8 with AP 8 gives begin 9 > end
            // 8 and takes the else branch.
            int iPatch_VER_NUM_BEGIN = CGlobal.m_Current_Home_Client_Version + 1;
            int iPatch_VER_NUM_END = CGlobal.m_Current_Home_AP_Version;

            if (iPatch_VER_NUM_BEGIN <= iPatch_VER_NUM_END) {

                sMessage = "Begin to patch,from Patch" + iPatch_VER_NUM_BEGIN
                        + " to Patch" + iPatch_VER_NUM_END;

                CLog.fLog(sMessage);

                /**
                 * Stop Transfer Service
                 */
                sMessage = "Begin to stop transfer service...";
                CLog.fLog(sMessage);

                // OS type 0 runs the wrapper with "-p" to stop the service, and type 1 only logs;
                // any other value does nothing.
                switch (CGlobal.m_OS_TYPE) {
                    case 0:
                        sCmd_Param = "";
                        sCMD = CGlobal.m_HOME_PATH + "Trans/Wrapper/wrapper.exe ";
                        sParam = "-p wrapper.conf";
                        sCmd_Param = sCMD + sParam;
                        CLog.fLog(sCmd_Param);
                        CRunCMD.fRunCMD(sCmd_Param);
                        break;
                    case 1:
                        sMessage = "Mac OS ,Continue...";
                        CLog.fLog(sMessage);
                        break;
                }

                /**
                 * Loop Client_PATCHn
                 */
                CDatabase cd = new CDatabase();
                // The connection is kept in CGlobal.m_Conn_Patch and is reused at the end for the
                // SYS_HOTPATCH update and commit.
                CGlobal.m_Conn_Patch = cd.fGetConnect(CGlobal.m_HOME);
                /**
                 * BASE
                 */
                sMessage = "Begin to copy file...";
                CLog.fLog(sMessage);
                String sFileFrom = "";
                String sFileTo = "";
                /**
                 * patch base
                 */
                for (int iVER_NUM = iPatch_VER_NUM_BEGIN; iVER_NUM <= iPatch_VER_NUM_END; iVER_NUM++) {
                    // BASE goes into the parent path that fGetPath returns for m_BASE_PATH, and
                    // only when this patch carries a newer base version than the installed one.
                    if (fCompare_BaseVersion(iVER_NUM)) {
                        sFileFrom = CGlobal.m_BASE_PATH + "PATCH_POOL/CLIENT_PATCH" + iVER_NUM + "/BASE";
                        sFileTo = CFileFunction.fGetPath(CGlobal.m_BASE_PATH);
                        sMessage = "Copy file from " + sFileFrom + " to " + sFileTo;
                        CLog.fLog(sMessage);
                        if (CFileFunction.fCopyPathFile(sFileFrom, sFileTo) == false) {
                            sMessage = "Copy file Error " + sFileFrom + " to " + sFileTo;
                            CLog.fLog(sMessage);
                            return false;
                        }
                    }
                    // TRANS is copied for every version in the range, whatever the base comparison
                    // gave.
                    sFileFrom = CGlobal.m_BASE_PATH + "PATCH_POOL/CLIENT_PATCH" + iVER_NUM + "/TRANS";
                    sFileTo = CGlobal.m_HOME_PATH + "Trans";

                    sMessage = "Copy file from " + sFileFrom + " to " + sFileTo;
                    CLog.fLog(sMessage);

                    if (CFileFunction.fCopyPathFile(sFileFrom, sFileTo) == false) {
                        sMessage = "Copy file Error " + sFileFrom + " to " + sFileTo;
                        CLog.fLog(sMessage);
                        return false;
                    }
                    /**
                     * HOME
                     */
                    sFileFrom = CGlobal.m_BASE_PATH + "PATCH_POOL/CLIENT_PATCH" + iVER_NUM + "/HOME";
                    // While a shell holds its lock, HOME files are staged in the HotPatch folder
                    // instead of being copied over the live home path.
                    if (bShellRunning) {
                        sFileTo = CGlobal.m_HOME_PATH + "HotPatch";
                    } else {
                        sFileTo = CFileFunction.fGetPath(CGlobal.m_HOME_PATH);
                    }

                    sMessage = "Begin to copy file from " + sFileFrom + " to " + sFileTo;
                    CLog.fLog(sMessage);

                    if (CFileFunction.fCopyPathFile(sFileFrom, sFileTo) == false) {
                        sMessage = "Copy file Error " + sFileFrom + " to " + sFileTo;
                        CLog.fLog(sMessage);
                        return false;
                    }
                }

                /**
                 * SCRIPT
                 */
                for (int iVER_NUM = iPatch_VER_NUM_BEGIN; iVER_NUM <= iPatch_VER_NUM_END; iVER_NUM++) {

                    // Scripts run in ascending version order, and the file name depends on
                    // m_DB_TYPE (0 plain, 1 ORACLE, 2 SQLITE); any other value leaves sScriptFile
                    // empty when it is passed to fRunSQL.
                    String sScriptFile = "";
                    switch (CGlobal.m_DB_TYPE) {
                        case 0:
                            sScriptFile = CGlobal.m_BASE_PATH + "PATCH_POOL/CLIENT_PATCH" + iVER_NUM + "/SCRIPT/CLIENT_PATCH" + iVER_NUM + ".SQL";
                            break;
                        case 1:
                            sScriptFile = CGlobal.m_BASE_PATH + "PATCH_POOL/CLIENT_PATCH" + iVER_NUM + "/SCRIPT/CLIENT_PATCH_ORACLE" + iVER_NUM + ".SQL";
                            break;
                        case 2:
                            sScriptFile = CGlobal.m_BASE_PATH + "PATCH_POOL/CLIENT_PATCH" + iVER_NUM + "/SCRIPT/CLIENT_PATCH_SQLITE" + iVER_NUM + ".SQL";
                            break;
                    }

                    sMessage = "Begin to run script " + sScriptFile;
                    CLog.fLog(sMessage);

                    // The first failing script ends the whole run with false, and the scripts of
                    // later versions are not run.
                    if (CUpdateManager.fRunSQL(sScriptFile) == false) {
                        sMessage = "Run script Error " + sScriptFile;
                        CLog.fLog(sMessage);
                        return false;
                    }

                }

                // Only in the hot-patch case: marks row rec_key 1 of SYS_HOTPATCH with STATUS_FLG
                // 'C' and commits it on the patch connection.
                if (bShellRunning) {
                    String sSQL = "update SYS_HOTPATCH set STATUS_FLG = 'C' where rec_key = 1";
                    cd.fExcuteSQL(CGlobal.m_Conn_Patch, sSQL);
                    CGlobal.m_Conn_Patch.commit();
                }

            } else {
                // Returns false although nothing failed, so a caller cannot tell "nothing to do"
                // from a failure by the return value alone.
                sMessage = "from Patch" + iPatch_VER_NUM_BEGIN
                        + " to Patch" + iPatch_VER_NUM_END + "\n\r"
                        + "No Patch need";
                CLog.fLog(sMessage);
                return false;
            }

            return true;

        } catch (Exception ex) {
            sMessage = "CPatch.fPatch(): " + ex.toString();
            CLog.fLog(sMessage);
            CLog.fLogUpload(sMessage);

            return false;
        } finally {

            /**
             * Startup Transfer Service
             */
            try {
                // Once the lock is held, this runs on every exit path, including "No Patch need"
                // and exceptions. It sends the wrapper "-t" startup command on OS type 0, and any
                // error from it is logged.
                if (bLocked) {
                switch (CGlobal.m_OS_TYPE) {
                    case 0:
                        sMessage = "Begin to startup transfer service...";
                        CLog.fLog(sMessage);
                        sCMD = CGlobal.m_HOME_PATH + "Trans/Wrapper/wrapper.exe ";
                        sParam = "-t wrapper.conf";
                        sCmd_Param = sCMD + sParam;
                        CLog.fLog(sCmd_Param);
                        CRunCMD.fRunCMD(sCmd_Param);
                        sMessage = "End startup transfer service...";
                        CLog.fLog(sMessage);
                        break;
                    case 1:
                        sMessage = "Mac OS ,Continue...";
                        CLog.fLog(sMessage);
                        break;
                }
                }
            } catch (Exception ex) {
                CLog.fLog("CPatch.fPatch(): " + ex.toString());
            }
            /**
             * Unlock Patch
             */
            try {
                // cl is non-null as soon as the CLock was constructed, so the unlock is tried
                // whenever setup got past fGetSetting_Once; errors here only go to standard
                // output.
                if (cl != null) {
                    cl.fUnLock();
                }
            } catch (Exception ex) {
                System.out.println(ex);
            }

            // The closing banner is logged on every exit path, whether success, failure or
            // exception.
            sMessage = "End CPatch.fPatch()";
            CLog.fLog(sMessage);
            sMessage = "===================";
            CLog.fLog(sMessage);
            sMessage = "End Patch...";
            CLog.fLog(sMessage);
            sMessage = "===================";
            CLog.fLog(sMessage);
        }
    }

    /**
     * Either returns true or throws; every exception is logged with this method's name and
     * rethrown, and fPatch catches it and returns false.
     */
    public boolean fGetSetting_Once() throws Exception {

        String sMessage = "";

        try {

            CSetting s = new CSetting();

            // Sets CGlobal.m_DEV_FLG, which picks the branch below.
            CGlobal.fGet_DEV_FLG();

            CGlobal.m_OS_TYPE = CSystem.getOS_TYPE();

            // Dev mode uses fixed paths and a local service URL, and leaves m_DB_TYPE and m_DEBUG
            // as they already are; otherwise every value comes from CSetting and its setting XML.
            if (CGlobal.m_DEV_FLG == true) {
                CGlobal.m_BASE_PATH = "C:/EPBrowser/";
                CGlobal.m_HOME_PATH = "C:/EPBrowser/EPB/";
                CGlobal.m_TRANS_PATH = "C:/EPBrowser/EPB/Trans/";
                CGlobal.m_LOG_PATH = CGlobal.m_TRANS_PATH + "log/";
                sMessage = "m_BASE_PATH=" + CGlobal.m_BASE_PATH;
                CLog.fLogDebug(sMessage);
                sMessage = "m_HOME_PATH=" + CGlobal.m_HOME_PATH;
                CLog.fLogDebug(sMessage);
                sMessage = "m_TRANS_PATH=" + CGlobal.m_TRANS_PATH;
                CLog.fLogDebug(sMessage);
                sMessage = "m_LOG_PATH=" + CGlobal.m_LOG_PATH;
                CLog.fLogDebug(sMessage);
                CGlobal.m_HOME = "EPB";
                CGlobal.m_TRANS_URL = "http://localhost:8080/EPB_TRANS_EPB/EPB_TRANSService?wsdl";

                sMessage = "m_HOME=" + CGlobal.m_HOME;
                CLog.fLogDebug(sMessage);
                sMessage = "m_TRANS_URL=" + CGlobal.m_TRANS_URL;
                CLog.fLogDebug(sMessage);
                sMessage = "m_DEBUG=" + Boolean.toString(CGlobal.m_DEBUG);
                CLog.fLogDebug(sMessage);

            } else {
                CGlobal.m_DB_TYPE = s.fGetDBTYPE();
                CGlobal.m_BASE_PATH = s.fGetBasePath();
                CGlobal.m_HOME_PATH = s.fGetHomePath();
                CGlobal.m_TRANS_PATH = s.fGetTransPath();
                CGlobal.m_LOG_PATH = CGlobal.m_TRANS_PATH + "log/";
                sMessage = "m_BASE_PATH=" + CGlobal.m_BASE_PATH;
                CLog.fLogDebug(sMessage);
                sMessage = "m_HOME_PATH=" + CGlobal.m_HOME_PATH;
                CLog.fLogDebug(sMessage);
                sMessage = "m_TRANS_PATH=" + CGlobal.m_TRANS_PATH;
                CLog.fLogDebug(sMessage);
                sMessage = "m_LOG_PATH=" + CGlobal.m_LOG_PATH;
                CLog.fLogDebug(sMessage);
                s.fGetSettingXML();
                CGlobal.m_HOME = s.m_HOME;
                CGlobal.m_TRANS_URL = s.m_TRANS_URL;
                CGlobal.m_DEBUG = s.m_DEBUG;
                sMessage = "m_HOME=" + CGlobal.m_HOME;
                CLog.fLogDebug(sMessage);
                sMessage = "m_TRANS_URL=" + CGlobal.m_TRANS_URL;
                CLog.fLogDebug(sMessage);
                sMessage = "m_DEBUG=" + Boolean.toString(CGlobal.m_DEBUG);
                CLog.fLogDebug(sMessage);
            }

            sMessage = "CGlobal.m_DB_TYPE=" + CGlobal.m_DB_TYPE;
            CLog.fLogDebug(sMessage);

            // Must follow the m_HOME assignment above, since the database settings are looked up
            // for that home.
            s.fGetSettingDB(CGlobal.m_HOME);

            CGlobal.m_EP_VER_NUM = s.m_EP_VER_NUM;
            CGlobal.m_SITE_NUM = s.m_SITE_NUM;
            CGlobal.m_DB_ID = s.m_DB_ID;
            CGlobal.m_MAC_KEY = s.m_MAC_KEY;
            sMessage = "m_EP_VER_NUM=" + CGlobal.m_EP_VER_NUM;
            CLog.fLogDebug(sMessage);
            sMessage = "m_SITE_NUM=" + CGlobal.m_SITE_NUM;
            CLog.fLogDebug(sMessage);
            // the key itself is not written to the log
            sMessage = "m_MAC_KEY=" + (CGlobal.m_MAC_KEY == null ? "null" : "******");
            CLog.fLogDebug(sMessage);

            try {
                // Drops any service built by an earlier call before a new one is created from the
                // current URL.
                if (null != CGlobal.m_Service_Patch) {
                    CGlobal.m_Service_Patch = null;
                    CGlobal.m_Service_Patch = null;
                }

                // Builds the client from the WSDL at m_TRANS_URL; a malformed URL is logged with
                // the URL and rethrown as a plain Exception, while other failures reach the outer
                // catch.
                CGlobal.m_Service_Patch = new EPBTRANSService(new URL(CGlobal.m_TRANS_URL), new QName("http://trans.bririren.com/", "EPB_TRANSService"));
                CGlobal.m_Port_Patch = CGlobal.m_Service_Patch.getEPBTRANSPort();
                // Set the endpoint address for the client
                ((BindingProvider) CGlobal.m_Port_Patch).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, CGlobal.m_TRANS_URL);
                BindingProvider bp = (BindingProvider) CGlobal.m_Port_Patch;
                Map<String, Object> context = bp.getRequestContext();
                // Set timeout until the connection is established (milliseconds)
                context.put("com.sun.xml.ws.connect.timeout", 30000);
                // Set timeout until a response is received (milliseconds)
                context.put("com.sun.xml.ws.request.timeout", 120000);
            } catch (MalformedURLException ex2) {
                sMessage = "CPatch.fGetSetting_Once(): " + ex2.toString()
                        + "\r\n" + CGlobal.m_TRANS_URL;

                CLog.fLog(sMessage);
                Exception exx = new Exception(sMessage);
                throw exx;
            }

            /**
             * get current version
             */
            CGlobal.m_Current_Home_AP_Version = CGlobal.m_Port_Patch.fGetAPVER2(CGlobal.m_Password, CGlobal.m_DB_ID);

            // The client version comes from the settings database and the AP version from the
            // service; together they give the patch range in fPatch, and a non-numeric
            // m_EP_VER_NUM throws NumberFormatException.
            CGlobal.m_Current_Home_Client_Version = Integer.parseInt(CGlobal.m_EP_VER_NUM);

            return true;

        } catch (Exception ex) {
            sMessage = "CPatch.fGetSetting_Once() " + ex;
            CLog.fLog(sMessage);
            throw ex;
        }
    }

    /*
     fCompare_BaseVersion
     return false: Don't need Copy Base,for version has been ok.
     return true: Need Copy Base,for version is older.
     */
    public boolean fCompare_BaseVersion(int iVER_NUM) throws Exception {

        String sMessage = "";

        try {
            // Compares VER_NUM in the installed Version.xml under m_BASE_PATH with the one in this
            // patch's BASE folder.
            String sBaseVersionFile1 = CGlobal.m_BASE_PATH + "Version.xml";
            CLog.fLogDebug("sBaseVersionFile1 =" + sBaseVersionFile1);

            File f1 = new File(sBaseVersionFile1);

            // check if the file exists
            if (!f1.exists()) {
                // no current base version: copy base
                return true;
            }

            // External general and parameter entities are turned off and entity references are not
            // expanded while parsing.
            DocumentBuilderFactory dbf1 = DocumentBuilderFactory.newInstance();
            dbf1.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf1.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf1.setExpandEntityReferences(false);
            DocumentBuilder db1 = dbf1.newDocumentBuilder();
            Document doc1 = db1.parse(sBaseVersionFile1);
            // Reads the text of the first VER_NUM element; a missing element or empty text gives a
            // NullPointerException, which is logged and rethrown, so fPatch returns false.
            String sBaseVersion1 = doc1.getElementsByTagName("VER_NUM").item(0).getFirstChild().getNodeValue();
            // Strips spaces, CR and LF so parseInt accepts a value such as " 12\r\n" as "12"; tabs
            // are not removed and would still make parseInt throw.
            sBaseVersion1 = sBaseVersion1.replaceAll(" ", "");
            sBaseVersion1 = sBaseVersion1.replaceAll("\r", "");
            sBaseVersion1 = sBaseVersion1.replaceAll("\n", "");
            CLog.fLogDebug("sBaseVersion1 =" + sBaseVersion1);
            String sBaseVersionFile2 = CGlobal.m_BASE_PATH + "PATCH_POOL/CLIENT_PATCH" + iVER_NUM + "/BASE/Version.xml";
            CLog.fLogDebug("sBaseVersionFile2 =" + sBaseVersionFile2);

            File f2 = new File(sBaseVersionFile2);

            // check if the file exists
            if (!f2.exists()) {
                // the patch has no base version: nothing to copy
                return false;
            }

            DocumentBuilderFactory dbf2 = DocumentBuilderFactory.newInstance();
            dbf2.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf2.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf2.setExpandEntityReferences(false);
            DocumentBuilder db2 = dbf2.newDocumentBuilder();
            Document doc2 = db2.parse(sBaseVersionFile2);
            String sBaseVersion2 = doc2.getElementsByTagName("VER_NUM").item(0).getFirstChild().getNodeValue();
            sBaseVersion2 = sBaseVersion2.replaceAll(" ", "");
            sBaseVersion2 = sBaseVersion2.replaceAll("\r", "");
            sBaseVersion2 = sBaseVersion2.replaceAll("\n", "");
            CLog.fLogDebug("sBaseVersion2 =" + sBaseVersion2);
            int iBaseVersion1 = Integer.parseInt(sBaseVersion1);
            int iBaseVersion2 = Integer.parseInt(sBaseVersion2);
            // Installed 12 against patch 12 returns false, so BASE is skipped; installed 11
            // against patch 12 returns true, so BASE is copied.
            if (iBaseVersion1 >= iBaseVersion2) {
                return false;
            } else {
                return true;
            }

        } catch (Exception ex) {
            sMessage = "CPatch.fCompare_BaseVersion() " + ex;
            CLog.fLog(sMessage);
            throw ex;
        }

    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {

        try {
            // The boolean result is ignored; fPatch logs its own failures and catches its own
            // exceptions.
            CPatch cp = new CPatch();
            cp.fPatch();
        } catch (Exception ex) {
            CLog.fLog(ex.toString());
        }

    }

    /**
     * Returns true when any file in the Shell folder whose name starts with SHELL_LOCK_ cannot be
     * locked, and also on any exception; if the folder is missing, listFiles returns null,
     * ff.length throws, and the result is true.
     */
    private boolean fCheckShellRunning() {

        String sMessage = "";
        CLock cl = null;
        try {
            cl = new CLock();
            String sShellPath = CGlobal.m_HOME_PATH + "Shell";
            File f = new File(sShellPath);
            File[] ff = f.listFiles();
            int iCount = ff.length;
            for (int i = 0; i < iCount; i++) {
                if (ff[i].isFile()) {
                    String sFileName = ff[i].getName();
                    // indexOf equal to 0 means the name starts with the prefix, so a name like
                    // X_SHELL_LOCK_1 is not checked.
                    if (sFileName.indexOf("SHELL_LOCK_") == 0) {
                        cl.m_File = CGlobal.m_HOME_PATH + "Shell/" + sFileName;
                        if (cl.fLock() == false) {

                            sMessage = "Lock " + cl.m_File + " fail.\r\n"
                                    + "Shell running";

                            CLog.fLog(sMessage);
                            return true;
                        } else {
                            // The lock is taken only as a probe and is released at once so the
                            // shell can still take it; unlock errors are ignored.
                            try {
                                cl.fUnLock();
                            } catch (Exception ex2) {
                            }
                        }
                    }
                }
            }
            return false;
        } catch (Exception ex) {
            sMessage = "fCheckShellRunning() " + ex;
            CLog.fLog(sMessage);
            return true;
        } finally {
            try {
                // Runs on every exit path and unlocks the last file probed again; any exception
                // from it is swallowed.
                cl.fUnLock();
            } catch (Exception ex2) {
            }
        }
    }
}
