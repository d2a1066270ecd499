/*
 * Builds and attaches a CommonNavigator to a MagicIndicator, then links it to a ViewPager or
 * ViewPager2. Callers set the options with adjustMode and adapter or common, then call build.
 * build creates the navigator from the current settings, points the shared click wrapper at the
 * pager so a tab tap changes the page, and registers a listener that passes page scroll events to
 * the indicator. Options changed after build do not reach the navigator already installed.
 * getNavigator returns null until build runs.
 */
package com.drabedex.app.teacher.utils.tab;

import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.drabedex.app.teacher.utils.tab.ext.CommonStyleNavigatorAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public class IndicatorBuilder {

    private final MagicIndicator indicator;
    /**
     * Created up front and never replaced, so common can pass it to the adapter before build gives
     * it a target. A tab tap before build therefore does nothing.
     */
    private final OnTabClickListenerWrapper onTabClickListener = new OnTabClickListenerWrapper();
    private boolean isAdjustMode;
    private CommonNavigatorAdapter adapter;
    private CommonNavigator navigator;

    public IndicatorBuilder(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    public IndicatorBuilder adjustMode(boolean adjustMode) {
        isAdjustMode = adjustMode;
        return this;
    }

    /**
     * Whichever of adapter or common runs last sets the adapter. An adapter passed here only gets
     * the pager-switching wrapper if the caller wires in getOnTabClickListener itself.
     */
    public IndicatorBuilder adapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public IndicatorBuilder common(TabDataProvider tabDataProvider) {
        this.adapter = new CommonStyleNavigatorAdapter(tabDataProvider, onTabClickListener);
        return this;
    }

    /**
     * Reads isAdjustMode and adapter at call time. Every call creates a new navigator and
     * overwrites the field.
     */
    private CommonNavigator createNavigator() {
        navigator = new CommonNavigator(indicator.getContext());
        navigator.setAdjustMode(isAdjustMode);
        navigator.setAdapter(adapter);
        return navigator;
    }

    public OnTabClickListener getOnTabClickListener() {
        return onTabClickListener;
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public CommonNavigator getNavigator() {
        return navigator;
    }

    /**
     * Calling build again installs a new navigator, retargets the wrapper to the new pager and
     * registers another listener. The returned listener lets the caller remove it later.
     */
    public ViewPager.OnPageChangeListener build(ViewPager pager) {
        indicator.setNavigator(createNavigator());
        onTabClickListener.setWrapped(new OnTabClickListener() {
            @Override
            public void onTabClicked(View v, int index) {
                pager.setCurrentItem(index);
            }
        });
        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        };
        pager.addOnPageChangeListener(onPageChangeListener);
        return onPageChangeListener;
    }

    /**
     * ViewPager2 version of build. The callback is an abstract class rather than an interface, so
     * each override first calls super before forwarding the event to the indicator.
     */
    public ViewPager2.OnPageChangeCallback build(ViewPager2 pager) {
        indicator.setNavigator(createNavigator());
        onTabClickListener.setWrapped(new OnTabClickListener() {
            @Override
            public void onTabClicked(View v, int index) {
                pager.setCurrentItem(index);
            }
        });
        ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                indicator.onPageScrolled(position,positionOffset,positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                indicator.onPageScrollStateChanged(state);
            }
        };
        pager.registerOnPageChangeCallback(onPageChangeCallback);
        return onPageChangeCallback;
    }
}
