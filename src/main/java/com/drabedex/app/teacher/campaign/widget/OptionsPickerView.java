/*
 * A thin wrapper over the pickerview library's OptionsPickerView. The Builder forwards each
 * setting to the library builder and returns itself for chaining, and build wraps the resulting
 * library picker. After that, setNPicker supplies the three column lists and show opens the
 * picker. The wrapper's listener, unlike the library's, may throw ParseException.
 */
package com.drabedex.app.teacher.campaign.widget;

import android.content.Context;
import android.view.View;

import java.text.ParseException;
import java.util.List;

/**
 * 三列不联动的滚轮选择器（日期/时间选择用），确定时回传三列选中的下标；
 * 滚轮与弹窗即 com.bigkoo.pickerview.OptionsPickerView 的
 */
public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        /**
         * Receives the selected index of each column and the view passed by the library. A
         * ParseException thrown here is caught by the Builder.
         */
        void onOptionsSelect(int options1, int options2, int options3, View v) throws ParseException;
    }

    public static class Builder {
        private final com.bigkoo.pickerview.OptionsPickerView.Builder picker;

        public Builder(Context context, OnOptionsSelectListener listener) {
            // The library listener cannot throw checked exceptions, so a ParseException from the
            // caller's listener is caught here and printed, and the picker carries on.
            picker = new com.bigkoo.pickerview.OptionsPickerView.Builder(context, (options1, options2, options3, v) -> {
                try {
                    listener.onOptionsSelect(options1, options2, options3, v);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            });
        }

        public Builder setSubmitText(String text) { picker.setSubmitText(text); return this; }

        public Builder setCancelText(String text) { picker.setCancelText(text); return this; }

        public Builder setTitleText(String text) { picker.setTitleText(text); return this; }

        public Builder setSubCalSize(int size) { picker.setSubCalSize(size); return this; }

        public Builder setSubmitColor(int color) { picker.setSubmitColor(color); return this; }

        public Builder setCancelColor(int color) { picker.setCancelColor(color); return this; }

        public Builder setContentTextSize(int size) { picker.setContentTextSize(size); return this; }

        public Builder setDividerColor(int color) { picker.setDividerColor(color); return this; }

        public Builder setTextColorCenter(int color) { picker.setTextColorCenter(color); return this; }

        public Builder setCyclic(boolean c1, boolean c2, boolean c3) { picker.setCyclic(c1, c2, c3); return this; }

        public Builder setSelectOptions(int o1, int o2, int o3) { picker.setSelectOptions(o1, o2, o3); return this; }

        public Builder setOutSideCancelable(boolean cancelable) { picker.setOutSideCancelable(cancelable); return this; }

        public OptionsPickerView build() {
            return new OptionsPickerView(picker.build());
        }
    }

    /**
     * The library picker that setNPicker and show forward to.
     */
    private final com.bigkoo.pickerview.OptionsPickerView<Object> picker;

    private OptionsPickerView(com.bigkoo.pickerview.OptionsPickerView<Object> picker) {
        this.picker = picker;
    }

    /**
     * 三列互不联动；空列表的列隐藏
     */
    @SuppressWarnings("unchecked")
    public <T> void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        // Because of generic erasure, the unchecked cast only changes the static type. Lists of
        // any element type reach the library unchanged, with no runtime check.
        picker.setNPicker((List<Object>) options1, (List<Object>) options2, (List<Object>) options3);
    }

    public void show() {
        picker.show();
    }
}
