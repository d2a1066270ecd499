/*
 * Shows one student's avatar, name and class with seven rating indicators, and turns each choice
 * into a presenter edit call. The presenter holds a display entity and an edit-request entity for
 * each category. getData fills both from the server list, keyed by scoreType, then setCope copies
 * the stored scores into the indicators. Choices send the edit entity's id and the chosen value to
 * editInfo. The compile button calls sendInfo, and editSuccess closes the screen and posts two
 * EventBus events.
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

import com.bumptech.glide.Glide
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.ActivityFinishEvent
import com.drabedex.app.teacher.zxiaotong3.event.StudentInfomationConmitEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentInfoCopeEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentInfoCopeRequestEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBeanEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetStudentFileResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.StudentInfomationPresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.StudentInfomationView
import com.drabedex.app.teacher.zxiaotong3.weiget.CircleImageView
import com.drabedex.app.teacher.zxiaotong3.weiget.indicatorseekbar.IndecatorFourLinearlayout
import com.drabedex.app.teacher.zxiaotong3.weiget.indicatorseekbar.IndecatorLinearlayout
import com.drabedex.app.teacher.zxiaotong3.weiget.indicatorseekbar.IndecatorRaiseLinearlayout

import de.greenrobot.event.EventBus

@Deprecated("从3.2.1版本开始不要这个页面了")
class StudentInfomationActivity : BaseActivity<StudentInfomationPresenter>(), StudentInfomationView {
    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // Gives the padding view a height equal to the status bar height and full width, so the
        // content below it starts under the status bar.
        findViewById<View>(R.id.view_padding).layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this))
        val colorList = arrayListOf("#FFCB79", "#FFA415", "#F56813")
        // The chain sets title, level labels and the three shades, then the trailing call invokes
        // the indicator itself; the same pattern repeats for the next four rows.
        findViewById<IndecatorLinearlayout>(R.id.indicator_language).setTitle("语言能力").setTitles(arrayListOf("不确定", "较弱", "一般", "较好")).setColors(colorList)()
        findViewById<IndecatorLinearlayout>(R.id.indicator_language).setOnChooseListener {
            // The edit entity's id is read when the user chooses, not at setup, so it reflects
            // whatever getData last stored for the language row.
            presenter.editInfo(presenter.language_edit_entity.id.toString(), it)
        }

        val colorList1 = arrayListOf("#B3E9A9", "#67C256", "#3C8D2D")
        findViewById<IndecatorLinearlayout>(R.id.indicator_learn).setTitle("学习能力").setTitles(arrayListOf("不确定", "较弱", "一般", "较好")).setColors(colorList1)()
        findViewById<IndecatorLinearlayout>(R.id.indicator_learn).setOnChooseListener {
            presenter.editInfo(presenter.learn_edit_entity.id.toString(), it)
        }

        val colorList2 = arrayListOf("#78C8FF", "#159FFF", "#0F7BC7")
        findViewById<IndecatorLinearlayout>(R.id.indicator_life).setTitle("自我生活管理").setTitles(arrayListOf("不确定", "较弱", "一般", "较好")).setColors(colorList2)()
        findViewById<IndecatorLinearlayout>(R.id.indicator_life).setOnChooseListener {
            presenter.editInfo(presenter.life_edit_entity.id.toString(), it)
        }

        val colorList3 = arrayListOf("#FF969B", "#FE414A", "#BF1A22")
        findViewById<IndecatorLinearlayout>(R.id.indicator_absorbed).setTitle("专注力").setTitles(arrayListOf("不确定", "较弱", "一般", "较好")).setColors(colorList3)()
        findViewById<IndecatorLinearlayout>(R.id.indicator_absorbed).setOnChooseListener {
            presenter.editInfo(presenter.absorbed_edit_entity.id.toString(), it)
        }



        val colorList4 = arrayListOf("#E598FF", "#C515FF", "#9016B8")
        findViewById<IndecatorLinearlayout>(R.id.indicator_sport).setTitle("运动能力").setTitles(arrayListOf("不确定", "较弱", "一般", "较好")).setColors(colorList4)()
        findViewById<IndecatorLinearlayout>(R.id.indicator_sport).setOnChooseListener {
            presenter.editInfo(presenter.sport_edit_entity.id.toString(), it)
        }


        // Unlike the four-label rows above, this indicator gets five labels and four colors, and
        // uses the IndecatorFourLinearlayout type.
        val colorList5 = arrayListOf("#8AF2FE", "#19D3F5", "#13BACE","#0E8A99")
        val titles2 = arrayListOf("不确定", "内向", "安静", "好动","非常好动")
        findViewById<IndecatorFourLinearlayout>(R.id.indicator_nature).setTitle("性格类型").setTitles(titles2).setColors(colorList5)()
        findViewById<IndecatorFourLinearlayout>(R.id.indicator_nature).setOnChooseListener {
            presenter.editInfo(presenter.nature_edit_entity.id.toString(),it)
        }

        // The raise indicator is only invoked, with no title, labels or colors set here, and it
        // reports a collection of chosen indexes rather than one value.
        findViewById<IndecatorRaiseLinearlayout>(R.id.indicator_raise)()
        findViewById<IndecatorRaiseLinearlayout>(R.id.indicator_raise).setOnChooseListener {
            // Chosen indexes 0..3 are packed as bits 8, 4, 2, 1
            var raiseinter = 0
            if (it.contains(0)) {
                raiseinter = raiseinter or 8
            }
            if (it.contains(1)) {
                raiseinter = raiseinter or 4
            }
            if (it.contains(2)) {
                raiseinter = raiseinter or 2
            }
            if (it.contains(3)) {
                raiseinter = raiseinter or 1
            }
            // Example: choosing indexes 0 and 2 gives 8 or 2 = 10. An empty choice sends 0, and
            // indexes outside 0..3 add no bits.
            presenter.editInfo(presenter.raise_edit_entity.id.toString(), raiseinter)
            println("打印选择结果 ${raiseinter}")
        }
        // An empty imgUrl loads the default head drawable instead of a URL, so Glide always gets a
        // source.
        Glide.with(this).load(presenter.entry.imgUrl.isEmpty().let { if (it) R.drawable.ic_default_head else presenter.entry.imgUrl }).into(findViewById<CircleImageView>(R.id.iv_header))
        findViewById<TextView>(R.id.tv_name).text = presenter.entry.studentFullName
        findViewById<TextView>(R.id.tv_class).text = presenter.classEntry.className
    }

    override fun editSuccess() {
        ToastUtile.showText(this, "编辑成功")
        finish()
        // The posted event names AiaAddStudentClassInformationActivity's class, so its subscribers
        // can tell which screen the finish is meant for.
        EventBus.getDefault().post(ActivityFinishEvent(AiaAddStudentClassInformationActivity::class.java))
        EventBus.getDefault().post(StudentInfomationConmitEvent())
    }

    override fun getData(data: MutableList<GetStudentFileResponse.DataBean>) {
        // With a null presenter nothing is read or drawn. Otherwise each scoreType fills its pair
        // of entities.
        presenter?.let {
            // Only the first item of each scoreType is used, and later duplicates are ignored. A
            // type absent from the list leaves that category's earlier entities unchanged.
            data.filter { it.scoreType == 1 }.takeIf { it.isNotEmpty() }?.get(0)?.run {
                presenter.language_entity = StudentInfoCopeEntity(this)
                presenter.language_edit_entity = StudentInfoCopeRequestEntity(this)
            }
            data.filter { it.scoreType == 2 }.takeIf { it.isNotEmpty() }?.get(0)?.run {
                presenter.learn_entity = StudentInfoCopeEntity(this)
                presenter.learn_edit_entity = StudentInfoCopeRequestEntity(this)
            }
            data.filter { it.scoreType == 3 }.takeIf { it.isNotEmpty() }?.get(0)?.run {
                presenter.life_entity = StudentInfoCopeEntity(this)
                presenter.life_edit_entity = StudentInfoCopeRequestEntity(this)
            }
            data.filter { it.scoreType == 4 }.takeIf { it.isNotEmpty() }?.get(0)?.run {
                presenter.absorbed_entity = StudentInfoCopeEntity(this)
                presenter.absorbed_edit_entity = StudentInfoCopeRequestEntity(this)
            }
            // Type 7 feeds the sport row, and types 5 and 6 below feed nature and raise, so the
            // scoreType order differs from the row order.
            data.filter { it.scoreType == 7 }.takeIf { it.isNotEmpty() }?.get(0)?.run {
                presenter.sport_entity = StudentInfoCopeEntity(this)
                presenter.sport_edit_entity = StudentInfoCopeRequestEntity(this)
            }
            data.filter { it.scoreType == 5 }.takeIf { it.isNotEmpty() }?.get(0)?.run {
                presenter.nature_entity = StudentInfoCopeEntity(this)
                presenter.nature_edit_entity = StudentInfoCopeRequestEntity(this)
            }
            data.filter { it.scoreType == 6 }.takeIf { it.isNotEmpty() }?.get(0)?.run {
                presenter.raise_entity = StudentInfoCopeEntity(this)
                presenter.raise_edit_entity = StudentInfoCopeRequestEntity(this)
            }
            // Runs only after the entities above are handled, because it reads the score of all
            // seven.
            setCope()
            return
        }
    }

    /**
     * Pushes each category's stored score into its indicator. For the raise row it turns the
     * packed score back into chosen indexes, the reverse of the packing in the raise listener.
     */
    fun setCope() {
        findViewById<IndecatorLinearlayout>(R.id.indicator_language).setCope(presenter.language_entity.score)
        findViewById<IndecatorLinearlayout>(R.id.indicator_learn).setCope(presenter.learn_entity.score)
        findViewById<IndecatorLinearlayout>(R.id.indicator_life).setCope(presenter.life_entity.score)
        findViewById<IndecatorLinearlayout>(R.id.indicator_absorbed).setCope(presenter.absorbed_entity.score)
        findViewById<IndecatorLinearlayout>(R.id.indicator_sport).setCope(presenter.sport_entity.score)
        findViewById<IndecatorFourLinearlayout>(R.id.indicator_nature).setCope(presenter.nature_entity.score)

        // A new set on each call means the indicator receives exactly the bits present in the
        // current score, not leftovers from an earlier call.
        var set = HashSet<Int>()
        // The infix "and" binds tighter than ">", so this tests (score and 8) > 0. Example: score
        // 10 sets bits 8 and 2, giving indexes {0, 2}.
        if (presenter.raise_entity.score and 8 > 0) {
            set.add(0)
        }
        if (presenter.raise_entity.score and 4 > 0) {
            set.add(1)
        }
        if (presenter.raise_entity.score and 2 > 0) {
            set.add(2)
        }
        if (presenter.raise_entity.score and 1 > 0) {
            set.add(3)
        }
        findViewById<IndecatorRaiseLinearlayout>(R.id.indicator_raise).setChooses(set)
    }

    /**
     * Creates the presenter with this activity passed in as its view.
     */
    override fun iPresenter(): StudentInfomationPresenter {
        return StudentInfomationPresenter(this)
    }

    /**
     * The base handler runs first, then the clicked view is matched by reference against the two
     * views registered in initViewClickListeners.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            findViewById<ImageView>(R.id.img_back) -> {
                finish()
            }
            findViewById<TextView>(R.id.tv_compile) -> {
                // Only this button calls sendInfo, while each indicator choice calls editInfo;
                // editSuccess is the view callback that closes the screen.
                presenter.sendInfo()
            }
        }
    }

    override fun initViewClickListeners() {
        // Both views use this activity as their listener, so onClick must tell them apart.
        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_compile).setOnClickListener(this)
    }

    override fun initView(): Int {
        return R.layout.activity_student_infomation
    }

    override fun pageId(): Int {
        return 0
    }

    companion object {
        /**
         * The student bean is stored under ENTITY and the class bean under CLASSENTITY. The
         * caller's Activity starts the screen directly, with no result requested.
         */
        fun startActivity(context: Activity, data: ClassManagerShouResponse.DataBean.ListBean, studentListBean: StudentListBeanEntity) {
            var intent = Intent(context, StudentInfomationActivity::class.java)
            intent.putExtra(StudentInfomationActivity.ENTITY, studentListBean)
            intent.putExtra(StudentInfomationActivity.CLASSENTITY, data)
            context.startActivity(intent)
        }

        val ENTITY = "ENTITY"
        val CLASSENTITY = "CLASSENTITY"

        val SCHOOLID = "SCHOOLID"
        val RESULT_TEXT = "RESULT_TEXT"
    }
}
