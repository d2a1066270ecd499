/*
 * Abstract base for language-report fragments that share one layout. It binds the time, day-before
 * and monthly-report buttons along with the count texts, class list and scroll body, sets up the
 * list, writes the current time, then hands control to the subclass through initialization. Clicks
 * on the three buttons are routed to abstract handlers that each subclass must supply.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;

import java.util.Date;

public abstract class BasicLanguageFragment<P extends BaseIPresenter>  extends BaseFragment<P> {

    @BindView(R.id.current_time_text_btn)
    protected TextView currentTimeTextBtn;
    @BindView(R.id.the_day_before_btn)
    protected TextView theDayBeforeBtn;
    @BindView(R.id.monthly_report_btn)
    protected TextView monthlyReportBtn;
    @BindView(R.id.zf_text)
    protected TextView zfText;
    @BindView(R.id.positive_language_count_text)
    protected TextView positiveLanguageCountText;
    @BindView(R.id.class_list)
    protected RecyclerView classList;
    @BindView(R.id.school_body)
    protected ScrollView schoolBody;
    @BindView(R.id.class_room_text)
    protected TextView classRoomText;

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // The layout manager is set before the subclass hook, so a subclass can attach an adapter
        // at once.
        classList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Shows the current moment in "yyyy-MM-dd HH:mm:ss" form when the view is initialized.
        currentTimeTextBtn.setText(DateTimeFromatUtil.toCustomTime(new Date(), "yyyy-MM-dd HH:mm:ss"));
        // Runs after binding and list setup, so the subclass can use every bound view.
        initialization(savedInstanceState);

    }

    /**
     * Subclass setup hook, called once per initializationActivity with the same saved state.
     */
    protected abstract void initialization(Bundle savedInstanceState);




    @OnClick({R.id.current_time_text_btn, R.id.the_day_before_btn, R.id.monthly_report_btn})
    @Optional
    public void onViewClicked(View view) {
        // Dispatches on the clicked id to the matching subclass handler.
        switch (view.getId()) {
            case R.id.current_time_text_btn:
                currentDayClick(view);
                break;
            case R.id.the_day_before_btn:
                dayBeforeClick(view);
                break;
            case R.id.monthly_report_btn:

                mothReportClick(view);
                break;
        }
    }
    /**
     * Each handler receives the clicked view; the base class does nothing else on these clicks.
     */
    protected   abstract void   currentDayClick(View view) ;

    protected  abstract   void  dayBeforeClick(View view) ;

    protected  abstract   void  mothReportClick(View view) ;
    @Override
    protected int initView() {
        // Subclasses get this layout unless they override initView themselves.
        return R.layout.fragment_basic_language;
    }
}
