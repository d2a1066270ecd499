/*
 * Runs a camera2 preview on a TextureView and takes JPEG stills, handing each decoded and rotated
 * Bitmap to invShot. When the view reports its surface, a preview size is chosen and the camera is
 * opened. The device state callback then builds the preview and still request builders, a JPEG
 * ImageReader and a capture session, and the session callback starts a repeating preview whose
 * results feed the face callbacks. shot() sends one still request to the reader, and
 * onImageAvailable decodes it on a worker thread and rotates it using the sensor and device
 * orientation. cameraId, previewSize, the builders and the session are shared by these callbacks,
 * and previewSize must be set before onOpened runs because it is read there with !!.
 */
package com.dalbenor.videodemo.pubgapp.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.Face
import android.media.ImageReader
import android.os.Handler
import android.util.Log
import android.util.Size
import android.view.OrientationEventListener
import android.view.Surface
import android.view.TextureView

import com.library.app.logger.SLogger
import com.drabedex.app.teacher.utils.camera.Camera2TouchZoomHelper

/**
 * The camera opens only from onSurfaceTextureAvailable, which this object receives because init
 * registers it as the TextureView's listener.
 */
@Deprecated("可以使用CameraXManager代替")
class CameraControl(val context:Context, val textureView:TextureView, isFrontCamera:Boolean=false) :
    TextureView.SurfaceTextureListener, ImageReader.OnImageAvailableListener {
    /**
     * Set by onDisconnected and onError and cleared by restartCamera; nothing reopens the camera
     * until onStart sees it set.
     */
    private var abnormalStateCamera=false
    val TAG="CAMERA_CONTROL"
    private val cameraManager: CameraManager
    = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    //尝试获取后置摄像头
    private val backCameraId:String?by CameraLensSeek(cameraManager, CameraCharacteristics.LENS_FACING_BACK)
    /**
     * Either id can be null when no lens faces that way; openCamera then returns without opening
     * anything.
     */
    private val frontCameraId:String?by CameraLensSeek(cameraManager, CameraCharacteristics.LENS_FACING_FRONT)
    //最终确定的相机ID
    var cameraId:String?=if(isFrontCamera) frontCameraId else backCameraId
    /**
     * Assigned in onOpened and used there to create both request builders and the session.
     */
    private var cameraDevice:CameraDevice?=null
    private var cameraCaptureSession:CameraCaptureSession?=null
    /**
     * Both builders are recreated on every open; zoom writes the same crop region into both so
     * preview and still match.
     */
    private var captureRequestBuilderPreview:CaptureRequest.Builder?=null
    private var captureRequestBuilderShot:CaptureRequest.Builder?=null
    /**
     * Closed and replaced on every open, sized to previewSize and holding at most 5 JPEG images.
     */
    private var jpgImageReader:ImageReader?=null
    /**
     * Invoked from a newly started plain Thread, not from the camera handler or the main thread.
     */
    var invShot:((bitmap:Bitmap)->(Unit))?=null
    //硬件失败回调
    var hardwareFail:(()->(Unit))?=null
    //单次的人脸回调
    var faceExistenceListener:(()->(Unit))?=null
    //不间断的人脸追踪回调
    var faceTrackingListener:((faces:Array<Face>)->(Unit))?=null
    /**
     * Written by onSurfaceTextureAvailable and changeCamera and also used as the JPEG thumbnail
     * size.
     */
    var previewSize:Size?=null //最终使用的预览大小
    private val deviceOrientationListener by lazy { DeviceOrientationListener(context) }
    /**
     * The no-argument Handler binds to the looper of the thread that first touches it, which is
     * the thread delivering onOpened.
     */
    private val cameraThreadHandler by lazy { Handler() }
    private var zoomHelper:Camera2TouchZoomHelper?=null
    /**
     * Starts at construction time, so a changeCamera call within the first second after
     * construction is ignored as well.
     */
    var changeCameraTime:Long=System.currentTimeMillis() //上次切换相机的时间
    //判断当前是否是前置摄像头
    @get:JvmName("getisFrontCamera")
    val isFrontCamera:Boolean
        get()=cameraId!=backCameraId
    /**
     * Holds the face array from the most recent preview result; it may be null or empty.
     */
    var realFaces:Array<Face>?=null
    /**
     * Orientation tracking starts here so a shot taken right after opening already has a device
     * orientation.
     */
    init {
        textureView.surfaceTextureListener=this
        deviceOrientationListener.enable()
    }
    fun onStart(){
        // Reopens only after a disconnect or error; on a normal start the surface callback opens
        // the camera instead.
        if(abnormalStateCamera){ //相机之前断开或出错时重新打开相机
            restartCamera()
        }
    }
    fun changeCamera(){ //切换相机
        // With the last switch at t=0 ms, a call at t=600 ms returns without switching, while one
        // at t=1200 ms switches and resets the timer.
        if(System.currentTimeMillis()-changeCameraTime< 1000) return //过快的切换
        changeCameraTime=System.currentTimeMillis()
        // Any id other than the back one, including null, switches to the back camera; if no front
        // camera exists, switching sets null and openCamera does nothing.
        if(cameraId==backCameraId){
            cameraId=frontCameraId
        }else{
            cameraId=backCameraId
        }
        // The size is recomputed for the new camera before restarting, because onOpened sizes the
        // buffer and reader from it.
        previewSize=CameraPreview(cameraId, context, textureView.measuredWidth, textureView.measuredHeight).previewSize
        restartCamera()
    }
    //摄像头设备状态回调
    private val stateCallback=object :CameraDevice.StateCallback(){
        // Called once the device is open; it builds all request and session state from scratch for
        // this device.
        override fun onOpened(camera:CameraDevice) {
            cameraDevice=camera
            Log.d(TAG, "CameraOpened")
            val surfaceTexture=textureView.surfaceTexture
            try {
                // For one specific device model the buffer is made one pixel larger in each
                // dimension than previewSize.
                if(android.os.Build.MODEL=="EVA-TL00"){
                    //该机型的缓冲区宽高各加1
                    surfaceTexture?.setDefaultBufferSize(previewSize!!.width+1,previewSize!!.height+1)
                }else{
                    surfaceTexture?.setDefaultBufferSize(previewSize!!.width,previewSize!!.height)
                }
            }catch (e:Exception){
                // If setting the adjusted size throws, it falls back to the exact preview size.
                e.printStackTrace()
                surfaceTexture?.setDefaultBufferSize(previewSize!!.width,previewSize!!.height)
            }
            val previewSurface= Surface(surfaceTexture)
            // The preview template targets only the view surface, and the still template targets
            // only the reader, so preview frames never fill the reader.
            captureRequestBuilderPreview=cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            captureRequestBuilderShot=cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
            //jpeg缩略图尺寸
            captureRequestBuilderShot!!.set(CaptureRequest.JPEG_THUMBNAIL_SIZE, previewSize)
            captureRequestBuilderPreview!!.set(CaptureRequest.JPEG_THUMBNAIL_SIZE, previewSize)
            captureRequestBuilderPreview!!.addTarget(previewSurface)

            // Both requests get the same mode, so face results arrive on preview frames as well as
            // on stills.
            captureRequestBuilderShot!!.set(CaptureRequest.STATISTICS_FACE_DETECT_MODE,getFaceDetectMode())
            captureRequestBuilderPreview!!.set(CaptureRequest.STATISTICS_FACE_DETECT_MODE,getFaceDetectMode())
            //创建jpg图像处理器
            jpgImageReader?.close()
            // The JPEG reader uses the preview dimensions, so stills come out at preview
            // resolution rather than the sensor maximum.
            jpgImageReader= ImageReader.newInstance(previewSize!!.width,previewSize!!.height, ImageFormat.JPEG,5)
            //监听图像结果是否可用
            jpgImageReader!!.setOnImageAvailableListener(this@CameraControl, cameraThreadHandler)
            captureRequestBuilderShot!!.addTarget(jpgImageReader!!.surface)
            // Every surface a request targets must be listed here, so both the reader and the
            // preview surface are included.
            cameraDevice!!.createCaptureSession(arrayListOf(jpgImageReader!!.surface,
                previewSurface),cameraCaptureSessionStateCallback,cameraThreadHandler)
            // Reads the thumbnail size back from the preview builder, or logs 0 when it is
            // missing.
            Log.d(TAG,"设置后的预览大小:"+(captureRequestBuilderPreview!!.get(CaptureRequest.JPEG_THUMBNAIL_SIZE)?.width
                ?:0) + " :: " + (captureRequestBuilderPreview!!.get(CaptureRequest.JPEG_THUMBNAIL_SIZE)?.height?:0))
            // Replays the stored zoom level through onZoomChanged so the crop region is written
            // into the new builders.
            if(zoomHelper!=null){ //重置会话后使用之前的缩放倍率继续缩放，以免缩放丢失
                zoomHelper!!.onZoomChanged(zoomHelper!!.currentZoom)
            }
        }

        // Only flags the state; the camera is reopened later when onStart runs.
        override fun onDisconnected(camera:CameraDevice) {
            Log.d(TAG, "CameraDisconnected")
            abnormalStateCamera=true
        }

        override fun onError(camera:CameraDevice, error:Int) {
            Log.d(TAG, "CameraError error = $error")
            abnormalStateCamera=true
        }
    }
    private val cameraCaptureSessionStateCallback=object :CameraCaptureSession.StateCallback(){
        // The session is stored before preview starts because shot() and zoom both need it.
        override fun onConfigured(session:CameraCaptureSession) {
            Log.d(TAG, "ConfiguredOK")
            cameraCaptureSession=session
            cameraCaptureSession?.setRepeatingRequest(captureRequestBuilderPreview!!.build(),
                cameraCaptureSessionCaptureCallback,cameraThreadHandler)
        }

        // No session is stored, so shot() does nothing until a later open configures one.
        override fun onConfigureFailed(session:CameraCaptureSession) {
            Log.d(TAG, "ConfigureFailed")
        }
    }
    private val cameraCaptureSessionCaptureCallback=object : CameraCaptureSession.CaptureCallback(){
        // Runs for every preview frame, and for stills taken through the zoom path's repeating
        // request.
        override fun onCaptureCompleted(
            session:CameraCaptureSession,
            request:CaptureRequest,
            result:TotalCaptureResult
        ) {
            super.onCaptureCompleted(session,request,result)
            try{
                val faces=result.get(CaptureResult.STATISTICS_FACES)
                // One-shot: the first frame with at least one face fires the listener and then
                // clears it, so a later face does not fire again until a new listener is set.
                if(faces!=null&& faces.isNotEmpty()){
                    faceExistenceListener?.invoke()
                    faceExistenceListener=null
                }
                // Tracking gets every frame's result, including null or empty arrays when no faces
                // are found.
                realFaces=faces
                faceTrackingListener?.invoke(faces)
            }catch (e:Exception){
                // An exception thrown by a listener is caught here so the repeating capture keeps
                // running.
                e.printStackTrace()
            }
        }
    }
    /**
     * Re-enables orientation tracking because onSurfaceTextureDestroyed and closeCamera disable
     * it.
     */
    private fun openCamera(){
        if(cameraId==null)return
        deviceOrientationListener.enable()
        // A null handler makes the state callbacks run on the calling thread's looper.
        cameraManager.openCamera(cameraId!!,stateCallback,null)
        showCameraCharacteristicsLog(cameraId!!)
        // Updates the zoom limits for the newly chosen camera, if zoom has been set up.
        zoomHelper?.resetZoomRange(cameraManager,cameraId!!)
    }
    /**
     * The view's current size goes to CameraPreview to choose previewSize before the camera is
     * opened.
     */
    override fun onSurfaceTextureAvailable(surface:SurfaceTexture, mWidth:Int, mHeight:Int) {
        previewSize=CameraPreview(cameraId, context, mWidth, mHeight).previewSize
        Log.d(TAG, "控件大小:$mWidth : $mHeight")
        Log.d(TAG, "使用预览大小:${previewSize!!.width} : ${previewSize!!.height}")
        //打开摄像头成功后回调stateCallback.onOpened
        openCamera()
    }
    //人脸识别检测模式
    //推荐使用 FULL means the face detector runs in the fullmode, with landmark
    // detection and face id enabled turnings.
    private fun getFaceDetectMode():Int{
        // Takes the last entry of the advertised modes; for [0, 1, 2] that gives 2. If there is no
        // id or no modes array, it uses the FULL constant.
        val modes=cameraId?.let {
            cameraManager.getCameraCharacteristics(it)
                .get(CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES)
        }
        //选择支持的所有人脸识别算法中最好的那个
        return modes?.get(modes.size - 1)?:CaptureRequest.STATISTICS_FACE_DETECT_MODE_FULL
    }
    /**
     * Requires a non-null cameraId.
     */
    fun getCameraCharacteristics():CameraCharacteristics{
        return cameraManager.getCameraCharacteristics(cameraId!!)
    }
    override fun onSurfaceTextureSizeChanged(surface:SurfaceTexture, width:Int, height:Int) {

    }
    override fun onSurfaceTextureUpdated(surface:SurfaceTexture) {

    }
    /**
     * Returning true lets the view release the SurfaceTexture; the camera device itself stays
     * open.
     */
    override fun onSurfaceTextureDestroyed(surface:SurfaceTexture):Boolean {
        deviceOrientationListener.disable()

        return true
    }
    override fun onImageAvailable(reader:ImageReader?) {
        // acquireNextImage returns null when no image is queued, and then nothing is decoded.
        val image=reader?.acquireNextImage()
        if (image!=null){
            // Decoding runs off the camera handler so the callback returns quickly; each early
            // return closes the image to free a slot in the reader.
            Thread{
                Log.d(TAG, "SHOT_COMPLETE")
                //获取JPEG数据
                val buffer=image.planes[0].buffer
                Log.d(TAG, "planes lentght:${image.planes.size}")
                // The whole buffer capacity is copied as the JPEG bytes from the single plane.
                val bytes=ByteArray(buffer.capacity())
                buffer.get(bytes)
                val bitmap=BitmapFactory.decodeByteArray(bytes, 0, bytes.size,null)
                if(bitmap==null){
                    image.close()
                    return@Thread
                }
                if(cameraId==null){
                    image.close()
                    return@Thread
                }
                // Uses the camera current at decode time, which can differ from the one that took
                // the shot if a switch happened in between.
                val characteristics=cameraManager.getCameraCharacteristics(cameraId!!)
                val newBitmap=adjustPhotoRotation(bitmap, getJpegOrientation(characteristics, deviceOrientationListener.orientation))
                invShot?.invoke(newBitmap)
                image.close()
            }.start()
        }
    }
    private fun adjustPhotoRotation(orBitmap: Bitmap, orientationDegree: Int): Bitmap {

        val matrix = Matrix()
        // Rotates about the centre; createBitmap sizes the result to the rotated bounds, so a
        // 90-degree turn swaps width and height. The original is returned if creation throws.
        matrix.setRotate(orientationDegree.toFloat(), orBitmap.width / 2f, orBitmap.height / 2f)
        try {
            return Bitmap.createBitmap(orBitmap, 0, 0, orBitmap.width, orBitmap.height, matrix, true)

        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("adjustPhotoRotation", "在旋转图片的时候发生了异常")
        }
        return orBitmap
    }
    /**
     * Holds the raw angle from 0 to 359, or ORIENTATION_UNKNOWN (-1) when the device is flat.
     */
    private inner class DeviceOrientationListener(context: Context) : OrientationEventListener(context) {
        var orientation = 0
            private set
        override fun onOrientationChanged(orientation: Int) {
            this.orientation = orientation
        }

    }
    /**
     * Closing and reopening runs onOpened again, which rebuilds the builders, reader and session.
     */
    private fun restartCamera(){
        if(cameraDevice!=null){
            cameraDevice!!.close()
        }
        openCamera()
        abnormalStateCamera=false
    }

    /**
     * 摄像头提供的照片是横向的，根据手机的方向来纠正此图像的方向
     * @param cameraCharacteristics 摄像头特征
     * @param deviceOrientation 手机的方向
     */
    private fun getJpegOrientation(cameraCharacteristics: CameraCharacteristics, deviceOrientation: Int): Int {
        // Example: sensor 90, device 100 rounds to (100+45)/90*90 = 90; a back lens gives
        // (90+90+360)%360 = 180, and a front lens with sensor 270 gives (270-90+360)%360 = 180.
        var iDeviceOrientation = deviceOrientation
        if (iDeviceOrientation == OrientationEventListener.ORIENTATION_UNKNOWN)
            return 0
        //获取当前的镜头方向
        val sensorOrientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!
        // Round device orientation to a multiple of 90
        //四舍五入为90的倍数
        iDeviceOrientation = (iDeviceOrientation + 45) / 90 * 90
        //判断镜头方向是否归于前置摄像头
        val facingFront = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)
        // Front lenses are mirrored, so the device angle counts in the opposite direction.
        if (facingFront!= null && facingFront == CameraMetadata.LENS_FACING_FRONT) {
            iDeviceOrientation = -iDeviceOrientation
        }
        // Calculate desired JPEG orientation relative to camera orientation to make
        // the image upright relative to the device orientation
        //计算JPEG方向决定最终保存方向
        return (sensorOrientation + iDeviceOrientation + 360) % 360
    }
    /**
     * The result arrives through onImageAvailable and invShot, not through this method.
     */
    fun shot(){
        try {
            // Before onConfigured has run there is no session, and the call does nothing.
            if(cameraCaptureSession!=null){
                //当捕获完成时调用
                cameraCaptureSession!!.capture(captureRequestBuilderShot!!.build(),object :CameraCaptureSession.CaptureCallback() {
                    override fun onCaptureCompleted(
                        session:CameraCaptureSession,
                        request:CaptureRequest,
                        result:TotalCaptureResult
                    ) {
                        super.onCaptureCompleted(session, request, result)
                        Log.d(TAG, "SHOT_CAPTURE_COMPLETED")
                    }
                    // Failures are only logged, and invShot is not called for that shot.
                    override fun onCaptureFailed(
                        session:CameraCaptureSession,
                        request:CaptureRequest,
                        failure:CaptureFailure
                    ) {
                        super.onCaptureFailed(session, request, failure)
                        if(failure.reason==CaptureFailure.REASON_ERROR){
                            Log.d(TAG, "SHOT_CAPTURE_FAILED:REASON_ERROR")
                        }
                        if(failure.reason==CaptureFailure.REASON_FLUSHED){
                            Log.d(TAG, "SHOT_CAPTURE_FAILED:REASON_FLUSHED")
                        }
                    }

                    override fun onCaptureSequenceCompleted(
                        session:CameraCaptureSession,
                        sequenceId:Int,
                        frameNumber:Long
                    ) {
                        super.onCaptureSequenceCompleted(session, sequenceId, frameNumber)
                        Log.d(TAG, "onCaptureSequenceCompleted")
                    }
                },cameraThreadHandler)
            }
        }catch (e:CameraAccessException){
            // Only access errors are caught; other exceptions from capture propagate to the
            // caller.
            Log.d(TAG,"EXCEPTION:"+e.message)
        }
    }
    /**
     * closeCamera keeps all stored state; a later restartCamera or onStart reopens it.
     */
    fun closeCamera(){
        cameraDevice?.close()
        deviceOrientationListener.disable()
    }
    /**
     * 打印输出支持的相机硬件等级
     */
    private fun showCameraCharacteristicsLog(cameraId:String){
        // Besides logging, this calls hardwareFail when the camera reports LEGACY hardware level.
        val cameraCharacteristics=cameraManager.getCameraCharacteristics(cameraId)
        val sb=StringBuffer()
        sb.append("相机ID:$cameraId \n")
        if(cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)!=null){
            when(cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)){
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED-> sb.append("相机等级:LEVEL_LIMITED\n")
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL-> sb.append("相机等级:LEVEL_FULL\n")
                // LEGACY is the only level that triggers hardwareFail, and it runs on every open
                // of such a camera.
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY->{
                    sb.append("相机等级:LEVEL_LEGACY\n")
                    hardwareFail?.invoke()
                }
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3-> sb.append("相机等级:LEVEL_3\n")
            }
        }
        if(cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_HYPERFOCAL_DISTANCE)!=null){
            sb.append("镜头的超焦距:${cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_HYPERFOCAL_DISTANCE)}\n")
        }
        if(cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES)!=null){
            sb.append("相机设备支持的光圈大小列表:")
            val apertures=cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES)
            if (apertures != null) {
                for (aperture in apertures) {
                    sb.append(aperture.toString() + " \t")
                }
            }
            sb.append("\n")
        }
        if(cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)!=null){
            sb.append("相机设备支持的焦距列表: ")
            val focalLength=cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
            if (focalLength != null) {
                for (length in focalLength) {
                    sb.append(length.toString() + " \t")
                }
            }
            sb.append("\n")
        }
        Log.d(TAG, sb.toString())
    }
    //初始化相机缩放控制
    fun initZoomHelper(){
        // Zoom changes apply a centre crop region to the preview and store it in the still
        // builder.
        zoomHelper=object :Camera2TouchZoomHelper(context){
            override fun onZoomChanged(currentZoom:Float) {
                try {
                    // Before the first session exists, zoom changes are ignored; onOpened replays
                    // the level after each reopen.
                    if(cameraId==null||captureRequestBuilderPreview==null||cameraCaptureSession==null) return
                    val centerZoomRect=zoomHelper?.getCenterZoomRect(cameraManager,cameraId!!,currentZoom)
                    if(centerZoomRect!=null){
                        // The repeating request must be reissued for the preview to show the new
                        // crop, and the shot builder gets the same crop for the next still.
                        captureRequestBuilderPreview!!.set(CaptureRequest.SCALER_CROP_REGION, centerZoomRect)
                        cameraCaptureSession!!.setRepeatingRequest(captureRequestBuilderPreview!!.build(),
                            cameraCaptureSessionCaptureCallback,cameraThreadHandler)
                        captureRequestBuilderShot!!.set(CaptureRequest.SCALER_CROP_REGION, centerZoomRect)
                    }
                }catch (e:Exception){
                    SLogger.d("onZoomChanged Exception = ${e.message}")
                }
            }
        }
        // Pinch gestures on the preview view drive onZoomChanged.
        zoomHelper!!.startZoomGesture(textureView)
    }
}
