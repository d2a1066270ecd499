/*
 * A confirmation dialog with a title, body, OK and cancel buttons and a no-tip checkbox, kept as
 * one shared instance per host context. Callers get it from getInstance, set texts, cancel
 * visibility and a listener, then show it; onCreate inflates and binds the views on first show,
 * and onStart copies the stored texts onto them each time the dialog starts. Clicks report a
 * ClickType to the listener, OK and cancel also dismiss, and dismiss drops the shared instance.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeLargeButtonView;

public class AddStudentGuideDialog extends Dialog {

    /**
     * NO_TIP is reported for a checkbox tap, which leaves the dialog open.
     */
    public enum ClickType {
        OK,
        CANCLE,
        NO_TIP
    }

    /**
     * Cleared in dismiss(), so the next getInstance builds a fresh dialog with the context passed
     * then. A call with a different context also builds a fresh dialog.
     */
    private static AddStudentGuideDialog mSingleton;

    /**
     * Compared by reference in getInstance to decide whether the shared instance can be reused.
     */
    private final Context hostContext;

    /**
     * Shown only when content is empty; a non-empty content string takes precedence.
     */
    private SpannableStringBuilder stringBuilder = null;
    private String content = "";
    private String okBtnText = "";
    private String titleTextValue = "";
    private String cancelText = "";
    /**
     * Once cleared by cancelBtnHidden it is not set back in this class, so the same instance keeps
     * the cancel button hidden.
     */
    private boolean cancelBtnShow = true;
    private View contentView;

    private DialogClickListener clickListener;

    private AddStudentGuideDialog(Context context) {
        super(context, R.style.BaseDialog);
        hostContext = context;
    }

    public static AddStudentGuideDialog getInstance(Context context) {
        // A new dialog replaces the shared one when none exists or the context differs; the
        // replaced dialog is not dismissed here.
        if (mSingleton == null || mSingleton.hostContext != context) {
            synchronized (AddStudentGuideDialog.class) {
                if (mSingleton == null || mSingleton.hostContext != context) {
                    mSingleton = new AddStudentGuideDialog(context);
                }
            }
        }
        return mSingleton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_layout_with_notip, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this, contentView);
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    /**
     * Reads the checkbox directly, so it works only after the first show has bound the views;
     * before that tvNotTip is null.
     */
    public Boolean getNoTip() {
        return tvNotTip.isChecked();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Setters only store fields that are applied here, so they must run before show for their
        // values to appear.
        contentText.setText(content.isEmpty() ? stringBuilder : content);

        if (!TextUtils.isEmpty(okBtnText)) {
            okBtn.setText(okBtnText);
        }

        if (!TextUtils.isEmpty(titleTextValue)) {
            titleText.setText(titleTextValue);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
        }

        // Hiding cancel also moves OK from the right edge to the centre; the cast requires OK's
        // layout params to be RelativeLayout.LayoutParams.
        if (!cancelBtnShow) {
            cancelBtn.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) okBtn.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the shared reference only when it still points here, so dismissing an older
        // dialog does not drop a newer one.
        if (mSingleton == this) {
            mSingleton = null;
        }
    }

    @OnClick({R.id.tv_not_tip, R.id.btn_cancel, R.id.btn_ok})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //取消
            case R.id.btn_cancel:
                if (null != clickListener) {
                    clickListener.onClick(view, ClickType.CANCLE);
                }
                dismiss();
                break;
            //确定
            case R.id.btn_ok:
                if (null != clickListener) {
                    clickListener.onClick(view, ClickType.OK);
                }
                dismiss();
                break;
            case R.id.tv_not_tip:
                // The checkbox click reports NO_TIP but leaves the dialog open; the checked state
                // is read later through getNoTip.
                if (null != clickListener) {
                    clickListener.onClick(view, ClickType.NO_TIP);
                }
                break;
            default:
        }
    }

    public interface DialogClickListener {
        void onClick(View view, ClickType clickType);
    }

    @BindView(R.id.tv_dialog_title)
    TextView titleText;

    @BindView(R.id.tv_dialog_body)
    TextView contentText;

    @BindView(R.id.btn_cancel)
    TextView cancelBtn;

    @BindView(R.id.btn_ok)
    ThemeLargeButtonView okBtn;

    @BindView(R.id.tv_not_tip)
    CheckBox tvNotTip;

    //设置标题
    public void setTitleText(String value) {
        this.titleTextValue = value;
    }

    //隐藏取消按钮
    public void cancelBtnHidden() {
        cancelBtnShow = false;
    }

    //设置内容
    public void setContentText(String value) {
        content = value;
    }

    //设置内容
    public void setContentText(int value) {
        // Resolves the string resource at call time through the dialog's context.
        content = getContext().getResources().getString(value);
    }

    //设置内容
    public void setContentText(SpannableStringBuilder value) {
        stringBuilder = value;
    }

    //设置按钮文字
    public void setOkBtnText(String value) {
        okBtnText = value;
    }

    //设置按钮文字
    public void setOkBtnText(int value) {
        okBtnText = getContext().getResources().getString(value);
    }

    public void setClickListener(DialogClickListener listener) {
        clickListener = listener;
    }
}
