/*
 * Lists insurance options passed in by the caller and returns the list, possibly updated, as the
 * activity result. A caller starts it through startActivityForResult with the list and a count bt.
 * Tapping a row stores its position in selectIndex and opens InsuranceDetialsActivity for that
 * entry. When that detail screen returns data, only the stored row is marked selected and the page
 * closes. Each exit through onBackPressed sets RESULT_OK with the adapter's current list under
 * INSURANCE_ENTITY.
 */
package com.drabedex.app.teacher.campaign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.InsuranceAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.InsuranceEntity;

import java.io.Serializable;
import java.util.List;

public class InsuranceActivity extends BasicKActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    /**
     * Extra key for bt; read back with default 0 when the extra is absent.
     */
    private static final String RESULT_BT = "RESULT_BT";
    /**
     * Request code for the detail screen; onActivityResult reacts only to this code.
     */
    private static final int RESULT_INSURANCE = 12880;
    public static final String INSURANCE_ENTITY = "INSURANCE_ENTITY";
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ins_list)
    RecyclerView insList;
    private InsuranceAdapter insuranceAdapter;
    /**
     * Count handed to the adapter and forwarded to the detail screen, where it multiplies the
     * insurance amount.
     */
    private int bt = 0;
    /**
     * Position of the last tapped row, stored before the detail screen starts so its result is
     * applied to that same row.
     */
    private int selectIndex = 0;

    @Override
    protected int pageId() {
        return 115;
    }

    @Override
    protected void initData() {
        bt = getIntent().getIntExtra(RESULT_BT, 0);
    }

    @Override
    protected int layout() {
        return R.layout.activity_insurance;
    }

    @Override
    protected void netError(RequestErrorBean error) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Unchecked cast of the serializable extra; the adapter works on this list, so selection
        // flags changed here go back to the caller in the result.
        insuranceAdapter = new InsuranceAdapter((List<InsuranceEntity>) getIntent().getSerializableExtra(INSURANCE_ENTITY), this, bt);
        insuranceAdapter.setOnRecyclerViewItemClickListener(this);
        insList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        insList.setAdapter(insuranceAdapter);
        insList.setNestedScrollingEnabled(false);
    }

    public static void startActivityForResult(Activity activity, List<InsuranceEntity> insuranceEntityList,
                                              int bt, int requestCode, String eventName) {
        // Logs the caller-supplied analytics event before launching.
        MobclickAgent.onEvent(activity, eventName);
        Intent intent = new Intent(activity, InsuranceActivity.class);
        intent.putExtra(RESULT_BT, bt);
        // The list is sent as Serializable, so the caller's List must be a serializable
        // implementation such as ArrayList.
        intent.putExtra(INSURANCE_ENTITY, (Serializable) insuranceEntityList);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen's commit returns an intent as data; a result without data leaves every
        // selection flag unchanged.
        if (requestCode == RESULT_INSURANCE && data != null) {
            // Clears every flag first so exactly one entry ends selected: with three entries and
            // selectIndex 1 the flags become false, true, false.
            for (InsuranceEntity tmpInsuranceEntity : insuranceAdapter.getData()) {
                tmpInsuranceEntity.setSelect(false);
            }
            insuranceAdapter.getData().get(selectIndex).setSelect(true);
            insuranceAdapter.notifyDataSetChanged();
            // Closes right away; the override below puts the updated list into the result.
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Returns the adapter's list under the same key the caller used to send it.
        intent.putExtra(INSURANCE_ENTITY, (Serializable) insuranceAdapter.getData());
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    @OnClick(R.id.img_back)
    @Optional
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Stored before launching so onActivityResult knows which row to mark.
        this.selectIndex = position;
        InsuranceDetialsActivity.startActivityForResult(this, insuranceAdapter.getData().get(position), RESULT_INSURANCE, bt, "活动_保险详情");
    }
}
