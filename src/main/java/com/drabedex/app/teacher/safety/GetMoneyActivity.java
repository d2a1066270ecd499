/*
 * Withdrawal screen that shows the balance from the "money" extra and keeps the amount field to
 * two decimals without leading zeros. Either payment button validates the amount and then opens a
 * code dialog. showRecruit builds that dialog in mode 0 when the balance covers an amount of at
 * most 50000, or in mode 1 when the amount is over 50000 but still within the balance. In mode 0,
 * a matching code lowers the local balance and opens GetMoneySucceedActivity with both amounts. In
 * mode 1, it swaps the dialog to a cannot-withdraw message. The retry counter time is shared by
 * every dialog this activity opens.
 */
package com.drabedex.app.teacher.safety;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.DoubleArith;
import com.drabedex.app.teacher.utilitys.MD5Utils;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.utile;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.DecimalFormat;

public class GetMoneyActivity extends AppCompatActivity implements View.OnClickListener, SecurityCodeView.InputCompleteListener {
    @BindView(R.id.getmoney_edit)
    EditText getmoneyEdit;       //输入金额
    @BindView(R.id.getmoney_alpay)
    TextView getmoneyAlpay;      //支付
    @BindView(R.id.getmoney_weichat)
    TextView getmoneyWeichat;    //微信
    @BindView(R.id.my_account_money)
    TextView myAccountMoney;      //我的账户
    @BindView(R.id.actsafe_img_back)
    ImageView actsafeImgBack;
    @BindView(R.id.actsafe_tv_title)
    TextView actsafeTvTitle;
    /**
     * widthPixels sizes the dialog in showRecruit. heightPixels is only stored.
     */
    private int widthPixels;
    private int heightPixels;
    private double money;         //账户余额
    private String strmoney,getpwd;
    private String editContent;
    private GetMoneyActivity context;
    private double editmoney;    //输入金额
    /**
     * Set from money minus the entered amount just before the dialog opens. Mode 0 copies it into
     * money after a matching code.
     */
    private double relmoney;     //剩余余额
    private SecurityCodeView secur;
    private TextView cantgettext,cansettime;
    private AutoLinearLayout setpwdtimeview;
    private TextView timeoutbutton,textyes,textno;
    private final double linemoney = 50000.00;  //提现上限
    /**
     * Decremented on each wrong code and reset to 3 only after a matching code. Closing a dialog
     * with cancel or the timeout button leaves it unchanged, so the next dialog starts with the
     * same count.
     */
    private int time = 3;     //初始默认第一次输错3次密码
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getmoney);
        ButterKnife.bind(this);
        context = this;
        //设置屏幕高宽
        DisplayMetrics dm = getResources().getDisplayMetrics();
        widthPixels = dm.widthPixels;
        heightPixels = dm.heightPixels;
        initView();
        initLinesten();
    }

    private void initView() {
        actsafeTvTitle.setText("我的账户");
        //获取从账户余额传进来的余额金额
        money = getIntent().getExtras().getDouble("money");
        myAccountMoney.setText(money + "");
        //限制输入只能两位小数点
        getmoneyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.toString().contains(".")) {
                    // Cuts anything past two decimals. For "12.345": length 6, dot at 2,
                    // 6-1-2=3>2, so it keeps index 0..4 and shows "12.34". The setText call fires
                    // this watcher again with text that passes.
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 3);
                        getmoneyEdit.setText(charSequence);
                        getmoneyEdit.setSelection(charSequence.length());
                    }
                }

                // A lone "." becomes "0." with the caret placed after the dot.
                if (charSequence.toString().trim().equals(".")) {
                    charSequence = "0" + charSequence;
                    getmoneyEdit.setText(charSequence);
                    getmoneyEdit.setSelection(2);
                }

                // A leading zero followed by anything but a dot is cut back to "0", so "05"
                // becomes "0" while "0.5" is kept.
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().startsWith(".", 1)) {
                        getmoneyEdit.setText(charSequence.subSequence(0, 1));
                        getmoneyEdit.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void initLinesten() {
        getmoneyWeichat.setOnClickListener(this);
        getmoneyAlpay.setOnClickListener(this);
        actsafeImgBack.setOnClickListener(this);
    }

    @Override
    public void onClick (View v) {
        switch(v.getId()){
            case R.id.actsafe_img_back:
                utile.packUpKeyBoard(context,getmoneyEdit);
                finish();
                break;
            case R.id.getmoney_weichat:
            case R.id.getmoney_alpay:
                strmoney = "0";
                strmoney = getmoneyEdit.getText().toString().trim();
                // Counts dots by comparing lengths with and without them. For "1.2.3": 5-3=2, so
                // it is rejected before parseDouble could throw.
                int length = strmoney.length() - strmoney.replaceAll("\\.", "").length();
                if (length > 1) {
                    ToastUtile.showText(context, "输入错误");
                    return;
                }

                if (!TextUtils.isEmpty(strmoney)) {
                    editmoney = Double.parseDouble(strmoney);
                    // Zero and negative amounts are rejected. When the field is empty, editmoney
                    // keeps its earlier value, so the empty case must be caught first in the next
                    // condition.
                    if (editmoney <= 0) {
                        ToastUtile.showText(context, "输入错误");
                        return;
                    }
                }
                // Empty input produces a toast. Over 50000 and above the balance reports
                // insufficient funds. Over 50000 within the balance opens mode 1. With a balance
                // of 80000, 60000 gives mode 1 and 90000 gives insufficient.
                if(TextUtils.isEmpty(strmoney)|| editmoney > 50000.00){       //金额超限,限制：小额默认值5万
                    if(TextUtils.isEmpty(strmoney)){
                        ToastUtile.showText(context, "金额不能为空");
                    }else if(editmoney > money){
                        ToastUtile.showText(context, "账户余额不足");
                    }else{
                        ToastUtile.showText(context, "您已超限");
                        showRecruit(1);
                    }

                } else {
                    relmoney = DoubleArith.sub(money, editmoney);
                    DecimalFormat df = new DecimalFormat("#0.00");
                    df.format(relmoney);   //剩余余额处理两位小数点
                    // A negative remainder means the amount exceeds the balance, so no dialog
                    // opens.
                    if(relmoney >= 0){
                        //账户余额充足
                        showRecruit(0);   //显示设置密码弹框
                    }else{
                        ToastUtile.showText(context, "账户余额不足");
                    }
                }
                break;
        }
    }

    /**
     * 密码更改窗口
     * 输入完毕后
     */
    private void showRecruit(final int dialogtag) {
        // Builds a new dialog on each call and reassigns the view fields, so the click handlers
        // below always act on the dialog from the latest call.
        final Dialog dialog = new Dialog(this,R.style.dialog_custom);
        View layout = LayoutInflater.from(this).inflate(R.layout.item_getmoney_dialog, null);
        // mutate() keeps the alpha change from spreading to other views that share the same
        // background drawable.
        layout.getBackground().mutate().setAlpha(255);//0~255透明度值
        TextView dialogTitle = (TextView) layout.findViewById(R.id.dialog_title);
        dialogTitle.setText("请设置提现密码");
        secur = (SecurityCodeView) layout.findViewById(R.id.secur);
        timeoutbutton = layout.findViewById(R.id.timeout_button);
        setpwdtimeview = layout.findViewById(R.id.setpwd_time);
        cantgettext = layout.findViewById(R.id.cantget_text);
        cansettime = (TextView) layout.findViewById(R.id.cansettime);
        textyes = layout.findViewById(R.id.textyes);
        textno = layout.findViewById(R.id.textno);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);    // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.dialogStyle);  // 添加动画
        View decorView = window.getDecorView();   // 获得dialog的window窗口
        decorView.setPadding(0, 0, 0, 0);         // 清除边距
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog takes about 11/12 of the screen width. On a 1080-pixel-wide screen,
        // (int)(1080*0.9166667) = 990.
        lp.width = (int) (widthPixels * 0.9166667f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);  //点击外部Dialog消失
        dialog.setContentView(layout);          //添加内容视图
        // Both callbacks are empty, so the code is checked only when the confirm button is
        // pressed.
        secur.setInputCompleteListener(this);  //输入监听器
        dialog.show();
        textyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null from getEditContent counts as no input and leaves the counter untouched.
                if (secur.getEditContent() == null) {
                    ToastUtile.showText(context, "请输入密码");
                    return;
                } else {
                    editContent = secur.getEditContent();
                    MD5Utils.getMD5(editContent);
                    // Starting at 3, three wrong codes show 2, 1 and 0. After that, time is 0, so
                    // the next confirm goes to the lockout branch even if the code is correct.
                    if(time>=1){
                        if (TextUtils.equals(editContent, "111111")) {
                            // Mode 1 never withdraws. It hides the input and the yes/no buttons,
                            // shows the cannot-withdraw text with the timeout button, and clears
                            // the amount.
                            if(dialogtag == 1){ //超限
                                timeoutbutton.setVisibility(View.VISIBLE);
                                textyes.setVisibility(View.GONE);
                                textno.setVisibility(View.GONE);
                                setpwdtimeview.setVisibility(View.GONE);
                                cantgettext.setVisibility(View.VISIBLE);
                                secur.setVisibility(View.GONE);
                                cantgettext.setText(getResources().getString(R.string.dialog_cantget));
                                getmoneyEdit.setText(null);
                            }else if(dialogtag == 0){   // 余额充足提现成功
                                // Only the in-memory balance and its label change. The amounts are
                                // passed as Double-to-String text, so 100 is sent as "100.0".
                                money = relmoney;      // 扣出剩余的金额
                                myAccountMoney.setText("" + relmoney);
                                Intent intent = new Intent(context, GetMoneySucceedActivity.class);     // 跳转至提现成功页面
                                intent.putExtra("editmoney",editmoney+"");
                                intent.putExtra("relmoney",relmoney+"");
                                context.startActivity(intent);
                                dialog.dismiss();
                                getmoneyEdit.setText(null);
                                utile.packUpKeyBoard(context,getmoneyEdit);
                            }
                            time =3;
                        } else {    //密码输错 默认密码"111111"
                            setpwdtimeview.setVisibility(View.VISIBLE);
                            time --;
                            cansettime.setText(time+"");
                            // Clearing the boxes lets the user retry at once while setpwdtimeview
                            // shows the remaining count.
                            secur.clearEditText();   //清空输入框
                        }
                    }else if(time == 0){
                        // Lockout uses the same layout as the mode 1 result, but the amount field
                        // is left as it is.
                        timeoutbutton.setVisibility(View.VISIBLE);
                        textyes.setVisibility(View.GONE);
                        textno.setVisibility(View.GONE);
                        setpwdtimeview.setVisibility(View.GONE);
                        cantgettext.setVisibility(View.VISIBLE);
                        secur.setVisibility(View.GONE);
                        utile.packUpKeyBoard(context,getmoneyEdit);
                    }
                }
            }
        });
        textno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtile.showText(context, "点击取消");
                utile.packUpKeyBoard(context,getmoneyEdit);
                dialog.dismiss();
            }
        });
        // Dismisses without resetting time.
        timeoutbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Required by SecurityCodeView.InputCompleteListener. Both callbacks do nothing here.
     */
    @Override
    public void inputComplete () {
    }

    @Override
    public void deleteContent (boolean isDelete) { }

}
