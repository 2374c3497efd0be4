/*
 * Moves locally queued changes to a remote transfer service in three phases, all driven by
 * fUpload. First, queue masters in status 'A' get server-issued keys in place of their negative
 * record keys, and the new keys are written back into the business tables (fGetREC_KEY). Next,
 * masters in status 'P' are expanded into task, group and record buffer rows, whose content comes
 * from the per-database fGetTABLE_Information variants (fQueueToTransBuf). Last, each buffered
 * task is serialized as compressed cached row sets and sent, group by group first when it has more
 * than one group (fUpload_Group, then fUpload_Task). All methods share the connection
 * CGlobal.m_Conn_Trans and commit or roll back on it per queue entry, per task or per group, and
 * the key generators share the stamp and counter fields held in CGlobal.
 */
package com.bririren.trans;

import java.lang.Exception;

import com.jcraft.jzlib.ZInputStream;
import com.jcraft.jzlib.ZOutputStream;
import com.sun.rowset.CachedRowSetImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.sql.rowset.CachedRowSet;

import oracle.jdbc.rowset.OracleCachedRowSet;

/**
 * Declares no fields, so all state lives in CGlobal and every instance shares the same connection,
 * sequence stamp and counter.
 */
public class CUpload_Client {

	/**
	 * Runs the three phases in order and returns false as soon as a step fails or throws, or true
	 * once all three queues are drained. Each loop re-queries the smallest matching key after
	 * every step, because the step itself takes the row out of the query (by changing its status
	 * or deleting it), and that is what ends the loop.
	 */
	public boolean fUpload() {//Syn to Trans
		Statement stmt = null;
		ResultSet rst = null;
		String sMessage = "";
		String sREC_KEY = "";
		String sSQL = "";
		try {
			boolean bFind = true;
			stmt = CGlobal.m_Conn_Trans.createStatement();
			//Generate REC_KEY_NEW
			switch (CGlobal.m_DB_TYPE) {
			// For PostgreSQL and Oracle the row is locked with for update nowait, so if another
			// session holds it the query fails at once and fUpload returns false instead of
			// waiting. Type 2 reads without a lock, and any other type leaves sSQL empty.
			case 0://PostgreSQL
			case 1://Oracle
				sSQL = "select * from SYS_TRANS_QUEUE_MAS where REC_KEY = (select min(REC_KEY) from SYS_TRANS_QUEUE_MAS where status = 'A' )  for update nowait";
				break;
			case 2:
				sSQL = "select * from SYS_TRANS_QUEUE_MAS where REC_KEY = (select min(REC_KEY) from SYS_TRANS_QUEUE_MAS where status = 'A' )";
				break;
				
			}
			// Phase one: fGetREC_KEY commits status 'P' for the row, so the next pass picks the
			// next 'A' master. It either returns true or throws, and a throw lands in the catch
			// below.
			while (bFind) {
				if (rst != null) {

					rst.close();
					rst = null;
				}
				CLog.fLogDebug(sSQL);
				rst = stmt.executeQuery(sSQL);
				if (rst.next()) {					
					CGlobal.fSetTimestamp(1);
					sREC_KEY = rst.getString("REC_KEY");
					if (!fGetREC_KEY(sREC_KEY)) {
						return false;
					}				
				} else {
					bFind = false;
				}
			}
			//ready to Trans Buf
			
			//Select Queue_Mas
			switch (CGlobal.m_DB_TYPE) {			
			// Phase two uses the same locking rule for masters in status 'P'.
			case 1://Oracle
			case 0://PostgreSQL
				sSQL = "select * from SYS_TRANS_QUEUE_MAS where REC_KEY = (select min(REC_KEY) from SYS_TRANS_QUEUE_MAS where status = 'P' )  for update nowait";
				break;
			case 2:
				sSQL = "select * from SYS_TRANS_QUEUE_MAS where REC_KEY = (select min(REC_KEY) from SYS_TRANS_QUEUE_MAS where status = 'P' )";
				break;				
			}
			// fQueueToTransBuf deletes the master on success, which advances this loop; it returns
			// false when the master has vanished or a table yields no columns.
			bFind = true;
			while (bFind) {
				if (rst != null) {

					rst.close();
					rst = null;
				}
				CLog.fLogDebug(sSQL);
				rst = stmt.executeQuery(sSQL);
				if (rst.next()) {					
					CGlobal.fSetTimestamp(1);
					sREC_KEY = rst.getString("REC_KEY");
					sMessage = "Begin to fQueueToTransBuf() REC_KEY=" + sREC_KEY;
					CLog.fLog(sMessage);
					if (!fQueueToTransBuf(sREC_KEY)) {
						return false;
					}
				} else {
					bFind = false;
				}
			}
			//upload task
			bFind = true;
			// Phase three takes buffered tasks in TASK_KEY order; fUpload_Task deletes the task
			// row after a successful send, so each pass sees the next task.
			sSQL = "select * from SYS_TRANS_UP_TASK_BUF where TASK_KEY = (select min(TASK_KEY) from SYS_TRANS_UP_TASK_BUF)";
			while (bFind) {
				if (rst != null) {

					rst.close();
					rst = null;
				}
				CLog.fLogDebug(sSQL);
				rst = stmt.executeQuery(sSQL);
				if (rst.next()) {
					CGlobal.fSetTimestamp(1);
					String sTASK_KEY = rst.getString("TASK_KEY");//long
					int iGROUP_NUM = rst.getInt("GROUP_NUM");//int
					String sDEL_AFT_TRANS = rst.getString("DEL_AFT_TRANS");//char
					String sREC_TABLE_REF = "";
					String sREC_KEY_REF = "";
					// A null flag becomes "N", so fUpload_Task can call equals on it without a
					// null check.
					if (sDEL_AFT_TRANS == null) sDEL_AFT_TRANS = "N";
					sREC_TABLE_REF = rst.getString("REC_TABLE_REF");
					sREC_KEY_REF = rst.getString("REC_KEY_REF");
					CLog.fLogDebug("sREC_TABLE_REF = " + sREC_TABLE_REF);
					CLog.fLogDebug("sREC_KEY_REF = " + sREC_KEY_REF);
					sMessage = "Begin to upload TASK_KEY=" + sTASK_KEY;
					CLog.fLog(sMessage);
					//1 = single upload, 2 = upload group by group first
					int iType = 1;
					// GROUP_NUM is the group count written by fQueueToTransBuf. With GROUP_NUM 3,
					// iType becomes 2 and fUpload_Group sends and deletes all three groups.
					// fUpload_Task then sends the task row, and its group and record queries find
					// nothing left.
					if (iGROUP_NUM > 1) {
					  iType = 2;
					} else {
						iType = 1;
					}
					
					if (iType == 2) {
						if (!fUpload_Group(sTASK_KEY)) {
							// Rolled back in fUpload_Group
							return false;
						}
					}
					if (!fUpload_Task(sTASK_KEY, iType, sDEL_AFT_TRANS, sREC_TABLE_REF, sREC_KEY_REF)) {
						// Rolled back in fUpload_Task
						return false;
					}
					sMessage = "End upload TASK_KEY=" + sTASK_KEY;
					CLog.fLog(sMessage);
				} else {
					bFind = false;
				}
			}		
		} catch (Exception ex) {
			// Exceptions rethrown by the helpers, after their own rollback, end up here; they are
			// logged with the last SQL text and turned into false.
			sMessage = "CUpload_Client.fUpload() " + ex.toString() + "\r\n" + sSQL;
			CLog.fLog(sMessage);
			return false;
		} finally {
			try {
				try {		
				// This rollback runs on every exit, success included, so uncommitted work left on
				// the shared connection, such as the lock taken by the last select, is dropped; a
				// failure of the rollback itself is ignored.
				CGlobal.m_Conn_Trans.rollback();
				} catch (Exception ex1) {//not handle
				}
				if (rst != null) {
					rst.close();
					rst = null;
				}
				if (stmt != null) {
					stmt.close();
					stmt = null;
				}
			} catch (Exception ex) {
			}
		}
		return true;
	}
	
