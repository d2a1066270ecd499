/*
 * Shows one class's weekly timetable as a read-only list, with an edit action that opens
 * CourseTableActivity and a preview button that opens PreviewTimetableActivity. It is started for
 * a result with class id and name extras. Each onResume asks the presenter for the timetable of
 * that class id. The presenter answers through onEvent, which replaces the adapter data and sets
 * the title, so coming back from the editor reloads the list.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.StatusBarUtil;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.CourseOneTablePresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.WeekSheetAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.aia.CourseOneTableView;
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeLargeButtonView;

import java.util.ArrayList;
import java.util.List;

/**
 * 课表界面
 */
public class CourseOneTableActivity extends BaseActivity<CourseOneTablePresenter> implements CourseOneTableView {

    /**
     * Extra keys with the same literal values as those in CourseTableActivity, so the id and name
     * read here match the extras that screen writes.
     */
    public static final String CLASS_NAME = "CLASS_NAME";
    public static final String CLASS_ID = "CLASS_ID";

    /**
     * Passed to startActivityForResult in startActivity; the editor uses the same value.
     */
    public static final int REQUEST_CODE = 0x3fd;

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(com.bytedance.sdk.open.aweme.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.view_xian)
    View viewXian;
    @BindView(R.id.week_list)
    RecyclerView weekList;
    @BindView(R.id.preview_btn)
    ThemeLargeButtonView previewBtn;

    /**
     * Starts empty and is filled only when onEvent delivers data.
     */
    private WeekSheetAdapter weekSheetAdapter;

    @Override
    protected int initView() {
        return R.layout.activity_course_table;
    }

    @Override
    protected CourseOneTablePresenter iPresenter() {
        return new CourseOneTablePresenter(CourseOneTableActivity.this);
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.setStatusBarLightMode(CourseOneTableActivity.this);
        weekSheetAdapter = new WeekSheetAdapter(new ArrayList<>(), CourseOneTableActivity.this);
        weekList.setLayoutManager(new LinearLayoutManager(CourseOneTableActivity.this, RecyclerView.VERTICAL, false));
        weekList.setAdapter(weekSheetAdapter);
        tvCompile.setText("编辑");
        tvCompile.setVisibility(View.VISIBLE);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first; without this the icon has no size.
        Drawable drawable = getResources().getDrawable(R.drawable.note);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvCompile.setCompoundDrawables(drawable, null, null, null);
        tvCompile.setOnClickListener((view) -> {
            // Passes this screen's class id (0 if missing) and name to the editor.
            CourseTableActivity.startActivity(CourseOneTableActivity.this, getIntent().getIntExtra(CLASS_ID, 0), getIntent().getStringExtra(CLASS_NAME));
        });
        previewBtn.setOnClickListener(v -> {
            PreviewTimetableActivity.Companion.startActivity(CourseOneTableActivity.this, getIntent().getIntExtra(CLASS_ID, 0));
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start and again after returning from the editor or the preview, so the
        // list always shows fresh data for the same class id.
        presenter.getCoursData(getIntent().getIntExtra(CLASS_ID, 0));
    }


    /**
     * Needs an Activity, not just a Context, because it calls startActivityForResult.
     */
    public static void startActivity(Activity context, int classId, String className) {

        Intent intent = new Intent(context, CourseOneTableActivity.class);
        intent.putExtra(CLASS_ID, classId);
        intent.putExtra(CLASS_NAME, className);

        context.startActivityForResult(intent, REQUEST_CODE);
    }


    @Override
    public void onEvent(List<List<CourseEntity>> data, String className) {
        // The title uses the class name from the callback, not the CLASS_NAME extra.
        tvTitle.setText(className + "人物组课程表");
        // The whole nested list replaces whatever the adapter held before.
        weekSheetAdapter.setNewData(data);
    }

    @OnClick(R.id.img_back)
    @Optional
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the back click to this activity after super.onCreate has
        // run.
        ButterKnife.bind(this);
    }

    @Override
    protected int pageId() {
        return 0;
    }
}
