/*
 * Starts the transfer service from its home and checks what the service logs, the patch version it
 * leaves and the port file it writes, then sends a trigger and waits for the transfer it sets off.
 * A second test runs the EPB_CLIENT_PATCH upgrade by itself and then writes rows into the patch
 * tables it leaves at version 2.
 */
package com.bririren.trans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.Shop;

import java.lang.Exception;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void startsFromItsHomeAndRunsATransferOnSend() throws Exception {
        try (Shop shop = new Shop()) {
            String log = shop.transCycle();
            assertTrue(log.contains("m_HOME=EPB"), log);
            // The transfer URL must name shop.port and the path that CenterServer publishes
            // EPBTRANSCenter under, or the cycle would reach no center.
            assertTrue(log.contains("m_TRANS_URL=http://127.0.0.1:" + shop.port + "/EPB_TRANS_EPB/EPB_TRANS?wsdl"), log);
            assertEquals("2", Shop.value("EPB_CLIENT_PATCH", "select VER_NUM from autopatch_version"));
            // The port file is looked for under the trans folder, not under the home folder.
            assertTrue(Files.exists(shop.trans.resolve("PORT.properties")));

            shop.send();
            log = shop.await("Trans", "End Transfer Timer", 2);
            assertTrue(log.contains("Trigger......"), log);
        }
    }

    @Test
    void upgradesAVersionOnePool() throws Exception {
        try (Shop shop = new Shop()) {
            // Both globals are set before the upgrade is called: the log folder under this test's
            // trans folder, and database type 0.
            CGlobal.m_LOG_PATH = shop.trans + "/log/";
            CGlobal.m_DB_TYPE = 0;
            CEPB_CLIENT_PATCH_Upgrade.fEPB_CLIENT_PATCH_Upgrade();
            assertEquals("2", Shop.value("EPB_CLIENT_PATCH", "select VER_NUM from autopatch_version"));
            // These inserts pass only if the upgrade left both patch tables with these columns.
            // The test has no assertion after them.
            Shop.sql("EPB_CLIENT_PATCH", "insert into AUTOPATCH_SMALL_PATCHS (VER_NUM, BIG_VER_NUM, SMALL_VER_NUM,"
                    + " CURR_VER_NUM) values (101, 1, 1, 101)");
            Shop.sql("EPB_CLIENT_PATCH", "insert into AUTOPATCH_PATCHS (VER_NUM, BIG_VER_NUM, CURR_VER_NUM) values (2, 2, 200)");
        }
    }
}
