/*
 * Deprecated RecyclerView adapter for a year view, where each row is one month. A row shows the
 * month name in Chinese numerals and a two-column grid of that month's photos. Each bind creates a
 * new GridLayoutManager and YearMoonPicsAdapter for the nested list, and routes the nested list's
 * child clicks to ctx, which must be a YearMoonActivity.
 */
package com.dalbenor.app.ui.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.weiget.GridDividerItemDecoration
import com.drabedex.app.teacher.zxiaotong3.weiget.expandabletextview.UIUtil
import com.dalbenor.app.base.BaseAdapter
import com.dalbenor.app.module.bean.entity.MoonBoxEntity
import com.dalbenor.app.module.bean.entity.MoonBoxPicEntity
import com.dalbenor.app.ui.activity.home.YearMoonActivity
import java.util.ArrayList

@Deprecated(message = "使用YearMoonAdapter2代替，以提高性能")
class YearMoonAdapter(var ctx: Context, var list: ArrayList<MoonBoxEntity>) : BaseAdapter<MoonBoxEntity>(R.layout.item_year_moon, list, ctx) {
    init {
        // Registering tv_all lets taps on it reach the outer adapter's item-child click listener.
        addChildClickViewIds(R.id.tv_all)
    }

    override fun convert(helper: BaseViewHolder, item: MoonBoxEntity) {
        // The month string has 月 stripped and is parsed as an Int, so "3月" becomes 3 and then
        // "三月"; non-numeric text throws NumberFormatException.
        helper.setText(R.id.tv_month, "${getMonth(item.month.replace("月", "").toInt())}月")
        helper.getView<RecyclerView>(R.id.rv_pics).layoutManager = GridLayoutManager(context, 2)
        // The divider is added only when the list has none, because recycled holders keep their
        // decorations and each extra one would widen the gaps again.
        helper.getView<View>(R.id.rv_pics).let { view -> if ((view as RecyclerView).itemDecorationCount==0) view else null }?.addItemDecoration(GridDividerItemDecoration(UIUtil.dip2px(context,7f),UIUtil.dip2px(context,6f),context.resources.getColor(R.color.white)))
        helper.getView<RecyclerView>(R.id.rv_pics).adapter = YearMoonPicsAdapter(context, item.moonBoxPicEntities as ArrayList<MoonBoxPicEntity>)
        (helper.getView<RecyclerView>(R.id.rv_pics).adapter as YearMoonPicsAdapter).setOnItemChildClickListener(ctx as YearMoonActivity)
        helper.getView<RecyclerView>(R.id.rv_pics).isFocusable = false
    }

    /**
     * Any value outside 1–12 maps to an empty string, so the row label becomes just "月".
     */
    fun getMonth(toInt: Int): String {
        return when (toInt) {
            1 -> "一"
            2 -> "二"
            3 -> "三"
            4 -> "四"
            5 -> "五"
            6 -> "六"
            7 -> "七"
            8 -> "八"
            9 -> "九"
            10 -> "十"
            11 -> "十一"
            12 -> "十二"
            else -> ""
        }
    }
}
