/*
 * QR ticket-check screen for one activity id taken from the launching intent. The scanner hands
 * each decoded code to onScannerCompletion, which URL-decodes it, sends it with the id through
 * NetController.qrcodeyanz and shows a blocking progress HUD. The reply comes back on the event
 * bus in onEvent, which hides the HUD and either opens the result dialog or shows a toast and
 * restarts scanning after 3 s. A network failure for that request reaches netError instead.
 * Closing the dialog restarts scanning via onDismiss. A "pan" flag in the "config" preferences
 * hides the tip overlay for good once it or any header button is tapped.
 */
package com.drabedex.app.teacher.campaign;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;
import com.mylhyl.zxing.scanner.ScannerView;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.QrcodeyanzResponse;
import com.drabedex.app.teacher.campaign.dialog.InspectTicketDialog;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.utilitys.PermissionsUtil;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.Subscribe;

import java.net.URLDecoder;

public class InspectTicketActivity extends BasicKActivity implements OnScannerCompletionListener, DialogInterface.OnDismissListener {

    /**
     * Created in initView; shown per scan and dismissed in onEvent or netError.
     */
    private KProgressHUD inspectLoading;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.mScannerView)
    ScannerView mScannerView;
    @BindView(R.id.light_open)
    AutoLinearLayout lightOpen;
    @BindView(R.id.permission_text)
    TextView permissionText;
    @BindView(R.id.phone_yp)
    TextView phoneYp;
    @BindView(R.id.tick_zhishi)
    ImageView tickZhishi;
    @BindView(R.id.tick_mezhi_sure)
    ImageView tickMezhiSure;
    @BindView(R.id.tick_tishi_kuang)
    AutoRelativeLayout tickTishiKuang;
    private InspectTicketDialog inspectTicketDialog;
    private static final String ACTIVITY_ID = "ACTIVITY_ID";
    /**
     * Torch state, flipped on each tap of the light button.
     */
    private boolean lightaOpen = false;
    private Intent intent;
    private SharedPreferences configTicksp;
    private SharedPreferences.Editor edit;

    @Override
    protected int layout() {
        return R.layout.activity_inspect_ticket;
    }

    @Override
    protected int pageId() {
        return 114;
    }

    @Override
    protected void initData() {
        NetController.queryAllHotWord(this);
        // Only warns through a dialog; initView still runs and the scanner is set up either way.
        if (!PermissionsUtil.cameraIsCanUse()) {
            PermissionsUtil.showPreDialog(InspectTicketActivity.this, "没有相机权限,请设置内打开相机权限");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        configTicksp = getSharedPreferences("config", Context.MODE_PRIVATE);
        edit = configTicksp.edit();
        // Defaults to false, so the tip overlay shows until the user has tapped once.
        boolean pan = configTicksp.getBoolean("pan", false);
        if (pan) {
            tickTishiKuang.setVisibility(View.GONE);
        }
        tickTishiKuang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tickTishiKuang.setVisibility(View.GONE);
                edit.putBoolean("pan", true);
                // commit writes synchronously, so the flag is saved before any screen change that
                // follows.
                edit.commit();
            }
        });
        // Not cancellable, so the user cannot dismiss it while a check is pending; only a reply or
        // an error closes it.
        inspectLoading = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setLabel("验票中")
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        tvTitle.setText("验票");
        tvCompile.setVisibility(View.VISIBLE);
        tvCompile.setText("验票记录");
        tvCompile.setTextColor(getResources().getColor(R.color.color_ff333333));
        mScannerView.setDrawText("请将二维码对准摄像头", 14, getResources().getColor(R.color.white), false, 40); //扫描框下文字
        mScannerView.setScanMode("QR_CODE");//扫描二维码方式
        mScannerView.isScanFullScreen(false); //非全屏扫描
        mScannerView.isHideLaserFrame(false); //显示扫描框
        mScannerView.setOnScannerCompletionListener(this);
        mScannerView.setLaserFrameSize(250, 250); //设置扫描框大小
        mScannerView.setLaserFrameBoundColor(Color.rgb(0x67, 0xC2, 0x56));//设置扫描框颜色
        // One dialog is reused for every scan; a missing extra gives activity id 0.
        inspectTicketDialog = new InspectTicketDialog(this, getIntent().getIntExtra(ACTIVITY_ID, 0));
        inspectTicketDialog.setOnDismissListener(this);
    }

    public static void startActivity(Context context, int activityId, String PID) {
        MobclickAgent.onEvent(context, PID);
        Intent intent = new Intent(context, InspectTicketActivity.class);
        intent.putExtra(ACTIVITY_ID, activityId);
        context.startActivity(intent);
    }

    @Override
    protected void netError(RequestErrorBean eventBean) {
        // Only a failure of the ticket-check request restarts the scanner; for any other request
        // the HUD is just dismissed.
        if (eventBean.getClassName().equals(QrcodeyanzResponse.class.getName())) {
            ToastUtile.showText(InspectTicketActivity.this, "服务器在偷懒~");
            mScannerView.restartPreviewAfterDelay(3000);
        }
        inspectLoading.dismiss();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 18322) {//重新检查相机权限
            if (!PermissionsUtil.cameraIsCanUse()) {
                PermissionsUtil.showPreDialog(InspectTicketActivity.this, "请设置打开相机权限");
            } else {
                // Resumes the preview once the camera is usable again after the user returns from
                // the settings screen.
                mScannerView.onResume();
            }
        }
    }

    @Subscribe
    public void onEvent(QrcodeyanzResponse eventBean) {
        inspectLoading.dismiss();
        // The scanner is not restarted on the dialog branches, because closing the dialog restarts
        // it through onDismiss.
        if (eventBean.getCode() == 200) {
            inspectTicketDialog.show(eventBean);
        } else if (eventBean.getCode() == 314) {
            inspectTicketDialog.show(3);
        } else if (eventBean.getCode() == 315) {
            inspectTicketDialog.show(2);
        } else {
            ToastUtile.showText(InspectTicketActivity.this, eventBean.getMsg());
            // Without this delayed restart the preview would stay stopped after a rejected code.
            mScannerView.restartPreviewAfterDelay(3000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The scanner follows the activity lifecycle, releasing the camera in onPause and
        // reopening it here.
        mScannerView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mScannerView.onPause();
    }

    @Override
    public void onScannerCompletion(Result result, ParsedResult parsedResult, Bitmap barcode) {
        String code;
        try {
            // The one-argument URLDecoder.decode uses the platform default charset, turns "a%20b"
            // or "a+b" into "a b", and throws IllegalArgumentException on a bad escape such as
            // "%G1".
            code = URLDecoder.decode(result.getText());
        } catch (IllegalArgumentException e) {
            // A malformed code sends no request and rescans after half a second.
            mScannerView.restartPreviewAfterDelay(500);
            return;
        }
        // The activity id is read from the intent again, giving 0 if absent, the same as in the
        // dialog.
        NetController.qrcodeyanz(this, getIntent().getIntExtra(ACTIVITY_ID, 0), code);
        inspectLoading.show();
    }

    @OnClick({R.id.tv_compile, R.id.phone_yp, R.id.light_open, R.id.img_back})
    @Optional
    public void onViewClicked(View view) {
        // Every branch first hides the tip overlay and stores pan = true, so tapping any of these
        // controls also dismisses the tip for later visits.
        switch (view.getId()) {
            case R.id.tv_compile:
                tickTishiKuang.setVisibility(View.GONE);
                edit.putBoolean("pan", true);
                edit.commit();
                CheckrecordActivity.startActivity(this, getIntent().getIntExtra(ACTIVITY_ID, 0), "活动_验票_验票记录");
                break;
            case R.id.light_open:
                tickTishiKuang.setVisibility(View.GONE);
                edit.putBoolean("pan", true);
                edit.commit();
                lightaOpen = !lightaOpen;
                // Passes the new state, so repeated taps alternate the torch on and off.
                mScannerView.toggleLight(lightaOpen);
                break;
            case R.id.img_back:
                tickTishiKuang.setVisibility(View.GONE);
                edit.putBoolean("pan", true);
                edit.commit();
                onBackPressed();
                break;
            case R.id.phone_yp:
                tickTishiKuang.setVisibility(View.GONE);
                edit.putBoolean("pan", true);
                edit.commit();
                startActivity(new Intent(this, InspectTicketHelpActivity.class));
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Scanning resumes half a second after any result dialog closes, whichever code opened it.
        mScannerView.restartPreviewAfterDelay(500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's annotated fields and click handlers to its views.
        ButterKnife.bind(this);
    }
}
