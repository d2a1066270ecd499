/*
 * Shows the signed-in user's profile card and a QR code, all built from locally stored preferences
 * with no network request of its own. initData wraps the stored phone value in a QrCodeEntity,
 * turns it into JSON with Gson and draws that text as a bitmap in qrcodeImg. initView fills the
 * title, name and account labels and loads a round avatar from the user's private external
 * storage. Both methods use view fields that MyQrCodeActivity_ViewBinding assigns, so they depend
 * on that binding having run.
 */
package com.drabedex.app.teacher.my.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.zxing.client.result.ParsedResultType;
import com.mylhyl.zxing.scanner.encode.QREncode;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.BasicKActivity;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.QrCodeEntity;
import com.drabedex.app.teacher.utilitys.GlideCircleTransform;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;
import com.zhy.autolayout.AutoFrameLayout;

import java.io.File;

/**
 * 类描述：我的二维码
 */
public class MyQrCodeActivity extends BasicKActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.img_head_phonograph)
    ImageView imgHeadPhonograph;
    @BindView(R.id.fl_head)
    AutoFrameLayout flHead;
    @BindView(R.id.tv_use_name)
    TextView tvUseName;
    @BindView(R.id.tv_use_account)
    TextView tvUseAccount;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.qrcode_img)
    ImageView qrcodeImg;

    @Override
    protected int layout() {
        return R.layout.activity_my_qrcode;
    }

    @Override
    protected int pageId() {
        return 0;
    }

    @Override
    protected void initData() {
        // This reads the same "phone" preference that initView shows as the account text, so the
        // scanned payload matches the visible account.
        QrCodeEntity QrCodeEntity = new QrCodeEntity(3, String.valueOf(MySPreferences.getStringData("phone")));
        // The payload is the JSON text itself, typed as plain text rather than a link or contact,
        // and drawn black at size 483 with a margin of 1.
        Bitmap qrCode = new QREncode.Builder(this).setSize(483)
                .setMargin(1)
                .setColor(getResources().getColor(R.color.colorBlack))
                .setParsedResultType(ParsedResultType.TEXT)
                .setContents(new Gson().toJson(QrCodeEntity)).build()
                .encodeAsBitmap();
        qrcodeImg.setImageBitmap(qrCode);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.scan_code);
        // The avatar path is keyed by the stored "userId". isFile() is false when nothing has been
        // saved, and the image view then keeps its layout default.
        File imageFile = Storage.Private.External.Files.userAvatar(MySPreferences.getLong("userId")).get();
        if (imageFile.isFile()) {
            // Both caches are skipped because the avatar sits at a fixed path for each user. A
            // cached copy would keep showing the old picture after the file is replaced.
            Glide.with(this)
                    .load(imageFile)
                    .apply(new RequestOptions()
                            .transform(new GlideCircleTransform(this))
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                    )
                    .into(imgHeadPhonograph);
        }
        tvUseName.setText(MySPreferences.getStringData("userName"));
        tvUseAccount.setText(MySPreferences.getStringData("phone"));
    }

    @Override
    protected void netError(RequestErrorBean requestErrorBean) {
    }

    /**
     * The binding class wires this through a debounced click listener. It closes the screen the
     * same way the system back key does.
     */
    @Optional
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
