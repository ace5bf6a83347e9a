package stubs.service;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's service server (https://HTTP_HOST/api/v1/), which this machine does not have.
 * GET switch/list answers the switch list of a data file (stubs/servers/data/switches.json); POST feedback
 * keeps the text it is sent (feedback and complaints of the mine tab). Listens on 127.0.0.1; the app is
 * pointed at {@link #baseUrl()} through AppConfigInfo.BASE_RELEASE_URL.
 * Run: java stubs.service.ServiceServer [port] (default 8081).
 */
public class ServiceServer {
    public static final Path SWITCHES = Paths.get("stubs/servers/data/switches.json");

    public final List<String> received = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public ServiceServer(int port, Path switches) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/v1/switch/list", exchange -> reply(exchange, 200, Files.readString(switches)));
        server.createContext("/api/v1/feedback", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, "{\"code\":405,\"msg\":\"POST only\"}");
                return;
            }
            received.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            reply(exchange, 200, "{\"code\":200,\"msg\":\"ok\"}");
        });
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v1/";
    }

    public void stop() {
        server.stop(0);
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        ServiceServer server = new ServiceServer(args.length > 0 ? Integer.parseInt(args[0]) : 8081, SWITCHES);
        System.out.println("service server at " + server.baseUrl());
    }
}
