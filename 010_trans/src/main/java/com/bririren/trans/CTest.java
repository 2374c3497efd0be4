/*
 * Standalone test harness. fTest bulk-inserts rows into sys_trans_msg in one transaction. getMac
 * joins the hardware addresses of all network interfaces into one uppercase string. main runs only
 * fTest2, which prints the length of a three-element array.
 */
package com.bririren.trans;

import java.net.NetworkInterface;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Enumeration;

public class CTest
{
	public void fTest()
	{
		Connection 		Conn =null;
		Statement 		stmt =null;
		ResultSet		rst	 =null;
		
		String sSQL = "";
		try
		{	
			CDatabase	cdatabase = new CDatabase();
			Conn = cdatabase.fGetConnect("EPB");
			// Autocommit is off so all 100000 inserts form one transaction, committed once after
			// the loop or rolled back when any insert throws.
			Conn.setAutoCommit(false);
			sSQL = "insert into sys_trans_msg (msg) values('AAAAAAAAAAAAAAAAA')";
			
			for (int i = 0 ; i <  100000;i++)
			{
				System.out.println("i="+i);
				cdatabase.fExcuteSQLEX(Conn,sSQL);
			}
			Conn.commit();
			Conn.close();
			Conn =null;
		}
		catch (Exception ex)
		{
			System.out.print(ex);
			try
			{
				Conn.rollback();
			}
			catch (Exception exx){}
			try
			{
				if (Conn != null)
					Conn.close();
			}
			catch (Exception exx){}
		}
		
	}
	static String hexByte(byte b) {
	       // Integer.toHexString sign-extends negative bytes, so only the last two characters are
	       // kept: -128 gives 00ffffff80 and then 80, while 10 gives 00a and then 0a.
	       String s = "00" + Integer.toHexString(b);
	       return s.substring(s.length() - 2);
	}
	
	public static String getMac()
	{
		try
		{
			String sReturn = "";
			
			Enumeration<NetworkInterface> el = NetworkInterface.getNetworkInterfaces();
			while (el.hasMoreElements())
			{
				NetworkInterface network = el.nextElement();
				if (network ==null)
					continue;
				byte[] mac = network.getHardwareAddress();
				if (mac ==null)
					continue;
			   
				StringBuilder builder = new StringBuilder();
	            for (byte b : mac)
	            {
	            	builder.append(hexByte(b));
	            	builder.append("-");
	            }
	            // Removes the trailing dash, so bytes 0, 26, 43 become 00-1a-2b.
	            builder.deleteCharAt(builder.length() - 1);
	            String sTemp =builder.toString();
	            if (sReturn.equals(""))
	            	sReturn = sTemp;
	            else
	            	sReturn +="," +sTemp;
			}
			// Interfaces without a hardware address are skipped. Two addresses join as
			// 00-1A-2B,0C-3D-4E, and no address at all, or any exception, yields an empty string.
			sReturn = sReturn.toUpperCase();
			System.out.println(sReturn);
			return sReturn;
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	    return "";
	}
	
	public void fTest2()
	{
		String[][] sFileds = (String[][])null;
		String[] sDatas = null;
		
		String[] sSQLS = new String[3];
		System.out.println(sSQLS.length);
	}
	//==================================================|
	//start from here                                   |
	//--------------------------------------------------|
	public static void main(String arg[])
	{
		try
		{		    
			CTest	ctest = new CTest();
			ctest.fTest2();
		}
		catch (Exception ex)
		{
			System.out.println(ex);
		}
	}	
}
