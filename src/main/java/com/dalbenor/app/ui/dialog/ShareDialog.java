/*
 * A bottom-sheet dialog for sharing through the Umeng share library. One ShareAction is kept for
 * the dialog's whole life. A caller shows the dialog through a show overload, which also attaches
 * a web link or an image to that action. A button click then sets the target platform, shares and
 * closes the dialog. The dialog is its own share listener, with empty callbacks, until the
 * overload that takes a listener replaces it. Media set by an earlier show stays attached until
 * another show replaces it.
 */
package com.dalbenor.app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.wangqing.huipai.R;

public class ShareDialog extends Dialog implements UMShareListener {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.we_chart_btn)
    TextView weChartBtn;
    @BindView(R.id.qq_btn)
    TextView qqBtn;
    @BindView(R.id.friend_btn)
    TextView friendBtn;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;

    /**
     * Kept so that onViewShow can measure the inflated content for the window height.
     */
    private View contentView;

    private Activity activity;
    private ShareAction shareAction;

    public ShareDialog(@NonNull Activity context) {
        super(context, R.style.BottomDialog);
        this.activity = context;
        // The dialog registers itself as the callback, and all of its callbacks are empty.
        shareAction = new ShareAction(this.activity).setCallback(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share, null);
        setContentView(contentView);
        // Binding must come after the view is inflated, since the fields are looked up in
        // contentView.
        ButterKnife.bind(this, contentView);
        onViewShow();
    }


    private void onViewShow() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.x = 0;
        attributes.y = 0;
        // The window spans the full screen width and sits against the bottom edge.
        attributes.width = getContext().getResources().getDisplayMetrics().widthPixels;
        // Both measure specs of 0 mean UNSPECIFIED, so the height is the content's natural height.
        contentView.measure(0, 0);
        attributes.height = contentView.getMeasuredHeight();
        attributes.dimAmount = 0.6f;
        getWindow().setAttributes(attributes);
    }

    /**
     * Every button, cancel included, closes the dialog; the three share buttons each share the
     * current media first.
     */
    @OnClick({R.id.we_chart_btn, R.id.qq_btn, R.id.friend_btn, R.id.cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.we_chart_btn:
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                shareAction.share();
                break;
            case R.id.qq_btn:
                shareAction.setPlatform(SHARE_MEDIA.QQ);
                shareAction.share();
                break;
            case R.id.friend_btn:
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                shareAction.share();
                break;
            case R.id.cancel_btn:
                break;
        }
        dismiss();
    }

    public void show(String title, String targetUrl, String desc, UMImage image, UMShareListener shareListener) {
        // The first show triggers onCreate; the media is attached after that, which is still
        // before any button can be clicked.
        super.show();
        UMWeb web = new UMWeb(targetUrl);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(desc);//描述
        shareAction.withMedia(web);
        // Replaces the dialog's own empty callbacks for this and later shares.
        shareAction.setCallback(shareListener);
    }

    public void show(String title, String targetUrl, String desc, UMImage image) {
        super.show();
        UMWeb web = new UMWeb(targetUrl);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(desc);//描述
        shareAction.withMedia(web);
    }

    /**
     * Shares a bare image instead of a web link; the listener is not changed.
     */
    public void show(Bitmap bitmap) {
        super.show();
        UMImage image = new UMImage(getContext(), bitmap);
        shareAction.withMedia(image);
    }

    /**
     * Shares straight to a platform without a click; it relies on media set by an earlier show.
     */
    public void onShare(SHARE_MEDIA shareMedia) {
        shareAction.setPlatform(shareMedia);
        shareAction.share();
    }

    /**
     * Empty callbacks: the dialog does not react to a share starting, finishing, failing or being
     * cancelled.
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
    }
}
