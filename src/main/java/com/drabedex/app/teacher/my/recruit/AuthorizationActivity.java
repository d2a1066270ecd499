/*
 * Shows, for one chosen institution, the accounts it has authorized, and lets the user revoke them
 * or open the add screen. Work runs through EventBus: onCreate registers before initData asks
 * NetController for the user's schools. The Nameandproperty reply drops entries that cannot
 * authorize and builds the selection popup, which then requests the accredit list, and that reply
 * fills authRecycle. Picking another institution arrives as AuthorizationMenuChangeEvent and
 * requests the list again. Revoking goes through a confirm dialog and deleteAccountAccredit, and
 * the DeleteAccountAccreditResponse handler reads the row index that the dialog stored in
 * positionSelect.
 */
package com.drabedex.app.teacher.my.recruit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.my.recruit.adapter.AuthorAdapter;
import com.drabedex.app.teacher.my.recruit.adapter.GardenMenuQuickAdapter;
import com.drabedex.app.teacher.my.recruit.bean.AuthorizationMenuChangeEvent;
import com.drabedex.app.teacher.my.recruit.bean.GardenBean;
import com.drabedex.app.teacher.my.recruit.bean.response.DeleteAccountAccreditResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.getAccountAccreditResponse;
import com.drabedex.app.teacher.my.recruit.net.DataStorage;
import com.drabedex.app.teacher.my.recruit.net.NetController;
import com.drabedex.app.teacher.recruitment.bean.Nameandproperty;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/*
 *活动：授权
 *
 */
