package app.gallery.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps one fragment per page and batches every attach and detach into one shared transaction,
 * which b() commits.
 */
public final class FragmentSwitchPagerAdapter extends V0.a_2 
{
	public final androidx.fragment.app.FragmentManager fragmentManager;
	
	/**
	 * Created lazily by a() or d() and cleared by b(), so all page changes between two commits
	 * share it.
	 */
	public androidx.fragment.app.FragmentTransaction currentTransaction = null;
	
	public p0.y_2 currentPrimaryItem = null;
	
	public final ArrayList fragments;
	
	/**
	 * Keeps b() from starting a second commit while one is still running.
	 */
	public boolean transactionInProgress;
	
	public FragmentSwitchPagerAdapter(androidx.fragment.app.FragmentManager fm)
	{
		this.fragmentManager=fm;
		fragments = new ArrayList<>();
	}
	
	// Detaches the fragment of a page that is removed from the pager
	@Override
	public final void a(ViewGroup container, Object any)
	{
		p0.y_2 fragment= (p0.y_2) any;
		
		if (this.currentTransaction == null)
		{
			androidx.fragment.app.FragmentManager fm= this.fragmentManager;
			fm.getClass();
			this.currentTransaction = fm.beginTransaction();
		}
		
		androidx.fragment.app.FragmentTransaction transaction= this.currentTransaction;
		// A fragment owned by another manager cannot join this transaction: detach throws.
		transaction.detach(fragment);
		
		// Forget the removed page so that f() does not later reset a fragment that is no longer
		// shown.
		if (fragment.equals(this.currentPrimaryItem))
		{
			this.currentPrimaryItem = null;
		}
	}
	
	// Commits the pending transaction, unless a commit is already running
	@Override
	public final void b() {
		if (this.currentTransaction != null)
		{
			if (!this.transactionInProgress)
			{
				androidx.fragment.app.FragmentTransaction transaction= this.currentTransaction;
				try
				{
					this.transactionInProgress = true;
					
					transaction.commitNowAllowingStateLoss();
				}
				finally 
				{
					this.transactionInProgress = false;
				}
			}
			// Cleared even when the commit was skipped, so the next page change opens a fresh
			// transaction.
			this.currentTransaction = null;
		}
	}
	
	// Number of pages
	@Override
	public final int c()
	{
		return this.fragments.size();
	}
	
	// Reattaches the page's fragment if the manager still knows it, else adds it
	@Override
	public final Object d(ViewGroup container, int position)
	{
		androidx.fragment.app.FragmentManager manager= fragmentManager;
		
		if (this.currentTransaction == null)
		{
			manager.getClass();
			this.currentTransaction = manager.beginTransaction();
		}
		// The tag joins the container id and position: id 7 and page 2 give
		// "android:switcher:7:2". It must match the tag used in the add below.
		p0.y_2 fragment = (p0.y_2) manager.findFragmentByTag("android:switcher:" + container.getId() + ":" + position);
		if (fragment != null)
		{
			this.currentTransaction.attach(fragment);
		}
		else
		{			
			fragment = (p0.y_2) this.fragments.get(position);
			Intrinsics.checkNotNullExpressionValue(fragment, "get(...)");
			
			this.currentTransaction.add(container.getId(), fragment, "android:switcher:" + container.getId() + ":" + position);
		}
		// Every page except the primary item gets false, the same as f() gives the old primary
		// item.
		if (fragment != this.currentPrimaryItem)
		{
			if (fragment.isMenuVisible())
				fragment.setMenuVisibility(false);
			fragment.T(false);
		}
		return fragment;
	}
	
	// Whether the view belongs to the page's fragment
	@Override
	public final boolean e(View view, Object any)
	{
		return ((p0.y_2) any).getView() == view;
	}
	
	// Marks the given fragment as the current page
	@Override
	public final void f(Object object)
	{
		p0.y_2 fragment= (p0.y_2) object;
		p0.y_2 currentFragment= this.currentPrimaryItem;
		if (fragment != currentFragment) 
		{
			if (currentFragment != null) 
			{
				if (currentFragment.isMenuVisible())
					currentFragment.setMenuVisibility(false);
					
				currentFragment.T(false);
			}
			if (!fragment.isMenuVisible())
				fragment.setMenuVisibility(true);
			fragment.T(true);
			this.currentPrimaryItem = fragment;
		}
	}
	
	// The pager needs an id for the fragment tags
	@Override
	public final void g(ViewGroup container)
	{
		// -1 is View.NO_ID. The tags built in d() need a real id.
		if (container.getId() == -1)
			throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
	}
}
