/*
 * Lets the user edit a school description received in the "content" intent extra, and returns the
 * trimmed text under the same key. onCreate binds the views with ButterKnife, prefills the editor
 * from the extra, and routes the back arrow and the confirm text to onClick. Confirming changed,
 * non-blank text saves and finishes. So does choosing to save in the dialog shown when leaving
 * with unsaved changes. The field content keeps the starting text and is the baseline for every
 * change check.
 */
package com.drabedex.app.teacher.my.r2_0.compile;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.drabedex.app.teacher.utilitys.utile;

public class CompileContentActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.img_back)
    ImageView imgBack;//返回
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R.id.tv_compile)
    TextView tvCompile;//编辑
    @BindView(R.id.et_compile_content)
    EditText etContent;

    /**
     * Text from the "content" extra, or null when the caller sent none. TextUtils.equals treats
     * null as unequal to any non-empty text, so any typed text then counts as a change.
     */
    private String content;//机构简介

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // that layout.
        setContentView(R.layout.activity_compile_content);
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initView() {
        utile.setEdithint(etContent, 15, "请输入机构简介，300字以内");
        tvTitle.setText("编辑机构简介");
        tvCompile.setVisibility(View.VISIBLE);
        tvCompile.setTextColor(getResources().getColor(R.color.theme));
        tvCompile.setText("确定");

        content = getIntent().getStringExtra("content");
        // Multi-line with no horizontal scrolling, so a long description wraps inside the field
        // instead of running off to the side.
        etContent.setSingleLine(false);
        etContent.setHorizontallyScrolling(false);
        // The cursor is placed after the prefilled text; this only happens when there is text to
        // place it after.
        if(!TextUtils.isEmpty(content)){
            etContent.setText(content);
            etContent.setSelection(content.length());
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
                // Leaving with empty or whitespace-only text never asks to save and sets no
                // result, so the caller gets no "content" extra.
                if (!TextUtils.isEmpty(etContent.getText()) && etContent.getText().toString().trim().length() > 0) {
                    // The comparison uses the trimmed text, so adding only leading or trailing
                    // spaces to the original does not count as a change.
                    if(!TextUtils.equals(etContent.getText().toString().trim(), content)){
                        // Both dialog buttons close the screen, but only the save button returns
                        // the text.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("是否保存简介？");
                        builder.setPositiveButton("保存", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.putExtra("content", etContent.getText().toString().trim());
                                // Result code 0 is the same value as Activity.RESULT_CANCELED, so
                                // a caller has to look for the "content" extra, not at the code,
                                // to detect a saved edit.
                                setResult(0, intent);
                                // The keyboard is hidden before finish so it does not stay up over
                                // the returning screen.
                                utile.packUpKeyBoard(CompileContentActivity.this, etContent);
                                finish();
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                utile.packUpKeyBoard(CompileContentActivity.this, etContent);
                                finish();
                            }
                        });
                        builder.show();
                    }else{
                        utile.packUpKeyBoard(CompileContentActivity.this, etContent);
                        finish();
                    }
                }else{
                    utile.packUpKeyBoard(CompileContentActivity.this, etContent);
                    finish();
                }

                break;
            case R.id.tv_compile:
                // Empty text only shows a toast. Whitespace-only text passes this check, then
                // fails the trim test below, and nothing happens at all.
                if (TextUtils.isEmpty(etContent.getText())) {
                    Toast.makeText(this, "请填写简介", Toast.LENGTH_SHORT).show();
                } else {
                    if (etContent.getText().toString().trim().length() > 0) {
                        // Confirming text equal to the original is refused with a toast, and the
                        // screen stays open.
                        if(!TextUtils.equals(etContent.getText().toString().trim(), content)){
                            Intent intent = new Intent();
                            intent.putExtra("content", etContent.getText().toString().trim());
                            setResult(0, intent);
                            utile.packUpKeyBoard(CompileContentActivity.this, etContent);
                            finish();
                        }else{
                            Toast.makeText(this, "不能重复填写", Toast.LENGTH_SHORT).show();
                        }
                    }

                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
// 点击back键
        if (!TextUtils.isEmpty(etContent.getText()) && etContent.getText().toString().trim().length() > 0) {
            if(!TextUtils.equals(etContent.getText().toString().trim(), content)){
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("是否保存简介？");
                builder.setPositiveButton("保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.putExtra("content", etContent.getText().toString().trim());
                        setResult(0, intent);
                        utile.packUpKeyBoard(CompileContentActivity.this, etContent);
                        finish();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        utile.packUpKeyBoard(CompileContentActivity.this, etContent);
                        finish();
                    }
                });
                builder.show();
            }else{
                finish();
            }
        }else{
            finish();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
