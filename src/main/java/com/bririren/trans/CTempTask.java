/*
 * Runs one-off maintenance on a client install: repairing the service wrapper configuration,
 * removing certain admin language files, hiding the picture folder, purging old logs and database
 * dump files, and, on OS type 0, rebuilding shortcuts. fTempTask is the entry point that calls
 * these steps in order; each step it calls catches and logs its own exceptions, so a failure in
 * one does not stop the next. Other public methods clear numbered CLIENT_PATCH folders and zips in
 * PATCH_POOL, copy patch contents into MODEL, or take and release TEMP_TASK.lock. Paths are built
 * from the CGlobal base and home paths.
 */
package com.bririren.trans;

import java.lang.Exception;

import com.bririren.patch.CFileFunction;
import com.bririren.patch.CLock;
import com.bririren.patch.CRunCMD;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Date;

public class CTempTask {

	/**
	 * Deletes the CLIENT_PATCH1 to CLIENT_PATCH149 folders with their zips, then the zips numbered
	 * 149 to 200; returns true when no exception escapes, false after logging one.
	 */
	public boolean fDeletePatchFiles() {
		String sMessage = "";
		
		try {
				int iBegin = 1;
				
				//delete extracted patch folders and zips from PATCH_POOL
				int iEnd = 149;
				for (int i=iBegin;i<=iEnd;i++) {
					// For i = 5 the targets are PATCH_POOL/CLIENT_PATCH5 and
					// PATCH_POOL/CLIENT_PATCH5.zip under m_BASE_PATH.
					String sPath = CGlobal.m_BASE_PATH + "PATCH_POOL/CLIENT_PATCH" + (i);
					CFileFunction.fDeleteDirFile(sPath);
					
					String sFile = CGlobal.m_BASE_PATH + "PATCH_POOL/CLIENT_PATCH" + (i) + ".zip";
					CFileFunction.fDeleteFile(sFile);
				}
				
				//delete remaining patch zips
				iBegin = 149;
				iEnd = 200;
				for (int i=iBegin;i<=iEnd;i++) {
					String sFile = CGlobal.m_BASE_PATH + "PATCH_POOL/CLIENT_PATCH" + (i) + ".zip";
					CFileFunction.fDeleteFile(sFile);
				}
			return true;
		} catch (Exception ex) {
			sMessage = "fDeletePatchFiles() " + ex.toString();
			CLog.fLogPatch(sMessage);
			return false;
		}
	}
	
