/*
 * Draws one appearance of an X widget. The constructor turns the info into a GradientDrawable fill
 * and stroke, plus optional shadow and blur paints, and records how much room they need on each
 * side. onBoundsChange insets the shape by that room and rebuilds the rounded path. draw paints
 * the blur, then the shadow, then the shape, then the clipped image, all over that same path. The
 * insets can also be reported as padding.
 */
package com.valnebex.xwidget.drawable;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.valnebex.xwidget.utils.ParseUtils;

/**
 * The shape of one {@link DrawableInfo}: a rounded rectangle filled with a colour or a gradient and
 * stroked, drawn over its shadow and its blur (glow), with the info's image clipped inside it.
 * The shape is inset from the bounds far enough for the shadow and the blur to show.
 */
public class GradientDrawableDecorator extends Drawable {

    private final DrawableInfo info;
    private final GradientDrawable shape = new GradientDrawable();
    /**
     * Computed once from the info and shared by the fill, the shadow and blur path, and the image
     * clip, so all of them have the same corners.
     */
    private final float[] radii;
    private final Path path = new Path();
    private final RectF shapeRect = new RectF();
    /**
     * The room left on each side of the bounds for the shadow and the blur.
     */
    private final Rect insets = new Rect();
    private Paint shadowPaint;
    private Paint blurPaint;
    private boolean shadowUsePadding;

    public GradientDrawableDecorator(DrawableInfo info) {
        this.info = info;
        radii = ParseUtils.INSTANCE.getCornersByType(info.cornerType, info.corner);

        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadii(radii);
        // Gradient types 1 to 3 map onto GradientDrawable's 0 to 2. For example, 2 (radial) gives
        // 1, RADIAL_GRADIENT. Any other value, 0 included, fills with solidColor.
        if (info.gradientType >= 1 && info.gradientType <= 3) {
            // 1 线性, 2 径向, 3 扫描
            shape.setGradientType(info.gradientType - 1);
            // A centre colour of 0 means a two-colour gradient.
            if (info.gradientCenterColor != 0) {
                shape.setColors(new int[]{info.gradientStartColor, info.gradientCenterColor, info.gradientEndColor});
            } else {
                shape.setColors(new int[]{info.gradientStartColor, info.gradientEndColor});
            }
            GradientDrawable.Orientation[] orientations = GradientDrawable.Orientation.values();
            // An index out of range keeps the default orientation; index 0 is TOP_BOTTOM.
            if (info.gradientOrientation >= 0 && info.gradientOrientation < orientations.length) {
                shape.setOrientation(orientations[info.gradientOrientation]);
            }
            // The gradient radius only applies to a radial gradient.
            if (info.gradientType == 2) {
                shape.setGradientRadius(info.gradientRadius);
            }
        } else {
            shape.setColor(info.solidColor);
        }
        if (info.strokeBorderWith > 0) {
            // The stroke width is rounded to whole pixels, so 1.5 gives 2.
            shape.setStroke(Math.round(info.strokeBorderWith), info.strokeBorderColor);
        }

        // The shadow needs both a radius and a colour. Each inset is the radius minus the offset
        // towards that side, and never less than 0. For example, radius 8, dx 2 and dy 4 give
        // insets of left 6, top 4, right 10 and bottom 12.
        if (info.shadowRadius > 0 && info.shadowColor != 0) {
            shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            shadowPaint.setColor(info.shadowColor);
            shadowPaint.setShadowLayer(info.shadowRadius, info.shadowDx, info.shadowDy, info.shadowColor);
            insets.set(
                    (int) Math.ceil(Math.max(0, info.shadowRadius - info.shadowDx)),
                    (int) Math.ceil(Math.max(0, info.shadowRadius - info.shadowDy)),
                    (int) Math.ceil(Math.max(0, info.shadowRadius + info.shadowDx)),
                    (int) Math.ceil(Math.max(0, info.shadowRadius + info.shadowDy)));
        }
        if (info.blurRadius > 0 && info.blurColor != 0) {
            BlurMaskFilter.Blur[] blurs = BlurMaskFilter.Blur.values();
            BlurMaskFilter.Blur blur = info.blurType >= 0 && info.blurType < blurs.length
                    ? blurs[info.blurType] : BlurMaskFilter.Blur.NORMAL;
            blurPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            blurPaint.setColor(info.blurColor);
            blurPaint.setMaskFilter(new BlurMaskFilter(info.blurRadius, blur));
            // The blur needs at least ceil(radius) on every side. For example, a blur of 5 with
            // the shadow above gives left 6, top 5, right 10 and bottom 12.
            int blurInset = (int) Math.ceil(info.blurRadius);
            insets.set(Math.max(insets.left, blurInset), Math.max(insets.top, blurInset),
                    Math.max(insets.right, blurInset), Math.max(insets.bottom, blurInset));
        }
    }

    /**
     * When set, {@link #getPadding} reports the room taken by the shadow and the blur, so the
     * widget's content stays inside the shape.
     */
    public void setShadowUsePadding(boolean shadowUsePadding) {
        this.shadowUsePadding = shadowUsePadding;
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        shapeRect.set(bounds.left + insets.left, bounds.top + insets.top,
                bounds.right - insets.right, bounds.bottom - insets.bottom);
        // When the insets are larger than the bounds, the shape falls back to the full bounds
        // instead of a negative rectangle.
        if (shapeRect.width() < 0 || shapeRect.height() < 0) {
            shapeRect.set(bounds);
        }
        Rect shapeBounds = new Rect();
        // The GradientDrawable and the image need integer bounds, so the rectangle is rounded.
        shapeRect.round(shapeBounds);
        shape.setBounds(shapeBounds);
        if (info.normalDrawable != null) {
            info.normalDrawable.setBounds(shapeBounds);
        }
        // The path is rebuilt for every bounds change and is used for the blur, the shadow and the
        // image clip.
        path.reset();
        path.addRoundRect(shapeRect, radii, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // The blur and the shadow are drawn first, so the shape covers their inner part and only
        // the outer glow and shadow show.
        if (blurPaint != null) {
            canvas.drawPath(path, blurPaint);
        }
        if (shadowPaint != null) {
            canvas.drawPath(path, shadowPaint);
        }
        shape.draw(canvas);
        if (info.normalDrawable != null) {
            // Saving and restoring the canvas keeps the clip from affecting anything drawn after
            // this drawable.
            int save = canvas.save();
            canvas.clipPath(path);
            info.normalDrawable.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    @Override
    public boolean getPadding(Rect padding) {
        // Reports the shadow and blur insets, so the widget lays out its content inside the shape.
        if (shadowUsePadding) {
            padding.set(insets);
            return true;
        }
        // Otherwise the default Drawable padding applies.
        return super.getPadding(padding);
    }

    @Override
    public void setAlpha(int alpha) {
        // The alpha goes to every layer, so the whole drawable fades together.
        shape.setAlpha(alpha);
        if (shadowPaint != null) shadowPaint.setAlpha(alpha);
        if (blurPaint != null) blurPaint.setAlpha(alpha);
        if (info.normalDrawable != null) info.normalDrawable.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Only the shape and the image take the colour filter; the shadow and blur paints keep
        // their colours.
        shape.setColorFilter(colorFilter);
        if (info.normalDrawable != null) info.normalDrawable.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent, because the corners, the shadow and the blur leave pixels
        // partly or fully transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
