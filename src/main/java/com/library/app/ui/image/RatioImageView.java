/*
 * Sizes an image view so that its height is its width times a ratio read from layout attributes.
 * The two shorter constructors chain into the three-argument one, which reads the ratio. onMeasure
 * turns that ratio into exact size specs before handing measuring to the ImageView.
 */
package com.library.app.ui.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.library.app.ui.R;

/**
 * ImageView whose height follows its width by a fixed ratio (height / width, attribute
 * {@code riv_ratio}); with no ratio it measures as a plain ImageView.
 */
public class RatioImageView extends AppCompatImageView {

    private float mRatio;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Views built in code pass null attrs, so the ratio stays 0 and measuring is left
        // unchanged.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
            mRatio = a.getFloat(R.styleable.RatioImageView_riv_ratio, 0f);
            a.recycle();
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED width has no size to derive from, so the ratio applies only under EXACTLY
        // or AT_MOST, and even an AT_MOST size is then taken as exact; width 300 with ratio 0.5
        // gives height 150.
        if (mRatio > 0 && View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int height = Math.round(width * mRatio);
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
