/*
 * Full-screen pager for browsing a set of posters, one fragment per poster, opened at an index the
 * caller chooses. For the default poster set, the bottom button checks login and then offers two
 * ways to publish an activity with the current poster. Otherwise it saves the current poster image
 * to the album, writes a temporary copy and opens a share board for QQ, WeChat and WeChat Moments.
 * An EventBus event toggles the title and bottom bars, and leaving the screen broadcasts which
 * poster was showing.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.action;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.library.app.wrapper.io.BitmapWriter;
import com.library.app.wrapper.toast.Toaster;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.PublishCampaignActivity;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.statusbar.StatusBarUtil;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.event.PosterExamineCloseEvent;
import com.drabedex.app.teacher.zxiaotong3.event.PosterTabelChangeEvent;
import com.drabedex.app.teacher.zxiaotong3.event.SharePosterEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PosterDrawInfoEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PosterInformationEntity;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.FullScreenDialog;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.action.PosterExamineFragment;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PosterExamineActivity extends BaseActivity implements ViewPager.OnPageChangeListener {


    /**
     * Intent extra keys shared by both startActivity overloads and initializationActivity.
     */
    private static final String INTENT_POSTER_INFO = "INTENT_POSTER_INFO";
    private static final String INTENT_DATA_BEAN = "INTENT_DATA_BEAN";
    private static final String INTENT_INDEX = "INTENT_INDEX";
    @BindView(R.id.share_btn)
    TextView shareBtn;
    @BindView(R.id.bottom_lay)
    CardView bottomLay;
    @BindView(R.id.poster_pages)
    ViewPager posterPages;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_body)
    AutoRelativeLayout titleBody;
    @BindView(R.id.body_lay)
    AutoLinearLayout bodyLay;
    @BindView(R.id.status_bar)
    View statusBar;
    private PosterInformationEntity posterInformationEntity;
    /**
     * Posters to page through, in pager order: pager position i is element i here and fragment i
     * in the list below.
     */
    private List<PosterDrawInfoEntity> dataBeans;
    /**
     * Built once in initializationActivity and read through the pager's current item by the share,
     * publish and onStop paths.
     */
    private List<Fragment> posterExamineFragments;

    /**
     * Same as the overload below, but animates the given view into the new screen as the shared
     * element named "img".
     */
    public static void startActivity(Activity activity, PosterInformationEntity posterInformationEntity, ArrayList<PosterDrawInfoEntity> dataBeans, int index, View view) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "img");
        Intent intent = new Intent(activity, PosterExamineActivity.class);
        intent.putExtra(INTENT_POSTER_INFO, posterInformationEntity);
        intent.putExtra(INTENT_DATA_BEAN, dataBeans);
        intent.putExtra(INTENT_INDEX, index);
        activity.startActivity(intent, options.toBundle());
    }

    /**
     * The list is passed as an ArrayList extra so it travels as Serializable and is read back with
     * getSerializableExtra.
     */
    public static void startActivity(Activity activity, PosterInformationEntity posterInformationEntity, ArrayList<PosterDrawInfoEntity> dataBeans, int index) {
        Intent intent = new Intent(activity, PosterExamineActivity.class);
        intent.putExtra(INTENT_POSTER_INFO, posterInformationEntity);
        intent.putExtra(INTENT_DATA_BEAN, dataBeans);
        intent.putExtra(INTENT_INDEX, index);
        activity.startActivity(intent);
    }

    /**
     * 兼容小米适配问题
     */
    public void settingMiuiBar() {
        // Sizes the placeholder view to the status bar height; it is made visible only when the
        // device brand is exactly "Xiaomi", and other brands keep its layout visibility.
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        try {
            // 小米平台显示状态栏
            if (android.os.Build.BRAND.equals("Xiaomi")) {
                statusBar.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    @Subscribe
    public void onEvent(PosterExamineCloseEvent posterExamineCloseEvent) {
        // Each event flips between two states: bars shown on a white background, or title and
        // bottom bar hidden on black. The title bar's visibility tells which state is current.
        if (titleBody.getVisibility() == View.GONE) {
            bodyLay.setBackgroundColor(Color.WHITE);
            titleBody.setVisibility(View.VISIBLE);
            bottomLay.setVisibility(View.VISIBLE);
        } else {
            bodyLay.setBackgroundColor(Color.BLACK);
            titleBody.setVisibility(View.GONE);
            bottomLay.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initializationActivity(Bundle bundle) {
        //判断当前的小米手机的沉浸式状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        settingMiuiBar();
        // Both extras are dereferenced below without null checks, so callers must supply the
        // entity and the list.
        posterInformationEntity = (PosterInformationEntity) getIntent().getSerializableExtra(INTENT_POSTER_INFO);
        dataBeans = (List<PosterDrawInfoEntity>) getIntent().getSerializableExtra(INTENT_DATA_BEAN);
        posterExamineFragments = new ArrayList<>();
        // One fragment per poster in list order, each also given the shared poster information.
        for (PosterDrawInfoEntity dataBean : dataBeans) {
            posterExamineFragments.add(PosterExamineFragment.instance(posterInformationEntity, dataBean));
        }
        FragmentViewPagerAdapter fragmentViewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), posterExamineFragments);
        posterPages.setAdapter(fragmentViewPagerAdapter);
        posterPages.setCurrentItem(getIntent().getIntExtra(INTENT_INDEX, -1));
        // The page listener is registered only at the end, so the title for the starting page is
        // set by calling onPageScrolled directly.
        onPageScrolled(getIntent().getIntExtra(INTENT_INDEX, -1), 0, 0);//设置第一次;
        // For a default set the button is relabelled to publishing with the poster; other sets
        // keep the layout's label.
        if (posterInformationEntity.isDefault())
            shareBtn.setText("使用海报发布活动");
        posterPages.setOnPageChangeListener(this);
    }

    @Override
    protected int initView() {
        return R.layout.activity_poster_examine;
    }

    @Override
    protected int pageId() {
        return 0;
    }

    @OnClick({R.id.share_btn, R.id.img_back})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_btn:
                if (posterInformationEntity.isDefault()) {
                    // A stored userId of -1 counts as not logged in and sends the user to the
                    // login screen instead of the dialog.
                    if (MySPreferences.getLong("userId") == -1) {
                        startActivity(new Intent(PosterExamineActivity.this, LoginActivity.class));
                        return;
                    }
                    // The dialog's callback receives the clicked view, and both choices pass the
                    // poster id of the page currently shown.
                    new FullScreenDialog(this)
                            .show(new Function1<View, Unit>() {
                                @Nullable
                                @Override
                                public Unit invoke(View view) {
                                    switch (view.getId()) {
                                        case R.id.ai_activity:
                                            //使用海报
                                            AiPublishActionActivity.Companion.startActivityPoster(PosterExamineActivity.this, ((PosterExamineFragment) posterExamineFragments.get(posterPages.getCurrentItem())).getDataBean().getPosterId());
                                            break;
                                        case R.id.common_activity:
                                            //自己做海报
                                            PublishCampaignActivity.startActivityPoster(PosterExamineActivity.this, ((PosterExamineFragment) posterExamineFragments.get(posterPages.getCurrentItem())).getDataBean().getPosterId());
                                            break;
                                    }
                                    return null;
                                }
                            });
                    return;
                }
                // Non-default sets share the cover bitmap of the visible fragment.
                Bitmap bitmapBitmap = ((PosterExamineFragment) posterExamineFragments.get(posterPages.getCurrentItem())).getImgCover();
                // The image is first written as a JPEG into the public album, and only on success
                // is a second copy written to the private share temp file and shared. A failure at
                // either step shows a save-failed toast carrying the error.
                BitmapWriter.jpg(bitmapBitmap)
                        .target(Storage.Public.External.Files.Album.drabedexQR())
                        .onSuccess(scrennShareImg -> {
                            try {
                                // The temp copy is written synchronously here, and the share image
                                // wraps the File it returns.
                                shareImg(BitmapWriter.jpg(bitmapBitmap).target(Storage.Private.External.Files.umengShareTempImage(false)).write());
                            } catch (Exception e) {
                                Toaster.create("保存失败")
                                        .error(e)
                                        .show();
                            }
                        })
                        .onError(throwable -> {
                            Toaster.create("保存失败").error(throwable).show();
                        }).write(this);
                break;
            case R.id.img_back:
                // Back goes through onBackPressed, the same path as the system back key.
                onBackPressed();
                break;
        }
    }

    /**
     * 打开分享面板分享图片
     */
    private void shareImg(File file) {
        // The share board shows three custom buttons whose keywords "qq", "wx" and "friend" pick
        // the platform when one is tapped.
        UMImage shareImg = new UMImage(this, file);
        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleText("分享到");
        new ShareAction(this)
                .addButton(getString(R.string.qq_share_name), "qq", "ic_qq_share", "ic_qq_share")
                .addButton(getString(R.string.wx_share_name), "wx", "ic_wx_share", "ic_qq_share")
                .addButton(getString(R.string.friend_share_name), "friend", "ic_frend_share", "ic_qq_share")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Custom buttons arrive with a null SHARE_MEDIA, so the platform is chosen
                        // by matching the button keyword; a click that carries a non-null platform
                        // does nothing here.
                        if (share_media == null) {
                            if (snsPlatform.mKeyword.equals("qq")) {
                                new ShareAction(PosterExamineActivity.this)
                                        .setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(shareImg)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                            if (snsPlatform.mKeyword.equals("wx")) {
                                new ShareAction(PosterExamineActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(shareImg)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                            if (snsPlatform.mKeyword.equals("friend")) {
                                new ShareAction(PosterExamineActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(shareImg)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                        }
                    }
                })
                .open(config);
    }

    /**
     * Outcome listener shared by all three platform shares.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Announces the start of a share over EventBus, with the platform and this activity.
            EventBus.getDefault().post(new SharePosterEvent(platform, PosterExamineActivity.this));
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            // Only an error whose message contains the not-installed text produces a toast; other
            // failures stay silent.
            if (t.getMessage().contains("没有安装应用")) showToast("没有安装应用");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // On leaving the screen, posts the sort id and poster id of the page in view for
        // subscribers.
        PosterDrawInfoEntity posterDrawInfoEntity = ((PosterExamineFragment) posterExamineFragments.get(posterPages.getCurrentItem())).getDataBean();
        EventBus.getDefault().post(new PosterTabelChangeEvent(posterDrawInfoEntity.getSortId(), posterDrawInfoEntity.getPosterId()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Runs on every scroll callback and sets the title to "sortName-postName" for the page at
        // position, which during a drag is the leftmost visible page.
        tvTitle.setText(dataBeans.get(position).getSortName() + "-" + dataBeans.get(position).getPostName());
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
