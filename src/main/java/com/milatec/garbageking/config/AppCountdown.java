/*
 * Call play with the button before start; play saves the button's text and colour, which onFinish
 * restores.
 */
package com.milatec.garbageking.config;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts 60 seconds down on a get-code button, then gives the button back its text and enables it.
 */
public class AppCountdown {
    private TextView button;
    private CharSequence text;
    private int color;
    private CountDownTimer timer;

    public void play(TextView button) {
        this.button = button;
        text = button.getText();
        color = button.getCurrentTextColor();
    }

    public void start() {
        // Cancels any countdown already running on this instance, so two timers never update the
        // button at once.
        stop();
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 59001 ms left shows "60s", and 1000 ms shows "1s".
                button.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                button.setText(text);
                button.setTextColor(color);
                button.setEnabled(true);
            }
        };
        timer.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
        }
    }
}
