/*
 * Prompt with a title, an editable name with a length counter, and ok and cancel buttons. Setters
 * only store values in fields, and onStart copies them into the bound views each time the dialog
 * starts, so they must be set before show to appear. Ok refuses an empty name with a toast, and
 * otherwise calls the ok listener and closes. Cancel calls its listener and closes.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeLargeButtonView;

public class CustomCurriculumDialog extends Dialog {
    private View contentView;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.content_text)
    EditText contentText;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.ok_btn)
    ThemeLargeButtonView okBtn;
    /**
     * Initial text put into the field on each start, replacing whatever was typed before.
     */
    private String content = "";
    private String okBtnText = "";
    private View.OnClickListener okClickListener;
    private View.OnClickListener cancelClickListener;
    private String titleTextValue = "";
    private String cancelText = "";
    /**
     * Becomes false after cancelBtnHidden and is checked in onStart.
     */
    private boolean cancelBtnShow = true;
    @BindView(R.id.tips_size_text)
    TextView tips_size_text;

    public CustomCurriculumDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.custom_curriculum_tips, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set before the watcher below is attached, so the counter is filled in directly on the
        // next line.
        contentText.setText(content);
        // For content Math this shows 4/12.
        tips_size_text.setText(contentText.getText().toString().length() + "/12");
        // Empty values keep the layout's own text.
        if (!TextUtils.isEmpty(okBtnText))
            okBtn.setText(okBtnText);
        if (!TextUtils.isEmpty(titleTextValue))
            titleText.setText(titleTextValue);
        if (!TextUtils.isEmpty(cancelText))
            cancelBtn.setText(cancelText);
        // With cancel gone, ok drops its right alignment and is centered in the parent.
        if (!cancelBtnShow) {
            cancelBtn.setVisibility(View.GONE);
            RelativeLayout.LayoutParams okBtnLp = (RelativeLayout.LayoutParams) okBtn.getLayoutParams();
            okBtnLp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            okBtnLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        }

        // Keeps the counter in step with typing; seven characters show 7/12.
        contentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tips_size_text.setText(s.toString().length() + "/12");
            }
        });
    }

    /**
     * Reads the live field, so an ok listener can fetch the name before dismiss; it works only
     * after onCreate has bound the view.
     */
    public String getContentText() {
        return contentText.getText().toString();
    }

    @OnClick({R.id.cancel_btn, R.id.ok_btn})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                if (cancelClickListener != null)
                    cancelClickListener.onClick(view);
                break;
            case R.id.ok_btn:
                // Empty text keeps the dialog open and skips the listener.
                if (TextUtils.isEmpty(getContentText())) {
                    ToastUtile.showText(getContext(), "请填写课程名称");
                    return;
                }
                // The listener runs before dismiss, while the field still holds the name.
                if (okClickListener != null)
                    okClickListener.onClick(view);
                break;
        }
        // Reached after either button; the early return above is the only way the dialog stays
        // open.
        dismiss();
    }

    public void setTitleText(String textValue) {
        titleTextValue = textValue;
    }

    /**
     * Takes effect at the next onStart.
     */
    public void cancelBtnHidden() {
        this.cancelBtnShow = false;
    }

    public void setContentText(String contentValue) {
        content = contentValue;
    }

    public void setContentText(int resId) {
        // Resolved immediately through the dialog's context, not deferred to onStart.
        content = getContext().getResources().getString(resId);
    }

    public void setOkBtnText(String textValue) {
        okBtnText = textValue;
    }

    public void setOkBtnText(int resId) {
        okBtnText = getContext().getResources().getString(resId);
    }

    public void setOkClickListener(View.OnClickListener okClickListener) {
        this.okClickListener = okClickListener;
    }

    public void setCancelClickListener(View.OnClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }
}
