/*
 * Configurable dialog assembled through its nested Builder: the Builder gathers layout, size,
 * margins, dim level, cancel rules, theme, bar colors, click listeners and per-view appear and
 * disappear animations, and build creates the dialog and passes itself to init. init inflates the
 * layout, sets it as content, runs the onContentViewCreated hook, then adjusts the window and
 * wires clicks, so listeners are only attached once the content exists. The dialog keeps the
 * Builder's own listener and animation SparseArrays by reference and uses them later in onClick,
 * showView and hideView; clear empties those shared arrays.
 */
package com.library.app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.library.app.ui.R;

/**
 * 简单对话框。
 * <p>
 * 通过Builder类设置参数来构建所需要的自定义弹窗样式。
 */
public class SimpleDialog extends Dialog implements View.OnClickListener {
    /**
     * Animations keyed by view id, taken from the Builder; null when none were set or after clear.
     */
    private SparseArray<Animation> mAppearAnimationArray;
    private SparseArray<Animation> mDisAppearAnimationArray;
    /**
     * Listeners keyed by view id; the dialog registers itself on each matching view and dispatches
     * from onClick.
     */
    private SparseArray<OnClickListener> mClickListeners;

    /**
     * use {@link Builder#buildDef(Activity)}
     */
    public SimpleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public SimpleDialog(Context context) {
        super(context);
    }

    /**
     * Sizes and flags are read once here, while the listener and animation arrays are kept as the
     * Builder's own objects.
     */
    protected void init(Activity activity, @NonNull Builder builder) {
        // -1 is the Builder's unset default, so a layout must be chosen before building.
        if (builder.mLayoutResId == -1) {
            throw new RuntimeException("未设置布局id");
        }

        // Inflated without a parent, so the root's own layout width and height are not applied;
        // the Builder's width and height passed to setContentView take their place.
        View contentView = LayoutInflater.from(activity).inflate(builder.mLayoutResId, null);
        setContentView(contentView, new ViewGroup.LayoutParams(builder.mWidth, builder.mHeight));
        // Runs before listeners are wired, so subclasses can prepare child views first.
        onContentViewCreated(contentView);

        setDimAmount(builder.mDimAmount);
        setCancelable(builder.mCancelable);
        setCanceledOnTouchOutside(builder.mCanceledOnTouchOutside);
        setLayoutParams(activity, builder);
        setDialogImmersive(getWindow(), builder.isUseBarSpace, builder.mStatusBarColor, builder.mNavigationBarColor);

        // Must follow setContentView, because listener wiring looks views up by id in the content.
        setListeners(builder);
        mAppearAnimationArray = builder.mAppearAnimationArray;
        mDisAppearAnimationArray = builder.mDisAppearAnimationArray;
    }

    /**
     * 内容布局加载成功后回调
     * <p>
     * 可在此处获取子view实例，或初始化子view的状态
     *
     * @param contentView 内容布局实例
     */
    protected void onContentViewCreated(View contentView) {
    }

    private void setDimAmount(float dimAmount) {
        // A negative value means leave the window alone; the Builder's setter clamps to 0..1, so
        // only the default -1 reaches this return.
        if (dimAmount < 0) {
            return;
        }

        Window window = getWindow();
        if (window != null) {
            window.setDimAmount(dimAmount);
        }
    }

    private void setLayoutParams(Activity activity, Builder builder) {
        Window window = getWindow();
        if (window == null) {
            return;
        }

        // Builder sentinels: soft input mode -1, window animations 0 and gravity 0 each keep the
        // value the window already has.
        if (builder.mSoftInputMode != -1) {
            window.setSoftInputMode(builder.mSoftInputMode);
        }

        WindowManager.LayoutParams windowParams = window.getAttributes();
        if (builder.mWindowAnimations != 0) {
            windowParams.windowAnimations = builder.mWindowAnimations;
        }
        // Width and height are written first; setYLocation and setXLocation may then replace them
        // or change gravity and offsets before setAttributes applies everything at once.
        windowParams.width = builder.mWidth;
        windowParams.height = builder.mHeight;
        if (builder.mGravity != 0) {
            windowParams.gravity = builder.mGravity;
        }
        setYLocation(windowParams, builder, activity);
        setXLocation(windowParams, builder, activity);
        window.setAttributes(windowParams);
    }

