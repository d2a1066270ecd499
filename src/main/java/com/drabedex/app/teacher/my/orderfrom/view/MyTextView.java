/*
 * Adds no behavior to AppCompatTextView; the three constructors only pass through, and the
 * two-argument one is what layout inflation calls, so XML attributes reach the superclass.
 */
package com.drabedex.app.teacher.my.orderfrom.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of the intro texts, used from layouts.
 */
public class MyTextView extends AppCompatTextView {

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
