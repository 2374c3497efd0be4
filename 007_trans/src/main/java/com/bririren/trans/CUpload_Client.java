/*
 * Sends locally queued database changes to a remote transfer service in three stages, all driven
 * by fUpload. Queue masters with status 'A' first get server-issued record keys in place of
 * negative local keys (fGetREC_KEY), which also rewrites the business tables and marks the master
 * 'P'. Each 'P' queue is then expanded by fQueueToTransBuf into task, group and record buffer
 * rows, with every data row flattened into one delimited string using column lists built per
 * database type. Each buffered task is finally packed as compressed serialized row sets and sent,
 * group by group first when it has more than one group, and is removed locally once the service
 * accepts it. All methods share the connection CGlobal.m_Conn_Trans under manual commit, so each
 * stage commits per item, which is what lets the select-min loops move on, and rolls back on
 * failure.
 */
package com.bririren.trans;

import com.jcraft.jzlib.ZOutputStream;
import com.sun.rowset.CachedRowSetImpl;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.sql.rowset.CachedRowSet;

/**
 * Declares no fields, so instances hold no state of their own; all shared state lives in CGlobal
 * and in the SYS_TRANS_* tables, and a new instance can be made for each run.
 */
public class CUpload_Client {

    /**
     * Runs the three stages in order and drains each one before starting the next. Returns true
     * only when all three loops run out of rows; any helper returning false, or any exception,
     * stops the run at once with false, and unfinished items stay in their tables for the next
     * call.
     */
    public boolean fUpload() {
        Statement stmt = null;
        ResultSet rst = null;
        String sMessage = "";
        String sSQL = "";
        try {
            // One statement serves all three loops; each loop closes the previous result set
            // before it runs the next query.
            stmt = CGlobal.m_Conn_Trans.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            boolean bFind = true;
            //Assign new record keys to queued records
            sSQL = "select * from SYS_TRANS_QUEUE_MAS where REC_KEY = (select min(REC_KEY) from SYS_TRANS_QUEUE_MAS where status = 'A' ) ";
            sSQL += " for update nowait";
            // This loop ends only because fGetREC_KEY commits status 'P' for the row it handles,
            // so the next min() finds a different master or none at all.
            while (bFind) {
                if (rst != null) {
                    rst.close();
                    rst = null;
                }
                CLog.fLogDebug(sSQL);
                rst = stmt.executeQuery(sSQL);
                if (rst.next()) {
                    CGlobal.fSetTimestamp(1);
                    String sREC_KEY = rst.getString("REC_KEY");
                    // fGetREC_KEY either returns true or throws; a throw reaches this method's
                    // catch, which also yields false.
                    if (!this.fGetREC_KEY(sREC_KEY)) {
                        return false;
                    }
                } else {
                    bFind = false;
                }
            }
            bFind = true;
            //Move processed queue records to the upload buffers
            sSQL = "select * from SYS_TRANS_QUEUE_MAS where REC_KEY = (select min(REC_KEY) from SYS_TRANS_QUEUE_MAS where status = 'P' ) ";
            sSQL += " for update nowait";
            while (bFind) {
                if (rst != null) {
                    rst.close();
                    rst = null;
                }
                CLog.fLogDebug(sSQL);
                rst = stmt.executeQuery(sSQL);
                if (rst.next()) {
                    CGlobal.fSetTimestamp(1);
                    String sREC_KEY = rst.getString("REC_KEY");
                    sMessage = "Begin to fQueueToTransBuf() REC_KEY=" + sREC_KEY;
                    CLog.fLogDebug(sMessage);
                    if (!this.fQueueToTransBuf(sREC_KEY)) {
                        return false;
                    }
                } else {
                    bFind = false;
                }
            }
            bFind = true;
            //Upload buffered tasks
            sSQL = "select * from SYS_TRANS_UP_TASK_BUF where TASK_KEY = (select min(TASK_KEY) from SYS_TRANS_UP_TASK_BUF)";
            while (bFind) {
                if (rst != null) {
                    rst.close();
                    rst = null;
                }
                CLog.fLogDebug(sSQL);
                rst = stmt.executeQuery(sSQL);
                if (rst.next()) {
                    CGlobal.fSetTimestamp(1);
                    String sTASK_KEY = rst.getString("TASK_KEY");
                    int iGROUP_NUM = rst.getInt("GROUP_NUM");
                    String sDEL_AFT_TRANS = rst.getString("DEL_AFT_TRANS");
                    sMessage = "Begin to upload TASK_KEY=" + sTASK_KEY;
                    CLog.fLogDebug(sMessage);
                    int iType = 1;
                    // GROUP_NUM is the group count written by fQueueToTransBuf. Example: GROUP_NUM
                    // 1 gives type 1, and the task is sent in one fUpload_Task call; GROUP_NUM 3
                    // gives type 2, so fUpload_Group first sends the three groups one at a time
                    // and fUpload_Task then sends the task with type 2.
                    if (iGROUP_NUM > 1) {
                        iType = 2;
                    } else {
                        iType = 1;
                    }
                    if (iType == 2) {
                        if (!this.fUpload_Group(sTASK_KEY)) {
                            return false;
                        }
                    }
                    // fUpload_Task deletes the task buffer row and commits, which lets the loop
                    // advance. If the service rejects the task, the row stays and this run stops.
                    if (!this.fUpload_Task(sTASK_KEY, iType, sDEL_AFT_TRANS)) {
                        return false;
                    }
                    sMessage = "End upload TASK_KEY=" + sTASK_KEY;
                    CLog.fLogDebug(sMessage);
                } else {
                    bFind = false;
                }
            }
            return true;
        } catch (java.lang.Exception ex) {
            sMessage = "CUpload_Client.fUpload() " + ex.toString() + "\r\n" + sSQL;
            CLog.fLog(sMessage);
            return false;
        } finally {
            // Rolling back here discards any uncommitted work left on the shared connection and
            // releases row locks from the "for update" selects; after a helper has committed there
            // is nothing to undo. The inner try lets the closes still run if the rollback fails.
            try {
                try {
                    CGlobal.m_Conn_Trans.rollback();
                } catch (java.lang.Exception ex) {
                }
                if (rst != null) {
                    rst.close();
                    rst = null;
                }
                if (stmt != null) {
                    stmt.close();
                    stmt = null;
                }
            } catch (java.lang.Exception ex) {
            }
        }
    }

    //Get database table data information
    //sReturn[0]: Data fields
    //sReturn[1]: SQL code
    public String[] fGetTABLE_Information(String sTable_Name) throws java.lang.Exception {
        try {
            if (CGlobal.m_DB_TYPE == 0) {
                return fGetTABLE_InformationPostgresql(sTable_Name);
            } else {
                return fGetTABLE_InformationOracle(sTable_Name);
            }
        } catch (java.lang.Exception ex) {
            throw ex;
        }
    }

