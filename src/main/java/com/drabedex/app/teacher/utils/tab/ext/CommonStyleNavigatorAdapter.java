/*
 * Builds the tab title views and the underline indicator for a pager tab strip. Each tab's text
 * comes from the TabDataProvider, and clicks go to the OnTabClickListener held by
 * BaseNavigatorAdapter. getTitleView and getIndicator both read colors through getNormalColor and
 * getSelectedColor. A subclass that overrides getSelectedColor therefore changes the selected
 * title color and the line color together.
 */
package com.drabedex.app.teacher.utils.tab.ext;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.library.app.utils.ResUtils;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utils.tab.BaseNavigatorAdapter;
import com.drabedex.app.teacher.utils.tab.OnTabClickListener;
import com.drabedex.app.teacher.utils.tab.TabDataProvider;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class CommonStyleNavigatorAdapter extends BaseNavigatorAdapter {
    public CommonStyleNavigatorAdapter(TabDataProvider tabDataProvider, OnTabClickListener onTabClickListener) {
        super(tabDataProvider, onTabClickListener);
    }


    @Override
    public ColorTransitionPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        // Adds 7.5dp of horizontal padding on each side and leaves the vertical padding at zero.
        int padding = ResUtils.dp2px(context, 7.5f);
        colorTransitionPagerTitleView.setPadding(padding, 0, padding, 0);
        colorTransitionPagerTitleView.setNormalColor(getNormalColor(context));
        colorTransitionPagerTitleView.setSelectedColor(getSelectedColor(context));
        colorTransitionPagerTitleView.setText(mTabDataProvider.getTabText(index));
        // getTextSize already returns pixels, so the unit must be PX; passing the value as sp
        // would scale it a second time.
        colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(context));
        colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, in which case a tap does nothing. The index is
                // captured for each view, so each title reports its own position.
                if (mOnTabClickListener != null) {
                    mOnTabClickListener.onTabClicked(v, index);
                }
            }
        });
        return colorTransitionPagerTitleView;
    }

    public int getTextSize(Context context) {
        return ResUtils.dp2px(context, 14f);
    }

    public int getNormalColor(Context context) {
        return ContextCompat.getColor(context, R.color.text);
    }

    public int getSelectedColor(Context context) {
        return ContextCompat.getColor(context, R.color.theme_note);
    }

    @Override
    public LinePagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Wrap-content mode makes the line as wide as the title text rather than as wide as the
        // whole tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setLineHeight(ResUtils.dp2px(context, 3f));
        indicator.setRoundRadius(ResUtils.dp2px(context, 1.5f));
        indicator.setColors(getSelectedColor(context));
        indicator.setYOffset(ResUtils.dp2px(context, 6f));
        return indicator;
    }
}
