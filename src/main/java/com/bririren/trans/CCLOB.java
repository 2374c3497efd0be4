package com.bririren.trans;

import java.sql.Clob;
import java.sql.ResultSet;

/**
 * Reads a CLOB column of a row set as text; a column that comes as a plain string is returned as it is.
 */
public class CCLOB {

	public static String getClobString(ResultSet rst, String sColumn) throws java.lang.Exception {
		Object oValue = rst.getObject(sColumn);
		if (oValue instanceof Clob) {
			Clob clob = (Clob) oValue;
			return clob.getSubString(1, (int) clob.length());
		}
		return oValue == null ? null : oValue.toString();
	}
}
