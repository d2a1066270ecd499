/*
 * Lists article entries with title, creation date, cover image and read count, and opens the
 * article detail screen when an entry is tapped. It keeps its own Context for starting that
 * screen, while image loading uses the base adapter's mContext.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.bean.CommonBugBean;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.read.ReadDetailActivity;

import java.text.SimpleDateFormat;
import java.util.List;

public class CommonBugAdapter extends BaseQuickAdapter<CommonBugBean> {

    private final Context context;

    public CommonBugAdapter(Context context, List<CommonBugBean> data) {
        super(R.layout.adapter_commonbug, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonBugBean commonBugBean) {
        if (commonBugBean != null) {
            holder.setText(R.id.news_text, commonBugBean.getTitle());
            // createTime is taken as milliseconds since the epoch and formatted as year-month-day
            // in the device's default time zone.
            long time = commonBugBean.getCreateTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            holder.setText(R.id.date_text, sdf.format(time));

            RoundImageView commonbug = (RoundImageView) holder.getView(R.id.img_cover);
            commonbug.setmBorderRadius(10, 10);
            Glide.with(mContext)
                    .load(commonBugBean.getImageOne())
                    .into(commonbug);

            // Shows the read count inside a fixed label, e.g. 12 becomes "阅读12次".
            holder.setText(R.id.date_rednum_text, "阅读" + commonBugBean.getReadCount() + "次");

            holder.setOnClickListener(R.id.commonbug_relayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ReadDetailActivity.class);
                    // The detail screen receives the article id under the key "contentId".
                    intent.putExtra("contentId", new Integer(commonBugBean.getContentId()));
                    context.startActivity(intent);
                }
            });

        }
    }
}
