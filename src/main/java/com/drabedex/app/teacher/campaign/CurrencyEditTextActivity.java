/*
 * Provides a single-field text editor launched for a result. startActivityForResult packs the
 * hint, title, starting text, length limit, input style and remaining-count flag into intent
 * extras, and initView and initData read them back to configure the EditText. Input goes through a
 * character filter and a length cap. When the flag is set, the remaining count updates on every
 * change. saveFinish returns the text as RESULT_TEXT with RESULT_OK; for phone style it first
 * checks the text against the cellphone and landline patterns. Back with unchanged text saves at
 * once, while changed text first asks through PromptDialog whether to save or discard.
 */
package com.drabedex.app.teacher.campaign;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.dialog.PromptDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文字输入界面【包含数字或文字，字数限制可以通过参数传入】
 */

public class CurrencyEditTextActivity extends BasicKActivity implements TextWatcher {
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
    @BindView(R.id.input_text)
    EditText inputText;
    @BindView(R.id.surplus_text)
    TextView surplusText;
    @BindView(R.id.save_btn)
    TextView saveBtn;
    /**
     * Shown only from onBackPressed when the text differs from the starting text. OK saves the new
     * text, and Cancel returns the starting text instead.
     */
    private PromptDialog promptDialog;
    /**
     * Used both as the starting-text extra of the launch intent and as the result extra. This lets
     * the Cancel path return the original text by reading it back from getIntent().
     */
    public static final String RESULT_TEXT = "RESULT_TEXT";
    protected static final String TEXT_HINT = "TEXT_HINT";
    protected static final String TEXT_TITLE = "TEXT_TITLE";
    protected static final String MAX_LENGTH = "MAX_LENGTH";
    protected static final String IS_SURPLUS = "IS_SURPLUS";//是否显示剩余输入
    protected static final String INPUT_STYLE = "INPUT_STYLE";
    /**
     * Values for the INPUT_STYLE extra. Code here tests only for INPUT_STYLE_PHONE and treats
     * every other value as plain text.
     */
    public static final int INPUT_STYLE_TEXT = -1;//文本输入
    public static final int INPUT_STYLE_PHONE = -2;//电话输入

    @Override
    protected int layout() {
        return R.layout.activity_currency_edittext;
    }

