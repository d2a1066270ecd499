/*
 * A four-level difficulty picker made of a title, four text labels and three colored balls.
 * Releasing a touch over a label shows a matching number of balls and reports a score to a
 * listener. Callers chain setColors, setTitles and optionally setTitle, then call invoke to paint
 * the balls, fill the labels and reset to level zero. Touches pass through onInterceptTouchEvent
 * and then onTouchEvent. On release, adjustTouchX turns the x position into a label index, and
 * handleTouch turns that index into the cope score. setCope keeps the score and sets which balls
 * are visible.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.indicatorseekbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangqing.huipai.R;

import java.util.ArrayList;

/**
 * 这个控件使用于三个或者更加少的控件的情况
 * 滑动选择难度，共四个级别
 */
public class IndecatorLinearlayout extends RelativeLayout {
    /**
     * Filled by ButterKnife in initViews, so these fields are null until the constructor finishes.
     */
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * viewContener's top and titleContener's bottom bound the vertical band where touches count,
     * and invoke colors viewContener's outline.
     */
    @BindView(R.id.view_contener)
    LinearLayout viewContener;
    @BindView(R.id.title_contener)
    LinearLayout titleContener;
    private LinearLayout title_contener;
    private LinearLayout layout_contener;
    private ArrayList<String> colors;
    /**
     * The current score. handleTouch yields only 0, 60, 80 or 100, though setCope stores whatever
     * it is given.
     */
    private int cope;


    //右边小球
    @BindView(R.id.right)
    TextView right;
    //中间小球
    @BindView(com.valnebex.xwidget.R.id.middle)
    TextView middle;
    //左边小球
    @BindView(R.id.left)
    TextView left;
    //文字控件
    @BindView(R.id.index_1)
    TextView index1;
    @BindView(R.id.index_2)
    TextView index2;
    @BindView(R.id.index_3)
    TextView index3;
    @BindView(R.id.index_4)
    TextView index4;
    private float mSeekLength;
    private int mMeasuredWidth;
    private int mPaddingLeft;
    private int mPaddingRight;
    private int mPaddingTop;
    private OnChooseListener chooseListener;
    private ArrayList<String> titles;
    private String title;
    /**
     * touchDownX is recorded at ACTION_DOWN. mScrolling tells whether a later move has travelled
     * at least the touch slop horizontally.
     */
    private float touchDownX;
    private boolean mScrolling;

    //初始化控件
    public IndecatorLinearlayout(Context context) {
        this(context, null);
    }

