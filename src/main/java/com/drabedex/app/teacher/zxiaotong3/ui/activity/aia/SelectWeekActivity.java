/*
 * Builds a seven-row weekday picker from the period records passed in the launching intent,
 * ticking each row whose record is open and putting it in the adapter's map from day number to
 * label. Tapping a row asks the presenter to update that record's open state by its id. Leaving
 * through either the status-bar back button or the system back key returns the adapter's map as
 * the result, under the presenter's result code, but only when the map holds at least one day;
 * otherwise a toast is shown and the screen stays open.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.WeeKBeanEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetPushWayResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.SelectWeekPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.SelectWeekAdatper;
import com.drabedex.app.teacher.zxiaotong3.view.aia.SelectWeekView;
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView;

import java.util.ArrayList;
import java.util.List;

public class SelectWeekActivity extends BaseActivity<SelectWeekPresenter> implements SelectWeekView {

    /**
     * Intent extra key that startActivityForResult writes the period list under and
     * initializationActivity reads it back from.
     */
    private static final String   CHOOSE_WEEK = "CHOOSE_WEEK";
    @BindView(R.id.recycle_view)
    RecyclerView                  recycleView;
    @BindView(R.id.statusbar)
    ThemeStatusBarView statusbar;
    private SelectWeekAdatper     selectWeekAdapter;

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        statusBarMode(true);
        // The adapter must exist before the back listener and the loop below, because both use its
        // map of selected days.
        selectWeekAdapter = new SelectWeekAdatper(new ArrayList<>(), this);
        statusbar.setBackBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty map means no day is selected, so the screen refuses to close and only
                // shows a toast.
                if (selectWeekAdapter.getMap().size()>0){
                    Intent intent = new Intent();
                    intent.putExtra(SelectWeekPresenter.RESULT, selectWeekAdapter.getMap());
                    SelectWeekActivity.this.setResult(SelectWeekPresenter.RESULT_CODE, intent);
                    SelectWeekActivity.this.finish();
                }else {
                    ToastUtile.showText(SelectWeekActivity.this,"考勤周期设置不能为空");
                }
            }
        });
        List<WeeKBeanEntity> list = new ArrayList<>();
        // The caller must supply this extra, because the inner loop iterates it with no null
        // check.
        List<GetPushWayResponse.DataBean.AiCheckingInPeriodListBean> listBeans = getIntent().getParcelableArrayListExtra(CHOOSE_WEEK);
        // Day numbers run from 1 to 7. Each row takes the first record whose period matches its
        // day, so a later duplicate for the same day is ignored. A day with no record keeps the
        // entity's defaults and gets no id here.
        for (int i = 1; i <= 7; i++) {
            WeeKBeanEntity entity = new WeeKBeanEntity(i);
            for (GetPushWayResponse.DataBean.AiCheckingInPeriodListBean periodListBean : listBeans) {
                // numToInteger returns 0 for any period outside 1 to 7, and no row uses 0, so such
                // records never match. For example, period 3 matches i = 3, while period 9 becomes
                // 0 and is skipped.
                if (numToInteger(periodListBean.getCheckingInPeriod()) == i) {
                    entity.setId(periodListBean.getId());
                    // Only isOpen == 1 counts as selected. A record with any other value still
                    // gives the row its id, but the row stays unchecked and out of the map.
                    if (periodListBean.getIsOpen() == 1) {
                        entity.setCheck(true);
                        // For example, an open record for day 7 puts key 7 in the map with the
                        // label from numToCNWeek(7).
                        selectWeekAdapter.getMap().put(i, numToCNWeek(i));
                    }
                    break;
                }
            }
            list.add(entity);
        }
        selectWeekAdapter.setNewData(list);
        selectWeekAdapter.setOnClickItemListenerOK(new SelectWeekAdatper.OnClickItemListenerOK() {
            @Override
            public void onClick(WeeKBeanEntity entity) {
                // Sends the id captured in the loop above together with the row's check state as
                // the entity holds it at click time.
                presenter.updateAiCheckingInPeriod(entity.getId(), entity.isCheck());
            }
        });
        recycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycleView.setAdapter(selectWeekAdapter);
    }

    @Override
    public void onBackPressed() {
        // Overrides the default finish so that leaving always carries this result, and leaving is
        // blocked while no day is selected.
        if (selectWeekAdapter.getMap().size()>0){
            Intent intent = new Intent();
            intent.putExtra(SelectWeekPresenter.RESULT, selectWeekAdapter.getMap());
            this.setResult(SelectWeekPresenter.RESULT_CODE, intent);
            this.finish();
        }else {
            ToastUtile.showText(SelectWeekActivity.this,"考勤周期设置不能为空");
        }
    }

    @Override
    protected int initView() {
        return R.layout.activity_select_week;
    }

    @Override
    protected SelectWeekPresenter iPresenter() {
        return new SelectWeekPresenter(this);
    }

    @Override
    protected int pageId() {
        return 0;
    }

    /**
     * The context is cast to Activity, so any other Context throws ClassCastException. The result
     * comes back to that activity under SelectWeekPresenter.REQUEST_CODE.
     */
    public static void startActivityForResult(Context context, ArrayList<GetPushWayResponse.DataBean.AiCheckingInPeriodListBean> listBeans) {
        Intent intent = new Intent(context, SelectWeekActivity.class);
        intent.putExtra(CHOOSE_WEEK,listBeans);
        ((Activity) context).startActivityForResult(intent, SelectWeekPresenter.REQUEST_CODE);
    }

    /**
     * Maps 1 to 7 to a one-character day label that is stored as the map value. Any other number
     * leaves the label empty.
     */
    private String numToCNWeek(int num){
        String string = "";
        switch (num){
            case 1:
                string = "一";
                break;
            case 2:
                string = "二";
                break;
            case 3:
                string = "三";
                break;
            case 4:
                string = "四";
                break;
            case 5:
                string = "五";
                break;
            case 6:
                string = "六";
                break;
            case 7:
                string = "日";
                break;
        }
        return string;
    }

    /**
     * Returns num unchanged when it is 1 to 7 and 0 otherwise. The matching loop relies on 0 to
     * reject out-of-range periods.
     */
    private int numToInteger(int num){
        int data = 0;
        switch (num){
            case 1:
                data = 1;
                break;
            case 2:
                data = 2;
                break;
            case 3:
                data = 3;
                break;
            case 4:
                data = 4;
                break;
            case 5:
                data = 5;
                break;
            case 6:
                data = 6;
                break;
            case 7:
                data = 7;
                break;
        }
        return data;
    }
}
