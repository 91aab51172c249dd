/*
 * Backend replacement: stands in for the app's remote server, which can't be had here. A small
 * HTTP server on 127.0.0.1 (free port) that does the work of the contract the client calls
 * (retrofit/ApiInterface.java, library/MultipartUploader.java): items kept in memory from
 * stubs/backend/seed.json, lists per section filtered by type, language and uploader and paged,
 * categories from the items' tags, ad configuration and house ads from stubs/backend/settings.json,
 * download counters that change the popular order, reports kept, multipart uploads that add items,
 * and the media files of its items. configureEndpoints() points the native getters' stand-in at it.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class BackendServer {
    public static final String[] GETTERS = {"appid", "myadnative", "myads", "categorynewd", "categorynewp",
            "categorynewq", "getvideoportrait", "getvideofunny", "getvideoquotes", "getdp", "getuserportrait",
            "getuserquotes", "downloadcountP", "downloadcountL", "downloadcountQ", "report",
            "calluploadportrait", "calluploadlandscape", "calluploadquotes"};

    /** One kept report: the item, its type and the user's text. */
    public static final class Report {
        public final int videoId;
        public final String type;
        public final String text;

        Report(int videoId, String type, String text) {
            this.videoId = videoId;
            this.type = type;
            this.text = text;
        }
    }

    private final Gson gson = new Gson();
    private final File dir;
    private final File uploads;
    private final HttpServer server;
    private final JsonObject settings;
    private final List<Map<String, Object>> items;
    private final Map<Integer, Integer> downloads = new HashMap<>();
    private final List<Report> reports = new ArrayList<>();

    private BackendServer(File dir) throws IOException {
        this.dir = dir;
        this.settings = gson.fromJson(read(new File(dir, "settings.json")), JsonObject.class);
        this.items = gson.fromJson(read(new File(dir, "seed.json")),
                new TypeToken<List<LinkedHashMap<String, Object>>>() {}.getType());
        for (Map<String, Object> item : items) {
            item.put("id", ((Number) item.get("id")).intValue());
        }
        this.uploads = Files.createTempDirectory("backend-uploads").toFile();
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free port with the data in stubs/backend (or -Dbackend.dir). */
    public static BackendServer start() throws IOException {
        return new BackendServer(new File(System.getProperty("backend.dir", "stubs/backend")));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Sets every native getter's setting to this server's URL for it, encoded as the app expects. */
    public void configureEndpoints() {
        for (String getter : GETTERS) {
            String url = baseUrl() + "/" + getter;
            System.setProperty("nativesecure." + getter,
                    java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(url.getBytes(StandardCharsets.UTF_8)));
        }
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized int downloadCount(int id) {
        return downloads.getOrDefault(id, 0);
    }

    public synchronized List<Report> reports() {
        return new ArrayList<>(reports);
    }

    public synchronized List<Map<String, Object>> items() {
        return new ArrayList<>(items);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String name = path.substring(1);
            if (path.startsWith("/media/") || path.startsWith("/uploads/")) {
                File base = path.startsWith("/media/") ? new File(dir, "media") : uploads;
                File file = new File(base, name.substring(name.indexOf('/') + 1));
                if (!file.isFile() || !file.getParentFile().equals(base)) {
                    send(exchange, 404, "text/plain", "not found".getBytes());
                } else {
                    send(exchange, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
                }
                return;
            }
            if (path.startsWith("/house/")) {
                send(exchange, 200, "text/html", ("<html><body><h1>" + name.substring(6) + "</h1></body></html>").getBytes());
                return;
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            Object answer;
            synchronized (this) {
                answer = name.startsWith("callupload") ? upload(name, contentType, body) : answer(name, form(body));
            }
            if (answer == null) {
                send(exchange, 404, "text/plain", "no such endpoint".getBytes());
            } else {
                send(exchange, 200, "application/json", gson.toJson(answer).replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8));
            }
        } catch (IllegalArgumentException e) {
            send(exchange, 400, "text/plain", String.valueOf(e.getMessage()).getBytes());
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes());
        }
    }

    private Object answer(String name, Map<String, String> form) {
        switch (name) {
            case "appid":
                return settings.get("apsid");
            case "myadnative":
                return settings.get("nativemyads");
            case "myads":
                return settings.get("myads");
            case "categorynewd":
            case "categorynewp":
            case "categorynewq":
                return categories(name.substring(name.length() - 1));
            case "getvideoportrait":
                return list("p", form);
            case "getvideofunny":
                return list("f", form);
            case "getvideoquotes":
            case "getuserquotes":
                return list("q", form);
            case "getdp":
                return list("d", form);
            case "getuserportrait":
                return list("p", form);
            case "downloadcountP":
            case "downloadcountL":
            case "downloadcountQ":
                int id = number(form.get("id"), "id");
                downloads.merge(id, 1, Integer::sum);
                return new JsonObject();
            case "report":
                int videoId = number(form.get("video_id"), "video_id");
                String text = form.getOrDefault("des", "");
                if (text.trim().isEmpty()) {
                    throw new IllegalArgumentException("des is required");
                }
                reports.add(new Report(videoId, form.getOrDefault("r_type", "other"), text));
                return new JsonObject();
            default:
                return null;
        }
    }

    private Map<String, Object> list(String section, Map<String, String> form) {
        String type = form.getOrDefault("type", "");
        List<String> languages = split(form.get("mlang"));
        String query = form.getOrDefault("s", "").toLowerCase();
        List<String> tags = split(form.get("tags"));
        List<Map<String, Object>> found = items.stream()
                .filter(item -> section(item).equals(section))
                .filter(item -> languages.isEmpty() || languages.contains(String.valueOf(item.get("language"))))
                .filter(item -> !form.containsKey("u_id") || form.get("u_id").equals(item.get("u_id")))
                .filter(item -> !type.equals("search") || !query.isEmpty() && (item.get("title") + " " + item.get("tags")).toLowerCase().contains(query))
                .filter(item -> !type.equals("category") || split((String) item.get("tags")).stream().anyMatch(tags::contains))
                .collect(Collectors.toList());
        Comparator<Map<String, Object>> newest = Comparator.comparing(item -> -(Integer) item.get("id"));
        Comparator<Map<String, Object>> popular = Comparator.comparing(item -> -downloadCount((Integer) item.get("id")));
        String filter = form.getOrDefault("filter", "new");
        if (type.equals("popular") || (type.equals("category") && filter.equals("high"))) {
            found.sort(popular.thenComparing(newest));
        } else if (type.equals("category") && filter.equals("low")) {
            found.sort(popular.reversed().thenComparing(newest.reversed()));
        } else if (type.equals("category") && filter.equals("old")) {
            found.sort(newest.reversed());
        } else {
            found.sort(newest);
        }
        int pageSize = settings.get("pageSize").getAsInt();
        int page = Math.max(1, number(form.getOrDefault("page", "1"), "page"));
        int from = Math.min(found.size(), (page - 1) * pageSize);
        int to = Math.min(found.size(), from + pageSize);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", "true");
        answer.put("nextPageToken", to < found.size() ? String.valueOf(page + 1) : "0");
        answer.put("items", found.subList(from, to).stream().map(this::shown).collect(Collectors.toList()));
        return answer;
    }

    private Map<String, Object> categories(String section) {
        Map<String, Map<String, Object>> byName = new LinkedHashMap<>();
        for (Map<String, Object> item : items) {
            if (!section(item).equals(section)) {
                continue;
            }
            String tags = (String) item.get("tags");
            String first = split(tags).get(0);
            Map<String, Object> category = byName.computeIfAbsent(first, key -> {
                Map<String, Object> made = new LinkedHashMap<>();
                made.put("cat_name", key.substring(0, 1).toUpperCase() + key.substring(1));
                made.put("cat_image", shown(item).get("video_thumb"));
                made.put("cat_tags", tags);
                made.put("cat_type", section);
                made.put("items", new ArrayList<>());
                made.put("mycat", new ArrayList<>());
                return made;
            });
            ((List<Object>) category.get("items")).add(shown(item));
        }
        return Map.of("mycat", new ArrayList<>(byName.values()));
    }

    /** The item as the client reads it: media as absolute URLs, no server-only fields. */
    private Map<String, Object> shown(Map<String, Object> item) {
        Map<String, Object> shown = new LinkedHashMap<>(item);
        String image = item.containsKey("image") ? (String) item.get("image") : "{base}/media/" + item.get("colour") + ".png";
        String video = item.containsKey("video") ? (String) item.get("video") : "{base}/media/clip.mp4";
        boolean isImage = section(item).equals("q") || section(item).equals("d");
        shown.put("video_url", isImage ? image : video);
        shown.put("video_thumb", image);
        shown.put("image_url", image);
        shown.put("thumb_url", image);
        shown.remove("colour");
        shown.remove("image");
        shown.remove("video");
        shown.remove("tags");
        return shown;
    }

    private Object upload(String name, String contentType, byte[] body) throws IOException {
        int at = contentType.indexOf("boundary=");
        if (!contentType.startsWith("multipart/form-data") || at < 0) {
            throw new IllegalArgumentException("multipart/form-data expected");
        }
        Map<String, String> fields = new HashMap<>();
        Map<String, File> files = new HashMap<>();
        byte[] boundary = ("--" + contentType.substring(at + 9).trim()).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(), headersStart);
            int next = indexOf(body, boundary, headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String field = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (field != null && fileName != null) {
                File file = new File(uploads, (items.size() + 1) + "-" + new File(fileName).getName().replaceAll("[^A-Za-z0-9._-]", "_"));
                Files.write(file.toPath(), content);
                files.put(field, file);
            } else if (field != null) {
                fields.put(field, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
        File media = files.get("myFile");
        if (media == null) {
            throw new IllegalArgumentException("myFile is required");
        }
        int id = items.stream().mapToInt(item -> (Integer) item.get("id")).max().orElse(0) + 1;
        boolean quote = name.equals("calluploadquotes");
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("t", quote ? "q" : name.equals("calluploadlandscape") ? "l" : "p");
        item.put("title", fields.getOrDefault(quote ? "videoname" : "title", ""));
        item.put("language", fields.getOrDefault("langauge", ""));
        item.put("tags", fields.getOrDefault("tag", "").isEmpty() ? "uploads" : fields.get("tag"));
        item.put("u_id", fields.getOrDefault("userid", ""));
        File thumb = files.getOrDefault("myFile_image", media);
        item.put("image", "{base}/uploads/" + thumb.getName());
        item.put("video", "{base}/uploads/" + media.getName());
        items.add(item);
        return Map.of("success", "true", "id", id);
    }

    private static String section(Map<String, Object> item) {
        String t = String.valueOf(item.get("t"));
        return t.equals("l") ? "p" : t;
    }

    private static List<String> split(String value) {
        if (value == null || value.trim().isEmpty()) {
            return new ArrayList<>();
        }
        return Arrays.stream(value.split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
    }

    private static int number(String value, String field) {
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(field + " must be a number");
        }
    }

    private static Map<String, String> form(byte[] body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(key + "=\"");
        return at < 0 ? null : headers.substring(at + key.length() + 2, headers.indexOf('"', at + key.length() + 2));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String contentType(String fileName) {
        return fileName.endsWith(".png") ? "image/png" : fileName.endsWith(".mp4") ? "video/mp4"
                : fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
    }

    private static String read(File file) throws IOException {
        try (InputStream in = Files.newInputStream(file.toPath())) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
