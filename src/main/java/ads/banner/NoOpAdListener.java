/*
 * Listener that ignores every callback; b() only calls toString() on the error.
 */
package ads.banner;

import A2.c_2;
import A2.j_2;

public final class NoOpAdListener extends c_2 {

    @Override
    public final void a() {
    }

    @Override
    public final void b(final j_2 adError) {
        adError.toString();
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
