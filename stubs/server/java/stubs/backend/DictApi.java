// Dictionary area of the back-end stand-in: the rows of one dictionary type (sys_bank, finance_product_type, ...)
// from seed.json's "dicts", as GET /system/dict/data/type/{dictType} gives them.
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
        r.api("GET", "/system/dict/data/type/{dictType}", this::dictData);
    }

    /** [{dictCode, dictSort, dictLabel, dictValue, dictType, remark}] by dictSort; an unknown type has no rows. */
    private Object dictData(Req req) {
        String type = req.var("dictType");
        List<JSONObject> rows = new ArrayList<>(store.dict(type));
        rows.sort(Comparator.comparingInt(d -> d.getIntValue("dictSort")));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : rows) {
            out.add(Json.of("dictCode", type + "_" + d.getString("dictValue"), "dictSort", d.getIntValue("dictSort"),
                    "dictLabel", d.getString("dictLabel"), "dictValue", d.getString("dictValue"), "dictType", type,
                    "remark", d.getString("remark")));
        }
        return out;
    }
}
