/*
 * Stand-in for the app's backend (not part of the app): a small working server on 127.0.0.1 for the app's
 * Retrofit interfaces, its sign-in page and token exchange, and (through Notifier) its socket.io notifications.
 * It keeps everything in memory: content is seeded from stubs/seed.json, what is posted is stored, and later
 * reads answer from what it holds. Start it with
 *   mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.BackendServer -Dstubs.port=8089
 * or in-process with BackendServer.start(port) (port 0 picks a free one).
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static stubs.BackendServer.Access.ANY;
import static stubs.BackendServer.Access.OPEN;
import static stubs.BackendServer.Access.USER;

public final class BackendServer implements AutoCloseable {
    public static final String REDIRECT_URL = "sampleapp://deeplink.example";
    static final String TOKEN_HEADER = "x-iz-auth-token-user";

    // ---- state, all guarded by this ----
    private final Map<String, Object> config;
    private final String signInAs;
    private final Map<Long, Map<String, Object>> sources = new LinkedHashMap<>();
    private final List<Map<String, Object>> channels = new ArrayList<>();
    private final Map<String, Map<String, Object>> articles = new LinkedHashMap<>();
    private final List<Map<String, Object>> comments = new ArrayList<>();
    private final List<Map<String, Object>> reactions = new ArrayList<>();
    private final Map<String, Map<String, Object>> profiles = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> conversations = new LinkedHashMap<>();
    private final List<Map<String, Object>> messages = new ArrayList<>();
    private final List<Map<String, Object>> notifications = new ArrayList<>();
    private final List<Object> schedule;
    private final List<Object> forms;
    private final List<Object> pluginPages;
    private final List<Map<String, Object>> formResponses = new ArrayList<>();
    private final Map<String, Object> defaultSettings;
    private final Map<String, Map<String, Object>> settings = new HashMap<>();
    private final Map<String, Object> inboxLog = new LinkedHashMap<>();
    private final Map<String, Object> devices = new LinkedHashMap<>();
    private final Map<String, byte[]> media = new HashMap<>();
    private final Map<String, String> mediaTypes = new HashMap<>();
    private final Map<String, String> uploadLengths = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Object[]> tokens = new HashMap<>(); // token -> {uid, expiry millis}
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, String> socketTokens = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final long tokenLifetimeMillis = Long.getLong("stubs.tokenTtl", 3600L) * 1000L;

    private final HttpServer http;
    private final Notifier notifier;
    private final String base;
    private final String socketUrl;
    private final List<Route> routes;

    // ---- start and stop ----

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubs.port", 8089);
        BackendServer server = start(port);
        System.out.println("backend stand-in on " + server.baseUrl() + " (socket.io on " + server.socketUrl + ")");
    }

    public static BackendServer start(int port) throws IOException {
        Path seed = Path.of(System.getProperty("stubs.seed", "stubs/seed.json"));
        BackendServer server = new BackendServer(port, Files.readString(seed));
        server.http.start();
        server.notifier.start();
        return server;
    }

    @SuppressWarnings("unchecked")
    private BackendServer(int port, String seedText) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        int httpPort = http.getAddress().getPort();
        int socketPort = Integer.getInteger("stubs.socketPort", port == 0 ? freePort() : httpPort + 1);
        base = "http://127.0.0.1:" + httpPort + "/";
        socketUrl = "http://127.0.0.1:" + socketPort;
        notifier = new Notifier("127.0.0.1", socketPort, this::socketUser);

        Map<String, Object> seed = Json.object(seedText);
        config = (Map<String, Object>) seed.get("config");
        signInAs = (String) seed.get("signInAs");
        for (Object s : list(seed.get("sources"))) sources.put(num(((Map<?, ?>) s).get("id")), (Map<String, Object>) s);
        for (Object c : list(seed.get("channels"))) channels.add((Map<String, Object>) c);
        for (Object a : list(seed.get("articles"))) articles.put(str(((Map<?, ?>) a).get("id")), (Map<String, Object>) a);
        for (Object c : list(seed.get("comments"))) comments.add((Map<String, Object>) c);
        for (Object r : list(seed.get("reactions"))) reactions.add((Map<String, Object>) r);
        for (Object p : list(seed.get("profiles"))) profiles.put(str(((Map<?, ?>) p).get("uid")), (Map<String, Object>) p);
        for (Object c : list(seed.get("conversations"))) conversations.put(str(((Map<?, ?>) c).get("id")), (Map<String, Object>) c);
        for (Object m : list(seed.get("messages"))) messages.add((Map<String, Object>) m);
        for (Object n : list(seed.get("notifications"))) notifications.add((Map<String, Object>) n);
        schedule = list(seed.get("schedule"));
        forms = list(seed.get("forms"));
        for (Object x : list(seed.get("formResponses"))) formResponses.add(new LinkedHashMap<>((Map<String, Object>) x));
        pluginPages = list(seed.get("pluginPages"));
        defaultSettings = (Map<String, Object>) seed.getOrDefault("settings", Map.of());
        for (Object m : list(seed.get("media"))) {
            media.put(str(map(m).get("id")), Base64.getDecoder().decode(str(map(m).get("data"))));
            mediaTypes.put(str(map(m).get("id")), str(map(m).get("mimeType")));
        }

        routes = List.of(
                // sign-in stand-in page, token exchange and logout
                new Route("GET", "login", OPEN, this::loginPage),
                new Route("GET", "login/logout", OPEN, this::logoutPage),
                new Route("POST", "token", OPEN, this::token),
                new Route("POST", "logout", OPEN, this::logout),
                // remote config, analytics and device info
                new Route("POST", "conf", ANY, r -> Res.text(Json.write(conf()))),
                new Route("POST", "inbox\\.py", ANY, this::inbox),
                new Route("GET", "outbox\\.mpl", ANY, this::outbox),
                // timeline, article proxy, related articles, reporter
                new Route("POST", "timeline", ANY, this::timeline),
                new Route("GET", "articles", ANY, this::articlesByIds),
                new Route("GET", "articles/external/([^/]+)", ANY, this::articleByExternalId),
                new Route("GET", "article", ANY, this::articleByLink),
                new Route("GET", "", ANY, this::articlePage),
                new Route("POST", "v2/search/related-articles", ANY, this::relatedArticles),
                new Route("POST", "v2/search", ANY, this::search),
                new Route("POST", "reporter/articles(?:/([^/]+))?", USER, this::reporterPost),
                new Route("GET", "suggestedTags", ANY, this::suggestedTags),
                new Route("GET", "taxonomy", ANY, this::taxonomy),
                // comments, likes and reactions
                new Route("POST", "articleinfo\\.mpl", ANY, this::articleInfo),
                new Route("GET", "v2/content/article/([^/]+)/reactions/users/?", ANY, this::reactionUsers),
                new Route("GET", "recentcomments", ANY, this::recentComments),
                // people directory
                new Route("GET", "profiles", ANY, r -> Res.json(profilesResponse(profileList(null, null, r.longParam("sinceDate")), true))),
                new Route("POST", "profiles", ANY, this::queryProfiles),
                new Route("POST", "v2/profiles", ANY, this::searchProfiles),
                new Route("POST", "v2/profiles/birthdays", ANY, this::birthdays),
                new Route("GET", "profile", USER, r -> Res.json(ownProfile(r.uid))),
                new Route("POST", "v2/profiles/ruid", ANY, r -> Res.json(profilesResponse(profileList(null, r.json().get("ruids"), null), false))),
                // messenger
                new Route("GET", "conversations", USER, this::conversationList),
                new Route("POST", "conversations", USER, this::createConversation),
                new Route("PUT", "conversations/([^/]+)", USER, this::updateConversation),
                new Route("GET", "conversations/([^/]+)/messages", USER, this::messageList),
                new Route("POST", "conversations/([^/]+)/message", USER, this::sendMessage),
                new Route("POST", "conversations/([^/]+)/members", USER, this::members),
                new Route("POST", "conversations/([^/]+)/media", USER, this::conversationMedia),
                new Route("POST", "conversations/profiles", USER, this::conversationProfiles),
                new Route("POST", "notifications/connection", USER, this::notificationsConnection),
                // notification centre
                new Route("GET", "notifications", USER, r -> Res.json(Map.of("notifications", userNotifications(r.uid),
                        "lastAcknowledgedId", 0L))),
                new Route("DELETE", "notifications", USER, this::deleteNotifications),
                // media upload (images, and a TUS-style video upload), and the media they stored
                new Route("POST", "upload-media", USER, this::uploadMedia),
                new Route("POST", "upload-media/addin/([^/]+)/vimeo/upload/?", USER, this::videoUpload),
                new Route("PATCH", "tus/([^/]+)", ANY, this::videoChunk),
                new Route("HEAD", "tus/([^/]+)", ANY, this::videoOffset),
                new Route("GET", "tempt", ANY, this::temptUrl),
                new Route("GET", "(?:media|tus)/([^/]+)", ANY, this::mediaFile),
                new Route("GET", "upload-media/addin/[^/]+/vimeo/([^/]+)", ANY, this::mediaFile),
                // plugin entry pages (the plugin web tab's page)
                new Route("GET", "plugins/([^/]+)/entrypoints/([^/]+)", ANY, this::pluginPage),
                // agenda and user settings
                new Route("GET", "schedule", USER, this::schedule),
                new Route("GET", "settings", USER, r -> Res.json(userSettings(r.uid))),
                new Route("POST", "settings", USER, this::saveSettings),
                // for tests and manual checks: what arrived through inbox.py and outbox.mpl, by user
                new Route("GET", "stub/log", OPEN, r -> Res.json(Map.of("inbox", inboxLog, "devices", devices))),
                // for tests and manual checks: make every issued access token expire now
                new Route("POST", "stub/expire-tokens", OPEN, r -> {
                    expireTokens();
                    return Res.json(Map.of());
                }));
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stubs-http");
            thread.setDaemon(true);
            return thread;
        }));
    }

    public String baseUrl() {
        return base;
    }

    public String socketUrl() {
        return socketUrl;
    }

    /** Every access token issued so far is expired: the next call with one gets HTTP 498. */
    public synchronized void expireTokens() {
        tokens.values().forEach(t -> t[1] = 0L);
    }

    @Override
    public void close() {
        http.stop(0);
        notifier.stop();
    }

    // ---- routing ----

    interface Handler {
        Res handle(Req request) throws Exception;
    }

    /** OPEN routes ignore the token header, ANY routes check it when it is sent, USER routes need a signed-in user. */
    enum Access { OPEN, ANY, USER }

    record Route(String method, Pattern path, Access access, Handler handler) {
        Route(String method, String path, Access access, Handler handler) {
            this(method, Pattern.compile(path), access, handler);
        }
    }

    record Res(int status, String type, byte[] body, Map<String, String> headers) {
        static Res json(Object value) {
            return text(Json.write(value));
        }

        static Res text(String text) {
            return new Res(200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8), Map.of());
        }

        static Res error(int status, String message) {
            return new Res(status, "application/json; charset=utf-8",
                    Json.write(Map.of("error", message)).getBytes(StandardCharsets.UTF_8), Map.of());
        }

        static Res redirect(String location) {
            return new Res(302, "text/plain", new byte[0], Map.of("Location", location));
        }
    }

    static final class Req {
        final Matcher path;
        final Map<String, String> query;
        final byte[] body;
        final HttpExchange exchange;
        String uid;

        Req(Matcher path, Map<String, String> query, byte[] body, HttpExchange exchange) {
            this.path = path;
            this.query = query;
            this.body = body;
            this.exchange = exchange;
        }

        Map<String, Object> json() {
            return Json.object(new String(body, StandardCharsets.UTF_8));
        }

        Long longParam(String name) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? null : Long.valueOf(value);
        }

        int intParam(String name, int fallback) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Res res;
        try {
            String rawPath = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "");
            String path = URLDecoder.decode(rawPath, StandardCharsets.UTF_8);
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            res = Res.error(404, "no route for " + exchange.getRequestMethod() + " /" + path);
            for (Route route : routes) {
                Matcher m = route.path.matcher(path);
                if (!m.matches()) continue;
                if (!route.method.equals(exchange.getRequestMethod())) {
                    res = Res.error(405, "method not allowed");
                    continue;
                }
                Req req = new Req(m, query, body, exchange);
                synchronized (this) {
                    res = authorize(route, req, exchange.getRequestHeaders().getFirst(TOKEN_HEADER));
                    if (res == null) res = route.handler.handle(req);
                }
                break;
            }
        } catch (IllegalArgumentException | java.io.UncheckedIOException | com.squareup.moshi.JsonDataException e) {
            res = Res.error(400, String.valueOf(e)); // a body or parameter it could not read
        } catch (Exception e) {
            res = Res.error(500, String.valueOf(e));
        }
        if (Boolean.getBoolean("stubs.trace")) {
            System.out.println("stub: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + res.status);
        }
        res.headers.forEach((k, v) -> exchange.getResponseHeaders().add(k, v));
        exchange.getResponseHeaders().add("Content-Type", res.type);
        boolean empty = res.body.length == 0 || "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(res.status, empty ? -1 : res.body.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(res.body);
            }
        }
        exchange.close();
    }

    /** A request with an unknown or expired access token answers 498, so the app refreshes it and retries. */
    private Res authorize(Route route, Req req, String token) {
        if (token != null && route.access != Access.OPEN) {
            Object[] t = tokens.get(token);
            if (t == null || (long) t[1] <= System.currentTimeMillis()) return Res.error(498, "token expired");
            req.uid = (String) t[0];
        }
        return route.access == Access.USER && req.uid == null ? Res.error(401, "sign-in required") : null;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    // ---- sign-in, tokens, logout ----

    /** The browser sign-in page: signs in the seed's user (or ?user=uid) and redirects with a code. */
    private Res loginPage(Req r) {
        String uid = r.query.getOrDefault("user", signInAs);
        if (!profiles.containsKey(uid)) return Res.error(404, "no such user");
        String code = UUID.randomUUID().toString();
        codes.put(code, uid);
        String redirect = r.query.getOrDefault("redirectUrl", REDIRECT_URL);
        String magazine = r.query.get("magazine");
        return Res.redirect(redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code
                + (magazine == null ? "" : "&magazine=" + URLEncoder.encode(magazine, StandardCharsets.UTF_8)));
    }

    private Res logoutPage(Req r) {
        return Res.redirect(r.query.getOrDefault("redirectUrl", REDIRECT_URL));
    }

    private Res token(Req r) {
        Map<String, Object> body = r.json();
        String grant = str(body.get("grant_type"));
        String uid = "refresh_token".equals(grant) ? refreshTokens.remove(str(body.get("refreshToken")))
                : codes.remove(str(body.get("code")));
        if (uid == null) return Res.error(401, "invalid_grant");
        String token = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        long expiry = System.currentTimeMillis() + tokenLifetimeMillis;
        tokens.put(token, new Object[]{uid, expiry});
        refreshTokens.put(refresh, uid);
        return Res.json(Map.of("token", token, "refreshToken", refresh, "tokenExpiration", Json.date(expiry), "uid", uid));
    }

    private Res logout(Req r) {
        Object[] t = tokens.remove(r.exchange.getRequestHeaders().getFirst(TOKEN_HEADER));
        if (t != null) refreshTokens.values().removeIf(t[0]::equals);
        return new Res(200, "application/json", new byte[0], Map.of());
    }

    private String socketUser(String token) {
        synchronized (this) {
            return token == null ? null : socketTokens.get(token);
        }
    }

    // ---- config, inbox, outbox ----

    private Map<String, Object> conf() {
        @SuppressWarnings("unchecked")
        Map<String, Object> conf = (Map<String, Object>) withUrls(Json.copy(config));
        conf.put("channels", channels.stream().map(this::channelJson).collect(Collectors.toList()));
        return conf;
    }

    private Object withUrls(Object value) {
        if (value instanceof String s) return s.replace("{base}", base).replace("{socket}", socketUrl);
        if (value instanceof Map<?, ?> m) {
            Map<String, Object> out = new LinkedHashMap<>();
            m.forEach((k, v) -> out.put((String) k, withUrls(v)));
            return out;
        }
        if (value instanceof List<?> l) return l.stream().map(this::withUrls).collect(Collectors.toList());
        return value;
    }

    private Map<String, Object> channelJson(Map<String, Object> channel) {
        Map<String, Object> out = new LinkedHashMap<>(channel);
        out.put("sources", list(channel.get("sources")).stream().map(id -> Json.copy(sources.get(num(id))))
                .filter(Objects::nonNull).collect(Collectors.toList()));
        return out;
    }

    /** inbox.py carries the app's queued events ("req": {cdate, tz, msgs}); each known kind changes the state. */
    @SuppressWarnings("unchecked")
    private Res inbox(Req r) {
        Map<String, Object> update = r.json();
        Map<String, Object> req = Json.object(str(update.get("req")));
        List<Object> log = (List<Object>) inboxLog.computeIfAbsent(String.valueOf(r.uid), k -> new ArrayList<>());
        for (Object o : list(req.get("msgs"))) {
            Map<String, Object> msg = (Map<String, Object>) o;
            log.add(msg);
            Map<String, Object> extra = map(msg.get("extra"));
            String commentId = str(msg.get("comment"));
            switch (Objects.toString(msg.get("msgtype"), "")) {
                case "comment" -> addComment(r.uid, str(msg.get("item")), msg.get("msg"), extra, msg.get("meta"));
                case "editComment" -> comments.stream().filter(c -> str(c.get("id")).equals(commentId)
                        && Objects.equals(r.uid, c.get("uid"))).forEach(c -> {
                            c.put("comment", msg.get("msg"));
                            c.put("meta", msg.get("meta"));
                        });
                case "deleteComment" -> comments.removeIf(c -> str(c.get("id")).equals(commentId)
                        && Objects.equals(r.uid, c.get("uid")));
                case "event" -> articleEvent(r.uid, msg);
                case "userPreferences" -> setPreferences(r.uid, Json.object(str(msg.get("data"))));
                case "updateConversationLastSeenMsg" -> {
                    Map<String, Object> data = map(msg.get("data"));
                    Map<String, Object> c = conversations.get(str(data.get("conversationId")));
                    if (c != null && r.uid != null) {
                        ((Map<String, Object>) c.computeIfAbsent("lastSeen", k -> new LinkedHashMap<>()))
                                .put(r.uid, data.get("lastSeenMsgDate"));
                    }
                }
                case "form" -> {
                    for (Object response : list(msg.get("responses"))) {
                        Map<String, Object> answer = new LinkedHashMap<>(map(response));
                        answer.put("formId", msg.get("formId"));
                        answer.put("uid", r.uid);
                        formResponses.removeIf(x -> Objects.equals(x.get("uid"), r.uid) && Objects.equals(x.get("id"), answer.get("id"))
                                && Objects.equals(x.get("formId"), answer.get("formId")));
                        formResponses.add(answer);
                    }
                }
                case "registration" -> devices.put("push:" + r.uid, extra.get("device_token"));
                default -> {
                    // views, searches, flagged content: kept in the log only
                }
            }
        }
        return Res.json(Map.of("received", list(req.get("msgs")).size()));
    }

    private void addComment(String uid, String articleId, Object text, Map<String, Object> extra, Object meta) {
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("id", ids.incrementAndGet());
        comment.put("article", articleId);
        comment.put("parent_id", extra.get("parent_id"));
        comment.put("uid", uid);
        comment.put("comment", text);
        comment.put("author", extra.getOrDefault("author_name", ""));
        comment.put("cdate", Json.date(System.currentTimeMillis()));
        comment.put("meta", meta);
        comment.put("deleted", false);
        comments.add(comment);
        Map<String, Object> article = articles.get(articleId);
        String author = article == null ? null : str(article.get("authorUid"));
        if (author != null && !author.equals(uid)) {
            // The app's ContentNotification: the comment in data, the notifications it sums up and their count in aggregation.
            long id = ids.incrementAndGet();
            notifications.add(new LinkedHashMap<>(Map.of("id", id, "uid", author, "type", "new_comment_aggregate",
                    "data", Map.of("articleId", articleId, "author", String.valueOf(comment.get("author")), "text", String.valueOf(text),
                            "latest", Map.of("commentId", String.valueOf(comment.get("id")), "userName", String.valueOf(comment.get("author")), "cdate", comment.get("cdate"))),
                    "aggregation", Map.of("notifications", List.of(Map.of("id", id)), "data", Map.of("count", 1)),
                    "viewed", false)));
        }
    }

    /**
     * Article events: like_add / like_remove (with an optional reactionType) store the user's one reaction.
     * favorite_add / favorite_remove are only logged: the bookmark itself arrives as the user preference bookmarks.{id}.
     */
    private void articleEvent(String uid, Map<String, Object> msg) {
        String type = str(msg.get("type"));
        String item = str(msg.get("item"));
        if (type == null || uid == null || item == null || !type.startsWith("like_")) return;
        reactions.removeIf(x -> item.equals(x.get("article")) && uid.equals(x.get("uid")));
        if (type.endsWith("_add")) {
            reactions.add(new LinkedHashMap<>(Map.of("article", item, "uid", uid,
                    "type", Objects.requireNonNullElse(msg.get("reactionType"), "thumbsup"),
                    "cdate", Json.date(System.currentTimeMillis()))));
        }
    }

    /** userPreferences data: {"#set": {"a.b": value}} or {"#unset": ["a.b"]} on the user's profile preferences. */
    @SuppressWarnings("unchecked")
    private void setPreferences(String uid, Map<String, Object> data) {
        if (uid == null || !profiles.containsKey(uid)) return;
        Map<String, Object> prefs = (Map<String, Object>) profileContent(uid).computeIfAbsent("preferences", k -> new LinkedHashMap<>());
        map(data.get("#set")).forEach((key, value) -> {
            String[] path = key.split("\\.");
            Map<String, Object> at = prefs;
            for (int i = 0; i < path.length - 1; i++) {
                Object next = at.get(path[i]);
                if (!(next instanceof Map)) at.put(path[i], next = new LinkedHashMap<String, Object>());
                at = (Map<String, Object>) next;
            }
            at.put(path[path.length - 1], value);
        });
        for (Object key : list(data.get("#unset"))) {
            String[] path = str(key).split("\\.");
            Map<String, Object> at = prefs;
            for (int i = 0; i < path.length - 1 && at != null; i++) at = at.get(path[i]) instanceof Map ? (Map<String, Object>) at.get(path[i]) : null;
            if (at != null) at.remove(path[path.length - 1]);
        }
        touch(uid);
    }

    private Res outbox(Req r) {
        devices.put(String.valueOf(r.uid), Json.parse(r.query.getOrDefault("info", "null")));
        return Res.json(Map.of("stored", true));
    }

    // ---- articles ----

    private Map<String, Object> articleJson(Map<String, Object> a) {
        @SuppressWarnings("unchecked")
        Map<String, Object> out = (Map<String, Object>) Json.copy(a);
        String id = str(a.get("id"));
        out.put("sources", list(a.get("sources")).stream().map(s -> Json.copy(sources.get(num(s))))
                .filter(Objects::nonNull).collect(Collectors.toList()));
        out.put("numComments", comments.stream().filter(c -> id.equals(c.get("article"))).count());
        List<Map<String, Object>> mine = reactions.stream().filter(x -> id.equals(x.get("article"))).toList();
        out.put("numLikes", (long) mine.size());
        Map<String, Object> counts = new LinkedHashMap<>();
        for (Map<String, Object> x : mine) counts.merge(str(x.get("type")), 1L, (p, q) -> (long) p + (long) q);
        counts.put("totalReactions", (long) mine.size());
        out.put("reactions", counts);
        return out;
    }

    private Map<String, Object> detailJson(Map<String, Object> a) {
        Map<String, Object> article = articleJson(a);
        Object sourceObjects = article.get("sources");
        // The detail's article is the app's json Article, which reads its sources as ids; the objects go beside it.
        article.put("sources", list(a.get("sources")));
        return Map.of("article", article, "sources", sourceObjects);
    }

    /** An article as the timeline's collections carry it (the app's json Article: its sources as ids). */
    private Map<String, Object> timelineArticleJson(Map<String, Object> a) {
        Map<String, Object> article = articleJson(a);
        article.put("sources", list(a.get("sources")));
        return article;
    }

    private List<Map<String, Object>> newestFirst() {
        return articles.values().stream()
                .sorted(Comparator.comparingLong((Map<String, Object> a) -> Json.millis(a.get("cdate"))).reversed())
                .collect(Collectors.toList());
    }

    /** TimelineApi.getArticles: a TimelineRequestBody, or one ArticleCollectionSpec, answers a TimelineResponse. */
    private Res timeline(Req r) {
        Map<String, Object> body = r.json();
        List<Object> specs = body.containsKey("articleCollectionSpecs") ? list(body.get("articleCollectionSpecs")) : List.of(body);
        List<Object> collections = new ArrayList<>();
        for (Object o : specs) {
            Map<String, Object> spec = map(o);
            List<Long> wanted = list(spec.get("sources")).stream().map(BackendServer::num).toList();
            long since = spec.get("mdate") == null ? Long.MIN_VALUE : Json.millis(spec.get("mdate"));
            List<Object> found = newestFirst().stream()
                    .filter(a -> list(a.get("sources")).stream().anyMatch(s -> wanted.contains(num(s))))
                    .filter(a -> Json.millis(a.get("mdate") != null ? a.get("mdate") : a.get("cdate")) > since)
                    .skip(spec.get("offset") == null ? 0 : num(spec.get("offset")))
                    .limit(spec.get("max") == null ? 24 : num(spec.get("max")))
                    .map(this::timelineArticleJson).collect(Collectors.toList());
            collections.add(Map.of("id", str(spec.getOrDefault("id", "")), "articles", found));
        }
        return Res.json(Map.of("collections", collections));
    }

    /** TimelineApi.getArticlesByIds: ids is a comma separated list. */
    private Res articlesByIds(Req r) {
        List<Object> found = new ArrayList<>();
        for (String id : r.query.getOrDefault("ids", "").split(",")) {
            Map<String, Object> a = articles.get(id.trim());
            if (a != null) found.add(detailJson(a));
        }
        return Res.json(Map.of("articles", found));
    }

    /** TimelineApi.getArticleByExternalId: the article whose externalId field (seeded or posted) is the one given. */
    private Res articleByExternalId(Req r) {
        String externalId = r.path.group(1);
        return articles.values().stream().filter(a -> Objects.equals(externalId, str(a.get("externalId")))).findFirst()
                .map(a -> Res.json(detailJson(a))).orElse(Res.error(404, "no article with that external id"));
    }

    /** TimelineApi.getArticleByLink: the link comes as ?link=, or inside a query string ?q=link=... */
    private Res articleByLink(Req r) {
        String link = r.query.containsKey("link") ? r.query.get("link") : parseQuery(r.query.getOrDefault("q", "")).get("link");
        return articles.values().stream().filter(a -> Objects.equals(link, a.get("link"))).findFirst()
                .map(a -> Res.json(articleJson(a))).orElse(Res.error(404, "no article with that link"));
    }

    /** ArticleService: GET /?url=&art= answers the article's page; a url of a file held here (media/{id}) answers the file. */
    private Res articlePage(Req r) {
        String file = r.query.getOrDefault("url", "").replace(base + "media/", "");
        if (media.containsKey(file)) return new Res(200, mediaTypes.get(file), media.get(file), Map.of());
        Map<String, Object> a = articles.get(r.query.getOrDefault("art", ""));
        if (a == null) a = articles.values().stream().filter(x -> Objects.equals(r.query.get("url"), x.get("link"))).findFirst().orElse(null);
        if (a == null) return Res.error(404, "no such article");
        String html = "<html><head><title>" + a.get("title") + "</title></head><body><h1>" + a.get("title") + "</h1>"
                + Objects.requireNonNullElse(a.get("content"), "") + "</body></html>";
        return new Res(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), Map.of());
    }

    /** A plugin's entry page: the seed's page for plugin and entry point, as HTML. */
    private Res pluginPage(Req r) {
        Map<String, Object> p = pluginPages.stream().map(BackendServer::map).filter(x -> Objects.equals(r.path.group(1), x.get("plugin"))
                && Objects.equals(r.path.group(2), x.get("entrypoint"))).findFirst().orElse(null);
        if (p == null) return Res.error(404, "no such plugin page");
        String html = "<html><head><title>" + p.get("title") + "</title></head><body>" + p.get("body") + "</body></html>";
        return new Res(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), Map.of());
    }

    /** Related articles: the others ranked by how many tags they share with the given one. */
    private Res relatedArticles(Req r) {
        Map<String, Object> body = r.json();
        Map<String, Object> a = articles.get(str(body.get("id")));
        List<Object> tags = a == null ? List.of() : list(a.get("tags"));
        List<Object> related = newestFirst().stream()
                .filter(x -> a != null && x != a && list(x.get("tags")).stream().anyMatch(tags::contains))
                .sorted(Comparator.comparingLong((Map<String, Object> x) -> list(x.get("tags")).stream().filter(tags::contains).count()).reversed())
                .limit(body.get("rows") == null ? 5 : num(body.get("rows")))
                .map(this::detailJson).collect(Collectors.toList());
        return Res.json(Map.of("count", (long) related.size(), "articles", related, "pagination", Map.of("offset", 0L)));
    }

    /**
     * The search screen (the app's SearchApi): per engine key of the request's engines, the articles whose title,
     * description or content holds q (any case), or that carry the tag, newest first, a page of rows from start;
     * an engine's "channels" (comma separated ids) keeps the articles of those channels' sources.
     */
    private Res search(Req r) {
        Map<String, Object> body = r.json();
        String q = body.get("q") == null ? null : str(body.get("q")).toLowerCase(java.util.Locale.ROOT);
        Object tag = body.get("tag");
        long start = body.get("start") == null ? 0 : num(body.get("start"));
        long rows = body.get("rows") == null ? 24 : num(body.get("rows"));
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> engine : map(body.get("engines")).entrySet()) {
            String channelIds = str(map(engine.getValue()).get("channels"));
            Set<Long> wanted = channelIds == null ? null : channels.stream()
                    .filter(c -> List.of(channelIds.replace(" ", "").split(",")).contains(str(c.get("id"))))
                    .flatMap(c -> list(c.get("sources")).stream().map(BackendServer::num)).collect(Collectors.toSet());
            List<Map<String, Object>> found = newestFirst().stream()
                    .filter(a -> q != null ? List.of("title", "descr", "content").stream().anyMatch(k -> a.get(k) != null
                            && str(a.get(k)).toLowerCase(java.util.Locale.ROOT).contains(q)) : list(a.get("tags")).contains(tag))
                    .filter(a -> wanted == null || list(a.get("sources")).stream().anyMatch(x -> wanted.contains(num(x))))
                    .toList();
            List<Object> page = found.stream().skip(start).limit(rows).map(this::detailJson).collect(Collectors.toList());
            out.put(engine.getKey(), Map.of("count", (long) found.size(), "articles", page, "pagination", Map.of("offset", start + page.size())));
        }
        return Res.json(out);
    }

    /** ReporterApi: POST reporter/articles posts a new article, reporter/articles/{id} replaces one. */
    private Res reporterPost(Req r) {
        Map<String, Object> body = r.json();
        Map<String, Object> post = map(body.get("article"));
        String id = r.path.group(1) != null ? r.path.group(1) : String.valueOf(ids.incrementAndGet());
        Map<String, Object> old = articles.get(id);
        if (r.path.group(1) != null && (old == null || !r.uid.equals(old.get("authorUid")))) return Res.error(404, "no such article of yours");
        long now = System.currentTimeMillis();
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", id);
        a.put("cdate", old != null ? old.get("cdate") : Json.date(now));
        a.put("mdate", Json.date(now));
        a.put("sources", body.getOrDefault("sources", List.of()));
        a.put("author", post.get("author"));
        a.put("authorUid", r.uid);
        a.put("title", post.get("title"));
        a.put("content", post.get("content"));
        a.put("descr", post.get("content"));
        a.put("media", Json.write(post.getOrDefault("media", List.of())));
        a.put("tags", body.getOrDefault("tags", List.of()));
        articles.put(id, a);
        return Res.json(Map.of("articleId", Long.parseLong(id), "article", timelineArticleJson(a)));
    }

    /** Every tag the articles carry, once, as the app's taxonomy entries (label, tag, tagtype; GUESS: type "tag"). */
    private Res taxonomy(Req r) {
        Set<String> tags = new LinkedHashSet<>();
        for (Map<String, Object> a : newestFirst()) for (Object tag : list(a.get("tags"))) tags.add(str(tag));
        return Res.json(tags.stream().map(t -> Map.of("label", t, "tag", t, "tagtype", "tag")).collect(Collectors.toList()));
    }

    /** The most used tags of the articles of the last ?days days, at most ?n. */
    private Res suggestedTags(Req r) {
        long since = System.currentTimeMillis() - r.intParam("days", 30) * 86_400_000L;
        Map<String, Long> counts = new LinkedHashMap<>();
        for (Map<String, Object> a : newestFirst()) {
            if (Json.millis(a.get("cdate")) < since) continue;
            for (Object tag : list(a.get("tags"))) counts.merge(str(tag), 1L, Long::sum);
        }
        List<Object> tags = counts.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed())
                .limit(r.intParam("n", 10)).map(e -> Map.of("tag", e.getKey(), "count", e.getValue()))
                .collect(Collectors.toList());
        return Res.json(Map.of("tags", tags));
    }

    // ---- comments and reactions ----

    /** articleinfo.mpl: {"req": "{ids, types}"} answers {"articles": {id: {comments, likes, reactions}}}. */
    private Res articleInfo(Req r) {
        Map<String, Object> req = Json.object(str(r.json().get("req")));
        List<Object> types = list(req.get("types"));
        Map<String, Object> out = new LinkedHashMap<>();
        for (Object o : list(req.get("ids"))) {
            String id = str(o);
            Map<String, Object> info = new LinkedHashMap<>();
            if (types.isEmpty() || types.contains("comments")) {
                List<Object> threads = new ArrayList<>();
                for (Map<String, Object> c : comments) {
                    if (!id.equals(c.get("article")) || c.get("parent_id") != null) continue;
                    Map<String, Object> thread = commentJson(c);
                    thread.put("comments", comments.stream().filter(x -> id.equals(x.get("article"))
                            && c.get("id").equals(x.get("parent_id"))).map(this::commentJson).collect(Collectors.toList()));
                    threads.add(thread);
                }
                info.put("comments", threads);
            }
            List<Map<String, Object>> mine = reactions.stream().filter(x -> id.equals(x.get("article"))).toList();
            if (types.isEmpty() || types.contains("likes")) {
                info.put("likes", Map.of("count", (long) mine.size(), "uids", mine.stream().map(x -> x.get("uid")).toList()));
            }
            if (types.isEmpty() || types.contains("reactions")) {
                info.put("reactions", mine.stream().map(x -> Map.of("uid", x.get("uid"), "type", x.get("type"), "cdate", x.get("cdate"))).toList());
            }
            out.put(id, info);
        }
        return Res.json(Map.of("articles", out));
    }

    private Map<String, Object> commentJson(Map<String, Object> c) {
        Map<String, Object> out = new LinkedHashMap<>(c);
        out.remove("article");
        return out;
    }

    private Res reactionUsers(Req r) {
        String id = r.path.group(1);
        List<Map<String, Object>> mine = reactions.stream().filter(x -> id.equals(x.get("article")))
                .limit(r.intParam("n", 100)).toList();
        Map<String, Object> people = new LinkedHashMap<>();
        if (!"false".equals(r.query.get("profiles"))) {
            for (Map<String, Object> x : mine) {
                Map<String, Object> attrs = map(profileContent(str(x.get("uid"))).get("attributes"));
                Map<String, Object> person = new LinkedHashMap<>();
                person.put("firstName", attrs.get("firstName"));
                person.put("lastName", attrs.get("lastName"));
                person.put("profileImageUrl", attrs.get("picture"));
                people.put(str(x.get("uid")), person);
            }
        }
        return Res.json(Map.of("reactions", mine.stream().map(x -> Map.of("uid", x.get("uid"), "type", x.get("type"),
                "cdate", x.get("cdate"))).toList(), "profiles", people));
    }

    private Res recentComments(Req r) {
        List<Object> latest = comments.stream()
                .sorted(Comparator.comparingLong((Map<String, Object> c) -> Json.millis(c.get("cdate"))).reversed())
                .limit(r.intParam("n", 10)).map(c -> {
                    Map<String, Object> out = new LinkedHashMap<>();
                    out.put("id", c.get("id"));
                    out.put("article", Long.valueOf(str(c.get("article"))));
                    out.put("uid", c.get("uid"));
                    out.put("comment", c.get("comment"));
                    out.put("author", c.get("author"));
                    out.put("cdate", c.get("cdate"));
                    Map<String, Object> a = articles.get(str(c.get("article")));
                    out.put("sources", a == null ? List.of() : list(a.get("sources")));
                    return out;
                }).collect(Collectors.toList());
        return Res.json(latest);
    }

    // ---- profiles ----

    @SuppressWarnings("unchecked")
    private Map<String, Object> profileContent(String uid) {
        Map<String, Object> p = profiles.get(uid);
        return p == null ? new LinkedHashMap<>() : (Map<String, Object>) p.computeIfAbsent("content", k -> new LinkedHashMap<>());
    }

    /** The signed-in user's own profile: uid and ruid beside the content's attributes and preferences. */
    private Map<String, Object> ownProfile(String uid) {
        Map<String, Object> out = new LinkedHashMap<>(profileContent(uid));
        out.put("uid", uid);
        out.put("ruid", profiles.getOrDefault(uid, Map.of()).get("ruid"));
        return out;
    }

    private void touch(String uid) {
        Map<String, Object> p = profiles.get(uid);
        if (p != null) p.put("mdate", Json.date(System.currentTimeMillis()));
    }

    /** Profiles by uid or ruid (ids null: all), in a group (null: any), changed after sinceDate (null: any). */
    private List<Map<String, Object>> profileList(Object uids, Object ruids, Long sinceDate) {
        return profiles.values().stream()
                .filter(p -> uids == null || list(uids).contains(p.get("uid")))
                .filter(p -> ruids == null || list(ruids).contains(p.get("ruid")))
                .filter(p -> sinceDate == null || Json.millis(p.get("mdate")) > sinceDate)
                .collect(Collectors.toList());
    }

    private Map<String, Object> profilesResponse(List<Map<String, Object>> found, boolean withHash) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("deleted", List.of());
        out.put("modificationDate", found.stream().mapToLong(p -> Json.millis(p.get("mdate"))).max().orElse(0L));
        out.put("now", System.currentTimeMillis());
        out.put("profiles", found.stream().map(p -> Map.of("uid", p.get("uid"), "ruid", p.get("ruid"),
                "content", Json.write(p.get("content")))).collect(Collectors.toList()));
        if (withHash) {
            out.put("profilesHash", Integer.toHexString(profiles.keySet().stream().sorted().toList().hashCode()));
        }
        out.put("limitReached", false);
        return out;
    }

    private Res queryProfiles(Req r) {
        Map<String, Object> body = r.json();
        List<Object> ids = new ArrayList<>(list(body.get("newProfiles")));
        ids.addAll(list(body.get("updateProfiles")));
        Object uids = ids.isEmpty() ? null : ids;
        List<Map<String, Object>> found = profileList(uids, body.get("ruids"), body.get("sinceDate") == null ? null : num(body.get("sinceDate")));
        String groups = str(body.get("groups"));
        if (groups != null) {
            List<String> wanted = List.of(groups.split(","));
            found.removeIf(p -> list(p.get("groups")).stream().noneMatch(wanted::contains));
        }
        return Res.json(profilesResponse(found, Boolean.TRUE.equals(body.get("profilesHash")) || groups != null));
    }

    /** v2/profiles: q matches any attribute value; filter keys must equal the attribute (or be in the list). */
    private Res searchProfiles(Req r) {
        Map<String, Object> body = r.json();
        String q = str(body.get("q"));
        Map<String, Object> filter = map(body.get("filter"));
        List<Map<String, Object>> found = profiles.values().stream().filter(p -> {
            Map<String, Object> attrs = map(map(p.get("content")).get("attributes"));
            boolean text = q == null || q.isBlank() || attrs.values().stream()
                    .anyMatch(v -> String.valueOf(v).toLowerCase().contains(q.toLowerCase()));
            return text && matches(filter, attrs);
        }).limit(body.get("limit") == null ? Long.MAX_VALUE : num(body.get("limit"))).collect(Collectors.toList());
        return Res.json(profilesResponse(found, false));
    }

    /** Each filter key must equal the attribute, or the attribute must be in the filter's list. */
    private static boolean matches(Map<String, Object> filter, Map<String, Object> attrs) {
        return filter.entrySet().stream().allMatch(f -> f.getValue() instanceof List<?> l
                ? l.contains(attrs.get(f.getKey())) : Objects.equals(f.getValue(), attrs.get(f.getKey())));
    }

    /** v2/profiles/birthdays: whose birthday (yyyy-MM-dd) falls on today in the caller's zone (tz: minutes east of UTC, as the app sends its zone offset). */
    private Res birthdays(Req r) {
        Map<String, Object> body = r.json();
        long tz = body.get("tz") == null ? 0 : num(body.get("tz"));
        String today = Json.date(System.currentTimeMillis() + tz * 60_000L).substring(5, 10);
        List<Map<String, Object>> found = profiles.values().stream().filter(p -> {
            Map<String, Object> attrs = map(map(p.get("content")).get("attributes"));
            Object birthday = attrs.get("birthday");
            return matches(map(body.get("filter")), attrs) && birthday != null && str(birthday).length() >= 10 && str(birthday).substring(5, 10).equals(today);
        }).collect(Collectors.toList());
        return Res.json(profilesResponse(found, false));
    }

    // ---- messenger ----

    private Map<String, Object> conversationJson(Map<String, Object> c, String uid) {
        String id = str(c.get("id"));
        List<Map<String, Object>> mine = messages.stream().filter(m -> id.equals(m.get("conversation"))).toList();
        Object lastSeen = map(c.get("lastSeen")).get(uid);
        long seen = lastSeen == null ? 0L : Json.millis(lastSeen);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", id);
        out.put("members", c.get("members"));
        out.put("members_v2", list(c.get("members")).stream().map(m -> Map.of("uid", m)).toList());
        out.put("cdate", c.get("cdate"));
        out.put("mdate", c.getOrDefault("mdate", mine.isEmpty() ? c.get("cdate") : mine.get(mine.size() - 1).get("cdate")));
        out.put("type", c.get("type"));
        out.put("props", c.getOrDefault("props", Map.of()));
        out.put("lastSeenMsgDate", lastSeen);
        out.put("newMsgCount", mine.stream().filter(m -> !Objects.equals(uid, m.get("from")) && Json.millis(m.get("cdate")) > seen).count());
        out.put("latestMsg", mine.isEmpty() ? null : messageJson(mine.get(mine.size() - 1)));
        out.put("auto", false);
        out.put("canPost", true);
        return out;
    }

    private Map<String, Object> messageJson(Map<String, Object> m) {
        Map<String, Object> out = new LinkedHashMap<>(m);
        out.putIfAbsent("status", true);
        out.putIfAbsent("type", "text");
        return out;
    }

    private Map<String, Object> memberConversation(Req r) {
        Map<String, Object> c = conversations.get(r.path.group(1));
        return c != null && list(c.get("members")).contains(r.uid) ? c : null;
    }

    private Res conversationList(Req r) {
        Long since = r.longParam("sinceDate");
        List<Object> found = conversations.values().stream().filter(c -> list(c.get("members")).contains(r.uid))
                .map(c -> conversationJson(c, r.uid))
                .filter(c -> since == null || Json.millis(c.get("mdate")) > since).collect(Collectors.toList());
        return Res.json(Map.of("conversations", found));
    }

    private Res messageList(Req r) {
        Map<String, Object> c = memberConversation(r);
        if (c == null) return Res.error(404, "no such conversation");
        Long since = r.longParam("since");
        Long before = r.longParam("before");
        List<Map<String, Object>> found = messages.stream().filter(m -> c.get("id").equals(m.get("conversation")))
                .filter(m -> since == null || Json.millis(m.get("cdate")) > since)
                .filter(m -> before == null || Json.millis(m.get("cdate")) < before)
                .sorted(Comparator.comparingLong(m -> Json.millis(m.get("cdate")))).map(this::messageJson)
                .collect(Collectors.toList());
        int max = r.intParam("max", 50);
        return Res.json(Map.of("messages", found.subList(Math.max(0, found.size() - max), found.size())));
    }

    /** Stores the message and sends new-chat-message to every member's notifications connection. */
    private Res sendMessage(Req r) {
        Map<String, Object> c = memberConversation(r);
        if (c == null) return Res.error(404, "no such conversation");
        Map<String, Object> body = r.json();
        Map<String, Object> m = postMessage(c, r.uid, body.get("message"),
                list(body.get("attachments")).isEmpty() ? "text" : "media", body.get("meta"), body.get("attachments"));
        return Res.json(Map.of("message", messageJson(m)));
    }

    private Map<String, Object> postMessage(Map<String, Object> c, String from, Object text, String type, Object meta, Object attachments) {
        long now = System.currentTimeMillis();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", "m" + ids.incrementAndGet());
        m.put("conversation", c.get("id"));
        m.put("from", from);
        m.put("cdate", Json.date(now));
        m.put("message", text);
        m.put("status", true);
        m.put("type", type);
        m.put("meta", meta);
        m.put("attachments", attachments);
        messages.add(m);
        c.put("mdate", Json.date(now));
        notifier.emit(strings(c.get("members")), "new-chat-message", messageJson(m));
        return m;
    }

    /** Member and property changes reach the members as system messages whose meta says what changed. */
    private void systemMessage(Map<String, Object> c, String from, Map<String, Object> meta) {
        postMessage(c, from, null, "system", Json.write(meta), null);
    }

    private Res createConversation(Req r) {
        Map<String, Object> body = r.json();
        LinkedHashSet<String> members = new LinkedHashSet<>(strings(body.get("members")));
        members.add(r.uid);
        String type = Objects.requireNonNullElse(str(body.get("type")), "personal");
        if (!"group".equals(type)) {
            for (Map<String, Object> c : conversations.values()) {
                if (type.equals(c.get("type")) && new LinkedHashSet<>(strings(c.get("members"))).equals(members)) {
                    return Res.json(Map.of("conversation", conversationJson(c, r.uid)));
                }
            }
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", String.valueOf(ids.incrementAndGet())); // numeric, as the app parses conversation ids (its notification ids)
        c.put("type", type);
        c.put("members", new ArrayList<>(members));
        c.put("cdate", Json.date(System.currentTimeMillis()));
        Map<String, Object> props = new LinkedHashMap<>();
        if (body.get("name") != null) props.put("name", body.get("name"));
        if (body.get("image") != null) props.put("image", body.get("image"));
        c.put("props", props);
        conversations.put(str(c.get("id")), c);
        return Res.json(Map.of("conversation", conversationJson(c, r.uid)));
    }

    private Res updateConversation(Req r) {
        Map<String, Object> c = memberConversation(r);
        if (c == null) return Res.error(404, "no such conversation");
        Map<String, Object> body = r.json();
        Map<String, Object> props = new LinkedHashMap<>(map(c.get("props")));
        for (String key : List.of("name", "image")) if (body.get(key) != null) props.put(key, body.get(key));
        c.put("props", props);
        c.put("mdate", Json.date(System.currentTimeMillis()));
        if (body.get("name") != null) systemMessage(c, r.uid, Map.of("type", "rename", "name", body.get("name")));
        if (body.get("image") != null) systemMessage(c, r.uid, Map.of("type", "update", "image", body.get("image")));
        return Res.json(Map.of("mdate", c.get("mdate")));
    }

    private Res members(Req r) {
        Map<String, Object> c = memberConversation(r);
        if (c == null) return Res.error(404, "no such conversation");
        Map<String, Object> body = r.json();
        List<String> members = new ArrayList<>(strings(c.get("members")));
        List<String> uids = strings(body.get("uids"));
        boolean remove = "remove".equals(body.get("action"));
        List<String> changed = uids.stream().filter(u -> members.contains(u) == remove).distinct().toList();
        // the removed still get the message that tells them, the added get it as their first
        if (remove) changed.forEach(u -> systemMessage(c, r.uid, Map.of("type", "remove", "uid", u)));
        if (remove) members.removeAll(changed);
        else members.addAll(changed);
        c.put("members", members);
        if (!remove) changed.forEach(u -> systemMessage(c, r.uid, Map.of("type", "invite", "uid", u)));
        c.put("mdate", Json.date(System.currentTimeMillis()));
        return Res.json(Map.of("conversation", conversationJson(c, r.uid)));
    }

    /** Multipart upload of one file (form field "media"); answers where it can be fetched. */
    private Res conversationMedia(Req r) throws IOException {
        if (memberConversation(r) == null) return Res.error(404, "no such conversation");
        String type = r.exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (!boundary.find()) return Res.error(400, "multipart body expected");
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + boundary.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            Matcher mime = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
            String data = part.substring(split + 4).replaceFirst("\r\n$", "");
            Map<String, Object> stored = storeMedia(data.getBytes(StandardCharsets.ISO_8859_1), mime.find() ? mime.group(1) : "application/octet-stream");
            stored.put("name", name.find() ? name.group(1) : "file");
            return Res.json(stored);
        }
        return Res.error(400, "no file in the body");
    }

    private Res conversationProfiles(Req r) {
        Map<String, Object> body = r.json();
        Object uids = body.get("uids");
        if (uids == null) {
            uids = conversations.values().stream().filter(c -> list(c.get("members")).contains(r.uid))
                    .flatMap(c -> list(c.get("members")).stream()).distinct().collect(Collectors.toList());
        }
        Long since = body.get("since") == null ? null : num(body.get("since"));
        return Res.json(profilesResponse(profileList(uids, null, since), false));
    }

    private Res notificationsConnection(Req r) {
        String token = UUID.randomUUID().toString();
        socketTokens.put(token, r.uid);
        return Res.json(Map.of("token", token, "url", socketUrl));
    }

    private List<Object> userNotifications(String uid) {
        return notifications.stream().filter(n -> uid.equals(n.get("uid"))).map(n -> {
            Map<String, Object> out = new LinkedHashMap<>(n);
            out.remove("uid");
            return (Object) out;
        }).collect(Collectors.toList());
    }

    private Res deleteNotifications(Req r) {
        int before = notifications.size();
        notifications.removeIf(n -> r.uid.equals(n.get("uid")));
        return Res.json(Map.of("deleted", (long) (before - notifications.size())));
    }

    // ---- media ----

    private Map<String, Object> storeMedia(byte[] data, String mimeType) throws IOException {
        String id = "f" + ids.incrementAndGet();
        media.put(id, data);
        mediaTypes.put(id, mimeType);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", id);
        out.put("url", base + "media/" + id);
        out.put("mimeType", mimeType);
        out.put("size", (long) data.length);
        var image = ImageIO.read(new ByteArrayInputStream(data));
        if (image != null) {
            out.put("w", (long) image.getWidth());
            out.put("h", (long) image.getHeight());
        }
        return out;
    }

    /** upload-media: {"image": base64 data, "mimeType"}. */
    private Res uploadMedia(Req r) throws IOException {
        Map<String, Object> body = r.json();
        byte[] data;
        try {
            data = Base64.getDecoder().decode(str(body.get("image")).replaceAll("^data:[^,]*,|\\s", ""));
        } catch (IllegalArgumentException e) {
            return Res.error(400, "image must be base64 data");
        }
        return Res.json(storeMedia(data, Objects.requireNonNullElse(str(body.get("mimeType")), "application/octet-stream")));
    }

    private Res videoUpload(Req r) {
        Map<String, Object> body = r.json();
        String id = "v" + ids.incrementAndGet();
        media.put(id, new byte[0]);
        mediaTypes.put(id, "video/mp4");
        uploadLengths.put(id, str(body.get("size")));
        return Res.json(Map.of("uploadUrl", base + "tus/" + id, "videoId", id, "vimeoAddInId", r.path.group(1),
                "approach", Objects.requireNonNullElse(str(body.get("approach")), "tus")));
    }

    /**
     * The request's Content-Type is never read here, whereas a tus 1.0.0 server answers a PATCH
     * whose Content-Type is not application/offset+octet-stream with 415 Unsupported Media Type.
     */
    private Res videoChunk(Req r) {
        String id = r.path.group(1);
        byte[] old = media.get(id);
        if (old == null) return Res.error(404, "no such upload");
        // the app always sends Upload-Offset: 0 with the whole file, so an offset before the end starts over from there
        String header = r.exchange.getRequestHeaders().getFirst("Upload-Offset");
        // Without an Upload-Offset header this stub appends the body at the current end, whereas
        // tus 1.0.0 requires the header on every PATCH and a server rejects a request that lacks
        // it.
        int offset = header == null ? old.length : Integer.parseInt(header);
        // This stub answers 409 only when the offset lies past the end and takes any earlier
        // offset by cutting the stored bytes back to it, whereas a tus 1.0.0 server answers 409
        // Conflict for every offset that differs from the upload's current length and leaves the
        // stored bytes unchanged.
        if (offset > old.length) return Res.error(409, "offset past the end");
        byte[] joined = new byte[offset + r.body.length];
        System.arraycopy(old, 0, joined, 0, offset);
        System.arraycopy(r.body, 0, joined, offset, r.body.length);
        media.put(id, joined);
        return new Res(204, "text/plain", new byte[0], Map.of("Upload-Offset", String.valueOf(joined.length), "Tus-Resumable", "1.0.0"));
    }

    private Res videoOffset(Req r) {
        byte[] data = media.get(r.path.group(1));
        if (data == null) return Res.error(404, "no such upload");
        // When no size was posted, this stub sends an empty Upload-Length header and no
        // Cache-Control header, whereas a tus 1.0.0 server with an unknown length sends
        // Upload-Defer-Length: 1 instead of Upload-Length, and a tus HEAD response carries
        // Cache-Control: no-store.
        return new Res(200, "text/plain", new byte[0], Map.of("Upload-Offset", String.valueOf(data.length),
                "Upload-Length", Objects.requireNonNullElse(uploadLengths.get(r.path.group(1)), ""),
                "Tus-Resumable", "1.0.0"));
    }

    private Res temptUrl(Req r) {
        String path = r.query.getOrDefault("path", "");
        String id = path.substring(path.lastIndexOf('/') + 1);
        if (!media.containsKey(id)) return Res.error(404, "no such file");
        return Res.json(Map.of("url", base + "media/" + id));
    }

    private Res mediaFile(Req r) {
        byte[] data = media.get(r.path.group(1));
        if (data == null) return Res.error(404, "no such file");
        return new Res(200, mediaTypes.get(r.path.group(1)), data, Map.of());
    }

    // ---- schedule (agenda and forms with their results) and settings ----

    /** The agenda, and the forms with each answer's votes and the caller's own answer, from the stored responses. */
    @SuppressWarnings("unchecked")
    private Res schedule(Req r) {
        List<Object> out = new ArrayList<>();
        for (Object f : forms) {
            Map<String, Object> form = (Map<String, Object>) Json.copy(f);
            // The app reads a form's title and questions from its "params" (ContentItem.getParams), its pages from "sections".
            for (Object q : list(map(form.get("params")).get("questions"))) {
                Map<String, Object> question = (Map<String, Object>) q;
                List<Map<String, Object>> given = formResponses.stream().filter(x -> num(x.get("formId")) == num(form.get("id"))
                        && num(x.get("id")) == num(question.get("id"))).toList();
                for (Object a : list(question.get("answers"))) {
                    Map<String, Object> answer = (Map<String, Object>) a;
                    answer.put("votes", given.stream().filter(x -> Objects.equals(str(x.get("response")), str(answer.get("id")))).count());
                }
                given.stream().filter(x -> r.uid.equals(x.get("uid"))).findFirst().ifPresent(x -> question.put("myAnswer", x.get("response")));
            }
            out.add(form);
        }
        return Res.json(Map.of("schedule", Json.copy(schedule), "forms", out));
    }


    private Map<String, Object> userSettings(String uid) {
        Map<String, Object> out = new LinkedHashMap<>(defaultSettings);
        out.putAll(settings.getOrDefault(uid, Map.of()));
        return out;
    }

    private Res saveSettings(Req r) {
        Map<String, Object> body = r.json();
        // the app's default params (cv, idi, lang, ...) ride in every body and are not settings
        for (String key : List.of("cv", "idi", "app_version", "os_name", "deploy_type", "magazine", "iz")) body.remove(key);
        settings.computeIfAbsent(r.uid, k -> new LinkedHashMap<>()).putAll(body);
        return Res.json(userSettings(r.uid));
    }

    // ---- small helpers ----

    private static List<Object> list(Object value) {
        if (value instanceof List<?> l) return new ArrayList<>(l);
        return new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }

    private static List<String> strings(Object value) {
        return list(value).stream().map(BackendServer::str).collect(Collectors.toList());
    }

    private static String str(Object value) {
        return value == null ? null : value.toString();
    }

    private static long num(Object value) {
        return value instanceof Number n ? n.longValue() : Long.parseLong(value.toString());
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
