/*
 * Exercises the general web screen against the test server's H5 pages. The tests load an entry
 * picked on the home screen, drive the bridge calls a page makes (setting the top-right text,
 * fetching the token, opening another page, showing a picture, reading the device location, and
 * picking and uploading a picture), and open the login's agreement and privacy links. The bridge
 * is reached by taking the _dsbridge JavaScript interface out of the shadow WebView and invoking
 * its call method by reflection. Answers are read back from the last JavaScript the WebView
 * evaluated.
 */
package com.minonix.integrated.ui.usercenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.minonix.integrated.MinoNixHelper;
import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.minonix.integrated.dsbridge.DWebView;
import com.minonix.integrated.listener.DoubleClickListener;
import com.minonix.integrated.ui.home.HomeMainFragmentActivity;
import com.minonix.integrated.ui.home.HomeScreen;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** J7: the web screen loads the stand-in's page, and the page's JS bridge calls reach the app. */
@RunWith(RobolectricTestRunner.class)
public class WebViewNormalActivityTest extends ServerTestSupport {

    @Test
    public void webEntryLoadsItsPageAndAnswersTheJsBridge() throws Exception {
        String token = signedIn("admin1");
        HomeScreen home = new HomeScreen(open(HomeMainFragmentActivity.class, new Intent()));
        RecyclerView groups = home.activity.findViewById(R.id.recyclerviewinhomemanlist);
        // The home list fills from the server. At least three groups are needed because the entry
        // sits in the group at index 2.
        home.waitFor(() -> groups.getAdapter().getItemCount() > 2);
        RecyclerView ranking = home.row(R.id.recyclerviewinhomemanlist, 2).findViewById(R.id.recyclerviewinhomemanadapter);
        // Position 6 of that group's inner grid must start the web screen with the performance
        // page's URL and title.
        ranking.findViewHolderForAdapterPosition(6).itemView.performClick(); // 业绩查询
        Intent page = shadowOf(home.activity).getNextStartedActivity();

        WebViewNormalActivity web = open(WebViewNormalActivity.class, page).get();
        HomeScreen.frames();
        // DWebView wraps the platform WebView. getView returns the WebView whose shadow records
        // loaded URLs, evaluated scripts and JavaScript interfaces.
        WebView view = (WebView) ReflectionHelpers.<DWebView>getField(web, "mWebView").getView();
        String url = server.baseUrl() + "h5/performance.html";
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        assertEquals("业绩查询", ((TextView) web.findViewById(R.id.toolbartitlehomemiddle)).getText().toString());
        // Fetches the same URL over HTTP to confirm the server serves the page whose title matches
        // the toolbar.
        assertTrue(get(url).contains("<title>业绩查询</title>"));

        // What the page's script does through window._dsbridge.
        Object bridge = shadowOf(view).getJavascriptInterface("_dsbridge");
        // The first argument of call is the handler name and the second a JSON payload with data
        // and an optional _dscbstub callback name. setAccessible lets the reflective call through
        // whatever access the interface class has.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);

        // No callback stub is given, so no answer script is expected. Only the toolbar's top-right
        // text changes.
        call.invoke(bridge, "setTextRightTopFormWeb", "{\"data\":{\"text\":\"提交\"}}");
        HomeScreen.frames();
        TextView right = web.findViewById(R.id.top_arrow_right_in_home);
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("提交", right.getText().toString());

        // _dscbstub names the page callback dscb1. The answer is evaluated as a call to
        // window.dscb1 whose argument has code 0 and a data field holding a JSON string.
        call.invoke(bridge, "getTokenForWeb", "{\"data\":null,\"_dscbstub\":\"dscb1\"}");
        HomeScreen.frames();
        String answer = shadowOf(view).getLastEvaluatedJavascript();
        assertTrue(answer, answer.startsWith("window.dscb1 && window.dscb1({\"code\":0,\"data\":\"{"));
        // That inner JSON string must contain the signed-in token and 2000.
        assertTrue(answer, answer.contains(token) && answer.contains("2000"));

        String other = server.baseUrl() + "h5/notice/index.html";
        // funOpenWeb must start another web screen with the given URL and the flag value checked
        // below.
        call.invoke(bridge, "funOpenWeb", "{\"data\":{\"url\":\"" + other + "\"}}");
        HomeScreen.frames();
        Intent opened = shadowOf(web).getNextStartedActivity();
        assertEquals(WebViewNormalActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(69766, opened.getIntExtra("extra_webview_flag", 0));
        assertEquals(other, opened.getStringExtra("extra_webview_loadurl"));

        // A tap on a picture of the page (window.imageClick.openImage) shows it full size.
        String picture = server.baseUrl() + "h5/icons/performance.svg";
        // The imageClick interface is separate from _dsbridge, and its openImage must start the
        // photo browser with the URL under IMG_URL.
        Object imageClick = shadowOf(view).getJavascriptInterface("imageClick");
        imageClick.getClass().getMethod("openImage", String.class).invoke(imageClick, picture);
        HomeScreen.frames();
        Intent photo = shadowOf(web).getNextStartedActivity();
        assertEquals(PhotoBrowserActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(picture, photo.getStringExtra("IMG_URL"));
    }

    @Test
    public void noticePageGetsTheDeviceLocationThroughTheBridge() throws Exception {
        signedIn("admin1");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A GPS fix at latitude 37.0, longitude 115.0, stamped with the current time.
        // simulateLocation makes the shadow location manager report it.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(37.0);
        fix.setLongitude(115.0);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // As a tap on a notice opens it.
        String url = server.baseUrl() + "h5/notice/2.html";
        // Built with the same extras a tap on a notice carries.
        Intent notice = new Intent(app, WebViewNormalActivity.class).putExtra("extra_webview_titlename", "政策法规")
                .putExtra("extra_webview_loadurl", url).putExtra("extra_webview_flag", 69683).putExtra("extra_webview_noticeid", "2");
        WebViewNormalActivity web = open(WebViewNormalActivity.class, notice).get();
        HomeScreen.frames();
        WebView view = (WebView) ReflectionHelpers.<DWebView>getField(web, "mWebView").getView();
        assertEquals(url, shadowOf(view).getLastLoadedUrl());

        Object bridge = shadowOf(view).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // The location answer arrives asynchronously, so the next line waits until the evaluated
        // script starts with the callback name dscb2.
        call.invoke(bridge, "funLocaion", "{\"data\":{},\"_dscbstub\":\"dscb2\"}");
        waitFor(() -> String.valueOf(shadowOf(view).getLastEvaluatedJavascript()).startsWith("window.dscb2"));
        // The script reads window.dscb2 && window.dscb2(X.data);delete window.dscb2; and the regex
        // keeps X. X's data field is itself a JSON string holding code and data, so the text is
        // parsed twice.
        JSONObject answer = JSON.parseObject(JSON.parseObject(shadowOf(view).getLastEvaluatedJavascript()
                .replaceAll("^window\\.dscb2 && window\\.dscb2\\((.*)\\.data\\);delete window\\.dscb2;$", "$1")).getString("data"));
        assertEquals("2000", answer.getString("code"));
        // Baidu's coordinates of the device's fix: a little north-east of it.
        double lat = answer.getJSONObject("data").getDoubleValue("lat");
        double lng = answer.getJSONObject("data").getDoubleValue("lng");
        // Both coordinates must lie strictly between the fix and 0.02 degrees above it.
        assertTrue(lat + "," + lng, lat > 37.0 && lat < 37.02 && lng > 115.0 && lng < 115.02);
    }

    @Test
    public void pagePicksAPictureAndGetsItsUploadedAddress() throws Exception {
        signedIn("admin1");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = new File(app.getCacheDir(), "shop.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 400×400 PNG in the cache directory. It is the file the picker returns below.
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent entry = new Intent(app, WebViewNormalActivity.class).putExtra("extra_webview_titlename", "走访记录")
                .putExtra("extra_webview_loadurl", server.baseUrl() + "h5/Zfjl.html").putExtra("extra_webview_flag", 69666);
        WebViewNormalActivity web = open(WebViewNormalActivity.class, entry).get();
        WebView view = (WebView) ReflectionHelpers.<DWebView>getField(web, "mWebView").getView();
        Object bridge = shadowOf(view).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);

        // The page asks for up to 3 pictures from the album, images only, with upload set to 1.
        // The answer goes to callback dscb3 after submit.
        call.invoke(bridge, "setCameraOrAlbumOrVideo", "{\"data\":{\"count\":3,\"sourceType\":[\"album\"],\"mediaType\":[\"image\"],\"original\":0,\"upload\":1},\"_dscbstub\":\"dscb3\"}");
        HomeScreen.frames();
        // The popup's "+" opens the picker; the user picks the picture.
        ViewGroup popup = web.findViewById(R.id.mplimagelistinwebview);
        // The picture popup is a view group inside the web screen. The textView helper finds its
        // "+" button by text.
        textView(popup, "+").performClick();
        Intent picker = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Returns RESULT_OK with a file URI of the PNG, as a content picker would.
        shadowOf(web).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Waits until the activity's upload list holds an entry before tapping submit.
        waitFor(() -> !ReflectionHelpers.<List<?>>getField(web, "fileSingleUpLoadFiles_upLoad_to_server_hashMap").isEmpty());
        web.findViewById(R.id.layoutbuttonworksubmitinweb).performClick();
        HomeScreen.frames();

        String script = shadowOf(view).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("window.dscb3 && window.dscb3("));
        // The JSON argument lies between the first '(' and the ".data);delete" suffix. Its data
        // field is again a JSON string, so it is parsed twice.
        JSONObject answer = JSON.parseObject(JSON.parseObject(script.substring(script.indexOf('(') + 1, script.lastIndexOf(".data);delete"))).getString("data"));
        assertEquals("2000", answer.getString("code"));
        String url = answer.getJSONArray("data").getJSONObject(0).getString("url");
        assertTrue(url, url.startsWith(server.baseUrl() + "files/"));
        // Downloads the returned address and checks that the server stored the picked PNG byte for
        // byte.
        HttpURLConnection stored = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = stored.getInputStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void agreementAndPrivacyLinksOfTheLoginOpenTheStandInsPages() throws Exception {
        MMKV.defaultMMKV().encode("p_secrecyturl_agree", true);
        MMKV.defaultMMKV().encode("isfirstlogin", true);
        MinoNixHelper.methodInitThridSDKNoHTTP(RuntimeEnvironment.getApplication());
        LoginActivity login = open(LoginActivity.class, new Intent().putExtra("request_20401", 100)).get();
        int[] links = {R.id.textagreementurl, R.id.textsecrecyturl};
        String[] titles = {"用户协议", "隐私政策"};
        for (int i = 0; i < 2; i++) {
            ReflectionHelpers.setStaticField(DoubleClickListener.class, "lastClickTime", 0L); // not a double tap
            login.findViewById(links[i]).performClick();
            Intent intent = shadowOf(login).getNextStartedActivity();
            WebViewAboriginalActivity page = open(WebViewAboriginalActivity.class, intent).get();
            // The activity places its WebView as the first child of the frame layout, so the
            // loaded URL is read from that child's shadow.
            WebView view = (WebView) ((ViewGroup) page.findViewById(R.id.framelayoutwebinorgi)).getChildAt(0);
            String url = shadowOf(view).getLastLoadedUrl();
            // Both links must load pages under app/html/ on the server. Each page's fetched HTML
            // must carry the same title as the toolbar.
            assertTrue(url, url.startsWith(server.baseUrl() + "app/html/"));
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.toolbartitlehomemiddle)).getText().toString());
            assertTrue(url, get(url).contains("<title>" + titles[i] + "</title>"));
        }
    }

    /**
     * Depth-first search for the first TextView, in child order, whose text equals the given
     * string. A match found inside a nested group is searched for a second time to return it.
     * Returns null when nothing matches.
     */
    private static TextView textView(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                return (TextView) child;
            }
            if (child instanceof ViewGroup && textView((ViewGroup) child, text) != null) {
                return textView((ViewGroup) child, text);
            }
        }
        return null;
    }

    /** The page at a URL of the stand-in. */
    private static String get(String url) throws Exception {
        // Asserts an HTTP 200 status with the URL as the failure message, then reads the whole
        // body as UTF-8.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(url, 200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
