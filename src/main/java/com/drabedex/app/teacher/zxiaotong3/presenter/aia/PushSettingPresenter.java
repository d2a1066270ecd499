/*
 * Loads and saves one school's AI push settings and reports each result to a PushSettingView.
 * Every request passes the SCHOOLID intent extra, runs on the io scheduler, delivers its result on
 * the Android main thread and shows a loading dialog. Four reads fill the presenter's cached
 * state: push way from the constructor, then picture setting, feedback setting and count push
 * setting from initPresenter. Each read marks its slot in the shared success and change arrays.
 * The setters send the user's edits and copy the values into these caches only when the server
 * answers code 200, so later updates send the ids and values the reads loaded.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AISettingSuccessEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.TimeLineBeanEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CheckWorkPushMsgModleResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.DeleteAiOnedayProcessResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetCountPushSettingResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetPushFeedbackSettingResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetPushWayResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.InsertAiSettingImgResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.InsetOneDayProcessResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectAiSettingImgResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SetPushWayResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdateAiSettingImgRecommendStatusResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdateAiSettingImgResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdateCountSchoolPushSettingResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdatePushFeedbackSettingResponse;
import com.drabedex.app.teacher.zxiaotong3.view.aia.PushSettingView;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Every network callback goes through BaseNetCycleCallBack. Error paths call super.onError before
 * notifying the view, so the base callback handles the error before the view reacts.
 */
public class PushSettingPresenter extends BaseIPresenter<PushSettingView> {

    /**
     * Public intent extra keys. Of these, this class reads only SCHOOLID, through
     * getIntent().getStringExtra in each request.
     */
    public static String HEADER = "HEADER";
    public static String SCHOOLID = "SCHOOLID";
    public static String SCHOOLNAME = "SCHOOLNAME";
    /**
     * Keys looked up in the map returned by getModelInfo's request. Each one fills one field of
     * CheckWorkPushMsgModleResponse.DataBean.
     */
    private String ARRIVE = "106.1";
    private String LEAVE = "106.2";
    private String UNARRIVE = "106.3";
    /**
     * Chosen by getSelectAiSettingImg: a record id of 0 gives MODE_ADD, and any other id gives
     * MODE_UPDATA. insertAiSettingImg switches the mode to MODE_UPDATA after a successful insert.
     */
    public enum Mode{
        MODE_ADD,
        MODE_UPDATA
    }

    /**
     * One slot per initial read: 0 push way, 1 picture setting, 2 feedback setting, 3 count push
     * setting. A slot turns true only on a code 200 reply. The whole array goes to onNetContent or
     * onNetError, so the view can see which reads have succeeded so far.
     */
    Boolean[] success = new Boolean[]{false, false, false, false};
    /**
     * Uses the same slot order as success. A slot turns true once its read has answered, whether
     * it succeeded, returned a non-200 code or failed with an error.
     */
    public Boolean[] change = new Boolean[]{false, false, false, false};

    /**
     * Holds the last timeline that insetOneDayProcess saved successfully. It is left unchanged
     * when a save fails.
     */
    public TimeLineBeanEntity timeLineBeanEntity = new TimeLineBeanEntity();
    public Mode mode = Mode.MODE_ADD;
    /**
     * Server id of the picture setting record, or 0 if none exists. SetSelectAiSettingImg and
     * updateAiSettingImgRecommendStatus send it as a string.
     */
    public int id = 0;
    public int mRecommendStatus = 0;
    public int mRecommendNum = 0;
    public int mOpenUnhappy = 0;
    public int mUnhappyNum = 0;
    /**
     * Built by getSelectAiSettingImg or taken from the last successful insert or update. The
     * getter exposes it.
     */
    public String mCustomizeSort = "";

    /**
     * Record id from getPushFeedbackSetting. updatePushFeedbackSetting sends it, so the read must
     * succeed before an update targets the right record.
     */
    public int mPushStatusId = 0;
    public int mPushStatus = 0;
    public String mPushTime = "";

    /**
     * The presenter's own record of the saved push way. setPushWay merges confirmed values into it
     * and sends it back to the view on failure to undo unsaved edits.
     */
    public GetPushWayResponse.DataBean pushData = new GetPushWayResponse.DataBean();
    /**
     * Replaced as a whole by getCountPushSetting. updateCountSchoolPushSetting reads its day, week
     * and month entries for ids and edits them in place after a save.
     */
    public GetCountPushSettingResponse.DataBean notePush = new GetCountPushSettingResponse.DataBean();

