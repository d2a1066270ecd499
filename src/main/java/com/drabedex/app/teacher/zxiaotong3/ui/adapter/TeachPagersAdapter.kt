/*
 * Feeds a view pager fragments from a list, one page per entry, and reads each page title from the
 * same index in titles, so titles needs at least one entry per fragment.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.ArrayList

class TeachPagersAdapter(var fm: FragmentManager, var titles: ArrayList<String>, var data: ArrayList<Fragment>) : FragmentPagerAdapter(fm) {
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
