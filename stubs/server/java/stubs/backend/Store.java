// In-memory state of the back-end stand-in, seeded from seed.json at start: tables of records (users,
// depts, shops, notices, menus, customers, performance, software, ...), dictionaries, and what the app
// sends later (tokens, captchas, SMS codes, uploaded files, operation logs, notice reads).
// Tests reach it through BackendServer.store(); the public methods are its test accessors.
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Store {

    /** A file uploaded by the app (or made at start), served at GET /files/{name}. */
    public static final class StoredFile {
        public final String name;
        public final String type;
        public final byte[] bytes;

        StoredFile(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final class Expiring {
        final String value;
        final long expiresAt;

        Expiring(String value, long expiresAt) {
            this.value = value;
            this.expiresAt = expiresAt;
        }

        boolean alive() {
            return System.currentTimeMillis() < expiresAt;
        }
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern RELATIVE_DATE = Pattern.compile("([+-]\\d+)([dm])((?: \\d{2}:\\d{2}:\\d{2})?)");

    /** How long a login token, a captcha and an SMS code stay valid; tests may shorten them. */
    public volatile long tokenTtlMillis = 12 * 60 * 60 * 1000L;
    public volatile long captchaTtlMillis = 3 * 60 * 1000L;
    public volatile long smsTtlMillis = 5 * 60 * 1000L;

    private final Map<String, List<JSONObject>> tables = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> dicts = new LinkedHashMap<>();
    private final Map<String, Expiring> tokens = new HashMap<>();
    private final Map<String, Expiring> captchas = new HashMap<>();
    private final Map<String, Expiring> smsCodes = new HashMap<>();
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final List<JSONObject> operLogs = new ArrayList<>();
    private final Set<String> reads = new HashSet<>();

    Store(String seedJson) {
        JSONObject seed = JSON.parseObject(seedJson, Feature.OrderedField);
        resolveDates(seed);
        for (Map.Entry<String, Object> e : seed.entrySet()) {
            if (e.getValue() instanceof JSONArray) {
                tables.put(e.getKey(), objects((JSONArray) e.getValue()));
            }
        }
        JSONObject dictSeed = seed.getJSONObject("dicts");
        if (dictSeed != null) {
            dictSeed.forEach((type, rows) -> dicts.put(type, objects((JSONArray) rows)));
        }
        for (JSONObject read : table("noticeReads")) {
            reads.add(read.getString("userId") + "#" + read.getString("noticeId"));
        }
        numberMenus(table("menus"), 0, new int[]{1000});
        files.put("app-release.apk", new StoredFile("app-release.apk", "application/vnd.android.package-archive", apkBytes()));
    }

    /** Reads seed.json: -Dbackend.seed, else a classpath resource /seed.json, else stubs/server/seed.json above the working dir or the classes. */
    static Store load() throws IOException {
        String property = System.getProperty("backend.seed");
        if (property != null && !property.isEmpty()) {
            return new Store(Files.readString(Paths.get(property), StandardCharsets.UTF_8));
        }
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in != null) {
                return new Store(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        List<Path> starts = new ArrayList<>();
        starts.add(Paths.get("").toAbsolutePath());
        try {
            starts.add(Paths.get(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception ignored) {
            // no code source: the working dir is enough
        }
        for (Path start : starts) {
            for (Path dir = start; dir != null; dir = dir.getParent()) {
                for (Path candidate : new Path[]{dir.resolve("stubs/server/seed.json"), dir.resolve("seed.json")}) {
                    if (Files.isRegularFile(candidate)) {
                        return new Store(Files.readString(candidate, StandardCharsets.UTF_8));
                    }
                }
            }
        }
        throw new IOException("seed.json not found: set -Dbackend.seed=/path/to/stubs/server/seed.json");
    }

    // ---------------------------------------------------------------- test accessors

    /** A live table of records (e.g. "users", "notices", "shops"); made empty when the seed has none. */
    public synchronized List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The rows {dictLabel, dictValue, ...} of a dictionary type such as "sys_bank". */
    public synchronized List<JSONObject> dict(String type) {
        return dicts.computeIfAbsent(type, k -> new ArrayList<>());
    }

    /** The user record with this userName, or null. */
    public synchronized JSONObject user(String userName) {
        return find("users", "userName", userName);
    }

    /** The code behind a captcha uuid while it is still valid (does not use it up), else null. */
    public synchronized String captchaCode(String uuid) {
        Expiring e = captchas.get(uuid);
        return e != null && e.alive() ? e.value : null;
    }

    /** The SMS code last sent to this phone while it is still valid, else null. */
    public synchronized String smsCode(String phone) {
        Expiring e = smsCodes.get(phone);
        return e != null && e.alive() ? e.value : null;
    }

    /** The operation logs posted to /monitor/operlog/save, oldest first. */
    public synchronized List<JSONObject> operLogs() {
        return new ArrayList<>(operLogs);
    }

    /** Logs a user in without captcha and returns the token, as the app would hold after login. */
    public synchronized String issueToken(String userName) {
        JSONObject user = user(userName);
        if (user == null) {
            throw new IllegalArgumentException("no user " + userName);
        }
        return login(user, "");
    }

    /** An uploaded file by its name under /files/, or null. */
    public synchronized StoredFile file(String name) {
        return files.get(name);
    }

    // ---------------------------------------------------------------- users and tokens

    JSONObject userById(String userId) {
        return find("users", "userId", userId);
    }

    JSONObject userByPhone(String phone) {
        return find("users", "phonenumber", phone);
    }

    String login(JSONObject user, String deviceCode) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new Expiring(user.getString("userId"), System.currentTimeMillis() + tokenTtlMillis));
        user.put("deviceCode", deviceCode);
        user.put("loginDate", now());
        return token;
    }

    /** The user of a valid token, or null (unknown, expired, or the user is gone). */
    JSONObject userForToken(String token) {
        Expiring e = tokens.get(token);
        if (e == null || !e.alive()) {
            return null;
        }
        return userById(e.value);
    }

    boolean tokenExpired(String token) {
        Expiring e = tokens.get(token);
        return e != null && !e.alive();
    }

    void logout(String token) {
        tokens.remove(token);
    }

    void removeUser(JSONObject user) {
        String userId = user.getString("userId");
        table("users").remove(user);
        tokens.values().removeIf(e -> e.value.equals(userId));
    }

    // ---------------------------------------------------------------- captcha and SMS codes

    String newCaptcha(String code) {
        captchas.values().removeIf(e -> !e.alive());
        String uuid = UUID.randomUUID().toString().replace("-", "");
        captchas.put(uuid, new Expiring(code, System.currentTimeMillis() + captchaTtlMillis));
        return uuid;
    }

    /** Uses up the captcha: returns its code when still valid, else null. */
    String takeCaptcha(String uuid) {
        Expiring e = captchas.remove(uuid);
        return e != null && e.alive() ? e.value : null;
    }

    void putSms(String phone, String code) {
        smsCodes.put(phone, new Expiring(code, System.currentTimeMillis() + smsTtlMillis));
    }

    void dropSms(String phone) {
        smsCodes.remove(phone);
    }

    // ---------------------------------------------------------------- files, logs, notice reads

    /** Keeps the bytes and returns the file's name under /files/ (prefix-yyyyMMddHHmmss-xxxx.ext). */
    String putFile(String prefix, String originalName, byte[] bytes) {
        String ext = "";
        int dot = originalName == null ? -1 : originalName.lastIndexOf('.');
        if (dot >= 0 && originalName.length() - dot <= 6) {
            ext = originalName.substring(dot).toLowerCase();
        }
        String name = prefix + "-" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + "-" + UUID.randomUUID().toString().substring(0, 8) + ext;
        String type = URLConnection.guessContentTypeFromName(name);
        files.put(name, new StoredFile(name, type == null ? "application/octet-stream" : type, bytes));
        return name;
    }

    void addOperLog(JSONObject log) {
        operLogs.add(log);
    }

    boolean isRead(String userId, Object noticeId) {
        return reads.contains(userId + "#" + noticeId);
    }

    void markRead(String userId, Object noticeId) {
        if (reads.add(userId + "#" + noticeId)) {
            table("noticeReads").add(Json.of("userId", userId, "noticeId", noticeId, "readTime", now()));
        }
    }

    // ---------------------------------------------------------------- lookups

    JSONObject find(String table, String key, Object value) {
        if (value == null) {
            return null;
        }
        for (JSONObject row : table(table)) {
            if (String.valueOf(value).equals(row.getString(key))) {
                return row;
            }
        }
        return null;
    }

    /** The label of a dictionary value, or the value itself when unknown. */
    String dictLabel(String type, String value) {
        for (JSONObject row : dict(type)) {
            if (row.getString("dictValue").equals(value)) {
                return row.getString("dictLabel");
            }
        }
        return value;
    }

    /** The menu entry (any level, any tab) with this path, case-insensitive, or null. */
    JSONObject menuByPath(String path) {
        return menuByPath(table("menus"), path);
    }

    private static JSONObject menuByPath(List<JSONObject> menus, String path) {
        for (JSONObject menu : menus) {
            if (path.equalsIgnoreCase(menu.getString("path")) && menu.containsKey("menuName")) {
                return menu;
            }
            JSONObject found = menuByPath(objects(menu.getJSONArray("children")), path);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** One more than the largest numeric id under key in the table. */
    long nextId(String table, String key) {
        long max = 0;
        for (JSONObject row : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(row.getString(key)));
            } catch (NumberFormatException | NullPointerException ignored) {
                // non-numeric ids don't count
            }
        }
        return max + 1;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---------------------------------------------------------------- seed helpers

    static List<JSONObject> objects(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                list.add(array.getJSONObject(i));
            }
        }
        return list;
    }

    /** Seed strings "+5d" / "-30d" (optionally with " HH:mm:ss") become today +/- days (yyyy-MM-dd), "-1m" / "+0m" the month (yyyy-MM). */
    private static void resolveDates(Object node) {
        if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            for (Map.Entry<String, Object> e : o.entrySet()) {
                Matcher m = e.getValue() instanceof String ? RELATIVE_DATE.matcher((String) e.getValue()) : null;
                if (m != null && m.matches()) {
                    int n = Integer.parseInt(m.group(1));
                    e.setValue("d".equals(m.group(2)) ? LocalDate.now().plusDays(n) + m.group(3)
                            : LocalDate.now().plusMonths(n).toString().substring(0, 7));
                } else {
                    resolveDates(e.getValue());
                }
            }
        } else if (node instanceof JSONArray) {
            for (Object child : (JSONArray) node) {
                resolveDates(child);
            }
        }
    }

    /** Gives every menu entry a menuId, its parent's id and its order, as the menu table would. */
    private static void numberMenus(List<JSONObject> menus, int parentId, int[] next) {
        int order = 1;
        for (JSONObject menu : menus) {
            int id = next[0]++;
            menu.putIfAbsent("menuId", id);
            menu.putIfAbsent("parentId", parentId);
            menu.putIfAbsent("orderNum", String.valueOf(order++));
            numberMenus(objects(menu.getJSONArray("children")), menu.getIntValue("menuId"), next);
        }
    }

    /** The app package of the latest appType "1" version in the software table (its versionCode is that version). */
    private byte[] apkBytes() {
        int version = 1;
        for (JSONObject row : table("software")) {
            if ("1".equals(row.getString("appType"))) {
                version = Math.max(version, row.getIntValue("softwareVersion"));
            }
        }
        return ApkFile.build("com.minonix.integrated", version, String.valueOf(version));
    }
}
