/*
 * Shows the pictures passed in by the caller in a three-column grid and hands the same list back
 * when the confirm label is tapped. The companion starter puts the custom string, the photo
 * selection request and the picture list into the intent and launches for result. Later steps read
 * these extras again from the activity's own intent instead of keeping them in fields. Confirm
 * returns result code 102 with the pictures under the edit presenter's PICS key plus the custom
 * string, while back returns 0 with an empty intent. Tapping a grid item's child view opens a full
 * picture viewer at that position, titled with the request's student name.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.request.PhotoSelectionRequest
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SummarizeReportSmartSelectPicsReponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ObservationalNotesEditChoosePicsPreviewPresenter
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ObservationalNotesEditPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.NoteChoosePicsPreviewAdapter
import com.drabedex.app.teacher.zxiaotong3.view.aia.ObservationalNotesEditChoosePicsPreviewView
import com.drabedex.app.teacher.zxiaotong3.weiget.GridDividerItemDecoration
import com.drabedex.app.teacher.zxiaotong3.weiget.expandabletextview.UIUtil

class ObservationalNotesEditChoosePicsPreviewActivity : BaseActivity<ObservationalNotesEditChoosePicsPreviewPresenter>(),
        ObservationalNotesEditChoosePicsPreviewView,
        BaseQuickAdapter.OnRecyclerViewItemChildClickListener {

    /**
     * Built in initializationActivity from the intent's picture list; onItemChildClick reads its
     * data with !!, so item taps rely on initialization having run first.
     */
    var summarizeReportAllAdapter: NoteChoosePicsPreviewAdapter? = null // 班级相册图片列表Adapter
    companion object {
        val PHOTOSELECTIONREQUEST = "PHOTOSELECTIONREQUEST"
        val PUSHENTITYCHOOSEALL = "PUSHENTITYCHOOSEALL"
        val CUSTOM = "CUSTOM"
        val REQUEST_CODE = 101
        /**
         * The caller receives the outcome in onActivityResult under REQUEST_CODE 101, with result
         * code 102 from onClick or 0 from onBackPressed.
         */
        fun startActivity(context: Activity, custom: String, pushall: ArrayList<PushEntity>, photoSelectionRequest: PhotoSelectionRequest) {
            val intent = Intent(context, ObservationalNotesEditChoosePicsPreviewActivity::class.java)
            intent.putExtra(CUSTOM, custom)
            intent.putExtra(PHOTOSELECTIONREQUEST, photoSelectionRequest)
            intent.putExtra(PUSHENTITYCHOOSEALL, pushall)
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        //状态栏高度
        findViewById<View>(R.id.view_padding).layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                StatusBarUtil.getStatusBarHeight(this)
        )
        //基础信息初始化
        findViewById<TextView>(R.id.tv_title).text = "预览"
        findViewById<TextView>(R.id.tv_compile).text = "完成"
        findViewById<TextView>(R.id.tv_compile).visibility = View.VISIBLE
        // Unchecked cast: a missing extra or a value that is not an ArrayList makes this line
        // throw during startup.
        val pushentity = (intent.getSerializableExtra(PUSHENTITYCHOOSEALL)) as ArrayList<PushEntity>
        summarizeReportAllAdapter = NoteChoosePicsPreviewAdapter(
                pushentity,
                this
        )
        //recyclerView配置
        findViewById<RecyclerView>(R.id.clazz_pics_list).layoutManager = GridLayoutManager(
                this,
                3
        )
        //设置间隔
        findViewById<RecyclerView>(R.id.clazz_pics_list).addItemDecoration(
                GridDividerItemDecoration(
                        UIUtil.dip2px(
                                this,
                                10F
                        ),
                        UIUtil.dip2px(
                                this,
                                11F
                        ),
                        resources.getColor(R.color.white)
                )
        )
        findViewById<RecyclerView>(R.id.clazz_pics_list).adapter = summarizeReportAllAdapter
        // Registers this activity so onItemChildClick below receives taps on item child views.
        summarizeReportAllAdapter?.setOnRecyclerViewItemChildClickListener(this)
        //数据请求
        presenter.getData()

    }

    override fun getData(data: List<SummarizeReportSmartSelectPicsReponse.Item>) {

    }


    override fun initView(): Int {
        return R.layout.activity_observational_notes_edit_choose_pics_preview
    }

    override fun sendNoteResult(success: Boolean) {

    }

    private fun refreshWithMode() {

    }

    override fun initViewClickListeners() {
        // Both views route to onClick below, which tells them apart by comparing against fresh
        // findViewById results.
        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_compile).setOnClickListener(this)
    }

    override fun onBackPressed() {
        val intent = Intent()
        // 0 equals Activity.RESULT_CANCELED, so the caller sees a cancel carrying an empty intent.
        this.setResult(0, intent)
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == findViewById<ImageView>(R.id.img_back)) {
            onBackPressed()
        }else {
            if ( v == findViewById<TextView>(R.id.tv_compile)) {
                val intent = Intent()
                // The list is forwarded exactly as read from the starting intent, not taken from
                // the adapter.
                intent.putExtra(ObservationalNotesEditPresenter.PICS, getIntent().getSerializableExtra(
                        PUSHENTITYCHOOSEALL))
                intent.putExtra(CUSTOM,getIntent().getStringExtra(CUSTOM))
                // 102 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so the caller must test
                // for 102 itself.
                this.setResult(102, intent)
                finish()
            }
        }
    }

    override fun iPresenter(): ObservationalNotesEditChoosePicsPreviewPresenter {
        return ObservationalNotesEditChoosePicsPreviewPresenter(this)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*>?, view: View?, position: Int) {
        // Passes the adapter's current list and the tapped position. The request extra is cast
        // with no null check, so a launch without it throws on the first tap.
        AiaPictureLookActivity.startActivity(this,
                summarizeReportAllAdapter!!.data,
                position,
                false,
                (getIntent().getSerializableExtra(PHOTOSELECTIONREQUEST)
                        as PhotoSelectionRequest).studentName
        )
    }
}
