/*
 * Holds mixed search results of three bean classes in one list: VideoBean,
 * ReadClassBean.DataBean.RowsBean.ArticleContentBean and RecommendBean.RowsBean, bound to layouts
 * under item types 2, 3 and 4. setVideoData, setReadData and setHearData tag each bean with
 * setItemType, append it to the shared data and refresh all rows. convert then casts each item
 * back to the class that matches its type, so a bean whose type does not match its class fails
 * that cast.
 */
package com.drabedex.app.teacher.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.chad.library.v197.adapter.base.entity.MultiItemEntity;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.hear.bean.RecommendBean;
import com.drabedex.app.teacher.read.bean.ReadClassBean;
import com.drabedex.app.teacher.video.bean.VideoBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class SearchListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity> {
    public SearchListAdapter(List<MultiItemEntity> data) {
        super(data);
        // Only types 2 to 4 are registered, and convert has no case for any other number.
        addItemType(2, R.layout.item_rv_frag_video_home);
        addItemType(3, R.layout.item_home_read);
        addItemType(4, R.layout.item_tpye_hear);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 2:
                VideoBean videoBean = (VideoBean) item;
//                video
                helper.setVisible(R.id.layout_item_frag_video_home_type, false);
                Glide.with(mContext)
                        .load(videoBean.getNeiRongImage())
                        .transition(new DrawableTransitionOptions().dontTransition())
                        .apply(new RequestOptions().placeholder(R.color.colorFill).error(R.drawable.ic_error_video))
                        .into((ImageView) helper.getView(R.id.iv_item_frag_video_home_img));
                // Refined videos show the ic_live_great badge and a text of ￥ followed by
                // getCollectCount(), so 30 gives ￥ 30. Other videos show the free badge and an
                // empty text, which also clears any amount left on a recycled row.
                if (videoBean.isIsrefined()) {
                    helper.setImageResource(R.id.iv_item_frag_video_home_free, R.drawable.ic_live_great);
                    helper.setText(R.id.tv_frag_live_notice_detail_signup, "￥ " + videoBean.getCollectCount());
                } else {
                    helper.setImageResource(R.id.iv_item_frag_video_home_free, R.drawable.ic_live_free);
                    helper.setText(R.id.tv_frag_live_notice_detail_signup, "");
                }
                helper.setText(R.id.tv_item_frag_video_home_speaker, "主讲: " + videoBean.getTeacher());
                // Example: 12 episodes is shown as 共12集.
                helper.setText(R.id.tv_item_frag_video_home_number, "共" + videoBean.getAllEpisode() + "集");
                helper.setText(R.id.tv_item_frag_video_home_title, videoBean.getTitle());
                helper.setText(R.id.tv_item_frag_video_home_play_count, "已播: " + videoBean.getPlayCount() + "次播放");
                break;
            case 3:
                // Type 3 rows must be ArticleContentBean instances; their image comes from
                // getImageOne and falls back to the read error drawable.
                ReadClassBean.DataBean.RowsBean.ArticleContentBean articleContentBean = (ReadClassBean.DataBean.RowsBean.ArticleContentBean) item;
                helper.setText(R.id.tv_read_title_item, articleContentBean.getTitle());
                helper.setText(R.id.tv_read_time_item, articleContentBean.getCreateTime());
                helper.setText(R.id.tv_read_count_item, "阅读" + articleContentBean.getReadCount() + "次");
                Glide.with(mContext)
                        .load(articleContentBean.getImageOne())
                        .transition(new DrawableTransitionOptions().dontTransition())
                        .apply(new RequestOptions().placeholder(R.color.colorFill).error(R.drawable.ic_error_read))
                        .into((ImageView) helper.getView(R.id.img_read_item));
                break;
            case 4:
                // Type 4 rows must be RecommendBean.RowsBean instances, and they fill the
                // recommend-hear view ids inside item_tpye_hear.
                RecommendBean.RowsBean hearItem = (RecommendBean.RowsBean) item;
                helper.setText(R.id.tv_item_frag_recommend_hear_title, hearItem.getTjtname());
                helper.setText(R.id.tv_item_frag_recommend_hear_speaker, "主讲: " + hearItem.getTeacher());
                helper.setText(R.id.tv_item_frag_recommend_hear_play_count,"已播: " + hearItem.getPlayTimes() + "次");
                Glide.with(mContext)
                        .load(hearItem.getTuiJianImage())
                        .transition(new DrawableTransitionOptions().dontTransition())
                        .apply(new RequestOptions().placeholder(R.color.colorFill).error(R.drawable.ic_error_hear))
                        .into((ImageView) helper.getView(R.id.iv_item_frag_recommend_hear_img));
                break;
        }

    }

    /**
     * Appends rather than replaces, so two calls keep both batches in call order, and every call
     * redraws all rows.
     */
    public void setVideoData(List<VideoBean> list){
        for (VideoBean item : list) {
            item.setItemType();
        }
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Same tagging and appending as setVideoData, for article beans.
     */
    public void setReadData(List<ReadClassBean.DataBean.RowsBean.ArticleContentBean> list){
        for (ReadClassBean.DataBean.RowsBean.ArticleContentBean item : list) {
            item.setItemType();
        }
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Same tagging and appending as setVideoData, for RecommendBean.RowsBean items.
     */
    public void setHearData(List<RecommendBean.RowsBean> list){
        for (RecommendBean.RowsBean item : list) {
            item.setItemType();
        }
        mData.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        //适配

        AutoUtils.autoSize(baseViewHolder.getConvertView());
        return baseViewHolder;
    }
}
