/*
 * Tests the patch cycle of the service and the standalone patcher. Each test builds patch folders
 * with `patch()` and packs them with `zip()`, then seeds the home, pool and center databases
 * through `Shop`. It then starts the service, or runs the patcher's main class, and checks the
 * files, database rows and log text left behind. Every `Shop` is opened in try-with-resources, so
 * the service is stopped and the temporary base folder is deleted even when an assertion fails.
 * Tests that start the service twice await a second "End File Timer", because the log folder
 * survives `stop()` and `await` counts matches across both runs.
 */
package com.bririren.patch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.Shop;
import com.bririren.trans.CEPB_CLIENT_PATCH_Upgrade;
import com.bririren.trans.CGlobal;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermission;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;

/** The PATCH cycle and the patcher, run from the home against the center stand-in. */
class PatchCycleTest {

    /**
     * Lays out patch n below pool as CLIENT_PATCHn/ with the files given (path: text) and a
     * Patch.xml that counts its folders and files, the count of files off by `skew`.
     */
    static Path patch(Path pool, int n, Map<String, String> files, int skew) throws Exception {
        Path dir = Files.createDirectories(pool.resolve("CLIENT_PATCH" + n));
        for (Map.Entry<String, String> file : files.entrySet()) {
            Files.createDirectories(dir.resolve(file.getKey()).getParent());
            Files.writeString(dir.resolve(file.getKey()), file.getValue());
        }
        long dirs;
        long count;
        try (Stream<Path> paths = Files.walk(dir)) {
            // `Files.walk` includes `dir` itself, so one is subtracted; for PATCH2 this leaves
            // PATCH, HOME, HOME/Shell, TRANS and SCRIPT, which gives 5.
            dirs = paths.filter(Files::isDirectory).count() - 1;
        }
        try (Stream<Path> paths = Files.walk(dir)) {
            // The walk runs before Patch.xml exists, so one is added to count it; PATCH2's 4 files
            // give 5, and a skew of 1 writes 6.
            count = paths.filter(Files::isRegularFile).count() + 1;
        }
        Files.writeString(dir.resolve("Patch.xml"), "<PATCH><DIRECTORY_QTY>" + dirs + "</DIRECTORY_QTY><FILE_QTY>"
                + (count + skew) + "</FILE_QTY></PATCH>");
        return dir;
    }

    /** Zips the folder (its own name first in every entry) to the file. */
    static void zip(Path dir, Path file) throws Exception {
        // Target folders such as EPB_PATCHS under the center's files may not exist yet.
        Files.createDirectories(file.getParent());
        try (OutputStream out = Files.newOutputStream(file); ZipOutputStream zip = new ZipOutputStream(out);
                Stream<Path> paths = Files.walk(dir)) {
            // Casting the stream to an `Iterable` lets `Files.copy` throw its checked
            // `IOException` out of the method, which a `forEach` lambda could not do.
            for (Path path : (Iterable<Path>) paths::iterator) {
                // Relativizing against the parent keeps the folder name as the first segment, e.g.
                // CLIENT_PATCH2/HOME/Shell/new.txt, and the replace keeps separators as '/' on any
                // platform.
                String name = dir.getParent().relativize(path).toString().replace('\\', '/');
                // A trailing '/' marks a directory entry in the zip format; only regular files get
                // content copied in.
                zip.putNextEntry(new ZipEntry(Files.isDirectory(path) ? name + "/" : name));
                if (Files.isRegularFile(path)) {
                    Files.copy(path, zip);
                }
                zip.closeEntry();
            }
        }
    }

    /**
     * Each top-level group is checked in a different place by the tests: PATCH under home/Patch,
     * HOME under the home, TRANS under Trans, and the SCRIPT SQL through the EPB version row it
     * sets.
     */
    static final Map<String, String> PATCH2 = Map.of("PATCH/Patch2.txt", "patch procedure",
            "HOME/Shell/new.txt", "home file", "TRANS/t.txt", "trans file",
            "SCRIPT/CLIENT_PATCH2.SQL", "update EP_VERSION set EP_VER_NUM = 2, CURR_VER_NUM = 200;\n");

