/*
 * Presenter for a camera screen that uploads photos for one school and keeps a daily shooting log
 * for it. On start it fires two independent requests: a device check that posts an
 * OpenCameraSchoolEvent, and an upload-count lookup whose count decides which upload URL
 * uploadFile uses. uploadFile streams the file as multipart through OkHttp, and two interval
 * timers sample the app's traffic counters to report speed and progress until a callback or free
 * stops them. getCameraInformation and setCameraInformation read and upsert a per-school
 * ShootPicLoggingDBEntity that is reset when the stored day differs from today.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.app.Activity
import android.net.TrafficStats
import android.widget.Toast

import com.google.gson.Gson
import com.drabedex.app.teacher.http.Urls2_0
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utilitys.DeviceIdUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.event.OpenCameraSchoolEvent
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity.ShootPicLoggingDBEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CheckIsExistDriverResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectSchoolUploadCountResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UploadToBaiduResponse
import com.drabedex.app.teacher.zxiaotong3.module.db.DbController
import com.drabedex.app.teacher.zxiaotong3.module.db.ShootPicLoggingDBEntityDao
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.CameraSecondActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.CameraSecondView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer
import okio.BufferedSink
import okio.Okio

import de.greenrobot.event.EventBus

@Deprecated(message = "原有的AI随意拍功能被照片分拣功能替换了")
class CameraSecondPresenter(var v: CameraSecondView) : BaseIPresenter<CameraSecondView>(v) {
    /**
     * Read once from the launching intent; falls back to 0 when the extra is missing.
     */
    private val schoolId by lazy {
        intent.getIntExtra(CameraSecondActivity.SCHOOL_ID, 0)
    }

    private var timeSpeedDisposable: Disposable? = null
    private var timeProgressDisposable: Disposable? = null

    /**
     * Baseline for the per-second speed sample, moved forward on each tick.
     */
    private var lastCountLength: Long = 0
    /**
     * Traffic counter value at upload start, used for progress; 0 means no upload is being
     * monitored.
     */
    private var lastSpeedLength: Long = 0
    private var fileSize: Long = 0
    private var currentCall: Call? = null
    /**
     * Starts true, so an upload made before findUploadCount answers goes to UPLOADTOBAIDUTOW.
     */
    private var isInfinite: Boolean = true
    var trialClassId:Int=0
    var trialClassName=""
    var ifEnterStudentImg: Boolean = false

    /**
     * Only ever set to false here, on a failed count request.
     */
    var netUnobstructed = true

    /**
     * Built on first use with 120-second write, connect and read timeouts, which suit large photo
     * uploads.
     */
    private val okHttpClient by lazy {
        OkHttpClient.Builder()
                .writeTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build()
    }

    /**
     * The two requests run concurrently; nothing orders their responses.
     */
    override fun initPresenter() {
        checkIsExistDriver()
        findUploadCount()
    }


    fun findUploadCount() {
        NetHelper.instance().aiApi.selectSchoolUploadCount(
                schoolId,
                userId
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCycleCallBack<SelectSchoolUploadCountResponse>(v as Activity) {
                    override fun onResponse(response: SelectSchoolUploadCountResponse) {
                        if (response.code == 200){
                            iView.findUploadNum(response.data)
                            // A count of -1 sets isInfinite, which later selects UPLOADTOBAIDUTOW
                            // instead of UPLOADTOBAIDU.
                            isInfinite= response.data.count == -1
                            ifEnterStudentImg=response.data.isIfEnterStudentImg

                            trialClassId= response.data.classId
                            trialClassName=response.data.className
                        }else{
                            showToast(response.msg)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        netUnobstructed=false
                    }
                }.openLoadingDialog())
    }


    private fun checkIsExistDriver() {
        NetHelper.instance().aiApi.checkIsExistDriver(
                intent.getIntExtra(CameraSecondActivity.SCHOOL_ID, 0),
                DeviceIdUtil.getDeviceId()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCycleCallBack<CheckIsExistDriverResponse>(v as Activity) {
                    override fun onResponse(response: CheckIsExistDriverResponse) {
                        if (response.code == 200) {
                            // The event carries the school id read again from the intent under the
                            // literal key "SCHOOL_ID".
                            EventBus.getDefault().post(OpenCameraSchoolEvent(intent.getIntExtra("SCHOOL_ID", 0)))
                        } else {
                            showToast(response.msg)
                        }
                    }
                })
    }


    private fun startMonitor(file: File) {
        lastCountLength = getTotalRxBytes()
        lastSpeedLength = lastCountLength
        fileSize = file.length()
        // Speed tick: every second it reports bytes counted since the previous tick, e.g. totals
        // 4,800,000 then 5,000,000 give 200,000.
        timeSpeedDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (activityIsDestroyed()) return@subscribe
                    val total = getTotalRxBytes()
                    iView.networkSpeed(total - lastCountLength)
                    lastCountLength = total
                }
        // Progress tick every 100 ms: bytes counted since upload start over file size, e.g.
        // 250,000 of a 1,000,000-byte file gives 0.25. Float division means a zero-length file
        // yields a non-finite value rather than an exception.
        timeProgressDisposable = Observable.interval(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (activityIsDestroyed()) return@subscribe
                    // stopMonitor sets lastSpeedLength to 0, so this check stops progress updates
                    // from a tick that is still queued after disposal.
                    if (lastSpeedLength != 0L)
                        iView.progress((getTotalRxBytes() - lastSpeedLength).toFloat() / fileSize)
                }
        // Immediate first sample, so the view gets a speed value before the first one-second tick;
        // it also resets the speed baseline.
        val total = getTotalRxBytes()
        iView.networkSpeed(total - lastCountLength)
        lastCountLength = total
    }

    /**
     * Runs from OkHttp callback threads as well as from free; null disposables are skipped by the
     * safe calls.
     */
    private fun stopMonitor() {
        if (timeSpeedDisposable?.isDisposed == false)
            timeSpeedDisposable?.dispose()
        if (timeProgressDisposable?.isDisposed == false)
            timeProgressDisposable?.dispose()
        lastSpeedLength = 0
        iView.networkSpeed(0)
        iView.progress(0f)
    }


    fun uploadFile(file: File, imgTime: String) {
        // An enqueued call counts as executed, so a still-running earlier upload is cancelled and
        // its timers are stopped before new ones start.
        currentCall?.apply {
            if (isExecuted) {
                currentCall?.cancel()
                stopMonitor()
            }
        }
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("file", file.name, createRequestBody(MultipartBody.FORM, file))
        builder.addFormDataPart("schoolId", schoolId.toString())
        builder.addFormDataPart("json", "")
        builder.addFormDataPart("deviceId", DeviceIdUtil.getDeviceId(activity))
        // The time sent is the current moment, formatted as yyyy-MM-dd HH:mm:ss.
        builder.addFormDataPart("imgTime", DateTimeFromatUtil.toCustomTime(Date(), "yyyy-MM-dd HH:mm:ss"))

        val body = builder.build()

        val request = Request
                .Builder()
                .url(if (isInfinite) Urls2_0.UPLOADTOBAIDUTOW else Urls2_0.UPLOADTOBAIDU)
                .post(body)
                .build()

        currentCall = okHttpClient.newCall(request)
        // Monitoring starts before the call is queued. OkHttp runs the call and its callbacks
        // on its own threads.
        startMonitor(file)
        currentCall?.enqueue(object : Callback {
            // The photo is handed to onSavePhotoToAlbum whether or not the upload succeeded.
            override fun onFailure(call: Call?, e: IOException?) {
                if (activityIsDestroyed()) return
                e?.printStackTrace()
                iView.onSavePhotoToAlbum(file)
                // A cancelled older call fails here after a newer upload has replaced currentCall;
                // returning early keeps it from stopping the newer upload's timers or reporting
                // its result.
                if (call !== currentCall) return
                iView.onPhotoComplete(false)
                stopMonitor()
            }

            // Any HTTP response counts as complete, so timers stop before the body is parsed;
            // success is then decided by the parsed code.
            override fun onResponse(call: Call?, response: Response?) {

                if (activityIsDestroyed()) return
                iView?.onSavePhotoToAlbum(file)
                iView.onPhotoComplete(true)
                stopMonitor()
                // An unreadable or non-JSON body becomes null and falls to the toast branch with a
                // null message.
                val result = try {
                    Gson().fromJson(response?.body()?.string(), UploadToBaiduResponse::class.java)
                } catch (e: Exception) {
                    null
                }
                if (result != null && result.code == 200) {
                    iView.findUoloaditeration(result.data)
                } else {
                    // Toast must be shown on the main thread, and this callback runs on an OkHttp
                    // thread.
                    activity.runOnUiThread {
                        Toast.makeText(activity, result?.msg, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }


    /**
     * Returns true when there is no view or its activity is finishing; the view must be an
     * Activity for the cast to hold.
     */
    private fun activityIsDestroyed(): Boolean {
        if (iView != null) {
            val activity = iView as Activity
            if (!activity.isFinishing) {
                return false
            }
        }
        return true
    }

    // Bytes sent by this app's uid, used to follow the upload
    private fun getTotalRxBytes(): Long {
        return TrafficStats.getUidTxBytes(activity.applicationInfo.uid)
    }


    /**
     * The body reports the file's length so OkHttp can send a Content-Length header, then streams
     * the file in 512-byte reads. Because of this, the traffic counters grow gradually during the
     * upload and the progress tick can follow them.
     */
    private fun createRequestBody(contentType: MediaType, file: File): RequestBody {
        return object : RequestBody() {
            override fun contentType(): MediaType {
                return contentType
            }

            override fun contentLength(): Long {
                return file.length()
            }


            override fun writeTo(sink: BufferedSink?) {
                try {
                    Okio.source(file).use { source ->
                        val buf = Buffer()
                        do {
                            val length = source.read(buf, 512)
                            if (length == -1L) break // end of file

                            sink?.write(buf, length)
                        } while (true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Non-IO exceptions are wrapped so OkHttp treats them as a network failure and
                    // reaches onFailure.
                    throw if (e is IOException) e else IOException(e)
                }
            }
        }
    }


    /**
     * Looks up the single row for schoolId; greenDAO's unique returns null when none matches.
     */
    fun getCameraInformation(schoolId:Int):ShootPicLoggingDBEntity{
        var shootPicLoggingDBEntity= DbController.instance().daoSession.queryBuilder(ShootPicLoggingDBEntity::class.java).where(ShootPicLoggingDBEntityDao.Properties.SchoolId.eq(schoolId)).unique()
        // No row yet: a fresh record for today with empty times and zero counts is stored.
        if(shootPicLoggingDBEntity==null){
            shootPicLoggingDBEntity=ShootPicLoggingDBEntity()
            shootPicLoggingDBEntity.dateTime= DateTimeFromatUtil.toCustomTime(Date(),"yyyy-MM-dd HH:mm:ss")
            shootPicLoggingDBEntity.schoolId=schoolId
            shootPicLoggingDBEntity.startTime=""
            shootPicLoggingDBEntity.endTime=""
            shootPicLoggingDBEntity.shootNumb=0
            shootPicLoggingDBEntity.uploadNumb=0
            setCameraInformation(shootPicLoggingDBEntity)
        }else{
            // The row is from an earlier day, so its counts and times are cleared and today's date
            // is stored; a row from today is returned unchanged.
            if(!DateTimeFromatUtil.equalsYMD(shootPicLoggingDBEntity.dateTime,
                            DateTimeFromatUtil.toCustomTime(Date(),"yyyy-MM-dd HH:mm:ss"))){
                shootPicLoggingDBEntity.dateTime= DateTimeFromatUtil.toCustomTime(Date(),"yyyy-MM-dd HH:mm:ss")
                shootPicLoggingDBEntity.schoolId=schoolId
                shootPicLoggingDBEntity.startTime=""
                shootPicLoggingDBEntity.endTime=""
                shootPicLoggingDBEntity.shootNumb=0
                shootPicLoggingDBEntity.uploadNumb=0
                setCameraInformation(shootPicLoggingDBEntity)
            }
        }
        return shootPicLoggingDBEntity
    }

    /**
     * Upsert keyed by schoolId: insert when no row exists, otherwise update the row identified by
     * the entity's own key.
     */
    fun setCameraInformation(shootPicLoggingBeanEntity: ShootPicLoggingDBEntity){
        val query=DbController.instance().daoSession.queryBuilder(ShootPicLoggingDBEntity::class.java).where(ShootPicLoggingDBEntityDao.Properties.SchoolId.eq(shootPicLoggingBeanEntity.schoolId)).unique()
        if(query==null) {
            DbController.instance().daoSession.insert(shootPicLoggingBeanEntity)
        }else{
            DbController.instance().daoSession.update(shootPicLoggingBeanEntity)
        }
    }

    /**
     * Stops the timers; an upload that is still running is left to finish, and its callbacks
     * return early once the activity is finishing.
     */
    override fun free() {
        super.free()
        stopMonitor()
    }
}
