/*
 * Editing screen for one class's timetable: it builds a fixed list of seven day numbers as the
 * adapter rows, and hands that adapter the class id and name from the intent. It shares its layout
 * with the read-only timetable screen and reuses its request code. A preview button opens
 * PreviewTimetableActivity for the same class id.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.StatusBarUtil;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.CourseTablePresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.WeekEditSheetAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.ai.CourseTableView;
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeLargeButtonView;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑课表
 */
public class CourseTableActivity extends BaseActivity<CourseTablePresenter> implements CourseTableView {

    /**
     * Extra keys; the read-only screen writes the same literal values when it opens this screen.
     */
    public static final String CLASS_NAME = "CLASS_NAME";
    public static final String CLASS_ID = "CLASS_ID";

    /**
     * Same value as CourseOneTableActivity.REQUEST_CODE, and used here as the request code too.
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
     * Rows are day numbers, and the adapter also carries the class id and name.
     */
    private WeekEditSheetAdapter weekEditSheetAdapter;


    @Override
    protected int initView() {
        return R.layout.activity_course_table;
    }

    @Override
    protected CourseTablePresenter iPresenter() {
        return new CourseTablePresenter(this);
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.setStatusBarLightMode(CourseTableActivity.this);
        // If no CLASS_NAME extra is present, string concatenation puts "null" in front of the
        // suffix.
        tvTitle.setText(getIntent().getStringExtra(CLASS_NAME) + "人物组课程表");
        //周x 放进集合
        List<Integer> weekList = new ArrayList<>();
        // Index 0 adds 1 and index 6 adds 7, which gives the list [1, 2, 3, 4, 5, 6, 7].
        for (int index = 0; index < 7; index++) {
            weekList.add(index + 1);
        }
        weekEditSheetAdapter = new WeekEditSheetAdapter(weekList, this);
        // The class id defaults to 0 when the extra is missing; id and name are both set on the
        // adapter before it is attached.
        weekEditSheetAdapter.setClassId(getIntent().getIntExtra(CLASS_ID, 0));
        weekEditSheetAdapter.setClassName(getIntent().getStringExtra(CLASS_NAME));

        // this is needed because the local weekList list shadows the RecyclerView field.
        this.weekList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.weekList.setAdapter(weekEditSheetAdapter);

        previewBtn.setOnClickListener(v -> {
            PreviewTimetableActivity.Companion.startActivity(CourseTableActivity.this, getIntent().getIntExtra(CLASS_ID, 0));
        });

    }

    public static void startActivity(Activity context, int classId, String className) {
        Intent intent = new Intent(context, CourseTableActivity.class);
        intent.putExtra(CLASS_ID, classId);
        intent.putExtra(CLASS_NAME, className);
        // Needs an Activity to start for a result; the caller receives REQUEST_CODE in its result
        // callback.
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected int pageId() {
        return 0;
    }

    @OnClick(R.id.img_back)
    @Optional
    public void onViewClicked() {
        onBackPressed();
    }

}
