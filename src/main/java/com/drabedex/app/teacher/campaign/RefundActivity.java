/*
 * Shows the refund summary for one event's sign-ups and links to refund records and per-person
 * registration details. A FindSignDetailsResponse passed in the intent supplies the list of
 * joiners, the refund amount and a people count. Free events show a cancelled count instead and
 * hide the refund section. When event-bus callbacks bring fresh details, they replace the bean and
 * rebuild the view. A successful RefundResponse triggers that refetch through NetController. The
 * activity id stays in the intent and is read again for each navigation and request.
 */
package com.drabedex.app.teacher.campaign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.RefundAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.FindSignDetailsResponse;
import com.drabedex.app.teacher.campaign.bean.response.RefundResponse;
import com.drabedex.app.teacher.campaign.dialog.SmoothDialog;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.RegistrationDetailsActivity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.Subscribe;

/**
 * 退款
 *
 */
public class RefundActivity extends BasicKActivity implements BaseQuickAdapter.OnRecyclerViewItemChildClickListener {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.more_select)
    TextView moreSelect;
    @BindView(R.id.center_line)
    View centerLine;
    @BindView(R.id.signup_list)
    RecyclerView signupList;
    @BindView(com.library.app.ui.R.id.header_title)
    AutoLinearLayout headerTitle;
    @BindView(R.id.select_all)
    CheckBox selectAll;
    @BindView(R.id.delete_text)
    TextView deleteText;
    @BindView(R.id.bt_layout)
    AutoRelativeLayout btLayout;
    @BindView(R.id.money_text_count)
    TextView moneyTextCount;
    @BindView(R.id.person_num_text)
    TextView personNumText;
    @BindView(R.id.tf_text_y)
    AutoLinearLayout tfTextY;
    @BindView(R.id.content_text_tips)
    TextView contentTextTips;

    private RefundAdapter refundAdapter;//适配器

    private SmoothDialog tipsDialog;//提示框

    private FindSignDetailsResponse dataBean;//数据bean

    /**
     * Intent extra keys shared by startActivity and the readers in this class.
     */
    private static final String RESULT_DATA_BEAN = "RESULT_DATA_BEAN";
    private static final String ACTIVITY_ID = "ACTIVITY_ID";

    /**
     * Set from the tapped entry just before registration details open.
     */
    private String orderSerial;

    /**
     * The bean is read back with getSerializableExtra, so it travels through the intent in
     * serialized form. The activity id is read later with a default of -1 for the records screen
     * and 0 for the refetch.
     */
    public static void startActivity(Context context, FindSignDetailsResponse dataBean, int activityId) {
        Intent intent = new Intent(context, RefundActivity.class);
        intent.putExtra(RESULT_DATA_BEAN, dataBean);
        intent.putExtra(ACTIVITY_ID, activityId);
        context.startActivity(intent);
    }

    @Override
    protected int layout() {
        return R.layout.activity_refund;
    }

    @Override
    protected void initData() {
        // Null when the extra is absent. initView then fails at its first dereference of dataBean.
        dataBean = (FindSignDetailsResponse) getIntent().getSerializableExtra(RESULT_DATA_BEAN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks up the @OnClick method. The views must already be
        // in the window, because the lookup starts from the decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏
        // The adapter shows the bean's join list, and this activity handles taps on child views
        // inside its rows.
        refundAdapter = new RefundAdapter(dataBean.getData().getSignMap().getJoinList(), this);
        refundAdapter.setOnRecyclerViewItemChildClickListener(this);
        signupList.setAdapter(refundAdapter);
        signupList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        tipsDialog = new SmoothDialog(this, 3);

        // Shows the refund total as the string form of whatever getRefundMoney returns.
        moneyTextCount.setText(String.valueOf(dataBean.getData().getRefundMoney()));

        // For a free event, the count becomes the cancelled-people figure and the label changes to
        // match. The line and the tfTextY block are hidden. Paid events show the refund-people
        // count and leave the layout as it was.
        if (dataBean.getData().getIsFree()) {
            personNumText.setText(String.valueOf(dataBean.getData().getCancelPeople()));
            centerLine.setVisibility(View.GONE);
            tfTextY.setVisibility(View.GONE);
            contentTextTips.setText("取消报名人数(人)");
        } else {
            personNumText.setText(String.valueOf(dataBean.getData().getRefundPeople()));
        }
    }

    @Optional
    @OnClick({R.id.back_img, R.id.more_select,
            R.id.delete_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.more_select:
                // Passes the activity id from the intent, or -1 if it was never supplied.
                RefundRecordActivity.startActivity(this, getIntent().getIntExtra(ACTIVITY_ID, -1));
                break;
        }
    }

    @Override
    protected void netError(RequestErrorBean error) {

    }

    @Override
    protected int pageId() {
        return 160;
    }

    /**
     * A code of "200" replaces the bean and runs initView again with a null bundle, which builds a
     * new adapter from the new join list and refills the totals. Any other code shows the server
     * message. A null code throws.
     */
    @Subscribe
    public void onEvent(FindSignDetailsResponse findSignDetailsResponse) {
        if (findSignDetailsResponse.getCode().equals("200")) {
            dataBean = findSignDetailsResponse;
            initView(null);
        } else {
            ToastUtile.showText(this, findSignDetailsResponse.getMsg());
        }
    }

    /**
     * After a successful refund, it asks for the details again with the activity id (default 0).
     * The answer arrives through the FindSignDetailsResponse handler above, which redraws the
     * screen.
     */
    @Subscribe
    public void onEvent(RefundResponse refundResponse) {
        if (refundResponse.getCode().equals("200")) {
            ToastUtile.showText(this, "退费成功！");
            NetController.findSignDetails(this, getIntent().getIntExtra(ACTIVITY_ID, 0));
        } else {
            ToastUtile.showText(this, refundResponse.getMsg());
        }
    }

    /**
     * Reacts only to taps on l_message.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.l_message) {
            // Every pass compares the entry at position in the adapter with the entry at the same
            // position in the bean's list. While the adapter still shows that list, the ids match
            // on the first pass. The entry's order serial is then stored and registration details
            // open with 2, and the method returns. An empty join list skips the loop, so nothing
            // opens.
            for (int i = 0; i < dataBean.getData().getSignMap().getJoinList().size(); i++) {
                if (refundAdapter.getData().get(position).getId() == dataBean.getData().getSignMap().getJoinList().get(position).getId()) {
                    orderSerial = dataBean.getData().getSignMap().getJoinList().get(position).getOrderSerial();
                    RegistrationDetailsActivity.startActivity(this, orderSerial, 2);
                    return;
                }
            }
        }
    }
}
