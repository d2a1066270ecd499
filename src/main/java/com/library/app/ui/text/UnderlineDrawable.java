/*
 * Draws a filled horizontal bar along the bottom of its bounds in a single colour, with a set
 * height and start, end and bottom margins. The layout direction is learned only through
 * onLayoutDirectionChanged; until then left-to-right is assumed, and in right-to-left the start
 * and end margins trade sides. The supplied Paint may be shared between drawables, so draw sets
 * its colour before each use.
 */
package com.library.app.ui.text;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

public class UnderlineDrawable extends Drawable {

	private Paint paint;
	private int underlineHeight;
	private int underlineColor;

	private int underlineMarginStart = 0;
	private int underlineMarginEnd = 0;
	private int underlineMarginBottom = 0;

	//布局
	//0: 从左到右 Ltr;
	//1: 从右向左 Rtl;
	private int layoutDirection = -1;

	public UnderlineDrawable(android.graphics.Paint paint, int underlineHeight, int underlineColor) {
		this.paint = paint;
		this.underlineHeight = underlineHeight;
		this.underlineColor = underlineColor;
	}

	public UnderlineDrawable(android.graphics.Paint paint, int underlineHeight, int underlineColor,
							 int underlineMarginStart, int underlineMarginEnd, int underlineMarginBottom) {
		this.paint = paint;
		this.underlineHeight = underlineHeight;
		this.underlineColor = underlineColor;

		this.underlineMarginStart = underlineMarginStart;
		this.underlineMarginEnd = underlineMarginEnd;
		this.underlineMarginBottom = underlineMarginBottom;
	}

	public void setPaint(android.graphics.Paint paint) {
		this.paint = paint;
	}

	public void setUnderlineHeight(int underlineHeight) {
		this.underlineHeight = underlineHeight;
	}

	public void setUnderlineColor(int underlineColor) {
		this.underlineColor = underlineColor;
	}

	public void setUnderlineMarginStart(int underlineMarginStart) {
		this.underlineMarginStart = underlineMarginStart;
	}

	public void setUnderlineMarginEnd(int underlineMarginEnd) {
		this.underlineMarginEnd = underlineMarginEnd;
	}

	public void setUnderlineMarginBottom(int underlineMarginBottom) {
		this.underlineMarginBottom = underlineMarginBottom;
	}

	@Override
	public boolean onLayoutDirectionChanged(int layoutDirection) {
		this.layoutDirection = layoutDirection;
		// Returning true tells the framework the drawable changed, so it is redrawn with the
		// margins on the new sides.
		return true;
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
	}

	@Override
	public void draw(Canvas canvas) {
		// Without a paint nothing is drawn.
		if (paint == null) {
			return;
		}
		// The colour is set on every draw because a shared paint may have been given another
		// colour by a different drawable.
		paint.setColor(underlineColor);
		if (isLtr()) {
			// Example: bounds bottom 100 and right 300, margins start 8, end 4, bottom 2, and
			// height 1 give the rectangle left 8, top 97, right 296, bottom 98; the left edge is
			// measured from x = 0.
			canvas.drawRect(underlineMarginStart, getBounds().bottom - underlineMarginBottom - underlineHeight,
					getBounds().right - underlineMarginEnd, getBounds().bottom - underlineMarginBottom, paint);
		} else {
			//调换Start、End
			canvas.drawRect(underlineMarginEnd, getBounds().bottom - underlineMarginBottom - underlineHeight,
					getBounds().right - underlineMarginStart, getBounds().bottom - underlineMarginBottom, paint);
		}
	}

	@Override
	public void setAlpha(int alpha) {
		if (paint != null) {
			paint.setAlpha(alpha);
		}
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		if (paint != null) {
			paint.setColorFilter(colorFilter);
		}
	}

	@Override
	public int getOpacity() {
		return PixelFormat.UNKNOWN;
	}

	private boolean isLtr() {
		return layoutDirection != View.LAYOUT_DIRECTION_RTL;
	}
}
