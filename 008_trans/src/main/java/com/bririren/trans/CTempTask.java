/*
 * Performs startup housekeeping on the install tree: it deletes numbered patch folders and
 * archives, folds a numbered range of patch folders into MODEL, prunes old log files, removes
 * two-line admin property files, hides the picture folder, rebuilds a desktop shortcut and merges
 * patches under a lock file. fTempTask is the startup sequence that chains several of these steps.
 * The steps it calls catch and log their own exceptions, except fHiddenPicture, so a failing step
 * usually does not stop the ones after it. Every path is built by appending text directly to
 * CGlobal.m_BASE_PATH or m_HOME_PATH, with no separator inserted.
 */
package com.bririren.trans;

import com.bririren.patch.CClientPatch;
import com.bririren.patch.CFileFunction;
import com.bririren.patch.CLock;
import com.bririren.patch.CRunCMD;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Date;

/**
 * 临时任务：启动时系统自动执行一些特殊的文件操作。
 */

public class CTempTask {

    /**
     * Clears patch numbers 1 through 149 inclusive, removing both the extracted folder and its
     * archive; for example, i = 7 targets PATCH_POOL/CLIENT_PATCH7 and
     * PATCH_POOL/CLIENT_PATCH7.zip. Any exception ends the sweep, is written to the patch log and
     * yields false.
     */
    public boolean fDeletePatchFiles() {
        String sMessage = "";

        try {//删除patch目录的临时文件
            int iBegin = 1;
            int iEnd = 149;
            for (int i = iBegin; i <= iEnd; i++) {
                String sPath = CGlobal.m_BASE_PATH + "PATCH_POOL/CLIENT_PATCH"
                    + i;
                CFileFunction.fDeleteDirFile(sPath);

                String sFile = CGlobal.m_BASE_PATH + "PATCH_POOL/CLIENT_PATCH"
                    + i + ".zip";
                CFileFunction.fDeleteFile(sFile);
            }

            //删除149以后的.zip
            iBegin = 149;
            iEnd = 200;
            // This range, 149 to 200, deletes archives only, so any folders with these numbers are
            // left in place.
            for (int i = iBegin; i <= iEnd; i++) {
                String sFile = CGlobal.m_BASE_PATH + "PATCH_POOL/CLIENT_PATCH"
                    + i + ".zip";
                CFileFunction.fDeleteFile(sFile);
            }

            return true;
        } catch (java.lang.Exception ex) {
            sMessage = "fDeletePatchFiles() " + ex.toString();
            CLog.fLogPatch(sMessage);
            return false;
        }
    }

    /**
     * Folds patch folders 149 through 292 into MODEL in ascending order. Each folder's HOME
     * contents go to MODEL and its TRANS contents to MODEL/Trans, and then the folder and its
     * archive are deleted. For example, i = 150 reads PATCH_POOL/CLIENT_PATCH150/HOME and then
     * deletes CLIENT_PATCH150 and CLIENT_PATCH150.zip.
     */
    public boolean fPatch_Model_DeleteFile() {
        String sMessage = "";

        try {
            int iBegin = 149;
            int iEnd = 292;
            int iSQL = 293;

            String sPathFrom = "";
            String sPathTo = "";
            String sPathFrom2 = "";
            String sPathTo2 = "";

            for (int i = iBegin; i <= iEnd; i++) {
                sPathFrom = CGlobal.m_BASE_PATH + "PATCH_POOL/CLIENT_PATCH"
                    + i;
                sPathTo = CGlobal.m_BASE_PATH + "MODEL";

                //复制HOME文件
                sPathFrom2 = sPathFrom + "/HOME";
                sPathTo2 = sPathTo;
                CFileFunction.fCopyPathFile(sPathFrom2, sPathTo2);

                // i == iEnd is true only on the final pass, so a run that throws before reaching
                // 292 copies no PATCH files at all.
                if (i == iEnd) {//只复制最高版本的PATCH文件到model
                    sPathFrom2 = sPathFrom + "/PATCH";
                    sPathTo2 = sPathTo + "/Patch";
                    CFileFunction.fCopyPathFile(sPathFrom2, sPathTo2);
                }
                sPathFrom2 = sPathFrom + "/TRANS";
                sPathTo2 = sPathTo + "/Trans";
                CFileFunction.fCopyPathFile(sPathFrom2, sPathTo2);

                // Deletion comes after the copies, so a folder is removed only once its contents
                // were copied; if a copy throws, the catch ends the method and this folder and all
                // later ones stay in place.
                CFileFunction.fDeleteDirFile(sPathFrom);

                //删除zip文件
                String sFile = CGlobal.m_BASE_PATH + "PATCH_POOL/CLIENT_PATCH"
                    + i + ".zip";
                CFileFunction.fDeleteFile(sFile);

            }

            //复制Data目录
            sPathFrom2 = CGlobal.m_BASE_PATH + "PATCH_POOL/CLIENT_PATCH"
                + iSQL + "/HOME/Data";
            // Data is taken from folder 293, one past the loop range, so that folder is neither
            // merged by the loop nor deleted here.
            sPathTo2 = CGlobal.m_BASE_PATH + "MODEL/Data";
            CFileFunction.fCopyPathFile(sPathFrom2, sPathTo2);

            return true;
        } catch (java.lang.Exception ex) {
            sMessage = "fPatch_Model_DeleteFile() " + ex.toString();
            CLog.fLogPatch(sMessage);
            return false;
        }
    }