	/**
	 * Merges patches 149 through 292 into MODEL in ascending order, so files from a later patch
	 * are copied over those of an earlier one, and removes each patch folder and zip once it has
	 * been copied.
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
			
			for (int i=iBegin;i<=iEnd;i++) {
				//Model/Home
				sPathFrom = CGlobal.m_BASE_PATH + "PATCH_POOL/CLIENT_PATCH" + (i);
				sPathTo = CGlobal.m_BASE_PATH + "MODEL";
				sPathFrom2 = sPathFrom + "/HOME";
				sPathTo2 = sPathTo;
				CFileFunction.fCopyPathFile(sPathFrom2,sPathTo2);
				
				//Model/Patch
				if (i==iEnd) {
					sPathFrom2 = sPathFrom + "/PATCH";
					sPathTo2 = sPathTo + "/Patch";
					CFileFunction.fCopyPathFile(sPathFrom2,sPathTo2);
				}
				
				//Model/Trans
				sPathFrom2 = sPathFrom + "/TRANS";
				sPathTo2 = sPathTo + "/Trans";
				CFileFunction.fCopyPathFile(sPathFrom2,sPathTo2);
				
				//del
				CFileFunction.fDeleteDirFile(sPathFrom);
				
				String sFile = CGlobal.m_BASE_PATH + "PATCH_POOL/CLIENT_PATCH" + (i) + ".zip";
				CFileFunction.fDeleteFile(sFile);
			}
			
			//Model/Data from the SQL patch
			sPathFrom2 = CGlobal.m_BASE_PATH + "PATCH_POOL/CLIENT_PATCH" + (iSQL) + "/HOME/Data";
			sPathTo2 = CGlobal.m_BASE_PATH + "MODEL/Data";
			CFileFunction.fCopyPathFile(sPathFrom2,sPathTo2);
			
			return true;
		} catch (Exception ex) {
			sMessage = "fPatch_Model_DeleteFile() " + ex.toString();
			CLog.fLogPatch(sMessage);
			return false;
		}
	}
	
	/**
	 * Deletes files in Trans/log last modified 30 or more whole days ago, then Patch log files
	 * matching a fixed name pattern; returns false after logging if either step throws.
	 */
	public boolean fDeleteLogFiles() {
		String sMessage = "";
		
		try {
			
			// Trans/log: files older than 30 days
				String sPath = CGlobal.m_HOME_PATH + "Trans/log";
				File f = new File(sPath);
				// listFiles returns null when the folder is missing or unreadable; the length
				// access then throws, and the catch returns false without reaching the Patch
				// folder.
				File[] ff = f.listFiles();
				int iCount = ff.length;
				for (int i=0;i<iCount;i++) {
					if (ff[i].isFile()) {
						long lastModified = ff[i].lastModified();
						java.util.Date date = new Date();
						long nowTime = date.getTime();
						
						// Integer division drops partial days: a file modified 29.9 days ago
						// counts as 29 and is kept, while one modified 30.2 days ago counts as 30
						// and is deleted.
						long day = (nowTime - lastModified)/(24*60*60*1000);
						
						if (day >= 30) {
							String sFileName = ff[i].getName();
							ff[i].delete();					
							sMessage = "Delete file " + sPath + "/" + sFileName;
							CLog.fLogPatch(sMessage);
						}
					}
				}
				
			// Patch/Patch??????????.log
			sPath = CGlobal.m_HOME_PATH + "Patch";
			f = new File(sPath);
			ff = f.listFiles();
			iCount = ff.length;
			for (int i=0;i<iCount;i++) {
				if (ff[i].isFile()) {
					String sFileName = ff[i].getName();
					// Matches names of exactly 19 characters: Patch, ten more characters, then
					// .log starting at index 15, e.g. Patch0123456789.log.
					if (sFileName.length()==19 && sFileName.indexOf("Patch")==0 && sFileName.lastIndexOf(".log")==15) {
						ff[i].delete();
						
						sMessage = "Delete file " + sPath + "/" + sFileName;
						CLog.fLogPatch(sMessage);
					}
				}
			}
				
			return true;
		} catch (Exception ex) {
			sMessage = "fDeleteLogFiles()() " + ex.toString();
			CLog.fLogPatch(sMessage);
			return false;
		}
	}
	
	/**
	 * Passes Shell/picture under the home path to CFileFunction.fSetHidden; any exception is only
	 * logged.
	 */
	private void fHiddenPicture() {
		String sMessage = "";
		
		try {
			String sPath = CGlobal.m_HOME_PATH + "Shell/picture";
			CFileFunction.fSetHidden(sPath);
		} catch (Exception ex) {
			sMessage = "fHiddenPicture() " + ex.toString();
			CLog.fLogPatch(sMessage);
		} 
	}
	
	/**
	 * Scans Shell/lang for files whose name contains _admin.properties after at least one
	 * character, e.g. en_admin.properties but not a file named just _admin.properties, and deletes
	 * those that fCheckAdminFile accepts.
	 */
	public void fDeleteAdminFiles() {
		String sMessage = "";
		
		try {
			String sPath = CGlobal.m_HOME_PATH + "Shell/lang";
			CFileFunction objCFile = new CFileFunction();
			
			File f = new File(sPath);
			File[] ff = f.listFiles();
			int iCount = ff.length;
			for (int i=0;i<iCount;i++) {
				if (ff[i].isFile()) {
					String sFileName = ff[i].getName();
					String sPathFileName = ff[i].getAbsolutePath();
					if (sFileName.indexOf("_admin.properties")>0) {
						boolean bReturn = fCheckAdminFile(sPathFileName);
						if (bReturn) {
							CFileFunction.fDeleteFile(sPathFileName);
							
							sMessage = "fDeleteAdminFiles() Delete file = " + sPathFileName;
							CLog.fLogPatch(sMessage);
						}
					}
				}
			}
			
		} catch (Exception ex) {
			sMessage = "fDeleteAdminFiles()() " + ex.toString();
			CLog.fLogPatch(sMessage);
		} 
	}
	
