/*
 * Feeds a ViewPager2 from a caller-supplied list of Fragment instances, using each fragment's
 * hashCode as its item ID. createFragment hands back the list's own instance and records its ID.
 * containsItem reports an ID as present only while a fragment with that hash is still in the list
 * and has already been created, so the adapter's restore and cleanup logic depends on both checks.
 */
package com.library.app.utils.fragment.vp2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.HashSet;
import java.util.List;

/**
 * 基于 {@link FragmentStateAdapter} 的简单适配器
 */
public class SimpleFragmentStateAdapter extends FragmentStateAdapter {
    /** 维护已有的 item ID **/
    private HashSet<Long> mCreatedItemIds = new HashSet<>();
    /**
     * Null until setFragments is called, in which case getItemCount reports 0.
     */
    private List<Fragment> mFragments;

    public SimpleFragmentStateAdapter ( @NonNull Fragment fragment ) {
        super( fragment );
    }

    public SimpleFragmentStateAdapter ( @NonNull FragmentActivity fragmentActivity ) {
        super( fragmentActivity );
    }

    public SimpleFragmentStateAdapter ( @NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle ) {
        super( fragmentManager, lifecycle );
    }

    @NonNull
    @Override
    public Fragment createFragment ( int position ) {
        // Recorded before returning so that containsItem can later confirm this ID.
        mCreatedItemIds.add( getItemId( position ) );
        return mFragments.get( position );
    }

    public void setFragments ( List<Fragment> fragments ) {
        mFragments = fragments;
    }

    public List<Fragment> getFragments() {
        return mFragments;
    }

    @Override
    public int getItemCount () {
        return mFragments != null ? mFragments.size() : 0;
    }

    @Override
    public long getItemId ( int position ) {
        // 为每一个 item 提供唯一 ID
        return mFragments.get( position ).hashCode();
    }

    /**
     * 判断 item 是否已被创建
     */
    @Override
    public boolean containsItem ( long itemId ) {
        if ( mFragments != null ) {
            for ( Fragment fragment : mFragments ) {
                if ( fragment.hashCode() == itemId ) {
                    return mCreatedItemIds.contains( itemId );
                }
            }
        }
        return false;
    }
}
