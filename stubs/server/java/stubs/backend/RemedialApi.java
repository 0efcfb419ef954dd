// Rectification area of the back-end stand-in. A risk rating (seed "riskRatings": shop, riskLevel "2"
// middle/low or "3" middle/high, date, rating documents) puts a shop on the rectification list; a
// rectification record (seed "remedialItems") holds one item per bank (deadline, business model, deposit
// amount in 10k yuan), a log of every item added or changed, and the photos. Served: the shops rated
// but without a record since (increasedListForApp), each shop's current record (listForApp), every
// record (history), one record, and adding and updating records. Every list works for both risk levels
// and holds the signed-in user's shops only (LedgerApi.ownsShop), as adding does.
package stubs.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class RemedialApi {

    static final String IN_PROGRESS = "1";
    static final String COMPLETE = "2";

    private final Store store;

    RemedialApi(Store store) {
        this.store = store;
        // The rating documents and the seeded photos become files under /files/.
        for (JSONObject rating : store.table("riskRatings")) {
            JSONArray urls = new JSONArray();
            for (JSONObject doc : Store.objects(rating.getJSONArray("attachments"))) {
                String text = String.join("\n", doc.getJSONArray("text").toJavaList(String.class)) + "\n";
                urls.add("/files/" + store.putFile("attachment", doc.getString("name"), text.getBytes(StandardCharsets.UTF_8)));
            }
            rating.put("fileUrls", urls);
        }
        int colour = 0x4A90D9;
        for (JSONObject record : store.table("remedialItems")) {
            for (JSONObject file : Store.objects(record.getJSONArray("files"))) {
                if (file.getString("fileName") == null) {
                    String stored = store.putFile("upload", file.getString("name"), png(colour));
                    colour += 0x203010;
                    file.put("fileName", "/files/" + stored);
                }
            }
        }
    }

    void register(Router r) {
        r.api("POST", "/remedial/remedialItems/increasedListForApp/", this::increased);
        r.api("POST", "/remedial/remedialItems/listForApp/", this::current);
        r.api("POST", "/remedial/remedialItems/history", this::history);
        r.api("GET", "/remedial/remedialItems/{id}", this::detail);
        r.api("POST", "/remedial/remedialItems", this::add);
        r.api("PUT", "/remedial/remedialItems", this::update);
    }

    // ---------------------------------------------------------------- lists

    /**
     * {riskLevel, shopName} -> [ModifyMiddleLowDangerFirstBean {deptId, shopId, shopName, riskLevel, riskLevelName,
     * riskChangeDate, createTime, workStatus "0", workStatusName, fileUrls}]: shops whose latest rating is this
     * level and that have no record of it since, latest rating first.
     */
    private Object increased(Req req) throws IOException {
        String level = riskLevel(req.str("riskLevel"));
        String keyword = req.str("shopName");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject rating : latestRatings()) {
            JSONObject shop = store.find("shops", "shopId", rating.getString("shopId"));
            if (shop == null || !level.equals(rating.getString("riskLevel")) || !shop.getString("shopName").contains(keyword)
                    || !LedgerApi.ownsShop(store, req.user(), shop.getString("shopId"))) {
                continue;
            }
            String since = rating.getString("riskChangeDate");
            boolean handled = false;
            for (JSONObject record : records(level)) {
                handled |= record.getString("shopId").equals(rating.getString("shopId"))
                        && record.getString("createTime").substring(0, 10).compareTo(since) >= 0;
            }
            if (!handled) {
                out.add(Json.of("deptId", shop.getIntValue("businessDeptId"), "shopId", shop.getIntValue("shopId"),
                        "shopName", shop.getString("shopName"), "riskLevel", level, "riskLevelName", levelName(level),
                        "riskChangeDate", since, "createTime", since, "workStatus", "0", "workStatusName", "待整改",
                        "fileUrls", absAll(req, rating.getJSONArray("fileUrls"))));
            }
        }
        out.sort(Comparator.comparing((JSONObject o) -> o.getString("riskChangeDate")).reversed());
        return out;
    }

    /**
     * {riskLevel, shopName, pageNum, pageSize} -> {rows: [record], total}: the newest record of each shop, those in
     * progress first (nearest deadline first), then the completed ones (latest done first).
     */
    Object current(Req req) throws IOException {
        String level = riskLevel(req.str("riskLevel"));
        Map<String, JSONObject> newest = new LinkedHashMap<>();
        for (JSONObject record : byNewest(records(level))) {
            newest.putIfAbsent(record.getString("shopId"), record);
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject record : newest.values()) {
            if (shopName(record).contains(req.str("shopName")) && LedgerApi.ownsShop(store, req.user(), record.getString("shopId"))) {
                rows.add(record);
            }
        }
        rows.sort(Comparator.comparing((JSONObject o) -> !IN_PROGRESS.equals(o.getString("workStatus")))
                .thenComparing(o -> IN_PROGRESS.equals(o.getString("workStatus")) ? deadline(o) : "")
                .thenComparing(o -> o.getString("doneTime") == null ? "" : o.getString("doneTime"), Comparator.reverseOrder()));
        return page(req, rows);
    }

    /** {riskLevel, shopName, pageNum, pageSize} -> {rows: [record], total}: every record of the level, newest first. */
    Object history(Req req) throws IOException {
        String level = riskLevel(req.str("riskLevel"));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject record : byNewest(records(level))) {
            if (shopName(record).contains(req.str("shopName")) && LedgerApi.ownsShop(store, req.user(), record.getString("shopId"))) {
                rows.add(record);
            }
        }
        return page(req, rows);
    }

    private Object detail(Req req) {
        return view(req, record(req.var("id")));
    }

    // ---------------------------------------------------------------- add and update

    /**
     * {shopId, riskLevel, embezzles: [{deadLine, bankCode, businessModel, stockMum}], files: [{fileName, name}]} ->
     * the new record's id. The shop must be rated at that level and have no record in progress.
     */
    private Object add(Req req) throws IOException {
        String level = riskLevel(req.str("riskLevel"));
        JSONObject shop = store.find("shops", "shopId", req.need("shopId", "服务站不能为空"));
        if (shop == null) {
            throw ApiError.bad("服务站不存在");
        }
        if (!LedgerApi.ownsShop(store, req.user(), shop.getString("shopId"))) {
            throw ApiError.bad("无权操作该服务站");
        }
        String shopId = shop.getString("shopId");
        JSONObject rating = rating(shopId, level, "9999-12-31");
        if (rating == null) {
            throw ApiError.bad("该服务站不在" + levelName(level) + "整改名单中");
        }
        for (JSONObject record : records(level)) {
            if (record.getString("shopId").equals(shopId) && IN_PROGRESS.equals(record.getString("workStatus"))) {
                throw ApiError.bad("该服务站已有整改中的记录");
            }
        }
        List<JSONObject> entries = entries(req);
        JSONArray files = files(req.json().getJSONArray("files"));
        if (files.isEmpty()) {
            throw ApiError.bad("请上传整改照片");
        }
        JSONObject record = new JSONObject(true);
        record.put("id", store.nextId("remedialItems", "id"));
        record.put("shopId", shop.getIntValue("shopId"));
        record.put("riskLevel", level);
        record.put("workStatus", IN_PROGRESS);
        record.put("createTime", Store.now());
        record.put("createBy", req.user().getString("userName"));
        record.put("items", new JSONArray());
        record.put("logs", new JSONArray());
        record.put("files", files);
        store.table("remedialItems").add(record);
        save(req, record, entries);
        return record.getString("id");
    }

    /**
     * {id, shopId, riskLevel, embezzles, files} -> "修改成功": each entry updates the item of its bank (a deadline may
     * only move later) or adds one; a non-empty files list replaces the photos, an empty one keeps them.
     */
    private Object update(Req req) throws IOException {
        JSONObject record = record(req.need("id", "整改记录不能为空"));
        if (!req.str("shopId").isEmpty() && !req.str("shopId").equals(record.getString("shopId"))
                || !req.str("riskLevel").isEmpty() && !req.str("riskLevel").equals(record.getString("riskLevel"))) {
            throw ApiError.bad("整改记录与服务站不符");
        }
        if (COMPLETE.equals(record.getString("workStatus"))) {
            throw ApiError.bad("该整改记录已完成，不能修改");
        }
        List<JSONObject> entries = entries(req);
        JSONArray files = files(req.json().getJSONArray("files"));
        for (JSONObject entry : entries) {
            JSONObject item = item(record, entry.getString("bankCode"));
            if (item != null && entry.getString("deadLine").compareTo(item.getString("deadLine")) < 0) {
                throw ApiError.bad(bankName(entry.getString("bankCode")) + "的完成时限不能提前");
            }
        }
        if (!files.isEmpty()) {
            record.put("files", files);
        }
        save(req, record, entries);
        return "修改成功";
    }

    /** The checked entries of the body's embezzles: deadLine (yyyy-MM-dd), a known bank and business model, stockMum >= 0, one per bank. */
    private List<JSONObject> entries(Req req) throws IOException {
        List<JSONObject> entries = Store.objects(req.json().getJSONArray("embezzles"));
        if (entries.isEmpty()) {
            throw ApiError.bad("整改明细不能为空");
        }
        Set<String> banks = new HashSet<>();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject e : entries) {
            String deadLine = text(e, "deadLine");
            String bankCode = text(e, "bankCode");
            String model = text(e, "businessModel");
            String stock = text(e, "stockMum");
            try {
                LocalDate.parse(deadLine);
            } catch (DateTimeParseException ex) {
                throw ApiError.bad("完成时限格式错误");
            }
            if (bankName(bankCode) == null) {
                throw ApiError.bad("开户银行不存在");
            }
            if (!banks.add(bankCode)) {
                throw ApiError.bad("同一银行不能重复添加");
            }
            if (label("business_model", model) == null) {
                throw ApiError.bad("业务模式不存在");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(stock.replace(",", ""));
            } catch (NumberFormatException ex) {
                throw ApiError.bad("业绩存量格式错误");
            }
            if (amount.signum() < 0) {
                throw ApiError.bad("业绩存量不能为负数");
            }
            out.add(Json.of("deadLine", deadLine, "bankCode", bankCode, "businessModel", model, "stockMum", amount.toPlainString()));
        }
        return out;
    }

    /** Sent files [{fileName: "/files/<name>", name}], each an uploaded file of this server. */
    JSONArray files(JSONArray sent) {
        JSONArray out = new JSONArray();
        for (JSONObject f : Store.objects(sent)) {
            String fileName = text(f, "fileName");
            String stored = fileName.substring(fileName.lastIndexOf('/') + 1);
            if (!fileName.startsWith("/files/") || store.file(stored) == null) {
                throw ApiError.bad("文件不存在：" + fileName);
            }
            out.add(Json.of("fileName", fileName, "name", text(f, "name").isEmpty() ? stored : text(f, "name")));
        }
        return out;
    }

    /** Applies the entries to the record's items and logs each added or changed item with the new total. */
    private void save(Req req, JSONObject record, List<JSONObject> entries) {
        String now = Store.now();
        String user = req.user().getString("userName");
        JSONArray items = record.getJSONArray("items");
        List<JSONObject> changed = new ArrayList<>();
        for (JSONObject entry : entries) {
            JSONObject item = item(record, entry.getString("bankCode"));
            if (item == null) {
                item = Json.of("id", nextNested("items"), "bankCode", entry.getString("bankCode"));
                items.add(item);
            } else if (item.getString("deadLine").equals(entry.getString("deadLine"))
                    && item.getString("businessModel").equals(entry.getString("businessModel"))
                    && new BigDecimal(item.getString("stockMum")).compareTo(new BigDecimal(entry.getString("stockMum"))) == 0) {
                continue;
            }
            item.put("businessModel", entry.getString("businessModel"));
            item.put("deadLine", entry.getString("deadLine"));
            item.put("stockMum", entry.getString("stockMum"));
            item.put("createdTime", now);
            item.put("createdBy", user);
            changed.add(item);
        }
        String total = stockSum(record).toPlainString();
        for (JSONObject item : changed) {
            record.getJSONArray("logs").add(Json.of("id", nextNested("logs"), "itemsId", item.getIntValue("id"),
                    "bankCode", item.getString("bankCode"), "businessModel", item.getString("businessModel"),
                    "deadLine", item.getString("deadLine"), "stockMum", item.getString("stockMum"), "adjustSum", total,
                    "createdTime", now, "createdBy", user, "workStatus", record.getString("workStatus")));
        }
    }

    // ---------------------------------------------------------------- views

    /**
     * ModifyMiddleLowDangerSecondBean: {id, shopId, shopName, riskLevel, riskLevelName, bankName, stationState,
     * stationFindTime, lowLevelDeadLine, highLevelDeadLine, doneTime, workStatus, workStatusName, stockSum,
     * overTimeLow, overTimeHigh, createTime, fileUrls (rating documents), files [{url, fileName, name}],
     * newList [item], embezzles [log, newest first]} plus any other stored keys of the record.
     */
    private JSONObject view(Req req, JSONObject record) {
        JSONObject shop = store.find("shops", "shopId", record.getString("shopId"));
        String level = record.getString("riskLevel");
        JSONObject rating = rating(record.getString("shopId"), level, record.getString("createTime").substring(0, 10));
        String deadline = deadline(record);
        String done = record.getString("doneTime");
        boolean overTime = !deadline.isEmpty() && (done == null ? LocalDate.now().toString() : done.substring(0, 10)).compareTo(deadline) > 0;
        JSONObject out = new JSONObject(true);
        out.putAll(record);
        out.remove("items");
        out.remove("logs");
        out.remove("createBy");
        Set<String> bankNames = new LinkedHashSet<>();
        JSONArray newList = new JSONArray();
        for (JSONObject item : Store.objects(record.getJSONArray("items"))) {
            bankNames.add(bankName(item.getString("bankCode")));
            newList.add(entryView(record, item, null));
        }
        List<JSONObject> logs = Store.objects(record.getJSONArray("logs"));
        logs.sort(Comparator.comparing((JSONObject l) -> l.getString("createdTime")).thenComparing(l -> l.getIntValue("id")).reversed());
        JSONArray embezzles = new JSONArray();
        for (JSONObject log : logs) {
            embezzles.add(entryView(record, log, log.getString("adjustSum")));
        }
        JSONArray files = new JSONArray();
        for (JSONObject f : Store.objects(record.getJSONArray("files"))) {
            files.add(Json.of("url", req.abs(f.getString("fileName")), "fileName", f.getString("fileName"), "name", f.getString("name")));
        }
        out.put("id", record.getIntValue("id"));
        out.put("shopId", record.getIntValue("shopId"));
        out.put("shopName", shop == null ? "" : shop.getString("shopName"));
        out.put("riskLevelName", levelName(level));
        out.put("bankName", String.join("、", bankNames));
        out.put("stationState", shop == null ? 0 : shop.getIntValue("siteStatus"));
        out.put("stationFindTime", rating == null ? null : rating.getString("riskChangeDate"));
        out.put("lowLevelDeadLine", deadline);
        out.put("highLevelDeadLine", deadline);
        out.put("workStatusName", IN_PROGRESS.equals(record.getString("workStatus")) ? "整改中" : "已完成");
        out.put("stockSum", stockSum(record));
        out.put("overTimeLow", "2".equals(level) && overTime);
        out.put("overTimeHigh", "3".equals(level) && overTime);
        out.put("fileUrls", rating == null ? new JSONArray() : absAll(req, rating.getJSONArray("fileUrls")));
        out.put("files", files);
        out.put("newList", newList);
        out.put("embezzles", embezzles);
        return out;
    }

    /** ModifyMiddleLowEmbezzlesUpLoad: {id, itemsId, bankCode, bankName, businessModel, businessModelName, deadLine, stockMum, adjustSum, createdTime, createdByName, workStatusName}. */
    private JSONObject entryView(JSONObject record, JSONObject entry, String adjustSum) {
        JSONObject user = store.user(entry.getString("createdBy"));
        return Json.of("id", entry.getIntValue("id"),
                "itemsId", entry.containsKey("itemsId") ? entry.getIntValue("itemsId") : record.getIntValue("id"),
                "bankCode", entry.getString("bankCode"), "bankName", bankName(entry.getString("bankCode")),
                "businessModel", entry.getString("businessModel"),
                "businessModelName", label("business_model", entry.getString("businessModel")),
                "deadLine", entry.getString("deadLine"), "stockMum", new BigDecimal(entry.getString("stockMum")),
                "adjustSum", adjustSum == null ? null : new BigDecimal(adjustSum), "createdTime", entry.getString("createdTime"),
                "createdByName", user == null ? entry.getString("createdBy") : user.getString("trueName"),
                "workStatusName", IN_PROGRESS.equals(entry.containsKey("workStatus") ? entry.getString("workStatus")
                        : record.getString("workStatus")) ? "整改中" : "已完成");
    }

    private JSONObject page(Req req, List<JSONObject> records) throws IOException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject record : records) {
            rows.add(view(req, record));
        }
        return Json.page(rows, req.num("pageNum", 1), req.num("pageSize", 10));
    }

    // ---------------------------------------------------------------- lookups

    private static String riskLevel(String level) {
        if (!"2".equals(level) && !"3".equals(level)) {
            throw ApiError.bad("风险等级不正确");
        }
        return level;
    }

    private static String levelName(String level) {
        return "2".equals(level) ? "中低风险" : "中高风险";
    }

    private List<JSONObject> records(String level) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject record : store.table("remedialItems")) {
            if (level.equals(record.getString("riskLevel"))) {
                out.add(record);
            }
        }
        return out;
    }

    private static List<JSONObject> byNewest(List<JSONObject> records) {
        records.sort(Comparator.comparing((JSONObject r) -> r.getString("createTime")).thenComparing(r -> r.getIntValue("id")).reversed());
        return records;
    }

    private JSONObject record(String id) {
        JSONObject record = store.find("remedialItems", "id", id);
        if (record == null) {
            throw ApiError.bad("整改记录不存在");
        }
        return record;
    }

    /** The latest rating of each shop. */
    private List<JSONObject> latestRatings() {
        Map<String, JSONObject> latest = new LinkedHashMap<>();
        for (JSONObject rating : store.table("riskRatings")) {
            JSONObject known = latest.get(rating.getString("shopId"));
            if (known == null || rating.getString("riskChangeDate").compareTo(known.getString("riskChangeDate")) > 0) {
                latest.put(rating.getString("shopId"), rating);
            }
        }
        return new ArrayList<>(latest.values());
    }

    /** The shop's latest rating at this level on or before the day (yyyy-MM-dd), or null. */
    private JSONObject rating(String shopId, String level, String day) {
        JSONObject found = null;
        for (JSONObject rating : store.table("riskRatings")) {
            String date = rating.getString("riskChangeDate");
            if (shopId.equals(rating.getString("shopId")) && level.equals(rating.getString("riskLevel"))
                    && date.compareTo(day) <= 0 && (found == null || date.compareTo(found.getString("riskChangeDate")) > 0)) {
                found = rating;
            }
        }
        return found;
    }

    private String shopName(JSONObject record) {
        JSONObject shop = store.find("shops", "shopId", record.getString("shopId"));
        return shop == null ? "" : shop.getString("shopName");
    }

    private static JSONObject item(JSONObject record, String bankCode) {
        for (JSONObject item : Store.objects(record.getJSONArray("items"))) {
            if (item.getString("bankCode").equals(bankCode)) {
                return item;
            }
        }
        return null;
    }

    /** The latest deadline of the record's items ("" without items). */
    private static String deadline(JSONObject record) {
        String max = "";
        for (JSONObject item : Store.objects(record.getJSONArray("items"))) {
            if (item.getString("deadLine").compareTo(max) > 0) {
                max = item.getString("deadLine");
            }
        }
        return max;
    }

    private static BigDecimal stockSum(JSONObject record) {
        BigDecimal sum = new BigDecimal("0.00");
        for (JSONObject item : Store.objects(record.getJSONArray("items"))) {
            sum = sum.add(new BigDecimal(item.getString("stockMum")));
        }
        return sum;
    }

    /** One more than the largest id of the items (or logs) of every record. */
    private int nextNested(String key) {
        int max = 0;
        for (JSONObject record : store.table("remedialItems")) {
            for (JSONObject entry : Store.objects(record.getJSONArray(key))) {
                max = Math.max(max, entry.getIntValue("id"));
            }
        }
        return max + 1;
    }

    /** The label of a bank code of the other-bank or the bank dictionary, or null when unknown. */
    private String bankName(String code) {
        String name = label("sys_other_bank", code);
        return name != null ? name : label("sys_bank", code);
    }

    private String label(String type, String value) {
        for (JSONObject row : store.dict(type)) {
            if (row.getString("dictValue").equals(value)) {
                return row.getString("dictLabel");
            }
        }
        return null;
    }

    private static String text(JSONObject o, String key) {
        Object v = o.get(key);
        return v == null ? "" : String.valueOf(v).trim();
    }

    private static JSONArray absAll(Req req, JSONArray paths) {
        JSONArray out = new JSONArray();
        for (Object path : paths == null ? new JSONArray() : paths) {
            out.add(req.abs(String.valueOf(path)));
        }
        return out;
    }

    /** A 16x16 PNG of one colour (written by hand: the stand-in needs no image library). */
    private static byte[] png(int rgb) {
        int size = 16;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0; y < size; y++) {
            int row = y * (1 + size * 3);
            for (int x = 0; x < size; x++) {
                raw[row + 1 + x * 3] = (byte) (rgb >> 16);
                raw[row + 2 + x * 3] = (byte) (rgb >> 8);
                raw[row + 3 + x * 3] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buf = new byte[raw.length + 64];
        int len = deflater.deflate(buf);
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0)
                .put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", Arrays.copyOf(buf, len));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] head = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(head);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(head);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
