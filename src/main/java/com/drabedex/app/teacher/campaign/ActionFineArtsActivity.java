/*
 * Shows a trimmed, mostly read-only version of the activity publish form, reusing the fields and
 * request object of PublishCampaignActivity. initView hides many sections, disables the pickers
 * and relabels the next button as preview. The static starters never open this class; they forward
 * to ReadingContestPublishActivity. On the next button, initRequestData checks the form and copies
 * it into addActivityRequest. Then either a JSON preview opens in MultipurposeWebActivity for
 * request code 65531 (status 2) or NetController.updateActivity is called, whose outcome
 * onEvent(UpdateActivityResponse) handles. Returning from the preview posts PublishCompleteEvent
 * and closes the screen.
 */
package com.drabedex.app.teacher.campaign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.activity.web.WebActivitySettings;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.InsuranceEntity;
import com.drabedex.app.teacher.campaign.bean.entity.LocalPublishActionEntity;
import com.drabedex.app.teacher.campaign.bean.event.PublishCompleteEvent;
import com.drabedex.app.teacher.campaign.bean.response.FindActivityDetailsResponse;
import com.drabedex.app.teacher.campaign.bean.response.ImgUploadResponse;
import com.drabedex.app.teacher.campaign.bean.response.QueryAllInsuranceResponse;
import com.drabedex.app.teacher.campaign.bean.response.UpdateActivityResponse;
import com.drabedex.app.teacher.campaign.dialog.DateTimePickerDialogManager;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.net.NetLocalInterface;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * @deprecated 作废,停用
 */
@Deprecated
public class ActionFineArtsActivity extends PublishCampaignActivity {

    /**
     * Delegates to ReadingContestPublishActivity.startActivityEdit, so any caller of this starter
     * lands on that screen rather than this class.
     */
    public static void startActivityEdit(Activity activity, int activityId, boolean isShowReadingPdf) {
        ReadingContestPublishActivity.startActivityEdit(activity, activityId, isShowReadingPdf);
    }