    @Override
    protected void initData() {
        promptDialog = new PromptDialog(this);
        promptDialog.setTitle("提示");
        promptDialog.setContent("是否保存修改？                                                                              ");
        promptDialog.setOkClick(new PromptDialog.onDialogBtnClick() {
            @Override
            public void onClick() {
                saveFinish();
            }
        });
        promptDialog.setCancelClick(new PromptDialog.onDialogBtnClick() {
            @Override
            public void onClick() {
                Intent returnIntent = new Intent();
                // Discarding still reports RESULT_OK, carrying the unchanged starting text, so the
                // caller's row keeps its old value.
                returnIntent.putExtra(RESULT_TEXT, getIntent().getStringExtra(RESULT_TEXT));
                setResult(RESULT_OK, returnIntent);
                hideKey();
                finish();
            }
        });
        // Hides the keyboard whenever the dialog closes, whether through a button or otherwise.
        promptDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                hideKey();
            }
        });
        int inputStyle = getIntent().getIntExtra(INPUT_STYLE, INPUT_STYLE_TEXT);
        // Only the phone style changes the input type; any other style keeps the layout's type.
        if (inputStyle == INPUT_STYLE_PHONE) {
            inputText.setInputType(InputType.TYPE_CLASS_PHONE);
        }


    }


    /**
     * 回调将 RESULT_CODE = RESULT_OK
     * 若果使用这个类 请使用onActivityResult 回调 返回数据为RESULT_TEXT
     *
     * @param activity    启动的Activity
     * @param requestCode 请求Code
     * @param hintText    输入框的提示
     * @param titleText   当前页的标题 -- 传NULL 将为空
     * @param resultText  当前结果数据 -- 传NULL 将为空
     * @param maxLength   最多输入多少个字
     */
    public static void startActivityForResult(Activity activity,
                                              int requestCode,
                                              String hintText,
                                              String titleText,
                                              String resultText,
                                              int maxLength) {
        startActivityForResult(activity, requestCode, hintText, titleText, resultText, maxLength, INPUT_STYLE_TEXT, false);
    }

    /**
     * 回调将 RESULT_CODE = RESULT_OK
     * 若果使用这个类 请使用onActivityResult 回调 返回数据为RESULT_TEXT
     *
     * @param activity    启动的Activity
     * @param requestCode 请求Code
     * @param hintText    输入框的提示
     * @param titleText   当前页的标题 -- 传NULL 将为空
     * @param resultText  当前结果数据 -- 传NULL 将为空
     * @param maxLength   最多输入多少个字
     * @param isSurplus   是否显示剩余
     */
    public static void startActivityForResult(Activity activity,
                                              int requestCode,
                                              String hintText,
                                              String titleText,
                                              String resultText,
                                              int maxLength, boolean isSurplus) {
        startActivityForResult(activity, requestCode, hintText, titleText, resultText, maxLength, INPUT_STYLE_TEXT, isSurplus);
    }

    /**
     * 回调将 RESULT_CODE = RESULT_OK
     * 若果使用这个类 请使用onActivityResult 回调 返回数据为RESULT_TEXT
     *
     * @param activity    启动的Activity
     * @param requestCode 请求Code
     * @param hintText    输入框的提示
     * @param titleText   当前页的标题 -- 传NULL 将为空
     * @param resultText  当前结果数据 -- 传NULL 将为空
     * @param maxLength   最多输入多少个字
     * @param inputStyle  输入的样式    INPUT_STYLE_PHONE:号码   INPUT_STYLE_TEXT：文本
     * @param isSurplus   是否显示剩余
     */
    public static void startActivityForResult(Activity activity,
                                              int requestCode,
                                              String hintText,
                                              String titleText,
                                              String resultText,
                                              int maxLength,
                                              int inputStyle,
                                              boolean isSurplus) {
        // Nulls become empty strings, so the editor never receives a null extra. onBackPressed
        // calls equals on the RESULT_TEXT extra and depends on this.
        if (hintText == null) {
            hintText = "";
        }
        if (titleText == null) {
            titleText = "";
        }
        if (resultText == null) {
            resultText = "";
        }
        Intent intent = new Intent(activity, CurrencyEditTextActivity.class);
        intent.putExtra(TEXT_HINT, hintText);
        intent.putExtra(RESULT_TEXT, resultText);
        intent.putExtra(TEXT_TITLE, titleText);
        intent.putExtra(MAX_LENGTH, maxLength);
        intent.putExtra(INPUT_STYLE, inputStyle);
        intent.putExtra(IS_SURPLUS, isSurplus);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // tvCompile serves as the confirm control, and onViewClicked sends its taps to saveFinish.
        tvCompile.setVisibility(View.VISIBLE);
        tvCompile.setTextColor(getResources().getColor(R.color.theme));
        tvCompile.setText(R.string.make_true);
        inputText.setHint(getIntent().getStringExtra(TEXT_HINT));
        inputText.setText(getIntent().getStringExtra(RESULT_TEXT));
        tvTitle.setText(getIntent().getStringExtra(TEXT_TITLE));
        // Puts the cursor after the prefilled text.
        inputText.setSelection(inputText.getText().toString().length());
        // The character filter runs before the length cap, and a missing MAX_LENGTH falls back to
        // 200. The filters are set after setText, so they apply only to later edits and not to the
        // prefilled text.
        InputFilter[] filters = {inputFilter, new InputFilter.LengthFilter(getIntent().getIntExtra(MAX_LENGTH, 200))};
        inputText.setFilters(filters);
        showKey(inputText);
        if (getIntent().getBooleanExtra(IS_SURPLUS, false)) {
            inputText.addTextChangedListener(this);
            surplusText.setVisibility(View.VISIBLE);
            // For example, with a limit of 999 and a 5-character starting text, the label shows
            // 994. The watcher is registered only in this branch.
            surplusText.setText("还能输入{length}字".replace("{length}", String.valueOf(getIntent().getIntExtra(MAX_LENGTH, 200) - inputText.length())));
        } else {
            surplusText.setVisibility(View.GONE);
        }

    }

    @Override
    protected int pageId() {
        return -1;
    }

    @Override
    protected void netError(RequestErrorBean errorBean) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (getIntent().getBooleanExtra(IS_SURPLUS, false)) {
            // Recomputes the count from the EditText's current length against the same limit, with
            // the same default of 200.
            surplusText.setText("还能输入{length}字".replace("{length}", String.valueOf(getIntent().getIntExtra(MAX_LENGTH, 200) - inputText.length())));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // Compares the current text with the starting text. For example, starting from "abc",
        // leaving "abc" saves without asking, while "abd" shows the prompt.
        if (getIntent().getStringExtra(RESULT_TEXT).equals(inputText.getText().toString())) {
            hideKey();
            saveFinish();
        } else {
            promptDialog.show();
        }
    }

    protected void hideKey() {
        // peekDecorView returns null when the window has no decor yet, and then there is no token
        // to hide the keyboard from.
        View v = getWindow().peekDecorView();
        if (null != v) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    protected void saveFinish() {
        // For phone style, text that matches neither checkCellphone nor checkTelephone closes the
        // screen without setting a result, so the caller's onActivityResult gets a null intent.
        // Plain text is returned unchanged.
        int inputStyle = getIntent().getIntExtra(INPUT_STYLE, INPUT_STYLE_TEXT);
        if (inputStyle == INPUT_STYLE_PHONE) {
            if (!checkCellphone(inputText.getText().toString()) && !checkTelephone(inputText.getText().toString())) {
                finish();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            } else {
                Intent returnIntent = new Intent();
                returnIntent.putExtra(RESULT_TEXT, inputText.getText().toString());
                setResult(RESULT_OK, returnIntent);
                hideKey();
                finish();
            }
        } else {
            Intent returnIntent = new Intent();
            returnIntent.putExtra(RESULT_TEXT, inputText.getText().toString());
            setResult(RESULT_OK, returnIntent);
            hideKey();
            finish();
        }

    }

    /**
     * 字符过滤表情
     */
    private final InputFilter inputFilter = new InputFilter() {
        // Matches two surrogate-pair ranges and one range in the basic plane.
        final Pattern pattern = Pattern.compile("[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning an empty string rejects the whole inserted chunk if any character in it
            // matches, so a paste that includes one matching character inserts nothing. Returning
            // null keeps the input as typed.
            Matcher matcher = pattern.matcher(source);
            if (matcher.find()) {
                return "";
            } else {
                return null;
            }
        }
    };


    /**
     * 检验手机号码
     *
     * @param phone
     * @return
     */
    public static boolean checkCellphone(String phone) {
        // The whole string must be 11 digits: a three-digit prefix from the listed groups followed
        // by exactly 8 digits. For example, 138 plus eight digits passes, and a 10-digit string
        // fails.
        String expr = "^((13[0-9])|(14[5|7])|(15([0-3]|[5-9]))|(18[0,5-9]))\\d{8}$";
        return Pattern.compile(expr).matcher(phone).matches();
    }

    /**
     * 检验固定电话
     *
     * @param tel
     * @return
     */
    public static boolean checkTelephone(String tel) {
        // matches() requires the whole text to fit one of three forms. The first is an optional 0
        // before a mobile-style number. The second is 400 or 800 followed by 7 to 10 more
        // characters. The third is an optional 3- or 4-digit area code with an optional hyphen or
        // space, then 7 or 8 digits, then an optional extension of 1 to 4 digits. For example,
        // 010-12345678 passes as area code, hyphen and 8 digits.
        String expr = "^(0?(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57])[0-9]{8})"
                + "|(400|800)([0-9\\\\-]{7,10})|(([0-9]{4}|[0-9]{3})(-| )?)?([0-9]{7,8})((-| |转)*([0-9]{1,4}))?$";
        return Pattern.compile(expr).matcher(tel).matches();
    }

    @OnClick({R.id.img_back, R.id.tv_compile, R.id.save_btn})
    @Optional
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // The back image hides the keyboard and closes without setting a result. The system
            // back key goes through onBackPressed instead.
            case R.id.img_back:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                finish();
                break;
            case R.id.tv_compile:
                saveFinish();
                break;
        }
    }
}