    /**
     * Prunes three log locations: Trans/log files at least 7 whole days old, files directly under
     * Patch named Patch plus ten characters plus .log regardless of age, and Patch/log files at
     * least 14 days old. Each deletion is logged with its full path. A single try covers all three
     * sweeps, so an exception in any of them ends the method with false and the later sweeps do
     * not run.
     */
    public boolean fDeleteLogFiles() {
        String sMessage = "";

        try {
            //删除trans log下的文件
            String sPath = CGlobal.m_HOME_PATH + "Trans/log";
            File f = new File(sPath);
            File[] ff = f.listFiles();
            int iCount = ff.length;
            for (int i = 0; i < iCount; i++) {
                if (ff[i].isFile()) {//只删除一星期前的文件
                    long lastModified = ff[i].lastModified();
                    Date date = new Date();
                    long nowTime = date.getTime();
                    // Age in whole days, truncated by integer division by 86,400,000 ms: a file
                    // modified 6 days 23 hours ago gives 6 and is kept, while one modified exactly
                    // 7 days ago gives 7 and is deleted.
                    long day = (nowTime - lastModified) / (3600 * 24 * 1000);
                    if (day >= 7) {//删除7天前的文件
                        String sFileName = ff[i].getName();
                        ff[i].delete();
                        sMessage = "Delete file " + sPath + "/" + sFileName;
                        CLog.fLogPatch(sMessage);
                    }
                }
            }

            //删除Patch目录下的log文件 PatchXXXXXXXXXX.log
            sPath = CGlobal.m_HOME_PATH + "Patch";
            f = new File(sPath);
            ff = f.listFiles();
            iCount = ff.length;
            for (int i = 0; i < iCount; i++) {
                if (ff[i].isFile()) {
                    String sFileName = ff[i].getName();
                    // Matches names of exactly 19 characters that start with Patch and whose last
                    // .log begins at index 15, that is Patch (5) plus 10 characters plus .log (4).
                    // Patch0123456789.log passes, while Patch1.log fails the length test.
                    if (sFileName.length() == 19
                        && sFileName.indexOf("Patch") == 0
                        && sFileName.lastIndexOf(".log") == 15) {
                        ff[i].delete();
                        sMessage = "Delete file " + sPath + "/" + sFileName;
                        CLog.fLogPatch(sMessage);
                    }
                }
            }

            //删除patch log下的文件，保留两星期
            sPath = CGlobal.m_HOME_PATH + "Patch/log";
            f = new File(sPath);
            ff = f.listFiles();
            iCount = ff.length;
            for (int i = 0; i < iCount; i++) {
                if (ff[i].isFile()) {//只删除14天前的文件
                    long lastModified = ff[i].lastModified();
                    Date date = new Date();
                    long nowTime = date.getTime();
                    // Same truncated-day computation with a 14-day threshold: a file 13.9 days old
                    // gives 13 and is kept.
                    long day = (nowTime - lastModified) / (3600 * 24 * 1000);
                    if (day >= 14) {//删除14天前的文件
                        String sFileName = ff[i].getName();
                        ff[i].delete();
                        sMessage = "Delete file " + sPath + "/" + sFileName;
                        CLog.fLogPatch(sMessage);
                    }
                }
            }
            return true;
        } catch (java.lang.Exception ex) {
            sMessage = "fDeleteLogFiles()() " + ex.toString();
            CLog.fLogPatch(sMessage);
            return false;
        }
    }

