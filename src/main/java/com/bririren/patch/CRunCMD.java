/*
 * Runs external commands either through cmd.exe /C, so shell built-ins and start work, or directly
 * as a program. The waiting methods split the command on whitespace, merge stderr into stdout,
 * read that stream to its end and then call waitFor, so they return only after the child exits.
 * The NoWait methods call Runtime.exec and return at once. Each method catches IOException and
 * prints it, and all but fRun also pass its message to CLog.fLogToFile.
 */
package com.bririren.patch;

import com.bririren.trans.CLog;

import java.io.IOException;
import java.io.InputStream;

public class CRunCMD {

    /**
     * 同步执行自定义CMD命令
     * @param locationCmd
     */
    public static void fRunCMD(String locationCmd) {
       Process child = null;
       try {
           // Splitting on \\s+ makes each word its own argument, so the double space after /C adds
           // no empty argument, but an argument can never contain a space.
           child = new ProcessBuilder(("cmd.exe /C  " + locationCmd).split("\\s+")).redirectErrorStream(true).start();
           InputStream in = child.getInputStream();
           int c;
           // The output is drained and discarded so the child cannot block on a full pipe, and the
           // loop ends only when the child closes its output.
           while ((c = in.read()) != -1) {
               
           }

           in.close();
           try {
               child.waitFor();
           } catch (InterruptedException e) {
               e.printStackTrace();
           }
       } catch (IOException e) {
    	   CLog.fLogToFile(e.getMessage());
           e.printStackTrace();
       } finally {
    	   try{
           // Exceptions from destroy are swallowed, including the one thrown when start failed and
           // child is still null.
           child.destroy();
    	   	}catch(Exception ex){}
       }
    }
    
    /**
     * 异步执行自定义CMD命令
     * 此方法先由cmd.exe /C start再执行，不等待执行结束
     * @param locationCmd
     */
    
    public static void fRunCMDNoWait(String locationCmd){
       Process child = null;
       try {
           // With start, cmd.exe opens the command in a new window and exits, and the returned
           // process is not waited on.
           child = Runtime.getRuntime().exec("cmd.exe /C start " + locationCmd);
       } catch (IOException e) {
    	   CLog.fLogToFile(e.getMessage());
           e.printStackTrace();
       } finally {
           
       }    
    }
    
    public static void fRun(String sCommand) {
        try {
            // Because of start /min, only cmd.exe's own output is echoed, one byte at a time cast
            // to char, before done is printed.
            Process child = new ProcessBuilder(("cmd.exe /C start /min " + sCommand).split("\\s+")).redirectErrorStream(true).start();
            InputStream in = child.getInputStream();
            int c;
            while ((c = in.read()) != -1) {
                char cc = (char) c;
                System.out.print(cc);
            }

            in.close();
            try {
                child.waitFor();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            System.out.println("done");
        } catch (IOException e) {
            e.printStackTrace();
        }
     }

    /**
     * 执行非系统命令的程序
     * @param sCommand
     */
    
    public static void fRunAppNoWait(String sCommand){
       Process child = null;
       try {
           // No shell is involved, so the first word must be an executable and cmd.exe built-ins
           // are unavailable.
           child = Runtime.getRuntime().exec(sCommand);
       } catch (IOException e) {
    	   CLog.fLogToFile(e.getMessage());
           e.printStackTrace();
       } finally {
       }       
     }
    
    /**
     * 等待执行非系统命令的程序
     * @param sCommand
     */
    
    public static void fRunAppWait(String sCommand){
       Process child = null;
       try {
           child = new ProcessBuilder(sCommand.split("\\s+")).redirectErrorStream(true).start();
           InputStream in = child.getInputStream();
           int c;
           while ((c = in.read()) != -1) {
           }

           in.close();
           try {
               child.waitFor();
           } catch (InterruptedException e) {
               e.printStackTrace();
           }
       } catch (IOException e) {
    	   CLog.fLogToFile(e.getMessage());
           e.printStackTrace();
       } finally {
    	   try{
           child.destroy();
    	   	}catch(Exception ex){}
       }          
    }
}
