/*
 * Extends the library's focus-point crop so that the focus point last passed to
 * setRelativeFocusPoint is recorded here. Equality is based on that point alone.
 */
package com.drabedex.app.teacher.utils.image;

import android.graphics.PointF;

import com.library.app.image.loader.glide.transformation.FocusCrop;

public class CustomFocusCrop extends FocusCrop {
    protected float focusX;
    protected float focusY;

    public CustomFocusCrop() {
        super();
    }

    public CustomFocusCrop(PointF relativeFocusPoint) {
        super(relativeFocusPoint);
    }

    public CustomFocusCrop(float relativeFocusPointX, float relativeFocusPointY) {
        super(relativeFocusPointX, relativeFocusPointY);
    }

    @Override
    public void setRelativeFocusPoint(float relativeFocusPointX, float relativeFocusPointY) {
        super.setRelativeFocusPoint(relativeFocusPointX, relativeFocusPointY);
        focusX = relativeFocusPointX;
        focusY = relativeFocusPointY;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CustomFocusCrop)) {
            return false;
        }
        CustomFocusCrop other = (CustomFocusCrop) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. Any other state
        // held by the parent class is not compared.
        return Float.compare(other.focusX, focusX) == 0 && Float.compare(other.focusY, focusY) == 0;
    }
}
