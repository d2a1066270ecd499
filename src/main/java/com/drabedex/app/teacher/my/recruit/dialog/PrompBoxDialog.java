/*
 * A confirm/cancel dialog whose message and confirm action depend on the Type given at
 * construction. onCreate runs on the first show; it sets the message for the Type and styles both
 * buttons. Cancel closes the dialog, and confirm runs the Type's action and then closes it.
 * SEND_EMAIL asks whether to send an email notice and, on confirm, shows a short toast.
 */
package com.drabedex.app.teacher.my.recruit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.widget.OrangeView;

public class PrompBoxDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private final Type type;
    OrangeView cancelBtn;
    TextView stContext;
    OrangeView okBtn;
    private int publishId = 0;

    public PrompBoxDialog(Context context, Type type) {
        super(context, R.style.custom_stop_dialog);
        this.context = context;
        this.type = type;
    }

    public void show(int publishId) {
        this.publishId = publishId;
        super.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelBtn:
                dismiss();
                break;
            case R.id.okBtn:
                switch (type) {
                    case SEND_EMAIL:
                        Toast.makeText(context, "发送邮件~", Toast.LENGTH_SHORT).show();
                        break;
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt_box);

        setCanceledOnTouchOutside(true);

        cancelBtn = findViewById(R.id.cancelBtn);
        stContext = findViewById(R.id.st_content);
        switch (type) {
            case SEND_EMAIL:
                stContext.setText("是否发送邮件通知？");
                break;

        }
        okBtn = findViewById(R.id.okBtn);

        cancelBtn.setStyle(new OrangeView.Style("取消", context.getResources().getColor(R.color.colore5), 10, context.getResources().getColor(R.color.color666), 14));
        okBtn.setStyle(new OrangeView.Style("确定", context.getResources().getColor(R.color.rad), 10, context.getResources().getColor(R.color.white), 14));
        cancelBtn.setOnClickListener(this);
        okBtn.setOnClickListener(this);

    }

    /**
     * A new value needs a case in onCreate for its message and in onClick for its action. Without
     * them the dialog shows the layout's own text, and confirm only closes it.
     */
    public enum Type {
        SEND_EMAIL,
    }
}
