/*
 * Turns a share URL into a QR bitmap when the view is set up, and offers two actions on that
 * bitmap. A long press writes it as a JPEG to the public album and shows a toast for success or
 * failure. The share button does the same album write, then writes a second JPEG to a private temp
 * file. That file feeds an image share through the same three-button board used for links. The
 * bitmap field is filled during view setup, so both actions depend on setup having run first.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.action;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.Optional;

import com.google.zxing.client.result.ParsedResultType;
import com.library.app.wrapper.io.BitmapWriter;
import com.library.app.wrapper.toast.Toaster;
import com.mylhyl.zxing.scanner.encode.QREncode;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;

import java.io.File;

/**
 * Renders shareUrl as a QR code, saves it to the public album, and shares it as an image. The URL
 * is also kept in the arguments; the listener comes through a setter only, so it is lost when the
 * system recreates the fragment.
 */
public class ActionQrCodeFragment extends BaseFragment {


    @BindView(R.id.qr_code_img)
    ImageView qrCodeImg;
    @BindView(R.id.sinup_qrcode_share)
    TextView sinupQrcodeShare;
    /**
     * Starts as an empty string, so the encoder gets a non-null value when neither a setter nor
     * the arguments supply one.
     */
    private String shareUrl = "";
    private UMShareListener umShareListener;
    private Bitmap shareImgBitmap;

    public ActionQrCodeFragment() {
    }

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_action_qrcode;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The arguments take priority over the setter value. Passing the current field as the
            // default keeps that value when the key is absent.
            shareUrl = getArguments().getString("shareUrl", shareUrl);
        }
        // Built once per view setup; both click handlers reuse this bitmap rather than encoding it
        // again.
        shareImgBitmap = createQrCodeBitmap(shareUrl);
        qrCodeImg.setImageBitmap(shareImgBitmap);
    }

    public static ActionQrCodeFragment instance(String shareUrl, UMShareListener umShareListener) {
        ActionQrCodeFragment fragment = new ActionQrCodeFragment();
        fragment.setShareUrl(shareUrl);
        fragment.setUmShareListener(umShareListener);
        Bundle args = new Bundle();
        args.putString("shareUrl", shareUrl);
        fragment.setArguments(args);
        return fragment;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setUmShareListener(UMShareListener umShareListener) {
        this.umShareListener = umShareListener;
    }

    @OnLongClick(R.id.qr_code_img)
    public boolean onLongClick() {
        // Saves through the activity-aware write, reporting the saved file's name on success and
        // showing an error toast on failure.
        BitmapWriter.jpg(shareImgBitmap)
                .target(Storage.Public.External.Files.Album.drabedexQR())
                .onSuccess(file -> {
                    try {
                        Toaster.show("二维码已保存至相册 " + file.getName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .onError(throwable -> Toaster.create("二维码保存失败").error(throwable).show())
                .write(getActivity());
        // Returning false leaves the long press unconsumed.
        return false;
    }

    @Optional
    @OnClick(R.id.sinup_qrcode_share)
    public void onViewClicked() {
        // The album copy is written first, with its own toasts, whether or not the share below
        // succeeds.
        BitmapWriter.jpg(shareImgBitmap)
                .target(Storage.Public.External.Files.Album.drabedexQR())
                .onSuccess(file -> {
                    try {
                        Toaster.show("二维码已保存至相册 " + file.getName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .onError(throwable -> Toaster.create("二维码保存失败").error(throwable).show())
                .write(getActivity());

        try {
            // This write returns the File directly. Any exception from it or from shareImg shows
            // the failure toast, and no share board opens.
            File imageFile = BitmapWriter.jpg(shareImgBitmap)
                    .target(Storage.Private.External.Files.umengShareTempImage(false))
                    .write();
            shareImg(imageFile);
        } catch (Exception e) {
            Toaster.create("保存失败").error(e).show();
        }
    }

    private Bitmap createQrCodeBitmap(String shareUrl) {
        // Encodes the URL as plain text into a 483-sized black code with a margin of 2, with the
        // bundled logo drawn on it.
        return new QREncode.Builder(getActivity())
                .setSize(483)
                .setLogoBitmap(BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.ic_qr_qinzi_sm))
                .setColor(getActivity().getResources().getColor(R.color.colorBlack))
                .setMargin(2)
                .setParsedResultType(ParsedResultType.TEXT)
                .setContents(shareUrl)
                .build().encodeAsBitmap();
    }

    private void shareImg(File imageFile) {
        // The image is built from the temp file, so that file must still exist when a platform
        // share runs.
        UMImage image = new UMImage(getActivity(), imageFile);
        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleText("分享到");
        new ShareAction(getActivity())
                .addButton(getString(R.string.qq_share_name), "qq", "ic_qq_share", "ic_qq_share")
                .addButton(getString(R.string.wx_share_name), "wx", "ic_wx_share", "ic_qq_share")
                .addButton(getString(R.string.friend_share_name), "friend", "ic_frend_share", "ic_qq_share")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Only the custom buttons, which come back without a built-in platform,
                        // are dispatched: "qq", "wx" and "friend" map to QQ, WeChat chat and
                        // WeChat Moments.
                        if (share_media == null) {
                            if (snsPlatform.mKeyword.equals("qq")) {
                                // Each platform share calls getActivity() again at tap time and
                                // attaches whatever listener is set at that moment.
                                new ShareAction(getActivity())
                                        .setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();

                            }

                            if (snsPlatform.mKeyword.equals("wx")) {
                                new ShareAction(getActivity())
                                        .setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();

                            }

                            if (snsPlatform.mKeyword.equals("friend")) {
                                new ShareAction(getActivity())
                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                        }
                    }
                })
                .open(config);
    }
}
