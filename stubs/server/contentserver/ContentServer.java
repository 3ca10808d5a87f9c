package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's JSON content server, which can't be reached from here. It serves the
 * app's request paths from the sample content in stubs/server/data: {@code GET /<path>} answers
 * {@code {"server_response":[rows of data/<path>.json]}}, keeping only the rows whose "tp_id" is
 * the request's when it gives one (the last value counts when a parameter comes twice; "//" in a
 * path counts as "/"). {@code /pages/<name>} serves the plain web pages in stubs/server/pages.
 * An unknown path answers 404.
 */
public class ContentServer {

    private final HttpServer server;
    private final Path root;

    private ContentServer(int port, Path root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts serving the data and pages below {@code root} on this machine's {@code port}. */
    public static ContentServer start(int port, Path root) throws IOException {
        return new ContentServer(port, root);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        Path file = path.startsWith("pages/") ? root.resolve(path) : root.resolve("data").resolve(path + ".json");
        if (path.contains("..") || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "Not found: /" + path);
        } else if (path.startsWith("pages/")) {
            send(exchange, 200, "text/html; charset=utf-8", new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        } else {
            JsonArray rows = new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonArray();
            JsonArray kept = new JsonArray();
            for (JsonElement row : rows) {
                JsonElement tpId = row.getAsJsonObject().get("tp_id");
                if (!query.containsKey("tp_id") || (tpId != null && tpId.getAsString().equals(query.get("tp_id")))) {
                    kept.add(row);
                }
            }
            JsonObject body = new JsonObject();
            body.add("server_response", kept);
            send(exchange, 200, "application/json; charset=utf-8", body.toString());
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> values = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                values.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
