/*
 * Extends the image preview with a select button for SimpleImage pages: its icon follows the
 * isSelected flag of the image on screen, and a tap passes the dialog and that image to
 * onSelectClicked. The button hides and reappears with the other overlay widgets during
 * drag-to-close.
 */
package com.drabedex.app.teacher.ui.aiCreation

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.utils.ViewUtils
import com.library.app.utils.adaption.bounds.ViewLocationUtils
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.response.SimpleImage

/**
 * 图片预览弹窗（带选择功能）
 */
class PhotoSelectingPreviewDialog(activity: Activity) : PhotoPreviewDialog<SimpleImage>(activity, PhotoPreviewDialog.createBuilder().setLayoutResId(R.layout.dialog_photo_selecting_preview)) {

    /**
     * The dialog never changes isSelected itself; the handler receives the dialog so it can call
     * updateBySelectState after changing the image's flag.
     */
    var onSelectClicked: ((dialog: PhotoSelectingPreviewDialog, data: SimpleImage) -> Unit)? = null
    private var llSelect: LinearLayout? = null
    private var ivSelect: ImageView? = null

    override fun onInitialized(activity: Activity) {
        super.onInitialized(activity)
        ivSelect = findViewById(R.id.iv_select)
        llSelect = findViewById(R.id.ll_select)
        ViewLocationUtils.adjustViewTopMarginByStatusBar(llSelect)
        llSelect?.setOnClickListener(DebouncedOnClickListener {
            // Reads the pager's current page, so the image passed to the handler is the one on
            // screen.
            val data = dataList[vp2!!.currentItem]
            onSelectClicked?.invoke(this@PhotoSelectingPreviewDialog, data)
        })
    }

    public override fun onPageSelected(position: Int, data: SimpleImage) {
        super.onPageSelected(position, data)
        updateBySelectState(data)
    }

    /**
     * Selected images show the chosen icon in its own colors, while unselected ones show the other
     * icon tinted white.
     */
    fun updateBySelectState(data: SimpleImage) {
        if (data.isSelected) {
            ivSelect?.setImageResource(R.drawable.ic_home_school_chose)
            ivSelect?.imageTintList = null
        } else {
            ivSelect?.setImageResource(R.drawable.ic_home_school_unchose)
            ivSelect?.imageTintList = ColorStateList.valueOf(Color.WHITE)
        }
    }

    override fun setWidgetsVisible(visible: Boolean) {
        super.setWidgetsVisible(visible)
        ViewUtils.gone(llSelect, visible)
    }
}
