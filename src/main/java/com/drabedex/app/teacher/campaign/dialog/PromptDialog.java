/*
 * Two-button prompt dialog with a title and a text body, configured through chainable setters
 * before it is shown. Views are inflated and bound in the constructor, so setters can be called
 * right after construction. Either button runs its registered callback if there is one, records
 * that a callback ran, and then dismisses the dialog.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

public class PromptDialog extends Dialog {


    @BindView(R.id.dialog_content)
    TextView dialogContent;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.cancel_line)
    AutoLinearLayout cancelLine;
    @BindView(R.id.ok_btn)
    TextView okBtn;
    @BindView(R.id.ok_line)
    AutoLinearLayout okLine;
    @BindView(R.id.title_text)
    TextView titleText;


    private onDialogBtnClick okClick;
    private onDialogBtnClick cancelClick;
    /**
     * Set true by onViewClicked only when a button that has a registered callback is pressed,
     * cancel included; callers can read or reset it through the accessors.
     */
    private boolean okIsClick = false;//是否点击了按钮

    public PromptDialog(Context context) {
        super(context, R.style.dialog_custom);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_prompt, null);
        setContentView(view);
        // Binding right after setContentView is what lets the setters below be used before show().
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public static PromptDialog instance(Context context) {
        return new PromptDialog(context);
    }

    public PromptDialog setTitle(String titleStr) {
        titleText.setText(titleStr);
        return this;
    }

    /**
     * Unlike the title and content setters, these styling and label setters return void and cannot
     * be chained.
     */
    public void setCancelBtnColor(int color) {
        cancelBtn.setBackgroundColor(color);
    }

    public void setCancelBtnBackground(int drawableId) {
        cancelBtn.setBackground(getContext().getResources().getDrawable(drawableId));
    }

    public void setCancelBtnTextColor(int color) {
        cancelBtn.setTextColor(color);
    }

    public void setOkBtnText(String string) {
        okBtn.setText(string);
    }

    public void setCancelBtnText(String string) {
        cancelBtn.setText(string);
    }

    public PromptDialog setOkClick(onDialogBtnClick okClick) {
        this.okClick = okClick;
        return this;
    }

    public PromptDialog setCancelClick(onDialogBtnClick cancelClick) {
        this.cancelClick = cancelClick;
        return this;
    }

    public interface onDialogBtnClick {
        void onClick();
    }

    /**
     * Null or empty text is ignored and the previous content stays. Text shorter than 25
     * characters gets a fixed run of spaces appended: a 10-character message is shown as those 10
     * characters followed by the padding, while a 30-character one is shown unchanged.
     */
    public PromptDialog setContent(String string) {
        if (!TextUtils.isEmpty(string)) {
            if (string.length() < 25) {
                string = string + "                                                       ";
            }
            dialogContent.setText(string);
        }
        return this;
    }

    /**
     * Same emptiness and padding rules as setContent, but the spaces are appended before the
     * string is parsed as HTML.
     */
    public PromptDialog setHtmlContent(String string) {
        if (!TextUtils.isEmpty(string)) {
            if (string.length() < 25) {
                string = string + "                                                       ";
            }
            dialogContent.setText(Html.fromHtml(string));
        }
        return this;
    }

    @Optional
    @OnClick({R.id.cancel_btn, R.id.ok_btn})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; both buttons reach this method through the binding
        // class.
        switch (view.getId()) {
            case R.id.cancel_btn:
                if (cancelClick != null) {
                    okIsClick = true;
                    cancelClick.onClick();
                }
                break;
            case R.id.ok_btn:
                if (okClick != null) {
                    okIsClick = true;
                    okClick.onClick();
                }
                break;
        }
        // Dismisses on every click, whether or not a callback was registered, and always after the
        // callback has run.
        dismiss();
    }

    public boolean isOkIsClick() {
        return okIsClick;
    }

    public void setOkIsClick(boolean okIsClick) {
        this.okIsClick = okIsClick;
    }
}
