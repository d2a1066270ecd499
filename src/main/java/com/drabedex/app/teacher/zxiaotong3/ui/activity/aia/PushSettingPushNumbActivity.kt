/*
 * Runs a settings screen where the user picks a push count from a list of MembersManageEntity
 * items and can turn on a limit for unhappy photos, which is then picked from a ChooseNumbDialog.
 * Once the listeners are wired, the presenter loads both data sets: onAuto fills the RecyclerView,
 * and getUnhappyPics restores the toggle, the limit label and the dialog's choices. The toggle
 * state and the chosen limit live only in presenter.unhappyOpen and presenter.unhappyNumb, which
 * the save step reads. The entry point divides the current pushNumb by 30 into an extra, and
 * saving multiplies the chosen item's resouceId by 30 on the way back.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersManageEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PicPushBeanEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.PushSettingPushNumbPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.OnNumbSingleCheckSizeChange
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.PushPicNumbAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.ChooseNumbDialog
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.view.aia.PushSettingPushNumbView
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

/**
 * Lets the user pick how many photos are pushed and how many may contain unhappy photos. The
 * choice goes back as a PicPushBeanEntity under RESULT with RESULT_CODE.
 */
class PushSettingPushNumbActivity :
    BaseActivity<PushSettingPushNumbPresenter>(),
    PushSettingPushNumbView,
    OnNumbSingleCheckSizeChange,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Stays null until getUnhappyPics has run, so taps on the limit row before then open nothing.
     */
    var chooseNumbDialog: ChooseNumbDialog? = null

    override fun pageId(): Int = 0

    override fun initializationActivity(savedInstanceState: Bundle?) {
        //通知栏透明
        statusBarMode(true)
        findViewById<ThemeStatusBarView>(R.id.status_bar)
            .setRightText("确定")

        // The limit row starts disabled and is enabled only through onCheckedChanged, either by a
        // tap or when getUnhappyPics sets the toggle to checked.
        viewEnable(false)
    }


    override fun initViewClickListeners() {
        findViewById<ThemeStatusBarView>(R.id.status_bar)
            .setRightBtnClickListener {
                //选择照片数量
                val adapter =
                    findViewById<RecyclerView>(R.id.recycle_view).adapter as PushPicNumbAdapter

                // Nothing can be saved until at least one list item is chosen, because the save
                // step reads the first chosen entry.
                if (adapter.chooses.size <= 0) {
                    ToastUtile.showText(this, "请选择照片数量")

                    return@setRightBtnClickListener
                }


                //选择含不开心照片数量
                if (presenter.unhappyOpen == 1 && presenter.unhappyNumb <= 0) {
                    // This check runs only when the unhappy toggle is on, so a count must be
                    // chosen before saving in that case.
                    ToastUtile.showText(this, "请选择含不开心照片数量")

                    return@setRightBtnClickListener
                }

                // Only the OK button of this dialog sets the result and closes the screen.
                val dialog = TipsDialog(this)

                dialog.setContentText("是否保存现在的选择？")
                dialog.setTitleText("提示")
                dialog.setOkBtnText("确定")
                dialog.setCancelText("取消")

                dialog.setOkClickListener {
                    val intent = Intent()

                    // The adapter is fetched again when OK is pressed, so the chooses map read
                    // here is its state at confirmation time, not at the earlier check.
                    val adapter =
                        findViewById<RecyclerView>(R.id.recycle_view).adapter as PushPicNumbAdapter

                    // Collects the map's values, so list[0] is whichever entry the HashMap
                    // iterates first; for example, chooses {3 -> item with resouceId 2} gives
                    // pushNumb 2 * 30 = 60.
                    val list = adapter.chooses.flatMap { arrayListOf(it.value) }

                    intent.putExtra(
                        RESULT,
                        PicPushBeanEntity(
                            list[0].resouceId * 30, presenter.unhappyOpen, presenter.unhappyNumb
                        ) as Serializable
                    )

                    // RESULT_CODE is the companion value 102, which the caller has to match when it
                    // reads the result.
                    setResult(RESULT_CODE, intent)
                    // Finishing delivers this result to the caller's onActivityResult for
                    // REQUEST_CODE 101.
                    finish()
                }

                dialog.show()
            }

        // Registered before the presenter calls below, so when getUnhappyPics sets isChecked this
        // listener fires and can enable the limit row.
        findViewById<ToggleButton>(R.id.pic_unhappy_invoke_btn)
            .setOnCheckedChangeListener(this)


        findViewById<RelativeLayout>(R.id.rl_unhappy_max_pic_numb)
            .setOnClickListener(this)

        presenter.getData()
        presenter.getUnhappyPics()
    }

    override fun iPresenter(): PushSettingPushNumbPresenter? {
        return PushSettingPushNumbPresenter(this)
    }

    override fun getUnhappyPics(arrayList: ArrayList<Int>?) {
        // Setting isChecked calls onCheckedChanged only if the state actually changes, so with
        // unhappyOpen 0 the row simply stays disabled from initialization.
        findViewById<ToggleButton>(R.id.pic_unhappy_invoke_btn)
            .isChecked = presenter.unhappyOpen == 1

        findViewById<TextView>(R.id.tv_unhappy_max_pic_numb)
            .text = "${presenter.unhappyNumb}张"

        // A new dialog is built on each call, replacing any earlier one; its completion listener
        // is attached later, in onClick.
        chooseNumbDialog = ChooseNumbDialog(this)

        chooseNumbDialog?.setTitleText("选择照片数量")

        chooseNumbDialog?.setDatas(arrayList)
    }

    override fun initView(): Int {
        return R.layout.activity_push_setting_push_numb
    }

    override fun onAuto(dataBean: ArrayList<MembersManageEntity>) {

        findViewById<RecyclerView>(R.id.recycle_view).layoutManager =
            LinearLayoutManager(this)

        // The REVISIBLE extra, which is pushNumb / 30 from the caller, is handed to the adapter,
        // with 1 used when the extra is absent.
        findViewById<RecyclerView>(R.id.recycle_view)
            .adapter = PushPicNumbAdapter(
            dataBean,
            this,
            intent.getIntExtra(REVISIBLE, 1)
        )

        val adapter =
            findViewById<RecyclerView>(R.id.recycle_view).adapter as PushPicNumbAdapter

        //空白区
        val view =
            LayoutInflater.from(this).inflate(
                R.layout.layout_empty_content, null
            )

        // The placeholder is inflated with a null parent and would otherwise have no layout
        // params, so MATCH_PARENT is set by hand.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        adapter.setEmptyView(false, view)
    }

    override fun checkSizeChange(chooses: HashMap<Int, MembersManageEntity>) {
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Maps the toggle to the 1/0 flag the save check reads; only 1 forces a limit above 0.
        presenter.unhappyOpen = if (true == isChecked) {
            1
        } else {
            0
        }

        viewEnable(isChecked)
    }

    /**
     * Enables or disables all three views of the limit row together, so a disabled row does not
     * deliver clicks to onClick.
     */
    fun viewEnable(isChecked: Boolean) {
        findViewById<RelativeLayout>(R.id.rl_unhappy_max_pic_numb)
            .isEnabled = isChecked

        findViewById<TextView>(R.id.day_unhappy_pic_numb)
            .isEnabled = isChecked

        findViewById<TextView>(R.id.tv_unhappy_max_pic_numb)
            .isEnabled = isChecked
    }

    override fun onClick(v: View?) {
        // Views are matched by identity against findViewById results, so only the limit row
        // reaches the branch below.
        when (v) {

            //选择含不开心照片的数量
            findViewById<RelativeLayout>(R.id.rl_unhappy_max_pic_numb) -> {

                if (chooseNumbDialog != null) {
                    // The completion listener is set again before each show; it stores the picked
                    // number and refreshes the label, so picking 3 sets unhappyNumb to 3 and shows
                    // "3张".
                    chooseNumbDialog?.setChooseComplete {
                        presenter.unhappyNumb = it

                        findViewById<TextView>(R.id.tv_unhappy_max_pic_numb)
                            .text = "${presenter.unhappyNumb}张"
                    }

                    chooseNumbDialog?.show()
                    chooseNumbDialog?.chooseDate(presenter.unhappyNumb)
                }
            }

        }
    }

    companion object {
        var REQUEST_CODE = 101
        var RESULT_CODE = 102
        var RESULT = "RESULT"
        var REVISIBLE = "REVISIBLE"

        var UNHAPPYOPEN = "UNHAPPYOPEN"
        var UNHAPPYUNMB = "UNHAPPYUNMB"

        /**
         * Mirrors the save step: pushNumb 60 becomes REVISIBLE 2, and integer division drops any
         * remainder, so 45 also becomes 1.
         */
        fun startActivityForResult(
            context: Activity,
            beanEntity: PicPushBeanEntity
        ) {

            val intent = Intent(context, PushSettingPushNumbActivity::class.java)

            intent.putExtra(
                REVISIBLE,
                beanEntity.pushNumb / 30
            )


            intent.putExtra(UNHAPPYOPEN, beanEntity.open)

            intent.putExtra(UNHAPPYUNMB, beanEntity.unhappy)


            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
