/*
 * Downloads an image into the public album after the write-media permission is obtained.
 * downloadFsd first requests the permission, and only inside the granted callback builds a
 * one-task download helper and starts it. Progress can optionally be shown with a blocking loading
 * dialog. The result of the task is reported with a toast.
 */
package com.drabedex.app.teacher.utils.wrapper.download;

import android.app.Activity;

import com.library.app.wrapper.download.DownloadHelper;
import com.library.app.wrapper.download.impl.DownloadTask;
import com.library.app.wrapper.toast.Toaster;
import com.drabedex.app.teacher.utils.wrapper.Permissions;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;

public class DownloadHelpers {

    /**
     * Returns a fresh builder on each call, so helpers never share state.
     */
    public static DownloadHelper.Builder<DownloadTask> basic() {
        return new DownloadHelper.Builder<>();
    }

    public static void downloadFsd(Activity activity, String url, boolean isAlert) {
        Permissions.target(activity)
                .writeNewMedia()
                .easyApply(() -> {
                    // Built inside the permission callback, so no file is written before the
                    // permission flow has finished.
                    basic().addTask(new DownloadTask.Builder()
                                    .input(url)
                                    .output(Storage.Public.External.Files.Album.fsdImage(0))
                                    .build())
                            .onStateChanged(isAlert ? new DownloadingAlertDialog(activity) : null)
                            .onTaskStateChanged((helper, task, state) -> {
                                // Only the success and failure states produce a toast; every other
                                // task state is ignored.
                                if (state.isSucceeded()) {
                                    Toaster.show("图片已保存至相册");
                                } else if (state.isFailed()) {
                                    Toaster.create("图片保存失败").error(state.latestError()).show();
                                }
                            })
                            .build()
                            .start();
                });
    }

    public static void downloadFsd(Activity activity, String url) {
        // Defaults to downloading without the loading dialog.
        downloadFsd(activity, url, false);
    }
}