    /**
     * 设置Picture为隐藏文件
     */
    private void fHiddenPicture() {
        String sPath = CGlobal.m_HOME_PATH + "Shell/picture";
        // There is no try block here, so an exception from fSetHidden propagates to fTempTask,
        // whose catch then skips fDeleteLogFiles.
        CFileFunction.fSetHidden(sPath);
    }

    /**
     * 删除客户的老版本的Admin文件
     */
    public void fDeleteAdminFiles() {
        String sMessage = "";
        try {
            String sPath = CGlobal.m_HOME_PATH + "Shell/lang";
            new CFileFunction();

            File f = new File(sPath);
            File[] ff = f.listFiles();
            int iCount = ff.length;
            for (int i = 0; i < iCount; i++) {
                if (ff[i].isFile()) {
                    String sFileName = ff[i].getName();
                    // A name qualifies when _admin.properties occurs after its first character;
                    // for example, en_admin.properties matches at index 2. fCheckAdminFile then
                    // decides whether the file is deleted. Only regular files directly inside
                    // Shell/lang are examined.
                    String sPathFileName = ff[i].getAbsolutePath();
                    //判断是否Admin文件
                    if (sFileName.indexOf("_admin.properties") > 0) {
                        boolean bReturn = fCheckAdminFile(sPathFileName);
                        if (bReturn == true) {//删除文件
                            CFileFunction.fDeleteFile(sPathFileName);

                            //日志
                            sMessage = "fDeleteAdminFiles() Delete file = "
                                + sPathFileName;
                            CLog.fLogPatch(sMessage);
                        }
                    }
                }
            }
        } catch (java.lang.Exception ex) {
            // Exceptions, including reading the length of a null listing when Shell/lang is
            // absent, are logged and end the scan; the void return gives the caller no failure
            // signal.
            sMessage = "fDeleteAdminFiles()() " + ex.toString();
            CLog.fLogPatch(sMessage);

        }
    }

    /**
     * Returns true only for a file of exactly two lines whose second line contains the escaped
     * sequence below after its first character. Reading stops after three lines: a third line
     * means false at once, and an empty or one-line file leaves sLine2 null and also gives false.
     * Read errors are logged and give false.
     */
    public boolean fCheckAdminFile(String sFileName) {
        String sMessage = "";

        FileReader fileReader = null;
        BufferedReader bufferReader = null;

        try {
            fileReader = new FileReader(sFileName);
            bufferReader = new BufferedReader(fileReader);

            String sLine1 = null;
            String sLine2 = null;
            String sLine3 = null;

            //读前3行
            sLine1 = bufferReader.readLine();
            if (sLine1 != null) {
                sLine2 = bufferReader.readLine();
            }
            if (sLine2 != null) {
                sLine3 = bufferReader.readLine();
            }

            if (sLine3 != null) {
                return false;
            }

            //判断是否老版本Admin文件
            if (sLine2 != null) {
                // The Java literal doubles each backslash, so this searches the raw file text for
                // the backslash-u escapes as they are written in a properties file, not for the
                // decoded characters.
                if (sLine2.indexOf("\\u5B58\\u8D27\\u4EE3\\u7801") > 0) {//存货代码
                    return true;
                }
            }
            return false;
        } catch (java.lang.Exception ex) {
            sMessage = "fDeleteAdminFiles()() " + ex.toString();
            CLog.fLogPatch(sMessage);
            return false;

        } finally {
            // Closes the buffered wrapper and then the underlying reader; close errors are ignored
            // so they cannot replace the method's return value.
            try {
                if (bufferReader != null) {
                    bufferReader.close();
                }
                if (fileReader != null) {
                    fileReader.close();
                }
            } catch (java.lang.Exception ex) {

            }
        }
    }

