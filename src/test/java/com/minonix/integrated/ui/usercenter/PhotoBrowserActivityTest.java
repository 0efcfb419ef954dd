/*
 * Drives the photo browser screen against the test server. One test uploads a generated PNG, opens
 * the browser through JumpUtils, checks the shown pixels, then taps save and checks the saved file
 * and the media-scan broadcast. The other test points the browser at a file the server never
 * received and checks for the error picture. Both tests sign in first and build the activity from
 * the intent JumpUtils started on the application, so the launch path is the one the app uses.
 */
package com.minonix.integrated.ui.usercenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.minonix.integrated.R;
import com.minonix.integrated.ui.videoplay.JumpUtils;

import io.getstream.photoview.PhotoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** J43: a picture a web page opens (imageClick.openImage → JumpUtils) is shown large and saved to the gallery. */
@RunWith(RobolectricTestRunner.class)
public class PhotoBrowserActivityTest extends AccountTestSupport {

    /**
     * Runs before each test and grants both storage permissions on the shadow application, so the
     * save step runs as on a device where the user allowed storage.
     */
    @Before
    public void storageGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Native graphics mode makes Robolectric decode the download into real pixels, which getPixel
     * below needs to read back the blue.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureIsShownAndSavedToTheGallery() throws Exception {
        String token = signedIn("admin1");
        // An 80×60 image filled with blue through java.awt and encoded as PNG in memory. These
        // exact bytes are later compared with the saved file, so the save has to keep the
        // downloaded bytes unchanged.
        BufferedImage blue = new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB);
        Graphics paint = blue.getGraphics();
        paint.setColor(java.awt.Color.BLUE);
        paint.fillRect(0, 0, 80, 60);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(blue, "png", png);
        String url = upload(token, "现场照片.png", png.toByteArray());

        // JumpUtils starts the browser from the application context. The shadow records that
        // intent instead of launching it, so the next lines build the activity from it.
        JumpUtils.goToPhotoBrowser(RuntimeEnvironment.getApplication(), url);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PhotoBrowserActivity browser = Robolectric.buildActivity(PhotoBrowserActivity.class, open).setup().get();
        PhotoView photo = browser.findViewById(R.id.chrisbanesphotoview);
        // Loading is done when the PhotoView holds a bitmap and the centered placeholder is gone.
        // Checking both conditions keeps the test from reading a drawable set before the loaded
        // picture.
        waitFor(() -> photo.getDrawable() instanceof BitmapDrawable
                && browser.findViewById(R.id.centerIv).getVisibility() == View.GONE);
        Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        // The middle pixel, (40, 30) for this 80×60 image, must be pure blue. That shows the
        // uploaded picture and not a placeholder.
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        browser.findViewById(R.id.saveTv).performClick();
        // String.valueOf covers the null toast before any toast has appeared. The toast text ends
        // with the saved file's path, which the next line cuts out after the prefix.
        waitFor(() -> String.valueOf(latestToast()).startsWith("图片保存到相册："));
        File saved = new File(latestToast().substring("图片保存到相册：".length()));
        assertTrue(saved.getPath().startsWith(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DCIM).getPath()));
        assertArrayEquals(png.toByteArray(), Files.readAllBytes(saved.toPath()));
        // The first broadcast sent is the media-scan request, and its data is a file URI of the
        // saved path.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals("file://" + saved.getPath(), scan.getDataString());
    }

    /** A picture that can't be had shows the error picture where the loading one was. */
    @Test
    public void missingPictureShowsTheErrorPicture() {
        signedIn("admin1");
        // A path under files/ that was never uploaded, so the download cannot succeed.
        JumpUtils.goToPhotoBrowser(RuntimeEnvironment.getApplication(), server.baseUrl() + "files/none.png");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PhotoBrowserActivity browser = Robolectric.buildActivity(PhotoBrowserActivity.class, open).setup().get();
        ImageView center = browser.findViewById(R.id.centerIv);
        // getCreatedFromResId tells which resource the drawable was made from. That separates the
        // error picture from the loading picture that sits in the same view first.
        waitFor(() -> center.getDrawable() != null
                && shadowOf(center.getDrawable()).getCreatedFromResId() == R.drawable.load_error);
        assertEquals(View.VISIBLE, center.getVisibility());
    }
}
