// Stand-in for BGAQRCode's BarcodeType (library not served here): which code formats a scan
// looks for.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    /** Every format. */
    ALL,
    /** Linear (1D) codes. */
    ONE_DIMENSION,
    /** Matrix (2D) codes. */
    TWO_DIMENSION,
    ONLY_QR_CODE,
    ONLY_CODE_128,
    ONLY_EAN_13,
    /** QR code, UPC-A, EAN-13 and Code 128. */
    HIGH_FREQUENCY,
    /** The formats given with setType. */
    CUSTOM
}
