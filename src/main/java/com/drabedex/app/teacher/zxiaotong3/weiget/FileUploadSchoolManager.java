/*
 * Uploads a list of image files through NetController.imgSchoolUpload, reusing the dialog, file
 * lists, index and callbacks it inherits from FileUploadManager. The static factory writes a flag
 * into a static field shared by every instance and then builds the manager. startUpload shows the
 * dialog, copies the files on a background thread and sends the file at the current index.
 * Failures go to the base handler and then show a retry toast; successes go straight to the base
 * handler.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.content.Context;

import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.ImgUploadResponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.widget.FileUploadManager;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utils.ActivityUtils;

import java.io.File;
import java.util.List;

/**
 * 图片上传
 */
@Deprecated
public class FileUploadSchoolManager extends FileUploadManager {
    /**
     * Static, so each call to instance overwrites the value seen by every existing instance.
     */
    public static boolean mupdata;

    protected FileUploadSchoolManager(Context context, List<File> files, FileUploadManager.UploadFileComplete uploadFileComplete) {
        super(context, files, uploadFileComplete);
    }

    public static FileUploadSchoolManager instance(Context context, List<File> files, FileUploadManager.UploadFileComplete uploadFileComplete, boolean mupdata) {
        FileUploadSchoolManager.mupdata = mupdata;
        return new FileUploadSchoolManager(context, files, uploadFileComplete);
    }

    @Override
    public void startUpload() {
        // With no activity found for the context, nothing is shown or uploaded.
        if (ActivityUtils.INSTANCE.findActivity(context) == null) {
            return;
        }
        uploadFileDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The copy runs on the worker thread, so imageCompressFiles is filled off the main
                // thread; only the entry at index is sent here, with this manager as the callback.
                for (int i = 0; i < files.size(); i++) {
                    imageCompressFiles.add(files.get(i));
                }
                NetController.imgSchoolUpload(context, imageCompressFiles.get(index), FileUploadSchoolManager.this);
            }
        }).start();
    }

    /**
     * 上传失败
     */
    @Override
    public void netError(RequestErrorBean requestErrorBean) {
        super.netError(requestErrorBean);
        // The toast is shown only if context is still non-null after the base handler has run.
        if (context != null) {
            ToastUtile.showText(context, "图片上传失败，请重试");
        }
    }

    /**
     * 上传成功
     */
    @Override
    public void netSuccess(ImgUploadResponse imgUploadResponse) {
        super.netSuccess(imgUploadResponse);
    }


}
