/*
 * Shows the user's shared activity entries in a two-column grid, where tapping the first cell
 * opens the publishing screen and any other cell opens that entry's web page. Network answers
 * arrive as ShowActivityResponse events through EventBus. Refresh and load-more both call
 * NetController.findMyAllOnlookers, and onEvent appends each page to the adapter, marking paging
 * as either continuing or complete. onResume empties the current list and rebuilds the layout
 * manager and adapter each time the screen comes forward. EventBus registration in onCreate and
 * unregistration in onDestroy bound the period in which events are delivered.
 */
package com.drabedex.app.teacher.campaign;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.baoyz.widget.PullRefreshLayout;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.adapter.ShowAdapter;
import com.drabedex.app.teacher.campaign.bean.request.AddActRequest;
import com.drabedex.app.teacher.campaign.bean.response.ShowActivityResponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

import okhttp3.ResponseBody;

public class ShowActivity extends StatisticsActivity implements PagingBaiscAdapter.LoadMoreListener {
    private ShowAdapter showAdapter;
    /**
     * Holds the response last parsed by getShowData; onSuccess reads its count to decide on
     * paging.
     */
    private ShowActivityResponse showActivityBean;

    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.show_recy)
    RecyclerView showRecy;
    @BindView(R.id.mainlayout)
    AutoLinearLayout mainlayout;
    @BindView(R.id.pullrefresh)
    PullRefreshLayout pullrefresh;

    /**
     * The activity itself, used as the Context for toasts and screen launches inside callbacks.
     */
    private ShowActivity context;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_show);
        ButterKnife.bind(this);

        // Must come before any request is sent, since EventBus delivers events only to registered
        // subscribers.
        EventBus.getDefault().register(this);
        context = this;
        // The same value is passed to exitAction in onDestroy, pairing entry and exit for this
        // screen.
        infoStatistics.entranceAction(130);
        // The pull gesture is switched off, so the refresh listener below runs only after
        // setEnabled(true).
        pullrefresh.setEnabled(false);
        initListener();
    }

    private void initListener() {
        pullrefresh.setRefreshStyle(1);
        pullrefresh.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The old rows are cleared before page 1 is requested, so the new first page
                // replaces the list instead of appending to it.
                showAdapter.getData().clear();
                showAdapter.notifyDataSetChanged();
                // The result comes back through onEvent, not as a return value.
                NetController.findMyAllOnlookers(ShowActivity.this, 1);
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with register in onCreate, so a destroyed activity no longer gets onEvent calls.
        EventBus.getDefault().unregister(this);
        infoStatistics.exitAction(130);
    }


    /**
     * Runs on every onResume, so each resume replaces the layout manager and adapter with new ones
     * over an empty list.
     */
    private void initView() {
        recruitTvTitle.setText("晒活动,秀精彩");
        recruitImgUpclose.setVisibility(View.GONE);
        // The second argument is passed as GridLayoutManager's span count, giving two columns.
        showRecy.setLayoutManager(new CustomLinearLayoutManager(context, 2));
        showAdapter = new ShowAdapter(new ArrayList<>(), this);
        // Registers this activity as the load-more listener, so reaching the end of the list calls
        // onLoadMoreRequested.
        showAdapter.openLoadMore(showRecy, this);
        showRecy.setAdapter(showAdapter);
        showAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 is treated as the publish entry and opens the publishing screen with
                // -1. Every other position passes its entry's id, name and share URL to the web
                // screen.
                if (position == 0) {
                    PublishActActivity.startActivity(context, -1);
                } else {
                    // Only the activity name is filled in on this request object before it is
                    // handed to the web screen.
                    AddActRequest addActRequest = new AddActRequest();
                    addActRequest.setActivityName(showAdapter.getData().get(position).getActivityName());
                    MultipurposeWebActivity.startActivity(ShowActivity.this).openBaskBasksave(showAdapter.getData().get(position).getId(),
                            addActRequest
                            , showAdapter.getData().get(position).getShareUrl(), 1);
                }
            }
        });
    }


    private void getShowData() {
        // A single direct request for the first 20 rows for the stored userId, parsed here rather
        // than through onEvent.
        PostRequest<String> showData = OkGo.<String>post(Urls2_0.FIND_MY_ALLONLOOKER)//
                .params("userId", MySPreferences.getLong("userId"))
                .params("rows", 20);
        showData.execute(new AbsCallback<String>() {
            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                ResponseBody body = response.body();
                // The raw JSON text is handed to onSuccess, which parses it with Gson.
                return body.string();
            }

            @Override
            public void onSuccess(Response<String> response) {
                // A blank entry is inserted at index 0 to fill the first cell. It is added even
                // when the parse below finds no data.
                showAdapter.getData().add(0, new ShowActivityResponse.DataBean.AllListBean());
                showActivityBean = new Gson().fromJson(response.body(), ShowActivityResponse.class);
                // Missing data stops here with a toast, leaving only the blank first entry in the
                // list.
                if (showActivityBean.getData() == null) {
                    ToastUtile.showText(context, "数据异常");
                    return;
                }
                showAdapter.getData().addAll(showActivityBean.getData().getAllList());
                showAdapter.notifyDataSetChanged();
                // The blank entry counts toward size. Example: count 45 and a first page of 20
                // give 21 < 45, so loading more stays on; count 15 with 15 rows gives 16, so it is
                // switched off.
                if (showAdapter.getData().size() < showActivityBean.getData().getCount()) {
                    showAdapter.openLoadMore(10, true);
                    Toast.makeText(context, "继续加载", Toast.LENGTH_SHORT).show();
                } else {
                    showAdapter.openLoadMore(false);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request turns off load-more and stops any refresh spinner, so neither
                // keeps waiting.
                showAdapter.openLoadMore(false);
                pullrefresh.setRefreshing(false);
                ToastUtile.showText(context, "无法连接服务器");
            }
        });


    }


    @OnClick({R.id.recruit_img_back, R.id.recruit_img_upclose})
    @Optional
    public void onViewClicked(View view) {
        // Only the back icon is handled; the other bound view is hidden in initView.
        if (view.getId() == R.id.recruit_img_back) {
            finish();
        }
    }

    @Override
    public void onLoadMoreRequested(int nextStart) {
        // The adapter supplies the next start value, and the page comes back through onEvent.
        NetController.findMyAllOnlookers(this, nextStart);


    }

    @Subscribe()
    public void onEvent(ShowActivityResponse showActivitysResponse) {
        // Any code other than 200 only shows the server's message and adds nothing.
        if (showActivitysResponse.getCode() == 200) {
            if (showActivitysResponse.getData().getAllList() != null && showActivitysResponse.getData().getAllList().size() != 0) {
                // A page whose size differs from the total count is added with more to come.
                // Example: count 45 with a page of 20 calls addLoadData, while count 12 with a
                // page of 12 calls addCompleteData.
                if (showActivitysResponse.getData().getAllList().size() != showActivitysResponse.getData().getCount()) {
                    showAdapter.addLoadData(showActivitysResponse.getData().getAllList());
                } else {
                    showAdapter.addCompleteData(showActivitysResponse.getData().getAllList());
                }
            } else {
                // A null or empty page ends paging without adding rows.
                showAdapter.addCompleteData(new ArrayList<>());
            }
        } else {
            ToastUtile.showText(this, showActivitysResponse.getMsg());
        }
        // Runs after every event, success or not, so a pull-to-refresh spinner always stops.
        pullrefresh.setRefreshing(false);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Null on the first resume, because the adapter is created in initView.
        if (showAdapter != null) {
            // Empties the previous adapter's data before initView replaces that adapter with a new
            // one.
            showAdapter.getData().clear();
        }
        initView();
    }

    /**
     * A grid manager whose vertical scrolling can be switched off through setScrollEnabled.
     */
    public class CustomLinearLayoutManager extends GridLayoutManager {
        private boolean isScrollEnabled = true;

        public CustomLinearLayoutManager(Context context, int vertical) {
            super(context, vertical);
        }

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        @Override
        public boolean canScrollVertically() {
            //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
            return isScrollEnabled && super.canScrollVertically();
        }
    }
}
