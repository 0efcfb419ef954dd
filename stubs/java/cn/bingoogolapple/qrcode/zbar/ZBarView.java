// Stand-in for BGAQRCode's ZBarView (library not served here). The real view decodes with the
// native ZBar library; this one decodes with ZXing (com.google.zxing:core, served): luminance
// from the bitmap's pixels, HybridBinarizer first and GlobalHistogramBinarizer second, with
// TRY_HARDER and the formats of the chosen BarcodeType.
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {
    private volatile Map<DecodeHintType, Object> hints = hintsFor(BarcodeType.ALL, null);

    public ZBarView(Context context) {
        super(context);
    }

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Chooses the formats to look for. With {@link BarcodeType#CUSTOM}, {@code hintMap} gives the
     * ZXing hints to use (null means every format); it is ignored for the other types.
     */
    public void setType(BarcodeType barcodeType, Map<DecodeHintType, Object> hintMap) {
        hints = hintsFor(barcodeType, hintMap);
    }

    @Override
    protected String processBitmapData(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> decodeHints = hints;
        Result result = decode(new BinaryBitmap(new HybridBinarizer(source)), decodeHints);
        if (result == null) {
            result = decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), decodeHints);
        }
        return result == null ? null : result.getText();
    }

    private static Result decode(BinaryBitmap bitmap, Map<DecodeHintType, Object> hints) {
        MultiFormatReader reader = new MultiFormatReader();
        try {
            return reader.decode(bitmap, hints);
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private static Map<DecodeHintType, Object> hintsFor(BarcodeType type, Map<DecodeHintType, Object> custom) {
        Map<DecodeHintType, Object> map = new EnumMap<>(DecodeHintType.class);
        if (type == BarcodeType.CUSTOM && custom != null) {
            map.putAll(custom);
        } else {
            List<BarcodeFormat> formats = formatsFor(type);
            if (formats != null) {
                map.put(DecodeHintType.POSSIBLE_FORMATS, formats);
            }
        }
        map.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        map.putIfAbsent(DecodeHintType.CHARACTER_SET, "utf-8");
        return map;
    }

    /** The formats of a type; null for all of them. */
    private static List<BarcodeFormat> formatsFor(BarcodeType type) {
        switch (type) {
            case ONE_DIMENSION:
                return Arrays.asList(BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
                        BarcodeFormat.CODE_128, BarcodeFormat.EAN_8, BarcodeFormat.EAN_13, BarcodeFormat.ITF,
                        BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED, BarcodeFormat.UPC_A,
                        BarcodeFormat.UPC_E, BarcodeFormat.UPC_EAN_EXTENSION);
            case TWO_DIMENSION:
                return Arrays.asList(BarcodeFormat.AZTEC, BarcodeFormat.DATA_MATRIX, BarcodeFormat.MAXICODE,
                        BarcodeFormat.PDF_417, BarcodeFormat.QR_CODE);
            case ONLY_QR_CODE:
                return Arrays.asList(BarcodeFormat.QR_CODE);
            case ONLY_CODE_128:
                return Arrays.asList(BarcodeFormat.CODE_128);
            case ONLY_EAN_13:
                return Arrays.asList(BarcodeFormat.EAN_13);
            case HIGH_FREQUENCY:
                return Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.EAN_13,
                        BarcodeFormat.CODE_128);
            default:
                return null;
        }
    }
}
