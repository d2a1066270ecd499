/*
 * Tile widget that shows either an image slot or an add icon with a dashed border, switched by
 * setMode. The mode is kept in a companion field, so every instance shares it, and a new tile
 * starts in whatever mode was last set on any tile.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.wangqing.huipai.R

class AddPhotoAdapterView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attributeSet, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_agencies_promotional_photos, this)
        initLayout()
    }

    private fun initLayout() {
        setMode(mode)
    }

    /**
     * Stores the mode globally before the checks. Mode_NOMAL shows the image and clears the
     * background, while Mode_ADD shows the add icon over the dashed drawable. Hidden views become
     * INVISIBLE rather than GONE, so the layout keeps its size.
     */
    fun setMode(mode: AddPhotoAdapterViewMode) {
        AddPhotoAdapterView.mode = mode

        if (mode == AddPhotoAdapterViewMode.Mode_NOMAL) {
            findViewById<View>(R.id.iv_imageview).visibility = View.VISIBLE
            findViewById<View>(R.id.iv_add).visibility = View.INVISIBLE
            findViewById<View>(R.id.rl_item).setBackgroundResource(0)
        }

        if (AddPhotoAdapterView.mode == AddPhotoAdapterViewMode.Mode_ADD) {
            findViewById<View>(R.id.iv_imageview).visibility = View.INVISIBLE
            findViewById<View>(R.id.iv_add).visibility = View.VISIBLE
            findViewById<View>(R.id.rl_item).setBackgroundResource(R.drawable.gray_round_color_bfbfbf_dash_5dp)
        }
    }

    companion object {

        var mode = AddPhotoAdapterViewMode.Mode_NOMAL
    }
}
