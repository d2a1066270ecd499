/*
 * Static, stateless helpers for Android views, covering visibility toggles, compound-drawable
 * sizing, outline clipping, RecyclerView scrolling and animator timing, synthetic touch events,
 * window and dialog setup, and reading or copying text. No state is shared between calls, and each
 * method stands alone apart from overloads that delegate to a fuller variant. Several helpers
 * queue their work with post or postDelayed, so it runs later on the view's message queue instead
 * of inside the caller. Many methods return quietly when given null, but others dereference their
 * arguments directly and so need non-null input.
 */
package com.library.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewUtils {

    /**
     * Puts back non-zero item animation times of 120 ms for add and remove and 250 ms for change
     * and move. A RecyclerView without an item animator is left untouched.
     */
    public static void openDefaultAnimator(RecyclerView recyclerView) {
        if (recyclerView.getItemAnimator() == null) return;
        recyclerView.getItemAnimator().setAddDuration(120);
        recyclerView.getItemAnimator().setChangeDuration(250);
        recyclerView.getItemAnimator().setMoveDuration(250);
        recyclerView.getItemAnimator().setRemoveDuration(120);
    }

    /**
     * Zeroes all four animation durations while keeping the animator itself, so later updates
     * apply without a visible transition until openDefaultAnimator is called.
     */
    public static void closeDefaultAnimator(RecyclerView recyclerView) {
        if (recyclerView.getItemAnimator() == null) return;
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
    }

    /**
     * The index follows getCompoundDrawables order: 0 left, 1 top, 2 right, 3 bottom. An index
     * outside 0..3 throws ArrayIndexOutOfBoundsException. Only the bounds of that one drawable
     * change.
     */
    public static <T extends TextView> void adjustDrawableSize(T tv, int index, int x, int y, int width, int height) {
        Drawable[] drawables = tv.getCompoundDrawables();
        if (drawables == null) return;

        Drawable drawable = drawables[index];
        if (drawable == null) return;

        drawable.setBounds(x, y, x + width, y + height);
        // The same drawables are set again so the TextView picks up the new bounds.
        // setCompoundDrawables uses each drawable's current bounds rather than its intrinsic size.
        tv.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Gives the chosen drawable a square of side scaleSize anchored at the origin.
     */
    public static <T extends TextView> void adjustDrawableSize(T tv, int index, int scaleSize){
        adjustDrawableSize(tv, index, 0, 0, scaleSize, scaleSize);
    }

    /**
     * The array holds a width and height pair for each side in left, top, right, bottom order, so
     * it must have exactly 8 entries, or nothing happens. For example, {10,10, 0,0, 20,30, 0,0}
     * makes the left drawable 10x10 and the right 20x30. Sides without a drawable skip their pair.
     */
    public static <T extends TextView> void adjustAllDrawableSize(T tv, int[] everyDrawableSize){
        Drawable[] drawables = tv.getCompoundDrawables();
        if (drawables == null) return;

        if (everyDrawableSize.length != drawables.length*2) return;
        for (int i = 0;i < drawables.length;i++){
            Drawable drawable = drawables[i];
            if (drawable == null) continue;

            int setI = i*2;
            drawable.setBounds(0,0, everyDrawableSize[setI], everyDrawableSize[setI + 1]);
        }

        tv.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * With includePadding true, the rounded outline covers the whole view. With false, it is inset
     * by the view's padding. setClipToOutline makes drawing follow that outline.
     */
    public static void clipToRoundRect(View view, final float cornerRadius, final boolean includePadding){
        if (view == null) return;
        view.setClipToOutline(true);
        view.setOutlineProvider(includePadding ? new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                //指定四個邊的位置（基本上就是整個圓角矩形的位置）
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        } : new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                //指定四個邊的位置（基本上就是整個圓角矩形的位置）
                outline.setRoundRect(view.getPaddingLeft(), view.getPaddingTop(), view.getWidth() - view.getPaddingRight(), view.getHeight() - view.getPaddingBottom(), cornerRadius);
            }
        });
    }

    /**
     * Defaults to clipping inside the padding.
     */
    public static void clipToRoundRect(View view, final float cornerRadius) {
        clipToRoundRect(view, cornerRadius, false);
    }

    public static boolean isVisible(View view) {
        if (view == null) return false;
        return view.getVisibility() == View.VISIBLE;
    }

    public static void invisible(View view) {
        if (view == null) return;
        // setVisibility is skipped when the view already has the target state. The same pattern
        // appears in visible and gone.
        if (view.getVisibility() != View.INVISIBLE) view.setVisibility(View.INVISIBLE);
    }

    public static void visible(View view) {
        if (view == null) return;
        if (view.getVisibility() != View.VISIBLE) view.setVisibility(View.VISIBLE);
    }

    public static void gone(View view) {
        if (view == null) return;
        if (view.getVisibility() != View.GONE) view.setVisibility(View.GONE);
    }

    /**
     * When show is true the view becomes VISIBLE, otherwise GONE. The invisible overload below
     * uses INVISIBLE instead of GONE.
     */
    public static void gone(View view, boolean show) {
        if (show) visible(view);
        else gone(view);
    }

    public static void invisible(View view, boolean show) {
        if (show) visible(view);
        else invisible(view);
    }

    /**
     * Compares the event's x and y against the view's rectangle in window coordinates, with both
     * edges inclusive. For example, a 50x40 view at (100,200) matches a touch at (120,230) and
     * also one at exactly (150,240).
     */
    public static boolean isTouchingView(MotionEvent ev, View view){
        if (ev == null || view == null) return false;
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Get the x, y location and clicked event
        float x = ev.getX(), y = ev.getY();
        return x >= location[0]
                && y >= location[1]
                && x <= location[0] + view.getWidth()
                && y <= location[1] + view.getHeight();
    }

    public static boolean isTouchingView(MotionEvent ev, View view, boolean checkViewVisibility){
        if (ev == null || view == null) return false;
        // With checkViewVisibility true, a view that is not VISIBLE counts as untouched whatever
        // the coordinates.
        if (checkViewVisibility) if (!isVisible(view)) return false;
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Get the x, y location and clicked event
        float x = ev.getX(), y = ev.getY();
        return x >= location[0]
                && y >= location[1]
                && x <= location[0] + view.getWidth()
                && y <= location[1] + view.getHeight();
    }

    /**
     * Negative positions are ignored, while 0 is accepted. A delay of zero or less still goes
     * through post, so the scroll runs after the current message rather than synchronously.
     */
    public static void smoothScrollToPosition(final RecyclerView recyclerView, final int positionIndex, int delay){
        if (recyclerView == null || positionIndex <= -1) return;
        if (delay <= 0) recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.smoothScrollToPosition(positionIndex);
            }
        });
        else recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.smoothScrollToPosition(positionIndex);
            }
        }, delay);
    }

    /**
     * Same scheduling rules as smoothScrollToPosition, but the list jumps to the position without
     * animating.
     */
    public static void scrollToPosition(final RecyclerView recyclerView, final int positionIndex, int delay){
        if (recyclerView == null || positionIndex <= -1) return;
        if (delay <= 0) recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(positionIndex);
            }
        });
        else recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(positionIndex);
            }
        }, delay);
    }

    /**
     * Uses a 300 ms gap between the down and up timestamps.
     */
    public static void simulateClick(View view, float x, float y) {
        simulateClick(view, x, y, 300);
    }

    /**
     * The up event's time is the down time plus duration, for example now + 300. Both events go
     * straight to the view's onTouchEvent, so x and y are taken as view-local, and the view's
     * OnTouchListener is not involved. Both events are recycled once delivered.
     */
    public static void simulateClick(View view, float x, float y, int duration) {
        long downTime = SystemClock.uptimeMillis();
        final MotionEvent downEvent = MotionEvent.obtain(
                downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0);
        downTime += duration;
        final MotionEvent upEvent = MotionEvent.obtain(
                downTime, downTime, MotionEvent.ACTION_UP, x, y, 0);

        view.onTouchEvent(downEvent);
        view.onTouchEvent(upEvent);
        downEvent.recycle();
        upEvent.recycle();
    }

    /**
     * Action codes 0 and 1 are MotionEvent.ACTION_DOWN and ACTION_UP. Dispatching through the
     * activity routes the pair through the whole view hierarchy, so x and y are window
     * coordinates. Timestamps come from the wall clock rather than uptime.
     */
    public static void setMouseClick(Activity act, final int x, final int y) {
        final MotionEvent motionEvent = MotionEvent.obtain(System.currentTimeMillis(),
                System.currentTimeMillis() + 100, 0, x, y, 0);
        act.dispatchTouchEvent(motionEvent);

        MotionEvent motionEvent1 = MotionEvent.obtain(System.currentTimeMillis(),
                System.currentTimeMillis() + 100, 1, x, y, 0);
        act.dispatchTouchEvent(motionEvent1);

        motionEvent.recycle();
        motionEvent1.recycle();
    }

    public static void clearAnimation(View child) {
        if (child != null) child.clearAnimation();
    }

    /**
     * Runs after posting so that text set just before this call is already in place. Any exception
     * thrown by setSelection is swallowed.
     */
    public static void setSelectionToEnd(final EditText input){
        if (input == null) return;
        input.post(new Runnable() {
            @Override
            public void run() {
                Editable editable = input.getText();
                if (editable == null) return;
                try {
                    input.setSelection(editable.length());
                } catch (Exception ignored) {}
            }
        });
    }

    /**
     * A null or empty content string falls back to putting the caret at the end of the current
     * text. Otherwise the caret goes to content.length() within the current text: with text
     * "hello" and content "hi" it lands at 2. If content is longer than the text, setSelection
     * throws, and the exception is ignored.
     */
    public static void setSelectionToEnd(final EditText input, final String setContent){
        if (input == null) return;
        if (TextUtils.isEmpty(setContent)) {
            setSelectionToEnd(input);
            return;
        }
        final String content = setContent;
        input.post(new Runnable() {
            @Override
            public void run() {
                if (content == null) return;
                try {
                    input.setSelection(content.length());
                } catch (Exception ignored) {}
            }
        });
    }

    /**
     * Null or empty text is not copied. A null label is replaced by a fixed default label, and the
     * clip replaces the current primary clip.
     */
    public static void putTextIntoClip(Context context, String label, String text) {
        if (context == null || TextUtils.isEmpty(text)) return;
        String tempLabel = label == null ? "simple text copy" : label;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(tempLabel, text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Only a dialog that is currently showing is dismissed, so repeated calls are harmless.
     */
    public static void dismissDialog(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) return;
        dialog.dismiss();
    }

    /**
     * Sets bounds from the origin. There is no null check, so the drawable must exist.
     */
    public static void resizeDrawableSize(Drawable drawable, int w, int h){
        drawable.setBounds(0, 0, w, h);
    }

    /**
     * When matchTwoBar is true, content is laid out behind the status and navigation bars. A null
     * colour leaves that bar unchanged.
     */
    public static void setDialogImmersive(Window window, boolean matchTwoBar, final Integer statusBarColor, final Integer navigationBarColor){
        if (window == null) return;
        View decorView = window.getDecorView();
        //Lay the content out behind the status bar and the navigation bar
        if (matchTwoBar) {
            int uiOption = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOption);
        }

        if (statusBarColor != null || navigationBarColor != null) {
            // Bar colours take effect only while the window draws its own system-bar backgrounds.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        if (statusBarColor != null) {
            // The translucent flag is cleared because, while it is set, it overrides
            // setStatusBarColor. The navigation bar below follows the same rule.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(statusBarColor);
        }

        if (navigationBarColor != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setNavigationBarColor(navigationBarColor);
        }
    }

    /**
     * Returns null for a null input or a null Editable, otherwise the text with leading and
     * trailing whitespace removed. For example, "  ab " becomes "ab".
     */
    public static String getTrimmedInputContent(EditText input){
        if (input == null) return null;
        Editable editable = input.getText();
        if (editable == null) return null;
        return editable.toString().trim();
    }

    /**
     * 這裡是模仿ViewGroup的dispatchTouchEvent做的事件派發<br>
     * 可用來查看一個View是否在Move事件時會有反應，比如說：SeekBar<br>
     * */
    @Deprecated
    public static void simulateMoveEvent(Activity activity, int x, int y, int moveX, int moveY, int moveCount){
        // Sends a down event at (x,y), then moveCount move events, each offset one more
        // (moveX,moveY) step, then an up event at the last point. With x=100, moveX=10 and
        // moveCount=3, moves go to 110, 120 and 130, and the up event is at 130. With moveCount 0,
        // down and up land on the same point.
        long time1 = SystemClock.uptimeMillis();

        MotionEvent motionDownEvent = MotionEvent.obtain(time1, time1,
                MotionEvent.ACTION_DOWN, x, y, 0);
        activity.dispatchTouchEvent(motionDownEvent);

        for (int i = 0;i < moveCount;i++) {
            time1 = SystemClock.uptimeMillis();
            MotionEvent motionMoveEvent = MotionEvent.obtain(time1, time1,
                    MotionEvent.ACTION_MOVE, x + (moveX * (i + 1)), y + (moveY * (i + 1)), 0);
            activity.dispatchTouchEvent(motionMoveEvent);
        }

        time1 = SystemClock.uptimeMillis();
        MotionEvent motionUpEvent = MotionEvent.obtain(time1, time1,
                MotionEvent.ACTION_UP, x + (moveX * moveCount), y + (moveY * moveCount), 0);
        activity.dispatchTouchEvent(motionUpEvent);
    }

    /**
     * A down and an up event at the same window point, each stamped with a fresh uptime,
     * dispatched through the activity's hierarchy.
     */
    public static void simulateClickEvent(Activity activity, int x, int y){
        long time1 = SystemClock.uptimeMillis();

        MotionEvent motionMoveEvent = MotionEvent.obtain(time1, time1,
                MotionEvent.ACTION_DOWN, x, y,0);
        activity.dispatchTouchEvent(motionMoveEvent);

        time1 = SystemClock.uptimeMillis();

        MotionEvent motionUpEvent = MotionEvent.obtain(time1, time1,
                MotionEvent.ACTION_UP, x, y,0);
        activity.dispatchTouchEvent(motionUpEvent);

    }

    /**
     * The flag is also the mask, so only FLAG_FORCE_NOT_FULLSCREEN changes and other window flags
     * are kept.
     */
    public static void exitFullscreen(Activity activity){
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    /**
     * The oval fills the view's full width and height, ignoring padding, so a square view is
     * clipped to a circle.
     */
    public static void clipToOval(View view){
        if (view == null) return;
        view.setClipToOutline(true);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
    }

    //---------其他---------

    public static String getText(EditText editText){
        // Same result as getTrimmedInputContent, but a null EditText throws instead of returning
        // null.
        Editable editable = editText.getText();
        return editable == null ? null : editable.toString().trim();
    }

    /**
     * The dialog's width becomes 95 % of the display width, so a 1080-pixel display gives 1026.
     * Nothing changes if the dialog has no window yet.
     */
    public static void resetDialogWidth(AlertDialog alertDialog, WindowManager windowManager) {
        Window alertDialogWindow = alertDialog.getWindow();
        if (alertDialogWindow != null) {
            Display display = windowManager.getDefaultDisplay();
            WindowManager.LayoutParams layoutParams = alertDialogWindow.getAttributes();
            layoutParams.width = (int) (display.getWidth() * 0.95);
            alertDialogWindow.setAttributes(layoutParams);
        }
    }

    /**
     * The theme attribute is first resolved to a resource id, then read again through
     * obtainStyledAttributes. The TypedArray is recycled after the drawable is taken out of it,
     * since the platform reuses these arrays.
     */
    public static Drawable createSelectableItemBackground(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        int[] attr = new int[]{android.R.attr.selectableItemBackground};
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(typedValue.resourceId, attr);
        Drawable drawable = typedArray.getDrawable(0);
        typedArray.recycle();
        return drawable;
    }

    //初始化scrollBar
    public static void initializeScrollbars(View view) {
        //反射
        try {
            // View's declared initializeScrollbars(TypedArray) is looked up by reflection and made
            // accessible before it is invoked. A missing method or a failed call is only printed,
            // so the helper then does nothing.
            Method method = View.class.getDeclaredMethod("initializeScrollbars", TypedArray.class);
            try {
                method.setAccessible(true);
                // The argument array holds one null element, so the method receives a single null
                // TypedArray. Passing a bare null to invoke would instead be read as "no
                // arguments".
                Object[] arg_Object = new Object[1];
                arg_Object[0] = null;
                method.invoke(view, arg_Object);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works out 360 * (startAngle + overwriteAngle) / (2πr + startAngle). For example, radius 10,
     * startAngle 0 and overwriteAngle about 31.42 give 360 / (62.83 / 31.42) ≈ 180. If startAngle
     * + overwriteAngle is 0 while the circumference term is positive, the inner ratio is infinite
     * and the result is 0.0.
     */
    public static double getAverageAngle(float radius, float startAngle, float overwriteAngle){
        return 360d/(((Math.PI * 2.0 * radius) + startAngle)/(startAngle + overwriteAngle));
    }
}
