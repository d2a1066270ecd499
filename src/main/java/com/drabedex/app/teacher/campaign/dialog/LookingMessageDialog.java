/*
 * Shows a message in an edit text inside a custom-styled dialog that the OK image closes.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;

public class LookingMessageDialog extends Dialog {
    @BindView(R.id.dialog_content)
    EditText dialogContent;
    @BindView(R.id.ok_btn)
    ImageView okBtn;

    public LookingMessageDialog(Context context) {
        super(context, R.style.dialog_custom);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_looking_message, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    public void show(String str) {
        // Text shorter than 25 characters gets a fixed run of spaces appended before display; null
        // or empty input clears the field rather than keeping the previous message.
        if (!TextUtils.isEmpty(str)) {
            if (str.length() < 25) {
                str = str + "                                                       ";
            }
            dialogContent.setText(str);
        }else{
            dialogContent.setText("");

        }
        super.show();
    }

    @OnClick({R.id.ok_btn})
    @Optional
    public void onViewClicked() {
        dismiss();
    }
}
