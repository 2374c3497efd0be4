package com.bririren.trans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.Shop;

import java.lang.Exception;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The TRANS cycle, run by the service started from its home against the center stand-in. */
class TransCycleTest {

    /**
     * CONTENT strings below join their column values with this separator, so they split the same
     * way as the client's own data.
     */
    static final String SEP = CGlobal.m_Split2;

    /** A site that both sides know already, with its initial data done. */
    static void registered() throws Exception {
        // The same SITE_NUM and MAC_KEY on both sides let fTransSiteCheck5 find the site and match
        // the MAC. INIT_FLG 'Y' at the center keeps its answer off ID 2 ("init"), so it answers 1,
        // or 3 when work is pending.
        Shop.sql("EPB", "insert into SYS_SITE (SITE_NUM, MAC_KEY, INIT_FLG) values (1, 'MAC1', 'Y')");
        Shop.sql("EPB_CENTER", "insert into sys_site (SITE_NUM, DB_ID, MAC_KEY, INIT_FLG) values (1, 'EPB', 'MAC1', 'Y')");
    }

    /**
     * REC_KEY is the primary key and NAME is unique, so an incoming row can clash with a local one
     * on either column.
     */
    static final String POSLINE = "create table posline (REC_KEY numeric primary key, MAIN_REC_KEY numeric,"
            + " NAME varchar(32) unique, DOC_DATE timestamp)";

    @Test
    void aNewSiteGetsItsNumberAndTheCenterSettingsAndGoesOnline() throws Exception {
        try (Shop shop = new Shop()) {
            // A setting row that exists only at the center; the test expects row 5 to show up in
            // the site's EP_SYS_SETTING.
            Shop.sql("EPB_CENTER", "insert into EP_SYS_SETTING values (5, 'EPCLOUD_FILE_URL', 'files', 'http://127.0.0.1/files/')");
            // The site has no SYS_SITE row yet, so its number comes from fTransGetSiteNum2. That
            // call inserts a sys_site row and returns the generated SITE_NUM, which makes the
            // first center row the new site.
            shop.transCycle();
            List<String> site = Shop.rows("EPB_CENTER", "select SITE_NUM, MAC_KEY from sys_site").get(0);
            assertEquals(site, Shop.rows("EPB", "select SITE_NUM, MAC_KEY from SYS_SITE").get(0));
            assertTrue(Files.readString(shop.home.resolve("Information.xml")).contains("<SITE_NUM>" + site.get(0) + "</SITE_NUM>"));
            assertEquals("http://127.0.0.1/files/", Shop.value("EPB", "select SET_STRING from EP_SYS_SETTING where REC_KEY = 5"));
            assertEquals("Y", Shop.value("EPB", "select ONLINE_FLG from EP_VERSION"));
            assertEquals("Y", Shop.value("EPB_CENTER", "select INIT_FLG from sys_site"));
        }
    }

    @Test
    void aSiteTheCenterRejectsIsSetOfflineAndTheCycleEnds() throws Exception {
        try (Shop shop = new Shop()) {
            // Site 9 is known only on the site. The center has no sys_site row for it, so
            // fTransSiteCheck5 answers ID -2 with "no site 9". The cycle is expected to stop
            // before any upload and to set ONLINE_FLG back to N.
            Shop.sql("EPB", "insert into SYS_SITE (SITE_NUM, MAC_KEY, INIT_FLG) values (9, 'MAC9', 'Y')");
            Shop.sql("EPB", "update EP_VERSION set ONLINE_FLG = 'Y'");
            String log = shop.transCycle();
            assertEquals("N", Shop.value("EPB", "select ONLINE_FLG from EP_VERSION"));
            assertFalse(log.contains("Begin to upload data"), log);
            assertTrue(Shop.value("EPB_CENTER", "select MSG from SYS_TRANS_MESSAGE").contains("SITE_NUM = 9"));
        }
    }

