package com.minonix.integrated;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** J3: the update service's notification download, cancelled by a client bound to the service. */
@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest extends ServerTestSupport {

    @Test
    public void cancelledDownloadReportsNothingMore() throws Exception {
        List<Integer> results = new ArrayList<>();
        // A server that takes the connection and never answers: the download is still running at the cancel.
        try (ServerSocket silent = new ServerSocket(0)) {
            Intent intent = new Intent().putExtra("urlapk", "http://127.0.0.1:" + silent.getLocalPort() + "/integrated.apk");
            UpdateService service = Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1).get();
            BinderInterface binder = (BinderInterface) service.onBind(intent);
            binder.addCallBack(results::add);
            binder.callCancel();
        }
        // The connection is closed now: a download still running fails and reports Integer.MAX_VALUE.
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(Collections.emptyList(), results);
    }
}
