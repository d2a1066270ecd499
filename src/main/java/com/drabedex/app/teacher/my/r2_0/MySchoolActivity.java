/*
 * Lists schools in a refreshable list that MySchoolPresenter loads, and uses the MySchoolIView
 * callbacks to switch between the loading, data, empty and error states. Every onResume reloads
 * the list, so coming back from the edit, detail or authorization screens shows fresh data.
 * Tapping a row opens its details. The row buttons open authorization, show a status dialog, open
 * editing or confirm a delete. After a delete, the success callback refreshes the list and posts a
 * HomeEvent. The nested AttestationDialog shows text for each tag with tappable contact links, and
 * both dialogs are dismissed on destroy.
 */
package com.drabedex.app.teacher.my.r2_0;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.library.app.adapter.base.SimpleItemContract;
import com.library.app.adapter.core.OnItemChildClickListener;
import com.library.app.adapter.core.OnItemClickListener;
import com.library.app.adapter.utils.DefaultItemSharedInfo;
import com.library.app.adapter.utils.ItemClickListeners;
import com.library.app.adapter.utils.ItemContracts;
import com.library.app.click.debounce.ClickDebouncer;
import com.library.app.click.debounce.DebouncedOnClickListener;
import com.library.app.ui.dialog.SimpleDialog;
import com.library.app.utils.ResUtils;
import com.library.app.utils.ViewUtils;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.event.PublishCompleteEvent;
import com.drabedex.app.teacher.my.presenter.MySchoolPresenter;
import com.drabedex.app.teacher.my.r2_0.adapter.MySchoolViewBinder;
import com.drabedex.app.teacher.my.r2_0.bean.MySchoolClosePageBean;
import com.drabedex.app.teacher.my.r2_0.bean.SchoolDataBean;
import com.drabedex.app.teacher.my.recruit.AuthorizationActivity;
import com.drabedex.app.teacher.ui.base.BaseActivity;
import com.drabedex.app.teacher.ui.common.widget.StatefulRecyclerView;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utils.ActivityUtilsKt;
import com.drabedex.app.teacher.utils.net.ResponseHelper;
import com.drabedex.app.teacher.zxiaotong3.event.HomeEvent;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.Objects;

public class MySchoolActivity extends BaseActivity<MySchoolPresenter> implements View.OnClickListener, MySchoolIView, OnItemClickListener, OnItemChildClickListener {

    /**
     * Add button under the list; its visibility follows the result of the last load.
     */
    private View footerAddSchool;
    private StatefulRecyclerView srv;

    @Override
    public int getContentResource() {
        return R.layout.activity_my_school2;
    }

