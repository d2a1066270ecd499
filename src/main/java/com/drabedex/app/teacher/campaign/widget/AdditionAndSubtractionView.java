/*
 * Counter widget built from an inflated layout that holds a minus button, a text label and a plus
 * button. Each click moves the count by one through setValue, which floors the count at zero. When
 * the count crosses between zero and a positive number, setValue animates the minus button in or
 * out and shows or hides the label. The two animation factories are public and static and use no
 * view state, and getValue reports the current count.
 */
package com.drabedex.app.teacher.campaign.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 加减按钮组合组件
 */
@Deprecated
public class AdditionAndSubtractionView extends AutoLinearLayout implements View.OnClickListener {

    /**
     * Looked up once in initView, so the constructor must inflate the layout before that lookup,
     * or findViewById returns null.
     */
    private ImageView subtrac_btn, add_btn;
    private TextView tag_text;
    /**
     * Never negative, because setValue stores only positive values and otherwise resets to zero.
     */
    private int value = 0;

    public AdditionAndSubtractionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_add_and_subtrac, this, true);
        initView();
    }

    //初始化View
    private void initView() {
        subtrac_btn = (ImageView) findViewById(R.id.subtrac_btn);
        add_btn = (ImageView) findViewById(R.id.add_btn);
        tag_text = (TextView) findViewById(R.id.tag_text);
        subtrac_btn.setOnClickListener(this);
        add_btn.setOnClickListener(this);
    }


    //从右侧移动到左侧的旋转渐显动画
    public static Animation getShowAnimation() {
        // Plays three parts together for 500 ms with a shared interpolator: two full turns about
        // the view's centre, a slide from two view widths to the right back to its place, and a
        // fade from transparent to opaque.
        AnimationSet animationSet = new AnimationSet(true);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 720,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animationSet.addAnimation(rotateAnimation);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 2.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animationSet.addAnimation(translateAnimation);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(500);
        return animationSet;
    }

    //从左侧移动到右侧的旋转渐隐动画
    public static Animation getHiddenAnimation() {
        AnimationSet animationSet = new AnimationSet(true);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 720,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animationSet.addAnimation(rotateAnimation);
        // Mirror of the show animation: the view slides from its place to two widths to the right
        // while fading out.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 2.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animationSet.addAnimation(translateAnimation);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(500);
        return animationSet;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.subtrac_btn:
                // At zero, minus gives -1, which setValue turns back into zero.
                setValue(value - 1);
                break;
            case R.id.add_btn:
                setValue(value + 1);
                break;
        }
    }

    public void setValue(int value) {
        if (value > 0) {
            this.value = value;
            // Going from 0 to 1 reveals the minus button with the show animation. Later increments
            // skip this branch because the button is already visible.
            if (subtrac_btn.getVisibility() == GONE) {
                subtrac_btn.setAnimation(getShowAnimation());
                subtrac_btn.setVisibility(VISIBLE);
                tag_text.setVisibility(VISIBLE);
            }

        } else {
            if (subtrac_btn.getVisibility() == VISIBLE) {
                subtrac_btn.setAnimation(getHiddenAnimation());
                subtrac_btn.setVisibility(GONE);
                // INVISIBLE rather than GONE keeps the label's space in the layout while the minus
                // button collapses.
                tag_text.setVisibility(INVISIBLE);
            }
            this.value = 0;
        }
        // The label text is refreshed on every call, including repeats of the same value.
        tag_text.setText(getFormatString(R.string.money_element_b, value));
    }

    private String getFormatString(int id, Object value) {
        return String.format(getContext().getResources().getString(id), value);
    }


    public int getValue() {
        return value;
    }
}
