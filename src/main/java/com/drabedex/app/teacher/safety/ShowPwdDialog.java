/*
 * Builds and shows a centered, custom-styled password dialog from any Context through the static
 * showRecruit. The last shown dialog, its code view and its title are published in static fields
 * where other code can reach them. A detach listener clears those fields once that dialog's view
 * leaves its window. The instance listener methods, like the listener attached inside showRecruit,
 * are empty.
 */
package com.drabedex.app.teacher.safety;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.wangqing.huipai.R;

/*****
 * 安全管理中心 弹窗
 *
 */
public class ShowPwdDialog implements SecurityCodeView.InputCompleteListener{
    /**
     * These fields hold the most recently shown dialog's parts; they are null before the first
     * call and after that dialog detaches.
     */
    public static SecurityCodeView secur;
    public static Dialog dialog;
    public static TextView dialogtitle;

    public static void showRecruit(final Context context) {
        int sreenw;
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        sreenw = outMetrics.widthPixels;
        //自定义style
        dialog = new Dialog(context, R.style.dialog_custom);
        // get a reference to the inflater
        LayoutInflater factory = LayoutInflater.from(context);
        // inflate our xml layout as a view
        View dialogView = factory.inflate(R.layout.dialog, null);
        //以下可以设置包含的全部widget引用，获取及设置内容
        dialogtitle = (TextView) dialogView.findViewById(R.id.dialog_title);
        dialogtitle.setText("请输入密码");
        secur = (SecurityCodeView) dialogView.findViewById(R.id.secur);

        EditText editidcard = (EditText) dialogView.findViewById(R.id.dialog_idcard);
        editidcard.setInputType(InputType.TYPE_CLASS_PHONE);//设置输入类型为电话号码
        // set the layout
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Dialog width is a fixed fraction of screen width; for example, 1080 px gives (int)(1080
        // × 0.9166667) = 990 px.
        lp.width = (int) (sreenw * 0.9166667f); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        window.setAttributes(lp);
        // Taps outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);
        // Release the static references once this dialog's window is gone.
        final Dialog shown = dialog;
        dialogView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // If a later showRecruit call has replaced the statics, this older dialog's detach
                // leaves the newer references alone.
                if (dialog == shown) {
                    dialog = null;
                    secur = null;
                    dialogtitle = null;
                }
            }
        });
        secur.setInputCompleteListener(new SecurityCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {

            }

            @Override
            public void deleteContent(boolean isDelete) {

            }
        });
        dialog.show();

    }


    @Override
    public void inputComplete() {

    }

    @Override
    public void deleteContent(boolean isDelete) {

    }
}
