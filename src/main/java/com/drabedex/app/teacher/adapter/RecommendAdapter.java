/*
 * Binds recommendation items of four kinds, each registered to its own row layout under type
 * number 1 to 4, and fills that layout in convert. Live rows parse their begin and end strings
 * with string2LongDate and compare them with the current clock to choose status and button text.
 * The other kinds set titles, counts and times directly. Every kind loads its images through Glide
 * with a solid placeholder and an error drawable, and onCreateViewHolder passes each new row
 * through AutoUtils.autoSize.
 */
package com.drabedex.app.teacher.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.bean.HomeRecommendBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RecommendAdapter extends BaseMultiItemQuickAdapter<HomeRecommendBean.RecommendItem> {

    public RecommendAdapter(List<HomeRecommendBean.RecommendItem> data) {
        super(data);
        // convert switches on getType(), so a row is filled only when that value is one of these
        // four numbers.
        addItemType(1, R.layout.item_rv_frag_recommend_live);
        addItemType(2, R.layout.item_rv_frag_recommend_video);
        addItemType(3, R.layout.item_rv_frag_recommend_read);
        addItemType(4, R.layout.item_rv_frag_recommend_hear);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeRecommendBean.RecommendItem item) {
        int type = item.getType();
        switch (type) {
            case 1: {
                // A live item counts as running when begin < now < end, and as upcoming when begin
                // is later than now. A time that fails to parse becomes 0, which counts as already
                // begun. When neither branch matches, the status and button texts are cleared.
                holder.setOnClickListener(R.id.tv_item_frag_recommend_live_signup, (View.OnClickListener) null);
                // Recycled rows may still hold an earlier upcoming item's listener, so the
                // listener is cleared and the button made unclickable before the time checks
                // decide again.
                holder.getView(R.id.tv_item_frag_recommend_live_signup).setClickable(false);
                // The clock is read separately in each comparison, and begin is parsed again in
                // the else-if. Example: begin one hour ago and end in one hour picks the running
                // texts, while begin in one hour picks the upcoming texts and the signup listener.
                // An unparseable end yields 0, so that row can never be running.
                if (string2LongDate(item.getBegin()) < System.currentTimeMillis() &&
                        string2LongDate(item.getEnd()) > System.currentTimeMillis()) {
                    holder.setText(R.id.tv_item_frag_recommend_live_status, "直播中");
                    holder.setText(R.id.tv_item_frag_recommend_live_signup, "进入");
                } else if (string2LongDate(item.getBegin()) > System.currentTimeMillis()) {
                    holder.setText(R.id.tv_item_frag_recommend_live_status, "直播预告");
                    holder.setText(R.id.tv_item_frag_recommend_live_signup, "报名");
                    // Only upcoming rows get a click handler, and it just shows a short toast.
                    holder.setOnClickListener(R.id.tv_item_frag_recommend_live_signup, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(mContext, "报名", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    holder.setText(R.id.tv_item_frag_recommend_live_status, "");
                    holder.setText(R.id.tv_item_frag_recommend_live_signup, "");
                }
                holder.setText(R.id.tv_item_frag_recommend_live_title, item.getTitle());
                holder.setText(R.id.tv_item_frag_recommend_live_time, item.getCreateTime());
                // The live cover comes from img1; the placeholder colour shows while loading,
                // ic_error_live shows on failure, and no fade-in is used.
                Glide.with(mContext)
                        .load(item.getImg1())
                        .transition(new DrawableTransitionOptions().dontTransition())
                        .apply(new RequestOptions().placeholder(R.color.colorFill).error(R.drawable.ic_error_live))
                        .into((ImageView) holder.getView(R.id.iv_item_frag_recommend_live_img));
                break;
            }
            case 2: {
                holder.setText(R.id.tv_item_frag_recommend_video_title, item.getTitle());
                holder.setText(R.id.tv_item_frag_recommend_video_watch_count, String.valueOf(item.getPlaycount()));
                holder.setText(R.id.tv_item_frag_recommend_video_time, item.getCreateTime());
                // Video rows take their cover from img3 rather than img1.
                Glide.with(mContext)
                        .load(item.getImg3())
                        .transition(new DrawableTransitionOptions().dontTransition())
                        .apply(new RequestOptions().placeholder(R.color.colorFill).error(R.drawable.ic_error_video))
                        .into((ImageView) holder.getView(R.id.iv_item_frag_recommend_video_img));
                break;
            }
            case 3: {
                holder.setText(R.id.tv_item_frag_recommend_read_title, item.getTitle());
                holder.setText(R.id.tv_item_frag_recommend_read_author, item.getTeacher());
                // The concern count gets a fixed suffix, so 12 is shown as 12评论.
                holder.setText(R.id.tv_item_frag_recommend_read_comment_num, item.getConcernnum() + "评论");
                holder.setText(R.id.tv_item_frag_recommend_read_time, item.getCreateTime());
                holder.setVisible(R.id.tv_item_frag_recommend_read_count, false);
                // The three image views get img1, img2 and img3 in that order, and each loads on
                // its own with the same placeholder and error drawable.
                Glide.with(mContext)
                        .load(item.getImg1())
                        .transition(new DrawableTransitionOptions().dontTransition())
                        .apply(new RequestOptions().placeholder(R.color.colorFill).error(R.drawable.ic_error_video))
                        .into((ImageView) holder.getView(R.id.iv_item_frag_recommend_read_img1));
                Glide.with(mContext)
                        .load(item.getImg2())
                        .transition(new DrawableTransitionOptions().dontTransition())
                        .apply(new RequestOptions().placeholder(R.color.colorFill).error(R.drawable.ic_error_video))
                        .into((ImageView) holder.getView(R.id.iv_item_frag_recommend_read_img2));
                Glide.with(mContext)
                        .load(item.getImg3())
                        .transition(new DrawableTransitionOptions().dontTransition())
                        .apply(new RequestOptions().placeholder(R.color.colorFill).error(R.drawable.ic_error_video))
                        .into((ImageView) holder.getView(R.id.iv_item_frag_recommend_read_img3));
                break;
            }
            case 4: {
                holder.setText(R.id.tv_item_frag_recommend_hear_title, item.getTitle());
                holder.setText(R.id.tv_item_frag_recommend_hear_speaker, "主讲: " + item.getTeacher());
                holder.setText(R.id.tv_item_frag_recommend_hear_play_count, "已播: " + item.getPlaycount() + "次");
                // INVISIBLE hides the count view but keeps its space in the layout.
                holder.getView(R.id.tv_item_frag_recommend_hear_count).setVisibility(View.INVISIBLE);
                Glide.with(mContext)
                        .load(item.getImg1())
                        .transition(new DrawableTransitionOptions().dontTransition())
                        .apply(new RequestOptions().placeholder(R.color.colorFill).error(R.drawable.ic_error_video))
                        .into((ImageView) holder.getView(R.id.iv_item_frag_recommend_hear_img));
                break;
            }
        }
    }

    /**
     * Parses the pattern yyyy-MM-dd HH:mm:ss in the device's default time zone and returns epoch
     * milliseconds. A new formatter is built on every call, so no formatter is shared between
     * calls. Only ParseException is caught; in that case the result stays 0, which is earlier than
     * any current time.
     */
    private long string2LongDate(String strTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long longDate = 0;
        try {
            Date date = simpleDateFormat.parse(strTime);
            longDate = date.getTime();
            // Logs every successful parse at error level, with the input, the result and the
            // current time.
            Log.e(TAG, "string2LongDate: date = "+strTime+", time="+longDate+", curr time = "+System.currentTimeMillis());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return longDate;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Runs once per created holder rather than on every bind, so each row view is adapted a
        // single time.
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        //适配
        AutoUtils.autoSize(baseViewHolder.getConvertView());
        return baseViewHolder;
    }
}
