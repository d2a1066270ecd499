/*
 * Collects a group name plus a list of name and phone rows, and submits them through the
 * presenter. On setup it reads the school and class ids from the launching intent, asks the
 * presenter for that school's users, and attaches an adapter that starts with an empty list. When
 * no class id was passed, it adds one blank row. On save it checks the name, drops rows whose
 * fields are all empty, and checks the rest. It then turns the kept rows into JSON with Gson and
 * sends them, but only when the class id is -1.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.utilitys.FormUtils;
import com.drabedex.app.teacher.view.AutoCardView;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AddManagerEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassWithAdminEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.AddManagerSavePresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AddManagerAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.ai.AddManagerSaveView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class AiaAddManagerSaveActivity extends BaseActivity<AddManagerSavePresenter> implements AddManagerSaveView {
    /**
     * startActivity writes these intent extra keys and initializationActivity reads them, so the
     * two must stay identical.
     */
    private static final String SCHOOLID = "SCHOOLID";
    private static final String CLASSID = "CLASSID";
    /**
     * Passed to startActivityForResult, so the caller's onActivityResult can tell this screen's
     * result apart from others.
     */
    public static final int REQUEST_CODE = 1511;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.sava_btn)
    TextView savaBtn;
    @BindView(R.id.relayout_two)
    AutoRelativeLayout relayoutTwo;
    @BindView(R.id.layout_one)
    AutoRelativeLayout layoutOne;
    @BindView(R.id.class_name)
    EditText className;
    @BindView(R.id.closeclass_icon)
    RoundImageView closeclassIcon;
    @BindView(R.id.card_class)
    AutoCardView cardClass;
    @BindView(R.id.save_add)
    TextView saveAdd;
    @BindView(R.id.addmanage_icon)
    RoundImageView addmanageIcon;
    @BindView(R.id.addmanage_relayout_add_btn)
    AutoRelativeLayout addmanageRelayoutAddBtn;
    @BindView(R.id.addCard)
    AutoCardView addCard;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.rooView)
    AutoRelativeLayout rooView;

    /**
     * Holds the editable rows; its getData list is what the save branch walks and validates.
     */
    private AddManagerAdapter addManagerAdapter;
    /**
     * -1 means the value was not supplied: getIntExtra falls back to -1 when the extra is missing,
     * and classId == -1 selects both the seeded blank row and the submit path.
     */
    private int schoolId = -1, classId = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // Pans the window instead of resizing it, so a focused field stays visible when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The RecyclerView needs a layout manager before the adapter can lay out any rows.
        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        schoolId = getIntent().getIntExtra(SCHOOLID, -1);
        classId = getIntent().getIntExtra(CLASSID, -1);
        // The school users are requested even when schoolId stayed -1 because the extra was
        // missing.
        presenter.getUserByschool(schoolId);
        addManagerAdapter = new AddManagerAdapter(new ArrayList<>(), this);
        recycleView.setAdapter(addManagerAdapter);

        // Only afterTextChanged does anything: the clear icon is shown while the name has text and
        // hidden when it is empty.
        className.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0){
                    closeclassIcon.setVisibility(View.VISIBLE);
                }else {
                    closeclassIcon.setVisibility(View.GONE);
                }
            }
        });
        // Seeds a single blank row only in the no-class case, which is also the only case in which
        // save submits anything.
        if (classId == -1) {
            // Inserting at index size() appends, so the new row goes at the end.
            addManagerAdapter.add(addManagerAdapter.getData().size(), new AddManagerEntity());
        }
    }

    /**
     * Presenter callback that this screen ignores.
     */
    @Override
    public void completerAppendClass(ClassManagerShouResponse.DataBean.ListBean listBean) {

    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);

    }

    @Override
    protected int initView() {
        return R.layout.activity_addmanagersave;
    }

    @Override
    protected int pageId() {
        return 0;
    }

    @Override
    protected AddManagerSavePresenter iPresenter() {
        return new AddManagerSavePresenter(this);
    }


    /**
     * The argument order is classId then schoolId; swapping them would store each under the other
     * key without any error.
     */
    public static void startActivity(Activity activity, int classId, int schoolId) {
        Intent intent = new Intent(activity, AiaAddManagerSaveActivity.class);
        intent.putExtra(CLASSID, classId);
        intent.putExtra(SCHOOLID, schoolId);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @OnClick({R.id.back_btn, R.id.sava_btn, R.id.closeclass_icon, R.id.addmanage_relayout_add_btn})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                onBackPressed();
                break;
            case R.id.sava_btn:
                // An empty group name stops the save before any row is checked.
                if (TextUtils.isEmpty(className.getText().toString())) {
                    showToast("请填写人物组名称");
                    return;
                }
                List<AddManagerEntity> listValue = new ArrayList<>();
                // Row rules: a row with both name and phone empty is skipped; a missing name, or a
                // phone that fails FormUtils.isPhone, aborts the whole save at that row. For
                // example, with three rows where the second is blank and the other two are valid,
                // listValue ends with 2 entries.
                for (AddManagerEntity addManagerEntity : addManagerAdapter.getData()) {
                    if (TextUtils.isEmpty(addManagerEntity.getName()) && TextUtils.isEmpty(addManagerEntity.getPhone())) {
                        continue;
                    }
                    if (TextUtils.isEmpty(addManagerEntity.getName())) {
                        showToast("请填写管理姓名");
                        return;
                    } else if (!FormUtils.isPhone(addManagerEntity.getPhone())) {
                        showToast("请填写正确手机号");
                        return;
                    } else {
                        listValue.add(addManagerEntity);
                    }
                }
                // When a class id was supplied, validation still runs but nothing is sent.
                if (classId == -1) {
                    String json = new Gson().toJson(listValue);
                    // When every row was skipped, an empty string is sent instead of the JSON
                    // "[]".
                    presenter.getClassAddManager(schoolId, className.getText().toString(), listValue.size() == 0 ? "" : json);
                }
                break;
            case R.id.closeclass_icon:
                // Setting empty text also fires the watcher, which hides the icon as well.
                className.setText("");
                closeclassIcon.setVisibility(View.GONE);
                break;
            case R.id.addmanage_relayout_add_btn:
                // Each tap appends one more blank row for the user to fill in.
                addManagerAdapter.add(addManagerAdapter.getData().size(), new AddManagerEntity());
                break;
        }
    }


    @Override
    public void teacherFind(ArrayList<ClassWithAdminEntity> classWithAdminEntities) {

    }
}
