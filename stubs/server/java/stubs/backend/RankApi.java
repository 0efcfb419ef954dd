// Ranking area of the back-end stand-in: the stations and counties the ranking screens filter by
// (by bank, all, the user's), the insurance companies, and the bank / insurance performance ranking
// computed from the "performance" records (one per station, month and business).
package stubs.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class RankApi {

    private final Store store;

    RankApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.api("POST", "/system/shop/getShopByBank", this::shopsByBank);
        r.api("POST", "/system/shop/getAllShop", this::allShops);
        r.api("GET", "/structure/dept/getCountyByBank/{bankCode}", this::countiesByBank);
        r.api("GET", "/structure/dept/getCountyForUser/", this::countiesForUser);
        r.api("GET", "/insurance/company/getAllInsuranceCompany", this::insuranceCompanies);
        r.api("POST", "/performance/statistics/ranking", this::ranking);
    }

    /** {bank, realState, siteStatus} -> [StationBankRankBean {shopId, bank, shopName}]: the stations working with the bank. */
    private Object shopsByBank(Req req) throws IOException {
        String bank = req.need("bank", "请选择银行");
        String realState = req.str("realState");
        String siteStatus = req.str("siteStatus");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject shop : store.table("shops")) {
            if (banks(shop).contains(bank)
                    && (realState.isEmpty() || realState.equals(shop.getString("realState")))
                    && (siteStatus.isEmpty() || siteStatus.equals(shop.getString("siteStatus")))) {
                out.add(station(shop, bank));
            }
        }
        return out;
    }

    /** [StationBankRankBean {shopId, bank, shopName}] of every station. */
    private Object allShops(Req req) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject shop : store.table("shops")) {
            out.add(station(shop, shop.getString("bank")));
        }
        return out;
    }

    /** [TownBankRankBean {businessDeptId, deptName}]: the counties having a station that works with the bank. */
    private Object countiesByBank(Req req) {
        Set<String> ids = new LinkedHashSet<>();
        for (JSONObject shop : store.table("shops")) {
            if (banks(shop).contains(req.var("bankCode"))) {
                ids.add(shop.getString("countyDeptId"));
            }
        }
        return counties(ids);
    }

    /** The counties of the user: the own county department, and those of the own or operated stations. */
    private Object countiesForUser(Req req) {
        JSONObject user = req.user();
        Set<String> ids = new LinkedHashSet<>();
        JSONObject dept = store.find("depts", "deptId", user.getString("businessDeptId"));
        if (dept != null && "county".equals(dept.getString("deptType"))) {
            ids.add(dept.getString("deptId"));
        }
        for (JSONObject shop : store.table("shops")) {
            if (shop.getString("shopId").equals(user.getString("shopId"))
                    || Objects.equals(shop.getString("operatorName"), user.getString("trueName"))) {
                ids.add(shop.getString("countyDeptId"));
            }
        }
        return counties(ids);
    }

    /** [SafetyCompanyInfoBean {companyCode, companyName}]. */
    private Object insuranceCompanies(Req req) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : store.table("insuranceCompanies")) {
            out.add(Json.of("companyCode", c.getString("companyCode"), "companyName", c.getString("companyName")));
        }
        return out;
    }

    /**
     * {type "shop" | "county" (+ countyId, or the id right after "county"), year, month ("" = the whole
     * year), dimensionality all | dept (the chosen station's county department / the chosen county's
     * parent) | town (the chosen station's county), shopId, businessType bank | insurance, bank (bank
     * code, "" = all), companyCode ("" = all)} -> BankRankOutSideObject {self, list: [BankRankBean {rank,
     * name, shopName, stationPersonName, businessDeptId, bankCode, orderNum, monthlyAverageDailySum,
     * accruingAmounts, year, month}]}: stations or counties with performance in that period, bank by
     * monthly average daily sum (the mean of the months), insurance by accruing amount, largest first;
     * self is the row of the chosen station or county, else of the user's own. orderNum counts the
     * ledger entries (bank) or policies (insurance) started in the period. dept and town without a
     * chosen station or county answer 400.
     */
    private Object ranking(Req req) throws IOException {
        String type = req.str("type");
        String businessType = req.str("businessType");
        String year = req.need("year", "请选择年份");
        String month = req.str("month");
        String dimension = req.str("dimensionality").isEmpty() ? "all" : req.str("dimensionality");
        String bank = req.str("bank");
        String companyCode = req.str("companyCode");
        boolean county = type.startsWith("county");
        if (!county && !"shop".equals(type)) {
            throw ApiError.bad("排名类型错误");
        }
        if (!"bank".equals(businessType) && !"insurance".equals(businessType)) {
            throw ApiError.bad("业务类型错误");
        }
        if (!year.matches("\\d{4}") || !month.isEmpty() && !month.matches("0?[1-9]|1[0-2]")) {
            throw ApiError.bad("统计时间格式错误");
        }
        if (!"all".equals(dimension) && !"dept".equals(dimension) && !("town".equals(dimension) && !county)) {
            throw ApiError.bad("统计维度错误");
        }
        String period = month.isEmpty() ? year + "-" : year + "-" + (month.length() == 1 ? "0" + month : month);
        boolean isBank = "bank".equals(businessType);
        String subjectId = county ? (req.str("countyId").isEmpty() ? type.substring(6) : req.str("countyId")) : req.str("shopId");

        // The rows in scope: stations or counties, all of them or those around the chosen one.
        List<JSONObject> rows = new ArrayList<>();
        if (county) {
            JSONObject chosen = store.find("depts", "deptId", subjectId);
            if (!"all".equals(dimension) && chosen == null) {
                throw ApiError.bad("请先选择县域");
            }
            for (JSONObject d : store.table("depts")) {
                if ("county".equals(d.getString("deptType"))
                        && ("all".equals(dimension) || Objects.equals(d.getString("parentId"), chosen.getString("parentId")))) {
                    rows.add(d);
                }
            }
        } else {
            JSONObject chosen = store.find("shops", "shopId", subjectId);
            if (!"all".equals(dimension) && chosen == null) {
                throw ApiError.bad("请先选择服务站");
            }
            String key = "town".equals(dimension) ? "countyName" : "countyDeptId";
            for (JSONObject shop : store.table("shops")) {
                if ("all".equals(dimension) || Objects.equals(shop.getString(key), chosen.getString(key))) {
                    rows.add(shop);
                }
            }
        }

        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : rows) {
            String rowId = county ? row.getString("deptId") : row.getString("shopId");
            Map<String, BigDecimal[]> byPeriod = new LinkedHashMap<>();
            for (JSONObject p : store.table("performance")) {
                if (businessType.equals(p.getString("businessType"))
                        && p.getString("period").startsWith(period)
                        && rowId.equals(p.getString(county ? "countyDeptId" : "shopId"))
                        && (bank.isEmpty() || !isBank || bank.equals(p.getString("bankCode")))
                        && (companyCode.isEmpty() || isBank || companyCode.equals(p.getString("companyCode")))) {
                    BigDecimal[] sums = byPeriod.computeIfAbsent(p.getString("period"),
                            k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
                    sums[0] = sums[0].add(p.getBigDecimal("monthlyAverageDailySum"));
                    sums[1] = sums[1].add(p.getBigDecimal("accruingAmounts"));
                }
            }
            if (byPeriod.isEmpty()) {
                continue;
            }
            BigDecimal daily = BigDecimal.ZERO;
            BigDecimal accruing = BigDecimal.ZERO;
            for (BigDecimal[] sums : byPeriod.values()) {
                daily = daily.add(sums[0]);
                accruing = accruing.add(sums[1]);
            }
            daily = daily.divide(BigDecimal.valueOf(byPeriod.size()), 2, RoundingMode.HALF_UP);
            list.add(Json.of("rank", 0,
                    "name", row.getString(county ? "deptName" : "shopName"),
                    "shopName", county ? null : row.getString("shopName"),
                    "stationPersonName", county ? null : row.getString("shopManagerName"),
                    "businessDeptId", row.getIntValue(county ? "deptId" : "businessDeptId"),
                    "bankCode", isBank ? bank : "",
                    "orderNum", String.valueOf(entries(rowId, county, isBank, bank, companyCode, period)),
                    "monthlyAverageDailySum", daily,
                    "accruingAmounts", accruing.setScale(2, RoundingMode.HALF_UP),
                    "year", year, "month", month,
                    "rowId", rowId));
        }
        list.sort(Comparator.comparing((JSONObject o) -> o.getBigDecimal(isBank ? "monthlyAverageDailySum" : "accruingAmounts"))
                .thenComparing(o -> o.getBigDecimal(isBank ? "accruingAmounts" : "monthlyAverageDailySum")).reversed()
                .thenComparing(o -> o.getString("name")));
        JSONObject self = null;
        String selfId = !subjectId.isEmpty() ? subjectId
                : county ? req.user().getString("businessDeptId") : req.user().getString("shopId");
        for (int i = 0; i < list.size(); i++) {
            list.get(i).put("rank", i + 1);
            if (list.get(i).remove("rowId").equals(selfId)) {
                self = list.get(i);
            }
        }
        return Json.of("self", self, "list", list);
    }

    /** Ledger entries (bank) or insurance policies started in the period at the row's stations. */
    private int entries(String rowId, boolean county, boolean isBank, String bank, String companyCode, String period) {
        Set<String> shopIds = new LinkedHashSet<>();
        for (JSONObject shop : store.table("shops")) {
            if (rowId.equals(shop.getString(county ? "countyDeptId" : "shopId"))) {
                shopIds.add(shop.getString("shopId"));
            }
        }
        int n = 0;
        for (JSONObject e : store.table(isBank ? "businessLedgers" : "insuranceCustomers")) {
            if (!shopIds.contains(e.getString("shopId")) || !String.valueOf(e.getString("startDate")).startsWith(period)
                    || "1".equals(e.getString("isDelete"))) {
                continue;
            }
            if (isBank) {
                JSONObject customer = store.find("financeCustomers", "customerId", e.getString("financeCustomerId"));
                if (bank.isEmpty() || customer != null && bank.equals(customer.getString("bankCode"))) {
                    n++;
                }
            } else if (companyCode.isEmpty() || companyCode.equals(e.getString("companyCode"))) {
                n++;
            }
        }
        return n;
    }

    private static List<String> banks(JSONObject shop) {
        JSONArray banks = shop.getJSONArray("banks");
        return banks == null ? List.of(shop.getString("bank")) : banks.toJavaList(String.class);
    }

    private static JSONObject station(JSONObject shop, String bank) {
        return Json.of("shopId", shop.getString("shopId"), "bank", bank, "shopName", shop.getString("shopName"));
    }

    /** [TownBankRankBean {businessDeptId, deptName}] of these county department ids, by id. */
    private List<JSONObject> counties(Set<String> ids) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : store.table("depts")) {
            if (ids.contains(d.getString("deptId"))) {
                out.add(Json.of("businessDeptId", d.getString("deptId"), "deptName", d.getString("deptName")));
            }
        }
        return out;
    }
}
