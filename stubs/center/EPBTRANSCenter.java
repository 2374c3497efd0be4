// STAND-IN for the center server, which cannot be had here (see README, "The center's stand-in").
package center;

import com.bririren.trans.CDatabase;
import com.bririren.trans.EPBTRANS;
import com.bririren.trans.Exception_Exception;
import com.bririren.trans.TransMsg;
import com.bririren.trans.Trans_Msg;
import com.jcraft.jzlib.ZInputStream;
import com.jcraft.jzlib.ZOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.jws.WebService;
import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

import oracle.jdbc.rowset.OracleCachedRowSet;

import org.json.JSONObject;

/**
 * STAND-IN for the center's EPB_TRANS web service, which can't be had. Every answer is computed
 * from the center database EPB_CENTER (stubs/center.sql) and from what the client sends; the SQL
 * the client sends runs there. The operations the built client never calls only throw.
 */
@WebService(endpointInterface = "com.bririren.trans.EPBTRANS", serviceName = "EPB_TRANSService",
        portName = "EPB_TRANSPort", targetNamespace = "http://trans.bririren.com/")
public class EPBTRANSCenter implements EPBTRANS {

    static final String DB_NAME = "EPB_CENTER";

    interface Work<T> {
        T run(Connection conn) throws Exception;
    }

    /** Runs one request in its own connection and transaction; a failure becomes the fault. */
    static <T> T db(Work<T> work) throws Exception_Exception {
        try (Connection conn = new CDatabase().fGetConnectPostgresql(DB_NAME)) {
            T result = work.run(conn);
            conn.commit();
            return result;
        } catch (Exception ex) {
            com.bririren.trans.Exception fault = new com.bririren.trans.Exception();
            fault.setMessage(ex.toString());
            throw new Exception_Exception(ex.toString(), fault, ex);
        }
    }

    static PreparedStatement prepare(Connection conn, String sql, Object... values) throws Exception {
        PreparedStatement ps = conn.prepareStatement(sql);
        for (int i = 0; i < values.length; i++) {
            ps.setObject(i + 1, values[i]);
        }
        return ps;
    }

    static int update(Connection conn, String sql, Object... values) throws Exception {
        try (PreparedStatement ps = prepare(conn, sql, values)) {
            return ps.executeUpdate();
        }
    }

    /** The first column of the first row, or null. */
    static Object value(Connection conn, String sql, Object... values) throws Exception {
        try (PreparedStatement ps = prepare(conn, sql, values); ResultSet rs = ps.executeQuery()) {
            return rs.next() ? rs.getObject(1) : null;
        }
    }

    static OracleCachedRowSet rowset(Connection conn, String sql, Object... values) throws Exception {
        try (PreparedStatement ps = prepare(conn, sql, values); ResultSet rs = ps.executeQuery()) {
            OracleCachedRowSet crs = new OracleCachedRowSet();
            crs.populate(upper(ResultSet.class, rs));
            return crs;
        }
    }

