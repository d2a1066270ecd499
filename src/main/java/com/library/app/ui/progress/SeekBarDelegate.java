/*
 * Contract for a pluggable seek bar behavior: DelegableSeekBar passes itself to onDraw and
 * onTouchEvent while this delegate is current.
 */
package com.library.app.ui.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

public interface SeekBarDelegate {

    void init(Context context);

    Drawable getProgressDrawable();

    void onDraw(DelegableSeekBar seekBar, Canvas canvas);

    boolean onTouchEvent(DelegableSeekBar seekBar, MotionEvent event);

}
