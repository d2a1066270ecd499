/*
 * Lets the user edit a web address passed in under the "web" extra and hands the trimmed new text
 * back to the caller. onCreate binds the views, fills the field through initView and wires the
 * clicks. The back icon, the confirm text and the hardware back key then decide whether to finish
 * silently, ask to save, or return the text. The starting value kept in web is what every path
 * compares against, so blank or unchanged text never counts as an edit. Saving puts the trimmed
 * text under "web" with result code 0, hides the keyboard and finishes.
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
import com.drabedex.app.teacher.utilitys.utile;

/**
 * 功能：编辑网址
 */
public class CompileWebActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.et_compile_web)
    EditText etWeb;
    /**
     * Address received on launch and may be null; TextUtils.equals treats null as different from
     * any non-null text, so any non-blank input then counts as a change.
     */
    private String web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compile_web);
        // Binding must come after setContentView and before initView, because initView reads the
        // bound fields.
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initView() {
        utile.setEdithint(etWeb, 15, "请输入网址");
        tvTitle.setText("编辑网址");
        tvCompile.setVisibility(View.VISIBLE);
        tvCompile.setTextColor(getResources().getColor(R.color.theme));
        tvCompile.setText("确定");
        web = getIntent().getStringExtra("web");
        // Multi-line text without horizontal scrolling lets a long address wrap onto more lines
        // instead of running off a single line.
        etWeb.setSingleLine(false);
        etWeb.setHorizontallyScrolling(false);
        if (!TextUtils.isEmpty(web)) {
            etWeb.setText(web);
            // Puts the cursor after the last character, for example at index 18 for an
            // 18-character address, so typing continues at the end.
            etWeb.setSelection(web.length());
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
                // When utile.noContainsEmoji returns true for the trimmed text, a toast is shown
                // and the screen stays open without saving or asking.
                if (utile.noContainsEmoji(etWeb.getText().toString().trim())) {
                    ToastUtile.showText(CompileWebActivity.this, "注意:不可添加表情符号");
                    return;
                }
                if (utile.noContainsEmoji(etWeb.getText().toString().trim())) {
                    ToastUtile.showText(CompileWebActivity.this, "不可添加表情");
                    return;
                }
                // Blank, whitespace-only or unchanged text needs no prompt: the keyboard is hidden
                // and the screen closes without setting a result. Example: launched with "a.com",
                // the text "  a.com " trims to "a.com", equals web, and the screen just finishes.
                if (TextUtils.isEmpty(etWeb.getText()) || etWeb.getText().toString().trim().length() <= 0 || TextUtils.equals(etWeb.getText().toString().trim(), web)) {
                    utile.packUpKeyBoard(CompileWebActivity.this, etWeb);
                    finish();
                } else {
                    // Otherwise a dialog asks whether to save. Both buttons hide the keyboard and
                    // finish, and only the positive button returns the text.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("是否保存网址？");
                    builder.setPositiveButton("保存", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.putExtra("web", etWeb.getText().toString().trim());
                            // Result code 0 with the trimmed text under "web". The keyboard is
                            // hidden before finish.
                            setResult(0, intent);
                            utile.packUpKeyBoard(CompileWebActivity.this, etWeb);
                            finish();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            utile.packUpKeyBoard(CompileWebActivity.this, etWeb);
                            finish();
                        }
                    });
                    builder.show();

                }
                break;
            case R.id.tv_compile:
                if (utile.noContainsEmoji(etWeb.getText().toString().trim())) {
                    ToastUtile.showText(CompileWebActivity.this, "注意:不可添加表情符号");
                    return;
                }
                if (utile.noContainsEmoji(etWeb.getText().toString().trim())) {
                    ToastUtile.showText(CompileWebActivity.this, "不可添加表情");
                    return;
                }
                // An empty field only shows a toast. Whitespace-only text passes isEmpty but fails
                // the length test after trim, so in that case nothing happens at all.
                if (TextUtils.isEmpty(etWeb.getText())) {
                    Toast.makeText(this, "请填写网址", Toast.LENGTH_SHORT).show();
                } else if (etWeb.getText().toString().trim().length() > 0) {
                    // Text equal to the starting address is refused with a toast, so confirm
                    // returns a result only for a real change.
                    if (!TextUtils.equals(etWeb.getText().toString().trim(), web)) {
                        Intent intent = new Intent();
                        intent.putExtra("web", etWeb.getText().toString().trim());
                        setResult(0, intent);
                        utile.packUpKeyBoard(CompileWebActivity.this, etWeb);
                        finish();
                    } else {
                        Toast.makeText(this, "不能重复填写", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Consumes the back key by returning true, so the same save-prompt rules apply as for the back
     * icon. Any other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (TextUtils.isEmpty(etWeb.getText()) || etWeb.getText().toString().trim().length() <= 0 || TextUtils.equals(etWeb.getText().toString().trim(), web)) {
                utile.packUpKeyBoard(CompileWebActivity.this, etWeb);
                finish();
            } else {
                // Here the emoji check runs only once the text differs. When it reports true, the
                // toast is shown and the screen closes with no result, whereas the back icon keeps
                // the screen open.
                if (utile.noContainsEmoji(etWeb.getText().toString().trim())) {
                    ToastUtile.showText(CompileWebActivity.this, "注意:含有非法字符保存无效");
                    finish();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("是否保存网址？");
                    builder.setPositiveButton("保存", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.putExtra("web", etWeb.getText().toString().trim());
                            setResult(0, intent);
                            utile.packUpKeyBoard(CompileWebActivity.this, etWeb);
                            finish();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            utile.packUpKeyBoard(CompileWebActivity.this, etWeb);
                            finish();
                        }
                    });
                    builder.show();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
