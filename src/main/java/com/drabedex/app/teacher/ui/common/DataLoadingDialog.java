/*
 * Shows a loading dialog whose content comes from one fixed layout. The one-argument constructor
 * picks a full-screen floating theme, while the other constructors pass their theme or cancel
 * settings straight to Dialog.
 */
package com.drabedex.app.teacher.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.wangqing.huipai.R;

public class DataLoadingDialog extends Dialog {
    public DataLoadingDialog(@NonNull Context context) {
        super(context, R.style.Dialog_FullScreen_Floating);
    }

    public DataLoadingDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected DataLoadingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_data_loading);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Switches to the platform's standard dialog enter and exit animation. The attributes
            // object has to be written back with setAttributes for the change to take effect.
            params.windowAnimations = android.R.style.Animation_Dialog;
            window.setAttributes(params);
        }
    }
}
