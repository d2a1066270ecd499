/*
 * Binds a list of rows, each holding either a video album or an audio album, to a card layout with
 * one image and one title, and handles taps on those cards itself. The constructor registers the
 * adapter as its own item click listener. convert then fills each row from whichever album is
 * present, and onItemClick opens the matching detail screen, passing that album's identifiers as
 * intent extras. The supplied context is stored in the base class field and used both for image
 * loading and for starting activities.
 */
package com.drabedex.app.teacher.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.response.GetExclusiveResponse;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.hear.HearDetailActivity;
import com.drabedex.app.teacher.video.activity.VideoSpecialActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class BigVideoLikeAdpater extends BaseQuickAdapter<BigVideoLikeAdpater.BigLikeBean> implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    public BigVideoLikeAdpater(List<BigLikeBean> list,Context context) {
        super(R.layout.item_big_like_video, list);
        // The context must be stored before any bind or click, because both Glide and
        // startActivity read mContext.
        mContext=context;
        // Registering itself means callers need not attach a listener, and setting a different
        // listener would drop the navigation in onItemClick.
        setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, BigLikeBean item) {
        if(item.getAudioAlbumBean()!=null){
            Glide.with(mContext).load(item.getAudioAlbumBean().getImage()).into((RoundImageView) helper.getView(R.id.img_card_item));
            helper.setText(R.id.tv_video_title_item,item.getAudioAlbumBean().getName());
        }
        // The video branch runs after the audio branch, so a row with both albums set shows the
        // video image and title.
        if(item.getVideoAlbumBean()!=null){
            Glide.with(mContext).load(item.getVideoAlbumBean().getAlbumImage()).into((RoundImageView) helper.getView(R.id.img_card_item));
            helper.setText(R.id.tv_video_title_item,item.getVideoAlbumBean().getNewName());
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // 需要调用 AutoUtils.autoSize(holder.getConvertView());
        AutoUtils.autoSize(holder.getConvertView());
        return holder;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Each non-null album starts its own activity. Audio albums pass "title" and "id" extras,
        // and video albums pass only "id", converted to a String.
        if(getData().get(position).getAudioAlbumBean()!=null){
            Intent intent = new Intent(mContext, HearDetailActivity.class);
            intent.putExtra("title",getData().get(position).getAudioAlbumBean().getName());
            intent.putExtra("id",getData().get(position).getAudioAlbumBean().getId());
            mContext.startActivity(intent);
        }
        if(getData().get(position).getVideoAlbumBean()!=null){
            Intent intent = new Intent(mContext, VideoSpecialActivity.class);
            intent.putExtra("id",String.valueOf(getData().get(position).getVideoAlbumBean().getEntAlbumId()));
            mContext.startActivity(intent);
        }
    }

    /**
     * Each constructor fills exactly one album and leaves the other null, which is how convert and
     * onItemClick tell the kinds apart; only the setters can fill both.
     */
    public static class BigLikeBean {
        private GetExclusiveResponse.DataBean.VideoAlbumBean videoAlbumBean;
        private GetExclusiveResponse.DataBean.AudioAlbumBean audioAlbumBean;

        public BigLikeBean(GetExclusiveResponse.DataBean.VideoAlbumBean videoAlbumBean) {
            this.videoAlbumBean = videoAlbumBean;
        }
        public BigLikeBean(GetExclusiveResponse.DataBean.AudioAlbumBean audioAlbumBean) {
            this.audioAlbumBean = audioAlbumBean;
        }

        public GetExclusiveResponse.DataBean.VideoAlbumBean getVideoAlbumBean() {
            return videoAlbumBean;
        }

        public void setVideoAlbumBean(GetExclusiveResponse.DataBean.VideoAlbumBean videoAlbumBean) {
            this.videoAlbumBean = videoAlbumBean;
        }

        public GetExclusiveResponse.DataBean.AudioAlbumBean getAudioAlbumBean() {
            return audioAlbumBean;
        }

        public void setAudioAlbumBean(GetExclusiveResponse.DataBean.AudioAlbumBean audioAlbumBean) {
            this.audioAlbumBean = audioAlbumBean;
        }
    }


}
