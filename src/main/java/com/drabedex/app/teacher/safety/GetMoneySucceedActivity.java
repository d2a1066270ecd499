/*
 * Shows the withdrawn and remaining amounts that GetMoneyActivity passes as the string extras
 * "editmoney" and "relmoney". The back button and the continue button both finish this screen and
 * return to the withdrawal screen beneath it, which stays open.
 */
package com.drabedex.app.teacher.safety;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangqing.huipai.R;

public class GetMoneySucceedActivity extends AppCompatActivity implements View.OnClickListener {
    //返回按钮
    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    //关闭按钮
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    //标题
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    //提现成功的金额
    @BindView(R.id.succeed_getmoney)
    TextView succeedGetmoney;
    //剩余金额
    @BindView(R.id.remaining_money)
    TextView remainingMoney;
    //继续提现
    @BindView(R.id.continue_getmoney)
    TextView continueGetmoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getmoneysucceed);
        ButterKnife.bind(this);

        initView();
    }

    private void initView(){
        //获取成功提现的金额和剩余金额
        recruitImgBack.setOnClickListener(this);
        // INVISIBLE hides the close button but keeps its layout space, so the title row does not
        // shift.
        recruitImgUpclose.setVisibility(View.INVISIBLE);
        continueGetmoney.setOnClickListener(this);

        recruitTvTitle.setText("提现完成");
        // Returns early only when both extras are empty. If just one is present, both labels are
        // set and the other label gets a null extra, which shows as empty text.
        if(TextUtils.isEmpty(getIntent().getStringExtra("editmoney")) &&
                TextUtils.isEmpty(getIntent().getStringExtra("relmoney"))){
            return;
        }
        String editmoney = getIntent().getStringExtra("editmoney");
        String relmoney = getIntent().getStringExtra("relmoney");

        succeedGetmoney.setText(editmoney);
        remainingMoney.setText(relmoney);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Continue falls through to the back case, so both only finish this activity.
            case R.id.continue_getmoney:    //继续提现--》返回我的账户
            case R.id.recruit_img_back:
                finish();
                break;

        }
    }
}
