/*
 * Serves pager pages straight from the fragment list, so the page count is its size, and takes
 * each tab title from the matching index of titles, which must be at least as long.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.ArrayList

class TeachPagersClassyAdapter(var fm: FragmentManager, var titles: ArrayList<String>, var data: ArrayList<Fragment>) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return data[position]
    }

    override fun getCount(): Int{
        return  data.size;
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    interface OnClickListener {
        fun onClick(index:Int);
    }
}
