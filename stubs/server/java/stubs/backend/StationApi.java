// Service-station area of the back-end stand-in: the stations an operator runs (paged, searched by
// name), one station's detail, and the station of the signed-in station manager. Stations are the
// seed's "shops" (read only); "shopProfiles" adds their type (siteTypeMerger) and opening date.
package stubs.backend;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class StationApi {

    private final Store store;

    StationApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.api("POST", "/system/shop/getShopListForOperator", this::listForOperator);
        r.api("GET", "/system/shop/getSysShopDetailById/{shopId}", this::detail);
        r.api("POST", "/system/shop/getShopInfoForShopManager", this::forShopManager);
    }

    /** A station is run by the operator whose name it carries (operatorName). */
    static boolean operates(JSONObject user, JSONObject shop) {
        return user.getBooleanValue("isOperator") && shop.getString("operatorName") != null
                && shop.getString("operatorName").equals(user.getString("trueName"));
    }

    /** The stations the user runs, in shopId order. */
    static List<JSONObject> operatedShops(Store store, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject shop : store.table("shops")) {
            if (operates(user, shop)) {
                out.add(shop);
            }
        }
        return out;
    }

    /** {shopName (part of the name, "" = all), pageNum, pageSize} -> ServiceStationInfoOutSideBean {rows, total}. */
    private Object listForOperator(Req req) throws IOException {
        String keyword = req.str("shopName");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject shop : operatedShops(store, req.user())) {
            if (shop.getString("shopName").contains(keyword)) {
                rows.add(bean(shop));
            }
        }
        return Json.page(rows, req.num("pageNum", 1), req.num("pageSize", 10));
    }

    /** ServiceStationInfoBean of a station the user runs or manages. */
    private Object detail(Req req) {
        JSONObject shop = store.find("shops", "shopId", req.var("shopId"));
        JSONObject user = req.user();
        if (shop == null || !(operates(user, shop) || shop.getString("shopId").equals(user.getString("shopId")))) {
            throw ApiError.bad("服务站不存在");
        }
        return bean(shop);
    }

    /** ServiceStationInfoBean of the signed-in station manager's own station. */
    private Object forShopManager(Req req) {
        String shopId = req.user().getString("shopId");
        JSONObject shop = shopId == null || shopId.isEmpty() ? null : store.find("shops", "shopId", shopId);
        if (shop == null) {
            throw ApiError.bad("当前用户未绑定服务站");
        }
        return bean(shop);
    }

    /**
     * ServiceStationInfoBean {shopId (int), areaId (long), shopName, areaName (address), detailArea, countyName,
     * shopManagerName, operatorName, contactPerson, contactPhone, bank, siteBankNo, siteTypeMerger, siteStatus,
     * realState, riskLevel, riskLevelCode, latitude, longitude, operateDate, createTime, businessDeptIdForShop, deptId, deptName}.
     */
    private JSONObject bean(JSONObject shop) {
        JSONObject profile = store.find("shopProfiles", "shopId", shop.getString("shopId"));
        JSONObject county = store.find("depts", "deptId", shop.getString("countyDeptId"));
        return Json.of(
                "shopId", shop.getIntValue("shopId"),
                "areaId", shop.getLongValue("countyDeptId"),
                "shopName", shop.getString("shopName"),
                "areaName", shop.getString("detailArea"),
                "detailArea", shop.getString("detailArea"),
                "countyName", shop.getString("countyName"),
                "shopManagerName", shop.getString("shopManagerName"),
                "operatorName", shop.getString("operatorName"),
                "contactPerson", shop.getString("contactPerson"),
                "contactPhone", shop.getString("contactPhone"),
                "bank", shop.getString("bank"),
                "siteBankNo", shop.getString("siteBankNo"),
                "siteTypeMerger", profile == null ? "" : profile.getString("siteTypeMerger"),
                "siteStatus", shop.getString("siteStatus"),
                "realState", shop.getString("realState"),
                "riskLevel", shop.getString("riskLevel"),
                "riskLevelCode", shop.getString("riskLevelCode"),
                "latitude", shop.getString("latitude"),
                "longitude", shop.getString("longitude"),
                "operateDate", profile == null ? "" : profile.getString("operateDate"),
                "createTime", shop.getString("createTime"),
                "businessDeptIdForShop", shop.getString("businessDeptId"),
                "deptId", shop.getString("countyDeptId"),
                "deptName", county == null ? "" : county.getString("deptName"));
    }
}
