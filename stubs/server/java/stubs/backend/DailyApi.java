// Work-daily area of the back-end stand-in: the value-added business types (contracts), adding and
// editing a manager's daily report (one a day), its detail, and the paged list of the user's reports.
package stubs.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class DailyApi {

    private final Store store;

    DailyApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.api("GET", "/planning/contract/getList/", this::contracts);
        r.api("POST", "/planning/managerDaily", this::add);
        r.api("PUT", "/planning/managerDaily", this::edit);
        r.api("GET", "/planning/managerDaily/daily/{dailyId}", this::detail);
        r.api("POST", "/planning/managerDaily/getList", this::list);
    }

    /** [BuinessType {contractId, corpName, valueAddedType, valueAddedTypeName}] of the contracts in force (status "0"). */
    private Object contracts(Req req) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : store.table("contracts")) {
            if ("0".equals(c.getString("status"))) {
                out.add(Json.of("contractId", c.getString("contractId"), "corpName", c.getString("corpName"),
                        "valueAddedType", c.getString("valueAddedType"), "valueAddedTypeName", c.getString("valueAddedTypeName")));
            }
        }
        return out;
    }

    /** The report body; 400 when a field is missing or malformed, or the station / department is not the user's. */
    private void fill(Req req, JSONObject daily) throws IOException {
        JSONObject user = req.user();
        String businessDeptId = req.need("businessDeptId", "所属部门不能为空");
        if (!businessDeptId.equals(user.getString("businessDeptId")) || !req.str("shopId").equals(user.getString("shopId"))) {
            throw ApiError.bad("所属部门或服务站与当前用户不符");
        }
        daily.put("shopId", req.str("shopId"));
        daily.put("businessDeptId", businessDeptId);
        daily.put("cardNum", count(req.str("cardNum"), "开卡数量"));
        daily.put("depositAmount", amount(req.str("depositAmount"), "存款金额"));
        daily.put("insuranceNum", count(req.str("insuranceNum"), "保险单数"));
        daily.put("insuranceAmount", amount(req.str("insuranceAmount"), "保险金额"));
        daily.put("onlinePublicityNum", count(req.str("onlinePublicityNum"), "线上宣传次数"));
        daily.put("offlinePublicityNum", count(req.str("offlinePublicityNum"), "线下宣传次数"));
        JSONArray lines = new JSONArray();
        JSONArray sent = req.json().getJSONArray("npManagerDailyBusinessList");
        for (JSONObject line : Store.objects(sent)) {
            String contractId = line.getString("contractId") == null ? "" : line.getString("contractId");
            JSONObject contract = store.find("contracts", "contractId", contractId);
            if (contract == null || !"0".equals(contract.getString("status"))) {
                throw ApiError.bad("业务类型不存在");
            }
            lines.add(Json.of("contractId", contractId,
                    "contractNum", String.valueOf(count(line.getString("contractNum"), "业务单量")),
                    "contractAmount", amount(line.getString("contractAmount"), "业绩金额")));
        }
        daily.put("npManagerDailyBusinessList", lines);
        daily.put("businessContent", req.str("businessContent"));
        daily.put("remark", req.str("remark"));
    }

    /** {cardNum, depositAmount, insuranceNum, insuranceAmount, onlinePublicityNum, offlinePublicityNum, npManagerDailyBusinessList, businessContent, remark, shopId, businessDeptId}. */
    private Object add(Req req) throws IOException {
        String userId = req.user().getString("userId");
        for (JSONObject d : store.table("managerDailies")) {
            if (userId.equals(d.getString("userId")) && isToday(d)) {
                throw ApiError.bad("今日日报已提交，请修改今日日报");
            }
        }
        JSONObject daily = Json.of("dailyId", String.valueOf(store.nextId("managerDailies", "dailyId")), "userId", userId);
        fill(req, daily);
        daily.put("createTime", Store.now());
        daily.put("updateTime", daily.getString("createTime"));
        store.table("managerDailies").add(daily);
        return null;
    }

    /** The add body plus dailyId; only the user's own report of today can be changed. */
    private Object edit(Req req) throws IOException {
        JSONObject daily = own(req, req.need("dailyId", "日报编号不能为空"));
        if (!isToday(daily)) {
            throw ApiError.bad("只能修改当天的日报");
        }
        fill(req, daily);
        daily.put("updateTime", Store.now());
        return null;
    }

    private Object detail(Req req) {
        return bean(own(req, req.var("dailyId")));
    }

    /** {pageNum, pageSize} -> WorkDailyHistoryOutSideBean {rows: [WorkDailyHistoryBean], total}: the user's reports, newest first. */
    private Object list(Req req) throws IOException {
        String userId = req.user().getString("userId");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject d : store.table("managerDailies")) {
            if (userId.equals(d.getString("userId"))) {
                rows.add(d);
            }
        }
        rows.sort(Comparator.comparing((JSONObject d) -> d.getString("createTime")).reversed());
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : rows) {
            out.add(bean(d));
        }
        return Json.page(out, req.num("pageNum", 1), req.num("pageSize", 10));
    }

    private JSONObject own(Req req, String dailyId) {
        JSONObject daily = store.find("managerDailies", "dailyId", dailyId);
        if (daily == null || !req.user().getString("userId").equals(daily.getString("userId"))) {
            throw ApiError.bad("日报不存在");
        }
        return daily;
    }

    /**
     * WorkDailyHistoryBean {dailyId, userId, userName, shopId, shopName (the station's, else the department's name),
     * businessDeptId, cardNum, depositAmount, insuranceNum, insuranceAmount, onlinePublicityNum, offlinePublicityNum,
     * npManagerDailyBusinessList: [{contractId, contractNum, contractAmount}], businessContent, remark, createTime, updateTime}.
     */
    private JSONObject bean(JSONObject d) {
        JSONObject user = store.userById(d.getString("userId"));
        JSONObject shop = store.find("shops", "shopId", d.getString("shopId"));
        JSONObject dept = store.find("depts", "deptId", d.getString("businessDeptId"));
        String shopName = shop != null ? shop.getString("shopName") : dept != null ? dept.getString("deptName") : "";
        return Json.of("dailyId", d.getIntValue("dailyId"), "userId", d.getString("userId"),
                "userName", user == null ? "" : user.getString("trueName"),
                "shopId", d.getString("shopId").isEmpty() ? null : d.getInteger("shopId"), "shopName", shopName,
                "businessDeptId", d.getInteger("businessDeptId"),
                "cardNum", d.getIntValue("cardNum"), "depositAmount", d.getBigDecimal("depositAmount"),
                "insuranceNum", d.getIntValue("insuranceNum"), "insuranceAmount", d.getBigDecimal("insuranceAmount"),
                "onlinePublicityNum", d.getIntValue("onlinePublicityNum"), "offlinePublicityNum", d.getIntValue("offlinePublicityNum"),
                "npManagerDailyBusinessList", d.getJSONArray("npManagerDailyBusinessList"),
                "businessContent", d.getString("businessContent"), "remark", d.getString("remark"),
                "createTime", d.getString("createTime"), "updateTime", d.getString("updateTime"));
    }

    private static boolean isToday(JSONObject daily) {
        return daily.getString("createTime").startsWith(LocalDate.now().toString());
    }

    private static int count(String value, String name) {
        try {
            int n = Integer.parseInt(value == null ? "" : value.trim());
            if (n >= 0) {
                return n;
            }
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw ApiError.bad(name + "必须是不小于0的整数");
    }

    private static BigDecimal amount(String value, String name) {
        try {
            BigDecimal n = new BigDecimal(value == null ? "" : value.trim());
            if (n.signum() >= 0) {
                return n;
            }
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw ApiError.bad(name + "必须是不小于0的数字");
    }
}
