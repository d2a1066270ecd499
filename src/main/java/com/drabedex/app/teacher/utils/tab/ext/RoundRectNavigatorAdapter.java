/*
 * Builds tab titles and a rounded-rectangle indicator whose look is set through public fields,
 * which callers assign before the views are created. A null field means "use the default". The
 * first getTitleView or getIndicator call writes that default back into the field, so later calls
 * and later reads see the pixel value computed with the first Context.
 */
package com.drabedex.app.teacher.utils.tab.ext;

import android.content.Context;
import android.graphics.Color;

import com.drabedex.app.teacher.utils.tab.BaseNavigatorAdapter;
import com.drabedex.app.teacher.utils.tab.OnTabClickListener;
import com.drabedex.app.teacher.utils.tab.TabDataProvider;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * 圆角矩形指示器
 */
public class RoundRectNavigatorAdapter extends BaseNavigatorAdapter {
    public Float indicatorHeight = null; // 指示器高度，单位px
    public Float indicatorRoundRadius = null; // 指示器圆角半径，单位px
    public float indicatorYOffset = 0;
    public int indicatorColor = Color.GRAY; // 指示器颜色

    public int normalTextColor = Color.BLACK; // 文字正常时颜色
    public int selectedTextColor = Color.WHITE; // 文字选中时颜色
    public Float textSize = null;

    public RoundRectNavigatorAdapter(TabDataProvider tabDataProvider, OnTabClickListener onTabClickListener) {
        super(tabDataProvider, onTabClickListener);
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);

        // The default is 16dp converted to pixels; it is stored, so it is computed only once.
        if (textSize == null) {
            textSize = 1f * UIUtil.dip2px(context, 16);
        }
        clipPagerTitleView.setTextSize(textSize);
        clipPagerTitleView.setTextColor(normalTextColor);
        // The title's normal text uses normalTextColor, and selectedTextColor is set as the clip
        // color used for the selected look.
        clipPagerTitleView.setClipColor(selectedTextColor);
        clipPagerTitleView.setText(mTabDataProvider.getTabText(index));
        clipPagerTitleView.setOnClickListener(view -> {
            if (mOnTabClickListener != null) {
                mOnTabClickListener.onTabClicked(view, index);
            }
        });

        return clipPagerTitleView;
    }

    @Override
    public LinePagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        if (indicatorHeight == null) {
            // The default height is 30dp, a full-height bar behind the title rather than a thin
            // underline.
            indicatorHeight = 1f * UIUtil.dip2px(context, 30);
        }
        indicator.setLineHeight(indicatorHeight);
        if (indicatorRoundRadius == null) {
            // Half the height gives fully round ends; for example, a 90px height gives a 45px
            // radius. This must come after the height default because it reads indicatorHeight.
            indicatorRoundRadius = indicatorHeight / 2;
        }
        indicator.setRoundRadius(indicatorRoundRadius);
        indicator.setYOffset(indicatorYOffset);
        indicator.setColors(indicatorColor);
        return indicator;
    }
}
