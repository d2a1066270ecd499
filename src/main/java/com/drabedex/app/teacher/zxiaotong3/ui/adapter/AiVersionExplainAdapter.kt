/*
 * ViewPager adapter showing one centred image per entry. instantiateItem builds and adds an
 * ImageView, destroyItem removes it, and the ImageView itself serves as the page key.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AiVersionExplainEntity
import java.util.ArrayList

/**
 * AI 版本说明：每页一张说明图（entity.resouse）
 */
class AiVersionExplainAdapter(var context: Context, var data: ArrayList<AiVersionExplainEntity>) : PagerAdapter() {

    override fun getCount(): Int {
        return data.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the view as the key, so an identity comparison matches a page to
        // its view.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setImageResource(data[position].resouse)
        // The adapter adds the view itself; the pager does not add it.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because every key this adapter creates is an ImageView.
        container.removeView(`object` as View)
    }
}
