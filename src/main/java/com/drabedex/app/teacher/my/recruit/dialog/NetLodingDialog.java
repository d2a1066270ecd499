package com.drabedex.app.teacher.my.recruit.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dalbenor.app.ui.dialog.NetLoadingDialog;

/**
 * 加载中: the recruit screens' name for the app's loading dialog.
 */
public class NetLodingDialog extends NetLoadingDialog {

    public NetLodingDialog(@NonNull Context context) {
        super(context);
    }
}
