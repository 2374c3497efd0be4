/*
 * Opens JDBC connections to several database engines and runs update statements on them, with the
 * shared sMessage field carrying the last error text back to callers. The connection factories
 * pick a driver and URL from a type code or from CGlobal settings, and each one switches
 * auto-commit off, so callers must commit or roll back themselves. The execute methods dispatch on
 * CGlobal.m_DB_TYPE: code 0 wraps each statement in a savepoint that is rolled back on failure,
 * and any other code runs the statement plainly. The insert/update helpers chain these calls,
 * trying one statement and falling back to the next when the count is zero or negative. Static
 * release helpers close JDBC objects and ignore any close error.
 */
package com.bririren.trans;

import java.lang.Exception;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Savepoint;
import java.sql.Statement;

import oracle.jdbc.rowset.OracleCachedRowSet;

public class CDatabase
{
	/**
	 * Error text from the last failed execute call. Each execute method resets it to empty on
	 * entry, so it describes only the most recent call, and every caller of this instance shares
	 * it.
	 */
	public String sMessage = "";
	
	/**
	 * Chooses the engine from the given code instead of CGlobal: 0 is PostgreSQL, 1 is Oracle, 2
	 * is embedded Firebird, and any other value falls back to PostgreSQL. For example,
	 * fGetConnect(1, "SALES") connects to Oracle with SALES as the user name.
	 */
	public Connection fGetConnect(int iDB_TYPE, String sHome_Name) throws Exception 
	{
		try
		{
			switch(iDB_TYPE)
			{
				case 0:
					return fGetConnectPostgresql(sHome_Name);
				case 1:
					return fGetConnectOracle(sHome_Name);
				case 2:
					return fGetConnectFirebird(sHome_Name);
				default:
					return fGetConnectPostgresql(sHome_Name);
			}
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Uses CGlobal settings. When m_MID_BOOL is set, it returns the Oracle connection described
	 * entirely by the m_MID_DB_* fields and ignores sHome_Name. Otherwise m_DB_TYPE picks the
	 * engine, and code 2 means HSQLDB here rather than Firebird as in the overload above.
	 */
	public Connection fGetConnect(String sHome_Name) throws Exception 
	{
		try
		{
			if(CGlobal.m_MID_BOOL)
			{
				return fGetConnectOracleMid();
			}
			else
			{
				switch(CGlobal.m_DB_TYPE)
				{
					case 0:
						return fGetConnectPostgresql(sHome_Name);
					case 1:
						return fGetConnectOracle(sHome_Name);
					case 2:
						return fGetConnectHSQL(sHome_Name);
					default:
						return fGetConnectPostgresql(sHome_Name);
				}
			}
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}

	/**
	 * sHome_Name is the database name at the end of the URL, so a home of EPB targets database EPB
	 * on port 5432 of the local host.
	 */
	public Connection fGetConnectPostgresql(String sHome_Name) throws Exception 
	{
		Connection Conn=null;
		String sDriver = "org.postgresql.Driver";
		
		String sURL = "jdbc:postgresql://localhost:5432/" + sHome_Name;
		String sUSER = "EPB";
		String sPassword = "<POSTGRES_PASSWORD>";
		
		// Driver loading sits outside the try, so a missing PostgreSQL driver propagates at once
		// without reaching the loopback retry.
		Class.forName (sDriver);
		
		try
		{
			Conn=DriverManager.getConnection(sURL,sUSER,sPassword);
			Conn.setAutoCommit (false);
		}
		catch(Exception ex)
		{
			// localhost may not resolve; retry on the loopback address
			sURL = "jdbc:postgresql://127.0.0.1:5432/" + sHome_Name;
			// A failure on this second attempt is not caught and propagates to the caller.
			Conn=DriverManager.getConnection(sURL,sUSER,sPassword);
			Conn.setAutoCommit (false);
		}

		return Conn;
	}
	
	public Connection fGetConnectOracle(String sHome_Name) throws Exception 
	{
		try
		{
			Connection Conn=null;
			
			// Host, port and SID are fixed. sHome_Name is used as the login user, so each home
			// name maps to its own Oracle user.
			String sDriver = "oracle.jdbc.OracleDriver";
			String sURL = "jdbc:oracle:thin:@localhost:1523:XE";
			String sUSER = sHome_Name;
			String sPassword = "<ORACLE_PASSWORD>";
				
			Class.forName (sDriver);
				
			Conn=DriverManager.getConnection(sURL,sUSER,sPassword);
			Conn.setAutoCommit (false);
	
			return Conn;	
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}

	/**
	 * Every connection parameter comes from CGlobal, so the m_MID_DB_* fields must be set before
	 * this is called.
	 */
	public Connection fGetConnectOracleMid() throws Exception 
	{
		try
		{
			Connection Conn=null;
			
			String sDriver = "oracle.jdbc.OracleDriver";
			String sURL = CGlobal.m_MID_DB_URL;
			String sUSER = CGlobal.m_MID_DB_USER;
			String sPassword = CGlobal.m_MID_DB_PASSWORD;
				
			Class.forName (sDriver);
				
			Conn=DriverManager.getConnection(sURL,sUSER,sPassword);
			Conn.setAutoCommit (false);
	
			return Conn;	
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}

	public Connection fGetConnectHSQL(String sHome_Name) throws Exception 
	{
		try
		{
			Connection Conn=null;
			
			String sDriver = "org.hsqldb.jdbcDriver";
			String sUSER = "sa";
			String sPassword = "";
			
			String sURL = "";
			
			// The name EPB_CLIENT_PATCH selects a file database under m_BASE_PATH, and any other
			// name selects the single EPB database under m_HOME_PATH. sHome_Name must not be null,
			// because equals is called on it.
			if(sHome_Name.equals("EPB_CLIENT_PATCH"))
			{				
				// For example, a base path of D:/app/ gives
				// jdbc:hsqldb:file:/D:/app/EPB_CLIENT_PATCH/EPB_CLIENT_PATCH.
				sURL = "jdbc:hsqldb:file:/" + CGlobal.m_BASE_PATH +"EPB_CLIENT_PATCH/" + "EPB_CLIENT_PATCH";
			}
			else
			{
				sURL = "jdbc:hsqldb:file:/" + CGlobal.m_HOME_PATH +"EPB/" + "EPB";
			}
			
			Class.forName (sDriver);
				
			Conn=DriverManager.getConnection(sURL,sUSER,sPassword);
			Conn.setAutoCommit (false);
	
			return Conn;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	public Connection fGetConnectAccess(String sHome_Name) throws Exception
	{
		try
		{
			Connection Conn=null;
			
			String sDriver = "sun.jdbc.odbc.JdbcOdbcDriver";
			// Opens EPB.mdb in the Data folder under m_HOME_PATH through the JDBC-ODBC bridge.
			// sHome_Name is not used.
			String sURL = "jdbc:odbc:driver={Microsoft Access Driver (*.mdb)};DBQ=" + CGlobal.m_HOME_PATH + "Data/EPB.mdb";
			String sUSER = "Admin";
			String sPassword = "<ACCESS_PASSWORD>";				
				
			Class.forName (sDriver);
				
			Conn=DriverManager.getConnection(sURL,sUSER,sPassword);
			Conn.setAutoCommit (false);
	
			return Conn;	
		}
		catch(Exception ex)
		{
			throw ex;
		}		
	}
	
	public Connection fGetConnectSQLite(String sHome_Name) throws Exception
	{
		try
		{
			Connection Conn=null;
			
			String sDriver = "org.sqlite.JDBC";
			
			String sURL = "";
			// Uses the same name rule as the HSQLDB method, but each name maps to a single .db3
			// file directly under the chosen path, and no real credentials are sent.
			if(sHome_Name.equals("EPB_CLIENT_PATCH"))
			{				
				sURL = "jdbc:sqlite:" + CGlobal.m_BASE_PATH +"EPB_CLIENT_PATCH.db3";
			}
			else
			{
				sURL = "jdbc:sqlite:" + CGlobal.m_HOME_PATH +"EPB.db3";
			}
			
			String sUSER = "";
			String sPassword = "";
			
			Class.forName (sDriver);
				
			Conn=DriverManager.getConnection(sURL,sUSER,sPassword);
			Conn.setAutoCommit (false);
	
			return Conn;	
		}
		catch(Exception ex)
		{
			throw ex;
		}		
	}
	
	public Connection fGetConnectFirebird(String sHome_Name) throws Exception
	{
		try
		{
			Connection Conn=null;
			
			String sDriver = "org.firebirdsql.jdbc.FBDriver";
			
			String sURL = "";
			// Uses the same name rule again, with an embedded Firebird .FDB file directly under
			// the chosen path.
			if(sHome_Name.equals("EPB_CLIENT_PATCH"))
			{				
				sURL = "jdbc:firebirdsql:embedded:" + CGlobal.m_BASE_PATH +"EPB_CLIENT_PATCH.FDB";
			}
			else
			{
				sURL = "jdbc:firebirdsql:embedded:" + CGlobal.m_HOME_PATH +"EPB.FDB";
			}
			
			String sUSER = "sysdba";
			String sPassword = "masterkey";
			
			Class.forName (sDriver);
				
			Conn=DriverManager.getConnection(sURL,sUSER,sPassword);
			Conn.setAutoCommit (false);
	
			return Conn;	
		}
		catch(Exception ex)
		{
			throw ex;
		}		
	}	
	
	/**
	 * Throwing variant. Code 0 goes to the savepoint path, and every other code, HSQLDB included,
	 * goes to the plain path.
	 */
	public int fExcuteSQLEX(Connection Conn, String sSQL) throws Exception 
	{	
		try
		{
			if(CGlobal.m_DB_TYPE == 0)
			{
				return fExcuteSQLEXPostgresql(Conn,sSQL);
			}
			else
			{
				return fExcuteSQLEXOracle(Conn,sSQL);
			}
		}
		catch(Exception ex)
		{
			throw ex;
		}		
	}
	
	/**
	 * Returns the affected-row count. On failure it rolls back to the savepoint, records and logs
	 * the SQL with the error in sMessage, and rethrows the original exception.
	 */
	public int fExcuteSQLEXPostgresql(Connection Conn, String sSQL) throws Exception 
	{	
		sMessage = "";
		Statement stmt = null;		
	    Savepoint savePoint = null;
		
		try
		{
			// a failed statement would otherwise abort the whole PostgreSQL transaction
			savePoint = Conn.setSavepoint();
			
			stmt = Conn.createStatement();
			
			CLog.fLogDebug(sSQL);
	
			int iCount = stmt.executeUpdate(sSQL);
			
			return iCount;
		}
		catch(Exception ex)
		{		
			try
			{
				if(savePoint != null)
				{
					// Only this statement's work is undone; earlier statements in the same
					// transaction stay pending.
					Conn.rollback(savePoint);
				}
			}
			catch(Exception exx)
			{			
			}
			
			sMessage="CDatabase.fExcuteSQL() Exception \r\n" + "SQL=" + sSQL + "\r\n" + ex.toString();
			
			CLog.fLogDebug(sMessage);
			
			throw ex;	
		} 
		finally 
		{
			try 
			{
				if(stmt!=null)
				{
					stmt.close();
					stmt=null;
				}
				
				// Releasing in finally means each call leaves no savepoint behind on the
				// connection, whether it succeeded or failed. An error from this release, or from
				// the close above, is ignored.
				if(savePoint != null)
				{
					Conn.releaseSavepoint(savePoint);
					savePoint = null;				
				}
			} 
			catch (Exception ex) 
			{
			}
		}		
	}
	
	/**
	 * Same contract as the PostgreSQL variant but without a savepoint, so nothing is rolled back
	 * here when the statement fails.
	 */
	public int fExcuteSQLEXOracle(Connection Conn, String sSQL) throws Exception 
	{	
		sMessage = "";
		Statement stmt = null;		
	    
		try
		{			
			stmt = Conn.createStatement();
			
			CLog.fLogDebug(sSQL);
	
			int iCount = stmt.executeUpdate(sSQL);
			
			return iCount;
		}
		catch(Exception ex)
		{					
			sMessage="CDatabase.fExcuteSQL() Exception \r\n" + "SQL=" + sSQL + "\r\n" + ex.toString();
			
			CLog.fLogDebug(sMessage);
			
			throw ex;	
		} 
		finally 
		{
			try 
			{
				if(stmt!=null)
				{
					stmt.close();
					stmt=null;
				}
			} 
			catch (Exception ex) 
			{
			}
		}		
	}	
	
	/**
	 * Non-throwing variant. It returns the row count, or -1 on any failure with details left in
	 * sMessage. A return of 0 means the statement succeeded but matched no rows, and sMessage then
	 * stays empty.
	 */
	public int fExcuteSQL(Connection Conn, String sSQL)
	{
		if(CGlobal.m_DB_TYPE == 0)
		{
			return fExcuteSQLPostgresql(Conn,sSQL);
		}
		else
		{
			return fExcuteSQLOracle(Conn,sSQL);
		}
	}
	
	/**
	 * Unlike the throwing variant, this does not log the failure, so the caller must read
	 * sMessage.
	 */
	public int fExcuteSQLPostgresql(Connection Conn, String sSQL)
	{		
		sMessage = "";
		Statement stmt = null;	
	    Savepoint savePoint = null;
		
		try
		{
			savePoint = Conn.setSavepoint();
			
			stmt = Conn.createStatement();
			
			CLog.fLogDebug(sSQL);
	
			int iCount = stmt.executeUpdate(sSQL);
			
			return iCount;
		}
		catch(Exception ex)
		{		
			try
			{
			    if(savePoint != null)
			    {
					Conn.rollback(savePoint);
			    }
			}
			catch(Exception exx)
			{			
			}
			
			sMessage="CDatabase.fExcuteSQL() Exception \r\n" + "SQL=" + sSQL + "\r\n" + ex.toString();
			
			return -1;	
		} 
		finally 
		{
			try 
			{
				if(stmt!=null)
				{
					stmt.close();
					stmt=null;
				}
				
				if(savePoint != null)
				{
					Conn.releaseSavepoint(savePoint);
					savePoint = null;
				}
			} 
			catch (Exception ex) 
			{
			}
		}
	}
	
	public int fExcuteSQLOracle(Connection Conn, String sSQL)
	{	
		sMessage = "";
		Statement stmt = null;	
	    
		try
		{
			stmt = Conn.createStatement();
			
			CLog.fLogDebug(sSQL);
	
			int iCount = stmt.executeUpdate(sSQL);
			
			return iCount;
		}
		catch(Exception ex)
		{					
			sMessage="CDatabase.fExcuteSQL() Exception \r\n" + "SQL=" + sSQL + "\r\n" + ex.toString();
			
			return -1;	
		} 
		finally 
		{
			try 
			{
				if(stmt!=null)
				{
					stmt.close();
					stmt=null;
				}
			} 
			catch (Exception ex) 
			{
			}
		}
	}
	
	/**
	 * Reuses a caller-owned Statement, so the statement is not closed here and can serve several
	 * calls in a row.
	 */
	public int fExcuteSQL(Connection Conn, Statement stmt, String sSQL)
	{
		if(CGlobal.m_DB_TYPE == 0)
		{
			return fExcuteSQLPostgresql(Conn,stmt,sSQL);
		}
		else
		{
			return fExcuteSQLOracle(Conn,stmt,sSQL);
		}
	}
	
	/**
	 * This path takes a savepoint but does not log the SQL, unlike the Oracle path below.
	 */
	public int fExcuteSQLPostgresql(Connection Conn, Statement stmt, String sSQL)
	{
		sMessage = "";
		Savepoint savePoint = null;	
	    
		try
		{
			savePoint = Conn.setSavepoint();
		
			int iCount = stmt.executeUpdate(sSQL);
			
			return iCount;
		}
		catch(Exception ex)
		{					
			try
			{
			    if(savePoint != null)
			    {
					Conn.rollback(savePoint);
			    }
			}
			catch(Exception exx)
			{			
			}
			
			sMessage="CDatabase.fExcuteSQL() Exception \r\n" + "SQL=" + sSQL + "\r\n" + ex.toString();
			
			return -1;	
		} 
		finally 
		{
			try
			{
				if(savePoint != null)
				{
					Conn.releaseSavepoint(savePoint);
					savePoint = null;
				}
			} 
			catch (Exception ex) 
			{
			}
		}
	}
	
	/**
	 * Logs the SQL first and then runs it on the caller's statement. A failure returns -1 with
	 * sMessage set.
	 */
	public int fExcuteSQLOracle(Connection Conn, Statement stmt, String sSQL)
	{
		sMessage = "";
		try 
		{
			try 
			{
				CLog.fLogDebug(sSQL);
				
				int iCount = stmt.executeUpdate(sSQL);
				
				return iCount;
			}
			catch(Exception ex)
			{					
				sMessage="CDatabase.fExcuteSQL() Exception \r\n" + "SQL=" + sSQL + "\r\n" + ex.toString();
				
				return -1;	
			} 
		}
		finally 
		{
			
		}
	}
	
	/**
	 * Insert-first upsert: a count of 0 or -1 from the insert triggers the update, and the method
	 * returns the count of the last statement run. For example, a duplicate-key insert gives -1,
	 * then an update touching one row gives 1. Because each fExcuteSQL call resets sMessage, the
	 * method ends with sMessage empty.
	 */
	public int fExcuteInsertUpdate(Connection Conn, Statement stmt, String sInsert, String sUpdate)
	{
		try
		{
			sMessage = "";
			int iCount = 0;
			
			String sMessage_Insert = "";
			String sMessage_Update = "";
			
			iCount = fExcuteSQL(Conn,stmt,sInsert);
			if(iCount <= 0)
			{
				sMessage_Insert = sMessage;

				iCount = fExcuteSQL(Conn,stmt,sUpdate);
				if(iCount <= 0)
				{
					sMessage_Update = sMessage;
					// An update that runs without error but matches no rows leaves sMessage empty,
					// so a message is built here to tell that case apart.
					if(sMessage_Update.equals(""))
					{
						sMessage_Update = "Run Update SQL Return <=0\r\n" + "SQL=" + sUpdate;
					}

					sMessage="CDatabase.fExcuteInsertUpdate() Error\r\n" + sMessage_Insert + "\r\n" + sMessage_Update;
				}
			}

			return iCount;
		}
		catch(Exception ex)
		{
			sMessage="CDatabase.fExcuteInsertUpdate() Exception " + ex.toString() + "\r\n" + "Insert=" + sInsert + "\r\n" + "Update=" + sUpdate + "\r\n";
			return -1;	
		} 
		finally 
		{
			
		}		
	}

	/**
	 * Three-step variant: the insert, then the update by REC_KEY, then the update by UNQ, each
	 * tried only when the step before returned 0 or -1. The result is the count of the last step
	 * run, so a 1 from the REC_KEY update returns 1 without trying the UNQ update.
	 */
	public int fExcuteInsertUpdate2(Connection Conn, Statement stmt, String sInsert, String sUpdate_REC_KEY, String sUpdate_UNQ)
	{
		try
		{
			sMessage = "";
			int iCount = 0;
			
			String sMessage_Insert = "";
			String sMessage_Update_UNQ = "";
			String sMessage_Update_REC_KEY = "";
			
			iCount = fExcuteSQL(Conn,stmt,sInsert);
			if(iCount <= 0)
			{
				sMessage_Insert = sMessage;

				iCount = fExcuteSQL(Conn,stmt,sUpdate_REC_KEY);
				if(iCount <= 0)
				{
					sMessage_Update_REC_KEY = sMessage;
					if(sMessage_Update_REC_KEY.equals(""))
					{
						sMessage_Update_REC_KEY = "Run REC_KEY Update SQL Return <=0\r\n" + "SQL=" + sUpdate_REC_KEY;
					}
					
					iCount = fExcuteSQL(Conn,stmt,sUpdate_UNQ);
					if(iCount <= 0)
					{
						sMessage_Update_UNQ = sMessage;
						if(sMessage_Update_UNQ.equals(""))
						{
							sMessage_Update_UNQ = "Run UNQ Update SQL Return <=0\r\n" + "SQL=" + sUpdate_UNQ;
						}
						
						// Messages are joined newest first, in reverse order of execution, and the
						// failure is also logged.
						sMessage="CDatabase.fExcuteInsertUpdate2() Error\r\n" + sMessage_Update_UNQ + "\r\n" + sMessage_Update_REC_KEY + "\r\n" + sMessage_Insert;
						
						CLog.fLogDebug(sMessage);
					}
				}	
			}

			return iCount;
		}
		catch(Exception ex)
		{
			sMessage="CDatabase.fExcuteInsertUpdate2() Exception \r\n" + ex.toString() + "\r\n" + "Insert=" + sInsert + "\r\n" + "Update_REC_KEY=" + sUpdate_REC_KEY + "\r\n" + "Update_UNQ=" + sUpdate_UNQ + "\r\n";
			return -1;	
		} 
		finally 
		{
			
		}
	}

	/**
	 * Update-first upsert: the insert runs only when the update returns 0 or -1, so an existing
	 * row is changed without a failed insert attempt first.
	 */
	public int fExcuteUpdateInsert(Connection Conn, Statement stmt, String sInsert, String sUpdate)
	{
		try
		{
			sMessage = "";
			int iCount = 0;
			
			String sMessage_Insert = "";
			String sMessage_Update = "";
			
			iCount = fExcuteSQL(Conn,stmt,sUpdate);
			if(iCount <= 0)
			{
				sMessage_Update = sMessage;
						
				if(sMessage_Update.equals(""))
				{
					sMessage_Update = "Run Update SQL Return <=0\r\n" + "SQL=" + sUpdate;
				}
						
				iCount = fExcuteSQL(Conn,stmt,sInsert);
				if(iCount <= 0)
				{
					sMessage_Insert = sMessage;
					
					sMessage="CDatabase.fExcuteUpdateInsert() Error\r\n" + sMessage_Update + "\r\n" + sMessage_Insert;
				}
			}					

			return iCount;
		}
		catch(Exception ex)
		{
			sMessage="CDatabase.fExcuteUpdateInsert() Exception " + ex.toString() + "\r\n" + "Update=" + sUpdate + "\r\n" + "Insert=" + sInsert + "\r\n";
			return -1;	
		} 
		finally 
		{
			
		}		
	}
	
	/**
	 * The order here is the REC_KEY update, then the insert, then the UNQ update. sInsert comes
	 * first in the signature but runs second.
	 */
	public int fExcuteUpdate2Insert(Connection Conn, Statement stmt, String sInsert, String sUpdate_REC_KEY, String sUpdate_UNQ)
	{
		try
		{
			sMessage = "";
			int iCount = 0;
			
			String sMessage_Insert = "";
			String sMessage_Update_UNQ = "";
			String sMessage_Update_REC_KEY = "";
			
			iCount = fExcuteSQL(Conn,stmt,sUpdate_REC_KEY);
			if(iCount <= 0)
			{
				sMessage_Update_REC_KEY = sMessage;
						
				if(sMessage_Update_REC_KEY.equals(""))
				{
					sMessage_Update_REC_KEY = "Run REC_KEY Update SQL Return <=0\r\n" + "SQL=" + sUpdate_REC_KEY;
				}
						
				iCount = fExcuteSQL(Conn,stmt,sInsert);
				if(iCount <= 0)
				{
					sMessage_Insert = sMessage;
					
					iCount = fExcuteSQL(Conn,stmt,sUpdate_UNQ);
					if(iCount <= 0)
					{
						sMessage_Update_UNQ = sMessage;
						if(sMessage_Update_UNQ.equals(""))
						{
							sMessage_Update_UNQ = "Run UNQ Update SQL Return <=0\r\n" + "SQL=" + sUpdate_UNQ;
						}
						
						// Unlike fExcuteInsertUpdate2, the messages here are joined in execution
						// order.
						sMessage="CDatabase.fExcuteUpdate2Insert() Error\r\n" + sMessage_Update_REC_KEY + "\r\n" + sMessage_Insert + "\r\n" + sMessage_Update_UNQ;
					
						CLog.fLogDebug(sMessage);
					}				
				}					
			}

			return iCount;
		}
		catch(Exception ex)
		{
			sMessage="CDatabase.fExcuteUpdate2Insert() Exception " + ex.toString() + "\r\n" + "Update_UNQ=" + sUpdate_UNQ + "\r\n" + "Insert=" + sInsert + "\r\n" + "Update_REC_KEY=" + sUpdate_REC_KEY + "\r\n";
			return -1;	
		} 
		finally 
		{
			
		}
	}
	
	/**
	 * Same update-then-insert logic as the overload that takes a Statement, but it creates its own
	 * statement from Conn and closes it in finally.
	 */
	public int fExcuteUpdateInsert(Connection Conn, String sInsert, String sUpdate)
	{
        Statement stmt = null;	

		try
		{
			sMessage = "";
			int iCount = 0;
			
			String sMessage_Insert = "";
			String sMessage_Update = "";

			// If createStatement fails, the catch below turns it into -1 with sMessage set, and
			// neither SQL runs.
			stmt = Conn.createStatement();
						
			iCount = fExcuteSQL(Conn, stmt, sUpdate);
			if(iCount <= 0)
			{
				sMessage_Update = sMessage;
						
				if(sMessage_Update.equals(""))
				{
					sMessage_Update = "Run Update SQL Return <=0\r\n" + "SQL=" + sUpdate;
				}
						
				iCount = fExcuteSQL(Conn, stmt, sInsert);
				if(iCount <= 0)
				{
					sMessage_Insert = sMessage;
					
					sMessage="CDatabase.fExcuteUpdateInsert() Error\r\n" + sMessage_Update + "\r\n" + sMessage_Insert;
				}
			}	
			
			return iCount;
		}
		catch(Exception ex)
		{
			sMessage="CDatabase.fExcuteUpdateInsert() Exception \r\n" + ex.toString() + "\r\n" + "Update=" + sUpdate + "\r\n" + "Insert=" + sInsert + "\r\n";
			return -1;	
		} 
		finally 
		{
			try 
			{
				if(stmt!=null)
				{
					stmt.close();
					stmt=null;
				}
			} 
			catch (Exception ex) 
			{
			}
		}		
	}
	
	/**
	 * Self-contained insert-then-update. It owns and closes its statement, and any failure while
	 * creating it also returns -1.
	 */
	public int fExcuteInsertUpdate(Connection Conn, String sInsert, String sUpdate)
	{
        Statement stmt = null;	

		try
		{ 
			sMessage = "";
			int iCount = 0;
			
			String sMessage_Insert = "";
			String sMessage_Update = "";

			stmt = Conn.createStatement();
			
			iCount = fExcuteSQL(Conn,stmt,sInsert);
			if(iCount <= 0)
			{
				sMessage_Insert = sMessage;
				
				iCount = fExcuteSQL(Conn,stmt,sUpdate);
				if(iCount <= 0)
				{
					sMessage_Update = sMessage;
					if(sMessage_Update.equals(""))
					{
						sMessage_Update = "Run Update SQL Return <=0\r\n" + "SQL=" + sUpdate;
					}

					sMessage="CDatabase.fExcuteInsertUpdate() Error\r\n" + sMessage_Insert + "\r\n" + sMessage_Update;
				}
			}			

			return iCount;
		}
		catch(Exception ex)
		{
			sMessage="CDatabase.fExcuteInsertUpdate() Exception " + ex.toString() + "\r\n" + "Insert=" + sInsert + "\r\n" + "Update=" + sUpdate + "\r\n";
			return -1;	
		} 
		finally 
		{
			try 
			{
				if(stmt!=null)
				{
					stmt.close();
					stmt=null;
				}
			} 
			catch (Exception ex) 
			{
			}
		}		
	}

	/**
	 * Manual check: opens a connection from the CGlobal settings with home EPB and prints OK. Any
	 * failure is sent to CLog rather than the console.
	 */
	public static void main(String[] argv) 
	{
		try 
		{
			CDatabase dd = new CDatabase();
			
			dd.fGetConnect("EPB");

			System.out.println("OK");			
		} 
		catch (Exception ex) 
		{
			String sMessage = ex.toString();
			CLog.fLog(sMessage);
		} 
	}	

	/**
	 * PreparedStatement variant. Parameters must be bound by the caller before this call, and the
	 * same m_DB_TYPE dispatch applies.
	 */
	public int fExcuteSQLEX(Connection conn, PreparedStatement preStmt) throws Exception 
	{
		try
		{
			if(CGlobal.m_DB_TYPE == 0)
			{
				return fExcuteSQLEXPostgresql(conn,preStmt);
			}
			else
			{
				return fExcuteSQLEXOracle(conn,preStmt);
			}
		}
		catch(Exception ex)
		{
			throw ex;
		}		
	}
	
	/**
	 * The message holds only the exception text, because the SQL sits inside the prepared
	 * statement.
	 */
	public int fExcuteSQLEXPostgresql(Connection conn, PreparedStatement preStmt) throws Exception 
	{
		sMessage = "";
		Savepoint savePoint = null;
		
		try 
		{
			savePoint = conn.setSavepoint();
			
			int iCount = preStmt.executeUpdate();

			return iCount;
		} 
		catch (Exception ex) 
		{
			try
			{
				if(savePoint != null)
				{
					conn.rollback(savePoint);
				}
			}
			catch(Exception exx)
			{			
			}				
			
			sMessage = "CDatabase.fExcuteSQLEXPostgresql() Exception \r\n" + ex.toString();
			
			CLog.fLogDebug(sMessage);
			
			throw ex;
		} 
		finally 
		{
			try 
			{
				if(savePoint != null)
				{
					conn.releaseSavepoint(savePoint);
					savePoint = null;
				}
			} 
			catch (Exception ex) 
			{
			}
		}		
	}
	
	/**
	 * No savepoint is taken here. Errors are logged and rethrown unchanged.
	 */
	public int fExcuteSQLEXOracle(Connection conn, PreparedStatement preStmt) throws Exception 
	{
		sMessage = "";

		try 
		{
			try 
			{
				int iCount = preStmt.executeUpdate();

				return iCount;
			} 
			catch (Exception ex) 
			{
				sMessage = "CDatabase.fExcuteSQLEXOracle() Exception \r\n" + ex.toString();
				
				CLog.fLogDebug(sMessage);
				
				throw ex;
			} 
		} finally 
		{
		}		
	}	
	
	/**
	 * Closes the result set if it is non-null and ignores any error, so it can be called from
	 * finally blocks without replacing an earlier exception.
	 */
	public static void fReleaseRst(ResultSet rst)
    {
		try
		{
			if(null != rst)
			{
				rst.close();
				rst = null;
			}
		}
		catch(Exception ex)
		{			
		}
    }
	
	/**
	 * Same null check and silent close, for an OracleCachedRowSet.
	 */
	public static void fReleaseOracleCachedRowSet(OracleCachedRowSet rst)
    {
		try
		{
			if(null != rst)
			{
				rst.close();
				rst = null;
			}
		}
		catch(Exception ex)
		{			
		}
    }
    
	/**
	 * Same null check and silent close, for a plain Statement, such as one passed to the
	 * shared-statement execute methods.
	 */
	public static void fReleaseStmt(Statement stmt)
    {
		try
		{
			if(null != stmt)
			{
				stmt.close();
				stmt = null;
			}
		}
		catch(Exception ex)
		{			
		}
    }
	
	/**
	 * Same null check and silent close, for a PreparedStatement used with fExcuteSQLEX.
	 */
	public static void fReleasePreparedStatement(PreparedStatement pstmt)
    {
		try
		{
			if(null != pstmt)
			{
				pstmt.close();
				pstmt = null;
			}
		}
		catch(Exception ex)
		{			
		}
    }
	
	/**
	 * Same null check and silent close, for a CallableStatement.
	 */
	public static void fReleaseCStmt(CallableStatement proc)
    {
		try
		{
			if(null != proc)
			{
				proc.close();
				proc = null;
			}
		}
		catch(Exception ex)
		{			
		}
    }
	
	/**
	 * Rolls back the whole transaction, not a savepoint. A null connection is skipped, and any
	 * rollback error is ignored.
	 */
	public static void fRollback(Connection conn)
   	{
 		try
 		{
 			if(null != conn)
 			{
 				conn.rollback();
 			}
 		}
 		catch(Exception ex)
 		{			
 		}
   	}
		
}
