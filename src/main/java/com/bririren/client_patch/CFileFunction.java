/*
 * Copies, counts and deletes files and directory trees for the client patch process, writing
 * progress and errors to CLog. Recursive copies call fCopyFile for each file. When that fails they
 * fall back to fFileRebootCopy, which on Windows stages a ".epb" copy and asks the native helper
 * to swap it in at reboot, setting the shared bNeedReboot flag. fCopyFile stamps each copy with
 * the source's modification time through fSetModifyTime. fCompareModifyTime depends on that stamp,
 * so an already copied file compares equal and later passes skip it.
 */
package com.bririren.client_patch;

import com.bririren.javadll.CJAVADLL;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class CFileFunction {
	/**
	 * Set once any reboot-time replacement is scheduled and never reset here, so it reports
	 * whether any file since startup needs a reboot.
	 */
	public static boolean bNeedReboot = false;
	
	/**
	 * Counts the direct children of sPath only. iType 0 gives directories, 1 files, 2 both, and
	 * any other value 0. A file path gives 0. A missing path makes listFiles return null, so
	 * ff.length throws NullPointerException.
	 */
	public static int fFileCount(String sPath,int iType) throws Exception
	{
		int iFileCount = 0;
		int iDirectoryCount = 0;
		File f = new File(sPath);
		if (!f.isFile())
		{
			File[] ff = f.listFiles();
			int iCount = ff.length;
			
			for(int i=0;i<iCount;i++)
			{
				if (ff[i].isFile())
				{
					iFileCount ++ ;
				}
				else
				{
					iDirectoryCount ++ ;
				}	
			}
		}
		if (iType == 0)
		{
			return iDirectoryCount;
		}
		else if(iType == 1)
		{
			return iFileCount;
		}
		else if(iType==2)
		{
			return iFileCount + iDirectoryCount;
		}
		else
		{
			return 0;
		}
	}
	
	/**
	 * Recursive form of fFileCount. Each subdirectory counts once and is then walked twice, once
	 * per type. Example: root holding a.txt and sub/, where sub holds b.txt and sub2/, gives files
	 * 2, directories 2, and 4 for iType 2.
	 */
	public static int fFileAllCount(String sPath,int iType) throws Exception
	{
		int iFileCount = 0;
		int iDirectoryCount = 0;
		File f = new File(sPath);
		if (!f.isFile())
		{
			File[] ff = f.listFiles();
			int iCount = ff.length;
			
			for(int i=0;i<iCount;i++)
			{
				if (ff[i].isFile())
				{
					iFileCount ++;
				}
				else
				{
					iDirectoryCount ++;
					iDirectoryCount += fFileAllCount(ff[i].getAbsolutePath(),0);
					iFileCount += fFileAllCount(ff[i].getAbsolutePath(),1);
				}
			}
		}
		if (iType == 0)
		{
			return iDirectoryCount;
		}
		else if(iType == 1)
		{
			return iFileCount;
		}
		else if(iType==2)
		{
			return iFileCount + iDirectoryCount;
		}
		else
		{
			return 0;
		}
	}
	
	/**
	 * Makes up to three attempts, about one second apart, to copy the source timestamp onto the
	 * target. A final failure is only logged, and the method still returns true, so true means no
	 * exception was thrown.
	 */
	public static boolean fSetModifyTime(String sFileFrom,String sFileTo) throws Exception
	{
		try
		{
			File fileFrom = new File(sFileFrom);
			File fileTo = new File(sFileTo);
			
			long lModifyTime = fileFrom.lastModified();
			boolean bReturn = fileTo.setLastModified(lModifyTime);
			
			if (!bReturn)
			{
				Thread.sleep(1000);
				bReturn = fileTo.setLastModified(lModifyTime);
				if (!bReturn)
				{
					Thread.sleep(1000);
					bReturn = fileTo.setLastModified(lModifyTime);
					if (!bReturn)
					{
						CLog.fLog("fSetModifyTime() setLastModified() error "+sFileTo+" lModifyTime= "+lModifyTime);
					}
				}
			}
			// Makes the copy readable and executable by everyone; only the owner may write it.
			fileTo.setExecutable(true, false);
			fileTo.setWritable(true, true);
			fileTo.setReadable(true, false);
			return true;
		}
		catch(Exception ex)
		{
			CLog.fLog("fSetModifyTime() " + ex.toString());
			throw ex;
		}
	}
	
	/**
	 * Strips exactly one trailing "/", so "a/b//" becomes "a/b/". An empty string is returned
	 * unchanged, and backslashes are not touched.
	 */
	public static String fGetPath(String sPath) throws Exception
	{
		String sPathToTemp = sPath;
		if(sPathToTemp.length() > 0)
		{
			String sTemp = sPathToTemp.substring((sPathToTemp.length()-1));
			if(sTemp.equals("/"))
			{
				sPathToTemp = sPathToTemp.substring(0, sPathToTemp.length()-1);
			}
		}
		return sPathToTemp;
	}
	
	/**
	 * Creates the target tree before checking the source, so a missing source still leaves an
	 * empty target directory. It reports true because there is nothing to copy. It stops and
	 * returns false at the first file that neither a direct copy nor a reboot copy can place.
	 */
	public static boolean fCopyPathFile(String sPathFrom,String sPathTo) throws Exception
	{
		String sMessage = "";
		String sPathToTemp = sPathTo;
		new File(sPathToTemp).mkdirs();
		File fDirFrom = new File(sPathFrom);
		
		if (!fDirFrom.exists())
		{
			sMessage = "Folder don't exist "+sPathFrom;
			CLog.fLog(sMessage);
			return true;
		}
		File[] file = fDirFrom.listFiles();
		for(int i=0;i<file.length;i++)
		{
			if(file[i].isFile())
			{
				String sFileFrom = file[i].getAbsolutePath();
				String sFileTo = sPathToTemp+"/"+file[i].getName();
				sMessage = sFileFrom +" to "+sFileTo ;
				CLog.fLog(sMessage);
				if(!fCopyFile(sFileFrom,sFileTo))
				{
					try
					{
						sMessage = "fFileRebootCopy() "+sFileFrom +" to "+sFileTo ;
						CLog.fLog(sMessage);
						if(!fFileRebootCopy(sFileFrom,sFileTo))
						{
							sMessage = "fFileRebootCopy() Error";
							CLog.fLog(sMessage);
							return false;
						}
					}
					catch(Exception exRoot)
					{
						CLog.fLog("fCopyPathFile() " + exRoot.toString());
						return false;
					}
				}
			}
			// Subpaths are joined with "/" whatever the platform, and each subdirectory is copied
			// by recursion.
			if(file[i].isDirectory())
			{
				if (!fCopyPathFile(sPathFrom+"/"+file[i].getName(),sPathToTemp+"/"+file[i].getName()))
				{
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Same walk as fCopyPathFile, but a file is copied only when fCompareModifyTime finds the
	 * target missing or older. Other files are logged and skipped.
	 */
	public static boolean fCopyPathFile_CompareModifyTime(String sPathFrom,String sPathTo) throws Exception
	{
		String sMessage = "";
		String sPathToTemp = sPathTo;
		new File(sPathToTemp).mkdirs();
		File fDirFrom = new File(sPathFrom);
		
		if (!fDirFrom.exists())
		{
			sMessage = "Folder don't exist "+sPathFrom;
			CLog.fLog(sMessage);
			return true;
		}
		File[] file = fDirFrom.listFiles();
		for(int i=0;i<file.length;i++)
		{
			if(file[i].isFile())
			{
				String sFileFrom = file[i].getAbsolutePath();
				String sFileTo = sPathToTemp+"/"+file[i].getName();
				sMessage = sFileFrom +" to "+sFileTo ;
				CLog.fLog(sMessage);
				if (fCompareModifyTime(sFileFrom,sFileTo))
				{
					if(!fCopyFile(sFileFrom,sFileTo))
					{
						try
						{
							sMessage = "fFileRebootCopy() "+sFileFrom +" to "+sFileTo ;
							CLog.fLog(sMessage);
							if(!fFileRebootCopy(sFileFrom,sFileTo))
							{
								sMessage = "fFileRebootCopy() Error";
								CLog.fLog(sMessage);
								return false;
							}
						}
						catch(Exception exRoot)
						{
							CLog.fLog("fCopyPathFile() " + exRoot.toString());
							return false;
						}
					}
				}
				else
				{
					CLog.fLog("fCopyPathFile() file is new, from = "+sFileFrom +" to = "+sFileTo);
				}
			}
			if(file[i].isDirectory())
			{
				if (!fCopyPathFile_CompareModifyTime(sPathFrom+"/"+file[i].getName(),sPathToTemp+"/"+file[i].getName()))
				{
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * True means a copy is needed. A missing source gives false, a missing target gives true, and
	 * otherwise the result is true only when the source is strictly newer. Example: from 2000 ms
	 * against to 1000 ms gives true, and equal times give false.
	 */
	public static boolean fCompareModifyTime(String sFileFrom,String sFileTo) throws Exception
	{
		try
		{
			
			File fileFrom = new File(sFileFrom);
			File fileTo = new File(sFileTo);
			
			if (!fileFrom.exists())
			{
				System.out.println("fCompareModifyTime\uff08\uff09 "+sFileFrom +" don't exist");
				return false;
			}
			
			if (!fileTo.exists())
			{
				System.out.println("fCompareModifyTime\uff08\uff09 "+sFileTo +" don't exist");
				return true;
			}
			
			long lModifyTimeFrom = fileFrom.lastModified();
			long lModifyTimeTo = fileTo.lastModified();
			
			if (lModifyTimeFrom > lModifyTimeTo)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		catch(Exception ex)
		{
			CLog.fLog("fCompareModifyTime() " + ex.toString());
			throw ex;
		}
	}
	
	/**
	 * Deletes the target first, then streams through a 5 KB buffer. Any exception is logged and
	 * turned into false, which the directory copiers treat as the signal to try a reboot copy.
	 */
	public static boolean fCopyFile(String sFileFrom,String sFileTo) throws Exception
	{
		try
		{
			fDeleteFileNoException(sFileTo);
			File file = new File(sFileFrom);
			FileInputStream input = new FileInputStream(file);
			FileOutputStream output = new FileOutputStream(sFileTo);
			byte[] b = new byte[1024 * 5];
			int len;
			while((len = input.read(b))!=-1)
			{
				output.write(b,0,len);
			}
			output.flush();
			output.close();
			input.close();
			
			boolean bReturn = fSetModifyTime(sFileFrom,sFileTo);
		
			return bReturn;
		}
		catch(Exception ex)
		{
			CLog.fLog("fCopyFile() from "+sFileFrom+" to "+sFileTo +"\r\n"+ ex.toString());
			return false;
		}
	}
	
	/**
	 * Only m_OS_TYPE 0 is handled. Every other value logs and returns false, so the caller's copy
	 * fails.
	 */
	public static boolean fFileRebootCopy(String sFileFrom,String sFileTo) throws Exception
	{
		
		if (CGlobal.m_OS_TYPE == 0)
		{
			// copy to a temporary file, then let the native helper replace the target on reboot
			String sFileToTemp = sFileTo +".epb";
			if (!fCopyFile(sFileFrom,sFileToTemp))
			{
				return false;
			}
			CLog.fLog("fFileRebootCopy()-"+sFileFrom);
			
			CJAVADLL cjavadll = new CJAVADLL();
			boolean bReturn = cjavadll.fFileRebootCopy(sFileToTemp,sFileTo);
			if (bReturn)
			{
				bNeedReboot = true;
			}
			
			return bReturn;
		}
		else
		{
			CLog.fLog("fFileRebootCopy(): Because OS is not windows,copy file error,to be continue...");
			return false;
		}

	}
	
	/**
	 * Sends a path to fDeleteFile or fDeleteDirectory. A path that does not exist returns false
	 * without touching anything.
	 */
	public static boolean fDeleteDirFile(String sfileName) throws Exception
	{
		File file = new File(sfileName);
		if (!file.exists())
		{
			System.out.println("Delete file fail\uff1a"+sfileName+" don't exist");
			return false;
		}
		if (file.isFile())
		{
			return fDeleteFile(sfileName);
		}
		else
		{
			return fDeleteDirectory(sfileName);
		}
	}
	
	/**
	 * Opens up permissions for all users before deleting. true means a regular file was found and
	 * deletion was attempted. Exceptions are logged and turned into false.
	 */
	public static boolean fDeleteFileNoException(String fileName)
	{
		try
		{
			File file = new File(fileName);
			if (!file.isFile())
			{
				return false;
			}
			else if(file.exists())
			{
				file.setReadable(true,false);
				file.setWritable(true,false);
				file.delete();
				return true;
			}
			else
			{
				return false;
			}
		}
		catch(Exception ex)
		{
			CLog.fLog("fDeleteFileNoException() delete "+fileName+" fail\uff01"+ex);
			return false;
		}
	}
	
	/**
	 * Like fDeleteFileNoException, but failures are printed to standard output and exceptions
	 * propagate.
	 */
	public static boolean fDeleteFile(String fileName) throws Exception
	{
		File file = new File(fileName);
		if (!file.isFile())
		{
			System.out.println("delete "+fileName+" fail\uff01");
			return false;
		}
		else if(file.exists())
		{
			file.setReadable(true,false);
			file.setWritable(true,false);
			file.delete();
			return true;
		}
		else
		{
			System.out.println("delete "+fileName+" fail\uff01");
			return false;
		}
	}
	
	/**
	 * Empties the tree depth-first and deletes the directory itself only when every child was
	 * removed. The first failure stops the walk and leaves the entries not yet reached in place.
	 * The separator is added before the existence check.
	 */
	public static boolean fDeleteDirectory(String sDir) throws Exception
	{
		if(!sDir.endsWith(File.separator))
		{
			sDir = sDir+File.separator;
		}
		File dirFile = new File(sDir);
		if((!dirFile.exists())||(!dirFile.isDirectory()))
		{
			System.out.println("delete directory fail "+sDir+" don't exist\uff01");
			return false;
		}
		boolean flag = true;
		File[] files = dirFile.listFiles();
		for(int i=0;i<files.length;i++)
		{
			if(files[i].isFile())
			{
				flag = fDeleteFile(files[i].getAbsolutePath());
				if (!flag)
				{
					break;
				}
			}
			else
			{
				flag = fDeleteDirectory(files[i].getAbsolutePath());
				if(!flag)
				{
					break;
				}
			}
		}
		if(!flag)
		{
			return false;
		}
		if(dirFile.delete())
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public static void main(String temp[])
	{
		
		new CFileFunction();
	}

}
