// JSON helpers of the back-end stand-in: the {"code","msg","data"} envelope, ordered objects and paging.
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.List;

final class Json {

    private Json() {
    }

    /** {"code":code,"msg":msg,"data":data}; data left out when null. */
    static byte[] envelope(String code, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        if (data != null) {
            o.put("data", data);
        }
        return JSON.toJSONBytes(o, SerializerFeature.DisableCircularReferenceDetect, SerializerFeature.WriteMapNullValue);
    }

    /** An ordered object from key, value, key, value, ... */
    static JSONObject of(Object... keyValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            o.put(String.valueOf(keyValues[i]), keyValues[i + 1]);
        }
        return o;
    }

    /** {"rows": the pageNum-th page of pageSize rows (pageNum from 1), "total": all.size()}. */
    static JSONObject page(List<?> all, int pageNum, int pageSize) {
        int size = Math.max(1, Math.min(pageSize, 200));
        int from = Math.min(all.size(), Math.max(0, (Math.max(pageNum, 1) - 1) * size));
        int to = Math.min(all.size(), from + size);
        return of("rows", all.subList(from, to), "total", all.size());
    }
}