	/**
	 * Returns true only for a file of exactly two lines whose second line contains the
	 * escaped-character text at a position after 0; a missing, unreadable or empty file, a single
	 * line, or three or more lines all give false.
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
			
			// Reads at most three lines, since the presence of a third is enough to reject the
			// file.
			sLine1 = bufferReader.readLine();
			if (sLine1 != null)
				sLine2 = bufferReader.readLine();
			
			if (sLine2 != null)
				sLine3 = bufferReader.readLine();
			
			if (sLine3 != null) {
				return false;
			}
			
			if (sLine2 != null) {
				if (sLine2.indexOf("\\u5B58\\u8D27\\u4EE3\\u7801")>0)
					return true;
				else
					return false;
			} else {
				return false;
			}
			
		} catch (Exception ex) {
			sMessage = "fDeleteAdminFiles()() " + ex.toString();
			CLog.fLogPatch(sMessage);
			return false;
		} finally {
			// Closing in finally releases the file on every return path, including the early
			// false.
			try {
				if (bufferReader != null)
					bufferReader.close();
				
				if (fileReader != null)
					fileReader.close();
			} catch (Exception ex2) {}
		}
	}
	
	/**
	 * Rewrites the wrapper configuration when its first line selects either the plain java command
	 * or the bundled jre6; any other first line leaves the file untouched.
	 */
	public void fCheckServiceConfigFile() {
		String sMessage = "";
		FileReader fileReader = null;
		BufferedReader bufferReader = null;
		try {
			String sFileName = CGlobal.m_HOME_PATH + "Trans/Wrapper/wrapper.conf";
			fileReader = new FileReader(sFileName);
			bufferReader = new BufferedReader(fileReader);
			
			String sLine1 = null;
			
			sLine1 = bufferReader.readLine();
			if (sLine1 != null) {
				String sWrap_Config_Line1 = "wrapper.java.command=./../../../Tools/jre6/bin/java";
				// A bare java command is replaced by the bundled jre8 if its java.exe exists,
				// otherwise by jre6 if that exists, otherwise by jre8 anyway.
				if ("wrapper.java.command=java".equals(sLine1)) {
					String sHome_Name = CGlobal.m_HOME;	
					
					String sWrap_Config = "";
					
					String sJavaFile8 = CGlobal.m_BASE_PATH + "Tools\\jre8\\bin\\java.exe";
					File javaFile8 = new File(sJavaFile8);
					if (javaFile8.exists()) {
						sWrap_Config = "" +
							"wrapper.java.command=./../../../Tools/jre8/bin/java" + "\r\n";
					} else {
						String sJavaFile6 = CGlobal.m_BASE_PATH + "Tools\\jre6\\bin\\java.exe";
						File javaFile6 = new File(sJavaFile6);
						if (javaFile6.exists()) {
							sWrap_Config = "" +
							"wrapper.java.command=./../../../Tools/jre6/bin/java" + "\r\n";
						} else {
							sWrap_Config = "" +
							"wrapper.java.command=./../../../Tools/jre8/bin/java" + "\r\n";
						}
					}
					

					// All lines after the first are fixed text, except the console title and the
					// service name, display name and description, which embed the home name.
					sWrap_Config = sWrap_Config +
					"wrapper.java.mainclass=org.tanukisoftware.wrapper.WrapperSimpleApp" + "\r\n" +
					"wrapper.java.classpath.1=../EPB_TRANS_Client.jar" + "\r\n" +
					"wrapper.java.classpath.2=wrapper.jar" + "\r\n" +
					"wrapper.java.library.path=./" + "\r\n" +
					"wrapper.java.initmemory=16" + "\r\n" +
					"wrapper.java.maxmemory=64" + "\r\n" +
					"wrapper.app.parameter.1=com.bririren.trans.CTimer" + "\r\n" +
					"wrapper.port=15015" + "\r\n" +
					"wrapper.startup.timeout=30" + "\r\n" +
					"wrapper.ping.timeout=30" + "\r\n" +
					"wrapper.shutdown.timeout=30" + "\r\n" +
					"wrapper.console.format=PM" + "\r\n" +
					"wrapper.console.loglevel=ERROR" + "\r\n" +
					"wrapper.logfile=./logs/wrapper.log" + "\r\n" +
					"wrapper.logfile.format=LPTM" + "\r\n" +
					"wrapper.logfile.loglevel=ERROR" + "\r\n" +
					"wrapper.logfile.maxsize=5m" + "\r\n" +
					"wrapper.syslog.loglevel=ERROR" + "\r\n" +
					"wrapper.logfile.maxfiles=0" + "\r\n" + 
					"wrapper.console.title=EPB_" + sHome_Name + "\r\n" +
					"wrapper.ntservice.name=EPB_" + sHome_Name + "\r\n" +
					"wrapper.ntservice.displayname=EPB_" + sHome_Name + "\r\n" +
					"wrapper.ntservice.description=EPB Data Transfer Service Home=" + sHome_Name + "\r\n" +
					"wrapper.ntservice.dependency.1=" + "\r\n" +
					"wrapper.ntservice.starttype=AUTO_START" + "\r\n" +
					"wrapper.ntservice.process_priority=NORMAL" + "\r\n" +
					"wrapper.ntservice.interactive=false" + "\r\n"; 
					
					// The new text goes to wrapper.conf under the base path plus the home name;
					// the file is deleted first, then written with append off, and println adds
					// one more line separator after the final \r\n.
					String sWrap_File = CGlobal.m_BASE_PATH + sHome_Name + "/Trans/Wrapper/wrapper.conf";
					CFileFunction.fDeleteFile(sWrap_File);
					
					PrintWriter logFile = new PrintWriter(new FileWriter(sWrap_File,false), true);
					logFile.println(sWrap_Config);
					logFile.close();
					
					CLog.fLog("/Trans/Wrapper/wrapper.conf changed to java8");
				} else
				if ( sWrap_Config_Line1.equals(sLine1)) {
					String sHome_Name = CGlobal.m_HOME;	
					
					String sWrap_Config = "";
					
					String sJavaFile8 = CGlobal.m_BASE_PATH + "Tools\\jre8\\bin\\java.exe";
					File javaFile8 = new File(sJavaFile8);
					if (javaFile8.exists()) {
						sWrap_Config = "" +
							"wrapper.java.command=./../../../Tools/jre8/bin/java" + "\r\n";
					}else {
						// no jre8 installed, keep the jre6 configuration
						return;
					}
					
					sWrap_Config = sWrap_Config +
					"wrapper.java.mainclass=org.tanukisoftware.wrapper.WrapperSimpleApp" + "\r\n" +
					"wrapper.java.classpath.1=../EPB_TRANS_Client.jar" + "\r\n" +
					"wrapper.java.classpath.2=wrapper.jar" + "\r\n" +
					"wrapper.java.library.path=./" + "\r\n" +
					"wrapper.java.initmemory=16" + "\r\n" +
					"wrapper.java.maxmemory=64" + "\r\n" +
					"wrapper.app.parameter.1=com.bririren.trans.CTimer" + "\r\n" +
					"wrapper.port=15015" + "\r\n" +
					"wrapper.startup.timeout=30" + "\r\n" +
					"wrapper.ping.timeout=30" + "\r\n" +
					"wrapper.shutdown.timeout=30" + "\r\n" +
					"wrapper.console.format=PM" + "\r\n" +
					"wrapper.console.loglevel=ERROR" + "\r\n" +
					"wrapper.logfile=./logs/wrapper.log" + "\r\n" +
					"wrapper.logfile.format=LPTM" + "\r\n" +
					"wrapper.logfile.loglevel=ERROR" + "\r\n" +
					"wrapper.logfile.maxsize=5m" + "\r\n" +	
					"wrapper.syslog.loglevel=ERROR" + "\r\n" +
					"wrapper.logfile.maxfiles=0" + "\r\n" + 
					"wrapper.console.title=EPB_" + sHome_Name + "\r\n" +
					"wrapper.ntservice.name=EPB_" + sHome_Name + "\r\n" +
					"wrapper.ntservice.displayname=EPB_" + sHome_Name + "\r\n" +
					"wrapper.ntservice.description=EPB Data Transfer Service Home=" + sHome_Name + "\r\n" +
					"wrapper.ntservice.dependency.1=" + "\r\n" +
					"wrapper.ntservice.starttype=AUTO_START" + "\r\n" +
					"wrapper.ntservice.process_priority=NORMAL" + "\r\n" +
					"wrapper.ntservice.interactive=false" + "\r\n";
					
					String sWrap_File = CGlobal.m_BASE_PATH + sHome_Name + "/Trans/Wrapper/wrapper.conf";
					CFileFunction.fDeleteFile(sWrap_File);
					
					PrintWriter logFile = new PrintWriter(new FileWriter(sWrap_File,false), true);
					logFile.println(sWrap_Config);
					logFile.close();
					
					CLog.fLog("/Trans/Wrapper/wrapper.conf changed to java8");
				}					
			} 
			
		} catch (Exception ex) {
			sMessage = "fCheckServiceConfigFile()() " + ex.toString();
			CLog.fLogPatch(sMessage);
		} finally {
			try {
				if (bufferReader != null)
					bufferReader.close();
				
				if (fileReader != null)
					fileReader.close();
			} catch (Exception ex2) {}
		}
	}
	
