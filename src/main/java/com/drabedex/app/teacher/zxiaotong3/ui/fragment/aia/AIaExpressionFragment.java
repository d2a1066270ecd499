/*
 * Shows a paged three-column grid of one student's photos in a class for a date and mode, fetched
 * eighteen at a time from the AI API. Load-more requests come back through onLoadMoreRequested to
 * getImg. onEvent then replaces or extends both the adapter rows and the shared EmotionPushManager
 * store for mode, depending on whether page 1 was requested, notifies the LoadMore listener, and
 * chooses between the grid and the empty view. The adapter outlives view recreation, refresh
 * reuses it to reload for another student, and DataMode decides whether the adapter's choose
 * controls show.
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
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryStudentImgResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.PushPhotoAdapter;
import com.drabedex.app.teacher.zxiaotong3.weiget.EmotionPushManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AIaExpressionFragment extends BaseFragment implements PagingBaiscAdapter.LoadMoreListener {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.nested_scor)
    NestedScrollView nestedScor;

    private PushPhotoAdapter adapter;

    private int mode = 0;
    private LoadMore loadMore;
    private int studentId = 0;
    private String time = "";
    /**
     * MODE_NOMAL turns the adapter's choose controls on and MODE_VIEW turns them off; the stored
     * value is applied when the view is built and again by setDataMode.
     */
    private DataMode dataMode=DataMode.MODE_NOMAL;
    private PushPhotoAdapter.OnItemCheck onItemCheck;
    private String studentName="";

    /**
     * Set only by instance and sent with every request together with studentId.
     */
    private int classId =0;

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
        // The adapter is built only once, so its rows and page counter survive a destroyed and
        // recreated view, while the item listener and choose visibility are applied again each
        // time.
        if (adapter == null)
            adapter = new PushPhotoAdapter(new ArrayList<>(), getActivity(),studentName);
        adapter.setOnItemCheck(onItemCheck);
        adapter.setChooseVisibli(dataMode == DataMode.MODE_NOMAL);
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        recycleView.setLayoutManager(manager);
        recycleView.setAdapter(adapter);
        // Registers this fragment for load-more callbacks, which reach getImg through
        // onLoadMoreRequested.
        adapter.openLoadMore(recycleView,this);
    }

    public void setOnItemCheck(PushPhotoAdapter.OnItemCheck onItemCheck) {
        this.onItemCheck = onItemCheck;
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
        // Nothing is cleared before the request; the page-1 reset happens in onEvent once the
        // response arrives, so the old rows stay visible until then.
        NetHelper.instance().getAiApi().queryStudentImgById(classId,studentId,time + " 12:00:00",mode,currentPage,18)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread()).
                  subscribe(new BaseNetCallBack<QueryStudentImgResponse>() {
                      @Override
                      public void onNext(QueryStudentImgResponse serverPicImagesBean) {
                          // A failed code shows the message and passes no rows and zero pages, so
                          // the load counts as complete; for page 1 this also clears the rows, and
                          // the empty view shows.
                          if (serverPicImagesBean.getCode() == 200) {
                              if (serverPicImagesBean.getData().getList() == null) {
                                  serverPicImagesBean.getData().setList(new ArrayList<>());
                              }
                              onEvent(serverPicImagesBean.getData().getList(), serverPicImagesBean.getData().getPages(),currentPage);
                          } else {
                              showToast(serverPicImagesBean.getMsg());
                              onEvent(new ArrayList<>(), 0,currentPage);
                          }
                      }

                      @Override
                      public void onError(Throwable e) {
                          super.onError(e);
                          // Any network error hides the grid and shows the empty view, even when
                          // earlier pages were loaded.
                          onEmpty();
                      }
                  });


    }

    /**
     * currentPage is the page that was requested and decides replace versus append;
     * adapter.getCuurentPage() is the adapter's counter and decides whether paging ends. Example:
     * with pages 4, rows arriving at counter 4 are added as complete data, and rows at counter 2
     * are added as more to load.
     */
    private void onEvent(List<PushEntity> list, int pages, int currentPage) {
        if(currentPage == 1){
            adapter.setNewData(new ArrayList<>());
            EmotionPushManager.getInstance().replacePushEmotions(mode, list);

        }else {
            EmotionPushManager.getInstance().addPushEmotions(mode, list);

        }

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
        // This final check covers every path above, so a result that has rows brings the grid back
        // after an earlier empty view.
        if (adapter.getData().size() == 0){
            onEmpty();
        }else {
            onVisible();
        }
    }
    public void onEmpty() {
        if (nestedScor == null)
            return;
        nestedScor.setVisibility(View.VISIBLE);
        recycleView.setVisibility(View.GONE);
    }
    public void onVisible() {
        if (nestedScor == null)
            return;
        nestedScor.setVisibility(View.GONE);
        recycleView.setVisibility(View.VISIBLE);
    }



    public PushPhotoAdapter getAdapter() {
        return adapter;
    }

    private void setMode(int mode) {
        this.mode = mode;
    }

    public static AIaExpressionFragment instance(int mode, int studentId, String time, LoadMore loadMore, String studentName,int classId, DataMode dataMode) {
        AIaExpressionFragment baiduFragment = new AIaExpressionFragment();
        baiduFragment.loadMore = loadMore;
        baiduFragment.classId = classId;
        baiduFragment.dataMode=dataMode;
        baiduFragment.setMode(mode);
        baiduFragment.studentName = studentName;
        baiduFragment.setStudentId(studentId);
        baiduFragment.setTime(time);
        return baiduFragment;
    }

    /**
     * Without an adapter only the fields change, and the next load uses them. With one, the
     * request uses whatever page the counter holds after adapter.refresh(); only if that is 1 does
     * onEvent replace the previous student's rows and store instead of appending to them.
     */
    public void refresh(int studentId, String studentName) {
        this.studentName =studentName;
        setStudentId(studentId);
        if (adapter != null){
            adapter.setStudentName(studentName);
            adapter.refresh();
            getImg(adapter.getCuurentPage());
        }
    }

    public DataMode getDataMode() {
        return dataMode;
    }

    /**
     * Can be called before the adapter exists; the stored value is then applied in
     * initializationActivity.
     */
    public void setDataMode(DataMode dataMode) {
        this.dataMode = dataMode;
        setVisible(dataMode);
    }

    public void setVisible(DataMode dataMode) {
        if (adapter != null){
            adapter.setChooseVisibli(dataMode==DataMode.MODE_NOMAL);
        }
    }

    @Override
    public void onLoadMoreRequested(int currentPage) {
        getImg(currentPage);
    }
    public interface LoadMore {
        public void onMore(int mode);
    }

    public enum DataMode {
        MODE_NOMAL, MODE_VIEW
    }

    /**
     * Bound views are cleared here but the adapter field is kept, which is what lets
     * initializationActivity reuse it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }
}