    /** The result set with its column names in upper case, as the center's Oracle gives them. */
    @SuppressWarnings("unchecked")
    static <T> T upper(Class<T> type, T target) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
            try {
                Object result = method.invoke(target, args);
                if (result instanceof ResultSetMetaData) {
                    return upper(ResultSetMetaData.class, (ResultSetMetaData) result);
                }
                return method.getName().startsWith("getColumn") && result instanceof String
                        ? ((String) result).toUpperCase() : result;
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
        });
    }

    /** A zlib stream of the objects, serialized in turn, as the client reads them. */
    static byte[] zip(List<Object> objects) throws Exception {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(new ZOutputStream(bout, 9));
        for (Object object : objects) {
            out.writeObject(object);
        }
        out.close();
        return bout.toByteArray();
    }

    static long number(String s) {
        return s == null || s.isEmpty() ? 0 : Long.parseLong(s.trim());
    }

    static Exception_Exception unserved() {
        return new Exception_Exception("not served by the stand-in", null);
    }

    public String fTransGetSiteNum2(String sPassword, String sDBID, String sMACKEY) throws Exception_Exception {
        return db(conn -> value(conn, "insert into sys_site (DB_ID, MAC_KEY) values (?, ?) returning SITE_NUM",
                sDBID, sMACKEY).toString());
    }

    public String fTransSiteCheck5(String data) throws Exception_Exception {
        JSONObject in = new JSONObject(data);
        return db(conn -> {
            JSONObject out = new JSONObject().put("ZONE", TimeZone.getDefault().getID());
            long site = number(in.optString("SITE"));
            long syn = ((Number) value(conn, "select count(*) from SYS_TRANS_TASK where SITE_NUM = ?", site)).longValue();
            out.put("SYN", syn);
            try (ResultSet rs = prepare(conn, "select MAC_KEY, INIT_FLG from sys_site where SITE_NUM = ?", site).executeQuery()) {
                if (!rs.next()) {
                    return out.put("ID", -2).put("MSG", "no site " + site).toString();
                }
                if (!in.optString("MAC").equals(rs.getString("MAC_KEY"))) {
                    return out.put("ID", -3).put("MSG", "MAC_KEY differs").toString();
                }
                Object ver = value(conn, "select CURR_VER_NUM from EP_VERSION");
                if (ver == null) {
                    return out.put("ID", -5).put("MSG", "no EP_VERSION").toString();
                }
                if (in.optInt("VER") < ((Number) ver).intValue()) {
                    return out.put("ID", -4).put("MSG", "center version " + ver).toString();
                }
                if ("N".equals(rs.getString("INIT_FLG"))) {
                    return out.put("ID", 2).put("MSG", "init").toString();
                }
            }
            Object pending = value(conn, "select 1 from SYS_TRANS_TASK where SITE_NUM = ? and DONE_FLG = 'N'"
                    + " union select 1 from SYS_SYN_TABLE where SITE_NUM = ?", site, site);
            boolean sync = pending != null || syn != in.optLong("SYN");
            return out.put("ID", sync ? 3 : 1).put("MSG", sync ? "sync" : "ok").toString();
        });
    }

    public String fTransSynChannel(String sPassword, String sDBID, String sSITENUM, String sCHANNEL, String sACTION, String sREF1) throws Exception_Exception {
        return db(conn -> {
            long site = number(sSITENUM);
            JSONObject out = new JSONObject();
            if (value(conn, "select 1 from sys_site where SITE_NUM = ?", site) == null) {
                return out.put("STATUS", "F").put("CODE", "-2").put("MSG", "no site " + site).toString();
            }
            if ("START".equals(sACTION)) {
                update(conn, "insert into SYS_CHANNEL (SITE_NUM, CHANNEL) values (?, ?)"
                        + " on conflict (SITE_NUM, CHANNEL) do update set START_TIME = now()", site, sCHANNEL);
            } else if ("STOP".equals(sACTION)) {
                update(conn, "delete from SYS_CHANNEL where SITE_NUM = ? and CHANNEL = ?", site, sCHANNEL);
            } else {
                return out.put("STATUS", "F").put("CODE", "-1").put("MSG", "no action " + sACTION).toString();
            }
            return out.put("STATUS", "S").put("CODE", "0").put("MSG", sCHANNEL + " " + sACTION).toString();
        });
    }

    public byte[] fTransGetZipResultset2(String sPassword, String sDBID, String sSQL) throws Exception_Exception {
        return db(conn -> zip(List.of(rowset(conn, sSQL))));
    }

    public byte[] fTransGetZipRecordset2(String sPassword, String sDBID, String sSQL) throws Exception_Exception {
        return fTransGetZipResultset2(sPassword, sDBID, sSQL);
    }

    public byte[] fTransGetZipPostgresRst(String sPassword, String sSQL) throws Exception_Exception {
        return db(conn -> {
            try (PreparedStatement ps = conn.prepareStatement(sSQL); ResultSet rs = ps.executeQuery()) {
                CachedRowSet crs = RowSetProvider.newFactory().createCachedRowSet();
                crs.populate(rs);
                return zip(List.of(crs));
            }
        });
    }

    public int fTransOpt(String sPassword, String sDBID, String sSQL) throws Exception_Exception {
        return db(conn -> update(conn, sSQL));
    }

    public byte[] fTransInitZipRst(String sPassword, String sDBID, String sTABLE, String sRECKEY) throws Exception_Exception {
        if (!sTABLE.matches("[A-Za-z_][A-Za-z0-9_]*")) {
            throw new Exception_Exception("bad table name " + sTABLE, null);
        }
        boolean first = sRECKEY == null || sRECKEY.isEmpty();
        return db(conn -> zip(List.of(rowset(conn, "select * from " + sTABLE + (first ? "" : " where REC_KEY > ?")
                + " order by REC_KEY limit 1000", first ? new Object[0] : new Object[] { number(sRECKEY) }))));
    }

    public byte[] fTransDeleteGetTaskB(String sPassword, String sDBID, String sSITENUM, String sLASTTASKKEY) throws Exception_Exception {
        return db(conn -> {
            long site = number(sSITENUM);
            List<Object> out = new ArrayList<Object>();
            Trans_Msg msg = new Trans_Msg();
            out.add(msg);
            if (value(conn, "select 1 from sys_site where SITE_NUM = ?", site) == null) {
                msg.m_Status = "F";
                msg.m_Message = "no site " + site;
                return zip(out);
            }
            if (sLASTTASKKEY != null && !sLASTTASKKEY.isEmpty()) {
                update(conn, "update SYS_TRANS_TASK set DONE_FLG = 'Y' where TASK_KEY = ? and SITE_NUM = ?",
                        number(sLASTTASKKEY), site);
            }
            OracleCachedRowSet next = rowset(conn, "select TASK_KEY, PRIORITY_NO, REPEAT_FLG, TASK_TYPE,"
                    + " (select count(*) from SYS_TRANS_RECORD r where r.TASK_KEY = t.TASK_KEY) as RECORD_NUM"
                    + " from SYS_TRANS_TASK t where SITE_NUM = ? and DONE_FLG = 'N' order by PRIORITY_NO, TASK_KEY limit 1", site);
            if (!next.next()) {
                msg.m_Status = "N";
                return zip(out);
            }
            msg.m_Status = next.getString("TASK_TYPE");
            Object task = next.getBigDecimal("TASK_KEY");
            next.beforeFirst();
            out.add(next);
            if ("M".equals(msg.m_Status)) {
                out.add(rowset(conn, "select TASK_ID, TYPE, REC_TABLE, REC_KEY, CONTENT, UNQ_COL"
                        + " from SYS_TRANS_RECORD where TASK_KEY = ? order by TASK_ID", task));
            } else {
                try (ResultSet rs = prepare(conn, "select TYPE, TABLE_NAME, CONTENT from SYS_TRANS_TOKEN"
                        + " where TASK_KEY = ? order by SEQ_NO", task).executeQuery()) {
                    while (rs.next()) {
                        out.add(rs.getString("TYPE"));
                        if ("R".equals(rs.getString("TYPE")) || "X".equals(rs.getString("TYPE"))) {
                            out.add(rs.getString("TABLE_NAME"));
                            out.add(rowset(conn, rs.getString("CONTENT")));
                        } else {
                            out.add(rs.getString("CONTENT"));
                        }
                    }
                }
                out.add("E");
            }
            return zip(out);
        });
    }

    public byte[] fGetManyRECKEYZIP(String sDBID, int iCount) throws Exception_Exception {
        return db(conn -> {
            ArrayList<Long> keys = new ArrayList<Long>();
            try (ResultSet rs = prepare(conn, "select nextval('REC_KEY_SEQ') from generate_series(1, ?)", iCount).executeQuery()) {
                while (rs.next()) {
                    keys.add(rs.getLong(1));
                }
            }
            return zip(List.of(keys));
        });
    }

    /** Keeps the groups and records of an upload; a part sent twice is kept once. */
    static void store(Connection conn, long site, ResultSet groups, ResultSet records) throws Exception {
        while (groups.next()) {
            update(conn, "insert into SYS_TRANS_UP_GROUP (TASK_KEY, GROUP_KEY, SITE_NUM, RECORD_NUM) values (?, ?, ?, ?)"
                    + " on conflict do nothing", groups.getBigDecimal("TASK_KEY"), groups.getBigDecimal("GROUP_KEY"),
                    site, groups.getBigDecimal("RECORD_NUM"));
        }
        while (records.next()) {
            update(conn, "insert into SYS_TRANS_UP_RECORD (TASK_KEY, GROUP_KEY, TASK_ID, SITE_NUM, TYPE, REC_TABLE,"
                    + " REC_KEY, UNQ_COL, CONTENT) values (?, ?, ?, ?, ?, ?, ?, ?, ?) on conflict do nothing",
                    records.getBigDecimal("TASK_KEY"), records.getBigDecimal("GROUP_KEY"), records.getBigDecimal("TASK_ID"),
                    site, records.getString("TYPE"), records.getString("REC_TABLE"), records.getBigDecimal("REC_KEY"),
                    records.getString("UNQ_COL"), records.getString("CONTENT"));
        }
    }

    static ObjectInputStream unzip(byte[] bytes) throws Exception {
        return new ObjectInputStream(new ZInputStream(new ByteArrayInputStream(bytes)));
    }

    static TransMsg done() {
        TransMsg msg = new TransMsg();
        msg.setMStatus("Y");
        msg.setMMessage("");
        return msg;
    }

    public TransMsg fTransUploadTask3(String sPassword, String sDBID, String sSITENUM, byte[] bytes, int iType, int iDBTYPE) throws Exception_Exception {
        return db(conn -> {
            ObjectInputStream in = unzip(bytes);
            ResultSet task = (ResultSet) in.readObject();
            long site = number(sSITENUM);
            while (task.next()) {
                update(conn, "insert into SYS_TRANS_UP_TASK (TASK_KEY, SITE_NUM, APP_CODE, REC_TABLE_REF, REC_KEY_REF,"
                        + " GROUP_NUM) values (?, ?, ?, ?, ?, ?) on conflict do nothing", task.getBigDecimal("TASK_KEY"),
                        site, task.getString("APP_CODE"), task.getString("REC_TABLE_REF"),
                        task.getBigDecimal("REC_KEY_REF"), task.getBigDecimal("GROUP_NUM"));
            }
            store(conn, site, (ResultSet) in.readObject(), (ResultSet) in.readObject());
            return done();
        });
    }

    public TransMsg fTransUploadGroup3(String sPassword, String sDBID, String sSITENUM, byte[] bytes, int iDBTYPE) throws Exception_Exception {
        return db(conn -> {
            ObjectInputStream in = unzip(bytes);
            store(conn, number(sSITENUM), (ResultSet) in.readObject(), (ResultSet) in.readObject());
            return done();
        });
    }

    public byte[] fGetSYSTASK(String sDBID, String sSITENUM) throws Exception_Exception {
        return db(conn -> {
            OracleCachedRowSet task = rowset(conn, "select TASK_KEY, TASK_ID, SITE_NUM, SQL_ORACLE, SQL_POSTGRESQL"
                    + " from SYS_TASK t where SITE_NUM = ? and not exists"
                    + " (select 1 from SYS_TASK_RESULT r where r.TASK_ID = t.TASK_ID) order by TASK_ID limit 1",
                    number(sSITENUM));
            return task.size() == 0 ? zip(List.of("N")) : zip(List.of("Y", task));
        });
    }

    public boolean fResultSYSTASK(String sDBID, String sTASKID, String sResult) throws Exception_Exception {
        return db(conn -> update(conn, "insert into SYS_TASK_RESULT (TASK_ID, RESULT) values (?, ?)"
                + " on conflict (TASK_ID) do update set RESULT = excluded.RESULT", number(sTASKID), sResult) == 1);
    }

    public boolean fTransMessage2(String sPassword, String sDBID, String sSITENUM, String sTASKNUM, String sMessage) throws Exception_Exception {
        return db(conn -> update(conn, "insert into SYS_TRANS_MESSAGE (SITE_NUM, TASK_KEY, MSG) values (?, ?, ?)",
                number(sSITENUM), sTASKNUM, sMessage) == 1);
    }

    public String checkPatchChannel(String data) throws Exception_Exception {
        JSONObject in = new JSONObject(data);
        return db(conn -> {
            JSONObject out = new JSONObject();
            Object cv = value(conn, "select CURR_VER_NUM from EP_VERSION");
            if (cv == null) {
                return out.put("STATUS", "F").put("MESSAGE", "no EP_VERSION").toString();
            }
            int iCV = ((Number) cv).intValue();
            int iVER = in.optInt("VER");
            int[] big = range(conn, "AUTOPATCH_PATCHS");
            int[] small = range(conn, "AUTOPATCH_SMALL_PATCHS");
            Object sb = value(conn, "select min(VER_NUM) from AUTOPATCH_SMALL_PATCHS where CURR_VER_NUM > ?", iVER);
            int iFV = ((Number) value(conn, "select coalesce(max(FILE_VER_NUM), 0) from SYS_HOME_FILE")).intValue();
            boolean need = iVER < iCV || in.optInt("BMAX") < big[1] || in.optInt("SMAX") < small[1]
                    || in.optInt("FV") < iFV;
            return out.put("STATUS", "S").put("MESSAGE", need ? "download" : "up to date").put("NEED", need ? "Y" : "N")
                    .put("CV", iCV).put("BMIN", big[0]).put("BMAX", big[1]).put("SMIN", small[0])
                    .put("SMAX", small[1]).put("SB", sb == null ? 0 : ((Number) sb).intValue()).put("FV", iFV).toString();
        });
    }

    static int[] range(Connection conn, String table) throws Exception {
        try (ResultSet rs = conn.createStatement().executeQuery(
                "select coalesce(min(VER_NUM), 0), coalesce(max(VER_NUM), 0) from " + table)) {
            rs.next();
            return new int[] { rs.getInt(1), rs.getInt(2) };
        }
    }

    public boolean fHomeFileCheck2(String sPassword, String sDBID, String sFILEVERNUM) throws Exception_Exception {
        return db(conn -> value(conn, "select 1 from SYS_HOME_FILE where FILE_VER_NUM > ?", number(sFILEVERNUM)) != null);
    }

    public int fTransSiteCheck(String sPassword, String sSITENUM, String sEPVERNUM, String sMACKEY) throws Exception_Exception { throw unserved(); }
    public int fTransUploadPatchInfo(String sPassword, String sSITENUM, String sMinVersion, String sMaxVersion) throws Exception_Exception { throw unserved(); }
    public TransMsg fTransUploadTask2(String sPassword, String sDBID, String sSITENUM, byte[] bytes, int iType) throws Exception_Exception { throw unserved(); }
    public byte[] fTransDeleteGetTask3(String sPassword, String sSITENUM, String sBIGTASKKEY, String sLASTTASKKEY) throws Exception_Exception { throw unserved(); }
    public List<String> fGetHomeInformation() throws Exception_Exception { throw unserved(); }
    public byte[] fTransDeleteGetTask32(String sPassword, String sDBID, String sSITENUM, String sBIGTASKKEY, String sLASTTASKKEY) throws Exception_Exception { throw unserved(); }
    public String fPatchMaxMinVER2(String sPassword, String sSITENUM) throws Exception_Exception { throw unserved(); }
    public boolean fHomeFileSetting(String sPassword) throws Exception_Exception { throw unserved(); }
    public TransMsg fTransSendGroup(String sPassword, String sDBID, String sSITENUM, byte[] bytes) throws Exception_Exception { throw unserved(); }
    public int fTransSiteCheck4(String sPassword, String sDBID, String sSITENUM, String sEPVERNUM, String sMACKEY, String sMACS, String sHOSTNAME, String sHOSTIP, String sFILEVERNUM) throws Exception_Exception { throw unserved(); }
    public int fTransSiteCheck3(String sPassword, String sDBID, String sSITENUM, String sEPVERNUM, String sMACKEY, String sMACS, String sHOSTNAME, String sHOSTIP) throws Exception_Exception { throw unserved(); }
    public byte[] fTransDeleteGetTask2(String sPassword, String sSITENUM, String sLASTTASKKEY) throws Exception_Exception { throw unserved(); }
    public String fPatchMaxMinVER22(String sPassword, String sDBID, String sSITENUM) throws Exception_Exception { throw unserved(); }
    public String fExcelRstZipNormal2(String sPassword, String sDBID, String sSQL) throws Exception_Exception { throw unserved(); }
    public String fTransGetSiteNum(String sPassword, String sMACKEY) throws Exception_Exception { throw unserved(); }
    public byte[] fTransDeleteGetTask22(String sPassword, String sDBID, String sSITENUM, String sLASTTASKKEY) throws Exception_Exception { throw unserved(); }
    public String fTransServerTimeZone(String sPassword, String sDBID, String sSITENUM) throws Exception_Exception { throw unserved(); }
    public String fGetManyRECKEY2(String sDBID, int iCount) throws Exception_Exception { throw unserved(); }
    public byte[] fTransGetZipResultset(String sPassword, String sSQL) throws Exception_Exception { throw unserved(); }
    public TransMsg fTransUploadTask(String sPassword, String sSITENUM, byte[] bytes, int iType) throws Exception_Exception { throw unserved(); }
    public String fExcelFinanceData22(String sPassword, String sDBID, String xml) throws Exception_Exception { throw unserved(); }
    public TransMsg fTransUploadGroup(String sPassword, String sSITENUM, byte[] bytes) throws Exception_Exception { throw unserved(); }
    public int fTransUploadPatchInfo2(String sPassword, String sDBID, String sSITENUM, String sMinVersion, String sMaxVersion) throws Exception_Exception { throw unserved(); }
    public int fTransUploadPatchInfo3(String sPassword, String sDBID, String sSITENUM, String sMinVersion, String sMaxVersion, String sSMALLMinVersion, String sSMALLMaxVersion) throws Exception_Exception { throw unserved(); }
    public byte[] fTransGetZipRecordset(String sPassword, String sSQL) throws Exception_Exception { throw unserved(); }
    public boolean fHomeFileSetting2(String sPassword, String sDBID) throws Exception_Exception { throw unserved(); }
    public TransMsg fTransUploadGroup2(String sPassword, String sDBID, String sSITENUM, byte[] bytes) throws Exception_Exception { throw unserved(); }
    public String fExcelRstZipNormal(String sPassword, String sSQL) throws Exception_Exception { throw unserved(); }
    public byte[] fTransDeleteGetFileTask(String sPassword, String sSITENUM, String sLASTTASKKEY) throws Exception_Exception { throw unserved(); }
    public String fGetManyRECKEY(int iCount) throws Exception_Exception { throw unserved(); }
    public byte[] fTransDeleteGetTask(String sPassword, String sSITENUM, String sLASTTASKKEY) throws Exception_Exception { throw unserved(); }
    public String fExcelFinanceData2(String sPassword, String xml) throws Exception_Exception { throw unserved(); }
    public List<String> fGetHomeInformation2() throws Exception_Exception { throw unserved(); }
    public int fTransSiteCheck2(String sPassword, String sDBID, String sSITENUM, String sEPVERNUM, String sMACKEY) throws Exception_Exception { throw unserved(); }
    public String fPatchMaxMinVER(String sPassword) throws Exception_Exception { throw unserved(); }
    public byte[] fTransDeleteGetFileTask2(String sPassword, String sDBID, String sSITENUM, String sLASTTASKKEY) throws Exception_Exception { throw unserved(); }
    public boolean posliteMessage(String sPassword, String sDBID, String sPOSNO, String data) throws Exception_Exception { throw unserved(); }
    public String posliteCheck(String sPassword, String sDBID, String sPOSNO, String data) throws Exception_Exception { throw unserved(); }
    public TransMsg posliteUploadTask(String sPassword, String sDBID, String sPOSNO, byte[] bytes) throws Exception_Exception { throw unserved(); }
    public byte[] posliteDownloadTask(String sPassword, String sDBID, String sPOSNO, String sLASTTASKKEY) throws Exception_Exception { throw unserved(); }
    public String fATestDB2(String sDBID) throws Exception_Exception { throw unserved(); }
    public String fATestDB() throws Exception_Exception { throw unserved(); }
    public String fAVersion() { throw new UnsupportedOperationException(unserved().getMessage()); }
    public String fTransCheck(String sDBID) throws Exception_Exception { throw unserved(); }
    public String fGetTRANSKEY(String sDBID, int iCount) throws Exception_Exception { throw unserved(); }
    public String fDEVTest() throws Exception_Exception { throw unserved(); }
    public int fGetWSTYPE() throws Exception_Exception { throw unserved(); }
    public boolean fHomeFileCheck(String sPassword, String sFILEVERNUM) throws Exception_Exception { throw unserved(); }
    public String weighingetag(String sPassword, String sDBID, String data) throws Exception_Exception { throw unserved(); }
    public String fTransChannel(String sPassword, int iType, String sSITENUM, String sUSERID) throws Exception_Exception { throw unserved(); }
    public String fGenSYSTASK(String sPassword, String sDBID, boolean bAllSite, String sSITENUMS, String sSQLORACLE, String sSQLPOSTGRESQL) throws Exception_Exception { throw unserved(); }
    public String fGetASPFLG() throws Exception_Exception { throw unserved(); }
    public String fTransChannel2(String sPassword, String sDBID, int iType, String sSITENUM, String sUSERID) throws Exception_Exception { throw unserved(); }
    public TransMsg fTransSendTask(String sPassword, String sDBID, String sSITENUM, byte[] bytes, int iType) throws Exception_Exception { throw unserved(); }
    public String transData(String sPassword, String dbID, String charSet, byte[] bytes) throws Exception_Exception { throw unserved(); }
    public boolean fTransMessage(String sPassword, String sSITENUM, String sTASKNUM, String sMessage) throws Exception_Exception { throw unserved(); }
    public int fGetAPVER2(String sPassword, String sDBID) throws Exception_Exception { throw unserved(); }
    public int fGetAPVER(String sPassword) throws Exception_Exception { throw unserved(); }
}
