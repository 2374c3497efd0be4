/*
 * Runs a transfer job and a patch job on two background threads under a supervisor loop. Each
 * worker repeatedly calls its job and then sleeps for its own interval. Each job takes a lock
 * file, opens connections into shared CGlobal fields, does its work and closes them in finally.
 * Workers and jobs refresh CGlobal timestamp slot 1 (transfer) or 2 (patch), and fStart uses those
 * slots to stop and replace a worker that CGlobal.fCheckTimestamp flags. main loads settings once,
 * runs a temporary task, then enters fStart.
 */
package com.bririren.trans;

import com.bririren.patch.CDownloadManager;
import com.bririren.patch.CFileFunction;
import com.bririren.patch.CLock;
import com.bririren.patch.EPB_File_Home;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.List;

public class CTimer
{
	/**
	 * Worker threads for transfer and patch; null tells fStart to create and start a new one on
	 * its next pass.
	 */
	Thread			th1,th2;
	
	public CTimer()
	{
		th1 = null; 
		th2 = null;
		
	}
	public void fRun_Trans()
	{
		String sMessage = "";
		CLock clock = null;
		try
		{
			CLog.fLog("T-------------------------------------------------------");
			CLog.fLog("Begin Transfer Timer ");
			
			// Refreshes slot 1, which fStart checks through CGlobal.fCheckTimestamp to decide
			// whether to stop the transfer thread.
			CGlobal.fSetTimestamp(1);
			
			clock	= new CLock();
			clock.m_File = CGlobal.m_HOME_PATH + "Trans.lock";
			
			// When fLock fails the run returns before touching the database; the finally block
			// still runs.
			if (!clock.fLock())
			{
				sMessage = "Lock " + clock.m_File + " fail.\r\nMaybe two process running";
				CLog.fLog(sMessage);
				return;
			}
			CDatabase	cdatabase = new CDatabase();
			// A connection left over from a previous run is closed before a fresh one is opened on
			// CGlobal.m_HOME.
			if (CGlobal.m_Conn_Trans != null)
			{
				CGlobal.m_Conn_Trans.close();
				CGlobal.m_Conn_Trans = null;
			}
			CGlobal.m_Conn_Trans = cdatabase.fGetConnect(CGlobal.m_HOME);
			// The transfer web service must exist before CGlobal.m_Port_Trans is used below; on
			// failure the run ends and finally closes the connection.
			if (! CGlobal.fCreate_Trans_Webservice())
			{
				sMessage = "CTimer.fRun_Trans() invoke CGlobal.fCreate_Trans_Webservice() Error\r\n" +
					CGlobal.m_TRANS_URL;
				CLog.fLogPatch( sMessage);
				return;
			}
			//Get db id from the web service and write Setting.xml
			if (CGlobal.m_DB_ID.equals(""))
			{
				List lstHomes = CGlobal.m_Port_Trans.fGetHomeInformation2();
				String sDB_ID = (lstHomes.get(3) == null) ? null : lstHomes.get(3).toString();
				if ((sDB_ID != null) && (!sDB_ID.equals("")))
				{	
					CGlobal.m_DB_ID = sDB_ID.trim();
					
					String sSetting_File = CGlobal.m_BASE_PATH  + CGlobal.m_HOME + "/Setting.xml";
					String sSetting_XML = "<?xml version='1.0' encoding='utf-8'?>\r\n"
						+ "<SETTING>\r\n" 
						+ "<DB_ID>" + CGlobal.m_DB_ID + "</DB_ID>\r\n"
						+ "<HOME>" + CGlobal.m_HOME + "</HOME>\r\n" 
						
						+ "<TRANS_URL>\r\n"
						+ CGlobal.m_TRANS_URL
						+ "\r\n</TRANS_URL>\r\n"
						
						+ "<EPB_URL>\r\n"
						+ CGlobal.m_EPB_URL
						+ "\r\n</EPB_URL>\r\n"
						
						+ "<DEBUG>"
						+ "N"
						+ "</DEBUG>\r\n"
						+ "</SETTING>";
					CLog.fLog(sSetting_XML);
					CFileFunction	cfilefunction = new CFileFunction();
					// The old file is deleted first, so opening the FileWriter in append mode
					// still leaves a file holding only the new XML.
					cfilefunction.fDeleteFile(sSetting_File);
					PrintWriter logFile;
					logFile = new PrintWriter(new FileWriter(sSetting_File,true),true);
					logFile.println(sSetting_XML);
			        logFile.close();
				}
			}
			//==================================================|
			//start transfer.                                   |
			//--------------------------------------------------|
			CGlobal.fSetTimestamp(1);
			EPB_Trans_Client	epb_trans_client = new EPB_Trans_Client();
			epb_trans_client.fFind_Transfer();
			CGlobal.fSetTimestamp(1);
		}
		catch (Exception ex)
		{
			sMessage = "CTimer.fRun_Trans() " + ex;
			CLog.fLog(sMessage);
			// Errors go to the local log and are also sent through CGlobal.m_Port_Trans via
			// CLog.fLogUpload.
			CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
		}
		finally
		{
			try
			{
				// Connection and lock are released in separate try blocks so a failing close still
				// lets fUnLock run.
				if (CGlobal.m_Conn_Trans != null)
				{
					CGlobal.m_Conn_Trans.close();
					CGlobal.m_Conn_Trans = null;
				}
			}
			catch (Exception exx)
			{
				System.out.println(exx);
			}
			
			
			try
			{
				if (clock != null)
					clock.fUnLock();
			}
			catch (Exception exx)
			{
				System.out.println(exx);
			}	
			CLog.fLog("End Transfer Timer");
			CLog.fLog("T-------------------------------------------------------");
		}
	}
	public void fRun_Patch()
	{
		String sMessage = "";
		CLock clock = null;
		try
		{
			CLog.fLogPatch("P-------------------------------------------------------");
			CLog.fLogPatch("Begin Patch Timer ");
			
			// Slot 2 is the patch thread's timestamp, refreshed before and after each long step.
			CGlobal.fSetTimestamp(2);
			
			clock	= new CLock();
			clock.m_File = CGlobal.m_HOME_PATH + "Patch.lock";
			
			if (! clock.fLock())
			{
				//Maybe two process running.
				sMessage = "Lock " + clock.m_File + " fail.\r\nMaybe two process running";
				CLog.fLogPatch(sMessage);
				return;
			}
			
			CDatabase	cdatabase = new CDatabase();
			//==================================================|
			//Check and Reconnect Webservice in every timer.    |
			//--------------------------------------------------|
			if (!CGlobal.fCreate_Patch_Webservice())
			{
				sMessage = "CTimer.fRun_Patch() invoke CGlobal.fCreate_Patch_Webservice() Error\r\n" +
				CGlobal.m_TRANS_URL;
				CLog.fLogPatch(sMessage);
				return;
			}
			
			// Both patch connections, one on the home database and one on
			// CGlobal.m_Patch_Pool_DBName, are reopened on every run.
			if (CGlobal.m_Conn_Patch != null)
			{
				CGlobal.m_Conn_Patch.close();
				CGlobal.m_Conn_Patch = null;
			}
			
			if (CGlobal.m_Conn_Patch_Pool != null)
			{
				CGlobal.m_Conn_Patch_Pool.close();
				CGlobal.m_Conn_Patch_Pool =null;
			}
			CGlobal.m_Conn_Patch = cdatabase.fGetConnect(CGlobal.m_HOME);
			CGlobal.m_Conn_Patch_Pool = cdatabase.fGetConnect(CGlobal.m_Patch_Pool_DBName);
			//==================================================|
			//start patch and download file.                    |
			//--------------------------------------------------|
			CDownloadManager cdownloadmanager = new CDownloadManager();
			// A failed patch download is only logged; home file downloading still follows.
			if (!cdownloadmanager.fPatchAndDownload())
			{
				CLog.fLogPatch("Download patch error");
			}
			CGlobal.fSetTimestamp(2);
			//==================================================|
			//start download home file.                         |
			//--------------------------------------------------|
			CLog.fLogPatch("F-------------------------------------------------------");
			CLog.fLogPatch("begin to download home files");
			EPB_File_Home	epb_file_home = new EPB_File_Home();
			epb_file_home.fDownload_Home_File();
			CGlobal.fSetTimestamp(2);
			CLog.fLogPatch("End download home files");
			CLog.fLogPatch("F-------------------------------------------------------");
		}
		catch (Exception ex)
		{
			sMessage = "CTimer.fRun_Patch() " + ex;
			CLog.fLogPatch(sMessage);
		}
		finally
		{
			try
			{
				// Nulling each connection after close lets the next run's null checks skip it.
				if (CGlobal.m_Conn_Patch != null)
				{
					CGlobal.m_Conn_Patch.close();
					CGlobal.m_Conn_Patch = null;
				}
				if (CGlobal.m_Conn_Patch_Pool != null)
				{
					CGlobal.m_Conn_Patch_Pool.close();
					CGlobal.m_Conn_Patch_Pool = null;
				}
			}
			catch (Exception exx)
			{
				System.out.println(exx);
			}

			try
			{
				if (clock != null)
					clock.fUnLock();
			}
			catch (Exception exx)
			{
				System.out.println(exx);
			}	
			CLog.fLogPatch("End Patch Timer");	
			CLog.fLogPatch("P-------------------------------------------------------");
		}
	}
	public void fStart()
	{
		try
		{
			// Supervisor loop; it exits only when an exception escapes the inner blocks, such as
			// an interrupted sleep.
			while(true)
			{
				try
				{
					if (th1 == null)
					{
						th1 = new Thread(new Th1());
						th1.setName("TRANS");
						th1.start();
					}
				}
				catch (Exception ex)
				{
					CLog.fLog("CTimer.fStart1 " + ex.toString());
				}
				try
				{
					if (th2 == null)
					{
						th2 = new Thread(new Th2());
						th2.setName("PATCH");
						th2.start();
					}
				}
				catch (Exception ex)
				{
					CLog.fLog("CTimer.fStart()2 " + ex.toString());
				}
				try
				{
					// When slot 1 is flagged, the transfer thread is stopped, its web service
					// handles are dropped so the next run recreates them, and th1 is cleared so
					// the next pass starts a replacement.
					if (CGlobal.fCheckTimestamp(1))
					{
						CLog.fLog("Trans thread is dead");
						th1.stop();
						th1 = null;
						CGlobal.m_Service_Trans = null;
						CGlobal.m_Port_Trans = null;
						
						CGlobal.m_bTrans_Sleep = true;
					}
				}
				catch (Exception ex)
				{
					CLog.fLog("CTimer.fStart()3 " + ex.toString());
				}
				try
				{
					if (CGlobal.fCheckTimestamp(2))
					{
						CLog.fLog("Patch thread is dead");
						th2.stop();
						th2 = null;
						CGlobal.m_Service_Patch = null;
						CGlobal.m_Port_Patch = null;
						CGlobal.m_bPatch_Sleep = true;
					}
				}
				catch (Exception ex)
				{
					CLog.fLog("CTimer.fStart()4 " + ex.toString());
				}
				// Pass interval in seconds: an m_Timer_Setting_Main of 30 sleeps 30000 ms.
				Thread.sleep((CGlobal.m_Timer_Setting_Main * 1000));
			}
		}
		catch (Exception ex)
		{
			CLog.fLog(ex.toString());
		}
	}
	//==================================================|
		//Thread one.                                       |
		//--------------------------------------------------|
		class Th1 implements Runnable 
		{
			public void run()
			{
				try
				{
					while(true)
					{	
						try
						{
							// The sleep flag is false while a run is in progress and true during
							// the m_TIMER_TRANS wait, for example 120 seconds after the fallback
							// in main.
							CGlobal.m_bTrans_Sleep = false;
							CGlobal.fSetTimestamp(1);
							fRun_Trans();
							CGlobal.fSetTimestamp(1);
							CGlobal.m_bTrans_Sleep = true;
							Thread.sleep((CGlobal.m_TIMER_TRANS * 1000));
						}
						catch (Exception ex)
						{
							// Catching inside the loop keeps the worker looping after a failed run
							// or an interrupted sleep.
							String sMessage = "Th1.run() " + ex.toString();
							CLog.fLog(sMessage);
						}
					}
				}
				catch (Exception ex)
				{
					//Nothing.
				}
			}
		}
		//==================================================|
		//Thread two.                                       |
		//--------------------------------------------------|
		class Th2 implements Runnable
		{
			public void run()
			{
				try
				{
					while(true)
					{	
						try
						{
							// Same cycle as the transfer thread, using slot 2, m_bPatch_Sleep and
							// the m_TIMER_PATCH interval.
							CGlobal.m_bPatch_Sleep = false;
							CGlobal.fSetTimestamp(2);
							fRun_Patch();
							CGlobal.fSetTimestamp(2);
							CGlobal.m_bPatch_Sleep = true;
		    			    Thread.sleep((CGlobal.m_TIMER_PATCH * 1000));
						}
						catch (Exception ex)
						{
							String sMessage = "Th2.run() " + ex.toString();
							CLog.fLog(sMessage);
						}
					}
				}
				catch (Exception ex)
				{
					//Nothing.
				}
			}
		}
		
