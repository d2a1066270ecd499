/*
 * Shows campaigns in item_take_campign cells, each with a rounded image, a name and a quality
 * badge that is visible only when isGood is true. The whole cell sends its click through the
 * item-child mechanism to this adapter, which the constructor registers as its own child listener.
 * onItemChildClick then opens the campaign screen by id with the source label "活动_带你做活动".
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.TakeYouToDoItActivity;
import com.drabedex.app.teacher.campaign.bean.entity.TakeCampaignEntity;
import com.drabedex.app.teacher.zxiaotong3.weiget.GlideUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class TakePagingAdapter extends PagingBaiscAdapter<TakeCampaignEntity> implements BaseQuickAdapter.OnRecyclerViewItemChildClickListener{

    /**
     * The raw List accepts any elements; nothing checks they are TakeCampaignEntity until convert
     * receives them.
     */
    public TakePagingAdapter(List data, Context mContext) {
        super(R.layout.item_take_campign, data,mContext);
        setOnRecyclerViewItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TakeCampaignEntity hotActivityListBean) {
        // Routes cell taps to the adapter's item-child listener, which is this adapter itself.
        baseViewHolder.setOnClickListener(R.id.item_body_t,new BaseQuickAdapter.OnItemChildClickListener());


        baseViewHolder.setVisible(R.id.fine_quality,hotActivityListBean.getIsGood());

        baseViewHolder.setText(R.id.tv_title_name, hotActivityListBean.getName());

        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_icon);
        GlideUtil.loadRoundedImage(mContext, hotActivityListBean.getImage(), imageView, 5);

        // alternate items are aligned to the left and right
        AutoLinearLayout autoLinearLayout= (AutoLinearLayout) baseViewHolder.getView(R.id.item_body_t);
        // getPosition counts every row the adapter shows, header rows included, so a header shifts
        // the pattern. Without headers, positions 0 and 2 lean left and 1 and 3 lean right.
        if (baseViewHolder.getPosition() % 2 == 0) {
            autoLinearLayout.setGravity( Gravity.LEFT|Gravity.CENTER_VERTICAL);
        } else {
            autoLinearLayout.setGravity( Gravity.RIGHT |Gravity.CENTER_VERTICAL);
        }



    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the cell body id is handled, and the position indexes getData directly.
        if (view.getId() == R.id.item_body_t) {
            TakeYouToDoItActivity.startActivity(mContext,getData().get(position).getId(),"活动_带你做活动");
        }
    }
}
