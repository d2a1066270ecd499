/*
 * A centred TextView whose look comes from a Style. setStyle builds a new rounded GradientDrawable
 * in the fill color and applies the text, the text color and, if positive, the text size.
 */
package com.drabedex.app.teacher.my.recruit.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A label or button drawn as text on a rounded, filled background, styled by {@link Style}.
 */
public class OrangeView extends AppCompatTextView {

    /**
     * Fill color, text, corner radius (px), text color and text size (sp).
     */
    public static class Style {
        /**
         * Public, mutable fields with no defaults beyond Java's: 0 for color, radius and size, and
         * null for text. Changes only show after setStyle is called again.
         */
        public int color;
        public String text;
        public int round;
        public int textColor;
        public int textSize;

        public Style() {
        }

        public Style(String text, int color, int round, int textColor, int textSize) {
            this.text = text;
            this.color = color;
            this.round = round;
            this.textColor = textColor;
            this.textSize = textSize;
        }
    }

    public OrangeView(Context context) {
        super(context);
        // Each constructor centres the text itself, since none delegates to another.
        setGravity(Gravity.CENTER);
    }

    public OrangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public OrangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    /**
     * Each call replaces the background with a fresh drawable, so earlier background settings are
     * lost. A color or textColor of 0 is fully transparent, and a textSize of 0 or less keeps the
     * current size.
     */
    public void setStyle(Style style) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(style.color);
        background.setCornerRadius(style.round);
        setBackground(background);
        setText(style.text);
        setTextColor(style.textColor);
        if (style.textSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, style.textSize);
        }
    }
}
