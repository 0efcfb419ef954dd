// Dictionary area of the back-end stand-in: the rows of one dictionary type (banks, business models,
// asset owners, ...) from the seed's "dicts", as GET /system/dict/data/type/{dictType} gives them.
package stubs.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class DictApi {

    private final Store store;

    DictApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.api("GET", "/system/dict/data/type/{dictType}", this::data);
    }

    /** [{dictCode (the seed's, else the sort number), dictSort, dictLabel, dictValue, dictType}] in dictSort order; an unknown type has no rows. */
    private Object data(Req req) {
        String type = req.var("dictType");
        if (type.isEmpty()) {
            throw ApiError.bad("字典类型不能为空");
        }
        List<JSONObject> rows = new ArrayList<>(store.dict(type));
        rows.sort(Comparator.comparingInt(row -> row.getIntValue("dictSort")));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : rows) {
            out.add(Json.of("dictCode", row.containsKey("dictCode") ? row.get("dictCode") : row.getIntValue("dictSort"),
                    "dictSort", row.getIntValue("dictSort"), "dictLabel", row.getString("dictLabel"),
                    "dictValue", row.getString("dictValue"), "dictType", type));
        }
        return out;
    }
}
