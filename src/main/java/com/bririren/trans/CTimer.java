/*
 * Long-running process that repeats a data-transfer job and a patch-download job on two supervised
 * background threads, plus a socket server thread. main applies HTTP timeouts, a deserialization
 * filter, optional proxy settings and a one-time settings read. It then starts the socket server
 * and enters fStart's endless supervision loop. Th1 runs fRun_Trans and Th2 runs fRun_Patch, each
 * followed by a sleep. Each job refreshes CGlobal timestamp slot 1 (transfer) or slot 2 (patch) as
 * it goes, and when CGlobal.fCheckTimestamp reports a slot, fStart stops that thread and starts a
 * new one on its next pass. Each job holds a lock file and its own CGlobal database connections,
 * which it reopens at the start and closes at the end.
 */
package com.bririren.trans;

import java.lang.Exception;

import com.bririren.patch.CClientPatch;
import com.bririren.patch.CDownloadManager;
import com.bririren.patch.CLock;
import com.bririren.patch.EPB_File_Home;

import java.io.ObjectInputFilter;
import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.util.Properties;

import org.json.JSONObject;

public class CTimer {
	/**
	 * Null means no transfer thread is running, so fStart's next pass creates one; fStart sets it
	 * back to null after killing a stuck thread.
	 */
	Th1 th1=null;
	Th2 th2=null;
	/**
	 * Lock objects for Trans.lock and File.lock, created anew on each run and released in the
	 * jobs' finally blocks, when a thread ends on stopFlag, or by fStart when it kills a thread.
	 */
	CLock clockTrans=null;
	CLock clockPatch=null; 
	
	//执行传盘
	public void fRun_Trans(){
		String sMessage="";
		try{
			CLog.fLog("T-------------------------------------------------------");
			CLog.fLog("Begin Transfer Timer ");	
			// The timestamp is refreshed before, during and after the job so that the supervisor
			// in fStart can tell a long but active run from a stuck one.
			CGlobal.fSetTimestamp(1);
			
			//锁定文件，防止多个多个程序运行
			clockTrans=new CLock();
			clockTrans.m_File=CGlobal.m_HOME_PATH+"Trans.lock";
			// When the lock cannot be taken, the method returns before fRun_Trans2, and no
			// transfer is attempted in this cycle.
			if(!clockTrans.fLock()){
				sMessage="Lock "+clockTrans.m_File+" fail.\r\nMaybe two process running";
				CLog.fLog(sMessage);
				return;
			}
			
			//执行主程序
			fRun_Trans2();
			
		}
		catch(Exception ex){
			ex.printStackTrace();
			sMessage="CTimer.fRun_Trans() "+ex;
			CLog.fLog(sMessage);
			CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
		}	
		finally{				
			CLog.fLog("End Transfer Timer");		
			CLog.fLog("T-------------------------------------------------------");
			
		}
	}
	
	/**
	 * Must run after fRun_Trans has taken clockTrans, because its finally block is what releases
	 * that lock. Any connection left over from an earlier run is rolled back and closed first,
	 * then a fresh one on CGlobal.m_HOME is stored in CGlobal.m_Conn_Trans for the transfer.
	 */
	public void fRun_Trans2(){
		String sMessage="";	
		try{
			CDatabase cdatabase = new CDatabase();
			
			//获取连接
			if(CGlobal.m_Conn_Trans!=null){
				CDatabase.fRollback(CGlobal.m_Conn_Trans);
				CGlobal.m_Conn_Trans.close();
				CGlobal.m_Conn_Trans=null;
			}
			CGlobal.m_Conn_Trans=cdatabase.fGetConnect(CGlobal.m_HOME);	
			CGlobal.fSetTimestamp(1);
			
			//执行传盘
			EPB_Trans_Client epb_Trans_Client=new EPB_Trans_Client();
			epb_Trans_Client.fFind_Transfer();
			CGlobal.fSetTimestamp(1);
		}
		catch(Exception ex){
			ex.printStackTrace();
			sMessage="CTimer.fRun_Trans2() "+ex;			
			CLog.fLog(sMessage);
			CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
		}	
		finally{
			try{
				if(CGlobal.m_Conn_Trans!=null){
					// Rolling back before close discards any work the transfer did not commit
					// itself, and the connection is nulled so the next run starts from nothing.
					CDatabase.fRollback(CGlobal.m_Conn_Trans);
					CGlobal.m_Conn_Trans.close();
					CGlobal.m_Conn_Trans=null;
				}	
				
			}
			catch(Exception ex){
				System.out.println(ex);
			}
			try{
				//关闭锁
				if(clockTrans!=null){
					clockTrans.fUnLock();
				}
			}
			catch(Exception ex){
				System.out.println(ex);
			}
		}	
	}
	
