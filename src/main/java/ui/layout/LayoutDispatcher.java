/*
 * Serves as a ViewPager2 page change callback whose reaction depends on mode, fixed at
 * construction together with the listeners object it casts. Mode 1 relays every scroll, selection
 * and scroll-state event to each callback in a list; the other modes act for one activity or
 * fragment. Selection can restart a hide timer, save the page and restyle the window for the
 * theme, keep a list in step, or post a visibility update; scrolling in mode 4 loads info for the
 * media item at the current position.
 */
package ui.layout;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.view.Window;

import androidx.lifecycle.S_2;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.gallery.ui.RecentLibraryFragment;
import app.gallery.ui.VisibilityUpdater;
import app.media.VideoItem;
import app.ui2.MediaInfoLoaderKt;

import tasks.CallbackTask;

import coroutines.CoroutineDispatchers;
import coroutines.Coroutines;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.CompressActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Page change callback that either fans out to a list of callbacks or reacts for a single
 * owner, chosen by {@code mode}.
 */
public final class LayoutDispatcher extends OnPageChangeCallback {
	/**
	 * Mode 1 fans out to a list of callbacks. Modes 2, 3
	 * and 4 expect CompressActivity, MainActivity and MediaShowActivity. Any other mode expects a
	 * RecentLibraryFragment.
	 */
	public final int mode;
	/**
	 * Holds an ArrayList of callbacks in mode 1 and the owning activity or fragment otherwise;
	 * each handler casts it to the type its mode expects, so a mismatched pair fails with
	 * ClassCastException on the first event.
	 */
	public final Object listeners;
	
    /**
     * Fan-out form: starts with an empty list, so events reach nothing until callbacks are added
     * to listeners.
     */
    public LayoutDispatcher() {
    	super();
    	listeners = new ArrayList(3);
    	mode = 1;
    }
    
	public LayoutDispatcher(Object object, int i) {
		super();
		this.mode = i;
		this.listeners = object;
	}

    @Override
	public void onPageScrollStateChanged(int pos) {
    	// Only mode 1 reacts to scroll-state changes; every other mode ignores them.
    	switch (mode) {
    		case 1:
				// Adding or removing a callback from inside a callback makes the iterator throw
				// ConcurrentModificationException, which is rethrown as IllegalStateException with
				// the original as cause.
				try {
	    			Iterator<OnPageChangeCallback> it = ((ArrayList<OnPageChangeCallback>) listeners).iterator();
	    			while (it.hasNext()) {
	    				it.next().onPageScrollStateChanged(pos);
	    			}
	    		} catch (ConcurrentModificationException e) {
	    			throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
	    		}
				break;
    	}
	}
    
