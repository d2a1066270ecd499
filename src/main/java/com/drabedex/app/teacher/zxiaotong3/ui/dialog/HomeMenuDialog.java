/*
 * A top drop-down menu that acts on the user's schools: creating one, switching between them,
 * searching for schools to join, and exiting one. The caller must pass the current school list
 * through setHomeSchoolEntities before taps arrive. onViewClicked reads that list to choose a
 * path: a notice dialog for a single school, or SchoolChangeOrExitActivity in change or exit mode
 * for several. Exiting the only school calls the exitSchool API. On success it clears
 * HomePresenter's chosen school id and posts a HomeEvent on the default EventBus. Every tap closes
 * the menu.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.r2_0.CompileSchoolIFActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.event.HomeEvent;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeSchoolEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.BaseResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AccessionAgenciesActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.school.SchoolChangeOrExitActivity;
import com.drabedex.app.teacher.zxiaotong3.weiget.HeadFillView;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-width popup whose five click targets are wired through ButterKnife bindings to
 * onViewClicked.
 */
public class HomeMenuDialog extends PopupWindow {

    @BindView(R.id.headFill)
    HeadFillView headFill;
    @BindView(R.id.dismmis_btn)
    ImageView dismmisBtn;
    @BindView(R.id.create_school_btn)
    LinearLayout createSchoolBtn;
    @BindView(R.id.change_school_btn)
    LinearLayout changeSchoolBtn;
    @BindView(R.id.search_school_btn)
    LinearLayout searchSchoolBtn;
    @BindView(R.id.exit_school_btn)
    LinearLayout exitSchoolBtn;

    private final View contentView;
    private final Activity context;
    /**
     * Stays null until setHomeSchoolEntities is called; isSchoolNotAvailable guards every read.
     */
    private List<HomeSchoolEntity> homeSchoolEntities;
    //退出学校提示对话框
    private TipsDialog exitDialog;
    //只有一个学校
    private TipsDialog onlySchoolDialog;

    /**
     * Binding must follow inflation because the bound fields and click handlers are looked up in
     * contentView; setClippingEnabled(false) lets the popup window extend past the screen edges.
     */
    public HomeMenuDialog(Activity context) {
        super(context);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_home_menu, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        setClippingEnabled(false);
        initDialogWindow();
        initView();
    }

    /**
     * Builds the two reusable dialogs once; the exit confirmation carries the network call, and
     * the single-school notice is information only.
     */
    private void initView() {
        //退出学校提示
        exitDialog = new TipsDialog(context);
        exitDialog.setContentText("退出将默认从机构成员表中移除，且不会在接收此机构消息！确定退出吗？");
        exitDialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is checked again when OK is tapped, because it may have been replaced
                // after the dialog opened.
                if (isSchoolNotAvailable()) {
                    ToastUtile.showText(v.getContext(), "暂无数据");
                    return;
                }
                // Exits the first school only; this dialog is reached only when the list holds
                // exactly one school, so index 0 is that school. The request runs on the io
                // scheduler and its result is delivered on the main thread so the handler can show
                // toasts.
                NetHelper.instance().getKnowledgeWebApi().exitSchool(
                        MySPreferences.getLong("userId"),
                        homeSchoolEntities.get(0).getMySchoolId()
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseNetCallBack<BaseResponse>() {
                            @Override
                            public void onNext(BaseResponse baseResponse) {
                                // 200 means success: -1 clears the shared chosen-school id, and
                                // HomeEvent tells subscribers to reload. Any other code shows the
                                // server's message.
                                if (baseResponse.getCode() == 200) {
                                    HomePresenter.Companion.setChooseSchoolId(-1);
                                    EventBus.getDefault().post(new HomeEvent());
                                } else {
                                    ToastUtile.showText(context, baseResponse.getMsg());
                                }
                            }
                        }.openLoadingDialog(context));
            }
        });
        //只有一个学校提示
        onlySchoolDialog = new TipsDialog(context);
        // Hiding cancel leaves one button, since there is nothing to confirm.
        onlySchoolDialog.cancelBtnHidden();
        onlySchoolDialog.setContentText("您目前只加入了一个机构，暂无机构可切换哦~");
    }

    /**
     * Full width and content height. Focusable plus outside-touchable with a transparent
     * background lets a tap outside close the popup; TopDialogAnimation drives the enter and exit
     * motion.
     */
    private void initDialogWindow() {
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.TopDialogAnimation);
    }

    @Optional
    @OnClick({R.id.create_school_btn, R.id.change_school_btn, R.id.dismmis_btn, R.id.search_school_btn, R.id.exit_school_btn})
    public void onViewClicked(View view) {
        // No case returns early, so the dismiss() at the end runs after every branch; dismmis_btn
        // relies on that alone.
        switch (view.getId()) {
            case R.id.create_school_btn:
                Intent intent = new Intent(context, CompileSchoolIFActivity.class);
                // These two flags are read by CompileSchoolIFActivity; this path asks for a new
                // school rather than a campaign publish.
                intent.putExtra("PUBLISH_CAMPAIGN", false);
                intent.putExtra("NEWLY_CREATE", true);
                context.startActivity(intent);
                break;
            case R.id.change_school_btn:
                if (isSchoolNotAvailable()) {
                    ToastUtile.showText(view.getContext(), "暂无数据");
                    break;
                }
                // With one school there is nothing to switch to, so a notice is shown instead of
                // the activity. The cast requires the list given to setHomeSchoolEntities to be an
                // ArrayList, or it throws ClassCastException.
                if (homeSchoolEntities.size() == 1) {
                    onlySchoolDialog.show();
                } else {
                    SchoolChangeOrExitActivity.Companion.startActivity(
                            context,
                            (ArrayList<HomeSchoolEntity>) homeSchoolEntities,
                            SchoolChangeOrExitActivity.Companion.getMODE_CHANGE()
                    );
                }
                break;
            case R.id.dismmis_btn:
                break;
            case R.id.search_school_btn:
                AccessionAgenciesActivity.Companion.startActivity(context);
                break;
            case R.id.exit_school_btn:
                if (isSchoolNotAvailable()) {
                    ToastUtile.showText(view.getContext(), "暂无数据");
                    break;
                }
                if (homeSchoolEntities.size() == 1) {
                    // Role 0 may exit directly after confirmation; any other role gets a notice
                    // that the admin role must be handed over first. With two or more schools the
                    // choice moves to the exit-mode activity.
                    if (homeSchoolEntities.get(0).getUserRole() == 0) {
                        exitDialog.show();
                    } else {
                        TipsDialog tipsDialog = new TipsDialog(context);
                        tipsDialog.cancelBtnHidden();
                        tipsDialog.setContentText("您目前为机构管理员，需移交管理员身份才可退出机构！");
                        tipsDialog.show();
                    }
                } else {
                    SchoolChangeOrExitActivity.Companion.startActivity(
                            context,
                            (ArrayList<HomeSchoolEntity>) homeSchoolEntities,
                            SchoolChangeOrExitActivity.Companion.getMODE_EXIT()
                    );
                }
                break;
        }
        dismiss();
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are what the next tap sees.
     */
    public void setHomeSchoolEntities(List<HomeSchoolEntity> homeSchoolEntities) {
        this.homeSchoolEntities = homeSchoolEntities;

    }

    /**
     * True for both null and empty, so each caller handles both with one "no data" toast.
     */
    private boolean isSchoolNotAvailable() {
        return homeSchoolEntities == null || homeSchoolEntities.isEmpty();
    }

}
