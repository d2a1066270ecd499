/*
 * Limits an EditText to whole numbers within min..max. It builds the text that the edit would
 * produce and parses it. An edit that parses outside the range shows a toast naming the violated
 * bound and is rejected.
 */
package com.drabedex.app.teacher.utils.text

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.utilitys.ToastUtile

/**
 * 用于使EditText只能输入区间内的数字
 *
 * @param min 最小限制
 * @param max 最大限制
 */
class IntRangeInputFilter(val min: Int, val max: Int) : InputFilter {

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int,
                        dend: Int): CharSequence? {
        // Returning null tells the InputFilter to accept the edit unchanged.
        if (source == null || dest == null) return null
        return try {
            // The prospective text is dest before the replaced span, then source, then dest after
            // it; e.g. dest "12" with "5" inserted at dstart = dend = 1 gives "152".
            val input = "" + dest.subSequence(0, dstart) + source + dest.subSequence(dend, dest.length)
            // Clearing the field replaces the deletion with min's text, so the field shows min
            // instead of going blank.
            if (TextUtils.isEmpty(input)) {
                "" + min
            } else {
                // Non-digit or int-overflowing text throws here and is caught, and the "" result
                // rejects the edit.
                val value = Integer.parseInt(input)
                when {
                    // A positive value below min is kept while more digits could still bring it into
                    // range.
                    value in 1 until min && value.toLong() * 10 <= max -> null
                    value < min -> {
                        ToastUtile.showText(MyApplication.getAppContext(), "最小为$min")
                        // Returning "" drops the typed characters; zero and negative values below
                        // min also land here.
                        return ""
                    }
                    value > max -> {
                        ToastUtile.showText(MyApplication.getAppContext(), "最大为$max")
                        return ""
                    }
                    else -> null
                }
            }
        } catch (e: Exception) {
            ""
        }
    }

}
