// Stand-in for net.lucode.hackware:MagicIndicator (not served): a rounded bar under the selected
// title that slides with the pager. MODE_WRAP_CONTENT makes it as wide as the title's text,
// MODE_MATCH_EDGE as wide as the whole title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float roundRadius;
    private float yOffset;
    private Integer[] colors = {Color.RED};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private List<PositionData> positions = new ArrayList<>();
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Any mode other than MODE_WRAP_CONTENT draws as MODE_MATCH_EDGE here; the library also has
     * MODE_EXACTLY, a bar of a width set by the caller.
     */
    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    /** Distance of the bar's bottom from the view's bottom. */
    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
        invalidate();
    }

    /** One colour, or one per title (repeating). */
    public void setColors(Integer... colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors;
        }
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<PositionData> positions) {
        this.positions = positions;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty()) {
            return;
        }
        int i = Math.max(0, Math.min(position, positions.size() - 1));
        PositionData cur = positions.get(i);
        PositionData next = positions.get(Math.min(i + 1, positions.size() - 1));
        float curLeft = mode == MODE_WRAP_CONTENT ? cur.contentLeft : cur.left;
        float curRight = mode == MODE_WRAP_CONTENT ? cur.contentRight : cur.right;
        float nextLeft = mode == MODE_WRAP_CONTENT ? next.contentLeft : next.left;
        float nextRight = mode == MODE_WRAP_CONTENT ? next.contentRight : next.right;
        // Both edges follow offset linearly here; the library shapes them with start and end
        // interpolators that the caller can set.
        rect.left = curLeft + (nextLeft - curLeft) * offset;
        rect.right = curRight + (nextRight - curRight) * offset;
        rect.bottom = getHeight() - yOffset;
        rect.top = rect.bottom - lineHeight;
        int c1 = colors[i % colors.length];
        int c2 = colors[(i + 1) % colors.length];
        paint.setColor((Integer) new ArgbEvaluator().evaluate(offset, c1, c2));
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }
}
