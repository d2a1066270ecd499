/*
 * Lets the user edit a school name received in the "name" intent extra, and hands the trimmed
 * result back under the same key with result code 0. onCreate binds the views with ButterKnife and
 * prefills the editor. The back arrow and the confirm text go to onClick, while the hardware back
 * key is handled in onKeyDown. Every path that can return a name first passes the trimmed text to
 * utile.noContainsEmoji and refuses to save when it returns true. The field name is the baseline
 * for deciding whether there are unsaved changes.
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
import com.drabedex.app.teacher.utilitys.utile;

public class CompileNameActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.img_back)
    ImageView imgBack;//返回
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R.id.tv_compile)
    TextView tvCompile;//编辑
    @BindView(R.id.et_compile_name)
    LineEditText etName;
    /**
     * Text from the "name" extra, or null when none was sent; TextUtils.equals then treats any
     * typed text as changed.
     */
    private String name;//机构名称

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compile_name);
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initView() {
        utile.setEdithint(etName, 15, "请输入机构名称");
        tvTitle.setText("编辑机构名称");
        tvCompile.setVisibility(View.VISIBLE);
        tvCompile.setTextColor(getResources().getColor(R.color.theme));
        tvCompile.setText("确定");
        name = getIntent().getStringExtra("name");
        if(!TextUtils.isEmpty(name)){
            etName.setText(name);
            etName.setSelection(name.length());
        }

    }

    private void initListener() {
        imgBack.setOnClickListener(this);
        tvCompile.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // This check runs before anything else on the back arrow. When it returns true,
                // the toast shows and the screen stays open, even if the text is unchanged or the
                // user only wants to leave.
                if(utile.noContainsEmoji(etName.getText().toString().trim())){
                    ToastUtile.showText(CompileNameActivity.this,"不可添加表情");
                    return;
                }
                // Blank or whitespace-only text leaves without a dialog and without setting any
                // result.
                if (!TextUtils.isEmpty(etName.getText()) && etName.getText().toString().trim().length() > 0) {
                    // Comparison is on the trimmed text, so spaces added around the original name
                    // do not count as an edit.
                    if(!TextUtils.equals(etName.getText().toString().trim(), name)){
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("是否保存名称？");
                        builder.setPositiveButton("保存", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.putExtra("name", etName.getText().toString().trim());
                                // Result code 0 equals Activity.RESULT_CANCELED, so the caller
                                // must rely on the "name" extra to see a saved name.
                                setResult(0, intent);
                                utile.packUpKeyBoard(CompileNameActivity.this, etName);
                                finish();
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                utile.packUpKeyBoard(CompileNameActivity.this, etName);
                                finish();
                            }
                        });
                        builder.show();
                    }else{
                        utile.packUpKeyBoard(CompileNameActivity.this, etName);
                        finish();
                    }
                }else{
                    utile.packUpKeyBoard(CompileNameActivity.this, etName);
                    finish();
                }

                break;
            case R.id.tv_compile:
                // Empty text only shows a toast. Whitespace-only text passes this check, fails the
                // trim test below, and does nothing.
                if (TextUtils.isEmpty(etName.getText())) {
                    Toast.makeText(this, "请填写名称", Toast.LENGTH_SHORT).show();
                } else {
                    // Unlike the description screen, confirming an unchanged name is accepted and
                    // returns it again.
                    if (etName.getText().toString().trim().length() > 0) {
                        if(utile.noContainsEmoji(etName.getText().toString().trim())){
                            ToastUtile.showText(CompileNameActivity.this, "不可添加表情");
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("name", etName.getText().toString().trim());
                            setResult(0, intent);
                            utile.packUpKeyBoard(CompileNameActivity.this, etName);
                            finish();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for the back key marks it as consumed, so the superclass's handling of
        // this key in onKeyDown is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 点击back键
            if (!TextUtils.isEmpty(etName.getText()) && etName.getText().toString().trim().length() > 0) {
                if(!TextUtils.equals(etName.getText().toString().trim(), name)){
                    // Here the check only runs when the text has changed. If it returns true, a
                    // toast warns that saving is invalid and the screen closes with no result,
                    // whereas the back arrow keeps the screen open.
                    if(utile.noContainsEmoji(etName.getText().toString().trim())){
                        ToastUtile.showText(CompileNameActivity.this,"注意:含有非法字符保存无效");
                        finish();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("是否保存名称？");
                        builder.setPositiveButton("保存", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.putExtra("name", etName.getText().toString().trim());
                                setResult(0, intent);
                                utile.packUpKeyBoard(CompileNameActivity.this, etName);
                                finish();
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                utile.packUpKeyBoard(CompileNameActivity.this, etName);
                                finish();
                            }
                        });
                        builder.show();
                    }

                }else{
                    // The text equals the original, so there is nothing to save and the screen
                    // closes without a result.
                    utile.packUpKeyBoard(CompileNameActivity.this, etName);
                    finish();
                }
            }else{
                utile.packUpKeyBoard(CompileNameActivity.this, etName);
                finish();
            }
            return true;
        }
        // Every key other than back is passed on to the default key handling.
        return super.onKeyDown(keyCode, event);
    }

}
