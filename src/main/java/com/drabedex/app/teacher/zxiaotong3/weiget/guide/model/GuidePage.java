/*
 * Holds one guide page: an ordered list of highlights and the mask color drawn behind them.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 一页引导：一个或多个高亮视图
 */
public class GuidePage {
    /**
     * Order matters: the overlay pairs each highlight with the rect at the same index.
     */
    private final List<HighLight> highLights = new ArrayList<>();
    /** 遮罩颜色 */
    private int backgroundColor = 0xB2000000;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, RelativeGuide relativeGuide) {
        HighlightOptions options = new HighlightOptions.Builder().setRelativeGuide(relativeGuide).build();
        // This path always uses zero padding and sets no click listener, only the relative guide,
        // which may be null.
        highLights.add(new HighLight(view, shape, round, 0, options));
        return this;
    }

    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        highLights.add(new HighLight(view, shape, round, padding, options));
        return this;
    }

    public List<HighLight> getHighLights() {
        return highLights;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
