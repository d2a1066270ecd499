/*
 * Shows a help page titled with where to find the e-ticket, with a QR image and a back image. A
 * long press on the QR image saves the bundled image to the device album as a JPEG, and the back
 * image closes the page. The base activity's hooks are filled in: layout() and pageId() identify
 * the page, and initView sets the title text.
 */
package com.drabedex.app.teacher.campaign;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.Optional;

import com.library.app.wrapper.io.BitmapWriter;
import com.library.app.wrapper.toast.Toaster;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;

public class InspectTicketHelpActivity extends BasicKActivity {

    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.qr_qz)
    ImageView qrQz;
    @BindView(R.id.img_more)
    ImageView imgMore;

    @Override
    protected int pageId() {
        return 170;
    }

    @Override
    protected int layout() {
        return R.layout.activity_inpecet_ticker_help;
    }

    /**
     * Errors reported by the base class are ignored on this page.
     */
    @Override
    protected void netError(RequestErrorBean error) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("在哪找到电子票");
    }

    @Override
    protected void initData() {

    }

    /**
     * Decodes the bundled drawable, writes it as JPEG to the album location Storage provides, and
     * shows a toast on success or failure. Returning true consumes the long press so no click
     * follows it.
     */
    @OnLongClick(R.id.qr_qz)
    public boolean onLongClickView() {

        BitmapWriter
                .jpg(BitmapFactory.decodeResource(getResources(), R.drawable.qr_qinzi))
                .target(Storage.Public.External.Files.Album.activityQinZiQrCode())
                .onSuccess(file -> Toaster.show("二维码已保存至相册"))
                .onError(e -> Toaster.create("二维码保存失败").error(e).show())
                .write(this);

        return true;
    }


    @OnClick(R.id.img_back)
    @Optional
    public void onViewClicked() {
        onBackPressed();
    }
}
