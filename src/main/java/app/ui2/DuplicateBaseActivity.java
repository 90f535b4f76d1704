/*
 * Base for DuplicateActivity that wires it into Dagger Hilt injection. The constructor registers
 * an ActivityInjector through k, componentManager supplies the generated component that b returns,
 * and d wraps the default ViewModel factory with Hilt's. onCreate obtains the
 * SavedStateHandleHolder and onDestroy clears it, so the holder lives from the creation of the
 * activity to its destruction.
 */
package app.ui2;

import android.os.Bundle;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.BaseActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.DuplicateActivity;

public abstract class DuplicateBaseActivity extends BaseActivity implements N5.b_2 {
   public dagger.hilt.android.internal.managers.SavedStateHandleHolder holder;
   /**
    * Volatile so that a thread which reads it as non-null without taking lock also sees a fully
    * built object.
    */
   public volatile L5.b_2 componentManager;
   public final Object lock = new Object();
   public boolean injected = false;

   public DuplicateBaseActivity() {
      // Because of this cast, every concrete subclass must be a DuplicateActivity, or construction
      // throws ClassCastException.
      this.k(new ActivityInjector((DuplicateActivity) this, 2));
   }

   // Lazily creates the component manager with double-checked locking.
   public final L5.b_2 componentManager() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new L5.b_2(this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public final Object b() {
      return this.componentManager().b();
   }

   @Override
   public final androidx.lifecycle.ViewModelProvider.Factory d() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.d());
   }

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState); 
    // When the application does not implement GeneratedComponentManager, holder stays null, and
    // onDestroy checks for that.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        dagger.hilt.android.internal.managers.SavedStateHandleHolder intersti = this.componentManager().c();
        this.holder = intersti;
        if (intersti.isInvalid()) {
            this.holder.setExtras(this.e());
        }
}
}

@Override
public final void onDestroy() {
    super.onDestroy();
dagger.hilt.android.internal.managers.SavedStateHandleHolder interstitialAdManager = this.holder;
    if (interstitialAdManager != null) {
        interstitialAdManager.clear();
    }
}

}
