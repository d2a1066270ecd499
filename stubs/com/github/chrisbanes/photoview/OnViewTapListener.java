// Stand-in for com.github.chrisbanes:PhotoView 2.x (not served): a tap anywhere on the view that
// no OnPhotoTapListener took, with x and y in view pixels.
package com.github.chrisbanes.photoview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