    /**
     * Reads the table's columns from the PostgreSQL catalog (pg_attribute joined to pg_class by
     * relation name), leaves out attributes whose attstattarget is 0, and maps each column's type
     * id onto one of three letters.
     */
    public String[] fGetTABLE_InformationPostgresql(String sTable_Name) throws java.lang.Exception {
        Statement stmt = null;
        ResultSet rst = null;
        String[] sReturn = new String[2];
        sReturn[0] = "";
        sReturn[1] = "";
        String sSQL = "";
        try {
            sSQL = "select pg_attribute.attname as NAME,pg_attribute.atttypid as TYPE from pg_attribute "
                    + "left JOIN pg_class on (pg_class.oid=pg_attribute.attrelid) "
                    + "where pg_attribute.attstattarget<>0 and lower(pg_class.relname)=?";
            PreparedStatement pstmt = CGlobal.m_Conn_Trans.prepareStatement(sSQL, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            stmt = pstmt;
            // pg_class.relname is compared in lower case in the query, so the parameter is
            // lower-cased as well, and any casing of sTable_Name matches.
            pstmt.setString(1, sTable_Name.toLowerCase());
            rst = pstmt.executeQuery();
            boolean bFirst = true;
            while (rst.next()) {
                String sField_Temp = "";
                String sSQL_Temp = "";
                String sNAME = rst.getString("NAME");
                // For POSLINE these four columns are skipped entirely, so they appear neither in
                // the descriptor list nor in the DATA text sent upstream.
                if (sTable_Name.toUpperCase().equals("POSLINE")
                        && (sNAME.toUpperCase().equals("ACC_REC_KEY") || sNAME.toUpperCase().equals("STK_REC_KEY") || sNAME.toUpperCase().equals("RTN_QTY") || sNAME.toUpperCase().equals("COST_PRICE"))) {
                    continue;
                }
                int iTYPE = rst.getInt("TYPE");
                // Sets the header letter: the first id group maps to N, the second to C, the third
                // to D, and any other type id falls back to C. The middle "N" of each descriptor
                // is constant in both variants.
                switch (iTYPE) {
                    case 20:
                    case 21:
                    case 23:
                    case 700:
                    case 790:
                    case 1700:
                        sField_Temp = "N,N," + sNAME;
                        break;
                    case 18:
                    case 25:
                    case 1042:
                    case 1043:
                        sField_Temp = "C,N," + sNAME;
                        break;
                    case 1082:
                    case 1083:
                    case 1114:
                        sField_Temp = "D,N," + sNAME;
                        break;
                    //Default means is text, also is the char type
                    default:
                        sField_Temp = "C,N," + sNAME;
                        break;
                }
                // Builds the select expression for one column. Date/time ids are rendered as
                // 'YYYY-MM-DD HH24:MI:SS' text and everything else is cast to varchar. COALESCE is
                // needed because in PostgreSQL a NULL operand of || makes the whole concatenation
                // NULL, which would blank the entire DATA value for that row.
                switch (iTYPE) {
                    case 20:
                    case 21:
                    case 23:
                    case 700:
                    case 790:
                    case 1700:
                        sSQL_Temp = "COALESCE(cast(" + sNAME + " as varchar),'')";
                        break;
                    case 1082:
                    case 1083:
                    case 1114:
                        sSQL_Temp = "COALESCE(to_char(" + sNAME + ",'YYYY-MM-DD HH24:MI:SS'),'')";
                        break;
                    //Default means is text, also is the char type
                    default:
                        sSQL_Temp = "COALESCE(cast(" + sNAME + " as varchar),'')";
                        break;
                }
                // The first column starts both strings; each later column is appended, with the
                // m_Split2 separator literal between expressions. Because [0] and [1] are built in
                // the same pass, the descriptor order always matches the field order inside DATA.
                if (bFirst) {
                    sReturn[0] = sField_Temp;
                    sReturn[1] = sSQL_Temp;
                } else {
                    sReturn[0] += "," + sField_Temp;
                    sReturn[1] += "||'" + CGlobal.m_Split2 + "'||" + sSQL_Temp;
                }
                bFirst = false;
            }
            // Example: table T with a numeric column A and a text column B gives [0] =
            // "N,N,A,C,N,B" and [1] = "select REC_KEY,COALESCE(cast(A as
            // varchar),'')||'<sep>'||COALESCE(cast(B as varchar),'') as DATA from T". With no
            // columns, [0] stays empty and [1] is not valid SQL; fQueueToTransBuf tests [0] before
            // it uses [1].
            sReturn[1] = "select REC_KEY," + sReturn[1] + " as DATA from " + sTable_Name;
            return sReturn;
        } catch (java.lang.Exception ex) {
            // This rollback runs on the shared connection, so it also discards the caller's
            // uncommitted buffer inserts before the exception propagates.
            CGlobal.m_Conn_Trans.rollback();
            String sMessage = "CUpload_Client.fGetTABLE_Information() sTable_Name=" + sTable_Name + "\r\n" + ex.toString();
            CLog.fLog(sMessage);
            throw ex;
        } finally {
            try {
                if (rst != null) {
                    rst.close();
                    rst = null;
                }
                if (stmt != null) {
                    stmt.close();
                    stmt = null;
                }
            } catch (java.lang.Exception ex) {
            }
        }
    }

    //Get database table data information
    //sReturn[0]: Data fields
    //sReturn[1]: SQL code
    public String[] fGetTABLE_InformationOracle(String sTable_Name) throws java.lang.Exception {
        Statement stmt = null;
        ResultSet rst = null;
        String[] sReturn = new String[2];
        sReturn[0] = "";
        sReturn[1] = "";
        String sSQL = "";
        try {
            // user_tab_columns lists only the connected schema's tables, and TABLE_NAME is
            // compared exactly as passed, with no case change, unlike the PostgreSQL variant.
            sSQL = "select COLUMN_NAME ,DATA_TYPE  from user_tab_columns  where TABLE_NAME= ?";
            PreparedStatement pstmt = CGlobal.m_Conn_Trans.prepareStatement(sSQL, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            stmt = pstmt;
            pstmt.setString(1, sTable_Name);
            rst = pstmt.executeQuery();
            boolean bFirst = true;
            while (rst.next()) {
                String sField_Temp = "";
                String sSQL_Temp = "";
                String sNAME = rst.getString("COLUMN_NAME");
                if (sTable_Name.toUpperCase().equals("POSLINE")
                        && (sNAME.toUpperCase().equals("ACC_REC_KEY") || sNAME.toUpperCase().equals("STK_REC_KEY") || sNAME.toUpperCase().equals("RTN_QTY") || sNAME.toUpperCase().equals("COST_PRICE"))) {
                    continue;
                }
                String sTYPE = rst.getString("DATA_TYPE");
                // NUMBER maps to N, DATE to D, and the character types and CLOB to C; any other
                // type name falls back to C.
                if (sTYPE.equals("VARCHAR2") || sTYPE.equals("NVARCHAR2") || sTYPE.equals("CHAR")
                        || sTYPE.equals("NCHAR") || sTYPE.equals("CLOB")) {
                    sField_Temp = "C,N," + sNAME;
                } else if (sTYPE.equals("NUMBER")) {
                    sField_Temp = "N,N," + sNAME;
                } else if (sTYPE.equals("DATE")) {
                    sField_Temp = "D,N," + sNAME;
                } else {
                    sField_Temp = "C,N," + sNAME;
                }
                // Oracle's || treats NULL as an empty string, so no COALESCE is needed here;
                // NUMBER columns are converted to text implicitly, and only DATE gets an explicit
                // format, matching the PostgreSQL variant's date layout.
                if (sTYPE.equals("VARCHAR2") || sTYPE.equals("NVARCHAR2") || sTYPE.equals("CHAR")
                        || sTYPE.equals("NCHAR") || sTYPE.equals("CLOB")) {
                    sSQL_Temp = sNAME;
                } else if (sTYPE.equals("NUMBER")) {
                    sSQL_Temp = sNAME;
                } else if (sTYPE.equals("DATE")) {
                    sSQL_Temp = "to_char(" + sNAME + ",'YYYY-MM-DD HH24:MI:SS')";
                } else {
                    sSQL_Temp = sNAME;
                }
                if (bFirst) {
                    sReturn[0] = sField_Temp;
                    sReturn[1] = sSQL_Temp;
                } else {
                    sReturn[0] += "," + sField_Temp;
                    sReturn[1] += "||'" + CGlobal.m_Split2 + "'||" + sSQL_Temp;
                }
                bFirst = false;
            }
            sReturn[1] = "select REC_KEY," + sReturn[1] + " as DATA from " + sTable_Name;
            return sReturn;
        } catch (java.lang.Exception ex) {
            CGlobal.m_Conn_Trans.rollback();
            String sMessage = "CUpload_Client.fGetTABLE_Information() sTable_Name=" + sTable_Name + "\r\n" + ex.toString();
            CLog.fLog(sMessage);
            throw ex;
        } finally {
            try {
                if (rst != null) {
                    rst.close();
                    rst = null;
                }
                if (stmt != null) {
                    stmt.close();
                    stmt = null;
                }
            } catch (java.lang.Exception ex) {
            }
        }
    }

    /**
     * Fetches one value from seq_trn_key using the dialect chosen by m_DB_TYPE (0 uses
     * PostgreSQL's nextval function, otherwise Oracle's dual form). Each call consumes a value;
     * fQueueToTransBuf uses these values as TASK_KEY and GROUP_KEY.
     */
    public String fGetSEQ() throws java.lang.Exception {
        Statement stmt = null;
        ResultSet rst = null;
        String sReturn = "";
        String sMessage = "";
        try {
            stmt = CGlobal.m_Conn_Trans.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            String sSQL = "";
            if (CGlobal.m_DB_TYPE == 0) {
                sSQL = "select nextval('seq_trn_key') as SEQ";//generate a record key no
            } else {
                sSQL = "select seq_trn_key.nextval as SEQ from dual";
            }
            rst = stmt.executeQuery(sSQL);
            if (rst.next()) {
                sReturn = rst.getString("SEQ");
            } else {
                // A missing row is logged here and logged again by the catch below before the
                // exception is rethrown.
                sMessage = "CUpload_Client.fGetSEQ() Error:\r\n" + "Not find this record\r\n" + sSQL;
                CLog.fLog(sMessage);
                java.lang.Exception ex = new java.lang.Exception(sMessage);
                throw ex;
            }
            return sReturn;
        } catch (java.lang.Exception ex) {
            sMessage = "CUpload_Client.fGetSEQ() Error" + "\r\n" + ex.toString();
            CLog.fLog(sMessage);
            throw ex;
        } finally {
            try {
                if (rst != null) {
                    rst.close();
                    rst = null;
                }
                if (stmt != null) {
                    stmt.close();
                    stmt = null;
                }
            } catch (java.lang.Exception ex) {
            }
        }
    }

    /**
     * Get new record key from table SYS_TRANS_QUEUE_DTL,
     * searching for "REC_KEY_OLD = sREC_KEY_OLD". If not found, throws an exception.
     *
     * @param sQUEUE_REC_KEY REC_KEY In TABLE SYS_TRANS_QUEUE_MAS
     * @param sREC_KEY_OLD REC_KEY old In TABLE SYS_TRANS_QUEUE_DTL
     * @return Record key
     * @throws java.lang.Exception Any errors
     */
    private String fGetREC_KEY_NEW(String sQUEUE_REC_KEY, String sREC_KEY_OLD) throws java.lang.Exception {
        Statement stmt = null;
        ResultSet rst = null;
        try {
            String sReturn = "";
            stmt = CGlobal.m_Conn_Trans.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            String sSQL = "select REC_KEY_NEW from SYS_TRANS_QUEUE_DTL where MAS_REC_KEY = " + sQUEUE_REC_KEY + " and REC_KEY_OLD = " + sREC_KEY_OLD;
            rst = stmt.executeQuery(sSQL);
            if (rst.next()) {
                sReturn = rst.getString("REC_KEY_NEW");
                // A NULL REC_KEY_NEW counts the same as no row and leads to the exception below.
                // That exception is logged locally and through the transfer port, and then logged
                // once more by this method's catch.
                if (sReturn == null) {
                    sReturn = "";
                }
            }
            if (sReturn.equals("")) {
                String sMessage = "CUpload_Client.fGetREC_KEY_NEW() sQUEUE_REC_KEY=" + sQUEUE_REC_KEY + "\r\n"
                        + "sREC_KEY_OLD=" + sREC_KEY_OLD + "\r\n"
                        + "Can't find this REC_KEY_NEW";
                CLog.fLog(sMessage);
                CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
                java.lang.Exception ex = new java.lang.Exception(sMessage);
                throw ex;
            }
            return sReturn;
        } catch (java.lang.Exception ex) {
            String sMessage = "CUpload_Client.fGetREC_KEY_NEW() sQUEUE_REC_KEY=" + sQUEUE_REC_KEY + "\r\n"
                    + "sREC_KEY_OLD=" + sREC_KEY_OLD + "\r\n"
                    + ex.toString();
            CLog.fLog(sMessage);
            CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
            throw ex;
        } finally {
            try {
                if (rst != null) {
                    rst.close();
                    rst = null;
                }
                if (stmt != null) {
                    stmt.close();
                    stmt = null;
                }
            } catch (java.lang.Exception ex) {
            }
        }
    }

    /**
     * Swaps negative local keys for server-issued keys across one queue master's DTL, DATA, DELETE
     * and MAS rows and in the business tables themselves, then marks the master 'P'. All of it is
     * one transaction: it either commits completely and returns true, or rolls back and rethrows,
     * so this method never returns false.
     */
    public boolean fGetREC_KEY(String sQUEUE_REC_KEY) throws java.lang.Exception {
        Statement stmt = null;
        ResultSet rst = null;
        String sSQL = "";
        try {
            int iREC_COUNT = 0;
            String sREC_KEY_NEW_Dtl = "";
            CDatabase cdatabase = new CDatabase();
            stmt = CGlobal.m_Conn_Trans.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // The history copies are taken before any key is changed, so they keep the queue
            // exactly as it was received; they are rolled back together with everything else if a
            // later step fails.
            if (CGlobal.m_Upload_Log_Flg) {
                //insert MAS record to history
                sSQL = "insert into SYS_TRANS_QUEUE_MAS_HIS select * from SYS_TRANS_QUEUE_MAS where REC_KEY = " + sQUEUE_REC_KEY;
                cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
                //insert DTL record to history
                sSQL = "insert into SYS_TRANS_QUEUE_DTL_HIS select * from SYS_TRANS_QUEUE_DTL where MAS_REC_KEY = " + sQUEUE_REC_KEY;
                cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
                //insert DATA record to history
                sSQL = "insert into SYS_TRANS_QUEUE_DATA_HIS select * from SYS_TRANS_QUEUE_DATA where MAS_REC_KEY = " + sQUEUE_REC_KEY;
                cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
                //insert DELETE record to history
                sSQL = "insert into SYS_TRANS_QUEUE_DELETE_HIS select * from SYS_TRANS_QUEUE_DELETE where MAS_REC_KEY = " + sQUEUE_REC_KEY;
                cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
            }
            //By default the new keys of QUEUE_DTL are the old keys
            sSQL = "update SYS_TRANS_QUEUE_DTL set REC_KEY_NEW = REC_KEY_OLD,MAIN_REC_KEY_NEW = MAIN_REC_KEY_OLD,MAS_REC_KEY_NEW = MAS_REC_KEY_OLD where MAS_REC_KEY = " + sQUEUE_REC_KEY;
            cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
            //Get count of record need to change REC_KEY to new SEQ
            sSQL = "select count(*) as REC_COUNT from SYS_TRANS_QUEUE_DTL where MAS_REC_KEY = " + sQUEUE_REC_KEY + " and REC_KEY_OLD < 0";
            rst = stmt.executeQuery(sSQL);
            rst.next();
            iREC_COUNT = rst.getInt("REC_COUNT");
            if (iREC_COUNT > 0) {
                // Asks the transfer port for iREC_COUNT keys as a comma list. The list must hold
                // at least that many entries; a shorter list makes the indexing below throw, and
                // the whole transaction rolls back.
                String sREC_KEYS = CGlobal.m_Port_Trans.fGetManyRECKEY2(CGlobal.m_DB_ID, iREC_COUNT);
                String[] sREC_KEY_LIST = sREC_KEYS.split(",");
                //Negative REC_KEY records are updated in descending order
                sSQL = "select * from SYS_TRANS_QUEUE_DTL where MAS_REC_KEY = " + sQUEUE_REC_KEY + " and REC_KEY_OLD < 0 order by REC_KEY_OLD desc";
                rst.close();
                rst = null;
                rst = stmt.executeQuery(sSQL);
                int iSEQ = 0;
                while (rst.next()) {
                    String sQUEUE_DTL_REC_KEY = rst.getString("REC_KEY");
                    //update new REC_KEY to detail table
                    sSQL = "update SYS_TRANS_QUEUE_DTL set REC_KEY_NEW = " + sREC_KEY_LIST[iSEQ] + " where REC_KEY = " + sQUEUE_DTL_REC_KEY;
                    // The prepared statement is closed in finally for every row. Both values are
                    // trimmed and parsed as BigDecimal, so a non-numeric key throws and rolls back
                    // the transaction.
                    PreparedStatement pstmtKey = CGlobal.m_Conn_Trans.prepareStatement("update SYS_TRANS_QUEUE_DTL set REC_KEY_NEW = ? where REC_KEY = ?");
                    try {
                        pstmtKey.setBigDecimal(1, new BigDecimal(sREC_KEY_LIST[iSEQ].trim()));
                        pstmtKey.setBigDecimal(2, new BigDecimal(sQUEUE_DTL_REC_KEY.trim()));
                        pstmtKey.executeUpdate();
                    } finally {
                        pstmtKey.close();
                    }
                    iSEQ += 1;
                }
            }
            //Change MAIN_REC_KEY_OLD to new
            sSQL = "select MAIN_REC_KEY_OLD from SYS_TRANS_QUEUE_DTL where MAS_REC_KEY = " + sQUEUE_REC_KEY
                    + " and MAIN_REC_KEY_OLD < 0"
                    + " group by MAIN_REC_KEY_OLD";
            rst.close();
            rst = null;
            rst = stmt.executeQuery(sSQL);
            while (rst.next()) {
                String sMAIN_REC_KEY_OLD = rst.getString("MAIN_REC_KEY_OLD");
                sREC_KEY_NEW_Dtl = this.fGetREC_KEY_NEW(sQUEUE_REC_KEY, sMAIN_REC_KEY_OLD);
                //Update new MAIN_REC_KEY to QUEUE_DTL table
                sSQL = "update SYS_TRANS_QUEUE_DTL set MAIN_REC_KEY_NEW = " + sREC_KEY_NEW_Dtl + " WHERE MAIN_REC_KEY_OLD = " + sMAIN_REC_KEY_OLD + " and MAS_REC_KEY = " + sQUEUE_REC_KEY;
                cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
            }
            //Change MAS_REC_KEY_OLD to new
            sSQL = "select MAS_REC_KEY_OLD from SYS_TRANS_QUEUE_DTL where MAS_REC_KEY = " + sQUEUE_REC_KEY
                    + " and MAS_REC_KEY_OLD < 0"
                    + " group by MAS_REC_KEY_OLD";
            rst.close();
            rst = null;
            rst = stmt.executeQuery(sSQL);
            while (rst.next()) {
                String sMAS_REC_KEY_OLD = rst.getString("MAS_REC_KEY_OLD");
                sREC_KEY_NEW_Dtl = this.fGetREC_KEY_NEW(sQUEUE_REC_KEY, sMAS_REC_KEY_OLD);
                //Update new MAS_REC_KEY to QUEUE_DTL table
                sSQL = "update SYS_TRANS_QUEUE_DTL set MAS_REC_KEY_NEW = " + sREC_KEY_NEW_Dtl + " WHERE MAS_REC_KEY_OLD = " + sMAS_REC_KEY_OLD + " and MAS_REC_KEY = " + sQUEUE_REC_KEY;
                cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
            }
            //By default the new keys of QUEUE_DATA are the old keys
            sSQL = "update SYS_TRANS_QUEUE_DATA set REC_KEY_NEW = REC_KEY_OLD where MAS_REC_KEY = " + sQUEUE_REC_KEY;
            cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
            //Check is need to change it
            sSQL = "select * from SYS_TRANS_QUEUE_DATA where MAS_REC_KEY = " + sQUEUE_REC_KEY + " and REC_KEY_OLD < 0";
            rst.close();
            rst = null;
            rst = stmt.executeQuery(sSQL);
            while (rst.next()) {
                String sREC_KEY_DATA = rst.getString("REC_KEY");
                String sREC_KEY_OLD = rst.getString("REC_KEY_OLD");
                sREC_KEY_NEW_Dtl = this.fGetREC_KEY_NEW(sQUEUE_REC_KEY, sREC_KEY_OLD);
                //update new REC_KEY to data table
                sSQL = "update SYS_TRANS_QUEUE_DATA set REC_KEY_NEW = " + sREC_KEY_NEW_Dtl + " where REC_KEY = " + sREC_KEY_DATA;
                cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
            }
            //By default the new keys of QUEUE_DELETE are the old keys
            sSQL = "update SYS_TRANS_QUEUE_DELETE set REC_KEY_NEW = REC_KEY_OLD where MAS_REC_KEY = " + sQUEUE_REC_KEY;
            cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
            //Check is need to change it
            sSQL = "select * from SYS_TRANS_QUEUE_DELETE where MAS_REC_KEY = " + sQUEUE_REC_KEY + " and REC_KEY_OLD < 0";
            rst.close();
            rst = null;
            rst = stmt.executeQuery(sSQL);
            while (rst.next()) {
                String sREC_KEY_DELETE = rst.getString("REC_KEY");
                String sREC_KEY_OLD = rst.getString("REC_KEY_OLD");
                sREC_KEY_NEW_Dtl = this.fGetREC_KEY_NEW(sQUEUE_REC_KEY, sREC_KEY_OLD);
                //update new REC_KEY to delete table
                sSQL = "update SYS_TRANS_QUEUE_DELETE set REC_KEY_NEW = " + sREC_KEY_NEW_Dtl + " where REC_KEY = " + sREC_KEY_DELETE;
                cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
            }
            //By default the new key of QUEUE_MAS is the old key
            sSQL = "update SYS_TRANS_QUEUE_MAS set REC_KEY_NEW = REC_KEY_OLD where REC_KEY = " + sQUEUE_REC_KEY;
            cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
            //Check is need to change it
            sSQL = "select * from SYS_TRANS_QUEUE_MAS where REC_KEY = " + sQUEUE_REC_KEY + " and REC_KEY_OLD < 0";
            rst.close();
            rst = null;
            rst = stmt.executeQuery(sSQL);
            if (rst.next()) {
                String sREC_KEY_OLD = rst.getString("REC_KEY_OLD");
                //update new REC_KEY to master table
                sSQL = "update SYS_TRANS_QUEUE_MAS set REC_KEY_NEW = (select REC_KEY_NEW from SYS_TRANS_QUEUE_DTL where MAS_REC_KEY = " + sQUEUE_REC_KEY + " and REC_KEY_OLD = " + sREC_KEY_OLD + ")"
                        + " where REC_KEY = " + sQUEUE_REC_KEY;
                cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
            }
            // The business tables are rewritten last, after every new key exists in DTL. Example:
            // REC_TABLE X, old key -3, REC_KEY_NEW 5003, MAIN_REC_KEY_NEW 5001 and MAS_REC_KEY_NEW
            // NULL produce "update X set REC_KEY = 5003, MAIN_REC_KEY = 5001 where REC_KEY = -3".
            sSQL = "select * from SYS_TRANS_QUEUE_DTL where MAS_REC_KEY = " + sQUEUE_REC_KEY + " and REC_KEY_OLD < 0";
            rst.close();
            rst = null;
            rst = stmt.executeQuery(sSQL);
            while (rst.next()) {
                String sREC_TABLE = rst.getString("REC_TABLE");
                String sREC_KEY_OLD = rst.getString("REC_KEY_OLD");
                String sREC_KEY_NEW = rst.getString("REC_KEY_NEW");
                String sMAIN_REC_KEY_NEW = rst.getString("MAIN_REC_KEY_NEW");
                String sMAS_REC_KEY_NEW = rst.getString("MAS_REC_KEY_NEW");
                //if sMAIN_REC_KEY_NEW = "" means no MAIN REC_KEY
                if (sMAIN_REC_KEY_NEW == null) {
                    sMAIN_REC_KEY_NEW = "";
                }
                //if sMAS_REC_KEY_NEW = "" means no MAS REC_KEY
                if (sMAS_REC_KEY_NEW == null) {
                    sMAS_REC_KEY_NEW = "";
                }
                sSQL = "update " + sREC_TABLE + " set REC_KEY = " + sREC_KEY_NEW;
                if (!sMAIN_REC_KEY_NEW.equals("")) {
                    sSQL += ", MAIN_REC_KEY = " + sMAIN_REC_KEY_NEW;
                }
                if (!sMAS_REC_KEY_NEW.equals("")) {
                    sSQL += ", MAS_REC_KEY = " + sMAS_REC_KEY_NEW;
                }
                sSQL += " where REC_KEY = " + sREC_KEY_OLD;
                cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
            }
            // Status 'P' takes the master out of fUpload's first loop and into its second. The
            // commit also releases the lock taken by fUpload's "for update" select, because both
            // run on the same connection.
            sSQL = "update SYS_TRANS_QUEUE_MAS set Status = 'P' where REC_KEY = " + sQUEUE_REC_KEY;
            cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
            CGlobal.m_Conn_Trans.commit();
            return true;
        } catch (java.lang.Exception ex) {
            try {
                CGlobal.m_Conn_Trans.rollback();
            } catch (java.lang.Exception exx) {
            }
            String sMessage = "CUpload_Client.fGetREC_KEY() sQUEUE_REC_KEY=" + sQUEUE_REC_KEY + "\r\n" + ex.toString() + "\r\n" + sSQL;
            CLog.fLog(sMessage);
            CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
            throw ex;
        } finally {
            try {
                if (rst != null) {
                    rst.close();
                    rst = null;
                }
                if (stmt != null) {
                    stmt.close();
                    stmt = null;
                }
            } catch (java.lang.Exception ex) {
            }
        }
    }

    /**
     * Turns one 'P' queue master into buffer rows in a single transaction: one task row, one or
     * more group rows, and record rows (delete entries, one header per data entry, then insert
     * rows). It then deletes the master and commits. Returns false without a commit when the
     * master or a table's columns are missing, and rethrows on errors after rolling back.
     */
    public boolean fQueueToTransBuf(String sQUEUE_REC_KEY) throws java.lang.Exception {
        String sMessage = "";
        String sSEQ = "";
        Statement stmt = null;
        ResultSet rst = null;
        Statement stmtData = null;
        ResultSet rstData = null;
        String sSQL = "";
        try {
            // sSEQ is SQL text, not a value, so the database draws a fresh sequence number for
            // every insert that embeds it. This gives each record row its own TASK_ID in insertion
            // order, which fUpload_Task later sorts by.
            if (CGlobal.m_DB_TYPE == 0) {
                sSEQ = "nextval('seq_trn_key')";
            } else {
                sSEQ = "seq_trn_key.nextval";
            }
            CDatabase cdatabase = new CDatabase();
            stmt = CGlobal.m_Conn_Trans.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            stmtData = CGlobal.m_Conn_Trans.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            sSQL = "select * from SYS_TRANS_QUEUE_MAS where REC_KEY = " + sQUEUE_REC_KEY;
            rst = stmt.executeQuery(sSQL);
            // A missing master returns false at once; nothing has been written yet, so no rollback
            // is needed.
            if (!rst.next()) {
                sMessage = "CUpload_Client.fQueueToTransBuf() sREC_KEY=" + sQUEUE_REC_KEY + "\r\n"
                        + "NOT find this record" + "\r\n"
                        + sSQL;
                CLog.fLog(sMessage);
                return false;
            }

            String sAPP_CODE = rst.getString("APP_CODE");
            if (sAPP_CODE == null) {
                sAPP_CODE = "";
            }
            String sREC_TABLE = rst.getString("REC_TABLE");
            if (sREC_TABLE == null) {
                sREC_TABLE = "";
            }
            String sREC_KEY_NEW = rst.getString("REC_KEY_NEW");
            // The literal text "null" is spliced into the insert below, so the column receives SQL
            // NULL instead of a quoted string.
            if (sREC_KEY_NEW == null) {
                sREC_KEY_NEW = "null";
            }
            String sORG_ID = rst.getString("ORG_ID");
            if (sORG_ID == null) {
                sORG_ID = "";
            }
            String sLOC_ID = rst.getString("LOC_ID");
            if (sLOC_ID == null) {
                sLOC_ID = "";
            }
            String sSHOP_ID = rst.getString("SHOP_ID");
            if (sSHOP_ID == null) {
                sSHOP_ID = "";
            }
            String sPOS_NO = rst.getString("POS_NO");
            if (sPOS_NO == null) {
                sPOS_NO = "";
            }
            String sUSER_ID = rst.getString("USER_ID");
            if (sUSER_ID == null) {
                sUSER_ID = "";
            }
            String sCMD_TYPE = rst.getString("CMD_TYPE");
            if (sCMD_TYPE == null) {
                sCMD_TYPE = "";
            }
            String sDEL_AFT_TRANS = rst.getString("DEL_AFT_TRANS");
            if (sDEL_AFT_TRANS == null) {
                sDEL_AFT_TRANS = "";
            }

            //insert new record to SYS_TRANS_UP_TASK_BUF
            String sTASK_KEY = this.fGetSEQ();
            String sGROUP_KEY = "";
            // Each text value is placed in an E'' literal with quotes doubled and backslashes
            // doubled (the regex replacement "\\\\\\\\" emits two backslashes). Example: a'b\c
            // becomes E'a''b\\c'.
            sSQL = "insert into SYS_TRANS_UP_TASK_BUF(TASK_KEY,APP_CODE,REC_TABLE_REF,REC_KEY_REF,ORG_ID,LOC_ID,SHOP_ID,POS_NO,USER_ID,CMD_TYPE,DEL_AFT_TRANS) values("
                    + sTASK_KEY + ","
                    + "E'" + sAPP_CODE.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "',"
                    + "E'" + sREC_TABLE.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "',"
                    + sREC_KEY_NEW + ","
                    + "E'" + sORG_ID.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "',"
                    + "E'" + sLOC_ID.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "',"
                    + "E'" + sSHOP_ID.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "',"
                    + "E'" + sPOS_NO.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "',"
                    + "E'" + sUSER_ID.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "',"
                    + "E'" + sCMD_TYPE.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "',"
                    + "E'" + sDEL_AFT_TRANS.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "'"
                    + ")";
            cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
            int iRecord = 1;

            // The first group is opened with RECORD_NUM 0; its real count is filled in when the
            // group is closed.
            sGROUP_KEY = this.fGetSEQ();
            sSQL = "insert into SYS_TRANS_UP_GROUP_BUF(TASK_KEY,GROUP_KEY,RECORD_NUM) values("
                    + sTASK_KEY + ","
                    + sGROUP_KEY + ","
                    + "0"
                    + ")";
            cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);

            //Delete information need to use new REC_KEY
            sSQL = "select * from SYS_TRANS_QUEUE_DELETE where MAS_REC_KEY = " + sQUEUE_REC_KEY + " order by REC_KEY";
            rst.close();
            rst = null;
            rst = stmt.executeQuery(sSQL);
            while (rst.next()) {
                String sREC_TABLE_DTL = rst.getString("REC_TABLE");
                String sREC_KEY_NEW_DTL = rst.getString("REC_KEY_NEW");
                String sMAIN_FLG = rst.getString("MAIN_FLG");
                String sType_SQL = "";
                if (sMAIN_FLG.equals("Y")) {
                    sType_SQL = "M";
                } else {
                    sType_SQL = "D";
                }
                sSQL = "insert into SYS_TRANS_UP_RECORD_BUF(TASK_KEY,GROUP_KEY,TASK_ID,TYPE,REC_TABLE,REC_KEY,CONTENT) values("
                        + sTASK_KEY + ","
                        + sGROUP_KEY + ","
                        + sSEQ + ","
                        + "'" + sType_SQL + "',"
                        + "E'" + sREC_TABLE_DTL.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "',"
                        + sREC_KEY_NEW_DTL + ","
                        + "''"
                        + ")";
                cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
                // iRecord starts at 1 for a group and grows by one per row, so a group's row count
                // is iRecord - 1; delete entries count toward the first group's size.
                iRecord += 1;
            }

            sSQL = "select * from SYS_TRANS_QUEUE_DATA where MAS_REC_KEY = " + sQUEUE_REC_KEY + " order by REC_KEY";
            rst.close();
            rst = null;
            rst = stmt.executeQuery(sSQL);
            //Insert into buffer data records
            boolean bNeedInsertHead = true;
            while (rst.next()) {
                String sREC_TABLE_DTL = rst.getString("REC_TABLE");
                String sMAIN_FLG = rst.getString("MAIN_FLG");
                String sREC_KEY_NEW_DTL = rst.getString("REC_KEY_NEW");
                //If need to delete POS information
                if (sDEL_AFT_TRANS.equals("Y")) {
                    //insert delete information
                    sSQL = "insert into SYS_TRANS_UP_DELETE_BUF(TASK_KEY,REC_KEY,REC_TABLE,MAIN_FLG,REC_KEY_NEW) values("
                            + sTASK_KEY + ","
                            + sSEQ + ","
                            + "E'" + sREC_TABLE_DTL.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "',"
                            + "E'" + sMAIN_FLG.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "',"
                            + sREC_KEY_NEW_DTL
                            + ")";
                    cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
                }
                //Get data fields and data SQL from the table columns,col1: fields,col2:SQL
                String[] sTable_Infor = fGetTABLE_Information(sREC_TABLE_DTL);
                // Reset for every queue data entry, so each entry begins with its own 'H' header
                // row even when the same table appears again.
                bNeedInsertHead = true;
                // An empty descriptor list means no columns were found for the table. Everything
                // written so far is rolled back and false is returned, so the master stays 'P'.
                if (sTable_Infor[0].equals("")) {
                    sMessage = "CUpload_Client.fQueueToTransBuf() sREC_KEY=" + sQUEUE_REC_KEY + "\r\n"
                            + "NOT find this table,"
                            + "sREC_TABLE_DTL = " + sREC_TABLE_DTL;
                    CLog.fLog(sMessage);
                    CGlobal.m_Conn_Trans.rollback();
                    return false;
                }

                // MAIN_FLG selects the rows to send: Y takes every row whose MAIN_REC_KEY is the
                // key, M takes every row whose MAS_REC_KEY is the key, and anything else takes the
                // single row with that REC_KEY.
                if (sMAIN_FLG.equals("Y")) {
                    sSQL = sTable_Infor[1] + " where MAIN_REC_KEY = " + sREC_KEY_NEW_DTL;
                } else if (sMAIN_FLG.equals("M")) {
                    sSQL = sTable_Infor[1] + " where MAS_REC_KEY = " + sREC_KEY_NEW_DTL;
                } else {
                    sSQL = sTable_Infor[1] + " where REC_KEY = " + sREC_KEY_NEW_DTL;
                }

                // A second statement is needed because running a query on stmt would close rst,
                // which the outer loop is still reading.
                if (rstData != null) {
                    rstData.close();
                    rstData = null;
                }
                rstData = stmtData.executeQuery(sSQL);
                while (rstData.next()) {
                    String sDATA = rstData.getString("DATA");
                    String sREC_KEY = rstData.getString("REC_KEY");//get the record key
                    // Group rollover happens when the previous insert reached the limit. Example
                    // with m_Task_Up_Count 3 and no delete entries: header and first row bring
                    // iRecord from 1 to 3, the second row makes it 4, which resets it to 0; the
                    // third row then closes this group at three rows and opens a new group with a
                    // fresh header.
                    if (iRecord == 0) {
                        sSQL = "update SYS_TRANS_UP_GROUP_BUF set RECORD_NUM = (select count(*) from SYS_TRANS_UP_RECORD_BUF where GROUP_KEY = " + sGROUP_KEY + ")"
                                + " where GROUP_KEY = " + sGROUP_KEY;
                        cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);

                        sGROUP_KEY = this.fGetSEQ();
                        sSQL = "insert into SYS_TRANS_UP_GROUP_BUF(TASK_KEY,GROUP_KEY,RECORD_NUM) values("
                                + sTASK_KEY + ","
                                + sGROUP_KEY + ","
                                + "0"
                                + ")";
                        cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);

                        bNeedInsertHead = true;
                        iRecord = 1;
                    }
                    // The header's CONTENT is the descriptor list from fGetTABLE_Information,
                    // which tells the receiver how to split the DATA strings of the 'I' rows that
                    // follow.
                    if (bNeedInsertHead) {
                        sSQL = "insert into SYS_TRANS_UP_RECORD_BUF(TASK_KEY,GROUP_KEY,TASK_ID,TYPE,REC_TABLE,REC_KEY,CONTENT) values("
                                + sTASK_KEY + ","
                                + sGROUP_KEY + ","
                                + sSEQ + ","
                                + "'H',"
                                + "'" + sREC_TABLE_DTL + "',"
                                + "null,"
                                + "E'" + sTable_Infor[0].replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "'"
                                + ")";
                        cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
                        iRecord += 1;
                        bNeedInsertHead = false;
                    }
                    // Each 'I' row carries the row's REC_KEY and its whole DATA string, escaped
                    // the same way as the master fields above.
                    sSQL = "insert into SYS_TRANS_UP_RECORD_BUF(TASK_KEY,GROUP_KEY,TASK_ID,TYPE,REC_TABLE,REC_KEY,CONTENT) values("
                            + sTASK_KEY + ","
                            + sGROUP_KEY + ","
                            + sSEQ + ","
                            + "'I',"
                            + "'" + sREC_TABLE_DTL + "',"
                            + sREC_KEY + ","
                            + "E'" + sDATA.replaceAll("'", "''").replaceAll("\\\\", "\\\\\\\\") + "'"
                            + ")";
                    cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
                    iRecord += 1;
                    // Setting iRecord to 0 defers the group switch until another row actually
                    // arrives, so no empty trailing group is opened when the data ends exactly at
                    // the limit.
                    if (iRecord >= CGlobal.m_Task_Up_Count + 1) {
                        iRecord = 0;
                    }
                }
            }
            // Closes the group that is still open by storing its real row count; earlier groups
            // were counted when they rolled over.
            if (!sGROUP_KEY.equals("")) {
                sSQL = "update SYS_TRANS_UP_GROUP_BUF set RECORD_NUM = (select count(*) from SYS_TRANS_UP_RECORD_BUF where GROUP_KEY = " + sGROUP_KEY + ")"
                        + " where GROUP_KEY = " + sGROUP_KEY;
                cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
            }

            // GROUP_NUM is the count fUpload reads to choose between a single-call upload and a
            // group-by-group upload.
            sSQL = "update SYS_TRANS_UP_TASK_BUF set GROUP_NUM = (select count(*) from SYS_TRANS_UP_GROUP_BUF where TASK_KEY = " + sTASK_KEY + ")"
                    + " where TASK_KEY = " + sTASK_KEY;
            cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
            // History copies are taken after all buffer rows exist, so they record the complete
            // task as it will be sent.
            if (CGlobal.m_Upload_Log_Flg) {
                //Move the task information to history
                sSQL = "insert into SYS_TRANS_UP_TASK_HIS select * from SYS_TRANS_UP_TASK_BUF where TASK_KEY = " + sTASK_KEY;
                cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
                //Move the delete task information to history
                sSQL = "insert into SYS_TRANS_UP_DELETE_HIS select * from SYS_TRANS_UP_DELETE_BUF where TASK_KEY = " + sTASK_KEY;
                cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
                //Move the group task information to history
                sSQL = "insert into SYS_TRANS_UP_GROUP_HIS select * from SYS_TRANS_UP_GROUP_BUF where TASK_KEY = " + sTASK_KEY;
                cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
                //Move the record task information to history
                sSQL = "insert into SYS_TRANS_UP_RECORD_HIS select * from SYS_TRANS_UP_RECORD_BUF where TASK_KEY = " + sTASK_KEY;
                cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
            }

            //delete information
            sSQL = "delete from SYS_TRANS_QUEUE_MAS where REC_KEY = " + sQUEUE_REC_KEY;
            cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
            CGlobal.m_Conn_Trans.commit();
            return true;
        } catch (java.lang.Exception ex) {
            // Everything this call wrote is discarded, and the error is reported both locally and
            // through the transfer port before being rethrown.
            try {
                CGlobal.m_Conn_Trans.rollback();
            } catch (java.lang.Exception exx) {
            }
            sMessage = "CUpload_Client.fQueueToTransBuf() sQUEUE_REC_KEY=" + sQUEUE_REC_KEY + "\r\n" + ex.toString() + "\r\n" + sSQL;
            CLog.fLog(sMessage);
            CLog.fLogUpload(CGlobal.m_Port_Trans, sMessage);
            throw ex;
        } finally {
            try {
                if (rst != null) {
                    rst.close();
                    rst = null;
                }
                if (stmt != null) {
                    stmt.close();
                    stmt = null;
                }
                if (rstData != null) {
                    rstData.close();
                    rstData = null;
                }
                if (stmtData != null) {
                    stmtData.close();
                    stmtData = null;
                }
            } catch (java.lang.Exception ex) {
            }
        }
    }

    /**
     * Sends one buffered task as a single compressed payload and, if the service accepts it,
     * deletes the requested local records and the task buffer row in one commit. Returns false
     * when the service rejects the task, leaving it buffered, and rethrows on errors after rolling
     * back.
     */
    public boolean fUpload_Task(String sTASK_KEY, int iType, String sDEL_AFT_TRANS) throws java.lang.Exception {
        Statement stmt_Task = null;
        Statement stmt_Group = null;
        Statement stmt_Record = null;
        ResultSet rset_Delete = null;
        ResultSet rset_Task = null;
        CachedRowSet crst_Task = null;
        ResultSet rset_Group = null;
        CachedRowSet crst_Group = null;
        ResultSet rset_Record = null;
        CachedRowSet crst_Record = null;
        String sSQL = "";
        String sMessage = "";
        //For pack byte array
        ByteArrayOutputStream BOut = null;
        ZOutputStream ZOut = null;
        ObjectOutputStream OOut = null;
        try {
            BOut = new ByteArrayOutputStream();
            // Level 9 requests the strongest zlib compression. The object stream writes through
            // the zlib stream into the in-memory buffer.
            ZOut = new ZOutputStream(BOut, 9);
            OOut = new ObjectOutputStream(ZOut);

            stmt_Task = CGlobal.m_Conn_Trans.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            stmt_Group = CGlobal.m_Conn_Trans.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            stmt_Record = CGlobal.m_Conn_Trans.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            //get the task information
            sSQL = "select * from SYS_TRANS_UP_TASK_BUF where TASK_KEY = " + sTASK_KEY;
            rset_Task = stmt_Task.executeQuery(sSQL);
            //get the group task information
            sSQL = "select * from SYS_TRANS_UP_GROUP_BUF where TASK_KEY = " + sTASK_KEY + " order by GROUP_KEY";
            rset_Group = stmt_Group.executeQuery(sSQL);
            //get the record task information
            sSQL = "select * from SYS_TRANS_UP_RECORD_BUF where TASK_KEY = " + sTASK_KEY + " order by TASK_ID";
            rset_Record = stmt_Record.executeQuery(sSQL);
            // CachedRowSetImpl copies the rows into memory and is serializable, which is what
            // allows it to be written to the object stream.
            crst_Task = new CachedRowSetImpl();
            crst_Task.populate(rset_Task);
            crst_Group = new CachedRowSetImpl();
            crst_Group.populate(rset_Group);
            crst_Record = new CachedRowSetImpl();
            crst_Record.populate(rset_Record);
            // The receiver has to read the three row sets in this same order: task, then groups,
            // then records.
            OOut.writeObject(crst_Task);
            OOut.writeObject(crst_Group);
            OOut.writeObject(crst_Record);
            // Closing the ByteArrayOutputStream has no effect, while closing the object stream
            // flushes it and finishes the zlib stream into BOut. toByteArray therefore has to come
            // after OOut.close(), or the compressed data would be cut short.
            BOut.close();
            OOut.close();
            byte[] bOut = BOut.toByteArray();
            //Call the transfer web service
            TransMsg transmsg = CGlobal.m_Port_Trans.fTransUploadTask2(CGlobal.m_Password, CGlobal.m_DB_ID, CGlobal.m_SITE_NUM, bOut, iType);
            // Any status other than "Y" counts as rejection; the task buffer row is kept for the
            // next run.
            if (!transmsg.mStatus.equals("Y")) {
                CGlobal.m_Conn_Trans.rollback();
                sMessage = "CUpload_Client.fUpload_Task() sTASK_KEY=" + sTASK_KEY + "\r\n" + transmsg.mMessage;
                CLog.fLog(sMessage);
                return false;
            }
            CDatabase cdatabase = new CDatabase();
            //check is need to delete POS record
            if (sDEL_AFT_TRANS.equals("Y")) {
                //get deleted records
                sSQL = "select * from SYS_TRANS_UP_DELETE_BUF where TASK_KEY = " + sTASK_KEY + " order by REC_KEY desc";
                rset_Delete = stmt_Task.executeQuery(sSQL);
                while (rset_Delete.next()) {
                    String sREC_TABLE_DELETE = rset_Delete.getString("REC_TABLE");
                    String sMAIN_FLG_DELETE = rset_Delete.getString("MAIN_FLG");
                    String sREC_KEY_NEW_DELETE = rset_Delete.getString("REC_KEY_NEW");
                    // Y deletes every row that shares the MAIN_REC_KEY; any other flag deletes
                    // only the single row with that REC_KEY.
                    if (sMAIN_FLG_DELETE.equals("Y")) {
                        sSQL = "delete from " + sREC_TABLE_DELETE + " where MAIN_REC_KEY = " + sREC_KEY_NEW_DELETE;
                    } else {
                        sSQL = "delete from " + sREC_TABLE_DELETE + " where REC_KEY = " + sREC_KEY_NEW_DELETE;
                    }
                    cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
                }
            }

            //delete information
            sSQL = "delete from SYS_TRANS_UP_TASK_BUF where TASK_KEY = " + sTASK_KEY;
            // If this delete or the commit fails after the service already accepted the task, the
            // rollback keeps the task and the local records, and a later run will process the task
            // again.
            cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
            CGlobal.m_Conn_Trans.commit();
            return true;
        } catch (java.lang.Exception ex) {
            CGlobal.m_Conn_Trans.rollback();
            sMessage = "CUpload_Client.fUpload_Task() sTASK_KEY=" + sTASK_KEY + "\r\n" + ex.toString() + "\r\n" + sSQL;
            CLog.fLog(sMessage);
            throw ex;
        } finally {
            try {
                if (rset_Delete != null) {
                    rset_Delete.close();
                    rset_Delete = null;
                }
                if (rset_Task != null) {
                    rset_Task.close();
                    rset_Task = null;
                }
                if (crst_Task != null) {
                    crst_Task.close();
                    crst_Task = null;
                }

                if (rset_Group != null) {
                    rset_Group.close();
                    rset_Group = null;
                }
                if (crst_Group != null) {
                    crst_Group.close();
                    crst_Group = null;
                }

                if (rset_Record != null) {
                    rset_Record.close();
                    rset_Record = null;
                }
                if (crst_Record != null) {
                    crst_Record.close();
                    crst_Record = null;
                }

                if (stmt_Task != null) {
                    stmt_Task.close();
                    stmt_Task = null;
                }
                if (stmt_Group != null) {
                    stmt_Group.close();
                    stmt_Group = null;
                }
                if (stmt_Record != null) {
                    stmt_Record.close();
                    stmt_Record = null;
                }
            } catch (java.lang.Exception ex) {
            }
        }
    }

    /**
     * Upload the groups of a task one by one.
     *
     * @param sTASK_KEY TASK_KEY in SYS_TRANS_UP_TASK_BUF
     * @return Result
     * @throws java.lang.Exception Any errors
     */
    public boolean fUpload_Group(String sTASK_KEY) throws java.lang.Exception {
        Statement stmt = null;
        ResultSet rset = null;
        Statement stmt_Group = null;
        Statement stmt_Record = null;
        ResultSet rset_Group = null;
        CachedRowSet crst_Group = null;
        ResultSet rset_Record = null;
        CachedRowSet crst_Record = null;
        String sSQL = "";
        String sMessage = "";
        //For pack byte array
        ByteArrayOutputStream BOut = null;
        ZOutputStream ZOut = null;
        ObjectOutputStream OOut = null;
        try {
            CDatabase cdatabase = new CDatabase();
            stmt = CGlobal.m_Conn_Trans.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            stmt_Group = CGlobal.m_Conn_Trans.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            stmt_Record = CGlobal.m_Conn_Trans.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            sSQL = "select * from SYS_TRANS_UP_GROUP_BUF where TASK_KEY = " + sTASK_KEY;
            rset = stmt.executeQuery(sSQL);
            // This loop reads group keys on stmt while the per-group queries run on stmt_Group and
            // stmt_Record, so rset is not closed by those queries.
            while (rset.next()) {
                CGlobal.fSetTimestamp(1);
                String sGROUP_KEY = rset.getString("GROUP_KEY");
                sMessage = "Begin to upload TASK_KEY = " + sTASK_KEY + " GROUP_KEY = " + sGROUP_KEY;
                CLog.fLogDebug(sMessage);

                //Get group information
                sSQL = "select * from SYS_TRANS_UP_GROUP_BUF where GROUP_KEY = " + sGROUP_KEY;
                rset_Group = stmt_Group.executeQuery(sSQL);
                //Get record information
                sSQL = "select * from SYS_TRANS_UP_RECORD_BUF where GROUP_KEY = " + sGROUP_KEY;
                rset_Record = stmt_Record.executeQuery(sSQL);
                crst_Group = new CachedRowSetImpl();
                crst_Group.populate(rset_Group);
                crst_Record = new CachedRowSetImpl();
                crst_Record.populate(rset_Record);
                //Pack all information
                BOut = new ByteArrayOutputStream();
                ZOut = new ZOutputStream(BOut, 9);
                OOut = new ObjectOutputStream(ZOut);
                OOut.writeObject(crst_Group);
                OOut.writeObject(crst_Record);
                BOut.close();
                OOut.close();
                byte[] bOut = BOut.toByteArray();
                // The row sets and result sets are closed and nulled in every iteration, so
                // finally only handles those left open by an early return or an exception.
                crst_Group.close();
                crst_Group = null;
                crst_Record.close();
                crst_Record = null;
                rset_Group.close();
                rset_Group = null;
                rset_Record.close();
                rset_Record = null;

                //Call the transfer web service
                TransMsg transmsg = CGlobal.m_Port_Trans.fTransUploadGroup2(CGlobal.m_Password, CGlobal.m_DB_ID, CGlobal.m_SITE_NUM, bOut);
                // Groups sent earlier are already committed as deleted. A rejected group keeps its
                // row and stops the task, and fUpload then returns false without calling
                // fUpload_Task.
                if (!transmsg.mStatus.equals("Y")) {
                    CGlobal.m_Conn_Trans.rollback();
                    sMessage = "CUpload_Client.fUpload_Group() sTASK_KEY=" + sTASK_KEY + "\r\n"
                            + "sGROUP_KEY=" + sGROUP_KEY + "\r\n"
                            + transmsg.mMessage;
                    CLog.fLog(sMessage);
                    return false;
                }

                //delete group information
                sSQL = "delete from SYS_TRANS_UP_GROUP_BUF where GROUP_KEY = " + sGROUP_KEY;
                cdatabase.fExcuteSQLEX(CGlobal.m_Conn_Trans, sSQL);
                CGlobal.m_Conn_Trans.commit();
            }
            return true;
        } catch (java.lang.Exception ex) {
            // Only work not yet committed, from the current group, is undone; groups already
            // committed stay deleted.
            CGlobal.m_Conn_Trans.rollback();
            sMessage = "CUpload_Client.fUpload_Group() sTASK_KEY=" + sTASK_KEY + "\r\n" + ex.toString();
            CLog.fLog(sMessage);
            throw ex;
        } finally {
            try {
                if (rset != null) {
                    rset.close();
                    rset = null;
                }
                if (stmt != null) {
                    stmt.close();
                    stmt = null;
                }
                if (crst_Record != null) {
                    crst_Record.close();
                    crst_Record = null;
                }
                if (rset_Record != null) {
                    rset_Record.close();
                    rset_Record = null;
                }
                if (stmt_Record != null) {
                    stmt_Record.close();
                    stmt_Record = null;
                }
                if (crst_Group != null) {
                    crst_Group.close();
                    crst_Group = null;
                }
                if (rset_Group != null) {
                    rset_Group.close();
                    rset_Group = null;
                }
                if (stmt_Group != null) {
                    stmt_Group.close();
                    stmt_Group = null;
                }
            } catch (java.lang.Exception ex) {
            }
        }
    }

    /**
     * Standalone entry point: it opens the transfer connection, loads settings, sets up the web
     * service and runs one upload pass.
     */
    public static void main(String[] args) {
        try {
            CDatabase cdatabase = new CDatabase();
            // The connection is stored in CGlobal.m_Conn_Trans, the single connection every method
            // of this class reads from.
            CGlobal.m_Conn_Trans = cdatabase.fGetConnect("EPB");
            EPB_Trans_Client epb_trans_client = new EPB_Trans_Client();
            epb_trans_client.fGetSetting_Once();
            //Create web connection
            if (!CGlobal.fCreate_Trans_Webservice()) {
                String sMessage = "EPB_File_Home.fDownload_Home_File() invoke CGlobal.fCreate_Trans_Webservice() Error\r\n"
                        + CGlobal.m_TRANS_URL;
                CLog.fLogPatch(sMessage);
                return;
            }
            //Up load records
            CUpload_Client cupload = new CUpload_Client();
            // The boolean result is ignored here; failure details are only in the log written by
            // fUpload.
            cupload.fUpload();
        } catch (java.lang.Exception ex) {
            System.out.println(ex);
        }

    }
}
