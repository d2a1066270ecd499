/*
 * Fetches a school's devices and flattens them into one list of RoundItem rows for the view, with
 * each server box row followed directly by its camera rows. getDevices0 builds nine sample boxes
 * with three cameras each after a three-second delay. getDevices requests the real list through
 * the repository and checks the response before building rows. Both paths call onGetDevicesStart
 * first and onGetDevicesSuccess with the flattened list at the end. destroy releases the
 * repository before the base teardown runs.
 */
package com.drabedex.app.teacher.presenter.device

import android.os.Handler

import com.library.app.frame.mvp.base.BasePresenter
import com.drabedex.app.teacher.data.entity.RoundItem
import com.drabedex.app.teacher.data.entity.response.ServerBoxInfo
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.ui.device.iview.DeviceManagementIView
import com.drabedex.app.teacher.utils.net.CommonCallback
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack

import io.reactivex.disposables.Disposable

class DeviceManagementPresenter(view: DeviceManagementIView, private val schoolId: Int) :
    BasePresenter<DeviceManagementIView>(view) {

    /**
     * Every request is enqueued here, and this repository is released in destroy.
     */
    private var repository = BaseRepository(BaseRemoteDataSource())

    companion object {
        const val ITEM_TYPE_SERVER_BOX = 1
        const val ITEM_TYPE_CAMERA = 2
    }

    /**
     * Builds sample data locally instead of calling the API. Handler() binds to the calling
     * thread's Looper, so this must be called from a thread that has one, such as the main thread.
     */
    fun getDevices0() {
        view?.onGetDevicesStart()
        Handler().postDelayed({
            val serverBoxInfoList = arrayListOf<ServerBoxInfo>()
            val status = 0
            for (serverBoxPos in 0 until 9) {
                val serverBoxInfo = ServerBoxInfo().apply {
                    serverBoxName = "AI盒子"
                    serverBoxDesc =
                        if (serverBoxPos == 1) "测试区测试大街1号测试校区"
                        else "第${serverBoxPos}校区"

                    // Even box positions take status (0) and odd ones take 1, so positions 0, 2,
                    // 4, 6 and 8 get 0.
                    serverBoxStatus = if (serverBoxPos % 2 == 0) {
                        status
                    } else {
                        1
                    }
                }
                val cameraInfoList = arrayListOf<ServerBoxInfo.CameraInfo>()
                for (cameraPos in 0 until 3) {
                    val cameraInfo = ServerBoxInfo.CameraInfo().apply {
                        cameraName = "摄像头"
                        cameraDesc = "192.168.0.$cameraPos"
                        // The same even/odd rule applies to cameras: positions 0 and 2 get 0, and
                        // position 1 gets 1.
                        cameraStatus = if (cameraPos % 2 == 0) {
                            status
                        } else {
                            1
                        }
                    }
                    cameraInfoList.add(cameraInfo)
                }
                serverBoxInfo.cameras = cameraInfoList

                serverBoxInfoList.add(serverBoxInfo)
            }

            val roundItemList = arrayListOf<RoundItem<*>>()
            for (serverBoxInfo in serverBoxInfoList) {
                // cameraNum stays 0 when cameras is null, so a box without a camera list is
                // treated like one with an empty list.
                var cameraNum = 0
                serverBoxInfo.cameras?.run {
                    cameraNum = this.size
                }
                // The box row gets true in the third argument, while camera rows get false. The
                // last argument is true only when the box has no cameras.
                roundItemList.add(
                    RoundItem(
                        ITEM_TYPE_SERVER_BOX,
                        serverBoxInfo,
                        true,
                        cameraNum <= 0
                    )
                )

                serverBoxInfo.cameras?.run {
                    for (idx in this.indices) {
                        val cameraInfo = this[idx]
                        roundItemList.add(
                            RoundItem(
                                ITEM_TYPE_CAMERA,
                                cameraInfo,
                                false,
                                idx == (cameraNum - 1)
                            )
                        )
                    }
                }
            }

            view?.onGetDevicesSuccess(roundItemList)
        }, 3000)
    }

    fun getDevices() {
        val call = repository.getAiApi().getDevices(schoolId)
        // The callback's onSubscribe signals the start to the view, and onError reports failures.
        repository.enqueue(0, call, object :
            BaseNetCallBack<BaseServerResponse<List<ServerBoxInfo>>>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)

                view?.onGetDevicesStart()
            }

            override fun onNext(t: BaseServerResponse<List<ServerBoxInfo>>) {
                // checkSuccess returns a non-null error for an unsuccessful response. Passing it
                // to onError sends it down the same error path as a network failure.
                val error = CommonCallback.responseHelper.checkSuccess(t)
                if (error != null) {
                    onError(error)
                    return
                }


                val roundItemList = arrayListOf<RoundItem<*>>()
                // A null data list produces an empty row list, which is still delivered as a
                // success.
                t.data?.forEach { serverBoxInfo ->

                    var cameraNum = 0
                    serverBoxInfo.cameras?.run {
                        cameraNum = this.size
                    }
                    roundItemList.add(
                        RoundItem(
                            ITEM_TYPE_SERVER_BOX,
                            serverBoxInfo,
                            true,
                            cameraNum <= 0
                        )
                    )

                    serverBoxInfo.cameras?.run {
                        for (idx in this.indices) {
                            val cameraInfo = this[idx]
                            roundItemList.add(
                                RoundItem(
                                    ITEM_TYPE_CAMERA,
                                    cameraInfo,
                                    false,
                                    idx == (cameraNum - 1)
                                )
                            )
                        }
                    }
                }

                view?.onGetDevicesSuccess(roundItemList)

            }

            override fun onError(e: Throwable) {
                super.onError(e)

                view?.onGetDevicesError(e)
            }
        })
    }

    /**
     * Releases the repository's requests first, then lets the base presenter finish its own
     * teardown.
     */
    override fun destroy() {
        repository.release()

        super.destroy()
    }
}
