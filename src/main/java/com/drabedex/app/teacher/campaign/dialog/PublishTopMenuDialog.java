/*
 * Popup menu with two text items that share one click listener supplied by the caller, who can
 * tell them apart by the clicked view. The popup sizes to its content, takes focus and closes on
 * touches outside it. Getters expose the item views.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wangqing.huipai.R;

public class PublishTopMenuDialog extends PopupWindow {
    private final Activity mContext;
    TextView item_one;
    TextView item_tow;

    public PublishTopMenuDialog(Activity context, View.OnClickListener onClickListener) {
        super(context);
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View contentView = inflater.inflate(R.layout.dialog_publish_top_menu, null);

        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focus together with outside-touchable lets a touch outside the popup close it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();


        // The literal 0000 is octal zero, so the background is a fully transparent color; it still
        // gives the popup a non-null background drawable.
        ColorDrawable dw = new ColorDrawable(0000);
        this.setBackgroundDrawable(dw);
        item_one = contentView.findViewById(R.id.item_one);
        item_tow = contentView.findViewById(R.id.item_tow);
        item_one.setOnClickListener(onClickListener);
        item_tow.setOnClickListener(onClickListener);
    }

    public TextView getItem_one() {
        return item_one;
    }

    /**
     * Replacing the field does not move the click listener or change the shown layout; it only
     * changes what the getter returns.
     */
    public void setItem_one(TextView item_one) {
        this.item_one = item_one;
    }

    public TextView getItem_tow() {
        return item_tow;
    }

    public void setItem_tow(TextView item_tow) {
        this.item_tow = item_tow;
    }
}
