// Stand-in for com.bigkoo:pickerview (not served): a picker dialog of up to three linked wheels
// (province / city / district), or of three wheels of their own (setNPicker). Confirm reports the
// three chosen indexes.
package com.bigkoo.pickerview;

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

import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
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
        private int titleBgColor = Color.rgb(0xF5, 0xF5, 0xF5);
        private int bgColor = Color.WHITE;
        private int contentTextSize = 18;
        private int dividerColor = Color.LTGRAY;
        private int textColorCenter = Color.BLACK;
        private final boolean[] cyclic = {false, false, false};
        private final int[] selectOptions = {0, 0, 0};
        private boolean outSideCancelable = true;
        private boolean isDialog;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSubmitText(String text) { submitText = text; return this; }

        public Builder setCancelText(String text) { cancelText = text; return this; }

        public Builder setTitleText(String text) { titleText = text; return this; }

        /** Size in sp of the confirm and cancel texts. */
        public Builder setSubCalSize(int size) { subCalSize = size; return this; }

        public Builder setSubmitColor(int color) { submitColor = color; return this; }

        public Builder setCancelColor(int color) { cancelColor = color; return this; }

        public Builder setTitleBgColor(int color) { titleBgColor = color; return this; }

        public Builder setBgColor(int color) { bgColor = color; return this; }

        /** Size in sp of the wheel texts. */
        public Builder setContentTextSize(int size) { contentTextSize = size; return this; }

        public Builder setDividerColor(int color) { dividerColor = color; return this; }

        public Builder setTextColorCenter(int color) { textColorCenter = color; return this; }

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

        public Builder setOutSideCancelable(boolean cancelable) { outSideCancelable = cancelable; return this; }

        /** true: a centred dialog; false: a full-width panel at the bottom of the screen. */
        public Builder isDialog(boolean dialog) { isDialog = dialog; return this; }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final Builder b;
    private final Dialog dialog;
    private final WheelView[] wheels = new WheelView[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    private OptionsPickerView(Builder builder) {
        b = builder;
        Context context = b.context;
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(b.bgColor);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(b.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (15 * density);
        TextView cancel = barText(context, b.cancelText, b.cancelColor, b.subCalSize, pad);
        TextView title = barText(context, b.titleText, Color.BLACK, b.subCalSize + 1, pad);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(context, b.submitText, b.submitColor, b.subCalSize, pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));

        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            WheelView w = new WheelView(context);
            w.setTextSize(b.contentTextSize);
            w.setDividerColor(b.dividerColor);
            w.setTextColorCenter(b.textColorCenter);
            w.setCyclic(b.cyclic[i]);
            w.setIsOptions(true);
            wheels[i] = w;
            row.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        wheels[0].setOnItemSelectedListener(index -> {
            fillSecond(index, 0);
            fillThird(index, 0, 0);
        });
        wheels[1].setOnItemSelectedListener(index -> fillThird(wheels[0].getCurrentItem(), index, 0));

        // In this stub both modes open in a Dialog, the non-dialog one being only placed at the
        // bottom of the window by gravity, unlike the library, whose non-dialog picker is a view
        // it adds to the activity's content view.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(b.outSideCancelable);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            if (b.listener != null) {
                b.listener.onOptionsSelect(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(),
                        wheels[2].getCurrentItem(), v);
            }
            dialog.dismiss();
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(b.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
            window.setLayout(b.isDialog ? (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9f)
                    : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView barText(Context context, String text, int color, int sizeSp, int pad) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        t.setPadding(pad, 0, pad, 0);
        return t;
    }

    /** Linked lists: options2.get(i) belongs to options1 item i, options3.get(i).get(j) to its item j. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        int o1 = clamp(b.selectOptions[0], options1);
        wheels[0].setAdapter(new ArrayWheelAdapter<>(options1, size(options1)));
        wheels[0].setCurrentItem(o1);
        wheels[1].setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        fillSecond(o1, b.selectOptions[1]);
        fillThird(o1, wheels[1].getCurrentItem(), b.selectOptions[2]);
    }

    /** Not linked: three lists of their own; a column with no items is hidden. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        this.options1 = options1;
        this.options2 = null;
        this.options3 = null;
        List<List<T>> columns = java.util.Arrays.asList(options1, options2, options3);
        for (int i = 0; i < 3; i++) {
            List<T> items = columns.get(i);
            wheels[i].setVisibility(size(items) == 0 ? View.GONE : View.VISIBLE);
            wheels[i].setAdapter(new ArrayWheelAdapter<>(items, size(items)));
            wheels[i].setCurrentItem(clamp(b.selectOptions[i], items));
        }
    }

    private void fillSecond(int o1, int select) {
        if (options2 == null) {
            return;
        }
        List<T> list = o1 >= 0 && o1 < options2.size() ? options2.get(o1) : null;
        wheels[1].setAdapter(new ArrayWheelAdapter<>(list, size(list)));
        wheels[1].setCurrentItem(clamp(select, list));
    }

    private void fillThird(int o1, int o2, int select) {
        if (options3 == null) {
            return;
        }
        List<List<T>> byFirst = o1 >= 0 && o1 < options3.size() ? options3.get(o1) : null;
        List<T> list = byFirst != null && o2 >= 0 && o2 < byFirst.size() ? byFirst.get(o2) : null;
        wheels[2].setAdapter(new ArrayWheelAdapter<>(list, size(list)));
        wheels[2].setCurrentItem(clamp(select, list));
    }

    private static int size(List<?> list) {
        return list == null ? 0 : list.size();
    }

    private static int clamp(int index, List<?> list) {
        return index >= 0 && index < size(list) ? index : 0;
    }

    public void show() {
        dialog.show();
    }
}
