/*
 * A StateListDrawable that shows an underline whose colour and height depend on whether the view
 * is focused. Values are set directly or through Builder, which copies them into a new instance.
 * No states exist until apply calls setStates, which creates one UnderlineDrawable for the focused
 * state and one catch-all, then sets this as the view's background. The UnderlineDrawables copy
 * the values when created, so changing a value after apply does not alter them. Both state
 * drawables share one Paint, each setting its own colour before drawing.
 */
package com.library.app.ui.text;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;
import android.view.View;

public class UnderlineStateListDrawable extends StateListDrawable {

	//默认颜色与高度
	public static final int UNDERLINE_COLOR_DEFAULT = Color.GRAY;
	/**
	 * Height in pixels, used together with gray whenever no other value is given.
	 */
	public static final int UNDERLINE_HEIGHT_DEFAULT = 1;

	//聚焦状态颜色或高度
	private int focusedUnderlineColor = UNDERLINE_COLOR_DEFAULT;
	//未激活状态颜色或高度
	private int defaultUnderlineColor = UNDERLINE_COLOR_DEFAULT;
	/**
	 * Heights are in pixels and become the bar height of the matching UnderlineDrawable.
	 */
	private int focusedUnderlineHeight = UNDERLINE_HEIGHT_DEFAULT;
	private int defaultUnderlineHeight = UNDERLINE_HEIGHT_DEFAULT;

	/**
	 * Margins in pixels shared by both states; UnderlineDrawable puts start and end on opposite
	 * sides in right-to-left layouts.
	 */
	private int underlineMarginStart = 0;
	private int underlineMarginEnd = 0;
	private int underlineMarginBottom = 0;

	public int getFocusedUnderlineColor() {
		return focusedUnderlineColor;
	}

	public int getDefaultUnderlineColor() {
		return defaultUnderlineColor;
	}

	public int getFocusedUnderlineHeight() {
		return focusedUnderlineHeight;
	}

	public int getDefaultUnderlineHeight() {
		return defaultUnderlineHeight;
	}

	public void setFocusedUnderlineColor(int focusedUnderlineColor) {
		this.focusedUnderlineColor = focusedUnderlineColor;
	}

	public void setDefaultUnderlineColor(int defaultUnderlineColor) {
		this.defaultUnderlineColor = defaultUnderlineColor;
	}

	public void setFocusedUnderlineHeight(int focusedUnderlineHeight) {
		this.focusedUnderlineHeight = focusedUnderlineHeight;
	}

	public void setDefaultUnderlineHeight(int defaultUnderlineHeight) {
		this.defaultUnderlineHeight = defaultUnderlineHeight;
	}

	public int getUnderlineMarginStart() {
		return underlineMarginStart;
	}

	public void setUnderlineMarginStart(int underlineMarginStart) {
		this.underlineMarginStart = underlineMarginStart;
	}

	public int getUnderlineMarginEnd() {
		return underlineMarginEnd;
	}

	public void setUnderlineMarginEnd(int underlineMarginEnd) {
		this.underlineMarginEnd = underlineMarginEnd;
	}

	public int getUnderlineMarginBottom() {
		return underlineMarginBottom;
	}

	public void setUnderlineMarginBottom(int underlineMarginBottom) {
		this.underlineMarginBottom = underlineMarginBottom;
	}

	protected void setStates() {
		// Resets the current state to the empty set before entries are added.
		setState(StateSet.NOTHING);
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		// Order matters: StateListDrawable picks the first entry whose state set matches, and the
		// empty set matches any state, so the focused entry must come first. Example: a focused
		// view gets focusedUnderlineHeight, an unfocused one defaultUnderlineHeight.
		addState(new int[]{android.R.attr.state_focused}, new UnderlineDrawable(paint,
				focusedUnderlineHeight, focusedUnderlineColor,
				underlineMarginStart, underlineMarginEnd, underlineMarginBottom));
		//同时作为 android.R.attr.state_selected/android.R.attr.state_hovered 的background
		addState(new int[]{}, new UnderlineDrawable(paint,
				defaultUnderlineHeight, defaultUnderlineColor,
				underlineMarginStart, underlineMarginEnd, underlineMarginBottom));
	}

	/**
	 * Starts from the same defaults as the drawable; each setter returns the builder so calls can
	 * be chained.
	 */
	public static class Builder {
		private int focusedUnderlineColor = UNDERLINE_COLOR_DEFAULT;
		private int defaultUnderlineColor = UNDERLINE_COLOR_DEFAULT;
		private int focusedUnderlineHeight = UNDERLINE_HEIGHT_DEFAULT;
		private int defaultUnderlineHeight = UNDERLINE_HEIGHT_DEFAULT;

		private int underlineMarginStart = 0;
		private int underlineMarginEnd = 0;
		private int underlineMarginBottom = 0;

		public Builder setDefaultUnderlineColor(int defaultUnderlineColor) {
			this.defaultUnderlineColor = defaultUnderlineColor;
			return this;
		}

		public Builder setDefaultUnderlineHeight(int defaultUnderlineHeight) {
			this.defaultUnderlineHeight = defaultUnderlineHeight;
			return this;
		}

		public Builder setFocusedUnderlineColor(int focusedUnderlineColor) {
			this.focusedUnderlineColor = focusedUnderlineColor;
			return this;
		}

		public Builder setFocusedUnderlineHeight(int focusedUnderlineHeight) {
			this.focusedUnderlineHeight = focusedUnderlineHeight;
			return this;
		}

		/**
		 * Sets both default and focused values; a state-specific setter called afterwards
		 * overrides just one of them, which is the order the helper's init uses.
		 */
		public Builder setUnderlineColor(int underlineColor) {
			this.setDefaultUnderlineColor(underlineColor);
			this.setFocusedUnderlineColor(underlineColor);
			return this;
		}

		public Builder setUnderlineHeight(int underlineHeight) {
			this.setDefaultUnderlineHeight(underlineHeight);
			this.setFocusedUnderlineHeight(underlineHeight);
			return this;
		}

		public Builder setUnderlineMarginStart(int underlineMarginStart) {
			this.underlineMarginStart = underlineMarginStart;
			return this;
		}

		public Builder setUnderlineMarginEnd(int underlineMarginEnd) {
			this.underlineMarginEnd = underlineMarginEnd;
			return this;
		}

		public Builder setUnderlineMarginBottom(int underlineMarginBottom) {
			this.underlineMarginBottom = underlineMarginBottom;
			return this;
		}

		/**
		 * Copies the values into a new drawable without adding states; apply must be called before
		 * it is shown as a background.
		 */
		public UnderlineStateListDrawable build() {
			UnderlineStateListDrawable drawable = new UnderlineStateListDrawable();
			drawable.focusedUnderlineColor = this.focusedUnderlineColor;
			drawable.defaultUnderlineColor = this.defaultUnderlineColor;
			drawable.focusedUnderlineHeight = this.focusedUnderlineHeight;
			drawable.defaultUnderlineHeight = this.defaultUnderlineHeight;
			drawable.underlineMarginStart = this.underlineMarginStart;
			drawable.underlineMarginEnd = this.underlineMarginEnd;
			drawable.underlineMarginBottom = this.underlineMarginBottom;
			return drawable;
		}

		/**
		 * Builds and installs in one step, returning the drawable so its values can still be read.
		 */
		public UnderlineStateListDrawable apply(View view) {
			UnderlineStateListDrawable drawable = this.build();
			drawable.apply(view);
			return drawable;
		}

	}

	public void apply(View view) {
		// States are created from the values current at this call, before the drawable becomes the
		// background.
		setStates();
		view.setBackground(this);
	}

}
