// Stand-in for AutoLayout (com.zhy.autolayout, hongyangAndroid, not served): scaling of design px
// to screen px. Only sizes written in px in the layout XML are scaled (dp, sp and references stay).
package com.zhy.autolayout.utils;

import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.config.AutoLayoutConifg;

public class AutoUtils {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    /** Screen px of one design px across. */
    public static float getPercentWidth1px() {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        return config.getScreenWidth() * 1.0f / config.getDesignWidth();
    }

    /** Screen px of one design px down. */
    public static float getPercentHeight1px() {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        return config.getScreenHeight() * 1.0f / config.getDesignHeight();
    }

    public static int getPercentWidthSize(int val) {
        return (int) (val * getPercentWidth1px());
    }

    public static int getPercentHeightSize(int val) {
        return (int) (val * getPercentHeight1px());
    }

    /**
     * Scales the px sizes an Auto* layout was given in its own XML tag (its size, margins,
     * padding) once; for a view whose parent did not scale it already, e.g. a list row.
     */
    public static void autoSize(View view) {
        if (view instanceof PxHolder) {
            PxAttrs own = ((PxHolder) view).takeOwnPxAttrs();
            if (own != null) {
                own.applyToParams(view.getLayoutParams());
                own.applyToView(view);
            }
        }
    }

    public static void auto(View view) {
        autoSize(view);
    }

    /** An Auto* layout that still holds the px sizes of its own tag. */
    public interface PxHolder {
        PxAttrs takeOwnPxAttrs();
    }

    /** The px-valued size attributes of one XML tag, read when it is inflated. */
    public static class PxAttrs {
        private final float[] values = new float[11];
        private static final String[] NAMES = {"layout_width", "layout_height", "layout_marginLeft", "layout_marginTop",
                "layout_marginRight", "layout_marginBottom", "paddingLeft", "paddingTop", "paddingRight", "paddingBottom", "textSize"};
        private static final boolean[] VERTICAL = {false, true, false, true, false, true, false, true, false, true, false};
        private boolean any;

        /** Null when the tag has no px sizes. */
        public static PxAttrs read(AttributeSet attrs) {
            if (attrs == null) return null;
            PxAttrs px = new PxAttrs();
            float margin = pxValue(attrs, "layout_margin");
            float padding = pxValue(attrs, "padding");
            for (int i = 0; i < NAMES.length; i++) {
                float v = pxValue(attrs, NAMES[i]);
                if (Float.isNaN(v) && i >= 2 && i <= 5) v = margin;
                if (Float.isNaN(v) && i >= 6 && i <= 9) v = padding;
                px.values[i] = v;
                px.any |= !Float.isNaN(v);
            }
            return px.any ? px : null;
        }

        private static float pxValue(AttributeSet attrs, String name) {
            String text = attrs.getAttributeValue(ANDROID, name);
            if (text == null || !text.endsWith("px")) return Float.NaN;
            try {
                return Float.parseFloat(text.substring(0, text.length() - 2));
            } catch (NumberFormatException e) {
                return Float.NaN;
            }
        }

        private int scaled(int i) {
            float v = values[i] * (VERTICAL[i] ? getPercentHeight1px() : getPercentWidth1px());
            return v > 0 && v < 1 ? 1 : (int) v;
        }

        private boolean has(int i) {
            return !Float.isNaN(values[i]);
        }

        /** Size and margins. */
        public void applyToParams(ViewGroup.LayoutParams params) {
            if (params == null) return;
            if (has(0) && values[0] > 0) params.width = scaled(0);
            if (has(1) && values[1] > 0) params.height = scaled(1);
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) params;
                if (has(2)) m.leftMargin = scaled(2);
                if (has(3)) m.topMargin = scaled(3);
                if (has(4)) m.rightMargin = scaled(4);
                if (has(5)) m.bottomMargin = scaled(5);
            }
        }

        /** Padding and text size. */
        public void applyToView(View view) {
            view.setPadding(has(6) ? scaled(6) : view.getPaddingLeft(), has(7) ? scaled(7) : view.getPaddingTop(),
                    has(8) ? scaled(8) : view.getPaddingRight(), has(9) ? scaled(9) : view.getPaddingBottom());
            if (has(10) && view instanceof TextView) {
                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(10));
            }
        }
    }
}