	@Override
	public final void onPageSelected(int status) {
		switch (mode) {
			case 1:
				try {
	    			Iterator<OnPageChangeCallback> it = ((ArrayList<OnPageChangeCallback>) listeners).iterator();
	    			while (it.hasNext()) {
	    				it.next().onPageSelected(status);
	    			}
	    		} catch (ConcurrentModificationException e) {
	    			throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
	    		}
				break;
			case 2:
				CompressActivity activity = (CompressActivity) listeners;
				// Removing before reposting restarts the 2000 ms countdown on every selection:
				// pages chosen at 0 ms and 1500 ms run hideRunnable once, at 3500 ms.
				Handler handler = activity.handler;
				CallbackTask ctask = activity.hideRunnable;
				handler.removeCallbacks(ctask);
				activity.handler.postDelayed(ctask, 2000);
				break;
			case 3:
				MainActivity activity2 = (MainActivity) listeners;
				SharedPreferences.Editor recentEditor = activity2.recentEditor;
	            // The selected page index is stored under recentMain; commit writes synchronously
	            // on this thread before the window is restyled.
	            recentEditor.putInt("recentMain", status).commit();
				// Page 1 gets the full window setup below; every other page only has its
				// navigation color set through applyNavigationColor.
				if (status == 1) {
					SharedPreferences prefs = activity2.prefs;
					String theme = prefs.getString("theme", "system");
	                // A null theme falls to the default branch, as do system and any unknown
	                // value.
	                switch (theme != null ? theme : "") {
	                	case "dark": {
	                		Window window2 = activity2.getWindow();
	                		window2.clearFlags(67108864);
	        		
	        				window2.addFlags(Integer.MIN_VALUE);
	        				// The & binds before |, so bit 0x2000 is cleared and bit 1024 set:
	        				// visibility 0x2004 becomes 0x404.
	        				window2.getDecorView().setSystemUiVisibility(~0x2000 & window2.getDecorView().getSystemUiVisibility() | 1024);
	        				window2.setStatusBarColor(0);
	        				window2.setNavigationBarColor(-16777216);
	        				break;
	                	}
	                    case "light": {
	                    	Window window = activity2.getWindow();
	        				window.clearFlags(67108864);
	        		
	        				window.addFlags(Integer.MIN_VALUE);
	        				window.getDecorView().setSystemUiVisibility(~0x2000 & window.getDecorView().getSystemUiVisibility() | 1024);
	        				window.setStatusBarColor(0);
	        				window.setNavigationBarColor(-1);
	        				break;
	                    }
	                    default: {
	                    	UiModeManager systemService = (UiModeManager) activity2.getSystemService(UiModeManager.class);
		                	// A missing UiModeManager or any night mode other than 2 takes the
		                	// same path as the light theme.
		                	if (systemService == null || systemService.getNightMode() != 2) {
		        				Window window = activity2.getWindow();
		        				window.clearFlags(67108864);
		        		
		        				window.addFlags(Integer.MIN_VALUE);
		        				window.getDecorView().setSystemUiVisibility(~0x2000 & window.getDecorView().getSystemUiVisibility() | 1024);
		        				window.setStatusBarColor(0);
		        				window.setNavigationBarColor(-1);
		        			} else {
		        				Window window2 = activity2.getWindow();
		        				window2.clearFlags(67108864);
		        		
		        				window2.addFlags(Integer.MIN_VALUE);
		        				window2.getDecorView().setSystemUiVisibility(~0x2000 & window2.getDecorView().getSystemUiVisibility() | 1024);
		        				window2.setStatusBarColor(0);
		        				// Night mode 2 differs from the dark theme only in taking the
		        				// navigation color from a resource.
		        				window2.setNavigationBarColor(activity2.getColor(2131034150));
		        			}
	                    }
	                }
				} else {
					SharedPreferences prefs = activity2.prefs;
					String theme = prefs.getString("theme", "system");
	                switch (theme != null ? theme : "") {
	                	case "dark":
	                		activity2.applyNavigationColor(Color.BLACK);
	                		break;
	                    case "light":
	                    	activity2.applyNavigationColor(Color.WHITE);
	                    	break;
	                    default:
	                    	UiModeManager systemService = (UiModeManager) activity2.getSystemService(UiModeManager.class);
		                	if (systemService == null || systemService.getNightMode() != 2) {
		        				activity2.applyNavigationColor(Color.WHITE);
		        			} else {
		        				activity2.applyNavigationColor(Color.BLACK);
		        			}
	                }
				}
				break;
			case 4:
				MediaShowActivity activity3 = (MediaShowActivity) listeners;
				// Scrolls smallRecyclerview to the selected index so it follows the pager.
				activity3.getBinding().smallRecyclerview.scrollToPosition(status);
				break;
			default:
				RecentLibraryFragment fragment = (RecentLibraryFragment) listeners;
				Activity activity4;
				VisibilityUpdater visibilityUpdater;
				// Pages 0 to 3 map to updater codes 2 to 5 run on the UI thread; any other page
				// index does nothing.
				switch (status) {
					case 0:
						activity4 = fragment.N();
						visibilityUpdater = new VisibilityUpdater(fragment, 2);
						activity4.runOnUiThread(visibilityUpdater);
						break;
					case 1:
						activity4 = fragment.N();
						visibilityUpdater = new VisibilityUpdater(fragment, 3);
						activity4.runOnUiThread(visibilityUpdater);
						break;
					case 2:
						activity4 = fragment.N();
						visibilityUpdater = new VisibilityUpdater(fragment, 4);
						activity4.runOnUiThread(visibilityUpdater);
						break;
					case 3:
						activity4 = fragment.N();
						visibilityUpdater = new VisibilityUpdater(fragment, 5);
						activity4.runOnUiThread(visibilityUpdater);
						break;
					default:
						break;
				}
		}
	}

