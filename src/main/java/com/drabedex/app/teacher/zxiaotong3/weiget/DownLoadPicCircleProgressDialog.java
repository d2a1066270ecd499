/*
 * Shows a dialog with a circular progress view for a picture download. The view is bound in
 * onCreate, which runs when the dialog is first created or shown, so setProgress needs the dialog
 * shown first.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangqing.huipai.R;
import com.dalbenor.app.weiget.CircleProgressView;

public class DownLoadPicCircleProgressDialog extends Dialog {

    private Context mContext;
    private View contentView;
    @BindView(R.id.cirView)
    CircleProgressView cirView;

    public DownLoadPicCircleProgressDialog(Context context) {
        super(context, R.style.ThemeDialog_FallAnim);
        this.mContext = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_download_circle_progress, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        // Starts the ring at "0" out of a maximum of 100.
        cirView.setValue("0", 100).setDigit(2);
    }

    public void setProgress(int progress, float totalProgress) {
        // Computes the percentage in float because totalProgress is a float: 30 of 120 gives
        // "25.0". A total of 0 yields "Infinity", or "NaN" when progress is also 0.
        cirView.setValue(String.valueOf(progress * 100 / totalProgress), 100);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }
}
