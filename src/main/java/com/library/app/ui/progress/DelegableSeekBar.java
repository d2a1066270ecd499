/*
 * A seek bar that hands its touch handling and drawing to one interchangeable delegate chosen by
 * an integer action id. Subclasses register delegates by id with putDelegate, and callers pick one
 * with switchDelegate. While no delegate is selected, the stock seek bar behavior runs, and a
 * delegate can reach that stock behavior through the two FromSuper methods.
 */
package com.library.app.ui.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class DelegableSeekBar extends AppCompatSeekBar {

    /**
     * Registered delegates keyed by action id; created in init, so it is non-null once any
     * constructor has returned.
     */
    private SparseArray<SeekBarDelegate> mDelegates;
    /**
     * Delegate that receives touch and draw calls, or null to use the stock seek bar behavior.
     */
    private SeekBarDelegate mCurrentDelegate;

    public DelegableSeekBar(Context context) {
        super(context);
        init(context);
    }

    public DelegableSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DelegableSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected void init(Context context) {
        mDelegates = new SparseArray<>();
    }

    protected void putDelegate(int actionId, SeekBarDelegate delegate) {
        mDelegates.put(actionId, delegate);
    }

    /**
     * Removing an id does not unselect it: a delegate already chosen by switchDelegate stays
     * current until switchDelegate is called again.
     */
    protected void removeDelegate(int actionId) {
        mDelegates.remove(actionId);
    }

    protected void clearDelegates() {
        mDelegates.clear();
    }

    protected SeekBarDelegate findDelegate(int actionId) {
        return mDelegates.get(actionId, null);
    }

    /**
     * An unregistered id yields null, which falls back to the stock touch and draw behavior.
     */
    public void switchDelegate(int actionId) {
        mCurrentDelegate = findDelegate(actionId);
    }

    public SeekBarDelegate getCurrentDelegate() {
        return mCurrentDelegate;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCurrentDelegate != null) {
            return mCurrentDelegate.onTouchEvent(this, event);
        }
        return onTouchEventFromSuper(event);
    }

    /**
     * Lets a delegate run the stock touch handling, since calling onTouchEvent on this view would
     * route straight back to the delegate.
     */
    public boolean onTouchEventFromSuper(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (mCurrentDelegate != null) {
            mCurrentDelegate.onDraw(this, canvas);
        } else {
            onDrawFromSuper(canvas);
        }
    }

    /**
     * Same escape hatch for drawing, used by a delegate that wants the stock track and thumb.
     */
    public void onDrawFromSuper(Canvas canvas) {
        super.onDraw(canvas);
    }

}
