/*
 * Contract for a view that draws itself through a circular reveal. RevealAnimatorListener reads
 * and updates it around an animation, and RevealInfoEvaluator produces the values it is animated
 * with.
 */
package app.reveal;

import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public interface CircularRevealView {
    void drawReveal(final Canvas canvas);
    RevealInfo getRevealInfo();
    void setRevealInfo(final RevealInfo revealInfo);
    int getCircularRevealScrimColor();
    boolean isOpaque();
    void onRevealEnd();
    void onRevealStart();
    void setCircularRevealOverlayDrawable(final Drawable drawable);
    void setCircularRevealScrimColor(final int color);
}