	//从Center下载更新包,更新本系统
	//注：fTempTask()和fEPB_CLIENT_PATCH_Upgrade()在主线程启动前，已执行
	public void fRun_Patch(){
		String sMessage="";
		// Set only after the center confirms the PATCH channel started, so the finally block sends
		// STOP only for a channel this run opened.
		boolean channelStart=false;
		try{
			CLog.fLogPatch("P-------------------------------------------------------");
			CLog.fLogPatch("Begin File Timer ");	
			CGlobal.fSetTimestamp(2);
						
			//锁定文件，防止多个多个程序运行
			clockPatch=new CLock();
			clockPatch.m_File=CGlobal.m_HOME_PATH+"File.lock";
			if(!clockPatch.fLock()){
				sMessage="Lock "+clockPatch.m_File+" fail.\r\nMaybe two process running";
				CLog.fLogPatch(sMessage);
				return;
			}	
			
			CDatabase cdatabase = new CDatabase();
			//获取Patch Webservice
			if(!CGlobal.fCreate_Patch_Webservice()){
				sMessage="CTimer.fRun_Patch() invoke CGlobal.fCreate_Patch_Webservice() Error\r\n"+CGlobal.m_TRANS_URL;
				CLog.fLogPatch(sMessage);
				return;
			}
			
			//获取数据库连接
			if(CGlobal.m_Conn_Patch!=null){
				CGlobal.m_Conn_Patch.close();
				CGlobal.m_Conn_Patch=null;
			}
			// Both the HOME and patch-pool connections are closed and reopened on every run, and
			// closed again in the finally block.
			if(CGlobal.m_Conn_Patch_Pool!=null){
				CGlobal.m_Conn_Patch_Pool.close();
				CGlobal.m_Conn_Patch_Pool=null;
			}
			//HOME数据库连接
			CGlobal.m_Conn_Patch=cdatabase.fGetConnect(CGlobal.m_HOME);
			//EPB_POOL数据库连接 
			CGlobal.m_Conn_Patch_Pool=cdatabase.fGetConnect(CGlobal.m_Patch_Pool_DBName);
			
			
			//检查系统是否已初始化，如果没有初始化，则稍后再去检查并下载文件
			EPB_Trans_Client EPB_Trans_Client=new EPB_Trans_Client();
			EPB_Trans_Client.fGetSetting();				
			// An empty site number means the site is not initialised. Setting m_TIMER_PATCH to 10
			// makes Th2 sleep only 10 seconds before trying again.
			if(CGlobal.m_SITE_NUM==null||CGlobal.m_SITE_NUM.equals("")){
				CLog.fLogPatch("Site not init,wait a minutes...");
				CGlobal.m_TIMER_PATCH=10;//10秒钟再去检查				
				return;
			}
			
			//检查是否需要执行Patch和Home 包更新
			CDownloadManager cdownloadManager = new CDownloadManager(); 
			boolean needDownload= cdownloadManager.fCheckPatchChannel();
			
			if(needDownload){
				CLog.fLogPatch("need download patch or home file");
			}
			else{
				CLog.fLogPatch("No need download patch or home file");
			}
			
			boolean needPatch=false;
			//无论是否需要下载文件，都判断是否要执行升级
			if(cdownloadManager.m_Client_CURR_VER_NUM<cdownloadManager.m_AP_CURR_VER_NUM){ 
				//当前POS版本号小于center版本号，则需要执行升级代码
				needPatch=true;
				CLog.fLogPatch("need patch");
			}
			else{
				needPatch=false;
				CLog.fLogPatch("No need patch");
			}
			
			//不需要执行升级，也不需要下载文件，直接返回
			if(!needPatch){
				// The PATCH channel is started only when files need downloading but no upgrade is
				// pending; when an upgrade is pending, the download below goes ahead without
				// starting the channel.
				if(!needDownload){
					CLog.fLogPatch("No need patch and download,return");
					return;					
				}
				//启动PATCH通道，下载PATCH
				//调用center接口， 启动同步通道 PATCH
				String returnStr = CGlobal.m_Port_Patch.fTransSynChannel(CGlobal.m_Password, CGlobal.m_DB_ID,CGlobal.m_SITE_NUM,"PATCH", "START","");
				JSONObject returnJSONObject = new JSONObject(returnStr);
				String STATUS = returnJSONObject.optString("STATUS","");
				String CODE = returnJSONObject.optString("CODE","");
				String MSG = returnJSONObject.optString("MSG","");
				// The center's reply is JSON. Any STATUS other than "S", including a missing one
				// (which optString turns into ""), aborts the run before anything is downloaded.
				if(!"S".equals(STATUS)){
					CLog.fLogPatch("Start Channel PATCH Error: STATUS="+STATUS+" CODE="+CODE+" MSG="+MSG);
					return;
				}				
				channelStart=true;//表示通道已启动
				CLog.fLogPatch("Start Channel PATCH OK");
				
			}
			
						
			//下载Patch
			//文件标志为1时，表示轮询下载所有PATCH文件，放在HOME目录上
			CLog.fLogPatch("begin to download Patch files");
			// A failed download is only logged, so the run still continues to the home-file step
			// below.
			if(!cdownloadManager.fPatchAndDownload(CDownloadManager.SMALL_PATCH)){
				CLog.fLogPatch("Download patch error");
			}
			CLog.fLogPatch("End download Patch files");
			CGlobal.fSetTimestamp(2);
			CLog.fLogPatch("F-------------------------------------------------------");
			//如果服务器正在升级中，则提交等待，不去下载HOME文件和PATCH文件
			if(cdownloadManager.m_WaitFor_Upgrade){
				CLog.fLogPatch("Wait for Upgrade ,no need download home file");	
			}
			else{
				//下载HOME文件
				CLog.fLogPatch("begin to download home files");
				EPB_File_Home EPB_File_Home=new EPB_File_Home();
				EPB_File_Home.fDownload_Home_File();
				CGlobal.fSetTimestamp(2);
				CLog.fLogPatch("End download home files");
				
				//再次下载Patch
				//文件标志为2时，表示轮询下载所有需要升级的PATCH文件，会下载到Patch目录上
				//如果不需要下載,则不动作
				CLog.fLogPatch("begin to download Patch files");
				// This second pass (flag 2) fetches the patch files still needed for the upgrade,
				// and mergePatch runs right after it even when this pass reports an error.
				if(!cdownloadManager.fPatchAndDownload(2)){
					CLog.fLogPatch("Download patch error");
				}
				
				//文件标志为2时，表示下载所有需要的PATCH文件完成，开始执行patch包合并
				CLog.fLogPatch("begin to merge Patch files");
				CClientPatch cclientPatch=new CClientPatch();
				cclientPatch.mergePatch();			
				
				CLog.fLogPatch("End merge Patch files");
				CLog.fLogPatch("End download Patch files");
			}
			CLog.fLogPatch("F-------------------------------------------------------");
		}
		catch(Exception ex){
			ex.printStackTrace();
			sMessage="CTimer.fRun_Patch() "+ex;
			CLog.fLogPatch(sMessage);
		}	
		finally{
			//停止PATCH通道
			if(channelStart){
				// Errors from the STOP call are logged but not rethrown, so the connections and
				// the lock below are still released.
				try{
					String returnStr = CGlobal.m_Port_Patch.fTransSynChannel(CGlobal.m_Password, CGlobal.m_DB_ID,CGlobal.m_SITE_NUM,"PATCH", "STOP","");
					JSONObject returnJSONObject = new JSONObject(returnStr);
					String STATUS = returnJSONObject.optString("STATUS","");
					String CODE = returnJSONObject.optString("CODE","");
					String MSG = returnJSONObject.optString("MSG","");
					CLog.fLogPatch("Stop Channel PATCH: STATUS="+STATUS+" CODE="+CODE+" MSG="+MSG);
				}
				catch(Exception exx){	
					sMessage="fRun_Patch() Stop Channel: "+exx.toString();
					CLog.fLogPatch(sMessage);
				}
			}
			
			//关闭数据库连接
			try{
				// These connections were set to null at the start and reopened during the run, so
				// a null check guards runs that returned before reopening them.
				if(CGlobal.m_Conn_Patch!=null){
					CGlobal.m_Conn_Patch.close();
					CGlobal.m_Conn_Patch=null;
				}
				if(CGlobal.m_Conn_Patch_Pool!=null){
					CGlobal.m_Conn_Patch_Pool.close();
					CGlobal.m_Conn_Patch_Pool=null;
				}
			}
			catch(Exception ex){
				System.out.println(ex);
			}
			try{
				//关闭锁
				if(clockPatch!=null){
					clockPatch.fUnLock();
				}
			}
			catch(Exception ex){
				System.out.println(ex);
			}
			
			CLog.fLogPatch("End File Timer");		
			CLog.fLogPatch("P-------------------------------------------------------");
			
		}
	}	
	
