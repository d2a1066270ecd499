/*
 * Shows a single-field text editor set up by an EditTextEntity carried in the launching Intent,
 * and hands the typed text back to the caller as the activity result. The companion's
 * startActivity stores the entity under ENTITY and starts for a result with entity.requestCode.
 * initializationActivity reads the entity back and sets the title, right button, counter, clear
 * button, hint, length filter and input type. While the user types, the TextWatcher callbacks keep
 * the counter and the clear button in step with the field. The right button returns the text under
 * RESULT_TEXT and entity.custom under CUSTOM_TEXT, and it refuses an empty field.
 */
package com.dalbenor.app.ui.activity.other

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.EditTextEntity
import kotlinx.android.synthetic.main.activity_edit_text.*

/**
 * 自定义文本编辑页面
 */

class EditTextActivity : BaseActivity<BaseIPresenter<BaseIView>>(), TextWatcher {

    companion object{
        val ENTITY ="ENTITY"
        val RESULT_TEXT = "RESULT_TEXT"
        val CUSTOM_TEXT = "CUSTOM_TEXT"
        fun startActivity(context: Activity,entity: EditTextEntity){
            val intent=Intent(context,EditTextActivity::class.java)
            intent.putExtra(ENTITY, entity)
            // The result reaches the caller's onActivityResult under entity.requestCode, so a
            // caller that opens several editors tells them apart by that code.
            context. startActivityForResult(intent,entity.requestCode)
        }
    }


    lateinit var entity:EditTextEntity
    override fun initializationActivity(savedInstanceState: Bundle?) {
        super.statusBarMode(true)
        // The cast throws if the Intent has no ENTITY extra, so the activity has to be started
        // with an Intent like the one built in startActivity.
        entity = intent.getSerializableExtra(ENTITY) as EditTextEntity
        status_bar.setTitleName(entity.titleName)
        if (entity.rightButtonText.isNullOrEmpty()){

        }else{
            status_bar.setRightText(entity.rightButtonText)
        }
        // The counter is set before input_edit gets entity.text, so it counts entity.text
        // directly.
        tv_edit_limit.text = "" + entity.text.length + "/" + entity.maxLength
        if(entity.isLimitVisible){
            tv_edit_limit.visibility =View.VISIBLE
        }else{
            tv_edit_limit.visibility =View.INVISIBLE
        }
        input_edit.setText(entity.text)
        // The text watcher is only added on the line after the filter, so this call sets the clear
        // button for the initial text by hand.
        inputDeleteBen(entity.text)
        input_edit.hint =entity.hint
        // The filter only limits edits made after this line. An entity.text that is longer than
        // maxLength stays whole, and the counter can then read above the limit, e.g. 25/20.
        input_edit!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(entity.maxLength))
        input_edit.addTextChangedListener(this)
        // Places the cursor after the last character of the initial text.
        input_edit!!.setSelection(input_edit!!.text.toString().length)
        input_edit.inputType =entity.inputType

    }

    override fun onClick(v: View) {
        super.onClick(v)
        if(v==input_delete_btn){
            input_delete_btn.visibility = View.GONE
            // Clearing the text also fires onTextChanged, which runs inputDeleteBen on the empty
            // text and keeps the button hidden.
            input_edit.setText("")
        }
    }

    override fun initViewClickListeners() {
        input_delete_btn.setOnClickListener(this)
        status_bar.setRightBtnClickListener {
            // Only zero-length text is rejected, so text made only of spaces is returned as it is.
            if (TextUtils.isEmpty(input_edit!!.text)) {
                showToast("请填写内容")
                return@setRightBtnClickListener
            }
            val data = Intent()
            data.putExtra(RESULT_TEXT, input_edit!!.text.toString())
            // entity.custom is sent back unchanged next to the edited text.
            data.putExtra(CUSTOM_TEXT, entity.custom)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun initView(): Int = R.layout.activity_edit_text
    override fun pageId(): Int = 0

    override fun iPresenter(): BaseIPresenter<BaseIView>? = null


    override fun afterTextChanged(s: Editable?) {
        // Runs after every edit, so pasting or deleting updates the count too; e.g. 7 characters
        // with maxLength 20 shows 7/20.
        tv_edit_limit.text = "" + s?.length + "/" + entity.maxLength
    }
    // Shows the clear button only while the text is non-empty. It is called once at setup and then
    // on every text change.
    fun inputDeleteBen(s:CharSequence){
        if(s.length>0){
            input_delete_btn.visibility = View.VISIBLE
        }else{
            input_delete_btn.visibility = View.GONE
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        inputDeleteBen(s!!)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }
}
