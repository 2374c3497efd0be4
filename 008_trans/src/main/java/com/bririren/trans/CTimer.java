/*
 * Runs the background service. main stamps both liveness slots, sets JVM-wide network timeouts,
 * loads settings once and runs CTempTask's startup housekeeping, then hands control to fStart,
 * which loops until an exception escapes it. fStart keeps two worker threads going, TRANS (Th1,
 * which loops fRun_Trans) and PATCH (Th2, which loops fRun_Patch), and stops and recreates either
 * one when CGlobal.fCheckTimestamp returns true for its slot. Workers refresh slot 1 (trans) or
 * slot 2 (patch) around and within each pass. Each pass holds its own lock file and opens, then
 * closes, the shared CGlobal connections it uses.
 */
package com.bririren.trans;

import com.bririren.patch.CDownloadManager;
import com.bririren.patch.CLock;
import com.bririren.patch.EPB_File_Home;

public class CTimer {

    /**
     * Null means fStart will create and start a new thread on its next pass; fStart sets the field
     * to null after stopping a thread it reports as dead.
     */
    Thread th1 = null; //传送任务Th1 
    Thread th2 = null; //patch任务Th2
    //--------------------------------------
    //fRun_Trans()
    //--------------------------------------

    public void fRun_Trans() {
        // One transfer pass: stamp slot 1, take Trans.lock in the home path, open m_Conn_Trans for
        // m_HOME, create the trans web service, then run fFind_Transfer, refreshing slot 1 (which
        // fStart checks) between the longer steps. An exception is logged locally and uploaded
        // through m_Port_Trans. The finally block closes and nulls the connection, then unlocks,
        // then writes the end banner.
        String sMessage = "";
        CLock clock = null;
        try {
            //Clog
            CLog.fLog("T-------------------------------------------------------");
            CLog.fLog("Begin Transfer Timer ");

            //设置Timestamp
            CGlobal.fSetTimestamp(1);

            //Lock标志Lock文件存在处于锁定标识
            clock = new CLock();
            clock.m_File = CGlobal.m_HOME_PATH + "Trans.lock";
            // An early return here still passes through the finally block, so the end banner is
            // written for this path too.
            if (clock.fLock() == false) {
                sMessage = "Lock " + clock.m_File + " fail.\r\n"
                    + "Maybe two process running";
                CLog.fLog(sMessage);
                return;
            }

            //--------------各个状态都处理--------------------------------
            //连接Trans数据库
            CDatabase cdatabase = new CDatabase();
            // A connection left over from an earlier pass is closed before the shared field is
            // replaced with a new one.
            if (CGlobal.m_Conn_Trans != null) {
                CGlobal.m_Conn_Trans.close();
                CGlobal.m_Conn_Trans = null;
            }
            CGlobal.m_Conn_Trans = cdatabase.fGetConnect(CGlobal.m_HOME);

            //创建Trans,Port的webservice接口
            if (CGlobal.fCreate_Trans_Webservice() == false) {
                sMessage = "CTimer.fRun_Trans() invoke CGlobal.fCreate_Trans_Webservice() Error\r\n"
                    + CGlobal.m_TRANS_URL;
                CLog.fLogPatch(sMessage);
                return;
            }

            //设置Timestamp
            CGlobal.fSetTimestamp(1);

            EPB_Trans_Client epb_trans_client = new EPB_Trans_Client();

            //--------------传输中心记录同步，发送到各服务器，接收到的信息处理------------------------------
            epb_trans_client.fFind_Transfer();

            //设置Timestamp
            CGlobal.fSetTimestamp(1);

        } catch (java.lang.Exception ex) {
            sMessage = "CTimer.fRun_Trans() " + ex;
            CLog.fLog(sMessage);
            CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
        } finally {
            try {
                // The connection is closed before the lock is released, so it is gone by the time
                // another holder can take Trans.lock.
                if (CGlobal.m_Conn_Trans != null) {
                    CGlobal.m_Conn_Trans.close();
                    CGlobal.m_Conn_Trans = null;
                }
            } catch (java.lang.Exception ex) {
                System.out.println(ex);
            }

            try {
                if (clock != null) {
                    clock.fUnLock();
                }
            } catch (java.lang.Exception ex) {
                System.out.println(ex);
            }

            //Clog
            CLog.fLog("End Transfer Timer");
            CLog.fLog("T-------------------------------------------------------");
        }
    }

    //--------------------------------------
    //fRun_Patch()
    //--------------------------------------

