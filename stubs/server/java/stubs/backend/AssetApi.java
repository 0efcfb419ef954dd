// Asset area of the back-end stand-in: the assets (name, quantity, owner from the assets_owner dictionary) kept at
// the stations a user looks after; the paged list per station, a station's assets, saving a batch, adding, updating
// and deleting one asset.
package stubs.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class AssetApi {

    private final Store store;

    AssetApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.api("POST", "/assets/library/getAssetsLibraryList", this::list);
        r.api("POST", "/assets/library/getAssetsLibraryByShopId", this::byShop);
        r.api("POST", "/assets/library/saveAssetsLibraryList", this::saveList);
        r.api("POST", "/assets/library", this::add);
        r.api("PUT", "/assets/library", this::update);
        r.api("DELETE", "/assets/library/{assetsLibraryId}", this::delete);
    }

    /**
     * {shopName, pageNum, pageSize} -> AssetOutSideBean {rows: [AssetInSideBean {shopId, shopName, libraryQty (the sum),
     * assetsLibraryList: [{assetsLibraryId, libraryName, libraryQty, libraryOwner (the owner's label)}]}], total}: the
     * user's stations that hold assets, whose name contains shopName.
     */
    private Object list(Req req) throws IOException {
        String shopName = req.str("shopName");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject shop : LedgerApi.shopsOf(store, req.user())) {
            if (!shop.getString("shopName").contains(shopName)) {
                continue;
            }
            List<JSONObject> assets = new ArrayList<>();
            long sum = 0;
            for (JSONObject a : assetsOf(shop.getString("shopId"))) {
                assets.add(Json.of("assetsLibraryId", a.getIntValue("assetsLibraryId"), "libraryName", a.getString("libraryName"),
                        "libraryQty", a.getString("libraryQty"), "libraryOwner", store.dictLabel("assets_owner", a.getString("libraryOwner"))));
                sum += a.getLongValue("libraryQty");
            }
            if (!assets.isEmpty()) {
                rows.add(Json.of("shopId", shop.getString("shopId"), "shopName", shop.getString("shopName"),
                        "libraryQty", String.valueOf(sum), "assetsLibraryList", assets));
            }
        }
        return Json.page(rows, req.num("pageNum", 1), req.num("pageSize", 10));
    }

    /** {shopId} -> [AssetManageDetailBean {assetsLibraryId, libraryName, libraryQty, libraryOwner (the dictValue)}]. */
    private Object byShop(Req req) throws IOException {
        String shopId = shopOf(req, req.str("shopId"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : assetsOf(shopId)) {
            out.add(Json.of("assetsLibraryId", a.getString("assetsLibraryId"), "libraryName", a.getString("libraryName"),
                    "libraryQty", a.getString("libraryQty"), "libraryOwner", a.getString("libraryOwner")));
        }
        return out;
    }

    /** {shopId, assetsLibraryList: [{libraryName, libraryQty, libraryOwner}]} -> all stored; 400 (nothing stored) on bad input. */
    private Object saveList(Req req) throws IOException {
        String shopId = shopOf(req, req.str("shopId"));
        JSONArray list = req.json().getJSONArray("assetsLibraryList");
        if (list == null || list.isEmpty()) {
            throw ApiError.bad("请填写资产信息");
        }
        List<JSONObject> checked = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            checked.add(checked(list.getJSONObject(i)));
        }
        for (JSONObject a : checked) {
            store(a, shopId);
        }
        return null;
    }

    /** {libraryName, libraryQty, libraryOwner, shopId, remark} -> stored as a new asset of the station. */
    private Object add(Req req) throws IOException {
        String shopId = shopOf(req, req.str("shopId"));
        JSONObject a = checked(req.json());
        a.put("remark", req.str("remark"));
        store(a, shopId);
        return null;
    }

    /** {assetsLibraryId, libraryName, libraryQty, libraryOwner, shopId, remark} -> the asset changed. */
    private Object update(Req req) throws IOException {
        JSONObject asset = owned(req, req.need("assetsLibraryId", "资产不存在"));
        JSONObject a = checked(req.json());
        asset.putAll(a);
        asset.put("remark", req.str("remark"));
        asset.put("updateTime", Store.now());
        return null;
    }

    /** DELETE /assets/library/{assetsLibraryId}: the asset removed. */
    private Object delete(Req req) {
        store.table("assetsLibrary").remove(owned(req, req.var("assetsLibraryId")));
        return null;
    }

    private List<JSONObject> assetsOf(String shopId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : store.table("assetsLibrary")) {
            if (shopId.equals(a.getString("shopId"))) {
                out.add(a);
            }
        }
        return out;
    }

    /** The shopId when it is one of the user's stations; 400 otherwise. */
    private String shopOf(Req req, String shopId) {
        if (shopId.isEmpty()) {
            throw ApiError.bad("请选择服务站");
        }
        if (!LedgerApi.ownsShop(store, req.user(), shopId)) {
            throw ApiError.bad("无权操作该服务站");
        }
        return shopId;
    }

    private JSONObject owned(Req req, String id) {
        JSONObject asset = store.find("assetsLibrary", "assetsLibraryId", id);
        if (asset == null) {
            throw ApiError.bad("资产不存在");
        }
        shopOf(req, asset.getString("shopId"));
        return asset;
    }

    /** {libraryName, libraryQty (a whole number above 0), libraryOwner (an assets_owner value)} checked; 400 otherwise. */
    private JSONObject checked(JSONObject in) {
        String name = in == null ? "" : in.getString("libraryName");
        if (name == null || name.trim().isEmpty()) {
            throw ApiError.bad("请输入资产名称");
        }
        long qty;
        try {
            qty = Long.parseLong(String.valueOf(in.get("libraryQty")).trim());
        } catch (NumberFormatException e) {
            throw ApiError.bad("资产数量格式不正确");
        }
        if (qty <= 0) {
            throw ApiError.bad("资产数量必须大于0");
        }
        String owner = in.getString("libraryOwner");
        if (owner == null || store.dict("assets_owner").stream().noneMatch(d -> owner.equals(d.getString("dictValue")))) {
            throw ApiError.bad("资产所属不存在");
        }
        return Json.of("libraryName", name.trim(), "libraryQty", String.valueOf(qty), "libraryOwner", owner);
    }

    private void store(JSONObject a, String shopId) {
        a.put("assetsLibraryId", String.valueOf(store.nextId("assetsLibrary", "assetsLibraryId")));
        a.put("shopId", shopId);
        a.putIfAbsent("remark", "");
        a.put("createTime", Store.now());
        store.table("assetsLibrary").add(a);
    }
}
