/*
 * Builds a bottom-anchored menu dialog step by step: instance() creates the Dialog and inflates
 * its shell, the setters store colours and the dismiss flag, addItems and addItem inflate one row
 * per label followed by a divider, and create() finishes the window layout and returns the Dialog
 * for the caller to show. Menu text colour is read when each row is created, so setMenuTextColor
 * must come before the add calls, while the cancel colour is applied in create(). At least one
 * item must be added before create(), because create() hides lastView. Tapping the cancel area
 * dismisses the dialog.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class DownMenuDialogManager implements View.OnClickListener {

    /**
     * Preset colours for setMenuTextColor and setCancleTextColor; M_MOD_1 is the default for both.
     */
    public static final int M_MOD_1 = Color.parseColor("#FF333333");
    public static final int M_MOD_2 = Color.parseColor("#FF48a936");

    private final Dialog dialog;
    private final Context context;
    private final TextView tv_cancle;
    private final AutoLinearLayout menu_body;
    private final View v;

    private int menuTextColor = M_MOD_1;
    private int cancleTextColor = M_MOD_1;
    /**
     * Read inside each row's click handler at tap time, so it can still be changed after items are
     * added.
     */
    private boolean isItemDismiss = false;
    /**
     * The divider appended most recently; create() hides it so no line follows the final row.
     */
    private View lastView;

    /**
     * 私有化构造函数
     */
    @SuppressLint("InflateParams")
    private DownMenuDialogManager(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.BottomDialog);
        v = LayoutInflater.from(context).inflate(R.layout.down_menu_dialog, null);
        dialog.setContentView(v);
        AutoRelativeLayout cancle_btn = v.findViewById(R.id.cancle_btn);
        tv_cancle = v.findViewById(R.id.tv_cancle);
        menu_body = v.findViewById(R.id.menu_body);
        cancle_btn.setOnClickListener(this);
    }

    /**
     * 构造对象
     */
    public static DownMenuDialogManager instance(Context context) {
        return new DownMenuDialogManager(context);
    }

    /**
     * 设置菜单文字颜色
     */
    public DownMenuDialogManager setMenuTextColor(int menuTextColor) {
        this.menuTextColor = menuTextColor;
        return this;
    }

    /**
     * 设置取消按钮颜色
     */
    public DownMenuDialogManager setCancleTextColor(int cancleTextColor) {
        this.cancleTextColor = cancleTextColor;
        return this;
    }

    /**
     * 设置点击Item后，弹框是否消失
     */
    public DownMenuDialogManager setItemDismiss(boolean itemDismiss) {
        isItemDismiss = itemDismiss;
        return this;
    }

    /**
     * 批量添加弹框Item
     */
    public DownMenuDialogManager addItems(List<String> items, OnMenuItemClickListener onMenuItemClickListener) {
        // The index passed to onClick(int) counts from 0 within this call only; a second addItems
        // call starts again at 0.
        for (int i = 0; i < items.size(); i++) {
            View itemView = createItem(items.get(i), menu_body);
            int finalI = i;
            itemView.setOnClickListener(view -> {
                onMenuItemClickListener.onClick(finalI);
                if (isItemDismiss) dialog.dismiss();
            });
            menu_body.addView(itemView);
            lastView = createLine();
            menu_body.addView(lastView);
        }
        return this;
    }

    /**
     * 添加一个弹框Item
     */
    public DownMenuDialogManager addItem(String item, OnMenuItemClickListener onMenuItemClickListener) {
        // Rows added here report through onClick(String) with their label, not onClick(int), so
        // the listener must override the matching overload.
        View itemView = createItem(item, menu_body);
        itemView.setOnClickListener(view -> {
            onMenuItemClickListener.onClick(item);
            if (isItemDismiss) dialog.dismiss();
        });
        menu_body.addView(itemView);
        lastView = createLine();
        menu_body.addView(lastView);
        return this;
    }

    private View createItem(String item, ViewGroup parent) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_down_menu_dialog, parent, false);
        TextView menu_text = itemView.findViewById(R.id.menu_text);
        menu_text.setText(item);
        menu_text.setTextColor(menuTextColor);
        return itemView;
    }

    private View createLine() {
        View view = new View(context);
        // A full-width divider one pixel high.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        view.setBackgroundColor(Color.parseColor("#FFc1c1c1"));
        return view;
    }

    /**
     * 获取对象
     */
    public Dialog create() {
        Window dialogWindow = dialog.getWindow();
        // With no window, the last divider, cancel colour and window layout are all left
        // unchanged.
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            lastView.setVisibility(View.GONE);
            tv_cancle.setTextColor(cancleTextColor);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = context.getResources().getDisplayMetrics().widthPixels;
            // A MeasureSpec of 0 is UNSPECIFIED, so the content is measured at its natural height,
            // which becomes the window height; the width is the full screen width.
            v.measure(0, 0);
            lp.height = v.getMeasuredHeight();
            lp.dimAmount = 0.6f;
            dialogWindow.setAttributes(lp);
        }
        return dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    /**
     * Both overloads are empty, so callers override only the one that matches how their items were
     * added.
     */
    public abstract static class OnMenuItemClickListener {
        public void onClick(String item) {
        }

        public void onClick(int index) {
        }
    }
}