    /**
     * Starts the push way read at construction time. The other three reads start in initPresenter.
     * Inside the callback, iView refers to the constructor parameter.
     */
    public PushSettingPresenter(PushSettingView iView) {
        super(iView);
        //推送方式
        NetHelper.instance().getAiApi().getPushWay(getUserId(), getIntent().getStringExtra(SCHOOLID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCycleCallBack<GetPushWayResponse>(getActivity()) {
                    @Override
                    public void onNext(GetPushWayResponse data) {
                        // Marked before the code check, so a non-200 reply still counts as
                        // answered.
                        change[0] = true;
                        if (data.getCode() == 200) {
                            success[0] = true;
                            // Stores the result of copy() rather than the bean handed to onAuto.
                            // pushData therefore keeps its own object, apart from the one the view
                            // receives.
                            pushData = data.getData().copy();
                            iView.onAuto(data.getData());
                            iView.onNetContent(success);
                        } else {
                            showToast(data.getMsg());
                            // A non-200 reply leaves success[0] false, and the view gets the array
                            // through onNetError.
                            iView.onNetError(success);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        change[0] = true;
                        super.onError(e);
                        iView.onNetError(success);
                    }
                }.openLoadingDialog(getActivity()));
    }

    /**
     * Runs the remaining three reads after the base setup. Their callbacks can arrive in any
     * order, so the view must judge progress from the success array and not from call order.
     */
    @Override
    protected void initPresenter() {
        super.initPresenter();
        getSelectAiSettingImg();
        getPushFeedbackSetting();
        getCountPushSetting();
    }


    /**
     * Sends every push way field from dataBean as a full set, not just the changed ones. pushData
     * is refreshed only after the server confirms the save.
     */
    public void setPushWay(final GetPushWayResponse.DataBean dataBean){
        NetHelper.instance().getAiApi().setPushWay(getUserId()
        ,dataBean.getPushWay(),dataBean.getIsLeaveSchoolMessage(),dataBean.noToSchoolTime
        ,dataBean.noToSchoolManualTime,dataBean.getIsToSchoolMessage(),dataBean.getIsCheckingIn(),dataBean.getIsNoToSchoolMessage(), getIntent().getStringExtra(SCHOOLID)
        ,dataBean.morningTime,dataBean.pmTime)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseNetCycleCallBack<SetPushWayResponse>(getActivity()){
            @Override
            public void onNext(SetPushWayResponse data) {
                // The server message is shown for every reply, success included.
                showToast(data.getMsg());
                if (data.getCode() == 200) {
                    pushData.setPushWay(dataBean.getPushWay());
                    pushData.setMorningTime(dataBean.morningTime);
                    pushData.setPmTime(dataBean.pmTime);
                    pushData.setIsLeaveSchoolMessage(dataBean.getIsLeaveSchoolMessage());
                    pushData.setNoToSchoolTime(dataBean.getNoToSchoolTime());
                    pushData.setNoToSchoolManualTime(dataBean.getNoToSchoolManualTime());
                    pushData.setIsToSchoolMessage(dataBean.getIsToSchoolMessage());
                    pushData.setIsCheckingIn(dataBean.getIsCheckingIn());
                    pushData.setIsNoToSchoolMessage(dataBean.getIsNoToSchoolMessage());
                    // The bean exposes the admin flag as a boolean, but pushData stores it as 1
                    // for true and 0 for false.
                    pushData.setIsCheckingInAdmin(dataBean.getIsCheckingInAdmin() ? 1 : 0);
                    iView.onAuto(pushData);
                    // Listeners elsewhere learn the confirmed check-in flag through EventBus. This
                    // is posted only after a successful save.
                    EventBus.getDefault().post(new AISettingSuccessEntity(pushData.getIsCheckingIn()));
                } else {
                    // Re-renders the last confirmed settings, so controls the user toggled fall
                    // back to their saved state when the save is refused.
                    iView.onAuto(pushData);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                iView.onAuto(pushData);
            }
        }.openLoadingDialog(getActivity()));
    }


    /**
     * Reads the picture setting. It fills id, mode and the cached recommend and sad values, then
     * passes the bean to onPicSetting and the success array to onNetContent. insertAiSettingImg
     * calls it again, which triggers those view calls a second time.
     */
    public void getSelectAiSettingImg(){
        NetHelper.instance().getAiApi().getSelectAiSettingImg(getUserId(), getIntent().getStringExtra(SCHOOLID))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseNetCycleCallBack<SelectAiSettingImgResponse>(getActivity()) {
            @Override
            public void onNext(SelectAiSettingImgResponse data) {
                change[1] = true;
                if (data.getCode() == 200) {
                    // A missing data object is replaced by an empty bean. That bean yields id 0,
                    // so the code goes on in MODE_ADD and does not stop.
                    if (data.getData() == null) {
                        data.setData(new SelectAiSettingImgResponse.DataBean());
                    }
                    if (data.getData().getId() == 0) {
                        mode = Mode.MODE_ADD;
                    } else {
                        mode = Mode.MODE_UPDATA;
                    }
                    success[1] = true;
                    id = data.getData().getId();
                    mRecommendStatus = data.getData().getRecommendStatus();
                    mRecommendNum = data.getData().getRecommendNum();
                    mUnhappyNum = data.getData().getSadNum();
                    mOpenUnhappy = data.getData().getSadStatus();
                    // Gives slots 0, 1 and 2 a third of recommendNum each, using integer division,
                    // and slot 3 the sad count, with no separator between entries. For example,
                    // recommendNum 10 and sadNum 2 give 10 / 3 = 3 for each of the first three
                    // slots, so the string is "0:31:32:33:2".
                    mCustomizeSort = new StringBuffer()
                            .append("0:" + data.getData().getRecommendNum() / 3)
                            .append("1:" + data.getData().getRecommendNum() / 3)
                            .append("2:" + data.getData().getRecommendNum() / 3)
                            .append("3:" + data.getData().getSadNum()).toString();
                    iView.onPicSetting(data.getData());
                    iView.onNetContent(success);
                } else {
                    showToast(data.getMsg());
                    iView.onNetError(success);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Marked on error too, matching the non-200 path.
                change[1] = true;
                super.onError(e);
                iView.onNetError(success);
            }
        }.openLoadingDialog(getActivity()));
    }


    /**
     * Sends the ten day-timeline times as given. Only after a code 200 reply are they copied into
     * timeLineBeanEntity and the view told true.
     */
    public void insetOneDayProcess(final String breakfastTimeSt, final String breakfastTimeEn, final String lunchTimeSt, final String lunchTimeEn, final String dinnerTimeSt, final String dinnerTimeEn,
                                   final String lunchSleepTimeSt, final String lunchSleepTimeEn, final String arriveTime, final String leaveTime){
        NetHelper.instance().getAiApi().insetOneDayProcess(getUserId(), getIntent().getStringExtra(SCHOOLID),
                breakfastTimeSt, breakfastTimeEn, lunchTimeSt, lunchTimeEn, dinnerTimeSt, dinnerTimeEn,
                lunchSleepTimeSt, lunchSleepTimeEn, arriveTime, leaveTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCycleCallBack<InsetOneDayProcessResponse>(getActivity()) {
                    @Override
                    public void onNext(InsetOneDayProcessResponse data) {
                        if (data.getCode() == 200) {
                            timeLineBeanEntity.setArriveTime(arriveTime);
                            timeLineBeanEntity.setBreakfastTimeSt(breakfastTimeSt);
                            timeLineBeanEntity.setBreakfastTimeEn(breakfastTimeEn);
                            timeLineBeanEntity.setLunchTimeSt(lunchTimeSt);
                            timeLineBeanEntity.setLunchTimeEn(lunchTimeEn);
                            timeLineBeanEntity.setLunchSleepTimeSt(lunchSleepTimeSt);
                            timeLineBeanEntity.setLunchSleepTimeEn(lunchSleepTimeEn);
                            timeLineBeanEntity.setDinnerTimeSt(dinnerTimeSt);
                            timeLineBeanEntity.setDinnerTimeEn(dinnerTimeEn);
                            timeLineBeanEntity.setLeaveTime(leaveTime);
                            iView.onOneDaySetting(true);
                        } else {
                            showToast(data.getMsg());
                            iView.onOneDaySetting(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        iView.onOneDaySetting(false);
                    }
                }.openLoadingDialog(getActivity()));
    }


    /**
     * Creates a picture setting record. The request sends recommendStatus, recommendNum,
     * customizeSort and sadStatus. unhappy is not sent and only sets mUnhappyNum locally.
     */
    public void insertAiSettingImg(final int recommendStatus, int sadStatus, final int unhappy, final int recommendNum, final String customizeSort) {
        NetHelper.instance().getAiApi().insertAiSettingImg(getUserId(), getIntent().getStringExtra(SCHOOLID),
                recommendStatus, recommendNum, customizeSort, sadStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCycleCallBack<InsertAiSettingImgResponse>(getActivity()) {
                    @Override
                    public void onNext(InsertAiSettingImgResponse data) {
                        if (data.getCode() == 200) {
                            mRecommendStatus = recommendStatus;
                            mRecommendNum = recommendNum;
                            mUnhappyNum = unhappy;
                            // sadStatus is effectively final, so the callback can read it without
                            // a final modifier.
                            mOpenUnhappy = sadStatus;
                            mCustomizeSort = customizeSort;
                            mode = Mode.MODE_UPDATA;
                            // Reload the setting so id holds the new record's id.
                            getSelectAiSettingImg();
                            // onPicSetting(true) is called without waiting for the reload above.
                            // Its reply reaches the view later through the bean overload of
                            // onPicSetting.
                            iView.onPicSetting(true);
                        } else {
                            showToast(data.getMsg());
                            iView.onPicSetting(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        iView.onPicSetting(false);
                    }
                }.openLoadingDialog(getActivity()));
    }


    /**
     * Updates the existing record by id, so it relies on getSelectAiSettingImg or an insert having
     * set id. Like insert, it sends sadStatus and keeps unhappy only in mUnhappyNum.
     */
    public void SetSelectAiSettingImg(final int recommendStatus, int sadStatus, final int unhappy, final int recommendNum, final String customizeSort) {
        NetHelper.instance().getAiApi().updateAiSettingImg(getUserId(), id + "", getIntent().getStringExtra(SCHOOLID),
                recommendStatus, recommendNum, customizeSort, sadStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCycleCallBack<UpdateAiSettingImgResponse>(getActivity()) {
                    @Override
                    public void onNext(UpdateAiSettingImgResponse data) {
                        if (data.getCode() == 200) {
                            mRecommendStatus = recommendStatus;
                            mRecommendNum = recommendNum;
                            mUnhappyNum = unhappy;
                            mOpenUnhappy = sadStatus;
                            mCustomizeSort = customizeSort;
                            iView.onPicSetting(true);
                        } else {
                            showToast(data.getMsg());
                            iView.onPicSetting(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        iView.onPicSetting(false);
                    }
                }.openLoadingDialog(getActivity()));
    }


    /**
     * Changes only the recommend status of the record with the current id. The other cached
     * picture values stay as they are.
     */
    public void updateAiSettingImgRecommendStatus(final int recommendStatus){
        NetHelper.instance().getAiApi().updateAiSettingImgRecommendStatus(getUserId(), id+"",recommendStatus,getIntent().getStringExtra(SCHOOLID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCycleCallBack<UpdateAiSettingImgRecommendStatusResponse>(getActivity()) {
                    @Override
                    public void onNext(UpdateAiSettingImgRecommendStatusResponse data) {
                        if (data.getCode() == 200) {
                            mRecommendStatus = recommendStatus;
                            iView.onPicSetting(true);
                        } else {
                            showToast(data.getMsg());
                            iView.onPicSetting(false);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        iView.onPicSetting(false);
                    }
                }.openLoadingDialog(getActivity()));
    }


    /**
     * Reads the feedback push setting and caches its id, status and time for
     * updatePushFeedbackSetting. The reply's data is used without a null check.
     */
    public void getPushFeedbackSetting(){
        NetHelper.instance().getAiApi().getPushFeedbackSetting(getUserId(), getIntent().getStringExtra(SCHOOLID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCycleCallBack<GetPushFeedbackSettingResponse>(getActivity()) {
                    @Override
                    public void onNext(GetPushFeedbackSettingResponse data) {
                        change[2] = true;
                        if (data.getCode() == 200) {
                            mPushStatusId = data.getData().getId();
                            mPushStatus = data.getData().getPushStatus();
                            mPushTime = data.getData().getPushTime();
                            success[2] = true;
                            iView.onPushFeedback(data.getData());
                            iView.onNetContent(success);
                        } else {
                            showToast(data.getMsg());
                            iView.onNetError(success);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        change[2] = true;
                        super.onError(e);
                        iView.onNetError(success);
                    }
                }.openLoadingDialog(getActivity()));
    }


    /**
     * Reads the count push setting. notePush keeps the same data object that is passed to
     * onNotePush.
     */
    public void getCountPushSetting() {
        NetHelper.instance().getAiApi().getCountPushSetting(getUserId(), getIntent().getStringExtra(SCHOOLID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCycleCallBack<GetCountPushSettingResponse>(getActivity()) {
                    @Override
                    public void onNext(GetCountPushSettingResponse data) {
                        change[3] = true;
                        if (data.getCode() == 200) {
                            success[3] = true;
                            // Replaced by reference. Later edits through
                            // updateCountSchoolPushSetting change this same object.
                            notePush = data.getData();
                            iView.onNotePush(data.getData());
                            iView.onNetContent(success);
                        } else {
                            showToast(data.getMsg());
                            iView.onNetError(success);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        change[3] = true;
                        super.onError(e);
                        iView.onNetError(success);
                    }
                }.openLoadingDialog(getActivity()));
    }


    /**
     * countType picks the entry: 0 is day, 1 is week, any other value is month. The mPushTime
     * parameter hides the field of the same name, so a save here never changes the feedback push
     * time.
     */
    public void updateCountSchoolPushSetting(final String mPushTime, final int week, final int countType){
        int id;
        final int mWeek;
        // Only the week entry takes the caller's week. Day and month resend the week already
        // stored. For example, countType 1 with week 3 sends the week entry's id and 3, while
        // countType 0 sends the day entry's id and stored week whatever week is passed.
        if (countType == 0){
            id = notePush.getDay().getId();
            mWeek = notePush.getDay().getWeek();
        }else if (countType == 1){
            id = notePush.getWeek().getId();
            mWeek = week;
        }else {
            id = notePush.getMonth().getId();
            mWeek = notePush.getMonth().getWeek();
        }
        NetHelper.instance().getAiApi().updateCountSchoolPushSetting(id,countType,mWeek,mPushTime,getIntent().getStringExtra(SCHOOLID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCycleCallBack<UpdateCountSchoolPushSettingResponse>(getActivity()) {
                    @Override
                    public void onNext(UpdateCountSchoolPushSettingResponse data) {
                        if (data.getCode() == 200) {
                            if (countType ==0){
                                // Copies the values just sent into the matching cached entry, so
                                // notePush matches the server without another read.
                                notePush.getDay().setPushTime(mPushTime);
                                notePush.getDay().setWeek(mWeek);
                                // Every successful save sets defaultStatus to 1 on the entry it
                                // changed.
                                notePush.getDay().setDefaultStatus(1);
                            }else if (countType ==1){
                                notePush.getWeek().setPushTime(mPushTime);
                                notePush.getWeek().setWeek(mWeek);
                                notePush.getWeek().setDefaultStatus(1);
                            }else {
                                notePush.getMonth().setPushTime(mPushTime);
                                notePush.getMonth().setWeek(mWeek);
                                notePush.getMonth().setDefaultStatus(1);
                            }
                            iView.onNotePushSetting(true);
                        } else {
                            showToast(data.getMsg());
                            iView.onNotePushSetting(false);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        iView.onNotePushSetting(false);
                    }
                }.openLoadingDialog(getActivity()));
    }


    /**
     * Sends the cached record id with the new status and time. The cache changes only when the
     * server confirms with code 200.
     */
    public void updatePushFeedbackSetting(final int pushStatus, final String pushTime){
        NetHelper.instance().getAiApi().updatePushFeedbackSetting(mPushStatusId+"",pushStatus,pushTime,getIntent().getStringExtra(SCHOOLID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCycleCallBack<UpdatePushFeedbackSettingResponse>(getActivity()) {
                    @Override
                    public void onNext(UpdatePushFeedbackSettingResponse data) {
                        if (data.getCode() == 200) {
                            mPushStatus = pushStatus;
                            mPushTime = pushTime;
                            iView.onPushFeedbackSetting(true);
                        } else {
                            showToast(data.getMsg());
                            iView.onPushFeedbackSetting(false);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        iView.onPushFeedbackSetting(false);
                    }
                }.openLoadingDialog(getActivity()));
    }


    /**
     * Asks for message templates using the given switchType. A null or empty map returns quietly
     * without calling the view. There is no onError override, so a failed request goes only to the
     * base callback and the view hears nothing.
     */
    private void getModelInfo(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("switchType", type);
        NetHelper.instance().getAiApi().getpushMsgmodle(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCycleCallBack<CheckWorkPushMsgModleResponse>(getActivity()) {
                    @Override
                    public void onNext(CheckWorkPushMsgModleResponse data) {
                        if (data.getCode() == 200) {
                            LinkedHashMap<String, String> body = data.getData();
                            if (body == null || body.size() == 0) {
                                return;
                            } else {
                                CheckWorkPushMsgModleResponse.DataBean dataBean = new CheckWorkPushMsgModleResponse.DataBean();
                                    // If a key is missing, calling toString on the null it returns
                                    // throws, and that is caught here. The fields after it stay
                                    // unset, yet the bean still goes to onCheckFrom. For example,
                                    // if the LEAVE key is absent, arrive is filled while leave and
                                    // unarrive keep their defaults.
                                    try {
                                        dataBean.setArrive(body.get(ARRIVE).toString());
                                        dataBean.setLeave(body.get(LEAVE).toString());
                                        dataBean.setUnarrive(body.get(UNARRIVE).toString());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                iView.onCheckFrom(dataBean);
                            }
                        } else {
                            showToast(data.getMsg());
                        }
                    }
                }.openLoadingDialog(getActivity()));
    }

    /**
     * Sends the school id with the fixed value "1" to updatePayType. The result reaches the view
     * as onSetToParent(true) only on code 200, and as false on any other code or error.
     */
    public void setToParent(){
        NetHelper.instance().getAiApi().updatePayType(getIntent().getStringExtra(SCHOOLID), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCycleCallBack<DeleteAiOnedayProcessResponse>(getActivity()) {
                    @Override
                    public void onNext(DeleteAiOnedayProcessResponse data) {
                        if (data.getCode() == 200) {
                            iView.onSetToParent(true);
                        } else {
                            showToast(data.getMsg());
                            iView.onSetToParent(false);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        iView.onSetToParent(false);
                    }
                }.openLoadingDialog(getActivity()));
    }



    /**
     * map装的哪些天被选中
     */
    public String getWeekDayString(HashMap<Integer, String> map) {
        // The checks run in order, so an empty map returns an empty string before the size checks
        // below.
        if (map.keySet().size() == 0) {
            return "";
        }
        if (map.keySet().size() == 7) {
            return "每天";
        }
        // Any five keys whose largest is 5 count as the workday label. Keys 1 to 5 match, and so
        // does 0, 1, 2, 3, 5. Keys 0 to 4 have a maximum of 4, so they fall through to the list.
        if (map.keySet().size() == 5 && getMax(map.keySet()) == 5) {
            return "工作日";
        } else {
            //sort
            Map<Integer, String> sortMap = new TreeMap<>(new Comparator<Integer>() {
                @Override
                public int compare(Integer o1, Integer o2) {
                    return o1.compareTo(o2);
                }
            });
            sortMap.putAll(map);

            // The prefix goes first, then each value followed by a comma, and the last comma is
            // cut off. For example, keys 3 to "三" and 1 to "一" give "周一,三".
            StringBuffer sb = new StringBuffer("周");
            for (String s : sortMap.values()) {
                sb.append(s + ",");
            }
            if (sb.lastIndexOf(",") >= 0) {
                return sb.toString().substring(0, sb.lastIndexOf(","));
            } else {
                return "";
            }
        }
    }

    /**
     * Returns the largest element, starting from 0. An empty set, or one with only negative
     * numbers, returns 0.
     */
    public int getMax(Set<Integer> map) {
        int max = 0;
        for (int key : map) {
            max = Math.max(key, max);
        }
        return max;
    }

    public int getmRecommendStatus() {
        return mRecommendStatus;
    }

    public int getmRecommendNum() {
        return mRecommendNum;
    }

    public int getmOpenUnhappy() {
        return mOpenUnhappy;
    }

    public int getmUnhappyNum() {
        return mUnhappyNum;
    }

    public String getmCustomizeSort() {
        return mCustomizeSort;
    }
    /**
     * Lets callers choose between insertAiSettingImg and SetSelectAiSettingImg based on whether
     * getSelectAiSettingImg found a record.
     */
    public Mode getMode() {
        return mode;
    }
}
