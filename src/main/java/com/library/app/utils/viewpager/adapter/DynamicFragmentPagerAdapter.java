/*
 * Backs a ViewPager with a caller-owned fragment list that can grow or shrink while shown. Add,
 * remove and clear edit that list and set a removed flag on fragments implementing
 * IDynamicPagerChild. instantiateItem later replaces a cached instance that carries the flag.
 * getItemPosition compares each child's stored position with its current index, so the pager
 * rebuilds pages that moved or vanished.
 */
package com.library.app.utils.viewpager.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用说明：
 * 1、创建实现{@link IDynamicPagerChild}接口的Fragment
 * 2、通过{@link #addFragment}，{@link #removeFragment}或者{@link #clearFragments}动态添加或移除Fragment
 */
@SuppressWarnings("unused")
public class DynamicFragmentPagerAdapter<T extends Fragment> extends DynamicFragmentStatePagerAdapter {
	private final FragmentManager mFragmentManager;
	private ArrayList<T> mPages;
	private List<String> mTabs;

	/**
	 * The pages list is kept by reference, so the caller and the adapter see the same edits; a
	 * null list makes the adapter report zero pages.
	 */
	public DynamicFragmentPagerAdapter(FragmentManager fm, ArrayList<T> pages, List<String> headerList) {
		super(fm);
		this.mFragmentManager = fm;
		this.mPages = pages;
		this.mTabs = headerList;
	}

	public void addFragment(T fragment) {
		if (mPages != null) {
			mPages.add(fragment);
		}
	}

	/**
	 * The removed flag is set first, so if the parent's cache still returns this instance,
	 * instantiateItem detects and replaces it.
	 */
	public void removeFragment(T fragment) {
		if (fragment != null && fragment instanceof IDynamicPagerChild) {
			((IDynamicPagerChild) fragment).setRemoved(true);
		}
		if (mPages != null) {
			mPages.remove(fragment);
		}
		super.removeFragmentFromCache(fragment);
		DynamicFragmentPagerUtils.removeAddedFragment(mFragmentManager, fragment);
	}

	public void clearFragments() {
		if (mPages != null) {
			for (T fragment : mPages) {
				if (fragment != null && fragment instanceof IDynamicPagerChild) {
					((IDynamicPagerChild) fragment).setRemoved(true);
				}
			}
			mPages.clear();
		}
		super.removeAllFragmentsFromCache();
		DynamicFragmentPagerUtils.removeAddedFragments(mFragmentManager);
	}

	@Override
	public Fragment getItem(int position) {
		return mPages == null ? null : mPages.get(position);
	}

	@Override
	public int getCount() {
		return mPages == null ? 0 : mPages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return super.isViewFromObject(view, object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Fragment fragment = (Fragment) super.instantiateItem(container, position);
		if (fragment instanceof IDynamicPagerChild) {
			IDynamicPagerChild dynamicPagerChild = (IDynamicPagerChild) fragment;
			// A cached instance flagged as removed is swapped in one transaction: the old fragment
			// is removed, the list item now at this position is added under the same tag and
			// container, and its position is recorded.
			if (dynamicPagerChild.isRemoved()) {// 当前Fragment的状态为已被移除，则更新实例对象
				String tag = fragment.getTag();
				FragmentTransaction transaction = mFragmentManager.beginTransaction();
				transaction.remove(fragment);
				super.removeFragmentFromCache(fragment);
				fragment = getItem(position);
				transaction.add(container.getId(), fragment, tag);
				transaction.attach(fragment);
				transaction.commit();
				if (fragment instanceof IDynamicPagerChild) {
					((IDynamicPagerChild) fragment).setPosition(position);
				}
			} else {
				dynamicPagerChild.setPosition(position);
			}
		}
		return fragment;
	}

	@Override
	public int getItemPosition(Object object) {
		if (object instanceof IDynamicPagerChild) {// 改变当前Fragment在ViewPager中的索引
			IDynamicPagerChild dynamicPagerChild = (IDynamicPagerChild) object;
			// Example: with pages [A,B,C], removing B moves C to index 1 while it still stores 2,
			// so it is updated and gets POSITION_NONE; B is not found and also gets POSITION_NONE.
			int position = mPages.indexOf(object);
			if (position < 0) {// 不存在的界面
				return POSITION_NONE;
			}
			// 索引已变化的界面，更新界面索引
			if (dynamicPagerChild.getPosition() != position) {
				dynamicPagerChild.setPosition(position);
				return POSITION_NONE;
			}
			return POSITION_UNCHANGED;
		}
		return super.getItemPosition(object);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		if (mTabs == null) {
			return "";
		}
		return position < mTabs.size() ? mTabs.get(position) : "";
	}
}
