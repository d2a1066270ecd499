package com.valnebex.xwidget;

import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of the widget parsers: each X widget calls {@link #inject} from its constructor, and the
 * parser registered for its class builds the background from its X attributes.
 */
public final class XWidgetParser {

    private static final Map<Class<? extends View>, IWidgetParser> PARSERS = new HashMap<>();

    private XWidgetParser() {
    }

    /**
     * 注册控件的解析器, 同一个控件类再次注册时替换原来的解析器
     */
    public static synchronized void addParser(Class<? extends View> widgetClass, IWidgetParser parser) {
        PARSERS.put(widgetClass, parser);
    }

    /**
     * 解析控件的X属性并设置为背景.
     * The parser of the widget's class (or of its nearest registered superclass) is used. A widget
     * whose attributes hold no X attribute of that class keeps the background it was given, so a
     * plain android:background still works.
     */
    public static void inject(View view, AttributeSet attrs) {
        if (view == null || attrs == null) {
            return;
        }
        Class<?> registeredClass = null;
        IWidgetParser parser = null;
        synchronized (XWidgetParser.class) {
            for (Class<?> c = view.getClass(); c != null && View.class.isAssignableFrom(c); c = c.getSuperclass()) {
                parser = PARSERS.get(c);
                if (parser != null) {
                    registeredClass = c;
                    break;
                }
            }
        }
        if (parser == null || !hasWidgetAttributes(attrs, registeredClass.getSimpleName())) {
            return;
        }
        Drawable drawable = parser.parseDrawable(view.getContext(), attrs, view.getBackground());
        if (drawable != null) {
            view.setBackground(drawable);
        }
    }

    /**
     * The X attributes of a widget are named after it, e.g. XButton_solid_color.
     */
    private static boolean hasWidgetAttributes(AttributeSet attrs, String widgetName) {
        String prefix = widgetName + "_";
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name != null && name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
