/*
 * Lets the user add or edit one timetable course: its content or course type, its classroom, and
 * its start and end time, and lets them delete it. The presenter owns the courseEntity being
 * edited and the chosen room. The classroom dialog, the type dialog and the result from
 * CurriculumThereforeActivity write into those, while the two time pickers keep their own selected
 * dates. Presenter callbacks supply the room and type lists or fill the form from a loaded course.
 * On save, the form's text and the picker dates are copied into courseEntity before presenter.save
 * runs; delete goes through a confirmation dialog first.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.utilitys.StatusBarUtil;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassRoomEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassTypeEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AppendCurriculumTablePresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.ClassTypeDialog;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.ClassroomDialog;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.DataChooseDialog2;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog;
import com.drabedex.app.teacher.zxiaotong3.utils.TimetableUtils;
import com.drabedex.app.teacher.zxiaotong3.view.aia.AppendCurriculumTableView;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 追加课程表，编辑课程表
 * </pre>
 */

public class AppendCurriculumTableActivity extends BaseActivity<AppendCurriculumTablePresenter>
        implements AppendCurriculumTableView {
    @BindView(R.id.class_student_name_btn)
    TextView classStudentNameBtn;
    @BindView(R.id.start_time_btn)
    TextView startTimeBtn;
    @BindView(R.id.ent_time_btn)
    TextView entTimeBtn;
    @BindView(R.id.saveBtn)
    TextView saveBtn;
    @BindView(R.id.titleBody)
    RelativeLayout titleBody;
    @BindView(R.id.contentText)
    TextView contentText;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.deleteBtn)
    TextView deleteBtn;

    /**
     * Separate pickers for the start and end time. Each keeps its own selected date, and save
     * reads that date back through getDate.
     */
    private DataChooseDialog2 dataChooseDialogStart;
    private DataChooseDialog2 dataChooseDialogEnd;
    private ClassroomDialog classroomDialog;
    /**
     * Intent extra key for the CourseEntity passed in by startActivity and read again during
     * setup.
     */
    public static final String COURSEENTITY = "COURSEENTITY";
    private TipsDialog tipsDialog;
    /**
     * Request code used by startActivity, so the caller can recognise this screen's return in its
     * own onActivityResult.
     */
    public static final int REQUEST_CODE = 1542;

    private ClassTypeDialog classTypeDialog;
    /**
     * The last type list received in onEventType, kept so it can be handed to
     * CurriculumThereforeActivity when the content text is tapped.
     */
    private List<ClassTypeEntity> classTypeEntities;

    @Override
    protected void initializationActivity(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.setStatusBarLightMode(this);
        dataChooseDialogStart = new DataChooseDialog2(this);
        classroomDialog = new ClassroomDialog(this);
        dataChooseDialogStart.setTitleText("请选择课程开始时间");
        dataChooseDialogStart.setChooseComplete(new DataChooseDialog2.ChooseComplete() {
            @Override
            public void choose(TimetableUtils.DateTime dateTime) {
                // Only the button text changes here. The chosen value stays in the picker and is
                // read from it again on save.
                startTimeBtn.setText(dateTime.toString());
            }
        });
        dataChooseDialogEnd = new DataChooseDialog2(this);
        dataChooseDialogEnd.setChooseComplete(new DataChooseDialog2.ChooseComplete() {
            @Override
            public void choose(TimetableUtils.DateTime dateTime) {
                entTimeBtn.setText(dateTime.toString());
            }
        });
        classroomDialog.setOnClassRoomChoose(new ClassroomDialog.OnClassRoomChoose() {
            @Override
            public void onChoose(ClassRoomEntity chooseRoom) {
                // A null choice is ignored, so any earlier room selection stays in place.
                if (chooseRoom != null) {
                    presenter.chooseRoom = chooseRoom;
                    classStudentNameBtn.setText(chooseRoom.getRoomName());
                }
            }
        });
        classTypeDialog = new ClassTypeDialog(this);
        classTypeDialog.setOnClassRoomChoose(new ClassTypeDialog.OnClassTypeChoose() {
            @Override
            public void onChoose(ClassTypeEntity entity, ClassTypeDialog.Mode mode) {
                // NOMAL mode is a preset type, so its id becomes the parent id and definition is
                // 0. Any other mode is a custom name, with parent id -1 and definition 1.
                // onActivityResult applies the same mapping.
                if (mode == ClassTypeDialog.Mode.NOMAL) {
                    contentText.setText(entity.getCourseFatherName());
                    presenter.courseEntity.setCourseName(entity.getCourseFatherName());
                    presenter.courseEntity.setCourseFatherId(entity.getId());
                    presenter.courseEntity.setDefinition(0);
                } else {
                    contentText.setText(entity.getCustom());
                    presenter.courseEntity.setCourseName(entity.getCustom());
                    presenter.courseEntity.setCourseFatherId(-1);
                    presenter.courseEntity.setDefinition(1);
                }
            }
        });

        dataChooseDialogEnd.setTitleText("请选择课程结束时间");
        titleBody.setBackgroundColor(getResources().getColor(R.color.white));
        // An id of -1 marks a course that has not been saved yet, so there is nothing to delete
        // and the button is hidden.
        if (presenter.courseEntity.getId() == -1) {
            deleteBtn.setVisibility(View.GONE);
        }
        tipsDialog = new TipsDialog(this);
        tipsDialog.setTitleText("提示");
        tipsDialog.setContentText("删除后请记得及时补充对应有课程的时间点。否则家长收到的照片数据将会展示为“未知课程”信息。");
        tipsDialog.setCancelText("取消");
        tipsDialog.setOkBtnText("确定删除");
        // Deletion starts only from this confirm button, never directly from deleteBtn.
        tipsDialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.deleteClassCurriculum();
            }
        });

        CourseEntity courseEntity = (CourseEntity) getIntent().getSerializableExtra(COURSEENTITY);
        // Applies to a new course (id -1) that arrives with both times set: both pickers are
        // limited to the range between those times and preset to its two ends. Example: if the
        // helpers read hour 8, minute 0 from the start and hour 9, minute 30 from the end,
        // createRangedData gets (8, 0, 9, 30). The buttons then show DateTime(8, 0) and
        // DateTime(9, 30) as text.
        if (courseEntity != null && courseEntity.getId() == -1) {
            String courseStartTime = courseEntity.getCourseStartTime();
            String courseEndTime = courseEntity.getCourseEndTime();
            if (!TextUtils.isEmpty(courseStartTime) && !TextUtils.isEmpty(courseEndTime)) {
                int startHours = DateTimeFromatUtil.getHours(courseStartTime);
                int startMinute = DateTimeFromatUtil.getMinutes(courseStartTime);
                int endHours = DateTimeFromatUtil.getHours(courseEndTime);
                int endMinute = DateTimeFromatUtil.getMinutes(courseEndTime);
                // Both pickers get the same list, so the end picker offers exactly the choices the
                // start picker does.
                List<TimetableUtils.HourAndMinutes> hourAndMinutes = TimetableUtils.createRangedData(startHours, startMinute, endHours, endMinute);
                dataChooseDialogStart.setData(hourAndMinutes);
                dataChooseDialogEnd.setData(hourAndMinutes);
                dataChooseDialogStart.setDate(new TimetableUtils.DateTime(startHours, startMinute));
                dataChooseDialogEnd.setDate(new TimetableUtils.DateTime(endHours, endMinute));
                startTimeBtn.setText(new TimetableUtils.DateTime(startHours, startMinute).toString());
                entTimeBtn.setText(new TimetableUtils.DateTime(endHours, endMinute).toString());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from CurriculumThereforeActivity is handled. A cancelled or
        // unrelated result leaves the course unchanged.
        if (requestCode == CurriculumThereforeActivity.Companion.getREQUEST_CODE() && resultCode == RESULT_OK) {
            // The mode decides which field of the returned entity supplies the displayed name and
            // the course name.
            ClassTypeDialog.Mode mode = (ClassTypeDialog.Mode) data.getSerializableExtra(CurriculumThereforeActivity.Companion.getRESULT_MODE());
            ClassTypeEntity classTypeEntity = (ClassTypeEntity) data.getSerializableExtra(CurriculumThereforeActivity.Companion.getRESULT_ENTITY());
            if (mode == ClassTypeDialog.Mode.NOMAL) {
                contentText.setText(classTypeEntity.getCourseFatherName());
                presenter.courseEntity.setCourseName(classTypeEntity.getCourseFatherName());
                presenter.courseEntity.setCourseFatherId(classTypeEntity.getId());
                presenter.courseEntity.setDefinition(0);
            } else {
                contentText.setText(classTypeEntity.getCustom());
                presenter.courseEntity.setCourseName(classTypeEntity.getCustom());
                presenter.courseEntity.setCourseFatherId(-1);
                presenter.courseEntity.setDefinition(1);
            }
        }
    }

    @Override
    protected AppendCurriculumTablePresenter iPresenter() {
        return new AppendCurriculumTablePresenter(this);
    }

    @Override
    protected int initView() {
        return R.layout.activity_append_curriculum_table;
    }

    @Override
    protected int pageId() {
        return 0;
    }


    @Override
    public void onEvent(List<ClassRoomEntity> data) {
        // Hands the presenter's room list to the classroom dialog so the user can pick from it
        // later.
        classroomDialog.setClassRoomEntities(data);
    }

    @Override
    public void onEvent(CourseEntity data) {
        // Fills the form from a loaded course. The button texts are taken from each picker's
        // getDate after setDate, so what is shown matches what save later reads.
        contentText.setText(data.getCourseContent());
        dataChooseDialogStart.setDate(new TimetableUtils.DateTime(DateTimeFromatUtil.getHours(data.getCourseStartTime()), DateTimeFromatUtil.getMinutes(data.getCourseStartTime())));
        startTimeBtn.setText(dataChooseDialogStart.getDate().toString());
        dataChooseDialogEnd.setDate(new TimetableUtils.DateTime(DateTimeFromatUtil.getHours(data.getCourseEndTime()), DateTimeFromatUtil.getMinutes(data.getCourseEndTime())));
        entTimeBtn.setText(dataChooseDialogEnd.getDate().toString());
        classStudentNameBtn.setText(data.getClassName());
    }

    @Override
    public void onEventType(List<ClassTypeEntity> data) {
        // Stored as well as shown, so a tap on the content text can pass this same list to
        // CurriculumThereforeActivity.
        classTypeEntities = data;
        classTypeDialog.setClassRoomEntities(data);
    }

    public static void startActivity(Activity activity, CourseEntity courseEntity) {
        Intent intent = new Intent(activity, AppendCurriculumTableActivity.class);
        intent.putExtra(COURSEENTITY, courseEntity);
        // Started for a result, so the caller receives REQUEST_CODE in its onActivityResult when
        // this screen returns.
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @OnClick({R.id.backBtn, R.id.deleteBtn, R.id.class_student_name_btn, R.id.start_time_btn, R.id.contentText, R.id.ent_time_btn, R.id.saveBtn})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;
            case R.id.deleteBtn:
                tipsDialog.show();
                break;
            case R.id.class_student_name_btn:
                // Passes the presenter's current room, which may be null, to the classroom dialog.
                classroomDialog.show(presenter.chooseRoom);
                break;
            case R.id.start_time_btn:
                dataChooseDialogStart.show();
                break;
            case R.id.ent_time_btn:
                dataChooseDialogEnd.show();
                break;
            case R.id.saveBtn:
                // Content and name are both set from the visible text. Any name written earlier by
                // a type choice is overwritten here with that same text.
                presenter.courseEntity.setCourseContent(contentText.getText().toString());
                presenter.courseEntity.setCourseName(contentText.getText().toString());
                // When no room has been chosen, -1 is stored as the room id.
                if (presenter.chooseRoom == null) {
                    presenter.courseEntity.setRoomId(-1);
                } else {
                    presenter.courseEntity.setRoomId(presenter.chooseRoom.getId());
                }
                // Each time is copied only when its button shows text; an empty button leaves
                // courseEntity's existing time as it was. The stored value comes from the picker's
                // getFormatText, not from the button text.
                if (!TextUtils.isEmpty(startTimeBtn.getText().toString())) {
                    presenter.courseEntity.setCourseStartTime(dataChooseDialogStart.getDate().getFormatText());
                }
                if (!TextUtils.isEmpty(entTimeBtn.getText().toString())) {
                    presenter.courseEntity.setCourseEndTime(dataChooseDialogEnd.getDate().getFormatText());
                }
                // Runs only after every field has been copied into courseEntity, so the presenter
                // sees the form's current state.
                presenter.save();
                break;
            case R.id.contentText:
                // The chosen type comes back through onActivityResult under
                // CurriculumThereforeActivity's request code.
                CurriculumThereforeActivity.Companion.startActivity(this, (ArrayList<ClassTypeEntity>) classTypeEntities);
                break;
            default:
                break;
        }
    }
}
