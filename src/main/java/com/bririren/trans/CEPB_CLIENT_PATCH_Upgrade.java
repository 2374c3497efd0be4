/*
 * Upgrades the schema of the EPB_CLIENT_PATCH database from version 1 to version 2 in one pass. It
 * reads the version number from autopatch_version. Only when that number is 1 does it add three
 * numeric columns to AUTOPATCH_PATCHS, create AUTOPATCH_SMALL_PATCHS, write 2 back and commit.
 * Every statement has two spellings, chosen by CGlobal.m_DB_TYPE, and any exception is rolled back
 * and logged rather than thrown.
 */
package com.bririren.trans;

import java.lang.Exception;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

public class CEPB_CLIENT_PATCH_Upgrade {

	public static void fEPB_CLIENT_PATCH_Upgrade() {
		
		String sSQL;
		String sMessage = null;
		Connection conn = null;
		Statement stmt = null;	
		ResultSet rst = null;
		
		try {						
			
			CDatabase cdatabase = new CDatabase();
			conn = cdatabase.fGetConnect("EPB_CLIENT_PATCH"); 	
			stmt = conn.createStatement();
												
			sSQL = "select * from autopatch_version";
			rst = stmt.executeQuery(sSQL);			
			
			// Defaults to 1 so an empty autopatch_version table also takes the upgrade path; with
			// no row the later update changes nothing, so the next call runs the upgrade again.
			int iVER_NUM = 1;			
			
			if (rst.next()){
				iVER_NUM = rst.getInt("VER_NUM");				
			}
			
			if(iVER_NUM == 1){
				
				// Type 0 uses the numeric and VARCHAR spelling; any other value uses Oracle's
				// NUMBER and VARCHAR2.
				if (CGlobal.m_DB_TYPE == 0) { 
					sSQL = "alter table AUTOPATCH_PATCHS add BIG_VER_NUM  \t\tnumeric(20)   default 0";		
				}else {
					sSQL = "alter table AUTOPATCH_PATCHS add BIG_VER_NUM  \t\tNUMBER(20)   default 0";		
				}
				cdatabase.fExcuteSQL(conn, sSQL);
				
				
				
				if (CGlobal.m_DB_TYPE == 0) { 
					sSQL = "alter table AUTOPATCH_PATCHS add SMALL_VER_NUM  \tnumeric(20)   default 0";		
				}else {
					sSQL = "alter table AUTOPATCH_PATCHS add SMALL_VER_NUM  \tNUMBER(20)   default 0";		
				}
				cdatabase.fExcuteSQL(conn, sSQL);
				
				
				
				
				if (CGlobal.m_DB_TYPE == 0) { 
					sSQL = "alter table AUTOPATCH_PATCHS add CURR_VER_NUM  \t\tnumeric(20)   default 0";		
				}else {
					sSQL = "alter table AUTOPATCH_PATCHS add CURR_VER_NUM  \t\tNUMBER(20)   default 0";		
				}
				cdatabase.fExcuteSQL(conn, sSQL);			
				
				
				
				
				// VER_NUM is the primary key; the three version columns repeat the ones just added
				// to AUTOPATCH_PATCHS and are NOT NULL with default 0.
				if (CGlobal.m_DB_TYPE == 0) { 
					sSQL = "Create table AUTOPATCH_SMALL_PATCHS( "; 
						    sSQL = sSQL + "VER_NUM \t\tnumeric(8), ";
							sSQL = sSQL + "BIG_VER_NUM  \t\tnumeric(20)         default 0              NOT NULL, ";
							sSQL = sSQL + "SMALL_VER_NUM           numeric(20)         default 0              NOT NULL, ";
							sSQL = sSQL + "CURR_VER_NUM\t\tnumeric(20)         default 0              NOT NULL, ";
							sSQL = sSQL + "VERSION    \t\tVARCHAR(32), ";
							sSQL = sSQL + "STATUS\t\tVARCHAR(1)\tDEFAULT 'A', "; 
							sSQL = sSQL + "REMARK\t\tVARCHAR(256), ";
							sSQL = sSQL + "CONSTRAINT PK_AUTOPATCH_SMALL_PATCHS PRIMARY KEY (VER_NUM) )";				
					
				}
				else
				{
					sSQL = "Create table AUTOPATCH_SMALL_PATCHS( "; 
				    sSQL = sSQL + "VER_NUM \t\tNUMBER(8), ";
					sSQL = sSQL + "BIG_VER_NUM  \t\tNUMBER(20)         default 0              NOT NULL, ";
					sSQL = sSQL + "SMALL_VER_NUM           NUMBER(20)         default 0              NOT NULL, ";
					sSQL = sSQL + "CURR_VER_NUM\t\tNUMBER(20)         default 0              NOT NULL, ";
					sSQL = sSQL + "VERSION    \t\tVARCHAR2(32), ";
					sSQL = sSQL + "STATUS\t\tVARCHAR2(1)\tDEFAULT 'A', "; 
					sSQL = sSQL + "REMARK\t\tVARCHAR2(256), ";
					sSQL = sSQL + "CONSTRAINT PK_AUTOPATCH_SMALL_PATCHS PRIMARY KEY (VER_NUM) )";
				}
				
				cdatabase.fExcuteSQL(conn, sSQL);
				
				
				// Written last, after all schema changes, so a failure before this point leaves
				// the version at 1 for the next call.
				sSQL = "update autopatch_version set VER_NUM = 2";
				cdatabase.fExcuteSQL(conn, sSQL);	
				
				conn.commit();
				
			}
						
		}
		catch (Exception ex) {											
			// Rolls back work not yet committed; a failure of the rollback itself is ignored so
			// the original error still reaches the log.
			try{
				conn.rollback();
			}catch(Exception exx)
			{}		
			
			sMessage = "CEPB_CLIENT_PATCH_Upgrade.fEPB_CLIENT_PATCH_Upgrade() " + ex.toString();
			CLog.fLog(sMessage);			
			
		}
		finally {
			try{
				if (rst!=null)
					rst.close();
				if (stmt!=null)
					stmt.close();
				if (conn!=null)
					conn.close();
			}catch(Exception e){
				
			}
		}				
	}	
}
