package com.rendaro.ginkgohome.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The 60-second wait after an SMS code was sent: the "get code" view is disabled and shows the
 * seconds left, then gets its text back and is enabled again.
 */
public class CountDown {

    /**
     * 60,000 ms ticked every 1,000 ms gives 60 shown seconds.
     */
    private static final long TOTAL = 60 * 1000;
    private static final long STEP = 1000;

    private TextView textView;
    private CharSequence originalText;
    private CountDownTimer timer;

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void start() {
        // A running timer is stopped and its text restored first, so originalText never captures a
        // countdown text like "42s".
        cancel();
        originalText = textView.getText();
        textView.setEnabled(false);
        textView.setText(TOTAL / STEP + "s");
        timer = new CountDownTimer(TOTAL, STEP) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the first tick still shows 60s and the last one 1s.
                textView.setText((millisUntilFinished + STEP - 1) / STEP + "s");
            }

            @Override
            public void onFinish() {
                restore();
            }
        };
        timer.start();
    }

    public void cancel() {
        // Without a running timer nothing happens, so the text is never overwritten with a stale
        // originalText.
        if (timer != null) {
            timer.cancel();
            restore();
        }
    }

    private void restore() {
        // A null timer marks the countdown as idle, and cancel then does nothing.
        timer = null;
        textView.setText(originalText);
        textView.setEnabled(true);
    }
}
