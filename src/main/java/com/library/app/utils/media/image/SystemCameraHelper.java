/*
 * Launches the system camera to take a photo, asking for the camera permission first when it is
 * not yet granted. checkPermissionAndCamera either opens the camera at once or requests the
 * permission. The activity must then pass its permission result to onRequestPermissionsResult,
 * which opens the camera once the grant arrives. openCamera picks an output Uri and keeps it. On
 * Android 10 and later this is a new MediaStore image entry. Earlier versions get a file in the
 * app's external Pictures folder. After the camera returns under the request code (16 unless
 * changed), the caller reads the photo location from getImageUri.
 */
package com.library.app.utils.media.image;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍照调用系统相机
 */
public class SystemCameraHelper {
    //是否是Android 10以上手机
    private boolean isAtLeastAndroidQ = android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.P;

    /**
     * Passed to startActivityForResult, so the caller's onActivityResult must compare against this
     * value.
     */
    private int mCameraRequestCode = 16;//打开相机请求码
    /**
     * onRequestPermissionsResult ignores every other request code and returns false for it.
     */
    private static final int PERMISSION_CAMERA_REQUEST_CODE = 18;//权限申请自定义码

    private String mCameraImagePath;
    private Uri mCameraUri;//用于保存相机图片的uri

    public SystemCameraHelper() {
    }

    /**
     * 设置打开相机请求码
     */
    public void setCameraRequestCode(int cameraRequestCode) {
        this.mCameraRequestCode = cameraRequestCode;
    }

    /**
     * 申请权限并打开相机
     */
    public void checkPermissionAndCamera(Activity activity) {
        int hasCameraPermission = ContextCompat.checkSelfPermission(activity.getApplication(),
                Manifest.permission.CAMERA);
        if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {//有调用相机权限
            //调用系统相机
            openCamera(activity, mCameraRequestCode);
        } else {
            //没有权限，申请权限。
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                    PERMISSION_CAMERA_REQUEST_CODE);
        }
    }

    /**
     * 申请权限结果返回处理
     */
    public boolean onRequestPermissionsResult(Activity activity, int requestCode,
                                              String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_CAMERA_REQUEST_CODE) {
            // An empty result array counts as a refusal. Only the first entry is checked because
            // only the camera permission is requested.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //调用系统相机
                openCamera(activity, mCameraRequestCode);
                // True means the result belonged to this helper and a camera launch was attempted,
                // so the caller can stop handling it.
                return true;
            }
        }
        return false;
    }

    /**
     * 调用系统相机
     */
    private void openCamera(Activity activity, int requestCode) {
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //判断是否有相机
        if (takePhotoIntent.resolveActivity(activity.getPackageManager()) != null) {
            Uri photoUri = null;

            if (isAtLeastAndroidQ) {
                photoUri = createImageUri(activity);
            } else {
                File photoFile = null;
                // A failure is only printed. photoFile then stays null and the camera is not
                // started.
                try {
                    photoFile = createImageFile(activity);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (photoFile != null) {
                    mCameraImagePath = photoFile.getAbsolutePath();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // From Android 7 a file Uri given to another app is rejected, so a content
                        // Uri is used instead. Its authority must match a provider the app
                        // declares.
                        photoUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider",
                                photoFile);
                    } else {
                        photoUri = Uri.fromFile(photoFile);
                    }
                }
            }

            // This is stored even when null, so after a failed attempt getImageUri returns null.
            mCameraUri = photoUri;
            if (photoUri != null) {
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // Lets the camera app write the picture into the Uri it was given.
                takePhotoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                activity.startActivityForResult(takePhotoIntent, requestCode);
            }
        }
    }

    /**
     * Inserts an empty image row and returns its Uri. The external collection is used when shared
     * storage is mounted, otherwise the internal one.
     */
    private Uri createImageUri(Activity activity) {
        String status = Environment.getExternalStorageState();
        // 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
        if (Environment.MEDIA_MOUNTED.equals(status)) {
            return activity.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return activity.getContentResolver().insert(
                    MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    /**
     * 创建用来保存拍照后的原图的文件
     */
    public static File createImageFile(Activity activity) throws IOException {
        // The name is a timestamp to the second with no extension, so two calls within the same
        // second produce the same file.
        String timeStamp =
                new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = timeStamp;
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // This is null when external storage is unavailable. The caller then gets no file and the
        // camera is not opened.
        if (dir == null) {
            return null;
        }
        if (!dir.exists()) {
            dir.mkdir();
        }
        File file = new File(dir, imageFileName);
        String state = EnvironmentCompat.getStorageState(file);
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            return null;
        }
        return file;
    }

    public Uri getImageUri() {
        return mCameraUri;
    }

}
