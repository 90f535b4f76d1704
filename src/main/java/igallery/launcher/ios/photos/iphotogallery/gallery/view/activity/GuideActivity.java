/*
 * Shows the first-run guide. onCreate inflates the layout, requires eleven views and builds the
 * binding. It then stores the preferences in the inherited prefs field and hides the back button.
 * It fills a FragmentSwitchPagerAdapter with one StoragePermissionFragment page at position 0 and
 * attaches it to the ViewPager. It gives the next and skip buttons GuideClickListener instances
 * that share one SharedPreferences.Editor. openMainActivity starts MainActivity with a "fromGuide"
 * flag, so the screen it opens can tell it was reached from here.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.view.activity;

import P6.k_2;

import app.gallery.adapter.FragmentSwitchPagerAdapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.gallery.ui.StoragePermissionFragment;

import layouts.GuideBinding;

import androidx.fragment.app.FragmentManager;
import p0.y_2;

import app.ui2.ActivityActionHandler;
import app.ui2.GuideClickListener;
import app.ui2.HeaderInsetListener;
import kotlin.jvm.internal.Intrinsics;


public final class GuideActivity extends BaseActivity {
    public static final int startPosition;
    public GuideBinding binding;
    public FragmentSwitchPagerAdapter pagerAdapter;

    static {
        startPosition = 0;
    }

    /**
     * This activity is not finished here, so it stays on the back stack unless the caller finishes
     * it.
     */
    public final void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fromGuide", true);
        startActivity(intent);
    }

    /**
     * Either Intrinsics.throwUninitializedPropertyAccessException or the throw null ends the call with an exception, so callers never get null.
     */
    public final GuideBinding getBinding() {
        GuideBinding guideBinding = binding;
        if (guideBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return guideBinding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131492899, null, false);
        // id is updated before each lookup, so if a lookup returns null the exception at the end
        // names that view.
        int id = 2131296396;
        ImageView backIcon = (ImageView) k_2.g(view, 2131296396);
        if (backIcon != null) {
            id = 2131296418;
            // This view and the five ImageViews checked after it must be present, but none of them
            // is stored in the binding.
            if ((LinearLayout) k_2.g(view, 2131296418) != null) {
                id = 2131296560;
                if ((ImageView) k_2.g(view, 2131296560) != null) {
                    id = 2131296561;
                    if ((ImageView) k_2.g(view, 2131296561) != null) {
                        id = 2131296562;
                        if ((ImageView) k_2.g(view, 2131296562) != null) {
                            id = 2131296563;
                            if ((ImageView) k_2.g(view, 2131296563) != null) {
                                id = 2131296564;
                                if ((ImageView) k_2.g(view, 2131296564) != null) {
                                    id = 2131296688;
                                    RelativeLayout bottomBar = (RelativeLayout) k_2.g(view, 2131296688);
                                    if (bottomBar != null) {
                                        id = 2131296914;
                                        ImageView nextIcon = (ImageView) k_2.g(view, 2131296914);
                                        if (nextIcon != null) {
                                            id = 2131297137;
                                            TextView skipText = (TextView) k_2.g(view, 2131297137);
                                            if (skipText != null) {
                                                id = 2131297301;
                                                ViewPager pager = (ViewPager) k_2.g(view, 2131297301);
                                                if (pager != null) {
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    binding = new GuideBinding(root, backIcon, bottomBar, nextIcon, skipText, pager);
                                                    setContentView((ConstraintLayout) getBinding().root);
                                                    GuideBinding rootBinding = getBinding();
                                                    HeaderInsetListener insetListener = new HeaderInsetListener(this, 5);
                                                    ((ConstraintLayout) rootBinding.root).setOnApplyWindowInsetsListener(insetListener);
                                                    o().a(this, new ActivityActionHandler(this, 2));
                                                    // Assigns the prefs field inherited from
                                                    // BaseActivity, using BaseActivity's prefsName in
                                                    // private mode 0.
                                                    SharedPreferences sharedPreferences = getSharedPreferences(prefsName, 0);
                                                    prefs = sharedPreferences;
                                                    Intrinsics.checkNotNull(sharedPreferences);
                                                    // One editor is created here and handed to both
                                                    // click listeners, so edits made through either one
                                                    // go into the same pending batch; they are written
                                                    // only when commit or apply is called on it.
                                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                                    ((ImageView) getBinding().backButton).setVisibility(4);
                                                    FragmentManager fragmentManager = x();
                                                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                                                    // The adapter is kept in the pagerAdapter field so
                                                    // that it is the same instance passed to setAdapter
                                                    // below.
                                                    FragmentSwitchPagerAdapter adapter = pagerAdapter = new FragmentSwitchPagerAdapter(fragmentManager);
                                                    StoragePermissionFragment firstFragment = new StoragePermissionFragment();
                                                    Bundle arguments = new Bundle();
                                                    firstFragment.selectedPosition = 0;
                                                    // The page put in the adapter is this second
                                                    // instance, and it gets its position through the
                                                    // "position" argument; after this, the adapter holds
                                                    // exactly one fragment.
                                                    y_2 pageFragment = new StoragePermissionFragment();
                                                    arguments.putInt("position", 0);
                                                    pageFragment.S(arguments);
                                                    adapter.fragments.add(pageFragment);
                                                    ((ViewPager) getBinding().pager).setAdapter(pagerAdapter);
                                                    GuideBinding nextBinding = getBinding();
                                                    // Both buttons use GuideClickListener with the same
                                                    // editor; the order of the arguments selects between
                                                    // its two constructors, (activity, editor) for next
                                                    // and (editor, activity) for skip.
                                                    GuideClickListener nextListener = new GuideClickListener(this, editor);
                                                    ((ImageView) nextBinding.nextButton).setOnClickListener(nextListener);
                                                    GuideBinding skipBinding = getBinding();
                                                    GuideClickListener skipListener = new GuideClickListener(editor, this);
                                                    ((TextView) skipBinding.skipButton).setOnClickListener(skipListener);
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
            }
        }
        // Reached only when one of the lookups returned null; id holds that lookup's id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
