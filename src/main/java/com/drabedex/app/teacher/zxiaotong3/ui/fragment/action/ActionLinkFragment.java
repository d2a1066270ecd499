/*
 * Shows an activity's cover, name and school from an entity handed in through instance(), and
 * opens a share board when the share button is tapped. The entity, share URL and share listener
 * arrive only through setters, not through the arguments bundle. They must therefore be set before
 * the view is built, and they are absent in an instance made with the empty constructor alone. The
 * share tap turns the activity description into plain text and falls back to a fixed slogan when
 * nothing is left. It then builds a web link card and sends it to QQ, WeChat or WeChat Moments,
 * depending on the button chosen.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.action;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.entity.ActivityActionResponseEntity;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActionLinkFragment extends BaseFragment {
    @BindView(R.id.img_cover)
    RoundImageView imgCover;
    @BindView(R.id.ac_name)
    TextView acName;
    @BindView(R.id.school_name)
    TextView schoolName;
    @BindView(R.id.ac_item)
    AutoRelativeLayout acItem;
    @BindView(R.id.ac_share)
    TextView acShare;
    private ActivityActionResponseEntity entity;
    private String shareUrl;
    /**
     * Supplied by the caller and attached to every platform share, so it receives the result of
     * whichever share the user picks; it is null if never set.
     */
    private UMShareListener umShareListener;

    public ActionLinkFragment() {

    }

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_action_link;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // Without an entity, the views keep their layout defaults.
        if(entity == null){
            return;
        }
        // Loads the cover from the entity's image address into the round image view.
        Glide.with(getActivity()).load(entity.getActivityImg()).into(imgCover);
        acName.setText(entity.getActivityName());
        schoolName.setText(entity.getSchoolName());
    }

    public void setEntity(ActivityActionResponseEntity entity) {
        this.entity = entity;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setUmShareListener(UMShareListener umShareListener) {
        this.umShareListener = umShareListener;
    }

    public static ActionLinkFragment instance(ActivityActionResponseEntity entity, String shareUrl, UMShareListener umShareListener) {
        ActionLinkFragment fragment = new ActionLinkFragment();
        fragment.setEntity(entity);
        fragment.setShareUrl(shareUrl);
        fragment.setUmShareListener(umShareListener);
        return fragment;
    }

    @Optional
    @OnClick(R.id.ac_share)
    public void onViewClicked() {
        // Same guard as during setup, so tapping share before an entity is set does nothing.
        if(entity == null){
            return;
        }
        // Strips HTML tags, then "&nbsp;" entities. For example, "<p>Hi&nbsp;all</p>" becomes
        // "Hiall".
        String shareContent = entity.getActivityDescription().replaceAll( "</?[^>]+>", "" );
        shareContent = shareContent.replaceAll("&nbsp;","");
        // Also covers descriptions that held only markup and space entities; for example,
        // "<p>&nbsp;</p>" strips to "" and gets the slogan.
        if (TextUtils.isEmpty(shareContent)) {
            shareContent = "免费、优质 幼教领域专属活动平台";
        }
        share(entity.getActivityName(), shareContent, shareUrl,entity.getActivityImg());
    }
    private void share(String shareTitle, String shareContent, String shareUrl,String iconUrl) {
        Activity activity = getActivity();
        // The link card uses a bundled drawable as its thumbnail, together with the given title
        // and cleaned description.
        UMWeb umWeb = new UMWeb(shareUrl);
        umWeb.setThumb(new UMImage(activity, R.drawable.ic_qinzi_icon));
        umWeb.setTitle(shareTitle);
        umWeb.setDescription(shareContent);
        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleText("分享到");
        // Adds three custom buttons. The second argument of each is the keyword that the click
        // callback matches on.
        new ShareAction(activity)
                .addButton(getString(R.string.qq_share_name), "qq", "ic_qq_share", "ic_qq_share")
                .addButton(getString(R.string.wx_share_name), "wx", "ic_wx_share", "ic_qq_share")
                .addButton(getString(R.string.friend_share_name), "friend", "ic_frend_share", "ic_qq_share")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Custom buttons report no built-in platform, so only a null media value
                        // leads to the keyword dispatch below.
                        if (share_media == null) {
                            if (snsPlatform.mKeyword.equals("qq")) {
                                // Each choice starts a fresh ShareAction with the same card and
                                // listener: "qq" goes to QQ, "wx" to WeChat chat and "friend" to
                                // WeChat Moments.
                                new ShareAction(activity)
                                        .setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(umWeb)
                                        .setCallback(umShareListener)
                                        .share();

                            }

                            if (snsPlatform.mKeyword.equals("wx")) {
                                new ShareAction(activity)
                                        .setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(umWeb)
                                        .setCallback(umShareListener)
                                        .share();

                            }

                            if (snsPlatform.mKeyword.equals("friend")) {
                                new ShareAction(activity)
                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(umWeb)
                                        .setCallback(umShareListener)
                                        .share();

                            }
                        }
                    }
                })
                .open(config);
    }
}
