/*
 * Stores user behaviour records posted on the default EventBus in a local table reached through
 * DbController's daoSession, and 10 seconds after the service is created sends every stored record
 * to the server as one JSON array. The table is emptied only when the server answers with code
 * 200. Events are received only between register in onCreate and unregister in onDestroy. Each
 * database step catches its own exceptions and only prints them, so a failed save, read or delete
 * does not stop the service.
 */
package com.drabedex.app.teacher.zxiaotong3.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log

import com.google.gson.Gson
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity.UserBehaviorDBEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.BaseResponse
import com.drabedex.app.teacher.zxiaotong3.module.db.DbController

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class BehaviorStatisticsService : Service() {
    val TAG: String = "BehaviorStatistics"

    /**
     * EventBus delivers each posted UserBehaviorDBEntity here while the service is registered, and
     * the entity is saved as one new row.
     */
    @Subscribe
    fun onEvent(entity: UserBehaviorDBEntity) {
        save(entity)

    }

    /**
     * Reads every stored row, sends it as one JSON array and deletes all rows only when the
     * response reports success. If the read fails, findAll returns null, which is treated the same
     * as an empty table: nothing is sent.
     */
    fun uploadData(){
        // 上传数据，并清空

        var list = findAll()
        if(!list.isNullOrEmpty()){
            NetHelper.instance().aiApi.behaviorStatistics(Gson().toJson(list))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : BaseNetCallBack<BaseResponse>() {
                    override fun onNext(e: BaseResponse) {
                        // Any other code, or a network error, leaves the rows in place, so they
                        // are sent again on the next upload.
                        if (e.code == 200) {
                            // 上传成功，清除数据库
                            clearAll()
                        }
                    }
                })

        }


    }

    override fun onCreate() {
        EventBus.getDefault().register(this)
        Log.d(TAG, "onCreate")


        // timer emits once, so the upload runs a single time, 10 seconds after each onCreate, on
        // an io thread. The try/catch keeps an exception there from reaching RxJava's error
        // handling.
        Observable.timer(10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe {
                try {

                    DbController.instance()
                    uploadData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


    }


    /**
     * Returns null, so the service cannot be bound and works only when started.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    private fun save(entity: UserBehaviorDBEntity) {
        try {
            //1.获取管理员
            var controller: DbController = DbController.instance()
            controller.daoSession.insert(entity)
            Log.d(TAG, "save ${entity}")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns null, not an empty list, when the query throws.
     */
    private fun findAll(): List<UserBehaviorDBEntity>? {
        var list: List<UserBehaviorDBEntity>? = null
        try {
            //1.获取管理员
            var controller: DbController = DbController.instance()
            list = controller.daoSession.queryBuilder(UserBehaviorDBEntity::class.java).list()

            Log.d(TAG, "find data:${list}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }


    private fun clearAll() {
        try {
            //1.获取管理员
            var controller: DbController = DbController.instance()
            controller.daoSession.deleteAll(UserBehaviorDBEntity::class.java)
            Log.d(TAG, "clearAll")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        Log.d(TAG, "onDestroy")
    }
}
