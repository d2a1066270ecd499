/*
 * A debug screen that shows the current base URLs in editable fields. Save stores each edited URL
 * in preferences under a key named after its BaseUrls constant, then logs the user out. Logout
 * removes the push alias, clears the login flag and credentials, stops push and posts logout
 * events. The closing toast says the new values take effect after the app restarts.
 */
package com.drabedex.app.teacher.my.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import cn.jpush.android.api.JPushInterface;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.BasicKActivity;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.event.LoginOutEvent;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.my.bean.UpdateUserInfo;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;

import de.greenrobot.event.EventBus;

public class MyDeBugActivity extends BasicKActivity {


    @BindView(R.id.zhishi)
    EditText zhishi;
    @BindView(R.id.zhaopin)
    EditText zhaopin;
    @BindView(R.id.dingdan)
    EditText dingdan;
    @BindView(R.id.jifen_shangcheng)
    EditText jifenShangcheng;
    @BindView(R.id.wendang)
    EditText wendang;
    @BindView(R.id.shangcheng)
    EditText shangcheng;
    @BindView(R.id.huodong)
    EditText huodong;
    @BindView(R.id.ai_edit)
    EditText aiEdit;
    @BindView(R.id.huodong_h)
    EditText huodongH;
    @BindView(R.id.drabedex_qingzi)
    EditText drabedexQingzi;
    @BindView(R.id.save_btn)
    TextView saveBtn;

    @Override
    protected int pageId() {
        // Returns 0 as this screen's page id.
        return 0;
    }

    @Override
    protected int layout() {
        return R.layout.activity_my_dabug;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Each field starts with the current BaseUrls value, so saving without edits writes those
        // same values back.
        zhishi.setText(BaseUrls.DRABEDEX_BASE_URL);
        zhaopin.setText(BaseUrls.RECRUITMENT_BASE_URL);
        dingdan.setText(BaseUrls.SHOPPING_APP_BASE);
        jifenShangcheng.setText(BaseUrls.QUERY_ORDER_WEB);
        wendang.setText(BaseUrls.AGREEMENT_BASE);
        shangcheng.setText(BaseUrls.WEB_SHOPPING);
        huodong.setText(BaseUrls.BASE_ACTIVITY);
        aiEdit.setText(BaseUrls.BASE_AI);
        huodongH.setText(BaseUrls.WEB_ACTIVITY_H5);
        drabedexQingzi.setText(BaseUrls.SHEAR_SINGUP_H5);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void netError(RequestErrorBean errorBean) {

    }

    @OnClick(R.id.save_btn)
    @Optional
    public void onViewClicked() {
        // Each preference key matches the name of the BaseUrls constant shown in that field.
        MySPreferences.setStringData("DRABEDEX_BASE_URL", zhishi.getText().toString());
        MySPreferences.setStringData("RECRUITMENT_BASE_URL", zhaopin.getText().toString());
        MySPreferences.setStringData("SHOPPING_APP_BASE", dingdan.getText().toString());
        MySPreferences.setStringData("QUERY_ORDER_WEB", jifenShangcheng.getText().toString());
        MySPreferences.setStringData("AGREEMENT_BASE", wendang.getText().toString());
        MySPreferences.setStringData("WEB_SHOPPING", shangcheng.getText().toString());
        MySPreferences.setStringData("BASE_ACTIVITY", huodong.getText().toString());
        MySPreferences.setStringData("BASE_AI", aiEdit.getText().toString());
        MySPreferences.setStringData("WEB_ACTIVITY_H5", huodongH.getText().toString());
        MySPreferences.setStringData("SHEAR_SINGUP_H5", drabedexQingzi.getText().toString());
        // Logout starts here, after the URLs are stored. The login flag, userId, name, token and
        // phone are all reset.
        tokenUtilitys.deleteJPushAlias(this);
        MySPreferences.putBoolean("login", false);
        // The value -1 is the userId that MyCollectActivity later sends when it loads collections.
        MySPreferences.putLong("userId", -1);
        MySPreferences.setStringData("userName", "");
        MySPreferences.setStringData("token", "");
        MySPreferences.setStringData("phone", "");
        // The event is posted sticky, so subscribers that register later still receive
        // UpdateUserInfo(false).
        EventBus.getDefault().postSticky(new UpdateUserInfo(false));
        JPushInterface.stopPush(getApplicationContext());
        // LoginOutEvent is posted without sticky, so only subscribers registered at this moment
        // receive it.
        EventBus.getDefault().post(new LoginOutEvent());
        ToastUtile.showText(this, "已保存 用户已登出 重启APP生效");
    }
}
