package com.drabedex.app.teacher.campaign;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 线上活动网址编辑
 */

public class WebsiteEditActivity extends CurrencyEditTextActivity {

    public static void startActivityForResult(Activity activity, int requestCode, String oldTextString) {
        // A null old value becomes an empty string, so the edit screen starts blank instead of
        // receiving a null extra.
        if (oldTextString == null) {
            oldTextString = "";
        }
        Intent intent = new Intent(activity, WebsiteEditActivity.class);
        intent.putExtra("TEXT_HINT", "请粘贴或输入活动网址");
        intent.putExtra("RESULT_TEXT", oldTextString);
        intent.putExtra("TEXT_TITLE", "线上活动网址");
        // This class reads none of these extras itself; the 500 limit, input style -3 and surplus
        // flag are passed on unchanged for the inherited screen.
        intent.putExtra("MAX_LENGTH", 500);
        intent.putExtra("INPUT_STYLE", -3);
        intent.putExtra("IS_SURPLUS", true);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // super.initView runs first; this override then changes only the label and visibility of
        // the inherited tvCompile and saveBtn.
        super.initView(savedInstanceState);
        tvCompile.setText("预览网页");
        saveBtn.setVisibility(View.VISIBLE);

    }



    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_compile://预览网页
                if (isHTTPUrl()) {
                    // Hides the keyboard before handing off to another app; if no app handles the
                    // URI, the ACTION_VIEW intent throws ActivityNotFoundException, and the catch
                    // turns that into the same invalid-address toast.
                    hiddenKey();
                    try {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(inputText.getText().toString()));
                        intent.setAction(Intent.ACTION_VIEW);
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtile.showText(this,"不是一个有效的网址");
                    }
                } else {
                    ToastUtile.showText(this,"不是一个有效的网址");
                }

                break;
            case R.id.save_btn:
                saveFinish();
                break;
        }
    }

    /**
     * The regex makes the scheme optional, so the substring test is added; the test looks anywhere
     * in the text, so the scheme need not be at the start.
     */
    public boolean isHTTPUrl() {
        boolean falg = isHttpUrl(inputText.getText().toString());
        if (!falg) {
            return false;
        }
        if (inputText.getText().toString().contains("http://") || inputText.getText().toString().contains("https://"))
            return true;
        return false;
    }

    @Override
    protected void saveFinish() {

        // An empty field is saved unchanged, so a previously set address can be cleared; only
        // non-empty text has to pass isHTTPUrl.
        if (inputText.getText().toString().length() == 0) {
            super.saveFinish();
        } else {
            if (isHTTPUrl()) {
                super.saveFinish();
            } else {
                ToastUtile.showText(this,"不是一个有效的网址");
            }
        }
    }

    /**
     * 判断是否是URL
     *
     * @param strUrl
     * @return 验证格式
     */
    public static boolean isHttpUrl(String strUrl) {
        // The pattern is compiled on every call and applied with matches, so the whole trimmed
        // string must fit it; its letter classes are lowercase and no case-insensitive flag is
        // set.
        String regex = "(((https|http)?://)?([a-z0-9]+[.])|(www.))"
                + "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)";//设置正则表达式

        Pattern pat = Pattern.compile(regex);//比对
        Matcher mat = pat.matcher(strUrl.trim());
        return mat.matches();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
