/*
 * Lets the dynamic pager adapter keep a fragment's last known page index and its removed flag on
 * the fragment itself.
 */
package com.library.app.utils.viewpager.adapter;

/**
 * {@link DynamicFragmentPagerAdapter}的子Fragment需要实现此接口，才能支持{@link DynamicFragmentPagerAdapter#addFragment}，
 * {@link DynamicFragmentPagerAdapter#removeFragment}或者{@link DynamicFragmentPagerAdapter#clearFragments}动态操作方法
 */
public interface IDynamicPagerChild {
	void setPosition(int position);

	int getPosition();

	boolean isRemoved();

	void setRemoved(boolean removed);
}
