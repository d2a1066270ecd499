/*
 * Base activity that routes lifecycle setup and teardown through ActivityInterfaceHelper and adds
 * optional adaptations to framework hooks: font wrapping of the base context, a density fix in
 * getResources, notch cutout mode when the window attaches, immersive bars, and closing the
 * keyboard on touch. A protected enable or build method gates each adaptation, and subclasses can
 * override it. Most adaptations also need the matching helper to have been initialized at app
 * start. The super methods let subclasses reach the AppCompatActivity behavior directly and skip
 * these overrides.
 */
package com.library.app.appbase.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.library.app.appbase.ui.ActivityInterface;
import com.library.app.appbase.ui.ActivityInterfaceHelper;
import com.library.app.utils.CompatUtils;
import com.library.app.utils.adaption.notch.Notch;
import com.library.app.utils.adaption.notch.NotchUtils;
import com.library.app.utils.input.KeyBoardUtils;
import com.library.app.utils.thirdparty.bars.ImmersiveConfig;
import com.library.app.utils.thirdparty.bars.ImmersiveHelper;
import com.library.app.utils.thirdparty.font.FontHelper;
import com.library.app.utils.thirdparty.size.ScreenAdaptionHelper;

public abstract class BaseLibraryActivity extends AppCompatActivity implements ActivityInterface {

    /**
     * Calls AppCompatActivity's version directly, skipping the font wrapping done in
     * attachBaseContext below.
     */
    protected void superAttachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    protected void superOnAttachedToWindow() {
        super.onAttachedToWindow();
    }

    protected Object superGetSystemService(String name) {
        return super.getSystemService(name);
    }

    protected Resources superGetResources() {
        return super.getResources();
    }

    protected boolean superDispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is passed twice, once as the Activity and once as the ActivityInterface
        // callbacks.
        ActivityInterfaceHelper.onActivityCreate(this, this, savedInstanceState);
    }

    /*********************  状态栏/导航栏设置 *********************/

    @Override
    public void setupBars() {
        // Does nothing unless ImmersiveHelper was initialized; subclasses adjust the new config in
        // onBuildImmersiveConfig before it is applied.
        if (ImmersiveHelper.isInitialized()) {
            ImmersiveConfig config = ImmersiveHelper.newConfig();
            onBuildImmersiveConfig(config);
            applyImmersiveConfig(config);
        }
    }

    protected void onBuildImmersiveConfig(ImmersiveConfig config) {
    }

    protected void applyImmersiveConfig(ImmersiveConfig config) {
        ImmersiveHelper.apply(this, config);
    }

    /*********************  系统服务获取 *********************/

    @Override
    public Object getSystemService(String name) {
        // CompatUtils gets the first chance at each service; a null result falls back to the
        // framework lookup.
        Object service = CompatUtils.getSystemService(this, name);
        if (service != null) {
            return service;
        }
        return super.getSystemService(name);
    }

    /*********************  屏幕适配设置   *********************/

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (enableScreenAdaption(resources)) {
            return onAdaptScreen(resources);
        }
        return resources;
    }

    protected boolean enableScreenAdaption(Resources resources) {
        return ScreenAdaptionHelper.isInitialized() && !ScreenAdaptionHelper.isCancelAdapt(this);
    }

    protected Resources onAdaptScreen(Resources resources) {
        // Density is fixed only on the main thread; calls from other threads get the resources
        // back unadapted.
        if (isMainThread()) {
            return ScreenAdaptionHelper.fixActivityDensity(resources);
        }
        return resources;
    }

    /**
     * 判断是否是主线程 true : 主，false : 子
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /*********************  字体适配、自定义字体设置   *********************/

    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrapping has to happen here because the base context is attached only once, before
        // onCreate.
        if (enableFontAdaption()) {
            super.attachBaseContext(FontHelper.wrapBaseContext(newBase));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    protected boolean enableFontAdaption() {
        return FontHelper.isInitialized();
    }

    /*********************  刘海屏适配 *********************/

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Notch notch = NotchUtils.getNotch(this);
        if (notch != null) {
            onNotchFound(notch);
        }
    }

    protected void onNotchFound(Notch notch) {
        notch.setDisplayCutoutMode(getWindow(), 2);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before the event reaches any view, so a touch can close the keyboard even if a
        // child consumes it; subclasses return false from enableTouchCloseKeyboard to opt out.
        if (enableTouchCloseKeyboard()) {
            KeyBoardUtils.closeKeyboardIfNecessary(this, ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    protected boolean enableTouchCloseKeyboard() {
        return true;
    }

    /* ********************** 初始化界面 ************************ */

    @Override
    public View createContentView(Context context) {
        // Subclasses override these hooks; the defaults give no view, no background and no data
        // loading.
        return null;
    }

    @Override
    public Drawable getBackgroundDrawable() {
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        // Helper teardown runs before super.onDestroy, the reverse of onCreate, where the helper
        // runs after super.
        ActivityInterfaceHelper.onActivityDestroy(this);
        super.onDestroy();
    }
}
