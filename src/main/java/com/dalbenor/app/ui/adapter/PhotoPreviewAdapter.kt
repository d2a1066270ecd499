/*
 * ViewPager adapter that shows one full-screen photo per BabyPerformanceDataEntity.
 * instantiateItem inflates a fresh page through createImageView, and destroyItem removes it.
 * getItemPosition returns POSITION_NONE, so notifyDataSetChanged makes the pager rebuild every
 * page. Entries flagged isCheckMark show a blurred image with a VIP prompt and a disabled
 * PhotoView. All other entries load the full image with Glide and show a spinner until the request
 * ends.
 */
package com.dalbenor.app.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.weiget.GlideUtil
import com.dalbenor.app.event.BabyInfoEvent
import com.dalbenor.app.module.bean.entity.BabyPerformanceDataEntity
import com.dalbenor.app.weiget.avloading.AVLoadingIndicatorView
import java.util.ArrayList

class PhotoPreviewAdapter(
    var context: Context,
    var data: ArrayList<BabyPerformanceDataEntity>,
    var babyInfoEvent: BabyInfoEvent
) : PagerAdapter() {
    /**
     * The page key is the view itself, because instantiateItem returns the view it adds.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = createImageView(context, position)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    fun createImageView(context: Context, position: Int): View {
        // With a null parent, the layout root's layout params are not applied; the view is
        // attached later by container.addView.
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_photo_img, null)
        val photoView = itemView.findViewById(R.id.pad_view) as PhotoView
        val openVipText = itemView.findViewById(R.id.open_vip_text) as TextView
        val loadingView = itemView.findViewById(R.id.loading_view) as AVLoadingIndicatorView
        // The VIP text and the spinner are never shown together: marked pages show only the text
        // and unmarked pages only the spinner.
        openVipText.visibility = if (data[position].isCheckMark) View.VISIBLE else View.GONE
        loadingView.visibility = if (!data[position].isCheckMark) View.VISIBLE else View.GONE
        if (data[position].isCheckMark) {
            // The prompt text is followed by a new line with "+" and markNum, for example "+12"
            // when markNum is 12.
            openVipText.text = "开通VIP查看更多\n" + "+" + data[position].markNum
            openVipText.setOnClickListener {  }
            photoView.isEnabled = false
            GlideUtil.loadBlurNoPlace(context, data[position].imgUrl, photoView)
        } else {
            // The image fades in over 300 ms once Glide delivers it.
            Glide.with(context).load(data[position].imgUrl).transition(DrawableTransitionOptions.withCrossFade(300))
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The spinner is hidden on success and on failure alike, so it never
                        // outlives the request; returning false lets Glide still apply the result
                        // to the target.
                        loadingView.visibility = View.GONE
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        loadingView.visibility = View.GONE
                        return false
                    }

                }).into(photoView)
        }

        return itemView
    }

    /**
     * Treating every page as changed forces a full rebuild after data changes, at the cost of
     * re-inflating and reloading each page.
     */
    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
