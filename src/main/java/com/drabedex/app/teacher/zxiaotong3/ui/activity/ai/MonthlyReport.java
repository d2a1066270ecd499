/*
 * Shows report entries in a vertical RecyclerView through MonthlyReportAdapter, under a header
 * holding a search field and the upclose text set to the search label. The static
 * startActivity(Context) opens the screen with no extras. Clicks from the back image and the
 * search field both reach onClick, which finishes the activity only for the back image. The bound
 * view fields must be filled by MonthlyReport_ViewBinding before initializationActivity uses them.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.ai;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.MonthlyReportAdapter;

import java.util.ArrayList;

/**
 * 月报界面
 */
public class MonthlyReport extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.search_edittv)
    EditText searchEdittv;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.title_ai)
    TextView titleAi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.activity_monthly_report;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        recruitImgBack.setOnClickListener(this);
        // The search field shares this listener. onClick checks the id, so a click here leaves the
        // screen open.
        searchEdittv.setOnClickListener(this);
        // The upclose text view is reused to show the search label on this screen.
        recruitImgUpclose.setText("搜索");
        // Without a layout manager the RecyclerView would show no rows.
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<String> strings = new ArrayList<>();
        strings.add("1");
        strings.add("1");
        strings.add("1");
        // The adapter receives the three-entry list and this activity.
        MonthlyReportAdapter adapter = new MonthlyReportAdapter(strings, this);
        recycleView.setAdapter(adapter);
    }

    @Override
    protected int pageId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.recruit_img_back) {
            finish();
        }
    }

    /**
     * The Intent is explicit and carries no extras or flags. Android rejects starting an activity
     * from a non-Activity context unless FLAG_ACTIVITY_NEW_TASK is set, so callers need to pass an
     * Activity.
     */
    public static void startActivity(Context context) {
        Intent i = new Intent(context, MonthlyReport.class);
        context.startActivity(i);
    }
}
