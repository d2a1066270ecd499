/*
 * Prompt dialog whose content view is replaced by the export layout; show(String) puts the given
 * text into its content field and then shows it.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wangqing.huipai.R;

public class ExportDialog extends PromptDialog {
    private TextView dialog_content;
    public ExportDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_exoirt, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        dialog_content = view.findViewById(R.id.dialog_content);
    }
    public void show(String str) {
        // Text is set before super.show() so it is already in place when the dialog appears.
        dialog_content.setText(str);
        super.show();
    }
}
