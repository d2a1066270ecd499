/*
 * Confirms, then calls NetController.stopPublish for one publish id. show(int) stores the id
 * before displaying. onCreate builds and styles the two buttons on the first show. Confirm sends
 * the id and closes the dialog; cancel only closes it.
 */
package com.drabedex.app.teacher.my.recruit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.net.NetController;
import com.drabedex.app.teacher.my.recruit.widget.OrangeView;
import com.zhy.autolayout.AutoRelativeLayout;

public class CommomDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    AutoRelativeLayout activityComplieSchool;
    OrangeView cancelBtn;
    OrangeView okBtn;
    TextView stContent;
    /**
     * Stays 0 until show(int) is called; the inherited show() reuses whatever value was stored
     * last.
     */
    private int publishId = 0;

    public CommomDialog(Context context) {
        super(context, R.style.custom_stop_dialog);
        this.context = context;
    }

    public void show(int publishId) {
        // Set before super.show, so the id is already in place when onCreate runs and when ok is
        // tapped.
        this.publishId = publishId;
        super.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelBtn:
                dismiss();
                break;
            case R.id.okBtn:
                // The request is fired and the dialog closes at once; nothing here waits for or
                // reports its result.
                NetController.stopPublish(context, publishId);
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_stop_release);

        setCanceledOnTouchOutside(true);

        cancelBtn = (OrangeView) findViewById(R.id.cancelBtn);
        okBtn = (OrangeView) findViewById(R.id.okBtn);
        cancelBtn.setStyle(new OrangeView.Style("取消", context.getResources().getColor(R.color.colore5), 10, context.getResources().getColor(R.color.color666), 14));
        okBtn.setStyle(new OrangeView.Style("确定", context.getResources().getColor(R.color.rad), 10, context.getResources().getColor(R.color.white), 14));
        cancelBtn.setOnClickListener(this);
        okBtn.setOnClickListener(this);

    }
}
