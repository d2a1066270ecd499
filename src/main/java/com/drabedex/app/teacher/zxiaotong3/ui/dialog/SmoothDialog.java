/*
 * Shows a prompt dialog whose body holds the given text and whose OK button opens the phone dialer
 * with that same text as the number. ButterKnife binding in the constructor fills the view fields
 * and routes both buttons to onViewClicked, which dismisses the dialog after either one.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.dialog.PromptDialog;
import com.zhy.autolayout.AutoLinearLayout;

public class SmoothDialog extends PromptDialog {
    @BindView(R.id.title_text)
    TextView titleText;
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

    public SmoothDialog(Context context, String s) {
        super(context);
        // Binding runs against this inflated view, so every bound id must exist in this layout or
        // binding throws.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.order_dialog_smooth, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        dialogContent.setText(s);
        okBtn.setText("联系商家");
    }

    @Override
    @SuppressWarnings("NonConstantResourceId")
    @OnClick({R.id.cancel_btn, R.id.ok_btn})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                break;
            case R.id.ok_btn:
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                // The number is read back from the body text at click time, so whatever was passed
                // as s follows "tel:"; ACTION_DIAL opens the dialer prefilled and places no call.
                dialIntent.setData(Uri.parse("tel:" + dialogContent.getText().toString()));
                getContext().startActivity(dialIntent);
                break;
            default:
                // An unrecognised id returns before dismiss, leaving the dialog open.
                return;
        }
        dismiss();
    }
}
