/*
 * Shows one small form in one of three modes, chosen by a MODE intent extra: add a manager, edit a
 * manager, or rename a group. Each static start method sets the mode and the extras that mode
 * needs. initializationActivity uses the mode to set the title, labels and hints and to prefill
 * fields, then shows the save action and wires the clear buttons. On save, the same mode picks
 * which presenter call receives the field text. The presenter can read the mode back through
 * getMode.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AdminMsgEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.UpdateAnimaEntity;
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.AddMannagerTwoPresenter;
import com.drabedex.app.teacher.zxiaotong3.view.ai.AddMannagerTwoView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.Serializable;

public class AiaAddMannagerTwoActivity extends BaseActivity<AddMannagerTwoPresenter> implements AddMannagerTwoView {
    /**
     * Extra keys shared by the start methods and initializationActivity; each mode uses a
     * different subset of them.
     */
    public static final String MODE_INTENT = "MODE";
    public static final String SCHOOL_ID = "SCHOOL_ID";
    public static final String CLASS_ID = "CLASS_ID";
    public static final String CLASS_NAME = "CLASS_NAME";
    public static final String UPDATEANIMAENTITY = "UPDATEANIMAENTITY";
    /**
     * Private, so callers cannot read this request code from outside the class.
     */
    private static final int REQUEST_CODE = 182;
    /**
     * Enum values travel in the intent as a Serializable extra and are read back with
     * getSerializableExtra.
     */
    public enum MODE implements Serializable {
        CREATE, CHANGE_CLASS, CHANGE_ANIM
    }
    /**
     * Set once in initializationActivity and read by both the save dispatch and getMode.
     */
    private MODE mode;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.view_xian)
    View viewXian;
    @BindView(R.id.one_title_text)
    TextView oneTitleText;
    @BindView(R.id.one_x_btn)
    RoundImageView oneXBtn;
    @BindView(R.id.tow_title_text)
    TextView towTitleText;
    @BindView(R.id.tow_x_btn)
    RoundImageView towXBtn;
    @BindView(R.id.tow_body)
    AutoRelativeLayout towBody;
    @BindView(R.id.manager_name)
    EditText managerName;
    @BindView(R.id.manager_phone)
    EditText managerPhone;
    /**
     * Set only in CHANGE_ANIM mode; save reuses its admin id so the edit targets the same manager.
     */
    private UpdateAnimaEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // The screen must be opened through one of the start methods: a missing extra yields null,
        // and a switch on a null enum throws NullPointerException.
        mode = (MODE) getIntent().getSerializableExtra(MODE_INTENT);
        switch (mode) {
            case CREATE:
                tvTitle.setText("新增管理员信息");
                oneTitleText.setText("管理员姓名");
                managerName.setHint("请输入管理员姓名");
                break;
            case CHANGE_ANIM:
                tvTitle.setText("修改管理员信息");
                oneTitleText.setText("管理员姓名");
                managerName.setHint("请输入管理员姓名");
                // In this mode the extra must be present, because the next lines call methods on
                // the entity.
                entity = (UpdateAnimaEntity) getIntent().getSerializableExtra(UPDATEANIMAENTITY);
                managerName.setText(entity.getAdminName());
                managerPhone.setText(entity.getAdminMobile());
                break;
            case CHANGE_CLASS:
                tvTitle.setText("修改人物组名称");
                oneTitleText.setText("人物组名称");
                managerName.setHint("请输入人物组名称");
                // Renaming needs only one field, so the whole second row (title and body) is
                // hidden.
                towTitleText.setVisibility(View.GONE);
                towBody.setVisibility(View.GONE);
                managerName.setText(getIntent().getStringExtra(CLASS_NAME));
                break;
        }
        // The save action is shown in every mode.
        tvCompile.setVisibility(View.VISIBLE);
        tvCompile.setText("保存");
        initListener();
    }

    public void initListener() {
        // The initial icon state comes from the prefilled text, because the watchers are attached
        // after setText and do not fire for it.
        if (!TextUtils.isEmpty(this.managerName.getText().toString())) {
            oneXBtn.setVisibility(View.VISIBLE);
        } else {
            oneXBtn.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(this.managerPhone.getText().toString())) {
            towXBtn.setVisibility(View.VISIBLE);
        } else {
            towXBtn.setVisibility(View.GONE);
        }
        // Each watcher shows its clear button while its field has text and hides it when the field
        // becomes empty.
        managerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    oneXBtn.setVisibility(View.VISIBLE);
                } else {
                    oneXBtn.setVisibility(View.GONE);
                }
            }
        });
        managerPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    towXBtn.setVisibility(View.VISIBLE);
                } else {
                    towXBtn.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    protected int initView() {
        return R.layout.activity_add_mannager_two;
    }

    @Override
    protected int pageId() {
        return 0;
    }


    @Override
    protected AddMannagerTwoPresenter iPresenter() {
        return new AddMannagerTwoPresenter(this);
    }

    /**
     * Create mode stores both the school id and the class id; the edit modes store only a class
     * id.
     */
    public static void startCreaetActivity(Activity activity, int schoolId, int clsssID) {
        Intent intent = new Intent(activity, AiaAddMannagerTwoActivity.class);
        intent.putExtra(MODE_INTENT, MODE.CREATE);
        intent.putExtra(SCHOOL_ID, schoolId);
        intent.putExtra(CLASS_ID, clsssID);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * The entity goes through the intent as a Serializable extra and prefills both fields.
     */
    public static void startEidtAnimActivity(Activity activity, UpdateAnimaEntity entity, int classId) {
        Intent intent = new Intent(activity, AiaAddMannagerTwoActivity.class);
        intent.putExtra(MODE_INTENT, MODE.CHANGE_ANIM);
        intent.putExtra(CLASS_ID, classId);
        intent.putExtra(UPDATEANIMAENTITY, entity);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * The third argument is stored under CLASS_ID, and the current name is used to prefill the
     * single field.
     */
    public static void startEidtClassActivity(Activity activity, String ClassName, int scgooLId) {
        Intent intent = new Intent(activity, AiaAddMannagerTwoActivity.class);
        intent.putExtra(MODE_INTENT, MODE.CHANGE_CLASS);
        intent.putExtra(CLASS_ID, scgooLId);
        intent.putExtra(CLASS_NAME, ClassName);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Exposes the mode read from the intent through the view interface.
     */
    @Override
    public MODE getMode() {
        return mode;
    }

    @OnClick({R.id.img_back, R.id.tv_compile, R.id.one_x_btn, R.id.tow_x_btn})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_compile:
                // No checks are made here. Create sends the name and phone as given, edit keeps
                // the original admin id with the new name and phone, and rename sends only the
                // first field.
                switch (mode) {
                    case CREATE:
                        presenter.getAddManager(new AdminMsgEntity(managerName.getText().toString(), managerPhone.getText().toString()));
                        break;
                    case CHANGE_ANIM:
                        presenter.updataAnim(new UpdateAnimaEntity(entity.getAdminId(), managerName.getText().toString(), managerPhone.getText().toString()));
                        break;
                    case CHANGE_CLASS:
                        presenter.updataClass(managerName.getText().toString());
                        break;
                }
                break;
            case R.id.one_x_btn:
                // Clearing the text also fires the watcher, which hides the same button.
                managerName.setText("");
                oneXBtn.setVisibility(View.GONE);
                break;
            case R.id.tow_x_btn:
                managerPhone.setText("");
                towXBtn.setVisibility(View.GONE);
                break;
        }
    }
}
