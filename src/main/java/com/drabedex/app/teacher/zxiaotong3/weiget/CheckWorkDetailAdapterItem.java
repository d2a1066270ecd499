/*
 * Row view for the check-work detail item: it inflates its own layout into itself, then binds the
 * child views to its annotated fields by resource id. Clicks on the two edit containers are wired
 * only when setOnEditTimeClickLitenner is called. onClick sends either click to that one callback
 * along with the clicked view, so the receiver tells them apart by view id. An image-click
 * callback can also be stored through its own setter.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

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

public class CheckWorkDetailAdapterItem extends RelativeLayout implements View.OnClickListener {
    @BindView(R.id.check_work_msg)
    TextView checkWorkMsg;//回复消息
    @BindView(R.id.ll_checkwork_edit)
    LinearLayout llCheckworkEdit;//修改按钮
    @BindView(R.id.tv_msg)
    TextView tvMsg;//消息
    @BindView(R.id.tv_text_count)
    TextView tvTextCount;//多少文字
    @BindView(R.id.rl_msg)
    RelativeLayout rlMsg;
    @BindView(R.id.check_work)
    TextView checkWork;
    @BindView(R.id.tv_indicator)
    TextView indicator;//指示器角标
    @BindView(R.id.tv_time)
    TextView tvTime;//发布时间
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.addmanage_relayout_add_btn)
    TextView addmanageRelayoutAddBtn; // 添加按钮
    @BindView(R.id.addCard)//添加卡片信息
    LinearLayout addCard;
    @BindView(R.id.layout_one)
    LinearLayout layoutOne;
    @BindView(R.id.ll_checkwork_edit_time)
    LinearLayout llCheckworkEditTime;//更改报告时间文字

    private OnImgClickLitenner onImgClickLitenner;

    private OnEditTimeClickLitenner onEditTimeClickLitenner;
    public CheckWorkDetailAdapterItem(Context context) {
        this(context,null);
    }

    public CheckWorkDetailAdapterItem(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Both shorter constructors delegate here, with null attributes and style 0, so every creation
     * path inflates and binds exactly once.
     */
    public CheckWorkDetailAdapterItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this view as parent attaches the children before ButterKnife.bind runs;
        // its required id lookups would fail if binding came first.
        LayoutInflater.from(context).inflate(R.layout.adapter_checkwork_detail_item,this);
        ButterKnife.bind(this);
    }
    /**
     * Call after construction: this is where the view becomes the click listener of both edit
     * containers. Passing null leaves those listeners in place, but onClick then does nothing.
     */
    public void setOnEditTimeClickLitenner(OnEditTimeClickLitenner onEditTimeClickLitenner){
        this.onEditTimeClickLitenner=onEditTimeClickLitenner;
        llCheckworkEdit.setOnClickListener(this);
        llCheckworkEditTime.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both edit ids reach the same callback, so the receiver must check view.getId() to know
        // which was tapped; any other id is ignored.
        switch (v.getId()){
            case R.id.ll_checkwork_edit:
                if (onEditTimeClickLitenner!=null){
                    onEditTimeClickLitenner.onEditTimeClick(v);
                }
                break;
            case R.id.ll_checkwork_edit_time:
                if (onEditTimeClickLitenner!=null) {
                    onEditTimeClickLitenner.onEditTimeClick(v);
                }
                break;
        }
    }

    public interface OnEditTimeClickLitenner{
        void onEditTimeClick(View view);
    }
    public void setOnImgClickLitenner(OnImgClickLitenner onImgClickLitenner){
        this.onImgClickLitenner=onImgClickLitenner;
    }

    public interface OnImgClickLitenner{
        void onImgClick(View view);
    }


}
