/*
 * Shows an activity showcase in the inherited web view and adds a title-bar menu for acting on it.
 * startActivity packs the id, request object, page and share URLs and a state code into the
 * Intent, and initView reads them back into fields and wires the menu icon to showPopu. showPopu
 * builds a popup whose items depend on state; each item publishes, shares, opens the editor or
 * deletes through NetController. Results come back as bus events: code 200 closes the screen, and
 * any other code shows the server message.
 */
package com.drabedex.app.teacher.campaign;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.activity.web.WebActivitySettings;
import com.drabedex.app.teacher.campaign.bean.request.AddActRequest;
import com.drabedex.app.teacher.campaign.bean.response.DelActivityRespnse;
import com.drabedex.app.teacher.campaign.bean.response.SaveShowRestponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ShareUtile;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class ActWebActivity extends MultipurposeWebActivity {
    /**
     * Intent extra keys shared by startActivity and initView; both sides must use the same
     * strings.
     */
    public static final java.lang.String ACT_ID = "ACT_ID";
    public static final String ADDACT_REQUEST = "ADDACT_REQUEST";
    public static final java.lang.String SHARE_URL = "SHARE_URL";
    public static final java.lang.String STATE = "STATE";
    private int id;
    private int state;
    private AddActRequest addActRequest;
    private String shareUrl;

    @Override
    protected void initView() {
        super.initView();
        // rightImg and rightText are inherited title-bar views; this icon opens the action menu.
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_titile_menu_more));
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopu();
            }
        });
        // Missing extras fall back to -1 for id and state, and to null for the share URL and
        // request. A state of -1 matches none of the cases in showPopu.
        id = getIntent().getIntExtra(ACT_ID, -1);
        state = getIntent().getIntExtra(STATE, -1);
        shareUrl = getIntent().getStringExtra(SHARE_URL);
        addActRequest = (AddActRequest) getIntent().getSerializableExtra(ADDACT_REQUEST);
    }

    public static void startActivity(Context context, int id, AddActRequest addActRequest, String url, String shareUrl, int state) {
        // Each launch logs an analytics event first. The page URL goes under the literal key
        // "URL", which this class never reads back.
        MobclickAgent.onEvent(context, "活动_晒一晒详情");
        Intent intent = new Intent(context, ActWebActivity.class);
        intent.putExtra(ACT_ID, id);
        intent.putExtra("URL", url);
        intent.putExtra(ADDACT_REQUEST, addActRequest);
        intent.putExtra(STATE, state);
        intent.putExtra(SHARE_URL, shareUrl);
        context.startActivity(intent);
    }

    @Override
    public void webAppSetting(WebActivitySettings settings) {
        super.webAppSetting(settings);
        // Runs after the base settings, so both title-bar views end up visible whatever those
        // settings applied.
        rightImg.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.VISIBLE);
    }

    private void showPopu() {
        View view = View.inflate(this, R.layout.item_previewpopu, null);
        // mutate() gives this view its own drawable state, so forcing alpha 255 (fully opaque)
        // does not change other views that share the same background.
        view.getBackground().mutate().setAlpha(255);
        AutoRelativeLayout tBody = view.findViewById(R.id.t_body);
        AutoLinearLayout populist = view.findViewById(R.id.populist);
        TextView tvFabu = view.findViewById(R.id.item_fabu);
        TextView tvShare = view.findViewById(R.id.share);
        TextView tvChange = view.findViewById(R.id.change);
        TextView tvDelete = view.findViewById(R.id.delete);
        View lineOne = view.findViewById(R.id.line_one);
        View lineTow = view.findViewById(R.id.line_tow);
        View lineThree = view.findViewById(R.id.line_three);
        View lineFow = view.findViewById(R.id.line_fow);
        populist.getBackground().mutate().setAlpha(255);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // The final size fills the parent in both directions and overrides the WRAP_CONTENT height
        // passed to the constructor; tBody then covers the window, and a tap on it dismisses the
        // popup.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set so that outside touches and the back key dismiss the popup
        // on platform versions that require one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(rightText, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Visible items by state: 2 shows publish, share and change; 1 shows share and delete and
        // hides three separator lines; 3 shows share only and hides all four lines. Any other
        // value changes nothing and leaves the layout's own visibility.
        if (state == 2) {
            lineFow.setVisibility(View.GONE);
            tvFabu.setVisibility(View.VISIBLE);
            tvShare.setVisibility(View.VISIBLE);
            tvChange.setVisibility(View.VISIBLE);
        }
        if (state == 1) {
            lineOne.setVisibility(View.GONE);
            lineTow.setVisibility(View.GONE);
            lineThree.setVisibility(View.GONE);
            tvShare.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
        }
        if (state == 3) {
            lineOne.setVisibility(View.GONE);
            lineTow.setVisibility(View.GONE);
            lineThree.setVisibility(View.GONE);
            lineFow.setVisibility(View.GONE);
            tvShare.setVisibility(View.VISIBLE);
        }
        tvFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(ActWebActivity.this, "晒晒发布");
                // Status 1 is written into the stored request before it is sent together with the
                // showcase id.
                addActRequest.setStatus(1);
                NetController.releaseShow(ActWebActivity.this, id, addActRequest);
                popupWindow.dismiss();
            }
        });
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(ActWebActivity.this, "晒晒分享");
                // Fills the web template with status 3, share 1, baskId set to the showcase id,
                // userId from preferences, and 0 for every other placeholder. For id 57 and userId
                // 1000, {baskId} becomes 57 and {userId} becomes 1000. The share title is the
                // activity name from the request.
                String url = BaseUrls.WEB_ACTIVITY_H5.replace("{status}", String.valueOf(3)).replace("{state}", String.valueOf(0)).
                        replace("{userId}", String.valueOf(MySPreferences.getLong("userId"))).
                        replace("{lookId}", String.valueOf(0)).replace("{activityId}", String.valueOf(0))
                        .replace("{baskId}", String.valueOf(id)).replace("{activitId}", String.valueOf(0)).
                        replace("{share}", String.valueOf(1)).replace("{explain}", String.valueOf(0));
                ShareUtile.share(ActWebActivity.this, addActRequest.getActivityName(),
                        "慧拍 - 活动晒晒", url);
                popupWindow.dismiss();
            }
        });
        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(ActWebActivity.this, "晒晒修改");
                // Opens the editor for this id; the popup closes but this screen stays open.
                PublishActActivity.startActivity(ActWebActivity.this, id);
                popupWindow.dismiss();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(ActWebActivity.this, "晒晒删除");
                // The id is sent as a string. The screen stays open until a response event with
                // code 200 reaches onEvent.
                NetController.deleteShowAct(ActWebActivity.this, String.valueOf(id));
                popupWindow.dismiss();
            }
        });
        tBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Closes the screen on code 200; otherwise it shows the server message and the user stays on
     * the page.
     */
    @Subscribe
    public void onEvent(DelActivityRespnse respnse) {
        if (respnse.getCode() == 200) {
            finish();
        } else {
            ToastUtile.showText(this, respnse.getMsg());
        }
    }

    /**
     * Priority 9 runs this before lower-priority subscribers of SaveShowRestponse.
     * cancelEventDelivery then stops the event from reaching them, whether the save succeeded or
     * failed.
     */
    @Subscribe(priority = 9)
    public void onEvent(SaveShowRestponse respnse) {
        if (respnse.getCode() == 200) {
            finish();
        } else {
            ToastUtile.showText(this, respnse.getMsg());
        }
        EventBus.getDefault().cancelEventDelivery(respnse);
    }

    /**
     * Both overrides only delegate to the base class.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
