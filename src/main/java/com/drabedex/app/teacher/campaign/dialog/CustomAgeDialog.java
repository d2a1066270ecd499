/*
 * Dialog that asks for an age range in two text fields and reports it as one text through
 * OnBackAgeText. The ok button builds the text from the start value and the optional end value,
 * then closes the dialog; cancel just closes it. Both paths hide the soft keyboard first, and
 * show() opens the keyboard on the start field after a short delay.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Timer;
import java.util.TimerTask;

public class CustomAgeDialog extends Dialog implements DialogInterface {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.cancel_line)
    AutoLinearLayout cancelLine;
    @BindView(R.id.ok_btn)
    TextView okBtn;
    @BindView(R.id.ok_line)
    AutoLinearLayout okLine;
    @BindView(R.id.dialog_content_start)
    EditText dialogContentStart;
    @BindView(R.id.dialog_content_end)
    EditText dialogContentEnd;
    private final InputMethodManager imm;
    private final OnBackAgeText onBackAgeText;

    public CustomAgeDialog(Context context, OnBackAgeText onBackAgeText) {
        super(context, R.style.custom_stop_dialog);
        this.onBackAgeText = onBackAgeText;
        // 得到加载view
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_custom_age, null);
        // 设置布局
        setContentView(rootView);
        //绑定注解
        ButterKnife.bind(this, rootView);
        // This one service both hides the keyboard on close and forces it open in showKey.
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @OnClick({R.id.cancel_btn, R.id.ok_btn})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),0);
                dismiss();
                break;
            case R.id.ok_btn:
                String start = dialogContentStart.getText().toString();
                String end = dialogContentEnd.getText().toString();
                // An empty start keeps the dialog open with a toast, even when an end value is
                // filled in.
                if(TextUtils.isEmpty(start)){
                    ToastUtile.showText(getContext(),"请填写年龄限制");
                }else {
                    if(TextUtils.isEmpty(end)){
                        // The typed text is used as it is: start "6" with an empty end gives
                        // "6岁以上", and start "6" with end "12" gives "6-12岁".
                        onBackAgeText.ageText(start+"岁以上");
                    }else {
                        onBackAgeText.ageText(start+"-"+end+"岁");
                    }
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),0);
                    dismiss();
                }

                break;
        }
    }


    protected void showKey(final View view) {
        // Requests the keyboard 200 ms later on the timer's own thread, and only if the dialog is
        // still showing then; cancelling in finally ends the timer thread after that single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    if (isShowing()) {
                        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    timer.cancel();
                }
            }
        }, 200);
    }

    @Override
    public void show() {
        super.show();
        // Makes the start field focusable before the delayed keyboard request targets it.
        dialogContentStart.setFocusable(true);
        showKey(dialogContentStart);
    }

    public interface OnBackAgeText{
        void ageText(String text);
    }
}
