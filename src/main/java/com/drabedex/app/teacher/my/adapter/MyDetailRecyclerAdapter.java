/*
 * Binds a list of image address strings into message rows: each string is loaded into the head
 * image with Glide, while the message body and send time are fixed texts, identical on every row.
 * Rows are rescaled by AutoUtils once when their holder is created.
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
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MyDetailRecyclerAdapter extends BaseQuickAdapter<String> {

    public MyDetailRecyclerAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String o) {
        ImageView imgHead = baseViewHolder.getView(R.id.img_head);
        // A colorFill placeholder shows until the image arrives, and dontTransition makes it
        // appear without a fade.
        Glide.with(mContext).load(o)
                .apply(new RequestOptions().placeholder(R.color.colorFill))
                .transition(new DrawableTransitionOptions().dontTransition())
                .into(imgHead);
        baseViewHolder.setText(R.id.tv_message_content, "尊敬的用户您还有俩个信息资料没有购买" +
                "尊敬的用户您还有俩个信息资料没有购买" +
                "尊敬的用户您还有俩个信息资料没有购买" +
                "尊敬的用户您还有俩个信息资料没有购买" +
                "尊敬的用户您还有俩个信息资料没有购买" +
                "尊敬的用户您还有俩个信息资料没有购买" +
                "尊敬的用户您还有俩个信息资料没有购买" +
                "尊敬的用户您还有俩个信息资料没有购买");
        baseViewHolder.setText(R.id.tv_send_time, "2017-09-19 12:09");
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int layoutResId) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, layoutResId);
        // Scaling runs at creation rather than in convert, so a recycled row is not rescaled each
        // time it is rebound.
        AutoUtils.autoSize(baseViewHolder.getConvertView());
        return baseViewHolder;
    }
}
