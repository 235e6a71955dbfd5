/*
 * Extends a text view to run a countdown, show the remaining minutes and seconds once a second,
 * and optionally report each tick and the end to a TimerCallback. The length comes from an XML
 * attribute, and counting starts inside the constructor. startTimer replaces any running
 * countdown, while cancelTimer stops it without firing onFinish.
 */
package com.rp.profile.core.reciproci_utils.uiWidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.danbro.app.R;
import log.Logger2;
import app.util4.OidMapper;

import java.util.concurrent.TimeUnit;

public class RPTimerText extends AppCompatTextView {
    private CountDownTimer countDownTimer;
    /**
     * The countdown length is in milliseconds: 3 * 60 * 1000 = 180000, or three minutes unless the
     * duration attribute overrides it.
     */
    private int duration = 3 * 60 * 1000;
    private TimerCallback timerCallback;

    public RPTimerText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray is recycled after the duration is read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RPTimerText, 0, 0);
        // The attribute is read as milliseconds and falls back to the field's default when it is
        // absent.
        duration = typedArray.getInteger(R.styleable.RPTimerText_duration, duration);
        typedArray.recycle();
        // Counting begins as soon as the view is inflated, with no separate start call needed.
        startTimer();
    }

    /**
     * Starting the timer
     */
    public void startTimer() {
        // Each call cancels the previous timer before creating a new one, so only one ticks.
        cancelTimer();
        // Ticks every 1000 ms for duration ms, with millisUntilFinished falling from about
        // duration toward zero.
        countDownTimer = new CountDownTimer(duration, 1000) {

            public void onTick(long millisUntilFinished) {
                // Minutes within the hour are total minutes minus whole hours; for 125000 ms that
                // gives 2 - 0 = 2, and seconds give 125 - 120 = 5, shown as 02:05, so any hours
                // are dropped from the display.
                String hms = "" + (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)));
                String sms = "" + (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                try {
                    // Adds a leading zero when the mapped value is below 10; if this throws, the
                    // error is logged and the unpadded text is still shown.
                    if (OidMapper.INSTANCE.map(hms) < 10) {
                        hms = "0" + hms;
                    }
                    if (OidMapper.INSTANCE.map(sms) < 10) {
                        sms = "0" + sms;
                    }
                } catch (Exception e) {
                    Logger2.logError(RPTimerText.class.getSimpleName(), e.getMessage());
                }
                setText(hms + ":" + sms);
                // These map calls sit outside the try block, so an exception from them is not
                // caught here.
                if (timerCallback != null)
                    timerCallback.onTick(OidMapper.INSTANCE.map(hms), OidMapper.INSTANCE.map(sms));
            }

            // The callback runs before the final text is set, and that text has spaces around the
            // colon, unlike the tick text.
            public void onFinish() {
                if (timerCallback != null)
                    timerCallback.onFinish();
                setText("00 : 00");

            }
        };
        countDownTimer.start();
    }

    /**
     * Stops the running countdown, if any; no callback fires for it.
     */
    public void cancelTimer() {
        // Does nothing before the first timer has been created.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * The field is read on every tick, so a callback can be set or replaced while counting; null
     * stops the reports.
     */
    public void setTimerCallback(TimerCallback timerCallback) {
        this.timerCallback = timerCallback;
    }

    /**
     * onTick receives the remaining minutes and seconds, and onFinish fires when a countdown ends
     * without being cancelled.
     */
    public interface TimerCallback {
        void onTick(int minute, int seconds);

        void onFinish();
    }
}
