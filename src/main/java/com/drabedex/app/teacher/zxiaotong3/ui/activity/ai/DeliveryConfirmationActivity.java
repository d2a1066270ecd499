/*
 * Shows a confirm-send screen with a header, a list and a send button. Setup hides the header's
 * upclose text, sets the title text, and routes clicks from the send button and the back image to
 * onClick. Send opens SendFinishiActivity through its static starter, and back finishes this
 * activity. The @BindView fields must be filled by DeliveryConfirmationActivity_ViewBinding before
 * initializationActivity dereferences them.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.ai;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;

/**
 * 确定发送界面
 */
public class DeliveryConfirmationActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.sure_send)
    TextView sureSend;
    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.activity_delivery_confirmation;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // GONE also frees the space the view took in layout, unlike INVISIBLE.
        recruitImgUpclose.setVisibility(View.GONE);
        recruitTvTitle.setText("确认发送图片");
        // Both listeners are this activity, so onClick tells the two apart by view id.
        sureSend.setOnClickListener(this);
        recruitImgBack.setOnClickListener(this);
    }

    @Override
    protected int pageId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sure_send:
                // This activity is not finished here, so it stays below the screen that opens.
                SendFinishiActivity.startActivity(DeliveryConfirmationActivity.this);
                break;
            // Back only closes this screen. Nothing from it is passed back to the caller.
            case R.id.recruit_img_back:
                finish();
                break;
        }
    }
}
