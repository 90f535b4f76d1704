/*
 * Lets implementers provide their component under the short name b.
 */
package N5;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's GeneratedComponentManager under its short name: implementers give their component as b(),
 * and Hilt's runtime reads it through generatedComponent().
 */
public interface b_2 extends GeneratedComponentManager<Object> {
    Object b();

    @Override
    default Object generatedComponent() {
        // Default bridge: every generatedComponent call goes to b, so b must not call back into
        // it.
        return b();
    }
}
