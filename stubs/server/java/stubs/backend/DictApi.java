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
        r.api("GET", "/system/dict/data/type/{dictType}", this::dictData);
    }

    /** [{dictCode, dictSort, dictLabel, dictValue, dictType, remark}] in dictSort order; an unknown type gives []. */
    private Object dictData(Req req) {
        String type = req.var("dictType");
        List<JSONObject> rows = new ArrayList<>(store.dict(type));
        rows.sort(Comparator.comparingInt(row -> row.getIntValue("dictSort")));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : rows) {
            out.add(Json.of("dictCode", type + "-" + row.getString("dictValue"), "dictSort", row.getIntValue("dictSort"),
                    "dictLabel", row.getString("dictLabel"), "dictValue", row.getString("dictValue"),
                    "dictType", type, "remark", row.getString("remark")));
        }
        return out;
    }
}
