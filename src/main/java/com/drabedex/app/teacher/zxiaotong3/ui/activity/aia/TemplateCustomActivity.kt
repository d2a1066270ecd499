/*
 * Shows two lists of comment templates, default and custom, and lets the user either pick one to
 * hand back to the caller or edit or delete one. getData fills both adapters; taps go to
 * onItemChildClick, which either finishes with a result or opens RemarkEditActivity. When that
 * editor returns, onActivityResult maps the returned tag and position back onto one adapter and
 * asks the presenter to update that row. Five or more custom comments blocks adding a comment and
 * editing a default one.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.NoteCommentEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectTheTemplateByTimeIntervalResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.RemarkEditActivity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.TemplateCustomPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.TemplateCustomAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.TemplateDefaultAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.view.aia.TemplateCustomView
import kotlinx.android.synthetic.main.activity_template_custom.*
import kotlinx.android.synthetic.main.layout_empty_content.view.*

import java.io.Serializable

class TemplateCustomActivity : BaseActivity<TemplateCustomPresenter>(), TemplateCustomView, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {

    /**
     * Replaces the contents of both lists at once; until this runs both adapters hold the empty
     * lists created in initializationActivity.
     */
    override fun getData(data: SelectTheTemplateByTimeIntervalResponse.DataBean) {
        templateDefaultAdapter?.setNewData(data.aiSettingCommentList)
        templateCustomAdapter?.setNewData(data.aiCustomCommentList)
    }

    /**
     * Both adapters are assigned in initializationActivity, and later code dereferences them with
     * !!, so clicks and results must only arrive after that setup.
     */
    var templateDefaultAdapter: TemplateDefaultAdapter? = null
    var templateCustomAdapter: TemplateCustomAdapter? = null

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        templateCustomAdapter = TemplateCustomAdapter(ArrayList())
        templateDefaultAdapter = TemplateDefaultAdapter(ArrayList())
        re_default_model.layoutManager = LinearLayoutManager(this)
        // Nested scrolling is disabled on both lists, so neither list handles nested scroll on its
        // own.
        re_default_model.isNestedScrollingEnabled = false
        re_custom_model.layoutManager = LinearLayoutManager(this)
        re_custom_model.isNestedScrollingEnabled = false
        re_default_model.adapter = templateDefaultAdapter
        re_custom_model.adapter = templateCustomAdapter
        templateDefaultAdapter?.let {
            // Each adapter gets its own inflated empty view, because an Android View can be
            // attached to only one parent.
            val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_content, null)
            emptyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            emptyView.tv_empty.text = "暂无数据"
            it.setEmptyView(false, emptyView)
        }
        templateCustomAdapter?.let {
            val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_content, null)
            emptyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            emptyView.tv_empty.text = "暂无数据"
            it.setEmptyView(false, emptyView)
        }
        templateDefaultAdapter?.setOnRecyclerViewItemChildClickListener(this)
        templateCustomAdapter?.setOnRecyclerViewItemChildClickListener(this)
        status_bar.setRightBtnClickListener {
            // With five custom comments, size 5 >= 5 shows the warning instead of opening the
            // editor.
            if (templateCustomAdapter?.data!!.size >= 5) {//到达上限时
                showWarmDialog()
                return@setRightBtnClickListener
            }
            // The last argument, 2, is the tag for adding a new comment; onActivityResult has no
            // branch for it, so it falls into the final else.
            RemarkEditActivity.startActivity(this, 0, "", "", 0, 2)
        }
    }

    /**
     * p2 is the row position and indexes the data list of whichever adapter p0 is; the view id
     * picks the action.
     */
    override fun onItemChildClick(p0: BaseQuickAdapter<*>?, p1: View?, p2: Int) {
        when (p1?.id) {
            R.id.edit_btn -> {
                if (p0 is TemplateDefaultAdapter) {
                    // Editing a default comment counts against the custom limit, so it uses the
                    // same five-item check as adding.
                    if (templateCustomAdapter?.data!!.size >= 5) {//到达上限时
                        showWarmDialog()
                        return
                    }
                    // Position p2 and tag 0 are passed so onActivityResult can find this row in
                    // the default list again.
                    RemarkEditActivity.startActivity(this, 0, "", p0.data[p2].systemCommentContent, p2, 0)
                }
                if (p0 is TemplateCustomAdapter) {
                    // Editing a custom comment has no limit check and uses tag 1.
                    RemarkEditActivity.startActivity(this, 0, "", p0.data[p2].customCommentContent, p2, 1)
                }
            }
            R.id.item -> {
                if (p0 is TemplateDefaultAdapter) {
                    val intent = Intent()
                    // The chosen row is wrapped in NoteCommentEntity and returned under RESULT
                    // with RESULT_CODE 933, then the activity closes.
                    intent.putExtra(RESULT, NoteCommentEntity(templateDefaultAdapter!!.data[p2]) as Serializable)
                    // CUSTOM is copied unchanged from the starting intent into the result.
                    intent.putExtra(CUSTOM, this.intent.getStringExtra(CUSTOM))
                    setResult(RESULT_CODE, intent)
                    finish()
                }
                if (p0 is TemplateCustomAdapter) {
                    val intent = Intent()
                    intent.putExtra(RESULT, NoteCommentEntity(templateCustomAdapter!!.data[p2]) as Serializable)
                    intent.putExtra(CUSTOM, this.intent.getStringExtra(CUSTOM))
                    setResult(RESULT_CODE, intent)
                    finish()
                }
            }
            R.id.delete_btn -> {
                if (p0 is TemplateDefaultAdapter) {
                    // Only the row's id is sent to the presenter; no list change is made here.
                    presenter.deleteCustomComment(p0.data[p2].id)
                }
                if (p0 is TemplateCustomAdapter) {
                    presenter.deleteCustomComment(p0.data[p2].id)
                }
            }
        }
    }

    /**
     * Limit warning with only an OK button, since the cancel button is hidden.
     */
    private fun showWarmDialog() {
        val dialog = TipsDialog(this)
        dialog.setContentText("此页的自定义评语已达到五条，不支持再修改和添加。建议您可先进行部分评语的删除后，再尝试评语修改或添加。")
        dialog.titleText = "提示"
        dialog.setOkBtnText("确定")
        dialog.cancelBtnHidden()
        dialog.show()
    }

    /**
     * Confirmation dialog whose OK button forwards the given id to deleteCustomComment.
     */
    private fun showDeleteDialog(systemCommentId: Int) {
        val dialog = TipsDialog(this)
        dialog.setContentText("您确定删除评论吗")
        dialog.titleText = "提示"
        dialog.setOkBtnText("确定")
        dialog.setCancelText("取消")
        dialog.setOkClickListener {
            presenter.deleteCustomComment(systemCommentId)
        }
        dialog.show()
    }

    /**
     * Reacts only when both the request code and the result code belong to RemarkEditActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RemarkEditActivity.REQUEST_CODE && resultCode == RemarkEditActivity.RESULT_CODE) {
            // Tag 0 matches the value sent when a default row was edited; the returned position
            // indexes the default list, defaulting to 0 when missing.
            if (data != null && data.getIntExtra(RemarkEditActivity.RESULT_TAG, 0) == 0) {//编辑默认评语
                presenter.updateSystemComment(templateDefaultAdapter!!.data[data.getIntExtra(RemarkEditActivity.RESULT_POSITION, 0)].id, data!!.getStringExtra(RemarkEditActivity.CONTEXT_TEXT)!!)
            } else if (data != null && data.getIntExtra(RemarkEditActivity.RESULT_TAG, 0) == 1) {//编辑自定义评语
                presenter.updateCustomComment(templateCustomAdapter!!.data[data.getIntExtra(RemarkEditActivity.RESULT_POSITION, 0)].id, data!!.getStringExtra(RemarkEditActivity.CONTEXT_TEXT)!!)
            } else {
                // Any other tag, such as 2 from the add button, updates a default comment, so an
                // empty default list is refused with a toast.
                if (templateDefaultAdapter?.data!!.isEmpty()) {
                    ToastUtile.showText(this, "未设置默认评语，请先设置默认评语")
                    return
                }
                presenter.updateSystemComment(templateDefaultAdapter!!.data[data!!.getIntExtra(RemarkEditActivity.RESULT_POSITION, 0)].id, data!!.getStringExtra(RemarkEditActivity.CONTEXT_TEXT)!!)
            }
        }

    }

    companion object {

        /**
         * Request code used by startActiivty; callers match it in their own onActivityResult.
         */
        val REQUEST_CODE: Int = 932

        /**
         * Result code set when a template is picked, together with the RESULT and CUSTOM extras.
         */
        val RESULT_CODE = 933

        var CLASSNAME = "CLASSNAME"

        var SINGLECLASSNAMEID = "SINGLECLASSNAMEID"

        var CHOICEID = "CHOICEID"

        var STUDENTID = "STUDENTID"

        var CLASSID = "CLASSID"

        var CUSTOM = "CUSTOM"

        /**
         * Key for the Serializable NoteCommentEntity in the result intent.
         */
        var RESULT = "RESULT"

        /**
         * Started for result with REQUEST_CODE. Of these extras, only CUSTOM is read back here, and
         * it is echoed in the result.
         */
        fun startActiivty(context: Activity, studentId: Int, classId: Int, singleClassNameId: Int, choiceId: Int, className: String?, custom: String) {
            val intent = Intent(context, TemplateCustomActivity::class.java)
            intent.putExtra(CLASSNAME, className)
            intent.putExtra(SINGLECLASSNAMEID, singleClassNameId)
            intent.putExtra(CHOICEID, choiceId)
            intent.putExtra(STUDENTID, studentId)
            intent.putExtra(CLASSID, classId)
            intent.putExtra(CUSTOM, custom)
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    /**
     * Builds the presenter with this activity as its TemplateCustomView.
     */
    override fun iPresenter(): TemplateCustomPresenter {
        return TemplateCustomPresenter(this)
    }

    /**
     * Layout that provides re_default_model, re_custom_model and status_bar.
     */
    override fun initView(): Int {
        return R.layout.activity_template_custom
    }

}
