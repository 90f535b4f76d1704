/*
 * Acts as one lifecycle observer class for several jobs, picked by type. Type 0 places a page once
 * the adapter's fragment manager has no saved state; type 1 removes a pending runnable on destroy;
 * type 2 relays events to a DefaultLifecycleObserver, then an optional next observer; type 3 runs
 * a registry's pending recreation on the first start; any other type dispatches through per-event
 * lists kept for the target's class. Types 0, 1 and 3 remove themselves after acting.
 */
package ui.layout;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.gallery.adapter.MainPagerAdapter;

import java.util.HashMap;
import java.util.List;

import savedstate.RecreationRegistry;

/**
 * Lifecycle observer whose behaviour is chosen by {@code type}.
 */
public final class LifecycleBridge implements LifecycleEventObserver {
    public final int type;
    public final Object target;
    public final Object delegate;

    public LifecycleBridge(DefaultLifecycleObserver target, LifecycleEventObserver delegate) {
        type = 2;
        this.target = target;
        this.delegate = delegate;
    }
	
	@Override
	public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
		switch (type) {
			case 3:
		        if (event == Lifecycle.Event.ON_START) {
		            Lifecycle lifecycle = (Lifecycle) target;
		            // Removing first makes the recreation run only on the first ON_START.
		            lifecycle.removeObserver(this);
		            
		            ((RecreationRegistry) delegate).runOnNextRecreation();
		        }
		        break;
		    case 0:
		        // While state is saved the observer stays registered and retries on the next
		        // event; once it acts it removes itself first, and if the container is not
		        // attached to a window nothing is placed.
		        if (!((MainPagerAdapter) delegate).fragmentManager.isStateSaved()) {
		            lifecycleOwner.getLifecycle().removeObserver(this);
		            
		            PageViewHolder fragment = (PageViewHolder) target;
		            
		            View container = (FrameLayout) fragment.container;
		            if (container.isAttachedToWindow()) {
		        		((MainPagerAdapter) delegate).placeFragment(fragment);
		        	}
		        }
		        break;
		    case 1:
		        if (event == Lifecycle.Event.ON_DESTROY) {
		            ((Handler) target).removeCallbacks((Runnable) delegate);
		            lifecycleOwner.getLifecycle().removeObserver(this);
		        }
		        break;
			case 2:
				int ordinal = event.ordinal();
		        DefaultLifecycleObserver observer = (DefaultLifecycleObserver) target; 
		        
		        // Ordinals follow Lifecycle.Event order: 0 create, 2 resume, 5 destroy; start,
		        // pause and stop (1, 3, 4) call no observer method, and ON_ANY throws.
		        switch (ordinal) {
		            case 0:
		                observer.onCreate(lifecycleOwner);
		                break;
		            case 1:
		            case 3:
		            case 4:
		            	observer.getClass();
		                break;
		            case 2:
		                observer.onResume(lifecycleOwner);
		                break;
		            case 5:
		                 observer.onDestroy(lifecycleOwner);
		                break;
		            case 6:
		                throw new IllegalArgumentException("ON_ANY must not been send by anybody");
		            default:
		                break;
		        }
				
				LifecycleEventObserver next = (LifecycleEventObserver) delegate;
				// The next observer is optional and gets every event after the observer above.
				if (next != null) {
					next.onStateChanged(lifecycleOwner, event);
				}
				break;
			default:
				HashMap hashMap = ((androidx.lifecycle.b_2) delegate).a;
        		// Listeners for the exact event run before those registered for ON_ANY.
        		androidx.lifecycle.b_2.a((List) hashMap.get(event), lifecycleOwner, event, target);
        		androidx.lifecycle.b_2.a((List) hashMap.get(Lifecycle.Event.ON_ANY), lifecycleOwner, event, target);
				break;
        }
    }

    public LifecycleBridge(MainPagerAdapter adapter, PageViewHolder holder) {
        type = 0;
        this.delegate = adapter;
        this.target = holder;
    }

    public LifecycleBridge(Object obj) {
        type = 4;
        
        this.target = obj;
        androidx.lifecycle.d_2 factory = androidx.lifecycle.d_2.c;
        Class<?> clazz = obj.getClass();
        // Reuses the entry cached for the target's class and calls the factory only on a miss.
        androidx.lifecycle.b_2 observer = (androidx.lifecycle.b_2) factory.a.get(clazz);
        if (observer == null) {
            observer = factory.a(clazz, null);
        }
        this.delegate = observer;
    }
    
    public LifecycleBridge(Object obj, int i, Object obj2) {
    	this.type = i;
        this.target = obj;
        this.delegate = obj2;
    }
}
