/*
 * Lists expression-screening photos for a chosen date, fetched through
 * ExpressionScreeningPresenter and shown in a vertical RecyclerView inside a NestedScrollView
 * under a SwipeRefreshLayout. The start, a date change, pull-to-refresh and several bus events all
 * ask the presenter for data. Results return through onEvent(List), and onFinish() stops the
 * spinner. The adapter keeps its own date string, updated together with the query on start, on a
 * date change and on refresh. The school is not passed with the query; getSchoolId() exposes it
 * through the view interface.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ordinary;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.drabedex.app.teacher.zxiaotong3.event.ObservationalNotesEditedEvent;
import com.drabedex.app.teacher.zxiaotong3.event.ObservationalNotesSendEvent;
import com.drabedex.app.teacher.zxiaotong3.event.PublsihAiaImgEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryScreenPhoto;
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.ExpressionScreeningPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ExpressionScreeningAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.ai.ExpressionScreeningIview;
import com.drabedex.app.teacher.zxiaotong3.weiget.DateTimeChooseView;

import de.greenrobot.event.Subscribe;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 表情筛查
 */

public class AiaExpressionScreeningFragment extends BaseFragment<ExpressionScreeningPresenter> implements ExpressionScreeningIview {
    @BindView(R.id.layout_one_timeChoose)
    DateTimeChooseView layoutOneTimeChoose;
    @BindView(R.id.swiptlayout)
    SwipeRefreshLayout swiptlayout;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    private ExpressionScreeningAdapter expressionScreeningAdapter;
    private boolean isFristLaxia = false;
    /**
     * Filled by instance(); getSchoolId prefers the "schoolId" argument and uses this field only
     * as its fallback.
     */
    private int schoolId = 0;

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        expressionScreeningAdapter = new ExpressionScreeningAdapter(new ArrayList<>(), getActivity());
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycleView.setAdapter(expressionScreeningAdapter);
        layoutOneTimeChoose.setActivity(getActivity());
        // The first query uses the current moment with seconds, while the adapter is given only
        // the "yyyy-MM-dd" date of the same day.
        presenter.getScrrenView(DateTimeFromatUtil.toCustomTime(new Date(), "yyyy-MM-dd HH:mm:ss"));
        expressionScreeningAdapter.setDataTime(DateTimeFromatUtil.toCustomTime(new Date(), "yyyy-MM-dd"));
        layoutOneTimeChoose.setDateTimeChangeListener(new DateTimeChooseView.DateTimeChangeListener() {
            @Override
            public void timeChange(String startTime) {
                // A picked date goes to the presenter as the chooser delivered it; only the
                // adapter's copy is cut down to "yyyy-MM-dd".
                expressionScreeningAdapter.setDataTime(DateTimeFromatUtil.toCustomTime(startTime, "yyyy-MM-dd"));
                presenter.getScrrenView(startTime);
            }
        });
        swiptlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh re-reads the chooser's current time, so it repeats the query for the
                // date already picked.
                expressionScreeningAdapter.setDataTime(DateTimeFromatUtil.toCustomTime(layoutOneTimeChoose.getCurrentTime(), "yyyy-MM-dd"));
                presenter.getScrrenView(layoutOneTimeChoose.getCurrentTime());
            }
        });

        // View.setOnScrollChangeListener exists only from API 23; on older devices no listener is
        // set and the refresh gesture stays enabled at any scroll position.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    Log.d("fffaaa", "scrollY:" + scrollY + "   oldScrollY:" + oldScrollY);

                    // pull-to-refresh only while scrolled to the top
                    if (scrollY == 0) {
                        swiptlayout.setEnabled(true);
                    } else {
                        isFristLaxia = false;
                        swiptlayout.setEnabled(false);
                    }
                }
            });
        }
    }

    @Override
    protected int initView() {
        return R.layout.fragment_expressionscreening;
    }

    @Override
    protected ExpressionScreeningPresenter iPresenter() {
        return new ExpressionScreeningPresenter(this);
    }

    /**
     * Reacts only to events with page index 0 and position 0. It then waits 50 ms on an io timer
     * and scrolls back to the top on the main thread, where view calls must run.
     */
    @Subscribe
    public void onEven(ChildFindNetFinishEvent childFindNetFinishEvent) {
        if (childFindNetFinishEvent.getPageIndex() != 0) {
            return;
        }
        if (childFindNetFinishEvent.getPostion() == 0) {
            Observable.timer(50, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            scrollView.scrollTo(0, 0);
                        }
                    });
        }

    }


    /**
     * Publishing an image, choosing a school, and editing or sending observational notes each
     * re-query with the chooser's current time, reformatted as "yyyy-MM-dd HH:mm:ss"; these
     * handlers leave the adapter's date unchanged.
     */
    @Subscribe
    public void onEvent(PublsihAiaImgEvent publsihAiaImgEvent) {
        presenter.getScrrenView(DateTimeFromatUtil.toCustomTime(layoutOneTimeChoose.getCurrentTime(), "yyyy-MM-dd HH:mm:ss"));
    }

    @Subscribe
    public void onEvent(AiaSchoolChooseEvent aiaSchoolChooseEvent) {
        presenter.getScrrenView(DateTimeFromatUtil.toCustomTime(layoutOneTimeChoose.getCurrentTime(), "yyyy-MM-dd HH:mm:ss"));
    }

    @Subscribe
    public void onEdited(ObservationalNotesEditedEvent observationalNotesEditedEvent) {
        presenter.getScrrenView(DateTimeFromatUtil.toCustomTime(layoutOneTimeChoose.getCurrentTime(), "yyyy-MM-dd HH:mm:ss"));
    }

    @Subscribe
    public void onSend(ObservationalNotesSendEvent observationalNotesSendEvent) {
        presenter.getScrrenView(DateTimeFromatUtil.toCustomTime(layoutOneTimeChoose.getCurrentTime(), "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked because a result can arrive after the bound views have been cleared.
        if (layoutOneTimeChoose != null) {
            layoutOneTimeChoose.onResult(requestCode, resultCode, data);
        }
    }

    /**
     * Replaces the whole list with the presenter's result and redraws it; an empty list leaves no
     * rows.
     */
    @Override
    public void onEvent(List<QueryScreenPhoto.DataBean.ListBean> o) {
        expressionScreeningAdapter.setNewData(o);
        expressionScreeningAdapter.notifyDataSetChanged();
    }

    /**
     * Returns early once the views are unbound, since the spinner field is then null.
     */
    @Override
    public void onFinish() {
        if (swiptlayout == null) {
            return;
        }
        swiptlayout.setRefreshing(false);
    }

    /**
     * For example, instance(7) stores 7 in both places and this returns 7, while a fragment made
     * with the constructor and no arguments returns the field's initial 0.
     */
    @Override
    public int getSchoolId() {
        return getArguments() != null ? getArguments().getInt("schoolId", schoolId) : schoolId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    /**
     * schoolId is kept on this instance and in arguments.
     */
    public static AiaExpressionScreeningFragment instance(int schoolId) {
        AiaExpressionScreeningFragment aiaExpressionScreeningFragment = new AiaExpressionScreeningFragment();
        aiaExpressionScreeningFragment.schoolId = schoolId;
        Bundle args = new Bundle();
        args.putInt("schoolId", schoolId);
        aiaExpressionScreeningFragment.setArguments(args);
        return aiaExpressionScreeningFragment;
    }
}