    /** The site known on both sides, the center one version ahead with patch 2 ready. */
    static Shop shopWithPatch2(int skew) throws Exception {
        Shop shop = new Shop();
        // The same site number and MAC key go on both sides.
        Shop.sql("EPB", "insert into SYS_SITE (SITE_NUM, MAC_KEY, INIT_FLG) values (1, 'MAC1', 'Y')");
        Shop.sql("EPB_CENTER", "insert into sys_site (SITE_NUM, DB_ID, MAC_KEY, INIT_FLG) values (1, 'EPB', 'MAC1', 'Y')");
        // The center then reports version 2, with patch 2 listed and its zip served from
        // EPB_PATCHS.
        Shop.sql("EPB_CENTER", "update EP_VERSION set EP_VER_NUM = 2, CURR_VER_NUM = 200, EP_VERSION = '2.0'");
        Shop.sql("EPB_CENTER", "insert into AUTOPATCH_PATCHS values (2, 'Version2')");
        // The source folder is made under base, so `close()` removes it, and outside PATCH_POOL,
        // so the pool starts empty.
        Path dir = patch(Files.createTempDirectory(shop.base, "made"), 2, PATCH2, skew);
        zip(dir, shop.files.resolve("EPB_PATCHS/CLIENT_PATCH2.zip"));
        return shop;
    }

    @Test
    void aNewerPatchIsDownloadedIntoThePoolAndTheServiceStopsForTheUpgrade() throws Exception {
        try (Shop shop = shopWithPatch2(0)) {
            shop.start();
            // The service is expected to exit by itself within 60 s; the File log is the failure
            // message.
            assertTrue(shop.service().waitFor(60, TimeUnit.SECONDS), shop.log("File"));
            assertTrue(Files.isRegularFile(shop.base.resolve("PATCH_POOL/CLIENT_PATCH2.zip")));
            // Besides keeping the zip, the pool holds the unpacked folder.
            assertEquals("home file", Files.readString(shop.base.resolve("PATCH_POOL/CLIENT_PATCH2/HOME/Shell/new.txt")));
            assertEquals(List.of(List.of("2")), Shop.rows("EPB_CLIENT_PATCH", "select VER_NUM from AUTOPATCH_PATCHS"));
            assertEquals("patch procedure", Files.readString(shop.home.resolve("Patch/Patch2.txt")));
            // The copied file must not be writable by others.
            assertFalse(Files.getPosixFilePermissions(shop.home.resolve("Patch/Patch2.txt")).contains(PosixFilePermission.OTHERS_WRITE));
            assertEquals("A", Shop.value("EPB", "select STATUS_FLG from SYS_HOTPATCH where REC_KEY = 2"));
        }
    }

    @Test
    void aPatchWhoseCountsDoNotMatchIsRemovedAndNotRecorded() throws Exception {
        // Skew 1 makes FILE_QTY one more than the real file count, so the download check must
        // fail.
        try (Shop shop = shopWithPatch2(1)) {
            shop.start();
            String log = shop.await("File", "End File Timer", 1);
            assertTrue(log.contains("fCheckDownloadFile() incorrect"), log);
            assertFalse(Files.exists(shop.base.resolve("PATCH_POOL/CLIENT_PATCH2.zip")));
            // The zip must be gone from both PATCH_TEMP and the pool, and no patch row is added.
            assertFalse(Files.exists(shop.home.resolve("PATCH_TEMP/CLIENT_PATCH2.zip")));
            assertEquals("0", Shop.value("EPB_CLIENT_PATCH", "select count(*) from AUTOPATCH_PATCHS"));
        }
    }

    /** The site known on both sides at the same version as the center. */
    static Shop shop() throws Exception {
        Shop shop = new Shop();
        Files.createDirectories(shop.home.resolve("Shell"));
        Shop.sql("EPB", "insert into SYS_SITE (SITE_NUM, MAC_KEY, INIT_FLG) values (1, 'MAC1', 'Y')");
        Shop.sql("EPB_CENTER", "insert into sys_site (SITE_NUM, DB_ID, MAC_KEY, INIT_FLG) values (1, 'EPB', 'MAC1', 'Y')");
        return shop;
    }

