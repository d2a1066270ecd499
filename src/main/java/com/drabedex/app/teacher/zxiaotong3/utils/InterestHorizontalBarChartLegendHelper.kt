/*
 * Shows a bar chart legend as a four-column grid of single-line labels, each with a left swatch
 * painted as a two-color left-to-right gradient. One of the init overloads must run to attach the
 * GridLayoutManager and adapter. If updateData runs first, the list is filled but no adapter is
 * notified until init attaches one. The helper owns one list that the adapter holds by reference,
 * so updateData rewrites it in place and then signals a full refresh. Each view holder styles its
 * DrawableTextView and creates its GradientDrawable once, and binding only swaps the gradient
 * colors and the text.
 */
package com.drabedex.app.teacher.zxiaotong3.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.app.ui.text.DrawableTextView
import com.drabedex.app.teacher.utilitys.utile
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.NamedBarEntry

class InterestHorizontalBarChartLegendHelper(private val rvLegends: RecyclerView) {

    /**
     * Shared by reference with the adapter and changed only by updateData, so the adapter sees
     * each update without being rebuilt.
     */
    private val legendDataList: ArrayList<NamedBarEntry> = ArrayList()
    private var legendListAdapter: LegendViewAdapter? = null

    /**
     * Default styling: a 9.6dp square swatch, a 4.5dp gap before the text, 8.99dp text, and the
     * view's own text color and typeface.
     */
    fun init() {
        init(
            utile.dp2px(rvLegends.context, 9.6f),
            utile.dp2px(rvLegends.context, 4.5f),
            8.99f,
            null,
            null
        )
    }

    /**
     * textSize is applied in dp, not sp. A null textColor or textTypeface leaves the
     * DrawableTextView's default in place. Calling init again builds a new adapter over the same
     * data list.
     */
    fun init(
        drawableSize: Int,
        drawablePadding: Int,
        textSize: Float,
        @ColorInt textColor: Int?,
        textTypeface: Typeface?
    ) {
        rvLegends.layoutManager = GridLayoutManager(rvLegends.context, 4)
        legendListAdapter = LegendViewAdapter(
            legendDataList, drawableSize, drawablePadding, textSize, textColor, textTypeface
        )
        rvLegends.adapter = legendListAdapter
    }

    /**
     * Keeps only entries whose visible flag is true, then reverses them, so input A, B (hidden), C
     * shows C then A. A null list empties the legend.
     */
    fun updateData(barEntries: List<NamedBarEntry>?) {
        legendDataList.clear()
        barEntries?.let { list ->
            list.forEach { entry ->
                if (entry.visible) {
                    legendDataList.add(entry)
                }
            }
            legendDataList.reverse()
        }
        // Skipped when init has not run. A full refresh is used because any entry may have been
        // added, removed or reordered.
        legendListAdapter?.notifyDataSetChanged()
    }

    /**
     * Reads the helper's own list instance and passes the styling values through to every holder
     * it creates; a null list counts as zero items.
     */
    private class LegendViewAdapter(
        private val legendDataList: ArrayList<NamedBarEntry>?,
        private val drawableSize: Int,
        private val drawablePadding: Int,
        private val textSize: Float,
        @param:ColorInt private val textColor: Int?,
        private val textTypeface: Typeface?
    ) : RecyclerView.Adapter<LegendViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegendViewHolder {
            return LegendViewHolder(
                DrawableTextView(parent.context),
                drawableSize, drawablePadding, textSize, textColor, textTypeface
            )
        }

        override fun getItemCount(): Int {
            return legendDataList?.size ?: 0
        }

        override fun onBindViewHolder(holder: LegendViewHolder, position: Int) {
            holder.onBind(legendDataList?.get(position), position)
        }
    }

    /**
     * Styling is applied once here at creation, so recycled holders only get new colors and text
     * in onBind.
     */
    private class LegendViewHolder(
        itemView: DrawableTextView,
        drawableSize: Int,
        drawablePadding: Int,
        textSize: Float,
        @param:ColorInt textColor: Int?,
        textTypeface: Typeface?
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each holder has its own drawable, so changing its colors in onBind affects only that
         * row.
         */
        private val gradientDrawable: GradientDrawable
        private var legendView: DrawableTextView? = null

        init {
            gradientDrawable = GradientDrawable()
            initItemView(
                itemView.context,
                itemView, drawableSize, drawablePadding, textSize, textColor, textTypeface
            )
        }

        private fun initItemView(
            ctx: Context, legendView: DrawableTextView, drawableSize: Int,
            drawablePadding: Int, textSize: Float, @ColorInt textColor: Int?,
            textTypeface: Typeface?
        ) {
            this.legendView = legendView
            legendView.textViewDrawableHelper.setLeftDrawableWidth(drawableSize)
            legendView.textViewDrawableHelper.setLeftDrawableHeight(drawableSize)
            legendView.compoundDrawablePadding = drawablePadding
            // Starting colors, which remain only while onBind receives null data.
            gradientDrawable.setColors(intArrayOf(Color.parseColor("#FFF9D907"), Color.parseColor("#FFFAA01F")))
            gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            legendView.setCompoundDrawables(gradientDrawable, null, null, null)
            legendView.textViewDrawableHelper.applyDrawableSize()
            legendView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
            textColor?.let { legendView.setTextColor(it) }
            textTypeface?.let { legendView.setTypeface(it) }
            legendView.gravity = Gravity.CENTER_VERTICAL
            legendView.maxLines = 1
            legendView.ellipsize = TextUtils.TruncateAt.END

            // Gives each cell the full column width, wrapped height and a 5dp top gap between
            // rows.
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = utile.dp2px(ctx, 5f)
            legendView.layoutParams = params
        }

        /**
         * Sets the new gradient colors and calls invalidateSelf so the swatch redraws. Null data
         * keeps a recycled holder's earlier colors but sets the text to null.
         */
        fun onBind(data: NamedBarEntry?, position: Int) {
            data?.let { d ->
                gradientDrawable.colors = intArrayOf(d.gradientStartColor, d.gradientEndColor)
                gradientDrawable.invalidateSelf()
            }
            legendView?.let { lView ->
                lView.text = data?.name
            }
        }
    }
}
