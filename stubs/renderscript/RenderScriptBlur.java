// Stand-in for the BlurView library's RenderScriptBlur (written renderscript.RenderScriptBlur; the same as M1.f_2).
package renderscript;

import android.content.Context;

import blur.BlurAlgorithm;

public class RenderScriptBlur extends M1.f_2 implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
        super(context);
    }
}
