/*
 * Plain dialog whose only constructor applies this library's Dialog_FullScreen style.
 */
package com.library.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.library.app.ui.R;

/**
 * 全屏背景的对话框
 */
public class FullScreenDialog extends Dialog {

    public FullScreenDialog(@NonNull Context context) {
        super(context, R.style.Dialog_FullScreen);
    }
}
