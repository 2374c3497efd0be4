package com.bririren;

import static org.junit.jupiter.api.Assertions.assertTrue;

import center.CenterServer;

import com.bririren.trans.CDatabase;

import java.io.File;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

/**
 * A shop as the README lays it out: fresh home (EPB), pool and center databases, the center
 * stand-in on a free port serving the folder `files`, and BASE/EPB/Trans holding the built jar and
 * its libraries, with Setting.xml pointing at the stand-in.
 */
public class Shop implements AutoCloseable {

    public final Path base;
    public final Path home;
    public final Path trans;
    public final Path files;
    public final int port;
    final CenterServer center;
    Process service;

    public Shop() throws Exception {
        reset("EPB", "db/home.sql");
        reset("EPB_CLIENT_PATCH", "db/pool.sql");
        reset("EPB_CENTER", "stubs/center.sql");
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        base = Files.createTempDirectory("shop ");
        files = Files.createDirectories(base.resolve("center"));
        center = new CenterServer(port, files.toFile());
        home = base.resolve("EPB");
        trans = Files.createDirectories(home.resolve("Trans"));
        Files.copy(Paths.get("target/EPB_TRANS_Client.jar"), trans.resolve("EPB_TRANS_Client.jar"));
        Files.createSymbolicLink(trans.resolve("lib"), Paths.get("target/lib").toAbsolutePath());
        Files.writeString(home.resolve("Setting.xml"),
                Files.readString(Paths.get("home/Setting.xml")).replace(":8080/", ":" + port + "/"));
    }

    /** Drops everything of the database and runs the schema file again. */
    static void reset(String name, String schema) throws Exception {
        try (Connection conn = connect(name)) {
            conn.createStatement().execute("drop schema public cascade; create schema public;" + Files.readString(Paths.get(schema)));
        }
    }

    public static Connection connect(String name) throws Exception {
        Connection conn = new CDatabase().fGetConnectPostgresql(name);
        conn.setAutoCommit(true);
        return conn;
    }

    /** Runs statements (values as parameters) on a database. */
    public static void sql(String db, String sql, Object... values) throws Exception {
        try (Connection conn = connect(db); PreparedStatement ps = conn.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            ps.execute();
        }
    }

    /** The rows of a query, each as a list of strings. */
    public static List<List<String>> rows(String db, String sql, Object... values) throws Exception {
        List<List<String>> rows = new ArrayList<List<String>>();
        try (Connection conn = connect(db); PreparedStatement ps = conn.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                List<String> row = new ArrayList<String>();
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    row.add(rs.getString(i));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    public static String value(String db, String sql, Object... values) throws Exception {
        List<List<String>> rows = rows(db, sql, values);
        return rows.isEmpty() ? null : rows.get(0).get(0);
    }

    static String java() {
        return Paths.get(System.getProperty("java.home"), "bin", "java").toString();
    }

    /** Starts the service the way the README does: java -jar in HOME/Trans. */
    public void start() throws Exception {
        service = new ProcessBuilder(java(),
                "-jar", "EPB_TRANS_Client.jar").directory(trans.toFile()).redirectErrorStream(true)
                .redirectOutput(trans.resolve("out.txt").toFile()).start();
    }

    /** Starts a program of the jar (its main class given) in HOME/Trans and waits for its end. */
    public int run(String mainClass) throws Exception {
        Process process = new ProcessBuilder(java(),
                "-cp", "EPB_TRANS_Client.jar", mainClass).directory(trans.toFile()).redirectErrorStream(true)
                .redirectOutput(trans.resolve(mainClass + ".txt").toFile()).start();
        assertTrue(process.waitFor(120, TimeUnit.SECONDS), mainClass + " did not end");
        return process.exitValue();
    }

    /** The text of the service's logs whose names start with prefix (Trans, File). */
    public String log(String prefix) throws Exception {
        StringBuilder text = new StringBuilder();
        File[] logs = trans.resolve("log").toFile().listFiles((dir, name) -> name.startsWith(prefix));
        for (File file : logs == null ? new File[0] : logs) {
            text.append(Files.readString(file.toPath()));
        }
        return text.toString();
    }

    /** Waits until the logs named by prefix hold text at least count times. */
    public String await(String prefix, String text, int count) throws Exception {
        for (int i = 0; i < 600; i++) {
            String log = log(prefix);
            if (log.split(java.util.regex.Pattern.quote(text), -1).length > count) {
                return log;
            }
            if (service != null && !service.isAlive()) {
                break;
            }
            Thread.sleep(100);
        }
        throw new AssertionError(prefix + " log lacks " + count + " x " + text + ":\n" + log(prefix));
    }

    /** One TRANS cycle from the start of the service. */
    public String transCycle() throws Exception {
        start();
        return await("Trans", "End Transfer Timer", 1);
    }

    /** Sends SEND to the port the service wrote to Trans/PORT.properties. */
    public void send() throws Exception {
        Properties properties = new Properties();
        properties.load(Files.newBufferedReader(trans.resolve("PORT.properties")));
        try (Socket socket = new Socket("127.0.0.1", Integer.parseInt(properties.getProperty("PORT")));
                PrintWriter out = new PrintWriter(socket.getOutputStream(), true)) {
            out.println("SEND");
        }
    }

    public Process service() {
        return service;
    }

    public void stop() throws Exception {
        if (service != null) {
            service.destroy();
            service.waitFor(20, TimeUnit.SECONDS);
            service = null;
        }
    }

    @Override
    public void close() throws Exception {
        stop();
        center.stop();
        try (Stream<Path> paths = Files.walk(base)) {
            paths.sorted((a, b) -> b.compareTo(a)).forEach(p -> p.toFile().delete());
        }
    }
}
