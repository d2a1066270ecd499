/*
 * Shows a confirmation or notice dialog whose three buttons all forward the click to one listener
 * and then close it. The content and buttons are inflated and bound in onCreate, so setMod can
 * only touch them after the dialog has been created. show(mod, content) therefore shows the dialog
 * first and configures it second. Mode 1 shows ok and cancel with a resource text in which
 * {personNum} is replaced by the value from setData. Mode 2 shows the given content with only the
 * second ok button.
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

public class ReminderDialog extends Dialog {
    @BindView(R.id.dialog_content)
    TextView dialogContent;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.ok_btn)
    TextView okBtn;
    @BindView(R.id.ok_btn_tow)
    TextView okBtnTow;
    private final View.OnClickListener onClickListener;
    private int mod;
    /**
     * Read only in mode 1, so call setData before show for the text to carry the right count.
     */
    private int personNum;
    private int activityId;

    /**
     * @param context
     * @param mod     1：取消活动，2：显示传入的提示内容
     */
    public ReminderDialog(Context context, int mod, View.OnClickListener onClickListener) {
        super(context, R.style.custom_stop_dialog);
        this.mod = mod;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_reminder, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * A mode other than 1 or 2 changes only the stored mod. In mode 1 the content argument is
     * ignored; e.g. with personNum 3, {personNum} in the resource text becomes "3".
     */
    public void setMod(int mod, String content) {
        this.mod = mod;
        switch (mod) {
            case 1: {
                okBtnTow.setVisibility(View.GONE);
                okBtn.setVisibility(View.VISIBLE);
                cancelBtn.setVisibility(View.VISIBLE);
                String contentText = getContext().getResources().getString(R.string.cancellation_of_activities_info);
                this.dialogContent.setText(contentText.replace("{personNum}", String.valueOf(personNum)));
                break;
            }
            case 2: {
                this.dialogContent.setText(content);
                okBtnTow.setVisibility(View.VISIBLE);
                okBtn.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
                break;
            }
        }
    }

    public void show(int mod, String content) {
        super.show();
        setMod(mod, content);
    }

    /**
     * The listener gets the clicked view and tells ok, cancel and the second ok apart by id;
     * dismiss runs after its callback.
     */
    @OnClick({R.id.ok_btn, R.id.cancel_btn, R.id.ok_btn_tow})
    @Optional
    public void onViewClicked(View view) {
        onClickListener.onClick(view);
        dismiss();
    }

    /**
     * activityId is only stored, so a caller can read it back through getActivityId, for example
     * inside the click listener.
     */
    public void setData(int personNum,int activityId) {
        this.activityId=activityId;
        this.personNum = personNum;
    }

    public int getActivityId() {
        return activityId;
    }
}
