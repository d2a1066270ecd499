/*
 * Shows and edits one school's video channel record. On start the presenter fetches the record,
 * and the reply switches the screen into add mode (empty fields, add button) or update mode
 * (prefilled fields, a delete action in the title bar, the update time). The activity only passes
 * field text to the presenter and reacts to its start, success and error callbacks. A state
 * manager swaps the loading, data and error views for the first fetch, while a non-cancellable
 * progress dialog covers add, update and delete. Successful changes post a
 * RefreshPublicSettingsEvent on the default EventBus; update and delete then close the screen.
 */
package com.drabedex.app.teacher.ui.institution

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.kaopiz.kprogresshud.KProgressHUD
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.state.impl.SimpleStateManager
import com.library.app.utils.ViewUtils
import com.library.app.utils.input.TextWatcherAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.event.RefreshPublicSettingsEvent
import com.drabedex.app.teacher.data.entity.response.AlbumVideoChannelInfo
import com.drabedex.app.teacher.presenter.institution.VideoChannelInfoPresenter
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.SimpleTipsDialog
import com.drabedex.app.teacher.ui.common.widget.state.DataErrorView
import com.drabedex.app.teacher.ui.institution.iview.VideoChannelInfoIView
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.StateUtils
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeLargeButtonView
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView

import de.greenrobot.event.EventBus

import kotlin.jvm.JvmStatic

class VideoChannelInfoActivity: BaseActivity<VideoChannelInfoPresenter>(), VideoChannelInfoIView {
    companion object {

        private const val ARG_SCHOOL_ID = "school_id"

        @JvmStatic
        fun start(context: Context, schoolId: Int?) {
            val intent = Intent(context, VideoChannelInfoActivity::class.java)
                    .putExtra(ARG_SCHOOL_ID, schoolId)
            context.startActivity(intent)
        }
    }

    override fun getContentResource(): Int {
        return R.layout.activity_video_channel_info
    }

    private var stateManager: SimpleStateManager? = null
    private var dataErrorView: DataErrorView? = null

    /**
     * The retry listener on the error view runs the same fetch as initData. component1() keeps the
     * first part of what StateUtils returns as the error view whose text
     * onGetVideoChannelInfoError sets.
     */
    override fun initView(savedInstanceState: Bundle?): Boolean {
        stateManager = SimpleStateManager()
        dataErrorView = StateUtils.initStateManager(stateManager!!, findViewById<ConstraintLayout>(R.id.cl_root), View.OnClickListener {
            presenter?.getVideoChannelInfo()
        }, R.id.sc, true,
                findViewById<ScrollView>(R.id.sc), findViewById<ThemeLargeButtonView>(R.id.btn_commit)).component1()
        // The right title action is cleared until the fetch decides the mode, so no delete action
        // appears before a record is known.
        findViewById<ThemeStatusBarView>(R.id.title_bar).setRightText(null)
        findViewById<ThemeStatusBarView>(R.id.title_bar).setRightBtnClickListener(null)
        initEditText()
        return true
    }

