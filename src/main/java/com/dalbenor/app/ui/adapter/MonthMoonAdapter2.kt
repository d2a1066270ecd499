/*
 * Binds a flat multi-type list in which each day's title row is followed by that day's picture
 * rows. Selection is kept in the shared MonthMoonView.choosePosition collection. A title's toggle
 * selects or clears all of its day's pictures and redraws the whole list. A picture's toggle
 * changes only that picture and reports the position of its owning title to the listener. Tapping
 * a picture rebuilds an ordered list of all pictures from YearMoonView.beans, grouped by day, and
 * opens the preview activity on it.
 */
package com.dalbenor.app.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utils.image.FaceImageUtils
import com.dalbenor.app.base.BaseMultiAdapter
import com.dalbenor.app.event.BabyInfoEvent
import com.dalbenor.app.module.bean.entity.BabyPerformanceDataEntity
import com.dalbenor.app.module.bean.entity.GraphMode
import com.dalbenor.app.module.bean.entity.MonthMoonBoxEntity
import com.dalbenor.app.module.bean.entity.MonthMoonBoxPicEntity
import com.dalbenor.app.module.bean.entity.SimpleMultiItemEntity
import com.dalbenor.app.ui.activity.home.MonthMoonActivity
import com.dalbenor.app.ui.activity.other.BabyMonthMoonBoxPhotoPreviewActivity
import com.dalbenor.app.view.home.MonthMoonView
import com.dalbenor.app.view.home.YearMoonView
import java.util.Calendar

