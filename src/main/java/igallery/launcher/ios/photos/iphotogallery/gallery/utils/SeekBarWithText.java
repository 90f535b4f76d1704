/*
 * Horizontal row that builds its seek bar and label in code. The bar takes all spare width through
 * weight 1, and the label keeps a minimum width of two ems. Every progress change, from a drag or
 * from setProgress, rewrites the label, but only user drags reach progressChangeListener.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A seek bar from 0 to 100 with its value written beside it; the listener is told each value the
 * user moves it to.
 */
public final class SeekBarWithText extends LinearLayout {
    public final SeekBar seekBar;
    public final TextView valueText;
    public Function1<Integer, Unit> progressChangeListener;

    public SeekBarWithText(Context context) {
        this(context, null);
    }

    public SeekBarWithText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        seekBar = new SeekBar(context);
        // The range runs from the default minimum 0 to 100, and the bar clamps any progress set
        // outside it.
        seekBar.setMax(100);
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        valueText = new TextView(context);
        valueText.setMinEms(2);
        addView(valueText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Set by hand because onProgressChanged does not fire until the value first changes from
        // its starting 0.
        valueText.setText("0");
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                valueText.setText(String.valueOf(progress));
                if (fromUser && progressChangeListener != null) {
                    progressChangeListener.invoke(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    public void setProgress(float progress) {
        // Rounds to the nearest step, so 42.6 shows 43. The resulting change reports fromUser as
        // false, so the listener is not called.
        seekBar.setProgress(Math.round(progress));
    }

    public void setProgressChangeListener(Function1<Integer, Unit> listener) {
        progressChangeListener = listener;
    }
}