    @Override
    public Drawable getBackgroundDrawable() {
        return new ColorDrawable(ContextCompat.getColor(this, R.color.background1));
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean initView(Bundle savedInstanceState) {
        srv = findViewById(R.id.srv);
        // Drops the default item animator; requireNonNull fails fast if the stateful view has no
        // inner data view.
        ViewUtils.closeDefaultAnimator(Objects.requireNonNull(srv.getDataView()));

        // Paging is off, so one getSchools call has to return the whole list; overscroll bounce
        // and drag are off as well.
        srv.setEnableLoadMore(false);
        srv.setEnableOverScrollBounce(false);
        srv.setEnableOverScrollDrag(false);

        SimpleItemContract itemContract = ItemContracts.brvah();
        // The factory ignores the view type it is given, so every row is bound by a new
        // MySchoolViewBinder.
        itemContract.setFallbackViewBinderFactory(integer -> new MySchoolViewBinder());
        srv.setItemContract(itemContract);

        // Empty-state view that fills the container; its add button is wired to onClick below, the
        // same path as the footer.
        View emptyView = View.inflate(this, R.layout.empty_my_school, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Objects.requireNonNull(srv.getAbnormalStateManager()).setEmptyView(srv.getAbnormalContainerView(), emptyView);

        // Retry on the error view and pull-to-refresh both reload through getSchools, and so does
        // autoRefresh after a delete.
        srv.setOnErrorViewClickListener(v -> getSchools());
        srv.setOnRefreshListener(refreshLayout -> getSchools());

        // Registers this activity as both the row click and the child click listener in the
        // adapter's shared info, stored under the shared_listeners key.
        Objects.requireNonNull(srv.getDataAdapter()).setItemSharedInfo(new DefaultItemSharedInfo()
                .put("shared_listeners", new ItemClickListeners.Builder()
                        .click(MySchoolActivity.this)
                        .childClick(MySchoolActivity.this)
                        .build())
        );

        emptyView.findViewById(R.id.empty_tv_add).setOnClickListener(this);

        footerAddSchool = findViewById(R.id.footer_add_school);
        footerAddSchool.setOnClickListener(this);
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        initPresenter(new MySchoolPresenter(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Reloads on every resume, including the first, so changes made in other screens show up
        // on return.
        getSchools();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void getSchools() {
        final MySchoolPresenter presenter = getPresenter();
        // Skips the load when no presenter is set yet, instead of failing.
        if (presenter != null) {
            presenter.getSchools();
        }
    }

    @Override
    public void onGetSchoolsStart() {
        srv.showLoading();
        // Any status dialog opened for a row is closed before the reload, because that row's data
        // may change.
        ViewUtils.dismissDialog(attestationDialog);
    }

    @Override
    public void onGetSchoolsSuccess(ArrayList<SchoolDataBean> _pList) {
        // Footer visibility depends on whether the list holds at least one school; null and empty
        // both count as no schools, and showDataOrEmpty then shows the empty view with its own add
        // button.
        ViewUtils.gone(footerAddSchool, _pList != null && !_pList.isEmpty());
        srv.showDataOrEmpty(_pList);
    }

    @Override
    public void onGetSchoolsError(Throwable e) {
        // On error the footer is forced visible, so adding a school is still possible.
        ViewUtils.visible(footerAddSchool);
        srv.showError(ResponseHelper.getErrorMessage(e));
    }

    /**
     * Progress HUD kept for the length of a delete request; set back to null once it is dismissed.
     */
    private KProgressHUD loadingDialog;

    @Override
    public void onDeleteSchoolStart() {
        // A second start while the HUD is showing reuses it instead of stacking another one.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        // Not cancellable, so the spinner stays until the delete's success or error callback, or
        // onDestroy, dismisses it.
        loadingDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        loadingDialog.show();
    }

    @Override
    public void onDeleteSchoolSuccess() {
        dismissLoadingDialog();
        ToastUtile.showText(getApplicationContext(), "删除成功");
        // autoRefresh fires the refresh listener set in initView, which calls getSchools again.
        srv.autoRefresh();
        // Posts HomeEvent so other EventBus subscribers can react to the delete.
        EventBus.getDefault().post(new HomeEvent());
    }

    @Override
    public void onDeleteSchoolError(Throwable e) {
        dismissLoadingDialog();
        ToastUtile.showText(getApplicationContext(), ResponseHelper.getErrorMessage(e));
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onClick(View v) {
        final @IdRes int viewId = v.getId();
        // When check returns true for this view id, the tap counts as a repeat and is dropped.
        if (ClickDebouncer.check(viewId)) {
            return;
        }
        // The analytics event is logged only for the footer button, not the empty-state button,
        // although both open the same screen below.
        if (viewId == R.id.footer_add_school) {
            MobclickAgent.onEvent(MySchoolActivity.this, "添加园所地址");
        }
        if (viewId == R.id.footer_add_school || viewId == R.id.empty_tv_add) {
            Intent intent = new Intent(MySchoolActivity.this, CompileSchoolIFActivity.class);
            // Opens the edit screen in create mode, with no data extra, unlike the row's edit
            // path, which passes the school.
            intent.putExtra("PUBLISH_CAMPAIGN", false);
            intent.putExtra("NEWLY_CREATE", true);
            startActivity(intent);
        }
    }

    /**
     * Position must be a valid index into the current data list, otherwise get throws.
     */
    private SchoolDataBean getSchool(final int position) {
        return (SchoolDataBean) Objects.requireNonNull(srv.getDataList()).get(position);
    }

    @Override
    public void onItemClick(@NonNull RecyclerView.Adapter<?> adapter, @NonNull View view, int position) {
        // Unlike the child click handler, this debounces on the view object rather than on its id.
        if (ClickDebouncer.check(view)) {
            return;
        }
        final SchoolDataBean item = getSchool(position);
        Intent intent = new Intent(this, MySchoolInfoActivity.class);//详情页面
        intent.putExtra("id", item.getMy_school_id());
        intent.putExtra("dialogMsg", item.getReason());
        intent.putExtra("shareUrl", item.getShareUrl());
        // isChange is true only for tag -1; every other tag sends false.
        intent.putExtra("isChange", item.getTag() == -1);
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(@NonNull RecyclerView.Adapter<?> adapter, @NonNull View view, int position) {
        final @IdRes int viewId = view.getId();
        if (ClickDebouncer.check(viewId)) {
            return;
        }
        if (viewId == R.id.item_school_accredit) { // 授权
            final SchoolDataBean item = getSchool(position);
            AuthorizationActivity.startActivity(MySchoolActivity.this, item.getMy_school_id());
        } else if (viewId == R.id.item_school_tag) { // 认证中 认证失败
            final SchoolDataBean item = getSchool(position);
            ViewUtils.dismissDialog(attestationDialog);
            // Only tags 1, 2 and 3 open a dialog; for any other tag, the previous dialog just
            // stays dismissed.
            switch (item.getTag()) {
                case 3: // 认证失败
                case 2: // 认证中
                case 1:
                    // A new dialog is built on each tap, so its text and button action belong to
                    // this row.
                    attestationDialog = new AttestationDialog(this);
                    attestationDialog.show(item);
                    break;
            }
        } else if (viewId == R.id.item_school_compile) { // 编辑
            final SchoolDataBean item = getSchool(position);
            Intent intent = new Intent(MySchoolActivity.this, CompileSchoolIFActivity.class);
            intent.putExtra("data", item);///传出详情
            intent.putExtra("dialogMsg", item.getReason());
            intent.putExtra("shareUrl", item.getShareUrl());
            startActivity(intent);
        } else if (viewId == R.id.item_school_delete) { // 删除
            final SchoolDataBean item = getSchool(position);
            // Tags 2 and 4 block deletion with a toast; every other tag goes on to the
            // confirmation dialog.
            if (item.getTag() == 2) {
                ToastUtile.showText(this, "园企认证中，不可删除");
                return;
            }
            if (item.getTag() == 4) {
                ToastUtile.showText(this, "园企已认证，无法删除");
                return;
            }
            // 去删除
            ActivityUtilsKt.fixShow(new AlertDialog.Builder(this)
                    .setTitle("是否删除该机构？")
                    .setCancelable(false)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("删除", (dialog, which) -> {
                        // item was captured at tap time, so the confirmed school is the one
                        // deleted even if the list refreshes while the dialog is open.
                        final MySchoolPresenter presenter = requirePresenter();
                        presenter.deleteSchool(item.getMy_school_id());
                    })
                    .create());
        }
    }

    /**
     * Single status dialog reference, replaced on each tag tap and dismissed on reload and on
     * destroy.
     */
    private AttestationDialog attestationDialog;

    /**
     * Fixed 300 by 181 dp popup that the back key and outside touches cannot close, so it is
     * dismissed from inside only by its close icon or main button.
     */
    private static class AttestationDialog extends SimpleDialog {

        private ImageView ivClose;
        private TextView tvContent;
        private TextView tvOk;

        public AttestationDialog(Activity activity) {
            super(activity, R.style.Dialog_FullScreen_Floating);
            init(activity, new SimpleDialog.Builder()
                    .setLayoutResId(R.layout.dialog_attestation_common)
                    .setWidth(ResUtils.dp2px(activity, 300))
                    .setHeight(ResUtils.dp2px(activity, 181))
                    .setWindowAnimations(com.library.app.ui.R.style.DialogWindowAnimation_MediumFade)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false));
        }

        @Override
        protected void init(Activity activity, Builder builder) {
            super.init(activity, builder);
            ivClose = findViewById(R.id.iv_close);
            tvContent = findViewById(R.id.tv_content);
            tvOk = findViewById(R.id.tv_ok);

            // The close icon only dismisses; the main button's action is set per tag in show.
            ivClose.setOnClickListener(v -> dismiss());
        }

        public void show(SchoolDataBean item) {
            switch (item.getTag()) {
                case 1: // 去认证
                    ivClose.setVisibility(View.VISIBLE);
                    tvContent.setText(item.getReason());
                    tvOk.setText("去认证");
                    tvOk.setOnClickListener(new DebouncedOnClickListener(v -> {
                        dismiss();
                        Intent intent = new Intent(v.getContext(), AttestationSCActivity.class);
                        intent.putExtra("id", item.getMy_school_id());
                        v.getContext().startActivity(intent);
                    }));
                    break;
                case 2: // 认证中
                    ivClose.setVisibility(View.GONE);
                    // The reason is put in front of the working-days sentence; for example, a
                    // reason of "3" gives "3工作日内完成认证工作，" followed by the contact prompt.
                    tvContent.setText(createSpannable(item.getReason() + "工作日内完成认证工作，",
                            "，我们会及时回复。"));
                    // LinkMovementMethod is needed for the ClickableSpans built by createSpannable
                    // to receive taps; case 1 sets plain text and skips it.
                    tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                    tvOk.setText("我知道了");
                    tvOk.setOnClickListener(new DebouncedOnClickListener(v -> dismiss()));
                    break;
                case 3: // 审核失败
                    ivClose.setVisibility(View.VISIBLE);
                    tvContent.setText(createSpannable("您的审核未通过，原因如下：\n" + item.getReason() + "\n",
                            "。"));
                    tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                    tvOk.setText("重新认证申请");
                    tvOk.setOnClickListener(new DebouncedOnClickListener(v -> {
                        dismiss();
                        Intent intent = new Intent(v.getContext(), AttestationSCActivity.class);
                        intent.putExtra("id", item.getMy_school_id());
                        v.getContext().startActivity(intent);
                    }));
                    break;
                default:
                    // Returns before show(), so a tag not handled above never displays the dialog.
                    return;
            }
            show();
        }

        /**
         * Builds pFront, then the contact prompt, the QQ text as a copy span, the phrase before
         * the phone, the phone as a dial span, and finally pBack.
         */
        private SpannableStringBuilder createSpannable(String pFront, String pBack) {
            SpannableStringBuilder text = new SpannableStringBuilder(pFront);

            text.append("如有问题请联系客服QQ");

            String qq = "1234567890";
            SpannableStringBuilder qqText = new SpannableStringBuilder(qq);
            // The span is set on the QQ substring alone before it is appended, so only those
            // characters are tappable once the Spannable carries it into text.
            qqText.setSpan(createClickableSpan(qq, false), 0, qq.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append(qqText);

            text.append("或拨打电话");

            String tel = "400-000-0000";
            SpannableStringBuilder telText = new SpannableStringBuilder(tel);
            telText.setSpan(createClickableSpan(tel, true), 0, tel.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append(telText);

            text.append(pBack);
            return text;
        }

        private static ClickableSpan createClickableSpan(String pText, boolean pCall) {
            return new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // super is not called, so the link text gets this color but not the default
                    // underline.
                    ds.setColor(Color.parseColor("#FF0080FF"));
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // pCall picks the action: true opens the dialer with the number, false copies
                    // the text to the clipboard and confirms with a toast.
                    if (pCall) {
                        call(widget.getContext(), pText);
                    } else {
                        ClipboardManager cmb = (ClipboardManager) widget.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(pText);
                        ToastUtile.showText(widget.getContext(), "复制QQ成功！");
                    }
                }
            };
        }

        private static void call(Context context, String phone) {
            // ACTION_DIAL only fills in the number in the dialer and places no call; NEW_TASK
            // allows starting from a context that is not an Activity.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Subscribe
    public void onEvent(MySchoolClosePageBean bean) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dialogs are closed before super.onDestroy so their windows are not leaked;
        // PublishCompleteEvent is posted on every destroy, whether or not anything changed.
        dismissLoadingDialog();
        ViewUtils.dismissDialog(attestationDialog);
        EventBus.getDefault().post(new PublishCompleteEvent());
        super.onDestroy();
    }
}
