/*
 * Manual check that copies between two fixed directory paths with CFileFunction.fCopyPathFile.
 */
package com.bririren.client_patch;

public class CTest {

	public static void main(String[] args) {

		try 
		{	
	    	String sFrom = "e:/temp2";
	    	String sTo = "e:/temp3";
	   
	        new CFileFunction();
	        CFileFunction.fCopyPathFile(sFrom, sTo);
		}
		catch(Exception ex) {
			System.out.println(ex.getMessage());
		}

	}

}
