/*
 * Dialog showing a message with two buttons, whose clicks all go to one caller-supplied listener.
 * The content and listener are fixed at construction, and onCreate puts the content into the
 * layout.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wangqing.huipai.R;

/**
 * 确认提示框：左边“取消”（R.id.leftbuttun），右边“确定”（R.id.rightbuttun）。
 * 点任一按钮都先交给 listener，再关闭。
 */
public class PromptBoxDialog extends Dialog implements View.OnClickListener {
    private final String content;
    private final View.OnClickListener listener;

    public PromptBoxDialog(Context context, String content, View.OnClickListener listener) {
        super(context, R.style.custom_stop_dialog);
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_prompt_box);
        // Tapping outside closes the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        ((TextView) findViewById(R.id.st_content)).setText(content);
        findViewById(R.id.leftbuttun).setOnClickListener(this);
        findViewById(R.id.rightbuttun).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The clicked view is passed on, so the listener tells the buttons apart by comparing
            // v.getId() with leftbuttun or rightbuttun.
            listener.onClick(v);
        }
        // The dialog closes even when the listener is null, so either button always dismisses it.
        dismiss();
    }
}
