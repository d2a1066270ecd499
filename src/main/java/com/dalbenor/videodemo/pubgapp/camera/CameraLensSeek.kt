/*
 * Picks one camera id for the requested lens facing and exposes it as a read-only delegated
 * property on CameraControl. During construction it collects every id with matching facing. A
 * single match is used directly, several matches are compared by focal length, and no match leaves
 * the id null. The id is fixed in init, and getValue only returns it.
 */
package com.dalbenor.videodemo.pubgapp.camera

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import kotlin.reflect.KProperty

//拿到相机的id，因为想找到后置的广角的id，所以设计的该代理
// 没有对应朝向的摄像头时返回null
class CameraLensSeek(val cameraManager: CameraManager,lensFacing: Int) {

    var LENS_FACING =lensFacing
    /**
     * Lazy, but init reads it at once, so it is filled during construction using the facing passed
     * in; later changes to LENS_FACING do not recompute it or cameraId.
     */
    private val backCameraIdList: ArrayList<String> by lazy {
        val backCameraIdList = ArrayList<String>()
        cameraManager.cameraIdList.forEach {
            val cameraCharacteristics = cameraManager.getCameraCharacteristics(it)
            val cameraFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)
            // A null facing never equals the requested Int, so such cameras are skipped.
            if (cameraFacing == LENS_FACING) {
                backCameraIdList.add(it)
            }
        }
        backCameraIdList
    }

    companion object {
        val FOCAL_LENGTH_CAMERA = 4.068F//后置摄像头的标准焦距
    }

    var cameraId: String? = null
    init {
        if (backCameraIdList.size != 0) {
            if (backCameraIdList.size == 1) {
                cameraId = backCameraIdList[0]
            } else {
                cameraId = adaptationCameraId(backCameraIdList)
            }
        }
    }
    private fun adaptationCameraId(cameraList: ArrayList<String>): String? {
        //存储每个id下焦距的差距
        val cameraInfoApi21List = ArrayList<CameraInfo>()
        cameraList.forEach {
            val cameraCharacteristics = cameraManager.getCameraCharacteristics(it)
            var focalLength = 0F
            if (cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS) != null) {
                val availableFocalLengths =
                    cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
                // Only the last listed focal length is kept, so a lens that reports [2.2, 4.3] is
                // rated at 4.3.
                availableFocalLengths?.forEach {
                    focalLength = it
                }
            }
            //当前id下的焦距差距
            val focalLengthDisparity = Math.abs(FOCAL_LENGTH_CAMERA - focalLength)
            cameraInfoApi21List.add(CameraInfo(it, focalLength, focalLengthDisparity))

        }
        var cameraId:String? = null
        //目前最小的焦距差距
        var focalLengthDisparityMax = Float.MAX_VALUE
        //跳过焦距为0的id
        cameraInfoApi21List.forEach {
            // A strict < keeps the earlier id on ties, and lenses whose focal length stayed 0
            // (none reported) are skipped.
            if (it.focalLength != 0F && it.focalLengthDisparity < focalLengthDisparityMax) {
                focalLengthDisparityMax = it.focalLengthDisparity
                cameraId = it.cameraId
            }
        }
        //如果都没找到，就取集合中的第一个
        if (cameraId == null && cameraInfoApi21List.size > 0) cameraId = cameraInfoApi21List[0].cameraId
        return cameraId
    }

    data class CameraInfo(
        val cameraId: String,
        val focalLength: Float,
        val focalLengthDisparity: Float
    )

    /**
     * Delegate getter that lets a CameraControl property be declared by this object; it ignores
     * the receiver and the property.
     */
    operator fun getValue(cameraControl: CameraControl, property: KProperty<*>): String? {
        return cameraId
    }

}
