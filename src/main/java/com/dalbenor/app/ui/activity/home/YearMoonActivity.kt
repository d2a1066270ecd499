/*
 * Shows one year of a student's month photo boxes as a two-column grid: each month gets a
 * full-width title row followed by up to four picture rows. Data arrives through onEvent, which
 * rebuilds dataList and a fresh adapter; click and delete handlers then work on that same flat
 * list by position. Photo lists handed to the next screen go through the shared YearMoonView.beans
 * field, which each click overwrites just before starting the target activity.
 */
package com.dalbenor.app.ui.activity.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.wangqing.huipai.R
import com.dalbenor.app.base.BaseNetActivity
import com.dalbenor.app.event.BabyInfoEvent
import com.dalbenor.app.event.MonthMoonDataDeleteEvent
import com.dalbenor.app.event.MonthMoonDataDeleteRefreshEvent
import com.dalbenor.app.module.bean.entity.BabyPerformanceDataEntity
import com.dalbenor.app.module.bean.entity.GraphMode
import com.dalbenor.app.module.bean.entity.MoonBoxEntity
import com.dalbenor.app.module.bean.entity.MoonBoxPicEntity
import com.dalbenor.app.module.bean.entity.SimpleMultiItemEntity
import com.dalbenor.app.module.bean.response.SelectImgYearhByTimeResponse
import com.dalbenor.app.presenter.home.YearMoonPresenter
import com.dalbenor.app.ui.activity.other.BabyMoonBoxPhotoPreviewActivity
import com.dalbenor.app.ui.adapter.YearMoonAdapter2
import com.dalbenor.app.view.home.YearMoonView

import de.greenrobot.event.Subscribe

import java.util.Collections

class YearMoonActivity : BaseNetActivity<YearMoonPresenter>() ,YearMoonView ,OnItemChildClickListener{
    /**
     * Replaced by a new instance on every onEvent call, so it is null until the first data
     * delivery.
     */
    private var yearMoonAdapter: YearMoonAdapter2? = null
    /**
     * Flat row list whose indexes match adapter positions: itemType 0 rows hold a MoonBoxEntity
     * title, itemType 1 rows hold a MoonBoxPicEntity.
     */
    private val dataList = arrayListOf<SimpleMultiItemEntity<Any>>()

    override fun iPresenter(): YearMoonPresenter {
        return YearMoonPresenter(this)
    }

    override fun initContentView(): Int {
        return R.layout.activity_year_moon
    }

    override fun initializationContentActivity(savedInstanceState: Bundle?) {
        // Title is built from the USERNAME and YEAR extras passed in by startActivity.
        statusBar.setTitleName("${intent.getStringExtra(USERNAME)}的${intent.getStringExtra(YEAR)}")
        statusBarMode(true)
    }

    override fun pageId() = 0

    /**
     * Rebuilds every row from a month-keyed map, so the keys must parse as integers for the month
     * sort.
     */
    override fun onEvent(data: Map<String?, ArrayList<SelectImgYearhByTimeResponse.AiMonthBean>>) {
        val monthBoxBeansList = arrayListOf<MoonBoxEntity>()
        for (datum in data.entries) {
            // Each map entry becomes one MoonBoxEntity holding that month's pictures.
            monthBoxBeansList.addAll(arrayListOf(MoonBoxEntity(datum.key, datum.value)))
        }

        //再次过滤出图片数量大于0的
        val monthBoxFilterList = arrayListOf<MoonBoxEntity>()
        monthBoxBeansList.forEach {
            if (it.moonBoxPicEntities.size > 0) {
                monthBoxFilterList.add(it)
            }
        }
        // 月份排序
        Collections.sort(monthBoxFilterList) { t1, t2 ->
            Integer.parseInt(t1.month) - Integer.parseInt(t2.month)
        }

        // Cleared here so a repeated delivery replaces rows instead of appending.
        dataList.clear()
        monthBoxFilterList.forEach {
            dataList.add(SimpleMultiItemEntity(0, it))
            val list: List<MoonBoxPicEntity>? = it.moonBoxPicEntities
            // Indexes 0 to 3 pass, so at most four pictures per month. Example: month "1" with 2
            // pics and month "3" with 6 pics give rows [title1, p, p, title3, p, p, p, p].
            list?.forEachIndexed { index, _ ->
                if (index <= 3) {
                    dataList.add(SimpleMultiItemEntity(1, list[index]))
                }
            }
        }

        // Two spans per row; the lookup below lets titles take both.
        val gridLayoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)

