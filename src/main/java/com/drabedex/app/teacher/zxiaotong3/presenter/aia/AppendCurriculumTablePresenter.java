/*
 * Backs the screen for adding, editing or deleting one course in the curriculum table. The
 * constructor takes a CourseEntity from the "COURSEENTITY" intent extra; when it is absent, a new
 * entity with id -1 marks an add. Right away it requests the classroom list and all course types,
 * and for an existing course also its details, which replace the entity. save checks the required
 * fields on courseEntity and then either adds or updates. A successful add, update or delete
 * closes the screen through onBackPressed, and only a successful add also posts a
 * ScreeningPushEvent on EventBus.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia;

import android.text.TextUtils;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.event.ScreeningPushEvent;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassRoomEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassTypeEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AddSchduleResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.DeleteSchoursResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryAllCourseResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryClassroomResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectCourseDetailsResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdateSchudleResponse;
import com.drabedex.app.teacher.zxiaotong3.view.aia.AppendCurriculumTableView;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class AppendCurriculumTablePresenter extends BaseIPresenter<AppendCurriculumTableView> {
    /**
     * Carries only a room id copied from the course. It is set in the constructor and set again
     * once course details arrive.
     */
    public ClassRoomEntity chooseRoom = null;
    public ClassTypeEntity chooseType = null;
    public String startTime = "";
    public String endTime = "";
    public String content = "";
    /**
     * The entity that save validates and sends, so the view must write the chosen times, room and
     * content into it. An id of -1 means the course is new.
     */
    public CourseEntity courseEntity = null;


    public AppendCurriculumTablePresenter(AppendCurriculumTableView iView) {
        super(iView);
        courseEntity = (CourseEntity) getIntent().getSerializableExtra("COURSEENTITY");
        if (courseEntity == null) {
            courseEntity = new CourseEntity();
            // The -1 id decides whether details are loaded here and whether save adds or updates.
            courseEntity.setId(-1);
        } else {
            chooseRoom = new ClassRoomEntity();
            chooseRoom.setId(courseEntity.getRoomId());
        }
        // These requests run in parallel with no fixed order of arrival, and each opens its own
        // loading dialog.
        queryClassRoom();
        queryAllCourse();
        if (courseEntity.getId() != -1) {
            // For an existing course, the details reply replaces courseEntity.
            selectCourseDetails();
        }
    }

    /*查询教室列表*/
    private void queryClassRoom() {
        NetHelper.instance().getAiApi().getqueryClassRoom(getUserId(), AiHomePresenter.Companion.getChooseAiSchool().getMySchoolId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<QueryClassroomResponse>() {
                    @Override
                    public void onNext(QueryClassroomResponse response) {
                        if (response.getCode() == 200) {
                            // A null classroom list becomes empty, so the view still gets onEvent.
                            if (response.getData() == null) {
                                response.setData(new ArrayList<>());
                            }
                            iView.onEvent(response.getData());
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                }.openLoadingDialog(getActivity()));
    }

    /*查看课程详情*/
    private void selectCourseDetails() {
        NetHelper.instance().getAiApi().selectCourseDetails(courseEntity.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<SelectCourseDetailsResponse>() {
                    @Override
                    public void onNext(SelectCourseDetailsResponse response) {
                        if (response.getCode() == 200) {
                            // The server's entity replaces the whole object, so any edits made
                            // before this reply arrives are discarded.
                            courseEntity = response.getData();
                            chooseRoom = new ClassRoomEntity();
                            // chooseRoom is rebuilt from the fresh entity's room id.
                            chooseRoom.setId(courseEntity.getRoomId());
                            iView.onEvent(courseEntity);
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                }.openLoadingDialog(getActivity()));
    }

    /*修改课程*/
    private synchronized void updateCourse() {
        courseEntity.setDefinition(0);
        // The entity's fields are turned into the request map by objectToMap, so every field,
        // including the definition set above, is sent.
        NetHelper.instance().getAiApi().getupdateCourse(NetHelper.objectToMap(courseEntity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<UpdateSchudleResponse>() {
                    @Override
                    public void onNext(UpdateSchudleResponse response) {
                        if (response.getCode() == 200) {
                            // A successful update closes the screen but posts no event, unlike an
                            // add.
                            getActivity().onBackPressed();
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                }.openLoadingDialog(getActivity()));


    }


    /**
     * 保存课程
     */
    public synchronized void save() {

        // The checks run in this order: start time, end time, room, content. The first one that
        // fails toasts and stops, so an entry missing both times only reports the start time.
        if (TextUtils.isEmpty(courseEntity.getCourseStartTime())) {
            showToast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(courseEntity.getCourseEndTime())) {
            showToast("请选择结束时间");
            return;
        }

        // A roomId of -1 counts as no classroom chosen.
        if (courseEntity.getRoomId() == -1) {
            showToast("请选择教室");
            return;
        }
        if (TextUtils.isEmpty(courseEntity.getCourseContent())) {
            showToast("请填写课程内容");
            return;
        }

        // The id marker set in the constructor picks the add or update request.
        if (courseEntity.getId() == -1) {
            appendClassCurriculum();
        } else {
            updateCourse();
        }
    }

    /*增加课程*/
    private boolean isProgressive = false;
    /**
     * isProgressive blocks a second add while one is in flight: a second tap shows the wait toast
     * and sends nothing.
     */
    private synchronized void appendClassCurriculum() {
        if (isProgressive) {
            showToast("请稍候");
            return;
        }
        isProgressive = true;

        NetHelper.instance().getAiApi().getaddCourse(NetHelper.objectToMap(courseEntity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<AddSchduleResponse>() {
                    @Override
                    public void onNext(AddSchduleResponse response) {
                        if (response.getCode() == 200) {
                            getActivity().onBackPressed();
                            // The flag stays true after success, so this presenter refuses further
                            // adds while the screen closes.
                            isProgressive = true;
                            // The refresh event is posted after onBackPressed has been requested.
                            EventBus.getDefault().post(new ScreeningPushEvent());
                        } else {
                            // The flag is cleared on a failure code or an error so the user can
                            // submit again.
                            isProgressive = false;
                            showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isProgressive = false;
                    }
                }.openLoadingDialog(getActivity()));
    }

    /*删除课程*/
    public void deleteClassCurriculum() {
        // Deletes by the current entity's id converted to a string.
        NetHelper.instance().getAiApi().deleteCourse(String.valueOf(courseEntity.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<DeleteSchoursResponse>() {
                    @Override
                    public void onNext(DeleteSchoursResponse response) {
                        // Any exception while handling the reply is caught and printed rather than
                        // thrown.
                        try {
                            if (response.getCode() == 200) {
                                getActivity().onBackPressed();
                            } else {
                                showToast(response.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.openLoadingDialog(getActivity()));
    }

    public void queryAllCourse() {
        // Course types are requested without user or school arguments.
        NetHelper.instance().getAiApi().queryAllCourse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<QueryAllCourseResponse>() {
                    @Override
                    public void onNext(QueryAllCourseResponse response) {
                        try {
                            if (response.getCode() == 200) {
                                // A non-200 code only toasts, and onEventType is not called in
                                // that case.
                                iView.onEventType(response.getData());
                            } else {
                                showToast(response.getMsg());
                            }
                        } catch (Exception e) {
                            // An exception while handling the reply, or a request error, still
                            // gives the view an empty type list.
                            iView.onEventType(new ArrayList<>());
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        iView.onEventType(new ArrayList<>());
                    }
                }.openLoadingDialog(getActivity()));

    }

}
