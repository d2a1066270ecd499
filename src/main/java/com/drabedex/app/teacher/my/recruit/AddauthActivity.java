/*
 * Lets the user pick one of the gardens held in DataStorage, enter a mobile number (or have it
 * prefilled from a push launch) and send an authorization request through NetController. onCreate
 * registers with EventBus and starts statistics tracking; onDestroy undoes both, and onEvent
 * receives the AccountAccreditResponse. selectGraden and positionSelect hold the current choice,
 * set first from the launch index and later from the picker dialog. A successful reply shows a
 * dialog whose button finishes the screen and also requests the list of authorized accounts. A
 * failure shows the server message and keeps the screen open.
 */
package com.drabedex.app.teacher.my.recruit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.campaign.QrCodeScanningActivity;
import com.drabedex.app.teacher.my.recruit.bean.GardenBean;
import com.drabedex.app.teacher.my.recruit.bean.response.AccountAccreditResponse;
import com.drabedex.app.teacher.my.recruit.net.DataStorage;
import com.drabedex.app.teacher.my.recruit.net.NetController;
import com.drabedex.app.teacher.recruitment.adapter.ShowDialogAdapter;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.JPushEvent;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class AddauthActivity extends StatisticsActivity implements View.OnClickListener {
    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.addauth_name)
    TextView addauthName;
    @BindView(R.id.addauth_sure)
    TextView addauthSure;
    @BindView(R.id.getmoney_edit)
    EditText getmoneyEdit;
    @BindView(R.id.getmoney_scan)
    AutoLinearLayout getmoneyScan;
    private ShowDialogAdapter Jobnameadapter;
    private AddauthActivity context;
    private int widthPixels;
    /**
     * The currently chosen garden. It stays null when DataStorage has no gardens and none is
     * picked, which blocks scanning and non-push authorization.
     */
    private GardenBean selectGraden;

    /**
     * Tags passed to showtextdialog that decide what its button does: successtag clears the field
     * and finishes, while unsuccesstag only dismisses the dialog.
     */
    private final int successtag = 0;
    private final int unsuccesstag = 1;
    /**
     * Intent extra keys shared by the startActivity helpers, onCreate and onClick.
     */
    private static final String SCHOOL_ENTITY = "SCHOOL_ENTITY";
    private static final String MODE_PUSH = "MODE_PUSH";
    private static final String PHONE = "PHONE";
    private static final String SCHOOL_ID = "SCHOOL_ID";
    /**
     * Index into DataStorage's garden list. It must be within the list's range when initView reads
     * it.
     */
    private int positionSelect = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addauth);
        ButterKnife.bind(this);
        // This registration is matched by the unregister in onDestroy; without it, EventBus would
        // keep holding and notifying the activity after it is gone.
        EventBus.getDefault().register(this);
        context = this;
        // PID identifies this screen to the statistics calls here and in onDestroy.
        PID = 172;
        infoStatistics.entranceAction(PID);
        widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        // Defaults to 0, so push launches, which do not set this extra, preselect the first
        // garden.
        positionSelect = getIntent().getIntExtra(SCHOOL_ENTITY, 0);
        //获取数据
        if (getIntent().getBooleanExtra(MODE_PUSH, false)) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra(PHONE))) {
                getmoneyEdit.setText(getIntent().getStringExtra(PHONE));
            }
        }
        initView();
        initListener();
    }

    /**
     * Launch for push mode: the phone and school id travel in extras, and JPushEvent.prepareIntent
     * adds the source type.
     */
    public static void startActivity(Context context, String phone, int schoolId, JPushEvent.FromType type) {
        Intent intent = new Intent(context, AddauthActivity.class);
        intent.putExtra(AddauthActivity.MODE_PUSH, true);
        intent.putExtra(AddauthActivity.PHONE, phone);
        intent.putExtra(AddauthActivity.SCHOOL_ID, schoolId);
        JPushEvent.prepareIntent(intent, type);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String phone, int schoolId) {
        startActivity(context, phone, schoolId, JPushEvent.FromType.DEAFULT);
    }

    /**
     * Launch for manual mode: schoolEntity is the position of the garden to preselect in
     * DataStorage's list, not its id.
     */
    public static void startActivity(Context context, int schoolEntity) {
        Intent intent = new Intent(context, AddauthActivity.class);
        intent.putExtra(SCHOOL_ENTITY, schoolEntity);
        context.startActivity(intent);
    }

    private void initView() {
        recruitImgUpclose.setVisibility(View.INVISIBLE);
        recruitTvTitle.setText("授权");
        List<GardenBean> gardenBeans = DataStorage.getInstance().getGardenBeans();
        // With an empty or missing list nothing is preselected and the name keeps its layout text.
        // A positionSelect past the end of the list would throw here.
        if (gardenBeans != null && gardenBeans.size() != 0) {
            addauthName.setText(gardenBeans.get(positionSelect).getGardenName());
            selectGraden = gardenBeans.get(positionSelect);
        }
    }


    private void initListener() {
        addauthName.setOnClickListener(this);
        recruitImgBack.setOnClickListener(this);
        addauthSure.setOnClickListener(this);
        getmoneyScan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recruit_img_back:
                finish();
                break;
            case R.id.addauth_name:
                showupDialog();
                break;
            case R.id.getmoney_scan:
                MobclickAgent.onEvent(this, "二维码扫描页");
                if (selectGraden != null) {
                    QrCodeScanningActivity.startActivity(this, selectGraden.getId());
                } else {
                    ToastUtile.showText(this, "请选择机构");
                }
                break;
            case R.id.addauth_sure:
                // Confirm checks, in order, that the number is a valid mobile number, that the
                // selected garden may grant (getCanAccredit is not 0), and that the number is not
                // the user's own stored "phone". Only then is a request sent.
                String s = getmoneyEdit.getText().toString();
                if (!utile.isMobileNO(s)) {
                    ToastUtile.showText(context, "您输入的手机号码不正确");
                } else {
                    if ((selectGraden != null) && (selectGraden.getCanAccredit() == 0)) {
                        ToastUtile.showText(this, "被授权园所不能给其他人授权！");
                        return;
                    }
                    if (!s.equals(String.valueOf(MySPreferences.getStringData("phone")))) {
                        // Push mode always uses the SCHOOL_ID extra (default -1), whatever garden
                        // is shown; manual mode needs selectGraden.
                        if (getIntent().getBooleanExtra(MODE_PUSH, false)) {
                            NetController.accountAccredit(this, s, getIntent().getIntExtra(SCHOOL_ID, -1));
                        } else if (selectGraden != null) {
                            NetController.accountAccredit(this, s, selectGraden.getId());
                        } else {
                            ToastUtile.showText(this, "请选择机构");
                        }
                    } else {
                        ToastUtile.showText(this, "不能给自己授权！");
                    }
                }
                break;
        }
    }

    /**
     * 授权返回
     */
    @Subscribe()
    public void onEvent(AccountAccreditResponse response) {
        // Code 200 counts as success. After the success dialog is shown, the authorized accounts
        // are requested for the garden at index 0 of the list, not for the selected one.
        if (response.getCode() == 200) {
            showtextdialog(context.getResources().getString(R.string.addauth_success), successtag);
            NetController.getAccountAccredit(this, DataStorage.getInstance().getGardenBeans().get(0).getId());//获取被授权人
        } else {
            showtextdialog(response.getMsg(), unsuccesstag);//授权失败
        }
    }

    /**
     * Shows a centered message dialog with a single confirm button; choosetag decides what that
     * button does.
     */
    public void showtextdialog(String s, int choosetag) {
        final Dialog dialog = new Dialog(context, R.style.dialog_custom);
        View view = LayoutInflater.from(context).inflate(R.layout.item_public_dialog, null);
        // mutate gives this view its own drawable state, so setting alpha to 255 (fully opaque)
        // does not change other users of the same drawable.
        Drawable backgroundDrawable = view.getBackground().mutate();
        backgroundDrawable.setAlpha(255);
        TextView title = (TextView) view.findViewById(R.id.itemdialog_title);
        TextView cantget = (TextView) view.findViewById(R.id.itemdialot_cantget);
        TextView button = (TextView) view.findViewById(R.id.timedialog_button);
        cantget.setText(s);
        button.setText("确定");
        title.setText("提示");
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Dialog width is about eleven twelfths of the screen: a 1080 px screen gives (int)(1080 *
        // 0.9166667) = 990 px. The height follows the content.
        lp.width = (int) (widthPixels * 0.9166667f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.show();
        //确定提示框
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On success the field is cleared and the screen closes; on failure only the
                // dialog goes away, so the user can try again.
                if (choosetag == successtag) {
                    getmoneyEdit.setText(null);
                    dialog.dismiss();
                    context.finish();
                } else {
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * 弹出授权机构选择
     */
    private void showupDialog() {
        // Bottom sheet listing the garden names. Picking one updates positionSelect, selectGraden
        // and the shown name.
        final Dialog dialogdown = new Dialog(this, R.style.ActionSheetDialogStyle);
        Window mdow = dialogdown.getWindow();
        mdow.setBackgroundDrawableResource(R.color.black);
        View recorderdialogview = LayoutInflater.from(this).inflate(R.layout.item_recruitdown, null);
        TextView title = (TextView) recorderdialogview.findViewById(R.id.item_recruitdown_title);
        TextView sure = (TextView) recorderdialogview.findViewById(R.id.item_recruitdown_sure);
        TextView no = (TextView) recorderdialogview.findViewById(R.id.item_recruitdown_no);
        RecyclerView recruitnamerecy = (RecyclerView) recorderdialogview.findViewById(R.id.item_recruit_recy);
        recorderdialogview.setBackgroundColor(getResources().getColor(R.color.color_ffffffff));
        Window dialogWindow = dialogdown.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.recruitdialogStyle); //添加动画
        // This later call on the same window replaces the black background set above, so the sheet
        // shows white.
        dialogWindow.setBackgroundDrawableResource(R.color.white);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogdown.setCanceledOnTouchOutside(true);
        dialogdown.setContentView(recorderdialogview);
        recruitnamerecy.setLayoutManager(new LinearLayoutManager(this));
        // With no gardens the method returns before show, so the dialog it has built never
        // appears.
        int size = DataStorage.getInstance().getGardenBeans().size();
        if (size == 0) {
            return;
        }
        List<String> jobnames = new ArrayList<>();
        for (GardenBean im : DataStorage.getInstance().getGardenBeans()) {
            jobnames.add(im.getGardenName());
        }
        Jobnameadapter = new ShowDialogAdapter(R.layout.item_recruit_downdialog, jobnames);
        // The view is inflated anew on each call, so the divider is added once per RecyclerView
        // and does not stack.
        recruitnamerecy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recruitnamerecy.setAdapter(Jobnameadapter);
        title.setText("请选择授权机构");
        sure.setVisibility(View.INVISIBLE);
        no.setVisibility(View.INVISIBLE);
        dialogdown.show();
        //监听
        Jobnameadapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The clicked position i matches DataStorage's order, because jobnames was built
                // from the same list in the same order.
                positionSelect = i;
                TextView item_recruit_downtext = (TextView) view.findViewById(R.id.item_recruit_downtext);
                addauthName.setText(item_recruit_downtext.getText().toString());
                selectGraden = DataStorage.getInstance().getGardenBeans().get(i);
                dialogdown.dismiss();
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the entranceAction and register calls in onCreate.
        infoStatistics.exitAction(PID);
        EventBus.getDefault().unregister(this);
    }
}
