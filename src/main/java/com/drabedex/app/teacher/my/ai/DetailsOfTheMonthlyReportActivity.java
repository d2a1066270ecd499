/*
 * Shows a yearly report list and a search entry. initView creates an empty adapter on the
 * RecyclerView. initData requests data for the current year through NetController.getYear. The
 * reply comes back as a GetYearResponse event, and onEvent puts its data into the adapter or shows
 * the error message. Tapping the search field opens AiSearchPageActivity; the search text itself
 * does nothing.
 */
package com.drabedex.app.teacher.my.ai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.BasicKActivity;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.GetYearResponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.my.adapter.DetailsReportAdapter;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import de.greenrobot.event.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class DetailsOfTheMonthlyReportActivity extends BasicKActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.search_text)
    TextView searchText;
    @BindView(R.id.re_list)
    RecyclerView reList;
    @BindView(R.id.ic_search_head_search)
    ImageView icSearchHeadSearch;
    @BindView(R.id.search_edit)
    TextView searchEdit;
    /**
     * Created in initView; onEvent writes to it without a null check, so a reply must not arrive
     * before initView has run.
     */
    private DetailsReportAdapter detailsReportAdapter;

    @Override
    protected int layout() {
        return R.layout.activity_details_monthly_of;
    }

    @Override
    protected int pageId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        detailsReportAdapter = new DetailsReportAdapter(new ArrayList<>(), this);
        reList.setAdapter(detailsReportAdapter);
        // Vertical and not reversed, so items appear top to bottom in adapter order.
        reList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void netError(RequestErrorBean errorBean) {

    }

    @Override
    protected void initData() {
        // The year is the device's current date formatted as four digits in the default time zone.
        NetController.getYear(this, new SimpleDateFormat("yyyy").format(new Date()));
    }

    @Subscribe
    public void onEvent(GetYearResponse response) {
        // Only code 200 updates the list; otherwise the server message is shown and the previous
        // items stay.
        if (response.getCode() == 200) {
            detailsReportAdapter.setNewData(response.getData());
        } else {
            ToastUtile.showText(this, response.getMsg());
        }
    }

    @OnClick({R.id.img_back, R.id.search_text, R.id.search_edit})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.search_text:
                // Tapping the search text is caught but deliberately has no effect.
                break;
            case R.id.search_edit:
                // searchEdit is a plain TextView here, used as a tappable entry that opens the
                // separate search screen.
                startActivity(new Intent(this, AiSearchPageActivity.class));
                break;
        }
    }
}
