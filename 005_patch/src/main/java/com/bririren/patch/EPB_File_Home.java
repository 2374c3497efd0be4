/*
 * Brings the local home directory up to date with files listed on a remote server.
 * fDownload_Home_File reads the locally recorded version from SYS_HOME_FILE_STATUS and asks the
 * patch port whether anything newer exists. It then fetches, through CWebservice, each
 * SYS_HOME_FILE row above that version in ascending order. Each file passes through a temp folder
 * and is unzipped or copied into the home path or its HotPatch area. The version is written back
 * and committed per file, so a failure part way keeps the files already applied, and fCheckPath
 * vets every destination built from a remote file name.
 */
package com.bririren.patch;

import com.bririren.trans.CDatabase;
import com.bririren.trans.CGlobal;
import com.bririren.trans.CLog;
import com.bririren.trans.CSetting;

import java.io.File;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.jdbc.rowset.OracleCachedRowSet;

public class EPB_File_Home {
	/**
	 * Returns true both when nothing needs downloading and when all listed rows were processed;
	 * any exception rolls back the patch connection, is logged and is rethrown.
	 */
	public boolean fDownload_Home_File() throws Exception {
		String sMessage = "";
		Statement stmt = null;
		ResultSet rst = null;
		try {
			String sHome_URL = "";
			String sSQL = "";
			// Stays "0" when no status row exists, so every remote row counts as newer.
			String sFILE_VER_NUM_Local = "0";

			CDatabase cdatabase = new CDatabase();
			stmt = CGlobal.m_Conn_Patch.createStatement();
			sSQL = "select * from SYS_HOME_FILE_STATUS where REC_KEY = 1";
			rst = stmt.executeQuery(sSQL);
			if (rst.next()) {
				sFILE_VER_NUM_Local = rst.getString("FILE_VER_NUM");
			}
			boolean bNeedDownload = CGlobal.m_Port_Patch.fHomeFileCheck2(
					CGlobal.m_Password, CGlobal.m_DB_ID, sFILE_VER_NUM_Local);
			if (bNeedDownload == false) {
				sMessage = "No file need download";
				CLog.fLogPatch(sMessage);
				return true;
			}

			CSetting csetting = new CSetting();
			if (CGlobal.m_EPCLOUD_FILE_URL.equals("")) {
				sHome_URL = csetting.fGet_Home_URL(CGlobal.m_TRANS_URL);
			} else {
				sHome_URL = CGlobal.m_EPCLOUD_FILE_URL;
				// Adds a slash only when missing, so sHome_URL + sFILE_NAME forms a full URL; an
				// empty setting takes the other branch, so substring never runs on a zero-length
				// string.
				if (!sHome_URL.substring(sHome_URL.length() - 1).equals("/")) {
					sHome_URL = sHome_URL + "/";
				}
			}

			String sPath_Local_Temp = CGlobal.m_HOME_PATH + "HOME_FILE_TEMP/";

			File filePath = new File(sPath_Local_Temp);
			if (filePath.exists() == false) {
				filePath.mkdirs();
			}
			CWebservice cwebservice = new CWebservice();
			// Compares versions numerically; ascending order means the version committed after
			// each file is the highest one applied so far.
			sSQL = "select FILE_NAME,FILE_VER_NUM,ZIP_FLG,FILE_TYPE from SYS_HOME_FILE where FILE_VER_NUM >"
					+ sFILE_VER_NUM_Local + " order by FILE_VER_NUM";
			OracleCachedRowSet orst = cwebservice.fGet_Recordset(
					CGlobal.m_Port_Patch, sSQL);
			while (orst.next()) {

				boolean bDownloadPatch = false;
				// %%%%%%%%%%%%%%%%%%%%%%获取SYS_HOME_FILE的记录%%%%%%%%%%%%%%
				String sFILE_TYPE = orst.getString("FILE_TYPE");
				String sFILE_NAME = orst.getString("FILE_NAME");
				String sFILE_VER_NUM = orst.getString("FILE_VER_NUM");
				String sZIP_FLG = orst.getString("ZIP_FLG");
				// Splits FILE_NAME at its last slash into the bare name and the subfolder that
				// follows its FILE_TYPE's marker folder. Example: OLD file
				// "a/HOME_FILE/NORMAL/Shell/pic/x.gif" finds the marker at 2, and 2 + 16 = 18 is
				// not the last slash at 28, so the path becomes substring(19, 29) = "Shell/pic/"
				// with its trailing slash. An unknown type or a missing marker leaves the path
				// empty, so the file lands in the home root.
				int iPosition = sFILE_NAME.lastIndexOf("/");
				String sFILE_NAME_NAME = "";
				String sFILE_NAME_PATH = "";
				if (iPosition >= 0) {
					String sMidPath = "";
					int iMidLen = 0;
					if (sFILE_TYPE.equals("OLD")) // epcloud老目录的文件
					{
						sMidPath = "HOME_FILE/NORMAL";
						iMidLen = sMidPath.length();
						sFILE_NAME_NAME = sFILE_NAME.substring(iPosition + 1);
						int iPosition_Begin = sFILE_NAME.lastIndexOf(sMidPath);
						if (iPosition_Begin >= 0) {
							// When the marker ends exactly at the last slash, the file sits at the
							// marker's root and no subfolder is used.
							if (iPosition_Begin + iMidLen == iPosition)
								sFILE_NAME_PATH = "";
							else
								sFILE_NAME_PATH = sFILE_NAME.substring(
										iPosition_Begin + iMidLen + 1,
										iPosition + 1);
						}
					}
					if (sFILE_TYPE.equals("PUBLIC")) // 公共区域的文件
					{
						sMidPath = "HOME_FILE/PUBLIC/NORMAL";
						iMidLen = sMidPath.length();
						sFILE_NAME_NAME = sFILE_NAME.substring(iPosition + 1);
						int iPosition_Begin = sFILE_NAME.lastIndexOf(sMidPath);
						if (iPosition_Begin >= 0) {
							if (iPosition_Begin + iMidLen == iPosition)
								sFILE_NAME_PATH = "";
							else
								sFILE_NAME_PATH = sFILE_NAME.substring(
										iPosition_Begin + iMidLen + 1,
										iPosition + 1);
						}
					}
					if (sFILE_TYPE.equals("PATCH")) // 补丁区域的文件
					{
						sMidPath = "HOME_FILE/PATCH/NORMAL";
						iMidLen = sMidPath.length();
						sFILE_NAME_NAME = sFILE_NAME.substring(iPosition + 1);
						int iPosition_Begin = sFILE_NAME.lastIndexOf(sMidPath);
						if (iPosition_Begin >= 0) {
							if (iPosition_Begin + iMidLen == iPosition)
								sFILE_NAME_PATH = "";
							else
								sFILE_NAME_PATH = sFILE_NAME.substring(
										iPosition_Begin + iMidLen + 1,
										iPosition + 1);
						}
					}
					if (sFILE_TYPE.equals("ASP")) // asp的某个服务器
					{
						// The ASP marker includes this database's ID, so a file under another ID's
						// folder does not match and falls back to an empty subfolder.
						sMidPath = "HOME_FILE/ASP/" + CGlobal.m_DB_ID
								+ "/NORMAL";
						iMidLen = sMidPath.length();
						sFILE_NAME_NAME = sFILE_NAME.substring(iPosition + 1);
						int iPosition_Begin = sFILE_NAME.lastIndexOf(sMidPath);
						if (iPosition_Begin >= 0) {
							if (iPosition_Begin + iMidLen == iPosition)
								sFILE_NAME_PATH = "";
							else
								sFILE_NAME_PATH = sFILE_NAME.substring(
										iPosition_Begin + iMidLen + 1,
										iPosition + 1);
						}
					}
				} else {
					// A name without any slash is used whole and goes to the home root.
					sFILE_NAME_NAME = sFILE_NAME;
				}

				String sURL = sHome_URL + sFILE_NAME;
				String sFileName_Local_Temp = sPath_Local_Temp
						+ sFILE_NAME_NAME;
				// All three targets are checked before any download, so a name or subfolder that
				// resolves outside the temp, home or HotPatch folder aborts the whole run with an
				// exception.
				fCheckPath(sPath_Local_Temp, sFileName_Local_Temp);
				fCheckPath(CGlobal.m_HOME_PATH, CGlobal.m_HOME_PATH
						+ sFILE_NAME_PATH + sFILE_NAME_NAME);
				fCheckPath(CGlobal.m_HOME_PATH + "HotPatch/",
						CGlobal.m_HOME_PATH + "HotPatch/" + sFILE_NAME_PATH);
				boolean bNeedDownloadCopy = true;
				// PATCH files are fetched only when the server's Last-Modified is newer than the
				// local copy; CDownload.fDownload stamps each downloaded file with that remote
				// time, which keeps this comparison stable across runs.
				if (sFILE_TYPE.equals("PATCH")) // 补丁区域的文件
				{
					long lRemoteFileModifyTime = CDownload
							.fGetRemoteFileModifyTime(sURL);
					String sFileNameToLocal = CGlobal.m_HOME_PATH
							+ sFILE_NAME_PATH + sFILE_NAME_NAME;
					long lLocalFileModifyTime = CFileFunction
							.fGetModifyTime(sFileNameToLocal);
					if (lRemoteFileModifyTime > lLocalFileModifyTime) {
						bNeedDownloadCopy = true;
						bDownloadPatch = true;
					} else {
						bNeedDownloadCopy = false;
						sMessage = "This file is NEW ,no need to download Patch : "
								+ sURL;
						CLog.fLogPatch(sMessage);
					}
				}
				if (bDownloadPatch) {
					// Closes the earlier result set from the same statement before the statement
					// is reused for the lock query.
					if (rst != null) {
						rst.close();
						rst = null;
					}

					// Locks the hot-patch row. NOWAIT makes the query fail at once if another
					// session holds the lock, which sends the method into its rollback-and-rethrow
					// path. The commit at the end of this iteration releases the lock.
					sSQL = "select * from SYS_HOTPATCH where rec_key = 1 for update nowait";
					rst = stmt.executeQuery(sSQL);

				}
				if (bNeedDownloadCopy == true) {

					sMessage = "Begin to download " + sURL;
					CLog.fLogPatch(sMessage);
					// DOWNLOAD
					CDownload.fDownload(sURL, sFileName_Local_Temp);
					// A zipped download is unpacked inside the temp folder and the whole temp tree
					// is copied to the home root, so the archive's own folders decide where files
					// land, not sFILE_NAME_PATH.
					if (sZIP_FLG.equals("Y")) {

						CZipFile.fUnzip(sFileName_Local_Temp, sPath_Local_Temp);
						CFileFunction.fCopyPathFile(sPath_Local_Temp,
								CGlobal.m_HOME_PATH);
					} else {
						if (bDownloadPatch) {
							// Downloadpathc的情况
							CFileFunction.fCopyPathFile(sPath_Local_Temp,
									CGlobal.m_HOME_PATH + "HotPatch/"
											+ sFILE_NAME_PATH);
						} else {
							// 不是Downloadpathc的情况
							CFileFunction.fCopyPathFile(sPath_Local_Temp,
									CGlobal.m_HOME_PATH + sFILE_NAME_PATH);
						}
					}
				}

				// Empties the temp folder, because the copy step copies the whole folder and the
				// next file must not carry this one along.
				CFileFunction.fDeleteDirectorySub(sPath_Local_Temp);

				// UPDATE SYS_HOME_FILE_STATUS
				String sSQL_Insert = "insert into SYS_HOME_FILE_STATUS(REC_KEY,FILE_VER_NUM) values(1,"
						+ sFILE_VER_NUM + ")";
				String sSQL_Update = "update SYS_HOME_FILE_STATUS set FILE_VER_NUM = "
						+ sFILE_VER_NUM + " where REC_KEY =1";
				// Inserts or updates the single status row (REC_KEY 1); the version is recorded
				// even when a PATCH file was skipped as already current.
				cdatabase.fExcuteUpdateInsert(CGlobal.m_Conn_Patch, sSQL_Insert,
						sSQL_Update);
				// UPDATE SYS_HOTPATCH
				if (bDownloadPatch) {
					sSQL = "update SYS_HOTPATCH set STATUS_FLG = 'C' where rec_key = 1";
					cdatabase.fExcuteSQL(CGlobal.m_Conn_Patch, sSQL);
				}

				// Commits per file, which persists the version and releases the SYS_HOTPATCH lock
				// before the next row.
				CGlobal.m_Conn_Patch.commit();
			}// end while(orst.next()){
			return true;
		} catch (Exception ex) {
			try {
				CGlobal.m_Conn_Patch.rollback();
			} catch (Exception ex2) {
			}
			sMessage = "fDownload_Home_File() " + ex;
			CLog.fLogPatch(sMessage);
			throw ex;
		} finally {
			try {
				// Runs on every exit path and discards anything not yet committed; work already
				// committed per file stays.
				CGlobal.m_Conn_Patch.rollback();
			} catch (Exception ex2) {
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
	}

	/**
	 * Throws unless sPath, in canonical form, equals sBase or lies beneath it; an empty argument
	 * is resolved as the current directory.
	 */
	private static void fCheckPath(String sBase, String sPath)
			throws Exception {
		String sBaseCanon = new File(sBase.equals("") ? "." : sBase)
				.getCanonicalPath();
		String sCanon = new File(sPath.equals("") ? "." : sPath)
				.getCanonicalPath();
		// Appends the separator so that a sibling such as "/home2" does not pass as lying inside
		// "/home".
		String sPrefix = sBaseCanon.endsWith(File.separator) ? sBaseCanon
				: sBaseCanon + File.separator;
		if (!sCanon.equals(sBaseCanon) && !sCanon.startsWith(sPrefix)) {
			throw new Exception("Invalid file path: " + sPath);
		}
	}

	/**
	 * Manual check of CFileFunction.fCopyPathFile between two fixed local folders.
	 */
	public static void main(String[] args) {
		try {

			String sPath_Local_Temp = "c:\\1\\";
			String sPath_Local_Temp2 = "c:\\2\\";

			CFileFunction.fCopyPathFile(sPath_Local_Temp, sPath_Local_Temp2);

		} catch (Exception ex) {
			System.out.println(ex);
		}
	}
}
