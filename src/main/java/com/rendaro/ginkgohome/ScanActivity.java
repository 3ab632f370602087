/*
 * Camera screen that reads codes through a ZBarView and receives its results as the view's
 * delegate. scanStatus records whether spotting is running. onStart turns on the camera and
 * spotting. A decoded result clears the flag and is logged. A tap on the preview restarts scanning
 * only while the flag is clear, hides tvShow and vibrates. onStop turns off the camera, onDestroy
 * releases the view, and the brightness callback adds or removes a dark-scene hint on the scan
 * box.
 */
package com.rendaro.ginkgohome;

import android.app.Service;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.orhanobut.logger.Logger;

public class ScanActivity extends AppCompatActivity implements QRCodeView.Delegate {
    ZBarView zbarview;
    TextView tvShow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);

        zbarview = findViewById(R.id.zbarview);
        tvShow = findViewById(R.id.tv_show);

        zbarview.setDelegate(this);
        zbarview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignoring taps while spotting keeps a tap from restarting the camera and
                // vibrating again during a scan.
                if(scanStatus) return;
                scanStatus = true;
                tvShow.setVisibility(View.GONE);
                zbarview.startCamera();
                zbarview.startSpotAndShowRect();
                vibrate();
            }
        });

    }

    @Override
    protected void onStop() {
        // The camera is released before the activity stops, and onStart opens it again when the
        // user returns.
        zbarview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        zbarview.onDestroy();
        super.onDestroy();
    }

    /**
     * Set to true in onStart, so taps on the preview do nothing until a code has been decoded.
     */
    private boolean scanStatus = false;

    @Override
    protected void onStart() {
        super.onStart();
        zbarview.startCamera();
        zbarview.startSpotAndShowRect();
        scanStatus = true;
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // A decoded code ends spotting: the next tap on the preview starts it again.
        scanStatus = false;
        Logger.d(result);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = zbarview.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            // The contains check stops repeated dark callbacks from adding the hint more than
            // once.
            if (!tipText.contains(ambientBrightnessTip)) {
                zbarview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts the text at the hint's first occurrence, so "Scan code" followed by the
                // hint becomes "Scan code" again.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                zbarview.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // A camera failure only shows a toast and does not change scanStatus, so it stays true
        // after onStart and taps do not retry.
        Toast.makeText(this, "打开相机出错", Toast.LENGTH_SHORT).show();
    }

    /**
     * 震动
     */
    private void vibrate() {
        // Each successful tap gives one 200 ms pulse.
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }
}
