package com.bririren.patch;

import com.bririren.trans.CDatabase;
import com.bririren.trans.CGlobal;
import com.bririren.trans.CLog;

import java.io.File;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Merges the patches left in BASE/PATCH_POOL into BASE/MODEL, the way
 * CTempTask.fPatch_Model_DeleteFile merges them: HOME to MODEL, TRANS to MODEL/Trans, the newest
 * PATCH to MODEL/Patch; the merged folders and zips are then removed. Only patches up to the
 * home's version (CGlobal.m_CURR_VER_NUM, read by fGetSetting) are merged, and their rows stay
 * in the pool database, so the next PATCH cycle does not download them again.
 */
public class CClientPatch {

	public boolean mergePatch() {
		String sMessage = "";
		CLock clock = null;
		Statement stmt = null;
		ResultSet rst = null;
		try {
			clock = new CLock();
			clock.m_File = CGlobal.m_BASE_PATH + "MergePatch.lock";
			if (!clock.fLock()) {
				sMessage = "Lock " + clock.m_File + " fail.\r\nMaybe two process running";
				CLog.fLogPatch(sMessage);
				clock = null;
				return false;
			}

			//pool patches by the version they bring: big patch n is n*100
			String sPool = CGlobal.m_BASE_PATH + CGlobal.m_PATCH_POOL_DIR + "/";
			TreeMap<Integer, String> mapPatch = new TreeMap<Integer, String>();
			stmt = CGlobal.m_Conn_Patch_Pool.createStatement();
			rst = stmt.executeQuery("select VER_NUM from AUTOPATCH_PATCHS");
			while (rst.next()) {
				mapPatch.put(rst.getInt("VER_NUM") * 100, sPool + "CLIENT_PATCH" + rst.getInt("VER_NUM"));
			}
			CDatabase.fReleaseRst(rst);
			rst = stmt.executeQuery("select VER_NUM,CURR_VER_NUM from AUTOPATCH_SMALL_PATCHS");
			while (rst.next()) {
				mapPatch.put(rst.getInt("CURR_VER_NUM"), sPool + "SMALL_PATCH/CLIENT_PATCH" + rst.getInt("VER_NUM"));
			}

			String sPathTo = CGlobal.m_BASE_PATH + "MODEL";
			List<String> listMerged = new ArrayList<String>();
			for (Map.Entry<Integer, String> entry : mapPatch.headMap(CGlobal.m_CURR_VER_NUM, true).entrySet()) {
				String sPathFrom = entry.getValue();
				if (!new File(sPathFrom).isDirectory()) {
					continue;
				}
				CLog.fLogPatch("Merge " + sPathFrom + " to " + sPathTo);
				CFileFunction.fCopyPathFile(sPathFrom + "/HOME", sPathTo);
				CFileFunction.fCopyPathFile(sPathFrom + "/TRANS", sPathTo + "/Trans");
				listMerged.add(sPathFrom);
			}
			if (listMerged.isEmpty()) {
				CLog.fLogPatch("No patch to merge");
				return true;
			}
			CFileFunction.fCopyPathFile(listMerged.get(listMerged.size() - 1) + "/PATCH", sPathTo + "/Patch");

			for (String sPathFrom : listMerged) {
				CFileFunction.fDeleteDirFile(sPathFrom);
				CFileFunction.fDeleteFile(sPathFrom + ".zip");
			}
			return true;
		} catch (Exception ex) {
			sMessage = "mergePatch() " + ex.toString();
			CLog.fLogPatch(sMessage);
			return false;
		} finally {
			CDatabase.fReleaseRst(rst);
			CDatabase.fReleaseStmt(stmt);
			if (clock != null) {
				clock.fUnLock();
			}
		}
	}
}
