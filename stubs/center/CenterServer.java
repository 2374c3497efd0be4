// STAND-IN for the center server, which cannot be had here (see README, "The center's stand-in").
package center;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.Executors;

import javax.xml.ws.Endpoint;

/**
 * STAND-IN for the center server: publishes EPBTRANSCenter at
 * http://127.0.0.1:PORT/EPB_TRANS_EPB/EPB_TRANS (its ?wsdl served by the JAX-WS runtime) and
 * serves the files of a folder over plain HTTP at the same address, as the client downloads
 * them: patches under /EPB_PATCHS/, home files under /EPB_TRANS_EPB/. Usage: PORT FOLDER.
 */
public class CenterServer {

    final HttpServer server;

    public CenterServer(int port, File folder) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> serve(exchange, folder));
        Endpoint.create(new EPBTRANSCenter()).publish(server.createContext("/EPB_TRANS_EPB/EPB_TRANS"));
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** A GET of a file below the folder, from the offset a Range header names. */
    static void serve(HttpExchange exchange, File folder) throws IOException {
        File file = new File(folder, exchange.getRequestURI().getPath()).getCanonicalFile();
        if (!file.toPath().startsWith(folder.getCanonicalFile().toPath()) || !file.isFile()) {
            exchange.sendResponseHeaders(404, 0);
            exchange.getResponseBody().write("not found".getBytes());
            exchange.close();
            return;
        }
        long start = 0;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d+-")) {
            start = Math.min(Long.parseLong(range.substring(6, range.length() - 1)), file.length());
        }
        exchange.getResponseHeaders().set("Last-Modified", DateTimeFormatter.RFC_1123_DATE_TIME
                .format(Instant.ofEpochMilli(file.lastModified()).atOffset(ZoneOffset.UTC)));
        if (start > 0) {
            exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + (file.length() - 1) + "/" + file.length());
        }
        long length = file.length() - start;
        exchange.sendResponseHeaders(start > 0 ? 206 : 200, length == 0 ? -1 : length);
        try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream out = exchange.getResponseBody()) {
            in.seek(start);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0;) {
                out.write(buffer, 0, n);
            }
        }
        exchange.close();
    }

    public static void main(String[] args) throws Exception {
        new CenterServer(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("EPB_TRANS stand-in on http://127.0.0.1:" + args[0] + "/EPB_TRANS_EPB/EPB_TRANS?wsdl");
    }
}