    @Test
    void newerHomeFilesArePlacedByTheirPathAndNothingNewerIsNotFetched() throws Exception {
        try (Shop shop = shop()) {
            Path folder = shop.files.resolve("EPB_TRANS_EPB/HOME_FILE/NORMAL");
            Files.createDirectories(folder.resolve("Shell/lang"));
            Files.writeString(folder.resolve("Shell/lang/a.properties"), "a=1");
            // `patch()` is used here only to build a folder. The 9 just names it CLIENT_PATCH9, so
            // the zip's entries start with that name.
            Path made = patch(Files.createTempDirectory(shop.base, "made"), 9, Map.of("b.txt", "zipped"), 0);
            zip(made.resolve("b.txt").getParent(), folder.resolve("Data/Data.zip"));
            // The third column differs between the rows: the 'N' file is expected copied by its
            // path, the 'Y' zip unpacked into the home.
            Shop.sql("EPB_CENTER", "insert into SYS_HOME_FILE values ('HOME_FILE/NORMAL/Shell/lang/a.properties', 1, 'N', 'OLD'),"
                    + " ('HOME_FILE/NORMAL/Data/Data.zip', 2, 'Y', 'OLD')");
            shop.start();
            shop.await("File", "End File Timer", 1);
            assertEquals("a=1", Files.readString(shop.home.resolve("Shell/lang/a.properties")));
            assertEquals("zipped", Files.readString(shop.home.resolve("CLIENT_PATCH9/b.txt")));
            // After the first cycle, the recorded version is 2, the higher of the two rows.
            assertEquals("2", Shop.value("EPB", "select FILE_VER_NUM from SYS_HOME_FILE_STATUS where REC_KEY = 1"));

            shop.stop();
            // Deleting the placed file before a restart shows it is not fetched again once its
            // version is recorded.
            Files.delete(shop.home.resolve("Shell/lang/a.properties"));
            shop.start();
            String log = shop.await("File", "End File Timer", 2);
            assertTrue(log.contains("No need patch and download,return"), log);
            assertFalse(Files.exists(shop.home.resolve("Shell/lang/a.properties")));
        }
    }

    @Test
    void poolPatchesUpToTheHomesVersionAreMergedIntoTheModelAndNotDownloadedAgain() throws Exception {
        try (Shop shop = shop()) {
            // Home and center both stand at version 2, and both know patches 2 and 3.
            Shop.sql("EPB", "update EP_VERSION set EP_VER_NUM = 2, CURR_VER_NUM = 200");
            Shop.sql("EPB_CENTER", "update EP_VERSION set EP_VER_NUM = 2, CURR_VER_NUM = 200");
            Shop.sql("EPB_CENTER", "insert into AUTOPATCH_PATCHS values (2, 'Version2'), (3, 'Version3')");
            Shop.sql("EPB_CLIENT_PATCH", "insert into AUTOPATCH_PATCHS values (2, 'Version2'), (3, 'Version3')");
            Path pool = shop.base.resolve("PATCH_POOL");
            // Patch 2 is in the pool as both a folder and a zip; patch 3 only as a folder.
            zip(patch(pool, 2, PATCH2, 0), pool.resolve("CLIENT_PATCH2.zip"));
            patch(pool, 3, Map.of("HOME/three.txt", "3"), 0);
            Shop.sql("EPB_CENTER", "insert into SYS_HOME_FILE values ('HOME_FILE/NORMAL/none.txt', 1, 'N', 'OLD')");
            Files.createDirectories(shop.files.resolve("EPB_TRANS_EPB/HOME_FILE/NORMAL"));
            Files.writeString(shop.files.resolve("EPB_TRANS_EPB/HOME_FILE/NORMAL/none.txt"), "");
            shop.start();
            shop.await("File", "End File Timer", 1);
            // Patch 2's HOME, TRANS and PATCH groups are expected in MODEL as Shell, Trans and
            // Patch. Both forms of patch 2 leave the pool, while patch 3 stays.
            assertEquals("home file", Files.readString(shop.base.resolve("MODEL/Shell/new.txt")));
            assertEquals("trans file", Files.readString(shop.base.resolve("MODEL/Trans/t.txt")));
            assertEquals("patch procedure", Files.readString(shop.base.resolve("MODEL/Patch/Patch2.txt")));
            assertFalse(Files.exists(pool.resolve("CLIENT_PATCH2")));
            assertFalse(Files.exists(pool.resolve("CLIENT_PATCH2.zip")));
            assertTrue(Files.exists(pool.resolve("CLIENT_PATCH3/HOME/three.txt")));

            shop.stop();
            shop.start();
            String log = shop.await("File", "End File Timer", 2);
            assertTrue(log.contains("No need patch and download,return"), log);
            // On the second run, the zip must not have been downloaded back into the pool.
            assertFalse(Files.exists(pool.resolve("CLIENT_PATCH2.zip")));
        }
    }

