/*
 * Lets the user rename a class group, with an EditText holding the new name and a clear icon shown
 * only while it has text. The save button sends the "classid" intent extra and the current text to
 * the presenter, whose reply comes back in updateClassName. On code 200 the screen shows the
 * server message, posts a sticky AddManagerEvent carrying the new name for other screens, and
 * closes.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.ai;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.event.AddManagerEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdateClassNameResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.UpdateClassNamePresenter;
import com.drabedex.app.teacher.zxiaotong3.view.ai.UpdateClassNameView;

import de.greenrobot.event.EventBus;

public class UpdateClassName extends BaseActivity<UpdateClassNamePresenter> implements View.OnClickListener, UpdateClassNameView {

    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.recruit_view)
    View recruitView;
    @BindView(R.id.closeclass_icon)
    RoundImageView closeclassIcon;
    @BindView(R.id.className)
    EditText className;
    private UpdateClassNamePresenter updateClassNamePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        recruitImgBack.setOnClickListener(this);
        // Stored before any click can reach onClick, which uses it for saving.
        updateClassNamePresenter = iPresenter();
        recruitTvTitle.setText("修改人物组名称");
        recruitView.setVisibility(View.GONE);
        recruitImgUpclose.setText("保存");
        recruitImgUpclose.setOnClickListener(this);
        closeclassIcon.setOnClickListener(this);
        className.addTextChangedListener(new EditChangedListener());
    }

    @Override
    public void updateClassName(UpdateClassNameResponse nameData) {
        // Any code other than 200 leaves the screen open and shows no message.
        if (nameData.getCode() == 200) {
            Toast.makeText(this, nameData.getMsg(), Toast.LENGTH_SHORT).show();
            AddManagerEvent recruitEvent = new AddManagerEvent();
            recruitEvent.setUpdateClassName(true);
            // The name is read when the reply arrives, so text edited while the request was
            // pending is what gets posted.
            recruitEvent.setClassname(className.getText().toString());
            // The event is sticky, so a subscriber that registers after this screen finishes still
            // receives the latest one.
            EventBus.getDefault().postSticky(recruitEvent);
            finish();
        }
    }

    @Override
    protected UpdateClassNamePresenter iPresenter() {
        return new UpdateClassNamePresenter(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recruit_img_back:
                finish();
                break;
            case R.id.closeclass_icon:
                className.setText("");
                // setText fires the watcher callbacks first, and this line then hides the icon so
                // it ends hidden whatever those callbacks set.
                closeclassIcon.setVisibility(View.GONE);
                break;
            case R.id.recruit_img_upclose://保存编辑
                // The key is lowercase "classid", and -1 is sent when the caller did not pass it.
                int classId = getIntent().getIntExtra("classid", -1);
                // The text is sent as typed, including an empty string.
                updateClassNamePresenter.updateClassname(classId, className.getText().toString());
                break;
        }
    }

    class EditChangedListener implements TextWatcher {

        private CharSequence temp;
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            // Keeps the reference passed in so afterTextChanged can check its length.
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Icon visibility follows whether the field has any text: length 0 hides it, and
            // length 1 or more shows it.
            if (charSequence.length() <= 0) {
                closeclassIcon.setVisibility(View.GONE);
            } else {
                closeclassIcon.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after onTextChanged and sets the visibility again from temp, so this result is
            // the one that sticks.
            if (temp.length() > 0) {
                closeclassIcon.setVisibility(View.VISIBLE);
            } else {
                closeclassIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int initView() {
        return R.layout.activity_update_class_name;
    }

    @Override
    protected int pageId() {
        return 0;
    }


}