    public void fRun_Patch() {
        // Patch pass under Patch.lock: creates the patch web service, reopens m_Conn_Patch for
        // m_HOME and m_Conn_Patch_Pool for m_Patch_Pool_DBName, refreshes settings, then downloads
        // patches and home files, stamping slot 2 between steps. Unlike the trans pass, the web
        // service is created before the old connections are closed, so on failure they stay open
        // until the finally block closes them.
        String sMessage = "";
        CLock clock = null;
        try {
            //Clog
            CLog.fLogPatch("P-------------------------------------------------------");
            CLog.fLogPatch("Begin Patch Timer ");

            //设置Timestamp
            CGlobal.fSetTimestamp(2);

            //Lock标志Lock文件存在处于锁定标识
            clock = new CLock();
            clock.m_File = CGlobal.m_HOME_PATH + "Patch.lock";
            if (clock.fLock() == false) {
                sMessage = "Lock " + clock.m_File + " fail.\r\n"
                    + "Maybe two process running";
                CLog.fLogPatch(sMessage);
                return;
            }

            //-------------各个状态都处理--------------------------------
            //连接Trans数据库
            CDatabase cdatabase = new CDatabase();
            
            //创建Patch的webservice接口
            if (CGlobal.fCreate_Patch_Webservice() == false) {
                sMessage = "CTimer.fRun_Patch() invoke CGlobal.fCreate_Patch_Webservice() Error\r\n"
                    + CGlobal.m_TRANS_URL;
                CLog.fLogPatch(sMessage);
                return;
            }
            
            //关闭旧的Patch连接
            if (CGlobal.m_Conn_Patch != null) {
                CGlobal.m_Conn_Patch.close();
                CGlobal.m_Conn_Patch = null;
            }
            //关闭旧的Patch Pool连接
            if (CGlobal.m_Conn_Patch_Pool != null) {
                CGlobal.m_Conn_Patch_Pool.close();
                CGlobal.m_Conn_Patch_Pool = null;
            }            
            
            CGlobal.m_Conn_Patch = cdatabase.fGetConnect(CGlobal.m_HOME);
            CGlobal.m_Conn_Patch_Pool = cdatabase.fGetConnect(CGlobal.m_Patch_Pool_DBName);
            
            //取同步信息
            EPB_Trans_Client epb_trans_client = new EPB_Trans_Client();
            epb_trans_client.fGetSetting();

            //Site_Num为空
            if (CGlobal.m_SITE_NUM == null || CGlobal.m_SITE_NUM.equals("")) {
                CLog.fLogPatch("Site not init,wait a minutes...");
                CGlobal.m_TIMER_PATCH = 10;
                return;
            }

            //--------------检查服务器是否有新版本发布-----------------
            CDownloadManager cdownloadManager = new CDownloadManager();
            // A failed patch download is only logged; the home-file download below still runs.
            if (cdownloadManager.fPatchAndDownload() == false) {
                CLog.fLogPatch("Download patch error");
            }

            //设置Timestamp
            CGlobal.fSetTimestamp(2);

            //--------------下载HOME文件目录文件------------------------------

            CLog.fLogPatch("F-------------------------------------------------------");
            CLog.fLogPatch("begin to download home files");
            EPB_File_Home epb_file_home = new EPB_File_Home();
            epb_file_home.fDownload_Home_File();
            CGlobal.fSetTimestamp(2);
            CLog.fLogPatch("End download home files");
            CLog.fLogPatch("F-------------------------------------------------------");

        } catch (java.lang.Exception ex) {
            sMessage = "CTimer.fRun_Patch() " + ex;
            CLog.fLogPatch(sMessage);
        } finally {
            try {
                // As in fRun_Trans, the connections are closed and nulled before the lock is
                // released.
                if (CGlobal.m_Conn_Patch != null) {
                    CGlobal.m_Conn_Patch.close();
                    CGlobal.m_Conn_Patch = null;
                }
                if (CGlobal.m_Conn_Patch_Pool != null) {
                    CGlobal.m_Conn_Patch_Pool.close();
                    CGlobal.m_Conn_Patch_Pool = null;
                }                
            } catch (java.lang.Exception ex) {
                System.out.println(ex);
            }

            try {
                if (clock != null) {
                    clock.fUnLock();
                }
            } catch (java.lang.Exception ex) {
                System.out.println(ex);
            }

            //Clog
            CLog.fLogPatch("End Patch Timer");
            CLog.fLogPatch("P-------------------------------------------------------");
        }
    }

    //--------------------------------
    //fStart()
    //---------------------------------

