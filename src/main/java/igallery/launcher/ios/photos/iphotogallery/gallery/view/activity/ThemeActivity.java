/*
 * Shows a screen with three theme options and marks the one saved in preferences. onCreate
 * inflates the layout, checks that each required child view exists, stores them in the binding
 * field and sets the layout as content. It then opens the "igallery" preferences and reads the
 * "theme" key. Exactly one of the three check images gets the saved-option drawable.
 * ThemeClickListener instances with indices 0, 1 and 2 go to firstOption, secondOption and
 * thirdOption, and each receives this activity.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.view.activity;

import androidx.viewbinding.ViewBindings;

import bindings.ActivityFavouritesBinding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui2.HeaderInsetListener;
import app.ui2.ThemeClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds its state in fields that onCreate fills, so getBinding and the preference fields are only
 * usable once onCreate has finished without throwing.
 */
public final class ThemeActivity extends BaseActivity {
    public static final int FLAG_NONE = 0;
    /**
     * Stays null until every required view has been found in onCreate; reading it through
     * getBinding before then throws.
     */
    public ActivityFavouritesBinding binding;
    public SharedPreferences prefs4;
    /**
     * Editor taken once from prefs4 in onCreate and kept on the activity; values put through it
     * reach storage only when commit or apply is called on it.
     */
    public SharedPreferences.Editor prefsEditor3;
    /**
     * Preference file name, opened in onCreate with mode 0, the private mode.
     */
    public final String prefsName4 = "igallery";

    /**
     * Returns the binding or, when it is still null, throws UninitializedPropertyAccessException
     * naming "binding"; that helper always throws, so the throw null after it is never reached and
     * only gives the method an ending on that path.
     */
    public final ActivityFavouritesBinding getBinding() {
        ActivityFavouritesBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; the view reaches the window only through
        // setContentView below.
        View view = this.getLayoutInflater().inflate(2131492909, null, false);
        // Id of the view being looked up, reported when it is missing
        int missingId = 2131296518;
        ImageView darkCheck = (ImageView) ViewBindings.findChildViewById(view, 2131296518);
        if (darkCheck != null) {
            missingId = 2131296690;
            View headerView = ViewBindings.findChildViewById(view, 2131296690);
            if (headerView != null) {
                missingId = 2131296695;
                RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296695);
                if (container != null) {
                    missingId = 2131296796;
                    ImageView lightCheck = (ImageView) ViewBindings.findChildViewById(view, 2131296796);
                    if (lightCheck != null) {
                        missingId = 2131297182;
                        ImageView systemCheck = (ImageView) ViewBindings.findChildViewById(view, 2131297182);
                        if (systemCheck != null) {
                            missingId = 2131297222;
                            LinearLayout secondOption = (LinearLayout) ViewBindings.findChildViewById(view, 2131297222);
                            if (secondOption != null) {
                                missingId = 2131297223;
                                // This view is only checked for presence and is not stored in the
                                // binding.
                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131297223) != null) {
                                    missingId = 2131297224;
                                    LinearLayout firstOption = (LinearLayout) ViewBindings.findChildViewById(view, 2131297224);
                                    if (firstOption != null) {
                                        missingId = 2131297225;
                                        LinearLayout thirdOption = (LinearLayout) ViewBindings.findChildViewById(view, 2131297225);
                                        if (thirdOption != null) {
                                            // The layout root is cast to ConstraintLayout, so a
                                            // root of another type throws ClassCastException here.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            ActivityFavouritesBinding newBinding = new ActivityFavouritesBinding(0);
                                            newBinding.root = root;
                                            newBinding.darkCheck = darkCheck;
                                            newBinding.headerView = headerView;
                                            newBinding.container = container;
                                            newBinding.lightCheck = lightCheck;
                                            newBinding.systemCheck = systemCheck;
                                            newBinding.secondOption = secondOption;
                                            newBinding.firstOption = firstOption;
                                            newBinding.thirdOption = thirdOption;
                                            this.binding = newBinding;
                                            // The binding was assigned on the line before, so
                                            // getBinding returns it and does not throw.
                                            this.setContentView((ConstraintLayout) this.getBinding().root);
                                            ActivityFavouritesBinding currentBinding = this.getBinding();
                                            ((ConstraintLayout) currentBinding.root).setOnApplyWindowInsetsListener(new HeaderInsetListener(this, 8));
                                            // getSharedPreferences returns the same file for the
                                            // same name, so later readers of "igallery" see what
                                            // this screen saves.
                                            SharedPreferences prefs = this.getSharedPreferences(this.prefsName4, 0);
                                            this.prefs4 = prefs;
                                            Intrinsics.checkNotNull(prefs);
                                            SharedPreferences.Editor editor = prefs.edit();
                                            this.prefsEditor3 = editor;
                                            SharedPreferences savedPrefs = this.prefs4;
                                            Intrinsics.checkNotNull(savedPrefs);
                                            // Falls back to "system" when the key is absent. Any
                                            // value other than "light" or "dark", for example
                                            // "auto", takes the last branch and marks the system
                                            // option.
                                            String themeName = savedPrefs.getString("theme", "system");
                                            // Mark the saved theme option as selected
                                            if ("light".equals(themeName)) {
                                                ((ImageView) this.getBinding().lightCheck).setImageResource(2131165338);
                                                ((ImageView) this.getBinding().darkCheck).setImageResource(2131165615);
                                                ((ImageView) this.getBinding().systemCheck).setImageResource(2131165615);
                                            } else if ("dark".equals(themeName)) {
                                                ((ImageView) this.getBinding().lightCheck).setImageResource(2131165615);
                                                ((ImageView) this.getBinding().darkCheck).setImageResource(2131165338);
                                                ((ImageView) this.getBinding().systemCheck).setImageResource(2131165615);
                                            } else {
                                                ((ImageView) this.getBinding().lightCheck).setImageResource(2131165615);
                                                ((ImageView) this.getBinding().darkCheck).setImageResource(2131165615);
                                                ((ImageView) this.getBinding().systemCheck).setImageResource(2131165338);
                                            }

                                            ((LinearLayout) this.getBinding().firstOption).setOnClickListener(new ThemeClickListener(this, 0));
                                            ((LinearLayout) this.getBinding().secondOption).setOnClickListener(new ThemeClickListener(this, 1));
                                            ((LinearLayout) this.getBinding().thirdOption).setOnClickListener(new ThemeClickListener(this, 2));
                                            // Returning here skips the error path below, which is
                                            // reached only when some lookup failed.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the missing id. getResourceName throws
        // Resources.NotFoundException if that id is not a known resource.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
