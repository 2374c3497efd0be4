/*
 * Keeps a task from running twice at once by taking an exclusive lock on the file named by m_File.
 * Set m_File, call fLock, and call fUnLock once when done. Between those calls, the open file, its
 * channel and the lock are held in the three private fields.
 */
package com.bririren.patch;

import com.bririren.trans.CLog;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public class CLock {

	private RandomAccessFile f = null;
	private FileChannel fc = null;
	private FileLock fl = null;
	
	public String m_File="";
	
	public CLock() {
	}

	public boolean fLock() {
		String sMessage="";

		try {
			File temp = new File(this.m_File);
			File tempFolder = temp.getParentFile();
			// Only the direct parent folder is created, and the lock file is created empty when
			// missing.
			if (tempFolder != null && !tempFolder.exists()) {
				tempFolder.mkdir();
			}
			
			if (temp == null || !temp.exists()) {
				temp.createNewFile();
			}

			f = new RandomAccessFile(m_File,"rwd");
			fc = f.getChannel();
			// tryLock does not wait. It returns null when another process holds the lock, and
			// throws inside the same JVM when the file is already locked there; the catch treats
			// that as locked too.
			fl = fc.tryLock();
			
			if (fl != null && fl.isValid()) {
				// isValid：Tells whether or not this lock is valid.
				return true;
			} else {
				sMessage="fLock(): "+ m_File +" Locked.";
				System.out.println(sMessage);
				CLog.fLogPatch(sMessage);
				// Closing the channel and file here means a failed attempt keeps no handle open.
				fClose();
				return false;
			}
		} catch (Exception ex) {
			// 发生异常，当前文件处于非lock状态,返回false
			sMessage="fLock(): "+ m_File +" Locked.\r\n"+ex;
			CLog.fLogPatch(sMessage);
			fClose();
			return false;
		}
	}

	private void fClose() {
		try { if (fc != null) fc.close(); } catch (Exception e) { }
		try { if (f != null) f.close(); } catch (Exception e) { }
	}

	/**
	 * Works only after a successful fLock; otherwise the null lock throws, which is logged and
	 * gives false.
	 */
	public boolean fUnLock() {
		String sMessage= "";
		
		try {
				fl.release();
				fc.close(); 
				f.close(); 
				return true;
		} catch (Exception ex) {
			sMessage="fUnLock(): "+m_File+"\r\n"+ex;
			CLog.fLogPatch(sMessage);
			return false;
		}
		
	}

	/**
	 * Manual test in which two instances lock the same file within one JVM.
	 */
	public static void main(String[] args) {
		try{
			CLock ctestFileLock = new CLock();
			ctestFileLock.m_File="c:\\lock.txt";
			CLock clock = new CLock();
			clock.m_File="c:\\lock.txt";
			
			
			System.out.println("11111111");
			ctestFileLock.fLock();
			clock.fLock();

			
			System.out.println("2222222222222222");
			ctestFileLock.fLock();
			
			System.out.println("3333333333333333333");	
			ctestFileLock.fUnLock();
			
			System.out.println("444444444444");
			ctestFileLock.fLock();
			ctestFileLock.fLock();
			

			System.out.println("55555555555");
			
			
			System.out.println("66666666666666");

		}catch(Exception ex){
			System.out.println(ex);
		}
	}

}
