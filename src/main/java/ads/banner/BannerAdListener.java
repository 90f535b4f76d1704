/*
 * Listener for a view ad whose behaviour is fixed by the constructor used. In mode 0, container is
 * a shimmer placeholder, host the ad layout and payload a progress layout: h() hides the
 * placeholder and puts adView into the layout, and b() hides the progress layout. Mode 1 forwards
 * both results to a Wm owner together with the two strings.
 */
package ads.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.Wm;

import A2.c_2;
import A2.j_2;

public final class BannerAdListener extends c_2 {

    public final int mode;
    /**
     * The types depend on mode. In mode 0, container and payload are RelativeLayouts and host a
     * ViewGroup. In mode 1, container and payload are Strings and host is the Wm.
     */
    public final Object container, host, payload;
    public final AdView adView;

    public BannerAdListener(final RelativeLayout shimmerLayout, final ViewGroup adLayout, final AdView adView, final RelativeLayout shimmerProgresLayout) {
        this.mode = 0;
        this.container = shimmerLayout;
        this.host = adLayout;
        this.adView = adView;
        this.payload = shimmerProgresLayout;
    }

    public BannerAdListener(final Wm owner, final String str, final AdView adView, final String str2) {
        this.mode = 1;
        this.container = str;
        this.adView = adView;
        this.payload = str2;
        this.host = owner;
    }

    @Override
    public void a() {
    }

    @Override
    public final void b(final j_2 adError) {
        switch (mode) {
            case 0: this.hideOnFailure(adError); break;
            default: forwardFailure(adError); break;
        }
    }

    @Override
    public final void h() {
        switch (mode) {
            case 0: this.showBanner(); break;
            default: this.forwardLoaded(); break;
        }
    }

    @Override
    public void j() {
    }

    @Override
    public void k() {
    }

    // Unused no-op hook.
    private final void skipClicked() {
    }

    private final void hideOnFailure(final j_2 adError) {
        ((RelativeLayout) this.payload).setVisibility(View.GONE);
        adError.toString();
    }

    private final void showBanner() {
        ((RelativeLayout) this.container).setVisibility(View.GONE);
        // removeAllViews() runs before addView, so the layout holds only adView even when h()
        // fires again.
        final ViewGroup viewGroup = (ViewGroup) this.host;
        viewGroup.removeAllViews();
        viewGroup.addView(this.adView);
    }

    // Unused no-op hook.
    private final void skipOpened() {
    }

    private final void forwardFailure(final j_2 adError) {
        // Wm.a4 turns the error into a message, which is passed along with payload, the second
        // string given to the constructor.
        final String message = Wm.a4(adError);
        ((Wm) this.host).b4(message, (String) this.payload);
    }

    // Unused no-op hook.
    private final void skipSwiped() {
    }

    private final void forwardLoaded() {
        // Passes adView with container and payload, the first and second strings from the
        // constructor, in that order.
        final AdView adView = this.adView;
        ((Wm) this.host).X3(adView, (String) this.container, (String) this.payload);
    }
}
