/*
 * Interpolates reveal circles for an animator. centerX, centerY and radius are each mixed linearly
 * between start and end by fraction; for example, a radius going from 0 to 200 at fraction 0.25
 * gives 50.
 */
package app.reveal;

import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

import android.animation.TypeEvaluator;

public final class RevealInfoEvaluator implements TypeEvaluator {

    public static final RevealInfoEvaluator INSTANCE = new RevealInfoEvaluator();
    /**
     * One RevealInfo is reused for every result, so each evaluate() call overwrites the last one.
     * Callers that keep a result must copy it before the next call.
     */
    public final RevealInfo scratch = new RevealInfo(0f, 0f, 0f);

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        final RevealInfo a = (RevealInfo) startValue;
        final RevealInfo b = (RevealInfo) endValue;
        float x = com.google.android.material.math.MathUtils.lerp(a.centerX, b.centerX, fraction);
        float y = com.google.android.material.math.MathUtils.lerp(a.centerY, b.centerY, fraction);
        float radius  = com.google.android.material.math.MathUtils.lerp(a.radius, b.radius, fraction);
        final RevealInfo result = this.scratch;
        result.centerX = x;
        result.centerY = y;
        result.radius = radius;
        return result;
    }
}
