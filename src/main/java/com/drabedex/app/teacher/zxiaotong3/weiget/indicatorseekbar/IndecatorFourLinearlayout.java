/*
 * A five-level difficulty picker made of a title, five text labels and four colored balls. When a
 * touch is released over a label, it shows a matching number of balls and reports a score to a
 * listener. Callers chain setColors, setTitles and optionally setTitle, then call invoke, which
 * paints the balls from the colors, writes the labels and resets to level zero. A gesture passes
 * through onInterceptTouchEvent and then onTouchEvent. On release, adjustTouchX maps the x
 * position to a label index, and handleTouch turns that index into the cope score. setCope stores
 * the score and decides which balls are visible.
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
 * 滑动选择难度，共五个级别
 */
public class IndecatorFourLinearlayout extends RelativeLayout {
    /**
     * Bound by ButterKnife in initViews from the inflated layout, so these fields stay null until
     * that bind runs at the end of the constructor.
     */
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * viewContener's top and titleContener's bottom bound the vertical band in which onTouchEvent
     * accepts a touch, and invoke also colors viewContener's outline.
     */
    @BindView(R.id.view_contener)
    LinearLayout viewContener;
    @BindView(R.id.title_contener)
    LinearLayout titleContener;
    private LinearLayout title_contener;
    private LinearLayout layout_contener;
    private ArrayList<String> colors;
    /**
     * The current score. handleTouch only produces 0, 40, 60, 80 or 100, but setCope stores any
     * value it is given.
     */
    private int cope;


    //右边小球
    @BindView(R.id.right)
    TextView right;
    //中间小球
    @BindView(R.id.middle1)
    TextView middle1;
    @BindView(R.id.middle2)
    TextView middle2;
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
    @BindView(R.id.index_5)
    TextView index5;
    private float mSeekLength;
    private int mMeasuredWidth;
    private int mPaddingLeft;
    private int mPaddingRight;
    private int mPaddingTop;
    private OnFourChooseListener chooseListener;
    private ArrayList<String> titles;
    private String title;
    /**
     * touchDownX is taken at ACTION_DOWN and compared on each ACTION_MOVE. mScrolling records
     * whether that horizontal travel reached the touch slop.
     */
    private float touchDownX;
    private boolean mScrolling;

    //初始化控件
    public IndecatorFourLinearlayout(Context context) {
        this(context, null);
    }

