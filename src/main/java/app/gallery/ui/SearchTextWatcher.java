/*
 * Only afterTextChanged acts; the other two callbacks are empty. Each edit flips two views'
 * visibility and starts two coroutines on the main dispatcher. They run in the fragment's
 * lifecycle scope, so they are cancelled when the fragment is destroyed.
 */
package app.gallery.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Search box of the for-you tab: every change searches the photos by name and the places by
 * address, and shows the results in place of the tab's content while the box holds text.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final GalleryFragment fragment;

    public SearchTextWatcher(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // 0 is View.VISIBLE and 8 is View.GONE: empty text shows snackbar_layout and hides
        // search_layout, and any text does the reverse.
        this.fragment.getBinding().snackbar_layout.setVisibility(text.length() == 0 ? 0 : 8);
        this.fragment.getBinding().search_layout.setVisibility(text.length() == 0 ? 8 : 0);
        // Every edit launches a fresh pair of search jobs, both handed the same Editable.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new NameSearchJob(this.fragment, text, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new AddressSearchJob(this.fragment, text, null));
    }
}
