/*
 * Signs in as a station manager, opens the Mine-tab entry for the manager's own station and checks
 * the details it shows.
 */
package com.minonix.integrated.ui.station;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J28: a station manager opens 我的服务站 from the Mine tab and sees the own station. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ServiceStationInfoActivityTest extends ServerTestSupport {

    @Test
    public void stationManagerSeesTheOwnStation() {
        // The account decides which station the screen loads, and the expected values below belong
        // to that station in the server's store.
        signedIn("zhanzhang01");
        ServiceStationInfoActivity info = Screens.openMineEntry("我的服务站", ServiceStationInfoActivity.class);
        TextView name = info.findViewById(R.id.textviewsstationname);
        // The name fills in only after the station request returns, so the test waits on it before
        // reading the other fields.
        waitFor(() -> "东王庄村金融服务站".contentEquals(name.getText()));
        assertEquals("赵德明", ((TextView) info.findViewById(R.id.textviewsstationpersonadmin)).getText().toString());
        assertEquals("JZ0101", ((TextView) info.findViewById(R.id.textviewgetmoneycodede)).getText().toString());
        assertEquals("低风险", ((TextView) info.findViewById(R.id.textviewsstationtlevel)).getText().toString());
        assertEquals("2023-03-15", ((TextView) info.findViewById(R.id.textviewsstationoperatetime)).getText().toString());
    }
}
