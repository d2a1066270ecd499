/*
 * Extends an upload entry with video metadata: start and end times as strings, width, height,
 * duration in milliseconds and rotation. provideImageUrl returns localPath, never remoteUrl.
 */
package com.drabedex.app.teacher.data.entity

class VideoUploadInfo(
    videoPath: String?,
    filename: String?,
    videoUrl: String?,
    uploadProgress: Int,
    uploadStatus: Int,
    var videoStartTime: String,
    var videoEndTime: String,
    var videoWidth: Int,
    var videoHeight: Int,
    var videoDurationMillis: Long,
    var videoRotation: Int
) : BaseUploadInfo(videoPath, filename, videoUrl, uploadProgress, uploadStatus), ImageUrlProvider {
    override fun provideImageUrl(): String? {
        return localPath
    }
}
