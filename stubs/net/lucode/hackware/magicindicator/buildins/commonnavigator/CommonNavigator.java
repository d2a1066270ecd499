// Stand-in for net.lucode.hackware:MagicIndicator (not served): a horizontally scrolling row of
// titles from a CommonNavigatorAdapter with its indicator behind them. adjustMode shares the
// width equally among the titles instead of scrolling.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private boolean attached;
    private HorizontalScrollView scrollView;
    private LinearLayout titles;
    private IPagerIndicator indicator;
    private final List<PositionData> positions = new ArrayList<>();
    private int selected;
    private float lastOffset;
    private int lastPosition;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (attached) {
            build();
        }
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        if (attached) {
            build();
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        build();
    }

    private void build() {
        removeAllViews();
        positions.clear();
        indicator = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(adjustMode);
        FrameLayout container = new FrameLayout(context);
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            container.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        titles = new LinearLayout(context);
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1)
                        : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                titles.addView((View) title, lp);
            }
        }
        container.addView(titles, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT));
        scrollView.addView(container, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showScroll(selected, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titles == null) {
            return;
        }
        positions.clear();
        for (int i = 0; i < titles.getChildCount(); i++) {
            View v = titles.getChildAt(i);
            PositionData p = new PositionData();
            p.left = v.getLeft();
            p.top = v.getTop();
            p.right = v.getRight();
            p.bottom = v.getBottom();
            // Text bounds come from measuring a TextView's text here; the library takes them from
            // titles implementing IMeasurablePagerTitleView and otherwise uses the whole title.
            int content = v.getWidth() - v.getPaddingLeft() - v.getPaddingRight();
            if (v instanceof TextView) {
                TextView t = (TextView) v;
                Paint paint = t.getPaint();
                content = (int) Math.min(content, paint.measureText(String.valueOf(t.getText())));
            }
            p.contentLeft = p.left + (v.getWidth() - content) / 2;
            p.contentRight = p.contentLeft + content;
            positions.add(p);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
        }
        showScroll(lastPosition, lastOffset);
    }

    /** Colours the titles and moves the indicator for the pager sitting offset past position. */
    private void showScroll(int position, float offset) {
        lastPosition = position;
        lastOffset = offset;
        if (titles == null) {
            return;
        }
        int n = titles.getChildCount();
        for (int i = 0; i < n; i++) {
            View v = titles.getChildAt(i);
            if (!(v instanceof IPagerTitleView)) {
                continue;
            }
            float fraction = i == position ? 1 - offset : (i == position + 1 ? offset : 0);
            // The indicator moves right: the leaving title keeps its right part, the next gains its left.
            ((IPagerTitleView) v).onSelectFraction(fraction, i != position);
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, offset);
        }
        if (!adjustMode && scrollView != null && position >= 0 && position < positions.size()) {
            PositionData cur = positions.get(position);
            PositionData next = position + 1 < positions.size() ? positions.get(position + 1) : cur;
            float center = (cur.left + cur.right) / 2f + ((next.left + next.right) / 2f - (cur.left + cur.right) / 2f) * offset;
            scrollView.scrollTo((int) (center - getWidth() / 2f), 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        showScroll(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        if (lastOffset == 0) {
            showScroll(position, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