        findViewById<RecyclerView>(R.id.rv_month).layoutManager = gridLayoutManager
        yearMoonAdapter = YearMoonAdapter2(dataList,this)
        // 标题占满一行，图片占一列
        yearMoonAdapter!!.setGridSpanSizeLookup { _, _, position ->
            if (dataList[position].itemType == 0) {
                2
            } else {
                1
            }
        }
        yearMoonAdapter!!.setOnItemChildClickListener(this)
        findViewById<RecyclerView>(R.id.rv_month).adapter = yearMoonAdapter
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_all -> {
                //全部查看
                val moonBoxEntity: MoonBoxEntity =
                    dataList[position].data as MoonBoxEntity
                // The full month list is passed on, not just the four shown.
                YearMoonView.beans = moonBoxEntity.moonBoxPicEntities as ArrayList<MoonBoxPicEntity>
                MonthMoonActivity.startActivity(
                    this,
                    intent.getStringExtra(YEAR)!!,
                    moonBoxEntity.month,
                    intent.getStringExtra(STUDENT_ID)!!,
                    YearMoonView.beans,
                )
            }
            R.id.iv_pic -> {
                //点击放大查看
                val findPreviousTitleItemPosition = findPreviousTitleItemPosition(position)
                // 最开始的不能点击
                if (findPreviousTitleItemPosition < 0) {
                    return
                }
                val monthBoxBean: MoonBoxEntity =
                    dataList[findPreviousTitleItemPosition].data as MoonBoxEntity
                YearMoonView.beans = monthBoxBean.moonBoxPicEntities as ArrayList<MoonBoxPicEntity>
                BabyMoonBoxPhotoPreviewActivity.startActivity(
                    this,
                    // 标题占了 title size
                    position - (findPreviousTitleItemPosition + 1),
                    YearMoonView.beans.map { BabyPerformanceDataEntity(it) } as ArrayList<BabyPerformanceDataEntity>,
                    GraphMode.ABSORBED,
                    System.currentTimeMillis(),
                    false,
                    BabyInfoEvent()
                )
            }
        }
    }

    /**
     * @param pictureItemPosition 图片 item 索引
     * @return 标题 item 索引
     */
    private fun findPreviousTitleItemPosition(pictureItemPosition: Int): Int {
        // Returns -1 for an empty list or an out-of-range position.
        if (dataList.size <= 0 || pictureItemPosition < 0 || pictureItemPosition >= dataList.size) {
            return -1
        }
        var temp = pictureItemPosition
        // Walks upward from the given row, the row itself included, to the nearest title row.
        for (i in temp downTo 0) {
            if (dataList[temp].data is MoonBoxEntity) {
                return temp
            }
            temp--
        }
        return -1
    }
    @Subscribe
    fun onDelete(event: MonthMoonDataDeleteEvent) {
        if (dataList.isEmpty()) {
            return
        }
        // The title row comes before its pictures, so the picture is removed from the month's full
        // list before its grid row is reached.
        val size = dataList.size
        for (t in 0 until size) {
            if (dataList[t].data is MoonBoxEntity) {
                val moonBoxPicEntities =
                    (dataList[t].data as MoonBoxEntity).moonBoxPicEntities
                val iterator = moonBoxPicEntities?.iterator()
                if (iterator != null) {
                    while (iterator.hasNext()) {
                        if (iterator.next().id == event.id) {
                            iterator.remove()
                            // The inner break stops after one match in this month; the outer loop
                            // then continues to the picture rows.
                            yearMoonAdapter?.notifyItemChanged(t)
                            break
                        }
                    }
                }
            } else if (dataList[t].data is MoonBoxPicEntity) {
                if ((dataList[t].data as MoonBoxPicEntity).id == event.id) {
                    val titlePosition = findPreviousTitleItemPosition(t)
                    // titlePosition is smaller than t, so it still points at the same title after
                    // this removal.
                    dataList.removeAt(t)
                    if (titlePosition >= 0) {
                        val pics = (dataList[titlePosition].data as MoonBoxEntity).moonBoxPicEntities
                        if (pics == null || pics.isEmpty()) {
                            // A month with no pictures left loses its title row too.
                            dataList.removeAt(titlePosition)
                        } else if (pics.size > 3) {
                            // With more than three pictures left, pics[3] is placed in the fourth
                            // slot under the title to refill the removed one.
                            dataList.add(titlePosition + 4, SimpleMultiItemEntity(1, pics[3]))
                        }
                    }
                    yearMoonAdapter?.notifyDataSetChanged()
                    // Returns at once because the removals and insertion have shifted the indexes
                    // the loop would use.
                    return
                }
            }
        }


    }
    @Subscribe
    fun onDelete(event: MonthMoonDataDeleteRefreshEvent) {
        // Asks the presenter to reload the data instead of editing rows locally.
        presenter.updataInfo()
    }
    companion object {
        /**
         * Intent extra keys shared by startActivity, the title and the click handlers.
         */
        val USERNAME = "USERNAME"
        val STUDENT_ID = "STUDENT_ID"
        val YEAR = "YEAR"
        fun startActivity(context: Context, studentId: String, userName: String,year : String) {
            val starter = Intent(context, YearMoonActivity::class.java).apply {
                putExtra(STUDENT_ID, studentId)
                putExtra(USERNAME, userName)
                putExtra(YEAR,year)
            }
            context.startActivity(starter)
        }
    }
}
