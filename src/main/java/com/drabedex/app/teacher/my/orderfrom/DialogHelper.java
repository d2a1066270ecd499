/*
 * Builds and shows a non-cancelable AlertDialog whose confirm and cancel buttons forward to
 * optional listeners. With a non-blank title, a custom layout is inflated and filled according to
 * what. 0 shows the title, goods name, goods number and a two-decimal amount. 1 hides the message
 * and one row and shows a tip text with the title inserted; tapping it calls the tel listener and
 * dismisses the dialog. Button colors are applied only after show.
 */
package com.drabedex.app.teacher.my.orderfrom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.wangqing.huipai.R;

import java.text.DecimalFormat;

/**
 * Shows one question dialog at a time. The static field holds the one shown last until it is dismissed.
 */
public class DialogHelper {

    /**
     * Points at the most recently created dialog; the tip-text tap dismisses through it.
     */
    private static AlertDialog dialog;
    /**
     * Set only while the what == 1 branch builds its tip text, and reset to null at the end of
     * that branch.
     */
    private static TextView cancletv;

    /**
     * 显示确定对话框
     */
    public static void showQuestionDialog(Context context,
                                          int what,
                                          String title,
                                          OnClickYesListener listenerYes,
                                          OnClickNoListener listenerNo,
                                          OnClickTelListener tellistener) {

        // Passes an empty goods name and number and an amount of 0, so with what 0 the amount
        // field reads "0.00".
        showQuestionDialog(context,
                what,
                title,
                "",
                "",
                0,
                listenerYes,
                listenerNo,
                tellistener);
    }

    /**
     * 显示取消订单对话框
     */
    public static void showQuestionDialog(Context context,
                                          int what,
                                          String title,
                                          String goodsName,
                                          String goodsNumber,
                                          double goodsCount,
                                          OnClickYesListener listenerYes,
                                          OnClickNoListener listenerNo,
                                          OnClickTelListener tellistener) {

        // Gives at least one integer digit and exactly two decimals, without grouping: 5 gives
        // "5.00", 0.5 gives "0.50" and 1234.567 gives "1234.57".
        DecimalFormat df = new DecimalFormat("######0.00");

        AlertDialog.Builder ab = new AlertDialog.Builder(context);

        // A null, empty or whitespace-only title skips the custom view, leaving only the two
        // buttons.
        if (!isBlank(title)) {

            View view = View.inflate(context, R.layout.item_uihelperdialog, null);

            // What: 0=取消订单
            if (what == 0) {

                TextView cancel_title = (TextView) view.findViewById(R.id.uihelp_cancel_title);
                TextView goods_name_text = (TextView) view.findViewById(R.id.goods_name_text);
                TextView goods_number_text = (TextView) view.findViewById(R.id.goods_number_text);
                TextView goods_count_text = (TextView) view.findViewById(R.id.goods_count_text);

                cancel_title.setText(title + "");
                goods_name_text.setText(goodsName);
                goods_number_text.setText(goodsNumber);
                goods_count_text.setText(df.format(goodsCount));

            } else if (what == 1) {

                TextView cancel_tv_title = (TextView) view.findViewById(R.id.uihelp_cancel_msg);
                cancel_tv_title.setVisibility(View.GONE);
                View tv = view.findViewById(R.id.uihelp_cancel_lin);
                tv.setVisibility(View.GONE);

                cancletv = (TextView) view.findViewById(R.id.uihelp_cancel_tv);

                // 最后 12 个字符可点击
                String s = cancletv.getText().toString().replace("**", title);
                SpannableStringBuilder builder = new SpannableStringBuilder(s);
                // The span covers the last 12 characters after the replacement, so a 30-character
                // string gets indices 18 to 30. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later
                // at either edge out of it.
                builder.setSpan(new TextClick(context), s.length() - 12, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                cancletv.setText(builder);
                cancletv.setVisibility(View.VISIBLE);
                // A tap anywhere on the tip text runs the tel listener and then dismisses the
                // dialog the static field points to. With no tel listener the tap does nothing.
                cancletv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (tellistener != null) {
                            tellistener.tellistener();
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }
                });
                cancletv = null;
            }

            ab.setView(view);
        }

        // AlertDialog buttons close the dialog after their listener returns, so a null listener
        // still closes it.
        ab.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listenerYes != null) {
                    listenerYes.onClickYes();
                }
            }
        });

        ab.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listenerNo != null) {
                    listenerNo.onClickNo();
                }
            }
        });

        // The back key and touches outside the dialog do not close it, which leaves the buttons
        // and the tip text as the ways to dismiss it from the screen.
        ab.setCancelable(false);

        dialog = ab.create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface d) {
                // Comparing against the field means a late dismiss of an earlier dialog cannot
                // clear a dialog created after it.
                if (dialog == d) {
                    dialog = null;
                }
            }
        });
        dialog.show();
        // getButton returns the buttons only once the dialog is shown, so the colors are set after
        // show.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.price));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.price));

    }

    /**
     * 确认
     */
    public interface OnClickYesListener {

        void onClickYes();
    }

    /**
     * 取消
     */
    public interface OnClickNoListener {

        void onClickNo();
    }

    /**
     * 点击提示文字
     */
    public interface OnClickTelListener {

        void tellistener();
    }

    /**
     * Colors its text with the price color, and shows a toast when the span itself is clicked.
     */
    private static class TextClick extends ClickableSpan {

        private final Context context;

        public TextClick(Context context) {
            this.context =context;
        }

        @Override
        public void onClick(View widget) {
            Log.e("wobeidianjile", "onClick: fsklfjlksdjflks");
            Toast.makeText(context, "Click!!!", Toast.LENGTH_SHORT).show();
        }

        /**
         * super is not called, so the default link underline and link color are dropped and only
         * the price color is applied.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.price));
        }
    }

    /**
     * Uses Character.isWhitespace and returns false at the first other character. For example, two
     * spaces and a tab count as blank, while " a" stops at index 1 and is not blank.
     */
    public static boolean isBlank(String str) {
        int strLen;
        if (str == null || (strLen = str.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
