/*
 * A search bar with an input field and a close icon, which tells one OnClearListener whenever the
 * query becomes empty. The view acts as its own click listener and text watcher. Tapping the close
 * icon goes through clear(). Deleting the last character goes through afterTextChanged. Both paths
 * call onClear with the field's text, which is empty at that moment.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.wangqing.huipai.R
import kotlinx.android.synthetic.main.layout_search.view.*

class SearchLayoutView : RelativeLayout, View.OnClickListener, TextWatcher {
    private var mClearListener: OnClearListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context, attributeSet, defStyle
    ) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_search, this)
        initListeners()
    }

    private fun initListeners() {
        iv_search_close!!.setOnClickListener(this)
        et_search!!.addTextChangedListener(this)
    }

    override fun onClick(v: View?) {
        // Only the close icon is registered with this listener, so any other view reaching here is
        // ignored.
        if (v == iv_search_close) {
            clear()
        }
    }

    fun setHintText(hint: String) {
        et_search!!.hint = hint
    }

    fun clear() {
        // The text watcher is detached while the text is emptied, so onClear runs once
        // for each clear(), with an empty string.
        et_search!!.removeTextChangedListener(this)
        et_search!!.setText("")
        et_search!!.addTextChangedListener(this)
        if (mClearListener != null) {
            // Passes the field's current text, which setText("") has just emptied.
            mClearListener!!.onClear(et_search!!.text.toString())
        }
    }

    // Reads the live field text each time and keeps no copy.
    fun getSearchText(): String {
        return et_search!!.text.toString()
    }

    fun setOnClearListener(listener: OnClearListener) {
        mClearListener = listener
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Fires only when an edit leaves zero characters, not on every keystroke, and does nothing
        // while no listener is set.
        if (s != null && s.length == 0) {
            if (mClearListener != null) {
                mClearListener!!.onClear(et_search!!.text.toString())
            }
        }
    }
}
