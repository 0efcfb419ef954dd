// Dictionary area of the back-end stand-in: the rows of one dictionary type, as GET
// /system/dict/data/type/{dictType} gives them (finance_transaction_type, finance_product_type, sys_bank, ...).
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

    /** [{dictCode, dictType, dictLabel, dictValue, dictSort, remark ...}] in dictSort order; an unknown type has no rows. */
    private Object data(Req req) {
        String type = req.var("dictType");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : store.dict(type)) {
            JSONObject o = Json.of("dictType", type, "dictCode", type + "-" + row.getString("dictValue"));
            o.putAll(row);
            out.add(o);
        }
        out.sort(Comparator.comparingInt(o -> o.getIntValue("dictSort")));
        return out;
    }
}