    /**
     * Each clear icon is visible only while its field has text. Tapping it sets the text to null,
     * which fires the watcher again and hides the icon.
     */
    private fun initEditText() {
        findViewById<EditText>(R.id.et_video_channel_id).addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                if (s.isNullOrEmpty()) {
                    ViewUtils.gone(findViewById<ImageView>(R.id.iv_clear_video_channel_id))
                } else {
                    ViewUtils.visible(findViewById<ImageView>(R.id.iv_clear_video_channel_id))
                }
            }
        })
        findViewById<EditText>(R.id.et_video_id).addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                if (s.isNullOrEmpty()) {
                    ViewUtils.gone(findViewById<ImageView>(R.id.iv_clear_video_id))
                } else {
                    ViewUtils.visible(findViewById<ImageView>(R.id.iv_clear_video_id))
                }
            }
        })
        findViewById<ImageView>(R.id.iv_clear_video_channel_id).setOnClickListener(DebouncedOnClickListener {
            findViewById<EditText>(R.id.et_video_channel_id).setText(null)
        })
        findViewById<ImageView>(R.id.iv_clear_video_id).setOnClickListener(DebouncedOnClickListener {
            findViewById<EditText>(R.id.et_video_id).setText(null)
        })
    }

    override fun initData() {
        super.initData()
        // The presenter must be created before the fetch below: every call goes through
        // presenter?., so an earlier call would be skipped without any error.
        initPresenter(VideoChannelInfoPresenter(this,
                intent?.getIntExtra(ARG_SCHOOL_ID, -1) ?: -1))
        presenter?.getVideoChannelInfo()
    }

    override fun toast(message: String) {
        ToastUtile.showText(this, message)
    }

    override fun onGetVideoChannelInfoStart() {
        stateManager?.showLoading()
    }

    /**
     * A successful reply with null data means no record exists yet, so the screen offers to add
     * one instead of showing an error.
     */
    override fun onGetVideoChannelInfoSuccess(data: AlbumVideoChannelInfo?) {
        stateManager?.showData()
        if (data == null) {
            setToAddMode()
        } else {
            setToUpdateMode(data)
        }
    }

    /**
     * Besides filling the form, this undoes anything a previous update mode set: the delete
     * action, the button text and the update time. The click handler reads both fields when the
     * button is tapped, not when the mode is set.
     */
    private fun setToAddMode() {
        findViewById<EditText>(R.id.et_video_channel_id).setText(null)
        findViewById<EditText>(R.id.et_video_id).setText(null)
        findViewById<ThemeStatusBarView>(R.id.title_bar).setRightText(null)
        findViewById<ThemeStatusBarView>(R.id.title_bar).setRightBtnClickListener(null)
        findViewById<ThemeLargeButtonView>(R.id.btn_commit).setText(R.string.confirm_add)
        findViewById<ThemeLargeButtonView>(R.id.btn_commit)
                .setOnClickListener(DebouncedOnClickListener {
                    presenter?.addVideoChannelInfo(
                            findViewById<EditText>(R.id.et_video_channel_id).text?.toString(),
                    findViewById<EditText>(R.id.et_video_id).text?.toString())
                })
        findViewById<TextView>(R.id.tv_update_time).visibility = View.GONE
    }

    /**
     * Called both for the fetched record and after a successful save or update. Each call replaces
     * the earlier click listeners, so the buttons always act on the record from the latest reply.
     */
    private fun setToUpdateMode(data: AlbumVideoChannelInfo) {
        findViewById<EditText>(R.id.et_video_channel_id).setText(data.videoChannelId)
        findViewById<EditText>(R.id.et_video_id).setText(data.videoId)
        findViewById<ThemeStatusBarView>(R.id.title_bar).setRightText(getString(R.string.delete))
        // The id is copied once so that the delete and update handlers both target this record,
        // whatever the fields hold later.
        val id = data.id
        findViewById<ThemeStatusBarView>(R.id.title_bar).setRightBtnClickListener(DebouncedOnClickListener {
            showDeleteAlertDialog(id)
        })
        findViewById<ThemeLargeButtonView>(R.id.btn_commit).setText(R.string.confirm_update)
        findViewById<ThemeLargeButtonView>(R.id.btn_commit)
                .setOnClickListener(DebouncedOnClickListener {
                    presenter?.updateVideoChannelInfo(id,
                            findViewById<EditText>(R.id.et_video_channel_id).text?.toString(),
                            findViewById<EditText>(R.id.et_video_id).text?.toString())
                })
        findViewById<TextView>(R.id.tv_update_time).visibility = View.VISIBLE
        // The stored updateTime is inserted as-is into the update_on_s format string.
        findViewById<TextView>(R.id.tv_update_time).text =
                String.format(getString(R.string.update_on_s), data.updateTime)
    }

    private fun showDeleteAlertDialog(videoChannelInfoId: Int) {
        val dialog = SimpleTipsDialog(this)
        dialog.hideNoMoreAlertCheckBox()
        dialog.tvContent?.text = "是否确认删除？"
        // The tips dialog is dismissed before the delete request starts, so only the progress
        // dialog from onDeleteVideoChannelInfoStart stays on screen.
        dialog.setOnConfirmClickListener(DebouncedOnClickListener {
            dialog.dismiss()
            presenter?.deleteVideoChannelInfo(videoChannelInfoId)
        })
        dialog.show()
    }

    override fun onGetVideoChannelInfoError(e: Throwable) {
        stateManager?.showError()
        dataErrorView?.setText(ResponseHelper.getErrorMessage(e))
    }

    private var loadingDialog: KProgressHUD? = null

    /**
     * The dialog is created lazily and reused. A second start callback while it is showing does
     * nothing, so the dialog is never stacked.
     */
    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = KProgressHUD(this)
                    .setCancellable(false)
        }
        if (loadingDialog?.isShowing == true) {
            return
        }
        loadingDialog?.show()
    }

    /**
     * The reference is cleared only after a dialog that is showing gets dismissed, so the next
     * showLoadingDialog builds a new one. A dialog that exists but is not showing is kept.
     */
    private fun dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }

    override fun onSaveVideoChannelInfoStart() {
        showLoadingDialog()
    }

    /**
     * After an add, the screen stays open and switches to update mode with the returned record, so
     * the delete and update actions use its id. A null reply closes the progress dialog and
     * changes nothing else: no toast and no event.
     */
    override fun onSaveVideoChannelInfoSuccess(data: AlbumVideoChannelInfo?) {
        dismissLoadingDialog()
        if (data != null) {
            toast("新增成功")
            setToUpdateMode(data)
            EventBus.getDefault().post(RefreshPublicSettingsEvent())
        }
    }

    override fun onSaveVideoChannelInfoError(e: Throwable) {
        dismissLoadingDialog()
        toast(ResponseHelper.getErrorMessage(e))
    }

    override fun onUpdateVideoChannelInfoStart() {
        showLoadingDialog()
    }

    /**
     * Unlike an add, a successful update refreshes the form and then closes the screen right away.
     * A null reply only closes the progress dialog.
     */
    override fun onUpdateVideoChannelInfoSuccess(data: AlbumVideoChannelInfo?) {
        dismissLoadingDialog()
        if (data != null) {
            toast("修改成功")
            setToUpdateMode(data)
            EventBus.getDefault().post(RefreshPublicSettingsEvent())
            finish()
        }
    }

    override fun onUpdateVideoChannelInfoError(e: Throwable) {
        dismissLoadingDialog()
        toast(ResponseHelper.getErrorMessage(e))
    }

    override fun onDeleteVideoChannelInfoStart() {
        showLoadingDialog()
    }

    /**
     * Deleting posts the refresh event and closes the screen, so the form never shows a record
     * that no longer exists.
     */
    override fun onDeleteVideoChannelInfoSuccess() {
        dismissLoadingDialog()
        toast("删除成功")
        EventBus.getDefault().post(RefreshPublicSettingsEvent())
        finish()
    }

    override fun onDeleteVideoChannelInfoError(e: Throwable) {
        dismissLoadingDialog()
        toast(ResponseHelper.getErrorMessage(e))
    }

    /**
     * The progress dialog is dismissed before super.onDestroy so it does not stay attached to an
     * activity that is being destroyed.
     */
    override fun onDestroy() {
        dismissLoadingDialog()
        super.onDestroy()
    }

}
