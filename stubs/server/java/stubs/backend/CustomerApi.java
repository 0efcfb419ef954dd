// Customer area of the back-end stand-in: bank (finance) and insurance customers of the service
// stations the caller looks after (counts, paged lists with a name/phone filter,
// detail, add and edit), the caller's stations for the open-card form, and the customers whose
// business ledger entries (bank) or policies (insurance) end within the next 7 / 30 days.
// Tables: financeCustomers, insuranceCustomers, businessLedgers, shops, users, insuranceCompanies.
package stubs.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CustomerApi {

    private static final String FINANCE = "financeCustomers";
    private static final String INSURANCE = "insuranceCustomers";

    private final Store store;

    CustomerApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.api("POST", "/system/customerInfo/countFinanceCustomers", req -> count(req, FINANCE));
        r.api("POST", "/client/information/countInsuranceCustomers", req -> count(req, INSURANCE));
        r.api("POST", "/system/customerInfo/allFinanceCustomers", req -> list(req, FINANCE));
        r.api("POST", "/client/information/allInsuranceCustomers", req -> list(req, INSURANCE));
        r.api("POST", "/system/customerInfo/financeRemindGroup", this::financeRemindGroup);
        r.api("POST", "/system/customerInfo/financeExpire", this::financeExpire);
        r.api("POST", "/client/information/insuranceRemindGroup", this::insuranceRemindGroup);
        r.api("POST", "/client/information/getExpireList", this::insuranceExpire);
        r.api("POST", "/system/customerInfo", this::add);
        r.api("PUT", "/system/customerInfo", this::edit);
        r.api("GET", "/system/customerInfo/{customerId}", req -> node(FINANCE, customer(req, FINANCE, req.var("customerId"))));
        r.api("GET", "/client/information/{clientId}", req -> node(INSURANCE, customer(req, INSURANCE, req.var("clientId"))));
        r.api("POST", "/structure/dept/getBusinessDeptsForCurrentUser", this::deptsForCurrentUser);
    }

    // ---------------------------------------------------------------- scope

    /** The stations a user looks after: an operator those he operates, a station manager his own. */
    private Set<String> shopIds(JSONObject user) {
        Set<String> ids = new LinkedHashSet<>();
        for (JSONObject shop : store.table("shops")) {
            if (user.getBooleanValue("isOperator") && user.getString("trueName").equals(shop.getString("operatorName"))
                    || user.getBooleanValue("isSiter") && shop.getString("shopId").equals(user.getString("shopId"))) {
                ids.add(shop.getString("shopId"));
            }
        }
        return ids;
    }

    /** The caller's customers of one table (not deleted), newest first. */
    private List<JSONObject> visible(Req req, String table) {
        Set<String> shops = shopIds(req.user());
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : store.table(table)) {
            if (!"1".equals(c.getString("isDelete")) && shops.contains(c.getString("shopId"))) {
                out.add(c);
            }
        }
        String idKey = idKey(table);
        out.sort(Comparator.comparing((JSONObject c) -> c.getString("createTime"))
                .thenComparingLong(c -> Long.parseLong(c.getString(idKey))).reversed());
        return out;
    }

    private static String idKey(String table) {
        return FINANCE.equals(table) ? "customerId" : "clientId";
    }

    /** The caller's customer with this id; 400 when there is none. */
    private JSONObject customer(Req req, String table, String id) {
        for (JSONObject c : visible(req, table)) {
            if (c.getString(idKey(table)).equals(id)) {
                return c;
            }
        }
        throw ApiError.bad("客户信息不存在");
    }

    // ---------------------------------------------------------------- customer information

    /** The number of the caller's customers, as a string. */
    private Object count(Req req, String table) {
        return String.valueOf(visible(req, table).size());
    }

    /**
     * {name, phone, pageNum, pageSize} -> CustomerWorkBookFirstNodeOutSide {rows: [WorkBookFirstNode], total}; a customer
     * matches when its name contains the name or its phone contains the phone (the app sends one keyword in both).
     */
    private Object list(Req req, String table) throws IOException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : matching(req, table)) {
            rows.add(node(table, c));
        }
        return Json.page(rows, req.num("pageNum", 1), req.num("pageSize", 20));
    }

    private List<JSONObject> matching(Req req, String table) throws IOException {
        String name = req.str("name");
        String phone = req.str("phone");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : visible(req, table)) {
            if (name.isEmpty() && phone.isEmpty()
                    || !name.isEmpty() && c.getString("name").contains(name)
                    || !phone.isEmpty() && c.getString("phone").contains(phone)) {
                out.add(c);
            }
        }
        return out;
    }

    /**
     * A customer as WorkBookFirstNode: ids, name, phone, idNumber, bankCard, bankCode with masked copies, the bank's name,
     * station, site, produceTime (the card's opening date), createTime, the creator (businessPersonnelId, createByName);
     * insurance customers add the policy's startDate and endDate.
     */
    private JSONObject node(String table, JSONObject c) {
        JSONObject shop = store.find("shops", "shopId", c.getString("shopId"));
        JSONObject creator = store.userById(c.getString("createBy"));
        String bankCode = str(c, "bankCode");
        String bankName = bankCode.isEmpty() ? "" : store.dictLabel("sys_bank", bankCode);
        JSONObject node = Json.of(idKey(table), c.getString(idKey(table)),
                "name", c.getString("name"), "phone", c.getString("phone"), "fuzzyPhone", mask(c.getString("phone"), 3, 4),
                "idNumber", c.getString("idNumber"), "fuzzyIdNumber", mask(c.getString("idNumber"), 6, 4),
                "bankCard", str(c, "bankCard"), "fuzzyBankCard", mask(str(c, "bankCard"), 4, 4),
                "bankCode", bankCode, "bankCodeName", bankName, "bankName", bankName,
                "shopId", c.getString("shopId"), "shopName", shop == null ? "" : shop.getString("shopName"),
                "site", str(c, "site"), "produceTime", str(c, "produceTime"), "createTime", c.getString("createTime"),
                "businessPersonnelId", c.getString("createBy"),
                "createByName", creator == null ? "" : creator.getString("trueName"));
        if (INSURANCE.equals(table)) {
            node.put("startDate", c.getString("startDate"));
            node.put("endDate", c.getString("endDate"));
        }
        return node;
    }

    /**
     * Open-card add: {shopId, name, site, idNumber, idCardType, email, phone, bankCard, bankCode, isDelete, produceTime}
     * -> the new customerId.
     */
    private Object add(Req req) throws IOException {
        JSONObject c = new JSONObject(true);
        c.put("customerId", String.valueOf(store.nextId(FINANCE, "customerId")));
        fill(req, c, FINANCE);
        c.put("produceTime", req.str("produceTime").isEmpty() ? LocalDate.now().toString() : req.str("produceTime"));
        c.put("createBy", req.user().getString("userId"));
        c.put("createTime", Store.now());
        store.table(FINANCE).add(c);
        return c.getString("customerId");
    }

    /** Edit: the same fields with customerId (a bank customer) or clientId (an insurance customer) -> "修改成功"; a produceTime given is kept. */
    private Object edit(Req req) throws IOException {
        JSONObject c;
        String table;
        if (!req.str("customerId").isEmpty()) {
            table = FINANCE;
            c = customer(req, table, req.str("customerId"));
        } else if (!req.str("clientId").isEmpty()) {
            table = INSURANCE;
            c = customer(req, table, req.str("clientId"));
        } else {
            throw ApiError.bad("客户编号不能为空");
        }
        fill(req, c, table);
        if (!req.str("produceTime").isEmpty()) {
            c.put("produceTime", req.str("produceTime"));
        }
        c.put("updateBy", req.user().getString("userId"));
        c.put("updateTime", Store.now());
        return "修改成功";
    }

    /** Checks the submitted fields (400 with the reason) and copies them into the record. */
    private void fill(Req req, JSONObject c, String table) throws IOException {
        String shopId = req.need("shopId", "请选择服务站");
        if (!shopIds(req.user()).contains(shopId)) {
            throw ApiError.bad("不能为该服务站登记客户");
        }
        String name = req.need("name", "客户姓名不能为空");
        String phone = req.need("phone", "客户手机号不能为空");
        String idNumber = req.need("idNumber", "身份证号不能为空");
        String bankCard = req.need("bankCard", "银行卡号不能为空");
        String bankCode = req.need("bankCode", "请选择开户行");
        if (!bankCard.matches("\\d{19}")) {
            throw ApiError.bad("请录入19位银行卡数字");
        }
        if (store.dict("sys_bank").stream().noneMatch(b -> bankCode.equals(b.getString("dictValue")))) {
            throw ApiError.bad("开户行不存在");
        }
        if (FINANCE.equals(table)) {
            for (JSONObject other : store.table(FINANCE)) {
                if (other != c && !"1".equals(other.getString("isDelete")) && idNumber.equals(other.getString("idNumber"))) {
                    throw ApiError.bad("身份证号为" + idNumber + "的客户已存在");
                }
            }
        }
        c.put("name", name);
        c.put("phone", phone);
        c.put("idNumber", idNumber);
        c.put("bankCard", bankCard);
        c.put("bankCode", bankCode);
        c.put("shopId", shopId);
        c.put("site", req.str("site"));
        c.put("isDelete", req.str("isDelete").isEmpty() ? "0" : req.str("isDelete"));
    }

    /**
     * {businessType} -> [AssetStationInfoBean {shopId, shopName, deptName, countyName, shopManagerName, serviceManagerName,
     * accountManager, siteTypeMerger (the station's banks)}] of the caller's stations; "bank" keeps those with a bank.
     */
    private Object deptsForCurrentUser(Req req) throws IOException {
        String type = req.need("businessType", "业务类型不能为空");
        Set<String> mine = shopIds(req.user());
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject shop : store.table("shops")) {
            JSONArray banks = shop.getJSONArray("banks");
            if (!mine.contains(shop.getString("shopId")) || "bank".equals(type) && (banks == null || banks.isEmpty())) {
                continue;
            }
            List<String> bankNames = new ArrayList<>();
            for (Object b : banks == null ? new JSONArray() : banks) {
                bankNames.add(store.dictLabel("sys_bank", String.valueOf(b)));
            }
            out.add(Json.of("shopId", shop.getString("shopId"), "shopName", shop.getString("shopName"),
                    "deptName", shop.getString("shopName"), "countyName", shop.getString("countyName"),
                    "shopManagerName", shop.getString("shopManagerName"),
                    "serviceManagerName", shop.getString("shopManagerName"),
                    "accountManager", shop.getString("operatorName"), "siteTypeMerger", String.join("、", bankNames)));
        }
        return out;
    }

    // ---------------------------------------------------------------- expiring customers

    /** "days" as a whole number of days from today; 400 when missing or not a positive number. */
    private static int days(Req req) throws IOException {
        req.need("days", "到期天数不能为空");
        int days = req.num("days", 0);
        if (days <= 0) {
            throw ApiError.bad("到期天数不正确");
        }
        return days;
    }

    /** True when the "yyyy-MM-dd..." date lies between today and today + days. */
    private static boolean endsWithin(String date, int days) {
        if (date == null || date.length() < 10) {
            return false;
        }
        LocalDate end = LocalDate.parse(date.substring(0, 10));
        LocalDate today = LocalDate.now();
        return !end.isBefore(today) && !end.isAfter(today.plusDays(days));
    }

    /** The caller's business-ledger entries (of existing customers) ending within the days, soonest first. */
    private List<JSONObject> expiringLedgers(Req req, int days) {
        Set<String> shops = shopIds(req.user());
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : store.table("businessLedgers")) {
            JSONObject c = store.find(FINANCE, "customerId", l.getString("financeCustomerId"));
            if (c != null && !"1".equals(c.getString("isDelete")) && shops.contains(l.getString("shopId"))
                    && endsWithin(l.getString("endDate"), days)) {
                out.add(l);
            }
        }
        out.sort(Comparator.comparing(l -> l.getString("endDate")));
        return out;
    }

    /**
     * {days, pageNum, pageSize} -> TimeCustomerOutSideBeanObject {rows: [TimeCustomerOutSideBean {days, shopId, shopName,
     * financeAccount (sum of amounts), financeCustomerNum (entries)}], total}: one row per station with expiring entries.
     */
    private Object financeRemindGroup(Req req) throws IOException {
        int days = days(req);
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        for (JSONObject l : expiringLedgers(req, days)) {
            JSONObject g = groups.computeIfAbsent(l.getString("shopId"), shopId -> {
                JSONObject shop = store.find("shops", "shopId", shopId);
                return Json.of("days", String.valueOf(days), "shopId", Integer.parseInt(shopId),
                        "shopName", shop == null ? "" : shop.getString("shopName"),
                        "financeAccount", BigDecimal.ZERO, "financeCustomerNum", 0);
            });
            g.put("financeAccount", g.getBigDecimal("financeAccount").add(l.getBigDecimal("transactionAmount")));
            g.put("financeCustomerNum", g.getIntValue("financeCustomerNum") + 1);
        }
        List<JSONObject> rows = new ArrayList<>(groups.values());
        rows.sort(Comparator.comparingInt(g -> g.getIntValue("shopId")));
        return Json.page(rows, req.num("pageNum", 1), req.num("pageSize", 10));
    }

    /**
     * {days, shopId, pageNum, pageSize} -> TimeCustomerSecondOutsideBean {rows: [TimeCustomerBean {name, phone,
     * transactionTypeName, productTypeName, transactionAmount, endDate}], total}: the station's expiring entries.
     */
    private Object financeExpire(Req req) throws IOException {
        int days = days(req);
        String shopId = req.str("shopId");
        if (!shopIds(req.user()).contains(shopId)) {
            throw ApiError.bad("服务站不存在");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject l : expiringLedgers(req, days)) {
            if (shopId.equals(l.getString("shopId"))) {
                JSONObject c = store.find(FINANCE, "customerId", l.getString("financeCustomerId"));
                rows.add(Json.of("name", c.getString("name"), "phone", c.getString("phone"),
                        "transactionTypeName", store.dictLabel("finance_transaction_type", l.getString("transactionType")),
                        "productTypeName", store.dictLabel("finance_product_type", l.getString("productType")),
                        "transactionAmount", l.getBigDecimal("transactionAmount"), "endDate", l.getString("endDate")));
            }
        }
        return Json.page(rows, req.num("pageNum", 1), req.num("pageSize", 10));
    }

    /** The caller's insurance customers whose policy ends within the days, soonest first. */
    private List<JSONObject> expiringPolicies(Req req, int days) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : visible(req, INSURANCE)) {
            if (endsWithin(c.getString("endDate"), days)) {
                out.add(c);
            }
        }
        out.sort(Comparator.comparing(c -> c.getString("endDate")));
        return out;
    }

    /** SafetyTimeCustomerOutSideBean of one staff member: userId, trueName, his station or department, the sums. */
    private JSONObject staffGroup(String userId, int days) {
        JSONObject u = store.userById(userId);
        JSONObject shop = u == null ? null : store.find("shops", "shopId", u.getString("shopId"));
        JSONArray depts = u == null ? null : u.getJSONArray("businessDeptName");
        String place = shop != null ? shop.getString("shopName") : depts != null && !depts.isEmpty() ? depts.getString(0) : "";
        return Json.of("userId", Integer.parseInt(userId), "trueName", u == null ? "" : u.getString("trueName"),
                "shopId", shop == null ? 0 : shop.getIntValue("shopId"), "shopName", place, "days", String.valueOf(days),
                "insuranceAccount", BigDecimal.ZERO, "insuranceCustomerNum", 0);
    }

    /**
     * {days, pageNum, pageSize} -> SafetyTimeCustomerOutSideTwoObject {fixed: the caller's own expiring policies as one
     * SafetyTimeCustomerOutSideBean, list: {data: {rows: [one per other staff member who registered expiring policies],
     * total}}}; insuranceAccount sums the premiums, insuranceCustomerNum counts the policies.
     */
    private Object insuranceRemindGroup(Req req) throws IOException {
        int days = days(req);
        String me = req.user().getString("userId");
        JSONObject fixed = staffGroup(me, days);
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        for (JSONObject c : expiringPolicies(req, days)) {
            String creator = c.getString("createBy");
            JSONObject g = me.equals(creator) ? fixed : groups.computeIfAbsent(creator, id -> staffGroup(id, days));
            g.put("insuranceAccount", g.getBigDecimal("insuranceAccount").add(c.getBigDecimal("premium")));
            g.put("insuranceCustomerNum", g.getIntValue("insuranceCustomerNum") + 1);
        }
        List<JSONObject> rows = new ArrayList<>(groups.values());
        rows.sort(Comparator.comparingInt(g -> g.getIntValue("userId")));
        return Json.of("fixed", fixed, "list", Json.of("data", Json.page(rows, req.num("pageNum", 1), req.num("pageSize", 10))));
    }

    /**
     * {days, userId, pageNum, pageSize} -> SafetyCustomerInfoOutSideBean {rows: [SafetyCustomerInfoBean {clientName,
     * clientPhone, companyName, productName, orderPayment, endDate}], total}: the expiring policies that staff member registered.
     */
    private Object insuranceExpire(Req req) throws IOException {
        int days = days(req);
        String userId = req.str("userId");
        if (store.userById(userId) == null) {
            throw ApiError.bad("用户不存在");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : expiringPolicies(req, days)) {
            if (userId.equals(c.getString("createBy"))) {
                JSONObject company = store.find("insuranceCompanies", "companyCode", c.getString("companyCode"));
                rows.add(Json.of("clientName", c.getString("name"), "clientPhone", c.getString("phone"),
                        "companyName", company == null ? "" : company.getString("companyName"),
                        "productName", c.getString("insuranceType"), "orderPayment", c.getBigDecimal("premium"),
                        "endDate", c.getString("endDate")));
            }
        }
        return Json.page(rows, req.num("pageNum", 1), req.num("pageSize", 10));
    }

    // ---------------------------------------------------------------- helpers

    private static String str(JSONObject o, String key) {
        String v = o.getString(key);
        return v == null ? "" : v;
    }

    /** Keeps the first and last characters and stars the rest: ("13712340001", 3, 4) -> "137****0001". */
    private static String mask(String value, int head, int tail) {
        if (value == null || value.length() <= head + tail) {
            return value == null ? "" : value;
        }
        return value.substring(0, head) + "*".repeat(value.length() - head - tail) + value.substring(value.length() - tail);
    }
}
