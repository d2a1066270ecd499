/*
 * Drives a check-in detail screen that shows one student at a time from a class list. Each student
 * gets an arrival (or absence) message card and a leave message card, both filled from server
 * templates. Construction reads the entry mode from the launching intent and fetches the three
 * templates first; only after they arrive does it load the student list, either from the server
 * (handle-notice mode) or from a parcel in the intent, and then render the student at the current
 * index. The shared state is currentBaby, which holds the index, day/time, templates and the two
 * built cards, and babys, the student list that sends, time edits and status changes update in
 * place before the view is told to refresh. Network calls run on an IO thread and their results
 * are delivered on the main thread.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.event.CheckWorkMsgEditEvent;
import com.drabedex.app.teacher.zxiaotong3.event.CheckWorkMsgSendEvent;
import com.drabedex.app.teacher.zxiaotong3.event.HandledCheckWorkStatusEvent;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CheckWorkBabyEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CheckWorkMsgEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SafeClassEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SafeStudentEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CheckWorkPushMsgModleResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.EditClokingStatusResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetClokingInResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PushCheckWorkMsgResponse;
import com.drabedex.app.teacher.zxiaotong3.view.aia.CheckWorkDetailView;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class CheckWorkDetailPresenter extends BaseIPresenter<CheckWorkDetailView> {
    /**
     * Single object reused for every student shown; getPushDetail overwrites its per-student
     * fields and cards, while templates, time, class and role stay as the initial load set them.
     * The navigation methods also use it as their lock.
     */
    public CheckWorkBabyEntity currentBaby = new CheckWorkBabyEntity();
    public ArrayList<SafeStudentEntity> babys;
    /**
     * Switch-type codes: joined with commas to request the templates, used as the keys of the
     * template map, and sent as switchType with each pushed message.
     */
    public String ARRIVE = "106.1";
    public String LEAVE = "106.2";
    public String UNARRIVE = "106.3";
    /**
     * Check-in handling status codes compared against a student's checkworkStatus; holiday (3)
     * clears the student's times in editStatusRefresh.
     */
    public static int HANDLESTATUS_ARRIVE = 1;
    public static int HANDLESTATUS_HOLIDAY = 3;
    public static int HANDLESTATUS_LATE = 2;
    /**
     * Taken from the "MODE" intent extra; decides where the student list comes from and whether
     * time edits go to the server.
     */
    public Mode mode;
    /**
     * Its isCheckingIn and isCheckingInAdmin flags, both 1, are what enable the cards' send and
     * handle toggles; handle-notice mode builds it with both set.
     */
    public SafeClassEntity classEntity;

    public CheckWorkDetailPresenter(CheckWorkDetailView iView) {
        super(iView);
        Intent intent = ((Activity) iView).getIntent();
        // getPushDetail needs the templates in currentBaby, so data loading is chained inside the
        // template callback rather than started here.
        mode = (Mode) intent.getSerializableExtra("MODE");
        try {
            getModelInfo(ARRIVE + "," + LEAVE + "," + UNARRIVE);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private void getModelInfo(String switchTypes) throws UnsupportedEncodingException {
        Map<String, Object> params = new HashMap<>();
        params.put("switchType", switchTypes);
        // The request asks for all three codes at once, e.g. "106.1,106.2,106.3", and the response
        // maps each code to its template text.
        NetHelper.instance().getAiApi().getpushMsgmodle(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<CheckWorkPushMsgModleResponse>() {
                    @Override
                    public void onNext(CheckWorkPushMsgModleResponse checkWorkPushMsgModleResponse) {
                        if (checkWorkPushMsgModleResponse.getCode() == 200) {
                            LinkedHashMap<String, String> data = checkWorkPushMsgModleResponse.getData();
                            CheckWorkPushMsgModleResponse.DataBean dataBean = new CheckWorkPushMsgModleResponse.DataBean();
                            // With null data or a missing key that template is "", and replaceX then
                            // yields "" for its message.
                            dataBean.setArrive(data == null || data.get("106.1") == null ? "" : data.get("106.1"));
                            dataBean.setLeave(data == null || data.get("106.2") == null ? "" : data.get("106.2"));
                            dataBean.setUnarrive(data == null || data.get("106.3") == null ? "" : data.get("106.3"));
                            // Templates must be stored before either loader runs, since both end
                            // in getPushDetail, which reads them.
                            currentBaby.setModle(dataBean);
                            if (mode == Mode.MODE_HANDLENOTICE) {
                                Intent netdata = ((Activity) iView).getIntent();
                                String baybiIds = netdata.getStringExtra("STUDENTIDS");
                                String classId = netdata.getStringExtra("CLASSID");
                                // STUDENTIDS may be absent; handleNetData sends an empty string in
                                // its place.
                                handleNetData(baybiIds, classId);
                            } else {
                                handleLocalData();
                            }
                        } else {
                            showToast(checkWorkPushMsgModleResponse.getMsg());
                        }
                    }
                }.openLoadingDialog(getActivity()));
    }

    /**
     * Loads the students named in the notice for one class, fills classEntity with both check-in
     * flags set to 1 and uses role 1. It renders the first student when the list isn't empty, and
     * netStatus reports success or failure to the view.
     */
    private void handleNetData(String baybiIds, String classId) {
        Map<String, String> params = new HashMap<>();
        params.put("studentIds", baybiIds == null ? "" : baybiIds);
        params.put("classId", classId);
        NetHelper.instance().getAiApi().getClokingIn(getUserId(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<GetClokingInResponse>() {
                    @Override
                    public void onNext(GetClokingInResponse getClokingInResponse) {
                        if (getClokingInResponse.getCode() == 200) {
                            classEntity = new SafeClassEntity();
                            classEntity.setIsCheckingIn(1);
                            classEntity.setIsCheckingInAdmin(1);
                            classEntity.setAiClockingStudentDtoList(getClokingInResponse.getData());
                            // The cast expects the response list to be an ArrayList, since babys
                            // is later changed in place by remove.
                            babys = (ArrayList<SafeStudentEntity>) getClokingInResponse.getData();
                            currentBaby.setIndex(0);

                            // TIME is normalized to "yyyy-MM-dd HH:mm:ss" so its day part can
                            // later be split off at the first space and compared with today.
                            currentBaby.setTime(DateTimeFromatUtil.toCustomTime(((Activity) iView).getIntent().getStringExtra("TIME"), "yyyy-MM-dd HH:mm:ss"));
                            currentBaby.setClassId(Integer.valueOf(classId));
                            // MSGID is only set in this mode; handleCheckworkStatus sends it as
                            // messageUserId.
                            currentBaby.setMsgId(((Activity) iView).getIntent().getStringExtra("MSGID"));
                            currentBaby.setRoleId(1);
                            // With no students no card is built, and the view only has student
                            // changing turned off.
                            if (babys.size() > 0) {
                                iView.enableChangeBabyInfo(true);
                                getPushDetail(currentBaby.getIndex());
                            } else {
                                iView.enableChangeBabyInfo(false);
                            }
                            iView.netStatus(true);
                        } else {
                            showToast(getClokingInResponse.getMsg());
                            iView.netStatus(false);
                        }
                    }
                }.openLoadingDialog(getActivity()));
    }

    /**
     * Detail mode: the class and its student list come from the CLASSBEAN parcel, and the starting
     * index from BABYINDEX (default 0). BABYTIME is used as given, and role 0 marks this origin in
     * each card.
     */
    private void handleLocalData() {
//记录班级 和学生信息
        Intent intent = ((Activity) iView).getIntent();
        classEntity = intent.getParcelableExtra("CLASSBEAN");
        babys = (ArrayList<SafeStudentEntity>) classEntity.getAiClockingStudentDtoList();
//记录当前展示学生的index 和 时间
        currentBaby.setIndex(intent.getIntExtra("BABYINDEX", 0));
        currentBaby.setTime(intent.getStringExtra("BABYTIME"));
        currentBaby.setClassId(classEntity.getClassId());
        currentBaby.setRoleId(0);
        getPushDetail(currentBaby.getIndex());
    }

    /**
     * 字符串中含有 X 是 字符替换标志，
     * 依次用替换参数替换每个 X
     */
    private static String replaceX(String str, String[] replaceParams) {
        // Null or empty templates give "", which the cards show as an empty message.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        int replaceIndex = 0;
        int fromIndex = 0;
        int xIndex;
        // Each X takes the next parameter in order, and scanning resumes after the inserted text,
        // so an X inside a name is not replaced. Example: "aXbX" with {"Tom","Ann"}: the first X
        // at 1 gives "aTombX" and fromIndex 4; an X is found at 5, so the index moves to 1; then
        // "aTombAnn" with fromIndex 8, no more X, done.
        while ((xIndex = str.indexOf('X', fromIndex)) >= 0) {
            str = str.substring(0, fromIndex) + replaceFirstX(str.substring(fromIndex), replaceParams[replaceIndex]);
            fromIndex = xIndex + replaceParams[replaceIndex].length();
            // The parameter index advances only when another X remains, so it never steps past the
            // last used parameter after the final replacement.
            if (str.indexOf('X', fromIndex) >= 0) {
                replaceIndex++;
            }
        }
        return str;
    }

    /**
     * Replaces only the first 'X' in str. The "" return happens only when str has no X, and
     * replaceX calls this only at a found X.
     */
    private static String replaceFirstX(String str, String replaceStr) {
        StringBuffer stringBuffer = new StringBuffer(str);
        int startIndex;
        int endIndex;
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == 'X') {
                startIndex = i;
                endIndex = i + 1;
                return stringBuffer.replace(startIndex, endIndex, replaceStr).toString();
            }
        }
        return "";
    }

    /**
     * Rebuilds currentBaby for the student at index: copies id, check-in id, name and the total
     * count, then makes two cards and hands currentBaby to the view. Card 0 is for arrival or
     * absence and card 1 for leave; each carries a face box, image size, image, HH:mm time, sent
     * and edited flags, visibility rules and the filled message. index must be within babys.
     */
    public void getPushDetail(int index) {
        SafeStudentEntity babyInfo = babys.get(index);
        currentBaby.setId(babyInfo.getStudnetId());
        currentBaby.setCheckWorkId(babyInfo.getClockingId());
        currentBaby.setName(babyInfo.getStudentName());
        currentBaby.setBabyInfo(babyInfo);
        currentBaby.setTotalBabys(babys.size());
        ArrayList<CheckWorkMsgEntity> dateEntities = new ArrayList<>();
        // i == 0 builds the arrival/absence card from the to-school fields; i == 1 builds the
        // leave card from the NoTo and leave-school fields.
        for (int i = 0; i < 2; i++) {
            CheckWorkMsgEntity entity = new CheckWorkMsgEntity();
            entity.setRoleId(currentBaby.getRoleId());
            entity.setDateTime(currentBaby.getTime());
            entity.setCheckworkStatus(babys.get(index).getCheckworkStatus());
            entity.setFaceBox(i == 0 ? babys.get(index).getFaceBox() : babys.get(index).getNoToFaceBox());
            entity.setImageHeight(i == 0 ? babys.get(index).getImageHeight() : babys.get(index).getNoToImageHeight());
            entity.setImageWidth(i == 0 ? babys.get(index).getImageWidth() : babys.get(index).getNoToImageWidth());
            // The leave card's message is visible only once a leave time exists, and its time can
            // be edited only once an arrival time exists.
            entity.setCanMsgVisible(i == 0 ? true : !TextUtils.isEmpty(babys.get(index).getLeaveSchoolTime()));
            entity.setCanMsgTimeEditVisible(i == 0 ? true : !TextUtils.isEmpty(babys.get(index).getArriveSchoolTime()));
            // Sending is allowed only on the same calendar day as currentBaby's time (both
            // formatted to yyyy-MM-dd) and with both class check-in flags at 1; the leave card
            // also needs a leave time. Example: a past day gives false for both cards even when
            // both flags are 1.
            entity.setCheckWorkToggle(i == 0 ? (DateTimeFromatUtil.toCustomTime(currentBaby.getTime(), "yyyy-MM-dd").equals(DateTimeFromatUtil.toCustomTime(new Date(), "yyyy-MM-dd")) && classEntity.getIsCheckingIn() == 1 && classEntity.getIsCheckingInAdmin() == 1) : (!TextUtils.isEmpty(babys.get(index).getLeaveSchoolTime()) && DateTimeFromatUtil.toCustomTime(currentBaby.getTime(), "yyyy-MM-dd").equals(DateTimeFromatUtil.toCustomTime(new Date(), "yyyy-MM-dd")) && classEntity.getIsCheckingIn() == 1 && classEntity.getIsCheckingInAdmin() == 1));
            // Handling checks the same class flags without the today check, so past days can still
            // be handled.
            entity.setHandleCheckWorkToggle(i == 0 ? (classEntity.getIsCheckingIn() == 1 && classEntity.getIsCheckingInAdmin() == 1) : (!TextUtils.isEmpty(babys.get(index).getLeaveSchoolTime()) && classEntity.getIsCheckingIn() == 1 && classEntity.getIsCheckingInAdmin() == 1));
            entity.setStudnetId(babys.get(index).getStudnetId());
            entity.setStudentName(babys.get(index).getStudentName());
            entity.setImg(i == 0 ? (babys.get(index).getArriveSchoolImg() != null ? babys.get(index).getArriveSchoolImg() : "") : (babys.get(index).getLeaveSchoolImg() != null ? babys.get(index).getLeaveSchoolImg() : ""));
            entity.setTime(i == 0 ? (babys.get(index).getArriveSchoolTime() != null ? DateTimeFromatUtil.toCustomTime(babys.get(index).getArriveSchoolTime(), "HH:mm") : "") : (babys.get(index).getLeaveSchoolTime() != null ? DateTimeFromatUtil.toCustomTime(babys.get(index).getLeaveSchoolTime(), "HH:mm") : ""));
            // Without an arrival time the card stands for an absence, so its sent flag is the
            // no-to-school one; this matches the flag sendBabyInfo sets for TYPE_NOARRIVE.
            entity.setSend(i == 0 ? (TextUtils.isEmpty(babys.get(index).getArriveSchoolTime()) ? babys.get(index).getNoToSchoolIsSendMessage() : babys.get(index).getArriveIsSend()) : babys.get(index).getLeaveIdSend());
            entity.setEdited(i == 0 ? babys.get(index).getIsEditArriveSchoolTime() : babys.get(index).getIsEditLeaveSchoolTime());
            String finalMsg = "";

            if (i == 0) {
//                到园信息
                if (TextUtils.isEmpty(babys.get(index).getArriveSchoolTime())) {
//                    无到园时间
                    finalMsg = replaceX(currentBaby.getModle().getUnarrive(), new String[]{currentBaby.getName() == null ? "" : currentBaby.getName()
                            , "现在"
                            , currentBaby.getName() == null ? "" : currentBaby.getName()});
                } else {
//                    存在到园时间
                    finalMsg = replaceX(currentBaby.getModle().getArrive(), new String[]{currentBaby.getName() == null ? "" : currentBaby.getName()
                            , currentBaby.getName() == null ? "" : currentBaby.getName()
                            , babyInfo.getArriveSchoolTime() != null ? DateTimeFromatUtil.toCustomTime(babyInfo.getArriveSchoolTime(), "HH:mm") : ""});
                }
            } else {
//                离园信息
                finalMsg = replaceX(currentBaby.getModle().getLeave(), new String[]{currentBaby.getName() == null ? "" : currentBaby.getName()
                        , currentBaby.getName() == null ? "" : currentBaby.getName()
                        , babyInfo.getLeaveSchoolTime() != null ? DateTimeFromatUtil.toCustomTime(babyInfo.getLeaveSchoolTime(), "HH:mm") : ""});
            }
            entity.setMsg(finalMsg);
            dateEntities.add(entity);
        }
        // sendBabyInfo reads these cards by position, 0 and 1, so both must be present.
        currentBaby.setMsgEntities(dateEntities);
        iView.refreshDate(currentBaby);
    }

    /**
     * Pushes the current student's message for the given card: arrival and absence read card 0,
     * leave reads card 1, and each sends its own switch code. getPushDetail must have run first so
     * the cards exist. On a 200 response the matching sent flag is set on the student in babys and
     * a CheckWorkMsgSendEvent is posted before the view refreshes; other codes show the server
     * message and change nothing.
     */
    public void sendBabyInfo(CheckWorkDetailView.Type type) {
        Map<String, Object> params = new HashMap<>();
//学生ID
        params.put("studentId", currentBaby.getId());
//学生姓名
        params.put("studentName", currentBaby.getName());
//发送时间
        params.put("sendTime", currentBaby.getTime());
//班级ID
        params.put("classId", currentBaby.getClassId());

        if (CheckWorkDetailView.Type.TYPE_ARRIVE == type) {
//到园信息  到园图像上传
//消息内容
            params.put("messageContent", currentBaby.getMsgEntities().get(0).getMsg());
//照片位置信息
            params.put("faceBox", currentBaby.getMsgEntities().get(0).getFaceBox());
//照片图片高度
            params.put("imageHeight", currentBaby.getMsgEntities().get(0).getImageHeight());
//照片图片宽度
            params.put("imageWidth", currentBaby.getMsgEntities().get(0).getImageWidth());
            // 106.1	到园图像上传
//106.2	离园时段的消息
//106.3	未到园消息
            params.put("switchType", ARRIVE);
            params.put("img", currentBaby.getMsgEntities().get(0).getImg());
        }

        if (CheckWorkDetailView.Type.TYPE_NOARRIVE == type) {
//未到园信息
//消息内容
            params.put("messageContent", currentBaby.getMsgEntities().get(0).getMsg());
//照片位置信息
            params.put("faceBox", currentBaby.getMsgEntities().get(0).getFaceBox());
//照片图片高度
            params.put("imageHeight", currentBaby.getMsgEntities().get(0).getImageHeight());
//照片图片宽度
            params.put("imageWidth", currentBaby.getMsgEntities().get(0).getImageWidth());
            // 106.1	到园图像上传
//106.2	离园时段的消息
//106.3	未到园消息
            params.put("switchType", UNARRIVE);
            params.put("img", currentBaby.getMsgEntities().get(0).getImg());
        }

        if (CheckWorkDetailView.Type.TYPE_LEAVE == type) {
//离园信息
//消息内容
            params.put("messageContent", currentBaby.getMsgEntities().get(1).getMsg());
//照片位置信息
            params.put("faceBox", currentBaby.getMsgEntities().get(1).getFaceBox());
//照片图片高度
            params.put("imageHeight", currentBaby.getMsgEntities().get(1).getImageHeight());
//照片图片宽度
            params.put("imageWidth", currentBaby.getMsgEntities().get(1).getImageWidth());
// 106.1	到园图像上传
//106.2	离园时段的消息
//106.3	未到园消息
            params.put("switchType", LEAVE);
            params.put("img", currentBaby.getMsgEntities().get(1).getImg());
        }
        // If type matches none of the three branches, only the four common fields are sent.
        NetHelper.instance().getAiApi().pushCheckWorkMsg(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<PushCheckWorkMsgResponse>() {
                    @Override
                    public void onNext(PushCheckWorkMsgResponse pushCheckWorkMsgResponse) {
                        if (pushCheckWorkMsgResponse.getCode() == 200) {
                            showToast("发送成功");
                            if (CheckWorkDetailView.Type.TYPE_ARRIVE == type) {
                                // This updates babys rather than the cards, so the cards show the
                                // new flag only after getPushDetail runs again.
                                babys.get(currentBaby.getIndex()).setArriveIsSend(1);
                            }
                            if (CheckWorkDetailView.Type.TYPE_NOARRIVE == type) {
                                babys.get(currentBaby.getIndex()).setNoToSchoolIsSendMessage(1);
                            }
                            if (CheckWorkDetailView.Type.TYPE_LEAVE == type) {
                                babys.get(currentBaby.getIndex()).setLeaveIdSend(1);
                            }
                            EventBus.getDefault().post(new CheckWorkMsgSendEvent(1));
                            iView.sendBabyInfoAfterRefresh(currentBaby);
                        } else {
                            showToast(pushCheckWorkMsgResponse.getMsg());
                        }
                    }
                }.openLoadingDialog(getActivity()));
    }

    /**
     * Moves to the next student. At the last index it only disables next; otherwise it advances by
     * one, enables previous, disables next when the new index is the last, and rebuilds. Example:
     * three students at index 1 go to 2, with previous on and next off.
     */
    public void nextBaby() {
        // Locks currentBaby so reading, updating and rebuilding the index run as one step against
        // the other methods that lock it.
        synchronized (currentBaby) {
            int next = currentBaby.getIndex();
            if (currentBaby.getIndex() == babys.size() - 1) {
                iView.setNextEnable(false);
                return;
            }
            next++;
            if (next > babys.size() - 1) {
                next = babys.size() - 1;
            }
            if (currentBaby.getIndex() == next) {
                //到头了
                iView.setNextEnable(next == babys.size() - 1 ? false : true);
                return;
            }
            currentBaby.setIndex(next);
            if (next > 0 && next <= babys.size() - 1) {
                iView.setPreEnable(true);
            }
            iView.setNextEnable(next == babys.size() - 1 ? false : true);
            getPushDetail(next);
        }
    }

    /**
     * Mirror of nextBaby: at index 0 it only disables previous; otherwise it steps back by one,
     * disables previous on reaching 0, and rebuilds. Next is not re-enabled here.
     */
    public void preBaby() {
        synchronized (currentBaby) {
            int pre = currentBaby.getIndex();
            if (currentBaby.getIndex() == 0) {
                iView.setPreEnable(false);
                return;
            }
            pre--;
            if (pre <= 0) {
                pre = 0;
            }
            if (currentBaby.getIndex() == pre) {
                //到头了
                iView.setPreEnable(pre == 0 ? false : true);
                return;
            }
            currentBaby.setIndex(pre);
            iView.setPreEnable(pre == 0 ? false : true);
            getPushDetail(pre);
            System.out.println("当前孩子index  " + currentBaby.getIndex());
        }
    }

    /**
     * index is not range-checked; getPushDetail reads babys at that position.
     */
    public void setCurrentBaby(int index) {
        synchronized (currentBaby) {
            currentBaby.setIndex(index);
            getPushDetail(index);
        }
    }

    public void refreshCurrentBaby() {
        synchronized (currentBaby) {
            getPushDetail(currentBaby.getIndex());
        }
    }

    /**
     * Builds the full timestamp from the day part of currentBaby's time plus the picked HH:mm and
     * ":00", e.g. day + " 08:30:00". In handle-notice mode only local data changes; otherwise the
     * server is updated first and local data changes only on a 200 response. Absence edits send no
     * check-in id, and leave edits also resend the stored arrival time.
     */
    public void editCheckWorkTime(CheckWorkDetailView.Type type, String timeStr) {
//  请求参数 修改后 记得拼接 输入的 时间 加上 之前选择的日期 跟 时分秒0
        String finalTime = currentBaby.getTime().trim().split(" ")[0] + " " + timeStr + ":00";
        if (mode == Mode.MODE_HANDLENOTICE) {
            editTimeRefresh(type, finalTime);
        } else {
            Map<String, Object> params = new HashMap<>();
//学生ID
            params.put("studentId", currentBaby.getId());
//班级ID
            params.put("classId", currentBaby.getClassId());
//何时到园
            if (CheckWorkDetailView.Type.TYPE_ARRIVE == type) {
// 考勤ID
                params.put("id", currentBaby.getCheckWorkId());
                params.put("toSchoolTime", finalTime);
            }
            if (CheckWorkDetailView.Type.TYPE_NOARRIVE == type) {
//考勤ID 旷到不传这个Id
                params.put("toSchoolTime", finalTime);
            }
// 何时离园
            if (CheckWorkDetailView.Type.TYPE_LEAVE == type) {
// 考勤ID
                params.put("id", currentBaby.getCheckWorkId());
//到园时间
                params.put("toSchoolTime", babys.get(currentBaby.getIndex()).getArriveSchoolTime());
//离园时间
                params.put("noToschoolTime", finalTime);
            }
            NetHelper.instance().getAiApi().editClockingTime(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseNetCallBack<PushCheckWorkMsgResponse>() {
                        @Override
                        public void onNext(PushCheckWorkMsgResponse checkWorkPushMsgModleResponse) {
                            if (checkWorkPushMsgModleResponse.getCode() == 200) {
                                showToast("修改成功");
                                editTimeRefresh(type, finalTime);
                            } else {
                                showToast(checkWorkPushMsgModleResponse.getMsg());
                            }
                        }
                    }.openLoadingDialog(getActivity()));
        }
    }

    /**
     * Same day-plus-time composition as editCheckWorkTime, but returns "" for an empty time
     * instead of building a timestamp.
     */
    private String apendTime(String time) {
        return TextUtils.isEmpty(time) ? "" : currentBaby.getTime().trim().split(" ")[0] + " " + time + ":00";
    }

    /**
     * Writes the new time and edited flag into the student in babys. Absence edits set the arrival
     * time too, so the next getPushDetail treats the student as arrived and uses the arrival
     * template. Posts CheckWorkMsgEditEvent before the view refresh.
     */
    private void editTimeRefresh(CheckWorkDetailView.Type type, String finalTime) {
        if (CheckWorkDetailView.Type.TYPE_ARRIVE == type) {
            babys.get(currentBaby.getIndex()).setArriveSchoolTime(finalTime);
            babys.get(currentBaby.getIndex()).setIsEditArriveSchoolTime(1);
        }
        if (CheckWorkDetailView.Type.TYPE_NOARRIVE == type) {
            babys.get(currentBaby.getIndex()).setArriveSchoolTime(finalTime);
            babys.get(currentBaby.getIndex()).setIsEditArriveSchoolTime(1);
        }
        if (CheckWorkDetailView.Type.TYPE_LEAVE == type) {
            babys.get(currentBaby.getIndex()).setLeaveSchoolTime(finalTime);
            babys.get(currentBaby.getIndex()).setIsEditLeaveSchoolTime(1);
        }
        EventBus.getDefault().post(new CheckWorkMsgEditEvent());
        iView.editBabyInfoAfterRefresh(currentBaby);
    }

    /**
     * Stores the new status on the current student. Holiday (3) also blanks the arrival and leave
     * times and resets both edited flags, so a rebuilt card 0 becomes an absence card and card 1
     * loses its time. Then the view is told to refresh.
     */
    public void editStatusRefresh(int checkworkStatus) {
        babys.get(currentBaby.getIndex()).setCheckworkStatus(checkworkStatus);
        if (checkworkStatus == HANDLESTATUS_HOLIDAY) {
//      请假时清空到园、离园信息
            babys.get(currentBaby.getIndex()).setArriveSchoolTime("");
            babys.get(currentBaby.getIndex()).setIsEditArriveSchoolTime(0);
            babys.get(currentBaby.getIndex()).setArriveSchoolTime("");
            babys.get(currentBaby.getIndex()).setIsEditArriveSchoolTime(0);
            babys.get(currentBaby.getIndex()).setLeaveSchoolTime("");
            babys.get(currentBaby.getIndex()).setIsEditLeaveSchoolTime(0);
        }
        iView.editBabyInfoAfterRefresh(currentBaby);
        iView.editStatusRefresh();
    }

    public SafeClassEntity getClassEntity() {
        return classEntity;
    }

    public enum Mode {
        //       从处置通知进入，网络获取数据
        MODE_HANDLENOTICE,
        //       从考勤详情进入，使用本地数据
        MODE_CHECKWORKDETAIL
    }

    @Deprecated
    public void handleCheckworkStatus(CheckWorkDetailView.Type type) {
        Map<String, Object> params = new HashMap<>();
//学生ID
        params.put("studentId", currentBaby.getId());
//班级ID
        params.put("classId", currentBaby.getClassId());
//考勤处置状态类型    1	系统遗漏     3	人物请假
        params.put("clockingStatus", babys.get(currentBaby.getIndex()).getCheckworkStatus());
//时间
        params.put("time", currentBaby.getTime());
//到园时间
        if (!TextUtils.isEmpty(babys.get(currentBaby.getIndex()).getArriveSchoolTime()))
            params.put("toSchoolTime", babys.get(currentBaby.getIndex()).getArriveSchoolTime());
//离园时间
        if (!TextUtils.isEmpty(babys.get(currentBaby.getIndex()).getLeaveSchoolTime()))
            params.put("noToSchoolTime", babys.get(currentBaby.getIndex()).getLeaveSchoolTime());
        params.put("messageUserId", currentBaby.getMsgId());
        NetHelper.instance().getAiApi().editClokingStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<EditClokingStatusResponse>() {
                    @Override
                    public void onNext(EditClokingStatusResponse editClokingStatusResponse) {
                        if (editClokingStatusResponse.getCode() == 200) {
                            if (CheckWorkDetailView.Type.TYPE_ARRIVE == type) {
                                babys.get(currentBaby.getIndex()).setArriveIsSend(1);
                            }
                            if (CheckWorkDetailView.Type.TYPE_NOARRIVE == type) {
                                babys.get(currentBaby.getIndex()).setNoToSchoolIsSendMessage(1);
                            }
                            if (CheckWorkDetailView.Type.TYPE_LEAVE == type) {
                                babys.get(currentBaby.getIndex()).setLeaveIdSend(1);
                            }
                            iView.handleCheckworkStatusSuccess();
                        } else {
                            showToast(editClokingStatusResponse.getMsg());
                        }
                    }
                }.openLoadingDialog(getActivity()));
    }

    /**
     * Posts HandledCheckWorkStatusEvent, drops the current student from babys, and finishes the
     * screen when none remain. Otherwise the index is clamped to the new end and the student now
     * at it is shown: removing index 2 of 3 moves to 1, and removing index 0 of 3 shows the former
     * index 1 at position 0.
     */
    public void handledCheckWorkStatus() {
        EventBus.getDefault().post(new HandledCheckWorkStatusEvent());
        babys.remove(currentBaby.getIndex());
        if (babys.size() <= 0) {
            iView.finishThis();
        } else {
            currentBaby.setIndex(currentBaby.getIndex() >= babys.size() ? babys.size() - 1 : currentBaby.getIndex());
            refreshCurrentBaby();
        }
    }

    /**
     * Only codes 1 and 3 have labels; any other code, including HANDLESTATUS_LATE (2) and 0,
     * returns the prompt to choose a status.
     */
    public String getCheckWorkStatus() {
        int status = babys.get(currentBaby.getIndex()).getCheckworkStatus();
        String result = "";
        switch (status) {
            //    1	系统遗漏
            case 1:
                result = "系统遗漏";
                break;
            //    3	人物请假
            case 3:
                result = "人物请假";
                break;
            default:
                result = "选择考勤状态";
        }
        return result;
    }
}
