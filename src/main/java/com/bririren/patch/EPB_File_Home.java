/*
 * Brings files from a remote home server into the local home directory, using a version number
 * kept in the local patch database. fDownload_Home_File reads the local version from
 * SYS_HOME_FILE_STATUS and asks the patch port whether a download is needed. If so, it fetches the
 * newer SYS_HOME_FILE rows in version order and downloads each one through a temporary directory
 * into the home path or its HotPatch folder. The stored version is committed after every row, and
 * SYS_HOTPATCH is flagged once HotPatch holds files. fIsInsideBase confines each computed local
 * path to its base directory, and a lock file guards hot-patch downloads.
 */
package com.bririren.patch;

import com.bririren.trans.CDatabase;
import com.bririren.trans.CGlobal;
import com.bririren.trans.CLog;
import com.bririren.trans.CSetting;

import java.io.File;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.jdbc.rowset.OracleCachedRowSet;

public class EPB_File_Home {


	/**
	 * Returns true when nothing needs downloading or every row was handled, and false when a patch
	 * file's remote time can't be read or the hot-patch lock can't be taken; any exception is
	 * logged, rolled back and rethrown.
	 */
	public boolean fDownload_Home_File() throws Exception {


		String sMessage = "";
		Statement stmt = null;
		ResultSet rst = null;
		CLock clock = null;
		// The lock is taken at most once per call, on the first row that goes to HotPatch, and
		// released in finally.
		boolean blocked = false;
		try {
			String sHome_URL = "";
			String sSQL = "";
			// Stays "0" when no status row exists, so every server row with a higher version is
			// offered.
			String sFILE_VER_NUM_Local = "0";

			CDatabase cdatabase = new CDatabase();
			stmt = CGlobal.m_Conn_Patch.createStatement();
			// 比較本地版本和伺服器版本
			sSQL = "select * from SYS_HOME_FILE_STATUS where REC_KEY = 1";
			rst = stmt.executeQuery(sSQL);
			if (rst.next()) {
				sFILE_VER_NUM_Local = rst.getString("FILE_VER_NUM");
				// 本機 版本
				CGlobal.m_FILE_VER_NUM = sFILE_VER_NUM_Local;
			} 
			// The cursor is closed before the remote check so it is not held open across network
			// calls.
			rst.close();
			rst = null;

			// 如果不需要下载,只检查热更新后 return true
			boolean bNeedDownload = CGlobal.m_Port_Patch.fHomeFileCheck2(
					CGlobal.m_Password, CGlobal.m_DB_ID, sFILE_VER_NUM_Local);
			// Even with nothing to download, HotPatch may still hold files, so the status flag is
			// set here as well; finally still runs on this return.
			if (!bNeedDownload) {
				sMessage = "No Home File need download";
				CLog.fLogPatch(sMessage);
				
				// 判断是否需要执行热更新
				File hotDir = new File(CGlobal.m_HOME_PATH+"HotPatch/");
				if(hotDir.exists()) {
					int iPatchFileCount = CFileFunction.fFileAllCount(CGlobal.m_HOME_PATH+"HotPatch/", 1);
					sMessage = "HotPatch file count = "+String.valueOf(iPatchFileCount);
					CLog.fLogPatch(sMessage);
					
					if(iPatchFileCount > 0){
						sMessage = "HotPatch file count = "+String.valueOf(iPatchFileCount);
						CLog.fLogPatch(sMessage);
						
						sSQL = "update SYS_HOTPATCH set STATUS_FLG = 'C' where rec_key = 1";
						cdatabase.fExcuteSQL(CGlobal.m_Conn_Patch, sSQL);
						CGlobal.m_Conn_Patch.commit();
					}
				}

				
				
				return true;
			}
			CSetting csetting = new CSetting();

			// get home url address
			if (CGlobal.m_EPCLOUD_FILE_URL.equals("")) {
				sHome_URL = csetting.fGet_Home_URL(CGlobal.m_TRANS_URL);
			} else {
				sHome_URL = CGlobal.m_EPCLOUD_FILE_URL;
				if (!sHome_URL.substring(sHome_URL.length() - 1).equals("/")) {
					sHome_URL += "/";
				}
			}

			// 下载到本地临时目录
			String sPath_Local_Temp = CGlobal.m_HOME_PATH + "HOME_FILE_TEMP/";
			// 如果不存在,建立
			File filePath = new File(sPath_Local_Temp);
			if (!filePath.exists()) {
				filePath.mkdirs();
			}

			// 选取WEB 更新文件
			CWebservice cwebservice = new CWebservice();
			// The local version is spliced in unquoted, and the rows come back oldest first, so
			// the status row ends on the highest version handled.
			sSQL = "select FILE_NAME,FILE_VER_NUM,ZIP_FLG,FILE_TYPE from SYS_HOME_FILE "
					+ "where FILE_VER_NUM >"
					+ sFILE_VER_NUM_Local + " order by FILE_VER_NUM";
			OracleCachedRowSet orst = cwebservice.fGet_Recordset(
					CGlobal.m_Port_Patch, sSQL);
			while (orst.next()) {

				boolean bDownloadPatch = false;
				String sFILE_TYPE = orst.getString("FILE_TYPE");
				String sFILE_NAME = orst.getString("FILE_NAME");
				String sFILE_VER_NUM = orst.getString("FILE_VER_NUM");
				String sZIP_FLG = orst.getString("ZIP_FLG");

				// 取URL path name
				int iPosition = sFILE_NAME.lastIndexOf("/");

				// 服务器端文件所在的子文件夹路径
				String sFILE_NAME_URL_PATH = sFILE_NAME.substring(0,
						iPosition + 1);

				// sFILE_NAME_URL_PATH keeps everything up to the last slash, or "" when there is
				// none: "HOME_FILE/PATCH/NORMAL/Shell/lib/posn.jar" gives
				// "HOME_FILE/PATCH/NORMAL/Shell/lib/" and the name "posn.jar".
				String sFILE_NAME_NAME = "";
				String sFILE_NAME_PATH = "";

				// Each type's branch takes the local subfolder as the text between its marker
				// folder and the last slash. For PATCH with the name above, the marker starts at 0
				// and is 22 long, and the last slash is at 32, so the path is substring(23, 33) =
				// "Shell/lib/". A file sitting directly in NORMAL gives "". If the marker is not
				// found, the path stays "".
				if (iPosition >= 0) {

					String sMidPath = "";
					int iMidLen = 0;

					// #OLD
					if (sFILE_TYPE.equals("OLD")) {

						sMidPath = "HOME_FILE/NORMAL";
						iMidLen = sMidPath.length();

						sFILE_NAME_NAME = sFILE_NAME.substring(iPosition + 1);

						int iPosition_Begin = sFILE_NAME.lastIndexOf(sMidPath);
						if (iPosition_Begin >= 0) {
							if (iPosition_Begin + iMidLen == iPosition) {
								sFILE_NAME_PATH = "";
							} else {
								sFILE_NAME_PATH = sFILE_NAME.substring(
										iPosition_Begin + iMidLen + 1, iPosition + 1);
							}
						}
					}

					// #PUBLIC
					if (sFILE_TYPE.equals("PUBLIC")) {

						sMidPath = "HOME_FILE/PUBLIC/NORMAL";
						iMidLen = sMidPath.length();

						sFILE_NAME_NAME = sFILE_NAME.substring(iPosition + 1);

						int iPosition_Begin = sFILE_NAME.lastIndexOf(sMidPath);
						if (iPosition_Begin >= 0) {
							if (iPosition_Begin + iMidLen == iPosition) {
								sFILE_NAME_PATH = "";
							} else {
								sFILE_NAME_PATH = sFILE_NAME.substring(
										iPosition_Begin + iMidLen + 1, iPosition + 1);
							}
						}
					}

					// #PATCH
					if (sFILE_TYPE.equals("PATCH")) {

						sMidPath = "HOME_FILE/PATCH/NORMAL";
						iMidLen = sMidPath.length();

						sFILE_NAME_NAME = sFILE_NAME.substring(iPosition + 1);

						int iPosition_Begin = sFILE_NAME.lastIndexOf(sMidPath);
						if (iPosition_Begin >= 0) {
							if (iPosition_Begin + iMidLen == iPosition) {
								sFILE_NAME_PATH = "";
							} else {
								sFILE_NAME_PATH = sFILE_NAME.substring(
										iPosition_Begin + iMidLen + 1, iPosition + 1);
							}
						}
					}

					// #PATCH_ASP
					if (sFILE_TYPE.equals("PATCH_ASP")) {

						sMidPath = "HOME_FILE/PATCH_ASP/" + CGlobal.m_DB_ID
								+ "/NORMAL";
						iMidLen = sMidPath.length();

						sFILE_NAME_NAME = sFILE_NAME.substring(iPosition + 1);

						int iPosition_Begin = sFILE_NAME.lastIndexOf(sMidPath);
						if (iPosition_Begin >= 0) {
							if (iPosition_Begin + iMidLen == iPosition) {
								sFILE_NAME_PATH = "";
							} else {
								sFILE_NAME_PATH = sFILE_NAME.substring(
										iPosition_Begin + iMidLen + 1, iPosition + 1);
							}
						}
					}

					// #ASP
					if (sFILE_TYPE.equals("ASP")) {

						sMidPath = "HOME_FILE/ASP/" + CGlobal.m_DB_ID
								+ "/NORMAL";
						iMidLen = sMidPath.length();

						sFILE_NAME_NAME = sFILE_NAME.substring(iPosition + 1);

						int iPosition_Begin = sFILE_NAME.lastIndexOf(sMidPath);
						if (iPosition_Begin >= 0) {
							if (iPosition_Begin + iMidLen == iPosition) {
								sFILE_NAME_PATH = "";
							} else {
								sFILE_NAME_PATH = sFILE_NAME.substring(
										iPosition_Begin + iMidLen + 1, iPosition + 1);
							}
						}
					}

				} else {
					// Without a slash the whole value is the file name and it lands in the home
					// root.
					sFILE_NAME_NAME = sFILE_NAME;
				}

				CLog.fLogPatch("sFILE_NAME_NAME=" + sFILE_NAME_NAME);
				CLog.fLogPatch("sFILE_NAME=" + sFILE_NAME);
				CLog.fLogPatch("sFILE_NAME_URL_PATH=" + sFILE_NAME_URL_PATH);
				CLog.fLogPatch("sFILE_NAME_PATH=" + sFILE_NAME_PATH);
				CLog.fLogPatch("sHome_URL=" + sHome_URL);

				String sURL = sHome_URL + sFILE_NAME_URL_PATH + sFILE_NAME_NAME;
				// 中文路径转码
				sURL = CURLEncodeUtil.convertFileName(sURL);
				CLog.fLogPatch(sURL);
				// The temp target, the home target and the HotPatch target must each resolve
				// inside their own base; a name that climbs out with ".." throws, which rolls back
				// and aborts the run.
				String sFileName_Local_Temp = sPath_Local_Temp
						+ sFILE_NAME_NAME;

				// 本地路径必须位于对应目录之内
				if (!fIsInsideBase(sPath_Local_Temp, sFileName_Local_Temp)
						|| !fIsInsideBase(CGlobal.m_HOME_PATH, CGlobal.m_HOME_PATH
								+ sFILE_NAME_PATH + sFILE_NAME_NAME)
						|| !fIsInsideBase(CGlobal.m_HOME_PATH + "HotPatch/",
								CGlobal.m_HOME_PATH + "HotPatch/" + sFILE_NAME_PATH
										+ sFILE_NAME_NAME)) {
					throw new Exception("Invalid file name: " + sFILE_NAME);
				}

				// 当更新的文件为PATCH时,要比较文件时间,如果远程文件比本地更新,才下载
				boolean bNeedDownloadCopy = true;
				// Only PATCH and PATCH_ASP rows are compared by time; every other type is always
				// downloaded.
				if (sFILE_TYPE.equals("PATCH")
						|| sFILE_TYPE.equals("PATCH_ASP")) {

					// 远程文件时间
					long lRemoteFileModifyTime = CDownload.fGetRemoteFileModifyTime(sURL);
					// Returning here leaves rows already committed in this run recorded.
					if (lRemoteFileModifyTime <= 0) {
						sMessage = "Can't get Remote File ModifyTime. lRemoteFileModifyTime = "
								+ lRemoteFileModifyTime + " " + sURL;
						CLog.fLogPatch(sMessage);
						return false;
					}

					// 本地文件时间
					String sFileNameToLocal = CGlobal.m_HOME_PATH
							+ sFILE_NAME_PATH + sFILE_NAME_NAME;
					long lLocalFileModifyTime = CFileFunction.fGetModifyTime(sFileNameToLocal);
					
					//本热更新文件时间
					String sFileNameToLocalHotpatch = CGlobal.m_HOME_PATH+"HotPatch/"
							+ sFILE_NAME_PATH + sFILE_NAME_NAME;
					long lLocalFileModifyTimeHotpatch = CFileFunction.fGetModifyTime(sFileNameToLocalHotpatch);
					// The remote file must be newer than both the home copy and the HotPatch copy:
					// remote 2000, home 1500, HotPatch 2500 means no download.
					CLog.fLogPatch("lRemoteFileModifyTime = " + lRemoteFileModifyTime);
					CLog.fLogPatch("lLocalFileModifyTime = " + lLocalFileModifyTime);
					CLog.fLogPatch("lLocalFileModifyTimeHotpatch = " + lLocalFileModifyTimeHotpatch);
					
					// 远程时间新,要更新
					if (lRemoteFileModifyTime > lLocalFileModifyTime
							&& lRemoteFileModifyTime>lLocalFileModifyTimeHotpatch) {

						//.properties或者.jasper多能热更新
						if(CFileFunction.checkFileExtension(sFILE_NAME_NAME, ".properties")||
								CFileFunction.checkFileExtension(sFILE_NAME_NAME, ".jasper")||
								CFileFunction.checkFileExtension(sFILE_NAME_NAME, ".jrxml") ) {
							// Properties and report files are copied straight into the home path;
							// any other newer file goes to HotPatch.
							bNeedDownloadCopy = true;
							bDownloadPatch = false;
						}else {
							//其他文件都是热更新
							bNeedDownloadCopy = true;
							bDownloadPatch = true;
						}
						
					} else {
						// A skipped file still advances the stored version below, so it is not
						// offered again.
						bNeedDownloadCopy = false;
						sMessage = "Local file is newer than Server File ,no need to download. FILE_VER_NUM = "
								+ sFILE_VER_NUM + " " +sURL;
						CLog.fLogPatch(sMessage);
					}
				}

				
				//开始下载前需要加一次lock
				if(bDownloadPatch && blocked==false) {
					// The blocked flag stops later rows from locking again. A second process
					// holding the lock makes this call return false.
					clock = new CLock();
					clock.m_File = CGlobal.m_HOME_PATH+"Hot_Patch.lock";
					if (!clock.fLock()) {
						sMessage = "Lock "+clock.m_File + " fail.\r\n"
								+"Maybe two process running";
						CLog.fLogPatch(sMessage);
						return false;
					}
					blocked = true;
				}
				
				
				if (bNeedDownloadCopy) {
					sMessage = "Begin to download FILE_VER_NUM = "+sFILE_VER_NUM + " "+sURL;
					CLog.fLogPatch(sMessage);
					// 下载
					CDownload.fDownload(sURL, sFileName_Local_Temp);

					// Unzip
					if (sZIP_FLG.equals("Y")) {
						// An archive is unpacked into the temp directory and the whole directory
						// is copied to the home root, so its internal layout decides where files
						// land, not sFILE_NAME_PATH.
						CZipFile.fUnzip(sFileName_Local_Temp, sPath_Local_Temp);
						// copy 到目标目录
						CFileFunction.fCopyPathFile(sPath_Local_Temp,
								CGlobal.m_HOME_PATH);
					} else {
						// An unzipped hot-patch file mirrors its subfolder under HotPatch, and any
						// other file mirrors it under the home path.
						if(bDownloadPatch) {
							CFileFunction.fCopyPathFile(sPath_Local_Temp,
									CGlobal.m_HOME_PATH + "HotPatch/"+sFILE_NAME_PATH);
						}else {
							// copy 到目标目录
							CFileFunction.fCopyPathFile(sPath_Local_Temp,
									CGlobal.m_HOME_PATH + sFILE_NAME_PATH);
						}
					}
				}

				// Emptying the temp directory after each row means the next row's copy of the
				// whole directory carries only that row's file.
				CFileFunction.fDeleteDirectorySub(sPath_Local_Temp);

				// 更新本地数据库版本记录
				String sSQL_Insert = "insert into SYS_HOME_FILE_STATUS(REC_KEY,FILE_VER_NUM) "
						+ "values(" + 1 + "," + sFILE_VER_NUM + ")";
				String sSQL_Update = "update SYS_HOME_FILE_STATUS set FILE_VER_NUM = "
						+ sFILE_VER_NUM + " where REC_KEY =" + 1;
				// Inserts or updates the single REC_KEY 1 row; committing per row keeps progress
				// if a later row fails.
				cdatabase.fExcuteUpdateInsert(CGlobal.m_Conn_Patch,
						sSQL_Insert, sSQL_Update);
				CGlobal.m_Conn_Patch.commit();
				// The global mirrors the version just committed.
				CGlobal.m_FILE_VER_NUM = sFILE_VER_NUM;
			}
			
		
			//热更新文件下载完毕，确认是否需要更改数据库
			File hotDir = new File(CGlobal.m_HOME_PATH+"HotPatch/");
			// Same HotPatch check as the early-return path, now run after new files may have
			// arrived there.
			if(hotDir.exists()) {
				int iPatchFileCount = CFileFunction.fFileAllCount(CGlobal.m_HOME_PATH+"HotPatch/",1);
				sMessage = "HotPatch file count = "+String.valueOf(iPatchFileCount);
				CLog.fLogPatch(sMessage);
				
				if(iPatchFileCount > 0){
					sMessage = "HotPatch file count = "+String.valueOf(iPatchFileCount);
					CLog.fLogPatch(sMessage);
					
					sSQL = "update SYS_HOTPATCH set STATUS_FLG = 'C' where rec_key = 1";
					cdatabase.fExcuteSQL(CGlobal.m_Conn_Patch, sSQL);
					CGlobal.m_Conn_Patch.commit();
				}
			}
		
			
		} catch (Exception ex) {
			try {
				// The rollback only discards work not yet committed; rows committed earlier in the
				// loop stay recorded.
				CGlobal.m_Conn_Patch.rollback();
			} catch (Exception exx) {
			}
			ex.printStackTrace();
			sMessage = "fDownload_Home_File() " + ex;
			CLog.fLogPatch(sMessage);
			throw ex;
		} finally {
			try {
				if (clock != null) {
					// Runs on every exit, including the early returns, so the lock file is always
					// released once taken.
					clock.fUnLock();
				}
			} catch (Exception exx) {
				System.out.println( exx);
			}
			try {
				// Everything needed has already been committed, so this only drops stray
				// uncommitted changes.
				CGlobal.m_Conn_Patch.rollback();
			} catch (Exception exx) {

			}
			
			try {
				if (rst != null) {
					rst.close();
					rst = null;
				}
				if (stmt != null) {
					stmt.close();
					stmt = null;
				}		
			} catch (Exception ex) {
			}
		}
		

		return true;
	}

