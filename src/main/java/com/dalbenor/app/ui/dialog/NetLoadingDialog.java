/*
 * A modal loading dialog with an optional message. The message comes from a string or a string
 * resource given at construction, and it is shown once the layout is inflated in onCreate.
 * Touching outside the dialog does not close it.
 */
package com.dalbenor.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wangqing.huipai.R;

/**
 * 加载中
 */
public class NetLoadingDialog extends Dialog {
    /**
     * Only valid after onCreate has inflated the layout.
     */
    private TextView load_text;
    /**
     * Null when the context-only constructor is used.
     */
    private String tipsText;

    public NetLoadingDialog(@NonNull Context context) {
        super(context, R.style.net_dialog);
    }

    public NetLoadingDialog(@NonNull Context context, String message) {
        super(context, R.style.net_dialog);
        tipsText = message;
    }

    public NetLoadingDialog(@NonNull Context context, int resMessageId) {
        super(context, R.style.net_dialog);
        // The resource is resolved into text here, at construction, and not when the dialog is
        // shown.
        tipsText = context.getResources().getString(resMessageId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_net_loading);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Darkens the window behind the dialog to 73 percent.
        params.dimAmount = 0.73f;
        getWindow().setAttributes(params);
        load_text = findViewById(R.id.load_text);

        // A null or empty message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(tipsText)) {
            load_text.setText(tipsText);
        }
    }
}