public class AuthorizationActivity extends StatisticsActivity implements View.OnClickListener {

    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.auth_select)
    TextView authSelect;
    @BindView(R.id.auth_recycle)
    RecyclerView authRecycle;
    @BindView(R.id.auth_authbutton)
    TextView authAuthbutton;
    private AuthorizationActivity context;
    private int widthPixels;//屏幕的宽
    private int heightPixels;//屏幕的高
    private PopupWindow gardenSelectedPopup;
    private PopupWindow pop;
    private RecyclerView cList;
    private GardenMenuQuickAdapter gmqa;
    private List<GardenBean> gardenBeans;
    /**
     * Replaced by each successful accredit reply. The confirm button reads accreditId from it by
     * row position, so it must hold the same rows the adapter shows.
     */
    private List<getAccountAccreditResponse.DataBean> list = new ArrayList<>();//存储list，方便后面删除
    /**
     * True while the institution popup is showing. onClick opens the popup only when this is
     * false, and the dismiss listener and the menu-change handler reset it.
     */
    private boolean isOpenWindow = false;
    private Intent intent;
    /*
     *  textView显示文本正在改变
     **/
    private final String titleTextx = "<font color='#333333'>{name}</font><font color='#333333'>▼</font>";
    /**
     * Expanded form of the title, with {name} replaced by the institution name. Either arrow is
     * stripped from the current text before a form is reapplied, e.g. "A▼" becomes "A" and then
     * "A▲".
     */
    private final String titleTextup = "<font color='#48A936'>{name}</font><font color='#48A436'>▲</font>";
    private AuthorAdapter authorAdapter;
    private static final String SELECT_SCHOOL_ID = "SELECT_SCHOOL_ID";
    /**
     * Id of the institution to preselect, read from the launch extra. -1 means none was passed and
     * the first institution is chosen.
     */
    private int selectSchoolId = -1;
    /**
     * Callers with no preference can pass -1, which matches the default read in onCreate.
     */
    public static void startActivity(Context context, int id) {
        Intent intent = new Intent(context, AuthorizationActivity.class);
        intent.putExtra(SELECT_SCHOOL_ID , id);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorization);
        ButterKnife.bind(this);
        // Registered before initData so that replies to the requests started there reach the
        // onEvent handlers. It is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        this.context = this;
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        widthPixels = dm.widthPixels;
        heightPixels = dm.heightPixels;
        selectSchoolId = getIntent().getIntExtra(SELECT_SCHOOL_ID , -1);
        // Screen id reported to infoStatistics here on entry and in onDestroy on exit.
        PID = 171;
        infoStatistics.entranceAction(PID);
        // Views are set up first so that replies can fill them, and initData then starts the first
        // request.
        initView();
        initData();
        initListener();
    }

    /**
     * Code 200 binds the returned rows and 319 shows an empty list. Any other code shows the
     * server message and keeps the current adapter.
     */
    @Subscribe
    public void onEvent(getAccountAccreditResponse getAccountAccreditResponse) {
        //请求成功
        if (getAccountAccreditResponse.getCode() == 200) {
            //把请求到的数据保存
            list = getAccountAccreditResponse.getData();
            //adapter绑定数据
            authorAdapter = new AuthorAdapter(R.layout.item_authoradapter, list);
            //绑定点击事件
            authorAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the cancel control inside a row reacts. Its position is passed on so
                    // the confirm step can find the account in list.
                    switch (view.getId()) {
                        case R.id.auth_cancle:
                            showtextdialog("您确定要取消该用户的授权么?", position);
                            break;
                    }
                }
            });
            authRecycle.setAdapter(authorAdapter);
        } else if (getAccountAccreditResponse.getCode() == 319) {//319为无人
            // A fresh empty adapter replaces the previous institution's rows so they do not stay
            // visible.
            authorAdapter = new AuthorAdapter(R.layout.item_authoradapter, new ArrayList<getAccountAccreditResponse.DataBean>());
            authRecycle.setAdapter(authorAdapter);
        } else {
            Toast.makeText(context, "" + getAccountAccreditResponse.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    //选择机构后，重新获取该机构的授权列表
    @Subscribe
    public void onEvent(AuthorizationMenuChangeEvent event) {
        //获取这个机构的id
        int id = event.gardenBean.getId();
        //调一次接口，拿到数据

        NetController.getAccountAccredit(this, id);
        // Shows the chosen name in collapsed form and marks the popup closed before dismissing it,
        // so the next tap on authSelect opens it again.
        authSelect.setText(Html.fromHtml(titleTextx.replace("{name}", event.gardenBean.getGardenName())));
        isOpenWindow = false;
        if (pop != null) {
            pop.dismiss();
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        ToastUtile.showText(this, "请选择需要授权的机构");
        // Hidden on this screen, so only the back icon and the title remain in the header.
        recruitImgUpclose.setVisibility(View.INVISIBLE);
        recruitTvTitle.setText("授权");

        authRecycle.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        authRecycle.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    private void initData() {
        // Only starts the request; the result arrives later in onEvent(Nameandproperty).
        NetController.getMySchool(this);
    }


    //通过事件接收，初始化数据
    @Subscribe
    public void onEvent(Nameandproperty myschool) {
        // On a non-200 reply an empty Nameandproperty is built so initPoup still runs. pop is then
        // created and the label reads "无机构", the same as for a user with no institutions.
        if (myschool.getCode() == 200) {
            nameandpDelete(myschool);
            initPoup(myschool);
        } else {
            myschool = new Nameandproperty();
            myschool.setData(new ArrayList<Nameandproperty.DataBean>());
            nameandpDelete(myschool);
            initPoup(myschool);
        }
    }

    //删除不可授权的
    private void nameandpDelete(Nameandproperty myschool) {
        // Null data is left unchanged; initPoup checks for it again.
        if (myschool.getData() == null) {
            return;
        }
        // Removes the first entry with canAccredit 0, then restarts through recursion and returns
        // at once, because continuing the for-each after a remove would break its iterator. E.g.
        // [A(1), B(0), C(0)] loses B, is scanned again, loses C, and stops at [A].
        for (Nameandproperty.DataBean dataBean : myschool.getData()) {
            if (dataBean.getCanAccredit() == 0) {
                myschool.getData().remove(dataBean);
                nameandpDelete(myschool);
                return;
            }
        }
    }

    private void initPoup(Nameandproperty myschool) {
        // Built once per schools reply. Until then pop is null and onClick ignores taps on
        // authSelect.
        pop = new PopupWindow(context);
        View view = LayoutInflater.from(context).inflate(
                R.layout.popup_list_select, null);
        cList = (RecyclerView) view.findViewById(R.id.c_list);

        AutoRelativeLayout tBody = (AutoRelativeLayout) view.findViewById(R.id.t_body);
        AutoLinearLayout sBody = (AutoLinearLayout) view.findViewById(R.id.s_body);
        // White at full alpha for header, body and list, so the popup is opaque over the screen
        // below.
        tBody.setBackgroundColor(getResources().getColor(R.color.white));
        sBody.setBackgroundColor(getResources().getColor(R.color.white));
        cList.setBackgroundColor(getResources().getColor(R.color.white));
        tBody.getBackground().setAlpha(255);
        sBody.getBackground().setAlpha(255);
        cList.getBackground().setAlpha(255);

        view.findViewById(R.id.back_c).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });

        // Each institution is copied unselected into a GardenBean that keeps its canAccredit
        // value.
        gardenBeans = new ArrayList<>();
        //有时候 data为空
        if (myschool.getData() != null) {
            for (Nameandproperty.DataBean gardenBean : myschool.getData()) {
                gardenBeans.add(new GardenBean(gardenBean.getName(), gardenBean.getId(), gardenBean.getImage(), false, gardenBean.getCanAccredit()));
            }
        }
        //把这个值传到其他需要用的出放
        DataStorage.getInstance().setGardenBeans(gardenBeans);

        // 设置默认选中的item
        if (gardenBeans.size() > 0) {
            // 默认第0个
            if (selectSchoolId == -1) {
                // With no preselected id, the first institution is marked and positionSelect keeps
                // its starting value of 0.
                gardenBeans.get(0).setSelect(true);
                authSelect.setText(Html.fromHtml(titleTextx.replace("{name}", gardenBeans.get(0).getGardenName())));
            } else {
                // Marks the institution whose id matches and records its index. If none matches,
                // nothing is marked, the label keeps its layout text, and positionSelect keeps its
                // current value, which the list request below then uses.
                for (int i = 0 ; i < gardenBeans.size() ; i++){
                    if(gardenBeans.get(i).getId() == selectSchoolId){
                        gardenBeans.get(i).setSelect(true);
                        positionSelect = i;
                        authSelect.setText(Html.fromHtml(titleTextx.replace("{name}", gardenBeans.get(i).getGardenName())));
                    }
                }
            }
        } else {
            authSelect.setText(Html.fromHtml(titleTextx.replace("{name}", "无机构")));
        }

        //初始化页面
        if (gardenBeans != null && gardenBeans.size() != 0) {
            // The reply arrives in onEvent(getAccountAccreditResponse).
            NetController.getAccountAccredit(this, gardenBeans.get(positionSelect).getId());
        }
        gmqa = new GardenMenuQuickAdapter(gardenBeans, context, 5);

        cList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        cList.setAdapter(gmqa);
        // 加载布局
        pop.setContentView(view);
        pop.setOutsideTouchable(true);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT); // 设置popupwindow 的宽
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 高
        // A background drawable, together with focusable and outside-touchable, lets a tap outside
        // or the back key close the popup and run onDismiss.
        pop.setBackgroundDrawable(new ColorDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);


        // The adapter starts on the same index. The add button later passes gmqa.selectIndex to
        // AddauthActivity.
        gmqa.selectIndex = positionSelect;
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Strips either arrow from the current text, reapplies the collapsed form, and
                // then allows the popup to open again.
                String name = authSelect.getText().toString().replace("▲", "").replace("▼", "");
                authSelect.setText(Html.fromHtml(titleTextx.replace("{name}", name)));
                isOpenWindow = false;
            }

        });


    }

    private void initListener() {
        authSelect.setOnClickListener(this);
        authAuthbutton.setOnClickListener(this);
        recruitImgBack.setOnClickListener(this);
        authAuthbutton.setOnClickListener(this);
    }


    /**
     * Most recent confirm dialog. The delete reply handler dismisses it on success.
     */
    private Dialog dialog;

    //选中机构的位置，也用来记录待取消授权的位置
    private int positionSelect = 0;

    public void showtextdialog(String textx, int position) {
        dialog = new Dialog(context, R.style.dialog_custom);//创建自定义的dialog
        View view = LayoutInflater.from(context).inflate(R.layout.item_public_dialog, null);//引用dialog
        TextView itemdialogtitle = (TextView) view.findViewById(R.id.itemdialog_title);
        TextView itemdialotCantget = (TextView) view.findViewById(R.id.itemdialot_cantget);
        TextView timedialogButton = (TextView) view.findViewById(R.id.timedialog_button);
        itemdialotCantget.setText(textx);
        timedialogButton.setText("确定");
        itemdialogtitle.setText("提示");

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获取对话框当前的参数值
        WindowManager.LayoutParams lp = window.getAttributes();
        // About eleven twelfths of the screen width, e.g. 1080 px gives 990 px. The height follows
        // the content.
        lp.width = (int) (widthPixels * 0.9166667F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);//绑定上去
        dialog.show();
        timedialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除这个人的授权，当前位置已经知道
                //需要这个人的id

                positionSelect = position;
                // positionSelect is set first because the delete reply removes only the row at
                // positionSelect.
                NetController.deleteAccountAccredit(AuthorizationActivity.this, list.get(position).getAccreditId());

            }
        });
    }

    //取消授权的结果
    @Subscribe
    public void onEvent(DeleteAccountAccreditResponse deleteAccountAccredit) {
        if (deleteAccountAccredit.getCode() == 200) {
            // The dialog closes only on success. On failure it stays open so the user can try
            // again.
            authorAdapter.remove(positionSelect);
            dialog.dismiss();
        } else {
            Toast.makeText(context, "" + deleteAccountAccredit.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recruit_img_back:
                this.finish();
                break;
            case R.id.auth_select:
                // Opens only when the popup is closed and exists, and switches the label to the
                // expanded form first.
                if (!isOpenWindow && pop != null) {
                    String name = authSelect.getText().toString().replace("▼", "").replace("▲", "");
                    authSelect.setText(Html.fromHtml(titleTextup.replace("{name}", name)));
                    // On API level 24 only, the popup height is set to the space from the bottom
                    // of authSelect to the bottom of the screen instead of wrap-content.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                        Rect rect = new Rect();
                        authSelect.getGlobalVisibleRect(rect);
                        int h = authSelect.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                        pop.setHeight(h);
                    }
                    // Refreshes the list so the selection marks match the current GardenBean
                    // states.
                    gmqa.notifyDataSetChanged();
                    pop.showAsDropDown(authSelect);
                    isOpenWindow = true;
                }
                break;
            case R.id.auth_authbutton:
                // With no institutions there is nothing to authorize into, so a toast is shown and
                // the add screen is not started.
                if (gardenBeans == null || gardenBeans.size() == 0) {
                    //显示现在无学校
                    ToastUtile.showText(this, "无园企");
                    return;
                }
                AddauthActivity.startActivity(this, gmqa.selectIndex);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with entranceAction in onCreate.
        infoStatistics.exitAction(PID);
        EventBus.getDefault().unregister(this);
    }


}
