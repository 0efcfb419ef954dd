// Rectification area of the back-end stand-in, middle/high risk (riskLevel "3"): adding a station's
// rectification with its danger items (addForHigh), its deadline, the paged and searchable danger items,
// and marking an item done or taking the mark back. Items live in "remedialItems" (riskLevel, shopId,
// shopName, workStatus "1" in progress / "2" complete, highLevelDeadLine, cashDeposit, files, remark,
// doneTime, createBy, createTime) and their danger items in "remedialDangers" (remedialItemId, remedialNo,
// customerName, remedialAmount, beginDate, endDate, files, isDone 0/1, createdBy, createdByName, createdTime).
// An item is complete once all its danger items are done. The stations due for one are RemedialApi's
// increasedListForApp (riskLevel "3").
package stubs.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class RemedialHighApi {

    static final String HIGH = "3";

    private final Store store;
    private final RemedialApi remedial;

    RemedialHighApi(Store store, RemedialApi remedial) {
        this.store = store;
        this.remedial = remedial;
    }

    void register(Router r) {
        r.api("POST", "/remedial/remedialItems/addForHigh", this::addForHigh);
        r.api("POST", "/remedial/remedialItems/remedialDangers", this::dangers);
        r.api("POST", "/remedial/remedialItemsDanger/workDone", req -> mark(req, 1));
        r.api("POST", "/remedial/remedialItemsDanger/workCancel", req -> mark(req, 0));
        r.api("GET", "/remedial/remedialItems/getHighLevelDeadLineForApp/{id}", this::deadLine);
    }

    /**
     * The shared list paths, registered before RemedialApi's: riskLevel "3" lists are answered here with the
     * danger-item sums, other levels by RemedialApi.
     */
    void registerLists(Router r) {
        r.api("POST", "/remedial/remedialItems/listForApp/", req -> HIGH.equals(req.str("riskLevel")) ? items(req, false) : remedial.current(req));
        r.api("POST", "/remedial/remedialItems/history", req -> HIGH.equals(req.str("riskLevel")) ? items(req, true) : remedial.history(req));
    }

    /** The item of this id on one of the user's stations; 400 otherwise. */
    private JSONObject item(JSONObject user, String id) {
        JSONObject item = store.find("remedialItems", "id", id);
        if (item == null || !LedgerApi.ownsShop(store, user, item.getString("shopId"))) {
            throw ApiError.bad("整改记录不存在");
        }
        return item;
    }

    private List<JSONObject> dangersOf(String itemId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : store.table("remedialDangers")) {
            if (itemId.equals(d.getString("remedialItemId"))) {
                out.add(d);
            }
        }
        return out;
    }

    /** ModifyMiddleTallDangerSecondBean of a stored item, with its sums over the danger items. */
    private JSONObject row(Req req, JSONObject item) {
        int count = 0;
        int surplus = 0;
        BigDecimal sum = BigDecimal.ZERO;
        BigDecimal sumSurplus = BigDecimal.ZERO;
        for (JSONObject d : dangersOf(item.getString("id"))) {
            count++;
            sum = sum.add(d.getBigDecimal("remedialAmount"));
            if (d.getIntValue("isDone") == 0) {
                surplus++;
                sumSurplus = sumSurplus.add(d.getBigDecimal("remedialAmount"));
            }
        }
        String deadLine = item.getString("highLevelDeadLine");
        String doneTime = item.getString("doneTime");
        String upTo = doneTime != null ? doneTime.substring(0, 10) : LocalDate.now().toString();
        boolean overTime = deadLine != null && upTo.compareTo(deadLine) > 0;
        JSONArray files = new JSONArray();
        List<String> fileUrls = new ArrayList<>();
        for (Object o : item.getJSONArray("files")) {
            JSONObject f = (JSONObject) o;
            files.add(Json.of("url", req.abs(f.getString("fileName")), "fileName", f.getString("fileName"), "name", f.getString("name")));
            fileUrls.add(req.abs(f.getString("fileName")));
        }
        boolean complete = "2".equals(item.getString("workStatus"));
        return Json.of("id", item.getIntValue("id"), "shopId", item.getIntValue("shopId"),
                "shopName", item.getString("shopName"), "riskLevel", item.getString("riskLevel"),
                "riskLevelName", "中高风险", "highLevelDeadLine", deadLine, "doneTime", doneTime,
                "workStatus", item.getString("workStatus"), "workStatusName", complete ? "已完成" : "整改中",
                "remedialCount", count, "remedialSum", sum, "remedialSurplus", surplus,
                "remedialSumSurplus", sumSurplus, "cashDeposit", item.getBigDecimal("cashDeposit"),
                "stockSum", sum, "overTimeLow", overTime, "overTimeHigh", overTime,
                "stationFindTime", item.getString("createTime"), "files", files, "fileUrls", fileUrls,
                "dangers", new JSONArray());
    }

    /**
     * {shopId, riskLevel, highLevelDeadLine, dangers: [{customerName, remedialAmount, beginDate, endDate,
     * remark, files}], cashDeposit, files, remark} -> stored; 400 on bad input.
     */
    private Object addForHigh(Req req) throws IOException {
        JSONObject user = req.user();
        String shopId = req.need("shopId", "请选择服务站");
        JSONObject shop = LedgerApi.shopsOf(store, user).stream()
                .filter(s -> s.getString("shopId").equals(shopId)).findFirst().orElse(null);
        if (shop == null) {
            throw ApiError.bad("无权操作该服务站");
        }
        if (!HIGH.equals(req.str("riskLevel"))) {
            throw ApiError.bad("风险等级不正确");
        }
        for (JSONObject i : store.table("remedialItems")) {
            if (shopId.equals(i.getString("shopId")) && HIGH.equals(i.getString("riskLevel"))) {
                throw ApiError.bad("该服务站已有中高风险整改记录");
            }
        }
        LocalDate deadLine = date(req.need("highLevelDeadLine", "请选择整改截止时间"));
        JSONArray dangers = req.json().getJSONArray("dangers");
        if (dangers == null || dangers.isEmpty()) {
            throw ApiError.bad("请添加整改明细");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : dangers) {
            JSONObject d = (JSONObject) o;
            String name = d.getString("customerName");
            if (name == null || name.trim().isEmpty()) {
                throw ApiError.bad("请填写被检人姓名");
            }
            BigDecimal amount = amount(d.getString("remedialAmount"), "应整改金额");
            if (amount.signum() <= 0) {
                throw ApiError.bad("应整改金额必须大于0");
            }
            LocalDate begin = date(d.getString("beginDate"));
            LocalDate end = date(d.getString("endDate"));
            if (end.isBefore(begin)) {
                throw ApiError.bad("截止时间不能早于开始时间");
            }
            rows.add(Json.of("customerName", name.trim(), "remedialAmount", amount, "beginDate", begin.toString(),
                    "endDate", end.toString(), "remark", d.getString("remark"), "files", remedial.files(d.getJSONArray("files"))));
        }
        BigDecimal deposit = amount(req.need("cashDeposit", "请填写保证金金额"), "保证金金额");
        if (deposit.signum() < 0) {
            throw ApiError.bad("保证金金额不能小于0");
        }
        String itemId = String.valueOf(store.nextId("remedialItems", "id"));
        String now = Store.now();
        store.table("remedialItems").add(Json.of("id", itemId, "shopId", shopId, "shopName", shop.getString("shopName"),
                "riskLevel", HIGH, "workStatus", "1", "highLevelDeadLine", deadLine.toString(), "cashDeposit", deposit,
                "files", remedial.files(req.json().getJSONArray("files")), "remark", req.str("remark"),
                "doneTime", null, "createBy", user.getString("userId"), "createTime", now));
        for (JSONObject d : rows) {
            String id = String.valueOf(store.nextId("remedialDangers", "id"));
            d.put("id", id);
            d.put("remedialItemId", itemId);
            d.put("remedialNo", "ZG" + now.substring(0, 10).replace("-", "") + String.format("%04d", Integer.parseInt(id)));
            d.put("isDone", 0);
            d.put("createdBy", user.getString("userId"));
            d.put("createdByName", user.getString("trueName"));
            d.put("createdTime", now);
            store.table("remedialDangers").add(d);
        }
        return null;
    }

    /** {id, search, pageNum, pageSize} -> {rows: [ModifyMiddleTallEmbezzlesUpLoad], total}; search matches name or number. */
    private Object dangers(Req req) throws IOException {
        JSONObject item = item(req.user(), req.need("id", "整改记录不存在"));
        String search = req.str("search");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject d : dangersOf(item.getString("id"))) {
            if (search.isEmpty() || d.getString("customerName").contains(search) || d.getString("remedialNo").contains(search)) {
                rows.add(Json.of("id", d.getIntValue("id"), "remedialNo", d.getString("remedialNo"),
                        "isDone", d.getIntValue("isDone"), "customerName", d.getString("customerName"),
                        "remedialAmount", d.getBigDecimal("remedialAmount"), "beginDate", d.getString("beginDate"),
                        "createdByName", d.getString("createdByName"), "createdTime", d.getString("createdTime")));
            }
        }
        return Json.page(rows, req.num("pageNum", 1), req.num("pageSize", 10));
    }

    /** {id} of a danger item -> marked done (1) or not done (0); the item completes when all are done. */
    private Object mark(Req req, int isDone) throws IOException {
        JSONObject danger = store.find("remedialDangers", "id", req.need("id", "整改明细不存在"));
        if (danger == null) {
            throw ApiError.bad("整改明细不存在");
        }
        JSONObject item = item(req.user(), danger.getString("remedialItemId"));
        if (danger.getIntValue("isDone") == isDone) {
            throw ApiError.bad(isDone == 1 ? "该明细已完成" : "该明细尚未完成");
        }
        danger.put("isDone", isDone);
        boolean allDone = dangersOf(item.getString("id")).stream().allMatch(d -> d.getIntValue("isDone") == 1);
        item.put("workStatus", allDone ? "2" : "1");
        item.put("doneTime", allDone ? Store.now() : null);
        return null;
    }

    /** GET .../{id} -> ModifyMiddleTallDangerSecondBean of the item (its highLevelDeadLine is what the app shows). */
    private Object deadLine(Req req) {
        return row(req, item(req.user(), req.var("id")));
    }

    /**
     * {riskLevel, shopName, pageNum, pageSize} -> {rows: [ModifyMiddleTallDangerSecondBean], total}, newest first:
     * the items in progress, or (history) all items.
     */
    private Object items(Req req, boolean history) throws IOException {
        String shopName = req.str("shopName");
        List<JSONObject> shops = LedgerApi.shopsOf(store, req.user());
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject i : store.table("remedialItems")) {
            if (HIGH.equals(i.getString("riskLevel")) && (history || "1".equals(i.getString("workStatus")))
                    && i.getString("shopName").contains(shopName)
                    && shops.stream().anyMatch(s -> s.getString("shopId").equals(i.getString("shopId")))) {
                items.add(i);
            }
        }
        items.sort(Comparator.comparingLong((JSONObject i) -> i.getLongValue("id")).reversed());
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject i : items) {
            rows.add(row(req, i));
        }
        return Json.page(rows, req.num("pageNum", 1), req.num("pageSize", 10));
    }

    private static BigDecimal amount(String value, String what) {
        try {
            return new BigDecimal(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            throw ApiError.bad(what + "格式不正确");
        }
    }

    private static LocalDate date(String value) {
        try {
            return LocalDate.parse(value == null ? "" : value.trim());
        } catch (DateTimeParseException e) {
            throw ApiError.bad("日期格式不正确");
        }
    }
}
