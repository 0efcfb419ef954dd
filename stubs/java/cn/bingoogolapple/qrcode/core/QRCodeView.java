// Stand-in for BGAQRCode's QRCodeView (library not served here): the scanner view, a camera area
// with a ScanBoxView over it. No camera device exists here, so the camera and flashlight calls
// have nothing to drive and only the scan box shows; decodeQRCode(path) decodes a picture file
// for real (see ZBarView) on a background thread and hands the text (null when no code is
// found) to the Delegate on the main thread.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    /** Longest side a picture is scaled down to before decoding. */
    private static final int MAX_DECODE_SIDE = 2048;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected final ScanBoxView mScanBoxView;
    protected Delegate mDelegate;

    public QRCodeView(Context context) {
        this(context, null);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setVisibility(GONE);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /** Opens the camera preview: there is no camera here, so nothing opens. */
    public void startCamera() {
    }

    /** Closes the camera preview and hides the scan box. */
    public void stopCamera() {
        mScanBoxView.setVisibility(GONE);
    }

    /** Starts decoding camera frames: none arrive without a camera. */
    public void startSpot() {
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    public void showScanRect() {
        mScanBoxView.setVisibility(VISIBLE);
    }

    /** Turns the camera's torch on: there is none here. */
    public void openFlashlight() {
    }

    /** Turns the camera's torch off: there is none here. */
    public void closeFlashlight() {
    }

    /** Decodes the code in this picture file; the result goes to onScanQRCodeSuccess. */
    public void decodeQRCode(String picturePath) {
        new Thread(() -> {
            String result = null;
            Bitmap bitmap = loadBitmap(picturePath);
            if (bitmap != null) {
                result = processBitmapData(bitmap);
                bitmap.recycle();
            }
            final String text = result;
            mainHandler.post(() -> {
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(text);
                }
            });
        }, "qrcode-decode").start();
    }

    /** Stops the camera and drops the delegate, so pending results are not delivered. */
    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** The text of the code found in the bitmap, or null. Runs on a background thread. */
    protected abstract String processBitmapData(Bitmap bitmap);

    private static Bitmap loadBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_DECODE_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(path, options);
    }

    public interface Delegate {
        /** A code was read; null when a picture held none. */
        void onScanQRCodeSuccess(String result);

        /** The camera found the surroundings dark (true) or bright again (false). */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