	/**
	 * Canonical paths resolve ".." and links before comparing. Adding the separator stops
	 * "/app2/x" from counting as inside "/app" while still accepting "/app" itself.
	 */
	private static boolean fIsInsideBase(String sBase, String sPath) throws IOException {
		String sBaseCanonical = new File(sBase).getCanonicalPath();
		String sPathCanonical = new File(sPath).getCanonicalPath();
		String sBasePrefix = sBaseCanonical.endsWith(File.separator) ? sBaseCanonical
				: sBaseCanonical + File.separator;
		return sPathCanonical.equals(sBaseCanonical) || sPathCanonical.startsWith(sBasePrefix);
	}

	/**
	 * Manual check that prints the remote modification time and two local file times without
	 * touching the database.
	 */
	public static void main(String[] args) {
		try {
			
			String sURL = "http://down.patch-host.example/tomcat/webapps/EPB_TRANS_EPB/HOME_FILE/PATCH/NORMAL/Shell/lib/posn.jar";
			
			
			long lRemoteFileModifyTime = CDownload.fGetRemoteFileModifyTime(sURL);
			System.out.println("lRemoteFileModifyTime ="+lRemoteFileModifyTime);
			
			// 本地文件时间
			String sFileNameToLocal = "d:/posn1.jar";
			long lLocalFileModifyTime = CFileFunction.fGetModifyTime(sFileNameToLocal);
			System.out.println("lLocalFileModifyTime1 ="+lLocalFileModifyTime);
			
			sFileNameToLocal = "d:/posn2.jar";
			lLocalFileModifyTime = CFileFunction.fGetModifyTime(sFileNameToLocal);
			System.out.println("lLocalFileModifyTime2 ="+lLocalFileModifyTime);
			
	
		} catch (Exception ex) {
			System.out.println(ex);
		}
	}
}
