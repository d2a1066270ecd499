/*
 * Manages the administrators of one class, reading the class id and school id from the host
 * activity's intent extras "CLASS_ID" and "SCHOOL_ID" (both default to -1 when missing).
 * Construction starts two loading-dialog requests: the class's current administrators and the
 * school's teachers. Adding or deleting administrators sends a request, then on code 200 reloads
 * the administrator list through getclassAdmin and posts an EventBus event so other screens can
 * refresh. Deleting the whole class finishes the activity on success. Every reply is handled on
 * the main thread, and any code other than 200 shows the server message and stops.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai

import android.content.Context
import android.text.TextUtils

import com.google.gson.Gson
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.event.AddClassManageEvent
import com.drabedex.app.teacher.zxiaotong3.event.DeleteClassManageEvent
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AdminMsgEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassWithAdminEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AddClassAdminResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassAdminResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.DelClassAdminResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetUserByschoolResponse
import com.drabedex.app.teacher.zxiaotong3.view.ai.AddClassManagerView

import de.greenrobot.event.EventBus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 设置班级中管理员的Presenter
 */

class AddClassManagerPresenter  constructor (iView: AddClassManagerView) : BaseIPresenter<AddClassManagerView>(iView) {

    /**
     * Declares two deletion states for class administrators.
     */
    companion object {
        /**
         * 班级管理员删除模式
         */
        enum class DeleteMode {
            /**
             * 可以删除
             */
            CAN_DELETE,
            /**
             * 不可删除
             */
            UN_DELETE
        }
    }

    /**
     * Runs while the presenter is built, so the intent and activity from the base class must
     * already be available here. The two requests are independent and their replies may arrive in
     * either order.
     */
    init {
        /**
         * 获取该班级管理员
         */
        getclassAdmin()
        /**
         * 教师列表
         */
        getUserByschool()

    }

    /**
     * Loads the school's teachers and turns each into a row that carries the names of the classes
     * that teacher already manages.
     */
    fun  getUserByschool(){
        NetHelper.instance().aiApi.getUserByschool(intent.getIntExtra("SCHOOL_ID",-1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :BaseNetCallBack<GetUserByschoolResponse>(){
                    override fun onNext(response: GetUserByschoolResponse) {
                        if (response.code!=200)
                        {
                            showToast(response.msg)
                            return

                        }
                        // A new list is built on each reply, so the view receives a full
                        // replacement rather than an append.
                        val list=ArrayList<ClassWithAdminEntity>()
                        for (bean in response.data){
                            // Joins the class names with commas and wraps them in parentheses. For
                            // classes "A" and "B" it builds "A,B,", drops the last comma and gives
                            // "(A,B)". A teacher with no classes keeps an empty string.
                            var str=""
                            bean.aiClassList.iterator().forEach {
                                str+="${it.className},"
                            }
                            if (!TextUtils.isEmpty(str)) {
                                str = str.substring(0, str.length - 1)
                                str = "($str)"
                            }
                            list.add(ClassWithAdminEntity(bean.id,bean.userName,str,bean.userPhone))
                        }

                        iView.teacherFind(list)

                    }

                }.openLoadingDialog(activity as Context?))
    }

    /**
     * Reads "CLASS_ID" at call time, so a missing extra sends -1 to the server.
     */
    fun getclassAdmin() {
        intent.getIntExtra("CLASS_ID",-1).let {
            NetHelper.instance().aiApi.getclassAdmin(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseNetCallBack<ClassAdminResponse>() {
                        override fun onNext(classAdminResponse: ClassAdminResponse) {
                            if (classAdminResponse.code != 200) {
                                showToast(classAdminResponse.msg)
                                return

                            }
                            // The whole data object goes to classInfo and its list to
                            // classAndAnima. Both are read without a null check.
                            iView.classInfo(classAdminResponse.data)
                            iView.classAndAnima(classAdminResponse.data.list)
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                        }

                    }.openLoadingDialog(activity as Context?))
        }

    }

    /**
     * 删除课程管理员
     *
     * @param array 删除的id集合
     */
    fun deleteManage(array: List<Int>)
     {
         // Builds a comma-separated id string. For ids 3 and 7 it becomes "3,7," and the trim
         // gives "3,7".
         var str ="";
         array.forEach {
             str+="$it,"
         }
         // An empty list leaves "" and skips the trim, since substring on an empty string would
         // ask for an end index of -1.
         if (str.length>1){
            str=str.substring(0,str.length-1)
         }
         NetHelper.instance().aiApi.getdelClassAdmin(str)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(object : BaseNetCallBack<DelClassAdminResponse>() {
                     override fun onNext(response: DelClassAdminResponse) {
                             if (response.code!=200){
                                 showToast(response.msg)
                                 return

                             }
                             //删除成功 重新获取
                             getclassAdmin()
                             // Posted after the reload has only been started, so listeners may run
                             // before the new administrator list has arrived.
                             EventBus.getDefault().post(DeleteClassManageEvent())

                     }

                     override fun onError(e: Throwable) {
                         super.onError(e)
                     }

                 }.openLoadingDialog(activity as Context?))



    }
    /**
     * Deletes the class itself by id. It shares the response type with deleteManage, and success
     * closes the screen instead of reloading.
     */
    fun delClass(classId: Int){
        NetHelper.instance().aiApi.getdelClass(classId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<DelClassAdminResponse>() {
                    override fun onNext(response: DelClassAdminResponse) {
                        if (response.code!=200){
                            showToast(response.msg)
                            return

                        }
                        //删除成功页面返回
                        activity.finish()

                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                }.openLoadingDialog(activity as Context?))
    }

    /**
     * 添加管理员
     *
     * @param entities 添加的集合
     */
    fun getAddManager(entities:List<AdminMsgEntity>){
        val classid=intent.getIntExtra("CLASS_ID",-1)
        val schoolId = intent.getIntExtra("SCHOOL_ID",-1)

        // The administrators to add are sent as one JSON array made by Gson from the entity list,
        // together with the class id and school id read from the intent.
        NetHelper.instance().aiApi.getaddClassAdmin(classid,schoolId,Gson().toJson(entities))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<AddClassAdminResponse>() {
                    override fun onNext(response: AddClassAdminResponse) {
                        if (response.code!=200){
                            showToast(response.msg)
                            return

                        }
                        //添加成功 重新获取
                        getclassAdmin()
                        // Tells other subscribers that an administrator was added. The reload
                        // above is still running when this is posted.
                        EventBus.getDefault().post(AddClassManageEvent())

                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                }.openLoadingDialog(activity as Context?))
    }
}