	/**
	 * Dispatches on CGlobal.m_DB_TYPE: 0 reads the PostgreSQL catalog, 1 the Oracle catalog, 2
	 * JDBC metadata, and any other value falls back to the PostgreSQL variant.
	 */
	public String[] fGetTABLE_Information(String sTable_Name) throws Exception {
		try {
			switch (CGlobal.m_DB_TYPE) {
			case 0:
				return fGetTABLE_InformationPostgresql(sTable_Name);

			case 1:
				return fGetTABLE_InformationOracle(sTable_Name);
			case 2:
				return fGetTABLE_Information_Normal(sTable_Name);
			default:
				return fGetTABLE_InformationPostgresql(sTable_Name);
			}
		} catch(Exception ex) {
			throw ex;
		}
	}
	/**
	 * Builds three strings for one table: [0] a comma-separated list of triples (type letter C, N
	 * or D, the constant N, column name); [1] a complete SELECT of REC_KEY, DATA and UNQ_DATA
	 * without a WHERE clause; [2] the raw UNQ_COL text, or "" when none is configured.
	 */
	public String[] fGetTABLE_InformationPostgresql(String sTable_Name) throws Exception {
		//Return
		//0:Field_Infor
		//1:Field_Data
		//2:UNQ_COL
		Statement stmt = null;
		ResultSet rst = null;
		String sReturn[] = new String[3];		
		sReturn[0] = "";
		sReturn[1] = "";
		sReturn[2] = "";
		String sSQL = "";
		try {			
			stmt = CGlobal.m_Conn_Trans.createStatement();
			
			if (rst != null) {		
				rst.close();
				rst = null;
			}
			// The table is looked up upper-cased; when there is no row, or UNQ_COL is null or
			// empty, [2] stays "".
			sSQL = "select UNQ_COL from ep_syn_table where table_name = '" + sTable_Name.toUpperCase() + "'";
			rst = stmt.executeQuery(sSQL);
			if (rst.next()) {
				String sUNQ_COL = rst.getString("UNQ_COL");
				if (sUNQ_COL != null && (sUNQ_COL.equals("") == false)) {
					sReturn[2] = sUNQ_COL;
				} else {
					sReturn[2] = "";
				}
			} 
			//Get Unq_col condition.
			String sUNQ_COL_VALUE = "";
			// UNQ_COL uses the same triple layout as the field list: type at i*3 and name at
			// i*3+2, with the middle token unread; tokens that don't fill a whole triple are
			// dropped by the integer division. Example: "N,N,SHOP_ID,C,N,CODE" gives two triples
			// and the expression COALESCE(cast(SHOP_ID as varchar),'') || sep ||
			// COALESCE(CODE,''), where sep is CGlobal.m_Split2.
			if (sReturn[2].equals("") == false) {
				String[] sField_Infor = sReturn[2].split(",");
				int iCount = sField_Infor.length / 3;
				for (int i = 0; i < iCount; i++) {
					String sField_Type = sField_Infor[i * 3];
					String sField_Name = sField_Infor[i * 3 + 2];
					String sSQL_Temp = "";
					if (sField_Type.equals("N")) {
						// COALESCE turns a null column into '', because in PostgreSQL
						// concatenating a null with || makes the whole expression null.
						sSQL_Temp = "COALESCE(cast(" + sField_Name + " as varchar),'')";
					}else if (sField_Type.equals("D")) {
						sSQL_Temp = "COALESCE(to_char(" + sField_Name + ",'YYYY-MM-DD HH24:MI:SS'),'')";
					} else {
						sSQL_Temp = "COALESCE(" + sField_Name + ",'')";
					}
					if (sUNQ_COL_VALUE.equals("")) {
						sUNQ_COL_VALUE = sSQL_Temp;
					} else {
						sUNQ_COL_VALUE = sUNQ_COL_VALUE + "||'" + CGlobal.m_Split2 + "'||" + sSQL_Temp;
					}
				}
			}			
			//Get Table information.
			if (rst != null) {		
				rst.close();
				rst = null;
			}
			// Columns come from pg_attribute rows whose attstattarget is not 0 and whose relation
			// name equals the table name in lower case, in the order the catalog returns them.
			sSQL = "select pg_attribute.attname as NAME,pg_attribute.atttypid as TYPE from pg_attribute left JOIN pg_class on (pg_class.oid=pg_attribute.attrelid)"
				+ " where pg_attribute.attstattarget<>0 and lower(pg_class.relname)='" + sTable_Name.toLowerCase() + "'";
			rst = stmt.executeQuery(sSQL);	
			boolean bFirst = true;
			while (rst.next()) {
				String sField_Temp = "";
				String sSQL_Temp = "";
				String sNAME = rst.getString("NAME");
				// For POSLINE these four columns are skipped in both the field list and the DATA
				// expression, so the two stay aligned position by position.
				if (sTable_Name.toUpperCase().equals("POSLINE")) {
					if (sNAME.toUpperCase().equals("ACC_REC_KEY") ||
						sNAME.toUpperCase().equals("STK_REC_KEY") ||	
						sNAME.toUpperCase().equals("RTN_QTY") ||
						sNAME.toUpperCase().equals("COST_PRICE")) continue;//not sync
				}
				
				int iTYPE = rst.getInt("TYPE");
				// Type OIDs map to C, N or D, and any unlisted type is treated as C. For the
				// value, numbers and unlisted types are cast to varchar, while dates and times are
				// formatted to whole seconds, so fractional seconds are not carried.
				switch (iTYPE) {
				case 18://CHAR
				case 25://TEXT
				case 1042://BPCHAR
				case 1043://VARCHAR
					sField_Temp = "C,N," + sNAME;
					break;
				case 20://INT8
				case 21://INT2
				case 23://INT4
				case 700://FLOAT4
				case 701://FLOAT8
				case 790://MONEY
				case 1700://NUMERIC
					sField_Temp = "N,N," + sNAME;
					break;
				case 1082://DATE
				case 1083://TIME
				case 1114://TIMESTAMP
					sField_Temp = "D,N," + sNAME;
					break;		
				default:
					sField_Temp = "C,N," + sNAME;
					break;
				}
				//Get Field Value
				switch (iTYPE) {
				case 20://INT8
				case 701://FLOAT8
				case 21://INT2
				case 23://INT4
				case 700://FLOAT4
				case 790://MONEY
				case 1700://NUMERIC
					sSQL_Temp = "COALESCE(cast(" + sNAME + " as varchar),'')";					
					break;
				case 1082://DATE
				case 1083://TIME
				case 1114://TIMESTAMP
					sSQL_Temp = "COALESCE(to_char(" + sNAME + ",'YYYY-MM-DD HH24:MI:SS'),'')";
					break;		
				default:
					sSQL_Temp = "COALESCE(cast(" + sNAME + " as varchar),'')";
					break;
				}
								
				
				// Entry i of the field list matches segment i of DATA split on m_Split2. For
				// example, columns ID (numeric) and NAME (text) give "N,N,ID,C,N,NAME" and a DATA
				// expression of the ID cast joined with the NAME value by the separator.
				if (bFirst) {
					sReturn[0] = sField_Temp;
					sReturn[1] = sSQL_Temp;
				} else {
					sReturn[0] = sReturn[0] + "," + sField_Temp;
					sReturn[1] = sReturn[1] + "||'" + CGlobal.m_Split2 +"'||" + sSQL_Temp;
				}
				bFirst = false;
			}
		    // Without unique columns, UNQ_DATA becomes the literal '' so the SELECT stays valid.
		    if (sUNQ_COL_VALUE.equals("")) {
		    	sUNQ_COL_VALUE = "''";
		    }
			// fQueueToTransBuf appends the key condition. If no column was found, [0] is "" and
			// the caller treats the table as unknown before this SELECT is ever run.
			sReturn[1] = "select REC_KEY," + sReturn[1] + " as DATA," + sUNQ_COL_VALUE + " as UNQ_DATA from " + sTable_Name;
			return sReturn;
			
		} catch (Exception ex) {	
			// Rolling back the shared connection here also discards any uncommitted buffer rows
			// the caller has written so far.
			CGlobal.m_Conn_Trans.rollback();
			String sMessage = "CUpload_Client.fGetTABLE_Information() sTable_Name=" + sTable_Name + "\r\n" + ex.toString();
			CLog.fLog(sMessage);
			throw ex;
		}  finally {
			try {
			if (rst != null) {		
				rst.close();
				rst = null;
			}
			if (stmt != null) {
				stmt.close();
				stmt = null;
			}
			} catch (Exception ex) {
			}
		}		
	}
	

