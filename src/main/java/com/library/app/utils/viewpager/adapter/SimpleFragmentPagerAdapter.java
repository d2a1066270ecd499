/*
 * Serves a list of fragments and matching tab titles to a ViewPager through the state-saving
 * fragment adapter; a null list means no pages.
 */
package com.library.app.utils.viewpager.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 简单的<code>FragmentStatePagerAdapter</code>实现，配合独立选项卡使用
 */
public class SimpleFragmentPagerAdapter<T extends Fragment> extends FragmentStatePagerAdapter {
	List<T> pages;
	List<String> tabs;

	public SimpleFragmentPagerAdapter(FragmentManager fm, List<T> pages, List<String> tags) {
		super(fm);
		this.pages = pages;
		this.tabs = tags;
	}


	/**
	 * 更新为此Fragment集合
	 *
	 * @param pages 要进行分页的{@link Fragment}要么是<code>null</code>
	 * @param tabs  要分页的{@link Fragment}相对应的Tag或者是Title;如果pages为null，则tags可以是<code>null</code>
	 */
	public void update(List<T> pages, List<String> tabs) {
		// Only swaps the references; the ViewPager picks up the new lists after the caller calls
		// notifyDataSetChanged.
		this.pages = pages;
		this.tabs = tabs;
	}

	@Override
	public Fragment getItem(int position) {
		return pages == null ? null : pages.get(position);
	}

	@Override
	public int getCount() {
		return pages == null ? 0 : pages.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		if (tabs == null) {
			return "";
		}
		// A titles list shorter than the pages gives empty titles: with 3 pages and 2 titles,
		// position 2 returns "".
		return position < tabs.size() ? tabs.get(position) : "";
	}
}
