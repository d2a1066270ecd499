/*
 * Shows one class's course list for a single weekday and lets the user add or delete entries.
 * startActivity puts the week id, class id and class name into the intent. initializationActivity
 * reads them to set the title and the weekday label, and it wires a RecyclerView adapter. Rows
 * reach that adapter through onEvent and leave it through onDelteEvent. Deleting needs a
 * confirmation dialog before it calls presenter.deleteClassCurriculum, and every activity result
 * reloads the list through presenter.getCoursData.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.StatusBarUtil;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.EditClassCurriculumPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.EditClassCurriculumAdapter;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog;
import com.drabedex.app.teacher.zxiaotong3.view.aia.EditClassCurriculumView;

import java.util.ArrayList;
import java.util.List;

public class EditClassCurriculumActivity
        extends BaseActivity<EditClassCurriculumPresenter>
        implements EditClassCurriculumView
{
    /**
     * Intent extra keys are shared by startActivity and by the reads in onViewClicked and
     * initializationActivity, so renaming one key breaks both sides.
     */
    public static final String WEEK_ID    = "WEEK_ID";
    public static final String CLASS_ID   = "CLASS_ID";
    public static final String CLASS_NAME = "CLASS_NAME";
    
    /**
     * Packs the three values under the keys above and starts this screen with a plain
     * startActivity, so no request code is attached.
     */
    public static void startActivity(
            Activity a,
            int WeekId,
            int classId,
            String className)
    {
        Intent intent = new Intent(a, EditClassCurriculumActivity.class);
        intent.putExtra(WEEK_ID, WeekId);
        intent.putExtra(CLASS_ID, classId);
        intent.putExtra(CLASS_NAME, className);
        a.startActivity(intent);
    }
    
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.view_xian)
    View      viewXian;
    @BindView(R.id.week_text)
    TextView  weekText;
    @BindView(R.id.week_list)
    RecyclerView weekList;
    @BindView(R.id.empty_layout)
    View         emptyView;
    @BindView(R.id.add_btn)
    TextView     addBtn;
    @BindView(R.id.botom_lay)
    RelativeLayout botomLay;
    /**
     * Holds the rows shown in weekList; an index into its getData list is the position used when a
     * row is deleted.
     */
    private EditClassCurriculumAdapter editClassCurriculumAdapter;
    
    @Override
    protected int pageId()
    {
        return 0;
    }
    
    @Override
    protected int initView()
    {
        return R.layout.activity_edit_class_curriculum;
    }
    
    @OnClick({
            R.id.img_back,
            R.id.add_btn
    })
    @Optional
    public void onViewClicked(View view)
    {
        // Only the two ids listed in @OnClick reach here; any other id would fall through without
        // effect.
        switch (view.getId())
        {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.add_btn:
                // Builds a CourseEntity from this screen's class id and week id, each 0 when the
                // extra is absent, with -1 as the second and fourth arguments, and passes it to
                // the add screen.
                AppendCurriculumTableActivity.startActivity(this,
                                                            new CourseEntity(getIntent().getIntExtra(
                                                                    CLASS_ID, 0),
                                                                             -1,
                                                                             getIntent()
                                                                                     .getIntExtra(
                                                                                             WEEK_ID,
                                                                                             0),
                                                                             -1));
                break;
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers to this activity's views; code that reads
        // fields such as tvTitle or weekList relies on this binding.
        ButterKnife.bind(this);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every returning activity and ignores requestCode, resultCode and data, so a
        // cancelled or unrelated result also triggers a fetch.
        presenter.getCoursData();
    }
    
    @Override
    protected EditClassCurriculumPresenter iPresenter()
    {
        return new EditClassCurriculumPresenter(this);
    }
    
    @Override
    protected void initializationActivity(Bundle savedInstanceState)
    {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.setStatusBarLightMode(this);
        emptyView.setBackgroundColor(getResources().getColor(R.color.white));
        // Puts the class name in place of the XX placeholder, so a class name "A" gives a title
        // with "A" where XX stood; CLASS_NAME must be set, because String.replace throws
        // NullPointerException for a null replacement.
        tvTitle.setText("编辑XX人物组课表".replace("XX",
                                           getIntent().getStringExtra(CLASS_NAME)));
        // The adapter starts with an empty list, and onEvent fills it later.
        editClassCurriculumAdapter = new EditClassCurriculumAdapter(new ArrayList<>(), this);
        weekList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        weekList.setAdapter(editClassCurriculumAdapter);
        // With no WEEK_ID extra the default 0 reaches weekText and the label ends up empty.
        weekText.setText(weekText(getIntent().getIntExtra(WEEK_ID, 0)));
        botomLay.setBackgroundColor(Color.WHITE);
        // Handles clicks on child views inside rows; debt_btn is the only id acted on.
        editClassCurriculumAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener()
        {
            @Override
            public void onItemChildClick(
                    BaseQuickAdapter adapter,
                    View view,
                    int position)
            {
                switch (view.getId())
                {
                    case R.id.debt_btn:
                        final TipsDialog dialog = new TipsDialog(EditClassCurriculumActivity.this);
                        dialog.setTitleText("提示");
                        dialog.setContentText("删除后请记得及时补充对应有课程的时间点。"
                                                      + "否则家长收到的照片数据将会展示为“未知课程”信息。");
                        dialog.setCancelText("取消");
                        dialog.setOkBtnText("确定删除");
                        dialog.setOkClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                // Looks up the row's id at the position captured when its button
                                // was clicked and sends both to the presenter; onDelteEvent later
                                // removes the row by that position.
                                presenter.deleteClassCurriculum(editClassCurriculumAdapter.getData()
                                                                                          .get(
                                                                                                  position)
                                                                                          .getId(),
                                                                position);
                            }
                        });
                        dialog.show();
                        break;
                }
            }
        });
    }
    
    /**
     * Maps 1 through 7 to weekday names from Monday to Sunday; any other value, including the
     * default 0, returns an empty string.
     */
    private String weekText(int weekId)
    {
        switch (weekId)
        {
            case 1:
                return "星期一";
            case 2:
                return "星期二";
            case 3:
                return "星期三";
            case 4:
                return "星期四";
            case 5:
                return "星期五";
            case 6:
                return "星期六";
            case 7:
                return "星期天";
        }
        return "";
    }
    
    @Override
    public void onEvent(List<CourseEntity> data)
    {
        // Replaces the whole list shown by the adapter with the fetched data rather than appending
        // to it.
        editClassCurriculumAdapter.setNewData(data);
    }
    
    @Override
    public void onDelteEvent(int position)
    {
        // Removes the single row at position, so later rows move up by one.
        editClassCurriculumAdapter.remove(position);
    }
}