    @Test
    void aNewSitePullsTheInitialTablesPastOneThousandRows() throws Exception {
        try (Shop shop = new Shop()) {
            // INIT_TBL 'Y' marks POSMAS as an initial table. fTransInitZipRst sends it in pages of
            // at most 1000 rows by REC_KEY, and each call after the first asks for keys above the
            // last one.
            Shop.sql("EPB_CENTER", "insert into ep_syn_table (TABLE_NAME, PRIORITY_NO, INIT_TBL) values ('POSMAS', 1, 'Y')");
            // 1500 rows need two pages: keys 1 to 1000, then "where REC_KEY > 1000" for keys 1001
            // to 1500.
            Shop.sql("EPB_CENTER", "insert into posmas select n, 'T' || n from generate_series(1, 1500) n");
            // A count of 1500 with minimum key 1 shows that this stale local row was dropped, so
            // the table was replaced rather than merged.
            Shop.sql("EPB", "insert into posmas values (-5, 'stale')");
            shop.transCycle();
            assertEquals(List.of("1500", "1", "1500", "T1500"), Shop.rows("EPB",
                    "select count(*), min(REC_KEY), max(REC_KEY), max(TIME_STAMP) filter (where REC_KEY = 1500) from posmas").get(0));
            assertEquals("0", Shop.value("EPB", "select count(*) from SYS_SYN_TABLE"));
        }
    }

    @Test
    void aTableQueuedForTheSiteIsPulledAndRemovedAtTheCenter() throws Exception {
        try (Shop shop = new Shop()) {
            registered();
            // Two center rows that the site should end up with.
            Shop.sql("EPB_CENTER", "insert into posmas values (1, 'a'), (2, 'b')");
            // Queued for sites 1 and 2. The site 1 row also makes fTransSiteCheck5 find pending
            // work and answer 3. Only that row should go, which leaves the site 2 row alone at the
            // center.
            Shop.sql("EPB_CENTER", "insert into SYS_SYN_TABLE (SITE_NUM, TABLE_NAME) values (1, 'POSMAS'), (2, 'POSMAS')");
            shop.transCycle();
            assertEquals("2", Shop.value("EPB", "select count(*) from posmas"));
            assertEquals(List.of(List.of("2")), Shop.rows("EPB_CENTER", "select SITE_NUM from SYS_SYN_TABLE"));
        }
    }

    @Test
    void tasksOfRecordsAreAppliedInTurn() throws Exception {
        try (Shop shop = new Shop()) {
            registered();
            Shop.sql("EPB", POSLINE);
            Shop.sql("EPB", "insert into posmas values (11, 'gone')");
            Shop.sql("EPB", "insert into posline values (1, 20, 'old1', null), (2, 20, 'old2', null), (5, 21, 'kept', null)");
            // Two 'M' tasks. fTransDeleteGetTaskB hands out one undone task per call, ordered by
            // PRIORITY_NO and then TASK_KEY, so 100 runs before 101. Each call marks the key it is
            // given as done, which is how both tasks end with DONE_FLG 'Y'.
            Shop.sql("EPB_CENTER", "insert into SYS_TRANS_TASK (TASK_KEY, SITE_NUM, TASK_TYPE, PRIORITY_NO) values (100, 1, 'M', 1), (101, 1, 'M', 2)");
            String head = "N,N,MAIN_REC_KEY,C,N,NAME,D,N,DOC_DATE";
            String sql = "insert into SYS_TRANS_RECORD (TASK_KEY, TASK_ID, TYPE, REC_TABLE, REC_KEY, CONTENT, UNQ_COL) values (?, ?, ?, ?, ?, ?, ?)";
            // The S record runs its CONTENT as SQL, which adds posmas row 10.
            Shop.sql("EPB_CENTER", sql, 100, 1, "S", null, null, "insert into posmas values (10, 'S')", null);
            // The D record deletes posmas row 11 by its key.
            Shop.sql("EPB_CENTER", sql, 100, 2, "D", "posmas", 11, null, null);
            // The M record with key 20 must remove the posline rows whose MAIN_REC_KEY is 20 (keys
            // 1 and 2), because neither key is in the expected result.
            Shop.sql("EPB_CENTER", sql, 100, 3, "M", "posline", 20, null, null);
            Shop.sql("EPB_CENTER", sql, 101, 4, "H", "posline", null, head, "C,N,NAME");
            // The quote in the value and in UNQ_COL must come through unchanged as "it's".
            Shop.sql("EPB_CENTER", sql, 101, 5, "I", "posline", 30, "22" + SEP + "it's" + SEP + "2026-01-02 03:04:05", "it's");
            // The key 31 is not on the site, yet the row must exist after this U record. The
            // backslash must survive, and the empty last field leaves DOC_DATE null.
            Shop.sql("EPB_CENTER", sql, 101, 6, "U", "posline", 31, "22" + SEP + "b\\c" + SEP + "", "b\\c");
            // Key 32 reuses the NAME 'kept' of local row 5. The expected rows have no key 5, so
            // the row holding the unique value gives way to the new one.
            Shop.sql("EPB_CENTER", sql, 101, 7, "I", "posline", 32, "23" + SEP + "kept" + SEP + "", "kept");
            shop.transCycle();
            // Row 11 is gone and row 10 is there, the results of the D and S records.
            assertEquals(List.of(List.of("10", "S")), Shop.rows("EPB", "select * from posmas"));
            assertEquals(List.of(List.of("30", "22", "it's", "2026-01-02 03:04:05"), Arrays.asList("31", "22", "b\\c", null),
                    Arrays.asList("32", "23", "kept", null)), Shop.rows("EPB", "select * from posline order by REC_KEY"));
            assertEquals("2", Shop.value("EPB_CENTER", "select count(*) from SYS_TRANS_TASK where DONE_FLG = 'Y'"));
        }
    }

