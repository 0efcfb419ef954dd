// Customer search of the back-end stand-in, as the business-ledger form needs it (POST
// /system/customerInfo/getCustomerListAmbiguous).
package stubs.backend;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class LedgerCustomerSearchApi {

    private final Store store;
    private final LedgerApi ledgers;

    LedgerCustomerSearchApi(Store store) {
        this.store = store;
        this.ledgers = new LedgerApi(store);
    }

    void register(Router r) {
        r.api("POST", "/system/customerInfo/getCustomerListAmbiguous", this::search);
    }

    /** {name, phone} (the same keyword) -> [WorkBookFirstNode] of the customers of the user's stations whose name or phone holds it. */
    private Object search(Req req) throws IOException {
        String name = req.str("name");
        String phone = req.str("phone");
        if (name.isEmpty() && phone.isEmpty()) {
            throw ApiError.bad("请输入客户姓名或手机号");
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject shop : LedgerApi.shopsOf(store, req.user())) {
            for (JSONObject c : store.table("financeCustomers")) {
                if (shop.getString("shopId").equals(c.getString("shopId")) && !"1".equals(c.getString("isDelete"))
                        && ((!name.isEmpty() && c.getString("name").contains(name))
                        || (!phone.isEmpty() && c.getString("phone").contains(phone)))) {
                    out.add(ledgers.node(c, shop));
                }
            }
        }
        return out;
    }
}