	/**
	 * Runs forever on the calling thread and never returns unless an exception escapes the inner
	 * blocks, such as an interrupted sleep. Each pass starts any missing worker thread, then
	 * checks each thread's heartbeat and kills a stuck one, so a replacement starts on the next
	 * pass.
	 */
	public void fStart(){
		try{
			while(true){
				//交易数据传送
				try{		
					if(th1==null){						
						th1=new Th1();
						th1.setName("TRANS");
						th1.start();			
					}				
				}
				catch(Exception ex){
					CLog.fLog("CTimer.fStart1 "+ex.toString());
				}
				
				
				//程序和数据文件更新处理
				if(!CGlobal.m_MID_BOOL){
					try{
						//后台启动下载进程
						if(th2==null){
							th2=new Th2();
							th2.setName("PATCH");
							th2.start();							
						}							
					}
					catch(Exception ex){
						CLog.fLog("CTimer.fStart()2 "+ex.toString());
					}
				}					
				
				//检查是否Thread是否lock
				try{
					// Reached in the same pass that created th1, so th1 is not null here unless
					// its creation threw.
					if(CGlobal.fCheckTimestamp(1)){
						CLog.fLog("Trans thread is dead");
						// The flag is set before interrupt so that, when the interrupted sleep
						// lands in run's catch, the next loop pass sees stopFlag and exits. stop()
						// then ends the thread if it is busy elsewhere.
						th1.stopFlag = true; 
						try{
							//关闭锁
							if(clockTrans!=null){
								clockTrans.fUnLock();
							}
						}
						catch(Exception exxx){}
						th1.interrupt();
						th1.stop();
						th1=null;	
						// The web service references are cleared along with the thread, and the
						// sleep flag is set as if the thread were idle, so the new thread starts
						// without the old service objects.
						CGlobal.m_Service_Trans=null;
						CGlobal.m_Port_Trans=null;
						CGlobal.m_bTrans_Sleep=true;
						CLog.fLog("End Trans thread is dead");
				   }
				}
				catch(Exception ex){
					CLog.fLog("CTimer.fStart()3 "+ex.toString());
				}		
				
				//可以执行Patch时，检查Patch线程
				if(!CGlobal.m_MID_BOOL){
					//检查是否Thread是否lock
					try{
						if(CGlobal.fCheckTimestamp(2)){
							CLog.fLog("Patch thread is dead");
							th2.stopFlag = true; 
							try{
								//关闭锁
								if(clockPatch!=null){
									clockPatch.fUnLock();
								}
							}
							catch(Exception exxx){}
							th2.interrupt();
							th2.stop();
							th2=null;	
							CGlobal.m_Service_Patch=null;
							CGlobal.m_Port_Patch=null;
							CGlobal.m_bPatch_Sleep=true;
							CLog.fLog("End Patch thread is dead");
					   }
					}
					catch(Exception ex){
						CLog.fLog("CTimer.fStart()4 "+ex.toString());
					}		
				}
				
			    //按设定间隔定时检查
			    Thread.sleep(CGlobal.m_Timer_Setting_Main * 1000);
			    	
			}
		}
		catch(Exception ex){
			CLog.fLog(ex.toString());			
		}
	}
	