    private void setYLocation(WindowManager.LayoutParams windowParams, Builder builder, Activity activity) {
        int dialogHeight = builder.mHeight;
        boolean hasMargin = builder.mVerticalMargin != 0;

        // MATCH_PARENT with a margin becomes a fixed height, e.g. an activity height of 1920 and
        // margin 100 give 1920 - 2 * 100 = 1720; if the activity has not been laid out its height
        // is 0 and MATCH_PARENT stays.
        if (dialogHeight == WindowManager.LayoutParams.MATCH_PARENT) {
            if (hasMargin) {
                int activityViewHeight = getActivityHeight(activity);
                if (activityViewHeight > 0) {
                    windowParams.height = activityViewHeight - builder.mVerticalMargin * 2;
                }
            }
            return;
        }

        // dialogHeight是WRAP_CONTENT和其他固定值时
        if (!hasMargin) {
            return;
        }

        // A margin only becomes an offset when the activity is tall enough to hold the design
        // height plus both margins.
        int activityViewHeight = getActivityHeight(activity);
        if (activityViewHeight <= 0) {
            return;
        }

        // E.g. design height 600 and margin 100: an activity of 1920 passes 1920 >= 800 and y
        // becomes 100, measured from the gravity edge; an activity of 700 fails. With no design
        // height set it stays 0 and only 2 * margin is checked.
        if (activityViewHeight >= builder.mDialogDesignHeight + builder.mVerticalMargin * 2) {
            windowParams.y = builder.mVerticalMargin;
        } else {
            // Not enough room: the vertical gravity bits are replaced by CENTER_VERTICAL while the
            // horizontal bits are kept, and no offset is set.
            windowParams.gravity = (windowParams.gravity & ~Gravity.VERTICAL_GRAVITY_MASK) | Gravity.CENTER_VERTICAL;
        }
    }

    private int getActivityHeight(Activity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            // The decor view height is 0 until the activity has been laid out; callers treat 0 and
            // -1 alike as unknown.
            return window.getDecorView().getHeight();
        }

