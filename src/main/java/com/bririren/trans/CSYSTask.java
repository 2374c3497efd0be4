/*
 * Pulls system tasks from the web port one at a time and runs each task's SQL on the transfer
 * connection until the port answers "N". Each reply is a zlib-compressed object stream: first a
 * status string, then, when a task exists, a cached row set holding its key, id, site and two SQL
 * variants. A task whose TASK_ID already has a row in SYS_TASK_DTL_HIS is not run again; its
 * stored result is sent back instead. Any exception ends the whole loop and logs and uploads the
 * task key and id, and finally closes the row set, result set and statement.
 */
package com.bririren.trans;

import java.lang.Exception;

import com.jcraft.jzlib.ZInputStream;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.jdbc.rowset.OracleCachedRowSet;

public class CSYSTask {
	
	public void fTask() {
		String sMessage = "";
		String sSQL = "";
		boolean haveTask = true;
		
		Statement stmt = null;
		ResultSet rst = null;
		OracleCachedRowSet crst = null;
		
		String sTASK_KEY = "";
		String sTASK_ID = "";
		
		try {
			while (haveTask) {
				//Get next System Task from Web
				byte[] bReturn = CGlobal.m_Port_Trans.fGetSYSTASK(CGlobal.m_DB_ID,CGlobal.m_SITE_NUM);
				
				ByteArrayInputStream BIn = new ByteArrayInputStream(bReturn);
				ZInputStream ZIn = new ZInputStream(BIn);
				ObjectInputStream OIn = new ObjectInputStream(ZIn);
				
				String sResult = (String)OIn.readObject();
				if ("N".equals(sResult)) {
					haveTask = false;
				} else {
					// The previous task's row set is closed before being replaced, because these
					// objects live outside the loop so the finally block can close them.
					if (crst != null) { crst.close(); crst = null; }
					crst = (OracleCachedRowSet)OIn.readObject();
					crst.next();
					sTASK_KEY = crst.getString("TASK_KEY");
					sTASK_ID = crst.getString("TASK_ID");
					String sSITE_NUM = crst.getString("SITE_NUM");
					String sSQL_ORACLE = CCLOB.getClobString(crst,"SQL_ORACLE");
					String sSQL_POSTGRESQL = CCLOB.getClobString(crst,"SQL_POSTGRESQL");
					
					CLog.fLog("Begin System Task: sTASK_KEY=" + sTASK_KEY + " sTASK_ID=" + sTASK_ID);
					
					//Check Result
					sSQL = "select * from SYS_TASK_DTL_HIS where TASK_ID = " + sTASK_ID;
					if (rst != null) { rst.close(); rst = null; }
					if (stmt != null) { stmt.close(); stmt = null; }
					stmt = CGlobal.m_Conn_Trans.createStatement();
					rst = stmt.executeQuery(sSQL);
					
					// A history row means this TASK_ID already ran, so its stored RESULT is resent
					// instead of executing the SQL a second time.
					if (rst.next()) {
						//Already Executes
						sResult = rst.getString("RESULT");
					} else {
						//Excute and get Result
						CDatabase cdatabase = new CDatabase();
						
						// A m_DB_TYPE of 0 selects the PostgreSQL text; any other value selects
						// the Oracle text.
						if (CGlobal.m_DB_TYPE == 0) {
							sSQL = sSQL_POSTGRESQL;
						} else {
							sSQL = sSQL_ORACLE;
						}
						
						CLog.fLog(sSQL);
						
						//Execute
						cdatabase.fExcuteSQL(CGlobal.m_Conn_Trans, sSQL);
						sResult = cdatabase.sMessage;						
						// CDatabase signals success with an empty sMessage; anything else becomes
						// FAIL: plus the message, and the work is rolled back.
						if ("".equals(sResult)) {
							sResult = "OK";
							CGlobal.m_Conn_Trans.commit();
						} else {
							sResult = "FAIL:" + sResult;
							CGlobal.m_Conn_Trans.rollback();
						}
						
						CLog.fLog(sResult);
						
						//Save Result to History Table
						if (sResult.length()>1000) {
							sResult = sResult.substring(0, 999);
						}
						sSQL = 
							"insert into SYS_TASK_DTL_HIS(" +
							"TASK_KEY,TASK_ID,SITE_NUM,RESULT" +
							") values(" +
							sTASK_KEY + "," + sTASK_ID + "," + sSITE_NUM + "," +
							"'" + sResult.replaceAll("'","''").replaceAll("","") + "'" + 
							")";
						
						cdatabase.fExcuteSQL(CGlobal.m_Conn_Trans, sSQL);
						if (!"".equals(cdatabase.sMessage)) {
							CLog.fLog(cdatabase.sMessage);
						}
						// Commits even when the history insert reported an error, which is only
						// logged.
						CGlobal.m_Conn_Trans.commit();
					}
					
					//Send Result to WEB
					CGlobal.m_Port_Trans.fResultSYSTASK(CGlobal.m_DB_ID,sTASK_ID,sResult);
				}
				
				BIn.close();
				ZIn.close();
				OIn.close();
			}
		} catch (Exception ex) {
			sMessage = "fTask(): Exception " + ex + "\r\n" + 
					   "TASK_KEY=" + sTASK_KEY + "\r\n" + 
					   "TASK_ID=" + sTASK_ID;
			CLog.fLog(sMessage);
			CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
		} finally {
			try {
				if (crst != null) { crst.close(); crst = null; }
				if (rst != null) { rst.close(); rst = null; }
				if (stmt != null) { stmt.close(); stmt = null; }
			} catch (Exception ex) {}
		}
	}
}
