/*
 * Binds daily listening entries to rows showing a cover image, an optional flag icon and a title
 * taken from the entry's first chat item. Covers load through Glide with a fill-colour placeholder
 * and no fade, and each row's views are scaled once when the holder is created.
 */
package com.drabedex.app.teacher.adapter.home;

import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.fragment.home.HomeBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class HomeHearAdpater extends BaseQuickAdapter<HomeBean.DataBean.ChatFreelyDayListenBean> {

    public HomeHearAdpater(int layoutResId, List<HomeBean.DataBean.ChatFreelyDayListenBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.DataBean.ChatFreelyDayListenBean item) {

        Glide.with(mContext).load(item.getTuiJianImage()).apply(new RequestOptions().placeholder(R.color.colorFill)).transition(new DrawableTransitionOptions().dontTransition()).into((ImageView) helper.getView(R.id.img_hear_item));
        // Only the value 3 shows the flag icon. Any other value clears the image, so a recycled
        // row does not keep the flag from an earlier entry.
        if(item.getLimitedTimeFree()==3){
            helper.setImageBitmap(R.id.img_hear_fag_item,BitmapFactory.decodeResource(mContext.getResources(),R.drawable.ic_home_hear_fag));
        } else {
            ((ImageView) helper.getView(R.id.img_hear_fag_item)).setImageDrawable(null);
        }

        // Each entry must carry at least one chat item; the title comes from the first one and
        // later items are not shown.
        helper.setText(R.id.tv_hear_title_item, item.getChatList().get(0).getCfname());


    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Scaling runs once per created holder, so recycled rows reuse the adjusted sizes instead
        // of being scaled again on every bind.
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // 需要调用 AutoUtils.autoSize(holder.getConvertView());
        AutoUtils.autoSize(holder.getConvertView());
        return holder;
    }
}
