/*
 * Collects the first entry of a payment password and hands it to SecondpwdActivity for a second
 * entry. onCreate registers with EventBus, binds views, records page 145 as opened and reads the
 * "setpwd" flag, which picks the prompt text. When the code view reports completion, the typed
 * code and that flag go out as Intent extras. A PasswordClosePageEvent finishes this screen, and
 * onDestroy unregisters and records the page as closed.
 */
package com.drabedex.app.teacher.safety;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.campaign.bean.entity.PasswordClosePageEvent;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.utile;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * 设置支付密码
 */
public class SetpwdActivity extends StatisticsActivity implements SecurityCodeView.InputCompleteListener {

    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.eidt)
    EditText eidt;
    @BindView(R.id.setpwd_msg)
    TextView setpwdmsg;
    @BindView(R.id.recruit_img_share)
    ImageView recruitImgShare;
    @BindView(R.id.recruit_public_title)
    AutoRelativeLayout recruitPublicTitle;
    @BindView(R.id.setpwd_secur)
    SecurityCodeView setpwdSecur;
    @BindView(R.id.setpwd_button)
    Button setpwdButton;
    private SetpwdActivity context;
    private boolean setpwd;
    private String firstpwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setpwd);

        // Registered before binding and paired with the unregister in onDestroy, so the subscriber
        // does not stay attached after the activity is gone.
        EventBus.getDefault().register(this);
        context = this;
        ButterKnife.bind(this);
        PID=145;
        // The second argument is 1 here and 0 in onDestroy, which marks entry to and exit from
        // page PID.
        infoStatistics.setActionsInfo(PID, 1);
        initView();
        initData();
        initLinestener();


    }
    @Subscribe
    public void onEvent(PasswordClosePageEvent event){
        finish();

    }

    /**
     * 输入完成监听
     */
    private void initLinestener() {
        setpwdSecur.setInputCompleteListener(this);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        recruitImgUpclose.setVisibility(View.GONE);
        // A missing extra defaults to false, which selects the prompt for entering the existing
        // password.
        setpwd = getIntent().getBooleanExtra("setpwd", false);
        recruitTvTitle.setText("设置支付密码");
        if (setpwd) {
            setpwdmsg.setText("请设置支付密码");
        } else {
            setpwdmsg.setText("输入原始密码");
        }
    }


    @Override
    public void inputComplete() {
        firstpwd = setpwdSecur.getEditContent();
        Intent intent = new Intent(context, SecondpwdActivity.class);
        intent.putExtra("pwd", firstpwd);
        intent.putExtra("setpwd", setpwd);
        // Cleared before the next screen starts, so coming back here shows an empty code view; the
        // entered value is already in the Intent.
        setpwdSecur.clearEditText();
        startActivity(intent);
        //跳转到第二次输入界面
    }


    @Override
    public void deleteContent(boolean isDelete) {

        // Shown on each deletion report; the isDelete flag is not consulted.
        ToastUtile.showText(context, "删除");
    }

    @OnClick({R.id.recruit_img_back, R.id.recruit_tv_title})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recruit_img_back:
                // Hides the soft keyboard tied to the eidt field before the activity closes.
                utile.packUpKeyBoard(context, eidt);
                finish();
                break;
            // Title taps are routed here but do nothing.
            case R.id.recruit_tv_title:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        infoStatistics.setActionsInfo(PID, 0);
    }

    private void initData() {
    }

    /**
     * Empty; the binding class calls it just before onViewClicked(View) on each back tap, so code
     * added here runs first.
     */
    @OnClick(R.id.recruit_img_back)
    @Optional
    public void onViewClicked()
    {

    }
}
