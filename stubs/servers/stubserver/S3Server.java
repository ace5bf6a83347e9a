package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the S3-compatible object storage BSUpload uploads to (setting "bs.endpoint") and for the log
 * report RequestInfoModel.uploadLogger sends (setting "bs.logger.url"). Path-style objects: PUT /bucket/key
 * stores the body, GET serves it back, DELETE removes it; POST /logger keeps each report's body. Port: setting
 * "bs.port" (18094). Tests may set {@link #failing}: every request then gets a 500.
 */
public class S3Server {
    /** "bucket/key" -> bytes. */
    public static final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** "bucket/key" -> the Content-Type and x-amz-acl it was stored with. */
    public static final Map<String, String> types = new ConcurrentHashMap<>();
    public static final List<String> logs = new CopyOnWriteArrayList<>();
    public static volatile boolean failing;

    private static HttpServer server;

    public static synchronized void start(int port) throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", S3Server::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        start(Integer.getInteger("bs.port", 18094));
        System.out.println("object storage on 127.0.0.1:" + server.getAddress().getPort());
    }

    private static void handle(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        if (failing) {
            reply(ex, 500, "<Error><Code>InternalError</Code></Error>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String path = ex.getRequestURI().getPath().substring(1);
        switch (ex.getRequestMethod()) {
            case "POST":
                logs.add(new String(body, StandardCharsets.UTF_8));
                reply(ex, 200, new byte[0]);
                break;
            case "PUT":
                objects.put(path, body);
                types.put(path, ex.getRequestHeaders().getFirst("Content-Type") + " " + ex.getRequestHeaders().getFirst("x-amz-acl"));
                reply(ex, 200, new byte[0]);
                break;
            case "GET":
                byte[] data = objects.get(path);
                reply(ex, data == null ? 404 : 200, data == null ? new byte[0] : data);
                break;
            case "DELETE":
                objects.remove(path);
                reply(ex, 204, new byte[0]);
                break;
            default:
                reply(ex, 405, new byte[0]);
        }
    }

    private static void reply(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
