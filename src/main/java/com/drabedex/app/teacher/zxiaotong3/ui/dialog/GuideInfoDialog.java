/*
 * A consent prompt built on SimpleTipsDialog, with the "don't ask again" checkbox hidden, a fixed
 * title, and the buttons relabelled to reject and agree. The body is a single spannable text in
 * which two bracketed titles are clickable and open the user agreement or the privacy terms page
 * in HtmlWebActivity. The buttons' actions come from callers through the two setter wrappers,
 * which forward to the base dialog's listeners.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.ui.common.SimpleTipsDialog;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.web.HtmlWebActivity;

/**
 * 显示隐私政策弹窗
 */

public class GuideInfoDialog extends SimpleTipsDialog {

    public GuideInfoDialog(Activity activity) {
        super(activity);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the base dialog's views already exist when they are changed
        // here.
        hideNoMoreAlertCheckBox();
        getTvTitle().setText("个人信息保护指引");
        getBtnCancel().setText("拒绝");
        getBtnConfirm().setText("同意");

        SpannableStringBuilder ssb = new SpannableStringBuilder("");
        ssb.append("1、在浏览使用时，我们可能会收集设备信息用于向您提供更完善、优质的产品和服务。\n");
        ssb.append("2、我们可能会申请位置权限，用于帮助丰富信息维度。我们可能会为您开启自启动或关联启动功能，以提升消息的送达率，及时地为您进行消息提醒。\n");
        ssb.append("3、您可以查看完整版");

        SpannableStringBuilder t1sb = new SpannableStringBuilder("《用户协议》");
        // The span covers the whole bracketed title, so any tap on it opens the page;
        // EXCLUSIVE_EXCLUSIVE keeps text appended around it from joining the link.
        t1sb.setSpan(new TextClick(1),0,"《用户协议》".length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(t1sb);

        ssb.append("和");

        SpannableStringBuilder t2sb = new SpannableStringBuilder("《隐私条款》");
        t2sb.setSpan(new TextClick(2),0,"《隐私条款》".length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(t2sb);

        ssb.append("中我们收集、使用、共享、存储信息的情况，以及对信息的保护措施。如果你同意请点击下面的按钮以接受我们的服务。");
        getTvContent().setText(ssb);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, and
        // the titles would not respond.
        getTvContent().setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setCancelClickListener(View.OnClickListener l){
        setOnCancelClickListener(l);
    }

    public void setOkClickListener(View.OnClickListener l){
        setOnConfirmClickListener(l);
    }




    /**
     * Each instance opens one page, chosen by the index given at construction.
     */
    private static class TextClick extends ClickableSpan {

        private int clickIndex; /// 1 用户协议 2 隐私条款

        private TextClick(int clickIndex){
            this.clickIndex = clickIndex;
        }

        @Override
        public void onClick(View widget) {
            // Any index other than 1 or 2 does nothing.
            switch (clickIndex){
                case 1:
                    HtmlWebActivity.Companion.startActivity(widget.getContext(),
                            "用户协议", Urls2_0.USE_SALES);
                    break;
                case 2:
                    HtmlWebActivity.Companion.startActivity(widget.getContext(),
                            "隐私条款", Urls2_0.PRIVACY_POLICY);
                    break;
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Not calling super replaces ClickableSpan's default styling, so the links take this
            // fixed color instead of the theme link color and are not underlined.
            ds.setColor(Color.parseColor("#FFBE000E"));
        }
    }
}
