/*
 * Test and utility code that inserts 100000 identical rows into sys_trans_msg in a single
 * transaction, builds a text list of the machine's MAC addresses, and prints a few string lookups.
 * None of the methods call each other except getMac, which formats each address byte through
 * hexByte.
 */
package com.bririren.trans;

import java.lang.Exception;

import java.net.NetworkInterface;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Enumeration;

public class CTest {
	/*测试批量插入sys_trans_msg数据*/
	public void fTest(){
		// Stays null if fGetConnect throws, so the catch block's rollback call also throws and is
		// swallowed by the inner empty catch before the close attempt.
		Connection Conn=null;
		Statement stmt=null;
		ResultSet rst=null;
		String sSQL="";
		try {
			CDatabase cdatabase = new CDatabase();
			Conn = cdatabase.fGetConnect("EPB");
			// With auto-commit off, all 100000 inserts form one transaction, so either every row
			// is kept by the single commit below or the rollback in the catch discards them all.
			Conn.setAutoCommit(false);
			
			sSQL="insert into sys_trans_msg (msg) values('AAAAAAAAAAAAAAAAA')";
			for(int i=0;i<100000;i++){
				System.out.println("i="+i);
				cdatabase.fExcuteSQLEX(Conn,sSQL);
			}
			Conn.commit();
			
			Conn.close();
			Conn=null;
		}catch(Exception ex) {
			System.out.print(ex);
			try{
				Conn.rollback();
			}catch(Exception exx){
			}finally{
				try{ if(Conn!=null) Conn.close(); }catch(Exception e){}
				
			}
		}
	}
	
	//将byte转为两位16进制字符串，如：d3
   static String hexByte(byte b) {
      // Integer.toHexString sign-extends negative bytes, so prefixing "00" and keeping the last
      // two characters gives two digits either way: byte -45 gives "ffffffd3", then "d3"; byte 5
      // gives "005", then "05".
      String s = "00" + Integer.toHexString(b);
      return s.substring(s.length() - 2);
   }
   
   //取本机mac地址
   public  static String getMac() {   
	   // Any exception while enumerating interfaces is caught below and turned into an empty
	   // string, so callers never receive null.
	   try {
		   String sReturn="";
		   //返回此本地计算机上的所有接口。返回 NULL 则表示不含任何接口    
		   Enumeration<NetworkInterface> el = NetworkInterface.getNetworkInterfaces();  
		   while (el.hasMoreElements()) {
			   //判断是否还有元素
			   //获取元素，返回此构造方法创建的枚举的下一个元素
			   NetworkInterface network = el.nextElement();
			   // Interfaces without a hardware address, such as loopback, return null here and are
			   // skipped, so they add nothing to the result.
			   if (network == null) {
				   continue;
			   }
			   byte[] mac = network.getHardwareAddress();
			   if (mac == null) {
				   continue;
			   }
			   StringBuilder builder = new StringBuilder();
			   for (byte b : mac) {
				   //目前mac地址
				   builder.append(hexByte(b)); //一次取一个byte，将byte转为16进制
				   builder.append("-");
			   }
			   // Each byte appended a trailing hyphen, so removing the last character leaves
			   // exactly one hyphen between pairs, for example "d3-0a-1f".
			   builder.deleteCharAt(builder.length() - 1); //删除字符串最后一个字符
			   String sTemp=builder.toString();
			   // Addresses are joined with commas, with no leading comma before the first one; if
			   // no interface has an address the result stays empty.
			   if (sReturn.equals("")){
				   sReturn=sTemp;
			   }
			   else{
				   sReturn=sReturn+","+sTemp;
			   }
			   
		   }  
		   sReturn=sReturn.toUpperCase();
		   System.out.println(sReturn);		   
		   return sReturn;
	   }
	   catch (Exception exception){   
	 	   exception.printStackTrace();
	 	   return "";
	   }   
  }
  
   /**
    * Only prints the length of the three-element array, so the output is 3.
    */
   public void fTest2(){
	   String[][] sFileds=null;
	   String[] sDatas=null;
	   String[] sSQLS=new String[3];
	   
	   System.out.println(sSQLS.length);
	   
	   
   }
   
   public static void main(String[] args) {
	   try{
		   String sFileName="Patch2011-03-08.log";
		   // For this 19-character name, indexOf prints 0 and lastIndexOf prints 15, the position
		   // where ".log" starts.
		   if(sFileName.length()==19){
			   System.out.println(sFileName.indexOf("Patch"));
			   System.out.println(sFileName.lastIndexOf(".log"));
			   
		   }
		   
	   }catch(Exception ex){
		   System.out.println(ex);
	   }
   }
}
