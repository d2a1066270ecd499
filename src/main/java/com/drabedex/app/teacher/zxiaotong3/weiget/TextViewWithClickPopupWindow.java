/*
 * A TextView that, once its text is set through setTextElip, shows the whole text in a popup when
 * tapped and the text is cut off with an ellipsis. The popup is a new white-on-dark TextView
 * wrapped in a SmartPopupWindow that closes on an outside touch and is anchored to this view. Text
 * set through plain setText gets no click handling.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.DpAndPxUtil;
import com.drabedex.app.teacher.zxiaotong3.weiget.SmartPopupWindow.SmartPopupWindow;

public class TextViewWithClickPopupWindow extends TextView {



    public TextViewWithClickPopupWindow(Context context) {
        this(context,null);
    }

    public TextViewWithClickPopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TextViewWithClickPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }



    public void setTextElip(final String text) {
        setText(text);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks only the last line allowed by maxLines; a nonzero ellipsis count there
                // means the text was cut, so short text that fits opens no popup.
                if(getLayout().getEllipsisCount(getMaxLines()-1)!=0){
                    // A fresh TextView is built on every qualifying tap; the 5 dp padding is
                    // converted to pixels for the current screen density.
                    TextView textView=new TextView(getContext());
                    textView.setText(text);
                    int padding= DpAndPxUtil.dp2px(getContext(),5);
                    textView.setPadding(padding,padding,padding,padding);
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                    textView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_trans_black_allradius_bg_5dp));
                    // The builder needs an Activity, so this view must have been created with an
                    // Activity as its context or the cast throws.
                    final SmartPopupWindow smartPopupWindow = SmartPopupWindow.Builder.build((Activity) getContext(),textView)
                            .setOutsideTouchDismiss(true)
                            .createPopupWindow();
                    smartPopupWindow.showAtAnchorView(TextViewWithClickPopupWindow.this,1,3);
                }
            }
        });
    }

    private void initView() {
    }
}
