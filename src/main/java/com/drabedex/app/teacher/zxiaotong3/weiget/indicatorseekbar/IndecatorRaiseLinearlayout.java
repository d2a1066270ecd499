/*
 * Builds a titled picker of four tappable rows, each paired with an image whose selected state
 * shows whether that row's code is in a shared set of integers. Construction inflates the layout
 * and binds the views, but taps do nothing until invoke() registers this view as the click handler
 * for each row. On each tap, onClick edits the set and keeps code 0 exclusive of the other codes.
 * It then calls setChooses, the one place that copies the set into the image states, and finally
 * passes the set to the optional listener.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.indicatorseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangqing.huipai.R;

import java.util.HashSet;

public class IndecatorRaiseLinearlayout extends RelativeLayout implements View.OnClickListener {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.raise_no)
    LinearLayout raiseNo;
    @BindView(R.id.raise_self)
    LinearLayout raiseSelf;
    @BindView(R.id.raise_old)
    LinearLayout raiseOld;
    @BindView(R.id.raise_nanny)
    LinearLayout raiseNanny;
    @BindView(R.id.view_contener)
    LinearLayout viewContener;
    @BindView(R.id.iv_raise_no)
    ImageView ivRaiseNo;
    @BindView(R.id.iv_raise_self)
    ImageView ivRaiseSelf;
    @BindView(R.id.iv_raise_old)
    ImageView ivRaiseOld;
    @BindView(R.id.iv_raise_nanny)
    ImageView ivRaiseNanny;

    private String title;
    //无	0
    //自己带	1
    //老人带	2
    //保姆带	3
    private HashSet<Integer> chooses;

    private OnRaiseChooseListener chooseListener;

    public IndecatorRaiseLinearlayout(Context context) {
        this(context, null);
    }

    public IndecatorRaiseLinearlayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndecatorRaiseLinearlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created before initViews so the set exists before any caller can reach setChooses or
        // onClick.
        chooses = new HashSet<>();
        initViews();
    }

    /**
     * Needs the bound views, which the constructor has already set up, and returns this so it can
     * be chained with invoke().
     */
    public IndecatorRaiseLinearlayout setTitle(String title) {
        this.title = title;
        titleTv.setText(title);
        return this;
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.custom_indicator_raise, this);
        // Fills the @BindView fields from the views just inflated into this layout; any method
        // that touches them before this would hit null.
        ButterKnife.bind(this, this);
    }

    public IndecatorRaiseLinearlayout invoke() {
        raiseNo.setOnClickListener(this);
        raiseSelf.setOnClickListener(this);
        raiseOld.setOnClickListener(this);
        raiseNanny.setOnClickListener(this);
        return this;
    }

    /**
     * The set is kept as given and not copied, and a null argument fails on the first contains
     * call; each image is selected exactly when its code is present.
     */
    public void setChooses(HashSet<Integer> chooses) {
        this.chooses = chooses;
        ivRaiseNo.setSelected(chooses.contains(0));
        ivRaiseSelf.setSelected(chooses.contains(1));
        ivRaiseOld.setSelected(chooses.contains(2));
        ivRaiseNanny.setSelected(chooses.contains(3));
    }

    /**
     * Returns the live set that taps keep changing, not a snapshot.
     */
    public HashSet<Integer> getChooses() {
        return chooses;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.raise_no:
                // The image state is used as the current choice; it matches the set because every
                // branch ends by calling setChooses.
                if (ivRaiseNo.isSelected()) {
                    if (chooses.contains(0)) {
                        // Deselecting "none" can leave the set empty.
                        chooses.remove(0);
                    }
                } else {
                    // "none" excludes every other choice
                    chooses.clear();
                    chooses.add(0);
                }
                setChooses(chooses);
                break;
            case R.id.raise_self:
                if (ivRaiseSelf.isSelected()) {
                    if (chooses.contains(1)) {
                        chooses.remove(1);
                    }
                } else {
                    // Picking any real option drops "none", so {0} followed by a tap on the self
                    // row becomes {1}, while {1,2} followed by a tap on the none row becomes {0}.
                    if (chooses.contains(0)) {
                        chooses.remove(0);
                    }
                    chooses.add(1);
                }
                setChooses(chooses);
                break;
            case R.id.raise_old:
                if (ivRaiseOld.isSelected()) {
                    if (chooses.contains(2)) {
                        chooses.remove(2);
                    }
                } else {
                    if (chooses.contains(0)) {
                        chooses.remove(0);
                    }
                    chooses.add(2);
                }
                setChooses(chooses);
                break;
            case R.id.raise_nanny:
                if (ivRaiseNanny.isSelected()) {
                    if (chooses.contains(3)) {
                        chooses.remove(3);
                    }
                } else {
                    if (chooses.contains(0)) {
                        chooses.remove(0);
                    }
                    chooses.add(3);
                }
                setChooses(chooses);
                break;
        }
        // The listener receives the same set instance this view keeps, after the images are
        // already updated.
        if (chooseListener != null) {
            chooseListener.OnChoose(chooses);
        }
    }

    public void setOnChooseListener(OnRaiseChooseListener listener) {
        this.chooseListener = listener;
    }

    public interface OnRaiseChooseListener {
        void OnChoose(HashSet<Integer> chooses);
    }
}