	/**
	 * Returns the same three-part layout as the PostgreSQL variant, read from user_tab_columns.
	 */
	public String[] fGetTABLE_InformationOracle(String sTable_Name) throws Exception {
		Statement stmt = null;
		ResultSet rst = null;
		String sReturn[] = new String[3];		
		sReturn[0] = "";
		sReturn[1] = "";
		sReturn[2] = "";
		String sSQL = "";
		try {			
			stmt = CGlobal.m_Conn_Trans.createStatement();
			
			if (rst != null) {		
				rst.close();
				rst = null;
			}
			sSQL = "select UNQ_COL from ep_syn_table where table_name = '" + sTable_Name.toUpperCase() + "'";
			rst = stmt.executeQuery(sSQL);
			if (rst.next()) {
				String sUNQ_COL = rst.getString("UNQ_COL");
				if (sUNQ_COL != null && (sUNQ_COL.equals("") == false)) {
					sReturn[2] = sUNQ_COL;
				} else {
					sReturn[2] = "";
				}
			} 
			//Get Unq_col condition.
			String sUNQ_COL_VALUE = "";
			if (sReturn[2].equals("") == false) {
				String[] sField_Infor = sReturn[2].split(",");
				int iCount = sField_Infor.length / 3;
				for (int i = 0; i < iCount; i++) {
					String sField_Type = sField_Infor[i * 3];
					String sField_Name = sField_Infor[i * 3 + 2];
					String sSQL_Temp = "";
					// No COALESCE is needed, since Oracle's || treats null as an empty string;
					// plain columns are concatenated as they are and converted to text implicitly.
					if (sField_Type.equals("N")) {
						sSQL_Temp = sField_Name;
					}else if (sField_Type.equals("D")) {
						sSQL_Temp = "to_char(" + sField_Name + ",'YYYY-MM-DD HH24:MI:SS')";
					} else {
						sSQL_Temp = sField_Name;
					}
					if (sUNQ_COL_VALUE.equals("")) {
						sUNQ_COL_VALUE = sSQL_Temp;
					} else {
						sUNQ_COL_VALUE = sUNQ_COL_VALUE + "||'" + CGlobal.m_Split2 + "'||" + sSQL_Temp;
					}
				}
			}			
			//Get Table information.
			if (rst != null) {		
				rst.close();
				rst = null;
			}
			// The name is matched exactly as passed, unlike the upper-cased ep_syn_table lookup;
			// fQueueToTransBuf passes names already upper-cased, which is how Oracle stores
			// unquoted identifiers.
			sSQL = "select COLUMN_NAME ,DATA_TYPE  from user_tab_columns  where TABLE_NAME= '" + sTable_Name + "'";
			rst = stmt.executeQuery(sSQL);	
			boolean bFirst = true;
			while (rst.next()) {
				String sField_Temp = "";
				String sSQL_Temp = "";
				String sNAME = rst.getString("COLUMN_NAME");

				if (sTable_Name.toUpperCase().equals("POSLINE")) {
					if (sNAME.toUpperCase().equals("ACC_REC_KEY") ||
						sNAME.toUpperCase().equals("STK_REC_KEY") ||	
						sNAME.toUpperCase().equals("RTN_QTY") ||
						sNAME.toUpperCase().equals("COST_PRICE")) continue;//not sync
				}
				String sTYPE = rst.getString("DATA_TYPE");
				// Character and CLOB types map to C, NUMBER to N and DATE to D, with anything else
				// treated as C. Only DATE is formatted; other types, including timestamps, are
				// concatenated as they are.
				if (sTYPE.equals("VARCHAR2") ||
					sTYPE.equals("NVARCHAR2") ||
					sTYPE.equals("CHAR") || 
					sTYPE.equals("NCHAR") ||
					sTYPE.equals("CLOB")) {
					sField_Temp ="C,N," + sNAME;
				} else if (sTYPE.equals("NUMBER")) {
					sField_Temp = "N,N,"  + sNAME;
				} else if (sTYPE.equals("DATE")) {
					sField_Temp = "D,N,"  + sNAME;
				}else {					
					sField_Temp = "C,N," + sNAME;					
				}
				//Get Field Value				
				if (sTYPE.equals("VARCHAR2") ||
					sTYPE.equals("NVARCHAR2") ||
					sTYPE.equals("CHAR") || 
					sTYPE.equals("NCHAR") ||
					sTYPE.equals("CLOB")) {
					sSQL_Temp = sNAME;
				} else if (sTYPE.equals("NUMBER")) {
					sSQL_Temp = sNAME;
				} else if (sTYPE.equals("DATE")) {			
					sSQL_Temp = "to_char(" + sNAME + ",'YYYY-MM-DD HH24:MI:SS')";
				} else {
					sSQL_Temp = sNAME;
				}	
								
				
				// The first column starts both strings and later ones are appended with the
				// separator, so no leading separator appears.
				if (bFirst) {
					sReturn[0] = sField_Temp;
					sReturn[1] = sSQL_Temp;
				} else {
					sReturn[0] = sReturn[0] + "," + sField_Temp;
					sReturn[1] = sReturn[1] + "||'" + CGlobal.m_Split2 +"'||" + sSQL_Temp;					
				}
				bFirst = false;
			}
		    // An empty unique expression becomes '' so the UNQ_DATA column still exists in the
		    // result.
		    if (sUNQ_COL_VALUE.equals("")) {
		    	sUNQ_COL_VALUE = "''";
		    }
			sReturn[1] = "select REC_KEY," + sReturn[1] + " as DATA," + sUNQ_COL_VALUE + " as UNQ_DATA" 
						+ " from " + sTable_Name;			
			return sReturn;
			
		} catch (Exception ex) {	
			CGlobal.m_Conn_Trans.rollback();
			String sMessage = "CUpload_Client.fGetTABLE_Information() sTable_Name=" + sTable_Name + "\r\n" + ex.toString();
			CLog.fLog(sMessage);
			throw ex;
		}  finally {
			try {
			if (rst != null) {		
				rst.close();
				rst = null;
			}
			if (stmt != null) {
				stmt.close();
				stmt = null;
			}
			} catch (Exception ex) {
			}
		}		
	}
	/**
	 * For DB type 2, columns come from the JDBC metadata of an empty result. Any type not listed
	 * in the switch is sent as a character field 'C'.
	 */
	public String[] fGetTABLE_Information_Normal(String sTable_Name) throws Exception {
		Statement stmt = null;
		ResultSet rst = null;
		String sReturn[] = new String[3];		
		sReturn[0] = "";
		sReturn[1] = "";
		sReturn[2] = "";
		String sSQL = "";
		try {			
			stmt = CGlobal.m_Conn_Trans.createStatement();
			
			if (rst != null) {		
				rst.close();
				rst = null;
			}
			// Same ep_syn_table lookup as the other variants; the unique expression below matches
			// the Oracle form, with plain names and to_char only for D columns.
			sSQL = "select UNQ_COL from ep_syn_table where table_name = '" + sTable_Name.toUpperCase() + "'";
			rst = stmt.executeQuery(sSQL);
			if (rst.next()) {
				String sUNQ_COL = rst.getString("UNQ_COL");
				if (sUNQ_COL != null && (sUNQ_COL.equals("") == false)) {
					sReturn[2] = sUNQ_COL;
				} else {
					sReturn[2] = "";
				}
			} 
			//Get Unq_col condition.
			String sUNQ_COL_VALUE = "";
			if (sReturn[2].equals("") == false) {
				String[] sField_Infor = sReturn[2].split(",");
				int iCount = sField_Infor.length / 3;
				for (int i = 0; i < iCount; i++) {
					String sField_Type = sField_Infor[i * 3];
					String sField_Name = sField_Infor[i * 3 + 2];
					String sSQL_Temp = "";
					if (sField_Type.equals("N")) {
						sSQL_Temp = sField_Name;
					}else if (sField_Type.equals("D")) {
						sSQL_Temp = "to_char(" + sField_Name + ",'YYYY-MM-DD HH24:MI:SS')";
					} else {
						sSQL_Temp = sField_Name;
					}
					if (sUNQ_COL_VALUE.equals("")) {
						sUNQ_COL_VALUE = sSQL_Temp;
					} else {
						sUNQ_COL_VALUE = sUNQ_COL_VALUE + "||'" + CGlobal.m_Split2 + "'||" + sSQL_Temp;
					}
				}
			}			
			//Get Table information.
			if (rst != null) {		
				rst.close();
				rst = null;
			}
			// limit 0,0 returns no rows, so only the result metadata is used, giving column names
			// and JDBC types in result order.
			sSQL = "select * from " + sTable_Name + " limit 0,0";
			rst = stmt.executeQuery(sSQL);	
			ResultSetMetaData rsmd = rst.getMetaData();
	        int colCount = rsmd.getColumnCount();
			boolean bFirst = true;
	        // JDBC column indexes start at 1.
	        for (int i = 1; i <= colCount; i++ ) {
				String sField_Temp = "";
				String sSQL_Temp = "";
				String sNAME = rsmd.getColumnName(i);
				int iTYPE = rsmd.getColumnType(i);
				if (sTable_Name.toUpperCase().equals("POSLINE")) {
					if (sNAME.toUpperCase().equals("ACC_REC_KEY") ||
						sNAME.toUpperCase().equals("STK_REC_KEY") ||	
						sNAME.toUpperCase().equals("RTN_QTY") ||
						sNAME.toUpperCase().equals("COST_PRICE")) continue;//not sync
				}
				// Numeric JDBC types map to N and are sent as the bare column; date and time types
				// map to D and are formatted with to_char.
				switch (iTYPE) {
				case Types.TINYINT://TINYINT
				case Types.BIGINT://BIGINT
				case Types.SMALLINT://SMALLINT
				case Types.INTEGER://INT
				case Types.REAL://REAL 
				case Types.FLOAT://FLOAT
				case Types.DOUBLE://DOUBLE  
				case Types.DECIMAL://DECIMAL 
				case Types.NUMERIC://NUMERIC
					sField_Temp = "N,N,"  + sNAME;		
					sSQL_Temp = sNAME;		
					break;					
				default:
				case Types.CHAR://CHAR
				case Types.VARCHAR://VARCHAR
				case -9://NVARCHAR
				case -15://NCHAR
					sField_Temp = "C,N," + sNAME;
					sSQL_Temp = sNAME;
					break;
				case Types.DATE://DATE
				case Types.TIME://TIME										
				case Types.TIMESTAMP://DATETIME										
					sField_Temp = "D,N," + sNAME;
					sSQL_Temp = "to_char(" + sNAME + ",'YYYY-MM-DD HH24:MI:SS')";
					break;		
				}
								
				
				if (bFirst) {
					sReturn[0] = sField_Temp;
					sReturn[1] = sSQL_Temp;
				} else {
					sReturn[0] = sReturn[0] + "," + sField_Temp;
					sReturn[1] = sReturn[1] + "||'" + CGlobal.m_Split2 +"'||" + sSQL_Temp;					
				}
				bFirst = false;
			}
		    if (sUNQ_COL_VALUE.equals("")) {
		    	sUNQ_COL_VALUE = "''";
		    }
			// Same final SELECT shape as the other variants, so fQueueToTransBuf handles all three
			// alike.
			sReturn[1] = "select REC_KEY," + sReturn[1] + " as DATA," + sUNQ_COL_VALUE + " as UNQ_DATA" 
						+ " from " + sTable_Name;			
			return sReturn;
			
		} catch (Exception ex) {	
			// Rolls back the shared connection and rethrows, as the other variants do.
			CGlobal.m_Conn_Trans.rollback();
			String sMessage = "CUpload_Client.fGetTABLE_Information_Normal() sTable_Name=" + sTable_Name + "\r\n" + ex.toString();
			CLog.fLog(sMessage);
			throw ex;
		}  finally {
			try {
			if (rst != null) {		
				rst.close();
				rst = null;
			}
			if (stmt != null) {
				stmt.close();
				stmt = null;
			}
			} catch (Exception ex) {
			}
		}			
	}
	

	
	/**
	 * Builds a key from the current time at millisecond resolution (15 digits, yyMMddHHmmssSSS)
	 * times 1000 plus a counter. The counter restarts at 1 whenever the stamp changes, so three
	 * calls in one millisecond with stamp T give T*1000+1, T*1000+2 and T*1000+3. The stamp and
	 * counter are the CGlobal fields also used by fGetSEQ2Time and fGetSEQ2; synchronized only
	 * serializes calls made on the same instance.
	 */
	public synchronized String fGetSEQXX() throws Exception {
		String sMessage = "";
		try {
			Date dCur = new Date();
			SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmssSSS");
			dCur.getTime();
			String sDatetime = format.format(dCur);
			if (CGlobal.m_Sequnce_Time.equals(sDatetime)) {
				CGlobal.m_Sequnce ++;
			} else {
				CGlobal.m_Sequnce = 1;
				CGlobal.m_Sequnce_Time = sDatetime;
			}
			
			// The counter fills the last three decimal digits of the result.
			long lSEQ = Long.parseLong(sDatetime) * 1000 + CGlobal.m_Sequnce;
			
			return "" + lSEQ;
		} catch (Exception ex) {
			sMessage = "CUpload_Client.fGetSEQ() Error\r\n" + ex.toString();
			CLog.fLog(sMessage);
			throw ex;
		}
		
	}

	/**
	 * Opens a new key block: sleeps one second, then loops until the formatted stamp differs from
	 * the stored one. It then stores the new stamp, resets the counter to 0 and returns the stamp
	 * for use with fGetSEQ2.
	 */
	public synchronized String fGetSEQ2Time() throws Exception {
		Thread.sleep(1000);
		String sDatetime;
		//Wait until the timestamp differs from the last one used
		do {
			Date dCur = new Date();
			SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmssSSS");
			dCur.getTime();
			sDatetime = format.format(dCur);
		} while (sDatetime.equals(CGlobal.m_Sequnce_Time));
		CGlobal.m_Sequnce_Time = sDatetime;
		CGlobal.m_Sequnce = 0;
		return CGlobal.m_Sequnce_Time;
	}

	/**
	 * Returns the passed stamp times 10000 plus the incremented shared counter. After fGetSEQ2Time
	 * returns T, the first three calls give T*10000+1, T*10000+2 and T*10000+3. Because each block
	 * has a distinct stamp, keys from different blocks stay distinct while a block uses at most
	 * 9999 keys. A non-numeric stamp throws NumberFormatException, which is logged and rethrown.
	 */
	public synchronized String fGetSEQ2(String sDatetime) throws Exception {
		try {
			CGlobal.m_Sequnce ++;
			long lSEQ = Long.parseLong(sDatetime) * 10000 + CGlobal.m_Sequnce;
			return "" + lSEQ;
		} catch (Exception ex) {
			String sMessage = "CUpload_Client.fGetSEQ2() Error\r\n" + ex.toString();
			CLog.fLog(sMessage);
			throw ex;
		}
	}
	
