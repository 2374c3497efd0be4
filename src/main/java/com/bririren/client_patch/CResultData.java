/*
 * Runs a SQL query remotely through an EPBTRANS port, which returns a compressed, serialized
 * OracleCachedRowSet. The bytes are inflated with JZlib and deserialized into the row set.
 */
package com.bririren.client_patch;

import com.bririren.trans.EPBTRANS;
import com.jcraft.jzlib.ZInputStream;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

import oracle.jdbc.rowset.OracleCachedRowSet;

public class CResultData {

    public static OracleCachedRowSet fGetOracleCachedRowSet(EPBTRANS port, String sSQL)
            throws Exception {

        try {
            byte[] bData = port.fTransGetZipRecordset2(CGlobal.m_Password, CGlobal.m_DB_ID, sSQL);
            ByteArrayInputStream BIn = new ByteArrayInputStream(bData);
            ZInputStream ZIn = new ZInputStream(BIn);
            ObjectInputStream OIn = new ObjectInputStream(ZIn);

            // Throws ClassCastException if the server sends any other object type.
            OracleCachedRowSet resultset = (OracleCachedRowSet) OIn.readObject();

            BIn.close();
            ZIn.close();
            OIn.close();

            return resultset;

        } catch (Exception ex) {
            // Rethrows any failure unchanged.
            throw ex;
        }

    }
}
