/*
 * Extends an upload entry with two nullable record ids. provideImageUrl always returns localPath,
 * so remoteUrl is never used as the image source here.
 */
package com.drabedex.app.teacher.data.entity

class PhotoUploadInfo(
    photoPath: String?,
    filename: String?,
    photoUrl: String?,
    uploadProgress: Int,
    uploadStatus: Int
) : BaseUploadInfo(photoPath, filename, photoUrl, uploadProgress, uploadStatus), ImageUrlProvider {
    var recordDetailId: Int? = null
    var batchRecordId: Int? = null

    override fun provideImageUrl(): String? {
        return localPath
    }
}
