/*
 * Opens the activity extension screen with a day count and the activity request, for the caller's
 * request code. It shows a tip that the settings cannot be changed and locks the fee field and the
 * option switches. Taps on the fee field and on more options are consumed here; all other taps
 * reach the parent.
 */
package com.drabedex.app.teacher.campaign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.request.AddActivityRequest;

public class ActionHaveInHandExtensionActivity extends ExtensionActivity {
    /**
     * Logs the analytics event UM_ID, then passes the day count as RESULT_BT and the request as
     * RESULT_ADD_ACTIVITY.
     */
    public static void startActivityForResult(Activity activity, int requestCode, int daysCount, AddActivityRequest request, String UM_ID) {
        MobclickAgent.onEvent(activity, UM_ID);
        Intent intent = new Intent(activity, ActionHaveInHandExtensionActivity.class);
        intent.putExtra("RESULT_BT", daysCount);
        intent.putExtra("RESULT_ADD_ACTIVITY", request);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initEnabled();
    }

    private void initEnabled() {
        // Shows the no-change tip and makes the fee input and each option switch non-interactive.
        tipsNoChangeText.setVisibility(View.VISIBLE);
        moneyE.setEnabled(false);
        noRefundIsAllowedCheck.setNoClick(false);
        swiReduction.setNoClick(false);
        noRepeatTheRegistration.setNoClick(false);
        textReduction.setEnabled(false);
        swiExtension.setNoClick(false);
        swiNewPerson.setNoClick(false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //手动输入费用
            case R.id.money_e:
            case R.id.more_option_text:
                break;
            default:
                super.onViewClicked(view);
                break;
        }
    }
}