class MonthMoonAdapter2(
    var dataList: List<SimpleMultiItemEntity<Any>>,
    var ctx: Context,
    var listener: OnChooseChangeListener?
) : BaseMultiAdapter<SimpleMultiItemEntity<Any>>(dataList, ctx) {
    companion object {

        /**
         * These are view type codes compared with SimpleMultiItemEntity.itemType, and initAdapter
         * maps each one to its layout.
         */
        const val ITEM_TYPE_TITLE = 0
        const val ITEM_TYPE_PICTURE = 1
    }

    override fun initAdapter() {
        super.initAdapter()
        addItemType(ITEM_TYPE_TITLE, R.layout.item_month_moon_title2)
        addItemType(ITEM_TYPE_PICTURE, R.layout.item_month_moon_pic2)
    }

    override fun convert(holder: BaseViewHolder, item: SimpleMultiItemEntity<Any>?) {

        // A null item or an unknown type binds nothing. The payload is cast according to its type,
        // so a mismatched payload throws ClassCastException.
        when (item?.itemType) {
            ITEM_TYPE_TITLE -> bindTitle(holder, item.data as MonthMoonBoxEntity)
            ITEM_TYPE_PICTURE -> bindPicture(holder, item.data as MonthMoonBoxPicEntity)
        }
    }

    /**
     * This is the same weekday lookup as in MonthMoonAdapter: the month is shifted to zero-based,
     * for example "12" becomes 11, and fields that are not set keep their current values.
     */
    fun getWeek(year: String, month: String, date: String): String {
        val calendar = Calendar.getInstance()
//按照指定年月日修改calendar
        calendar.set(Calendar.YEAR, year.toInt())
        calendar.set(Calendar.MONTH, month.toInt() - 1)
        calendar.set(Calendar.DATE, date.toInt())

        val dateInWeek = DateTimeFromatUtil.getDateInWeek(calendar.get(Calendar.DAY_OF_WEEK))

        return dateInWeek
    }

    private fun bindTitle(holder: BaseViewHolder, entity: MonthMoonBoxEntity) {

        val year = entity.year
        val month = entity.month
        val date = entity.date

        holder.setText(R.id.tv_date, "${entity.month}月${entity.date}日 ")
        holder.setText(R.id.tv_weekday, getWeek(year, month, date))
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)
        // Days without pictures never show selected, because containsAll of an empty list is true.
        ivSelect.isSelected = entity.moonBoxPicEntities.isNotEmpty() &&
            MonthMoonView.choosePosition.containsAll(entity.moonBoxPicEntities)
        ivSelect.setOnClickListener {
            (it as ImageView).isSelected = !it.isSelected
            if (it.isSelected) {
                MonthMoonView.choosePosition.addAll(entity.moonBoxPicEntities)
            } else {
                MonthMoonView.choosePosition.removeAll(entity.moonBoxPicEntities)
            }
            // The whole list is redrawn because this day's pictures sit at separate positions and
            // each one must refresh its own toggle.
            this@MonthMoonAdapter2.notifyDataSetChanged()
        }
    }

    private fun bindPicture(holder: BaseViewHolder, entity: MonthMoonBoxPicEntity) {
        FaceImageUtils.loadImage(holder.getView<ImageView>(R.id.iv_pic), 5F, entity)

        val ivSelect = holder.getView<ImageView>(R.id.iv_select)
        // Picture toggles are hidden in NOMAL mode and shown in every other mode.
        ivSelect.visibility =
            if (MonthMoonView.editMode == MonthMoonView.Companion.Mode.NOMAL) View.GONE else View.VISIBLE
        ivSelect.isSelected = MonthMoonView.choosePosition.contains(entity)
        ivSelect.setOnClickListener {
            (it as ImageView).isSelected = !it.isSelected
            if (it.isSelected) {
                MonthMoonView.choosePosition.add(entity)
            } else {
                MonthMoonView.choosePosition.remove(entity)
            }
            // Subtracting headerLayoutCount turns the holder position into an index into data
            // before the owning title is looked up.
            listener?.onChooseChange(findParentPosition(holder.layoutPosition - headerLayoutCount))
        }

        holder.getView<RelativeLayout>(R.id.item_pic_body).setOnClickListener {
            onItemPicBodyClicked(entity)
        }
    }

    /**
     * Walks back from the picture's index to the nearest title row. With data [title, pic, pic,
     * title, pic], index 4 gives 3 and index 2 gives 0. It returns -1 for an out-of-range index or
     * when no title comes before the picture.
     */
    private fun findParentPosition(picturePosition: Int): Int {
        if (data?.isNotEmpty() == true && picturePosition in data.indices) {
            for (i in picturePosition downTo 0) {
                if (data[i].data is MonthMoonBoxEntity) {
                    return i
                }
            }
        }

        return -1
    }

    interface OnChooseChangeListener {
        fun onChooseChange(parentPosition: Int)
    }

    private fun onItemPicBodyClicked(entity: MonthMoonBoxPicEntity) {
        // When YearMoonView.beans is empty, nothing is opened.
        val allList = YearMoonView.beans
        if (allList.size > 0) {
            // 转化成MonthMoonBoxPicEntity
            val list  = allList.map {
                MonthMoonBoxPicEntity(it)
            }

            // Pictures are grouped under their day of month, and within each day they keep their
            // order from beans.
            val dateMap = LinkedHashMap<Int, ArrayList<MonthMoonBoxPicEntity>>()
            list.forEach {
                val day = getDay(it.photoTime)
                dateMap.getOrPut(day) { ArrayList() }.add(it)
            }
            // A ClassCastException follows if ctx is not a MonthMoonActivity. The year and month
            // come from its launch intent, with the 月 suffix removed from the month.
            val startYear = (ctx as MonthMoonActivity).intent.getStringExtra(MonthMoonActivity.YEAR)
            var startMonth = (ctx as MonthMoonActivity).intent.getStringExtra(MonthMoonActivity.MONTH)
            startMonth = startMonth?.replace("月", "")

            val monthMoonBoxEntityList = HashSet<MonthMoonBoxEntity>()
            for ((day, picList) in dateMap) {
                monthMoonBoxEntityList.add(
                    MonthMoonBoxEntity(
                        startYear, startMonth, "$day", picList
                    )
                )
            }

            // Sorting the days numerically by date makes targetList hold pictures day by day in
            // ascending order.
            val validList = ArrayList(monthMoonBoxEntityList).sortedWith { o1, o2 ->
                o1.date.toInt() - o2.date.toInt()
            }

            val targetList = ArrayList<MonthMoonBoxPicEntity>()
            for (obj in validList) {
                targetList.addAll(obj.moonBoxPicEntities)
            }

            val filterList = targetList.filter {
                it.id == entity.id && it.status == entity.status
            }

            //打开图片放大预览界面
            if (allList.size > 0 && filterList != null) {
                // The preview gets the tapped picture's id and status together with the whole
                // ordered list, converted to BabyPerformanceDataEntity.
                BabyMonthMoonBoxPhotoPreviewActivity.startActivity(
                    ctx as Activity,
                    entity.id,
                    entity.status,
                    ArrayList(targetList.map { BabyPerformanceDataEntity(it) }),
                    GraphMode.ABSORBED,
                    System.currentTimeMillis(),
                    false,
                    BabyInfoEvent()
                )
            }
        }
    }

    /**
     * Parses the time with the yyyy-MM-dd HH:mm:ss pattern and returns the date field of the
     * result, which is the key used to group pictures by day.
     */
    fun getDay(time: String): Int {
        return DateTimeFromatUtil.toCustomDate(time, "yyyy-MM-dd HH:mm:ss").date
    }
}
