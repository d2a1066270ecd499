/*
 * Lets the user edit one class administrator's name and mobile number and submit them.
 * initializationActivity wires the title bar and the two input fields, and EditChangedListener
 * shows each field's clear icon only while that field holds text. Tapping save validates both
 * fields and wraps them, with the intent's "id", in a one-element UpdateManagerBean list. That
 * list is turned into a JSON array string and handed to the presenter with the intent's "classId".
 * The reply comes back through updateManager, which posts a sticky AddManagerEvent and closes the
 * screen on code 200.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.ai;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.event.AddManagerEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdateClassNameResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdateManagerBean;
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.UpdateManagerinformationPresenter;
import com.drabedex.app.teacher.zxiaotong3.view.ai.UpdateManagerinformationView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更新管理员信息界面
 */
public class UpdateManagerinformation extends BaseActivity<UpdateManagerinformationPresenter> implements View.OnClickListener, UpdateManagerinformationView {

    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.recruit_view)
    View recruitView;
    @BindView(R.id.manager_name)
    EditText managerName;
    @BindView(R.id.manager_phone)
    EditText managerPhone;
    @BindView(R.id.closephone_icon)
    RoundImageView closephoneIcon;
    @BindView(R.id.closename_icon)
    RoundImageView closenameIcon;
    /**
     * Set in initializationActivity and used by onClick to send the save request.
     */
    private UpdateManagerinformationPresenter updateManagerinformationPresenter;

    /**
     * Reused buffer for the save request, cleared before each submit so it only ever holds the
     * administrator being saved.
     */
    private final List<UpdateManagerBean> updateManagerBeans = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        recruitImgBack.setOnClickListener(this);
        recruitImgUpclose.setOnClickListener(this);
        recruitTvTitle.setText("修改管理员信息");
        // Builds a new presenter through iPresenter() and keeps it for the save button.
        updateManagerinformationPresenter=iPresenter();
        recruitView.setVisibility(View.GONE);
        // The right-hand title-bar text acts as the save button, and its taps reach onClick under
        // R.id.recruit_img_upclose.
        recruitImgUpclose.setText("保存");
        // Field type 1 drives the name clear icon and 2 the phone clear icon.
        managerName.addTextChangedListener(new EditChangedListener(1));
        managerPhone.addTextChangedListener(new EditChangedListener(2));
        closenameIcon.setOnClickListener(this);
        closephoneIcon.setOnClickListener(this);
    }

    /**
     * Shows the server message for every reply. Only code 200 broadcasts AddManagerEvent as a
     * sticky event, so a subscriber that registers later still receives it, and then closes this
     * screen. Any other code leaves the form open for another try.
     */
    @Override
    public void updateManager(UpdateClassNameResponse updateClassNameResponse) {
           Toast.makeText(UpdateManagerinformation.this,updateClassNameResponse.getMsg(),Toast.LENGTH_SHORT).show();
        if(updateClassNameResponse.getCode()==200){
            EventBus.getDefault().postSticky(new AddManagerEvent());
            this.finish();
        }
    }

    @Override
    protected int initView() {
        return R.layout.activity_update_managerinformation;
    }

    @Override
    protected int pageId() {
        return 0;
    }

    @Override
    protected UpdateManagerinformationPresenter iPresenter() {
        return new UpdateManagerinformationPresenter(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recruit_img_back:
                finish();
                break;
            case R.id.recruit_img_upclose:
                // An empty name stops the save with a toast, and no request is sent.
                if (TextUtils.isEmpty(managerName.getText())) {
                    ToastUtile.showText(this, "请填写管理员姓名");
                    return;
                }
                // The phone must be exactly 11 characters starting with "1". A "1" followed by ten
                // digits passes, while a 10-character entry or one starting with "2" shows the
                // toast and returns.
                if (TextUtils.isEmpty(managerPhone.getText()) || managerPhone.getText().toString().length() != 11 || !managerPhone.getText().toString().startsWith("1")) {
                    ToastUtile.showText(this, "请填写正确手机号");
                    return;
                }
                updateManagerBeans.clear();
                // Missing "id" or "classId" extras fall back to -1, which is then sent as is.
                updateManagerBeans.add(new UpdateManagerBean(getIntent().getIntExtra("id",-1),managerName.getText().toString(),managerPhone.getText().toString()));
               String  jSon=changeArrayDateToJson(updateManagerBeans);
               updateManagerinformationPresenter.updateManager(getIntent().getIntExtra("classId",-1),jSon);
                break;
            case R.id.closephone_icon:
                managerPhone.setText("");
                closephoneIcon.setVisibility(View.GONE);
                break;
            case R.id.closename_icon:
                managerName.setText("");
                closenameIcon.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * Maps each bean to an object with keys adminId, adminName and adminMobile and returns the
     * JSON array text, so one bean with id 5 yields
     * [{"adminId":5,"adminName":...,"adminMobile":...}]. An entry whose put fails is logged and
     * left out, because it joins the array only after all three puts succeed. An empty list gives
     * "[]".
     */
    private String changeArrayDateToJson( List<UpdateManagerBean> updateManagerBeans){
        JSONArray jsonarray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        for (int i=0;i<updateManagerBeans.size();i++) {
            JSONObject objectParam = new JSONObject();
            try {
                objectParam.put("adminId", updateManagerBeans.get(i).getId());
                objectParam.put("adminName", updateManagerBeans.get(i).getName());
                objectParam.put("adminMobile",updateManagerBeans.get(i).getPhone() );
                jsonarray.put(objectParam);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            jsonObject.put("userDate", jsonarray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonarray.toString();
    }
    /**
     * Keeps each field's clear icon in step with its content, and a fieldType other than 1 or 2
     * changes nothing.
     */
    class EditChangedListener implements TextWatcher {
        private CharSequence temp;// 监听前的文本
        private int editStart;// 光标开始位置
        private int editEnd;// 光标结束位置
        private int fieldType;

        //1、name    2、phone
        public EditChangedListener(int fieldType) {

            this.fieldType = fieldType;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Keeps the text reference for afterTextChanged, which decides visibility from it.
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Empty text hides the matching clear icon, and any text shows it.
            if (s.length() <= 0) {
                if (fieldType == 1) {
                    closenameIcon.setVisibility(View.GONE);
                } else if (fieldType == 2) {
                    closephoneIcon.setVisibility(View.GONE);
                }
            } else {
                if (fieldType == 1) {
                    closenameIcon.setVisibility(View.VISIBLE);
                } else if (fieldType == 2) {
                    closephoneIcon.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (temp.length() > 0) {
                if (fieldType == 1) {
                    closenameIcon.setVisibility(View.VISIBLE);
                } else if (fieldType == 2) {
                    closephoneIcon.setVisibility(View.VISIBLE);
                }
            } else {
                if (fieldType == 1) {
                    closenameIcon.setVisibility(View.GONE);
                } else if (fieldType == 2) {
                    closephoneIcon.setVisibility(View.GONE);
                }
            }
        }
    }
}
