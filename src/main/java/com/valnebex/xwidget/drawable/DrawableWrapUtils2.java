package com.valnebex.xwidget.drawable;

/**
 * Builds the shape drawable of a {@link DrawableInfo2}.
 */
public class DrawableWrapUtils2 {

    public static GradientDrawableDecorator wrap(DrawableInfo2 info) {
        GradientDrawableDecorator decorator = new GradientDrawableDecorator(info.info);
        decorator.setShadowUsePadding(info.shadowUsePadding);
        return decorator;
    }
}
