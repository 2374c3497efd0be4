package com.bririren.client_patch;

import java.io.BufferedReader;
import java.io.FileReader;

public class CUpdateManager {
        /**
     * 執行SQL檔，回傳執行結果
     * @param sFileName 執行SQL檔名稱(全路徑)
     * @return 執行結果(true:成功)
     * @throws Exception 產生異常訊息
     */
    public static boolean fRunSQL(String sFileName) throws Exception
    {
        String sMessage = "";
        // Declared outside the try so the finally block can close it even when a later step
        // throws.
        BufferedReader bufferReader = null;
        try
        {
            FileReader fileReader = new FileReader(sFileName);
            bufferReader = new BufferedReader(fileReader);
            // Starts as "" rather than null so the loop is entered; the loop actually ends through
            // the break at end of file.
            String sLine = "";
            String sLine_Trim = "";    
            String sLine_Begin_Two = "";
            String sLine_End_One = "";
            String sLine_End_Two = "";
            boolean bProcedure_FLG = false;         //是否Procedure
            boolean bMark_FLG = false;                   //是否Mark區域
            // Set once any statement has been sent; a file made only of blanks and comments
            // therefore fails at end of file.
            boolean bFindSQL = false;                  //是否找到SQL

            CDatabase cdatabase = new CDatabase();
            // Accumulates the current statement across lines, joined with "\n"; it is reset to ""
            // after each execution.
            String sSQL = "";


            ////////////////////////////////////////////////開始處理檔案
            //*************************************
            //逐行讀檔案
            //*************************************
            while(sLine != null)
            {
                sLine = bufferReader.readLine();

            	// End-of-file checks run in order: an open comment, an open procedure, a statement
            	// with no ';', then no statement at all. Each one throws, so the commit after the
            	// loop is reached only for a well-formed file.
            	if(sLine == null)
            	{
            		//*************************************
        			//檔案已結束
        			//*************************************
        			if(bMark_FLG == true)
                    {
                        sMessage = "Read file is over,but can't find Procedure OVER_FLG \"*" + "/" + "\"\r\n" + sFileName;
                        CLog.fLog(sMessage);
                        Exception exx = new Exception(sMessage);
                        throw exx;
                    }
        			if(bProcedure_FLG == true)
                    {
                        sMessage = "Read file is over,but can't find Procedure OVER_FLG " + "\"" + "-" + "-" + "\\" + "\"\r\n" + sFileName;
                        CLog.fLog(sMessage);
                        Exception exx = new Exception(sMessage);
                        throw exx;
                    }
                    

                    //*************************************
        			//檔案結束但SQL沒有結束符號
        			//*************************************
        			if(sSQL.equals("") == false)
        			{
                        sMessage = "Read file is over,but can't find OVER_FLG " + "\"" + ";" + "\"\r\n" + sFileName;
                        CLog.fLog(sMessage);
                        Exception exx = new Exception(sMessage);
                        throw exx;
        			}
                    if(bFindSQL == false)
                    {
                        sMessage = "Can't find SQL \r\n" + sFileName;
                        CLog.fLog(sMessage);
                        Exception exx = new Exception(sMessage);
                        throw exx;
                    }
                    
            		break;
            	}

                //////////取出空格，決定註解
    			sLine_Trim = sLine.trim();
    			// Reset on every line so values from the previous line never leak; for a line
    			// shorter than 2 characters the two-character parts stay "".
    			sLine_Begin_Two = "";                        //開頭
                sLine_End_One = "";             //結尾
                sLine_End_Two = "";             //結尾

                //////////空字串過濾
    			if(sLine_Trim.equals(""))
    			{
                    continue;
    			}

                //////////Procedure區域
                //Procedure開頭標記
                if(sLine_Trim.equals("-" + "-" + "/"))
                {
                    if(bProcedure_FLG == true)
                    {
                        sMessage = "Can't find Procedure OVER_FLG " + "\"" + "-" + "-" + "\\" + "\"\r\n" + sFileName;
                        CLog.fLog(sMessage);
                        Exception exx = new Exception(sMessage);
                        throw exx;
                    }
                    bProcedure_FLG = true;
                    continue;
                }
                //Procedure結尾標記
                else if(sLine_Trim.equals("-" + "-" + "\\"))
                {
                    //有開頭標記
                    if(bProcedure_FLG == true)
                    {
                        sSQL = sSQL.trim();
                        // After trimming, the block needs at least 2 characters so that one
                        // remains once the last is dropped.
                        if(sSQL.length() < 2)
                        {
                            sMessage = "Can't find Procedure SQL\r\n" + sFileName;
                            CLog.fLog(sMessage);
                            Exception exx = new Exception(sMessage);
                            throw exx;
                        }
                        // Drops the block's final character, e.g. "BEGIN\n  NULL;\nEND;" becomes
                        // "BEGIN\n  NULL;\nEND".
                        sSQL = sSQL.substring(0,sSQL.length() - 1);
                        CLog.fLogDebug("--------------------------------------------------------------------------");
                        CLog.fLogDebug(sSQL);
                        bFindSQL = true;
                        cdatabase.fExcuteSQL(CGlobal.m_Conn_Patch,sSQL);
                        // A non-empty sMessage from the database call is only logged; parsing goes
                        // on and the rest of the file still runs and is committed.
                        if(cdatabase.sMessage.equals("") == false)
                       {
                                CLog.fLog("==========================================================================");
                                CLog.fLog(sSQL);
                                CLog.fLog(cdatabase.sMessage);
                                CLog.fLog("==========================================================================");
                       }
                        CLog.fLogDebug("--------------------------------------------------------------------------");
                        sSQL = "";
                        bProcedure_FLG = false;
                        continue;
                    }
                    //沒有開頭標記
                    else
                    {
                        sMessage = "Can't find Procedure BEGIN_FLG " + "\"" + "-" + "-" + "/" + "\"\r\n" + sFileName;
                        CLog.fLog(sMessage);
                        Exception exx = new Exception(sMessage);
                        throw exx;
                    }
                }
                //////////單獨一行/*/，依目前狀態視為註解開頭或結尾
                if(sLine_Trim.equals("/" + "*/"))
                {
                    //已在註解區域內，視為結尾
                    if(bMark_FLG == true)
                    {
                        sLine_Begin_Two = "";
                        sLine_End_Two = "*" + "/";
                    }
                    //不在註解區域內，視為開頭
                    else
                    {
                        sLine_Begin_Two = "/" + "*";
                        sLine_End_Two = "";
                    }
                }
                else
                {
                    //////////取出結尾一個字元
        			if(sLine_Trim.length() >= 1)
                    {
                        // E.g. "DELETE FROM t;" gives ";", which later marks the statement's end.
                        sLine_End_One = sLine_Trim.substring(sLine_Trim.length() - 1,sLine_Trim.length());
                    }
                    
                    //////////取出開頭兩個字元
                    if(sLine_Trim.length() >= 2)
                    {
                        sLine_Begin_Two = sLine_Trim.substring(0,2);
                    }

                    //////////取出結尾兩個字元
                    if(sLine_Trim.length() >= 2)
                    {
                        sLine_End_Two = sLine_Trim.substring(sLine_Trim.length() - 2,sLine_Trim.length());
                    }
                }

                //////////過濾/**/區域
                if(sLine_End_Two.equals("*" + "/") && sLine_Begin_Two.equals("/" + "*"))
                {
                    continue;
                }
                else if(sLine_Begin_Two.equals("/" + "*"))
                {
                    // Comment regions cannot nest; a second opener before a closer throws.
                    if(bMark_FLG == true)
                    {
                        sMessage = "Can't find Mark OVER_FLG " + "\"" + "*" + "/" + "\"\r\n" + sFileName;
                        CLog.fLog(sMessage);
                        Exception exx = new Exception(sMessage);
                        throw exx;
                    }
                    bMark_FLG = true;
                    continue;
                }
                else if(sLine_End_Two.equals("*" + "/"))
                {
                    if(bMark_FLG == true)
                    {
                        bMark_FLG = false;
                        continue;
                    }
                    else
                    {
                        sMessage = "Can't find Mark BEGIN_FLG " + "\"" + "/" + "*" + "\"\r\n" + sFileName;
                        CLog.fLog(sMessage);
                        Exception exx = new Exception(sMessage);
                        throw exx;
                    }
                }
                
                
    			//////////過濾註解
    			if(sLine_Begin_Two.equals("--") || sLine_Begin_Two.equals("--"))
    			{
                    continue;
    			}
                //////////過濾註解
    			if(bMark_FLG == true)
    			{
                    continue;
    			}

    			//////////Procedure內容
    			if(bProcedure_FLG == true)
    			{
    			    //*************************************
        			//第一行
        			//*************************************
    				if(sSQL.equals(""))
    				{
                        // Procedure lines are kept untrimmed and a ';' in them does not end the
                        // statement; only the '--\' line does.
                        sSQL = sLine;
                        continue;
    				}
    				//*************************************
        			//第二行以上
        			//*************************************
        			else
        			{
        				sSQL = sSQL + "\n" + sLine;
                        continue;
        			}
                }

                //////////SQL結尾
                if(sLine_End_One.equals(";"))
                {
                    //*************************************
        			//一行一指令
        			//*************************************
                    int iPosition = sLine.lastIndexOf(";");
                    String sLine_Temp = sLine.substring(0, iPosition);
        			if(sSQL.equals(""))
        			{
                        sSQL = sLine_Temp;
        			}
        			//*************************************
        			//多行一指令
        			//*************************************
        			else
        			{
        				sSQL = sSQL + "\n" + sLine_Temp;
        			}

                    CLog.fLogDebug("--------------------------------------------------------------------------");
                    CLog.fLogDebug(sSQL);
                    bFindSQL = true;
                    cdatabase.fExcuteSQL(CGlobal.m_Conn_Patch,sSQL);
                    if(cdatabase.sMessage.equals("") == false)
                    {
                            CLog.fLog("==========================================================================");
                            CLog.fLog(sSQL);
                            CLog.fLog(cdatabase.sMessage);
                            CLog.fLog("==========================================================================");
                    }
                    CLog.fLogDebug("--------------------------------------------------------------------------");
                    sSQL = "";

                    continue;
                }
                else
                {
                    //*************************************
        			//第一行
        			//*************************************
    				if(sSQL.equals(""))
    				{
                        sSQL = sLine;
                        continue;
    				}

    				//*************************************
        			//第二行以上
        			//*************************************
        			else
        			{
        				sSQL = sSQL + "\n" + sLine;
                        continue;
        			}
                }
    		}
    		// Commit happens only after the whole file parsed without error.
    		bufferReader.close();
        	fileReader.close();
            CGlobal.m_Conn_Patch.commit();
    		return true;
    	}
    	catch(Exception ex)
    	{
            // Any exception, including the format errors thrown above, lands here; rollback
            // failures are ignored so the original exception is the one rethrown.
            try{CGlobal.m_Conn_Patch.rollback();}catch(Exception ex2){}
    		sMessage = "CUpdateManager.fRunSQL(): " + ex.toString();
                CLog.fLog(sMessage);
    		throw ex;
    	}
        finally
    	{
            // Runs on both paths, so a commit is also issued after a rollback; errors from it and
            // from closing the reader are ignored.
            try{CGlobal.m_Conn_Patch.commit();}catch(Exception ex2){}
            if(bufferReader != null){try{bufferReader.close();}catch(Exception ex3){}}
    	}

    }
    
     public static void main(String [] args) 
     { 
         try
         {
             // Manual runner for one fixed local file; the boolean result is ignored and only the
             // exception message is printed on failure.
             String sFileName = "E:\\user1\\ipt_Transfer\\EPB_Client_Update\\Test.sql";
             fRunSQL(sFileName);

         }
         catch(Exception ex)
         {
             System.out.println(ex.getMessage());
         }
         
         
    }   
    
}
