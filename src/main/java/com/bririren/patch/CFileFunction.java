/*
 * Static file helpers for the patch code: counting folder entries, copying files and folder trees
 * with their modify times, scheduling a reboot replace on Windows, deleting files and trees,
 * hiding files and matching name endings. fCopyPathFile walks a tree and calls fCopyFile for each
 * file. fCopyFile deletes the target, copies the bytes and then calls fSetModifyTime. When that
 * copy fails, fCopyPathFile falls back to fFileRebootCopy. Copy and delete helpers mostly report
 * failure by returning false and logging, and the OS branches read CGlobal.m_OS_TYPE, where 0 is
 * Windows.
 */
package com.bririren.patch;

import com.bririren.javadll.CJAVADLL;
import com.bririren.trans.CGlobal;
import com.bririren.trans.CLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class CFileFunction {

	public CFileFunction() {
	    super();         
	}

	/**
	 * Counts only the direct children of sPath: iType 0 gives folders, 1 gives files, 2 gives
	 * both, and any other type gives 0. A path that is a file, or whose listing comes back null,
	 * counts 0.
	 */
	public static int fFileCount(String sPath, int iType)
			throws Exception {
		int iReturn = 0;
		int iCount = 0;
		int iFileCount = 0;
		int iDirectoryCount = 0;
		File f = new File(sPath);
		if (!f.isFile()) {
			File[] file;
			file = f.listFiles();
			iCount = file == null ? 0 : file.length;
			for (int i = 0; i <iCount; i++) {
				if (file[i].isFile()) {
					iFileCount = iFileCount + 1;
				} else {
					iDirectoryCount = iDirectoryCount + 1;
				}
			}

		}
		if (iType == 0) {
			iReturn = iDirectoryCount;
		} else if (iType == 1) {
			iReturn = iFileCount;
		} else if (iType == 2) {
			iReturn = iFileCount + iDirectoryCount;
		}
		return iReturn;
	}
	
	
	/**
	 * Recursive variant that calls itself twice per subfolder, once per type. Each subfolder adds
	 * 1 plus its own folder count to the folder total, and its file count to the file total.
	 * Example: a root holding one file and folder A with two files gives type 0 → 1, type 1 → 1 +
	 * 2 = 3, type 2 → 4.
	 */
	public static int fFileAllCount(String sPath, int iType)
			throws Exception {
		int iReturn = 0;
		int iCount = 0;
		int iFileCount = 0;
		int iDirectoryCount = 0;
		File f = new File(sPath);
		if (!f.isFile()) {
			File[] file;
			file = f.listFiles();
			iCount = file.length;
			for (int i = 0; i <iCount; i++) {
				if (file[i].isFile()) {
					iFileCount = iFileCount + 1;
				} else {
					iDirectoryCount = iDirectoryCount + 1;
					iDirectoryCount=iDirectoryCount+fFileAllCount(file[i].getAbsolutePath(),0);
					iFileCount=iFileCount+fFileAllCount(file[i].getAbsolutePath(),1);
				}
			}

		}
		if (iType == 0) {
			iReturn = iDirectoryCount;
		} else if (iType == 1) {
			iReturn = iFileCount;
		} else if (iType == 2) {
			iReturn = iFileCount + iDirectoryCount;
		}
		return iReturn;
	}
	
	
	/**
	 * Copies sFileFrom's modify time onto sFileTo, trying setLastModified up to three times one
	 * second apart. A final failure is only logged and true is still returned; false comes only
	 * from an exception.
	 */
	public static boolean fSetModifyTime(String sFileFrom,String sFileTo) {
		try {
		    File fileFrom = new File(sFileFrom);
		    File fileTo = new File(sFileTo);
		    long lModifyTime=fileFrom.lastModified();
		    boolean bReturn=fileTo.setLastModified(lModifyTime);

			if (!bReturn){
				Thread.sleep(1000);
				bReturn=fileTo.setLastModified(lModifyTime);
				if (!bReturn){
					Thread.sleep(1000);
					bReturn=fileTo.setLastModified(lModifyTime);
					if(!bReturn){
						CLog.fLog("fSetModifyTime() setLastModified() error " + sFileTo + " lModifyTime= " +lModifyTime);
					}
				}
			}
			
			// After the time is set, the file is made executable and readable by everyone and
			// writable by its owner.
			fileTo.setExecutable(true,false);
			fileTo.setWritable(true,true);		
			fileTo.setReadable(true,false);	
		    return true;
		} catch (Exception ex) {
			CLog.fLog("fSetModifyTime() " + ex.toString());
		    return false;
		}
	}
	
	  
	/**
	 * Same retries and permission steps, with the time given directly in milliseconds since the
	 * epoch.
	 */
	public static boolean fSetModifyTime(String sFileTo,long lModifyTime) {
		try {
		    File fileTo = new File(sFileTo);
		    boolean bReturn=fileTo.setLastModified(lModifyTime);
			if (!bReturn){
				Thread.sleep(1000);
				bReturn=fileTo.setLastModified(lModifyTime);
				if (!bReturn){
					Thread.sleep(1000);
					bReturn=fileTo.setLastModified(lModifyTime);
					if(!bReturn){
						CLog.fLog("fSetModifyTime() setLastModified() error lModifyTime= " +lModifyTime);
					}
				}
			}
			
			fileTo.setExecutable(true,false);
			fileTo.setWritable(true,true);		
			fileTo.setReadable(true,false);	
		    return true;
		} catch (Exception ex) {
			CLog.fLog("fSetModifyTime() " + ex.toString());
		    return false;
		}
	}
	
	
	public static boolean fSetModifyTime(File fileTo,long lModifyTime) {
		try {
		    boolean bReturn=fileTo.setLastModified(lModifyTime);
			if (!bReturn){
				Thread.sleep(1000);
				bReturn=fileTo.setLastModified(lModifyTime);
				if (!bReturn){
					Thread.sleep(1000);
					bReturn=fileTo.setLastModified(lModifyTime);
					if(!bReturn){
						CLog.fLog("fSetModifyTime() setLastModified() error lModifyTime= " +lModifyTime);
					}
				}
			}
			
			fileTo.setExecutable(true,false);
			fileTo.setWritable(true,true);		
			fileTo.setReadable(true,false);	
		    return true;
		} catch (Exception ex) {
			CLog.fLog("fSetModifyTime() " + ex.toString());
		    return false;
		}
	}

	
	/**
	 * A missing file gives 0, the same value as a file dated at the epoch.
	 */
	public static long fGetModifyTime(String sFile)
	throws Exception{
		try{
			File file = new File(sFile);
			if(!file.exists()){
				return 0;
			}
			long lModifyTime=file.lastModified();
			return lModifyTime;
		} catch (Exception ex) {
			CLog.fLog("fSetModifyTime() " + ex.toString());
			throw ex;
		}
	}
	
	
	/**
	 * True means sFileFrom is newer: either its time is strictly later than sFileTo's, or sFileTo
	 * is missing. A missing source gives false. Example: from 2000 and to 1000 → true; equal times
	 * → false.
	 */
	public static boolean fCompareModifyTime(String sFileFrom,String sFileTo) 
	throws Exception{
		try{
			File fileFrom = new File(sFileFrom);
			File fileTo = new File(sFileTo);
			if(!fileFrom.exists()){
				System.out.println("fCompareModifyTime() " +  sFileFrom + " don't exist");
				return false;
			}
			
			if(!fileTo.exists()){
				System.out.println("fCompareModifyTime() " +  sFileTo + " don't exist");
				return true;
			}
			
			long lModifyTimeFrom=fileFrom.lastModified();
			long lModifyTimeTo=fileTo.lastModified();

			if (lModifyTimeFrom<=lModifyTimeTo){
				return false;
			}else {
				return true;
			}
		}catch(Exception ex){
			CLog.fLog("fCompareModifyTime() " + ex.toString());
			throw ex;
		}
	}
	
	
	/**
	 * Copies the tree depth-first, creating target folders as needed and overwriting same-named
	 * files. It returns false at the first file or subfolder that fails, and whatever was copied
	 * before stays in place.
	 */
	public static boolean fCopyPathFile(String sPathFrom, String sPathTo)
			throws Exception {
		// 來源路徑不存在
		File f = new File(sPathFrom);
		if (!f.exists()) {
			System.out.println(sPathFrom + " don't exist");
			return false;
		}

		// 新建目標路徑
		new File(sPathTo).mkdirs();

		File[] file;
		file = f.listFiles();

		for (int i = 0; i < file.length; i++) {
			// 檔案
			if (file[i].isFile()) {
				// 複製檔案，失敗時改用重啟複製
				String sFileFrom = file[i].getAbsolutePath();
				String sFileTo = sPathTo + "/" + file[i].getName();
				// A failed plain copy, such as of a file held open, falls back to a replace at
				// reboot, which succeeds only on Windows.
				if (!fCopyFile(sFileFrom, sFileTo)) {
					try {

						if (!fFileRebootCopy(sFileFrom, sFileTo)) {
							return false;
						}

					} catch (Exception exRoot) {
						CLog.fLog("fCopyPathFile() " + exRoot.toString());
						return false;
					}
				}
			}
			// 路徑
			if (file[i].isDirectory()) {
				if (!fCopyPathFile(sPathFrom + "/" + file[i].getName(),
						sPathTo + "/" + file[i].getName())) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Deletes the target, copies the source in 5 KB blocks, then stamps the target with the
	 * source's modify time; the result is fSetModifyTime's. With a missing source, the target is
	 * already gone when the open fails, and false is returned.
	 */
	public static boolean fCopyFile(String sFileFrom, String sFileTo) {
		
		try {
			// 加入刪除檔案
			fDeleteFileNoException(sFileTo);
			
			File file = new File(sFileFrom);
			
			try (FileInputStream input = new FileInputStream(file);
					FileOutputStream output = new FileOutputStream(sFileTo)) {

			byte[] b = new byte[5 * 1024];

			int len;

			while ((len = input.read(b)) != -1) {

				output.write(b, 0, len);

			}

			output.flush();
			}
			boolean	bReturn=fSetModifyTime(sFileFrom,sFileTo);
			return bReturn;
		} catch (Exception ex) {

			CLog.fLog("fCopyFile() " + ex.toString());

			return false;

		}

	}
	
	
	
	/**
	 * Same copy, except that a missing source returns false before the target is touched.
	 */
	public static boolean fCopyFile2(String sFileFrom, String sFileTo) {
		
		try {
			File file = new File(sFileFrom);
			if(!file.exists()){
				return false;
			}
			
			// 加入刪除檔案
			fDeleteFileNoException(sFileTo);
			
			try (FileInputStream input = new FileInputStream(file);
					FileOutputStream output = new FileOutputStream(sFileTo)) {

			byte[] b = new byte[5 * 1024];

			int len;

			while ((len = input.read(b)) != -1) {

				output.write(b, 0, len);

			}

			output.flush();
			}
			boolean	bReturn=fSetModifyTime(sFileFrom,sFileTo);
			return bReturn;
		} catch (Exception ex) {

			CLog.fLog("fCopyFile() " + ex.toString());

			return false;

		}

	}

	/**
	 * Copies sFileFrom next to the target with .epb appended, for example a.dll to a.dll.epb, then
	 * asks Windows to move it over the target at the next restart. A true result means the move
	 * was scheduled, not done.
	 */
	public static boolean fFileRebootCopy(String sFileFrom, String sFileTo)
			throws Exception {

		// 0 = windows
		if (CGlobal.m_OS_TYPE == 0) {

			String sFileToTemp = sFileTo + ".epb";
			if (!fCopyFile(sFileFrom, sFileToTemp)) {
				return false;
			}

			CLog.fLog("fFileRebootCopy()-" + sFileFrom);
			CJAVADLL cjavadll = new CJAVADLL();
			return cjavadll.fFileRebootCopy(sFileToTemp, sFileTo);

		} else {
			CLog
					.fLog("fFileRebootCopy(): Because OS is not windows,copy file error,to be continue...");
			return false;
		}

	}

	/**
	 * 删除本地档案及资料夹
	 * 
	 */
	public static boolean fDeleteDirFile(String sfileName) throws Exception {

		// A missing path gives false. A file goes to fDeleteFile and anything else to
		// fDeleteDirectory.
		File file = new File(sfileName);
		if (!file.exists()) {
			System.out.println("Delete file fail：" + sfileName
					+ " don't exist");
			return false;
		}

		if (file.isFile()) {
			return fDeleteFile(sfileName);
		}

		return fDeleteDirectory(sfileName);
	}

	/**
	 * 删除本地档案，无异常
	 * 
	 */

	public static boolean fDeleteFileNoException(String fileName) {

		try {
			File file = new File(fileName);

			// Permissions are widened first so the delete can succeed. True means a file was found
			// and the delete was tried, whatever delete returned.
			if (file.isFile() && file.exists()) {
				file.setReadable(true,false);
				file.setWritable(true,false);
				file.delete();
				return true;
			} else {
				
				return false;
			}
		} catch (Exception ex) {
			CLog.fLog("fDeleteFileNoException() delete " + fileName + " fail！" + ex);
			return false;
		}

	}
	
	/**
	 * 删除本地档案
	 * 
	 */

	public static boolean fDeleteFile(String fileName) {

		File file = new File(fileName);

		// Only regular files are deleted. A folder or a missing path gives false, as does a delete
		// that fails.
		if (file.isFile() && file.exists()) {
			return file.delete();
		} else {
			return false;
		}
	}

	/**
	 * 删除本地资料夹及子目录档案/资料夹
	 * 
	 */
	public static boolean fDeleteDirectory(String sDir) {
		
		if (!sDir.endsWith(File.separator)) {
			sDir = sDir + File.separator;
		}

		File dirFile = new File(sDir);

		// 如果dir对应的檔案不存在，或者不是一个目录，则退出

		if (!dirFile.exists() || !dirFile.isDirectory()) {

			System.out.println("delete directory fail " + sDir
					+ " don't exist！");
			
			return false;
		}

		// Children go first because a folder must be empty before it can be deleted. The first
		// failure stops the walk and leaves the folder partly emptied.
		boolean flag = true;

		// 删除檔案夹下的所有档案(包括子目录)

		File[] files = dirFile.listFiles();

		for (int i = 0; i < files.length; i++) {

			if (files[i].isFile()) {

				flag = fDeleteFile(files[i].getAbsolutePath());

				if (!flag)
					break;

			} else {

				flag = fDeleteDirectory(files[i].getAbsolutePath());
				
				if (!flag)
					break;
			}
		}

		if (!flag) {
			
			return false;
		}
		
		// 删除当前档案夹

		if (dirFile.delete()) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * 删除本地资料夹子目录档案/资料夹
	 * 
	 */
	public static boolean fDeleteDirectorySub(String sDir) {

		if (!sDir.endsWith(File.separator)) {
			sDir = sDir + File.separator;
		}

		File dirFile = new File(sDir);

		// 如果dir对应的檔案不存在，或者不是一个目录，则退出

		if (!dirFile.exists() || !dirFile.isDirectory()) {

			System.out.println("delete directory fail " + sDir
					+ " don't exist！");

			return false;
		}

		// Same walk as fDeleteDirectory, but the top folder itself is kept and ends up empty.
		boolean flag = true;

		// 删除檔案夹下的所有档案(包括子目录)

		File[] files = dirFile.listFiles();

		for (int i = 0; i < files.length; i++) {

			if (files[i].isFile()) {

				flag = fDeleteFile(files[i].getAbsolutePath());

				if (!flag)
					break;

			} else {

				flag = fDeleteDirectory(files[i].getAbsolutePath());

				if (!flag)
					break;
			}
		}

		if (!flag) {

			return false;
		}

		return true;
	}

	/**
	 * 档案隐藏
	 * 
	 */
	public static void fSetHidden(String sFileName) {

		// Only on Windows is attrib +H run and waited for; other systems are left unchanged.
		// Errors are printed, not thrown.
		try {


			// 隐藏属性命令
			String sCommand = "attrib +H \"" + sFileName + "\"";

			switch (CGlobal.m_OS_TYPE) {

			case 0:
				// windows
				CRunCMD.fRunAppWait(sCommand);
				break;
				

			default:
				// others
				break;
			}

		} catch (Exception ex) {
			System.out.println(ex);
		}
	}
	
	/**
	 * True when fileName ends with extension, is longer than it, and the match starts after
	 * position 0. Example: a.zip with .zip finds index 1, and 1 + 4 = 5 equals the length, so
	 * true. a.zip.bak gives 1 + 4 ≠ 9, so false. .zip alone is false because the lengths are
	 * equal.
	 */
	public static boolean checkFileExtension(String fileName,String extension) {
		
		if( fileName == null){
			return false;
		}
		
		if( extension == null){
			return false;
		}
		
		int lengthFileName = fileName.length();
		int lengthExtension = extension.length();
		
		if( lengthFileName > 0 && lengthExtension > 0 && lengthFileName > lengthExtension){
			int index = fileName.lastIndexOf(extension);
			if( index > 0){
				//检验后部是否吻合
				if( lengthFileName == (index + lengthExtension)){
					return true;
				}
			}		
		}
		return false;
	}

	/**
	 * Manual test that copies one fixed Windows path to another.
	 */
	public static void main(String[] temp) {
		CFileFunction cfilefunction = new CFileFunction();
		try {
			cfilefunction.fCopyFile("c:\\temp\\a.rar", "c:\\temp\\b.rar");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
