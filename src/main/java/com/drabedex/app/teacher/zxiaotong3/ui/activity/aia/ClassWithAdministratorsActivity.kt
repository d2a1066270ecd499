/*
 * Lets a user name a new group at a school, pick its members in a dialog and submit both. On start
 * the presenter loads the school's users, and teacherFind passes them to the dialog as options.
 * When the dialog finishes, its chosen list replaces the adapter's rows. The add button turns
 * those rows into JSON and sends them with the name. A successful save calls completerAppendClass,
 * which opens the details screen and closes this one.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.SchoolPhoneAppendEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AddManagerEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassWithAdminEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.AddManagerSavePresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ClassWithAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.ChooseClassAnimDialog
import com.drabedex.app.teacher.zxiaotong3.view.ai.AddManagerSaveView
import com.drabedex.app.teacher.zxiaotong3.weiget.EditTextVisibilty

import de.greenrobot.event.Subscribe

import kotlinx.android.synthetic.main.activity_class_with_administrators.*

import java.util.ArrayList

class ClassWithAdministratorsActivity : BaseActivity<AddManagerSavePresenter>(), AddManagerSaveView {
    var classWithAdapter: ClassWithAdapter? = null
    var chooseClassAnimDialog: ChooseClassAnimDialog? = null


    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // The school id comes from the extra set in startActivity, and -1 is used if it is
        // missing; the same lookup is repeated wherever the id is needed.
        presenter.getUserByschool(intent.getIntExtra("SCHOOLID", -1))
        chooseClassAnimDialog = ChooseClassAnimDialog(this).apply {
            setDatas(ArrayList())
        }
        classWithAdapter = ClassWithAdapter(ArrayList()).apply {
            // Both this row callback and the title bar's right button pass the adapter's current
            // rows to the dialog.
            onChooseAnimClick = {
                chooseClassAnimDialog?.show(classWithAdapter?.data as ArrayList<ClassWithAdminEntity>)
            }
        }
        administrators_list.adapter = classWithAdapter
        administrators_list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        administrators_list.isNestedScrollingEnabled = false

        class_name_edittext.addTextChangedListener(EditTextVisibilty(clear_class_name_btn))
        // The dialog's result replaces the whole adapter list instead of adding to it, so rows
        // left out of the selection disappear.
        chooseClassAnimDialog?.onCompleterChoose = { ds: ArrayList<ClassWithAdminEntity> ->
            classWithAdapter?.setNewData(ds as MutableList<ClassWithAdminEntity?>)
        }
    }

    companion object {

        // Request code used when this screen is started for a result
        val REQUEST_CODE: Int = 1511

        /**
         * Uses startActivityForResult with REQUEST_CODE, so the caller can match the returning
         * result in onActivityResult.
         */
        fun startActivity(context: Activity, schoolId: Int) {
            context.startActivityForResult(Intent(context, ClassWithAdministratorsActivity::class.java).apply {
                putExtra("SCHOOLID", schoolId)
            }, REQUEST_CODE)
        }
    }

    /**
     * Only the dialog's options change here; rows already in the adapter stay as they are.
     */
    override fun teacherFind(data: ArrayList<ClassWithAdminEntity>?) {
        this.chooseClassAnimDialog?.setDatas(data as ArrayList<ClassWithAdminEntity>)
    }

    override fun iPresenter(): AddManagerSavePresenter {
        return AddManagerSavePresenter(this)
    }

    /**
     * Calling finish after opening the details screen removes this form from the back stack.
     */
    override fun completerAppendClass(listBean: ClassManagerShouResponse.DataBean.ListBean?) {
        AiaClassStudentDetailsActivity.startActivity(this, listBean)
        finish()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            clear_class_name_btn -> {
                class_name_edittext.setText("")
            }
            add_class_btn -> {
                // TextUtils.isEmpty only rejects zero-length text, so a name made only of spaces
                // still passes.
                if (TextUtils.isEmpty(class_name_edittext.text.toString())) {
                    ToastUtile.showText(this, "请填写人物组名称")
                    return
                }
                val entities = ArrayList<AddManagerEntity>()
                // Null rows are skipped; for example, three rows with one null give a JSON array
                // of two entries.
                classWithAdapter!!.data.forEach {
                    if (it != null)
                        entities.add(AddManagerEntity(it.name, it.phoneNumber))
                }
                val admins: String = Gson().toJson(entities)
                // An empty selection is sent as an empty string instead of "[]"
                presenter.getClassAddManager(intent.getIntExtra("SCHOOLID", -1), class_name_edittext.text.toString(), if (entities.size != 0) admins else "")
            }

        }
    }

    override fun initView(): Int {
        return R.layout.activity_class_with_administrators
    }

    override fun initViewClickListeners() {
        clear_class_name_btn.setOnClickListener(this)
        add_class_btn.setOnClickListener(this)
        status_bar.setRightBtnClickListener {
            chooseClassAnimDialog?.show(classWithAdapter?.data as ArrayList<ClassWithAdminEntity>)
        }
    }

    @Subscribe
    fun onEvent(event: SchoolPhoneAppendEvent) {
        // Adds the new phone to the dialog's default choices, then reloads the school's users so
        // the options are fetched again.
        chooseClassAnimDialog?.defaultChoosePhone?.add(event.phone)
        presenter.getUserByschool(intent.getIntExtra("SCHOOLID", -1))
    }

}
