package app.reveal;

import android.animation.TypeEvaluator;

public final class RevealInfoEvaluator implements TypeEvaluator {

    public static final RevealInfoEvaluator INSTANCE = new RevealInfoEvaluator();
    /**
     * evaluate always returns this single shared object, and INSTANCE shares it across animations,
     * so callers must copy any values they need to keep past the next call.
     */
    public final RevealInfo scratch = new RevealInfo();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        final RevealInfo a = (RevealInfo) startValue;
        final RevealInfo b = (RevealInfo) endValue;
        float x = v3.a_2.s(a.centerX, b.centerX, fraction);
        float y = v3.a_2.s(a.centerY, b.centerY, fraction);
        float radius  = v3.a_2.s(a.radius, b.radius, fraction);
        final RevealInfo result = this.scratch;
        result.centerX = x;
        result.centerY = y;
        result.radius = radius;
        return result;
    }
}
