/*
 * Lists purchased content items, each showing title, content, pay date, price and a rounded image.
 * The adapter registers itself as its own item-click listener in the constructor. onItemClick then
 * picks the video, video-special or audio-detail screen from the item's tag string and passes the
 * item's id.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.hear.HearDetailActivity;
import com.drabedex.app.teacher.my.orderfrom.bean.VirtualGoodsNumberResponse;
import com.drabedex.app.teacher.video.VideoActivity;
import com.drabedex.app.teacher.video.activity.VideoSpecialActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class OrderTaskCourseServiceAdapter extends BaseQuickAdapter<VirtualGoodsNumberResponse.SuccessBean> implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    public OrderTaskCourseServiceAdapter(Context mContext, List<VirtualGoodsNumberResponse.SuccessBean> list) {
        super(R.layout.item_order_task_course_service, list);
        // Registers this adapter as its own item-click listener, so onItemClick below receives
        // every row tap.
        setOnRecyclerViewItemClickListener(this);
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseViewHolder helper, VirtualGoodsNumberResponse.SuccessBean item) {
        helper.setText(R.id.subheading_text, item.getTitle());
        helper.setText(R.id.subheading_name_text, item.getContent());
        helper.setText(R.id.data_text, item.getPayDate());
        helper.setText(R.id.money_text, "￥" + item.getMoney());
        // Each binding attaches a new BaseQuickAdapter OnItemChildClickListener, which routes
        // evaluate-button taps to the adapter's child-click listener instead of onItemClick.
        helper.setOnClickListener(R.id.evaluate_btn ,new OnItemChildClickListener());

        RoundImageView mImageView = helper.getView(R.id.image_view);
        // The corner radius is 8 scaled by AutoUtils' per-pixel width factor, so the rounding
        // keeps its proportion on different screens.
        mImageView.setmBorderRadius(8*AutoUtils.getPercentWidth1px(), 8*AutoUtils.getPercentWidth1px());
        Glide.with(mContext).load(item.getImage()).into(mImageView);

    }

    @Override
    public void onItemClick(View itemView, int position) {
        VirtualGoodsNumberResponse.SuccessBean bean = getData().get(position);
        // Tags are compared as exact strings, so "2.1" and "2" never match each other; a null tag
        // or any other value matches no branch, and the tap does nothing.
        if (TextUtils.equals("2.1", bean.getTag())){
            Intent intent = new Intent(mContext, VideoSpecialActivity.class);
            // VideoSpecialActivity gets the id as a string under "id", while HearDetailActivity
            // below gets an Integer under the same key.
            intent.putExtra("id", bean.getId());
            mContext.startActivity(intent);
        }
        if (TextUtils.equals("2", bean.getTag())){
            Intent intent = new Intent(mContext, VideoActivity.class);
            intent.putExtra("vodId", bean.getId());
            intent.putExtra("img", bean.getImage());
            mContext.startActivity(intent);
        }
        if (TextUtils.equals("3", bean.getTag())){
            Intent intent = new Intent(mContext, HearDetailActivity.class);
            intent.putExtra("title" , bean.getTitle());
            // An empty or null id becomes 0; a non-numeric id makes the Integer constructor throw
            // NumberFormatException, and no screen opens.
            Integer id = new Integer(TextUtils.isEmpty(bean.getId()) ? "0" : bean.getId());
            intent.putExtra("id" , id);
            mContext.startActivity(intent);
        }
    }
}
