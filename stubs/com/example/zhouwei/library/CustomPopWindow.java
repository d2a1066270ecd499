// Stand-in for com.example.zhouwei:CustomPopWindow (not served): a PopupWindow built from a
// builder, optionally dimming the activity behind it while it shows.
package com.example.zhouwei.library;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class CustomPopWindow {

    private final PopupWindowBuilder b;
    private PopupWindow popup;
    private Window dimmedWindow;
    private float oldAlpha = 1f;

    private CustomPopWindow(PopupWindowBuilder builder) {
        b = builder;
    }

    public static class PopupWindowBuilder {
        private final Context context;
        private View view;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean backgroundDark;
        private float bgDarkAlpha = 0.7f;
        private boolean outsideTouchable = true;
        private boolean touchable = true;
        private boolean outsideTouchDismiss = true;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder setView(View view) { this.view = view; return this; }

        public PopupWindowBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) { backgroundDark = dark; return this; }

        /** Alpha of the activity while the popup shows (1 = not dimmed). */
        public PopupWindowBuilder setBgDarkAlpha(float alpha) { bgDarkAlpha = alpha; return this; }

        public PopupWindowBuilder setOutsideTouchable(boolean touchable) { outsideTouchable = touchable; return this; }

        public PopupWindowBuilder setTouchable(boolean touchable) { this.touchable = touchable; return this; }

        /** Whether a touch outside the popup closes it. */
        public PopupWindowBuilder enableOutsideTouchableDissmiss(boolean dismiss) { outsideTouchDismiss = dismiss; return this; }

        public CustomPopWindow create() {
            CustomPopWindow w = new CustomPopWindow(this);
            w.build();
            return w;
        }
    }

    private void build() {
        popup = new PopupWindow(b.view, b.width, b.height);
        popup.setTouchable(b.touchable);
        if (b.outsideTouchDismiss) {
            popup.setFocusable(true);
            popup.setOutsideTouchable(b.outsideTouchable);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            popup.setFocusable(false);
            popup.setOutsideTouchable(false);
            popup.setBackgroundDrawable(null);
        }
        popup.setOnDismissListener(this::undim);
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        dim();
        popup.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public void dissmiss() {
        popup.dismiss();
    }

    private void dim() {
        if (!b.backgroundDark) {
            return;
        }
        Context c = b.context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof Activity) {
            dimmedWindow = ((Activity) c).getWindow();
            WindowManager.LayoutParams lp = dimmedWindow.getAttributes();
            oldAlpha = lp.alpha;
            lp.alpha = b.bgDarkAlpha;
            dimmedWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dimmedWindow.setAttributes(lp);
        }
    }

    private void undim() {
        if (dimmedWindow != null) {
            WindowManager.LayoutParams lp = dimmedWindow.getAttributes();
            lp.alpha = oldAlpha;
            dimmedWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dimmedWindow.setAttributes(lp);
            dimmedWindow = null;
        }
    }
}
