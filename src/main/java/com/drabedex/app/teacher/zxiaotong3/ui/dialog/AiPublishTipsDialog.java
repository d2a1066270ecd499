/*
 * A full-screen tip dialog with a background, a content image and a details button, whose views
 * are bound in the constructor. A click on the details button opens ActionAiGuideActivity with -1,
 * and a click on any of the three views dismisses the dialog.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.ActionAiGuideActivity;

public class AiPublishTipsDialog extends Dialog {

    private final Activity mActivity;

    @BindView(R.id.body_bg)
    RelativeLayout bodyBg;

    @BindView(R.id.content_img)
    ImageView contentImg;

    @BindView(R.id.details_btn)
    ImageView detailsBtn;

    public AiPublishTipsDialog(Activity activity) {
        super(activity, R.style.FullScreenDialog);
        this.mActivity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_ai_publish_tisp, null);
        setContentView(view);

        ButterKnife.bind(this, view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.content_img, R.id.details_btn, R.id.body_bg})
    @Optional
    public void onViewClicked(View view) {
        if (view.getId() == R.id.details_btn) {
            // The activity is started before dismiss, from the host activity kept at construction.
            ActionAiGuideActivity.Companion.startActivity(mActivity, -1);
        }

        this.dismiss();
    }
}