    public void fStart() {
        // Supervisor loop on the calling thread: each pass starts any missing worker, checks both
        // timestamps, then sleeps m_Timer_Setting_Main seconds (for example, 30 gives 30,000 ms).
        // Each step has its own catch, so one failure does not skip the others, but an exception
        // from the sleep reaches the outer catch and ends the loop.
        try {
            while (true) {
                //Th1
                try {
                    if (th1 == null) {
                        th1 = new Thread(new Th1());
                        th1.setName("TRANS");
                        th1.start();
                    }
                } catch (java.lang.Exception ex) {
                    CLog.fLog("CTimer.fStart1 " + ex.toString());
                }

                //Th2
                try {
                    if (th2 == null) {
                        th2 = new Thread(new Th2());
                        th2.setName("PATCH");
                        th2.start();
                    }
                } catch (java.lang.Exception ex) {
                    CLog.fLog("CTimer.fStart()2 " + ex.toString());
                }

                //检查Trans线程是否死亡了
                try {
                    // A true result is logged as a dead trans thread. The thread is stopped and
                    // dropped so the next pass starts a fresh one, its service and port references
                    // are cleared, and the trans sleep flag is set.
                    if (CGlobal.fCheckTimestamp(1)) {
                        CLog.fLog("Trans thread is dead");
                        th1.stop();
                        th1 = null;
                        CGlobal.m_Service_Trans = null;
                        CGlobal.m_Port_Trans = null;
                        CGlobal.m_bTrans_Sleep = true;
                    }
                } catch (java.lang.Exception ex) {
                    CLog.fLog("CTimer.fStart()3 " + ex.toString());
                }

                //检查Patch线程是否死亡了
                try {
                    if (CGlobal.fCheckTimestamp(2)) {
                        CLog.fLog("Patch thread is dead");
                        th2.stop();
                        th2 = null;
                        CGlobal.m_Service_Patch = null;
                        CGlobal.m_Port_Patch = null;
                        CGlobal.m_bPatch_Sleep = true;
                    }
                } catch (java.lang.Exception ex) {
                    CLog.fLog("CTimer.fStart()4 " + ex.toString());
                }

                //休眠
                Thread.sleep(CGlobal.m_Timer_Setting_Main * 1000);
            }
        } catch (java.lang.Exception ex) {
            CLog.fLog(ex.toString());
        }
    }

    //---------------Main---------------------------
    public static void main(String[] args) {
        // The inner try lets startup failures fall through to the supervisor: if the settings
        // fetch or housekeeping throws, fixed intervals of 120 s for trans and 600 s for patch are
        // set and fStart still runs.
        try {
            try {
                // Both slots are stamped before the slow settings fetch and housekeeping, ahead of
                // fStart's first check.
                CGlobal.fSetTimestamp(1);
                CGlobal.fSetTimestamp(2);

                //超时
                System.setProperty("sun.net.client.defaultConnectTimeout", "60000");
                System.setProperty("sun.net.client.defaultReadTimeout", "60000");

                //同步信息取不到，不可以开始。
                EPB_Trans_Client epb_trans_client = new EPB_Trans_Client();
                epb_trans_client.fGetSetting_Once();

                //处理临时文件
                CTempTask ctempTask = new CTempTask();
                ctempTask.fTempTask();

            } catch (java.lang.Exception ex) {
                CGlobal.m_TIMER_TRANS = 120;
                CGlobal.m_TIMER_PATCH = 600;
                String sMessage = "CTimer.main() " + ex.toString();
                CLog.fLog(sMessage);
            }

            CTimer timer = new CTimer();
            timer.fStart();
        } catch (java.lang.Exception ex) {
            String sMessage = "CTimer.main() " + ex.toString();
            CLog.fLog(sMessage);
        }
    }

    //--------------class Th1()-------------------------------------

    class Th1 implements Runnable {

        /**
         * Worker cycle: clear the sleep flag, stamp slot 1, run one transfer pass, stamp again,
         * set the sleep flag and sleep m_TIMER_TRANS seconds. The catch sits inside the loop, so
         * an exception, including an interrupted sleep, is logged and the next pass starts at once
         * without sleeping.
         */
        public void run() {
            while (true) {
                try {
                    //Set start running flag
                    CGlobal.m_bTrans_Sleep = false;

                    //设置Timestamp
                    CGlobal.fSetTimestamp(1);

                    //Run
                    fRun_Trans();

                    //设置Timestamp
                    CGlobal.fSetTimestamp(1);

                    //Set sleep flag
                    CGlobal.m_bTrans_Sleep = true;

                    //Sleep
                    Thread.sleep(CGlobal.m_TIMER_TRANS * 1000);
                } catch (java.lang.Exception ex) {
                    String sMessage = "Th1.run() " + ex.toString();
                    CLog.fLog(sMessage);
                }
            }
        }
    }

    //--------------class Th2()-------------------------------------

    class Th2 implements Runnable {

        /**
         * Same cycle as Th1 on slot 2 with m_TIMER_PATCH seconds, which fRun_Patch itself lowers
         * to 10 while the site number is unset.
         */
        public void run() {
            while (true) {
                try {
                    //Set start running flag
                    CGlobal.m_bPatch_Sleep = false;

                    //设置Timestamp
                    CGlobal.fSetTimestamp(2);

                    //Run
                    fRun_Patch();

                    //设置Timestamp
                    CGlobal.fSetTimestamp(2);

                    //Set sleep flag
                    CGlobal.m_bPatch_Sleep = true;

                    //Sleep
                    Thread.sleep(CGlobal.m_TIMER_PATCH * 1000);
                } catch (java.lang.Exception ex) {
                    String sMessage = "Th2.run() " + ex.toString();
                    CLog.fLog(sMessage);
                }
            }
        }
    }
}
