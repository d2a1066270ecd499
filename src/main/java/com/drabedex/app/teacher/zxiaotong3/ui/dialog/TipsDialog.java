/*
 * Centered confirm dialog with a title, a message and two buttons. Callers set texts, text sizes,
 * listeners and whether the cancel button shows, then call show. onCreate inflates and binds the
 * layout once, and onStart copies the stored values onto the views each time the dialog starts, so
 * changes made between shows take effect on the next one. A button tap calls its listener, if set,
 * and then dismisses the dialog.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeLargeButtonView;

public class TipsDialog extends Dialog {

  @BindView(R.id.titleText)
  TextView titleText;
  @BindView(R.id.contentText)
  TextView contentText;
  @BindView(R.id.cancelBtn)
  TextView cancelBtn;
  @BindView(R.id.okBtn)
  ThemeLargeButtonView okBtn;
  /**
   * Used for the message only while content is empty.
   */
  private SpannableStringBuilder stringBuilder = null;
  private String content = "";
  private String okBtnText = "";
  private String titleTextValue = "";
  private String cancelText = "";
  /**
   * Null keeps the layout's own text size.
   */
  private Float cancelBtnTextSize = null;
  private Float okBtnTextSize = null;
  private boolean cancelBtnShow = true;
  private View contentView;

  public TipsDialog(Context context) {
    super(context, R.style.BaseDialog);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tips, null);
    setContentView(contentView);
    ButterKnife.bind(this, contentView);
  }

  public void setCancelText(String cancelText) {
    this.cancelText = cancelText;
  }

  public String getCancelText() {
    return cancelText;
  }

  @Override
  protected void onStart() {
    super.onStart();
    onFillContents();
  }

  protected void onFillContents() {
    if (cancelBtnTextSize != null)
      cancelBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, cancelBtnTextSize);
    if (okBtnTextSize != null)
      okBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, okBtnTextSize);

    // A non-empty plain string wins over the spannable; with both unset, the message is set to
    // null and shows as empty.
    contentText.setText(content.isEmpty() ? stringBuilder : content);

    // Empty values are skipped so the layout's default texts stay.
    if (!TextUtils.isEmpty(okBtnText))
      okBtn.setText(okBtnText);
    if (!TextUtils.isEmpty(titleTextValue))
      titleText.setText(titleTextValue);
    if (!TextUtils.isEmpty(cancelText))
      cancelBtn.setText(cancelText);
    if (!cancelBtnShow) {
      cancelBtn.setVisibility(View.GONE);
      // Assumes okBtn sits in a RelativeLayout; swapping the rules moves it from the right edge to
      // the center once the cancel button is gone.
      RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) okBtn.getLayoutParams();
      lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      lp.addRule(RelativeLayout.CENTER_IN_PARENT);
    }
  }

  @Optional
  @OnClick({R.id.cancelBtn, R.id.okBtn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.cancelBtn:
        // The listener runs before dismiss, so it sees the dialog still showing.
        if (cancelClickListener != null) cancelClickListener.onClick(view);
        break;
      case R.id.okBtn:
        if (okClickListener != null) okClickListener.onClick(view);
        break;
      default:
        break;
    }
    dismiss();
  }

  public void setTitleText(String titleText) {
    this.titleTextValue = titleText;
  }

  public String getTitleText() {
    return titleTextValue;
  }

  public void cancelBtnHidden() {
    // One-way: nothing on this instance shows the button again once it is hidden.
    this.cancelBtnShow = false;
  }

  public void setContentText(String content) {
    this.content = content;
  }

  public void setContentText(int resid) {
    // Resolves the string right away through the dialog's context.
    this.content = getContext().getResources().getString(resid);
  }

  public void setContentText(SpannableStringBuilder stringBuilder) {
    this.stringBuilder = stringBuilder;
  }

  public void setOkBtnText(String okBtnText) {
    this.okBtnText = okBtnText;
  }

  public String getOkBtnText() {
    return okBtnText;
  }

  public void setOkBtnText(int resid) {
    this.okBtnText = getContext().getResources().getString(resid);
  }

  private View.OnClickListener okClickListener, cancelClickListener;

  public void setOkClickListener(View.OnClickListener okClickListener) {
    this.okClickListener = okClickListener;
  }

  public void setCancelClickListener(View.OnClickListener cancelClickListener) {
    this.cancelClickListener = cancelClickListener;
  }

  public void setCancelBtnTextSize(float v) {
    // Applied in dip units by onFillContents.
    this.cancelBtnTextSize = v;
  }

  public void setOkBtnTextSize(float v) {
    this.okBtnTextSize = v;
  }
}
