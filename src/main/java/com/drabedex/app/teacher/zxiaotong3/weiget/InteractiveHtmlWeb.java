/*
 * Bridges a WebView page to the device camera and to file downloads. The page calls the
 * @JavascriptInterface methods to switch camera, take a shot, run an automatic face search, upload
 * a watermarked photo or save an image. Results go back to the page through evaluateJavascript, by
 * calling page functions such as faceExistenceStart/faceExistenceEnd, uploadCallBack and
 * downloadImageLoacalCallBack. setCameraControl must be called before the page uses any camera
 * method, or those methods do nothing. setCameraProcessing must also be called before a shot
 * completes, because the shot handlers use cameraProcessing directly to save the bitmap to a file.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.library.app.wrapper.download.Statistics;
import com.library.app.wrapper.download.impl.DownloadTask;
import com.library.app.wrapper.toast.Toaster;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.drabedex.app.teacher.activity.web.InteractiveWeb;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.utilitys.DeviceIdUtil;
import com.drabedex.app.teacher.utilitys.FaceCheck;
import com.drabedex.app.teacher.utilitys.WatermarkBitmap;
import com.drabedex.app.teacher.utils.wrapper.Permissions;
import com.drabedex.app.teacher.utils.wrapper.download.DownloadHelpers;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;
import com.drabedex.app.teacher.zxiaotong3.weiget.camera.CameraProcessing;
import com.dalbenor.videodemo.pubgapp.camera.CameraControl;

import java.io.File;
import java.net.ConnectException;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class InteractiveHtmlWeb extends InteractiveWeb {
    private final String TAG = "InteractiveHtmlWeb";

    /**
     * Set by setCameraControl; while it is null, changeCamera, shotPhoto,
     * openAutoSearchStudentFace and shotPhotoUpload all do nothing.
     */
    private CameraControl cameraControl;
    private CameraProcessing cameraProcessing;
    /**
     * Invoked on the UI thread each time a shotPhotoUpload capture arrives, before the photo is
     * checked or uploaded.
     */
    private Function0 shotCallBack;
    /**
     * Created lazily on the first upload capture and then reused for every later one.
     */
    private WatermarkBitmap watermarkBitmap;

    public InteractiveHtmlWeb(Activity context, WebView webView) {
        super(context, webView, 1);
    }

    @Override
    public void onBackPressed() {
        // The page's onBackPressed() decides what happens. A result of null, "null" (the page
        // returned nothing) or "1" lets the native side handle back: it goes back in WebView
        // history, or finishes the activity when there is none. For "2" or any other value,
        // nothing happens natively.
        webView.evaluateJavascript("javascript:onBackPressed()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                if (s == null || s.equals("null") || s.equals("1")) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        context.finish();
                    }
                } else if (s.equals("2")) {


                }
            }
        });
    }

    /**
     * The callback is stored together with the control; shotPhotoUpload later runs it once per
     * captured bitmap.
     */
    public void setCameraControl(CameraControl cameraControl, Function0 shotCallBack) {
        this.cameraControl = cameraControl;
        this.shotCallBack = shotCallBack;
    }

    public void setCameraProcessing(CameraProcessing cameraProcessing) {
        this.cameraProcessing = cameraProcessing;
    }

    @JavascriptInterface
    public void changeCamera() {
        if (cameraControl != null) {
            cameraControl.changeCamera();
        }
    }

    @JavascriptInterface
    public void shotPhoto() {
        if (cameraControl != null) {
            cameraControl.shot();
        }
    }


    /**
     * Arms a one-time automatic capture. The first face-existence event takes a shot and then
     * removes its own listener. The resulting bitmap is saved to a file and posted with schoolId
     * to the student face search. The page is told when the search starts and gets the body or an
     * error text when it ends.
     */
    @JavascriptInterface
    public void openAutoSearchStudentFace(int schoolId) {
        if (cameraControl != null) {
            cameraControl.setFaceExistenceListener(new Function0<Unit>() {
                // Together with the synchronized invoke, this flag lets only one shot through,
                // even if face events arrive again before the listener is cleared.
                private boolean shot;

                @Override
                public synchronized Unit invoke() {
                    if (shot) {
                        return null;
                    }
                    shot = true;
                    cameraControl.shot();
                    // Clearing the listener stops later face detections from taking more shots.
                    // The flag above already covers events that arrive in between.
                    cameraControl.setFaceExistenceListener(null);
                    Log.d(TAG, "openAutoSearchStudentFace:SHOT");
                    return null;
                }
            });

            cameraControl.setInvShot(bitmap -> {
                // JavascriptInterface calls and camera callbacks do not run on the UI thread, and
                // WebView methods must be called there. So the page notification and the request
                // are posted to the activity's UI thread.
                context.runOnUiThread(() -> {
                    webView.evaluateJavascript("javascript:faceExistenceStart()", null);
                    Log.d(TAG, "openAutoSearchStudentFace:faceExistenceStart");

                    OkGo.<String>post(Urls2_0.SEARCHBAIDUSTUDENTANDSCHOOLID)
                            .params("schoolId", schoolId)
                            .params("file", cameraProcessing.saveBitmap(bitmap))
                            .execute(new AbsCallback<String>() {

                                @Override
                                public void onSuccess(Response<String> response) {
                                    String body = response.body();
                                    Log.d(TAG, "openAutoSearchStudentFace:faceExistenceEnd:onSuccess:" + body);
                                    // The body goes inside a single-quoted JS string, so it is
                                    // escaped first; a body containing it's becomes it\'s.
                                    webView.evaluateJavascript("javascript:faceExistenceEnd('" + escapeJs(body) + "',true)", null);
                                }

                                @Override
                                public String convertResponse(okhttp3.Response response) throws Throwable {
                                    // Reads the raw HTTP body as text; the string returned here is
                                    // what response.body() gives in onSuccess.
                                    return response.body().string();
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    // A ConnectException, meaning the server could not be reached,
                                    // is reported as NET_ERROR. Any other failure gets the generic
                                    // "上传失败" (upload failed) text. Both pass false as the second
                                    // argument.
                                    if (response.getException() != null && response.getException() instanceof ConnectException) {
                                        webView.evaluateJavascript("javascript:faceExistenceEnd('" + "NET_ERROR" + "',false)", null);
                                    } else {
                                        webView.evaluateJavascript("javascript:faceExistenceEnd('" + "上传失败" + "',false)", null);
                                    }
                                    Log.d(TAG, "openAutoSearchStudentFace:faceExistenceEnd:onError:" + response.code());
                                }
                            });
                });
                return null;
            });


        }

    }


    @JavascriptInterface
    public void shotPhotoUpload(int schoolId, String json, int uploadNum, boolean isCheckFace) {
        if (cameraControl != null) {
            cameraControl.shot();
            Log.d(TAG, "shotPhotoUpload:StartShot");

            cameraControl.setInvShot(bitmap -> {
                context.runOnUiThread(() -> {
                    if (shotCallBack != null) {
                        shotCallBack.invoke();
                    }
                    Log.d(TAG, "shotPhotoUpload:StartShotCompleter");
                    //照片加水印，验证人脸等，上传
                    if (watermarkBitmap == null) {
                        watermarkBitmap = new WatermarkBitmap();
                    }
                    // The same Date is used for the watermark and for the imgTime parameter
                    // (format yyyy-MM-dd HH:mm:ss), so the stamped time and the sent time match.
                    Date date = new Date();
                    String imgDateTime = DateTimeFromatUtil.toCustomTime(date, "yyyy-MM-dd HH:mm:ss");

                    if (isCheckFace) {
                        // With no face reported, the page receives "未检测到人脸" (no face detected) and
                        // false. If faces exist but fail the size check with threshold 100, it
                        // receives "人脸过小" (face too small) and false.
                        if (FaceCheck.Companion.checkExist(cameraControl.getRealFaces())) {
                            if (FaceCheck.Companion.checkFaceSize(cameraControl.getRealFaces(), 100)) {
                                uploadCameraPhoto(cameraProcessing.saveBitmap(watermarkBitmap.draw(bitmap, date))
                                        , schoolId, json, uploadNum, imgDateTime);
                            } else {
                                uploadCallBack("人脸过小", false);
                            }
                        } else {
                            uploadCallBack("未检测到人脸", false);
                        }
                    } else {
                        uploadCameraPhoto(cameraProcessing.saveBitmap(watermarkBitmap.draw(bitmap, date))
                                , schoolId, json, uploadNum, imgDateTime);
                    }
                });
                return null;
            });
        }
    }


    private void uploadCameraPhoto(File file, int schoolId, String json, int uploadNum, String imgTime) {
        // uploadNum is used only to pick the endpoint: -1 selects UPLOADTOBAIDUTOW and any other
        // value selects UPLOADTOBAIDU. NO_CACHE makes each upload go to the network.
        PostRequest<String> stringPostRequest = OkGo.<String>post(uploadNum == -1 ? Urls2_0.UPLOADTOBAIDUTOW : Urls2_0.UPLOADTOBAIDU)
                .params("file", file)
                .params("schoolId", schoolId)
                .params("json", json)
                .params("deviceId", DeviceIdUtil.getDeviceId(context))
                .params("imgTime", imgTime)
                .cacheMode(CacheMode.NO_CACHE);
        stringPostRequest.execute(new AbsCallback<String>() {

            @Override
            public void onSuccess(Response<String> response) {
                Log.d(TAG, "shotPhotoUpload:uploadCameraPhoto onSuccess");
                // The server's text body is passed to the page unchanged, apart from escaping,
                // with true as the second argument.
                uploadCallBack(response.body().toString(), true);
            }

            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                return response.body().string();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.d(TAG, "shotPhotoUpload:uploadCameraPhoto onError");
                // Uses the same error mapping as the face search: a ConnectException gives
                // NET_ERROR, and anything else gives the generic upload-failed text.
                if (response.getException() != null && response.getException() instanceof ConnectException) {
                    uploadCallBack("NET_ERROR", false);
                } else {
                    uploadCallBack("上传失败", false);
                }
            }
        });
    }

    private void uploadCallBack(String attr, boolean isUser) {
        // Builds a call such as uploadCallBack('text',true). The boolean is appended as a bare JS
        // literal and the page's return value is ignored.
        webView.evaluateJavascript("javascript:uploadCallBack('" + escapeJs(attr) + "'," + isUser + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {

            }
        });
    }

    /**
     * 转义后可安全放入单引号包裹的js字符串
     */
    private static String escapeJs(String s) {
        // A null input is returned as null, and string concatenation then turns it into the text
        // null inside the quotes.
        if (s == null) {
            return null;
        }
        // Backslashes are doubled first so that the backslashes added by the later replacements
        // are not doubled again. For example, a'b\ becomes a\'b\\.
        return s.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }


    /**
     * Called from native code rather than from the page; it tells the page to run its
     * previousPageBack() function.
     */
    public void previousPageBack() {
        webView.evaluateJavascript("javascript:previousPageBack()", null);
    }


    @JavascriptInterface
    public void downloadImageLocal(String url) {
        // The download is built and started only inside the callback given to easyApply, after the
        // media-write permission request.
        Permissions.target(context).writeNewMedia().easyApply(() -> {
            DownloadHelpers.basic()
                    .addTask(
                            new DownloadTask.Builder()
                                    .input(url)
                                    .output(Storage.Public.External.Files.Album.webImage())
                                    .build()
                    )
                    .onTaskStateChanged((helper, task, info) -> {
                        // Each failed task shows a "图片下载失败" (image download failed) toast with its
                        // latest error. Successful tasks show nothing here.
                        if (info.isFailed()) {
                            Toaster.create("图片下载失败")
                                    .error(info.latestError())
                                    .show();
                        }
                    })
                    .onStateChanged((helper, info) -> {
                        // Once the whole helper has stopped, the page receives true if at least
                        // one task succeeded. With the single task added above, that means whether
                        // this image was saved.
                        if (info.isStopped()) {
                            Statistics statistics = helper.statistics();
                            webView.evaluateJavascript("javascript:downloadImageLoacalCallBack(" + (statistics.getSuccessCount() > 0) + ")", null);
                        }
                    })
                    .build()
                    .start();
        });
    }
}
