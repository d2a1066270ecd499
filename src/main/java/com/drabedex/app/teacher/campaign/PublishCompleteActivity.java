/*
 * Presents the share link, a generated QR code, a fixed QR image and up to four posters for one
 * activity, and lets each be saved or shared through the Umeng share board. initData reads the
 * activity id and requests its details, which arrive over EventBus in the first onEvent. That
 * handler fills the header views, settles activitySign, rebuilds the link and QR bitmap through
 * initView and then requests posters, which arrive in the second onEvent. The click handlers read
 * shareUrl, qrBit, dataBean and posterSynthesiss, so they see whatever those responses have set so
 * far. The first share begun here also asks the server for share points and may open
 * RedEnvelopesDialog.
 */
package com.drabedex.app.teacher.campaign;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.google.zxing.client.result.ParsedResultType;
import com.library.app.wrapper.io.BitmapWriter;
import com.library.app.wrapper.toast.Toaster;
import com.mylhyl.zxing.scanner.encode.QREncode;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.ActionPosterAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.FindActivityDetailsResponse;
import com.drabedex.app.teacher.campaign.bean.response.GetPosterResponse;
import com.drabedex.app.teacher.campaign.bean.response.SelectShareIntegralResponse;
import com.drabedex.app.teacher.campaign.dialog.PicturePreviewDialog;
import com.drabedex.app.teacher.campaign.dialog.RedEnvelopesDialog;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.net.NetLocalInterface;
import com.drabedex.app.teacher.campaign.widget.PosterSynthesis;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.Subscribe;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
 * 展示海报、二维码
 */
