/*
 * Shows a list of activities in a RecyclerView, or an empty-state text when there are none. On
 * setup the fragment creates its presenter, asks it for data through getjxzData and gives the list
 * a vertical layout. Results arrive through showYgqData, the TicketCheckYgqView callback. It
 * either hides the list and shows the empty text, or stamps every entry with the same PanBiao
 * value and installs a fresh TickCheckAdapter. The view fields are filled from the layout by id
 * and released in onDestroyView.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.action;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.entity.CampaignOngingEntity;
import com.drabedex.app.teacher.campaign.bean.response.ActivityActivityFindByUserIdResponse;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.presenter.action.TicketCheckYgqPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.TickCheckAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.action.TicketCheckYgqView;

import java.util.List;

/**
 * 票务检查
 */

public class TicketCheckYgqFragment extends BaseFragment<TicketCheckYgqPresenter> implements TicketCheckYgqView {


    /**
     * Set in initializationActivity from a new iPresenter() call, then used once to request the
     * data.
     */
    private TicketCheckYgqPresenter ticketCheckYgqPresenter;
    /**
     * Replaced by a new adapter on each non-empty response rather than updated in place.
     */
    private TickCheckAdapter tickCheckAdapter;
    /**
     * Filled by TicketCheckYgqFragment_ViewBinding and set back to null on unbind, which is why
     * showYgqData checks it first.
     */
    @BindView(R.id.tick_check_ygq)
    RecyclerView tickCheckYgq;
    @BindView(R.id.tick_ygq_empty_text)
    TextView tickYgqEmptyText;


    @Override
    protected int initView() {
        return R.layout.ticket_check_ygq_fragment;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        ticketCheckYgqPresenter = iPresenter();

        ticketCheckYgqPresenter.getjxzData();
        // A vertical linear list; a RecyclerView lays out no rows until it has a layout manager.
        tickCheckYgq.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected TicketCheckYgqPresenter iPresenter() {
        return new TicketCheckYgqPresenter(this);
    }

    @Override
    public void showYgqData(ActivityActivityFindByUserIdResponse data) {
        // Drops a response that arrives after onDestroyView, when unbind has already nulled the
        // views.
        if (tickCheckYgq == null) {
            return;
        }
        // Any code other than 200 is ignored, so the screen keeps whatever it showed before.
        if (data.getCode() == 200) {
            List<CampaignOngingEntity> campaignOngingEntities = data.getData().getActivityVoList();
            // A null list and a list of size 0 both count as no data.
            if (campaignOngingEntities == null || data.getData().getActivityVoList().size() <= 0) {
                //无数据
                tickCheckYgq.setVisibility(View.GONE);
                tickYgqEmptyText.setVisibility(View.VISIBLE);
            } else {
                List<CampaignOngingEntity> campaignOngingEntities1 = data.getData().getActivityVoList();
                for (int i = 0; i < campaignOngingEntities1.size(); i++) {
                    CampaignOngingEntity campaignOngingEntity = campaignOngingEntities1.get(i);
                    // Every entry's PanBiao is overwritten with 3 before the adapter is built; for
                    // example, with four entries all four carry 3.
                    campaignOngingEntity.setPanBiao(3);
                }
                tickCheckAdapter = new TickCheckAdapter(R.layout.item_campaign_ongoing, data.getData().getActivityVoList());
                tickCheckYgq.setAdapter(tickCheckAdapter);
            }

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views after the superclass teardown, so callbacks that arrive later
        // see null views.
        unbindButterKnife();
    }
}
