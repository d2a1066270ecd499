/*
 * Shows one type id's items as a two-column grid under a header card, loaded page by page with
 * pull-to-refresh and load-more. initData creates the adapter and attaches the header before
 * setting it on the recycler. requestData posts page mIndex with rows items. On page 1 the first
 * item fills the header through setHardData and the rest go into mDataVideoList, while later pages
 * are appended whole. isLoadMore blocks a refresh during a next-page load, and both header and
 * grid clicks open VideoSpecialActivity with the item's album id.
 */
package com.drabedex.app.teacher.video;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.base.BaseFragment;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.video.activity.VideoSpecialActivity;
import com.drabedex.app.teacher.video.adpater.VideoYKItemAdapter;
import com.drabedex.app.teacher.video.bean.YKTypeItemBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class VideoYunKeBBFragment extends BaseFragment implements PullRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnRecyclerViewItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "VideoYunKeBBFragment";
    @BindView(R.id.swipeRefreshLayout)
    PullRefreshLayout mPtrLayout;
    @BindView(R.id.recycler)
    RecyclerView mRvVideoList;
    private VideoYKItemAdapter mAdapterVideoList;
    private List<YKTypeItemBean.MessageBean> mDataVideoList;
    /**
     * Page number starting at 1 and sent as "page"; onRefresh resets it, and onLoadMoreRequested
     * raises it before each next-page request.
     */
    private int mIndex = 1;

    private int id;
    private View headerView;

    /**
     * Set while a next-page request is pending; onRefresh refuses to clear the list while it is
     * set.
     */
    private boolean isLoadMore;

    @Override
    protected Fragment getFragmentName() {
        return this;
    }

    /**
     * Page size sent as "rows"; after page 1, load-more stays on only when exactly this many items
     * come back.
     */
    private final int rows = 10;

    @Override
    protected View getContentSuccessView() {
        // Arguments must hold an int "id", which is 0 if absent; if getArguments() returns null
        // this line throws. The value is later sent as typeId.
        id = getArguments().getInt("id");
        return View.inflate(getActivity(), R.layout.fragment_video_yun_ke_bb, null);
    }


    @Override
    protected void initData() {
        mPtrLayout.setRefreshStyle(1);
        mRvVideoList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mDataVideoList = new ArrayList<>();
        mAdapterVideoList = new VideoYKItemAdapter(R.layout.item_home_video, mDataVideoList);
        // Runs after the adapter exists and before setAdapter, so the recycler starts with the
        // header in place and setHardData later fills its views.
        addHeadView();
        mRvVideoList.setAdapter(mAdapterVideoList);
    }

    @Override
    protected void initListener() {
        mPtrLayout.setOnRefreshListener(this);
        mAdapterVideoList.setOnRecyclerViewItemClickListener(this);
        mAdapterVideoList.openLoadMore(2, true);
        mAdapterVideoList.setOnLoadMoreListener(this);
    }

    /**
     * Views inside the header card, found once in addHeadView and filled by setHardData.
     */
    private TextView hardTvTitle;
    private TextView hardTvClass;
    private TextView hardTvPrice;
    private ImageView hardImgCard;

    /**
     * Must run after mAdapterVideoList is created, because it attaches the header to that adapter.
     */
    private void addHeadView() {
        headerView = View.inflate(getContext(), R.layout.hard_video_yk_recycler, null);
        hardImgCard = headerView.findViewById(R.id.img_card_hard);//活动头图
        hardTvTitle = headerView.findViewById(R.id.tv_title_hard); // 标题
        hardTvClass = headerView.findViewById(R.id.tv_class_hard);//课时
        hardTvPrice = headerView.findViewById(R.id.tv_price_hard);//价格
        mAdapterVideoList.addHeaderView(headerView);
    }

    @Override
    protected void requestData() {
        OkGo.<String>post(Urls.VIDEO_YK_TYPE_LIST_item)
                .params("page", mIndex)
                .params("rows", rows)
                .params("typeId", id)
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(TAG, "onSuccess: " + response.body());

                        // An empty body shows the empty state and clears the refresh and load-more
                        // flags without touching the list.
                        if (TextUtils.isEmpty(response.body())) {
                            showEmpty();
                            mAdapterVideoList.notifyDataSetChanged();
                            mPtrLayout.setRefreshing(false);
                            isLoadMore = false;
                        } else {
                            try {
                                YKTypeItemBean itemBean = new Gson().fromJson(response.body(), YKTypeItemBean.class);
                                if (TextUtils.equals("200", itemBean.getCode()) && itemBean.getMessage() != null) {
                                    int size = itemBean.getMessage().size();
                                    // An empty first page means there is no data; returning here
                                    // skips showSuccess and the list update.
                                    if (mIndex == 1 && size == 0) {
                                        showEmpty();
                                        mPtrLayout.setRefreshing(false);
                                        return;
                                    }

                                    if (mIndex == 1) {
                                        // Page 1 accepts 9 or 10 because its first item moves to
                                        // the header. Example: 10 items put item 0 in the header
                                        // and items 1 to 9 in the grid, with load-more left on; 4
                                        // items turn it off.
                                        if (size == 9 || size == 10) {
                                            mAdapterVideoList.notifyDataChangedAfterLoadMore(true);
                                        } else {
                                            mAdapterVideoList.notifyDataChangedAfterLoadMore(false);
                                        }

                                        // size is at least 1 here, since the empty page-1 case
                                        // returned above.
                                        if (size > 0) {
                                            setHardData(itemBean.getMessage().get(0));
                                        }
                                        if (size > 1) {
                                            // subList(1, size) skips the header item, so a
                                            // one-item page leaves the grid empty.
                                            mDataVideoList.addAll(itemBean.getMessage().subList(1, size));
                                        }
                                    } else {
                                        // Later pages, with rows at 10: a page of 10 keeps
                                        // load-more on, and a page of 7 ends it.
                                        if (size == rows) {
                                            mAdapterVideoList.notifyDataChangedAfterLoadMore(true);
                                        } else {
                                            mAdapterVideoList.notifyDataChangedAfterLoadMore(false);
                                        }
                                        mDataVideoList.addAll(itemBean.getMessage());
                                    }
                                    mAdapterVideoList.notifyDataSetChanged();
                                    isLoadMore = false;
                                    showSuccess();
                                    mPtrLayout.setRefreshing(false);
                                } else {
                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                        isLoadMore = false;
                                        mAdapterVideoList.notifyDataChangedAfterLoadMore(false);
                                    }
                                    mPtrLayout.setRefreshing(false);
                                    if (mIndex == 1) {
                                        showError();
                                    }

                                }
                            } catch (Exception e) {
                                // A parse failure ends load-more and shows the error state only
                                // when page 1 failed.
                                Log.e(TAG, "数据解析异常");
                                isLoadMore = false;
                                mAdapterVideoList.notifyDataChangedAfterLoadMore(false);
                                mPtrLayout.setRefreshing(false);
                                if (mIndex == 1) {
                                    showError();
                                }
                                return;
                            }

                        }

                    }


                    @Override
                    public void onError(Response<String> response) {
                        // Ends the refresh spinner and shows the error state, whichever page was
                        // requested.
                        super.onError(response);
                        Log.e(TAG, "onError: " + response.body());
                        mPtrLayout.setRefreshing(false);
                        showError();
                    }

                });
    }

    /**
     * Fills the header card from one item and makes the whole header open that item's album.
     */
    private void setHardData(YKTypeItemBean.MessageBean messageBean) {
        // The image load is skipped when the host activity is gone or finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            Glide.with(getContext())
                    .load(messageBean.getAlbumImage())
                    .apply(new RequestOptions().placeholder(R.color.colorFill))
                    .transition(new DrawableTransitionOptions().dontTransition())
                    .into(hardImgCard);
        }
        hardTvTitle.setText(messageBean.getAlbumTheme());
        hardTvClass.setText(messageBean.getIntro());
        // A nonzero discount counts in tenths: price 200 with discount 8 gives 200 × 0.8 = 160,
        // shown as "¥ 160.00". A zero discount shows the raw price with no fixed decimals.
        if (messageBean.getDiscount() != 0) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            double multiply = messageBean.getPrice() * (messageBean.getDiscount() / 10.0F);
            hardTvPrice.setText("¥ " + decimalFormat.format(multiply));
        } else {
            hardTvPrice.setText("¥ " + messageBean.getPrice());
        }
        // The listener is replaced on every page-1 response, so the header opens the latest first
        // item.
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), VideoSpecialActivity.class);
                intent.putExtra("id", messageBean.getEntAlbumId());
                startActivity(intent);
            }
        });

    }

    @Override
    public void onRefresh() {
        // Refresh clears the list and resets mIndex, so it is refused while a pending next-page
        // response could still be appended.
        if (isLoadMore) {
            Toast.makeText(getContext(), "动作慢点，等数据加载完", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the grid list is cleared; the header keeps its last item until page 1 returns.
        mDataVideoList.clear();
        mAdapterVideoList.notifyDataSetChanged();
        mIndex = 1;
        requestData();
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Records an analytics event, then opens the clicked item's album detail.
        MobclickAgent.onEvent(getContext(), "办班条目");
        Log.e(TAG, "onItemClick: " + mDataVideoList.get(position).getEntAlbumId());
        Intent intent = new Intent(getActivity(), VideoSpecialActivity.class);
        intent.putExtra("id", mDataVideoList.get(position).getEntAlbumId());
        startActivity(intent);
    }

    @Override
    public void onLoadMoreRequested() {
        Log.e(TAG, "onLoadMoreRequested: ");
        // Set before the request so that a refresh in between is refused.
        isLoadMore = true;
        mIndex += 1;
        requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the OkGo requests tagged with this fragment, so pending loads stop once it is
        // destroyed.
        OkGo.getInstance().cancelTag(this);
    }
}