@Deprecated
public class PublishCompleteActivity extends BasicKActivity implements BaseQuickAdapter.OnRecyclerViewItemChildClickListener, BaseQuickAdapter.OnRecyclerViewItemChildLongClickListener {
    /**
     * Intent extra keys. initData and pageId read only ACTIVITY_ID, ACTIVITY_NAME and IS_EXCLUSIVE
     * from the intent.
     */
    private static final String ACTIVITY_ID = "ACTIVITY_ID";
    private static final String ACTIVITY_NAME = "ACTIVITY_NAME";
    private static final String ACTIVITY_DETAILED = "ACTIVITY_DETAILED";
    private static final String URL = "URL";
    private static final String IMG_COVER_URL = "IMG_COVER_URL";
    private static final String IS_EXCLUSIVE = "IS_EXCLUSIVE";
    @BindView(R.id.web_address_copy)
    TextView webAddressCopy;
    @BindView(R.id.qinzi_qrcode_share)
    TextView qinziQrcodeShare;
    @BindView(R.id.sinup_qrcode_share)
    TextView sinupQrcodeShare;
    /**
     * Defaults to 0 until initData reads the extra; it is then substituted into the link template
     * and passed to the share-point request and the dialog.
     */
    private int activityId = 0;
    private final String activityName = "";
    private final String activityDetailed = "";
    /**
     * Compared by equals with the ACTIVITY_NAME extra in initData, and an exact match switches the
     * screen into the fine-arts vote mode.
     */
    private static final String IS_FINE_ARTS_VOTE = "MM";
    /**
     * Set to 1 only when the details response carries activitySign 1; initView reads it to choose
     * the link variant.
     */
    private int activitySign = 0;
    private boolean isFineArtsVote = false;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.web_address_text)
    TextView webAddressText;
    @BindView(R.id.qr_code_img)
    ImageView qrCodeImg;
    @BindView(R.id.go_more_img)
    ImageView goMoreImg;
    @BindView(R.id.go_more_text)
    TextView goMoreText;
    @BindView(R.id.poster_list)
    RecyclerView posterList;
    @BindView(R.id.ac_share)
    TextView acShare;
    @BindView(R.id.ac_item)
    AutoRelativeLayout acItem;
    @BindView(R.id.publish_activity_m_complete_text)
    TextView publishActivityMCompleteText;
    @BindView(R.id.big_complete)
    AutoLinearLayout bigComplete;
    @BindView(R.id.ac_name)
    TextView acName;
    @BindView(R.id.school_name)
    TextView schoolName;
    @BindView(R.id.img_cover)
    RoundImageView imgCover;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.big_difference)
    AutoRelativeLayout bigDifference;
    @BindView(R.id.action_lj)
    TextView actionLj;
    @BindView(R.id.action_hb)
    TextView actionHb;
    @BindView(R.id.action_tp)
    TextView actionTp;
    @BindView(R.id.action_wz)
    TextView actionWz;
    @BindView(R.id.poser_ly)
    AutoLinearLayout poserLy;
    @BindView(R.id.publish_content_text)
    TextView publishContentText;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.qr_qinzi)
    ImageView qrQinzi;
    /**
     * Null until a details response with code 200 arrives; the poster handler and ac_share read
     * it.
     */
    private FindActivityDetailsResponse.DataBean dataBean;
    private GetPosterResponse getPosters;
    private ActionPosterAdapter adapter;
    /**
     * Filled asynchronously by Glide callbacks, so the adapter positions used by the click
     * handlers index entries in the order their bitmaps finished loading.
     */
    private List<PosterSynthesis> posterSynthesiss;
    /**
     * The QR bitmap built in initView; the sinup share and the qr_code_img long press write this
     * same instance to disk.
     */
    private Bitmap qrBit;
    private RedEnvelopesDialog redEnvelopesDialog;
    /**
     * The finished link built in initView, which the copy, QR and share actions all read.
     */
    private String shareUrl;
    /**
     * Stays 0 until the details response supplies the school id, so a fine-arts link built before
     * that response holds 0 as its userId.
     */
    private int schoolId = 0;

    @Override
    protected int pageId() {
        // IS_EXCLUSIVE is only put by the three-argument startActivity, so the six-argument path
        // always falls through to the second value.
        if (getIntent().getBooleanExtra(IS_EXCLUSIVE,false))
        return 149;
        return 152;
    }

    @Override
    protected int layout() {
        return R.layout.activity_publish_complete;
    }

    /**
     * @param activity        当前Activity
     * @param activityId      活动id
     * @param activityName    活动名称
     * @param activityDetailed 活动介绍
     * @param url             连接
     * @param imgCoverUrl     封面图连接
     */
    public static void startActivity(Activity activity, int activityId, String activityName, String activityDetailed, String url, String imgCoverUrl) {
        // Logs an analytics event before launching, then passes name, description and URLs as
        // extras; IS_EXCLUSIVE is not put, so the screen opens in its publish-complete form.
        MobclickAgent.onEvent(activity, "发布活动_发布完成");
        Intent intent = new Intent(activity, PublishCompleteActivity.class);
        intent.putExtra(ACTIVITY_ID, activityId);
        intent.putExtra(ACTIVITY_NAME, activityName);
        intent.putExtra(ACTIVITY_DETAILED, activityDetailed);
        intent.putExtra(IMG_COVER_URL, imgCoverUrl);
        intent.putExtra(URL, url);
        activity.startActivity(intent);
    }

    /**
     * Launches the exclusive-page form, which initView detects through IS_EXCLUSIVE to swap the
     * title and visible layout.
     */
    public static void startActivity(Activity activity, int activityId ,boolean isExclusive) {
        MobclickAgent.onEvent(activity, "活动_活动专属页面");
        Intent intent = new Intent(activity, PublishCompleteActivity.class);
        intent.putExtra(ACTIVITY_ID, activityId);
        intent.putExtra(IS_EXCLUSIVE, isExclusive);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        activityId = getIntent().getIntExtra(ACTIVITY_ID, 0);
        // The empty check runs first, so a missing ACTIVITY_NAME extra leaves isFineArtsVote false
        // instead of reaching equals.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(ACTIVITY_NAME)) && getIntent().getStringExtra(ACTIVITY_NAME).equals(IS_FINE_ARTS_VOTE)) {
            isFineArtsVote = true;
        }
        // The reply is not returned here; it is delivered to onEvent(FindActivityDetailsResponse).
        NetController.findActivityDetails(PublishCompleteActivity.this, activityId);
    }

    @Subscribe
    public void onEvent(FindActivityDetailsResponse response) {
        // A numeric code is compared here, while the poster and share-point responses compare
        // their code as the string "200".
        if (response.getCode() == 200) {
            dataBean = response.getData();
            // schoolId must be set before initView runs below, because the fine-arts link puts it
            // in place of {userId}.
            schoolId = dataBean.getActivity().getActivitySchoolId();
            acName.setText(dataBean.getActivity().getActivityName());
            schoolName.setText(dataBean.getSchoolName());
            Glide.with(PublishCompleteActivity.this).load(dataBean.getActivity().getActivityImg()).into(imgCover);
            // The null check comes before the comparison because activitySign is unboxed; a null
            // value takes the else branch as sign 0.
            if (response.getData().getActivity().getActivitySign() != null && response.getData().getActivity().getActivitySign() == 1) {
                activitySign = 1;
                publishContentText.setText(R.string.publish_activity_m_complete);
                publishActivityMCompleteText.setText(R.string.publish_activity_m_complete);
                // shareUrl and the QR bitmap depend on activitySign, so both are rebuilt once it
                // is known to be 1. Otherwise they are rebuilt with activitySign 0, now with schoolId.
                initView(null);
                // The poster request is sent only after dataBean is stored, and the poster handler
                // relies on this because it dereferences dataBean for every poster.
                NetController.getPoster(PublishCompleteActivity.this, 1);
            }else {
                initView(null);
                NetController.getPoster(PublishCompleteActivity.this, 0);
            }
        } else {
            // Any other code shows the server message and leaves dataBean null, so ac_share then
            // returns early.
            ToastUtile.showText(this, response.getMsg());
        }
    }

    @Subscribe
    public void onEvent(GetPosterResponse getPosters) {
        // The code is read before the null test below, so that test only ever sees a response that
        // has already been dereferenced.
        if (getPosters.getCode().equals("200")) {
            this.getPosters = getPosters;
            if (getPosters == null) {
                poserLy.setVisibility(View.GONE);
                return;
            }
            poserLy.setVisibility(View.VISIBLE);
            // Each response replaces both the list and the adapter, so a repeated response starts
            // from an empty grid instead of appending to the old one.
            posterSynthesiss = new ArrayList<>();
            adapter = new ActionPosterAdapter(posterSynthesiss, this);
            adapter.setOnRecyclerViewItemChildClickListener(this);
            adapter.setOnRecyclerViewItemChildLongClickListener(this);
            posterList.setAdapter(adapter);
            if (this.getPosters != null) {
                // These four guarded adds take at most the first four posters in server order; for
                // example, six posters give indexes 0 to 3, and two posters give 0 and 1.
                List<GetPosterResponse.DataBean> posters = new ArrayList<>();
                if (this.getPosters.getData() != null && this.getPosters.getData().size() > 0) {
                    posters.add(this.getPosters.getData().get(0));
                }
                if (this.getPosters.getData() != null && this.getPosters.getData().size() > 1) {
                    posters.add(this.getPosters.getData().get(1));
                }
                if (this.getPosters.getData() != null && this.getPosters.getData().size() > 2) {
                    posters.add(this.getPosters.getData().get(2));
                }
                if (this.getPosters.getData() != null && this.getPosters.getData().size() > 3) {
                    posters.add(this.getPosters.getData().get(3));
                }
                for (GetPosterResponse.DataBean poster : posters) {
                    String posterUrl ="";
                    // Every poster uses the same URL variant: the second when the activity's
                    // isShareReduce is 1, otherwise the first.
                    if (dataBean.getActivity().getIsShareReduce() == 1){
                        posterUrl = poster.getPosterUrl2();
                    }else {
                        posterUrl = poster.getPosterUrl1();
                    }
                    // Loads run concurrently, and each finished bitmap is wrapped with dataBean
                    // and the current shareUrl and appended; a load that never reaches
                    // onResourceReady adds no entry.
                    Glide.with(this).asBitmap().load(posterUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            posterSynthesiss.add(new PosterSynthesis(dataBean, resource, PublishCompleteActivity.this, poster, shareUrl));
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        } else {
            poserLy.setVisibility(View.GONE);
            ToastUtile.showText(PublishCompleteActivity.this, getPosters.getMsg());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Child clicks come from the poster adapter; position indexes posterSynthesiss, which
        // holds only the posters whose bitmaps have loaded.
        switch (view.getId()) {

            case R.id.img_cover:
                PicturePreviewDialog previewDialog = new PicturePreviewDialog(this);
                // Previews the composed image from PosterSynthesis, not the raw downloaded poster.
                previewDialog.show(posterSynthesiss.get(position).getOkImage());
                break;
            case R.id.poster_tv_save:
                Bitmap bitmap = posterSynthesiss.get(position).getOkImage();
                // Saves the composed poster as a PNG to the public album under a per-position
                // name, then writes a second PNG to the private share temp path and opens the
                // image share board with that copy.
                BitmapWriter.png(bitmap)
                        .target(Storage.Public.External.Files.Album.poster(position))
                        .onSuccess(file -> {
                            try {
                                // This synchronous write can throw, hence the catch; the same
                                // failure message is shown whether the public save or this copy
                                // fails.
                                File file1 = BitmapWriter.png(bitmap).target(Storage.Private.External.Files.umengShareTempImage(true)).write();
                                shareImg(file1);
                            } catch (Exception e) {
                                Toaster.create("保存失败").error(e).show();
                            }
                        })
                        .onError(e -> Toaster.create("保存失败").error(e).show())
                        .write(this);

                break;
        }
    }

    @OnClick({R.id.img_back, R.id.go_more_img, R.id.go_more_text, R.id.web_address_copy, R.id.qinzi_qrcode_share, R.id.ac_share, R.id.sinup_qrcode_share})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.qinzi_qrcode_share:
                // The fixed QR image is decoded from a drawable and is the same for every
                // activity.
                Bitmap qinBit = BitmapFactory.decodeResource(getResources(), R.drawable.qr_qinzi);
                BitmapWriter.jpg(qinBit)
                        .autoRecycle(true)
                        .target(Storage.Public.External.Files.Album.activityQinZiQrCode())
                        .onSuccess(file -> {
                            try {
                                // The drawable is decoded afresh for the temp copy instead of
                                // reusing qinBit, which was written with autoRecycle(true).
                                File file11 = BitmapWriter.jpg(BitmapFactory.decodeResource(getResources(), R.drawable.qr_qinzi)).autoRecycle(true).target(Storage.Private.External.Files.umengShareTempImage(false)).write();
                                shareImg(file11);
                            } catch (Exception e) {
                                Toaster.create("保存失败").error(e).show();
                            }
                        })
                        .onError(e -> Toaster.create("保存失败").error(e).show())
                        .write(this);
                break;
            case R.id.web_address_copy:
                ClipboardManager cmw = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The replace only matters when shareUrl still holds {activityId}; otherwise the
                // value initView already built is copied unchanged.
                cmw.setPrimaryClip(ClipData.newPlainText("simple text copy", shareUrl.replace("{activityId}", String.valueOf(activityId))));
                ToastUtile.showText(PublishCompleteActivity.this, "已复制");
                break;
            case R.id.sinup_qrcode_share:
                // Writes the same qrBit twice, first to the public album and then to the private
                // temp path, and shares the temp copy.
                BitmapWriter.jpg(qrBit)
                        .target(Storage.Public.External.Files.Album.drabedexQR())
                        .onSuccess(file -> {
                            try {
                                File file1 = BitmapWriter.jpg(qrBit).target(Storage.Private.External.Files.umengShareTempImage(false)).write();
                                shareImg(file1);
                            } catch (Exception e) {
                                Toaster.create("保存失败").error(e).show();
                            }
                        })
                        .onError(e -> Toaster.create("保存失败").error(e).show())
                        .write(this);
                break;
            case R.id.ac_share:
                // Without a successful details response there is nothing to share, so the tap does
                // nothing.
                if (dataBean == null) {
                    break;
                }
                String str = dataBean.getActivity().getActivityDescription();
                // Tags and &nbsp; are stripped to leave plain text, e.g. "<p>Hi&nbsp;there</p>"
                // becomes "Hithere". If nothing is left, the fixed slogan is shared instead.
                str = str.replaceAll("</?[^>]+>", "");
                str = str.replaceAll("&nbsp;", "");
                if (TextUtils.isEmpty(str)){
                    str = "免费、优质 幼教领域专属活动平台";
                }
                // Shares a web card whose title is the activity name and whose link is shareUrl
                // with any leftover {activityId} filled in.
                share(dataBean.getActivity().getActivityName(), str,
                        shareUrl.replace("{activityId}", String.valueOf(activityId)), dataBean.getActivity().getActivityImg());
                break;
            case R.id.go_more_text:
            case R.id.go_more_img:
                // Passes the poster response, details and link as they stand at tap time; any of
                // them may still be unset if their responses have not arrived.
                ActionPosterActivity.startActivity(PublishCompleteActivity.this, getPosters, dataBean, shareUrl);
                break;
        }
    }

    /**
     * Long presses save without opening the share board, except web_address_text, which copies the
     * link like web_address_copy.
     */
    @OnLongClick({R.id.qr_code_img, R.id.qr_qinzi, R.id.web_address_text})
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.qr_code_img:
                BitmapWriter.jpg(qrBit)
                        .target(Storage.Public.External.Files.Album.drabedexQR())
                        .onSuccess(file -> {
                            Toaster.show("二维码已保存至本地");
                        })
                        .onError(e -> Toaster.create("保存失败").error(e).show())
                        .write(this);
                break;
            case R.id.qr_qinzi:
                Bitmap qinBit = BitmapFactory.decodeResource(getResources(), R.drawable.qr_qinzi);
                BitmapWriter.jpg(qinBit)
                        .autoRecycle(true)
                        .target(Storage.Public.External.Files.Album.activityQinZiQrCode())
                        .onSuccess(file -> {
                            Toaster.show("二维码已保存至本地");
                        })
                        .onError(e -> Toaster.create("保存失败").error(e).show())
                        .write(this);
                break;
            case R.id.web_address_text:
                ClipboardManager cmw = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmw.setPrimaryClip(ClipData.newPlainText("simple text copy", shareUrl.replace("{activityId}", String.valueOf(activityId))));
                ToastUtile.showText(PublishCompleteActivity.this, "已复制");
                break;
        }
        // Returning false leaves the long press unconsumed for ButterKnife and the view.
        return false;
    }

    @Override
    protected void netError(RequestErrorBean bean) {

    }

    /**
     * Rebuilds the link, the labels, the dialog and the QR bitmap from the current activityId,
     * activitySign, isFineArtsVote and schoolId, so calling it again after the details arrive
     * replaces earlier values.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        if (activitySign == 1) {
            // For the normal link, sign 1 replaces {huihua} with "/huihua" and sign 0 removes it;
            // for example, activityId 42 with sign 1 fills both placeholders of SHEAR_SINGUP_H5.
            // The fine-arts link ignores the sign and fills only {userId} with schoolId.
            shareUrl = !isFineArtsVote ? BaseUrls.SHEAR_SINGUP_H5.replace("{activityId}", String.valueOf(activityId)).replace("{huihua}", "/huihua") : BaseUrls.SHEAR_FINE_ARTS_H5.replace("{userId}", String.valueOf(schoolId));
        } else {
            shareUrl = !isFineArtsVote ? BaseUrls.SHEAR_SINGUP_H5.replace("{activityId}", String.valueOf(activityId)).replace("{huihua}", "") : BaseUrls.SHEAR_FINE_ARTS_H5.replace("{userId}", String.valueOf(schoolId));
        }
        if (isFineArtsVote) {
            actionLj.setText("活动投票链接");
            actionHb.setText("活动投票海报");
            actionTp.setText("活动投票二维码");
            actionWz.setText("活动投票网址");
        }
        // A new dialog is created on each call, and the share listener shows whichever instance
        // was created last.
        redEnvelopesDialog = new RedEnvelopesDialog(PublishCompleteActivity.this);
        webAddressText.setText(shareUrl);
        tvTitle.setText(R.string.publish_success);
        // In exclusive mode the title changes and the publish-complete block is hidden in favour
        // of the other block.
        if (getIntent().getBooleanExtra(IS_EXCLUSIVE, false)) {
            tvTitle.setText(R.string.my_exclusive);
            bigComplete.setVisibility(View.GONE);
            bigDifference.setVisibility(View.VISIBLE);
        }
        // Encodes the finished link as a black QR code with a small logo drawable in the centre.
        qrBit = new QREncode.Builder(this)
                .setSize(483).setLogoBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_qr_qinzi_sm))
                .setColor(getResources().getColor(R.color.colorBlack))
                .setMargin(2)
                .setParsedResultType(ParsedResultType.TEXT)
                .setContents(shareUrl.replace("{activityId}", String.valueOf(activityId))).build().encodeAsBitmap();
        qrCodeImg.setImageBitmap(qrBit);
        posterList.setNestedScrollingEnabled(false);
        // Posters are laid out in two columns, with nested scrolling turned off so the grid
        // scrolls with its parent.
        posterList.setLayoutManager(new GridLayoutManager(this, 2));
    }

/*
 分享
 */

    private void share(String title, String desc, String url, String imgUrl) {
        // Builds one web card, and each platform button below shares that same card.
        UMWeb web = new UMWeb(url);
        web.setThumb(new UMImage(this, R.drawable.ic_qinzi_icon));
        web.setTitle(title);//标题
        web.setDescription(desc);//描述
        // Kept in a local variable so the anonymous board listener can create ShareAction
        // instances on this activity.
        final PublishCompleteActivity activity = this;
        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleText("分享到");
        // Three custom buttons are added, with keywords "qq", "wx" and "friend"; they map to the
        // QQ, WEIXIN and WEIXIN_CIRCLE platforms below.
        new ShareAction(this)
                .addButton(getString(R.string.qq_share_name), "qq", "ic_qq_share", "ic_qq_share")
                .addButton(getString(R.string.wx_share_name), "wx", "ic_wx_share", "ic_qq_share")
                .addButton(getString(R.string.friend_share_name), "friend", "ic_frend_share", "ic_qq_share")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Custom buttons reach this callback with a null SHARE_MEDIA, so only a
                        // null value is resolved through the keyword; any other value starts no
                        // share.
                        if (share_media == null) {
                            if (snsPlatform.mKeyword.equals("qq")) {
                                new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(umShareListenerLink).share();
                            }
                            if (snsPlatform.mKeyword.equals("wx")) {
                                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(umShareListenerLink).share();
                            }
                            if (snsPlatform.mKeyword.equals("friend")) {
                                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(umShareListenerLink).share();
                            }

                        }
                    }
                }).open(config);
    }

    /**
     * Used by both the link share and the image share; only its start and error callbacks do any
     * work.
     */
    private final UMShareListener umShareListenerLink = new UMShareListener() {
        @Override
        public void onStart(final SHARE_MEDIA share_media) {
            // The flag is cleared before the request, so only the first share started on this
            // activity instance queries points, whatever the outcome.
            if (isFirstShear) {
                isFirstShear = false;
                // Wraps the callback-based request in an Observable: a success emits the response
                // and completes, and a failure becomes onError, which the empty error consumer
                // below ignores.
                Observable.create((ObservableEmitter<SelectShareIntegralResponse> e) -> {

                    NetController.selectShareIntegral(PublishCompleteActivity.this, activityId, new NetLocalInterface<SelectShareIntegralResponse>() {
                        @Override
                        public void netSuccess(SelectShareIntegralResponse selectShareIntegralResponse) {
                            e.onNext(selectShareIntegralResponse);
                            e.onComplete();
                        }

                        @Override
                        public void netError(RequestErrorBean requestErrorBean) {
                            e.onError(new Exception(requestErrorBean.getErrorMessage()));
                        }
                    });

                }).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new Consumer<SelectShareIntegralResponse>() {
                            @Override
                            public void accept(final SelectShareIntegralResponse response) throws Exception {
                                if (response.getCode().equals("200")){
                                    // The dialog opens only when the code is "200", switchState is
                                    // 1 and shareState is 2; it shows the returned integral for
                                    // this activityId.
                                    if (response.getData().getSwitchState() == 1) {
                                        if (response.getData().getShareState() == 2) {
                                            try {
                                                Thread.sleep(1000);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    redEnvelopesDialog.show(response.getData().getIntegral(), activityId);
                                                }
                                            });
                                        }
                                    }
                                }else {
                                    ToastUtile.showText(PublishCompleteActivity.this,response.getMsg());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        });
            }
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Only the error whose message contains this text gets a toast; every other share
            // error passes silently.
            if (throwable.getMessage() != null && throwable.getMessage().contains("没有安装应用")) {
                ToastUtile.showText(PublishCompleteActivity.this, "没有安装应用");
                return;
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
    /**
     * Declared after the listener but only read when onStart runs, by which time construction has
     * set it to true.
     */
    private boolean isFirstShear = true;

    /*
    图片分享
     */
    private void shareImg(File file) {

        UMImage image = new UMImage(this, file);
        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleText("分享到");
        new ShareAction(this).addButton(getString(R.string.qq_share_name), "qq", "ic_qq_share", "ic_qq_share")
                .addButton(getString(R.string.wx_share_name), "wx", "ic_wx_share", "ic_qq_share")
                .addButton(getString(R.string.friend_share_name), "friend", "ic_frend_share", "ic_qq_share")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        if (share_media == null) {
                            // The keyword matched here is the second argument given to addButton
                            // above.
                            if (snsPlatform.mKeyword.equals("qq")) {//item的key值，自定义的sharebutton的第二个参数
                                new ShareAction(PublishCompleteActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(image).setCallback(umShareListenerLink).share();
                            }
                            if (snsPlatform.mKeyword.equals("wx")) {
                                new ShareAction(PublishCompleteActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image).setCallback(umShareListenerLink).share();
                            }
                            if (snsPlatform.mKeyword.equals("friend")) {
                                new ShareAction(PublishCompleteActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image).setCallback(umShareListenerLink).share();
                            }
                        }
                    }
                }).open(config);
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

        // Mirrors the poster_tv_save click: saves the composed PNG publicly, then shares a private
        // temp copy.
        Bitmap bitmap = posterSynthesiss.get(position).getOkImage();
        BitmapWriter.png(bitmap)
                .target(Storage.Public.External.Files.Album.poster(position))
                .onSuccess(file -> {
                    try {
                        File file1 = BitmapWriter.png(bitmap).target(Storage.Private.External.Files.umengShareTempImage(true)).write();
                        shareImg(file1);
                    } catch (Exception e) {
                        Toaster.create("保存失败").error(e).show();
                    }
                })
                .onError(e -> Toaster.create("保存失败").error(e).show())
                .write(this);

        // Returns false, so the long press is not reported as consumed to the adapter.
        return false;
    }
}
