/*
 * Shows a paged three-column grid of photos for one student, date and mode, fetched twelve at a
 * time from the AI API for the currently chosen school. The fragment registers itself as the
 * adapter's load-more listener, so onLoadMoreRequested runs getImg for each following page. Each
 * response is turned into PushEntity rows, appended to the shared EmotionSecurityManager store
 * under mode, reported to the LoadMore listener, and then added to the adapter. The adapter's page
 * counter is compared with the server's page total to decide when paging ends, and the empty view
 * replaces the grid when nothing was loaded.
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
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UnhappyImagesResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiHomePresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AbnormalPhotoAdapter;
import com.drabedex.app.teacher.zxiaotong3.weiget.EmotionSecurityManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AIaCampusPhotoFragment extends BaseFragment implements PagingBaiscAdapter.LoadMoreListener {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.nested_scor)
    NestedScrollView nestedScor;
    /**
     * Selects which set of images the API returns and is the key under which results go into
     * EmotionSecurityManager; it is set only through instance and read through getMode.
     */
    private int mode = 0;
    private AIaCampusPhotoFragment.LoadMore loadMore;
    private AbnormalPhotoAdapter adapter;
    /**
     * Held until initializationActivity hands it to the adapter, so setOnItemCheck must be called
     * before the view is built; a later call does not reach an adapter that already exists.
     */
    private AbnormalPhotoAdapter.OnItemCheck onItemCheck;

    private int studentId = 0;
    /**
     * A date string; getImg appends a fixed midday clock time before sending it, so the empty
     * default goes out as just that clock time.
     */
    private String time = "";

    /**
     * studentName and className reach the adapter only through its constructor, so they must be
     * set by instance before the view is created.
     */
    private String studentName;
    private String className;

    /**
     * No presenter; requests go straight through NetHelper.
     */
    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }


    @Override
    protected int initView() {
        return R.layout.fragment_expressionfragment;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // A new adapter is built each time the view is created, so rows from an earlier view are
        // not carried over.
        adapter = new AbnormalPhotoAdapter(new ArrayList<>(), getActivity(), studentName,className);
        adapter.setOnItemCheck(onItemCheck);
        recycleView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recycleView.setAdapter(adapter);
        // Passing this makes the fragment the load-more listener, which is how
        // onLoadMoreRequested, and therefore getImg, gets called for following pages.
        adapter.openLoadMore(nestedScor, this);
        recycleView.setNestedScrollingEnabled(false);
    }

    public void setOnItemCheck(AbnormalPhotoAdapter.OnItemCheck onItemCheck) {
        this.onItemCheck = onItemCheck;
    }

    public NestedScrollView getNestedScor() {
        return nestedScor;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getMode() {
        return mode;
    }

    /**
     * 获取图片
     *
     * @param currentPage
     */
    public void getImg(int currentPage) {

        // Page 1 is a fresh load. Rows, the completion flag and the page counter are reset before
        // the request so the results do not get appended to old data, and the list is shown again
        // in place of an earlier empty view (onEmpty shows that again if this load ends empty).
        if (currentPage == 1) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            adapter.setLoadComplete(false);
            adapter.setCuurentPage(1);
            adapter.setNewData(new ArrayList<>());
            if (nestedScor != null) {
                nestedScor.setVisibility(View.GONE);
                recycleView.setVisibility(View.VISIBLE);
            }
        }

        // Twelve rows per page. The school id is read from AiHomePresenter's current selection at
        // request time, so each page follows whichever school is chosen when it is asked for.
        NetHelper.instance().getAiApi().unhappyImages(studentId,time + " 12:00:00",mode,currentPage,12,AiHomePresenter.Companion.getChooseAiSchool().getMySchoolId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseNetCallBack<UnhappyImagesResponse>() {
                    @Override
                    public void onNext(UnhappyImagesResponse serverPicImagesBean) {
                        // Any code other than 200 shows the server message and goes through
                        // onEvent with no rows and zero pages, which ends paging and shows the
                        // empty view if nothing was loaded before.
                        if (serverPicImagesBean.getCode() == 200) {
                            // A missing list becomes empty so the loop below and the row count
                            // behave as for a page with no results.
                            if (serverPicImagesBean.getData().getPageInfo().getList() == null) {
                                serverPicImagesBean.getData().getPageInfo().setList(new ArrayList<>());
                            }
                            List<PushEntity> list = new ArrayList<>();
                            // Each server row is wrapped as a PushEntity, the type the store, the
                            // listener and the adapter all take.
                            for(UnhappyImagesResponse.DataBean.PageInfoBean.ListBean listBean:serverPicImagesBean.getData().getPageInfo().getList()){
                                list.add(new PushEntity(listBean));
                            }
                            onEvent(list, serverPicImagesBean.getData().getPageInfo().getPages());
                        } else {
                            showToast(serverPicImagesBean.getMsg());
                            onEvent(new ArrayList<>(), 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A network error shows the empty view only when nothing was loaded. A
                        // later page that failed is asked for again at the next scroll to the end.
                        if (adapter.getData().size() == 0) {
                            onEmpty();
                        } else {
                            // For example, a failure on page 3 sets the counter back to 2.
                            adapter.setCuurentPage(currentPage - 1);
                            adapter.addLoadData(new ArrayList<>());
                        }
                    }
                }.openLoadingDialog(getActivity()));


    }

    /**
     * Every result, including an error turned into an empty list, is appended to the shared store
     * and announced to the listener before the adapter sees it, so a listener reading the store
     * already finds the new rows. Example: with pages 3, rows arriving at counter 1 and 2 go in as
     * loadable data and those at counter 3 as complete data, which ends paging; an error passes
     * pages 0, so any counter counts as the last page.
     */
    private void onEvent(List<PushEntity> list, int pages) {
        EmotionSecurityManager.getInstance().addPushEmotions(mode, list);
        if (loadMore != null) {
            loadMore.onMore(mode);
        }
        if (adapter.getCuurentPage() >= pages) {
            adapter.addCompleteData(list);
            if (adapter.getData().size() == 0) {
                onEmpty();
            }
        } else {
            adapter.addLoadData(list);
        }
    }

    /**
     * Does nothing once the view bindings are cleared, as when a response arrives after
     * onDestroyView; nestedScor and recycleView are cleared together, so checking one covers both.
     */
    public void onEmpty() {
        if (nestedScor == null)
            return;
        nestedScor.setVisibility(View.VISIBLE);
        recycleView.setVisibility(View.GONE);
    }


    public AbnormalPhotoAdapter getAdapter() {
        return adapter;
    }

    private void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Fills every field the fragment needs before its view exists; loadMore may be null, in which
     * case onEvent skips the notification.
     */
    public static AIaCampusPhotoFragment instance(int mode, int studentId, String time, AIaCampusPhotoFragment.LoadMore loadMore,String studentName,String className) {
        AIaCampusPhotoFragment fragment = new AIaCampusPhotoFragment();
        fragment.loadMore = loadMore;
        fragment.setMode(mode);
        fragment.className = className;
        fragment.studentName = studentName;
        fragment.setStudentId(studentId);
        fragment.setTime(time);
        return fragment;
    }

    @Override
    public void onLoadMoreRequested(int currentPage) {
        getImg(currentPage);
    }

    public interface LoadMore {
        public void onMore(int mode);
    }

    /**
     * The bound views become null here, which is why onEmpty and the page-1 reset check nestedScor
     * before touching the views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }
}
