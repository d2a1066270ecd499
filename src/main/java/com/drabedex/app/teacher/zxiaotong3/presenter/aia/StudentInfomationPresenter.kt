/*
 * Loads a student's file from the server and lets the teacher change scores in seven categories,
 * then saves them. initPresenter reads the student and class from intent extras and then calls
 * getData. Each category has two objects: a display entity and an edit request entity. editInfo
 * updates the edit entity whose id matches. sendInfo posts all seven edit entities as one JSON
 * array, and only after the server replies with code 200 does it copy the edited scores back into
 * the display entities and notify the view.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.google.gson.Gson
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentInfoCopeEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentInfoCopeRequestEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBeanEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.EditStudentFileResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetStudentFileResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.StudentInfomationActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.StudentInfomationView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StudentInfomationPresenter(var v: StudentInfomationView) : BaseIPresenter<StudentInfomationView>(v) {

    /**
     * Display-side entities, one per category. sendInfo overwrites their scores only after a
     * successful save and only when the id matches the paired edit entity.
     */
    var language_entity=StudentInfoCopeEntity()
    var learn_entity=StudentInfoCopeEntity()
    var life_entity=StudentInfoCopeEntity()
    var absorbed_entity=StudentInfoCopeEntity()
    var sport_entity=StudentInfoCopeEntity()
    var nature_entity=StudentInfoCopeEntity()
    var raise_entity=StudentInfoCopeEntity()

    /**
     * Request-side entities that sendInfo sends. Each one's id decides whether editInfo changes
     * its score.
     */
    var language_edit_entity=StudentInfoCopeRequestEntity()
    var learn_edit_entity=StudentInfoCopeRequestEntity()
    var life_edit_entity=StudentInfoCopeRequestEntity()
    var absorbed_edit_entity=StudentInfoCopeRequestEntity()
    var sport_edit_entity=StudentInfoCopeRequestEntity()
    var nature_edit_entity=StudentInfoCopeRequestEntity()
    var raise_edit_entity=StudentInfoCopeRequestEntity()
    override fun initPresenter() {
        // Both casts throw if an extra is missing or of another type. They must run before
        // getData, which reads the lateinit entry.
        entry = intent.getSerializableExtra(StudentInfomationActivity.ENTITY)  as StudentListBeanEntity
        classEntry = intent.getSerializableExtra(StudentInfomationActivity.CLASSENTITY)  as ClassManagerShouResponse.DataBean.ListBean
        getData()
    }

    lateinit var entry: StudentListBeanEntity


    lateinit var classEntry: ClassManagerShouResponse.DataBean.ListBean
    fun getData() {
        // The request runs on the io scheduler and its result is handled on the main thread. Only
        // code 200 passes data to the view; any other code just shows the server message as a
        // toast.
        NetHelper.instance().aiApi.getStudentFile(entry.id.toString(), entry.classId.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<GetStudentFileResponse>() {
                    override fun onNext(e: GetStudentFileResponse) {
                        if (e.code == 200) {
                            v.getData(e.data)
                        } else {
                            showToast(e.msg)
                        }
                    }
                })
    }

    /**
     * id is parsed again for every check and throws NumberFormatException if it is not an integer.
     * Every entity is checked separately, so if none matches nothing changes, and if two share the
     * id both get the score. For example, editInfo("12", 3) with learn_edit_entity.id == 12 sets
     * that entity's score to 3.
     */
    fun editInfo(id:String,cope:Int){
        if(id.toInt()==language_edit_entity.id){ language_edit_entity.score=cope }

        if(id.toInt()==learn_edit_entity.id){ learn_edit_entity.score=cope }

        if(id.toInt()==life_edit_entity.id){ life_edit_entity.score=cope }

        if(id.toInt()==absorbed_edit_entity.id){ absorbed_edit_entity.score=cope }

        if(id.toInt()==sport_edit_entity.id){ sport_edit_entity.score=cope }

        if(id.toInt()==nature_edit_entity.id){ nature_edit_entity.score=cope }

        if(id.toInt()==raise_edit_entity.id){ raise_edit_entity.score=cope }
    }

    fun sendInfo(){
        // All seven edit entities are sent every time, in this fixed order, including ones
        // editInfo never changed.
        NetHelper.instance().aiApi.editClokingStatus(Gson().toJson(arrayListOf( language_edit_entity,learn_edit_entity,life_edit_entity,
            absorbed_edit_entity,sport_edit_entity,nature_edit_entity,raise_edit_entity)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<EditStudentFileResponse>() {
                    override fun onNext(e: EditStudentFileResponse) {
                        if (e.code == 200) {
                            // The copy-back happens only inside the success branch, so a failed
                            // save leaves the display scores as they were. editSuccess is called
                            // after every copy, so the view sees the updated scores.
                            if(language_edit_entity.id==language_entity.id){language_entity.score=language_edit_entity.score }

                            if(learn_edit_entity.id==learn_entity.id){learn_entity.score=learn_edit_entity.score }

                            if(life_edit_entity.id==life_entity.id){life_entity.score=life_edit_entity.score }

                            if(absorbed_edit_entity.id==absorbed_entity.id){absorbed_entity.score=absorbed_edit_entity.score }

                            if(sport_edit_entity.id==sport_entity.id){sport_entity.score=sport_edit_entity.score }

                            if(nature_edit_entity.id==nature_entity.id){nature_entity.score=nature_edit_entity.score }

                            if(raise_edit_entity.id==raise_entity.id){raise_entity.score=raise_edit_entity.score }
                            v.editSuccess()
                        } else {
                            // On failure the edit entities keep their pending scores, so a later
                            // sendInfo sends them again.
                            showToast(e.msg)
                        }
                    }
                })
    }
}
