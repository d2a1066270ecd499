/*
 * A toggle row that marks a note as shown to or hidden from parents. mIsSelected holds the state,
 * and initState copies it into the icon's selected flag and into the label's text and colour. A
 * tap flips the icon, reads the new value back into mIsSelected, redraws, then calls the listener.
 * setVisible changes the state and redraws without calling the listener.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.wangqing.huipai.R
import kotlinx.android.synthetic.main.layout_note_visible_view.view.*

class NoteVisibleView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        LayoutInflater.from(context).inflate(R.layout.layout_note_visible_view, this)
        mContent = context
        initState()
        // The internal toggle is attached as the view's own click listener, and a later
        // setOnClickListener on this view would replace it.
        super.setOnClickListener(NoteVisibleOnClickListener())
    }

    private fun initState() {
        iv_visible_invoke_btn!!.isSelected = mIsSelected
        // Selected gives the "shown" text in grey, and unselected gives the "hidden" text in the
        // theme colour.
        tv_visible_invoke_btn!!.text = if (mIsSelected) "对家长展示" else "对家长隐藏"
        tv_visible_invoke_btn!!.setTextColor(if (mIsSelected) mContent!!.resources.getColor(R.color.color999) else mContent!!.resources.getColor(
            R.color.theme
        ))
    }

    fun callBack() {
        if (mOnClickListener != null) {
            mOnClickListener!!.onNoteVisibleOnClick(this)
        }
    }

    // Returns the toggle state, not the Android visibility of the view.
    fun isVisible(): Boolean {
        return mIsSelected
    }

    fun setVisible(visible: Boolean) {
        mIsSelected = visible
        initState()
    }

    fun setOnNoteVisibleClickListener(onClickListener: OnNoteVisibleOnClickListener) {
        mOnClickListener = onClickListener
    }

    interface OnNoteVisibleOnClickListener {
        fun onNoteVisibleOnClick(view: NoteVisibleView?)
    }

    inner class NoteVisibleOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            iv_visible_invoke_btn!!.isSelected = !iv_visible_invoke_btn!!.isSelected
            mIsSelected = iv_visible_invoke_btn!!.isSelected
            initState()
            // The listener is called after redrawing, so isVisible() already returns the new state
            // inside onNoteVisibleOnClick.
            callBack()
        }
    }

    private var mContent: Context? = null
    private var mOnClickListener: OnNoteVisibleOnClickListener? = null
    // Starts true, and property initializers run before the constructor body, so initView first
    // draws the shown state.
    private var mIsSelected = true
}
