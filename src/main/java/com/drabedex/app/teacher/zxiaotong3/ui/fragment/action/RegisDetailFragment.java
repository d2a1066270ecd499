/*
 * Shows one applicant's registration details as label/value rows and offers a cancel or refund
 * button. stringskey holds the labels, namely five fixed ones plus any custom fields added by
 * setData, and stringsvalue holds the matching values. Both lists go to RegisDetailAdapter.
 * setData fills the values from the first applicant, records the join id, amount and ticket count,
 * and sets the button text. A click either asks for confirmation in a popup before returnPremium
 * or calls cancelRigstname at once. The results come back through getReturnData and
 * getCacelMessage, which empty the rows on success.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.action;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.response.CancelRegistrationResponse;
import com.drabedex.app.teacher.campaign.bean.response.RefundResponse;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.event.ReturnMoneyEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectJoinListByOrderResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.action.RegisDetailPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.PopupWindowTan;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.RegisDetailAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.action.RegisDetailView;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RegisDetailFragment extends BaseFragment<RegisDetailPresenter> implements RegisDetailView {

    @BindView(R.id.regisdetail_fr_recycle)
    RecyclerView regisdetailFrRecycle;
    @BindView(R.id.regisdetail_fr_tv_cancle)
    TextView regisdetailFrTvCancle;
    private RegisDetailAdapter regisDetailAdapter;
    /**
     * Join id sent with refund and cancel requests. It is 0 until setData runs.
     */
    private int idd = 0;

    /**
     * Parallel lists: value i belongs under label i, so values must be added in the same order as
     * the labels.
     */
    private ArrayList<String> stringsvalue;
    private ArrayList<String> stringskey;
    private RegisDetailPresenter regisDetailPresenter;
    /**
     * A value above 0 sends the button to the refund path. Zero or less cancels without asking.
     */
    private float joinMoney;
    /**
     * Selects the confirmation wording. It is not the shown head count, which is read from the
     * bean.
     */
    private int signNumber;
    private String makedWords = "";
    private PopupWindowTan popupWindowTan;
    /**
     * An empty list that the adapter is reset to after a successful refund or cancel.
     */
    private ArrayList<String> nullString=new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.fragment_regisdetail;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        regisDetailPresenter = iPresenter();
        // Labels are built once per setup. setData only appends to them.
        stringskey = new ArrayList<>();
        stringsvalue = new ArrayList<>();

        stringskey.add("报名者姓名");
        stringskey.add("时间");
        stringskey.add("报名人数");
        stringskey.add("联系方式");
        stringskey.add("留言");

        regisDetailAdapter = new RegisDetailAdapter(stringsvalue, getActivity());

        regisdetailFrRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        regisDetailAdapter.setMustData(stringskey);
        regisdetailFrRecycle.setAdapter(regisDetailAdapter);
        regisdetailFrTvCancle.setOnClickListener(new View.OnClickListener() {
            // Holds the popup built on each refund click. This inner field is the one assigned
            // below, not the fragment field of the same name.
            private PopupWindowTan popupWindowTan;

            @Override
            public void onClick(View v) {
                if (joinMoney >0) {
                    View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.activity_registrationdetails, null);
                    // The dimming overlay is looked up in the host activity's layout, not in this
                    // fragment, and is made visible behind the popup.
                    AutoRelativeLayout activity_registra_layout_zhehei = getActivity().findViewById(R.id.activity_registra_layout_zhehei);
                    activity_registra_layout_zhehei.setVisibility(View.VISIBLE);
                    // With 0 tickets the plain "confirm refund?" text is used. Otherwise the text
                    // warns that the refund also cancels the complimentary tickets.
                    if (signNumber == 0) {
                        makedWords = "是否确认退费？";
                    } else {
                        makedWords = "退费将同时取消赠票，是否确认退费？";
                    }
                    popupWindowTan = new PopupWindowTan(getActivity(), makedWords, inflate, activity_registra_layout_zhehei, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int id = v.getId();
                            // Only the confirm button sends the refund. Other clicks inside the
                            // popup do nothing here.
                            if (id == R.id.rezheng_sure) {
                                //确认后调用退费接口
                                regisDetailPresenter.returnPremium(idd);
                            }
                        }
                    });
                } else {
                    regisDetailPresenter.cancelRigstname(idd);
                }
            }
        });
    }

    @Override
    protected RegisDetailPresenter iPresenter() {
        return new RegisDetailPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    /**
     * 退费后返回的结果
     */
    @Override
    public void getReturnData(RefundResponse refundResponse) {
        Toast.makeText(getActivity(), refundResponse.getMsg(), Toast.LENGTH_SHORT).show();
        // The refund response code is compared as the string "200", while the cancel response
        // compares the number 200. On success the rows are emptied, the button is hidden, and a
        // ReturnMoneyEvent with its flag set to true is posted for other subscribers.
        if (refundResponse.getCode().equals("200")) {
            regisDetailAdapter.setNewData(nullString);
            regisDetailAdapter.notifyDataSetChanged();
            regisdetailFrTvCancle.setVisibility(View.GONE);
            ReturnMoneyEvent returnMoneyEvent = new ReturnMoneyEvent();
            returnMoneyEvent.setReturnflagl(true);
            EventBus.getDefault().post(returnMoneyEvent);
        }

    }

    /**
     * 取消报名后返回的结果
     */
    @Override
    public void getCacelMessage(CancelRegistrationResponse cancelRegistrationResponse) {
        Toast.makeText(getActivity(), cancelRegistrationResponse.getMsg(), Toast.LENGTH_SHORT).show();
        // A successful cancel empties the rows but leaves the button visible.
        if (cancelRegistrationResponse.getCode() == 200) {
            regisDetailAdapter.setNewData(nullString);
            regisDetailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * applicantsListBeans must hold at least one element, and only the first is shown. Each call
     * appends to both lists and never clears them, so a second call adds a second set of rows.
     */
    public void setData(List<SelectJoinListByOrderResponse.DataBean.ApplicantsListBean> applicantsListBeans, int paymentStatus, int signNumber) {
        //applicantsListBeans集合数据
        SelectJoinListByOrderResponse.DataBean.ApplicantsListBean applicantsListBean = applicantsListBeans.get(0);

        this.signNumber = signNumber;
        joinMoney = applicantsListBean.getJoinMoney();

        // The button is shown and labelled only when paymentStatus is 2, with "退费" (refund) when
        // an amount is due and "取消报名" (cancel registration) otherwise. For other statuses its
        // visibility is left as it is.
        if (paymentStatus == 2) {
            regisdetailFrTvCancle.setVisibility(View.VISIBLE);
            if (applicantsListBean.getJoinMoney()>0) {
                regisdetailFrTvCancle.setText("退费");
            } else {
                regisdetailFrTvCancle.setText("取消报名");
            }
        }

        // These five values follow the order of the five fixed labels added in
        // initializationActivity.
        stringsvalue.add(applicantsListBean.getKidsName());
        stringsvalue.add(applicantsListBean.getJoinTime());
        stringsvalue.add(applicantsListBean.getSignNumber()+"");
        stringsvalue.add(applicantsListBean.getUserMobile());
        stringsvalue.add(applicantsListBean.getMessage());

        //报名详情的id
        idd = applicantsListBean.getJoinId();

        // Custom fields grow both lists together, a label and a value per entry. A null or empty
        // list adds nothing.
        if (applicantsListBean.getJoinWordDTOList() != null && applicantsListBean.getJoinWordDTOList().size()>0) {
            for (int i = 0; i < applicantsListBean.getJoinWordDTOList().size(); i++) {
                stringskey.add(applicantsListBean.getJoinWordDTOList().get(i).getWordName());
                stringsvalue.add(applicantsListBean.getJoinWordDTOList().get(i).getWordText());
            }
        }

        // The labels are passed again after being extended, and the adapter is then told to
        // redraw.
        regisDetailAdapter.setMustData(stringskey);
        regisDetailAdapter.notifyDataSetChanged();
    }
}
