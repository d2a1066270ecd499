/*
 * Binds MyMessageBean user messages into rows: the message image loads into the head view through
 * Glide, and the content and creation time fill the two text views as given. Rows are rescaled by
 * AutoUtils once when their holder is created.
 */
package com.drabedex.app.teacher.my.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.bean.MyMessageBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MyRecyclerAdapter extends BaseQuickAdapter<MyMessageBean.SuccessBean.MessageUserBean> {

    public MyRecyclerAdapter(int layoutResId, List<MyMessageBean.SuccessBean.MessageUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyMessageBean.SuccessBean.MessageUserBean o) {
        ImageView imgHead = baseViewHolder.getView(R.id.img_head);
        // The placeholder colour shows while loading; dontTransition skips the fade so reused rows
        // swap images at once.
        Glide.with(mContext).load(o.getMessageImage())
                .apply(new RequestOptions().placeholder(R.color.colorFill))
                .transition(new DrawableTransitionOptions().dontTransition())
                .into(imgHead);
        baseViewHolder.setText(R.id.tv_message_content, o.getContent());
        baseViewHolder.setText(R.id.tv_send_time, o.getCreateTime());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int layoutResId) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, layoutResId);
        // Done here rather than in convert so each row is scaled only once, not on every rebind.
        AutoUtils.autoSize(baseViewHolder.getConvertView());
        return baseViewHolder;
    }
}
