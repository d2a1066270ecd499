/*
 * Lets a view be dragged by shifting it with each pointer step, clamped to the display's pixel
 * size; lastX and lastY carry the raw pointer position from each down or move event to the next
 * move. Only the view with id xiaoAddclass_add_btn is moved.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.wangqing.huipai.R;

/**
 * View 任意拖动
 */
public class ViewMove implements View.OnTouchListener {
    private int lastX, lastY;
    private Context context;
    private DisplayMetrics dm;


    public ViewMove(Context context) {
        this.context = context;
        dm = context.getResources().getDisplayMetrics();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        int pixelsW = dm.widthPixels;
        int pixelsH = dm.heightPixels;
        int id = view.getId();
        if (id == R.id.xiaoAddclass_add_btn) {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Raw coordinates are screen-based, so they do not change as the view moves
                    // under the finger.
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int dx = (int) event.getRawX() - lastX;
                    int dy = (int) event.getRawY() - lastY;
                    int l = view.getLeft() + dx;
                    int b = view.getBottom() + dy;
                    int r = view.getRight() + dx;
                    int t = view.getTop() + dy;
                    // Each edge is clamped while keeping the view's size; for example, with width
                    // 100 and display width 1080, r 1100 becomes 1080 and l becomes 980.
                    if (l < 0) {
                        l = 0;
                        r = l + view.getWidth();
                    }
                    if (t < 0) {
                        t = 0;
                        b = t + view.getHeight();
                    }
                    if (r > pixelsW) {
                        r = pixelsW;
                        l = r - view.getWidth();
                    }
                    if (b > pixelsH) {
                        b = pixelsH;
                        t = b - view.getHeight();
                    }
                    view.layout(l, t, r, b);
                    // Reset after every move so the next dx and dy are offsets from this step, not
                    // from the press.
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    view.postInvalidate();
                    break;
            }
        }
        // Returning false leaves the event to the view's own touch handling, such as clicks.
        return false;
    }
}