    @Test
    void tasksOfTokensRunSqlAndSaveRowsOfTheCenter() throws Exception {
        try (Shop shop = new Shop()) {
            registered();
            for (String db : new String[] { "EPB", "EPB_CENTER" }) {
                Shop.sql(db, POSLINE);
                Shop.sql(db, "insert into posmas values (40, 'old'), (41, 'old')");
                Shop.sql(db, "insert into posline values (7, 1, 'same', null)");
            }
            Shop.sql("EPB_CENTER", "update posmas set TIME_STAMP = 'center' where REC_KEY = 41");
            // At the center, row 7 becomes key 8 with a date, and row 9 is added. Key 8 has the
            // same NAME as the site's row 7.
            Shop.sql("EPB_CENTER", "update posline set REC_KEY = 8, DOC_DATE = '2026-05-06' where REC_KEY = 7");
            Shop.sql("EPB_CENTER", "insert into posline values (9, 1, 'new', null)");
            // With TASK_TYPE 'S', fTransDeleteGetTaskB sends the tokens in SEQ_NO order. Each type
            // is followed by a table name and a row set for R and X, and by the CONTENT otherwise,
            // and the stream ends with "E".
            Shop.sql("EPB_CENTER", "insert into SYS_TRANS_TASK (TASK_KEY, SITE_NUM, TASK_TYPE) values (200, 1, 'S')");
            String sql = "insert into SYS_TRANS_TOKEN (TASK_KEY, SEQ_NO, TYPE, TABLE_NAME, CONTENT) values (200, ?, ?, ?, ?)";
            Shop.sql("EPB_CENTER", sql, 1, "Q", null, "C,N,NAME");
            Shop.sql("EPB_CENTER", sql, 2, "S", null, "update posmas set TIME_STAMP = 'S' where REC_KEY = 40");
            // R sends the whole center posline. The site ends with keys 8 and 9 only, so its row
            // 7, which clashes on NAME with key 8, is not kept.
            Shop.sql("EPB_CENTER", sql, 3, "R", "posline", "select * from posline");
            // X sends only center row 41. It takes TIME_STAMP 'center', while row 40 keeps the 'S'
            // from the token before it.
            Shop.sql("EPB_CENTER", sql, 4, "X", "posmas", "select * from posmas where REC_KEY = 41");
            shop.transCycle();
            assertEquals(List.of(List.of("40", "S"), List.of("41", "center")), Shop.rows("EPB", "select * from posmas order by 1"));
            assertEquals(List.of(List.of("8", "same", "2026-05-06 00:00:00"), Arrays.asList("9", "new", null)),
                    Shop.rows("EPB", "select REC_KEY, NAME, DOC_DATE from posline order by 1"));
        }
    }

    @Test
    void aTaskThatMayNotRepeatIsAppliedOnce() throws Exception {
        try (Shop shop = new Shop()) {
            registered();
            Shop.sql("EPB", "insert into posmas values (50, '')");
            // REPEAT_FLG 'N' marks the task as one the site may apply only once.
            Shop.sql("EPB_CENTER", "insert into SYS_TRANS_TASK (TASK_KEY, SITE_NUM, REPEAT_FLG) values (300, 1, 'N')");
            Shop.sql("EPB_CENTER", "insert into SYS_TRANS_RECORD (TASK_KEY, TYPE, CONTENT) values"
                    + " (300, 'S', 'update posmas set TIME_STAMP = TIME_STAMP || ''x'' where REC_KEY = 50')");
            shop.transCycle();
            // The center marks the task undone again, so the next send gets it again. A TIME_STAMP
            // of "x" rather than "xx" shows the site skipped the second run, yet the task is
            // marked done again.
            Shop.sql("EPB_CENTER", "update SYS_TRANS_TASK set DONE_FLG = 'N'");
            shop.send();
            shop.await("Trans", "End Transfer Timer", 2);
            assertEquals("x", Shop.value("EPB", "select TIME_STAMP from posmas"));
            assertEquals("Y", Shop.value("EPB_CENTER", "select DONE_FLG from SYS_TRANS_TASK"));
        }
    }