	/**
	 * Runs the Tools shortcut program with one comma-separated argument: 3, then the home name,
	 * then the home path. Returns false without running anything when the program is absent, and
	 * true once CRunCMD.fRun returns.
	 */
	public boolean fReCreate_Shortcut() {
		String sMessage = "";
		try {
			File file = new File(CGlobal.m_BASE_PATH + "Tools/EPB_Shortcut.exe");
			if (!file.exists()) {
				return false;
			}
			String sCMD = CGlobal.m_BASE_PATH + "Tools/EPB_Shortcut.exe ";
			String sParam = "3" + "," + CGlobal.m_HOME + "," + CGlobal.m_HOME_PATH;
			String sCmd_Param = sCMD + sParam;
			CRunCMD.fRun(sCmd_Param);
			
			return true;
		} catch (Exception ex) {
			sMessage = "fReCreate_Shortcut() " + ex.toString();
			CLog.fLog(sMessage);
			return false;
		}
	}
	
	/**
	 * Performs no work and always reports success.
	 */
	public boolean fLaunchHelperRegistry() {
		return true;
	}
	
	
	/**
	 * The shortcut and registry steps run only when m_OS_TYPE is 0; the remaining steps run on
	 * every OS type.
	 */
	public boolean fTempTask() {
		String sMessage = "";
		try {
			if (CGlobal.m_OS_TYPE == 0) {
				fReCreate_Shortcut();
				fLaunchHelperRegistry();
			}
			
			fCheckServiceConfigFile();
			fDeleteAdminFiles();
			fHiddenPicture();
			fDeleteLogFiles();
			fDeleteOracleFiles();
			
			try {
				// Removes Patching.lock from the home path; failures are ignored so the method can
				// still return true.
				CFileFunction.fDeleteFile(CGlobal.m_HOME_PATH + "Patching.lock");
			} catch (Exception exx) {}
			
			try {
				CFileFunction.fDeleteFile(CGlobal.m_HOME_PATH + "Patching.lock");
			} catch (Exception exx) {}
			
			return true;
		} catch (Exception ex) {
			sMessage = "fTempTask() " + ex.toString();
			CLog.fLogPatch(sMessage);
			return false;
		}
	}
	
