/*
 * A TextView styled as a large centered button, with background, text color and text size taken
 * from XML attributes and fixed defaults where they are missing. The constructor reads the styled
 * attributes, applies them in init and then recycles the array.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.wangqing.huipai.R;

public class ThemeLargeButtonView extends TextView {
    private Drawable backgroundDrawable;
    public ThemeLargeButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.ThemeLargeButtonView);
        init(typedArray);
        // init reads every value it needs first, so recycling here is safe; the array must not be
        // touched after this call.
        typedArray.recycle();
    }

    private void init(TypedArray typedArray) {
        // Index 0 of the styleable array is the background; without one the shared theme shape is
        // used.
        if(typedArray.getDrawable(0)!=null){
            backgroundDrawable=typedArray.getDrawable(0);

        }else {
            backgroundDrawable=getResources().getDrawable(R.drawable.shape_theme_large_button_bg);
        }
        // Index 2 is read as a plain int and applied in sp, defaulting to 15 sp.
        int textSize = typedArray.getInt(2,15);
        setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);
        setBackground(backgroundDrawable);
        // Index 1 sets the text color, falling back to white when absent.
        setTextColor(typedArray.getColor(1,getContext().getResources().getColor(R.color.white)));
        setGravity(Gravity.CENTER);
    }



    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }
}
