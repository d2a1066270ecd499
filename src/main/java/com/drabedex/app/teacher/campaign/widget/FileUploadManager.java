/*
 * Compresses a list of image files on a background thread, then uploads them one at a time. Each
 * upload after the first is started from the success callback of the previous one, so requests
 * never overlap. URLs returned by the server are collected in file order and passed to the
 * completion callback only after every file has come back with code 200. A determinate progress
 * HUD shows the share done meanwhile. The counter index, the compressed-file list and the URL list
 * are shared by the worker thread and the callbacks, and are set up only in the constructor.
 */
package com.drabedex.app.teacher.campaign.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.nanchen.compresshelper.CompressHelper;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.ImgUploadResponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.net.NetLocalInterface;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utils.ActivityUtils;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Deprecated
public class FileUploadManager implements NetLocalInterface<ImgUploadResponse> {

    protected KProgressHUD uploadFileDialog;
    /**
     * URLs from successful uploads, in upload order, which matches the order of files.
     */
    private final List<String> uploadFileUrl;
    protected Context context;
    protected List<File> files;
    protected List<File> imageCompressFiles;
    private final UploadFileComplete uploadFileComplete;
    /**
     * Position of the next compressed file to upload; it also counts completed uploads and drives
     * the progress percentage.
     */
    protected int index;

    public static FileUploadManager instance(Context context, List<File> files, UploadFileComplete uploadFileComplete) {
        return new FileUploadManager(context, files, uploadFileComplete);
    }

    protected FileUploadManager(Context context, List<File> files, UploadFileComplete uploadFileComplete) {
        this.uploadFileComplete = uploadFileComplete;
        this.files = files;
        this.context = context;
        uploadFileUrl = new ArrayList<>();
        imageCompressFiles = new ArrayList<>();
        index = 0;
        // Max progress is 100 so the percentage computed in netSuccess can be set directly.
        uploadFileDialog = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
                .setLabel("请稍后")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setMaxProgress(100)
                .setDimAmount(0.5f);
    }

    public void startUpload() {
        // Nothing starts, and no dialog shows, when ActivityUtils finds no activity for the
        // context.
        if (ActivityUtils.INSTANCE.findActivity(context) == null) return;
        uploadFileDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                //先进行压缩处理
                for (int i = 0; i < files.size(); i++) {
                    imageCompressFiles.add(imageCompress(i, files.get(i).getPath()));
                }
                // Precondition: files must hold at least one entry, since the first upload reads
                // element 0; later uploads are chained from netSuccess.
                NetController.imgUpload(context, imageCompressFiles.get(index), FileUploadManager.this);
            }
        }).start();
    }


    public interface UploadFileComplete {
        void complete(List<String> urls);
    }

    /**
     * Output goes to the cache file Storage gives for this index, scaled to fit 1000 by 1000 and
     * saved as JPEG at quality 85; on any exception the original file is returned, so that file is
     * uploaded uncompressed.
     */
    protected synchronized File imageCompress(int index, String file) {
        File newFile;
        try {
            File cacheFile = Storage.Private.External.Cache.baskPublish(index).get();
            newFile = new CompressHelper.Builder(context)
                    .setMaxWidth(1000f)
                    .setMaxHeight(1000f)
                    .setQuality(85)
                    .setFileName(cacheFile.getName()) // 设置你需要修改的文件名
                    .setCompressFormat(Bitmap.CompressFormat.JPEG) // 设置压缩为jpg格式
                    .setDestinationDirectoryPath(Objects.requireNonNull(cacheFile.getParentFile()).getAbsolutePath())
                    .build()
                    .compressToFile(new File(file));
        } catch (Exception e) {
            newFile = new File(file);
        }
        return newFile;
    }


    @Override
    public void netSuccess(ImgUploadResponse response) {
        if (context instanceof Activity) {
            // A destroyed activity ends the chain here without dismissing the dialog or calling
            // back.
            if (((Activity) context).isDestroyed()) return;
        }
        if (response.getCode() == 200) {
            // Uses index before the increment: with 4 files the first success gives (1 + 0) / 4 *
            // 100 = 25 and index becomes 1, while the last success gives 100.
            int i = (int) (((1L + index++) / (double) imageCompressFiles.size()) * 100);
            uploadFileDialog.setProgress(i);
            uploadFileUrl.add(response.getData());
            // index equals the list size only after the last file has succeeded.
            if (index != imageCompressFiles.size()) {
                NetController.imgUpload(context, imageCompressFiles.get(index), this);
            } else {
                uploadFileDialog.setProgress(100);
                uploadFileDialog.dismiss();
                uploadFileComplete.complete(uploadFileUrl);
            }
        } else {
            // A non-200 code stops the chain: no further files are sent and the completion
            // callback is not called.
            ToastUtile.showText(context, response.getMsg());
            uploadFileDialog.dismiss();
        }
    }

    @Override
    public void netError(RequestErrorBean error) {
        // Only the dialog is closed; the caller gets no callback for a failed request.
        uploadFileDialog.dismiss();
    }
}
