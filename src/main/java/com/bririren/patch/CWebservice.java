/*
 * Runs a SQL query through the EPBTRANS web service port and rebuilds the compressed reply as an
 * OracleCachedRowSet.
 */
package com.bririren.patch;

import com.bririren.trans.CGlobal;
import com.bririren.trans.EPBTRANS;
import com.bririren.trans.EPBTRANSService;
import com.jcraft.jzlib.ZInputStream;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

import oracle.jdbc.rowset.OracleCachedRowSet;

public class CWebservice {
	private String m_TRANS_URL = "";
	private EPBTRANSService m_Service = null;
	private EPBTRANS m_Port = null;
	
	
	public OracleCachedRowSet fGet_Recordset(EPBTRANS mPort, String sSQL) throws Exception{
		try{
			// 得到byte数组
			byte[] bReturn=mPort.fTransGetZipRecordset2(CGlobal.m_Password ,CGlobal.m_DB_ID,sSQL);
			
			// The reply is first zlib-inflated by ZInputStream and then Java-deserialized, so it
			// must hold one serialized OracleCachedRowSet or the cast throws.
			ByteArrayInputStream BIn = new ByteArrayInputStream(bReturn);
			ZInputStream ZIn = new ZInputStream(BIn);
			ObjectInputStream OIn = new ObjectInputStream(ZIn);
			OracleCachedRowSet crst = (OracleCachedRowSet)OIn.readObject();
			
			// The streams are closed only on success, and any exception is rethrown unchanged.
			BIn.close();
			ZIn.close();
			OIn.close();
			
			return crst;
		} catch (Exception ex) {
			throw ex;
	    }
	}
}
