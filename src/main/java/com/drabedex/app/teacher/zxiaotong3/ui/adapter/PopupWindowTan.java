/*
 * Shows a modal popup with a message and two buttons as soon as it is constructed, centred over
 * the parent view. Each button forwards its click to the caller's listener and then dismisses the
 * popup. On dismissal the hei view is hidden, and so are the two layouts if bianhaun was called,
 * so views the caller made visible go away however the popup closes.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class PopupWindowTan implements View.OnClickListener, PopupWindow.OnDismissListener  {

    private PopupWindow popupWindow;
    private Context context;
    private String content;
    private View parent;
    private View hei;
    private Button quxiao;
    private Button sure;
    private View.OnClickListener onClickListener;
    private AutoRelativeLayout vIewhei;
    private AutoRelativeLayout cardVIewhei;
    public PopupWindowTan(Context context, String contnet, View parent,View hei,View.OnClickListener onClickListener) {
        this.context = context;
        this.content = contnet;
        this.parent = parent;
        this.hei = hei;
        this.onClickListener=onClickListener;
        View view = LayoutInflater.from(context).inflate(R.layout.renzheng_dialog, null);
       // Fixed pixel size of 850 by 550; the final true makes the window focusable, so it takes
       // input while shown.
       popupWindow = new PopupWindow(view,850, 550, true);
        //设置是否允许在外点击使其消失
        popupWindow.setOutsideTouchable(false);
        //设置是否允许点击
        popupWindow.setTouchable(true);
        //显示在屏幕中央  如果要在某个控件下面显示  showAsDropDown（view）
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        quxiao = view.findViewById(R.id.rezheng_quxiao);
        sure = view.findViewById(R.id.rezheng_sure);
        TextView nei = view.findViewById(R.id.renzhen_yu);
        nei.setText(contnet);

        quxiao.setOnClickListener(this);
        popupWindow.setOnDismissListener(this);
        sure.setOnClickListener(this);
    }
    public PopupWindowTan(){}
    @Override
    public void onDismiss() {
        // hei is checked because the caller may pass null for it.
        if (hei != null) {
        hei.setVisibility(View.GONE);
        }
        if (cardVIewhei != null) {
            cardVIewhei.setVisibility(View.GONE);
        }
        if (vIewhei != null){
            vIewhei.setVisibility(View.GONE);
        }
    }

    /**
     * Records both layouts and makes them visible; onDismiss hides them again, so call this while
     * the popup is open.
     */
    public void bianhaun(AutoRelativeLayout v,AutoRelativeLayout cardV){
        this.cardVIewhei=cardV;
        this.vIewhei=v;
        cardVIewhei.setVisibility(View.VISIBLE);
        vIewhei.setVisibility(View.VISIBLE);
    }
    @Override
    public void onClick(View v) {
        // Both buttons behave the same here, and the caller's listener tells them apart by the id
        // of the view it receives. The listener runs before dismiss.
        switch (v.getId()) {

            case R.id.rezheng_quxiao:
                //取消
                onClickListener.onClick(v);
                popupWindow.dismiss();
                break;
            case R.id.rezheng_sure:
                onClickListener.onClick(v);
                popupWindow.dismiss();
                break;
        }
    }

}
