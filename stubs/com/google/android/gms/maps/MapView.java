// Stand-in for Google Maps' com.google.android.gms.maps.MapView: a plain frame with no map in it; its lifecycle helper w never gets a map delegate, so no map ever becomes ready.
package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Plain FrameLayout; unlike Google Maps' MapView, it never shows a map.
 */
public class MapView extends FrameLayout {
    public final v3.e_2 w = new v3.e_2();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
