package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in (stubs/) for the theme server, which can't be had. Serves, from a JSON data file
 * ({"categories": [...], "themes": [...]}) and the media folder beside it:
 *   GET  [/site]/jalmezo/get_all_category.php  the categories
 *   GET  [/site]/jalmezo/get_all_theme.php     the themes (relative media paths made absolute)
 *   POST [/site]/jalmezo/update_total.php      form field id: adds one to that theme's total and
 *                                              writes the data file back
 *   GET  /media/NAME                           a placeholder image or video
 * The optional first path segment is the API's host name (ModuleProvider.baseUrl puts it there),
 * so both theme APIs reach this one server; setDown(site) makes one of them answer 500.
 * Start: java -cp target/classes:<gson jar> server.ThemeServer [port] [data file]
 */
public final class ThemeServer {
    private final HttpServer http;
    private final Path dataFile;
    private final Path mediaDir;
    private final Set<String> downSites = ConcurrentHashMap.newKeySet();
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    private ThemeServer(int port, Path dataFile) throws IOException {
        this.dataFile = dataFile;
        this.mediaDir = dataFile.toAbsolutePath().getParent().resolve("media");
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free one) over the given data file. */
    public static ThemeServer start(int port, Path dataFile) throws IOException {
        ThemeServer server = new ThemeServer(port, dataFile);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The root to give the app as the system property theme.server. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void setDown(String site, boolean down) {
        if (down) {
            downSites.add(site);
        } else {
            downSites.remove(site);
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** The data file as it is now (totals included). */
    public synchronized JsonObject data() throws IOException {
        return gson.fromJson(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8), JsonObject.class);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/media/")) {
                Path file = mediaDir.resolve(path.substring("/media/".length())).normalize();
                if (!file.startsWith(mediaDir) || !Files.isRegularFile(file)) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String type = file.toString().endsWith(".mp4") ? "video/mp4" : "image/png";
                send(exchange, 200, type, Files.readAllBytes(file));
                return;
            }
            int api = path.indexOf("/jalmezo/");
            String site = api > 0 ? path.substring(1, api) : "";
            if (api < 0 || downSites.contains(site)) {
                send(exchange, api < 0 ? 404 : 500, "text/plain", "unavailable".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String name = path.substring(api + "/jalmezo/".length());
            String method = exchange.getRequestMethod();
            if (name.equals("get_all_category.php") && method.equals("GET")) {
                sendJson(exchange, absolute(data().getAsJsonArray("categories"), exchange, "url"));
            } else if (name.equals("get_all_theme.php") && method.equals("GET")) {
                sendJson(exchange, absolute(data().getAsJsonArray("themes"), exchange, "url", "thumb"));
            } else if (name.equals("update_total.php") && method.equals("POST")) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String id = formField(body, "id");
                JsonObject theme = id == null ? null : addOne(id);
                if (theme == null) {
                    send(exchange, 404, "application/json", "{\"status\":\"no such theme\"}".getBytes(StandardCharsets.UTF_8));
                } else {
                    sendJson(exchange, theme);
                }
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized JsonObject addOne(String id) throws IOException {
        JsonObject data = data();
        for (JsonElement element : data.getAsJsonArray("themes")) {
            JsonObject theme = element.getAsJsonObject();
            if (theme.get("id").getAsString().equals(id)) {
                theme.addProperty("total", theme.get("total").getAsInt() + 1);
                Files.write(dataFile, gson.toJson(data).getBytes(StandardCharsets.UTF_8));
                return theme;
            }
        }
        return null;
    }

    private static String formField(String body, String field) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(field)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** Media paths in the data file are relative; the app gets them as URLs on this server. */
    private static JsonArray absolute(JsonArray rows, HttpExchange exchange, String... fields) {
        String root = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        for (JsonElement row : rows) {
            for (String field : fields) {
                String value = row.getAsJsonObject().get(field).getAsString();
                if (!value.startsWith("http")) {
                    row.getAsJsonObject().addProperty(field, root + value);
                }
            }
        }
        return rows;
    }

    private void sendJson(HttpExchange exchange, JsonElement json) throws IOException {
        send(exchange, 200, "application/json", gson.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/themes.json");
        ThemeServer server = start(port, data);
        System.out.println("theme server on " + server.url() + " (data " + data.toAbsolutePath() + ")");
    }
}