    @Test
    void thePatcherAppliesThePoolPatchesAboveTheHomesVersion() throws Exception {
        try (Shop shop = shopWithPatch2(0)) {
            Path pool = shop.base.resolve("PATCH_POOL");
            Map<String, String> files = new HashMap<String, String>(PATCH2);
            // A BASE group is added, so the patcher also writes Version.xml into the base folder.
            files.put("BASE/Version.xml", "<V><VER_NUM>2</VER_NUM></V>");
            patch(pool, 2, files, 0);
            // The patcher runs as a separate JVM from the jar in Trans; `run` fails if it takes
            // more than 120 s.
            shop.run("com.bririren.client_patch.CPatch");
            assertEquals("home file", Files.readString(shop.home.resolve("Shell/new.txt")));
            assertFalse(Files.getPosixFilePermissions(shop.home.resolve("Shell/new.txt")).contains(PosixFilePermission.OTHERS_WRITE));
            assertEquals("trans file", Files.readString(shop.trans.resolve("t.txt")));
            assertTrue(Files.exists(shop.base.resolve("Version.xml")));
            assertEquals(List.of("2", "200"), Shop.rows("EPB", "select EP_VER_NUM, CURR_VER_NUM from EP_VERSION").get(0));
            // One notice row is expected, with the message id and title shown.
            assertEquals(List.of(List.of("PATCHSUCCESS", "Patch Success to 2.0")), Shop.rows("EPB", "select MSG_ID, MSG_TITLE from EP_NOTIFY"));
            assertEquals("N", Shop.value("EPB", "select STATUS_FLG from SYS_HOTPATCH where REC_KEY = 2"));

            Shop.sql("EPB", "delete from EP_NOTIFY");
            Files.delete(shop.home.resolve("Shell/new.txt"));
            // The second run finds the home already at version 2. The deleted file is not put back
            // and no new notice is written.
            shop.run("com.bririren.client_patch.CPatch");
            assertFalse(Files.exists(shop.home.resolve("Shell/new.txt")));
            assertEquals("0", Shop.value("EPB", "select count(*) from EP_NOTIFY"));
        }
    }

    @Test
    void aCommandThatWritesMuchToItsErrorStreamIsWaitedForToItsEnd() throws Exception {
        Path dir = Files.createTempDirectory("run");
        // The script writes 1,000,000 bytes to stderr before it touches "ended". The test passes
        // only if `fRunAppWait` returns within 30 s and the script reached its last line.
        Path script = Files.writeString(dir.resolve("noisy.sh"),
                "#!/bin/sh\nhead -c 1000000 /dev/zero >&2\ntouch " + dir.resolve("ended") + "\n");
        script.toFile().setExecutable(true);
        // `assertTimeoutPreemptively` runs the call on another thread and abandons it after 30 s,
        // so a blocked call fails the test instead of hanging it.
        assertTimeoutPreemptively(Duration.ofSeconds(30), () -> CRunCMD.fRunAppWait(script.toString()));
        assertTrue(Files.exists(dir.resolve("ended")));
    }

    @Test
    void thePatcherAppliesASmallPatchFromTheFolderOfItsNumber() throws Exception {
        try (Shop shop = shop()) {
            // This test runs the pool upgrade in this JVM, so its log path is pointed at the
            // shop's Trans/log.
            CGlobal.m_LOG_PATH = shop.trans + "/log/";
            // This upgrade runs before the insert into AUTOPATCH_SMALL_PATCHS below.
            CEPB_CLIENT_PATCH_Upgrade.fEPB_CLIENT_PATCH_Upgrade();
            Shop.sql("EPB", "update EP_VERSION set EP_VER_NUM = 2, CURR_VER_NUM = 200");
            // The center is one small version ahead: big version 2, small version 1, current 201,
            // against the home's 200.
            Shop.sql("EPB_CENTER", "update EP_VERSION set EP_VER_NUM = 2, SMALL_VER_NUM = 1, CURR_VER_NUM = 201");
            Shop.sql("EPB_CLIENT_PATCH", "insert into AUTOPATCH_SMALL_PATCHS (VER_NUM, BIG_VER_NUM, SMALL_VER_NUM, CURR_VER_NUM)"
                    + " values (5, 2, 1, 201)");
            // The small patch is laid out as folder 5 under PATCH_POOL/SMALL_PATCH, matching the
            // VER_NUM 5 row.
            patch(shop.base.resolve("PATCH_POOL/SMALL_PATCH"), 5, Map.of("BASE/Version.xml", "<V><VER_NUM>3</VER_NUM></V>",
                    "HOME/small.txt", "small", "TRANS/t.txt", "t",
                    "SCRIPT/CLIENT_PATCH5.SQL", "update EP_VERSION set SMALL_VER_NUM = 1, CURR_VER_NUM = 201;\n"), 0);
            // The home's Version.xml says 2, so replacing it with the patch's 3 shows the BASE
            // group was applied.
            Files.writeString(shop.base.resolve("Version.xml"), "<V><VER_NUM>2</VER_NUM></V>");
            shop.run("com.bririren.client_patch.CPatch");
            assertEquals("small", Files.readString(shop.home.resolve("small.txt")));
            assertEquals("<V><VER_NUM>3</VER_NUM></V>", Files.readString(shop.base.resolve("Version.xml")));
            assertEquals("201", Shop.value("EPB", "select CURR_VER_NUM from EP_VERSION"));
        }
    }
}
