/*
 * Shows a password-entry screen whose SecurityCodeView reports back through the
 * InputCompleteListener callbacks. onCreate sets the layout, binds the views and records a
 * statistics entry. It then picks the prompt from the "code" extra, opens the keyboard after a
 * short delay and registers this activity as the listener. When input completes, the entered text
 * goes back to the caller as the activity result and the screen closes; onDestroy records the
 * matching statistics entry.
 */
package com.drabedex.app.teacher.safety;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.utile;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.Timer;
import java.util.TimerTask;

public class InputPasswordActivity extends StatisticsActivity  implements SecurityCodeView.InputCompleteListener {
    private InputPasswordActivity context;
    /**
     * Key for the result extra. It ends with a space, so callers should read the result through
     * this constant rather than a retyped string.
     */
    public static final String COMPLATE_PASSWORD = "COMPLATE_PASSWORD ";

    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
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
    @BindView(R.id.eidt)
    EditText eidt;
    private InputMethodManager imm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setpwd);
        context = this;
        ButterKnife.bind(this);
        // PID and infoStatistics come from StatisticsActivity; the 1 passed here pairs with the 0
        // passed in onDestroy.
        PID =145;
        infoStatistics.setActionsInfo(PID,1);
 		// Runs after ButterKnife.bind because initView reads the bound views.
 		initView();
        initData();
        initLinestener();
    }

    private void initLinestener() {
        setpwdSecur.setInputCompleteListener(this);
    }

    // 初始化一些
    private void initView() {
        imm=(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        recruitImgUpclose.setVisibility(View.GONE);
        String code = getIntent().getStringExtra("code");
        // TextUtils.isEmpty treats a missing extra (null) the same as an empty one, so only a
        // non-empty code gets the new-password prompt.
        if (! TextUtils.isEmpty(code))
        {
            setpwdmsg.setText("请输入新的支付密码");
        }
        else
        {
            setpwdmsg.setText("请输入支付密码");
        }
        TimerShowKeyboard();
    }

    public  void TimerShowKeyboard()
    {
        // One-shot timer: the task fires once after 300 ms and cancels its own timer so the timer
        // thread ends.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask()
        {
            public void run()
            {
                imm.showSoftInput(setpwdSecur, InputMethodManager.SHOW_FORCED);
                // 显示软键盘
                timer.cancel();
            }
        }, 300);
    }

    @Override
    public void inputComplete() {
        // The caller receives the SecurityCodeView content under COMPLATE_PASSWORD with RESULT_OK
        // in onActivityResult.
        Intent intent = new Intent();
        intent.putExtra(COMPLATE_PASSWORD, setpwdSecur.getEditContent());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void deleteContent(boolean isDelete) {
        ToastUtile.showText(context,"删除");
    }

    private void initData() {

    }

    @Optional @OnClick(R.id.recruit_img_back)
    public void onViewClicked() {
    }

    @Optional @OnClick({R.id.recruit_img_back, R.id.recruit_tv_title})
    public void onViewClicked(View view) {
        // Title clicks also arrive here but match no case, so they do nothing.
        switch (view.getId())
        {
            // Back hides the keyboard using the eidt field and finishes without setResult, so the
            // caller gets RESULT_CANCELED and no password.
            case R.id.recruit_img_back:
                utile.packUpKeyBoard(context,eidt);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        infoStatistics.setActionsInfo(PID,0);
    }
}