	//==================================================|
	//start from here                                   |
	//--------------------------------------------------|
	public static void main(String arg[])
	{
		try
		{
			try
			{
				CGlobal.fSetTimestamp(1);
				CGlobal.fSetTimestamp(2);
				// Sets 60000 ms connect and read timeouts for the JDK's sun.net network clients,
				// so web service calls give up after a minute.
				System.setProperty("sun.net.client.defaultConnectTimeout", "60000");
				System.setProperty("sun.net.client.defaultReadTimeout", "60000");
				
				//==================================================|
				//First fetch web service url and db id from setting. |
				//--------------------------------------------------|
				EPB_Trans_Client	epb_trans_client = new EPB_Trans_Client();
				epb_trans_client.fGetSetting_Once();
				//==================================================|
				//Temp Role or to call interface.                 |
				//--------------------------------------------------|
				CTempTask	ctemptask = new CTempTask();
				ctemptask.fTempTask();
			}
			catch (Exception ex)
			{
					// If loading settings or the temp task fails, fixed intervals of 120 seconds
					// for transfer and 600 for patch are used, and the timer still starts.
					CGlobal.m_TIMER_TRANS = 120;
					CGlobal.m_TIMER_PATCH = 600;
				{
					String sMessage = "CTimer.main() " +ex.toString();
					CLog.fLog(sMessage);
				}
			}
			// fStart loops without end, so in normal operation main does not return.
			CTimer	timer = new CTimer();
			timer.fStart();
		}
		catch (Exception ex)
		{
			String sMessage = "CTimer.main() " +ex.toString();
			CLog.fLog(sMessage);
		}
	}
}
