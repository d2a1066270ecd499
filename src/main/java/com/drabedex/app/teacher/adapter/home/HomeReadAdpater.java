/*
 * Binds article entries to rows with a cover image, title, creation time, read count and a flag
 * image that appears only for articles tagged "1". Both branches load the same cover and texts and
 * differ only in the flag's visibility. That visibility is set explicitly on every bind, so
 * recycled rows never carry over the previous article's state.
 */
package com.drabedex.app.teacher.adapter.home;

import android.text.TextUtils;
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

public class HomeReadAdpater extends BaseQuickAdapter<HomeBean.DataBean.ArticleContentBean> {

    public HomeReadAdpater(int layoutResId, List<HomeBean.DataBean.ArticleContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.DataBean.ArticleContentBean item) {
        ImageView imageView= (ImageView) helper.getView(R.id.img_read_item);
        // TextUtils.equals compares by content and treats a null tag as unequal, so untagged
        // articles take the else branch and hide the flag.
        if(TextUtils.equals("1",item.getTag())){
            Glide.with(mContext).load(item.getImageOne()).apply(new RequestOptions().placeholder(R.color.colorFill)).transition(new DrawableTransitionOptions().dontTransition()).into(imageView);
            helper.setVisible(R.id.img_fag_read_item,true);
            helper.setText(R.id.tv_read_title_item,item.getTitle());
            helper.setText(R.id.tv_read_time_item,item.getCreateTime());
            // The count is wrapped in label text; for example, a read count of 35 becomes "阅读35次".
            helper.setText(R.id.tv_read_count_item,"阅读"+item.getReadCount()+"次");
        }else {
            helper.setVisible(R.id.img_fag_read_item,false);
            Glide.with(mContext).load(item.getImageOne()).apply(new RequestOptions().placeholder(R.color.colorFill)).transition(new DrawableTransitionOptions().dontTransition()).into(imageView);
            helper.setText(R.id.tv_read_title_item,item.getTitle());
            helper.setText(R.id.tv_read_time_item,item.getCreateTime());
            helper.setText(R.id.tv_read_count_item,"阅读"+item.getReadCount()+"次");
        }

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Scaling is applied here once per new holder rather than in convert, so rebinding a
        // recycled row does not scale it again.
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // 需要调用 AutoUtils.autoSize(holder.getConvertView());
        AutoUtils.autoSize(holder.getConvertView());
        return holder;
    }
}
