/*
 * Stub server (a stand-in, not part of the app): one small HTTPS server (JDK and Gson) that answers for the
 * remote services the app calls, so runs and tests work without the network. Runs and tests point the
 * app's own hosts (www.googleapis.com, script.googleusercontent.com, docs.google.com,
 * blogger.googleusercontent.com) at this machine through a hosts file and a trust store.
 * - Blogger v3:  GET /blogger/v3/blogs/{blogId}/posts[?pageToken=&maxResults=&labels=]
 *                GET /blogger/v3/blogs/{blogId}/posts/search?q=[&pageToken=&maxResults=]
 *                posts from <data>/posts.json, pages of maxResults (default 5) chained by nextPageToken;
 *                search matches every word of q in title, text (tags stripped) or labels, ignoring case.
 * - Sheet:       GET /macros/echo?...  -> {"records":[...]} from <data>/records.json, or HTTP 500 while
 *                setSheetError(true).
 * - Form:        POST /forms/...       -> records the form fields (formPosts()), and appends one JSON line
 *                per post to the file in system property stub.formLog when set.
 * - Images:      GET /img/...          -> <data>/image.png
 * System properties: stub.host (listen address, default 127.0.0.1), stub.keystore (PKCS12), stub.keystore.password (default "changeit"), stub.data
 * (default stubs/server/data), stub.formLog. Start: java -cp <gson jar> stubs/server/java/stubs/StubServer.java [port]
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    /** One form post as received: its path and its decoded fields. */
    public record FormPost(String path, Map<String, String> fields) { }

    private static final int DEFAULT_PAGE = 5;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final List<FormPost> FORM_POSTS = new CopyOnWriteArrayList<>();
    private static volatile boolean sheetError;
    private static HttpsServer server;
    private static ExecutorService executor;

    private StubServer() { }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 443;
        start(port);
        System.out.println("Stub server listening on https://127.0.0.1:" + server.getAddress().getPort());
    }

    public static synchronized void start(int port) throws Exception {
        if (server != null) return;
        String password = System.getProperty("stub.keystore.password", "changeit");
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore"))) {
            keyStore.load(in, password.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer s = HttpsServer.create(new InetSocketAddress(System.getProperty("stub.host", "127.0.0.1"), port), 0);
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.createContext("/", StubServer::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(executor);
        s.start();
        server = s;
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    /** Form posts received since start or the last clearFormPosts(), oldest first. */
    public static List<FormPost> formPosts() {
        return Collections.unmodifiableList(new ArrayList<>(FORM_POSTS));
    }

    public static void clearFormPosts() {
        FORM_POSTS.clear();
    }

    /** While true, the sheet endpoint answers HTTP 500. */
    public static void setSheetError(boolean error) {
        sheetError = error;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            if (path.startsWith("/forms/") && method.equals("POST")) {
                receiveForm(ex, path, query);
            } else if (!method.equals("GET")) {
                send(ex, 405, "application/json", error(405, "Method not allowed"));
            } else if (path.matches("/blogger/v3/blogs/[^/]+/posts/?")) {
                posts(ex, query, false);
            } else if (path.matches("/blogger/v3/blogs/[^/]+/posts/search/?")) {
                posts(ex, query, true);
            } else if (path.equals("/macros/echo")) {
                sheet(ex);
            } else if (path.startsWith("/img/")) {
                // Every /img/ path gets the same image.png here, whatever the path names, unlike
                // blogger.googleusercontent.com, which serves the image the path points to.
                send(ex, 200, "image/png", Files.readAllBytes(dataFile("image.png")));
            } else {
                send(ex, 404, "application/json", error(404, "Not Found"));
            }
        } catch (Exception e) {
            // Any failure lands here as HTTP 500, for example a maxResults that is not a number.
            // The Blogger API answers 400 for an invalid parameter value.
            send(ex, 500, "application/json", error(500, String.valueOf(e.getMessage())));
        } finally {
            ex.close();
        }
    }

    private static void posts(HttpExchange ex, Map<String, String> query, boolean search) throws IOException {
        JsonArray all = readJson("posts.json").getAsJsonArray();
        JsonArray matches = new JsonArray();
        String q = query.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
        String labels = query.getOrDefault("labels", "");
        if (search && q.isEmpty()) {
            send(ex, 400, "application/json", error(400, "Required parameter: q"));
            return;
        }
        for (JsonElement e : all) {
            JsonObject post = e.getAsJsonObject();
            List<String> postLabels = new ArrayList<>();
            if (post.has("labels")) for (JsonElement l : post.getAsJsonArray("labels")) postLabels.add(l.getAsString());
            if (!labels.isEmpty() && postLabels.stream().noneMatch(l -> hasLabel(labels, l))) continue;
            if (search) {
                String text = (field(post, "title") + " "
                        + field(post, "content").replaceAll("<[^>]*>", " ") + " "
                        + String.join(" ", postLabels)).toLowerCase(Locale.ROOT);
                boolean every = true;
                for (String word : q.split("\\s+")) every &= text.contains(word);
                if (!every) continue;
            }
            matches.add(post);
        }
        int offset = 0;
        String token = query.get("pageToken");
        if (token != null && !token.isEmpty()) {
            try {
                offset = Integer.parseInt(new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8)
                        .substring("offset:".length()));
            } catch (RuntimeException e) {
                send(ex, 400, "application/json", error(400, "Invalid pageToken"));
                return;
            }
        }
        // The list pages by maxResults (default 5); a search answers every match at once unless asked.
        int size = query.containsKey("maxResults") ? Integer.parseInt(query.get("maxResults"))
                : search ? Math.max(1, matches.size()) : DEFAULT_PAGE;
        int end = Math.min(matches.size(), offset + size);
        JsonObject body = new JsonObject();
        body.addProperty("kind", "blogger#postList");
        if (end < matches.size()) {
            body.addProperty("nextPageToken", Base64.getUrlEncoder().withoutPadding()
                    .encodeToString(("offset:" + end).getBytes(StandardCharsets.UTF_8)));
        }
        JsonArray items = new JsonArray();
        for (int i = offset; i < end; i++) items.add(matches.get(i));
        body.add("items", items);
        send(ex, 200, "application/json", GSON.toJson(body));
    }

    private static boolean hasLabel(String wanted, String label) {
        for (String w : wanted.split(",")) if (w.trim().equalsIgnoreCase(label)) return true;
        return false;
    }

    private static void sheet(HttpExchange ex) throws IOException {
        if (sheetError) {
            send(ex, 500, "application/json", error(500, "Sheet error"));
            return;
        }
        JsonObject body = new JsonObject();
        body.add("records", readJson("records.json"));
        send(ex, 200, "application/json", GSON.toJson(body));
    }

    private static void receiveForm(HttpExchange ex, String path, Map<String, String> query) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>(query);
        fields.putAll(parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        FORM_POSTS.add(new FormPost(path, Collections.unmodifiableMap(fields)));
        String log = System.getProperty("stub.formLog");
        if (log != null && !log.isEmpty()) {
            JsonObject line = new JsonObject();
            line.addProperty("path", path);
            line.add("fields", GSON.toJsonTree(fields));
            Files.writeString(Path.of(log), GSON.toJson(line) + "\n", StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        send(ex, 200, "text/html; charset=utf-8", "<html><body>Your response has been recorded.</body></html>");
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String key = i < 0 ? pair : pair.substring(0, i);
            String value = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static Path dataFile(String name) {
        return Path.of(System.getProperty("stub.data", "stubs/server/data"), name);
    }

    private static JsonElement readJson(String name) throws IOException {
        return new JsonParser().parse(Files.readString(dataFile(name)));
    }

    /** The string member {@code name} of {@code o}, "" when absent or null. */
    private static String field(JsonObject o, String name) {
        JsonElement v = o.get(name);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static String error(int code, String message) {
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        err.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", err);
        return GSON.toJson(body);
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type.startsWith("application/json") ? type + "; charset=UTF-8" : type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