    /**
     * Launches Tools/EPB_Shortcut.exe under the base path with the single argument
     * 3,m_HOME,m_HOME_PATH, which the trailing space in sCMD separates from the program path. True
     * means only that CRunCMD.fRun returned without throwing, and failures go to the general log
     * rather than the patch log.
     */
    public boolean fReCreate_Shortcut() {
        String sMessage = "";

        try {
            String sCMD = CGlobal.m_BASE_PATH + "Tools/EPB_Shortcut.exe ";
            String sParam = "3," + CGlobal.m_HOME + "," + CGlobal.m_HOME_PATH;
            String sCmd_Param = sCMD + sParam;
            CRunCMD.fRun(sCmd_Param);

            return true;
        } catch (java.lang.Exception ex) {
            sMessage = "fReCreate_Shortcut()() " + ex.toString();
            CLog.fLog(sMessage);
            return false;
        }
    }

    /**
     * Runs the shortcut rebuild only when m_OS_TYPE is 0, then the patch merge, admin-file
     * removal, hiding Shell/picture and log pruning, in that order. The boolean results of these
     * steps are ignored, so true means only that nothing threw up to this level.
     */
    public boolean fTempTask() {
        String sMessage = "";

        try {
            if (CGlobal.m_OS_TYPE == 0) {//生成新的桌面图标
                fReCreate_Shortcut();
            }
            mergePatch();

            //删除客户的老版本Admin文件
            fDeleteAdminFiles();

            //设置Picture为隐藏文件
            fHiddenPicture();

            //删除trans/patch/log目录下的老版本文件
            fDeleteLogFiles();

            return true;
        } catch (java.lang.Exception ex) {
            sMessage = "fTempTask() " + ex.toString();
            CLog.fLogPatch(sMessage);
            return false;
        }
    }

    /**
     * True means fLock succeeded on TEMP_TASK.lock under the base path. The finally block calls
     * fUnLock whenever the CLock was created, before the result reaches the caller.
     */
    public boolean fTempTaskPatch() {
        String sMessage = "";
        CLock clock = null;
        try {
            //Lock标志Lock文件存在处于锁定标识
            String sLockFile = CGlobal.m_BASE_PATH + "TEMP_TASK.lock";
            clock = new CLock();
            clock.m_File = sLockFile;
            if (clock.fLock() == false) {
                sMessage = "Lock " + clock.m_File + " fail.\r\n"
                    + "Maybe two process running";
                CLog.fLogPatch(sMessage);
                return false;
            }

            return true;
        } catch (java.lang.Exception ex) {
            sMessage = "fTempTaskPatch() " + ex.toString();
            CLog.fLogPatch(sMessage);
            return false;
        } finally {
            try {
                if (clock != null) {
                    clock.fUnLock();
                }
            } catch (java.lang.Exception ex) {

            }
        }
    }

    /**
     * Runs CClientPatch.mergePatch under MergePatch.lock in the base path. When fLock reports
     * failure, it logs the failure and returns false without merging. The finally block calls
     * fUnLock whether the merge returned or threw.
     */
    public boolean mergePatch() {
        String sMessage = "";
        CLock clock = null;
        try {
            //Lock标志Lock文件存在处于锁定标识
            String sLockFile = CGlobal.m_BASE_PATH + "MergePatch.lock";
            clock = new CLock();
            clock.m_File = sLockFile;
            if (clock.fLock() == false) {
                sMessage = "Lock " + clock.m_File + " fail.\r\n"
                    + "Maybe two process running";
                CLog.fLogPatch(sMessage);
                return false;
            }

            CClientPatch clientPatch = new CClientPatch();
            clientPatch.mergePatch();

            return true;
        } catch (java.lang.Exception ex) {
            sMessage = "mergePatch() " + ex.toString();
            CLog.fLogPatch(sMessage);
            return false;
        } finally {
            try {
                if (clock != null) {
                    clock.fUnLock();
                }
            } catch (java.lang.Exception ex) {

            }
        }
    }

    /**
     * Manual check: tests one fixed file path and prints the result, then runs the Shell/lang
     * admin-file sweep on the configured home path.
     */
    public static void main(String[] args) {
        CTempTask ctempTask = new CTempTask();

        boolean bReturn = ctempTask.fCheckAdminFile("d:\\demo_admin.properties");
        System.out.println("bReturn = " + bReturn);

        ctempTask.fDeleteAdminFiles();
    }
}
