/*
 * Static helpers that take fragments out of a FragmentManager in one immediate transaction: either
 * a single fragment, or every fragment the manager lists.
 */
package com.library.app.utils.viewpager.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Removes fragments of a dynamic pager from its FragmentManager.
 */
public class DynamicFragmentPagerUtils {

    /**
     * Removes one fragment if the manager holds it.
     */
    public static void removeAddedFragment(FragmentManager fm, Fragment fragment) {
        // Returns without doing anything when the manager or the fragment is missing, when the
        // fragment is not added, or when the manager is destroyed and can no longer run a
        // transaction.
        if (fm == null || fragment == null || !fragment.isAdded() || fm.isDestroyed()) {
            return;
        }
        // The removal runs synchronously, so the fragment is gone when the method returns, and it
        // does not throw when state was already saved.
        fm.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
    }

    /**
     * Removes every fragment the manager holds.
     */
    public static void removeAddedFragments(FragmentManager fm) {
        if (fm == null || fm.isDestroyed()) {
            return;
        }
        List<Fragment> fragments = fm.getFragments();
        if (fragments.isEmpty()) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            // Null entries are skipped.
            if (fragment != null) {
                transaction.remove(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }
}
