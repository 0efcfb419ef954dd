/*
 * Pages and searches the business-ledger history on the test server. Seven more ledger rows are
 * added to the store, then the history is opened the way a user reaches it: the home grid opens
 * the entry form and its history link starts the list. The first page must hold ten rows, a
 * load-more must grow the list to thirteen, and a keyword search must narrow it to a single row.
 */
package com.minonix.integrated.ui.businbook;

import static com.minonix.integrated.ui.businbook.Screens.click;
import static com.minonix.integrated.ui.businbook.Screens.shown;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;

/** J25: the ledger history pages ten entries at a time, newest first, and searches by keyword. */
@RunWith(RobolectricTestRunner.class)
public class WorkBookHistoryActivityTest extends ServerTestSupport {

    @Test
    public void historyPagesAndSearches() {
        signedIn("admin1");
        // The rows are dated one to seven days back with amounts 1000 × i, so i = 1 gives the
        // newest of them, at 1000 yuan.
        for (int i = 1; i <= 7; i++) {
            server.store().table("businessLedgers").add(JSONObject.parseObject("{\"businessLedgerId\":\"" + (100 + i)
                    + "\",\"financeCustomerId\":\"2\",\"shopId\":\"101\",\"transactionType\":\"1\",\"productType\":\"1\","
                    + "\"transactionAmount\":" + (1000 * i) + ",\"startDate\":\"" + LocalDate.now().minusDays(i)
                    + "\",\"endDate\":\"" + LocalDate.now().minusDays(i).plusMonths(3) + "\",\"createBy\":\"1\","
                    + "\"createTime\":\"" + LocalDate.now().minusDays(i) + " 09:00:00\"}"));
        }
        Activity add = Screens.open(Screens.home(), "业务台账", WorkBookAddSubmitActivity.class);
        click(add, "历史记录");
        WorkBookHistoryActivity history = Screens.next(WorkBookHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recyclerviewinworkbookhistory);
        // The first page stops at ten rows even though the store holds more.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // The 1000-yuan row comes from yesterday's entry; it appearing on the first page shows
        // that recent rows come first.
        waitFor(() -> shown(history, "1000元") != null);

        // The refresh that loaded the first page finishes its animation first: till then a load-more is ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((SmartRefreshLayout) history.findViewById(R.id.refreshlayoutinworkhistory)).autoLoadMore();
        // Lets the load-more request and its list update run on the main looper before the count
        // is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Ten from the first page plus three from the second.
        waitFor(() -> list.getAdapter().getItemCount() == 13);

        ((EditText) history.findViewById(R.id.et_searchinworkbookhistory)).setText("马家营");
        // The search starts only on the search text's tap; typing alone does not reload the list.
        click(history.findViewById(R.id.textviewsearchinworkbookhistory));
        // Both conditions are needed: the count alone would not show that the remaining row is the
        // matching one.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && shown(history, "陈桂英") != null);
    }
}