	/**
	 * Takes TEMP_TASK.lock under the base path and releases it again in finally before returning,
	 * so true only shows the lock could be taken at the time of the call; false means the lock was
	 * refused or an exception occurred, both logged.
	 */
	public boolean fTempTaskPatch() {
		String sMessage = "";
		CLock clock = null;
		try {
			//check lock TEMP_TASK.lock
			String sLockFile = CGlobal.m_BASE_PATH + "TEMP_TASK.lock";
			clock = new CLock();
			clock.m_File = sLockFile;
			if (!clock.fLock()) {
				sMessage = "Lock " + clock.m_File + " fail.\r\n" + 
						   "Maybe two process running";
				CLog.fLogPatch(sMessage);
				return false;
			}
						
			return true;
		} catch (Exception ex) {
			sMessage = "fTempTaskPatch() " + ex.toString();
			CLog.fLogPatch(sMessage);
			return false;
		} finally {
			try {
				if (clock != null)
					clock.fUnLock();
			} catch (Exception ex) {}
		}
	}	
	
	/**
	 * Passes the bdump folder under the base path to CFileFunction.fDeleteDirectorySub; exceptions
	 * are logged, not thrown.
	 */
	public void fDeleteOracleFiles() {
		String sMessage = "";
		try {
			String sPath = CGlobal.m_BASE_PATH + "/oraclexe/app/oracle/admin/XE/bdump";		
			CFileFunction.fDeleteDirectorySub(sPath);
		} catch (Exception ex) {
			sMessage = "fDeleteOracleFiles()() " + ex.toString();
			CLog.fLogPatch(sMessage);
		} 
	}
	
	/**
	 * Manual check: runs fCheckAdminFile on a fixed file path, prints its answer, then runs the
	 * Shell/lang cleanup.
	 */
	public static void main(String[] args) {
		CTempTask ctempTask = new CTempTask();
		
		boolean bReturn = ctempTask.fCheckAdminFile("d:\\womati_admin.properties");
		System.out.println("bReturn = " + bReturn);
		ctempTask.fDeleteAdminFiles();
	}
	
}