        return -1;
    }

    /**
     * Same rules as setYLocation, applied to width, x and horizontal gravity.
     */
    private void setXLocation(WindowManager.LayoutParams windowParams, Builder builder, Activity activity) {
        int dialogWidth = builder.mWidth;
        boolean hasMargin = builder.mHorizontalMargin != 0;
        if (dialogWidth == WindowManager.LayoutParams.MATCH_PARENT) {
            if (hasMargin) {
                int activityViewWidth = getActivityWidth(activity);
                if (activityViewWidth > 0) {
                    windowParams.width = activityViewWidth - builder.mHorizontalMargin * 2;
                }
            }
            return;
        }

        // dialogWidth是WRAP_CONTENT和其他固定值时
        if (!hasMargin) {
            return;
        }

        int activityViewWidth = getActivityWidth(activity);
        if (activityViewWidth <= 0) {
            return;
        }

        // E.g. design width 800 and margin 40 need an activity at least 880 wide before x is set
        // to 40.
        if (activityViewWidth >= builder.mDialogDesignWidth + builder.mHorizontalMargin * 2) {
            windowParams.x = builder.mHorizontalMargin;
        } else {
            // The relative mask also clears the START and END bits, so a START or END gravity is
            // replaced by CENTER_HORIZONTAL as well.
            windowParams.gravity = (windowParams.gravity & ~Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) | Gravity.CENTER_HORIZONTAL;
        }
    }

    private int getActivityWidth(Activity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            return window.getDecorView().getWidth();
        }

        return -1;
    }

    private void setListeners(final Builder builder) {
        mClickListeners = builder.mClickListeners;
        if (mClickListeners == null) {
            return;
        }

        for (int i = 0; i < mClickListeners.size(); i++) {
            // Ids missing from the layout or mapped to a null listener are skipped without error;
            // every other matching view gets this dialog as its click listener.
            final View view = findViewById(mClickListeners.keyAt(i));
            if (view == null || mClickListeners.valueAt(i) == null) {
                continue;
            }

            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (mClickListeners != null) {
            // The listener is found by the clicked view's id, and that id is passed as the second
            // argument, so one listener can tell several views apart.
            OnClickListener listener = mClickListeners.get(v.getId());
            if (listener != null) {
                listener.onClick(this, v.getId());
            }
        }
    }

    public void showView(int viewId, boolean animate) {
        View view = findViewById(viewId);
        if (view == null) {
            return;
        }

        // Stops an appear or disappear animation still running on the view so the next one starts
        // from a clean state.
        view.clearAnimation();
        view.setVisibility(View.VISIBLE);

        // Without the animate flag, or with no appear animation stored for this id, the view
        // simply becomes visible.
        if (!animate || mAppearAnimationArray == null) {
            return;
        }

        Animation animation = mAppearAnimationArray.get(viewId);
        if (animation != null) {
            view.startAnimation(animation);
        }
    }

    public void hideView(int viewId, boolean animate) {
        View view = findViewById(viewId);
        if (view == null) {
            return;
        }

        // A disappear animation still running is stopped first, so hiding again restarts it from
        // the beginning.
        view.clearAnimation();

        if (animate && mDisAppearAnimationArray != null) {
            Animation animation = mDisAppearAnimationArray.get(viewId);
            if (animation != null) {
                view.startAnimation(animation);
            }
        }

        // The parent keeps drawing a GONE child while it still has an animation.
        view.setVisibility(View.GONE);
    }

    public void setViewEnabled(int viewId, boolean enabled) {
        View view = findViewById(viewId);
        if (view == null) {
            return;
        }

        view.setEnabled(enabled);
    }

    public void clear() {
        // These arrays are the Builder's own instances, so clearing them also empties the Builder;
        // afterwards showView and hideView only toggle visibility and onClick does nothing.
        if (mAppearAnimationArray != null) {
            mAppearAnimationArray.clear();
            mAppearAnimationArray = null;
        }

        if (mDisAppearAnimationArray != null) {
            mDisAppearAnimationArray.clear();
            mDisAppearAnimationArray = null;
        }

        if (mClickListeners != null) {
            mClickListeners.clear();
            mClickListeners = null;
        }
    }

    public void delayDismiss(int millis) {
        // A zero or negative delay, or a missing window, dismisses at once.
        if (millis <= 0) {
            dismiss();
            return;
        }

        Window window = getWindow();
        if (window == null) {
            dismiss();
            return;
        }

        // Posted through the decor view's message queue; the anonymous Runnable keeps this dialog
        // referenced until it runs.
        window.getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, millis);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private static void setDialogImmersive(Window window, boolean isUserBarSpace, Integer statusBarColor, Integer navigationBarColor) {
        if (window == null) {
            return;
        }

        View mDecorView = window.getDecorView();
        // Lets the content lay out behind the status and navigation bars.
        if (isUserBarSpace) {
            mDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // The colors are boxed so that null means leave that bar unchanged; bar colors are only
        // painted while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        if (statusBarColor != null || navigationBarColor != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (statusBarColor != null) {
            // A translucent bar flag would override the color set next, so it is cleared first;
            // the navigation bar below is handled the same way.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(statusBarColor);
        }
        if (navigationBarColor != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setNavigationBarColor(navigationBarColor);
        }
    }

    /**
     * Mutable collector of settings whose setters return this for chaining, except the remove
     * methods, which return nothing. Calling build twice yields two dialogs sharing the same
     * listener and animation arrays.
     */
    public static class Builder {
        private int mThemeResId;
        private int mLayoutResId = -1;
        private int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        /**
         * -1 leaves the window's dim amount unchanged; once setDimAmount is called it cannot
         * return to -1 because the setter clamps to 0..1.
         */
        private float mDimAmount = -1;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        /**
         * Zero gravity, margins and window animations leave the corresponding window attribute
         * alone.
         */
        private int mGravity = 0;
        private int mHorizontalMargin = 0;
        private int mVerticalMargin = 0;
        private int mWindowAnimations = 0;
        private int mSoftInputMode = -1;
        private boolean isUseBarSpace;
        private Integer mStatusBarColor;
        private Integer mNavigationBarColor;
        /**
         * Size without margins, used to decide whether the activity has room for the margins;
         * fixed sizes from setWidth and setHeight are copied in automatically.
         */
        private int mDialogDesignWidth;
        private int mDialogDesignHeight;
        private SparseArray<OnClickListener> mClickListeners;
        private SparseArray<Animation> mAppearAnimationArray;
        private SparseArray<Animation> mDisAppearAnimationArray;

        @Deprecated
        private boolean isImmersive;

        /**
         * 主题样式，调用{@link #buildDef(Activity)}且未设置时为{@link R.style#Dialog_FullScreen_Floating}
         */
        public Builder setThemeResId(@StyleRes int themeResId) {
            mThemeResId = themeResId;
            return this;
        }

        /**
         * 弹窗布局
         */
        public Builder setLayoutResId(@LayoutRes int layoutResId) {
            mLayoutResId = layoutResId;
            return this;
        }

        /**
         * 弹窗宽度，默认为{@link WindowManager.LayoutParams#WRAP_CONTENT}，还可以设置{@link WindowManager.LayoutParams#MATCH_PARENT}和自定义固定像素的宽度
         */
        public Builder setWidth(int width) {
            mWidth = width;
            // MATCH_PARENT and WRAP_CONTENT are negative, so only a fixed pixel width is copied
            // into the design width. Order matters: a later setDialogDesignWidth overrides this
            // copy, and a later fixed setWidth overwrites an explicit design width.
            if (width >= 0) {
                mDialogDesignWidth = width;
            }
            return this;
        }

        /**
         * 弹窗高度，默认为{@link WindowManager.LayoutParams#WRAP_CONTENT}，还可以设置{@link WindowManager.LayoutParams#MATCH_PARENT}和自定义固定像素的高度
         */
        public Builder setHeight(int height) {
            mHeight = height;
            if (height >= 0) {
                mDialogDesignHeight = height;
            }
            return this;
        }

        /**
         * 设置弹窗原始（不包括margin）的宽度，用于判断屏幕宽度是否合适
         */
        public Builder setDialogDesignWidth(int dialogDesignWidth) {
            mDialogDesignWidth = dialogDesignWidth;
            return this;
        }

        /**
         * 设置弹窗原始（不包括margin）的高度，用于判断屏幕高度是否合适
         */
        public Builder setDialogDesignHeight(int dialogDesignHeight) {
            mDialogDesignHeight = dialogDesignHeight;
            return this;
        }

        /**
         * 背景蒙层变暗程度（0~1），默认值为-1，表示不修改窗口的设置
         * <p>
         * 该参数必须建立在{@link WindowManager.LayoutParams#FLAG_DIM_BEHIND}标志上
         */
        public Builder setDimAmount(float dimAmount) {
            // Clamped into 0..1, e.g. 1.5 becomes 1 and -0.3 becomes 0.
            if (dimAmount > 1) {
                dimAmount = 1;
            } else if (dimAmount < 0) {
                dimAmount = 0;
            }
            mDimAmount = dimAmount;
            return this;
        }

        /**
         * 是否允许点击返回键取消弹窗，默认值为true
         */
        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        /**
         * 是否可以通过点击空白处来取消弹窗, 默认值为true
         */
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            mCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * 弹窗位于屏幕的位置
         */
        public Builder setGravity(int gravity) {
            mGravity = gravity;
            return this;
        }

        /**
         * 弹窗水平方向上的边距
         */
        public Builder setHorizontalMargin(int horizontalMargin) {
            mHorizontalMargin = horizontalMargin;
            return this;
        }

        /**
         * 弹窗垂直方向上的边距
         */
        public Builder setVerticalMargin(int verticalMargin) {
            mVerticalMargin = verticalMargin;
            return this;
        }

        public Builder setWindowAnimations(int windowAnimations) {
            mWindowAnimations = windowAnimations;
            return this;
        }

        /**
         * 设置状态栏颜色
         */
        public Builder setStatusBarColor(@ColorInt int color) {
            mStatusBarColor = color;
            return this;
        }

        /**
         * 设置底部导航栏颜色
         */
        public Builder setNavigationBarColor(@ColorInt int color) {
            mNavigationBarColor = color;
            return this;
        }

        /**
         * 是否占满全屏（此处的全屏是指状态栏和底部导航栏所在区域）
         */
        public Builder setUseBarSpace(boolean use) {
            isUseBarSpace = use;
            return this;
        }

        /**
         * 设置键盘弹出模式
         */
        public Builder setSoftInputMode(int softInputMode) {
            mSoftInputMode = softInputMode;
            return this;
        }

        /**
         * 设置点击监听
         *
         * @param viewId   view的id
         * @param listener 监听
         */
        public Builder setClickListener(int viewId, OnClickListener listener) {
            initClickListenerArrayIfNecessary();
            // put replaces any listener already stored for the same id.
            mClickListeners.put(viewId, listener);
            return this;
        }

        private void initClickListenerArrayIfNecessary() {
            if (mClickListeners == null) {
                mClickListeners = new SparseArray<>();
            }
        }

        /**
         * 移除监听方法
         *
         * @param viewId view的id
         */
        public void removeClickListener(int viewId) {
            if (mClickListeners != null) {
                mClickListeners.remove(viewId);
            }
        }

        /**
         * 设置view的出现动画
         *
         * @param viewId    view的id
         * @param animation view出现时播放的动画
         */
        public Builder setAppearAnimation(int viewId, Animation animation) {
            initAppearAnimationArrayIfNecessary();
            mAppearAnimationArray.put(viewId, animation);
            return this;
        }

        private void initAppearAnimationArrayIfNecessary() {
            if (mAppearAnimationArray == null) {
                mAppearAnimationArray = new SparseArray<>();
            }
        }

        /**
         * 移除view的出现动画
         *
         * @param viewId view的id
         */
        public void removeAppearAnimation(int viewId) {
            if (mAppearAnimationArray != null) {
                mAppearAnimationArray.remove(viewId);
            }
        }

        /**
         * 设置view的消失动画
         *
         * @param viewId    view的id
         * @param animation view消失时播放的动画
         */
        public Builder setDisappearAnimation(int viewId, Animation animation) {
            initDisappearAnimationArrayIfNecessary();
            mDisAppearAnimationArray.put(viewId, animation);
            return this;
        }

        private void initDisappearAnimationArrayIfNecessary() {
            if (mDisAppearAnimationArray == null) {
                mDisAppearAnimationArray = new SparseArray<>();
            }
        }

        /**
         * remove view的消失动画
         *
         * @param viewId view的id
         */
        public void removeDisappearAnimation(int viewId) {
            if (mDisAppearAnimationArray != null) {
                mDisAppearAnimationArray.remove(viewId);
            }
        }

        public SimpleDialog build(Activity activity) {
            SimpleDialog dialog;
            // 0 means no theme was chosen, so the context's default dialog theme is used.
            if (mThemeResId != 0) {
                dialog = new SimpleDialog(activity, mThemeResId);
            } else {
                dialog = new SimpleDialog(activity);
            }
            dialog.init(activity, this);
            return dialog;
        }

        /**
         * build默认值。
         * <p>
         * 主题样式={@link R.style#Dialog_FullScreen_Floating}；宽高默认为{@link android.view.ViewGroup.LayoutParams#WRAP_CONTENT}；可点击外部取消
         */
        public SimpleDialog buildDef(Activity activity) {
            if (mThemeResId == 0) {
                // Written into the Builder itself, so later build calls on this Builder also use
                // the floating full-screen style.
                mThemeResId = R.style.Dialog_FullScreen_Floating;
            }

            return build(activity);
        }
    }
}