	//启动Socket
	public void fRunSokect(){
		try{
			Thread thSocket=null;
			// The local is set to null just before the check, so every call starts a new thread
			// that runs one transfer pass.
			if(thSocket==null){						
				thSocket=new Thread(new ThSocket());
				thSocket.setName("TRANS_SOCKET");
				thSocket.start();			
			}				
		}
		catch(Exception ex){
			CLog.fLog(ex.toString());
		}
	}
	
	//启动Socket Server
	public void fRunSokectServer(){
		try{
			Thread thSocketServer=null;
			if(thSocketServer==null){						
				thSocketServer=new Thread(new ThSocketServer());
				thSocketServer.setName("TRANS_SOCKET_SERVER");
				thSocketServer.start();			
			}				
		}
		catch(Exception ex){
			CLog.fLog(ex.toString());
		}
	}
		
	/**
	 * Setup errors are caught by the inner try, so the socket server and fStart still run
	 * afterwards, using the longer retry intervals set in its catch.
	 */
	public static void main(String[] args) {
		try{
			try{
				CGlobal.fSetTimestamp(1);
				CGlobal.fSetTimestamp(2);
				//在程序启动时刻设置http connection超时为1分钟(60000)
				System.setProperty("sun.net.client.defaultConnectTimeout", "60000"); 
				System.setProperty("sun.net.client.defaultReadTimeout", "60000");
				System.setProperty("sun.net.client.defaultConnectTimeout", "60000"); 
				System.setProperty("sun.net.client.defaultReadTimeout", "60000"); 
				// The web service's answers are deserialized: only CGlobal.m_Serial_Filter's classes are
				// accepted.
				ObjectInputFilter.Config.setSerialFilter(ObjectInputFilter.Config.createFilter(CGlobal.m_Serial_Filter));
				
				//读取配置文件 获取代理信息
				CSetting csetting = new CSetting();
				//获取代理信息
				csetting.fGetProxy();
				System.out.println("csetting.m_PROXY_FLG="+csetting.m_PROXY_FLG);
				// Proxy host and port are applied only when the proxy flag is exactly "Y";
				// credentials are added only when a non-empty user name is configured.
				if("Y".equals(csetting.m_PROXY_FLG)){
					//需要配置代理
					//设置代理
					System.out.println("csetting.m_HTTP_PROXYHOST="+csetting.m_HTTP_PROXYHOST);
					System.out.println("csetting.m_HTTP_PROXYPORT="+csetting.m_HTTP_PROXYPORT);
					System.out.println("csetting.m_PROXY_USER="+csetting.m_PROXY_USER);
					System.out.println("csetting.m_PROXY_PASSWORD=******");
					Properties systemProperties = System.getProperties();       
				    systemProperties.setProperty("http.proxyHost",csetting.m_HTTP_PROXYHOST);       
				    systemProperties.setProperty("http.proxyPort",csetting.m_HTTP_PROXYPORT); 
				    //如果代理设置了用户名跟密码  则设置用户名密码
				    if(csetting.m_PROXY_USER!=null&&!"".equals(csetting.m_PROXY_USER)){
				    	System.out.println("Set Proxy User");
				    	final String user=csetting.m_PROXY_USER;
				    	final String password=csetting.m_PROXY_PASSWORD;
				    	// Installs a process-wide default Authenticator that answers every
				    	// authentication request with the configured user and password.
				    	Authenticator.setDefault( 
				            new Authenticator() { 
				               protected PasswordAuthentication getPasswordAuthentication() { 
				                   return new PasswordAuthentication(  
				                            user,  
				                            password.toCharArray() 
				                         ); 
				                 } 
				            } 
				         ); 
				    } 
				}
							
				EPB_Trans_Client EPB_Trans_Client=new EPB_Trans_Client();
				//获取数据库配置信息
				EPB_Trans_Client.fGetSetting_Once();	
				
				// The client-patch upgrade and temp task run once here, before any worker thread
				// starts, and only when CGlobal.m_MID_BOOL is false, the same condition that
				// enables the patch thread.
				if(!CGlobal.m_MID_BOOL){
					CEPB_CLIENT_PATCH_Upgrade.fEPB_CLIENT_PATCH_Upgrade();
					CTempTask ctempTask=new CTempTask();
					ctempTask.fTempTask();
				}				
			}
			catch(Exception ex){				
    			ex.printStackTrace();
    			//如果异常出错，则设置更新时间为很大，防止线程重复启动
				CGlobal.m_TIMER_TRANS=120;//2分钟再去检查			
				CGlobal.m_TIMER_PATCH=600;//10分钟再去检查	
    			String sMessage="CTimer.main() "+ex.toString();
    			CLog.fLog(sMessage);
			}
			CTimer ctimer=new CTimer(); 
			ctimer.fRunSokectServer(); 
			ctimer.fStart();			
		}
		catch(Exception ex){
			String sMessage="CTimer.main() "+ex.toString();
			CLog.fLog(sMessage);
		}
	}
	
