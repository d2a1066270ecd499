/*
 * Read-only display of an EditTextEntity passed in the ENTITY extra. The entity supplies the
 * title, an optional right-hand status-bar text, the text shown in input_edit, a maximum length
 * and whether the character-count label is shown. Callers open it through startActivity, which
 * starts it for a result keyed by entity.requestCode. No click listeners are registered.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.other

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.TextView

import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.EditTextEntity
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView

@Deprecated(message = "仅展示不可编辑页面", replaceWith = ReplaceWith("机构详情页面时创建，暂时废弃"))
class TextViewActivity : BaseActivity<BaseIPresenter<BaseIView>>() {

	/**
	 * Assigned in initializationActivity. Reading it before then throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var entity: EditTextEntity


	override fun initView(): Int {
		return R.layout.activity_textview
	}

	override fun pageId(): Int {
		return 0
	}

	override fun initializationActivity(savedInstanceState: Bundle?) {
		statusBarMode(true)
		// The cast throws if the ENTITY extra is missing or is not an EditTextEntity, so the
		// screen depends on being opened through startActivity below.
		entity = intent.getSerializableExtra(ENTITY) as EditTextEntity
		findViewById<ThemeStatusBarView>(R.id.status_bar).setTitleName(entity.titleName)
		// 右侧按钮文字不为空时才显示
		entity.takeIf { !it.rightButtonText.isNullOrEmpty() }?.let {
			findViewById<ThemeStatusBarView>(R.id.status_bar).setRightText(entity.rightButtonText)
		}
		findViewById<TextView>(R.id.tv_edit_limit).apply {
			text = "${findViewById<TextView>(R.id.input_edit).text.toString().length}/${entity.maxLength}"
			// INVISIBLE rather than GONE keeps the label's space in the layout when the limit is
			// hidden.
			visibility = if (entity.isLimitVisible) View.VISIBLE else View.INVISIBLE
		}
		findViewById<TextView>(R.id.input_edit).text = entity.text



		//最大字数限制
		findViewById<TextView>(R.id.input_edit).filters = arrayOf(InputFilter.LengthFilter(entity.maxLength))
	}





	override fun initViewClickListeners() {
	}

	override fun iPresenter(): BaseIPresenter<BaseIView>? {
        return null
	}


	companion object {
		val ENTITY = "ENTITY"
		val RESULT_TEXT = "RESULT_TEXT"  //结果文本

		/**
		 * 启动活动
		 *
		 * @param context
		 */
		fun startActivity(context: Activity, entity: EditTextEntity) {
			val intent = Intent(context, TextViewActivity::class.java)
			intent.putExtra(ENTITY, entity)
			// The request code comes from the entity, so the caller matches its onActivityResult
			// on that value.
			context.startActivityForResult(intent, entity.requestCode)
		}
	}
}
