/*
 * Shows a list of screen-photo records for one day, picked with a date picker, and reloads that
 * list whenever the day, the school or a refresh asks for it. Every reload formats the picker's
 * date as "yyyy-MM-dd" and passes it to presenter.getScrrenView. Results come back through the
 * view callbacks onEvent(list), which replaces the adapter's rows, and onFinish, which stops the
 * refresh spinner. Pull-to-refresh only works while the scroll view is at its top, so dragging
 * down inside scrolled content scrolls the page instead of starting a reload. The school id is
 * kept in the arguments so that getSchoolId can still read it after the fragment is recreated.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.event.AiaSchoolChooseEvent;
import com.drabedex.app.teacher.zxiaotong3.event.ChildFindNetFinishEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryScreenPhoto;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiaBehavioralAbnormalityPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AbnormalChildrenActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.BehavioraAbnormalityAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaBehavioralAbnormalityView;
import com.drabedex.app.teacher.zxiaotong3.weiget.DateTimeChooseView;

import de.greenrobot.event.Subscribe;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AiaBehavioralAbnormalityFragment extends BaseFragment<AiaBehavioralAbnormalityPresenter> implements AiaBehavioralAbnormalityView {
    @BindView(R.id.layout_one_time_choose)
    DateTimeChooseView                   layoutOneTimeChoose;
    @BindView(R.id.recycle_view)
    RecyclerView                         recycleView;
    @BindView(R.id.swiptlayout)
    SwipeRefreshLayout                   swiptlayout;
    private BehavioraAbnormalityAdapter  adapter;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView                    scrollView;
    /**
     * Used as a fallback only. getSchoolId prefers the value stored in the arguments.
     */
    private int                 schoolId = 0;

    @Override
    protected void initializationActivity(Bundle savedInstanceState) throws ParseException {
        // The adapter starts empty and is filled later by onEvent(list).
        adapter=new BehavioraAbnormalityAdapter(new ArrayList<QueryScreenPhoto.DataBean.ListBean>(),getActivity());
        // The adapter gets today's date before any data arrives, and the first load below uses the
        // same date, so the rows and the date shown agree.
        adapter.setDataTime(DateTimeFromatUtil.toCustomTime(new Date(),"yyyy-MM-dd"));
        presenter.getScrrenView(DateTimeFromatUtil.toCustomTime(new Date(),"yyyy-MM-dd"));
        recycleView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        recycleView.setAdapter(adapter);
        layoutOneTimeChoose.setActivity(getActivity());
        layoutOneTimeChoose.setDateTimeChangeListener(new DateTimeChooseView.DateTimeChangeListener() {
            @Override
            public void timeChange(String time) {
                // The adapter's date is updated before the fetch, so rows that arrive for the new
                // day are shown with that day.
                adapter.setDataTime(DateTimeFromatUtil.toCustomTime(time,"yyyy-MM-dd"));
                presenter.getScrrenView(DateTimeFromatUtil.toCustomTime(time,"yyyy-MM-dd"));
            }
        });
        swiptlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads the date already in the picker and does not reset it to today.
                presenter.getScrrenView(DateTimeFromatUtil.toCustomTime(layoutOneTimeChoose.getCurrentTime(),"yyyy-MM-dd"));
            }
        });
        // View.setOnScrollChangeListener exists only from API 23 (M). On older devices this
        // listener is never set, and the refresh layout stays enabled at every scroll offset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    Log.d("fffaaa","scrollY:"+scrollY+"   oldScrollY:"+oldScrollY);
                    // For example, scrollY 120 disables refresh and scrolling back to 0 enables it
                    // again.
                    if (scrollY==0){
                        swiptlayout.setEnabled(true);
                    }else{
                        swiptlayout.setEnabled(false);
                    }
                }
            });
        }
    }
    @Subscribe
    public void onEven(ChildFindNetFinishEvent event){
        // Only the event with page index 1 and position 0 scrolls to the top. Any other
        // combination is ignored.
        if (event.getPageIndex()==1){
            if (event.getPostion()==0){
                // The 50 ms timer delivers on the main thread, after the current layout pass. The
                // null check is needed because onDestroyView may have cleared the bound view
                // before the timer fires.
                Observable.timer(50, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (scrollView!=null){
                            scrollView.scrollTo(0,0);
                        }
                    }
                });
            }

        }
    }
    @Subscribe
    public void onEvent(AiaSchoolChooseEvent event){
        // A school change reloads the day currently shown in the picker.
        presenter.getScrrenView(DateTimeFromatUtil.toCustomTime(layoutOneTimeChoose.getCurrentTime(),"yyyy-MM-dd"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from AbnormalChildrenActivity reloads the current day. The null guard covers
        // results that arrive after the views were unbound.
        if (AbnormalChildrenActivity.REQUEST_CODE==requestCode && layoutOneTimeChoose!=null){
            presenter.getScrrenView(DateTimeFromatUtil.toCustomTime(layoutOneTimeChoose.getCurrentTime(),"yyyy-MM-dd"));
        }
        if (layoutOneTimeChoose!=null){
            // Every result is passed on to the date picker, whatever the request code, so the
            // picker can handle its own requests.
            layoutOneTimeChoose.onResult(requestCode,resultCode,data);
        }
    }

    @Override
    public void onEvent(List<QueryScreenPhoto.DataBean.ListBean> list) {
        adapter.setNewData(list);
    }

    @Override
    public void onFinish() {
        // The guard prevents a crash when the request finishes after onDestroyView has cleared the
        // bound views.
        if (swiptlayout!=null){
            swiptlayout.setRefreshing(false);
        }
    }

    @Override
    public int getSchoolId() {
        // For example, instance(5) stores 5 in the arguments, so this returns 5. With no arguments
        // it returns the field, which is 0 unless set.
        if (getArguments()!=null){
            return getArguments().getInt("schoolId",schoolId);
        }
        return schoolId;
    }

    @Override
    protected AiaBehavioralAbnormalityPresenter iPresenter() {
        return new AiaBehavioralAbnormalityPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null. This is why the callbacks above check them
        // before use.
        unbindButterKnife();
    }

    @Override
    protected int initView() {
        return R.layout.fragment_aia_behavioral_abnormality;
    }

    /**
     * Stores the school id in both the field and the arguments. The field covers this instance,
     * and the arguments survive recreation.
     */
    public static AiaBehavioralAbnormalityFragment instance(int schoolId){
        AiaBehavioralAbnormalityFragment fragment=new AiaBehavioralAbnormalityFragment();
        fragment.schoolId=schoolId;
        Bundle args=new Bundle();
        args.putInt("schoolId",schoolId);
        fragment.setArguments(args);
        return fragment;
    }
}
