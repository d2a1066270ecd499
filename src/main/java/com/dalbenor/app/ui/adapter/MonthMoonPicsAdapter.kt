/*
 * Binds one photo cell in a month grid. It loads the photo's thumbnail, shows a selection tick
 * outside NOMAL mode, and opens a full-screen preview when tapped. Selection lives in the shared
 * MonthMoonView.choosePosition collection, and each toggle reports the owning row's parentPosition
 * to the context through OnChooseChangeListener. On a tap, every photo in YearMoonView.beans is
 * grouped by day, the days are sorted in ascending order, and the flattened list goes to
 * BabyMonthMoonBoxPhotoPreviewActivity. The adapter's context must also be a MonthMoonActivity
 * whose intent carries YEAR and MONTH extras.
 */
package com.dalbenor.app.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utils.image.FaceImageUtils
import com.drabedex.app.teacher.zxiaotong3.weiget.GlideUtil
import com.dalbenor.app.base.BaseImageAdapter
import com.dalbenor.app.base.BaseImageViewHolder
import com.dalbenor.app.event.BabyInfoEvent
import com.dalbenor.app.module.bean.entity.BabyPerformanceDataEntity
import com.dalbenor.app.module.bean.entity.GraphMode
import com.dalbenor.app.module.bean.entity.MonthMoonBoxEntity
import com.dalbenor.app.module.bean.entity.MonthMoonBoxPicEntity
import com.dalbenor.app.ui.activity.home.MonthMoonActivity
import com.dalbenor.app.ui.activity.other.BabyMonthMoonBoxPhotoPreviewActivity
import com.dalbenor.app.view.home.MonthMoonView
import com.dalbenor.app.view.home.YearMoonView
import java.util.ArrayList

class MonthMoonPicsAdapter(var ctx: Context, var list: ArrayList<MonthMoonBoxPicEntity>, var parentPosition:Int)  : BaseImageAdapter<MonthMoonBoxPicEntity>(R.layout.item_month_moon_pic, list, ctx) {
    /**
     * The cast runs at construction, so a ctx that does not implement OnChooseChangeListener
     * throws ClassCastException before any binding.
     */
    var listener: OnChooseChangeListener = ctx as OnChooseChangeListener
    override fun convert(helper: BaseImageViewHolder, item: MonthMoonBoxPicEntity) {
        // The image reloads only when the URL stored on the holder differs from this item's
        // thumbnail URL built with size 320.
        val oldUrl = helper.imageUrl
        val newUrl = GlideUtil.thumbnailCastUrl(item.imgUrl, 320)
        if (newUrl != oldUrl) {
            helper.imageUrl = item.imgUrl
            FaceImageUtils.loadImage(helper.getView(R.id.img_content), 5f,item)
        }
        // The tick is hidden in NOMAL mode and visible in every other edit mode.
        helper.getView<ImageView>(R.id.iv_select)
            .visibility = if (MonthMoonView.editMode == MonthMoonView.Companion.Mode.NOMAL) View.GONE else View.VISIBLE
        // The tick's state comes from membership in the shared collection, so it stays correct
        // when a recycled holder is rebound to another photo.
        helper.getView<ImageView>(R.id.iv_select)
            .setSelected(MonthMoonView.choosePosition.contains(item))
        helper.getView<RelativeLayout>(R.id.item_pic_body).setOnClickListener {
            val allPics = YearMoonView.beans
            // When there are no photos, bean2 is null and the tap does nothing.
            val bean2 = if (allPics.size > 0) allPics else null
            if (bean2 != null) {
                val allMoonPicDate = allPics.flatMap {
                    return@flatMap arrayListOf(MonthMoonBoxPicEntity(it))
                }
                // The key is the integer from getDay, so photos taken on the 3rd and the 17th form
                // groups 3 and 17.
                val group = allMoonPicDate.groupBy {
                    return@groupBy getDay(it.photoTime)
                }
                // Each day group becomes one MonthMoonBoxEntity holding the year, the month with 月
                // stripped, the day as a string and that day's photos.
                val allMontt = group.flatMap {
                    return@flatMap hashSetOf(
                        MonthMoonBoxEntity(
                            (context as MonthMoonActivity).intent.getStringExtra(MonthMoonActivity.YEAR),
                            (context as MonthMoonActivity).intent.getStringExtra(MonthMoonActivity.MONTH)?.replace("月",""),
                            it.key.toString(),
                            it.value as ArrayList<MonthMoonBoxPicEntity>
                        )
                    )
                }.toMutableList() as ArrayList<MonthMoonBoxEntity>
                // Days are compared as numbers parsed back from strings, so "3" sorts before "17",
                // the opposite of string order.
                allMontt.sortWith(object : Comparator<MonthMoonBoxEntity> {
                    override fun compare(d: MonthMoonBoxEntity, u: MonthMoonBoxEntity): Int {
                        return d.date.toInt() - u.date.toInt()
                    }
                })
                // This flattened, day-ordered list sets the page order of the preview.
                val allDateMonthMoonBoxPicEntities = allMontt.flatMap { it.moonBoxPicEntities }
                val boxPicEntities = allDateMonthMoonBoxPicEntities.flatMap {
                    if (it.id == item.id && it.status == item.status) arrayListOf(
                        it
                    ) else arrayListOf()
                }
                val monthMoonBoxPicEntities = if (bean2.size > 0) boxPicEntities else null
                if (monthMoonBoxPicEntities != null) {
                    // The tapped item's id and status go along with the whole ordered list, with
                    // each photo converted to a BabyPerformanceDataEntity.
                    BabyMonthMoonBoxPhotoPreviewActivity.startActivity(
                        context as Activity,
                        item.id,
                        item.status,
                        allDateMonthMoonBoxPicEntities.flatMap {
                            arrayListOf(
                                BabyPerformanceDataEntity(
                                    it
                                )
                            )
                        } as ArrayList<BabyPerformanceDataEntity>,
                        GraphMode.ABSORBED,
                        System.currentTimeMillis(),
                        false,
                        BabyInfoEvent()
                    )
                }
            }
        }
        // The view's selected flag flips first, the shared collection follows it, and then the
        // listener is told which parent row changed.
        helper.getView<ImageView>(R.id.iv_select).setOnClickListener { view ->
            view as ImageView
            view.isSelected = !view.isSelected
            if (view.isSelected) {
                MonthMoonView.choosePosition.add(item)
            } else {
                MonthMoonView.choosePosition.remove(item)
            }
            listener.onChooseChange(parentPosition)
        }
    }

    /**
     * Parses the "yyyy-MM-dd HH:mm:ss" string and returns the parsed value's date field, which
     * serves as the day key for grouping.
     */
    fun getDay(time: String): Int {
        val date = DateTimeFromatUtil.toCustomDate(time, "yyyy-MM-dd HH:mm:ss")
        return date.date
    }

    /**
     * Ids equal positions, so an id stays tied to a photo only while the list order is unchanged.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