    public IndecatorLinearlayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public IndecatorLinearlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Binding in the constructor means the views exist before any setter runs.
        initViews();
    }


    /**
     * Sets the title text at once and returns this for chaining.
     */
    public IndecatorLinearlayout setTitle(String title) {
        this.title = title;
        titleTv.setText(title);
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        initSeekBarInfo();
    }

    /**
     * 初始化滚动条资料
     */
    private void initSeekBarInfo() {
        // For example, a measured width of 720 with 20 pixels of padding on each side gives a seek
        // length of 680. This is redone on every measure pass.
        mMeasuredWidth = getMeasuredWidth();
        mPaddingLeft = getPaddingStart();
        mPaddingRight = getPaddingEnd();
        mPaddingTop = getPaddingTop();
        mSeekLength = mMeasuredWidth - mPaddingLeft - mPaddingRight;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        return super.dispatchTouchEvent(event);
    }

    /**
     * 横向滑动时不拦截事件，其余情况拦截
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Intercepting routes the gesture to onTouchEvent instead of the children. This returns
        // true on down, on up and on moves under the slop, and false only once horizontal travel
        // reaches the slop.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = ev.getX();
                mScrolling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The slop scales with screen density, and the absolute value treats left and
                // right travel alike.
                if (Math.abs(touchDownX - ev.getX()) >= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mScrolling = true;
                } else {
                    mScrolling = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                mScrolling = false;
                break;

        }
        return !mScrolling;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // performClick runs on every down, inside the band or not.
                performClick();
                // A down outside the strict band returns false, so the rest of that gesture is not
                // delivered here.
                if (event.getY() > viewContener.getTop() && event.getY() < titleContener.getBottom()) {
                    return true;
                } else {
                    return false;
                }
            // CANCEL ends the gesture without selecting a level.
            case MotionEvent.ACTION_CANCEL:
                return true;
            case MotionEvent.ACTION_UP:
                // Re-checking the band at release means lifting above or below it selects nothing.
                if (event.getY() > viewContener.getTop() && event.getY() < titleContener.getBottom()) {
                    handleTouch(adjustTouchX(event));
                    return true;
                } else {
                    return false;
                }
        }
        // ACTION_MOVE and other actions fall through to the default handling.
        return super.onTouchEvent(event);
    }


    //选取恰当的位置
    private void handleTouch(int index) {

        // Index 0 gives 0. Index i from 1 to 3 gives 100 - (3 - i) * 20, so 1 gives 60, 2 gives 80
        // and 3 gives 100, and 40 is never produced.
        if (index == 0) {
            setCope(0);
        } else {
            setCope(100 - (3 - index) * 20);
        }

        // The listener hears every release inside the band, even a repeat of the same level.
        if (chooseListener != null) {
            chooseListener.OnChoose(cope);
        }


    }

    private int adjustTouchX(MotionEvent event) {
        int index = 0;
        // The ranges are open on the left and closed on the right over the four label right edges.
        // An x of 0 or less, or beyond index4's right edge, keeps index 0.
        if (event.getX() > 0 && event.getX() <= index1.getRight()) {

            index = 0;
        } else if (event.getX() > index1.getRight() && event.getX() <= index2.getRight()) {

            index = 1;
        } else if (event.getX() > index2.getRight() && event.getX() <= index3.getRight()) {

            index = 2;
        } else if (event.getX() > index3.getRight() && event.getX() <= index4.getRight()) {

            index = 3;
        }

        return index;
    }

    //初始化view
    private void initViews() {
        // The layout's views become children of this RelativeLayout before the fields are bound.
        LayoutInflater.from(getContext()).inflate(R.layout.custom_indicator_language, this);
        ButterKnife.bind(this, this);
    }


    public IndecatorLinearlayout setColors(ArrayList<String> colors) {
        this.colors = colors;
        return this;
    }

    public IndecatorLinearlayout setTitles(ArrayList<String> titles) {
        this.titles = titles;
        return this;
    }

    //根据传递过来颜色来填充小球背景色
    public IndecatorLinearlayout invoke() {
        // With two colors, index 0 goes to left and index 1 to right. With three, the middle color
        // fills middle and sets viewContener's outline. With more than three, every index between
        // the first and the last takes the else branch, so the last of those wins.
        for (int i = 0; i < colors.size(); i++) {

            if (i == 0) {
                GradientDrawable drawable= (GradientDrawable) left.getBackground();
                drawable.setColor(Color.parseColor(colors.get(i)));
                left.setBackgroundDrawable(drawable);

            } else if (i == colors.size() - 1) {
                GradientDrawable drawable= (GradientDrawable) right.getBackground();
                drawable.setColor(Color.parseColor(colors.get(i)));
                right.setBackgroundDrawable(drawable);
            } else {

                GradientDrawable drawable = (GradientDrawable) middle.getBackground();
                drawable.setColor(Color.parseColor(colors.get(i)));
                middle.setBackgroundDrawable(drawable);
                GradientDrawable drawable3= (GradientDrawable) viewContener.getBackground();
                drawable3.setStroke(1,Color.parseColor(colors.get(i)));
                viewContener.setBackgroundDrawable(drawable3);

            }
        }

        // titles needs at least four entries, or get throws IndexOutOfBoundsException.
        index1.setText(titles.get(0));
        index2.setText(titles.get(1));
        index3.setText(titles.get(2));
        index4.setText(titles.get(3));
        // Starts at 0 with every ball hidden.
        setCope(0);
        return this;
    }

    public void setCope(int cope) {
        this.cope = cope;
        // Only 0, 60, 80 and 100 change visibility, showing 0, 1, 2 or 3 balls counted from the
        // left. Any other value is stored but leaves the balls as they were.
        if (cope == 0) {
            left.setVisibility(INVISIBLE);
            middle.setVisibility(INVISIBLE);
            right.setVisibility(INVISIBLE);
        }
        if (cope == 60) {
            left.setVisibility(VISIBLE);
            middle.setVisibility(INVISIBLE);
            right.setVisibility(INVISIBLE);
        }
        if (cope == 80) {
            left.setVisibility(VISIBLE);
            middle.setVisibility(VISIBLE);
            right.setVisibility(INVISIBLE);
        }
        if (cope == 100) {
            left.setVisibility(VISIBLE);
            middle.setVisibility(VISIBLE);
            right.setVisibility(VISIBLE);
        }

    }

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.chooseListener = onChooseListener;
    }

    /**
     * Receives the score after each release inside the band.
     */
    public interface OnChooseListener {
        void OnChoose(int cope);
    }
}
