/*
 * Lets the user edit one phone number and hands it back to the launching activity as a result. The
 * starting value arrives as the string extra "phone", is kept in phone and is prefilled into
 * etPhone. The back icon, the confirm text and the hardware back key each compare the trimmed text
 * with that value. Every save puts the trimmed text under "phone" in a result intent with code 0
 * before finishing. Other exits set no result, so the caller receives null data.
 */
package com.drabedex.app.teacher.my.r2_0.compile;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.LineEditText;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.textUtils;
import com.drabedex.app.teacher.utilitys.utile;

public class CompilePhoneActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.et_compile_phone)
    LineEditText etPhone;
    /**
     * Null when the caller sent no "phone" extra; TextUtils.equals against it decides whether the
     * text counts as unchanged.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compile_phone);
        // Must follow setContentView, since a required view missing from the layout throws. Must
        // precede initView and initListener, which use the bound fields.
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initView() {
        utile.setEdithint(etPhone, 15, "请输入咨询电话");
        tvTitle.setText("编辑咨询电话");
        tvCompile.setVisibility(View.VISIBLE);
        tvCompile.setTextColor(getResources().getColor(R.color.theme));
        tvCompile.setText("确定");
        phone = getIntent().getStringExtra("phone");
        // Turning off single-line mode and horizontal scrolling makes long input wrap instead of
        // scrolling sideways.
        etPhone.setSingleLine(false);
        etPhone.setHorizontallyScrolling(false);
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
            etPhone.setSelection(phone.length());
        }

    }

    private void initListener() {
        imgBack.setOnClickListener(this);
        tvCompile.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                // On this path the emoji check runs first: when utile.noContainsEmoji returns
                // true, a toast is shown and the activity stays open, with neither dialog nor
                // result.
                if(utile.noContainsEmoji(etPhone.getText().toString().trim())){
                    ToastUtile.showText(CompilePhoneActivity.this, "注意:不可添加表情符号");
                    return;
                }
                // Closes without asking when nothing is worth saving: empty text, whitespace-only
                // text such as "   " (not empty, but trims to length 0), text that
                // textUtils.isMobile rejects, or text that trims to the original value.
                if (TextUtils.isEmpty(etPhone.getText())
                        || etPhone.getText().toString().trim().length() <= 0
                        || !textUtils.isMobile(etPhone.getText().toString().trim())
                        || TextUtils.equals(etPhone.getText().toString().trim(), phone)) {
                    utile.packUpKeyBoard(this, etPhone);
                    finish();
                } else {
                    // Only a changed number that passes isMobile gets the save prompt; both
                    // buttons close, and only the positive one returns the text.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("是否保存电话？");
                    builder.setPositiveButton("保存", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.putExtra("phone", etPhone.getText().toString().trim());
                            // The result must be set before finish to reach the caller.
                            setResult(0, intent);
                            utile.packUpKeyBoard(CompilePhoneActivity.this, etPhone);
                            finish();
                        }
                    });

                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() { // 取消按钮事件
                        public void onClick(DialogInterface dialog, int which) {
                            utile.packUpKeyBoard(CompilePhoneActivity.this, etPhone);
                            finish();
                        }
                    });
                    builder.show();
                }
                break;
            // Unlike the back paths, confirm skips textUtils.isMobile, so any non-blank text that
            // differs from the original is returned.
            case R.id.tv_compile:
                if(utile.noContainsEmoji(etPhone.getText().toString().trim())){
                    ToastUtile.showText(CompilePhoneActivity.this, "注意:不可添加表情符号");
                    return;
                }
                // Whitespace-only text passes this test but fails the length check below, so the
                // tap then does nothing.
                if (TextUtils.isEmpty(etPhone.getText())) {
                    Toast.makeText(this, "请填写电话", Toast.LENGTH_SHORT).show();
                } else if (etPhone.getText().toString().trim().length() > 0) {
                    // Text equal to the original is refused with a toast instead of being
                    // returned.
                    if (!TextUtils.equals(etPhone.getText().toString().trim(), phone)) {
                        Intent intent = new Intent();
                        intent.putExtra("phone", etPhone.getText().toString().trim());
                        setResult(0, intent);
                        utile.packUpKeyBoard(this, etPhone);
                        finish();
                    } else Toast.makeText(this, "不能重复填写", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Makes the same decision as the back icon but in another order: the discard test comes
        // first, so unchanged or rejected text closes with no emoji check.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (TextUtils.isEmpty(etPhone.getText())
                    || etPhone.getText().toString().trim().length() <= 0
                    || !textUtils.isMobile(etPhone.getText().toString().trim())
                    || TextUtils.equals(etPhone.getText().toString().trim(), phone)) {
                utile.packUpKeyBoard(this, etPhone);
                finish();
            } else {
                // Here, unlike the back icon, a true emoji result shows a toast and closes without
                // saving.
                if(utile.noContainsEmoji(etPhone.getText().toString().trim())){
                    ToastUtile.showText(CompilePhoneActivity.this, "注意:含有非法字符保存无效");
                    finish();
                }else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("是否保存电话？");
                    builder.setPositiveButton("保存", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.putExtra("phone", etPhone.getText().toString().trim());
                            setResult(0, intent);
                            utile.packUpKeyBoard(CompilePhoneActivity.this, etPhone);
                            finish();
                        }
                    });

                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() { // 取消按钮事件
                        public void onClick(DialogInterface dialog, int which) {
                            utile.packUpKeyBoard(CompilePhoneActivity.this, etPhone);
                            finish();
                        }
                    });
                    builder.show();
                }
            }
            // Consuming the back key stops the default handling from finishing the activity while
            // the dialog is up.
            return true;
        }
        // Every key other than back is passed on to the default key handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
}
