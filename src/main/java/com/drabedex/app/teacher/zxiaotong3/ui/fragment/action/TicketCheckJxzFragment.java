/*
 * Lists the user's ongoing activities for ticket checking, or shows an empty-state text instead.
 * initializationActivity creates the presenter, requests the data with getjxzData and sets a
 * vertical layout manager. The response arrives in showJxzData, which tags each activity and
 * installs a new TickCheckAdapter. onDestroyView unbinds the views, which is why showJxzData
 * checks the RecyclerView field before using it.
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
import com.drabedex.app.teacher.zxiaotong3.presenter.action.TicketCheckJxzPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.TickCheckAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.action.TicketCheckJxzView;

import java.util.ArrayList;
import java.util.List;

public class TicketCheckJxzFragment extends BaseFragment<TicketCheckJxzPresenter> implements TicketCheckJxzView {

    @BindView(R.id.tick_check_jxz)
    RecyclerView tickCheckJxz;
    private TicketCheckJxzPresenter ticketCheckJxzPresenter;
    @BindView(R.id.tick_jxz_empty_text)
    TextView tickJxzEmptyText;
    private TickCheckAdapter tickCheckAdapter;
    private List<CampaignOngingEntity> campaignOngingEntities=new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.ticket_check_jxz_fragment;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // The presenter is kept in this field, and the data request goes through it.
        ticketCheckJxzPresenter = iPresenter();
        ticketCheckJxzPresenter.getjxzData();

        tickCheckJxz.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    @Override
    protected TicketCheckJxzPresenter iPresenter() {
        return new TicketCheckJxzPresenter(this);
    }

    /**
     * 当前的数据
     */
    @Override
    public void showJxzData(ActivityActivityFindByUserIdResponse activityActivityFindByUserIdResponse) {

        // After onDestroyView has unbound the views this field is null, so a response that arrives
        // late is ignored instead of touching the views.
        if (tickCheckJxz==null){
            return;
        }
        // Any code other than 200 changes nothing. The list and the empty text keep their current
        // state.
        if (activityActivityFindByUserIdResponse.getCode() == 200) {

            //判断新集合是否为空 或者新集合的长度的大小
            List<CampaignOngingEntity> activityVoList = activityActivityFindByUserIdResponse.getData().getActivityVoList();
            // A null or empty list hides the RecyclerView and shows the empty-state text.
            if (activityVoList!=null&&activityActivityFindByUserIdResponse.getData().getActivityVoList().size()>0){

                activityVoList = activityActivityFindByUserIdResponse.getData().getActivityVoList();
                for (int i = 0; i < activityVoList. size(); i++) {
                    // Every entity is marked with 2 before it is handed to the adapter.
                    activityVoList.get(i).setPanBiao(2);
                }
                // A new adapter is built and set on each successful call, which replaces the
                // previous one.
                tickCheckAdapter = new TickCheckAdapter(R.layout.item_campaign_ongoing, activityActivityFindByUserIdResponse.getData().getActivityVoList());
                tickCheckJxz.setAdapter(tickCheckAdapter);

            }else {
                tickCheckJxz.setVisibility(View.GONE);
                tickJxzEmptyText.setVisibility(View.VISIBLE);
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
        // Releases the bound views, which nulls tickCheckJxz and so triggers the early return
        // above.
        unbindButterKnife();
    }
}
