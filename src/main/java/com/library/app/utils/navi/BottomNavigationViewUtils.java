package com.library.app.utils.navi;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Collection of utility methods for {@link BottomNavigationView} and related UI widgets.
 */
@Deprecated
public class BottomNavigationViewUtils {

    /**
     * Disables short toasts for an instance of {@link Toolbar}.
     * Please call after {@link BottomNavigationView} menu has been initialised
     *
     * @param toolbar Toolbar in which you whish to disable short toasts
     */
    public static void disableToast(Toolbar toolbar) {
        // The cast picks the private ViewGroup overload. Without it, this call resolves to itself
        // and recurses until the stack overflows.
        disableToast((ViewGroup) toolbar);
    }

    /**
     * Disables short toasts for an instance of {@link BottomNavigationView}.
     * Please call after {@link BottomNavigationView} menu has been initialised
     *
     * @param bottomNavigationView BottomNavigationView in which you whish to disable short toasts
     */
    public static void disableToast(BottomNavigationView bottomNavigationView) {
        // Same cast as for Toolbar; it keeps this call from resolving to itself.
        disableToast((ViewGroup) bottomNavigationView);
    }

    /**
     * Disables short toasts for an instance of {@link ViewGroup}.
     * Please call after {@link BottomNavigationView} menu has been initialised
     *
     * @param viewGroup viewGroup in which you whish to disable short toasts
     */
    private static void disableToast(ViewGroup viewGroup) {
        if (viewGroup != null) {
            // Only direct children are checked, so a MenuView nested deeper is left untouched. A
            // null viewGroup does nothing.
            for (int index = 0, count = viewGroup.getChildCount(); index < count; index++) {
                final View view = viewGroup.getChildAt(index);
                if (view instanceof MenuView) {
                    disableToast((MenuView) view);
                }
            }
        }
    }

    /**
     * Disables short toasts for the items of a {@link MenuView}.
     */
    public static void disableToast(MenuView menuView) {
        if (menuView instanceof ViewGroup) {
            final ViewGroup menuViewGroup = (ViewGroup) menuView;
            // One listener instance is shared by all items.
            View.OnLongClickListener listener = newOnLongClickListener();
            for (int i = 0, n = menuViewGroup.getChildCount(); i < n; i++) {
                // Only items present now get the listener; items added later need another call.
                menuViewGroup.getChildAt(i).setOnLongClickListener(listener);
            }
        }
    }

    private static View.OnLongClickListener newOnLongClickListener() {
        return new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so no further long-click handling runs
                // on the item.
                return true;
            }
        };
    }

    // Applies the typeface to the title of every menu item
    public static void setCustomTypeface(BottomNavigationView view, Typeface typeface) {
        // A single span object is set on every title. The range 0 to length with flags 0 styles
        // the whole text.
        CustomTypefaceSpan mCustomTypefaceSpan = new CustomTypefaceSpan(typeface);
        for (int i = 0; i < view.getMenu().size(); i++) {
            MenuItem mi = view.getMenu().getItem(i);
            SpannableStringBuilder title = new SpannableStringBuilder(mi.getTitle());
            title.setSpan(mCustomTypefaceSpan, 0, title.length(), 0);
            mi.setTitle(title);
        }
    }
    
}
