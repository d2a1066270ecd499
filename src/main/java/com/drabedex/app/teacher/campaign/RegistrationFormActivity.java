/*
 * Lets the user edit the list of fields of a registration form and returns the list as JSON to the
 * screen that started it for a result. The starting list comes as JSON in FROM_DATA and is shown
 * in a RecyclerView. An options dialog offers server-fetched common words, held in a static list,
 * together with custom words the user has added; custom words are stored in preferences, and the
 * dialog shows at most eight words in all. Picking a word adds a field unless one with the same
 * name exists, and the custom entry opens a text screen whose answer returns through
 * onActivityResult. Saving or leaving always finishes with RESULT_OK.
 */
package com.drabedex.app.teacher.campaign;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.RegistrationAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.ActionFromEntity;
import com.drabedex.app.teacher.campaign.bean.entity.FindCommonWordEntity;
import com.drabedex.app.teacher.campaign.bean.response.FindCommonWordResponse;
import com.drabedex.app.teacher.campaign.dialog.PromptDialog;
import com.drabedex.app.teacher.campaign.dialog.RegistrationOptionsDialog;
import com.drabedex.app.teacher.campaign.dialog.SmoothDialog;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RegistrationFormActivity extends BasicKActivity {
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
    @BindView(R.id.re_list)
    RecyclerView reList;
    @BindView(R.id.append_sing)
    AutoLinearLayout appendSing;
    @BindView(R.id.text_name)
    AutoRelativeLayout textName;
    @BindView(R.id.text_phone)
    AutoRelativeLayout textPhone;
    @BindView(R.id.text_sing_number)
    AutoRelativeLayout textSingNumber;
    @BindView(R.id.circular_reduction)
    ImageView circularReduction;
    @BindView(R.id.round_addition)
    ImageView roundAddition;
    @BindView(R.id.person_num_edit)
    EditText personNumEdit;

    public final static String FROM_DATA = "FROM_DATA";
    protected RegistrationAdapter registrationAdapter;
    private Dialog reOptionDialog;
    /**
     * Request code for the custom text screen, matched again in onActivityResult.
     */
    private static final int LABEL_TEXT_RETST = 1121;
    private RegistrationOptionsDialog registrationOptionsDialog;
    /**
     * Upper bound on the number of words limitList hands to the options dialog.
     */
    private static final int MAX_WROD = 8;
    /**
     * Words the user has typed, loaded from preferences in initData and appended in
     * onActivityResult.
     */
    private List<String> findCommonWordEntitiesCustom;
    private final static String SPLIT_DATA = ",";
    /**
     * This list is static, so once fetched the common words are shared by every later
     * instance.
     */
    private static List<String> findCommonWordEntities;
    /**
     * Shown whenever a chosen or typed word already names a field or an option.
     */
    private SmoothDialog dialogRepeat;
    /**
     * Asked on back press when the form differs from what was passed in; OK saves, cancel leaves
     * without saving.
     */
    private SmoothDialog savaRepeat;
    private ArrayList<ActionFromEntity> actionFromEntities;

    @Override
    protected void initData() {
        String fromHours = MySPreferences.getStringData(MySPreferences.ACTION_FORM_DATA);
        findCommonWordEntitiesCustom = new ArrayList<>();
        if (!TextUtils.isEmpty(fromHours)) {
            // Stored text ends with a comma, and String.split drops trailing empty parts, so
            // "A,B," becomes exactly ["A", "B"].
            for (String data : fromHours.split(SPLIT_DATA)) {
                findCommonWordEntitiesCustom.add(data);
            }
        }
        // The list is created before the request goes out. A later instance fetches again while
        // the list is still empty.
        if (findCommonWordEntities == null || findCommonWordEntities.isEmpty()) {
            findCommonWordEntities = new ArrayList<>();
            NetController.findCommonWord(this);
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra(FROM_DATA))) {
            // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList to let
            // fields be added later.
            ActionFromEntity[] actionFromEntity = new Gson().fromJson(getIntent().getStringExtra(FROM_DATA), ActionFromEntity[].class);
            actionFromEntities = new ArrayList<>(Arrays.asList(actionFromEntity));
        } else {
            actionFromEntities = new ArrayList<>();
        }
    }

    /**
     * On code "200", replaces the common words with the fetched ones and rebuilds the option
     * dialog so that they appear in it.
     */
    @Subscribe
    public void onEvent(FindCommonWordResponse result) {
        if (result.getCode().equals("200")) {
            findCommonWordEntities.clear();
            for (FindCommonWordEntity findCommonWordEntity : result.getData()) {
                // Only the word names are kept; the rest of each fetched entity is dropped.
                findCommonWordEntities.add(findCommonWordEntity.getWordName());
            }
            // The dialog is rebuilt with the refreshed list, because the one made in initView used
            // the list as it was then.
            reOptionDialog = registrationOptionsDialog.addItems(limitList(), onMenuItemClickListener).create();
        } else {
            ToastUtile.showText(this, result.getMsg());
        }
    }

    public static void startActivity(Activity activity, int requestCode, String data) {
        Intent intent = new Intent(activity, RegistrationFormActivity.class);
        intent.putExtra(FROM_DATA, data);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.registration_form_settings);
        tvCompile.setVisibility(View.VISIBLE);
        tvCompile.setText(R.string.text_save);
        tvCompile.setTextColor(Color.parseColor("#48A936"));
        registrationAdapter = new RegistrationAdapter(actionFromEntities, this);
        reList.setAdapter(registrationAdapter);
        reList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        registrationOptionsDialog = RegistrationOptionsDialog.instance(this);
        reOptionDialog = registrationOptionsDialog.addItems(limitList(), onMenuItemClickListener).create();
        dialogRepeat = new SmoothDialog(this, 1);
        savaRepeat = new SmoothDialog(this, 2);
        savaRepeat.setOkClick(new PromptDialog.onDialogBtnClick() {
            @Override
            public void onClick() {
                saveData();
            }
        });
        savaRepeat.setCancelClick(new PromptDialog.onDialogBtnClick() {
            @Override
            public void onClick() {
                unSaveData();
            }
        });
    }

    /**
     * Receives the dialog's choices. An id of -1 asks for a custom word; any other id picks the
     * word passed in data.
     */
    private final RegistrationOptionsDialog.OnMenuItemClickListener onMenuItemClickListener = new RegistrationOptionsDialog.OnMenuItemClickListener() {

        @Override
        public void onClick(int menuItemId, String data) {

            // A duplicate name stops the choice here, before the dialog closes or a field is
            // added.
            for (ActionFromEntity actionFromEntity : registrationAdapter.getData()) {
                if (actionFromEntity.getWordName().equals(data)) {
                    dialogRepeat.show();
                    return;
                }
            }
            if (menuItemId != -1) {
                MobclickAgent.onEvent(RegistrationFormActivity.this, "RELEASE_EVENT_REGISTRATION_FORM_CUSTOM");
                reOptionDialog.dismiss();
                registrationAdapter.add(new ActionFromEntity(data, true));
            } else {
                MobclickAgent.onEvent(RegistrationFormActivity.this, "PUBLISH_EVENT_APPLICATION_FORM_COMMON_ITEMS");
                // The typed text returns in onActivityResult under LABEL_TEXT_RETST.
                FromEditTextActivity.startActivityForResult(RegistrationFormActivity.this, LABEL_TEXT_RETST, "自定义报名填写", "报名表单", "", 5);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LABEL_TEXT_RETST) {
            String text = data.getStringExtra("RESULT_TEXT");
            if (!TextUtils.isEmpty(text)) {
                // The new text is checked against the dialog's current options and the form's
                // fields.
                for (ActionFromEntity actionFromEntity : registrationAdapter.getData()) {
                    if (actionFromEntity.getWordName().equals(text)) {
                        dialogRepeat.show();
                        return;
                    }
                }
                for (String wordName : registrationOptionsDialog.getDataBean()) {
                    if (wordName.equals(text)) {
                        dialogRepeat.show();
                        return;
                    }
                }
                // The custom list is written back in full with a comma after each word; for
                // example, ["A", "B"] is stored as "A,B,", which initData splits back into the
                // same list.
                findCommonWordEntitiesCustom.add(text);
                String fromHours = "";
                for (String data_ : findCommonWordEntitiesCustom) {
                    fromHours = fromHours + data_ + ",";
                }
                MySPreferences.setStringData(MySPreferences.ACTION_FORM_DATA, fromHours);
                // The dialog's data is reset from limitList, so the new word appears and the
                // oldest words drop out once the total exceeds MAX_WROD.
                registrationOptionsDialog.setDataBean(limitList());
                registrationOptionsDialog.addItems(registrationOptionsDialog.getDataBean(), onMenuItemClickListener);
                // The typed word is also added to the form at once, with the same true flag as a
                // word picked from the dialog.
                registrationAdapter.add(new ActionFromEntity(text, true));
                reOptionDialog.dismiss();

            }
        }
    }

    // Common and custom words combined, keeping only the last MAX_WROD entries
    public List<String> limitList() {
        // Common words come first, so they are trimmed before custom words. With 6 common and 4
        // custom words, residue is 10 - 8 = 2; the first two common words are removed, leaving 4
        // common and 4 custom.
        List<String> dataBean = new ArrayList<>();
        dataBean.addAll(findCommonWordEntities);
        dataBean.addAll(findCommonWordEntitiesCustom);
        if (findCommonWordEntities.size() + findCommonWordEntitiesCustom.size() > MAX_WROD) {
            int residue = findCommonWordEntities.size() + findCommonWordEntitiesCustom.size() - MAX_WROD;
            for (int i = 0; i < residue; i++) {
                dataBean.remove(0);
            }
        }
        return dataBean;
    }


    @Override
    protected int layout() {
        return R.layout.activity_registration_form;
    }

    @Override
    protected int pageId() {
        return 163;
    }

    @Override
    protected void netError(RequestErrorBean error) {

    }


    @Optional
    @OnClick({R.id.img_back, R.id.tv_compile, R.id.append_sing, R.id.circular_reduction, R.id.text_name, R.id.round_addition, R.id.text_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_compile:
                saveData();
                break;
            case R.id.append_sing:
                reOptionDialog.show();
                break;
            case R.id.circular_reduction:
                // An empty box is left as it is; the count never goes below zero, so "3" becomes
                // "2" and "0" stays "0".
                if (!TextUtils.isEmpty(personNumEdit.getText().toString())) {
                    int personNum = Integer.parseInt(personNumEdit.getText().toString());
                    if (personNum > 0) {
                        personNum = personNum - 1;
                    }
                    personNumEdit.setText(String.valueOf(personNum));
                }
                break;
            case R.id.round_addition:
                // Adds one to the number in the box; an empty box is left as it is.
                if (!TextUtils.isEmpty(personNumEdit.getText().toString())) {
                    int personNum = Integer.parseInt(personNumEdit.getText().toString());
                    personNum = personNum + 1;
                    personNumEdit.setText(String.valueOf(personNum));
                }
                break;
            default:
        }
    }

    @Override
    public void onBackPressed() {
        MobclickAgent.onEvent(RegistrationFormActivity.this, "PUBLISH_EVENT_REGISTRATION_FORM_RETURN");
        // A form that started empty ("") and is still empty serializes as "[]", which never equals
        // ""; this branch catches that case so the prompt below is not shown.
        if (new Gson().toJson(registrationAdapter.getData()).equals("[]") && getIntent().getStringExtra(RegistrationFormActivity.FROM_DATA).equals("")) {
            unSaveData();
        } else if (!new Gson().toJson(registrationAdapter.getData()).equals(getIntent().getStringExtra(RegistrationFormActivity.FROM_DATA))) {
            savaRepeat.show();
        } else {
            unSaveData();
        }
    }

    /**
     * Writes the result back into the launching intent and returns it, so the caller reads
     * FROM_DATA for the new list.
     */
    private void saveData() {
        MobclickAgent.onEvent(RegistrationFormActivity.this, "PUBLISH_EVENT_REGISTRATION_FORM_SAVE");
        if (registrationAdapter.getData().size() == 0) {
            // An empty form is returned as "" rather than "[]", the same form onBackPressed treats
            // as empty.
            getIntent().putExtra(FROM_DATA, "");
        } else {
            getIntent().putExtra(FROM_DATA, new Gson().toJson(registrationAdapter.getData()));
        }
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /**
     * Returns the launching intent unchanged, so the caller gets back the FROM_DATA it sent.
     */
    private void unSaveData() {
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
