// Stand-in for Baidu location SDK's BDAbstractLocationListener (not served here): receives
// results and diagnostics from LocationClient.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);

    /** Diagnostic code for a result type (e.g. 4 = no usable location source, 8 = no permission). */
    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }

    /** Wi-Fi hotspot information; this stand-in never reports it. */
    public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
    }
}
