/*
 * Text watcher that tracks whether an input field holds any text. It keeps the answer in a shared
 * Ref.BooleanRef and swaps two color resources between binding views e and d on every change. Mode
 * 0 looks up colors through the activity cast to MediaShowActivity; any other mode casts it to
 * VaultActivity. Otherwise both modes behave the same. Only onTextChanged does any work; the
 * before and after callbacks do nothing in either mode.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import databinding.ActivityFavouritesBinding;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.BaseActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VaultActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PinTextWatcher implements TextWatcher {
    public final int mode;
    /**
     * A mutable holder, so the value written here is seen by any other code holding the same Ref;
     * true means the field holds at least one character.
     */
    public final Ref.BooleanRef flag;
    public final ActivityFavouritesBinding views;
    /**
     * Must be a MediaShowActivity in mode 0 and a VaultActivity otherwise, or the cast in
     * onTextChanged throws ClassCastException.
     */
    public final BaseActivity activity;

    public PinTextWatcher(Ref.BooleanRef booleanRef, ActivityFavouritesBinding activityFavouritesBinding, BaseActivity baseActivity, int i) {
        this.mode = i;
        this.flag = booleanRef;
        this.views = activityFavouritesBinding;
        this.activity = baseActivity;
    }

    private final void afterEditHook(Editable editable) {
    }

    private final void beforeEditHook(Editable editable) {
    }

    private final void changeHook(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void textChangeHook(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Ref.BooleanRef booleanRef = this.flag;
        ActivityFavouritesBinding activityFavouritesBinding = this.views;
        switch (this.mode) {
            case 0:
                // Throws if the text sequence passed in is null.
                Intrinsics.checkNotNull(charSequence);
                // Example: "" sets the flag false, gives e the first color and d the second; "1"
                // swaps the two colors and sets the flag true.
                if (charSequence.length() < 1) {
                    booleanRef.element = false;
                    ((TextView) activityFavouritesBinding.e).setTextColor(ContextCompat.getColor((MediaShowActivity) this.activity, 2131034939));
                    ((TextView) activityFavouritesBinding.d).setTextColor(ContextCompat.getColor((MediaShowActivity) this.activity, 2131034938));
                    return;
                }
                ((TextView) activityFavouritesBinding.e).setTextColor(ContextCompat.getColor((MediaShowActivity) this.activity, 2131034938));
                ((TextView) activityFavouritesBinding.d).setTextColor(ContextCompat.getColor((MediaShowActivity) this.activity, 2131034939));
                booleanRef.element = true;
                return;
            default:
                Intrinsics.checkNotNull(charSequence);
                if (charSequence.length() < 1) {
                    // Same logic as mode 0, with the color lookup going through VaultActivity.
                    booleanRef.element = false;
                    ((TextView) activityFavouritesBinding.e).setTextColor(ContextCompat.getColor((VaultActivity) this.activity, 2131034939));
                    ((TextView) activityFavouritesBinding.d).setTextColor(ContextCompat.getColor((VaultActivity) this.activity, 2131034938));
                    return;
                }
                ((TextView) activityFavouritesBinding.e).setTextColor(ContextCompat.getColor((VaultActivity) this.activity, 2131034938));
                ((TextView) activityFavouritesBinding.d).setTextColor(ContextCompat.getColor((VaultActivity) this.activity, 2131034939));
                // The flag is set after the colors here but before them in the empty case; by the
                // time the method returns, it matches the current text either way.
                booleanRef.element = true;
                return;
        }
    }
}
