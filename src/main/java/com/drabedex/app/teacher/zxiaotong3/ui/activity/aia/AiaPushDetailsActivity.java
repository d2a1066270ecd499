/*
 * Shows a paged list of push details for one class, described by the ClassPushEntity passed as an
 * extra. The header shows the entity's date and its class, with the admin teacher if there is one.
 * The list is a PushDetailsAdapter with load-more enabled, and its requests go to
 * PushDetailsPresenter.getPushDetail. Results come back through onEvent, which appends them and
 * marks the list complete on the last page. Edited or sent observation-note events reset the
 * adapter and request its current page again.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.utilitys.StatusBarUtil;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.event.ObservationalNotesEditedEvent;
import com.drabedex.app.teacher.zxiaotong3.event.ObservationalNotesSendEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassPushEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PushDetailResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.PushDetailsPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.PushDetailsAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.ai.PushDetailsView;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class AiaPushDetailsActivity extends BaseActivity<PushDetailsPresenter> implements View.OnClickListener, PushDetailsView, PagingBaiscAdapter.LoadMoreListener {
    public static final String CLASS_PUSH_ENTITY = "CLASS_PUSH_ENTITY";
    @BindView(R.id.notpush)
    TextView notpush;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.time_text)
    TextView timeText;
    @BindView(R.id.class_manager)
    TextView classManager;
    @BindView(R.id.class_manager_name)
    TextView classManagerName;
    @BindView(R.id.vip_name)
    TextView vipName;
    @BindView(R.id.layout_three)
    AutoLinearLayout layoutThree;
    @BindView(R.id.push_detail_recycle)
    RecyclerView pushDetailRecycle;
    @BindView(R.id.class_name)
    TextView className;
    @BindView(R.id.view_padding)
    LinearLayout viewPadding;
    @BindView(R.id.img_back)
    ImageView imgBack;
    /**
     * The adapter owns the paging state, and its current page drives both load-more requests and
     * the reload after an event.
     */
    private PushDetailsAdapter pushDetailsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected PushDetailsPresenter iPresenter() {
        return new PushDetailsPresenter(this);
    }


    @Override
    protected int initView() {
        return R.layout.activity_push_details;
    }

    @Override
    protected int pageId() {
        return 0;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        statusBarMode(true);

        // Sizes the spacer view to the status bar's height, so the header content starts below the
        // status bar area.
        viewPadding.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, StatusBarUtil.getStatusBarHeight(this)));
        imgBack.setOnClickListener(this);
        // The extra must be present, since it is dereferenced with no null check; its date also
        // goes to the adapter.
        ClassPushEntity classPushEntity = (ClassPushEntity) getIntent().getSerializableExtra(CLASS_PUSH_ENTITY);
        pushDetailRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        pushDetailsAdapter = new PushDetailsAdapter(new ArrayList<>(), classPushEntity.getViewDate(), this);
        // Registers this activity as the load-more listener, so the adapter's page requests arrive
        // at onLoadMoreRequested.
        pushDetailsAdapter.openLoadMore(pushDetailRecycle, this);
        pushDetailRecycle.setAdapter(pushDetailsAdapter);

        timeText.setText(DateTimeFromatUtil.toCustomTime(classPushEntity.getViewDate(), "yyyy-MM-dd"));
        // An empty admin teacher shows the class name followed by "班" (class). Otherwise the text
        // adds "班管理员" (class administrator) and the teacher's name.
        if (TextUtils.isEmpty(classPushEntity.getData().getAdminTeacher())) {
            classManagerName.setText(classPushEntity.getData().getClassName() + "班");
        } else {
            classManagerName.setText(classPushEntity.getData().getClassName() + "班管理员" + classPushEntity.getData().getAdminTeacher());
        }
    }


    @Subscribe
    public void onEdited(ObservationalNotesEditedEvent editedEvent) {
        // The page is read after refresh, so the request uses the adapter's state after the reset.
        pushDetailsAdapter.refresh();
        presenter.getPushDetail(pushDetailsAdapter.getCuurentPage());
    }

    @Subscribe
    public void onSend(ObservationalNotesSendEvent sendEvent) {
        pushDetailsAdapter.refresh();
        // A sent note triggers the same reset-and-reload as an edit.
        presenter.getPushDetail(pushDetailsAdapter.getCuurentPage());
    }

    public static void startActivity(Context context, ClassPushEntity classPushEntity) {
        Intent intent = new Intent(context, AiaPushDetailsActivity.class);
        intent.putExtra(CLASS_PUSH_ENTITY, classPushEntity);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested(int currentPage) {
        presenter.getPushDetail(currentPage);
    }

    @Override
    public void onEvent(List<PushDetailResponse.DataBean.PageInfoBean.ListBean> data, int totalPage) {


        // A null result is treated as an empty page, so the adapter always receives a list.
        if (data == null)
            data = new ArrayList<>();
        // For example, with totalPage 3, results arriving while the adapter's current page is 3
        // are added as complete data, which ends load-more. At pages 1 or 2 they are added as
        // loadable data instead.
        if (pushDetailsAdapter.getCuurentPage() >= totalPage)
            pushDetailsAdapter.addCompleteData(data);
        else
            pushDetailsAdapter.addLoadData(data);
    }
}
