/*
 * Shows a list of album entries with title, formatted update date and rounded cover image, and
 * opens a detail screen when a row is tapped. The adapter registers itself as its own row-click
 * listener. The mode given at construction picks the screen: 0 opens VideoSpecialActivity with the
 * id as text, and 1 opens HearDetailActivity with the title and the id parsed to an int. With any
 * other mode a tap matches no case and starts nothing.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.entity.EntAlbumBean;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.hear.HearDetailActivity;
import com.drabedex.app.teacher.utilitys.SimpleDateFormatUtil;
import com.drabedex.app.teacher.video.activity.VideoSpecialActivity;

import java.util.List;

/**
 * 活动_课程列表，mode 0 打开视频专辑，mode 1 打开音频详情
 */
public class ActionCurriculumAdapter extends BaseQuickAdapter<EntAlbumBean> implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    /**
     * Fixed at construction and read only in onItemClick; only the values 0 and 1 lead to a
     * screen.
     */
    private  final int mode;

    public ActionCurriculumAdapter(List<EntAlbumBean> data, Context mContext, int mode) {
        super(R.layout.item_action_curriculum, data);
        this.mContext = mContext;
        this.mode = mode;
        // Row taps are handled by onItemClick in this same class.
        setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntAlbumBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_date_time, SimpleDateFormatUtil.formatYYYYMMDD(item.getUpdateData()));
        RoundImageView imgCover = helper.getView(R.id.img_cover);
        imgCover.setmBorderRadius(10, 10);
        Glide.with(mContext).load(item.getImg()).into(imgCover);
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (mode) {
            case 0:
                Intent intent = new Intent(mContext, VideoSpecialActivity.class);
                // The video screen receives the id as a String, while the audio branch below needs
                // it as an int.
                intent.putExtra("id", String.valueOf(getData().get(position).getId()));
                intent.putExtra("isToActivity", true);
                mContext.startActivity(intent);
                break;
            case 1:
                Intent intent1 = new Intent(mContext, HearDetailActivity.class);
                intent1.putExtra("title", getData().get(position).getTitle());
                intent1.putExtra("hearXx", false);
                // The id text is parsed here, so an id that is not a decimal integer throws
                // NumberFormatException before the screen starts.
                intent1.putExtra("id", Integer.parseInt(getData().get(position).getId()));
                mContext.startActivity(intent1);
                break;
        }
    }
}
