// Stand-in for bingoogolapple's QRCodeView (a camera QR scanner: the camera is not rebuilt). A dark
// preview area with the ScanBoxView on top. The stand-in's input is onFrameDecoded(text): what a
// camera frame whose code was decoded delivers; while spotting, it goes to the Delegate once and
// spotting stops (the caller starts it again).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private boolean cameraOpen;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(View.GONE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /**
     * This stub only sets a flag; the library opens the device camera and starts its preview.
     */
    public void startCamera() {
        cameraOpen = true;
    }

    public void startSpotAndShowRect() {
        if (!cameraOpen) {
            startCamera();
        }
        spotting = true;
        scanBoxView.setVisibility(View.VISIBLE);
    }

    public void stopCamera() {
        spotting = false;
        cameraOpen = false;
        scanBoxView.setVisibility(View.GONE);
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /**
     * The stand-in's input: a camera frame whose code decoded to {@code result}. Passed to the
     * delegate only while the camera is spotting; spotting then stops.
     */
    public void onFrameDecoded(String result) {
        if (!cameraOpen || !spotting || delegate == null) {
            return;
        }
        spotting = false;
        delegate.onScanQRCodeSuccess(result);
    }
}
