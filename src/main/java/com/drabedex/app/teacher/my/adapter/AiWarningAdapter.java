/*
 * Binds AI warning entries into rows of a paging adapter, filling time, text, room name and a risk
 * badge per item. Each bind also hands the row's progress bar, time labels and play button to the
 * item itself, so code holding the item reaches the views of the row it was last bound to. The
 * layout id chosen at construction decides whether rows get an extra listener on the error view.
 * getTimeText turns a millisecond count into a minutes:seconds label.
 */
package com.drabedex.app.teacher.my.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.my.bean.AiWarningBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class AiWarningAdapter extends PagingBaiscAdapter<AiWarningBean> {

    private int layoutId;

    public AiWarningAdapter(int layoutResId, List<AiWarningBean> data, Context context) {
        super(layoutResId, data, context);
        this.layoutId = layoutResId;
    }

    @Override
    protected void convert(BaseViewHolder helper, AiWarningBean item) {

        AiWarningBean.WarningDataBean dataBean = item.getDataBean();
        helper.setOnClickListener(R.id.ai_aiwarming_play, new BaseQuickAdapter.OnItemChildClickListener());
        helper.setOnClickListener(R.id.ai_aiwarming_del, new BaseQuickAdapter.OnItemChildClickListener());
        ProgressBar progressBarView = (ProgressBar) helper.getView(R.id.ai_aiwarming_progressbar);
        progressBarView.setMax(15000);
        item.setProgressBar(progressBarView);
        item.setCountText((TextView) helper.getView(R.id.ai_aiwarming_endtime));
        item.setCurrentText((TextView) helper.getView(R.id.ai_aiwarming_starttime));
        item.setPlayImg((ImageView) helper.getView(R.id.ai_aiwarming_play));
        helper.setText(R.id.ai_aiwarming_time, dataBean.getGatherTime());
        helper.setText(R.id.ai_aiwarming_content, dataBean.getWord());
        helper.setText(R.id.group_name, dataBean.getRoomName());
        // Rank 0 gives the low-risk text and shape, rank 1 the high-risk ones; any other rank
        // leaves warning_text as it was.
        switch (dataBean.getRank()) {
            case 0:
                helper.setText(R.id.warning_text, mContext.getResources().getString(R.string.low_risk));
                helper.setBackgroundRes(R.id.warning_text, R.drawable.shape_low_risk);
                break;
            case 1:
                helper.setText(R.id.warning_text, mContext.getResources().getString(R.string.high_risk));
                helper.setBackgroundRes(R.id.warning_text, R.drawable.shape_high_risk);
                break;
        }

        if (R.layout.item_aiwarming_month == layoutId) {
            helper.setOnClickListener(R.id.ai_aiwarming_error, new BaseQuickAdapter.OnItemChildClickListener());
        }


    }

    /**
     * The int is read as milliseconds and formatted in UTC so no zone offset shifts the minutes;
     * for example 75000 gives "01:15". Minutes wrap at an hour, so 3600000 gives "00:00".
     */
    public String getTimeText(int time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(date);
    }
}
