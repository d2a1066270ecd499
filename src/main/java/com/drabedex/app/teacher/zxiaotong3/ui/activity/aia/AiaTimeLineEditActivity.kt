/*
 * Screen for adding or editing one entry of a class's daily timeline. The launch intent supplies
 * only the mode here. The entry, class id and current mode that the rest of the code uses are read
 * from and written to class-level fields on AiaTimeLineEditPresenter. The presenter calls onEvent
 * to fill the name and time fields. The time picker writes the chosen times back into the shared
 * entry, and the save button validates, then inserts or updates through the presenter. A success
 * callback shows a toast, posts EventBus refresh events so other screens reload, and finishes the
 * activity.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.OnDayTimeLineInsertEvent
import com.drabedex.app.teacher.zxiaotong3.event.OnDayTimeLineUpdataEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.DataModel
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiaTimeLineEditPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TimeChooseDoubleHHMMDialog2
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaTimeLineEditView

import de.greenrobot.event.EventBus

import java.util.Date

class AiaTimeLineEditActivity : BaseActivity<AiaTimeLineEditPresenter>(), AiaTimeLineEditView, View.OnClickListener {


    /**
     * Intent extra keys plus the launcher that sets all three of them.
     */
    companion object {
        val CLASS_ID = "CLASS_ID"

        val MODE = "MODE"

        val DATA = "DATA"

        /**
         * The mode sets the title and which of the counter and clear views is visible. It also
         * decides whether saving inserts at once or first asks for confirmation.
         */
        enum class Mode {
            MODE_ADD,
            MODE_EDIT
        }

        /**
         * Mode is an enum and so goes in as Serializable. DataModel must match one of Intent's
         * putExtra overloads for this call to compile.
         */
        fun startActivity(context: Context, classId:Int,mode: Mode,data: DataModel) {
            context.startActivity(Intent(context, AiaTimeLineEditActivity::class.java).apply {
                putExtra(CLASS_ID,classId)
                putExtra(MODE, mode)
                putExtra(DATA, data)
            })
        }
    }

    override fun iPresenter(): AiaTimeLineEditPresenter = AiaTimeLineEditPresenter(this)

    override fun pageId(): Int = 0

    override fun initView(): Int = R.layout.activity_oneday_timeline_edit

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        findViewById<View>(R.id.view_xian).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tv_title).text = "修改一日流程"
        // The cast throws if the MODE extra is absent, so launches must go through startActivity,
        // which always sets it.
        val mode = intent.getSerializableExtra(MODE) as Mode
        viewWithMode(mode)

    }

    /**
     * INVISIBLE rather than GONE keeps each hidden view's space, so the layout does not shift
     * between modes.
     */
    private fun viewWithMode(mode:Mode){
        if (mode==Mode.MODE_ADD){
            findViewById<TextView>(R.id.tv_title).text = "新增一日流程"
            findViewById<TextView>(R.id.iv_count).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_clear).visibility = View.INVISIBLE
        }else{
            findViewById<TextView>(R.id.tv_title).text = "修改一日流程"
            findViewById<TextView>(R.id.iv_count).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.iv_clear).visibility = View.VISIBLE
        }
    }

    override fun onNetError(msg: String?) {

    }

    override fun onNetSuccess(msg: String?) {

    }

    override fun onFinish() {

    }

    /**
     * Filled from the presenter with an existing entry's data; the name is always copied into the
     * text field.
     */
    override fun onEvent(data: DataModel) {
        findViewById<EditText>(R.id.tv_name).setText(data.content)
        if (AiaTimeLineEditPresenter.mode == Mode.MODE_ADD){
            // In add mode the time label is cleared, so save validation rejects the entry until a
            // time is picked.
            findViewById<TextView>(R.id.tv_time).text = ""
        }else {
            // Keeps the entry's clock time but moves it onto today's date. For example, a start of
            // 08:30:00 on any day becomes today's yyyy-MM-dd followed by 08:30:00.
            AiaTimeLineEditPresenter.data.startTime = DateTimeFromatUtil.toCustomTime(Date(),"yyyy-MM-dd")+" "+DateTimeFromatUtil.toCustomTime(data.startTime,"HH:mm:ss")
            AiaTimeLineEditPresenter.data.endTime = DateTimeFromatUtil.toCustomTime(Date(),"yyyy-MM-dd")+" "+DateTimeFromatUtil.toCustomTime(data.endTime,"HH:mm:ss")
            findViewById<TextView>(R.id.tv_time).text = DateTimeFromatUtil.toCustomTime(data.startTime,"HH:mm")+"～"+DateTimeFromatUtil.toCustomTime(data.endTime,"HH:mm")
        }
    }

    /**
     * Insertion changes both the set of entries and the timeline, so both events are posted before
     * closing.
     */
    override fun insetOndaySuccess() {
        ToastUtile.showText(this,"添加成功")
        EventBus.getDefault().post(OnDayTimeLineInsertEvent())
        EventBus.getDefault().post(OnDayTimeLineUpdataEvent())
        finish()
    }

    /**
     * An edit posts only the update event.
     */
    override fun updataOndaySuccess() {
        ToastUtile.showText(this,"保存成功")
        EventBus.getDefault().post(OnDayTimeLineUpdataEvent())
        finish()
    }


    override fun initViewClickListeners() {
        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)
        findViewById<TextView>(R.id.save_btn).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_clear).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_time).setOnClickListener(this)
        findViewById<EditText>(R.id.tv_name).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Counter shows the current length over 10, for example 4/10 after four
                // characters.
                findViewById<TextView>(R.id.iv_count).text ="${s?.length}/10"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * Each click is matched by comparing the view against a fresh lookup of each id.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<ImageView>(R.id.img_back)) {
            onBackPressed()
        }else if (v == findViewById<ImageView>(R.id.iv_clear)){
            findViewById<EditText>(R.id.tv_name).setText("")
        }else if (v == findViewById<RelativeLayout>(R.id.rl_time)){
            val dialog = TimeChooseDoubleHHMMDialog2(this)
            // Once the user picks a range, the label shows both ends and the shared entry takes
            // each end's formatted text. Save later sends those values.
            dialog.setChooseComplete { startDate, endDate ->
                findViewById<TextView>(R.id.tv_time).text = ("$startDate～$endDate")
                AiaTimeLineEditPresenter.data.startTime = startDate.getFormatText()
                AiaTimeLineEditPresenter.data.endTime = endDate.getFormatText()
            }
            // The picker is seeded with the entry's current start time.
            dialog.setDate(TimeChooseDoubleHHMMDialog2.DateTime(AiaTimeLineEditPresenter.data.startTime, 12, 30))
            dialog.setTitleText("请选择时间")
            dialog.show()
        }else if (v == findViewById<TextView>(R.id.save_btn)){
            // Both checks stop the save with a toast. An empty time label means no time has been
            // picked or loaded.
            if (findViewById<EditText>(R.id.tv_name).text.length == 0){
                showToast("请输入流程名称")
                return
            }
            if (findViewById<TextView>(R.id.tv_time).text.length == 0){
                showToast("请输入流程时间")
                return
            }
            // Add mode inserts at once without a confirmation dialog.
            if (AiaTimeLineEditPresenter.mode == Mode.MODE_ADD){
                presenter.insetAiOnedayProcess(AiaTimeLineEditPresenter.classId,AiaTimeLineEditPresenter.data.startTime,AiaTimeLineEditPresenter.data.endTime,findViewById<EditText>(R.id.tv_name).text.toString())
            }else{
                // Edit mode saves only after the user confirms in this dialog; cancelling leaves
                // everything unchanged.
                val dialog = TipsDialog(this)
                dialog.setContentText("是否保存目前已修改的内容？")
                dialog.setTitleText("提示")
                dialog.setOkBtnText("保存")
                dialog.setCancelText("取消")
                dialog.setOkClickListener {
                    // An entry without id has not been stored yet, so it is inserted instead of updated
                    if (AiaTimeLineEditPresenter.data.id ==0){
                        presenter.insetAiOnedayProcess(AiaTimeLineEditPresenter.classId,AiaTimeLineEditPresenter.data.startTime,AiaTimeLineEditPresenter.data.endTime,findViewById<EditText>(R.id.tv_name).text.toString())
                    }else {

                        presenter.updateAiOnedayProcess(AiaTimeLineEditPresenter.data.id, AiaTimeLineEditPresenter.classId, AiaTimeLineEditPresenter.data.startTime, AiaTimeLineEditPresenter.data.endTime, findViewById<EditText>(R.id.tv_name).text.toString())
                    }
                }
                dialog.show()

            }
        }
    }


}
