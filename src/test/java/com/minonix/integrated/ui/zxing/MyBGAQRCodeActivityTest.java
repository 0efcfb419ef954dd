/*
 * Drives the QR scan screen end to end under Robolectric. The first test starts from the home
 * grid, where a web page calls scanQRCode through its JS bridge; the test then clicks the scan
 * screen's album entry, passes the picker's result back by hand, and reads the page's JavaScript
 * callback. The other two tests check the toast for a picture with no code and that scanning waits
 * for the camera permission. Helpers build QR pictures with ZXing, launch whichever activity was
 * started last, and search view trees depth-first. Each test consumes the started intents in the
 * order they were queued, and the next step uses the intent taken by the step before it.
 */
package com.minonix.integrated.ui.zxing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.minonix.integrated.ui.home.HomeMainFragmentActivity;
import com.minonix.integrated.ui.usercenter.WebViewNormalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

/**
 * J40: a web page of the home grid calls scanQRCode through the JS bridge; the scan screen decodes a
 * picture chosen from the album and the text goes back to the page. Legacy graphics (Java image I/O)
 * writes and reads the PNG pictures on x86 and Arm alike; the native graphics runtime has no Linux Arm build.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class MyBGAQRCodeActivityTest extends ServerTestSupport {

    /**
     * The text encoded into the picture and expected back in the callback's data field. Its
     * non-Latin characters are written as UTF-8 bytes because of the CHARACTER_SET hint in
     * picture.
     */
    private static final String CODE = "服务站签到:ST-0042";

    @Test
    public void pageScansAlbumPictureAndGetsTheText() throws Exception {
        signedIn("admin1");
        // The permissions are granted before the scan screen exists, so it does not stop at the
        // permission request that the third test checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeMainFragmentActivity home = open(HomeMainFragmentActivity.class, new Intent()).get();
        // The grid label shows up only after the home screen loads. The click goes to the label's
        // parent view, not to the TextView itself.
        waitFor(() -> find(home.getWindow().getDecorView(), "业绩查询") != null);
        ((View) find(home.getWindow().getDecorView(), "业绩查询").getParent()).performClick();
        WebViewNormalActivity web = next(WebViewNormalActivity.class);

        // The page calls the bridge as dsbridge's JS does: dsBridge.call("scanQRCode", {...}, callback).
        android.webkit.WebView page = systemWebView(web.getWindow().getDecorView());
        // ShadowWebView keeps every object passed to addJavascriptInterface, keyed by the name it
        // was registered under.
        Object bridge = shadowOf(page).getJavascriptInterface("_dsbridge");
        // The method is looked up by reflection because the test holds the bridge only as an
        // Object. setAccessible lets invoke work even when the declaring class is not public.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // The second argument carries the page's arguments under data. _dscbstub names the
        // callback, dscb0, that the answer is later sent to, and the wait below checks for that
        // name.
        String ret = (String) call.invoke(bridge, "scanQRCode", "{\"data\":{\"scanType\":[\"qrCode\"]},\"_dscbstub\":\"dscb0\"}");
        // The synchronous return only reports the call itself, with code 0. The scanned text
        // arrives later through window.dscb0.
        assertEquals(0, JSON.parseObject(ret).getIntValue("code"));

        MyBGAQRCodeActivity scan = next(MyBGAQRCodeActivity.class);
        assertEquals("二维码扫描", ((TextView) scan.findViewById(R.id.toolbartitlehomemiddle)).getText().toString());
        scan.findViewById(R.id.albumLayoutinmy).performClick();
        // The picker intent is kept so that its result can be delivered back to the scan screen
        // under the same request.
        Intent pickerIntent = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(BGAPhotoPickerActivity.class.getName(), pickerIntent.getComponent().getClassName());

        // The picker opens the system's image picker, which hands back the chosen QR picture.
        BGAPhotoPickerActivity picker = Robolectric.buildActivity(BGAPhotoPickerActivity.class, pickerIntent).setup().get();
        Intent getContent = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, getContent.getAction());
        // A file uri is used, and the picker stub returns uri.getPath() for the file scheme, so
        // the scan screen gets the PNG's real path.
        shadowOf(picker).receiveResult(getContent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(CODE))));
        assertTrue(picker.isFinishing());
        // The picker's result code and data are forwarded by hand because Robolectric does not
        // pass one activity's result to another.
        shadowOf(scan).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        ShadowWebView shadowPage = shadowOf(page);
        // Only the latest evaluated script is checked, so the wait ends once the callback script
        // is the most recent one.
        waitFor(() -> String.valueOf(shadowPage.getLastEvaluatedJavascript()).startsWith("window.dscb0"));
        assertTrue(scan.isFinishing());
        String script = shadowPage.getLastEvaluatedJavascript();
        // The script has the form window.dscb0(X.data);, and the substring cuts out X. For
        // example, window.dscb0({"data":"{...}"}.data); gives {"data":"{...}"}.
        String arg = script.substring(script.indexOf("window.dscb0(") + "window.dscb0(".length(), script.indexOf(".data);"));
        // The answer is encoded twice: the outer object's data field is itself a JSON string, so
        // it is parsed a second time.
        JSONObject answer = JSON.parseObject(JSON.parseObject(arg).getString("data"));
        assertEquals("2000", answer.getString("code"));
        assertEquals("success", answer.getString("msg"));
        assertEquals(CODE, answer.getString("data"));
    }

    @Test
    public void pictureWithoutCodeToastsAndKeepsScanning() throws Exception {
        // This test skips the picker and feeds the scan screen a made-up result under the same
        // EXTRA_SELECTED_PHOTOS key that the picker uses.
        MyBGAQRCodeActivity scan = scanScreenWithCameraGranted();
        scan.findViewById(R.id.albumLayoutinmy).performClick();
        Intent pickerIntent = shadowOf(scan).getNextStartedActivityForResult().intent;
        ArrayList<String> photos = new ArrayList<>(Collections.singletonList(picture(null).getAbsolutePath()));
        shadowOf(scan).receiveResult(pickerIntent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", photos));

        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast's text is found by walking its view tree, because the toast exposes only a
        // View.
        assertEquals("未识别到二维码", toastText(ShadowToast.getLatestToast().getView()));
        // A failed decode leaves the scan screen open, unlike the success path, where it finishes.
        assertFalse(scan.isFinishing());
    }

    @Test
    public void scanningStartsOnlyOnceTheCameraPermissionIsGranted() {
        // The order must match the scan screen's request, because assertArrayEquals compares
        // element by element.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // No permission is granted here, so setup makes the screen request all three and keep the
        // scan box hidden.
        MyBGAQRCodeActivity scan = Robolectric.buildActivity(MyBGAQRCodeActivity.class, scanIntent()).setup().get();
        View scanBox = ((ZBarView) scan.findViewById(R.id.zbarviewinmy)).getScanBoxView();
        assertArrayEquals(perms, shadowOf(scan).getLastRequestedPermission().requestedPermissions);
        assertEquals(View.GONE, scanBox.getVisibility());

        // The permissions are granted in the application as well as reported to the activity, so
        // any permission check the screen makes agrees with the result passed in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perms);
        scan.onRequestPermissionsResult(shadowOf(scan).getLastRequestedPermission().requestCode, perms,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(View.VISIBLE, scanBox.getVisibility());
    }

    /** The scan screen as the web page opens it (a QR-only scan), with the permissions already granted. */
    private static MyBGAQRCodeActivity scanScreenWithCameraGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(MyBGAQRCodeActivity.class, scanIntent()).setup().get();
    }

    private static Intent scanIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), MyBGAQRCodeActivity.class)
                .putExtra("qrcode_info", 148).putExtra("bgaqrcode_key", 69889);
    }

    /**
     * Depth-first, in child order. It returns the text of the first TextView found, or null when
     * the tree has none.
     */
    private static String toastText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String found = toastText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A PNG of a QR code made with ZXing; a blank white picture when text is null. */
    private static File picture(String text) throws Exception {
        // new BitMatrix(300) is a 300 by 300 square with no bits set, so every pixel becomes
        // white. The ZXing writer scales the code up to 300 by 300, margin included.
        BitMatrix matrix = text == null ? new BitMatrix(300) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                // Set bits become black pixels and unset bits white ones, one pixel per matrix
                // cell.
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // The name is fixed for each kind of picture, so a later call overwrites the earlier file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), (text == null ? "blank" : "qr") + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, and Android ignores the quality argument of 100 for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static <T extends Activity> T next(Class<T> screen) {
        // getNextStartedActivity removes the intent from the application's queue, so each call
        // takes exactly one launch. A stale launch still waiting there makes the class-name
        // assertion fail.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup runs the new activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Returns the first android.webkit.WebView found depth-first, or null if there is none.
     */
    private static android.webkit.WebView systemWebView(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.webkit.WebView found = systemWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView find(View view, String text) {
        // contentEquals needs an exact match of the whole text. The first matching TextView in
        // depth-first order is returned.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