    public IndecatorFourLinearlayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public IndecatorFourLinearlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating and binding in the constructor means every bound view exists before any setter
        // can be called.
        initViews();
    }


    /**
     * Updates the title text view at once and returns this, so it can be chained with setColors
     * and setTitles.
     */
    public IndecatorFourLinearlayout setTitle(String title) {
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
        // The seek length is the measured width minus the start and end padding. A 1080-pixel view
        // with 30 pixels on each side gives 1020, and onMeasure recomputes it on every measure
        // pass.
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

        // Returning true takes the gesture from the child views and routes it to onTouchEvent.
        // This returns true on down, on up and on any move under the touch slop, and false only
        // for a horizontal move of at least the slop.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = ev.getX();
                mScrolling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The slop comes from ViewConfiguration for this context, so it scales with screen
                // density. The absolute value makes left and right swipes count alike.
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
                // performClick runs on every down, whether or not the touch lands in the band
                // checked next.
                performClick();
                // Only a y strictly between viewContener's top and titleContener's bottom claims
                // the gesture. Returning false on down tells the framework not to send the rest of
                // that gesture here.
                if (event.getY() > viewContener.getTop() && event.getY() < titleContener.getBottom()) {
                    return true;
                } else {
                    return false;
                }
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture is not a release, so it selects no level.
                return true;
            case MotionEvent.ACTION_UP:
                // The band is checked again at release, so a finger that slides out vertically
                // before lifting selects nothing.
                if (event.getY() > viewContener.getTop() && event.getY() < titleContener.getBottom()) {
                    handleTouch(adjustTouchX(event));
                    return true;
                } else {
                    return false;
                }
        }
        // Any other action, such as ACTION_MOVE, gets the default handling.
        return super.onTouchEvent(event);
    }



    //选取恰当的位置
    private void handleTouch(int index) {

        // Index 0 gives a score of 0. Index i from 1 to 4 gives 100 - (4 - i) * 20, so 1 gives 40,
        // 2 gives 60, 3 gives 80 and 4 gives 100, which are exactly the values setCope matches.
        if (index == 0) {
            setCope(0);
        } else {
            setCope(100 - (4 - index) * 20);
        }

        // The listener is called on every release inside the band, even when the score has not
        // changed. With no listener set, only the balls change.
        if (chooseListener != null) {
            chooseListener.OnChoose(cope);
        }


    }

    private int adjustTouchX(MotionEvent event) {
        int index = 0;
        // Each branch tests x against the right edges of consecutive labels, open on the left and
        // closed on the right, so an x exactly at index2's right edge gives 1. An x of 0 or less,
        // or past index5's right edge, matches no branch and keeps the default of 0.
        if (event.getX() > 0 && event.getX() <= index1.getRight()) {

            index = 0;
        } else if (event.getX() > index1.getRight() && event.getX() <= index2.getRight()) {

            index = 1;
        } else if (event.getX() > index2.getRight() && event.getX() <= index3.getRight()) {

            index = 2;
        } else if (event.getX() > index3.getRight() && event.getX() <= index4.getRight()) {

            index = 3;
        }else if (event.getX()>index4.getRight()&&event.getX()<=index5.getRight()){
            index=4;
        }

        return index;
    }

    //初始化view
    private void initViews() {
        // Attaches the layout's views under this RelativeLayout, then fills the @BindView fields
        // from that tree.
        LayoutInflater.from(getContext()).inflate(R.layout.custom_indicator_four_language, this);
        ButterKnife.bind(this, this);
    }


    public IndecatorFourLinearlayout setColors(ArrayList<String> colors) {
        this.colors = colors;
        return this;
    }

    public IndecatorFourLinearlayout setTitles(ArrayList<String> titles) {
        this.titles = titles;
        return this;
    }

    //根据传递过来颜色来填充小球背景色
    public IndecatorFourLinearlayout invoke() {
        // Colors are assigned by position: index 0 to left, the last index to right, then 1 to
        // middle1 and 2 to middle2. The last-index test runs before the others, so with three
        // colors the third goes to right and middle2 keeps its layout color. A null list throws
        // NullPointerException, and Color.parseColor throws IllegalArgumentException on text it
        // cannot parse.
        for (int i = 0; i < colors.size(); i++) {
            if (i == 0) {
                // Each ball's background must be a GradientDrawable, or this cast throws
                // ClassCastException.
                GradientDrawable drawable= (GradientDrawable) left.getBackground();
                drawable.setColor(Color.parseColor(colors.get(i)));
                left.setBackgroundDrawable(drawable);

            } else if (i == colors.size() - 1) {
                GradientDrawable drawable= (GradientDrawable) right.getBackground();
                drawable.setColor(Color.parseColor(colors.get(i)));
                right.setBackgroundDrawable(drawable);
            } else if (i == 1) {
                GradientDrawable drawable1= (GradientDrawable) middle1.getBackground();
                drawable1.setColor(Color.parseColor(colors.get(i)));
                middle1.setBackgroundDrawable(drawable1);
                GradientDrawable drawable2= (GradientDrawable) viewContener.getBackground();
                // The color at index 1 also draws a 1-pixel outline on viewContener.
                drawable2.setStroke(1,Color.parseColor(colors.get(i)));
                viewContener.setBackgroundDrawable(drawable2);
            }else if (i==2){

                GradientDrawable drawable3= (GradientDrawable) middle2.getBackground();
                drawable3.setColor(Color.parseColor(colors.get(i)));
                middle2.setBackgroundDrawable(drawable3);
            }
        }

        // titles needs at least five entries, or get throws IndexOutOfBoundsException.
        index1.setText(titles.get(0));
        index2.setText(titles.get(1));
        index3.setText(titles.get(2));
        index4.setText(titles.get(3));
        index5.setText(titles.get(4));
        // Resetting to 0 hides all four balls until the user picks a level.
        setCope(0);
        return this;
    }

    public void setCope(int cope) {
        this.cope = cope;
        // The checks are independent of each other. A value other than 0, 40, 60, 80 or 100 is
        // stored but leaves the balls as they were. Each step up shows one more ball, going from
        // left through middle1 and middle2 to right.
        if (cope == 0) {
            left.setVisibility(INVISIBLE);
            middle1.setVisibility(INVISIBLE);
            middle2.setVisibility(INVISIBLE);
            right.setVisibility(INVISIBLE);
        }
        if (cope == 40) {
            left.setVisibility(VISIBLE);
            middle1.setVisibility(INVISIBLE);
            middle2.setVisibility(INVISIBLE);
            right.setVisibility(INVISIBLE);
        }
        if (cope == 60) {
            left.setVisibility(VISIBLE);
            middle1.setVisibility(VISIBLE);
            middle2.setVisibility(INVISIBLE);
            right.setVisibility(INVISIBLE);
        }
        if (cope == 80) {
            left.setVisibility(VISIBLE);
            middle1.setVisibility(VISIBLE);
            middle2.setVisibility(VISIBLE);
            right.setVisibility(INVISIBLE);
        }
        if (cope == 100) {
            left.setVisibility(VISIBLE);
            middle1.setVisibility(VISIBLE);
            middle2.setVisibility(VISIBLE);
            right.setVisibility(VISIBLE);
        }

    }

    public void setOnChooseListener(OnFourChooseListener onChooseListener) {
        this.chooseListener = onChooseListener;
    }

    /**
     * Receives the score after each release inside the band.
     */
    public interface OnFourChooseListener {
        void OnChoose(int cope);
    }
}
