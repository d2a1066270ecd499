/*
 * Shows statistics for each time range: scan count, scan people, join count and share count. Each
 * row can expand into a nested list of finer rows. The first tap on a row requests the details for
 * this activity and that time range, then installs an AnalysisFormTowAdapter with header and
 * footer images in the row's nested RecyclerView. The fields re_listRoom and biao_imgRoom track
 * the row that is open now. Opening one row collapses the row opened before it, and tapping the
 * open row again collapses it.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.QueryAnalysisByTimeResponse;
import com.drabedex.app.teacher.campaign.bean.response.QueryAnalysisResponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.net.NetLocalInterface;

import java.util.List;

/**
 * 分析_列表_第一列展开
 */
public class AnalysisFormOneAdapter extends PagingBaiscAdapter<QueryAnalysisResponse.DataBean> {

    /**
     * Nested list of the row expanded most recently. It is null until the first tap, and it is
     * shared across rows so that only one list stays open.
     */
    private RecyclerView re_listRoom;
    /**
     * Arrow image that belongs with re_listRoom; the two are always assigned together.
     */
    private ImageView biao_imgRoom;
    /**
     * Passed to queryAnalysisByTime together with the tapped row's time range.
     */
    private final int activityId;

    public AnalysisFormOneAdapter(List<QueryAnalysisResponse.DataBean> data, Context mContext, int activityId) {
        super(R.layout.item_analysis_form_one, data, mContext);
        this.activityId = activityId;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final QueryAnalysisResponse.DataBean item) {
        final RecyclerView re_list = helper.getView(R.id.re_list);
        helper.setText(R.id.date_time, item.getTimeRand());
        helper.setText(R.id.scan_num, String.valueOf(item.getScanNum()));
        helper.setText(R.id.scan_people, String.valueOf(item.getScanPeople()));
        helper.setText(R.id.join_num, String.valueOf(item.getJoinNum()));
        helper.setText(R.id.share_num, String.valueOf(item.getShareNum()));
        // Each bind sets a new vertical layout manager, and nested scrolling of the inner list is
        // turned off.
        re_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        re_list.setNestedScrollingEnabled(false);
        final ImageView biao_img = helper.getView(R.id.biao_img);
        // A recycled row may still hold the detail list of another time range; start it collapsed.
        re_list.setAdapter(null);
        re_list.setVisibility(View.GONE);
        biao_img.setImageResource(R.drawable.ic_polygon_o);
        helper.setOnClickListener(R.id.bg_rel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the very first tap nothing is tracked yet. This row becomes the tracked one,
                // and the branch below then treats the tap as toggling it open.
                if (re_listRoom == null) {
                    re_listRoom = re_list;
                    biao_imgRoom = biao_img;
                }
                // A null adapter means details have not been loaded for this binding. The request
                // is asynchronous, so the list is made visible below before its rows arrive, and
                // it fills in when netSuccess sets the adapter.
                if (re_list.getAdapter() == null) {
                    NetController.queryAnalysisByTime(mContext, activityId, item.getTimeRand(), new NetLocalInterface<QueryAnalysisByTimeResponse>() {

                        @Override
                        public void netSuccess(QueryAnalysisByTimeResponse queryAnalysisByTimeResponse) {
                            // One layout params object is shared by the header and footer images:
                            // full width, wrapped height and no margins.
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            lp.setMargins(0, 0, 0, 0);
                            AnalysisFormTowAdapter tempTowAdapter = new AnalysisFormTowAdapter(queryAnalysisByTimeResponse.getData(), mContext);
                            ImageView headerImageView = new ImageView(mContext);
                            headerImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            headerImageView.setImageResource(R.drawable.ic_bgimg_anays);//头部的图片资源
                            headerImageView.setLayoutParams(lp);
                            ImageView footerImageView = new ImageView(mContext);
                            footerImageView.setImageResource(R.drawable.ic_bgimg_anays_b);
                            footerImageView.setLayoutParams(lp);
                            footerImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            tempTowAdapter.addHeaderView(headerImageView);
                            tempTowAdapter.addFooterView(footerImageView);
                            // Setting the adapter also marks the details as loaded, so later taps
                            // on this binding skip the request.
                            re_list.setAdapter(tempTowAdapter);
                        }

                        @Override
                        public void netError(RequestErrorBean requestErrorBean) {

                        }
                    });
                }
                // Tapping the row that is already tracked toggles it: ic_polygon_p is shown while
                // it is expanded and ic_polygon_o while it is collapsed.
                if (re_listRoom == re_list) {
                    if (re_listRoom.getVisibility() == View.VISIBLE) {
                        re_listRoom.setVisibility(View.GONE);
                        biao_imgRoom.setImageResource(R.drawable.ic_polygon_o);
                    } else {
                        biao_imgRoom.setImageResource(R.drawable.ic_polygon_p);
                        re_listRoom.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Another row was open, so it is collapsed and its arrow reset, and this row
                    // is tracked and expanded in its place. For example, with row A open, a tap on
                    // row B hides A's list and shows B's.
                    re_listRoom.setVisibility(View.GONE);
                    biao_imgRoom.setImageResource(R.drawable.ic_polygon_o);
                    re_listRoom = re_list;
                    biao_imgRoom = biao_img;
                    re_list.setVisibility(View.VISIBLE);
                    biao_imgRoom.setImageResource(R.drawable.ic_polygon_p);
                }
            }
        });
    }
}
