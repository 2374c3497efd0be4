/*
 * Small static helpers: the current time as a formatted string, the largest or smallest of three
 * ints, and conversion of null to an empty string.
 */
package com.bririren.trans;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CFunction {

	public static String fGet_Time(String sFormat){		
		
		Date dCur = new Date();
		SimpleDateFormat format = new SimpleDateFormat(sFormat);		
		dCur.getTime();
		String sDatetime = format.format(dCur);
		
		return sDatetime;
	}
	
	/**
	 * Keeps the larger of iA and iB, then replaces it with iC if that is bigger: fMax(3, 7, 5)
	 * keeps 7, and 7 < 5 is false, so it returns 7.
	 */
	public static int fMax(int iA, int iB, int iC){
		
		int iMax = 0;
		
		if (iA >= iB) iMax = iA;
		else iMax = iB;

	    if (iMax < iC) iMax = iC;
		
		
		return iMax;
	}
	
	public static int fMin(int iA, int iB, int iC){
		
		int iMin = 0;
		
		if (iA >= iB) iMin = iB;
		else iMin = iA;

	    if (iMin > iC) iMin = iC;
		
		
		return iMin;
	}
	
	public static String getString(String input){

		if (input == null)
			return "";
		else
			return input;
	}
	
}
