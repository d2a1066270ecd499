/*
 * Builds each item as a TextView pill: 13sp dark centered text, density-scaled padding and a
 * rounded light-gray GradientDrawable background. Items come from the list given at construction,
 * which the base class also uses for count and text.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.wraplayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * 圆角灰底文字标签
 */
public class AdapterD<T extends WrapLayoutPresenter.ItemText> extends WrapLayoutBaseAdapter {
    private final Context context;
    private final List<T> data;

    public AdapterD(Context context, List<T> data) {
        super(data);
        this.context = context;
        this.data = data;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public View getItemView(int position) {
        // Padding and radius are given in dp and multiplied by density: at density 2, the 12 dp
        // horizontal padding is 24 px and the corner radius 28 px.
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        textView.setText(getItemString(position));
        textView.setTextSize(13);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setGravity(Gravity.CENTER);
        textView.setPadding((int) (12 * density), (int) (5 * density), (int) (12 * density), (int) (5 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F2F2F2"));
        background.setCornerRadius(14 * density);
        textView.setBackground(background);
        return textView;
    }
}
