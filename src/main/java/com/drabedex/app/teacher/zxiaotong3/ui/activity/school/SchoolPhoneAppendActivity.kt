/*
 * Collects a phone number in a single text field and passes it to
 * SchoolPhoneAppendPresenter.appendPhone when the status bar's right button is tapped. A text
 * watcher keeps the clear button visible only while the field holds text, and tapping the clear
 * button empties the field. Callers open this screen through the companion startActivity, which
 * uses startActivityForResult. Leaving with back posts a HomeEvent on the default EventBus.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.school

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.HomeEvent
import com.drabedex.app.teacher.zxiaotong3.presenter.school.SchoolPhoneAppendPresenter
import com.drabedex.app.teacher.zxiaotong3.view.school.SchoolPhoneAppendView
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView

import de.greenrobot.event.EventBus

class SchoolPhoneAppendActivity : BaseActivity<SchoolPhoneAppendPresenter>(), SchoolPhoneAppendView {

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // The clear button follows the field on every edit. Typing a first digit into an empty
        // field makes it visible, and deleting the last character hides it again.
        findViewById<EditText>(R.id.input_edit).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    findViewById<ImageView>(R.id.input_delete_btn).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.input_delete_btn).visibility = View.GONE
                }
            }
        })
    }

    override fun initView(): Int {
        return R.layout.activity_school_phone_append
    }

    override fun iPresenter(): SchoolPhoneAppendPresenter = SchoolPhoneAppendPresenter(this)

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            findViewById<ImageView>(R.id.input_delete_btn) -> {
                // Hiding it here takes effect at once. The setText("") below also fires
                // onTextChanged with an empty sequence, which hides the button a second time.
                findViewById<ImageView>(R.id.input_delete_btn).visibility = View.GONE
                findViewById<EditText>(R.id.input_edit).setText("")
            }
        }
    }

    override fun initViewClickListeners() {
        findViewById<ImageView>(R.id.input_delete_btn).setOnClickListener(this)
        findViewById<ThemeStatusBarView>(R.id.status_bar).setRightBtnClickListener {
            // The raw text is passed as it is, so an empty field sends an empty string to the
            // presenter.
            presenter.appendPhone(findViewById<EditText>(R.id.input_edit).text.toString())
        }
    }

    override fun pageId(): Int = 0

    /**
     * The default back handling runs first. HomeEvent is then posted, so subscribers hear of it as
     * this screen closes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EventBus.getDefault().post(HomeEvent())
    }

    companion object {

        val SCHOOLID: String = "SCHOOLID"
        val RESULT_TEXT: String = "RESULT_TEXT"

        val REQUEST_CODE = 3880

        /**
         * The caller must be an Activity so the result comes back under REQUEST_CODE. The school id
         * travels as an Int extra under SCHOOLID.
         */
        fun startActivity(context: Activity, schoolId: Int) {
            val intent = Intent(context, SchoolPhoneAppendActivity::class.java)
            intent.putExtra(SCHOOLID, schoolId)
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }

}