    @Test
    void aFailingStatementRollsTheTaskBackAndIsReported() throws Exception {
        try (Shop shop = new Shop()) {
            registered();
            Shop.sql("EPB_CENTER", "insert into SYS_TRANS_TASK (TASK_KEY, SITE_NUM) values (400, 1)");
            // The first statement succeeds on its own. A count of 0 afterwards shows it was rolled
            // back together with the failing second one, and the error text has to reach the
            // center as a message.
            Shop.sql("EPB_CENTER", "insert into SYS_TRANS_RECORD (TASK_KEY, TYPE, CONTENT) values"
                    + " (400, 'S', 'insert into posmas values (60, ''a'')'), (400, 'S', 'insert into no_such_table values (1)')");
            shop.transCycle();
            assertEquals("0", Shop.value("EPB", "select count(*) from posmas"));
            assertEquals("N", Shop.value("EPB_CENTER", "select DONE_FLG from SYS_TRANS_TASK"));
            assertTrue(Shop.value("EPB_CENTER", "select string_agg(MSG, ' ') from SYS_TRANS_MESSAGE").contains("no_such_table"));

            // Only token task 401 is left at the center. Its R token would load row 61, but the S
            // token after it fails.
            Shop.sql("EPB_CENTER", "delete from SYS_TRANS_TASK");
            Shop.sql("EPB_CENTER", "insert into posmas values (61, 'r')");
            Shop.sql("EPB_CENTER", "insert into SYS_TRANS_TASK (TASK_KEY, SITE_NUM, TASK_TYPE, REPEAT_FLG) values (401, 1, 'S', 'N')");
            String sql = "insert into SYS_TRANS_TOKEN (TASK_KEY, SEQ_NO, TYPE, TABLE_NAME, CONTENT) values (401, ?, ?, ?, ?)";
            Shop.sql("EPB_CENTER", sql, 1, "R", "posmas", "select * from posmas");
            // After the failure, posmas stays empty and no history row is kept for the sent task.
            Shop.sql("EPB_CENTER", sql, 2, "S", null, "insert into no_such_table values (1)");
            shop.send();
            shop.await("Trans", "End Transfer Timer", 2);
            assertEquals("0", Shop.value("EPB", "select count(*) from posmas"));
            assertEquals("0", Shop.value("EPB", "select count(*) from SYS_TRANS_SEND_TASK_HIS"));
        }
    }

    @Test
    void queuedRowsGetCenterKeysAndAreUploadedInGroups() throws Exception {
        try (Shop shop = new Shop()) {
            registered();
            Shop.sql("EPB", POSLINE);
            // The float and boolean columns take their defaults in all 300 rows.
            Shop.sql("EPB", "alter table posline add PRICE float8 default 1.5, add PAID boolean default true");
            // Key -1 is a local key that the queue rows name as REC_KEY_OLD. The cycle has to
            // replace it with a key from fGetManyRECKEYZIP, which draws on REC_KEY_SEQ at the
            // center.
            Shop.sql("EPB", "insert into posmas values (-1, 'n\\ew')");
            Shop.sql("EPB", "insert into posline select n, 77, 'n' || n, null from generate_series(1, 300) n");
            Shop.sql("EPB", "insert into SYS_TRANS_QUEUE_MAS (REC_KEY, STATUS, REC_TABLE, REC_KEY_OLD, DEL_AFT_TRANS)"
                    + " values (1, 'A', 'POSMAS', -1, 'N'), (2, 'A', 'POSLINE', 77, 'N')");
            Shop.sql("EPB", "insert into SYS_TRANS_QUEUE_DTL (MAS_REC_KEY, REC_KEY, REC_TABLE, REC_KEY_OLD) values (1, 1, 'posmas', -1)");
            Shop.sql("EPB", "insert into SYS_TRANS_QUEUE_DATA (MAS_REC_KEY, REC_KEY, REC_TABLE, MAIN_FLG, REC_KEY_OLD)"
                    + " values (1, 1, 'posmas', 'N', -1), (2, 2, 'posline', 'Y', 77)");
            shop.transCycle();
            String key = Shop.value("EPB", "select REC_KEY from posmas");
            assertTrue(Long.parseLong(key) >= 1000000, key);
            assertEquals("UPLOADED", Shop.value("EPB", "select TIME_STAMP from posmas"));
            // The uploaded CONTENT is the new key, SEP and the TIME_STAMP, with its backslash
            // unchanged.
            assertEquals(List.of(List.of("I", "POSMAS", key, key + SEP + "n\\ew")), Shop.rows("EPB_CENTER",
                    "select TYPE, REC_TABLE, REC_KEY, CONTENT from SYS_TRANS_UP_RECORD where TYPE = 'I' and REC_TABLE = 'POSMAS'"));
            assertEquals(List.of("300", "2"), Shop.rows("EPB_CENTER", "select count(*) filter (where TYPE = 'I'),"
                    + " count(distinct GROUP_KEY) from SYS_TRANS_UP_RECORD where REC_TABLE = 'POSLINE'").get(0));
            // Once the upload ends, every queue and upload buffer table on the site must be empty.
            for (String table : new String[] { "QUEUE_MAS", "QUEUE_DTL", "QUEUE_DATA", "UP_TASK_BUF", "UP_GROUP_BUF", "UP_RECORD_BUF" }) {
                assertEquals("0", Shop.value("EPB", "select count(*) from SYS_TRANS_" + table), table);
            }
            assertEquals("2", Shop.value("EPB", "select count(*) from SYS_TRANS_QUEUE_MAS_HIS"));
            assertEquals("304", Shop.value("EPB", "select count(*) from SYS_TRANS_UP_RECORD_HIS"));
        }
    }

