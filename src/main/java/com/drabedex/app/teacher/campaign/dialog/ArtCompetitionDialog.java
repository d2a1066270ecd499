/*
 * Shows a fixed-layout dialog in the dialog_custom style whose ok button only closes it;
 * ButterKnife binds the button and routes its click to onViewClicked.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;

public class ArtCompetitionDialog extends Dialog {
    @BindView(R.id.ok_btn)
    TextView okBtn;

    public ArtCompetitionDialog(Context context) {
        super(context, R.style.dialog_custom);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_art_competition, null);
        setContentView(rootView);
        // Binding to rootView after setContentView fills okBtn and attaches the dismiss handler.
        ButterKnife.bind(this, rootView);
    }

    @Optional
    @OnClick({R.id.ok_btn})
    public void onViewClicked() {
        this.dismiss();
    }
}
