/*
 * Adds to the base page adapter a way to drop every page fragment it placed in a given container,
 * in one transaction that is committed at once. Each page fragment is found by a tag rebuilt from
 * the container id and the page's item id. The tag has the same form that the framework's
 * FragmentPagerAdapter gives the fragments it adds, so only fragments tagged that way are found
 * and removed.
 */
package com.dalbenor.app.ui.common.viewpager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalbenor.app.ui.adapter.BaseViewPageFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class RemovablePageFragmentAdapter extends BaseViewPageFragmentAdapter {

    private final FragmentManager mFragmentManager;
    private FragmentTransaction mCurTransaction;
    private final List<Fragment> mFragmentArrayList;

    public RemovablePageFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragmentArrayList) {
        super(fm, fragmentArrayList);
        mFragmentManager = fm;
        this.mFragmentArrayList = fragmentArrayList;
    }

    public void clear(ViewGroup container) {
        // Reuses a transaction that is still pending; otherwise starts a new one.
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        for (int i = 0; i < mFragmentArrayList.size(); i++) {
            final long itemId = getItemId(i);
            String name = makeFragmentName(container.getId(), itemId);
            Fragment fragment = mFragmentManager.findFragmentByTag(name);
            if (fragment != null) {
                mCurTransaction.remove(fragment);
            }
        }
        // Runs the removals right away, and does not throw if the host's state was already saved;
        // the field is then cleared so the next call starts a new transaction.
        mCurTransaction.commitNowAllowingStateLoss();
        mCurTransaction = null;
    }

    /**
     * For example, container id 7 and item id 2 give "android:switcher:7:2".
     */
    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

}
