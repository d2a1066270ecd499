/*
 * Confirmation step before photos are pushed to one student's parents. startActivity packs the
 * chosen PushEntity list and the StudentListBean into the intent. initializationActivity reads
 * both back to build the send-button text and a grid, and the send button hands off to the
 * presenter. When onPushComplete arrives, the same student and the photo count go on to
 * PushCompleteActivity. Both fields are set only in initializationActivity, so it must have run
 * before a push can complete.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBean;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.WillSendImagePresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ConfirmPushPhotoAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.aia.WillSendImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认发送：列出选给一个学生家长的照片，点发送后推送，成功后进入发送完成页
 */
public class WillSendImageActivity extends BaseActivity<WillSendImagePresenter> implements WillSendImageView {
    /**
     * These keys are shared by startActivity and initializationActivity, so renaming one side
     * alone leaves the other reading null.
     */
    public static final String LISTBEAN_INTENT = "LISTBEAN_INTENT";
    public static final String STUDENTLISTBEAN = "STUDENTLISTBEAN";

    private List<PushEntity> listBean;
    private StudentListBean studentListBean;

    @Override
    protected WillSendImagePresenter iPresenter() {
        return new WillSendImagePresenter(this);
    }

    @Override
    protected int initView() {
        return R.layout.activity_will_send_image;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // Both extras are required. Without them these casts yield null, and the size() and
        // getStudentName() calls just below would throw.
        listBean = (List<PushEntity>) getIntent().getSerializableExtra(LISTBEAN_INTENT);
        studentListBean = (StudentListBean) getIntent().getSerializableExtra(STUDENTLISTBEAN);
        ((TextView) findViewById(R.id.tv_title)).setText("确认发送");
        ((TextView) findViewById(R.id.send_count_btn)).setText("发送" + listBean.size() + "张照片至" + studentListBean.getStudentName() + "家长");
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Three photos per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        ConfirmPushPhotoAdapter adapter = new ConfirmPushPhotoAdapter(listBean, this, studentListBean.getStudentName());
        // 这里只确认，不再改选
        adapter.setChooseVisibli(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initViewClickListeners() {
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.send_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.send_btn:
                presenter.push();
                break;
        }
    }

    @Override
    public void onPushComplete() {
        // The count is the size of the list shown here; for example, three confirmed photos show
        // as 3 on the completion page.
        PushCompleteActivity.startActivity(this, studentListBean, listBean.size());
    }

    public static void startActivity(Context context, List<PushEntity> listBean, StudentListBean studentListBean) {
        Intent intent = new Intent(context, WillSendImageActivity.class);
        // List itself is not Serializable. Copying into an ArrayList lets the Serializable
        // putExtra overload accept any List the caller passes.
        intent.putExtra(LISTBEAN_INTENT, new ArrayList<>(listBean));
        intent.putExtra(STUDENTLISTBEAN, studentListBean);
        context.startActivity(intent);
    }
}
