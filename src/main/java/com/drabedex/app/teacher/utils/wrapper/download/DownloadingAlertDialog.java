/*
 * Shows a non-cancellable loading dialog while a download helper runs. onStateChanged shows it
 * when the helper starts and dismisses it when the helper stops. The dialog is created lazily on
 * the first start and reused on later cycles.
 */
package com.drabedex.app.teacher.utils.wrapper.download;

import android.app.Activity;

import com.library.app.wrapper.download.DownloadHelper;
import com.library.app.wrapper.download.StateInfo;
import com.library.app.wrapper.download.impl.DownloadTask;
import com.drabedex.app.teacher.ui.common.DataLoadingDialog;

public class DownloadingAlertDialog implements DownloadHelper.OnStateChangeListener<DownloadTask> {

    private final Activity activity;

    public DownloadingAlertDialog(Activity activity) {
        this.activity = activity;
    }

    private DataLoadingDialog loadingDialog;

    /**
     * Guards against duplicates: the dialog is built only once and shown only if not already
     * visible.
     */
    private void show() {
        if (loadingDialog == null) {
            loadingDialog = new DataLoadingDialog(activity);
            // The user cannot dismiss it with back or an outside tap; only the stop state closes
            // it.
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void dismiss() {
        // Safe to call before any start, because the dialog may still be null.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onStateChanged(DownloadHelper<DownloadTask> helper, StateInfo state) {
        if (state.isStarted()) {
            show();
        } else if (state.isStopped()) {
            dismiss();
        }
    }

}
