/*
 * Runs a SQL query through the web service and rebuilds the answer into a cached row set. The
 * service returns bytes that are zlib-inflated by JZlib's ZInputStream, Java-deserialized and cast
 * to the expected row set class. The Oracle variant also sends CGlobal.m_DB_ID; the Postgres
 * variant sends only the password and the SQL. Any failure, including a ClassCastException for an
 * object of another type, is rethrown unchanged.
 */
package com.bririren.trans;

import java.lang.Exception;

import com.jcraft.jzlib.ZInputStream;
import com.sun.rowset.CachedRowSetImpl;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

import oracle.jdbc.rowset.OracleCachedRowSet;

public class CResultData {
	
	public static OracleCachedRowSet fGetOracleCachedRowSet(EPBTRANS port, String sSQL) throws Exception{
		
		try{
			byte[] bData = port.fTransGetZipRecordset2(CGlobal.m_Password, CGlobal.m_DB_ID, sSQL);
			
			ByteArrayInputStream BIn = new ByteArrayInputStream(bData);
			ZInputStream ZIn = new ZInputStream(BIn);
			ObjectInputStream OIn = new ObjectInputStream(ZIn);
			
			OracleCachedRowSet resultset = (OracleCachedRowSet)OIn.readObject();
			
			BIn.close();
			ZIn.close();
			OIn.close();
			
			return resultset;
			
		}catch (Exception ex) {			
			throw ex;
		}
	}
		
	public static CachedRowSetImpl fGetPostgresCachedRowSetImpl(EPBTRANS port, String sSQL) throws Exception{
		
		try{			
			byte[] bData = port.fTransGetZipPostgresRst(CGlobal.m_Password, sSQL);
			
			ByteArrayInputStream BIn = new ByteArrayInputStream(bData);
			ZInputStream ZIn = new ZInputStream(BIn);
			ObjectInputStream OIn = new ObjectInputStream(ZIn);
			
			CachedRowSetImpl resultset = (CachedRowSetImpl)OIn.readObject();
			
			BIn.close();
			ZIn.close();
			OIn.close();
			
			return resultset;
			
		}catch (Exception ex) {			
			throw ex;
		}
	}
	
	
}
