/*
 * Dialog pinned to the top of the screen at full display width that lists one tappable text row
 * per title; tapping a row reports its index to the callback and then closes the dialog, while the
 * close button only closes it.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wangqing.huipai.R;

import java.util.List;

/**
 * 带你做活动：全部分类菜单，点击分类切换到对应页
 */
public class TakeMenuDialog extends Dialog {
    private final OnTabClick onTabClick;

    public TakeMenuDialog(Context context, List<String> titles, OnTabClick onTabClick) {
        super(context, R.style.BottomDialog);
        this.onTabClick = onTabClick;
        View v = getLayoutInflater().inflate(R.layout.dialog_take_menu, null);
        setContentView(v);
        LinearLayout body = v.findViewById(R.id.menu_body);
        // Rows are added in list order, so the position reported for a row equals its index in
        // titles; an empty list adds no rows.
        for (int i = 0; i < titles.size(); i++) {
            // Copied to a final local so each listener keeps its own index rather than the
            // changing loop variable.
            final int position = i;
            TextView item = (TextView) getLayoutInflater().inflate(R.layout.item_take_menu, body, false);
            item.setText(titles.get(i));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TakeMenuDialog.this.onTabClick.onClick(position);
                    dismiss();
                }
            });
            body.addView(item);
        }
        v.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        Window window = getWindow();
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    public interface OnTabClick {
        void onClick(int position);
    }
}
