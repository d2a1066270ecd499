/*
 * Lets the user edit one text value described by an EditNickTextEntity and returns it to the
 * calling activity as a result. A caller uses startActivity, which packs the entity into the
 * intent. initializationActivity then reads the entity back and applies its title, button text,
 * hint, length limit, input type and tip to the views. Typing updates a length counter through the
 * TextWatcher callbacks. The status bar's right button checks the field and finishes with the text
 * under RESULT_TEXT.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.EditNickTextEntity
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView

/**
 *   description:机构成员昵称改为使用用户昵称
 */
@Deprecated("机构成员昵称改为使用用户昵称")
class EditNickTextActivity : BaseActivity<BaseIPresenter<BaseIView>>(), TextWatcher {



    companion object {
        val ENTITY = "ENTITY"
        val RESULT_TEXT = "RESULT_TEXT"

        fun startActivity(
            context: Activity,
            entity: EditNickTextEntity
        ) {
            val intent = Intent(context, EditNickTextActivity::class.java)
            intent.putExtra(ENTITY, entity)
            // The result comes back to the caller's onActivityResult under entity.requestCode, so
            // callers pick distinct codes to tell this edit apart from their other requests.
            context.startActivityForResult(intent, entity.requestCode)
        }
    }

    /**
     * Assigned from the intent in initializationActivity; the text listener that reads it is
     * attached only after that assignment.
     */
    lateinit var entity: EditNickTextEntity


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }


    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Shows the current length over the limit, e.g. 4 characters with maxLength 20 gives
        // "4/20".
        findViewById<TextView>(R.id.tv_edit_limit).text = "${s?.length}/${entity.maxLength}"
    }


    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        entity = intent.getSerializableExtra(ENTITY) as EditNickTextEntity
        findViewById<ThemeStatusBarView>(R.id.status_bar).setTitleName(entity.titleName)

        if (!entity.rightButtonText.isNullOrEmpty()) {
            findViewById<ThemeStatusBarView>(R.id.status_bar).setRightText(entity.rightButtonText)
        }

        findViewById<TextView>(R.id.tv_edit_limit).apply {
            text = "${findViewById<EditText>(R.id.input_edit).text.toString().length}/${entity.maxLength}"
            visibility = if (entity.isLimitVisible) View.VISIBLE else View.INVISIBLE
        }

        findViewById<EditText>(R.id.input_edit).setText(entity.text)
        findViewById<EditText>(R.id.input_edit).hint = entity.hint
        // LengthFilter cuts any edit that would pass maxLength, so pasting 5 characters into a
        // field holding 8 with a limit of 10 keeps only 2 of them.
        findViewById<EditText>(R.id.input_edit).filters = arrayOf(InputFilter.LengthFilter(entity.maxLength))
        findViewById<EditText>(R.id.input_edit).addTextChangedListener(this)
        // Moves the caret to the end of the prefilled text.
        findViewById<EditText>(R.id.input_edit).setSelection(findViewById<EditText>(R.id.input_edit).text.toString().length)
        findViewById<EditText>(R.id.input_edit).inputType = entity.inputType

        findViewById<TextView>(R.id.tv_tip).text = entity.tip

    }

    override fun onClick(v: View?) {
        super.onClick(v)
    }

    override fun iPresenter(): BaseIPresenter<BaseIView>? = null


    override fun initView(): Int = R.layout.activity_edit_nick_text

    override fun pageId(): Int = 0

    override fun initViewClickListeners() {
        findViewById<ThemeStatusBarView>(R.id.status_bar).setRightBtnClickListener {
            // TextUtils.isEmpty checks only length, so text made only of spaces passes; an empty
            // field shows a toast and keeps the screen open.
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.input_edit).text)) {
                showToast("请填写内容")
                return@setRightBtnClickListener
            }

            val intent = Intent()
            intent.putExtra(RESULT_TEXT, findViewById<EditText>(R.id.input_edit).text.toString())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

}
