/*
 * Two accessors: d returns the default view-model factory, and e returns the default creation
 * extras.
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** androidx.lifecycle.HasDefaultViewModelProviderFactory under its short names, as p0.y_2 implements it. */
public interface i {
    ViewModelProvider.Factory d();

    CreationExtras e();
}
