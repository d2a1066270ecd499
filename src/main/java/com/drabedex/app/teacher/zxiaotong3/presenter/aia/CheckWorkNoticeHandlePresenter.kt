/*
 * Drives a screen that walks a teacher through the students flagged in an attendance notice, one
 * student at a time. On start it loads the notice text templates for four switch types. It then
 * uses the intent's STUDENTIDS, CLASSID, TIME and MSGID extras to fetch the students' clocking
 * records into babys. currentBaby is the one shared cursor: its index picks the entry in babys,
 * and getPushDetail copies that entry's fields and a filled-in template into it before handing it
 * to the view. Sending a message or changing a status updates the entry in babys, and a handled
 * student is removed while the cursor is clamped onto a remaining one.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.app.Activity
import android.text.TextUtils

import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.event.CheckWorkMsgSendEvent
import com.drabedex.app.teacher.zxiaotong3.event.HandledCheckWorkStatusEvent
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CheckWorkBabyHandleEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CheckWorkMsgEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SafeClassEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SafeStudentEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CheckWorkPushMsgModleResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.EditClokingStatusResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetClokingInResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PushCheckWorkMsgResponse
import com.drabedex.app.teacher.zxiaotong3.view.aia.CheckWorkNoticeHandleView

import de.greenrobot.event.EventBus

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.UnsupportedEncodingException
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * 描述: 异常处理页面逻辑模块
 */
class CheckWorkNoticeHandlePresenter(var v: CheckWorkNoticeHandleView) : BaseIPresenter<CheckWorkNoticeHandleView>(v) {

    //消息模块
    var ARRIVE: String = "106.1"
    var LEAVE: String = "106.2"
    var UNARRIVE: String = "106.3"
    /**
     * CHECKWORK_HANDLE is one of the four template codes requested at start, and it is also the
     * switchType sent with every message from sendClockingInMessage.
     */
    var CHECKWORK_HANDLE: String = "106.5"

    /**
     * Null until a clocking-in fetch succeeds; it is then built with the clocking switch and the
     * teacher rights both set to 1, and the fetched list is attached.
     */
    var classEntity: SafeClassEntity? = null

    //当前宝贝
    var currentBaby: CheckWorkBabyHandleEntity = CheckWorkBabyHandleEntity()
    /**
     * Students still to handle; currentBaby.index selects the shown entry, and
     * handledCheckWorkStatus removes entries and clamps that index.
     */
    var babys: ArrayList<SafeStudentEntity> = ArrayList()
    /**
     * Cleared to null each time getPushDetail loads another student's detail.
     */
    var type: CheckWorkNoticeHandleView.Companion.TYPE? = null

