/*
 * Shows a three-column grid of photos for one mode, fetched from the AI API using the class,
 * student, start time and course status in photoSelectionRequest. Create it through instance(),
 * which sets the mode, preselected entities, callback and limit before the framework calls
 * initializationActivity; that method builds the PickPhotoAdapter and starts getImg. Each response
 * passes through onEvent, which records the list in the shared EmotionChooseManager, marks entries
 * already present in selectChooseEntitys as chosen, and then fills the grid or shows the empty
 * text. Tapping an item child opens AiaPictureLookLimitActivity with the current list, the
 * manager's choose count and the limit.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.request.PhotoSelectionRequest;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectPhotoByTimeIntervalResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaPictureLookLimitActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.PickPhotoAdapter;
import com.drabedex.app.teacher.zxiaotong3.weiget.EmotionChooseManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public class PhotoSelectionFragment extends BaseFragment implements BaseQuickAdapter.OnRecyclerViewItemChildClickListener {
    /**
     * Must be set before initializationActivity, which reads the student name from it; getImg
     * reads the query parameters from it.
     */
    protected PhotoSelectionRequest photoSelectionRequest;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.empty_text)
    TextView emptyText;

    @BindView(R.id.nested_scor)
    NestedScrollView nestedScor;
    private PickPhotoAdapter adapter;
    /**
     * Used both as the query value and as the key under which the manager stores and chooses
     * entries.
     */
    private int mode = 0;
    /**
     *表情选中集合
     */
    protected List<PushEntity> selectChooseEntitys;
    /**
     * Only handed to the adapter in initializationActivity, so setOnItemCheck has to run before
     * that to take effect.
     */
    protected PickPhotoAdapter.OnItemCheck onItemCheck;
    /**
     * Passed to the adapter and the viewer activity as the selection cap.
     */
    protected int limitNum = 0;
    /**
     * Invoked from the request's onFinish when it is not null.
     */
    protected   Function0 function0;

    /**
     * A limit of -1 means no practical cap; for example, instance(2, req, null, null, -1) stores
     * limitNum 999999. The selectChooseEntitys list is stored by reference, not copied.
     */
    public static PhotoSelectionFragment instance(int mode,PhotoSelectionRequest photoSelectionRequest, List<PushEntity> selectChooseEntitys, Function0 function0,int limitNum) {
        PhotoSelectionFragment fragment = new PhotoSelectionFragment();
        fragment.setMode(mode);
        fragment.selectChooseEntitys = selectChooseEntitys;
        fragment.photoSelectionRequest = photoSelectionRequest;
        fragment.function0 = function0;
        if (limitNum==-1){
            fragment.limitNum = 999999;
        }else{
            fragment.limitNum = limitNum;
        }

        return fragment;
    }

    public NestedScrollView getNestedScor() {
        return nestedScor;
    }

    public int getMode() {
        return mode;
    }

    public void setOnItemCheck(PickPhotoAdapter.OnItemCheck onItemCheck) {
        this.onItemCheck = onItemCheck;
    }

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    public void getImg(){
        //全部展示
        int modeTemp = mode==0x06?-1:mode;
        // The request runs on the io scheduler, and its callbacks come back on the main thread,
        // where they can touch views.
        NetHelper.instance().getAiApi().selectPhotoByTimeInterval(photoSelectionRequest.getClassId(), photoSelectionRequest.getStudentId(), photoSelectionRequest.getStartTime(), modeTemp,photoSelectionRequest.getCourseStatus())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<SelectPhotoByTimeIntervalResponse>() {
                    @Override
                    public void onNext(SelectPhotoByTimeIntervalResponse subscriptionsDataResponse) {
                        // Only code 200 counts as success. Any other code shows the server message
                        // and passes an empty list, so onEvent still records the mode in the
                        // manager and shows the empty state.
                        if (subscriptionsDataResponse.getCode()== 200) {
                            onEvent(subscriptionsDataResponse.getData());
                        } else {
                            showToast(subscriptionsDataResponse.getMsg());
                            onEvent(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error the manager and adapter are left unchanged, and only the empty
                        // view is shown.
                        onEmpty();
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (function0!=null){
                            function0.invoke();
                        }
                    }
                });
    }
    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // Starts with an empty list; getImg fills it later through onEvent.
        adapter = new PickPhotoAdapter(new ArrayList<>(), getActivity(),photoSelectionRequest.getStudentName());
        adapter.setOnItemCheck(onItemCheck);
        adapter.setLimitNum(limitNum);
        adapter.setChooseVisibli(true);
        adapter.setOnRecyclerViewItemChildClickListener(this);
        // Nested scrolling is turned off so that the enclosing NestedScrollView does the scrolling
        // for the three-column grid.
        recycleView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recycleView.setAdapter(adapter);
        recycleView.setNestedScrollingEnabled(false);
        getImg();

    }


    protected void onEvent(List<PushEntity> newData) {
        //向全局Manager添加数据
        EmotionChooseManager.getInstance().addPushEmotions(mode,newData);
        //如果有选中数据，需要传过来
        if (selectChooseEntitys != null) {
            // An entity matches only when its emotion equals this mode and its id equals the new
            // item's id. For example, with mode 2, a selected {emotion 2, id 15} marks item 15 as
            // chosen, while {emotion 3, id 15} is ignored. Each match also calls chooseSingle and
            // setChooseNum(true) on the manager.
            for (PushEntity selectChooseData : selectChooseEntitys) {
                for (PushEntity newDatum : newData) {
                    if (selectChooseData.getEmotion() == mode&&selectChooseData.getId()==newDatum.getId()) {
                        newDatum.setChoose(true);
                        EmotionChooseManager.getInstance().chooseSingle(mode,newDatum);
                        EmotionChooseManager.getInstance().setChooseNum(true);
                    }
                }
            }
        }
        adapter.setNewData(newData);
        // The list is handed to the adapter before this check, so an empty response also clears
        // any earlier items.
        if (newData.size() == 0) {
            onEmpty();
        }
    }

    protected void onEmpty() {
        // onDestroyView unbinds the views, so a response that arrives after that finds emptyText
        // null and returns here.
        if (emptyText == null)
            return;
        emptyText.setVisibility(View.VISIBLE);
        recycleView.setVisibility(View.GONE);
    }

    public ArrayList<PushEntity> getData() {
        // Returns the adapter's own list cast to ArrayList, not a copy.
        return (ArrayList<PushEntity>) adapter.getData();
    }

    public void notifyDataSetChanged(PushEntity emotion) {
        // Refreshes only the first row whose id matches; if no row matches, nothing is redrawn.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getId()==emotion.getId()){
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    protected void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The viewer opens at the tapped position and receives the same list instance the adapter
        // holds.
        AiaPictureLookLimitActivity.startActivity(getActivity(), getData(), position, true,photoSelectionRequest.getStudentName(), EmotionChooseManager.getInstance().getChooseNum(), limitNum);
    }

    @Override
    protected int initView() {
        return R.layout.fragment_photo_selection;
    }



}
