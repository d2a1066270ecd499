/*
 * Lets the user edit a rich-text description in a WebView page and returns the edited HTML to the
 * caller as an activity result. A caller opens it through the static startActivityForResult with
 * the current text; initData normalizes that text, and the page reads it back through
 * getContentResult on the "bridge" interface. On back or save, saveData runs the page's richText()
 * script, strips the JSON quoting from the reply and finishes with either the new or the original
 * text. Back with changes asks first through the prompt dialog. Image inputs on the page go
 * through the file-chooser client, whose stored callback is answered in onActivityResult.
 */
package com.drabedex.app.teacher.campaign;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.dialog.PromptDialog;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ShareUtile;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 活动发布  -  详情描述
 *
 */
@Deprecated
public class DetailedDescriptionActivity extends BasicKActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Intent extra key used both for the incoming content and for the text handed back in
     * setResult, so callers read the result under the same key.
     */
    public final static String CONTENT_RESULT = "CONTENT_RESULT";
    /**
     * Marks the gallery pick so onActivityResult can tell it apart from other results that reach
     * this activity.
     */
    private final static int IMAGE_CHOOSER_REQUEST_CODE = 10010;

    /**
     * Original content after normalizing; never null once initData has run. saveData compares the
     * page's text against it to decide whether to prompt.
     */
    private String contentResult;
    /**
     * Pending callback for the page's file input; set to null after each answer so a later result
     * with the same request code is ignored.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Claims every file-chooser request from the page. The stored callback is answered later in
     * onActivityResultAboveL, or at once with null when no picker starts.
     */
    private final WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Stored before branching because openChooseFile may answer and clear it straight
            // away.
            DetailedDescriptionActivity.this.filePathCallback = filePathCallback;

            if (fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length != 0) {
                openChooseFile(fileChooserParams.getAcceptTypes()[0]);
            } else {
                filePathCallback.onReceiveValue(null);
                DetailedDescriptionActivity.this.filePathCallback = null;
            }

            // Returning true claims the request, so the callback has to be answered on every path;
            // both branches do so.
            return true;
        }
    };
    private PromptDialog promptDialog;

    @Override
    protected int layout() {
        return R.layout.activity_detailed_description;
    }

    @Override
    protected void initData() {
        // A missing extra becomes "" so the equals calls in saveData never see null.
        contentResult = getIntent().getStringExtra(CONTENT_RESULT) == null ? "" : getIntent().getStringExtra(CONTENT_RESULT);
        // Turns each backslash-quote pair into a single quote, e.g. a\"b becomes a'b; saveData
        // applies the same replace to the page's output, so both strings are compared in the same
        // form.
        contentResult = contentResult.replace("\\\"", "\'");
    }

    /**
     * @param context  上下文
     * @param content  要修改的内容
     * @param code     返回码
     * @param eventKey 友盟事件
     */
    public static void startActivityForResult(Activity context, String content, int code, String eventKey) {
        // Logs the analytics event chosen by the caller before the screen opens.
        MobclickAgent.onEvent(context, eventKey);
        Intent intent = new Intent(context, DetailedDescriptionActivity.class);
        intent.putExtra(DetailedDescriptionActivity.CONTENT_RESULT, content);
        // The caller gets the result in its onActivityResult under this code; every exit through
        // saveData sets RESULT_OK.
        context.startActivityForResult(intent, code);
    }

    @Override
    protected int pageId() {
        return -1;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title bar's right-hand text acts as the save button; onViewClicked maps its click to
        // saveData(false).
        tvCompile.setText(R.string.text_save);
        tvCompile.setVisibility(View.VISIBLE);
        tvCompile.setTextColor(getResources().getColor(R.color.theme));

        // Built once here; saveData sets fresh OK and cancel handlers before each show.
        promptDialog = new PromptDialog(this);
        promptDialog.setTitle("提示");
        promptDialog.setContent("是否保存修改？                                                                              ");

        tvTitle.setText(getResources().getString(R.string.detailed_description));
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(new WebViewClient());
        // Lets page scripts call this activity's @JavascriptInterface methods, here only
        // getContentResult, under the name "bridge".
        webView.addJavascriptInterface(this, "bridge");
        webView.requestFocusFromTouch();
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(true);
        settings.setSupportZoom(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDefaultTextEncodingName("utf-8");
        // Needed both for the page's own scripts and for the bridge and the evaluateJavascript
        // call in saveData.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Fills every placeholder of the page template with fixed values, apart from the user id
        // stored under "userId".
        webView.loadUrl(BaseUrls.WEB_ACTIVITY_H5
                .replace("{status}", String.valueOf(4))
                .replace("{state}", String.valueOf(0))
                .replace("{userId}", String.valueOf(MySPreferences.getLong("userId")))
                .replace("{lookId}", String.valueOf(0))
                .replace("{activityId}", String.valueOf(0))
                .replace("{baskId}", String.valueOf(0))
                .replace("{share}", String.valueOf(0))
                .replace("{activitId}", String.valueOf(0))
                .replace("{explain}", String.valueOf(0)));
    }

    /**
     * Only MIME types containing "image" launch the gallery; anything else answers the pending
     * callback with null so the page's input is released.
     */
    private void openChooseFile(String mimeType) {
        if (mimeType.contains("image")) {
            // The Activity's own two-argument startActivityForResult, not this class's static
            // four-argument helper.
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), IMAGE_CHOOSER_REQUEST_CODE);
        } else if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result is passed to ShareUtile first, whatever its request code.
        ShareUtile.onActivityResult(this, requestCode, resultCode, intent);
        // Results for other requests, or arriving with no pending callback, end here.
        if (requestCode != IMAGE_CHOOSER_REQUEST_CODE || filePathCallback == null) {
            return;
        }
        onActivityResultAboveL(requestCode, resultCode, intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // The method is looked up by reflection; any lookup or invocation failure is only
            // printed, so the lifecycle call still completes.
            Method onPause = webView.getClass().getMethod("onPause");
            onPause.invoke(webView);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            Method onResume = webView.getClass().getMethod("onResume");
            onResume.invoke(webView);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the Uri array for the pending callback; a cancel or a missing intent sends null.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                // One entry per clip item, so a multi-item pick yields that many Uris.
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }

            // A data Uri, when present, replaces any clip list, so a result carrying both gives a
            // single-element array.
            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }

        // Clearing after answering keeps a repeated result from answering twice.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }
    /**
     * Invoked by page script through "bridge" on a WebView thread, not the UI thread; returns the
     * normalized original text.
     */
    @JavascriptInterface
    public String getContentResult() {
        return contentResult;
    }

    @Override
    protected void netError(RequestErrorBean requestErrorBean) {

    }

    @Override
    public void onBackPressed() {
        // Back always goes through saveData(true) and never calls super, so the screen closes only
        // from inside the script callback.
        MobclickAgent.onEvent(this, "活动_发布_详情描述_退出");
        saveData(true);
    }

    //保存数据
    private void saveData(boolean type) {
        // The callback receives the JSON-encoded value of richText() on the UI thread.
        webView.evaluateJavascript("javascript:richText()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // A null or undefined script result arrives as the string "null" and is treated as
                // empty.
                value = value.equals("null") ? "" : value;
                // Undoes the JSON escape of '<' and turns \" into a single quote, matching
                // initData.
                final String s = value.replace("\\u003C", "<").replace("\\\"", "\'");
                String unquoted = s;
                // A two-character value such as "" (an empty JSON string) becomes empty text.
                if (s.length() == 2) {
                    unquoted = s.replace("\"\"", "");
                }
                // Longer values lose their outer quotes, e.g. "<p>hi</p>" becomes <p>hi</p>;
                // values shorter than two characters pass through unchanged.
                if (s.length() > 2) {
                    unquoted = s.substring(1, s.length() - 1);
                }
                final String result = unquoted;
                // true comes from the back path, false from the save button.
                if (type) {
                    // On back with changes the dialog decides: OK returns the edited text and
                    // cancel returns the original. Unchanged content returns the original at once.
                    if (!contentResult.equals(result)) {
                        promptDialog.setOkClick(new PromptDialog.onDialogBtnClick() {
                            @Override
                            public void onClick() {
                                // Reuses the launching intent, so its other extras go back to the
                                // caller as well.
                                Intent intent = getIntent();
                                intent.putExtra(CONTENT_RESULT, result);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        });
                        promptDialog.setCancelClick(new PromptDialog.onDialogBtnClick() {
                            @Override
                            public void onClick() {
                                Intent intent = getIntent();
                                intent.putExtra(CONTENT_RESULT, contentResult);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        });
                        promptDialog.show();
                    } else {
                        Intent intent = getIntent();
                        intent.putExtra(CONTENT_RESULT, contentResult);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                } else {
                    // The save button returns the edited text without asking, even if it is
                    // unchanged.
                    Intent intent = getIntent();
                    intent.putExtra(CONTENT_RESULT, result);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

                // Hides the keyboard once the result is set or the dialog shown; peekDecorView
                // gives null if no decor view exists yet.
                View view = getWindow().peekDecorView();
                if (view != null) {
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });
    }

    @Optional
    @OnClick({R.id.img_back, R.id.tv_compile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Routed through onBackPressed so the back image gets the same change prompt as
                // the system back key.
                onBackPressed();
                break;
            case R.id.tv_compile:
                MobclickAgent.onEvent(this, "活动_发布_详情描述_保存");
                saveData(false);
                break;
            default:
                break;
        }
    }
}
