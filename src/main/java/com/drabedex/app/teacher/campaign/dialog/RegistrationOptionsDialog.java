/*
 * Builds a bottom sheet of selectable text options in a FluidLayout, followed by one extra custom
 * entry. Callers get a builder from instance, may call setItemDismiss, add options with addItems,
 * and then call create to get the Dialog to show. create attaches the content view and sizes the
 * window from a measurement, so it must come after addItems for the height to include the options.
 * An option tap reports its index and text, and the custom entry reports -1 with an empty string.
 * The cancel button and the back view both just close the dialog.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fynn.fluidlayout.FluidLayout;
import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

/**
 * ActionSheet : 底部菜单
 */
public class RegistrationOptionsDialog implements View.OnClickListener{
    private final View v;
    private AutoRelativeLayout cancle_btn;
    private FluidLayout item_body;
    private final Context context;
    private final Dialog dialog;
    private List<String> dataBean;
    private View back_view;
    /**
     * When true, tapping an option also dismisses the dialog; the custom entry never dismisses it.
     */
    private boolean isItemDismiss=false;

    /**
     * Private, so instances come from instance(). The Dialog exists from here on, but its content
     * view is set only in create.
     */
    private RegistrationOptionsDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.BottomDialog);
        v = LayoutInflater.from(context).inflate(R.layout.registration_options_dialog, null);
        cancle_btn = (AutoRelativeLayout) v.findViewById(R.id.cancle_btn);
        item_body = (FluidLayout) v.findViewById(R.id.item_body);
        back_view=v.findViewById(R.id.back_view);
        cancle_btn.setOnClickListener(this);
        back_view.setOnClickListener(this);
    }

    public static RegistrationOptionsDialog instance(Context context) {
        return new RegistrationOptionsDialog(context);
    }

    public RegistrationOptionsDialog setItemDismiss(boolean is){
        this.isItemDismiss=is;
        return this;
    }

    public List<String> getDataBean() {
        return dataBean;
    }

    /**
     * Only stores the list; it does not rebuild the option views, which only addItems does.
     */
    public void setDataBean(List<String> dataBean) {
        this.dataBean = dataBean;
    }

    /**
     * Replaces any earlier options: dataBean takes the new list, all views are removed, one view
     * per name is added in order, and the custom entry goes last. For ["A","B"] the body ends with
     * three children, and tapping B calls onClick(1, "B").
     */
    public RegistrationOptionsDialog addItems(List<String> itemNames, final OnMenuItemClickListener onClickListeners) {
        dataBean = itemNames;
        item_body.removeAllViews();
        for (int i = 0; i < itemNames.size(); i++) {
            View view = createItem(itemNames.get(i));
            // Copied to a final local so each listener keeps its own index instead of the loop
            // variable.
            final int itemIndex = i;
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    onClickListeners.onClick(itemIndex, itemNames.get(itemIndex));
                    if (isItemDismiss){
                        dialog.dismiss();
                    }
                }
            });
            item_body.addView(view);
        }

        // Inflates the same item layout as createItem but hides the text and shows the custom
        // button, so this entry stands apart from the list items.
        View view = LayoutInflater.from(context).inflate(R.layout.item_registration_option, null);
        TextView tc_text = (TextView) view.findViewById(R.id.tc_text);
        AutoLinearLayout custom_btn = (AutoLinearLayout) view.findViewById(R.id.custom_btn);
        tc_text.setVisibility(View.GONE);
        custom_btn.setVisibility(View.VISIBLE);
        item_body.addView(view);
        custom_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListeners.onClick(-1, "");
            }
        });
        return this;
    }

    private View createItem(String item){
        View view = LayoutInflater.from(context).inflate(R.layout.item_registration_option, null);
        TextView tc_text = (TextView) view.findViewById(R.id.tc_text);
        tc_text.setText(item);
        return view;
    }


    public Dialog create() {
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.setContentView(v);

        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        // Measuring with an unspecified size (0, 0) gives the content's preferred height, which
        // becomes the window height beneath the full display width.
        v.measure(0, 0);
        params.height = v.getMeasuredHeight();
        params.dimAmount = 0.6f;

        window.setAttributes(params);
        return dialog;
    }

    /**
     * Shared by the cancel button and the back view, and both only close the dialog.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    /**
     * Abstract but with an empty onClick, so a subclass overrides only what it needs; addItems
     * calls it for every option and custom tap.
     */
    public static abstract class OnMenuItemClickListener {
        public void onClick(int position, String item) {
        }
    }
}
