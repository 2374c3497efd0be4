/*
 * Opens JDBC connections to one of three local databases, chosen by CGlobal.m_DB_TYPE, and runs
 * single update statements or insert-or-update pairs on them. Each connection comes back with
 * auto-commit off, so the caller owns the transaction and must commit or roll back. The execute
 * methods do not throw on SQL errors. They return the update count, or -1 on failure, and leave
 * the error text in the shared sMessage field, which each execute method clears first. The pair
 * methods build on the three-argument fExcuteSQL and read sMessage between the two statements so
 * that both errors can be merged.
 */
package com.bririren.client_patch;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Savepoint;
import java.sql.Statement;

public class CDatabase {
/**
 * Holds the error text from the most recent execute call on this instance, or "" after a success.
 * Read it right after the call, because the next execute call overwrites it.
 */
public String sMessage = "";

public CDatabase()
{
	
}

/**
 * Picks the connector from CGlobal.m_DB_TYPE: 0 Postgresql, 1 Oracle, 2 SQLite. Any other value
 * falls back to Postgresql. Exceptions from the connector pass through unchanged.
 */
public Connection fGetConnect(String sHome_Name) throws Exception
{
	try
	{
		switch(CGlobal.m_DB_TYPE)
		{
		case 0:
			//Postgresql
			return fGetConnectPostgresql(sHome_Name);
		case 1:
			//Oracle
			return fGetConnectOracle(sHome_Name);
		case 2:
			//SQLite3
			return fGetConnectSQLite(sHome_Name);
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
 * sHome_Name is the database name on the local server at port 5432. The driver class is loaded
 * before DriverManager is asked for a connection.
 */
public Connection fGetConnectPostgresql(String sHome_Name) throws Exception
{
	Connection Conn = null;
	String sDriver = "";
	String sURL = "";
	String sUser = "";
	String sPassword = "";

	sDriver = "org.postgresql.Driver";
	sURL = "jdbc:postgresql://localhost:5432/"+sHome_Name;
	sUser = "EPB";
	sPassword = "<POSTGRES_PASSWORD>";
	Class.forName(sDriver);
	try
	{
		Conn = DriverManager.getConnection(sURL, sUser, sPassword);
		Conn.setAutoCommit(false);
		return Conn;
		
	}
	catch(Exception ex)
	{
		// retry with the loopback address if "localhost" fails
		sURL = "jdbc:postgresql://127.0.0.1:5432/"+sHome_Name;
		// If this second attempt also fails, its exception propagates to the caller, and the first
		// failure is not reported.
		Conn = DriverManager.getConnection(sURL, sUser, sPassword);
		Conn.setAutoCommit(false);
		return Conn;
	}	
}

/**
 * Here sHome_Name is the database user, not a database name. The server address and XE SID are
 * fixed.
 */
public Connection fGetConnectOracle(String sHome_Name) throws Exception
{
	try
	{
		Connection Conn = null;
		String sDriver = "";
		String sURL = "";
		String sUser = "";
		String sPassword = "";
	
		sDriver = "oracle.jdbc.OracleDriver";
		sURL = "jdbc:oracle:thin:@localhost:1523:XE";
		sUser = sHome_Name;
		sPassword = "<ORACLE_PASSWORD>";
		Class.forName(sDriver);
		Conn = DriverManager.getConnection(sURL, sUser, sPassword);
		Conn.setAutoCommit(false);
		return Conn;
	}
	catch(Exception ex)
	{
		throw ex;
	}	
}

/**
 * Opens a SQLite file and ignores credentials. A null sHome_Name throws NullPointerException,
 * which propagates to the caller.
 */
public Connection fGetConnectSQLite(String sHome_Name) throws Exception
{
	try
	{
		Connection Conn = null;
		String sDriver = "";
		String sURL = "";
		String sUser = "";
		String sPassword = "";
	
		sDriver = "org.sqlite.JDBC";
		sURL = "";
		
		// Only the exact name EPB_CLIENT_PATCH selects the patch database under m_BASE_PATH, and
		// every other name opens EPB.db3 under m_HOME_PATH. The paths are joined without a
		// separator, so with m_BASE_PATH "/opt/epb/" the URL becomes
		// jdbc:sqlite:/opt/epb/EPB_CLIENT_PATCH.db3.
		if (sHome_Name.equals("EPB_CLIENT_PATCH"))
		{
			sURL = "jdbc:sqlite:"+CGlobal.m_BASE_PATH+"EPB_CLIENT_PATCH.db3";
		}
		else
		{
			sURL = "jdbc:sqlite:"+CGlobal.m_HOME_PATH+"EPB.db3";
		}
		
		sUser = "";
		sPassword = "";
		Class.forName(sDriver);
		Conn = DriverManager.getConnection(sURL, sUser, sPassword);
		Conn.setAutoCommit(false);
		return Conn;
	}
	catch(Exception ex)
	{
		throw ex;
	}	
}

/**
 * Only m_DB_TYPE 0 takes the savepoint path. Every other value, including 2, runs the plain
 * variant.
 */
public int fExcuteSQL(Connection Conn, String sSQL)
{
	if(CGlobal.m_DB_TYPE == 0)
	{
		//Postgresql
		return fExcuteSQLPostgresql(Conn, sSQL);
	}
	else
	{
		//Oracle
		return fExcuteSQLOracle(Conn, sSQL);
	}	
}

/**
 * Runs one update through a statement it creates and closes itself. It returns the row count, or
 * -1 with sMessage set.
 */
public int fExcuteSQLPostgresql(Connection Conn, String sSQL)
{
	sMessage = "";
	
	Statement stmt = null;
	Savepoint savePoint = null;
	try
	{
		int iCount = -1;
		// In PostgreSQL a failed statement aborts the whole open transaction. Rolling back to this
		// savepoint keeps the caller's earlier uncommitted work usable.
		savePoint = Conn.setSavepoint();
		stmt = Conn.createStatement();
		iCount = stmt.executeUpdate(sSQL);
		return iCount;
		
	}
	catch(Exception ex)
	{
		// Errors during the rollback are swallowed so that sMessage reports the original SQL
		// failure.
		try
		{
			if (savePoint != null)
			{
				Conn.rollback(savePoint);
			}
		}
		catch (Exception exx)
		{
			
		}
		sMessage = "CDatabase.fExcuteSQL() Exception \r\n" + "SQL=" + sSQL+"\r\n"+ex.toString() ;
		return -1;
	}	
	finally
	{
		try
		{
			if(stmt != null)
			{
				stmt.close();
				stmt = null;
			}
			
			// The savepoint is released after both success and rollback, so savepoints do not pile
			// up across many calls in one transaction.
			if (savePoint != null)
			{
				Conn.releaseSavepoint(savePoint);
				savePoint = null;
			}
		}
		catch(Exception e)
		{
			
		}
	}
}

/**
 * Without a savepoint, a failed statement leaves the transaction as it is, and the caller decides
 * how to recover.
 */
public int fExcuteSQLOracle(Connection Conn, String sSQL)
{
	sMessage = "";
	
	Statement stmt = null;
	try
	{
		int iCount = -1;
		stmt = Conn.createStatement();
		iCount = stmt.executeUpdate(sSQL);
		return iCount;
	}
	catch(Exception ex)
	{
		sMessage = "CDatabase.fExcuteSQL() Exception \r\n" + "SQL=" + sSQL+"\r\n"+ex.toString() ;
		return -1;
	}	
	finally
	{
		try
		{
			if(stmt != null)
			{
				stmt.close();
				stmt = null;
			}
			
		}
		catch(Exception e)
		{
			
		}
	}
}

/**
 * Same dispatch as the two-argument form, but the caller supplies the Statement and must close it.
 */
public int fExcuteSQL(Connection Conn, Statement stmt, String sSQL)
{
	if(CGlobal.m_DB_TYPE == 0)
	{
		//Postgresql
		return fExcuteSQLPostgresql(Conn, stmt, sSQL);
	}
	else
	{
		//Oracle
		return fExcuteSQLOracle(Conn, stmt, sSQL);
	}
	
}

/**
 * Reuses the caller's statement and does not close it. The savepoint handling matches the
 * two-argument variant.
 */
public int fExcuteSQLPostgresql(Connection Conn, Statement stmt, String sSQL)
{
	sMessage = "";
	
	Savepoint savePoint = null;
	try
	{
		int iCount = -1;
		savePoint = Conn.setSavepoint();
		iCount = stmt.executeUpdate(sSQL);
		return iCount;
	}
	catch(Exception ex)
	{
		try
		{
			if (savePoint != null)
			{
				Conn.rollback(savePoint);
			}
		}
		catch (Exception exx)
		{
			
		}
		sMessage = "CDatabase.fExcuteSQL() Exception \r\n" + "SQL=" + sSQL+"\r\n"+ex.toString() ;
		return -1;
	}	
	finally
	{
		try
		{
			if (savePoint != null)
			{
				Conn.releaseSavepoint(savePoint);
				savePoint = null;
			}
		}
		catch (Exception exx)
		{
			
		}
	}
}

public int fExcuteSQLOracle(Connection Conn, Statement stmt, String sSQL)
{
	sMessage = "";
	
	try
	{
		int iCount = -1;
		iCount = stmt.executeUpdate(sSQL);
		return iCount;
	}
	catch(Exception ex)
	{
		sMessage = "CDatabase.fExcuteSQL() Exception \r\n" + "SQL=" + sSQL+"\r\n"+ex.toString() ;
		return -1;
	}
}

/**
 * Tries the insert first and runs the update only when the insert returns 0 or less. Example:
 * insert fails on a duplicate key and returns -1, then the update hits 1 row, so the method
 * returns 1. sMessage is then "", because the update call cleared the insert error.
 */
public int fExcuteInsertUpdate(Connection Conn, Statement stmt, String sInsert, String sUpdate)
{
	try
	{
		sMessage = "";
		int iCount = 0;
		String sMessage_Insert = "";
		String sMessage_Update = "";
		
		iCount = fExcuteSQL(Conn, stmt, sInsert);
		if (iCount <= 0)
		{
			sMessage_Insert = sMessage;
			iCount = fExcuteSQL(Conn, stmt, sUpdate);
			if ( iCount <= 0)
			{	
				sMessage_Update = sMessage;
				// An empty message means the update ran without error but matched no rows. Text is
				// supplied so the combined message still explains the 0.
				if (sMessage_Update.equals(""))
				{
					sMessage_Update = "Run Update SQL Return <=0\r\nSQL="+sUpdate;
				}
				sMessage = "CDatabase.fExcuteInsertUpdate() Error" +"\r\n" + sMessage_Insert+"\r\n" + sMessage_Update;
			}
		}
		return iCount;
	}
	catch(Exception ex)
	{
		sMessage = "CDatabase.fExcuteInsertUpdate() Exception \r\n" + "Insert=" + sInsert+"\r\n"+"Update=" + sUpdate+"\r\n"+ex.toString() ;
		return -1;
	}	
}

/**
 * Mirror of fExcuteInsertUpdate: the update runs first, and the insert runs only if the update
 * affected no rows or failed. The returned count is from whichever statement ran last.
 */
public int fExcuteUpdateInsert(Connection Conn, Statement stmt, String sInsert, String sUpdate)
{
	try
	{
		sMessage = "";
		int iCount = 0;
		String sMessage_Insert = "";
		String sMessage_Update = "";

		iCount = fExcuteSQL(Conn, stmt, sUpdate);
		if (iCount <= 0)	
		{	
			sMessage_Update = sMessage;
			iCount = fExcuteSQL(Conn, stmt, sInsert);
			if ( iCount <= 0)
			{
				sMessage_Insert = sMessage;
				if (sMessage_Update.equals(""))
				{
					sMessage_Update = "Run Update SQL Return <=0\r\nSQL="+sUpdate;
				}
				sMessage = "CDatabase.fExcuteUpdateInsert() Error" +"\r\n" + sMessage_Update+"\r\n" + sMessage_Insert;
			}
		}
		return iCount;
	}
	catch(Exception ex)
	{
		sMessage = "CDatabase.fExcuteUpdateInsert() Exception \r\n" + "Update=" + sUpdate +"\r\n"+"Insert=" + sInsert+"\r\n"+ex.toString() ;
		return -1;
	}	
}

/**
 * Same update-then-insert order, but it creates its own statement and closes it in finally. The
 * outer catch is reached mainly when createStatement fails.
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
		
		stmt = Conn.createStatement();
		iCount = fExcuteSQL(Conn, stmt, sUpdate);
		if (iCount <= 0)	
		{	
			sMessage_Update = sMessage;
			iCount = fExcuteSQL(Conn, stmt, sInsert);
			if ( iCount <= 0)
			{
				sMessage_Insert = sMessage;
				if (sMessage_Update.equals(""))
				{
					sMessage_Update = "Run Update SQL Return <=0\r\nSQL="+sUpdate;
				}
				sMessage = "CDatabase.fExcuteUpdateInsert() Error" +"\r\n" + sMessage_Update+"\r\n" + sMessage_Insert;
			}
		}
		return iCount;
	}
	catch(Exception ex)
	{
		sMessage = "CDatabase.fExcuteUpdateInsert() Exception \r\n" + "Update=" + sUpdate +"\r\n"+"Insert=" + sInsert+"\r\n"+ex.toString() ;
		return -1;
	}	
	finally
	{
		try
		{
			if(stmt != null)
			{
				stmt.close();
				stmt = null;
			}
		}
		catch(Exception e)
		{
			
		}
	}
	
}

/**
 * Insert-then-update with its own statement, closed in finally. Both statements share that one
 * statement object.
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
		iCount = fExcuteSQL(Conn, stmt, sInsert);
		if (iCount <= 0)
		{
			sMessage_Insert = sMessage;
			iCount = fExcuteSQL(Conn, stmt, sUpdate);
			if ( iCount <= 0)
			{	
				sMessage_Update = sMessage;
				if (sMessage_Update.equals(""))
				{
					sMessage_Update = "Run Update SQL Return <=0\r\nSQL="+sUpdate;
				}
				sMessage = "CDatabase.fExcuteInsertUpdate() Error" +"\r\n" + sMessage_Insert+"\r\n" + sMessage_Update;
			}
		}
		return iCount;
	}
	catch(Exception ex)
	{
		sMessage = "CDatabase.fExcuteInsertUpdate() Exception \r\n" + "Insert=" + sInsert+"\r\n"+"Update=" + sUpdate+"\r\n"+ex.toString() ;
		return -1;
	}	
	finally
	{
		try
		{
			if(stmt != null)
			{
				stmt.close();
				stmt = null;
			}
		}
		catch(Exception e)
		{
			
		}
	}
	
}

public static void main(String args[])
{
	
}

}
