/*
 * Opens the campaign web page in the shared web activity and adds a menu button whose single entry
 * leads to the sign-up list. startActivity fills the URL template placeholders: status and state
 * are set to 1, the user id comes from storage, the campaign id is inserted, and every other
 * placeholder is set to 0. It passes the id, name and art-competition flag as extras. initView
 * attaches a drop-down menu to the right title image, and onClick sends menu position 0 to
 * SignUpManagerActivity.
 */
package com.drabedex.app.teacher.campaign;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.activity.web.WebActivitySettings;
import com.drabedex.app.teacher.campaign.dialog.MoreMenuDialog;
import com.drabedex.app.teacher.campaign.dialog.SmoothDialog;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.utilitys.MySPreferences;

import java.util.ArrayList;
import java.util.List;

public class ActionUnpublishedWebActivity extends MultipurposeWebActivity implements MoreMenuDialog.OnMenuItemClick {
  private SmoothDialog smoothDialog;
  private MoreMenuDialog moreMenuDialog;
  private static final String ACTIVITY_ID = "ACTIVITY_ID";
  private static final String ACTIVITY_NAME = "ACTIVITY_NAME";
  private static final String IS_ART_COMPETITION = "IS_ART_COMPETITION";
  @Override
  protected void initView() {
    super.initView();
    List<String> titles = new ArrayList<>();
    titles.add("报名列表");
    // The menu holds one title, so position 0 in onClick is its only entry.
    moreMenuDialog = new MoreMenuDialog(this, this, titles);
    smoothDialog = new SmoothDialog(this, 4);
    rightImg.setImageResource(R.drawable.ic_titile_menu_more);
    rightImg.setVisibility(View.VISIBLE);
    rightImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        moreMenuDialog.showAsDropDown(ActionUnpublishedWebActivity.this.rightImg);
      }
    });
  }

  @Override
  public void webAppSetting(WebActivitySettings webActivitySettings) {
    super.webAppSetting(webActivitySettings);
    // After the base settings are applied, the right text is shown but emptied and the right image
    // is made visible again, whatever the base settings chose.
    rightText.setVisibility(View.VISIBLE);
    rightText.setText("");
    rightImg.setVisibility(View.VISIBLE);
  }

  /**
   * 启动该Activity
   *
   * @param activity
   */
  public static void startActivity(Activity activity, int activityId, String activityName, boolean isArtCompetition) {
    WebActivitySettings webActivitySettings = new WebActivitySettings();
    Intent intent = new Intent(activity, ActionUnpublishedWebActivity.class);
    // Each placeholder is replaced with String.valueOf of its value; for example, activityId 42
    // turns {activityId} into 42. A placeholder that is not in the template causes no change, and
    // placeholders not listed here stay literal.
    intent.putExtra("URL", BaseUrls.WEB_ACTIVITY_H5
        .replace("{status}", String.valueOf(1))
        .replace("{state}", String.valueOf(1))
        .replace("{userId}", String.valueOf(MySPreferences.getLong("userId")))
        .replace("{lookId}", String.valueOf(0))
        .replace("{activityId}", String.valueOf(activityId))
        .replace("{baskId}", String.valueOf(0))
        .replace("{activitId}", String.valueOf(0))
        .replace("{share}", String.valueOf(0))
        .replace("{explain}", String.valueOf(0))
    );
    intent.putExtra(ACTIVITY_ID, activityId);
    intent.putExtra(ACTIVITY_NAME, activityName);
    intent.putExtra(IS_ART_COMPETITION, isArtCompetition);
    intent.putExtra("WEB_ACTIVITY_SETTINGS", webActivitySettings);
    // The activity is started for a result, so the caller receives it under request code 65531.
    activity.startActivityForResult(intent, 65531);
  }

  @Override
  public void onClick(int position) {
    // Any position other than 0 does nothing.
    switch (position) {
      case 0:
        // The campaign id and art flag are read back from the extras with defaults of 0 and false.
        SignUpManagerActivity.startActivity(this, getIntent().getIntExtra(ACTIVITY_ID, 0), getIntent().getBooleanExtra(IS_ART_COMPETITION, false), true, "活动_已过期_报名管理");
        break;
    }
  }
}
