/*
 * Screen that shows a support QR code image under a titled header. A tap on the back image leaves
 * the screen. A long press on the code decodes a bundled drawable and writes it as a JPEG into a
 * public album location, then shows a toast for success or failure. The inherited base activity
 * calls layout() and the init hooks; only initView does work here.
 */
package com.drabedex.app.teacher.my.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.Optional;

import com.library.app.wrapper.io.BitmapWriter;
import com.library.app.wrapper.toast.Toaster;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.BasicKActivity;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;

/**
 * 微信客服二维码
 */
public class CustomerServiceWXActivity extends BasicKActivity {
    /**
     * This id is taken from a different generated R class than the other bound views.
     */
    @BindView(com.bytedance.sdk.open.aweme.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.qr_code_img)
    ImageView qrCodeImg;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;

    @Override
    protected int layout() {
        return R.layout.activity_customer_service_wx;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("微信客服");
    }

    @Override
    protected void initData() {

    }

    /**
     * Returns -1 to the base class; no other page value is used in this screen.
     */
    @Override
    protected int pageId() {
        return -1;
    }

    @Override
    protected void netError(RequestErrorBean error) {

    }

    /**
     * The QR image is bound here too, but only the back id acts; a short tap on the code does
     * nothing.
     */
    @OnClick({R.id.img_back, R.id.qr_code_img})
    @Optional
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.img_back) {
            onBackPressed();
        }
    }

    /**
     * Returning true consumes the long press so no click is delivered after it.
     */
    @OnLongClick(R.id.qr_code_img)
    public boolean onViewLongClicked(View view) {
        // autoRecycle(true) lets the writer release the decoded bitmap after writing; the target
        // directory comes from the app's storage helper.
        BitmapWriter
                .jpg(BitmapFactory.decodeResource(getResources(), R.drawable.qr_code_cs_wx))
                .autoRecycle(true)
                .target(Storage.Public.External.Files.Album.dalbeNorWx())
                .onSuccess(file -> Toaster.show("二维码已保存至本地"))
                .onError(e -> {
                    Toaster.create("二维码保存失败").error(e).show();
                })
                .write(this);
        return true;
    }
}
