/*
 * Shows a preview or detail page for an activity from what the launching Intent carries: a name, a
 * school name, an isshow flag and a media list. initView puts the two names into a header view,
 * and initData places that header above a vertical list fed by PreshowViewAdapter. The dots button
 * in the title bar opens a bottom popup. In detail mode its third entry asks NetController to
 * delete the activity named by the "actid" extra. The answer arrives as a DelActivityRespnse
 * through EventBus, and code 200 closes the popup and the screen.
 */
package com.drabedex.app.teacher.campaign;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.baoyz.widget.PullRefreshLayout;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.campaign.adapter.PreshowViewAdapter;
import com.drabedex.app.teacher.campaign.bean.response.DelActivityRespnse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

/**
 * Marked deprecated; entry and exit are reported through the inherited infoStatistics with the
 * same page code in onCreate and onDestroy.
 */
@Deprecated
public class PreviewActActivity extends StatisticsActivity {
    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.recruit_img_share)
    ImageView recruitImgShare;
    @BindView(R.id.recruit_public_title)
    AutoRelativeLayout recruitPublicTitle;
    @BindView(R.id.show_recy)
    RecyclerView showRecy;
    @BindView(R.id.mainlayout)
    AutoLinearLayout mainlayout;
    private View headview;
    @BindView(R.id.pullrefresh)
    PullRefreshLayout pullrefresh;
    /**
     * True selects preview mode, where the popup shows publish and a change entry; false selects
     * detail mode, where that entry deletes; onCreate overwrites it from the Intent, and a missing
     * extra gives false.
     */
    private boolean isshow = true;
    private PreshowViewAdapter padapter;
    private String actname;
    private String schoolname;
    private TextView showTitle, schoolnameshow;
    /**
     * Self reference used as the Context for inflating, toasts and the delete request, and by
     * onEvent to finish the screen.
     */
    private PreviewActActivity context;
    /**
     * Newest popup window, kept so onEvent can dismiss it before finishing; null until showPopu
     * has run once.
     */
    private PopupWindow popu;
    /**
     * Media entries from the "ListMedia" extra, handed unchanged to the adapter; null when the
     * extra is absent.
     */
    private ArrayList<String> selctl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        ButterKnife.bind(this);
        context = this;
        // Must be registered before any delete request can complete, otherwise onEvent never
        // receives the response; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Extras are read before initView because it writes actname, schoolname and the
        // mode-dependent title into the views.
        isshow = getIntent().getBooleanExtra("isshow", false);
        actname = getIntent().getStringExtra("actname");
        schoolname = getIntent().getStringExtra("schoolname");
        // Same code 131 is passed to exitAction in onDestroy, so entry and exit pair up.
        infoStatistics.entranceAction(131);
        initView();
        initData();
    }

    private void initView() {
        pullrefresh.setRefreshing(false);
        // Inflated with no parent because the adapter, not a layout, decides where the header
        // sits; it scrolls with the list as its first row.
        headview = View.inflate(context, R.layout.item_previewact_head, null);
        showTitle = headview.findViewById(R.id.show_title);
        schoolnameshow = headview.findViewById(R.id.school_name_show);
        schoolnameshow.setText(schoolname);
        showTitle.setText(actname);
        if(isshow){
            recruitTvTitle.setText("预览");
        }else {
            recruitTvTitle.setText("活动详情");
        }
        recruitImgUpclose.setText("●●●");
        recruitImgUpclose.setTextSize(7);
        selctl = new ArrayList<>();
        // initData must run after this, since it builds the adapter from selctl.
        selctl = getIntent().getStringArrayListExtra("ListMedia");
    }

    /**
     * Depends on initView having set headview and selctl; called in that order from onCreate.
     */
    private void initData() {
        showRecy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        padapter = new PreshowViewAdapter(selctl);
        padapter.addHeaderView(headview);
        showRecy.setAdapter(padapter);
    }

    /**
     * Called by EventBus with the delete result; only code 200 acts, showing the server message,
     * dismissing the popup if it is still open and finishing, while any other code is ignored
     * silently.
     */
    @Subscribe
    public void onEvent(DelActivityRespnse actresp) {
        if (actresp.getCode() == 200) {
            ToastUtile.showText(context, actresp.getMsg());
            if (popu != null && popu.isShowing()) {
                popu.dismiss();
            }
            context.finish();
        }
    }

    /**
     * Both ids are routed here by the view binding; any other id falls through the switch and does
     * nothing.
     */
    @Optional
    @OnClick({R.id.recruit_img_back, R.id.recruit_img_upclose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recruit_img_back:
                finish();
                break;
            case R.id.recruit_img_upclose:
                showPopu();
                break;
        }
    }

    /**
     * 弹出popu窗口用来操作
     */
    private void showPopu() {
        // Each call inflates a fresh popup view and window, and popu is repointed at the newest
        // one.
        View contentView = View.inflate(context, R.layout.item_previewpopu, null);
        // mutate() gives this drawable its own state, so setting alpha here does not change other
        // views sharing the same background resource.
        contentView.getBackground().mutate().setAlpha(255);//设置不透明
        AutoRelativeLayout rebg = contentView.findViewById(R.id.t_body);
        AutoLinearLayout cantent = contentView.findViewById(R.id.populist);
        TextView fabu = contentView.findViewById(R.id.item_fabu);
        TextView share = contentView.findViewById(R.id.share);
        TextView change = contentView.findViewById(R.id.change);
        cantent.getBackground().mutate().setAlpha(255);
        // In detail mode the publish entry is hidden and the third entry becomes the delete action
        // handled in its listener below.
        if (!isshow) {
            fabu.setVisibility(View.GONE);
            change.setText("删除");
        }
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is widened from WRAP_CONTENT after construction, so the content covers the screen
        // and taps on its t_body background can close it.
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background together with setOutsideTouchable lets touches outside the window
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(mainlayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popu = popupWindow;
        fabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtile.showText(context, "发布");
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtile.showText(context, "share");

            }
        });
        // isshow is read when the entry is tapped; nothing here changes it after onCreate, so it
        // matches the mode used to build the popup.
        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isshow) {
                    ToastUtile.showText(context, "删除");
                    // The popup stays open after this request; it is closed only when a code 200
                    // response reaches onEvent.
                    String actid = getIntent().getStringExtra("actid");
                    Log.e("接到的actid", "onClick: " + actid);
                    NetController.deleteShowAct(context, actid);
                } else {
                    ToastUtile.showText(context, "change");
                }
            }
        });
        // Dismisses the local window of this call, which is the same object as popu at that
        // moment.
        rebg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Unregistering mirrors the register in onCreate, so EventBus no longer delivers events to
     * this Activity after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        infoStatistics.exitAction(131);
        EventBus.getDefault().unregister(this);
    }
}