    @Test
    void aSystemTaskRunsOnceAndItsResultReachesTheCenter() throws Exception {
        try (Shop shop = new Shop()) {
            registered();
            Shop.sql("EPB", "insert into posmas values (70, '')");
            // The site already holds a result for task 8, so task 8's update must not run.
            // TIME_STAMP becomes "y" from task 7 only.
            Shop.sql("EPB", "insert into SYS_TASK_DTL_HIS (TASK_KEY, TASK_ID, SITE_NUM, RESULT) values (8, 8, 1, 'OK')");
            Shop.sql("EPB_CENTER", "insert into SYS_TASK (TASK_ID, SITE_NUM, SQL_POSTGRESQL) values"
                    + " (7, 1, 'update posmas set TIME_STAMP = TIME_STAMP || ''y'''), (8, 1, 'update posmas set TIME_STAMP = ''again''')");
            shop.transCycle();
            assertEquals("y", Shop.value("EPB", "select TIME_STAMP from posmas"));
            // fGetSYSTASK gives the lowest TASK_ID that has no SYS_TASK_RESULT row. Task 8
            // therefore comes up after task 7 reports, and its OK comes from the site's history
            // row rather than from a run.
            assertEquals(List.of(List.of("7", "OK"), List.of("8", "OK")), Shop.rows("EPB_CENTER",
                    "select TASK_ID, RESULT from SYS_TASK_RESULT order by 1"));
        }
    }

    @Test
    void transferHistoryOlderThanTenDaysIsPurged() throws Exception {
        try (Shop shop = new Shop()) {
            registered();
            // Each master table gets one row 11 days old and one from now. The purge must drop the
            // old master and its child row, and keep key 2 with its child.
            Shop.sql("EPB", "insert into SYS_TRANS_QUEUE_MAS_HIS (REC_KEY, CREATE_TIME) values (1, now() - interval '11 day'), (2, now())");
            Shop.sql("EPB", "insert into SYS_TRANS_QUEUE_DTL_HIS (MAS_REC_KEY, REC_KEY) values (1, 1), (2, 2)");
            Shop.sql("EPB", "insert into SYS_TRANS_UP_TASK_HIS (TASK_KEY, CREATE_TIME) values (1, now() - interval '11 day'), (2, now())");
            Shop.sql("EPB", "insert into SYS_TRANS_UP_RECORD_HIS (TASK_KEY, TASK_ID) values (1, 1), (2, 2)");
            shop.transCycle();
            for (String table : new String[] { "QUEUE_MAS_HIS", "QUEUE_DTL_HIS", "UP_TASK_HIS", "UP_RECORD_HIS" }) {
                assertEquals("1", Shop.value("EPB", "select count(*) from SYS_TRANS_" + table), table);
            }
            assertEquals("2", Shop.value("EPB", "select max(REC_KEY) from SYS_TRANS_QUEUE_MAS_HIS"));
        }
    }
}
