/*
 * Brings a client installation up to the server's version. fPatch first loads settings and the
 * server's EP_VERSION row through fGetSetting_Once, then takes two lock files and works out which
 * big and small patch numbers lie between the client version and the server version. It stops the
 * transfer service, copies each patch's BASE, TRANS and HOME folders from the patch pool, and runs
 * that patch's SQL script for the configured database type. Paths, versions, the web service port
 * and the patch connection are all shared through static CGlobal fields, so fGetSetting_Once must
 * run before anything reads them. After the patches, fSYS_SYN_TABLE_SETTING re-seeds the sync
 * table rows, SYS_HOTPATCH is flagged back, and a localized success notice is written to
 * EP_NOTIFY.
 */
package com.bririren.client_patch;

import com.bririren.patch.CRunCMD;
import com.bririren.trans.CSystem;
import com.bririren.trans.EPBTRANSService;

import java.io.File;
import java.io.ObjectInputFilter;
import java.net.Authenticator;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.URL;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.BindingProvider;

import oracle.jdbc.rowset.OracleCachedRowSet;

import org.w3c.dom.Document;

/**
 * Has no fields; all state lives in CGlobal statics and in the locals of each call, so a fresh
 * instance per run, as main creates, is enough.
 */
public class CPatch
{
    /**
     * Returns true only when at least one patch was applied and the success notice was committed.
     * Every early exit returns false, including "No Patch need", a lock failure, a failed copy, a
     * missing small patch row and a failed script. Any exception rolls back the patch connection,
     * is logged and uploaded, and also yields false.
     */
    public boolean  fPatch() 
    {
        String  sMessage = "";
        String  sCmd_Param = "";
        String  sCMD = "";
        String  sParam = "";
        // Two lock files are held for the whole run: Hot_Patch.lock first, then Patching.lock. The
        // finally releases them in the reverse order.
        CLock   clock = null;
        CLock   clockPatching = null;
        String  sSQL = "";
        // Used only for the small patch number lookup and closed in the finally; they are separate
        // from CGlobal.m_Conn_Patch.
        ResultSet rst = null;
        Statement stmt = null;
        Connection conn = null;
        // Set only after both locks succeed. The finally reads it to decide whether to delete
        // Patching.lock and start the transfer service.
        boolean bLocked = false;
        
        try {
            // The proxy properties and the default Authenticator are installed before
            // fGetSetting_Once, so the web service call made there already runs with them in
            // place.
            final CSetting csetting = new CSetting();
            
            csetting.fGetProxy();
            System.out.println("csetting.m_PROXY_FLG=" + csetting.m_PROXY_FLG);
            if("Y".equals(csetting.m_PROXY_FLG)) {
                System.out.println("csetting.m_HTTP_PROXYHOST=" + csetting.m_HTTP_PROXYHOST);
                System.out.println("csetting.m_HTTP_PROXYPORT=" + csetting.m_HTTP_PROXYPORT);
                System.out.println("csetting.m_PROXY_USER=" + csetting.m_PROXY_USER);
                System.out.println("csetting.m_PROXY_PASSWORD=******");
                Properties systemProperties = System.getProperties();
                systemProperties.setProperty("http.proxyHost",csetting.m_HTTP_PROXYHOST);
                systemProperties.setProperty("http.proxyPort",csetting.m_HTTP_PROXYPORT);
                // Credentials are installed only when a user name is set. Authenticator.setDefault
                // is JVM-wide, so these credentials answer every later authentication request in
                // the process.
                if(csetting.m_PROXY_USER != null && !"".equals(csetting.m_PROXY_USER)) {
                    System.out.println("Set Proxy User"); 
                    final String user = csetting.m_PROXY_USER;
                    final String password = csetting.m_PROXY_PASSWORD;
                    Authenticator.setDefault(
                        new Authenticator() {
                            @Override
                            protected PasswordAuthentication getPasswordAuthentication() {
                                return new PasswordAuthentication(user, password.toCharArray());
                            }
                        }
                    );
                } 
            }
            
            // Fills CGlobal with the paths, database type, and the client and server version
            // numbers. It rethrows on failure, which lands in the catch below before any lock is
            // taken.
            fGetSetting_Once();
            
            clock = new CLock();
            // The lock paths depend on m_HOME_PATH, which is known only after fGetSetting_Once has
            // run.
            clock.m_File = CGlobal.m_HOME_PATH + "Hot_Patch.lock";
            // Fails when another patch process already holds the lock. The return still passes
            // through the finally below.
            if(! clock.fLock()) {
                sMessage = "Lock " + clock.m_File + " fail.\r\n" +
                            "Maybe two process running";
                CLog.fLog(sMessage);
                return false;
            }
            
            clockPatching = new CLock();
            clockPatching.m_File = CGlobal.m_HOME_PATH + "Patching.lock";
            if(! clockPatching.fLock()) {
                sMessage = "Lock " + clockPatching.m_File + " fail.\r\n" +
                            "Maybe two process running";
                CLog.fLog(sMessage);
                return false;
            }
            
            bLocked = true;
            
            // bNeedReboot is a static flag that is read after the copies to choose the reboot
            // variant of the notice. Resetting it here keeps a value left from an earlier run in
            // the same JVM out of this run.
            CFileFunction.bNeedReboot = false;
            
            boolean bNeedBigPatch = false;
            boolean bNeedSmallPatch = false;
            // Small versions are numbered big * 100 + n. Example: client big 5, server big 7,
            // server small 2, server curr 702. This gives big patches 6..7 and small patches
            // 701..702. The small patches run after the big ones.
            int iPatch_BIG_VER_NUM_BEGIN = CGlobal.m_Client_BIG_VER_NUM + 1;
            int iPatch_BIG_VER_NUM_END = CGlobal.m_AP_BIG_VER_NUM;
            int iPatch_SMALL_VER_NUM_BEGIN = CGlobal.m_AP_BIG_VER_NUM * 100 + 1;
            int iPatch_SMALL_VER_NUM_END = CGlobal.m_AP_CURR_VER_NUM; /* CURR_VER_NUM */
            
            /* 判断补丁计算逻辑 */
            /* 1、CURR_VER_NUM 是连续一次递增 */
            if(CGlobal.m_AP_BIG_VER_NUM > CGlobal.m_Client_BIG_VER_NUM) {
                bNeedBigPatch = true;
            }
            // A newer server big version with small patches on top reassigns the same small range,
            // starting at the first small number of the server's big version.
            if(CGlobal.m_AP_BIG_VER_NUM > CGlobal.m_Client_BIG_VER_NUM
                && CGlobal.m_AP_SMALL_VER_NUM > 0) {
                bNeedSmallPatch = true;
                iPatch_SMALL_VER_NUM_BEGIN = CGlobal.m_AP_BIG_VER_NUM * 100 + 1;
                iPatch_SMALL_VER_NUM_END = CGlobal.m_AP_CURR_VER_NUM; /* CURR_VER_NUM */
            }
            // Same big version: only the small patches after the client's current number are
            // needed. Example: client curr 703 and server curr 705 gives 704..705.
            if(CGlobal.m_AP_BIG_VER_NUM == CGlobal.m_Client_BIG_VER_NUM
                && CGlobal.m_AP_SMALL_VER_NUM > CGlobal.m_Client_SMALL_VER_NUM) {
                bNeedSmallPatch = true;
                iPatch_SMALL_VER_NUM_BEGIN = CGlobal.m_Client_CURR_VER_NUM + 1;
                iPatch_SMALL_VER_NUM_END = CGlobal.m_AP_CURR_VER_NUM; /* CURR_VER_NUM */
            }
            sMessage = "CGlobal.m_AP_BIG_VER_NUM=" + CGlobal.m_AP_BIG_VER_NUM + "\r\n" +
                       "CGlobal.m_Client_BIG_VER_NUM=" + CGlobal.m_Client_BIG_VER_NUM + "\r\n" +
                       "CGlobal.m_AP_SMALL_VER_NUM=" + CGlobal.m_AP_SMALL_VER_NUM + "\r\n" +
                       "CGlobal.m_Client_SMALL_VER_NUM=" + CGlobal.m_Client_SMALL_VER_NUM;
            CLog.fLog(sMessage);
            sMessage = "bNeedBigPatch=" + bNeedBigPatch + "\r\n" +
                       "bNeedSmallPatch=" + bNeedSmallPatch + "\r\n" +
                       "iPatch_BIG_VER_NUM_BEGIN=" + iPatch_BIG_VER_NUM_BEGIN + "\r\n" +
                       "iPatch_BIG_VER_NUM_END=" + iPatch_BIG_VER_NUM_END + "\r\n" +
                       "iPatch_SMALL_VER_NUM_BEGIN=" + iPatch_SMALL_VER_NUM_BEGIN + "\r\n" +
                       "iPatch_SMALL_VER_NUM_END=" + iPatch_SMALL_VER_NUM_END;
            CLog.fLog(sMessage);
            // Equal versions, or a client big version above the server's, set neither flag and end
            // the run with false.
            if(! bNeedBigPatch
                && ! bNeedSmallPatch) {
                sMessage = "No Patch need";
                CLog.fLog(sMessage);
                return false; 
            }
            /* End 判断逻辑 */
          
            sMessage = "Begin to stop transfer service...";
            CLog.fLog(sMessage);
            
            // OS type 0 runs wrapper.exe with -p to stop the service. Type 1 only logs a message,
            // and other types do nothing.
            switch(CGlobal.m_OS_TYPE) {
                case 0:
                    //Begin Stop
                    sCmd_Param = "";                                    
                    sCMD = CGlobal.m_HOME_PATH + "Trans/Wrapper/wrapper.exe ";
                    sParam = "-p wrapper.conf";    
                    sCmd_Param = sCMD + sParam;
                    CLog.fLog(sCmd_Param);
                    // The result of fRunCMD is not checked; the run goes on after the pause
                    // whether or not the stop worked.
                    CRunCMD.fRunCMD(sCmd_Param);
                    break;

                case 1:
                    sMessage = "Mac OS ,Continue...";
                    CLog.fLog(sMessage);
                    break;

                default:
                    break;
            }                     

            // A fixed 10-second pause, applied on every OS type, including those where nothing was
            // stopped.
            Thread.sleep(10000);
            
            /* Begin Script */
            CDatabase cdatabase = new CDatabase();
            
            // The connection is kept in CGlobal.m_Conn_Patch, so fSYS_SYN_TABLE_SETTING and the
            // rollback in the catch block use the same connection. Commits are explicit
            // throughout.
            CGlobal.m_Conn_Patch = cdatabase.fGetConnect(CGlobal.m_HOME);
            
            // STATUS_FLG 'A' on row 2 is committed before any file is copied. It is set back to
            // 'N' only after every patch and the sync table step have finished, so a run that
            // stops early leaves 'A' in place.
            sSQL = "update SYS_HOTPATCH set STATUS_FLG = 'A' where rec_key = 2";
            cdatabase.fExcuteSQL(CGlobal.m_Conn_Patch,sSQL);
            CGlobal.m_Conn_Patch.commit();
            
            sMessage = "Begin to copy file...";
            CLog.fLog(sMessage);            
            String sFileFrom = "";           
            String sFileTo = "";
            // HotPatch
            sFileFrom =  CGlobal.m_HOME_PATH + "HotPatch";
            File dirFile = new File(sFileFrom);
            if (dirFile.exists()) { 
                sFileTo = CFileFunction.fGetPath(CGlobal.m_HOME_PATH);                    
                if(! CFileFunction.fCopyPathFile_CompareModifyTime(sFileFrom, sFileTo)) {
                    sMessage = "Copy file Error " + sFileFrom + " to " + sFileTo;
                    CLog.fLog(sMessage); 
                    return false;
                }  
            }            
                  
            // Big patches run in ascending order, and each one is applied fully (BASE, TRANS,
            // HOME, script) before the next starts. A failed step returns false; the files already
            // copied and the scripts already executed stay in place.
            if(bNeedBigPatch) {
              
            for(int i = iPatch_BIG_VER_NUM_BEGIN;i <= iPatch_BIG_VER_NUM_END;i++) {
                //Begin Script

/*##############################################################################################*/
/*# 复制 BASE 目录（系统级）下资料                                                              #*/
/*##############################################################################################*/            
                sMessage = "===============================================\r\n" +
                           "Begin to Patch BIG_VER_NUM = " + i;           
                CLog.fLog(sMessage);      
                    
                // 只有补丁的 BASE 版本比当前 BASE 版本新时才复制

                if(fCompare_BaseVersion(i,false)) {
                    // BASE is copied only when fCompare_BaseVersion finds the patch's Version.xml
                    // newer than the installed one, or finds no installed Version.xml.
                    sFileFrom =  CGlobal.m_BASE_PATH + CGlobal.m_PATCH_POOL_DIR + "/CLIENT_PATCH" + i + "/BASE";
                    sFileTo = CFileFunction.fGetPath(CGlobal.m_BASE_PATH);                    
                    sMessage = "Copy file from " + sFileFrom + " to " + sFileTo;
                    CLog.fLog(sMessage);             
                    if(! CFileFunction.fCopyPathFile(sFileFrom, sFileTo)) {
                        sMessage = "Copy file Error " + sFileFrom + " to " + sFileTo;
                        CLog.fLog(sMessage); 
                        return false;
                    }  
                }
/*##############################################################################################*/
/*# 复制 TRANS 目录（系统级）下资料                                                             #*/
/*##############################################################################################*/

                sFileFrom =  CGlobal.m_BASE_PATH + CGlobal.m_PATCH_POOL_DIR + "/CLIENT_PATCH" + i + "/TRANS";
                // TRANS and HOME are copied without any version check. TRANS goes straight into
                // the home's Trans folder, and HOME goes to the path that fGetPath returns for
                // m_HOME_PATH.
                sFileTo = CGlobal.m_HOME_PATH + "Trans";
                sMessage = "Copy file from " + sFileFrom + " to " + sFileTo;
                CLog.fLog(sMessage);            
                if(! CFileFunction.fCopyPathFile(sFileFrom, sFileTo)) {
                    sMessage = "Copy file Error " + sFileFrom + " to " + sFileTo;
                    CLog.fLog(sMessage); 
                    return false;
                }           

/*##############################################################################################*/
/*# 复制 HOME 目录（系统级）下资料                                                              #*/
/*##############################################################################################*/
                sFileFrom =  CGlobal.m_BASE_PATH + CGlobal.m_PATCH_POOL_DIR + "/CLIENT_PATCH" + i + "/HOME";
                sFileTo = CFileFunction.fGetPath(CGlobal.m_HOME_PATH);
                sMessage = "Begin to copy file from " + sFileFrom + " to " + sFileTo;
                CLog.fLog(sMessage);            
                if(! CFileFunction.fCopyPathFile(sFileFrom, sFileTo)) {
                    sMessage = "Copy file Error " + sFileFrom + " to " + sFileTo;
                    CLog.fLog(sMessage); 
                    return false;
                }                
/*##############################################################################################*/
/*# 脚本执行                                                                                     #*/
/*##############################################################################################*/
                String sScriptFile = "";
                // DB types 0, 1 and 2 choose the plain, _ORACLE and _SQLITE script names. For
                // example, patch 7 on type 1 reads CLIENT_PATCH7/SCRIPT/CLIENT_PATCH_ORACLE7.SQL.
                // Any other type leaves the name empty, and that empty name is passed to fRunSQL
                // as it is.
                switch(CGlobal.m_DB_TYPE)
                {
                    case 0:
                        sScriptFile = CGlobal.m_BASE_PATH + CGlobal.m_PATCH_POOL_DIR + "/CLIENT_PATCH" + i + "/SCRIPT/CLIENT_PATCH" + i + ".SQL";
                        break;

                    case 1:
                        sScriptFile = CGlobal.m_BASE_PATH + CGlobal.m_PATCH_POOL_DIR + "/CLIENT_PATCH" + i + "/SCRIPT/CLIENT_PATCH_ORACLE" + i + ".SQL";
                        break;

                    case 2:
                        sScriptFile = CGlobal.m_BASE_PATH + CGlobal.m_PATCH_POOL_DIR + "/CLIENT_PATCH" + i + "/SCRIPT/CLIENT_PATCH_SQLITE" + i + ".SQL";
                        break;

                    default:
                        break;
                }
                sMessage = "Begin to run script " + sScriptFile;  
                CLog.fLog(sMessage);
                // A failed script ends the run after this patch's folders have already been
                // copied.
                if(! CUpdateManager.fRunSQL(sScriptFile)) {
                    sMessage = "Run script Error " + sScriptFile;
                    CLog.fLog(sMessage); 
                    return false;
                }                             

                sMessage = "End Patch BIG_VER_NUM = " + i + "\r\n" +
                           "===============================================\r\n";           
                CLog.fLog(sMessage);             
            }
            }
            
            if(bNeedSmallPatch) {
                
                // Opens one connection to EPB_CLIENT_PATCH for the whole small patch loop and
                // reuses a single Statement for every lookup. Both are closed in the finally.
                conn = cdatabase.fGetConnect("EPB_CLIENT_PATCH");
                stmt = conn.createStatement();
                for(int i = iPatch_SMALL_VER_NUM_BEGIN;i <= iPatch_SMALL_VER_NUM_END;i++) {
                //Begin Script

/*##############################################################################################*/
/*# 复制 BASE 目录（系统级）下资料                                                     #*/
/*##############################################################################################*/            
                    sMessage = "===============================================\r\n" +
                               "Begin to Small Patch CURR_VER_NUM = " + i;
                    CLog.fLog(sMessage);
                    int iFILE_VER_NUM = 0;
                    
                    // Maps the sequential CURR_VER_NUM to the VER_NUM that names the patch folder
                    // under SMALL_PATCH. Only the first matching row is read, and a number with no
                    // row ends the run with false.
                    sSQL = "select VER_NUM from AUTOPATCH_SMALL_PATCHS where CURR_VER_NUM=" + i;                  
                    // The previous iteration's result set is closed before the shared Statement
                    // runs again.
                    if(rst != null)
                    {
                        rst.close();
                        rst = null;
                    }
                    rst = stmt.executeQuery(sSQL);
                    if(rst.next())
                    {
                        iFILE_VER_NUM = rst.getInt("VER_NUM");
                    }
                    else
                    {
                        sMessage = "Can't find CURR_VER_NUM = " + i + " in client patch pool ";
                        CLog.fLog(sMessage);
                        return false;                        
                    }
                    
                    // 只有补丁的 BASE 版本比当前 BASE 版本新时才复制

                    if(fCompare_BaseVersion(iFILE_VER_NUM,true)) {
                        // Follows the same BASE rule as the big patches, but fCompare_BaseVersion
                        // looks under SMALL_PATCH for this VER_NUM.
                        sFileFrom =  CGlobal.m_BASE_PATH + CGlobal.m_PATCH_POOL_DIR + "/SMALL_PATCH/CLIENT_PATCH" + iFILE_VER_NUM + "/BASE";
                        sFileTo = CFileFunction.fGetPath(CGlobal.m_BASE_PATH);                    
                        sMessage = "Copy file from " + sFileFrom + " to " + sFileTo;
                        CLog.fLog(sMessage);             
                        if(! CFileFunction.fCopyPathFile(sFileFrom, sFileTo)) {
                            sMessage = "Copy file Error " + sFileFrom + " to " + sFileTo;
                            CLog.fLog(sMessage); 
                            return false;
                        }  
                    }
/*##############################################################################################*/
/*# 复制 TRANS 目录（系统级）下资料                                                           #*/
/*##############################################################################################*/

                    sFileFrom =  CGlobal.m_BASE_PATH + CGlobal.m_PATCH_POOL_DIR + "/SMALL_PATCH/CLIENT_PATCH" + iFILE_VER_NUM + "/TRANS";
                    sFileTo = CGlobal.m_HOME_PATH + "Trans";
                    sMessage = "Copy file from " + sFileFrom + " to " + sFileTo;
                    CLog.fLog(sMessage);          
                    if(! CFileFunction.fCopyPathFile(sFileFrom, sFileTo)) {
                        sMessage = "Copy file Error " + sFileFrom + " to " + sFileTo;
                        CLog.fLog(sMessage); 
                        return false;
                    }           

/*##############################################################################################*/
/*# 复制 HOME 目录（系统级）下资料                                                               #*/
/*##############################################################################################*/
                    sFileFrom =  CGlobal.m_BASE_PATH + CGlobal.m_PATCH_POOL_DIR + "/SMALL_PATCH/CLIENT_PATCH" + iFILE_VER_NUM + "/HOME";
                    sFileTo = CFileFunction.fGetPath(CGlobal.m_HOME_PATH);
                    sMessage = "Begin to copy file from " + sFileFrom + " to " + sFileTo;
                    CLog.fLog(sMessage);         
                    if(! CFileFunction.fCopyPathFile(sFileFrom, sFileTo)) {
                        sMessage = "Copy file Error " + sFileFrom + " to " + sFileTo;
                        CLog.fLog(sMessage); 
                        return false;
                    }                
/*##############################################################################################*/
/*# 脚本执行                                                                                      #*/
/*##############################################################################################*/
                    String sScriptFile = "";
                    // The same DB type choice as for big patches, except that folder and file
                    // names use the looked-up VER_NUM, not the loop counter.
                    switch(CGlobal.m_DB_TYPE)
                    {
                        case 0:
                            sScriptFile = CGlobal.m_BASE_PATH + CGlobal.m_PATCH_POOL_DIR + "/SMALL_PATCH/CLIENT_PATCH" + iFILE_VER_NUM + "/SCRIPT/CLIENT_PATCH" + iFILE_VER_NUM + ".SQL";
                            break;

                        case 1:
                            sScriptFile = CGlobal.m_BASE_PATH + CGlobal.m_PATCH_POOL_DIR + "/SMALL_PATCH/CLIENT_PATCH" + iFILE_VER_NUM + "/SCRIPT/CLIENT_PATCH_ORACLE" + iFILE_VER_NUM + ".SQL";
                            break;

                        case 2:
                            sScriptFile = CGlobal.m_BASE_PATH + CGlobal.m_PATCH_POOL_DIR + "/SMALL_PATCH/CLIENT_PATCH" + iFILE_VER_NUM + "/SCRIPT/CLIENT_PATCH_SQLITE" + iFILE_VER_NUM + ".SQL";
                            break;

                        default:
                            break;
                    }
                    sMessage = "Begin to run script " + sScriptFile;  
                    CLog.fLog(sMessage);
                    if(! CUpdateManager.fRunSQL(sScriptFile)) {
                        sMessage = "Run script Error " + sScriptFile;
                        CLog.fLog(sMessage); 
                        return false;
                    }                             

                    sMessage = "End Small Patch CURR_VER_NUM = " + i +"\r\n" +
                               "===============================================\r\n";
                    CLog.fLog(sMessage);
                }
           
                
            }            
            
            // Runs after every patch script, so rows those scripts left with INIT_FLG = 'Y' are
            // included. It logs and rolls back its own errors instead of throwing, so fPatch
            // carries on.
            fSYS_SYN_TABLE_SETTING();

            sSQL = "update SYS_HOTPATCH set STATUS_FLG = 'N' where rec_key = 2";
            cdatabase.fExcuteSQL(CGlobal.m_Conn_Patch,sSQL);
            CGlobal.m_Conn_Patch.commit();
            
            
            // The notice text follows the JVM default locale: zh_CN and zh_TW get Chinese text,
            // and every other locale gets English. The title is always English.
            Locale locale = java.util.Locale.getDefault();        
            String sCountry = locale.getCountry();       
            String sLanguage = locale.getLanguage();
            
            String sMSG_ID = "PATCHSUCCESS";

            String sMSG_TITLE = "Patch Success to " + CGlobal.m_AP_EP_VERSION;
            
            String sMSG = "Patch Success to " + CGlobal.m_AP_EP_VERSION;
            
            if("zh".equals(sLanguage) && "CN".equals(sCountry)) {
                sMSG = "成功升级到版本" + CGlobal.m_AP_EP_VERSION;   
            }
            if("zh".equals(sLanguage) && "TW".equals(sCountry)) {
                sMSG = "成功升級到版本" + CGlobal.m_AP_EP_VERSION;
            }
            
            // Removes any earlier PATCHSUCCESS notice so only the new one remains. The reboot
            // variant is removed as well, but only when a reboot is needed.
            sSQL = "delete from EP_NOTIFY where MSG_ID = 'PATCHSUCCESS'";
            cdatabase.fExcuteSQL(CGlobal.m_Conn_Patch,sSQL);
            
            // When bNeedReboot was set again after the reset above, the notice switches to
            // PATCHSUCCESS_REBOOT and its text asks the user to reboot.
            if(CFileFunction.bNeedReboot) {
                sSQL = "delete from EP_NOTIFY where MSG_ID = 'PATCHSUCCESS_REBOOT'";
                cdatabase.fExcuteSQL(CGlobal.m_Conn_Patch,sSQL);
                
                sMSG_ID = "PATCHSUCCESS_REBOOT";
                sMSG_TITLE = "Patch Success to " + CGlobal.m_AP_EP_VERSION + ",Please reboot your computer!";
                sMSG = "Patch Success to " + CGlobal.m_AP_EP_VERSION + ",Please reboot your computer!";
                
                if("zh".equals(sLanguage) && "CN".equals(sCountry)) {
                    sMSG = "成功升级到版本" + CGlobal.m_AP_EP_VERSION + "," + "请重启你的电脑";
                }
                if("zh".equals(sLanguage) && "TW".equals(sCountry)) {
                    sMSG = "成功升級到版本" + CGlobal.m_AP_EP_VERSION + "," + "請重啟你的電腦";
                }                
            }
            
            // REC_KEY is MAX+1, or 1 on an empty table. Only DB types 1, 0 and 2 build an insert
            // here, with syntax for each.
            switch(CGlobal.m_DB_TYPE) {
                case 1:
                    // Single quotes in the title and message are doubled so they stay inside the
                    // SQL literals. MSG_ID is one of two fixed constants and goes in as it is.
                    sSQL =  "insert into EP_NOTIFY (REC_KEY,MSG_ID,MSG_TITLE,MSG,POPUP_FLG)" +
                        " values((" +
                         "SELECT NVL(MAX(REC_KEY)+1 ,1)" +
                         " FROM EP_NOTIFY)" +
                        ",'" + sMSG_ID + "',"  +                       
                        "'" + sMSG_TITLE.replaceAll("'", "''") + "'" +  "," +
                        "'" + sMSG.replaceAll("'", "''") + "'" +  "," +
                        "'N'" +  
                        ")";
                    break;   

                case 2:
                case 0:
                     sSQL = "insert into EP_NOTIFY (REC_KEY,MSG_ID,MSG_TITLE,MSG,POPUP_FLG)" +
                        " values((" +
                         "SELECT  CASE WHEN MAX(REC_KEY) IS NULL THEN 1 ELSE MAX(REC_KEY) + 1 END" +
                        " FROM EP_NOTIFY)" +
                        ",'" + sMSG_ID + "',"  +                       
                        "'" + sMSG_TITLE.replaceAll("'", "''") + "'" +  "," +
                        "'" + sMSG.replaceAll("'", "''") + "'" +  "," +
                        "'N'" +  
                        ")";
                    break;

                default:
                    break;
            }                
            // The deletes and the insert are committed together here. Any exception before this
            // commit is rolled back in the catch.
            cdatabase.fExcuteSQL(CGlobal.m_Conn_Patch,sSQL);
            CGlobal.m_Conn_Patch.commit();
            /* END Script */
            return true;
        } catch (Exception ex) {
            // Rolls back only the uncommitted work; the committed 'A' status stays. If the failure
            // came before m_Conn_Patch was opened, the rollback's own error is absorbed by the
            // inner catch.
            try {CGlobal.m_Conn_Patch.rollback();} catch(Exception exx) {}
            sMessage = "CPatch.fPatch(): " + ex.toString();
            CLog.fLog(sMessage);
            CLog.fLogUpload(sMessage);
            return false;
        } finally {
            // Cleanup runs on every return, including "No Patch need" and lock failure, but the
            // lock file delete and service start need both locks. Each step has its own try so one
            // failure does not skip the rest.
            try {
                // Closes only the small patch lookup resources; CGlobal.m_Conn_Patch is left open.
                if(rst != null) {rst.close();rst = null;}
                if(stmt != null) {stmt.close();stmt = null;}
                if(conn != null) {conn.close();conn = null;}
            } catch (Exception exx) {System.out.println(exx);}
            try {
                // Patching.lock is released before Hot_Patch.lock, and its file is deleted only
                // when both locks were held.
                if(clockPatching != null) clockPatching.fUnLock();
                if(bLocked) CFileFunction.fDeleteFile(CGlobal.m_HOME_PATH + "Patching.lock");
            } catch (Exception exx) {System.out.println(exx);}
            try {if(clock != null) clock.fUnLock();} catch (Exception exx) {System.out.println(exx);}

            try
            {
                // The transfer service start runs on every exit path once both locks are held, even
                // when the stop above was never reached.
                if(bLocked) switch(CGlobal.m_OS_TYPE) {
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

                    default:
                        break;
                }
            }
            catch(Exception exx) {}              
                          
            // These closing log lines are written on every exit path.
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
    * For each SYS_SYN_TABLE_SETTING row with INIT_FLG = 'Y', replaces that table's SYS_SYN_TABLE
    * row with one at REC_KEY 0 and SITE_NUM 0 with the setting's priority, then sets INIT_FLG to
    * 'N'. Each table is committed separately, so tables already handled stay done if a later one
    * fails. A failed insert, seen as fExcuteSQL returning 0 or less, is only logged, and the flag
    * is still cleared.
    */
   private void fSYS_SYN_TABLE_SETTING() 
            throws Exception
   {
        String  sMessage = "";
        String  sSQL = "";
        ResultSet rst = null;
        Statement stmt = null;

        try
        {
            CDatabase cdatabase = new CDatabase(); 

            // Relies on fPatch having already opened CGlobal.m_Conn_Patch. The deletes and updates
            // run on that same connection while this result set is still being read.
            stmt = CGlobal.m_Conn_Patch.createStatement();
                    
            sSQL = "select * from SYS_SYN_TABLE_SETTING where INIT_FLG = 'Y'";
            rst = stmt.executeQuery(sSQL);
            while(rst.next())
            {
                String sTABLE_NAME = rst.getString("TABLE_NAME");
                String sPRIORITY_NO = rst.getString("PRIORITY_NO");
                
                // Table names go in quoted, with single quotes doubled. PRIORITY_NO is placed
                // unquoted, so a value of 3 becomes the numeric literal 3 in the insert.
                sSQL = "delete from SYS_SYN_TABLE where table_name = '" + sTABLE_NAME.replaceAll("'", "''") + "'";
                cdatabase.fExcuteSQL(CGlobal.m_Conn_Patch,sSQL);
                
                sSQL = "insert into SYS_SYN_TABLE (REC_KEY,SITE_NUM,TABLE_NAME,PRIORITY_NO) "
                            + "values(0,0,'"+ sTABLE_NAME.replaceAll("'", "''") +"'," + sPRIORITY_NO + ")" ;
                int iReturn = cdatabase.fExcuteSQL(CGlobal.m_Conn_Patch,sSQL);

                if(iReturn <= 0){
                    sMessage = "Run SQL Error " + sSQL + "\r\n" + 
                                cdatabase.sMessage;
                    CLog.fLog(sMessage); 
                }
                else
                {
                    sMessage = "Run SQL " + sSQL;
                    CLog.fLog(sMessage);                    
                }
                
                sSQL = "Update SYS_SYN_TABLE_SETTING set INIT_FLG = 'N' where table_name = '" + sTABLE_NAME.replaceAll("'", "''") + "'";
                cdatabase.fExcuteSQL(CGlobal.m_Conn_Patch,sSQL);
                
                CGlobal.m_Conn_Patch.commit();
            }
        } catch (Exception ex){
            // The log line carries the SQL that was last built, which points to the table being
            // handled when the error occurred.
            sMessage = "fSYS_SYN_TABLE_SETTING() " +  ex + "\r\n" + sSQL;
            CLog.fLog(sMessage);
            try
            {CGlobal.m_Conn_Patch.rollback();} catch(Exception exx) {}
        } finally {
            try
            {
                if(rst != null) {rst.close();rst = null;}
                if(stmt != null) {stmt.close();stmt = null;}                                         
            } catch (Exception exx) {}
        }
        return ;
    }

    /**
     * Fills the CGlobal settings in a fixed order. First come the dev flag and OS type, then the
     * paths and home, taken either from fixed development values or from CSetting. Next come the
     * site, MAC key and client versions from fGetSettingDB, then a new web service port, and last
     * the server version numbers. Returns true, or logs and rethrows any exception.
     */
    public boolean fGetSetting_Once()
        throws Exception 
    {
        String sMessage = "";
        
        try {
            final CSetting csetting = new CSetting(); 
            
            CGlobal.fGet_DEV_FLG();
                    
            CGlobal.m_OS_TYPE = CSystem.getOS_TYPE();            

            // Development mode uses a fixed local service URL and base path and never reads the
            // setting XML. m_DB_TYPE is not assigned here, so it keeps whatever value CGlobal
            // already holds.
            if(CGlobal.m_DEV_FLG) {
                
                CGlobal.m_HOME = "EPB";
                
                CGlobal.m_TRANS_URL = "http://localhost:8080/EPB_TRANS_EPB/EPB_TRANSService?wsdl";
                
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

                sMessage = "m_HOME=" + CGlobal.m_HOME;
                CLog.fLogDebug(sMessage); 

                sMessage = "m_TRANS_URL=" + CGlobal.m_TRANS_URL;
                CLog.fLogDebug(sMessage);

                sMessage = "m_DEBUG=" + Boolean.toString(CGlobal.m_DEBUG);
                CLog.fLogDebug(sMessage);
            }
            else {
                // The paths are read before fGetSettingXML. m_HOME comes from that XML, and
                // fGetSettingDB below is called with it.
                CGlobal.m_DB_TYPE = csetting.fGetDBTYPE();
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
                
                CGlobal.m_HOME = csetting.m_HOME;
                CGlobal.m_TRANS_URL = csetting.m_TRANS_URL;                       
                CGlobal.m_DEBUG = csetting.m_DEBUG;
                sMessage = "m_HOME=" + CGlobal.m_HOME;
                CLog.fLogDebug(sMessage); 

                sMessage = "m_TRANS_URL=" + CGlobal.m_TRANS_URL;
                CLog.fLogDebug(sMessage);

                sMessage = "m_DEBUG=" + Boolean.toString(CGlobal.m_DEBUG);
                CLog.fLogDebug(sMessage);                        
            }
            
            CGlobal.m_INTERNAL = csetting.m_INTERNAL;
            
            sMessage = "CGlobal.m_DB_TYPE=" + CGlobal.m_DB_TYPE;
            CLog.fLogDebug(sMessage);

            csetting.fGetSettingDB(CGlobal.m_HOME);

            CGlobal.m_SITE_NUM = csetting.m_SITE_NUM; 
            CGlobal.m_DB_ID = csetting.m_DB_ID; 
            CGlobal.m_MAC_KEY = csetting.m_MAC_KEY;
            CGlobal.m_Client_BIG_VER_NUM = csetting.m_Client_BIG_VER_NUM;
            CGlobal.m_Client_SMALL_VER_NUM = csetting.m_Client_SMALL_VER_NUM;
            CGlobal.m_Client_CURR_VER_NUM = csetting.m_Client_CURR_VER_NUM;

            sMessage = "m_SITE_NUM=" + CGlobal.m_SITE_NUM;
            CLog.fLogDebug(sMessage);

            sMessage = "m_MAC_KEY=" + CGlobal.m_MAC_KEY;
            CLog.fLogDebug(sMessage);

            sMessage = "m_Client_BIG_VER_NUM=" + CGlobal.m_Client_BIG_VER_NUM;
            CLog.fLogDebug(sMessage);

            sMessage = "m_Client_SMALL_VER_NUM=" + CGlobal.m_Client_SMALL_VER_NUM;
            CLog.fLogDebug(sMessage);

            sMessage = "m_Client_CURR_VER_NUM=" + CGlobal.m_Client_CURR_VER_NUM;
            CLog.fLogDebug(sMessage);            
            //Web Service - Patch
            
            try {
                // The old service object is dropped, so each call builds a new service and port
                // from the current m_TRANS_URL.
                if(CGlobal.m_Service_Patch !=  null)
                    {CGlobal.m_Service_Patch = null; CGlobal.m_Service_Patch = null;}
                
                CGlobal.m_Service_Patch = new EPBTRANSService(new URL(CGlobal.m_TRANS_URL),new QName("http://trans.bririren.com/", "EPB_TRANSService"));
                
                CGlobal.m_Port_Patch = CGlobal.m_Service_Patch.getEPBTRANSPort();

                ((BindingProvider) CGlobal.m_Port_Patch).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, CGlobal.m_TRANS_URL);
             
                // Uses the JAX-WS RI timeout properties: 30000 ms to connect and 120000 ms per
                // request.
                BindingProvider bp = (BindingProvider) CGlobal.m_Port_Patch;
                Map<String, Object> context = bp.getRequestContext();
                context.put("com.sun.xml.ws.connect.timeout", 30000);
                context.put("com.sun.xml.ws.request.timeout", 120000);
            } catch (MalformedURLException ex2){
                sMessage = "CPatch.fGetSetting_Once(): " + ex2.toString() + "\r\n" + 
                            CGlobal.m_TRANS_URL;
                CLog.fLog(sMessage);
                Exception exx = new Exception(sMessage);
                throw exx;
            }  
            
            String sSQL = "select * from EP_VERSION";
            // The query runs on the server through the new port. Only the first EP_VERSION row is
            // read.
            OracleCachedRowSet orst = CResultData.fGetOracleCachedRowSet(CGlobal.m_Port_Patch,sSQL);
            orst.next();

            // EP_VER_NUM becomes the server's big version. SMALL_VER_NUM and CURR_VER_NUM feed the
            // small patch ranges computed in fPatch.
            CGlobal.m_AP_BIG_VER_NUM = orst.getInt("EP_VER_NUM");
            CGlobal.m_AP_SMALL_VER_NUM = orst.getInt("SMALL_VER_NUM");
            CGlobal.m_AP_CURR_VER_NUM = orst.getInt("CURR_VER_NUM");
            CGlobal.m_AP_EP_VERSION = orst.getString("EP_VERSION");
            orst.close();            
 
            return true;
        } catch (Exception ex){
            sMessage = "CPatch.fGetSetting_Once() " +  ex;
            CLog.fLog(sMessage);
            throw ex;
        }        
    }
   
    /**
     * Returns true when the installed Version.xml is missing or its VER_NUM is below the patch's.
     * Returns false when the patch has no BASE/Version.xml or its number is equal or lower. Each
     * file is parsed with external entities and external DTD loading turned off. The first VER_NUM
     * element's text has spaces, CR and LF removed and is parsed as an int. A missing element or
     * non-numeric text throws, and the exception is logged and rethrown. Example: installed 12 and
     * patch 13 gives true; 13 and 13 gives false.
     */
    public boolean fCompare_BaseVersion(int iVER_NUM,boolean bSmallPatch) 
            throws Exception
    {
        String sMessage = "";
        
        try {            
            String sBaseVersionFile1 = CGlobal.m_BASE_PATH + "Version.xml";
            CLog.fLogDebug("sBaseVersionFile1 =" + sBaseVersionFile1);
            File f1 = new File(sBaseVersionFile1);
            if(! f1.exists()) {
                return true;
            }
            
            DocumentBuilderFactory dbf1 = DocumentBuilderFactory.newInstance();
            dbf1.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf1.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf1.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder db1 = dbf1.newDocumentBuilder();
            Document doc1 = db1.parse(sBaseVersionFile1);
            
            String sBaseVersion1 = doc1.getElementsByTagName("VER_NUM").item(0).getFirstChild().getNodeValue();
            sBaseVersion1 = sBaseVersion1.replaceAll(" ", "").replaceAll("\r", "").replaceAll("\n", "");
            CLog.fLogDebug("sBaseVersion1 =" + sBaseVersion1);
            
            String sBaseVersionFile2 = "";
            // iVER_NUM is either the big patch number or a small patch's VER_NUM; bSmallPatch
            // chooses the SMALL_PATCH subfolder.
            if(bSmallPatch) {
                sBaseVersionFile2 = CGlobal.m_BASE_PATH + CGlobal.m_PATCH_POOL_DIR + "/SMALL_PATCH/CLIENT_PATCH" + iVER_NUM + "/BASE" + "/" + "Version.xml";
            }
            else {
                sBaseVersionFile2 = CGlobal.m_BASE_PATH + CGlobal.m_PATCH_POOL_DIR + "/CLIENT_PATCH" + iVER_NUM + "/BASE" + "/" + "Version.xml";
            }
            CLog.fLogDebug("sBaseVersionFile2 =" + sBaseVersionFile2);
            File f2 = new File(sBaseVersionFile2);
            if(! f2.exists()) {
                return false;
            }
            DocumentBuilderFactory dbf2 = DocumentBuilderFactory.newInstance();
            dbf2.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf2.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf2.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder db2 = dbf2.newDocumentBuilder();
            Document doc2 = db2.parse(sBaseVersionFile2);
            String sBaseVersion2 = doc2.getElementsByTagName("VER_NUM").item(0).getFirstChild().getNodeValue();
            sBaseVersion2 = sBaseVersion2.replaceAll(" ", "").replaceAll("\r", "").replaceAll("\n", "");
            CLog.fLogDebug("sBaseVersion2 =" + sBaseVersion2);
            
            int iBaseVersion1 = Integer.parseInt(sBaseVersion1);
            int iBaseVersion2 = Integer.parseInt(sBaseVersion2);
            
            if(iBaseVersion1 >= iBaseVersion2) {
                return false;
            }
            
            return true;
        } catch (Exception ex){
            sMessage = "CPatch.fCompare_BaseVersion() " +  ex;
            CLog.fLog(sMessage);
            throw ex;
        }            
    }
    /**
     * Runs one patch pass and ignores the boolean that fPatch returns. Only an exception that
     * escapes fPatch is logged here.
     */
    public static void main(String[] args)
    {
        try {
            // The web service's row sets are deserialized: only the JDK's and the row sets' classes
            // are accepted.
            ObjectInputFilter.Config.setSerialFilter(ObjectInputFilter.Config.createFilter(
                    "java.**;javax.**;oracle.**;com.sun.rowset.**;!*"));
            CPatch cpatch = new CPatch();
            cpatch.fPatch();
        } catch(Exception ex) {
            CLog.fLog(ex.toString());
        }
    }
    
    /**
     * Returns true when any Shell/SHELL_LOCK_* file cannot be locked, meaning another process
     * holds it. A successful lock is released straight away. A missing Shell directory holds no
     * lock; any exception counts as running.
     */
    private boolean fCheckShellRunning()
    {
        String  sMessage = "";
        CLock   clock = null;
        
        try {
            // A single CLock is reused for every file by resetting m_File. The finally unlocks it
            // once more and ignores any error.
            clock = new CLock();
            String sShellPath = CGlobal.m_HOME_PATH + "Shell";
            File f = new File(sShellPath);
            File[] ff = f.listFiles();
            // listFiles returns null when Shell is not a directory or cannot be read, and that
            // case counts as zero files.
            int iCount = (ff == null) ? 0 : ff.length;
            for (int i = 0;i < iCount;i++)
            {
                if(ff[i].isFile()) {
                    String sFileName = ff[i].getName();
                    // An indexOf result of 0 is a prefix test: SHELL_LOCK_1 matches, but
                    // MY_SHELL_LOCK_1 does not.
                    if(sFileName.indexOf("SHELL_LOCK_") == 0) {
                        clock.m_File = CGlobal.m_HOME_PATH + "Shell/" + sFileName;
                        if(! clock.fLock()) {
                            sMessage = "Lock " + clock.m_File + " fail.\r\n" +
                                        "Shell running";
                            CLog.fLog(sMessage);
                            return true;
                        } else {try {clock.fUnLock();} catch(Exception exx){}}
                    }
                }
            }
            return false;
        } catch (Exception ex) {
            sMessage = "fCheckShellRunning() " +  ex;
            CLog.fLog(sMessage);
            return true;
        } finally {try {clock.fUnLock();} catch(Exception exx) {}}
    }
}
