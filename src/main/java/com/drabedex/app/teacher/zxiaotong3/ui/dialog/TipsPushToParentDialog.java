/*
 * Confirm dialog with a title, a message and up to two buttons, inflating the same dialog_tips
 * layout as TipsDialog but without text-size options. Values set before show are copied onto the
 * views in onStart each time the dialog starts. A button tap runs its listener, if any, then
 * dismisses the dialog.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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

public class TipsPushToParentDialog extends Dialog {

  @BindView(R.id.titleText)
  TextView titleText;
  @BindView(R.id.contentText)
  TextView contentText;
  @BindView(R.id.cancelBtn)
  TextView cancelBtn;
  @BindView(R.id.okBtn)
  ThemeLargeButtonView okBtn;
  /**
   * Shown only when content is an empty string.
   */
  private SpannableStringBuilder stringBuilder = null;
  private String content = "";
  private String okBtnText = "";
  private String titleTextValue = "";
  private String cancelText = "";
  private boolean cancelBtnShow = true;
  private View contentView;

  public TipsPushToParentDialog(Context context) {
    super(context, R.style.BaseDialog);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binding happens once here; the view texts are filled later in onStart, after the views
    // exist.
    contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tips, null);
    setContentView(contentView);
    ButterKnife.bind(this, contentView);
  }

  public void setCancelText(String cancelText) {
    this.cancelText = cancelText;
  }

  @Override
  protected void onStart() {
    super.onStart();

    // Plain text takes priority; an empty content falls back to the spannable, which may be null
    // and then clears the message.
    contentText.setText(content.isEmpty() ? stringBuilder : content);

    // Empty strings leave the layout's own texts in place.
    if (!TextUtils.isEmpty(okBtnText)) okBtn.setText(okBtnText);
    if (!TextUtils.isEmpty(titleTextValue)) titleText.setText(titleTextValue);
    if (!TextUtils.isEmpty(cancelText)) cancelBtn.setText(cancelText);
    if (!cancelBtnShow) {
      cancelBtn.setVisibility(View.GONE);
      // Requires a RelativeLayout parent for okBtn; the rules are swapped so the one remaining
      // button is centered.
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
        if (cancelClickListener != null) cancelClickListener.onClick(view);
        break;
      case R.id.okBtn:
        // The listener runs before dismiss, and a null listener still closes the dialog.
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

  public void cancelBtnHidden() {
    // One-way: nothing here turns the cancel button back on.
    this.cancelBtnShow = false;
  }

  public void setContentText(String content) {
    this.content = content;
  }

  public void setContentText(int resid) {
    // Resolved at call time through the dialog's context resources.
    this.content = getContext().getResources().getString(resid);
  }

  public void setContentText(SpannableStringBuilder stringBuilder) {
    this.stringBuilder = stringBuilder;
  }

  public void setOkBtnText(String okBtnText) {
    this.okBtnText = okBtnText;
  }

  public void setOkBtnText(int resid) {
    this.okBtnText = getContext().getResources().getString(resid);
  }

  /**
   * Either listener may stay null; onViewClicked checks before calling.
   */
  private View.OnClickListener okClickListener, cancelClickListener;

  public void setOkClickListener(View.OnClickListener okClickListener) {
    this.okClickListener = okClickListener;
  }

  public void setCancelClickListener(View.OnClickListener cancelClickListener) {
    this.cancelClickListener = cancelClickListener;
  }
}
