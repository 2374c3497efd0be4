/*
 * Writes timestamped log lines to standard output and to a daily file under CGlobal.m_LOG_PATH.
 * fLog and fLogDebug write to Trans<yyyy-MM-dd>.log, and fLogPatch and fLogPatchDebug write to
 * File<yyyy-MM-dd>.log. The two debug methods write only while CGlobal.m_DEBUG is true. fLogUpload
 * instead sends a message to the web service port and skips it when it repeats the last one sent.
 * Exceptions never reach the caller; write errors are printed to standard output.
 */
package com.bririren.trans;

import java.lang.Exception;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CLog {
	
	private static String 		sMessage_Upload_Last = "";
	
	public static void fLog(String sMessage_Input){
		
		String sMessage = "";
		
		try{			
			
			Date dCur = new Date();
			
			dCur.getTime();
			
			// Date.toString gives the local time in its default form; the message ends in CRLF and
			// println adds another line break, so each entry is followed by a blank line.
			sMessage = dCur.toString() + " " + sMessage_Input + "\r\n";
			
			System.out.println(sMessage);
			
			fLogToFile(sMessage);
			
			
			
		}catch(Exception ex){
			
		}		
	}

	public static void fLogPatch(String sMessage_Input){
		
		String sMessage = "";
		
		try{			
			
			Date dCur = new Date();
			
			dCur.getTime();
			
			sMessage = dCur.toString() + " " + sMessage_Input + "\r\n";
			
			System.out.println(sMessage);
			
			fLogToFilePatch(sMessage);
						
		}catch(Exception ex){
			
		}		
	}	
	
	public static void fLogDebug(String sMessage_Input){
		
		String sMessage = "";
		
		try{	
			
			if (CGlobal.m_DEBUG){
				
				Date dCur = new Date();
				
				dCur.getTime();
				
				sMessage = dCur.toString() + " " + sMessage_Input + "\r\n";
				
				System.out.println(sMessage);
				
				fLogToFile(sMessage);
			}
			
			
		}catch(Exception ex){
			
			sMessage = "CLog.fLogDebug() " + ex.toString();
			System.out.println(sMessage);
		}		
	}
	
	public static void fLogPatchDebug(String sMessage_Input){
		
		String sMessage = "";
		
		try{	
			
			if (CGlobal.m_DEBUG){
				
				Date dCur = new Date();
				
				dCur.getTime();
				
				sMessage = dCur.toString() + " " + sMessage_Input + "\r\n";
				
				System.out.println(sMessage);
				
				fLogToFilePatch(sMessage);
			}
			
			
		}catch(Exception ex){
			
		}		
	}
	
	public static void fLogToFile(String sMessage_Input){
		try{			
			
			Date dCur = new Date();
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");        
			long lTime = dCur.getTime();
			
			// m_LOG_PATH is joined to the name with no separator, so it must end with one. The
			// date in the name starts a new file each day, and FileWriter's append flag adds to
			// that day's file.
			String sFileName = "Trans"+format.format(new Date(lTime))+".log";
			String sLog_File = CGlobal.m_LOG_PATH + sFileName;
			
			File uploadFilePath = new File(CGlobal.m_LOG_PATH);
			if (!uploadFilePath.exists()){
				uploadFilePath.mkdirs();
			}
			
			PrintWriter logFile = new PrintWriter(new FileWriter(sLog_File, true), true);
			logFile.println(sMessage_Input);
			logFile.close();					
			
		}catch(Exception ex){
			System.out.println("CLog.fLogToFile(): " + ex.toString());
		}
	}
	
	/**
	 * Sends the message with the current password, DB id, site and task key. sMessage_Upload_Last
	 * changes only when the service returns true, so a failed upload is tried again the next time
	 * the same message comes. Errors go through fLog, which writes locally only.
	 */
	public static void fLogUpload(EPBTRANS m_Port, String sMessage_Input){
		
		String sMessage = "";
		
		try{
			
			// 避免重複上傳相同訊息
			if (sMessage_Upload_Last.equals("") || !sMessage_Upload_Last.equals(sMessage_Input))
			{				
				boolean bUpload = m_Port.fTransMessage2(CGlobal.m_Password, CGlobal.m_DB_ID, CGlobal.m_SITE_NUM, CGlobal.m_TASK_KEY_Current, sMessage_Input);
				
				if (bUpload)
				{
					sMessage_Upload_Last = sMessage_Input;
				}
			}			
			
		}catch(Exception ex){
			sMessage = "CLog.fLogUpload(): " + ex.toString();
			fLog(sMessage);
		}
	}
	

public static void fLogToFilePatch(String sMessage_Input){
		
		try{			
			
			Date dCur = new Date();
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");        
			long lTime = dCur.getTime();
			
			String sFileName = "File"+format.format(new Date(lTime))+".log";
			String sLog_File = CGlobal.m_LOG_PATH + sFileName;
			
			File uploadFilePath = new File(CGlobal.m_LOG_PATH);
			if (!uploadFilePath.exists()){
				uploadFilePath.mkdirs();
			}
			
			PrintWriter logFile = new PrintWriter(new FileWriter(sLog_File, true), true);
			logFile.println(sMessage_Input);
			logFile.close();					
			
		}catch(Exception ex){
			System.out.println("CLog.fLogToFile(): " + ex.toString());
		}
	}
	
	public static void main(String[] args) {
		
		try {
			
			CLog.fLogToFile("aaaabbb");
            
		}catch(Exception ex){
			System.out.println(ex);
		}
	}
}
