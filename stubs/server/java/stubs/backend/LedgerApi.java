// Business-ledger area of the back-end stand-in: the stations an operator looks after, adding a ledger
// entry (customer, station, transaction and product type, amount, start and end date) and the paged,
// searchable history of the entries the user made.
package stubs.backend;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class LedgerApi {

    private final Store store;

    LedgerApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.api("POST", "/system/shop/getShopListForOperatorNoPage", this::shopsForOperator);
        r.api("POST", "/planning/businessLedger", this::add);
        r.api("POST", "/planning/businessLedger/getList/", this::list);
    }

    /** The stations a user looks after: an operator's are those he is the operator of, anyone else's his own station. */
    static List<JSONObject> shopsOf(Store store, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject shop : store.table("shops")) {
            if (user.getBooleanValue("isOperator") ? shop.getString("operatorName").equals(user.getString("trueName"))
                    : shop.getString("shopId").equals(user.getString("shopId"))) {
                out.add(shop);
            }
        }
        return out;
    }

    /** Whether the station is one of those the user looks after (shopsOf). */
    static boolean ownsShop(Store store, JSONObject user, String shopId) {
        return shopsOf(store, user).stream().anyMatch(s -> s.getString("shopId").equals(shopId));
    }

    /** "13712340001" -> "137****0001"; longer numbers (ID, bank card) keep their first and last four. */
    static String mask(String s) {
        if (s == null || s.length() < 8) {
            return s == null ? "" : s;
        }
        int head = s.length() == 11 ? 3 : 4;
        return s.substring(0, head) + "*".repeat(s.length() - head - 4) + s.substring(s.length() - 4);
    }

    /** Body {"":""} -> [AssetStationInfoBean {shopId, shopName, siteTypeMerger, countyName, shopManagerName, serviceManagerName, deptName, country, accountManager}]. */
    private Object shopsForOperator(Req req) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject shop : shopsOf(store, req.user())) {
            JSONObject county = store.find("depts", "deptId", shop.getString("countyDeptId"));
            out.add(Json.of("shopId", shop.getString("shopId"), "shopName", shop.getString("shopName"),
                    "siteTypeMerger", shop.getString("riskLevel"), "countyName", shop.getString("countyName"),
                    "shopManagerName", shop.getString("shopManagerName"), "serviceManagerName", shop.getString("operatorName"),
                    "deptName", county == null ? "" : county.getString("deptName"), "country", shop.getString("detailArea"),
                    "accountManager", shop.getString("operatorName")));
        }
        return out;
    }

    /** {financeCustomerId, shopId, transactionType, productType, transactionAmount, startDate, endDate} -> stored; 400 on bad input. */
    private Object add(Req req) throws IOException {
        JSONObject user = req.user();
        JSONObject customer = store.find("financeCustomers", "customerId", req.need("financeCustomerId", "请选择客户"));
        if (customer == null || "1".equals(customer.getString("isDelete"))) {
            throw ApiError.bad("客户不存在");
        }
        String shopId = req.need("shopId", "请选择服务站");
        if (!ownsShop(store, user, shopId)) {
            throw ApiError.bad("无权操作该服务站");
        }
        String transactionType = dictValue("finance_transaction_type", req.need("transactionType", "请选择交易类型"), "交易类型不存在");
        String productType = dictValue("finance_product_type", req.need("productType", "请选择产品类型"), "产品类型不存在");
        BigDecimal amount;
        try {
            amount = new BigDecimal(req.need("transactionAmount", "请输入交易金额"));
        } catch (NumberFormatException e) {
            throw ApiError.bad("交易金额格式不正确");
        }
        if (amount.signum() <= 0) {
            throw ApiError.bad("交易金额必须大于0");
        }
        LocalDate start = date(req.need("startDate", "请选择开始日期"));
        LocalDate end = date(req.need("endDate", "请选择到期日期"));
        if (end.isBefore(start)) {
            throw ApiError.bad("到期日期不能早于开始日期");
        }
        store.table("businessLedgers").add(Json.of("businessLedgerId", String.valueOf(store.nextId("businessLedgers", "businessLedgerId")),
                "financeCustomerId", customer.getString("customerId"), "shopId", shopId,
                "transactionType", transactionType, "productType", productType, "transactionAmount", amount,
                "startDate", start.toString(), "endDate", end.toString(),
                "createBy", user.getString("userId"), "createTime", Store.now()));
        return null;
    }

    /**
     * {pageNum, pageSize, keyWord} -> WorkBookFirstNodeOutSideBean {rows: [WorkBookFirstNode], total}: the user's entries,
     * newest first; the keyword matches the customer's name or phone or the station's name.
     */
    private Object list(Req req) throws IOException {
        String userId = req.user().getString("userId");
        String keyWord = req.str("keyWord");
        List<JSONObject> ledgers = new ArrayList<>();
        for (JSONObject l : store.table("businessLedgers")) {
            if (userId.equals(l.getString("createBy"))) {
                ledgers.add(l);
            }
        }
        ledgers.sort(Comparator.comparing((JSONObject l) -> l.getString("createTime"))
                .thenComparingLong(l -> l.getLongValue("businessLedgerId")).reversed());
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject l : ledgers) {
            JSONObject c = store.find("financeCustomers", "customerId", l.getString("financeCustomerId"));
            JSONObject shop = store.find("shops", "shopId", l.getString("shopId"));
            JSONObject row = node(c, shop);
            if (!keyWord.isEmpty() && !(row.getString("name").contains(keyWord)
                    || (c != null && c.getString("phone").contains(keyWord)) || row.getString("shopName").contains(keyWord))) {
                continue;
            }
            row.put("businessLedgerId", l.getString("businessLedgerId"));
            row.put("transactionType", l.getString("transactionType"));
            row.put("transactionTypeName", store.dictLabel("finance_transaction_type", l.getString("transactionType")));
            row.put("productType", l.getString("productType"));
            row.put("productTypeName", store.dictLabel("finance_product_type", l.getString("productType")));
            row.put("transactionAmount", l.getBigDecimal("transactionAmount"));
            row.put("startDate", l.getString("startDate"));
            row.put("endDate", l.getString("endDate"));
            row.put("createTime", l.getString("createTime"));
            rows.add(row);
        }
        return Json.page(rows, req.num("pageNum", 1), req.num("pageSize", 10));
    }

    /** A customer as WorkBookFirstNode: {customerId, name, fuzzyPhone, fuzzyIdNumber, fuzzyBankCard, bankCode, bankCodeName, bankName, shopId, shopName, produceTime}. */
    JSONObject node(JSONObject c, JSONObject shop) {
        String bankName = c == null ? "" : store.dictLabel("sys_bank", c.getString("bankCode"));
        if (c != null && bankName.equals(c.getString("bankCode"))) {
            bankName = store.dictLabel("sys_other_bank", c.getString("bankCode"));
        }
        return Json.of("customerId", c == null ? "" : c.getString("customerId"), "name", c == null ? "" : c.getString("name"),
                "fuzzyPhone", c == null ? "" : mask(c.getString("phone")),
                "fuzzyIdNumber", c == null ? "" : mask(c.getString("idNumber")),
                "fuzzyBankCard", c == null ? "" : mask(c.getString("bankCard")),
                "bankCode", c == null ? "" : c.getString("bankCode"), "bankCodeName", bankName, "bankName", bankName,
                "shopId", shop == null ? "" : shop.getString("shopId"), "shopName", shop == null ? "" : shop.getString("shopName"),
                "produceTime", c == null ? "" : c.getString("produceTime"));
    }

    private String dictValue(String type, String value, String message) {
        if (store.dict(type).stream().noneMatch(row -> value.equals(row.getString("dictValue")))) {
            throw ApiError.bad(message);
        }
        return value;
    }

    private static LocalDate date(String s) {
        try {
            return LocalDate.parse(s);
        } catch (DateTimeParseException e) {
            throw ApiError.bad("日期格式不正确：" + s);
        }
    }
}
