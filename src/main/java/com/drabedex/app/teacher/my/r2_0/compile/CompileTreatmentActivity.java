/*
 * Lets the user edit a free-text benefits description and hands it back to the launching activity
 * as a result. The starting value comes from the string extra "treatment", is kept in treatment
 * and is prefilled into ettreatment. The back icon, the confirm text and the hardware back key
 * compare the trimmed text with that value. Every save puts the trimmed text under "treatment" in
 * a result intent with code 0 before finishing, while other exits set no result. No format check
 * is applied; only blankness, equality with the original and the emoji check decide the outcome.
 */
package com.drabedex.app.teacher.my.r2_0.compile;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.textUtils;
import com.drabedex.app.teacher.utilitys.utile;

public class CompileTreatmentActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.et_compile_treatment)
    EditText ettreatment;
    /**
     * Null when no "treatment" extra was sent; any non-null text then counts as changed under
     * TextUtils.equals.
     */
    private String treatment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compile_treatment);
        // Must come after setContentView and before initView and initListener, which use the bound
        // fields.
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initView() {
        utile.setEdithint(ettreatment, 15, "请输入福利待遇");
        tvTitle.setText("福利待遇");
        tvCompile.setVisibility(View.VISIBLE);
        tvCompile.setTextColor(getResources().getColor(R.color.theme));
        tvCompile.setText("确定");
        treatment = getIntent().getStringExtra("treatment");
        ettreatment.setSingleLine(false);
        // Wrapping is enabled so a long description flows onto further lines rather than scrolling
        // sideways.
        ettreatment.setHorizontallyScrolling(false);
        if (!TextUtils.isEmpty(treatment)) {
            ettreatment.setText(treatment);
            // Cursor goes after the prefilled text.
            ettreatment.setSelection(treatment.length());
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
                // When utile.noContainsEmoji returns true, a toast is shown and the activity stays
                // open, with neither dialog nor result.
                if(utile.noContainsEmoji(ettreatment.getText().toString().trim())){
                    ToastUtile.showText(CompileTreatmentActivity.this, "不可添加表情");
                    return;
                }
                // Blank text, including whitespace-only input that isEmpty misses, closes without
                // a prompt, as does text that trims to the original; anything else asks whether to
                // save.
                if (TextUtils.isEmpty(ettreatment.getText())
                        || ettreatment.getText().toString().trim().length() <= 0
                        || TextUtils.equals(ettreatment.getText().toString().trim(), treatment)) {
                    utile.packUpKeyBoard(this, ettreatment);
                    finish();
                } else {
                    // Both buttons close; only the positive one returns the text.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("是否保存福利？");
                    builder.setPositiveButton("保存", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.putExtra("treatment", ettreatment.getText().toString().trim());
                            // Set before finish so the result is delivered; the caller reads it by
                            // the "treatment" key.
                            setResult(0, intent);
                            utile.packUpKeyBoard(CompileTreatmentActivity.this, ettreatment);
                            finish();
                        }
                    });

                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() { // 取消按钮事件
                        public void onClick(DialogInterface dialog, int which) {
                            utile.packUpKeyBoard(CompileTreatmentActivity.this, ettreatment);
                            finish();
                        }
                    });
                    builder.show();
                }
                break;
            case R.id.tv_compile:
                if(utile.noContainsEmoji(ettreatment.getText().toString().trim())){
                    ToastUtile.showText(CompileTreatmentActivity.this, "不可添加表情");
                    return;
                }
                // Blank input falls through with no toast and no result, so the tap does nothing;
                // text equal to the original is refused with a toast.
                if (!TextUtils.isEmpty(ettreatment.getText())
                        && ettreatment.getText().toString().trim().length() > 0) {
                    if (!TextUtils.equals(ettreatment.getText().toString().trim(), treatment)) {
                        Intent intent = new Intent();
                        intent.putExtra("treatment", ettreatment.getText().toString().trim());
                        setResult(0, intent);
                        utile.packUpKeyBoard(this, ettreatment);
                        finish();
                    } else Toast.makeText(this, "不能重复填写", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back icon except for order: unchanged or blank text closes before the emoji
        // check runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (TextUtils.isEmpty(ettreatment.getText())
                    || ettreatment.getText().toString().trim().length() <= 0
                    || TextUtils.equals(ettreatment.getText().toString().trim(), treatment)) {
                utile.packUpKeyBoard(this, ettreatment);
                finish();
            } else {
                // For changed text, a true emoji result closes the activity without saving, where
                // the back icon would keep it open.
                if(utile.noContainsEmoji(ettreatment.getText().toString().trim())){
                    ToastUtile.showText(CompileTreatmentActivity.this, "注意:含有非法字符保存无效");
                    finish();
                }else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("是否保存福利？");
                    builder.setPositiveButton("保存", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.putExtra("treatment", ettreatment.getText().toString().trim());
                            setResult(0, intent);
                            utile.packUpKeyBoard(CompileTreatmentActivity.this, ettreatment);
                            finish();
                        }
                    });

                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() { // 取消按钮事件
                        public void onClick(DialogInterface dialog, int which) {
                            utile.packUpKeyBoard(CompileTreatmentActivity.this, ettreatment);
                            finish();
                        }
                    });
                    builder.show();
                }
            }
            // Consuming the key keeps the default handling from also closing the activity under
            // the dialog.
            return true;
        }
        // Every key other than back is passed on to the default key handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
}
