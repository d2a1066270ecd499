/*
 * Runs the screen where a user changes their login password by typing the old password, a new one
 * and a confirmation. Text watchers and focus listeners on the old and new fields filter the
 * input, check its length and set isOldLegal and isnewLegal. The submit view is enabled only while
 * both flags are true. Submitting compares the new password with the confirmation, checks the
 * network, then posts MD5 digests of both passwords with the stored userId and token and acts on
 * the reply's msg field. The request is tagged with this activity and cancelled in onDestroy,
 * which also closes the statistics entry opened in initView.
 */
package com.drabedex.app.teacher.my.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.bean.StartBean;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.utilitys.MD5Utils;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;

/**
 * One onClick handles every tap and dispatches on the view id, so each clickable view must be
 * registered in addListener.
 */
public class MyChangePassWordActivity extends StatisticsActivity implements View.OnClickListener {
    private static final String TAG = "MyCPassWordActivity";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.et_old_psd)
    EditText etOldPsd;
    @BindView(R.id.et_new_psd)
    EditText etNewPsd;
    @BindView(R.id.et_true_new_psd)
    EditText etTrueNewPsd;
    @BindView(R.id.img_old_see_psd)
    ImageView imgOldSeePsd;
    @BindView(R.id.img_new_see_psd)
    ImageView imgNewSeePsd;
    @BindView(R.id.img_see_psd)
    ImageView imgSeePsd;
    @BindView(R.id.tv_subimt)
    TextView subimt;
    @BindView(R.id.tv_error)
    TextView error;
    @BindView(R.id.tv_phone_verify)
    TextView phoneVerify;
    /**
     * These flags hold whether each field is currently showing plain text. onClick passes the
     * current value to isShowPsd and then flips it.
     */
    private boolean isOldShow = false;
    private boolean isNewShow = false;
    private boolean isTrueShow = false;

    /**
     * The text and focus listeners write these validity flags. afterTextChanged enables submit
     * only when isOldLegal and isnewLegal are both true.
     */
    private boolean isOldLegal=false;
    private boolean isnewLegal=false;
    private boolean isTrueLegal=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView, because ButterKnife.bind looks up the
        // annotated views in it, and a missing required view throws.
        setContentView(R.layout.activity_my_change_pass_word);
        initView();
        addListener();
    }

    private void initView() {
        ButterKnife.bind(this);
        // PID is set before entranceAction so the entry is recorded under it. onDestroy passes the
        // same PID to exitAction.
        setStatistics(this);
        //统计用页面id
        PID = 20;
        infoStatistics.entranceAction(PID);
        title.setText("修改登录密码");
        // Submit starts disabled; afterTextChanged is the only place shown that enables it again.
        subimt.setEnabled(false);
    }

    private void addListener() {
        back.setOnClickListener(this);
        imgOldSeePsd.setOnClickListener(this);
        imgNewSeePsd.setOnClickListener(this);
        imgSeePsd.setOnClickListener(this);
        subimt.setOnClickListener(this);
        phoneVerify.setOnClickListener(this);
        // Only the old field (tag 0) and the new field (tag 1) get listeners. The confirmation
        // field is checked only by the equality test in commit.
        editTextListener(etOldPsd,0);
        editTextListener(etNewPsd,1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_subimt:
                commit();
                break;
            case R.id.img_old_see_psd:
                // isShowPsd receives the state from before the toggle, so false means the text is
                // hidden now and will be revealed.
                isShowPsd(etOldPsd, imgOldSeePsd, isOldShow);
                isOldShow = !isOldShow;
                break;
            case R.id.img_new_see_psd:
                isShowPsd(etNewPsd, imgNewSeePsd, isNewShow);
                isNewShow = !isNewShow;
                break;
            case R.id.img_see_psd:
                isShowPsd(etTrueNewPsd, imgSeePsd, isTrueShow);
                isTrueShow = !isTrueShow;
                break;
            case R.id.tv_phone_verify:
                // This screen is finished after starting the phone-verification screen, so going
                // back from there does not return here.
                startActivity(new Intent(this, MyChangePWCordActivity.class));
                finish();
                break;
        }
    }

    private void commit() {
        Log.e(TAG, "commit: " + "userId:" + MySPreferences.getLong("userId") +
                        "\n"
        );
        // Both values are trimmed before comparing, so "abcdefgh " and "abcdefgh" count as equal
        // and the request goes ahead.
        if (!TextUtils.equals(etNewPsd.getText().toString().trim(), etTrueNewPsd.getText().toString().trim())) {
            Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // The old and new passwords are sent only as MD5 digests of their trimmed text. tag(this)
        // ties the request to the cancelTag call in onDestroy.
        OkGo.<String>post(Urls.MY_EDIT_PASSWORD)
                .params("userId", MySPreferences.getLong("userId"))
                .params("password", MD5Utils.getMD5(etOldPsd.getText().toString().trim()))
                .params("newPassword",MD5Utils.getMD5(etNewPsd.getText().toString().trim()))
                .params("token",MySPreferences.getStringData("token"))
                .tag(this)
                .execute(new AbsCallback<String>() {

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Hands back the raw body as a String; onSuccess does the JSON parsing.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Toasts in every callback are guarded by isFinishing, so nothing is shown
                        // for a screen that is already closing.
                        if (!isFinishing()) {
                            Toast.makeText(MyChangePassWordActivity.this, "修改失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(TAG, "onSuccess: " + response.body());
                        // Both a non-JSON body and a Gson failure lead to the same parse-error
                        // toast.
                        if (CheckUtils.isJson(response.body())) {
                            try {
                                StartBean dataBean = new Gson().fromJson(response.body(), StartBean.class);
                                // The msg field is compared as text. "316" hands control to
                                // tokenUtilitys.ColseAPP without a toast. "200" toasts success and
                                // closes the screen. Any other value shows the reply's
                                // getSuccess() text as the toast.
                                if (TextUtils.equals("316", dataBean.getMsg())) {
                                    tokenUtilitys.ColseAPP(MyChangePassWordActivity.this);
                                } else if (TextUtils.equals("200", dataBean.getMsg())) {
                                    if (!isFinishing()) {
                                        Toast.makeText(MyChangePassWordActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                                        finish();
                                    }
                                } else {
                                    if (!isFinishing()) {
                                        Toast.makeText(MyChangePassWordActivity.this, dataBean.getSuccess(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } catch (Exception e) {
                                if (!isFinishing()) {
                                    Toast.makeText(MyChangePassWordActivity.this, "数据解析异常", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else if (!isFinishing()) {
                            Toast.makeText(MyChangePassWordActivity.this, "数据解析异常", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }


    /**
     * 1.显示\隐藏密码明文
     * 2.控制光标始终在输入末尾
     */
    public void isShowPsd(EditText editText, ImageView imageView, boolean b) {
        // b is the state before the toggle. false switches to plain text with the open-eye icon,
        // and true switches back to masked text with the closed-eye icon.
        if (!b) {//密码由隐藏状态---》显示状态
            //1.editText显示状态
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            //2.修改imageView图标UI效果
            imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_see_psd));
        } else {//密码由显示状态---》隐藏状态
            //1.editText显示状态
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            //2.修改imageView图标UI效果
            imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_not_see_psd));
        }
        // Setting a new transformation method can move the cursor, so it is put back after the
        // last character.
        editText.setSelection(editText.getText().length());
    }

    /**
     * Adds a TextWatcher and a focus listener to et. eTag picks the validation branch: 0 for the
     * old password, 1 for the new one, and any other value only clears the error text.
     */
    public void editTextListener(final EditText et, final int eTag) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // content is not trimmed, so the length checks below count spaces. The focus
                // checks trim first.
                String content = s.toString();
                Log.e("1212", "onTextChanged: "+content.length());
                   if (content.contains(" ")&&content.contains("   ")){
                       Toast.makeText(MyChangePassWordActivity.this,"非法字符",Toast.LENGTH_SHORT).show();
                   }
                  // If stringFilter changes the text, setText fires this watcher again with the
                  // filtered text. This outer call still goes on with the unfiltered content.
                  String filter=utile.stringFilter(s.toString());
                  if (!content.equals(filter)){
                    et.setText(filter);
                    //重新设置光标的位置
                    et.setSelection(filter.length());
                }
                switch (eTag) {
                    case 0:
                        // For example, 7 characters leave isOldLegal false and 8 make it true. The
                        // error text is cleared in both cases.
                        if (content.length() >= 8) {
                            isOldLegal=true;
                            error.setText("");
                        } else {
                            error.setText("");
                            isOldLegal=false;
                        }

                        break;
                    case 1:
                        // The new text is compared with the trimmed old password. With old
                        // "abcdefgh" and new "abcdefgh", the error is shown and isnewLegal becomes
                        // false. isnewLegal is recomputed only when this field changes or loses
                        // focus, not when the old field is edited.
                        String oldPsd = etOldPsd.getText().toString().trim();
                        if (content.length() >= 8) {
                            if (!TextUtils.equals(oldPsd, content)){
                                isnewLegal=true;
                                error.setText("");
                            }else {
                                error.setText("不能与原密码一致");
                                Toast.makeText(MyChangePassWordActivity.this,"不能与原密码一致",Toast.LENGTH_SHORT).show();
                                isnewLegal=false;
                            }

                        } else {
                            error.setText("");
                            isnewLegal=false;
                        }

                        break;
                    default:
                        if (content.length() < 8) {
                            error.setText("");
                        }
                        break;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after edits in either field and sets the submit background, the
                // enabled state and the error visibility from both flags together. The error row
                // is hidden only while both flags are true.
                if (isOldLegal&&isnewLegal){
                        subimt.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawable_btn_account));
                        subimt.setEnabled(true);
                        error.setVisibility(View.INVISIBLE);
                }else {
                    subimt.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawable_drawable_compile));
                    subimt.setEnabled(false);
                    error.setVisibility(View.VISIBLE);
                }

            }
        });
        // This acts only when a field loses focus. A trimmed length from 1 to 7 shows an error and
        // clears the flag, an empty field leaves the flag unchanged, and 8 or more sets it true.
        et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                switch (v.getId()) {
                    case R.id.et_old_psd:
                        if (!hasFocus) {
                            // For example, "  abc  " trims to 3 characters and triggers the error,
                            // while "   " trims to 0 and is skipped.
                            if (et.getText().toString().trim().length() < 8) {
                                if (et.getText().toString().trim().length()>0) {
                                    error.setText("原密码至少8位！");
                                    Toast.makeText(MyChangePassWordActivity.this,"原密码至少8位！",Toast.LENGTH_SHORT).show();
                                    isOldLegal=false;
                                }
                            } else {
                                isOldLegal=true;
                            }
                        }
                        break;
                    case R.id.et_new_psd:
                        if (!hasFocus) {
                            if (et.getText().toString().trim().length() < 8) {
                               if (et.getText().toString().trim().length()>0) {
                                   error.setText("新密码至少8位！");
                                   Toast.makeText(MyChangePassWordActivity.this,"新密码至少8位！",Toast.LENGTH_SHORT).show();
                                   isnewLegal=false;
                               }
                            } else {
                                isnewLegal=true;
                            }
                        }
                        break;
                    case R.id.et_true_new_psd:
                        if (!hasFocus) {
                            if (et.getText().toString().trim().length() < 8) {
                                if (et.getText().toString().trim().length() > 0) {
                                error.setText("确认密码至少8位！");
                                Toast.makeText(MyChangePassWordActivity.this,"确认密码至少8位！",Toast.LENGTH_SHORT).show();
                                 isTrueLegal=false;
                                 }
                            } else {
                               isTrueLegal=true;
                            }
                        }
                        break;
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by tag stops a pending password request from calling back into this destroyed
        // activity. exitAction closes the statistics entry opened in initView.
        OkGo.getInstance().cancelTag(this);
        infoStatistics.exitAction(PID);

    }

}
