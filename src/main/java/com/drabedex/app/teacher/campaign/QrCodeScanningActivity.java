/*
 * Runs a QR scanner screen that reads codes either from the camera preview or from one picked
 * gallery image, and both sources feed the same onScannerCompletion callback. In result mode the
 * raw text goes back to the caller and the screen closes. Otherwise the text is parsed as JSON
 * into QrCodeEntity and routed by its code. Unreadable, unparsable or unknown codes show a toast
 * and restart the preview after 1500 ms, so the user can try again without leaving. Camera
 * permission is checked in initData and again in onActivityResult.
 */
package com.drabedex.app.teacher.campaign;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;
import com.mylhyl.zxing.scanner.ScannerView;
import com.mylhyl.zxing.scanner.decode.QRDecode;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.QrCodeEntity;
import com.drabedex.app.teacher.my.recruit.AddauthActivity;
import com.drabedex.app.teacher.utilitys.PermissionsUtil;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utils.wrapper.media.MediaSelectors;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AccessionSearchAgenciesResultActivity;
import com.drabedex.app.teacher.zxiaotong3.view.aia.AccessionSearchAgenciesResultView.Companion.SearchMode;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 扫一扫：识别二维码（相机或相册图片）。
 * 以 startActivityForResult 打开时把识别到的文字通过 QRCODE_RESULT 返回；
 * 否则按 QrCodeEntity 的 code 处理：3 为用户手机号（给机构授权），9 为机构码（加入机构）。
 */
public class QrCodeScanningActivity extends BasicKActivity implements OnScannerCompletionListener {
    /**
     * Public so that a caller of startActivityForResult can read the scanned text from the
     * returned Intent under this key.
     */
    public static final String QRCODE_RESULT = "QRCODE_RESULT";
    /**
     * Read only for code 3; it defaults to -1 when absent, as it is when the screen is opened
     * through startActivityForResult.
     */
    private static final String SCHOOL_ID = "SCHOOL_ID";
    private static final String FOR_RESULT = "FOR_RESULT";

    @BindView(R.id.scanner_view)
    ScannerView mScannerView;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.album_choose)
    TextView albumChoose;
    @BindView(R.id.light_open)
    AutoLinearLayout lightOpen;

    /**
     * Holds the torch state locally: each tap on light_open flips it and passes the new value, so
     * it starts off and then alternates on, off, on.
     */
    private boolean lightIsOpen = false;

    public static void startActivity(Context context) {
        // Passes -1, the same value onScannerCompletion falls back to when the extra is missing.
        startActivity(context, -1);
    }

    /**
     * @param schoolId 授权的机构 id，-1 表示未指定
     */
    public static void startActivity(Context context, int schoolId) {
        Intent intent = new Intent(context, QrCodeScanningActivity.class);
        intent.putExtra(SCHOOL_ID, schoolId);
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, QrCodeScanningActivity.class);
        intent.putExtra(FOR_RESULT, true);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int layout() {
        return R.layout.activity_qr_code_scanning;
    }

    @Override
    protected int pageId() {
        return -1;
    }

    @Override
    protected void initData() {
        // The screen still builds when the check fails; the dialog only asks the user to enable
        // the permission.
        if (!PermissionsUtil.cameraIsCanUse()) {
            PermissionsUtil.showPreDialog(this, "没有相机权限,请设置内打开相机权限");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mScannerView.setDrawText("请将二维码对准摄像头", 14, Color.WHITE, false, 40);
        mScannerView.setScanMode("QR_CODE");
        mScannerView.isScanFullScreen(false);
        mScannerView.isHideLaserFrame(false);
        mScannerView.setLaserFrameSize(250, 250);
        mScannerView.setLaserFrameBoundColor(Color.WHITE);
        // Registering this activity as the listener is what routes every camera decode into
        // onScannerCompletion.
        mScannerView.setOnScannerCompletionListener(this);
    }

    @Override
    protected void netError(RequestErrorBean requestErrorBean) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The scanner view gets onResume and onPause in step with the activity, so scanning runs
        // only between those calls.
        mScannerView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mScannerView.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 18322) {//重新检查相机权限
            if (!PermissionsUtil.cameraIsCanUse()) {
                PermissionsUtil.showPreDialog(this, "请设置打开相机权限");
            } else {
                mScannerView.onResume();
            }
        }
    }

    @Override
    public void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode) {
        // A null or empty result shows a toast and restarts the preview after 1500 ms instead of
        // closing, so scanning continues.
        if (rawResult == null || TextUtils.isEmpty(rawResult.getText())) {
            ToastUtile.showText(this, "未能识别图中二维码");
            mScannerView.restartPreviewAfterDelay(1500);
            return;
        }
        // Result mode skips JSON parsing entirely, so any text is returned as is with RESULT_OK,
        // not just QrCodeEntity JSON.
        if (getIntent().getBooleanExtra(FOR_RESULT, false)) {
            Intent intent = new Intent();
            intent.putExtra(QRCODE_RESULT, rawResult.getText());
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        QrCodeEntity entity;
        // Any exception from Gson is turned into null, so text that is not JSON of this shape
        // takes the same invalid-code path as a missing entity.
        try {
            entity = new Gson().fromJson(rawResult.getText(), QrCodeEntity.class);
        } catch (Exception e) {
            entity = null;
        }
        // This also rejects JSON that parses but has empty content, since both routes below need
        // the content value.
        if (entity == null || TextUtils.isEmpty(entity.getContent())) {
            ToastUtile.showText(this, "不是一个有效的二维码！");
            mScannerView.restartPreviewAfterDelay(1500);
            return;
        }
        // For example, an entity with code 9 and content X opens the institution search by code
        // with X, while code 5 with content falls to default and restarts the preview.
        switch (entity.getCode()) {
            case 3://用户二维码：授权该手机号
                // The institution id comes from the launch Intent, so it is -1 when the screen was
                // opened through startActivity(context).
                AddauthActivity.startActivity(this, entity.getContent(), getIntent().getIntExtra(SCHOOL_ID, -1));
                // finish closes the scanner after handing off, so going back from the next screen
                // does not return to scanning.
                finish();
                break;
            case 9://机构二维码：加入机构
                AccessionSearchAgenciesResultActivity.Companion.startActivity(this, "", "", "", entity.getContent(),
                        SearchMode.BYCODE);
                finish();
                break;
            default:
                ToastUtile.showText(this, "不是一个有效的二维码！");
                mScannerView.restartPreviewAfterDelay(1500);
                break;
        }
    }

    @OnClick({R.id.cancel_btn, R.id.album_choose, R.id.light_open})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                onBackPressed();
                break;
            case R.id.album_choose:
                // The picked image is decoded with this activity as the listener, so it follows
                // the same route as a camera scan, including result mode.
                MediaSelectors.singleImage(this).useFirst(mediaInfo ->
                        QRDecode.decodeQR(this, mediaInfo.getUri(), this));
                break;
            case R.id.light_open:
                lightIsOpen = !lightIsOpen;
                mScannerView.toggleLight(lightIsOpen);
                break;
        }
    }
}
