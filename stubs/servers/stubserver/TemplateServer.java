package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the template API (BaseUrl of com.ll.module_wps_template_ll, reached through the setting
 * "template.api.host"). Serves, under /api/v1/: template/category?id= (the categories under a parent, each with
 * its templates), template/list?id= (one category's templates), template/hot?directory= (a directory's templates,
 * most used first), template/search?keyword= (templates whose name holds the keyword); and /files/<name> (the
 * documents and images). The data set is data/templates.json beside this folder (setting "template.data").
 * Port: setting "template.port" (18093). Tests may set {@link #failing} (every API reply is a 500) or
 * {@link #empty} (every list is empty).
 */
public class TemplateServer {
    public static volatile boolean failing;
    public static volatile boolean empty;

    private static HttpServer server;
    private static File dataDir;
    private static JsonObject data;

    public static synchronized void start(int port) throws IOException {
        if (server != null) return;
        dataDir = new File(System.getProperty("template.data", "stubs/servers/data"));
        try (Reader r = Files.newBufferedReader(new File(dataDir, "templates.json").toPath())) {
            data = new Gson().fromJson(r, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/v1/template/", TemplateServer::api);
        server.createContext("/files/", ex -> {
            File f = new File(dataDir, new File(ex.getRequestURI().getPath()).getName());
            if (f.isFile()) reply(ex, 200, Files.readAllBytes(f.toPath()));
            else reply(ex, 404, new byte[0]);
        });
        server.start();
    }

    public static void main(String[] args) throws IOException {
        start(Integer.getInteger("template.port", 18093));
        System.out.println("template API on 127.0.0.1:" + server.getAddress().getPort());
    }

    private static void api(HttpExchange ex) throws IOException {
        if (failing) {
            reply(ex, 500, "{\"msg\":\"server error\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String host = "http://" + ex.getRequestHeaders().getFirst("Host");
        String action = ex.getRequestURI().getPath().substring("/api/v1/template/".length());
        JsonArray out = new JsonArray();
        if (!empty) {
            switch (action) {
                case "category":
                    for (JsonObject c : categories()) {
                        if (!str(c, "parent").equals(q.get("id"))) continue;
                        JsonObject o = category(c);
                        JsonArray files = new JsonArray();
                        for (JsonObject t : templatesOf(str(c, "_id"))) files.add(file(t, c, host, false));
                        o.add("files", files);
                        out.add(o);
                    }
                    break;
                case "list":
                    for (JsonObject c : categories()) {
                        if (!str(c, "_id").equals(q.get("id"))) continue;
                        for (JsonObject t : templatesOf(str(c, "_id"))) out.add(file(t, c, host, true));
                    }
                    break;
                case "hot":
                    List<JsonObject> hot = new ArrayList<>();
                    for (JsonObject c : categories()) {
                        if (!str(c, "parent").equals(q.get("directory"))) continue;
                        for (JsonObject t : templatesOf(str(c, "_id"))) {
                            if (hot.stream().noneMatch(h -> str(h, "_id").equals(str(t, "_id")))) hot.add(file(t, c, host, false));
                        }
                    }
                    hot.sort((a, b) -> b.get("recommend_user").getAsInt() - a.get("recommend_user").getAsInt());
                    hot.stream().limit(6).forEach(out::add);
                    break;
                case "search":
                    String keyword = q.getOrDefault("keyword", "");
                    for (JsonElement e : data.getAsJsonArray("templates")) {
                        JsonObject t = e.getAsJsonObject();
                        if (!keyword.isEmpty() && str(t, "material_name").contains(keyword)) {
                            String first = t.getAsJsonArray("categories").get(0).getAsString();
                            out.add(file(t, categories().stream().filter(c -> str(c, "_id").equals(first)).findFirst().get(), host, false));
                        }
                    }
                    break;
                default:
                    reply(ex, 404, new byte[0]);
                    return;
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.add("data", out);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        reply(ex, 200, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A template as listed under category c; tertiary lists carry the category object instead of its id. */
    private static JsonObject file(JsonObject t, JsonObject c, String host, boolean tertiary) {
        JsonObject o = new JsonObject();
        String cover = host + "/files/" + str(t, "cover");
        o.addProperty("_id", str(t, "_id"));
        o.addProperty("cover", cover);
        o.addProperty("zip_path", host + "/files/" + str(t, "file"));
        o.addProperty("preview", cover + "," + cover);
        o.add("proportion", t.get("proportion"));
        if (tertiary) o.add("category", category(c));
        else {
            o.addProperty("category", str(c, "_id"));
            o.addProperty("directory", str(c, "parent"));
        }
        o.add("recommend_user", t.get("recommend_user"));
        o.addProperty("create_time", "2022-06-08");
        o.add("material_name", t.get("material_name"));
        o.add("type", t.get("type"));
        JsonObject user = new JsonObject();
        user.addProperty("name", "模板小助手");
        user.addProperty("cover", host + "/files/author.png");
        o.add("user", user);
        return o;
    }

    private static JsonObject category(JsonObject c) {
        JsonObject o = new JsonObject();
        o.add("_id", c.get("_id"));
        o.add("category_name", c.get("category_name"));
        o.addProperty("create_time", "2022-06-08");
        o.add("parent_category_id", c.get("parent"));
        return o;
    }

    private static List<JsonObject> categories() {
        List<JsonObject> list = new ArrayList<>();
        data.getAsJsonArray("categories").forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private static List<JsonObject> templatesOf(String category) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("templates")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("categories")) {
                if (c.getAsString().equals(category)) list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String kv : raw.split("&")) {
            String[] p = kv.split("=", 2);
            map.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    private static void reply(HttpExchange ex, int code, byte[] body) throws IOException {
        if ("HEAD".equals(ex.getRequestMethod())) { // the length alone, as downloaders ask it first
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(code, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
