/*
 * Shows a bottom sheet with one wheel of numbers and returns the chosen number through
 * ChooseComplete when the confirm button is tapped. The labels live in a static list that starts
 * as 10 to 60 in steps of 10 and can be replaced with setDatas. On the first show, onCreate binds
 * the views, sizes the window, installs an adapter that reads that list and scrolls to the value
 * in data. Either button closes the dialog.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.wangqing.huipai.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseNumbDialog extends Dialog {
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    @BindView(R.id.wheel_numb)
    WheelView wheel_numb;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.line_hh)
    View lineHh;
    /**
     * The list is static, so every instance reads the same labels, and setDatas on one dialog
     * changes them for all of them.
     */
    private static final List<String> numbs = new ArrayList<>();

    static {
        for (int i = 0; i < 6; i++) {
            numbs.add(String.valueOf((i + 1) * 10));
        }
    }
    private View contentView;
    private ChooseComplete chooseComplete;
    /**
     * Last confirmed number, also used in onCreate to position the wheel; it is 0 until a confirm
     * happens.
     */
    private int data;
    private String titleTextName = "";

    /**
     * Replaces every label in the shared list with the given numbers, in the given order; the
     * wheel adapter reads this list directly.
     */
    public void setDatas(ArrayList<Integer> integers) {
        numbs.clear();
        for (Integer i : integers
        ) {
            numbs.add(String.valueOf(i));
        }
    }

    public void setTitleTextName(String titleTextName) {
        this.titleTextName = titleTextName;
    }

    public ChooseNumbDialog(@NonNull Context context) {
        //注意此处要选择Dialog的第二个参数的构造方法。
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contentView is assigned here because onViewShow measures it and ButterKnife binds
        // against it.
        setContentView(contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_numb_choose, null));
        ButterKnife.bind(this, contentView);
        onViewShow();
        setWheelStyle(wheel_numb);
        titleText.setText(titleTextName);
        // 数字
        wheel_numb.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return numbs.size();
            }

            @Override
            public Object getItem(int index) {
                return numbs.get(index);
            }

            @Override
            public int indexOf(Object o) {
                // Returns -1 for a label that is not in the list.
                return numbs.indexOf(o);
            }
        });
        chooseDate(data);
    }

    public void setChooseComplete(ChooseComplete chooseComplete) {
        this.chooseComplete = chooseComplete;
    }

    private void setWheelStyle(WheelView wheelView) {
        wheelView.setTextSize(20);
        wheelView.setCyclic(false);
        wheelView.setDividerColor(getContext().getResources().getColor(R.color.white));
        wheelView.setTextColorCenter(getContext().getResources().getColor(R.color.color_ff333333));
        wheelView.setTextColorOut(getContext().getResources().getColor(R.color.color999));
        wheelView.setDividerColor(getContext().getResources().getColor(R.color.white));
    }

    public void setTitleText(String titleTextName) {
        this.titleTextName = titleTextName;
    }


    @Override
    public void show() {

        super.show();

    }

    /**
     * Scrolls to the label equal to data. A value not in the list gives index -1; the initial data
     * of 0 against the default labels 10 to 60 is one such case. wheel_numb is bound only in
     * onCreate, so calling this before the first show fails.
     */
    public void chooseDate(Integer data) {
        wheel_numb.setCurrentItem(numbs.indexOf(String.valueOf(data)));

    }

    /**
     * Aligns the window to the bottom at full screen width, takes its height from the content's
     * unconstrained measurement, and dims the background.
     */
    private void onViewShow() {
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        contentView.measure(0, 0);
        lp.height = contentView.getMeasuredHeight();
        lp.dimAmount = 0.6f;
        getWindow().setAttributes(lp);
    }

    @Optional
    @OnClick({R.id.cancel_btn, R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure_btn:
                // Reads the label under the wheel's current item, parses it back to an Integer and
                // stores it in data before the callback runs.
                data = Integer.valueOf(numbs.get(wheel_numb.getCurrentItem()));
                if (chooseComplete != null) {
                    chooseComplete.choose(data);
                }
                break;
        }
        // This runs for both buttons, so cancel only closes the dialog.
        dismiss();
    }

    public interface ChooseComplete {
        void choose(Integer data);
    }
}
