/*
 * Covers the settings screen: picking, cropping and uploading an avatar that then shows on Mine,
 * logging out, cancelling an account so it cannot sign in again, measuring and clearing caches,
 * and opening the app's system details page. Each test signs in first and then checks the test
 * server's store, MMKV and the Session, so both sides of every step are verified. The album and
 * crop screens are never run. The test plays their part by calling the album's result callback and
 * delivering a crop result to the settings screen.
 */
package com.minonix.integrated.ui.usercenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.minonix.integrated.R;
import com.minonix.integrated.sys.Session;
import com.minonix.integrated.ui.home.HomeMainFragmentActivity;
import com.tencent.mmkv.MMKV;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;
import com.yanzhenjie.durban.DurbanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** Mine → 设置: change avatar (J11), logout and the 401 clean-up (J12), cancel account (J13), cache and app details (J15). */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends AccountTestSupport {

    /**
     * Runs before each test and grants both storage permissions, so picking a picture and clearing
     * caches under app storage run as on a device where storage was allowed.
     */
    @Before
    public void storageGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Native graphics mode gives decoded bitmaps real pixels, which the colour check on the Mine
     * avatar needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarPickedFromAlbumIsUploadedAndShownOnMine() throws Exception {
        signedIn("admin1");
        HomeMainFragmentActivity home = open(HomeMainFragmentActivity.class, new Intent()).get();
        home.findViewById(R.id.navigation_mine).performClick();
        RecyclerView list = home.findViewById(R.id.rv_list_mine_single);
        // The Mine list fills asynchronously, so the test waits for the settings row and then taps
        // the item view that contains it.
        waitFor(() -> findText(list, "设置") != null);
        list.findContainingItemView(findText(list, "设置")).performClick();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        // The head row offers a choice of sources. The chosen entry must start AlbumActivity.
        setting.findViewById(R.id.layoutheadviewinfo).performClick();
        clickText(setting, "相册选择");
        assertEquals(AlbumActivity.class.getName(),
                shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        // The album hands back the picked picture; the code sends it to the crop screen.
        File picked = new File(PathUtils.getExternalAppFilesPath(), "IMG_0001.jpg");
        // A 60×60 red JPEG written where the album would hand over the picked file.
        BufferedImage red = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
        Graphics paint = red.getGraphics();
        paint.setColor(java.awt.Color.RED);
        paint.fillRect(0, 0, 60, 60);
        ImageIO.write(red, "jpg", picked);
        AlbumFile albumFile = new AlbumFile();
        albumFile.setPath(picked.getPath());
        ArrayList<AlbumFile> albumResult = new ArrayList<>();
        albumResult.add(albumFile);
        // AlbumActivity keeps its result callback in a static field. Calling it with the single
        // file plays the user's pick, and the settings screen answers by starting the crop screen
        // for a result.
        AlbumActivity.sResult.onAction(albumResult);
        ShadowActivity.IntentForResult crop = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals(DurbanActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The crop screen writes its output into the directory it was given and returns the path.
        File cropped = new File(crop.intent.getStringExtra("AlbumCrop.KEY_INPUT_DIRECTORY"), "crop.jpg");
        // The crop output is a byte copy of the picked JPEG, so the stored upload can be compared
        // with it exactly.
        byte[] bytes = Files.readAllBytes(picked.toPath());
        Files.write(cropped.toPath(), bytes);
        ArrayList<String> croppedPaths = new ArrayList<>();
        croppedPaths.add(cropped.getPath());
        // Delivers RESULT_OK with the output list under the key the code reads, as the crop screen
        // returns it, which sets off the upload.
        shadowOf(setting).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("AlbumCrop.KEY_OUTPUT_IMAGE_LIST", croppedPaths));

        waitFor(() -> !Session.get(setting).getPhotoUrl().isEmpty());
        String avatar = server.store().user("admin1").getString("avatar");
        // The store keeps the avatar as a path starting with /files/. Dropping the leading slash
        // and appending it to baseUrl, which ends in a slash, gives the URL the Session must hold:
        // for example, /files/a.jpg becomes baseUrl + files/a.jpg.
        assertEquals(server.baseUrl() + avatar.substring(1), Session.get(setting).getPhotoUrl());
        // The server's file name is the stored path with the /files/ prefix removed. Its bytes
        // must equal the cropped copy.
        assertArrayEquals(bytes, server.store().file(avatar.substring("/files/".length())).bytes);
        // The cropped file must no longer exist after the upload.
        assertFalse(cropped.exists());
        ImageView head = home.findViewById(R.id.imageviewhead);
        waitFor(() -> head.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) head.getDrawable()).getBitmap();
        // JPEG compression shifts colours, so the middle pixel's red channel only has to be above
        // 200 rather than exactly 255.
        assertTrue(Color.red(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)) > 200);
    }

    @Test
    public void logoutClearsTheLoginAndOpensLogin() {
        signedIn("admin1");
        // A non-empty true name in the Session, so the logout can be seen clearing it.
        Session.get(RuntimeEnvironment.getApplication()).setTrueName("王建国");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();

        setting.findViewById(R.id.layoutloginout).performClick();
        assertTrue(shows(setting, "确定退出此账号？"));
        clickText(setting, "确定");

        // Logout finishes the settings screen once its request completes, so the test waits for
        // that before reading toast, intent and stored state.
        waitFor(() -> setting.isFinishing());
        assertEquals("退出登录成功", latestToast());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The started login intent must carry exactly this request_20401 value.
        assertEquals(69752, login.getIntExtra("request_20401", 0));
        assertFalse(MMKV.defaultMMKV().decodeBool("p_islogin"));
        assertNull(MMKV.defaultMMKV().decodeString("p_token"));
        assertEquals("", Session.get(setting).getTrueName());
        // The flag and token are cleared, but the last user name typed stays in MMKV.
        assertEquals("admin1", MMKV.defaultMMKV().decodeString("p_inputnamelasttime"));
    }

    @Test
    public void cancelledAccountIsRemovedAndCannotSignIn() {
        signedIn("jingli01");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();

        setting.findViewById(R.id.layoutlogoutacount).performClick();
        // The confirmation is a custom dialog, so it is taken from ShadowDialog and searched by
        // its decor view.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(findText(confirm.getWindow().getDecorView(), "确认注销当前登录账号？") != null);
        confirm.findViewById(R.id.btn_account_logout).performClick();

        waitFor(() -> setting.isFinishing());
        // The user is gone from the server's store, so the account was removed on the server and
        // not only the local session.
        assertNull(server.store().user("jingli01"));
        assertFalse(MMKV.defaultMMKV().decodeBool("p_islogin"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        signIn(login, "jingli01", "Jingli123");
        waitFor(() -> shows(login, "用户不存在/密码错误"));
        // The failed sign-in must leave the login screen without starting any activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void cacheSizeIsShownAndCleared() throws Exception {
        signedIn("admin1");
        // 2048 bytes are written to the external files directory and 512 bytes to the internal
        // cache. The shown total is 2.000KB, which matches only the external 2048 bytes (2048 /
        // 1024 = 2.000). Clearing must still delete both files.
        File external = new File(PathUtils.getExternalAppFilesPath(), "report.pdf");
        Files.write(external.toPath(), new byte[2048]);
        File internal = new File(PathUtils.getInternalAppCachePath(), "page.html");
        Files.write(internal.toPath(), new byte[512]);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
        TextView size = setting.findViewById(R.id.textViewCacheContent);
        assertEquals("2.000KB", size.getText().toString());

        setting.findViewById(R.id.rl_clean_cache).performClick();
        waitFor(() -> shows(setting, "确定清除缓存吗？"));
        clickText(setting, "确定");
        // Advances the main looper by a second so the clearing and its message run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(shows(setting, "缓存已清除"));
        assertFalse(external.exists());
        assertFalse(internal.exists());
        // After clearing, the size is shown again as zero, in the same three-decimal format with a
        // byte unit.
        assertEquals("0.000B", size.getText().toString());
    }

    @Test
    public void appDetailsRowOpensTheSystemPageOfThisApp() {
        signedIn("admin1");
        // Called before the screen is built, so the details intent started by the row has a
        // settings app to go to.
        settingsAppInstalled();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();

        setting.findViewById(R.id.layoutsetdetail).performClick();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        assertEquals("package:com.minonix.integrated", started.getDataString());
    }
}
