package com.drabedex.app.teacher.ui.photo.iview

import com.library.app.frame.mvp.core.IView

/**
 * View for the camera upload screen. initCamera prepares the camera, and realTakePicture makes the
 * actual shot. Auto shooting reports a start, then elapsed milliseconds, then a stop.
 * onNetSpeedChanged passes the final quality even when isQualityChanged is false.
 */
interface UploadPhotoByCameraIView: IView {

    /** 初始化相机 */
    fun initCamera()

    /** 真实地拍摄照片 */
    fun realTakePicture()

    /** 关闭界面 */
    fun finishActivity()

    /** 显示上传中断的提示
     * @param msg 提示内容
     */
    fun alertUploadInterrupted(msg: String)

    /** 提示语
     * @param msg 提示内容
     */
    fun toast(msg: String)

    /** 查询是否有正式学生数据回调
     * @param hasStudent 是否有正式学生
     * @param schoolId 学校ID
     * @param trialClassId 试听班级ID
     * @param trialClassName 试听班级名称
     */
    fun onCheckHasStudentResult(hasStudent: Boolean, schoolId: Int, trialClassId: Int, trialClassName: String)

    /** 相机设置发生改变
     * @param faceDetectEnabled 人脸识别是否开启
     */
    fun onCameraSettingChanged(faceDetectEnabled: Boolean)

    /** 抓拍模式发生了改变
     * @param shootMode 抓拍模式
     */
    fun onShootModeChanged(shootMode: Int)

    /** 上传进度更新 */
    fun updateUploadProgress(uploadProgress: Int)

    /** 自动拍摄开始 */
    fun onAutoShootStarted()

    /** 自动拍摄已到的时间
     * @param elapsedTimeMillis 已经过的时间
     */
    fun onAutoShootElapsedTimeTicked(elapsedTimeMillis: Long)

    /** 自动拍摄停止 */
    fun onAutoShootStopped()

    /** 网速发生改变
     * @param isQualityChanged 画质是否发生改变
     * @param quality 最终设置的画质
     * @param speed 当前网速
     */
    fun onNetSpeedChanged(isQualityChanged: Boolean, quality: Int, speed: String)

}