	/**
	 * Invoked when the current page is scrolled.
	 */
    @Override
	public void onPageScrolled(int pos, float delta, int pixels) {
    	// Scroll offsets are relayed only in mode 1; mode 4 reacts to them and every other mode
    	// ignores them.
    	switch (mode) {
    		case 1:
				try {
	    			Iterator<OnPageChangeCallback> it = ((ArrayList<OnPageChangeCallback>) listeners).iterator();
	    			while (it.hasNext()) {
	    				it.next().onPageScrolled(pos, delta, pixels);
	    			}
	    		} catch (ConcurrentModificationException e) {
	    			throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
	    		}
    			break;
    		case 3:
    			break;
    		case 4:
    			// Stores the page as the shared static currentPosition on every scroll callback,
    			// not just when a page settles.
    			MediaShowActivity.currentPosition = pos;
		        // An empty list or an index at or past its size skips loading; for a list of 3,
		        // position 3 loads nothing.
		        if (!((MediaShowActivity) listeners).mediaList.isEmpty() && MediaShowActivity.currentPosition < ((MediaShowActivity) listeners).mediaList.size()) {
		        	// The VideoItem sits in an ObjectRef so the coroutine lambda below can capture
		        	// it.
		        	ObjectRef videoItem = new ObjectRef();
					String videoUri = ((MediaFile) ((MediaShowActivity) listeners).mediaList.get(MediaShowActivity.currentPosition)).getUri().toString();
					videoItem.element = new VideoItem(videoUri, ((MediaFile) ((MediaShowActivity) listeners).mediaList.get(MediaShowActivity.currentPosition)).getId(), 
												((MediaFile) ((MediaShowActivity) listeners).mediaList.get(MediaShowActivity.currentPosition)).getPath(), 
												((MediaFile) ((MediaShowActivity) listeners).mediaList.get(MediaShowActivity.currentPosition)).getType(), 
												((MediaFile) ((MediaShowActivity) listeners).mediaList.get(MediaShowActivity.currentPosition)).getName(), 
												((MediaFile) ((MediaShowActivity) listeners).mediaList.get(MediaShowActivity.currentPosition)).getDate(), 
												((MediaFile) ((MediaShowActivity) listeners).mediaList.get(MediaShowActivity.currentPosition)).getDuration(), 
												((MediaFile) ((MediaShowActivity) listeners).mediaList.get(MediaShowActivity.currentPosition)).getSize());
					LifecycleCoroutineScope lifecycleScope = S_2.f(((MediaShowActivity) listeners));
					CoroutineDispatcher coroutineDispatcher = CoroutineDispatchers.defaultDispatcher;
					// Each qualifying scroll callback launches a new loadMediaInfo coroutine on
					// the main dispatcher in the LifecycleCoroutineScope obtained for the
					// activity.
					Coroutines.launch(lifecycleScope, Dispatchers.getMain(), (launchScope, continuation) -> MediaInfoLoaderKt.loadMediaInfo(((MediaShowActivity) listeners), videoItem, continuation), 2);
		        }
		        break;
    	}
	}
   
    private final void notifyPageScrolledAlt(int param, float param1, int param2) {
        return;
    }
    
    private final void notifyPageScrolled(int param, float param1, int param2) {
        return;
    }
}