    override fun initPresenter() {
        super.initPresenter()
        try {
            // All four codes go in one request as a comma-separated switchType,
            // "106.1,106.2,106.3,106.5"; the student list is only requested from that request's
            // success callback, so the templates are stored before any detail is built.
            getModelInfo(ARRIVE + "," + LEAVE + "," + UNARRIVE + "," + CHECKWORK_HANDLE)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    @Throws(UnsupportedEncodingException::class)
    private fun getModelInfo(all_type: String) {

        val map = HashMap<String, Any>()
        map["switchType"] = all_type
        NetHelper.instance().aiApi.getpushMsgmodle(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<CheckWorkPushMsgModleResponse>() {
                    override fun onNext(t: CheckWorkPushMsgModleResponse) {
                        // On any code other than 200 only a toast is shown, and the student list
                        // is never requested.
                        if (t!!.code == 200) {
                            val data: LinkedHashMap<String, String>? = t.data
                            val bean = CheckWorkPushMsgModleResponse.DataBean()
                            // Each template is looked up by its code; a missing map or key gives
                            // an empty string, which replaceX later turns into an empty message.
                            bean.arrive = data?.get("106.1") ?: ""
                            bean.leave = data?.get("106.2") ?: ""
                            bean.unarrive = data?.get("106.3") ?: ""
                            bean.checkWorkHandle = data?.get("106.5") ?: ""
                            currentBaby.modle = bean

                            val studentIds: String? = (iView as Activity).intent.getStringExtra("STUDENTIDS")
                            // CLASSID must be present, or the !! throws, and handleNetData must be
                            // able to parse it as an integer; a missing STUDENTIDS is sent as an
                            // empty string.
                            val classId: String = (iView as Activity).intent.getStringExtra("CLASSID")!!

                            handleNetData(studentIds, classId)
                        } else {
                            showToast(t.msg)
                        }
                    }
                }.openLoadingDialog(getActivity()))
    }


    /**
     * 切换下一个
     */
    fun nextBaby() {
        // Locks on currentBaby, which this class mutates but never reassigns, so navigation and
        // refreshCurrentBaby do not interleave their index changes.
        synchronized(currentBaby) {
            if (currentBaby.index != babys.size - 1) {
                // Example: with three students at index 1, newIndex becomes 2. The previous button
                // is enabled, next is disabled because 2 is the last index, and student 2's detail
                // is loaded.
                var newIndex = currentBaby.index + 1
                if (newIndex > babys.size - 1) {
                    newIndex = babys.size - 1
                }
                if (currentBaby.index == newIndex) { //说明已经是最后一个
                    iView.setNextEnable(newIndex != babys.size - 1)
                    return
                }
                currentBaby.index = newIndex
                if (newIndex > 0 && newIndex <= babys.size - 1) {
                    iView.setPreEnable(true)
                }
                iView.setNextEnable(newIndex != babys.size - 1)
                getPushDetail(newIndex)
            } else {
                // Already on the last student, so only the next button is turned off.
                iView.setNextEnable(false)
            }
        }
    }

    /**
     * 切换上一个
     */
    fun preBaby() {
        synchronized(currentBaby) {
            if (currentBaby.index != 0) {
                // Example: from index 1 the new index is 0, so the previous button is disabled and
                // student 0 is loaded.
                var newIndex = currentBaby.index - 1
                if (newIndex <= 0) {
                    newIndex = 0
                }
                if (currentBaby.index == newIndex) {//说明已经是第一个
                    iView.setPreEnable(newIndex != 0)
                    return
                }
                currentBaby.index = newIndex
                iView.setPreEnable(newIndex != 0)
                getPushDetail(newIndex)

                println("当前孩子index  " + currentBaby.index)

            } else {
                // Already on the first student, so only the previous button is turned off.
                iView.setPreEnable(false)
            }
        }
    }

    /**
     * Fetches the clocking records for the given students and class and resets the cursor to the
     * first student. It also stores the notice's time, class, message id and a fixed roleId of 1
     * in currentBaby, and the later sends read them from there.
     */
    fun handleNetData(studentIds: String?, classId: String) {
        val map = HashMap<String, String>()
        map["studentIds"] = studentIds ?: ""
        map["classId"] = classId
        val ob: Observable<GetClokingInResponse> = NetHelper.instance().aiApi.getClokingIn(userId, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        ob.subscribe(object : BaseNetCycleCallBack<GetClokingInResponse>(iView as Activity) {
            override fun onNext(t: GetClokingInResponse) {
                if (t!!.code == 200) {
                    classEntity = SafeClassEntity()
                    classEntity!!.isCheckingIn = 1//是否开启打卡
                    classEntity!!.isCheckingInAdmin = 1//老师权限
                    classEntity!!.aiClockingStudentDtoList = t.data//打卡列表

                    // The cast does not copy, so babys and classEntity share one list object, and
                    // removals in handledCheckWorkStatus show in both.
                    babys = t.data as ArrayList<SafeStudentEntity>

                    currentBaby.index = 0
                    currentBaby.time = DateTimeFromatUtil.toCustomTime((iView as Activity).intent.getStringExtra("TIME"), "yyyy-MM-dd HH:mm:ss")
                    // Integer.valueOf throws NumberFormatException if CLASSID is not a decimal
                    // integer.
                    currentBaby.classId = Integer.valueOf(classId)
                    currentBaby.msgId = (iView as Activity).intent.getStringExtra("MSGID")
                    currentBaby.roleId = 1
                    // With no students the switching controls are disabled and no detail is
                    // loaded, but netStatus still reports success.
                    if (babys.size > 0) {
                        iView.enableChangeBabyInfo(true)
                        getPushDetail(currentBaby.index)
                    } else {
                        iView.enableChangeBabyInfo(false)
                    }
                    iView.netStatus(true)
                } else {
                    showToast(t!!.msg)
                    iView.netStatus(false)
                }
            }
        }.openLoadingDialog(getActivity()))
    }


    /**
     * 获取孩子推送消息详情
     */
    fun getPushDetail(currentIndex: Int) {
        // An index outside babys throws IndexOutOfBoundsException here.
        val baby = babys[currentIndex]
        currentBaby.id = baby.studnetId
        currentBaby.checkWorkId = baby.clockingId
        currentBaby.name = baby.studentName
        currentBaby.babyInfo = baby
        // Read from the current list size, so the total shrinks as students are handled and
        // removed.
        currentBaby.totalBabys = babys.size
        currentBaby.headerimg = baby.studentImg
        currentBaby.className = baby.className
        val checkWorkMsgEntity = CheckWorkMsgEntity()
        checkWorkMsgEntity.roleId = currentBaby.roleId
        checkWorkMsgEntity.faceBox = babys[currentIndex].faceBox
        checkWorkMsgEntity.checkworkStatus = babys[currentIndex].checkworkStatus
        checkWorkMsgEntity.studnetId = babys[currentIndex].studnetId
        checkWorkMsgEntity.studentName = babys[currentIndex].studentName
        // The handling template's X placeholders are filled in order with the student name, the
        // class name and the student name again; a null name or class becomes an empty string.
        checkWorkMsgEntity.msg = replaceX(currentBaby.modle.checkWorkHandle, arrayOf(currentBaby.name
                ?: "", currentBaby.className ?: "", currentBaby.name ?: ""))
        currentBaby.msgEntity = checkWorkMsgEntity
        type = null

        // The view receives the same currentBaby object every time, updated in place.
        iView.refreshDate(currentBaby)
    }

    /**
     * 替换模板内容
     */
    private fun replaceX(content: String, value: Array<String>): String {
        var content = content
        // An empty template yields an empty message without any scanning.
        if (TextUtils.isEmpty(content)) {
            return ""
        }
        var i = 0
        var start = 0
        // Each pass fills the leftmost unfilled X with the next entry of value, so placeholders are
        // consumed left to right. Text already filled in is not scanned again, and any X beyond
        // the entries of value stays as it is. For example, "X of X, X" with [name, class, name]
        // becomes "name of class, name".
        while (i < value.size) {
            val pos = content.indexOf('X', start)
            if (pos < 0) {
                break
            }
            // Only the tail from start is passed on, so the first X found there is the one at pos,
            // and the prefix already filled in is kept as it is.
            content = content.substring(0, start) + replaceFirstPlaceholder(content.substring(start), value[i])
            // Moving start past the inserted value means an X inside a value is never taken as a
            // placeholder. Example: "X in X" with [Xo, A] becomes "Xo in X" with start 2; the next
            // X is found at 6, giving "Xo in A".
            start = pos + value[i].length
            i++
        }
        return content
    }

    /**
     * 替换模板占位符
     */
    private fun replaceFirstPlaceholder(system: String, content: String): String {
        var system = system
        // Replaces only the first X of system with content and returns an empty string if there is
        // no X; replaceX only calls it after it has found an X.
        val systemSB = StringBuffer(system)
        var chars: CharArray? = null
        chars = system.toCharArray()
        var i = 0
        val n = chars.size
        while (i < n) {
            if (chars[i] == 'X') {
                systemSB.replace(i, i + 1, content)
                system = systemSB.toString()
                return system
            }
            i++
        }
        return ""
    }


    /**
     * 处理完当前异常状态 删除当前列表
     */
    fun handledCheckWorkStatus() {
        // The event is posted before the removal, so it is sent even when this removes the last
        // student.
        EventBus.getDefault().post(HandledCheckWorkStatusEvent())
        babys.removeAt(currentBaby.index)
        if (babys.size <= 0) {
            // With no students left the screen is closed instead of loading a detail.
            iView.finishThis()
        } else {
            // Example: with three students at index 2, removal leaves two, so the index clamps to
            // 1. Removing index 0 keeps the index at 0, which now shows the student that followed.
            currentBaby.index = if (currentBaby.index >= babys.size) {//len - 1
                babys.size - 1
            } else {
                currentBaby.index
            }
            refreshCurrentBaby()
        }
    }


    /**
     * Reloads the detail at the current index under the same lock that navigation uses.
     */
    fun refreshCurrentBaby() {
        synchronized(currentBaby) {
            getPushDetail(currentBaby.index)
        }
    }

    /**发送**/
    fun sendClockingInMessage(currentStatus: Int) {
        // Built from the cursor's student, class and message id plus the msgEntity made in
        // getPushDetail; sendTime is the device's current time in the given pattern, and a null
        // img is sent as an empty string.
        val map = HashMap<String, Any?>()
        map["studentId"] = currentBaby.id
        map["studentName"] = currentBaby.name
        map["sendTime"] = DateTimeFromatUtil.toCustomTime(Date(), "yyyy-MM-dd HH:mm:ss")
        map["classId"] = currentBaby.classId
        map["messageId"] = currentBaby.msgId
        map["faceBox"] = currentBaby.msgEntity.faceBox
        map["imageHeight"] = currentBaby.msgEntity.imageHeight
        map["imageWidth"] = currentBaby.msgEntity.imageWidth
        map["messageContent"] = currentBaby.msgEntity.msg
        map["switchType"] = CHECKWORK_HANDLE
        map["img"] = currentBaby.msgEntity.img ?: ""
        map["checkingInState"] = currentStatus

        val ob: Observable<PushCheckWorkMsgResponse> = NetHelper.instance().aiApi.pushCheckWorkMsg(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        ob.subscribe(object : BaseNetCallBack<PushCheckWorkMsgResponse>() {
            override fun onNext(t: PushCheckWorkMsgResponse) {
                // Callbacks run on the main thread because of observeOn, and the new status is
                // written to the entry at the cursor's index.
                if (t!!.code == 200) {
                    showToast("发送成功")
                    babys[currentBaby.index].checkworkStatus = currentStatus //修改界面状态为已处理状态
                    // Unlike savaStudentCheckingIn, a successful send also posts
                    // CheckWorkMsgSendEvent(1).
                    EventBus.getDefault().post(CheckWorkMsgSendEvent(1))
                    iView.handleCheckworkStatusSuccess()
                } else if (t!!.code == 319) {
                    showToast(t!!.msg)
                    handledCheckWorkStatus()
                } else {
                    showToast(t!!.msg)
                }
            }
        }.openLoadingDialog(getActivity()))

    }

    /**切换签到签退状态**/
    fun savaStudentCheckingIn(type: Int) {
        // Every argument is passed as a string: the user id, message id, student id, requested
        // status, student name and class id.
        val ob: Observable<EditClokingStatusResponse> = NetHelper.instance().aiApi.savaStudentCheckingIn(
                userId.toString(),
                currentBaby.msgId,
                currentBaby.id.toString(),
                type.toString(),
                currentBaby.name,
                currentBaby.classId.toString()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        ob.subscribe(object : BaseNetCallBack<EditClokingStatusResponse>() {
            override fun onNext(t: EditClokingStatusResponse) {
                if (t!!.code == 200) {
                    // The entry's status changes only on success; other codes leave the list as it
                    // was, except 319, which is handled as in sendClockingInMessage.
                    babys[currentBaby.index].checkworkStatus = type
                    iView.handleCheckworkStatusSuccess()
                } else if (t!!.code == 319) {
                    showToast(t!!.msg)
                    handledCheckWorkStatus()
                } else {
                    showToast(t!!.msg)
                }
            }
        }.openLoadingDialog(getActivity()))
    }


    /**
     * Three attendance kinds; the type field above uses the view's own TYPE, not this enum.
     */
    enum class Type {
        TYPE_ARRIVE,
        TYPE_LEAVE,
        TYPE_NOARRIVE
    }
}
