/*
 * A fragment pager adapter that caches each page's fragment and saved state by page position.
 * instantiateItem and destroyItem queue adds and removes on one shared transaction, which
 * finishUpdate commits. A destroyed page's state is saved and given back to the fragment that is
 * next built for that position. saveState and restoreState carry both caches across recreation.
 * Subclasses clear cache slots so that a changed page is built again.
 */
package com.library.app.utils.viewpager.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter of fragments that keeps the instantiated page fragments by position and removes a
 * page's fragment when it is destroyed (its state is saved first), like a state pager adapter;
 * subclasses can also drop fragments from that cache when pages are added or removed.
 */
public abstract class DynamicFragmentStatePagerAdapter extends PagerAdapter {

    /**
     * Both lists are indexed by page position and may hold null slots for positions with no
     * fragment or no state.
     */
    private final FragmentManager mFragmentManager;
    /**
     * Opened lazily by the first add or remove of an update, and set back to null once committed.
     */
    private FragmentTransaction mCurTransaction = null;
    private final ArrayList<Fragment.SavedState> mSavedState = new ArrayList<>();
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private Fragment mCurrentPrimaryItem = null;

    public DynamicFragmentStatePagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    /**
     * The fragment shown at a position.
     */
    public abstract Fragment getItem(int position);

    /**
     * Forgets a fragment the adapter has instantiated (and its saved state), so the page at its
     * position is asked for again.
     */
    protected void removeFragmentFromCache(Fragment fragment) {
        // The slot is nulled rather than removed, so every other fragment keeps its position
        // index.
        int index = mFragments.indexOf(fragment);
        if (index >= 0) {
            mFragments.set(index, null);
            if (index < mSavedState.size()) {
                mSavedState.set(index, null);
            }
        }
        if (mCurrentPrimaryItem == fragment) {
            mCurrentPrimaryItem = null;
        }
    }

    /**
     * Forgets every fragment the adapter has instantiated.
     */
    protected void removeAllFragmentsFromCache() {
        mFragments.clear();
        mSavedState.clear();
        mCurrentPrimaryItem = null;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // The page fragments are added under the container's id, so a container without an id
        // cannot host them.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A cached fragment is returned as it is, with no transaction opened.
        if (mFragments.size() > position) {
            Fragment f = mFragments.get(position);
            if (f != null) {
                return f;
            }
        }
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        Fragment fragment = getItem(position);
        // Saved state can only be set on a fragment before it is added, so an already-added
        // fragment ignores it.
        if (mSavedState.size() > position) {
            Fragment.SavedState fss = mSavedState.get(position);
            if (fss != null && !fragment.isAdded()) {
                fragment.setInitialSavedState(fss);
            }
        }
        // Pads the list with nulls up to the position. For example, a size of 1 and a position of
        // 3 appends three nulls, and then slot 3 is set.
        while (mFragments.size() <= position) {
            mFragments.add(null);
        }
        // New pages start hidden, and setPrimaryItem turns the page that is shown visible.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        mFragments.set(position, fragment);
        // A fragment from getItem that is already added is cached but not added a second time.
        if (!fragment.isAdded()) {
            mCurTransaction.add(container.getId(), fragment);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        while (mSavedState.size() <= position) {
            mSavedState.add(null);
        }
        // Only an added fragment has state to save; otherwise the slot is cleared.
        mSavedState.set(position, fragment.isAdded()
                ? mFragmentManager.saveFragmentInstanceState(fragment) : null);
        // The slot is cleared only if it still holds this fragment, so a different fragment cached
        // at that position stays.
        if (position < mFragments.size() && mFragments.get(position) == fragment) {
            mFragments.set(position, null);
        }
        // The removal is only queued here and happens when finishUpdate commits.
        mCurTransaction.remove(fragment);
        if (fragment == mCurrentPrimaryItem) {
            mCurrentPrimaryItem = null;
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Visibility flags change only when the primary page changes, so the old page is hidden
        // before the new one is shown.
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            // Commits the queued adds and removes synchronously, so the fragments' views exist
            // before the pager looks for them through isViewFromObject.
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        // The bundle stays null when there is neither saved state nor an added fragment.
        Bundle state = null;
        if (!mSavedState.isEmpty()) {
            state = new Bundle();
            // Null slots are kept in the array, so each state stays at its position.
            state.putParcelableArray("states", mSavedState.toArray(new Fragment.SavedState[0]));
        }
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment f = mFragments.get(i);
            if (f != null && f.isAdded()) {
                if (state == null) {
                    state = new Bundle();
                }
                // Each added fragment is stored under "f" plus its position, for example "f2" for
                // page 2.
                mFragmentManager.putFragment(state, "f" + i, f);
            }
        }
        return state;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (!(state instanceof Bundle)) {
            return;
        }
        Bundle bundle = (Bundle) state;
        // The class loader is needed to read the SavedState entries back from the bundle.
        bundle.setClassLoader(loader);
        // Restored state replaces both caches completely.
        mSavedState.clear();
        mFragments.clear();
        Parcelable[] states = bundle.getParcelableArray("states");
        if (states != null) {
            for (Parcelable p : states) {
                mSavedState.add((Fragment.SavedState) p);
            }
        }
        for (String key : bundle.keySet()) {
            if (key.startsWith("f")) {
                // A key such as "f12" gives position 12.
                int index = Integer.parseInt(key.substring(1));
                Fragment f = mFragmentManager.getFragment(bundle, key);
                if (f != null) {
                    while (mFragments.size() <= index) {
                        mFragments.add(null);
                    }
                    // Restored fragments start with their menu hidden, until setPrimaryItem picks
                    // the page that is shown.
                    f.setMenuVisibility(false);
                    mFragments.set(index, f);
                }
            }
        }
    }
}
