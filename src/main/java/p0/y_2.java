/*
 * Fragment base for shrunk subclasses. Each lifecycle callback the platform calls is overridden to
 * hand on to a short-named method, whose default does what the fragment base would do. Subclasses
 * override the short names, and the final helpers expose common Fragment calls under short names.
 * Where a short method's default calls super, an override must keep that call or the fragment's
 * own step is lost.
 */
package p0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * androidx.fragment.app.Fragment under the short names its subclasses override and call: each real
 * callback hands on to the short one, and each short one does what the real member does.
 */
public class y_2 extends Fragment implements androidx.lifecycle.i, androidx.lifecycle.d0_2 {
    /** Written where the subclasses inline super.onResume()/onAttach(Activity); the bridges below make those super calls. */
    public boolean b0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns a null view by default, which leaves the fragment with no UI and skips
        // onViewCreated.
        return A(inflater, container);
    }

    public View A(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        J(view);
    }

    public void J(View view) {
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return E(savedInstanceState);
    }

    public LayoutInflater E(Bundle savedInstanceState) {
        // The lifecycle's inflater step lives here, so an override must call super.E or wrap its
        // result.
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public void onResume() {
        // F runs after the base resume step.
        super.onResume();
        F();
    }

    public void F() {
    }

    @Override
    public void onAttach(Activity activity) {
        // Fragment.onAttach(Context) calls this method when the host is an activity, so x runs
        // after y's super call.
        super.onAttach(activity);
        x(activity);
    }

    public void x(Activity activity) {
    }

    @Override
    public void onAttach(Context context) {
        // y must reach super.onAttach, or the fragment manager throws SuperNotCalledException.
        y(context);
    }

    public void y(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Likewise, z must reach super.onCreate, or SuperNotCalledException follows.
        z(savedInstanceState);
    }

    public void z(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Context getContext() {
        // Overriding l changes what both getContext and j return.
        return l();
    }

    public Context l() {
        return super.getContext();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d();
    }

    public ViewModelProvider.Factory d() {
        return super.getDefaultViewModelProviderFactory();
    }

    public final CreationExtras e() {
        return getDefaultViewModelCreationExtras();
    }

    public final ViewModelStore f() {
        return getViewModelStore();
    }

    public final r_2 M(ActivityResultCallback callback, ActivityResultContract contract) {
        // registerForActivityResult must run before the fragment is created, for example at field
        // initialisation, in onAttach or in onCreate.
        return new r_2(registerForActivityResult(contract, callback));
    }

    public final app.actionbar.HostActivity N() {
        // requireActivity throws when the fragment is unattached, and the cast throws when the
        // host is not a HostActivity.
        return (app.actionbar.HostActivity) requireActivity();
    }

    public final void U(Intent intent) {
        startActivity(intent);
    }

    public final Context j() {
        return getContext();
    }

    public final FragmentManager n() {
        return getParentFragmentManager();
    }

    public final Resources o() {
        return getResources();
    }

    public final LifecycleOwner p() {
        // Throws when the fragment has no view, for example after the view is destroyed or when A
        // returned null.
        return getViewLifecycleOwner();
    }

    public final void S(Bundle args) {
        setArguments(args);
    }

    public final void T(boolean isVisibleToUser) {
        setUserVisibleHint(isVisibleToUser);
    }
}
