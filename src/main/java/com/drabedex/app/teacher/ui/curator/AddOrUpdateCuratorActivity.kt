/*
 * A form for adding a guardian: name, phone, relation type and photo. The relation type comes back
 * from ChooseCuratorRelationTypeActivity through onActivityResult. The photo is copied from the
 * media picker into the cache directory and previewed. save checks the fields in order and passes
 * them, together with the student id and school id from the start intent, to the presenter.
 * Presenter callbacks show and dismiss a loading dialog. On success the page returns RESULT_OK to
 * its caller, opens AddCuratorSuccessAlertActivity and finishes.
 */
package com.drabedex.app.teacher.ui.curator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.image.loader.ext.ImageLoaders
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.source.utils.ServerConstants
import com.drabedex.app.teacher.presenter.curator.AddOrUpdateCuratorPresenter
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.widget.CommonCommitButton
import com.drabedex.app.teacher.ui.curator.iview.AddOrUpdateCuratorIView
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.PhotoUploadUtils
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.utils.wrapper.media.MediaSelectors
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView
import com.dalbenor.app.ui.dialog.NetLoadingDialog
import java.io.File

/**
 * 添加监护人界面：姓名、手机号、与宝宝的关系、监护人照片
 */
class AddOrUpdateCuratorActivity : BaseActivity<AddOrUpdateCuratorPresenter>(), AddOrUpdateCuratorIView {

    /**
     * Null until the picker returns a result; save refuses to submit while it is null.
     */
    private var selectedRelationType: Int? = null
    /**
     * Points to the cache copy of the last photo whose copy succeeded.
     */
    private var curatorPhotoFile: File? = null
    /**
     * Kept so onLoadStart can avoid opening a second dialog and the error and success callbacks
     * can dismiss it.
     */
    private var netLoadingDialog: NetLoadingDialog? = null

    override fun getContentResource(): Int = R.layout.activity_add_or_update_curator

    override fun initView(savedInstanceState: Bundle?): Boolean {
        findViewById<ThemeStatusBarView>(R.id.title_bar).setTitleName("添加监护人")
        findViewById<TextView>(R.id.tv_relation_type).setOnClickListener(DebouncedOnClickListener {
            ChooseCuratorRelationTypeActivity.start(this, selectedRelationType, REQUEST_CODE_CHOOSE_RELATION_TYPE)
        })
        findViewById<ImageView>(R.id.iv_curator_photo).setOnClickListener(DebouncedOnClickListener {
            MediaSelectors.singleImage(this).useFirst {
                onPhotoChosen(it.uri)
            }
        })
        findViewById<CommonCommitButton>(R.id.btn_save).setOnClickListener(DebouncedOnClickListener {
            save()
        })
        return true
    }

    override fun initData() {
        super.initData()
        initPresenter(AddOrUpdateCuratorPresenter(this))
    }

    /**
     * 选中的照片复制到缓存目录后上传
     */
    private fun onPhotoChosen(uri: String?) {
        // The timestamp gives each pick its own file name, so a new choice never overwrites an
        // earlier copy.
        val file = File(cacheDir, "curator_photo_" + System.currentTimeMillis() + ".jpg")
        try {
            // use closes both streams even when copying fails, and any exception ends in a toast
            // and an early return.
            PhotoUploadUtils.getFileInputStream(uri).use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            }
        } catch (e: Exception) {
            ToastUtile.showText(this, "无法读取图片")
            return
        }
        // Assigned only after a successful copy, so a failed pick keeps the earlier photo
        // selected.
        curatorPhotoFile = file
        ImageLoaders.def().loadFile(findViewById(R.id.iv_curator_photo), file)
    }

    private fun save() {
        val name = findViewById<EditText>(R.id.et_curator_name).text.toString().trim()
        val phone = findViewById<EditText>(R.id.et_curator_phone).text.toString().trim()
        val relationType = selectedRelationType
        val photo = curatorPhotoFile
        // Checks run top to bottom and only the first missing item is reported; with name and
        // phone both blank, only the name prompt appears. Blank input after trimming counts as
        // missing, and a missing student id or school id extra falls back to an empty string or
        // −1.
        when {
            name.isEmpty() -> ToastUtile.showText(this, "请输入监护人姓名")
            phone.isEmpty() -> ToastUtile.showText(this, "请输入监护人手机号")
            relationType == null -> ToastUtile.showText(this, "请选择与宝宝的关系")
            photo == null -> ToastUtile.showText(this, "请上传监护人照片")
            else -> presenter?.saveOrUpdateCurator(null, name, phone, relationType, photo,
                intent?.getStringExtra(STUDENT_ID) ?: "", intent?.getLongExtra(SCHOOL_ID, -1L) ?: -1L)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, another request code or missing data leaves the current selection
        // untouched.
        if (requestCode == REQUEST_CODE_CHOOSE_RELATION_TYPE && resultCode == Activity.RESULT_OK && data != null) {
            // A result without the extra gives −1, and that value is stored and passed to desc
            // like any other.
            selectedRelationType = data.getIntExtra(ChooseCuratorRelationTypeActivity.SELECTED_RELATION_TYPE, -1)
            findViewById<TextView>(R.id.tv_relation_type).text = ServerConstants.CuratorRelationType.desc(selectedRelationType!!)
        }
    }

    override fun onLoadStart(tag: Int) {
        // Repeated load starts reuse the dialog that is already showing instead of stacking a new
        // one.
        if (netLoadingDialog?.isShowing == true) return
        netLoadingDialog = NetLoadingDialog(this)
        // Not cancelable, so the user cannot dismiss it while the request is running.
        netLoadingDialog!!.setCancelable(false)
        netLoadingDialog!!.show()
    }

    override fun onLoadError(tag: Int, cause: Throwable) {
        netLoadingDialog?.dismiss()
        ToastUtile.showText(this, ResponseHelper.getErrorMessage(cause))
    }

    /**
     * 保存成功：告知列表页刷新，并显示“添加成功，可继续添加”的提示页
     */
    override fun onLoadSaveOrUpdateCuratorSuccess() {
        netLoadingDialog?.dismiss()
        // Set before finish so the caller that used startActivityForResult receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        AddCuratorSuccessAlertActivity.start(this, intent?.getStringExtra(STUDENT_ID) ?: "",
            intent?.getLongExtra(SCHOOL_ID, -1L) ?: -1L)
        finish()
    }

    companion object {
        private const val STUDENT_ID = "student_id"
        private const val SCHOOL_ID = "school_id"
        /**
         * Used only for the relation picker; the caller's own request code is the one passed to
         * start.
         */
        private const val REQUEST_CODE_CHOOSE_RELATION_TYPE = 1

        @JvmStatic
        fun start(context: Activity, studentId: String, schoolId: Long, requestCode: Int) {
            // Takes an Activity because the result has to return through startActivityForResult.
            val intent = Intent(context, AddOrUpdateCuratorActivity::class.java)
            intent.putExtra(STUDENT_ID, studentId)
            intent.putExtra(SCHOOL_ID, schoolId)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
