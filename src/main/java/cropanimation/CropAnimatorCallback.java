/*
 * There are three abstract methods, so this is not a lambda target; an implementer supplies all
 * three.
 */
package cropanimation;

/**
 * Steps of a crop view animation: called once at the start, on every frame with the fraction done
 * (0 to 1), and once at the end.
 */
public interface CropAnimatorCallback {
    void onAnimationStarted();

    void onAnimationUpdated(float fraction);

    void onAnimationFinished();
}
