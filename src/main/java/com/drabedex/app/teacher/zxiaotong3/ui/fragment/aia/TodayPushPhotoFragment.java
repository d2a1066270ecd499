/*
 * Shows a three-column grid of pushed photos for one class, day and report type, loaded page by
 * page through TodayPushPhotoPresenter. The static instance() fills the query fields. View setup
 * then creates the adapter and hands it the outer NestedScrollView and this fragment as load-more
 * listener. Each page request runs onLoadMoreRequested, then findPage, then the presenter, whose
 * answer comes back through dataFind. setOnItemCheck must be called before the view is set up,
 * because the adapter receives the listener only at that point.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassesBeanEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushChildrenEntity;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.TodayPushPhotoPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.TodayPushPhotoAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.aia.TodayPushPhotoView;

import java.util.ArrayList;

public class TodayPushPhotoFragment extends BaseFragment<TodayPushPhotoPresenter> implements TodayPushPhotoView, PagingBaiscAdapter.LoadMoreListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.emptyText)
    TextView emptyText;
    /**
     * Set only by instance(); while it is null, findPage sends no request.
     */
    private ClassesBeanEntity classesBeanEntity;
    private TodayPushPhotoAdapter adapter;
    private int dayId = 0;
    private int reportType = 0;
    @BindView(R.id.nestedScor)
    NestedScrollView nestedScor;
    private TodayPushPhotoAdapter.OnItemCheck onItemCheck;
    private FindPushCount findPushCount;

    @Override
    protected int initView() {
        return R.layout.fragment_today_push_photo;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // The adapter starts with an empty list; rows arrive through dataFind.
        adapter = new TodayPushPhotoAdapter(new ArrayList<>(), getActivity(), null);
        adapter.setOnItemCheck(onItemCheck);
        adapter.setChooseVisibli(false);
        recycleView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recycleView.setAdapter(adapter);
        // Nested scrolling is off so the surrounding NestedScrollView does the scrolling, and that
        // scroll view, not the RecyclerView, is what openLoadMore receives.
        recycleView.setNestedScrollingEnabled(false);
        adapter.openLoadMore(nestedScor, this);
    }

    /**
     * Passes dayId, the class id, the requested page and reportType to the presenter; with no
     * class set it returns without sending a request.
     */
    private void findPage(int pageIndex) {
        if (classesBeanEntity == null) {
            return;
        }
        presenter.initallPhotos(dayId, classesBeanEntity.getId(), pageIndex, reportType);
    }

    @Override
    protected TodayPushPhotoPresenter iPresenter() {
        return new TodayPushPhotoPresenter(this);
    }

    public void setOnItemCheck(TodayPushPhotoAdapter.OnItemCheck onItemCheck) {
        this.onItemCheck = onItemCheck;
    }

    public NestedScrollView getNestedScor() {
        return nestedScor;
    }

    /**
     * The null check covers calls made after onDestroyView has cleared the bound views; otherwise
     * it hides the grid and shows the empty text.
     */
    public void onEmpty() {
        if (emptyText == null) {
            return;
        }
        emptyText.setVisibility(View.VISIBLE);
        recycleView.setVisibility(View.GONE);
    }

    public TodayPushPhotoAdapter getAdapter() {
        return adapter;
    }

    /**
     * Assigns fields directly rather than through arguments; findPushCount may be null, and then
     * counts are simply not reported.
     */
    public static TodayPushPhotoFragment instance(ClassesBeanEntity classesBeanEntity, int dayId, int reportType, FindPushCount findPushCount) {
        TodayPushPhotoFragment todayPushPhotoFragment = new TodayPushPhotoFragment();
        todayPushPhotoFragment.classesBeanEntity = classesBeanEntity;
        todayPushPhotoFragment.reportType = reportType;
        todayPushPhotoFragment.dayId = dayId;
        todayPushPhotoFragment.findPushCount = findPushCount;
        return todayPushPhotoFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    @Override
    public void onLoadMoreRequested(int pageIndex) {
        findPage(pageIndex);
    }

    /**
     * The count callback runs first, on every response including later pages; isLoadMore true
     * appends the page, false hands it to addCompleteData.
     */
    @Override
    public void dataFind(ArrayList<PushChildrenEntity> datas, boolean isLoadMore, int countNum) {
        if (findPushCount != null) {
            findPushCount.invod(countNum);
        }
        if (isLoadMore) {
            adapter.addLoadData(datas);
        } else {
            adapter.addCompleteData(datas);
        }
    }

    /**
     * Receives the countNum that comes with each presenter response.
     */
    public interface FindPushCount {
        void invod(int countNum);
    }

}