    /**
     * Same as the three-argument starter with isShowReadingPdf set to false.
     */
    public static void startActivityEdit(Activity activity, int activityId) {
        startActivityEdit(activity, activityId, false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The address row and its divider are only hidden; activityAddress keeps its enabled
        // state, and initRequestData branches on that state.
        activityAddress.setVisibility(View.GONE);
        addressLine.setVisibility(View.GONE);
        titleTipText.setVisibility(View.GONE);
        //隐藏在线活动网址
        onlineActivity.setVisibility(View.GONE);
        //隐藏星位置分享
        lineForm.setVisibility(View.GONE);
        //隐藏星热门活动置分享
        lineActionTab.setVisibility(View.GONE);
        //隐藏分享模板
        templateBtn.setVisibility(View.GONE);
        //隐藏更多
        imgMore.setVisibility(View.GONE);
        //隐藏热门活动
        actionTab.setVisibility(View.GONE);
        //隐藏同行人发起人可见
        shareEverybody.setVisibility(View.GONE);
        //报名表设置
        registrationFormSettings.setVisibility(View.GONE);
        //预览
        nextGo.setText(R.string.preview);
        //不能输入人数
        personNumEdit.setInputType(InputType.TYPE_NULL);
        // These fields are disabled here, and their ids are also consumed with no action in
        // onViewClicked, so neither a tap nor an editor can change them.
        signUpType.setEnabledNoText(false);
        ageLimit.setEnabledNoText(false);
        // Greys the quota label with color999 to go with the disabled fields above it.
        signUpQuotaText.setTextColor(getResources().getColor(R.color.color999));
        mattersNeedingAttention.setEnabledNoText(false);
        enrolmentUnit.setEnabledNoText(false);
        detailedDescription.setEnabledNoText(false);
    }

    @Override
    protected void initMenuListener() {
        super.initMenuListener();
        // Assigns beginTimeDialog after the parent's listener setup, seeded with the request's
        // current start time; a picked value is written straight into addActivityRequest, and the
        // three-argument callback does nothing.
        beginTimeDialog = DateTimePickerDialogManager.Builder(this)
                .setTitle(getRString(R.string.please_choose_start_time))
                .initChooseDate(addActivityRequest.getStartTime())
                .create(new DateTimePickerDialogManager.OnDateTimeSelectListener() {
                    @Override
                    protected void onDateTimeSelect(String futrue) {
                        // initRequestData later parses this string with the pattern yyyy-MM-dd
                        // HH:mm:ss, so a value in any other shape ends the next-button path in the
                        // caught ParseException.
                        addActivityRequest.setStartTime(futrue);
                    }

                    @Override
                    public void onDateTimeSelect(String dateText, String timeText, String extraText) {
                    }
                });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void updateFormat(String activityClassifyName, boolean isShowReadingPdf) {
        // Hides the online-activity row again after the parent's format update, keeping the state
        // set in initView.
        super.updateFormat(activityClassifyName, isShowReadingPdf);
        //隐藏在线活动网址
        onlineActivity.setVisibility(View.GONE);
    }

    @Override
    public void onEvent(FindActivityDetailsResponse findActivityDetailsBeanEvent) {
        super.onEvent(findActivityDetailsBeanEvent);
        activityStatusChoice(addActivityRequest.getActivityStatus());
    }

    private void activityStatusChoice(int activityStatus) {
    }

    @Override
    public void onViewClicked(View view) {
        // Each listed field id, including end_time and person_num_edit, is consumed without
        // action; only ids not listed reach the parent handler.
        switch (view.getId()) {
            case R.id.signUpType:
                break;
            case R.id.age_limit:
                break;
            case R.id.detailed_description:
                break;
            case R.id.enrolment_unit:
                break;
            case R.id.matters_needing_attention:
                break;
            case R.id.end_time:
                break;
            case R.id.btn_next_go:
                try {
                    if (initRequestData()) {
                        // Status 2 goes to the local web preview; any other status sends the
                        // request to the server directly.
                        if (addActivityRequest.getActivityStatus() == 2) {
                            // When an activity image is set, the cover file is uploaded first and
                            // its returned URL is stored as imageUrl before the preview opens. A
                            // failed upload only shows a toast and opens nothing.
                            if (addActivityRequest.getActivityImg() != null) {
                                NetController.imgUploadDialog(this, addActivityRequest.getCoverFile(), new NetLocalInterface<ImgUploadResponse>() {
                                    @Override
                                    public void netSuccess(ImgUploadResponse bean) {
                                        addActivityRequest.setImageUrl(bean.getData());
                                        updateSaveLocal();
                                    }

                                    @Override
                                    public void netError(RequestErrorBean requestErrorBean) {
                                        ToastUtile.showText(ActionFineArtsActivity.this, "图片上传失败！");
                                    }
                                });
                            } else {
                                updateSaveLocal();
                            }
                        } else {
                            // onEvent(UpdateActivityResponse) below is the handler for an update
                            // result and reads the same addActivityRequest status.
                            NetController.updateActivity(this, addActivityRequest);
                        }
                    }
                } catch (ParseException e) {
                    // A date that fails to parse inside initRequestData ends up here and is only
                    // logged; the user sees no toast.
                    e.printStackTrace();
                }
                break;
            case R.id.person_num_edit:
                break;
            default:
                super.onViewClicked(view);
                break;
        }
    }

    @Override
    public void updateSaveLocal() {
        // Wraps the request with an empty InsuranceEntity and an empty coupon bean, then
        // serializes the whole entity to JSON as the page's save data.
        LocalPublishActionEntity localPublishActionEntity = new LocalPublishActionEntity(addActivityRequest, new InsuranceEntity(), new QueryAllInsuranceResponse.DataBean.CouponsVoBean());
        WebActivitySettings settings = new WebActivitySettings();
        settings.setSaveData(new Gson().toJson(localPublishActionEntity));
        Intent intent = new Intent(this, MultipurposeWebActivity.class);
        // Each placeholder in the template is replaced literally: status 1, state 3, the stored
        // userId, the request's id, and 0 for the rest. For example, id 57 turns {activityId} into
        // 57.
        intent.putExtra("URL", BaseUrls.WEB_ACTIVITY_H5.replace("{status}", String.valueOf(1))
                .replace("{state}", String.valueOf(3))
                .replace("{userId}", String.valueOf(MySPreferences.getLong("userId")))//输入userId
                .replace("{lookId}", String.valueOf(0))
                .replace("{activityId}", String.valueOf(addActivityRequest.getId()))//输入活动Id
                .replace("{baskId}", String.valueOf(0))
                .replace("{activitId}", String.valueOf(0))
                .replace("{share}", String.valueOf(0))
                .replace("{explain}", String.valueOf(0)));
        intent.putExtra("WEB_ACTIVITY_SETTINGS", settings);
        // 65531 is the request code that onActivityResult matches to close this screen.
        startActivityForResult(intent, 65531);
    }

    @Override
    public boolean initRequestData() throws ParseException {
        // Checks run in order, and the first failure shows a toast and returns false. Values
        // copied into the request before that failure stay set.
        if (acName.getText().toString().length() == 0) {
            ToastUtile.showText(this, "请填写活动名称");
            return false;
        }

        addActivityRequest.setActivityName(acName.getText().toString());

        if (personNumEdit.getText().toString().length() != 0) {
            // The raw text goes through Integer.parseInt, so "25" stores 25; empty text stores
            // 1000000 instead.
            int prons = Integer.parseInt(personNumEdit.getText().toString());
            addActivityRequest.setJoinLimitNum(prons);
        } else {
            addActivityRequest.setJoinLimitNum(1000000);
        }


        // A cover is required, either as an existing imageUrl or as a picked cover file.
        if (TextUtils.isEmpty(addActivityRequest.getImageUrl()) && addActivityRequest.getCoverFile() == null) {
            ToastUtile.showText(this, "请选择活动宣传照");
            return false;
        }

        if (signUpType.getBackContentText().length() == 0) {
            ToastUtile.showText(this, "请选择报名类别");
            return false;
        }

        // When the address picker is disabled, its text is cleared and the latitude, longitude and
        // address are taken from the school at mySchoolIndex.
        if (activityAddress.isEnabled()) {
            String address = activityAddress.getBackContentText();
            if (address.length() == 0) {
                ToastUtile.showText(this, "请选择活动地址");
                return false;
            }
        } else {
            activityAddress.setBackContentText("");
            addActivityRequest.setActivityAddressLatitude(mySchools.get(mySchoolIndex).getDimensions());
            addActivityRequest.setActivityAddressLongitude(mySchools.get(mySchoolIndex).getLongitude());
            addActivityRequest.setActivityAddress(mySchools.get(mySchoolIndex).getSchoolAddress());
        }

        if (contactPhoneEdit.getText().toString().length() == 0) {
            ToastUtile.showText(this, "请填写联系电话");
            return false;
        } else if (!checkCellphone(contactPhoneEdit.getText().toString()) && !checkTelephone(contactPhoneEdit.getText().toString())) {
            ToastUtile.showText(this, "请填写正确的电话号");
            return false;
        }

        addActivityRequest.setActivityMobile(contactPhoneEdit.getText().toString());

        if (ageLimit.getBackContentText().length() == 0) {
            ToastUtile.showText(this, "请选择年龄限制");
            return false;
        }

        if (!agreementSelectorCheckApply.isChecked()) {
            ToastUtile.showText(this, "请同意《慧拍内容发布管理协议》");
            return false;
        }

        // A parse failure throws ParseException to the caller instead of returning false.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (addActivityRequest.getStartTime() == null || addActivityRequest.getStartTime().length() == 0) {
            ToastUtile.showText(this, "请选择活动开始时间");
            return false;
        }
        long StartTime = format.parse(addActivityRequest.getStartTime()).getTime();

        if (addActivityRequest.getEndTime() == null || addActivityRequest.getEndTime().length() == 0) {
            ToastUtile.showText(this, "请选择活动结束时间");
            return false;
        }
        long endTime = format.parse(addActivityRequest.getEndTime()).getTime();

        // Equal times fail too: a start and end both at 10:00 are rejected.
        if (StartTime >= endTime) {
            ToastUtile.showText(this, "活动开始时间不能大于活动结束时间");
            return false;
        }

        // The join end time is parsed here. It, the start time and the end time must each be
        // strictly later than now, checked in that order: start, end, join.
        long joinTime = format.parse(addActivityRequest.getJoinEndTime()).getTime();
        if (StartTime <= System.currentTimeMillis()) {
            ToastUtile.showText(this, "活动开始时间不能小于当前时间");
            return false;
        }
        if (endTime <= System.currentTimeMillis()) {
            ToastUtile.showText(this, "活动结束时间不能小于当前时间");
            return false;
        }
        if (joinTime <= System.currentTimeMillis()) {
            ToastUtile.showText(this, "截止报名时间不能小于当前时间");
            return false;
        }

        // The share flag is copied only once every check has passed.
        addActivityRequest.setIsShareScheme(iAgreePeopleShare.isChecked());

        return true;
    }

    @Override
    @Subscribe
    public void onEvent(UpdateActivityResponse updateActivityBean) {
        // Code 200 with status 2 posts PublishCompleteEvent, shows a toast and closes. Any other
        // status opens the web publish page for the returned id and keeps this screen. A non-200
        // code shows the server message.
        if (updateActivityBean.getCode() == 200) {
            int activityId = updateActivityBean.getData().getActivityId();
            if (addActivityRequest.getActivityStatus() == 2) {
                EventBus.getDefault().post(new PublishCompleteEvent());
                ToastUtile.showText(this, "修改成功");
                finish();
            } else {
                MultipurposeWebActivity.startActivity(this).openActivityPublishFine(activityId);
            }
        } else {
            ToastUtile.showText(this, updateActivityBean.getMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return from the preview, including back, closes this
        // screen.
        if (requestCode == 65531) {
            EventBus.getDefault().post(new PublishCompleteEvent());
            finish();
        }
    }
}
