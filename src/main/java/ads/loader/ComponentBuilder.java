package ads.loader;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * The singleton component's entry point to the fragment getContext() flag that Hilt's fragments
 * read when they wrap their context.
 */
public interface ComponentBuilder extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
