/*
 * One holder for the views of two screens. The four-view constructor sets kind to 0 and fills the
 * output-screen fields. The other constructor stores the given kind and fills included and
 * container. Any field the chosen constructor does not set stays null.
 */
package app.ads.internal;

import android.view.View;

/**
 * Views of a screen layout as the activity that inflates it hands them over: the output screen
 * (root, close, preview and share) or the splash screen (kind 15: root, included view, container).
 * The callers cast each field to the type they need.
 */
public final class SplashBinding {
    public final int kind;
    public final Object root;
    public Object closeButton;
    public Object previewImage;
    public Object shareButton;
    public Object included;
    public Object container;

    public SplashBinding(View root, View closeButton, View previewImage, View shareButton) {
        this.kind = 0;
        this.root = root;
        this.closeButton = closeButton;
        this.previewImage = previewImage;
        this.shareButton = shareButton;
    }

    public SplashBinding(Object root, Object second, Object third, int kind) {
        this.kind = kind;
        this.root = root;
        this.included = second;
        this.container = third;
    }
}