	//启动主线程
	class Th1 extends Thread {
		/**
		 * Written by fStart on the supervising thread and read in run; it is checked once per loop
		 * pass, so a thread busy inside fRun_Trans sees it only after that call returns.
		 */
		public boolean stopFlag = false;
		public void run() {			
			while(true){
		        try{
					if(stopFlag){
						CLog.fLog("Trans thread is dead,end this thread");
						try{
							//关闭锁
							if(clockTrans!=null){
								clockTrans.fUnLock();
							}
						}
						catch(Exception exxx){}
						break;
					}
					//标记线程正在运行
					CGlobal.m_bTrans_Sleep= false;
					
					CGlobal.fSetTimestamp(1);				
					fRun_Trans();	
					CGlobal.fSetTimestamp(1);
					
					//让主程序休眠
					CGlobal.m_bTrans_Sleep= true;
					// The interval is in seconds, so m_TIMER_TRANS 120 gives a 120000 ms sleep.
					Thread.sleep(CGlobal.m_TIMER_TRANS * 1000);	
		        }
		        catch(Exception ex){	
		        	// Exceptions, including an interrupted sleep, are logged and the loop
		        	// continues at once, without sleeping again.
		        	String sMessage="Th1.run() "+ex.toString();
		        	CLog.fLog(sMessage);
		        }
			}
		}
	}		
	//启动文件更新线程
	class Th2 extends Thread {
		public boolean stopFlag = false;
		public void run() {			
			while(true){
		        try{
					if(stopFlag){
						CLog.fLog("Patch thread is dead,end this thread");
						try{
							//关闭锁
							if(clockPatch!=null){
								clockPatch.fUnLock();
							}
						}
						catch(Exception exxx){}
						break;
					}
					//标记线程正在运行
					CGlobal.m_bPatch_Sleep= false;
					
					CGlobal.fSetTimestamp(2);				
					fRun_Patch();	
					CGlobal.fSetTimestamp(2);
					
					//让主程序休眠
					CGlobal.m_bPatch_Sleep= true;
					// After the uninitialised-site case sets m_TIMER_PATCH to 10, this sleep lasts
					// 10 seconds.
					Thread.sleep(CGlobal.m_TIMER_PATCH * 1000);	
		        }
		        catch(Exception ex){	
		        	String sMessage="Th2.run() "+ex.toString();
		        	CLog.fLog(sMessage);
		        }
			}
		}
	}
	
	//启动Socket线程
	class ThSocket implements Runnable{
		/**
		 * Runs a single transfer pass outside Th1, writing the same sleep flag, timestamp slot 1
		 * and clockTrans field that Th1 uses.
		 */
		public void run() {
			try{
				//让主线程休眠
				CGlobal.m_bTrans_Sleep= false;
				
				CGlobal.fSetTimestamp(1);				
				fRun_Trans();	
				CGlobal.fSetTimestamp(1);
				
				//让主线程激活，可正常运行Timer
				CGlobal.m_bTrans_Sleep= true;				
			}
			catch(Exception ex){	
				String sMessage="ThSocket.run() "+ex.toString();	
				CLog.fLog(sMessage);
			}
		}
	}
	
	//启动Socket服务
	class ThSocketServer implements Runnable{
		/**
		 * The SocketServer constructor runs on this thread, and any exception it throws is logged
		 * here.
		 */
		public void run() {
			try{
				String sMessage="Begin to Socket Server......";
				CLog.fLog(sMessage);
				//创建Socket
				new SocketServer();
	        	
			}
			catch(Exception ex){	
				String sMessage="ThSocketServer.run() "+ex.toString();	
				CLog.fLog(sMessage);
			}
		}
	} 	
}
