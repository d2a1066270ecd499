/*
 * Lets the user edit a text and returns it to the calling activity. startActivity packs the
 * content, class id and name, position and tag into the intent. initializationActivity fills the
 * editor with the passed text and wires the status bar's right button to
 * presenter.updateSystemComment. When editResult is called, the activity returns the edited text
 * under RESULT_CODE, together with the original position and tag, and finishes.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.RemarkEditView
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView

class RemarkEditActivity : BaseActivity<RemarkEditPresenter>(), RemarkEditView {
    companion object {
        /**
         * Started for a result under REQUEST_CODE, which the caller matches in onActivityResult.
         */
        fun startActivity(
            context: Activity,
            classId: Int,
            className: String?,
            content: String,
            position: Int,
            tag: Int
        ) {
            val intent = Intent(context, RemarkEditActivity::class.java);
            intent.putExtra(CONTEXT_TEXT, content);
            intent.putExtra(CLASSID, classId)
            intent.putExtra(CLASSNAME, className)
            intent.putExtra(RESULT_POSITION, position)
            intent.putExtra(RESULT_TAG, tag)
            context.startActivityForResult(intent, REQUEST_CODE)
        }

        /**
         * Callers must match REQUEST_CODE when starting and RESULT_CODE when reading the result.
         */
        val REQUEST_CODE = 2122;
        val RESULT_CODE = 2123;
        val RESULT_POSITION = "RESULT_POSITION";
        val RESULT_TAG = "RESULT_TAG";
        val CONTEXT_TEXT = "CONTEXT_TEXT";
        val CLASSID = "CLASSID"
        val CLASSNAME = "CLASSNAME"
    }

    /**
     * The returned text is read from the editor. Position and tag are echoed from the launching
     * intent, defaulting to 0, so the caller can find the edited item.
     */
    override fun editResult(success: Boolean, result: String) {
        var intent = Intent();
        intent.putExtra(CONTEXT_TEXT, findViewById<EditText>(R.id.content_edit).text.toString())
        intent.putExtra(RESULT_POSITION, getIntent().getIntExtra(RESULT_POSITION, 0))
        intent.putExtra(RESULT_TAG, getIntent().getIntExtra(RESULT_TAG, 0))
        setResult(RESULT_CODE, intent)

        finish()

    }

    override fun initializationActivity(savedInstanceState: Bundle?) {

        statusBarMode(true);
        findViewById<ThemeStatusBarView>(R.id.status_bar).setRightBtnClickListener {
            // Sends the editor's text as it is at the moment of the click.
            presenter.updateSystemComment(0, findViewById<EditText>(R.id.content_edit).text.toString());
        }
        // Prefills the editor with the text passed in by startActivity.
        findViewById<EditText>(R.id.content_edit).setText(intent.getStringExtra(CONTEXT_TEXT))

    }

    override fun iPresenter() = RemarkEditPresenter(this)

    override fun initView(): Int {
        return R.layout.activity_remark_edit;
    }

}
