/*
 * A stepper widget: two image buttons lower or raise a counter shown in the middle text view, keep
 * it within minCount and maxCount, and report each click through OnTextNumberCountChange. The
 * layout must be inflated before the views are looked up. The initView overload with arguments
 * sets the starting value, the bounds and the listener.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class QuantityAdditionSubtractionView extends AutoRelativeLayout implements View.OnClickListener {

    private ImageView jan_btn, ja_btn;
    private TextView center_text;
    private int count = 1;
    private int maxCount = 999;
    private int minCount = 0;
    private OnTextNumberCountChange onTextNumberCountChange;

    public QuantityAdditionSubtractionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.view_quantity_addition_subtraction, this, true);
        initView();
    }

    public int getCount() {
        return count;
    }

    /**
     * The values are stored as given, with no check that count lies between minCount and maxCount.
     */
    public void initView(int count, int maxCount, int minCount, OnTextNumberCountChange onTextNumberCountChange) {
        this.count = count;
        this.maxCount = maxCount;
        this.minCount = minCount;
        this.onTextNumberCountChange = onTextNumberCountChange;
        center_text.setText(String.valueOf(count));
    }

    private void initView() {
        jan_btn = findViewById(R.id.jan_btn);
        ja_btn = findViewById(R.id.ja_btn);
        center_text = findViewById(R.id.center_text);
        jan_btn.setOnClickListener(this);
        ja_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // At a bound the count stays put, but the text is still refreshed and the listener is
        // still called with the unchanged value.
        switch (v.getId()) {
            case R.id.jan_btn:
                if (count > minCount) --count;
                break;
            case R.id.ja_btn:
                if (count < maxCount) ++count;
                break;
        }
        center_text.setText(String.valueOf(count));
        if (onTextNumberCountChange != null) {
            onTextNumberCountChange.onNumberChange(count);
        }
    }

    public interface OnTextNumberCountChange {
        void onNumberChange(int count);
    }
}
