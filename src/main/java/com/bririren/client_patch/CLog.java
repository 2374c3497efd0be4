/*
 * Static logging helpers for the patch client. fLog stamps a message with the current time, prints
 * it to the console and hands it to fLogToFile. fLogToFile appends it to a per-day file under
 * CGlobal.m_LOG_PATH. fLogDebug does the same only when CGlobal.m_DEBUG is set. fLogUpload stores
 * a message in the patch database through fLogToDB and then sends it through CGlobal.m_Port_Patch.
 * Each method catches its own exceptions and reports them on the console or through fLog.
 */
package com.bririren.client_patch;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CLog {

    public static void fLog(String sMessage_Input) {
        String sMessage = "";
        try {
            Date dCur = new Date();
            dCur.getTime();

            sMessage = dCur.toString() + " " + sMessage_Input + "\r\n";
            System.out.println(sMessage);

            fLogToFile(sMessage);

        } catch (Exception ex) {
            sMessage = "CLog.fLogDebug(): " + ex.toString();
            System.out.println(sMessage);
        }
    }

    public static void fLogDebug(String sMessage_Input) {
        String sMessage = "";
        try {
            Date dCur = new Date();
            dCur.getTime();

            // The debug check comes after the Date is built, so when debugging is off nothing is
            // printed or written.
            if (!CGlobal.m_DEBUG) {
                return;
            }

            sMessage = dCur.toString() + " " + sMessage_Input + "\r\n";
            System.out.println(sMessage);

            fLogToFile(sMessage);

        } catch (Exception ex) {
            sMessage = "CLog.fLogDebug(): " + ex.toString();
            System.out.println(sMessage);
        }
    }

    public static void fLogToFile(String sMessage_Input) {
        try {
            Date dCur = new Date();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

            dCur.getTime();

            // The yyyy-MM-dd pattern gives one file per calendar day, so all calls on the same day
            // append to the same file.
            String sFileName = "Patch" + format.format(dCur) + ".log";

            // The directory and file name are joined by plain concatenation, so m_LOG_PATH must
            // end with a separator.
            String sLog_File = CGlobal.m_LOG_PATH + sFileName;

            File uploadFilePath = new File(CGlobal.m_LOG_PATH);
            if (!uploadFilePath.exists()) {
                uploadFilePath.mkdirs();
            }

            // The FileWriter opens in append mode and is reopened and closed on every call, so
            // earlier lines are kept.
            PrintWriter logFile = new PrintWriter(new FileWriter(sLog_File, true), true);

            logFile.println(sMessage_Input);

            logFile.close();
        } catch (Exception ex) {
            System.out.println("CLog.fLogToFile(): " + ex.toString());
        }
    }

    public static void fLogUpload(String sMessage_Input) {
        String sMessage = "";
        try {
            // fLogToDB catches its own errors, so the remote send below still runs when the insert
            // fails.
            fLogToDB(sMessage_Input);

            CGlobal.m_Port_Patch.fTransMessage2(CGlobal.m_Password, CGlobal.m_DB_ID, CGlobal.m_SITE_NUM, "", sMessage_Input);

        } catch (Exception ex) {
            // A failed upload is recorded only on the console and in the file, not in the
            // database.
            sMessage = "CLog.fLogUpload(): " + ex.toString();
            fLog(sMessage);
        }
    }

    public static void fLogToDB(String sMessage_Input) {
        String sMessage = "";
        try {
            // Single quotes are doubled so the message stays one SQL literal, e.g. it's becomes
            // it''s.
            String sSQL = "insert into SYS_TRANS_MSG(MSG) values('" + sMessage_Input.replaceAll("'", "''") + "')";
            CDatabase cdatabase = new CDatabase();
            int iReturn = cdatabase.fExcuteSQL(CGlobal.m_Conn_Patch, sSQL);
            // The insert is committed only when exactly one row is reported; any other count logs
            // the driver message in debug mode and rolls back.
            if (iReturn == 1) {
                CGlobal.m_Conn_Patch.commit();
            } else {
                fLogDebug(cdatabase.sMessage);
                CGlobal.m_Conn_Patch.rollback();
            }

        } catch (Exception ex) {

            // Rollback failures are swallowed so the original exception is still logged.
            try {
                CGlobal.m_Conn_Patch.rollback();
            } catch (Exception exx) {
            }
            sMessage = "CLog.fLogToDB(): " + ex.toString();
            fLog(sMessage);
        }
    }

    public static void main(String args[]) {
        try {

            fLogToFile("aaaabbb");
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }
}
