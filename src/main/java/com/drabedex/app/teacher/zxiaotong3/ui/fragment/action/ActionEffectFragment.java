/*
 * Shows a paged list of an activity's effect records, which are either signups or spreads
 * depending on an int tag read from the arguments. The adapter drives paging: it calls
 * onLoadMoreRequested with a page number, and the fragment asks NetController for 50 rows of that
 * page. The rows go back to the adapter either as a further page or as the final one. Column
 * headings depend on the tag. Tapping a row's phone cell opens the dialer with the row's mobile
 * number, and for signups tapping the count cell opens a detail screen for the row's id.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.action;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.net.AbsCallbackBasic;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryEffectResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.PopularizationEffectDetailActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.PopularizationEffectAdapter;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

public class ActionEffectFragment extends BaseFragment implements PagingBaiscAdapter.LoadMoreListener, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {
    @BindView(R.id.push_detail_recycle)
    RecyclerView pushDetailRecycle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    private PopularizationEffectAdapter pushDetailsAdapter;
    private int activityId;
    private int activityTag;//1 报名  2传播


    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_action_effect;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // Both keys must be in the bundle given to instance(). A missing key reads as 0, and a tag
        // of 0 matches neither heading branch below, so the layout's default headings stay.
        activityId = getArguments().getInt("ACTIVITY_ID");
        activityTag = getArguments().getInt("ACTIVITY_TAG");
        pushDetailRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        pushDetailsAdapter = new PopularizationEffectAdapter(new ArrayList<>(), getActivity(), activityTag);
        // Registering this fragment as the load-more listener is what triggers every network
        // request; nothing else in the fragment fetches data.
        pushDetailsAdapter.openLoadMore(pushDetailRecycle, this);
        pushDetailsAdapter.setHasStableIds(true);
        pushDetailsAdapter.setOnRecyclerViewItemChildClickListener(this);
        pushDetailRecycle.setAdapter(pushDetailsAdapter);

        if (activityTag == 2) {
            tvName.setText("传播者");
            tvPhone.setText("层级");
            tvLevel.setText("手机号码");
            tvCount.setText("累计浏览量");
        }
        if(activityTag == 1){
            tvName.setText("报名者");
            tvPhone.setText("层级");
            tvLevel.setText("手机号码");
            tvCount.setText("累计报名人数");
        }
    }


    public static ActionEffectFragment instance(Bundle needArgs) {
        ActionEffectFragment fragment = new ActionEffectFragment();
        fragment.setArguments(needArgs);
        return fragment;
    }


    @Subscribe
    public void onEvent(QueryEffectResponse entity) {

    }


    @Override
    public void onLoadMoreRequested(int currentPage) {
        // The page size is fixed at 50. activityId and activityTag come from the arguments read
        // during view setup.
        NetController.queryEffect(getActivity(), activityId, activityTag, currentPage, 50, new AbsCallbackBasic(QueryEffectResponse.class) {
            @Override
            protected void onSuccessResponse(Object o) {
                QueryEffectResponse response = (QueryEffectResponse) o;
                // The code is compared as a string. Any other code shows the server's message and
                // leaves the list untouched.
                if (response.getCode().equals("200")) {
                    // A null list is replaced by an empty one, so the adapter always receives a
                    // list.
                    if (response.getData().getList() == null) {
                        response.getData().setList(new ArrayList<>());
                    }
                    // Compares the adapter's page counter with the server's total page count. For
                    // example, with pages = 3 a counter of 3 takes the addCompleteData branch,
                    // while a counter of 2 takes addLoadData.
                    if (pushDetailsAdapter.getCuurentPage() >= response.getData().getPages()) {
                        pushDetailsAdapter.addCompleteData(response.getData().getList());
                    } else {
                        pushDetailsAdapter.addLoadData(response.getData().getList());
                    }
                } else {
                    ToastUtile.showText(getActivity(), response.getMsg());
                }
            }

            @Override
            protected void onErrorResponse(RequestErrorBean errorBean) {


            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings tied to the destroyed view through the base class helper.
        unbindButterKnife();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_text_phone:
                // Rows are looked up by adapter position, so the position must index the adapter's
                // current data list.
                if (!TextUtils.isEmpty(pushDetailsAdapter.getData().get(position).getMobile())){
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + pushDetailsAdapter.getData().get(position).getMobile()));
                    startActivity(intent);
                }else{
                    ToastUtile.showText(getActivity(),"没有手机号");
                }
                break;
            case R.id.tv_text_count:
                // Only signup records (tag 1) open the detail screen; for spread records, tapping
                // the count cell does nothing.
                if(activityTag ==1){
                    PopularizationEffectDetailActivity.startActivity(getActivity(),pushDetailsAdapter.getData().get(position).getId());
                }
                break;
        }
    }
}
