/*
 * Shows a single signup entry as a list of label and value rows. The static startActivity logs an
 * analytics event and passes the entry's join id in the intent. initView sets up the list and asks
 * NetController.findJoinMessage for the entry. The answer arrives in onEvent, which builds the
 * rows and gives them to the adapter; a failure code only shows the server message.
 */
package com.drabedex.app.teacher.campaign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.SignUpFormDetailsAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.FindJoinMessageResponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 报名表详情
 */
public class SignUpFormDetailsActivity extends BasicKActivity {
    /**
     * Intent key for the join id, written in startActivity and read in initView.
     */
    private static final String JOIN_ID = "JOIN_ID";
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
    private SignUpFormDetailsAdapter signUpFormDetailsAdapter;

    /**
     * The id is stored as an int extra, matching the getIntExtra call in initView.
     */
    public static void startActivity(Context context, int JOINI_D) {
        MobclickAgent.onEvent(context, "REGISTRATION_LIST_DETAILS");
        Intent intent = new Intent(context, SignUpFormDetailsActivity.class);
        intent.putExtra(JOIN_ID, JOINI_D);
        context.startActivity(intent);
    }

    @Override
    protected int layout() {
        return R.layout.activity_sign_up_form_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.title_activity_web_view);
        // The adapter starts empty and is filled only when onEvent receives the response.
        signUpFormDetailsAdapter = new SignUpFormDetailsAdapter(new ArrayList<>(), this);
        reList.setNestedScrollingEnabled(false);
        reList.setAdapter(signUpFormDetailsAdapter);
        reList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // A missing extra yields -1, which is still sent; the reply comes back through onEvent.
        NetController.findJoinMessage(this, getIntent().getIntExtra(JOIN_ID, -1));
    }

    @Subscribe()
    public void onEvent(FindJoinMessageResponse findJoinMessageResponse) {
        // The code is compared as the string "200"; a null code throws NullPointerException here.
        if (findJoinMessageResponse.getCode().equals("200")) {
            List<FindJoinMessageResponse.DataBean.JoinWordDTOListBean> dataBeans = new ArrayList<>();
            // Row order is fixed: time, registrant name, participant name and contact. The
            // server's own form fields follow, and the message is always last. Example: three form
            // fields give eight rows.
            dataBeans.add(new FindJoinMessageResponse.DataBean.JoinWordDTOListBean("时间", findJoinMessageResponse.getData().getJoinTime()));
            dataBeans.add(new FindJoinMessageResponse.DataBean.JoinWordDTOListBean("报名者姓名", findJoinMessageResponse.getData().getGuardianName()));
            dataBeans.add(new FindJoinMessageResponse.DataBean.JoinWordDTOListBean("参加者姓名", findJoinMessageResponse.getData().getKidsName()));
            dataBeans.add(new FindJoinMessageResponse.DataBean.JoinWordDTOListBean("联系方式", findJoinMessageResponse.getData().getMobile()));
            // A null field list makes addAll throw NullPointerException, and then no rows are
            // shown.
            dataBeans.addAll(findJoinMessageResponse.getData().getJoinWordDTOList());
            dataBeans.add(new FindJoinMessageResponse.DataBean.JoinWordDTOListBean("留言", findJoinMessageResponse.getData().getMesssage()));
            // setNewData replaces the whole list, so a repeated response does not stack rows.
            signUpFormDetailsAdapter.setNewData(dataBeans);
        } else {
            // The server's message is shown, and the list keeps whatever it held before.
            ToastUtile.showText(this, findJoinMessageResponse.getMsg());
        }

    }

    @Override
    protected void initData() {
    }

    @Override
    protected int pageId() {
        return 155;
    }

    @Override
    protected void netError(RequestErrorBean baseResponse) {

    }

    @OnClick(R.id.img_back)
    @Optional
    public void onViewClicked() {
        // Back from the header icon goes through onBackPressed, like the system back key.
        onBackPressed();
    }


}
