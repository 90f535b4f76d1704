/*
 * Hides a shimmer placeholder when b() reports an error and ignores every other callback. Both
 * branches of b() do the same thing, so the mode passed in does not change behaviour, and on
 * success the shimmer is left as it is.
 */
package ads.banner;

import android.view.View;
import android.widget.RelativeLayout;

import A2.c_2;
import A2.j_2;

public final class ShimmerAdListener extends c_2 {
    public final int mode;
    public final RelativeLayout shimmer;

    public ShimmerAdListener(final RelativeLayout shimmerLayout,int mode) {
        super();
        this.mode = mode;
        shimmer = shimmerLayout;
    }

    // Unused no-op hooks.
    private final void skipClicked() {
    }

    private final void skipClosed() {
    }

    private final void skipImpression() {
    }

    private final void skipOpened() {
    }

    private final void skipSwiped() {
    }

    private final void skipLoaded() {
    }

    private final void skipShown() {
    }

    private final void skipDismissed() {
    }

    /**
     * Sets the shimmer GONE for any mode, including values other than 0.
     */
    @Override
    public final void b(final j_2 adError) {
        switch (mode) {
            case 0: shimmer.setVisibility(View.GONE); break;
            default: shimmer.setVisibility(View.GONE); break;
        }
    }

    @Override
    public final void g() {
    }

    @Override
    public final void h() {
    }

    @Override
    public final void j() {
    }

    @Override
    public final void k() {
    }
}
