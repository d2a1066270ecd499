/*
 * Backs a pager with a fixed fragment list: each position indexes straight into fragments, and the
 * page count is the list size.
 */
package com.dalbenor.app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

open class BaseViewPageFragmentAdapter(fm: FragmentManager,var fragments:ArrayList<Fragment>):FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragments.get(position)
    }
    override fun getCount(): Int {
        return fragments.size
    }
}
