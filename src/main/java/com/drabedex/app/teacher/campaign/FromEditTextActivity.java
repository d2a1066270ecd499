/*
 * Lets the user edit one piece of text and returns it to the caller as the activity result. A
 * caller starts it through startActivityForResult, passing hint, title, starting text and maximum
 * length as extras. initView reads those extras back, fills the field, installs the character and
 * length filters, and keeps a "typed/max" counter current through the TextWatcher. The save
 * button, the dialog's confirm and back with unchanged text return the field's text under
 * RESULT_TEXT, while the dialog's cancel returns the starting text; both paths report RESULT_OK.
 */
package com.drabedex.app.teacher.campaign;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.dialog.PromptDialog;
import com.drabedex.app.teacher.campaign.dialog.SmoothDialog;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import java.util.regex.Pattern;

public class FromEditTextActivity extends BasicKActivity implements  TextWatcher {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(com.bytedance.sdk.open.aweme.R.id.tv_title)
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

    /**
     * Intent extra keys; RESULT_TEXT is public because it carries the starting text in and the
     * edited text back out.
     */
    private static  final   String TEXT_HINT = "TEXT_HINT";
    private static  final   String MAX_LENGTH = "MAX_LENGTH";
    private static  final   String TEXT_TITLE = "TEXT_TITLE";
    public static final String RESULT_TEXT = "RESULT_TEXT";
    /**
     * Built in initData and shown by onBackPressed only when the text differs from the starting
     * value.
     */
    private  SmoothDialog  promptDialog;

    @Override
    protected void initData() {

        promptDialog = new SmoothDialog(this, 2);
        promptDialog.setTitle("提示");
        // Confirm returns the edited text only if it has a non-whitespace character; otherwise a
        // toast is shown and the activity stays open.
        promptDialog.setOkClick(new PromptDialog.onDialogBtnClick() {
            @Override
            public void onClick() {
                if(!TextUtils.isEmpty(inputText.getText().toString()) && inputText.getText().toString().trim().length() != 0){
                    saveFinish();
                }else {
                    ToastUtile.showText(FromEditTextActivity.this,"请填写有效内容");
                }
            }
        });



        // Cancel discards the edits by returning the extra the caller passed in, not the field's
        // text, still with RESULT_OK.
        promptDialog.setCancelClick(new PromptDialog.onDialogBtnClick() {
            @Override
            public void onClick() {

                Intent intent = new Intent();
                intent.putExtra(RESULT_TEXT, getIntent().getStringExtra(RESULT_TEXT));
                setResult(RESULT_OK, intent);
                hideKey();
                finish();
            }
        });


        // Hides the keyboard whenever the dialog closes, whichever way it was closed.
        promptDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                hideKey();
            }
        });


    }


    /**
     * Null arguments become "" so the extras can be read later without null checks; with
     * defaultText null the field starts empty, and pressing back without typing returns "" at
     * once.
     */
    public static void startActivityForResult(Activity activity, int requestCode, String  linewTitle, String TITLE, String defaultText, int maxLength){

        defaultText = null == defaultText ? "" : defaultText;
        linewTitle = null == linewTitle ? "" : linewTitle;
        TITLE = null == TITLE ? "" : TITLE;


        Intent intent = new Intent(activity, FromEditTextActivity.class);
        intent.putExtra(TEXT_HINT, linewTitle);
        intent.putExtra(RESULT_TEXT, defaultText);
        intent.putExtra(TEXT_TITLE,TITLE);
        intent.putExtra(MAX_LENGTH,maxLength);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int layout() {

        return R.layout.activity_currency_edittext;
    }

    @Override
    protected int pageId() {

        return -1;
    }

    @Override
    protected void netError(RequestErrorBean requestErrorBean) {

    }

    /**
     * Rejects an inserted chunk whole if any character in it matches the pattern: returning ""
     * drops the insertion and returning null keeps it unchanged, so a paste of "ab" plus one
     * matching character inserts nothing.
     */
    private      final  InputFilter inputFilter = new InputFilter() {
        final  Pattern pattern = Pattern.compile("[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

           if(!pattern.matcher(source).find()){
               return null;
           }else{
               return "";
           }


        }
    };



    @Override
    protected void initView(Bundle savedInstanceState) {

        tvCompile.setVisibility(View.VISIBLE);
        tvCompile.setTextColor(getResources().getColor(R.color.theme));
        tvCompile.setText(R.string.text_save);
        inputText.setHint(getIntent().getStringExtra(TEXT_HINT));
        inputText.setText(getIntent().getStringExtra(RESULT_TEXT));
        tvTitle.setText(getIntent().getStringExtra(TEXT_TITLE));
        // Puts the cursor after the preset text.
        inputText.setSelection(inputText.getText().toString().length());
        // Filters run in array order, so matching input is dropped before the length cap applies;
        // the cap is 200 when no MAX_LENGTH extra is present.
        InputFilter[] filters = {inputFilter,new InputFilter.LengthFilter(getIntent().getIntExtra(MAX_LENGTH,200))};
        inputText.setFilters(filters);
        showKey(inputText);
        // Added after setText, so filling in the starting text fires no callback; the counter is
        // therefore set by hand on the next line.
        inputText.addTextChangedListener(this);
        surplusText.setVisibility(View.VISIBLE);
        // Shows current length over the cap, for example "5/50" for "hello" with a cap of 50.
        surplusText.setText("{length}/{count}".replace("{length}",String.valueOf(inputText.length())).replace("{count}",String.valueOf(getIntent().getIntExtra(MAX_LENGTH,200))));
    }

    @Override
    public void onBackPressed() {





        // Compares against the caller's starting text; unchanged text is returned directly without
        // asking.
        if(getIntent().getStringExtra(RESULT_TEXT).equals(inputText.getText().toString())){
            hideKey();
            saveFinish();
        }else{
            promptDialog.show();
        }
    }
    private void hideKey(){
        View view = getWindow().peekDecorView();//视图尚未创建时为 null

        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }
    /**
     * Returns the field's current text as the result, hides the keyboard and closes the activity.
     */
    private void saveFinish(){
        Intent intent =new Intent();
        intent.putExtra(RESULT_TEXT,inputText.getText().toString());
        setResult(RESULT_OK,intent);
        hideKey();
        finish();
    }

    @Optional
    @OnClick({R.id.img_back, R.id.tv_compile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:

                onBackPressed();
                break;
            case R.id.tv_compile:

                // Uses the same blank rule as the dialog's confirm, so "" and "   " are both
                // refused.
                if(!TextUtils.isEmpty(inputText.getText().toString()) && inputText.getText().toString().trim().length() != 0){
                    saveFinish();
                }else {
                    ToastUtile.showText(FromEditTextActivity.this,"请填写有效内容");
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Recomputes from the field's whole length rather than the change counts, so typing,
        // deleting and pasting all update it the same way.
        surplusText.setText("{length}/{count}".replace("{length}",String.valueOf(inputText.length())).replace("{count}",String.valueOf(getIntent().getIntExtra(MAX_LENGTH,200))));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
