package com.drabedex.app.teacher.campaign.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.text.ParseException;
import java.util.List;

/**
 * 三列不联动的滚轮选择器（日期/时间选择用），确定时回传三列选中的下标
 */
public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v) throws ParseException;
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String submitText = "确定";
        private String cancelText = "取消";
        private String titleText = "";
        private int subCalSize = 17;
        private int submitColor = Color.BLUE;
        private int cancelColor = Color.BLUE;
        private int contentTextSize = 18;
        private int dividerColor = Color.LTGRAY;
        private int textColorCenter = Color.BLACK;
        private final boolean[] cyclic = {false, false, false};
        private final int[] selectOptions = {0, 0, 0};
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSubmitText(String text) {
            submitText = text;
            return this;
        }

        public Builder setCancelText(String text) {
            cancelText = text;
            return this;
        }

        public Builder setTitleText(String text) {
            titleText = text;
            return this;
        }

        public Builder setSubCalSize(int size) {
            subCalSize = size;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setContentTextSize(int size) {
            contentTextSize = size;
            return this;
        }

        public Builder setDividerColor(int color) {
            dividerColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            textColorCenter = color;
            return this;
        }

        public Builder setCyclic(boolean c1, boolean c2, boolean c3) {
            cyclic[0] = c1;
            cyclic[1] = c2;
            cyclic[2] = c3;
            return this;
        }

        public Builder setSelectOptions(int o1, int o2, int o3) {
            selectOptions[0] = o1;
            selectOptions[1] = o2;
            selectOptions[2] = o3;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Builder builder;
    private final Dialog dialog;
    private final WheelView[] wheels = new WheelView[3];

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.rgb(0xF5, 0xF5, 0xF5));
        int pad = (int) (15 * density);
        TextView cancel = barText(context, builder.cancelText, builder.cancelColor, builder.subCalSize, pad);
        TextView title = barText(context, builder.titleText, Color.BLACK, builder.subCalSize + 1, pad);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(context, builder.submitText, builder.submitColor, builder.subCalSize, pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));

        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            WheelView wheel = new WheelView(context);
            wheel.setTextSize(builder.contentTextSize);
            wheel.setDividerColor(builder.dividerColor);
            wheel.setTextColorCenter(builder.textColorCenter);
            wheel.setCyclic(builder.cyclic[i]);
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    OptionsPickerView.this.builder.listener.onOptionsSelect(wheels[0].getCurrentItem(),
                            wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), v);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView barText(Context context, String text, int color, int sizeSp, int pad) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setPadding(pad, 0, pad, 0);
        return textView;
    }

    /**
     * 三列互不联动；空列表的列隐藏
     */
    public <T> void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        setWheel(0, options1);
        setWheel(1, options2);
        setWheel(2, options3);
    }

    private <T> void setWheel(int index, List<T> items) {
        int size = items == null ? 0 : items.size();
        wheels[index].setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        wheels[index].setAdapter(new ArrayWheelAdapter<>(items, size));
        int select = builder.selectOptions[index];
        wheels[index].setCurrentItem(select >= 0 && select < size ? select : 0);
    }

    public void show() {
        dialog.show();
    }
}
