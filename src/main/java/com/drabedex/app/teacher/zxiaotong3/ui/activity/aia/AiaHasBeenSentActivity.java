/*
 * Lists the photos that have been sent, grouped into entries, and lets the user pick some and
 * withdraw them after confirming. initializationActivity reads the pushed item from the intent,
 * builds the adapter with that child's name and then asks the presenter for data. The presenter
 * answers through the two onEvent methods, which fill the list and the header. The tv_compile
 * label toggles a selection mode, which isMore, the adapter and the card holding the withdraw
 * button track together. The withdraw button gathers the ids of the chosen entries and sends them
 * to the presenter only when the dialog's OK is pressed.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.dialog.PromptDialog;
import com.drabedex.app.teacher.ui.aia.AiaHasBeenSentActivityV2;
import com.drabedex.app.teacher.view.AutoCardView;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HasBeenSentBaseEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HasBeenSentEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PushDetailResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.HasBeenSentPresent;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.HasBeensentAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.ai.HasBeenSentView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class AiaHasBeenSentActivity extends BaseActivity<HasBeenSentPresent> implements HasBeenSentView {

    @BindView(R.id.cardview)
    AutoCardView cardview;
    @BindView(R.id.re_back_btn)
    TextView reBackBtn;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.delete)
    AutoRelativeLayout delete;
    @BindView(R.id.children_name)
    TextView childrenName;
    @BindView(R.id.time_week_text)
    TextView timeWeekText;
    @BindView(R.id.check_select_)
    CheckBox checkSelect;
    @BindView(R.id.layout_two)
    AutoRelativeLayout layoutTwo;
    @BindView(R.id.hasbeen_recycle)
    RecyclerView hasbeenRecycle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.view_xian)
    View viewXian;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    /**
     * True while selection mode is on. tv_compile updates the label, card and adapter before
     * flipping it, so the three always match it.
     */
    private boolean isMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static final String PUSHDETAIL_INTENT = "PUSHDETAIL_INTENT";


    private HasBeensentAdapter hasBeensentAdapter;

    @Override
    protected void initializationActivity(Bundle optInstanceSave) {
        // The extra is required: if the intent lacks PUSHDETAIL_INTENT, getChildName on the next
        // line throws a NullPointerException.
        PushDetailResponse.DataBean.PageInfoBean.ListBean listBean = (PushDetailResponse.DataBean.PageInfoBean.ListBean) getIntent().getSerializableExtra(PUSHDETAIL_INTENT);
        hasBeensentAdapter = new HasBeensentAdapter(new ArrayList(), this,listBean.getChildName());
        hasbeenRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        hasbeenRecycle.setAdapter(hasBeensentAdapter);

        tvTitle.setText("已发送");
        tvCompile.setText("撤回");
        // The data request is made after the adapter is attached, because onEvent writes straight
        // into hasBeensentAdapter.
        presenter.getStudentData();

        // One dialog is created per screen. Each re_back_btn press replaces its content and OK
        // handler before showing it.
        promptDialog = new PromptDialog(this);
        checkSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking or unchecking the box applies that same choice to every item in the
                // adapter.
                hasBeensentAdapter.selectAll(isChecked);
            }
        });
    }

    @Override
    protected int initView() {
        return R.layout.activity_has_been_sent;
    }

    @Override
    protected HasBeenSentPresent iPresenter() {
        return new HasBeenSentPresent(this);
    }

    @Override
    protected int pageId() {
        return 0;
    }


    /**
     * Opens the V2 screen rather than this activity, passing false as its third argument.
     */
    public static void startActivity(Context context, PushDetailResponse.DataBean.PageInfoBean.ListBean listBean) {
        AiaHasBeenSentActivityV2.start(context,  listBean, false);
    }

    @Override
    public void onEvent(List<HasBeenSentBaseEntity> list) {
        hasBeensentAdapter.setNewData(list);
    }


    @Override
    public void onEvent(String children, String timeWeek) {
        // If childrenName is null, nothing is updated. An empty string for either argument leaves
        // that label's current text as it is.
        if (childrenName == null) {
            return;
        }
        if (!TextUtils.isEmpty(children)) {
            childrenName.setText(children);
        }
        if (!TextUtils.isEmpty(timeWeek)) {
            timeWeekText.setText(timeWeek);
        }
    }

    private PromptDialog promptDialog;

    @OnClick({R.id.img_back, R.id.tv_compile, R.id.re_back_btn})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_compile:
                // Entering selection mode shows the card with the withdraw button and relabels the
                // control; leaving it hides the card and restores the label.
                if (!isMore) {
                    tvCompile.setText("取消");
                    cardview.setVisibility(View.VISIBLE);
                    hasBeensentAdapter.setMore(true);

                } else {
                    tvCompile.setText("撤回");
                    cardview.setVisibility(View.GONE);
                    hasBeensentAdapter.setMore(false);

                }
                isMore = !isMore;
                break;
            case R.id.re_back_btn:
                HasBeenSentBaseEntity hasData = null;
                int num = 0;
                String dels = "";
                // Walks every group and every entry in it. For example, two chosen entries with
                // ids 5 and 9 give num 2 and dels "5,9," with a trailing comma.
                for (int i = 0; i < hasBeensentAdapter.getData().size(); i++) {
                    hasData = hasBeensentAdapter.getData().get(i);
                    for (HasBeenSentEntity entity : hasData.getHasBeenSentEntities()) {
                        if (entity.isChoose()) {
                            num++;
                            dels += entity.getId() + ",";
                        }
                    }
                }
                // With nothing chosen, no dialog is shown and nothing is sent.
                if (num == 0) return;
                promptDialog.setContent("确定要撤回这" + num + "张照片吗？");
                // Copied to an effectively final local because the anonymous OK handler below
                // captures it.
                String finalDels = dels;
                promptDialog.setOkClick(new PromptDialog.onDialogBtnClick() {
                    @Override
                    public void onClick() {
                        presenter.getWithDraw(finalDels);
                    }
                });
                promptDialog.show();
                break;
        }
    }

}
