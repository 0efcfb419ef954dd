// Dictionary area of the back-end stand-in: the rows of one dictionary type, as GET
// /system/dict/data/type/{dictType} gives them.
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

    /** [{dictType, dictLabel, dictValue, dictSort, remark ...}] in dictSort order; an unknown type has no rows. */
    private Object data(Req req) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : store.dict(req.var("dictType"))) {
            JSONObject o = Json.of("dictType", req.var("dictType"));
            o.putAll(row);
            out.add(o);
        }
        out.sort(Comparator.comparingInt(o -> o.getIntValue("dictSort")));
        return out;
    }
}
