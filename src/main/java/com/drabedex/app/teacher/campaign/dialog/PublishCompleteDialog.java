/*
 * Single-button completion dialog that inflates and binds its layout in onCreate; pressing the
 * button calls the listener given to the constructor with a null view and then dismisses the
 * dialog.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;

public class PublishCompleteDialog extends Dialog {


    @BindView(R.id.dialog_content)
    TextView dialogContent;
    @BindView(R.id.ok_btn_tow)
    TextView okBtnTow;
    /**
     * Must be non-null: onViewClicked calls it directly and passes null as the view.
     */
    private final View.OnClickListener onClickListener;

    public PublishCompleteDialog(Context context, View.OnClickListener onClickListener) {
        super(context, R.style.custom_stop_dialog);
        this.onClickListener = onClickListener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views exist only after onCreate, which runs on the first show or create, so both bound
        // fields are null before then.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_publish_complete, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }


    @Optional
    @OnClick(R.id.ok_btn_tow)
    public void onViewClicked() {
        onClickListener.onClick(null);
        dismiss();
    }
}
