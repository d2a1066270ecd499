/*
 * Turns the campaign publish form into a reading-contest flow in which the next button opens a
 * preview. Form checking, the request object and the views come from PublishCampaignActivity. A
 * click on next fills the request and then takes one of three paths. A draft with status 2 is
 * previewed in a web page. A new contest uploads its cover and is then added. An existing contest
 * uploads a new cover if one was chosen and is then updated. The add and update results arrive as
 * bus events, which show the completion page or an error and then close this screen.
 */
package com.drabedex.app.teacher.campaign;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.activity.web.WebActivitySettings;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.LocalPublishActionEntity;
import com.drabedex.app.teacher.campaign.bean.response.ImgUploadResponse;
import com.drabedex.app.teacher.campaign.bean.response.UpdateActivityResponse;
import com.drabedex.app.teacher.campaign.bean.response.addActivityResponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.net.NetLocalInterface;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import de.greenrobot.event.Subscribe;

import java.text.ParseException;

public class ReadingContestPublishActivity extends PublishCampaignActivity {
    public static void startActivityCreate(Context c) {
        Intent i = new Intent(c, ReadingContestPublishActivity.class);
        c.startActivity(i);
    }

    /**
     * The local id and the in-progress flag go in as extras for the base class to read when it
     * sets up edit mode.
     */
    public static void startActivityEdit(Activity c, int localId, boolean isHaveInHand) {
        Intent i = new Intent(c, ReadingContestPublishActivity.class);
        i.putExtra("RESULT_EDIT_WFB_ACTIVITY_ID", localId);
        i.putExtra("HAVE_IN_HAND", isHaveInHand);
        c.startActivity(i);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Relabels the shared next button as a preview button and hides the iAgreePeopleShare view
        // for this contest type.
        nextGo.setText(R.string.preview);
        iAgreePeopleShare.setVisibility(View.GONE);
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.next_next) {
            try {
                // Publishing happens only when initRequestData returns true. A ParseException is
                // printed and nothing is sent.
                if (initRequestData()) {
                    publishActivity();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            super.onViewClicked(view);
        }
    }


    /**
     * Picks the path from the request state. Status 2 takes priority over the update flag, so a
     * status-2 request always goes to the local preview and is never sent to add or update.
     */
    private void publishActivity() {
        if (addActivityRequest.getActivityStatus() == 2) {
            if (addActivityRequest.getCoverFile() != null) {
                //有封面 验证上传图片
                NetController.imgUploadDialog(this, addActivityRequest.getCoverFile(), new NetLocalInterface<ImgUploadResponse>() {
                    @Override
                    public void netSuccess(ImgUploadResponse response) {
                        addActivityRequest.setImageUrl(response.getData());
                        // The preview is opened only after the upload succeeds, so the entity sent
                        // to the web page already carries the uploaded image URL.
                        updateSaveLocal();
                    }

                    @Override
                    public void netError(RequestErrorBean response) {
                        ToastUtile.showText(ReadingContestPublishActivity.this, "图片上传失败！");
                    }
                });
            } else {
                updateSaveLocal();
            }
        } else if (!addActivityRequest.isUpdate()) {
            //所有新建走同一个方法
            NetController.imgUploadDialog(this, addActivityRequest.getCoverFile(), new NetLocalInterface<ImgUploadResponse>() {
                @Override
                public void netSuccess(ImgUploadResponse response) {
                    // New contests store the uploaded address through setActivityImg, while the
                    // other two paths use setImageUrl.
                    addActivityRequest.setActivityImg(response.getData());
                    NetController.addActivity(ReadingContestPublishActivity.this, addActivityRequest);
                }

                @Override
                public void netError(RequestErrorBean response) {
                    ToastUtile.showText(ReadingContestPublishActivity.this, "图片上传失败！");
                }
            });
        } else {
            //编辑
            if (addActivityRequest.getCoverFile() != null) {
                //有封面 验证上传图片
                NetController.imgUploadDialog(this, addActivityRequest.getCoverFile(), new NetLocalInterface<ImgUploadResponse>() {
                    @Override
                    public void netSuccess(ImgUploadResponse response) {
                        addActivityRequest.setImageUrl(response.getData());
                        NetController.updateActivity(ReadingContestPublishActivity.this, addActivityRequest);
                    }

                    @Override
                    public void netError(RequestErrorBean response) {
                        ToastUtile.showText(ReadingContestPublishActivity.this, "图片上传失败！");
                    }
                });
            } else {
                //没有封面 无需验证
                NetController.updateActivity(ReadingContestPublishActivity.this, addActivityRequest);
            }
        }
    }

    @Override
    public void updateSaveLocal() {
        // Serializes the request into JSON with Gson and passes it to the web page through
        // WebActivitySettings, so the page can show the unsaved form.
        LocalPublishActionEntity entity = new LocalPublishActionEntity(addActivityRequest, null, null);
        WebActivitySettings settings = new WebActivitySettings();
        settings.setSaveData(new Gson().toJson(entity));

        Intent i = new Intent(this, MultipurposeWebActivity.class);
        // Fills the URL template: status 1, state 2, the saved userId and the request's id. Every
        // other placeholder is set to 0.
        String url = BaseUrls.WEB_ACTIVITY_H5.replace("{status}", String.valueOf(1))
                .replace("{state}", String.valueOf(2)).replace("{userId}", String.valueOf(MySPreferences.getLong("userId")))
                .replace("{lookId}", String.valueOf(0)).replace("{activityId}", String.valueOf(addActivityRequest.getId()))
                .replace("{baskId}", String.valueOf(0)).replace("{activitId}", String.valueOf(0))
                .replace("{share}", String.valueOf(0)).replace("{explain}", String.valueOf(0));
        i.putExtra("URL", url);
        i.putExtra("WEB_ACTIVITY_SETTINGS", settings);
        // The web page is opened for a result under request code 65531.
        startActivityForResult(i, 65531);
    }

    @Override
    @Subscribe
    public void onEvent(UpdateActivityResponse response) {
        if (response.getCode() == 200) {
            MultipurposeWebActivity.startActivity(this).openActivityPublishComplete(response.getData().getActivityId());
        } else ToastUtile.showText(this, response.getMsg());
        // finish runs on success and on failure alike, so this screen closes either way.
        finish();
    }

    @Override
    @Subscribe
    public void onEvent(addActivityResponse response) {
        if (response.getCode() == 200) {
            MultipurposeWebActivity.startActivity(this).openActivityPublishComplete(response.getData().getActivityId());
        } else
            ToastUtile.showText(this, response.getMsg());
        finish();
    }
}
