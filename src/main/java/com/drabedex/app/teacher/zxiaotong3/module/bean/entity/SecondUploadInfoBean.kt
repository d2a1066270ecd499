/*
 * Tracks upload speed and progress, and toString renders them as one Chinese status line.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity

class SecondUploadInfoBean {
    //当前图片上传的 字节速度  单位/s
    var uploadSpeed: Long = 0
    //当前上传图片的位置
    var currentUploadNum = 0
    //上传图片的总数量
    var currentUploadCount = 0

    override fun toString(): String {
        var uploadSpeedStr = ""
        // Up to 1024 shows bytes, up to 1048576 shows kb to one decimal, otherwise mb; for
        // example, 1536 gives 1.5kb.
        uploadSpeedStr = if (uploadSpeed in 0..1024) {
            "${uploadSpeed}b"
        } else if (uploadSpeed >= 1024 && uploadSpeed <= 1024 * 1024) {
            String.format("%.1f", uploadSpeed.toFloat() / (1024)) + "kb"
        } else {
            String.format("%.1f", uploadSpeed.toFloat() / (1024) / (1024)) + "mb"
        }

        // A count of -1 means no limit, and any other value is shown as the limit.
        val picNum = if (currentUploadCount == -1) {
            "不限"
        } else {
            "限${currentUploadCount}张"
        }

        return "照片上传速度 $uploadSpeedStr，第${currentUploadNum}张/${picNum}"

    }
}