	/**
	 * Returns the new key that fGetREC_KEY stored in SYS_TRANS_QUEUE_DTL for an old key within one
	 * queue entry. A missing row, or a null or empty REC_KEY_NEW, throws; so every negative key
	 * reference must point at a record listed in the same entry's detail rows.
	 */
	private String fGetREC_KEY_NEW(String sQUEUE_REC_KEY, String sREC_KEY_OLD) throws Exception {		
		Statement stmt = null;
		ResultSet rst = null;
		
		String sReturn = "";
		
		try {			
			stmt = CGlobal.m_Conn_Trans.createStatement();			
			String sSQL = "select REC_KEY_NEW from SYS_TRANS_QUEUE_DTL"
						+ " where MAS_REC_KEY = " + sQUEUE_REC_KEY
						+ " and REC_KEY_OLD = " + sREC_KEY_OLD;
			rst = stmt.executeQuery(sSQL);
			if (rst.next()) {
				sReturn = rst.getString("REC_KEY_NEW");
				if (sReturn == null) {
					sReturn = "";
				}
			}
			// The not-found case is logged to both logs and thrown; the catch below logs it again
			// with the exception text and rethrows.
			if (sReturn.equals("")) {
				String sMessage = "CUpload_Client.fGetREC_KEY_NEW() sQUEUE_REC_KEY=" + sQUEUE_REC_KEY + "\r\n" 
							+ "sREC_KEY_OLD=" + sREC_KEY_OLD + "\r\n"
							+ "Can't find this REC_KEY_NEW";
				CLog.fLog(sMessage);
				CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
				Exception ex = new Exception(sMessage);
				throw ex;
			}
			return sReturn;
		} catch (Exception ex) {
			String sMessage = "CUpload_Client.fGetREC_KEY_NEW() sQUEUE_REC_KEY=" + sQUEUE_REC_KEY + "\r\n" 
					+ "sREC_KEY_OLD=" + sREC_KEY_OLD + "\r\n" + ex.toString();
			CLog.fLog(sMessage);
			CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
			throw ex;
		} finally {
			try {				
				if (rst != null) {		
					rst.close();
					rst = null;
				}	
				if (stmt != null) {
					stmt.close();
					stmt = null;
				}
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Replaces one queue entry's temporary negative keys with server-issued keys and rewrites them
	 * into the business tables. It then sets the entry to status 'P', copies its queue rows to the
	 * history tables and commits, all in one transaction. It returns true or throws after a
	 * rollback, and never returns false.
	 */
	public boolean fGetREC_KEY(String sQUEUE_REC_KEY) throws Exception {		
		Statement stmt = null;
		ResultSet rst = null;
		String sSQL = "";
		try {	
			int iREC_COUNT = 0;
			String sREC_KEY_NEW_Dtl = "";
			CDatabase cdatabase = new CDatabase();
			stmt = CGlobal.m_Conn_Trans.createStatement();		
			//03-01 Set DTL_NEW like DTL_OLD which < 0 -> DTL_NEW = DTL_OLD
			sSQL = "update SYS_TRANS_QUEUE_DTL" 
					+ " set REC_KEY_NEW = REC_KEY_OLD,"
					+ "MAIN_REC_KEY_NEW = MAIN_REC_KEY_OLD,"
					+ "MAS_REC_KEY_NEW = MAS_REC_KEY_OLD"
					+ " where MAS_REC_KEY = " + sQUEUE_REC_KEY;
			// Copying every old key to the new columns first means non-negative keys keep their
			// value; only the negative ones are overwritten below.
			cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);		
			//03-02 Check is there any < 0 in DTL_OLD
			sSQL = "select count(*) as REC_COUNT from SYS_TRANS_QUEUE_DTL"
				+ " where MAS_REC_KEY = " + sQUEUE_REC_KEY
				+ " and REC_KEY_OLD < 0";
			// A count query always returns exactly one row, so the result of next() is not
			// checked.
			rst = stmt.executeQuery(sSQL);
			rst.next();
			iREC_COUNT = rst.getInt("REC_COUNT");
			// Example: old keys -1, -2 and -3 with a fetched list [k0, k1, k2] are handled in
			// REC_KEY_OLD descending order, giving -1→k0, -2→k1 and -3→k2. A list shorter than the
			// number of rows makes lst.get throw, which rolls back the whole entry.
			if (iREC_COUNT > 0) {
				//03-03-00.1 Get Many Key
				List lst = fGet_Many_REC_KEY_ZIP(iREC_COUNT);
				//03-03-01 Get Remain REC_KEY for Manny								
				sSQL = "select * from SYS_TRANS_QUEUE_DTL"
					+ " where MAS_REC_KEY = " + sQUEUE_REC_KEY
					+ " and REC_KEY_OLD < 0"
					+ " order by REC_KEY_OLD desc";
				rst.close();
				rst = null;
				rst = stmt.executeQuery(sSQL);
				int iSEQ = 0;
				while (rst.next()) {	
					String sQUEUE_DTL_REC_KEY = rst.getString("REC_KEY");
							
					// The list element goes into the SQL through its string form.
					sSQL = "update SYS_TRANS_QUEUE_DTL set REC_KEY_NEW = " + lst.get(iSEQ) + ""
					+ " where REC_KEY = " + sQUEUE_DTL_REC_KEY;
					cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);
					
					iSEQ ++;
				}
			}
			//03-04 DTL_MAIN_REC_KEY
			sSQL = "select MAIN_REC_KEY_OLD from SYS_TRANS_QUEUE_DTL"
					+ " where MAS_REC_KEY = " + sQUEUE_REC_KEY
					+ " and MAIN_REC_KEY_OLD < 0"
					+ " group by MAIN_REC_KEY_OLD";
			rst.close();
			rst = null;
			rst = stmt.executeQuery(sSQL);
			// Each distinct negative MAIN_REC_KEY_OLD is resolved once through fGetREC_KEY_NEW and
			// applied to every detail row of the entry that shares it. This must follow the
			// REC_KEY assignment above, because the lookup reads REC_KEY_NEW.
			while (rst.next()) {
				String sMAIN_REC_KEY_OLD = rst.getString("MAIN_REC_KEY_OLD");	
				sREC_KEY_NEW_Dtl = fGetREC_KEY_NEW(sQUEUE_REC_KEY, sMAIN_REC_KEY_OLD);
				sSQL = "update SYS_TRANS_QUEUE_DTL set MAIN_REC_KEY_NEW = " + sREC_KEY_NEW_Dtl 
						+ " WHERE MAIN_REC_KEY_OLD = " + sMAIN_REC_KEY_OLD
						+ " and MAS_REC_KEY = " + sQUEUE_REC_KEY;
				cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);
			}
			//03-05 DTL_MAS_REC_KEY
			sSQL = "select MAS_REC_KEY_OLD from SYS_TRANS_QUEUE_DTL"
				+ " where MAS_REC_KEY = " + sQUEUE_REC_KEY
				+ " and MAS_REC_KEY_OLD < 0"
				+ " group by MAS_REC_KEY_OLD";
			rst.close();
			rst = null;
			rst = stmt.executeQuery(sSQL);
			while (rst.next()) {
				String sMAS_REC_KEY_OLD = rst.getString("MAS_REC_KEY_OLD");	
				sREC_KEY_NEW_Dtl = fGetREC_KEY_NEW(sQUEUE_REC_KEY, sMAS_REC_KEY_OLD);
				sSQL = "update SYS_TRANS_QUEUE_DTL set MAS_REC_KEY_NEW = " + sREC_KEY_NEW_Dtl 
						+ " WHERE MAS_REC_KEY_OLD = " + sMAS_REC_KEY_OLD
						+ " and MAS_REC_KEY = " + sQUEUE_REC_KEY;
				cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);
			}
			//03-06 Set DATA_NEW like DATA_OLD which < 0 -> DATA_NEW = DATA_OLD
			sSQL = "update SYS_TRANS_QUEUE_DATA" 
					+ " set REC_KEY_NEW = REC_KEY_OLD"
					+ " where MAS_REC_KEY = " + sQUEUE_REC_KEY;
			// The data, delete and master rows follow the same pattern: copy old to new for all
			// rows, then resolve only the negative ones through the detail rows.
			cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);
			//03-07 DATA_REC_KEY
			sSQL = "select * from SYS_TRANS_QUEUE_DATA"
				+ " where MAS_REC_KEY = " + sQUEUE_REC_KEY
				+ " and REC_KEY_OLD < 0";
			rst.close();
			rst = null;
			rst = stmt.executeQuery(sSQL);
			while (rst.next()) {
				String sREC_KEY_DATA = rst.getString("REC_KEY");
				String sREC_KEY_OLD = rst.getString("REC_KEY_OLD");	
				sREC_KEY_NEW_Dtl = fGetREC_KEY_NEW(sQUEUE_REC_KEY, sREC_KEY_OLD);
				sSQL = "update SYS_TRANS_QUEUE_DATA set REC_KEY_NEW = " + sREC_KEY_NEW_Dtl 
						+ " where REC_KEY = " + sREC_KEY_DATA;
				cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);
			}
			//03-09 Set Delete_NEW like Delete_OLD which < 0 -> Delete_NEW = Delete_OLD
			sSQL = "update SYS_TRANS_QUEUE_DELETE" 
					+ " set REC_KEY_NEW = REC_KEY_OLD"
					+ " where MAS_REC_KEY = " + sQUEUE_REC_KEY;
			cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);
			//03-10 Delete_REC_KEY
			sSQL = "select * from SYS_TRANS_QUEUE_DELETE"
				+ " where MAS_REC_KEY = " + sQUEUE_REC_KEY
				+ " and REC_KEY_OLD < 0";
			rst.close();
			rst = null;
			rst = stmt.executeQuery(sSQL);
			while (rst.next()) {
				String sREC_KEY_DELETE = rst.getString("REC_KEY");
				String sREC_KEY_OLD = rst.getString("REC_KEY_OLD");	
				sREC_KEY_NEW_Dtl = fGetREC_KEY_NEW(sQUEUE_REC_KEY, sREC_KEY_OLD);
				sSQL = "update SYS_TRANS_QUEUE_DELETE set REC_KEY_NEW = " + sREC_KEY_NEW_Dtl 
						+ " where REC_KEY = " + sREC_KEY_DELETE;
				cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);
			}
			//03-11 Set MAS_NEW like MAS_OLD which < 0 -> MAS_NEW = MAS_OLD
			sSQL = "update SYS_TRANS_QUEUE_MAS" 
					+ " set REC_KEY_NEW = REC_KEY_OLD"
					+ " where REC_KEY = " + sQUEUE_REC_KEY;
			cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);
			//03-12 MAS_REC_KEY
			sSQL = "select * from SYS_TRANS_QUEUE_MAS"
				+ " where REC_KEY = " + sQUEUE_REC_KEY
				+ " and REC_KEY_OLD < 0";
			rst.close();
			rst = null;
			rst = stmt.executeQuery(sSQL);
			// A negative master key takes its new key, through a subquery, from the detail row
			// with the same old key.
			if (rst.next()) {
				String sREC_KEY_OLD = rst.getString("REC_KEY_OLD");
				sSQL = "update SYS_TRANS_QUEUE_MAS set REC_KEY_NEW = "
				+ "(select REC_KEY_NEW from SYS_TRANS_QUEUE_DTL"
				+ " where MAS_REC_KEY = " + sQUEUE_REC_KEY
				+ " and REC_KEY_OLD = " + sREC_KEY_OLD + ")"
				+ " where REC_KEY = " + sQUEUE_REC_KEY;
				cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);	
			}
			//03-13 Revise all data to new REC_KEY
			sSQL = "select * from SYS_TRANS_QUEUE_DTL"
				+ " where MAS_REC_KEY = " + sQUEUE_REC_KEY
				+ " and REC_KEY_OLD < 0";
			rst.close();
			rst = null;
			rst = stmt.executeQuery(sSQL);
			// Rewrites the business table named in REC_TABLE: the row with the old key gets the
			// new REC_KEY plus the new MAIN_REC_KEY and MAS_REC_KEY where these are non-empty.
			// Since 03-01 copied every old parent key, a parent column is skipped only when its
			// old value was null.
			while (rst.next()) {
				String sREC_TABLE = rst.getString("REC_TABLE");
				String sREC_KEY_OLD = rst.getString("REC_KEY_OLD");
				String sREC_KEY_NEW = rst.getString("REC_KEY_NEW");
				String sMAIN_REC_KEY_NEW = rst.getString("MAIN_REC_KEY_NEW");
				String sMAS_REC_KEY_NEW = rst.getString("MAS_REC_KEY_NEW");
				if (sMAIN_REC_KEY_NEW == null) sMAIN_REC_KEY_NEW = "";
				if (sMAS_REC_KEY_NEW == null) sMAS_REC_KEY_NEW = "";
				sSQL = "update " + sREC_TABLE + " set REC_KEY = " + sREC_KEY_NEW;
				if (sMAIN_REC_KEY_NEW.equals("") == false) sSQL = sSQL + ", MAIN_REC_KEY = " + sMAIN_REC_KEY_NEW;
				if (sMAS_REC_KEY_NEW.equals("") == false) sSQL = sSQL + ", MAS_REC_KEY = " + sMAS_REC_KEY_NEW;				
				sSQL = sSQL + " where REC_KEY = " + sREC_KEY_OLD;
				cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);	
			}			
			//03-14 Change Status = 'P'
			sSQL = "update SYS_TRANS_QUEUE_MAS set Status = 'P'" 
				+ " where REC_KEY = " + sQUEUE_REC_KEY;
			// Status 'P' is what phase two of fUpload selects; after the commit this entry drops
			// out of phase one's query.
			cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);	
			
			//Save to HIS
			//03-15 put mas into His
			sSQL = "insert into SYS_TRANS_QUEUE_MAS_HIS(REC_KEY, CHARSET, STATUS, APP_CODE, REC_TABLE, REC_KEY_OLD, REC_KEY_NEW, ORG_ID, LOC_ID, SHOP_ID, POS_NO, USER_ID, CMD_TYPE, DEL_AFT_TRANS, CREATE_TIME)"
				+ " select REC_KEY, CHARSET, STATUS, APP_CODE, REC_TABLE, REC_KEY_OLD, REC_KEY_NEW, ORG_ID, LOC_ID, SHOP_ID, POS_NO, USER_ID, CMD_TYPE, DEL_AFT_TRANS, CREATE_TIME "
				+ " from SYS_TRANS_QUEUE_MAS where REC_KEY = " + sQUEUE_REC_KEY;
			cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);	
			//03-16 put Dtl into His
			sSQL = "insert into SYS_TRANS_QUEUE_DTL_HIS(MAS_REC_KEY, REC_KEY, REC_TABLE, REC_KEY_OLD, MAIN_REC_KEY_OLD, MAS_REC_KEY_OLD, REC_KEY_NEW, MAIN_REC_KEY_NEW, MAS_REC_KEY_NEW, CREATE_TIME)"
				+ " select MAS_REC_KEY, REC_KEY, REC_TABLE, REC_KEY_OLD, MAIN_REC_KEY_OLD, MAS_REC_KEY_OLD, REC_KEY_NEW, MAIN_REC_KEY_NEW, MAS_REC_KEY_NEW, CREATE_TIME"
				+ " from SYS_TRANS_QUEUE_DTL where MAS_REC_KEY = " + sQUEUE_REC_KEY;
			cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);	
			//03-17 put Data into His
			sSQL = "insert into SYS_TRANS_QUEUE_DATA_HIS(MAS_REC_KEY, REC_KEY, REC_TABLE, MAIN_FLG, REC_KEY_OLD, REC_KEY_NEW, CREATE_TIME)"
				+ " select MAS_REC_KEY, REC_KEY, REC_TABLE, MAIN_FLG, REC_KEY_OLD, REC_KEY_NEW, CREATE_TIME"
				+ " from SYS_TRANS_QUEUE_DATA where MAS_REC_KEY = " + sQUEUE_REC_KEY;
			cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);
			//03-18 put Delete into His
			sSQL = "insert into SYS_TRANS_QUEUE_DELETE_HIS(MAS_REC_KEY, REC_KEY, REC_TABLE, MAIN_FLG, REC_KEY_OLD, REC_KEY_NEW, CREATE_TIME)"
				+ " select MAS_REC_KEY, REC_KEY, REC_TABLE, MAIN_FLG, REC_KEY_OLD, REC_KEY_NEW, CREATE_TIME"
				+ " from SYS_TRANS_QUEUE_DELETE where MAS_REC_KEY = " + sQUEUE_REC_KEY;	
			cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);
			// This single commit covers the key changes, the business-table rewrites and the
			// history rows, so a failure anywhere above undoes all of them together.
			CGlobal.m_Conn_Trans.commit();
			return true;
		} catch (Exception ex) {	
			try {
			CGlobal.m_Conn_Trans.rollback();
			} catch (Exception exx) {
			}
			String sMessage = "CUpload_Client.fGetREC_KEY() sQUEUE_REC_KEY=" + sQUEUE_REC_KEY + "\r\n" + ex.toString() + "\r\n" + sSQL;
			CLog.fLog(sMessage);
			CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
			throw ex;			
		} finally {
			try {
			if (rst != null) {		
				rst.close();
				rst = null;
			}
			if (stmt != null) {
				stmt.close();
				stmt = null;
			}
			} catch (Exception ex) {
			}
		}	
	}
	
	/**
	 * Turns one 'P' queue entry into buffer rows: one task, one or more groups, and records of
	 * type 'M'/'D' for deletions, 'H' for headers with the field list and 'I' for row data. All
	 * keys come from fGetSEQ2 under a single fGetSEQ2Time stamp, so they rise in insertion order.
	 * On success it copies the buffers to history, deletes the queue entry and commits.
	 */
	public boolean fQueueToTransBuf(String sQUEUE_REC_KEY) throws Exception {		
		String sMessage = "";
		String sSEQ = "";
		PreparedStatement preparedstmt = null;
		Statement stmt = null;
		ResultSet rst = null;
		Statement stmtData = null;
		ResultSet rstData = null;
		String sSQL = "";
		try {	
			// The task, group, record and delete-buffer keys all come from this one block: the
			// task gets T*10000+1, the first group +2, then records in the order they are
			// inserted.
			String sDatetime = fGetSEQ2Time();
			CDatabase cdatabase = new CDatabase();
			stmt = CGlobal.m_Conn_Trans.createStatement();	
			stmtData = CGlobal.m_Conn_Trans.createStatement();	
			//04-01-01 Get MAS Infomation
			sSQL = "select * from SYS_TRANS_QUEUE_MAS where REC_KEY = " + sQUEUE_REC_KEY;
			if (rst != null) {		
				rst.close();
				rst = null;
			}
			rst = stmt.executeQuery(sSQL);
			if (rst.next() == false) {
				sMessage = "CUpload_Client.fQueueToTransBuf() sREC_KEY=" + sQUEUE_REC_KEY + "\r\n"
						+ "NOT find this record" + "\r\n"
						+ sSQL;
				CLog.fLog(sMessage);				
				return false;
			}
			
			String sAPP_CODE = rst.getString("APP_CODE");
			if (sAPP_CODE == null) sAPP_CODE = "";
			String sREC_TABLE = rst.getString("REC_TABLE");
			if (sREC_TABLE == null) sREC_TABLE = "";
			sREC_TABLE = sREC_TABLE.toUpperCase();
			String sREC_KEY_NEW = rst.getString("REC_KEY_NEW");
			// Stays the unquoted word null so that the insert stores SQL NULL.
			if (sREC_KEY_NEW == null) sREC_KEY_NEW = "null";//TASK_KEY.REC_KEY_REF can be null
			String sORG_ID = rst.getString("ORG_ID");
			if (sORG_ID == null) sORG_ID = "";
			String sLOC_ID = rst.getString("LOC_ID");
			if (sLOC_ID == null) sLOC_ID = "";
			String sSHOP_ID = rst.getString("SHOP_ID");
			if (sSHOP_ID == null) sSHOP_ID = "";
			String sPOS_NO = rst.getString("POS_NO");
			if (sPOS_NO == null) sPOS_NO = "";
			String sUSER_ID = rst.getString("USER_ID");
			if (sUSER_ID == null) sUSER_ID = "";
			String sCMD_TYPE = rst.getString("CMD_TYPE");
			if (sCMD_TYPE == null) sCMD_TYPE = "";
			String sDEL_AFT_TRANS = rst.getString("DEL_AFT_TRANS");
			if (sDEL_AFT_TRANS == null) sDEL_AFT_TRANS = "";
			String sCHARSET = rst.getString("CHARSET");
			if (sCHARSET == null) sCHARSET = "";
			
			//04-01-02 Save to TASK_TAB
			String sTASK_KEY = fGetSEQ2(sDatetime);
			String sGROUP_KEY = "";//Can't be null
			// In an E'' literal a backslash starts an escape, so every backslash is doubled, as is
			// every single quote, to keep each value literal.
			sSQL = "insert into SYS_TRANS_UP_TASK_BUF(TASK_KEY,APP_CODE,REC_TABLE_REF,REC_KEY_REF,ORG_ID,LOC_ID,SHOP_ID,POS_NO,USER_ID,CMD_TYPE,CHARSET,DEL_AFT_TRANS)"
				+ " values(" + sTASK_KEY + ","
				+ "E'" + sAPP_CODE.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "',"
				+ "E'" + sREC_TABLE.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "',"
				+ sREC_KEY_NEW + ","
				+ "E'" + sORG_ID.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "',"
				+ "E'" + sLOC_ID.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "',"
				+ "E'" + sSHOP_ID.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "',"
				+ "E'" + sPOS_NO.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "',"
				+ "E'" + sUSER_ID.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "',"
				+ "E'" + sCMD_TYPE.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "',"
				+ "E'" + sCHARSET.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "',"
				+ "E'" + sDEL_AFT_TRANS.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "'"
				+ ")";
			cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);
			
			//04-01-04 add first GROUP_KEY
			int iRecord = 1;
				
			// iRecord counts the records in the current group and starts at 1. The group row is
			// inserted with RECORD_NUM 0, and its real count is filled in when the group is
			// closed.
			sGROUP_KEY = fGetSEQ2(sDatetime);
			sSQL = "insert into SYS_TRANS_UP_GROUP_BUF(TASK_KEY,GROUP_KEY,RECORD_NUM)"
				+ " values(" + sTASK_KEY + ","
				+ "" + sGROUP_KEY + ","
				+ "0"
				+ ")";
			cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);			
			//04-02 DELETE_TAB
			
			sSQL = "select * from SYS_TRANS_QUEUE_DELETE where MAS_REC_KEY = " + sQUEUE_REC_KEY + " order by REC_KEY";
			rst.close();
			rst = null;
			rst = stmt.executeQuery(sSQL);
			
			// Deletion records all go into the first group, with type 'M' when MAIN_FLG is Y and
			// 'D' otherwise, and empty content; each one raises iRecord.
			while (rst.next()) {	
				String sREC_TABLE_DTL = rst.getString("REC_TABLE");
				if (sREC_TABLE_DTL == null) sREC_TABLE_DTL = "";
				sREC_TABLE_DTL = sREC_TABLE_DTL.toUpperCase();
				String sREC_KEY_NEW_DTL = rst.getString("REC_KEY_NEW");
				String sMAIN_FLG = rst.getString("MAIN_FLG");
				String sType_SQL = "";
				if(sMAIN_FLG.equals("Y")) {
					sType_SQL = "M";
				} else {
					sType_SQL = "D";
				}
				sSEQ = fGetSEQ2(sDatetime);
				sSQL = "insert into SYS_TRANS_UP_RECORD_BUF(TASK_KEY,GROUP_KEY,TASK_ID,TYPE,REC_TABLE,REC_KEY,CONTENT)"
					+ " values(" + sTASK_KEY + ","
					+ "" + sGROUP_KEY + ","
					+ "" + sSEQ + ","
					+ "'" + sType_SQL + "',"
					+ "'" + sREC_TABLE_DTL + "',"
					+ sREC_KEY_NEW_DTL+ ","
					+ "''"
					+ ")";
				cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);	
				
				iRecord ++;				
			}
			//04-03 DATA_TAB
			sSQL = "select * from SYS_TRANS_QUEUE_DATA where MAS_REC_KEY = " + sQUEUE_REC_KEY + " order by REC_KEY";
			rst.close();
			rst = null;
			rst = stmt.executeQuery(sSQL);
			boolean bNeedInsertHead = true;
			while (rst.next()) {
				String sREC_TABLE_DTL = rst.getString("REC_TABLE");
				if (sREC_TABLE_DTL == null) sREC_TABLE_DTL = "";
				sREC_TABLE_DTL = sREC_TABLE_DTL.toUpperCase();
				String sMAIN_FLG = rst.getString("MAIN_FLG");
				String sREC_KEY_NEW_DTL = rst.getString("REC_KEY_NEW");
				BigDecimal dREC_KEY_NEW_DTL = rst.getBigDecimal("REC_KEY_NEW");
				
				
				String[] sTable_Infor = null;
				// With DEL_AFT_TRANS 'Y', each data entry is also noted in SYS_TRANS_UP_DELETE_BUF
				// so that fUpload_Task can delete the source rows after a successful send.
				if (sDEL_AFT_TRANS.equals("Y")) {
					sSEQ = fGetSEQ2(sDatetime);
					sSQL = "insert into SYS_TRANS_UP_DELETE_BUF(TASK_KEY,REC_KEY,REC_TABLE,MAIN_FLG,REC_KEY_NEW)"
						+ " values(" + sTASK_KEY + ","
						+ sSEQ + ","
						+ "E'" + sREC_TABLE_DTL.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "',"
						+ "E'" + sMAIN_FLG.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "',"
						+ sREC_KEY_NEW_DTL
						+ ")";					
					cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);	
				}
				
				// An empty field list means no columns were found; the whole entry is rolled back
				// and false is returned, so none of its buffer rows are kept.
				sTable_Infor = fGetTABLE_Information(sREC_TABLE_DTL);
				bNeedInsertHead = true;
				if (sTable_Infor[0].equals("")){
					sMessage = "CUpload_Client.fQueueToTransBuf() sREC_KEY=" + sQUEUE_REC_KEY + "\r\n"
							+ "NOT find this table,sREC_TABLE_DTL = " + sREC_TABLE_DTL;
					CLog.fLog(sMessage);
					CGlobal.m_Conn_Trans.rollback();
					return false;
				} else {
					// MAIN_FLG chooses which key column the entry's REC_KEY_NEW is matched
					// against: 'Y' picks every row with that MAIN_REC_KEY, 'M' every row with that
					// MAS_REC_KEY, and anything else the single row with that REC_KEY.
					if (sMAIN_FLG.equals("Y")) {
						sSQL = sTable_Infor[1] + " where MAIN_REC_KEY = ?";
					} else if (sMAIN_FLG.equals("M")) {
						sSQL = sTable_Infor[1] + " where MAS_REC_KEY = ?";
					} else {
						sSQL = sTable_Infor[1] + " where REC_KEY = ?";
					}
					CLog.fLogDebug(sSQL + "sREC_KEY_NEW_DTL=" + sREC_KEY_NEW_DTL );
					if (preparedstmt != null) {		
						preparedstmt.close();
						preparedstmt = null;
					}
					CLog.fLogDebug(sSQL);
					preparedstmt = CGlobal.m_Conn_Trans.prepareStatement(sSQL);
					// The key is bound as the BigDecimal read from the same column, so it is
					// compared as a number.
					preparedstmt.setBigDecimal(1, dREC_KEY_NEW_DTL);
					
					if (rstData != null) {		
						rstData.close();
						rstData = null;
					}
					rstData = preparedstmt.executeQuery();
					while (rstData.next()) {
						String sDATA = rstData.getString("DATA");
						if (sDATA == null) sDATA = "";
						String sUNQ_COL_DATA = rstData.getString("UNQ_DATA");
						if (sUNQ_COL_DATA == null) sUNQ_COL_DATA = "";
						String sREC_KEY = rstData.getString("REC_KEY");//long					
						//Current group is full: close it and start a new GROUP_KEY
						if (iRecord == 0) {
							// The closed group's RECORD_NUM is recounted from the record buffer
							// instead of being taken from iRecord.
							sSQL = "update SYS_TRANS_UP_GROUP_BUF set RECORD_NUM" 
								+ " = (select count(*) from SYS_TRANS_UP_RECORD_BUF"
								+ " where GROUP_KEY = " + sGROUP_KEY + ")"
								+ " where GROUP_KEY = " + sGROUP_KEY;
							cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);
							
							sGROUP_KEY = fGetSEQ2(sDatetime);
							sSQL = "insert into SYS_TRANS_UP_GROUP_BUF(TASK_KEY,GROUP_KEY,RECORD_NUM)"
								+ " values(" + sTASK_KEY + ","
								+ "" + sGROUP_KEY + ","
								+ "0"
								+ ")";
							cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);	
							bNeedInsertHead = true;
							// A new group starts at 1 and forces a header, so each group carries
							// the field list for the rows it holds.
							iRecord = 1;
						}
						
						//Header record with the field list of the table
						if (bNeedInsertHead) {
							// bNeedInsertHead is set again for every queue data entry, so each
							// entry gets its own header even when two entries share a table. The
							// header has a null REC_KEY, UNQ_COL holds the raw UNQ_COL text and
							// CONTENT holds the field list.
							sSEQ = fGetSEQ2(sDatetime);
							sSQL = "insert into SYS_TRANS_UP_RECORD_BUF(TASK_KEY,GROUP_KEY,TASK_ID,TYPE,REC_TABLE,REC_KEY,UNQ_COL,CONTENT)"
								+ " values(" + sTASK_KEY + ","
								+ "" + sGROUP_KEY + ","
								+ "" + sSEQ + ","
								+ "'H',"
								+ "'" + sREC_TABLE_DTL + "',"
								+ "null,"
								+ "'" + sTable_Infor[2].replaceAll("'", "''") + "',"
								+ "'" + sTable_Infor[0].replaceAll("'", "''") + "'" 
								+ ")";
							cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);
							
							
							iRecord ++;
							bNeedInsertHead = false;
						}
						sSEQ = fGetSEQ2(sDatetime);
						// CONTENT receives DATA and UNQ_COL receives UNQ_DATA; only the PostgreSQL
						// form uses E'' with backslashes doubled.
						switch (CGlobal.m_DB_TYPE) {
						case 0://PostgreSQL
							sSQL = "insert into SYS_TRANS_UP_RECORD_BUF(TASK_KEY,GROUP_KEY,TASK_ID,TYPE,REC_TABLE,REC_KEY,UNQ_COL,CONTENT)"
								+ " values(" + sTASK_KEY + ","
								+ "" + sGROUP_KEY + ","
								+ "" + sSEQ + ","
								+ "'I',"
								+ "'" + sREC_TABLE_DTL + "',"
								+ "" + sREC_KEY+ ","
									+ "E'" + sUNQ_COL_DATA.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "',"
									+ "E'" + sDATA.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "'"
								+ ")";	
							break;
						case 1://Oracle
							sSQL = "insert into SYS_TRANS_UP_RECORD_BUF(TASK_KEY,GROUP_KEY,TASK_ID,TYPE,REC_TABLE,REC_KEY,UNQ_COL,CONTENT)"
								+ " values(" + sTASK_KEY + ","
								+ "" + sGROUP_KEY + ","
								+ "" + sSEQ + ","
								+ "'I',"
								+ "'" + sREC_TABLE_DTL + "',"
								+ "" + sREC_KEY + ","
									+ "'" + sUNQ_COL_DATA.replaceAll("'", "''") + "',"//may have \\ split , can't replace this char
									+ "'" + sDATA.replaceAll("'", "''") + "'"//may have \\ split , can't replace this char
								+ ")";		
							break;
						case 2:
							sSQL = "insert into SYS_TRANS_UP_RECORD_BUF(TASK_KEY,GROUP_KEY,TASK_ID,TYPE,REC_TABLE,REC_KEY,UNQ_COL,CONTENT)"
								+ " values(" + sTASK_KEY + ","
								+ "" + sGROUP_KEY + ","
								+ "" + sSEQ + ","
								+ "'I',"
								+ "'" + sREC_TABLE_DTL + "',"
								+ "" + sREC_KEY + ","
									+ "'" + sUNQ_COL_DATA.replaceAll("'", "''") + "',"//may have \\ split , can't replace this char
									+ "'" + sDATA.replaceAll("'", "''") + "'"//may have \\ split , can't replace this char
								+ ")";		
							break;
						}
						
											
						cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);	
						iRecord ++;						
						if (iRecord >= CGlobal.m_Task_Up_Count + 1) {
							iRecord = 0;
						}
					}
				}
					
			}
			// The current group is always set by now, so its count is recorded here. GROUP_NUM
			// then becomes the number of groups, which fUpload uses to choose the group-first
			// upload.
			if (sGROUP_KEY.equals("") == false) {
				sSQL = "update SYS_TRANS_UP_GROUP_BUF set RECORD_NUM" 
					+ " = (select count(*) from SYS_TRANS_UP_RECORD_BUF"
					+ " where GROUP_KEY = " + sGROUP_KEY + ")"
					+ " where GROUP_KEY = " + sGROUP_KEY;
				cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);
			}
			sSQL = "update SYS_TRANS_UP_TASK_BUF set GROUP_NUM" 
					+ " = (select count(*) from SYS_TRANS_UP_GROUP_BUF"
					+ " where TASK_KEY = " + sTASK_KEY + ")"
					+ " where TASK_KEY = " + sTASK_KEY;
			cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);
			
			//04-05-01 Put Task into HIS
			sSQL = "insert into SYS_TRANS_UP_TASK_HIS(TASK_KEY, APP_CODE, REC_TABLE_REF, REC_KEY_REF, ORG_ID, LOC_ID, SHOP_ID, POS_NO, USER_ID, CMD_TYPE, DEL_AFT_TRANS, GROUP_NUM, CREATE_TIME)"
				+ " select TASK_KEY, APP_CODE, REC_TABLE_REF, REC_KEY_REF, ORG_ID, LOC_ID, SHOP_ID, POS_NO, USER_ID, CMD_TYPE, DEL_AFT_TRANS, GROUP_NUM, CREATE_TIME"
				+ " from SYS_TRANS_UP_TASK_BUF where TASK_KEY = " + sTASK_KEY;
			// The history copies run before the commit, so they match exactly what was buffered.
			cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);
			//04-05-02 Put Delete into HIS
			sSQL = "insert into SYS_TRANS_UP_DELETE_HIS(TASK_KEY, REC_KEY, REC_TABLE, MAIN_FLG, REC_KEY_NEW, CREATE_TIME)"
				+ " select TASK_KEY, REC_KEY, REC_TABLE, MAIN_FLG, REC_KEY_NEW, CREATE_TIME"
				+ " from SYS_TRANS_UP_DELETE_BUF where TASK_KEY = " + sTASK_KEY;
			cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);
			//04-05-03 Put Group into HIS
			sSQL = "insert into SYS_TRANS_UP_GROUP_HIS(TASK_KEY, GROUP_KEY, RECORD_NUM, CREATE_TIME)"
				+ " select TASK_KEY, GROUP_KEY, RECORD_NUM, CREATE_TIME"
				+ " from SYS_TRANS_UP_GROUP_BUF where TASK_KEY = " + sTASK_KEY;
			cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);
			//04-05-04 Put Record into HIS
			sSQL = "insert into SYS_TRANS_UP_RECORD_HIS(TASK_KEY, GROUP_KEY, TASK_ID, TYPE, REC_TABLE, REC_KEY, CONTENT, UNQ_COL, CREATE_TIME)"
				+ " select TASK_KEY, GROUP_KEY, TASK_ID, TYPE, REC_TABLE, REC_KEY, CONTENT, UNQ_COL, CREATE_TIME"
				+ " from SYS_TRANS_UP_RECORD_BUF where TASK_KEY = " + sTASK_KEY;
			cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);
			//04-06 Delete Dtl,Mas,Data
			sSQL = "delete from SYS_TRANS_QUEUE_DTL where MAS_REC_KEY = " + sQUEUE_REC_KEY;
			// Deleting the queue rows in the same transaction is what moves fUpload's phase two on
			// to the next 'P' master.
			CLog.fLogDebug(sSQL);			
			cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);
			
			sSQL = "delete from SYS_TRANS_QUEUE_DELETE where MAS_REC_KEY = " + sQUEUE_REC_KEY;
			CLog.fLogDebug(sSQL);
			cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);
			
			sSQL = "delete from SYS_TRANS_QUEUE_DATA where MAS_REC_KEY = " + sQUEUE_REC_KEY;
			CLog.fLogDebug(sSQL);			
			cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);			
			
			sSQL = "delete from SYS_TRANS_QUEUE_MAS where REC_KEY = " + sQUEUE_REC_KEY;
			CLog.fLogDebug(sSQL);				
			cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);
			CGlobal.m_Conn_Trans.commit();
			return true;			
		} catch (Exception ex) {	
			ex.printStackTrace();
			try {
			// The rollback drops every buffer row written for this entry; its own failure is
			// ignored so the original exception is rethrown.
			CGlobal.m_Conn_Trans.rollback();
			} catch (Exception exx) {
			}
			sMessage = "CUpload_Client.fQueueToTransBuf() sQUEUE_REC_KEY=" + sQUEUE_REC_KEY + "\r\n" + ex.toString() + "\r\n" + sSQL;
			CLog.fLog(sMessage);
			CLog.fLogUpload(CGlobal.m_Port_Trans,sMessage);
			throw ex;			
		} finally {
			try {
			if (rst != null) {		
				rst.close();
				rst = null;
			}
			if (rstData != null) {		
				rstData.close();
				rstData = null;
			}
			if (stmt != null) {
				stmt.close();
				stmt = null;
			}
			if (stmtData != null) {
				stmtData.close();
				stmtData = null;
			}
			if (preparedstmt != null) {
				preparedstmt.close();
				preparedstmt = null;
			}
			} catch (Exception ex) {
			}
		}	
	}	
	
	/**
	 * Sends one task as three serialized row sets in a single compressed byte array: the task row,
	 * its groups by GROUP_KEY and its records by TASK_ID. iType tells the service whether the
	 * groups were sent beforehand. On status 'Y' it deletes the noted source rows, marks a POSMAS
	 * reference as uploaded, clears the task's buffers and commits; otherwise it rolls back and
	 * returns false.
	 */
	public boolean fUpload_Task(String sTASK_KEY, int iType, String sDEL_AFT_TRANS, 
								String sREC_TABLE_REF, String sREC_KEY_REF) throws Exception {		
		Statement stmt_Task = null;
		Statement stmt_Group = null;
		Statement stmt_Record = null;
		ResultSet rset_Delete = null;
		ResultSet rset_Task = null;
		CachedRowSet crst_Task = null;
		OracleCachedRowSet crst_Task1 = null;
		ResultSet rset_Group = null;
		CachedRowSet crst_Group = null;
		OracleCachedRowSet crst_Group1 = null;
		ResultSet rset_Record = null;
		CachedRowSet crst_Record = null;
		OracleCachedRowSet crst_Record1 = null;
		String sSQL = "";
		String sMessage = "";
		ByteArrayOutputStream BOut = null;
		ZOutputStream ZOut = null;
		ObjectOutputStream OOut = null;
		try {	
			BOut = new ByteArrayOutputStream();
			// The object stream writes through zlib deflate at level 9 into memory.
			ZOut = new ZOutputStream(BOut, 9);
			OOut = new ObjectOutputStream(ZOut);	
			
			stmt_Task = CGlobal.m_Conn_Trans.createStatement();
			stmt_Group = CGlobal.m_Conn_Trans.createStatement();
			stmt_Record = CGlobal.m_Conn_Trans.createStatement();
			sSQL = "select * from SYS_TRANS_UP_TASK_BUF where TASK_KEY = " + sTASK_KEY;
			rset_Task = stmt_Task.executeQuery(sSQL);
			sSQL = "select * from SYS_TRANS_UP_GROUP_BUF where TASK_KEY = " + sTASK_KEY + " order by GROUP_KEY";
			rset_Group = stmt_Group.executeQuery(sSQL);
			sSQL = "select * from SYS_TRANS_UP_RECORD_BUF where TASK_KEY = " + sTASK_KEY + " order by TASK_ID";
			rset_Record = stmt_Record.executeQuery(sSQL);
			// Oracle uses OracleCachedRowSet and other types use CachedRowSetImpl; either way the
			// three objects are written in the order task, groups, records.
			if (CGlobal.m_DB_TYPE == 1){//ORACLE
				crst_Task1 = new OracleCachedRowSet();
				crst_Task1.populate(rset_Task);
				crst_Group1 = new OracleCachedRowSet();
				crst_Group1.populate(rset_Group);
				crst_Record1 = new OracleCachedRowSet();
				crst_Record1.populate(rset_Record);				
				OOut.writeObject(crst_Task1);
				OOut.writeObject(crst_Group1);
				OOut.writeObject(crst_Record1);
			} else {//other databases
				crst_Task = new CachedRowSetImpl();
				crst_Task.populate(rset_Task);
				crst_Group = new CachedRowSetImpl();
				crst_Group.populate(rset_Group);
				crst_Record = new CachedRowSetImpl();
				crst_Record.populate(rset_Record);				
				OOut.writeObject(crst_Task);
				OOut.writeObject(crst_Group);
				OOut.writeObject(crst_Record);				
			}
			
			// Closing OOut flushes the object stream through ZOut into BOut. Closing a
			// ByteArrayOutputStream has no effect, so closing it first loses none of the bytes
			// returned by toByteArray.
			BOut.close();
			OOut.close();
			byte[] bOut = BOut.toByteArray();	
			TransMsg transmsg = CGlobal.m_Port_Trans.fTransUploadTask3(CGlobal.m_Password,
																		CGlobal.m_DB_ID,
																		CGlobal.m_SITE_NUM,																	
																		bOut,
																		iType,
																		CGlobal.m_DB_TYPE);
			// mStatus "Y" means success; any other value is a failure, and mMessage is logged.
			if (transmsg.mStatus.equals("Y")) {//Trans successfully
				CDatabase cdatabase = new CDatabase();
				//Delete from source database
				//07-01 After Upload Record then Delete
				if (sDEL_AFT_TRANS.equals("Y")) {
					// The delete buffer's REC_KEY comes from fGetSEQ2 and rises with insertion
					// order, so descending order deletes the last-noted entries first. Reusing
					// stmt_Task closes rset_Task, which has already been copied into a row set.
					sSQL = "select * from SYS_TRANS_UP_DELETE_BUF where TASK_KEY = " + sTASK_KEY + " order by REC_KEY desc";
					rset_Delete = stmt_Task.executeQuery(sSQL);
					
					String sREC_TABLE_DELETE = "";
					String sMAIN_FLG_DELETE = "";
					String sREC_KEY_NEW_DELETE = "";
					while (rset_Delete.next()) {	
						sREC_TABLE_DELETE = rset_Delete.getString("REC_TABLE");
						sMAIN_FLG_DELETE = rset_Delete.getString("MAIN_FLG");					
						sREC_KEY_NEW_DELETE = rset_Delete.getString("REC_KEY_NEW");
						// 'Y' deletes every row under that MAIN_REC_KEY; any other flag deletes
						// the single row with that REC_KEY.
						if (sMAIN_FLG_DELETE.equals("Y")) {
							sSQL = "delete from " + sREC_TABLE_DELETE + " where MAIN_REC_KEY = " + sREC_KEY_NEW_DELETE;
						} else {
							sSQL = "delete from " + sREC_TABLE_DELETE + " where REC_KEY = " + sREC_KEY_NEW_DELETE;
						}
						CLog.fLogDebug(sSQL);
						cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);						
					}
				}
				//Mark the POS master record as uploaded
				if ("POSMAS".equals(sREC_TABLE_REF)) {
					// REC_KEY_REF is the master's REC_KEY_NEW stored by fQueueToTransBuf.
					sSQL = "update posmas set TIME_STAMP = 'UPLOADED' where REC_KEY = " + sREC_KEY_REF;
					cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);
				}
				//07-02 Delete from TRANS_BUF
				sSQL = "delete from SYS_TRANS_UP_RECORD_BUF where TASK_KEY = " + sTASK_KEY;
				// The buffer deletes, source deletes and POSMAS update are committed together, so
				// a failure before the commit leaves the task fully buffered for phase three to
				// retry.
				CLog.fLogDebug(sSQL);
				cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);		
				sSQL = "delete from SYS_TRANS_UP_GROUP_BUF where TASK_KEY = " + sTASK_KEY;
				CLog.fLogDebug(sSQL);
				cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);		
				sSQL = "delete from SYS_TRANS_UP_DELETE_BUF where TASK_KEY = " + sTASK_KEY;
				CLog.fLogDebug(sSQL);
				cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);		
				sSQL = "delete from SYS_TRANS_UP_TASK_BUF where TASK_KEY = " + sTASK_KEY;
				CLog.fLogDebug(sSQL);
				cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);	
				CGlobal.m_Conn_Trans.commit();
				return true;
			} else {//Trans failed
				// Rolling back here also undoes the source-row deletes of this task, because they
				// were never committed.
				CGlobal.m_Conn_Trans.rollback();
				sMessage = "CUpload_Client.fUpload_Task() sTASK_KEY=" + sTASK_KEY + "\r\n" + transmsg.mMessage;
				CLog.fLog(sMessage);
				return false;
			}
		} catch (Exception ex) {	
			// Any exception rolls back and is rethrown; fUpload then logs it and returns false.
			CGlobal.m_Conn_Trans.rollback();
			sMessage = "CUpload_Client.fUpload_Task() sTASK_KEY=" + sTASK_KEY + "\r\n" + ex.toString() + "\r\n" + sSQL;
			CLog.fLog(sMessage);
			throw ex;			
		} finally {
			try {
			if (rset_Delete != null) {		
				rset_Delete.close();
				rset_Delete = null;
			}
			if (rset_Task != null) {	
				rset_Task.close();
				rset_Task = null;
			}
			if (crst_Task != null) {		
				crst_Task.close();
				crst_Task = null;
			}
			if (crst_Task1 != null) {		
				crst_Task1.close();
				crst_Task1 = null;
			}
			if (rset_Group != null) {	
				rset_Group.close();
				rset_Group = null;
			}
			if (crst_Group != null) {		
				crst_Group.close();
				crst_Group = null;
			}			
			if (crst_Group1 != null) {		
				crst_Group1.close();
				crst_Group1 = null;
			}			
			if (rset_Record != null) {	
				rset_Record.close();
				rset_Record = null;
			}
			if (crst_Record != null) {		
				crst_Record.close();
				crst_Record = null;
			}			
			if (crst_Record1 != null) {		
				crst_Record1.close();
				crst_Record1 = null;
			}						
			if (stmt_Task != null) {
				stmt_Task.close();
				stmt_Task = null;
			}
			if (stmt_Group != null) {
				stmt_Group.close();
				stmt_Group = null;
			}			
			if (stmt_Record != null) {		
				stmt_Record.close();
				stmt_Record = null;
			}	
			} catch (Exception ex) {
			}
		}		
	}
	/**
	 * For each group of the task, sends the group row and its records as two compressed row sets,
	 * and on status 'Y' deletes them and commits before moving to the next group. A failure after
	 * some groups leaves those groups sent and removed, while the task and the remaining groups
	 * stay buffered; on retry GROUP_NUM still selects this path.
	 */
	public boolean fUpload_Group(String sTASK_KEY) throws Exception {		
		Statement stmt = null;
		ResultSet rset = null;
		Statement stmt_Group = null;
		Statement stmt_Record = null;
		ResultSet rset_Group = null;
		CachedRowSet crst_Group = null;
		OracleCachedRowSet crst_Group1 = null;
		ResultSet rset_Record = null;
		CachedRowSet crst_Record = null;
		OracleCachedRowSet crst_Record1 = null;
		String sGROUP_KEY = "";
		String sSQL = "";
		String sMessage = "";
		ByteArrayOutputStream BOut = null;
		ZOutputStream ZOut = null;
		ObjectOutputStream OOut = null;
		try {	
			CDatabase cdatabase = new CDatabase();
			stmt = CGlobal.m_Conn_Trans.createStatement();
			stmt_Group = CGlobal.m_Conn_Trans.createStatement();
			stmt_Record = CGlobal.m_Conn_Trans.createStatement();
			sSQL = "select * from SYS_TRANS_UP_GROUP_BUF where TASK_KEY = " + sTASK_KEY;
			rset = stmt.executeQuery(sSQL);
			while (rset.next()) {
				CGlobal.fSetTimestamp(1);
				sGROUP_KEY = rset.getString("GROUP_KEY");
				sMessage = "Begin to upload TASK_KEY = " + sTASK_KEY + " GROUP_KEY = " + sGROUP_KEY;
				CLog.fLogDebug(sMessage);		
				
				// The group and record queries use their own statements, because re-executing stmt
				// would close rset, which is still being iterated.
				sSQL = "select * from SYS_TRANS_UP_GROUP_BUF where GROUP_KEY = " + sGROUP_KEY;
				rset_Group = stmt_Group.executeQuery(sSQL);
				sSQL = "select * from SYS_TRANS_UP_RECORD_BUF where GROUP_KEY = " + sGROUP_KEY;
				rset_Record = stmt_Record.executeQuery(sSQL);				
				
				BOut = new ByteArrayOutputStream();
				ZOut = new ZOutputStream(BOut, 9);
				OOut = new ObjectOutputStream(ZOut);
				if (CGlobal.m_DB_TYPE == 1){//ORACLE
					crst_Group1 = new OracleCachedRowSet();
					crst_Group1.populate(rset_Group);
					crst_Record1 = new OracleCachedRowSet();
					crst_Record1.populate(rset_Record);
					OOut.writeObject(crst_Group1);
					OOut.writeObject(crst_Record1);
				} else {//other databases
					crst_Group = new CachedRowSetImpl();
					crst_Group.populate(rset_Group);
					crst_Record = new CachedRowSetImpl();
					crst_Record.populate(rset_Record);
					OOut.writeObject(crst_Group);
					OOut.writeObject(crst_Record);					
				}
				BOut.close();
				OOut.close();
				byte[] bOut = BOut.toByteArray();
				
				// The row sets and result sets are closed on each pass so the next group starts
				// fresh; the finally block covers an exception in mid-pass.
				if (CGlobal.m_DB_TYPE == 1){//ORACLE
					crst_Group1.close();
					crst_Group1 = null;			
					crst_Record1.close();
					crst_Record1 = null;	
				} else {
					crst_Group.close();
					crst_Group = null;			
					crst_Record.close();
					crst_Record = null;	
				}
				rset_Group.close();
				rset_Group = null;			
				rset_Record.close();
				rset_Record = null;					
				
				TransMsg transmsg = CGlobal.m_Port_Trans.fTransUploadGroup3(CGlobal.m_Password,
																			CGlobal.m_DB_ID,
																			CGlobal.m_SITE_NUM,																
																			bOut,
																			CGlobal.m_DB_TYPE);
				// The commit for each group makes its deletion permanent before the next group is
				// sent.
				if (transmsg.mStatus.equals("Y")) {//Trans successfully
					sSQL = "delete from SYS_TRANS_UP_RECORD_BUF where GROUP_KEY = " + sGROUP_KEY;
					CLog.fLogDebug(sSQL);
					cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);
					sSQL = "delete from SYS_TRANS_UP_GROUP_BUF where GROUP_KEY = " + sGROUP_KEY;
					CLog.fLogDebug(sSQL);
					cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans,sSQL);		
					CGlobal.m_Conn_Trans.commit();
				} else {//Trans failed
					CGlobal.m_Conn_Trans.rollback();
					sMessage = "CUpload_Client.fUpload_Group() sTASK_KEY=" + sTASK_KEY + "\r\n"
								+ "sGROUP_KEY=" + sGROUP_KEY + "\r\n"
								+ transmsg.mMessage;
					CLog.fLog(sMessage);
					return false;
				}
			}	
			// Also reached when the task has no groups, in which case nothing is sent.
			return true;
		} catch (Exception ex) {	
			CGlobal.m_Conn_Trans.rollback();
			sMessage = "CUpload_Client.fUpload_Group() sTASK_KEY=" + sTASK_KEY + "\r\n" + ex.toString();
			CLog.fLog(sMessage);
			throw ex;
		} finally {
			try {
			if (rset != null) {		
				rset.close();
				rset = null;
			}
			if (stmt != null) {		
				stmt.close();
				stmt = null;
			}	
			
			if (crst_Record != null) {		
				crst_Record.close();
				crst_Record = null;
			}
			if (crst_Record1 != null) {		
				crst_Record1.close();
				crst_Record1 = null;
			}			
			if (rset_Record != null) {		
				rset_Record.close();
				rset_Record = null;
			}				
			if (stmt_Record != null) {		
				stmt_Record.close();
				stmt_Record = null;
			}			
			if (crst_Group != null) {		
				crst_Group.close();
				crst_Group = null;
			}
			if (crst_Group1 != null) {		
				crst_Group1.close();
				crst_Group1 = null;
			}			
			if (rset_Group != null) {		
				rset_Group.close();
				rset_Group = null;
			}				
			if (stmt_Group != null) {		
				stmt_Group.close();
				stmt_Group = null;
			}			
			} catch (Exception ex) {
			}			
		}		
	}
	
	/**
	 * Asks the service for iCount keys as zlib-compressed serialized data and returns the
	 * deserialized list. fGetREC_KEY assigns its elements by position and puts each into SQL
	 * through its string form.
	 */
	public List fGet_Many_REC_KEY_ZIP(int iCount) throws Exception {
		try {
			byte[] bReturn = CGlobal.m_Port_Trans.fGetManyRECKEYZIP(CGlobal.m_DB_ID, iCount);			
			ByteArrayInputStream BIn = new ByteArrayInputStream(bReturn);
			ZInputStream ZIn = new ZInputStream(BIn);
			ObjectInputStream OIn = new ObjectInputStream(ZIn) {
				// Only the listed class names are resolved; any other class in the stream raises
				// InvalidClassException before it is loaded, and that exception is logged and
				// rethrown below.
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					String sName = desc.getName();
					if (!sName.equals("java.util.ArrayList")
							&& !sName.equals("java.lang.Number")
							&& !sName.equals("java.lang.Long")
							&& !sName.equals("java.lang.Integer")
							&& !sName.equals("java.lang.String")
							&& !sName.equals("java.math.BigDecimal")
							&& !sName.equals("java.math.BigInteger")) {
						throw new InvalidClassException(sName, "Unexpected class in REC_KEY list");
					}
					return super.resolveClass(desc);
				}
			};
			// The top-level object must be an ArrayList, or the cast throws ClassCastException.
			List lst = (ArrayList) OIn.readObject();
			BIn.close();
			ZIn.close();
			OIn.close();
			return lst;
		} catch (Exception ex) {
			String sMessage = "fGet_Many_REC_KEY_ZIP() iCount=" + iCount + "\r\n" + ex.toString();
			CLog.fLog(sMessage);
			throw ex;
		}		
	}

	/**
	 * Prints the current time in the yyMMddHHmmssSSS format the key generators use; the
	 * constructed instance is never used.
	 */
	public static void main(String[] args) {
		try {
			new CUpload_Client();
			Date dCur = new Date();
			SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmssSSS");
			dCur.getTime();
			String sDatetime = format.format(dCur);
			System.out.println(sDatetime);
				
		} catch (Exception ex) {
			System.out.println(ex);
		}	
	}
}
