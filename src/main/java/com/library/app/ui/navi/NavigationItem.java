/*
 * Holds the display settings of one navigation entry: an id, a label, and paired selected and
 * unselected text size, text color, top drawable, drawable size and background, plus a layout
 * weight, a drawable padding and a text size unit. The nested Builder mirrors every field with
 * chainable setters; build() copies all of them into a new item, while copy() and copyTo()
 * duplicate the values into another builder, so one configured builder can serve as a template for
 * several items. Items are plain mutable holders that the navigation view reads through the
 * getters each time it restyles a button.
 */
package com.library.app.ui.navi;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class NavigationItem {
    /* 标识ID */
    private int itemId;
    /* Top Drawable */
    private Drawable selectedDrawable;
    /**
     * Interpreted in the unit held by textSizeUnit; stays 0 if never set.
     */
    private float selectedTextSize;
    /**
     * An ARGB color int passed straight to setTextColor; left at 0 the text is fully transparent.
     */
    private int selectedTextColor;
    private Drawable unSelectedDrawable;
    private float unSelectedTextSize;
    private int unSelectedTextColor;
    private CharSequence text;
    /**
     * The top drawable is drawn as a square of this many pixels per side in the selected state.
     */
    private int selectDrawableSize;
    private int unSelectDrawableSize;

    /**
     * Layout weight of the item's button; the default 1 gives every item an equal share when none
     * is changed.
     */
    private int weight = 1;
    /**
     * Pixels subtracted from the height when centering the top drawable; the view uses it only in
     * that calculation.
     */
    private int drawablePadding = 0;

    /**
     * Replaces the Button's background in the selected state; null removes the background.
     */
    private Drawable selectedBackground;
    private Drawable unSelectedBackground;

    /**
     * TypedValue unit applied to both text sizes; pixels by default, so a size of 14 means 14 px
     * unless the unit is set to, say, COMPLEX_UNIT_SP.
     */
    private int textSizeUnit = TypedValue.COMPLEX_UNIT_PX;


    public int getItemId() {
        return itemId;
    }

    public Drawable getSelectedDrawable() {
        return selectedDrawable;
    }

    public float getSelectedTextSize() {
        return selectedTextSize;
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public Drawable getUnSelectedDrawable() {
        return unSelectedDrawable;
    }

    public float getUnSelectedTextSize() {
        return unSelectedTextSize;
    }

    public int getUnSelectedTextColor() {
        return unSelectedTextColor;
    }

    public CharSequence getText() {
        return text;
    }

    public int getSelectDrawableSize() {
        return selectDrawableSize;
    }

    public int getUnSelectDrawableSize() {
        return unSelectDrawableSize;
    }

    public int getWeight() {
        return weight;
    }

    public int getDrawablePadding() {
        return drawablePadding;
    }

    public Drawable getSelectedBackground() {
        return selectedBackground;
    }

    public Drawable getUnSelectedBackground() {
        return unSelectedBackground;
    }

    public int getTextSizeUnit() {
        return textSizeUnit;
    }

    /**
     * Changing the id of an item already added affects later lookups by id; the view's stored
     * selected id is not updated, and no setter here restyles the button until a selection change
     * touches it.
     */
    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setSelectedDrawable(Drawable selectedDrawable) {
        this.selectedDrawable = selectedDrawable;
    }

    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setUnSelectedDrawable(Drawable unSelectedDrawable) {
        this.unSelectedDrawable = unSelectedDrawable;
    }

    public void setUnSelectedTextSize(float unSelectedTextSize) {
        this.unSelectedTextSize = unSelectedTextSize;
    }

    public void setUnSelectedTextColor(int unSelectedTextColor) {
        this.unSelectedTextColor = unSelectedTextColor;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public void setSelectDrawableSize(int selectDrawableSize) {
        this.selectDrawableSize = selectDrawableSize;
    }

    public void setUnSelectDrawableSize(int unSelectDrawableSize) {
        this.unSelectDrawableSize = unSelectDrawableSize;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setDrawablePadding(int drawablePadding) {
        this.drawablePadding = drawablePadding;
    }

    public void setSelectedBackground(Drawable selectedBackground) {
        this.selectedBackground = selectedBackground;
    }

    public void setUnSelectedBackground(Drawable unSelectedBackground) {
        this.unSelectedBackground = unSelectedBackground;
    }

    public void setTextSizeUnit(int textSizeUnit) {
        this.textSizeUnit = textSizeUnit;
    }

    /**
     * Starts with the same defaults as the item itself: weight 1, padding 0 and pixel text sizes.
     */
    public static class Builder {
        /* 标识ID */
        private int itemId;
        /* Top Drawable */
        private Drawable selectedDrawable;
        private float selectedTextSize;
        private int selectedTextColor;
        private Drawable unSelectedDrawable;
        private float unSelectedTextSize;
        private int unSelectedTextColor;
        private CharSequence text;
        private int selectDrawableSize;
        private int unSelectDrawableSize;

        private int weight = 1;
        private int drawablePadding = 0;

        private Drawable selectedBackground;
        private Drawable unSelectedBackground;

        private int textSizeUnit = TypedValue.COMPLEX_UNIT_PX;

        public Builder setItemId(int itemId) {
            this.itemId = itemId;
            return this;
        }

        public Builder setSelectedDrawable(Drawable selectedDrawable) {
            this.selectedDrawable = selectedDrawable;
            return this;
        }

        public Builder setSelectedTextSize(float selectedTextSize) {
            this.selectedTextSize = selectedTextSize;
            return this;
        }

        public Builder setSelectedTextColor(int selectedTextColor) {
            this.selectedTextColor = selectedTextColor;
            return this;
        }

        public Builder setUnSelectedDrawable(Drawable unSelectedDrawable) {
            this.unSelectedDrawable = unSelectedDrawable;
            return this;
        }

        public Builder setUnSelectedTextSize(float unSelectedTextSize) {
            this.unSelectedTextSize = unSelectedTextSize;
            return this;
        }

        public Builder setUnSelectedTextColor(int unSelectedTextColor) {
            this.unSelectedTextColor = unSelectedTextColor;
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setSelectDrawableSize(int selectDrawableSize) {
            this.selectDrawableSize = selectDrawableSize;
            return this;
        }

        public Builder setUnSelectDrawableSize(int unSelectDrawableSize) {
            this.unSelectDrawableSize = unSelectDrawableSize;
            return this;
        }
        public Builder setWeight(int weight) {
            this.weight = weight;
            return this;
        }

        public Builder setDrawablePadding(int drawablePadding) {
            this.drawablePadding = drawablePadding;
            return this;
        }

        public Builder setSelectedBackground(Drawable selectedBackground) {
            this.selectedBackground = selectedBackground;
            return this;
        }

        public Builder setUnSelectedBackground(Drawable unSelectedBackground) {
            this.unSelectedBackground = unSelectedBackground;
            return this;
        }

        public Builder setTextSizeUnit(int textSizeUnit) {
            this.textSizeUnit = textSizeUnit;
            return this;
        }

        /**
         * Overwrites every field of target with this builder's values, then returns this builder
         * rather than target, so further chained calls keep configuring the source. Drawables are
         * handed over by reference, not cloned.
         */
        public Builder copyTo(Builder target) {
            target.setItemId(this.itemId);
            target.setSelectedDrawable(this.selectedDrawable);
            target.setSelectedTextColor(this.selectedTextColor);
            target.setSelectedTextSize(this.selectedTextSize);
            target.setUnSelectedDrawable(this.unSelectedDrawable);
            target.setUnSelectedTextColor(this.unSelectedTextColor);
            target.setUnSelectedTextSize(this.unSelectedTextSize);
            target.setText(this.text);
            target.setSelectDrawableSize(this.selectDrawableSize);
            target.setUnSelectDrawableSize(this.unSelectDrawableSize);
            target.setWeight(this.weight);
            target.setDrawablePadding(this.drawablePadding);
            target.setSelectedBackground(this.selectedBackground);
            target.setUnSelectedBackground(this.unSelectedBackground);
            target.setTextSizeUnit(this.textSizeUnit);
            return this;
        }

        /**
         * Returns a new builder with the same values; later setter calls on either do not affect
         * the other, though both refer to the same Drawable objects.
         */
        public Builder copy() {
            Builder builder = new Builder();
            builder.setItemId(this.itemId);
            builder.setSelectedDrawable(this.selectedDrawable);
            builder.setSelectedTextColor(this.selectedTextColor);
            builder.setSelectedTextSize(this.selectedTextSize);
            builder.setUnSelectedDrawable(this.unSelectedDrawable);
            builder.setUnSelectedTextColor(this.unSelectedTextColor);
            builder.setUnSelectedTextSize(this.unSelectedTextSize);
            builder.setText(this.text);
            builder.setSelectDrawableSize(this.selectDrawableSize);
            builder.setUnSelectDrawableSize(this.unSelectDrawableSize);
            builder.setWeight(this.weight);
            builder.setDrawablePadding(this.drawablePadding);
            builder.setSelectedBackground(this.selectedBackground);
            builder.setUnSelectedBackground(this.unSelectedBackground);
            builder.setTextSizeUnit(this.textSizeUnit);
            return builder;
        }

        /**
         * Each call returns a new item. Items built from one builder share its Drawable instances,
         * and the view calls setBounds on them, so bounds set for one item's button also apply to
         * the other item's drawable.
         */
        public NavigationItem build() {
            NavigationItem item = new NavigationItem();
            item.setItemId(itemId);
            item.setSelectedDrawable(selectedDrawable);
            item.setSelectedTextColor(selectedTextColor);
            item.setSelectedTextSize(selectedTextSize);
            item.setUnSelectedDrawable(unSelectedDrawable);
            item.setUnSelectedTextColor(unSelectedTextColor);
            item.setUnSelectedTextSize(unSelectedTextSize);
            item.setText(text);
            item.setSelectDrawableSize(selectDrawableSize);
            item.setUnSelectDrawableSize(unSelectDrawableSize);
            item.setWeight(weight);
            item.setDrawablePadding(drawablePadding);
            item.setSelectedBackground(selectedBackground);
            item.setUnSelectedBackground(unSelectedBackground);
            item.setTextSizeUnit(textSizeUnit);
            return item;
        }
    }



}
