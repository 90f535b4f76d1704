// Stand-in for the BlurView library's RenderScriptBlur (R8 name M1.f_2).
package M1;

import android.content.Context;

public class f_2 implements P5.a_2 {
    public final Context context;

    public f_2(Context context) {
        this.context = context;
    }
}
