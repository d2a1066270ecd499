package com.drabedex.app.teacher.ui.photo.iview

import com.library.app.frame.mvp.core.IView
import com.drabedex.app.teacher.data.entity.VideoUploadInfo

import java.util.ArrayList

/**
 * Video version of UploadPhotoByAlbumIView, with the same callbacks over VideoUploadInfo tasks.
 * onCheckHasStudentResult also carries the school and trial class ids.
 */
interface UploadVideoByAlbumIView: IView {

    /** 获取数据容器 */
    val dataContainer: ArrayList<VideoUploadInfo>?

    /** 设置开始上传按钮的文本 */
    fun setStartUploadButtonText(text: String)

    /** 设置标题栏右边按钮文本 */
    fun setTitleRightButtonText(text: String)

    /** 显示上传确认框 */
    fun showConfirmUploadDialog(onConfirmClick: (() -> Unit)?)

    /** 通知数据发生改变 */
    fun notifyDataSetChanged()

    /** 通知任务状态发生改变 */
    fun notifyTaskStatusChanged(task: VideoUploadInfo, position: Int)

    /** 关闭界面 */
    fun finishActivity()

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

}
