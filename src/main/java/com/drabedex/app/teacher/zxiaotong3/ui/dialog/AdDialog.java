/*
 * Shows a bottom-anchored image popup whose content comes from a server call, so show() does not
 * display it at once. show() checks the static showTags list, then netControl fetches the popup
 * config for the user, tag, app version name and Android platform. The result is filtered through
 * status, platform, version, show-once and exhibition rules, and only a passing result stores the
 * entity, records its id and calls Dialog.show. The first real show runs onCreate, which sizes the
 * window and loads the cover image from the stored entity. A cover click routes by the jump fields
 * to a native screen or a web page, then the dialog dismisses itself.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.BigGiftBagActivity;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.activity.web.WebActivitySettings;
import com.drabedex.app.teacher.campaign.TakeYouToDoItActivity;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.net.AbsCallBasic;
import com.drabedex.app.teacher.hear.HearDetailActivity;
import com.drabedex.app.teacher.hear.HearPlayActivity;
import com.drabedex.app.teacher.hear.MusicData;
import com.drabedex.app.teacher.hear.bean.HearDetailBean;
import com.drabedex.app.teacher.hear.entity.AlbumMessage;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.video.VideoActivity;
import com.drabedex.app.teacher.video.activity.VideoSpecialActivity;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PopWindowEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PopWindowsResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AdDialog extends Dialog {
    private static final String TAG = "AdDialog";
    public static final int STATUS_DOWN = 0;
    /**
     * Only a popup whose status equals STATUS_UP passes the filter in netControl.
     */
    public static final int STATUS_UP = 1;
    /**
     * PLATFORM_ANDROID is both sent with the request and accepted in the response's platform
     * field; PLATFORM_APP is the only other accepted value.
     */
    public static final int PLATFORM_ANDROID = 1;
    public static final int PLATFORM_APP = 3;
    /**
     * A versions text equal to this value skips the version check, so the popup targets every app
     * version.
     */
    public static final String VERSIONS_NUMBER_ALL = "-1";
    public static final String SHOW_ONLY = "1";
    /**
     * A popup whose isshow value, as text, equals this may reappear; any other value makes it
     * show-once against the id stored under the advertising preference.
     */
    public static final String SHOW_MANY_TIMES = "2";

    /**
     * Tags whose popup has been shown in this process; show() returns early for a tag found here.
     * Entries are added in onNext and nothing in this class removes them, so a later show() for
     * the same tag does nothing while the list keeps it.
     */
    public static final List<Integer> showTags = new ArrayList<>();
    /**
     * Set in onNext before the dialog is shown; onCreate and onViewClicked read it, so both rely
     * on a successful fetch having happened.
     */
    private PopWindowEntity popWindowEntity;

    private final Activity mActivity;
    /**
     * Sent with the popup request and used as the key in showTags.
     */
    private int tag;

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.recrpop_click)
    View recrpopClick;

    /**
     * Inflates and binds the views here, so the bound fields exist as soon as the dialog is
     * constructed; nothing is displayed until show() gets a passing response.
     */
    public AdDialog(Activity activity, int tag) {
        super(activity, R.style.picture_preview);
        this.mActivity = activity;
        this.tag = tag;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_home_ad, null);
        setContentView(view);

        ButterKnife.bind(this, view);
    }

    /**
     * The request runs on the io scheduler and results are observed on the main thread, so the
     * filter and onNext both run on the main thread.
     */
    private void netControl() {
        NetHelper.instance().getKnowledgeWebApi()
                .popWindows(MySPreferences.getLong("userId"),tag,getSystemVersion(),PLATFORM_ANDROID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<PopWindowsResponse>() {
                    @Override
                    public boolean test(@NonNull PopWindowsResponse popWindowsResponse) throws Exception {
                        // Each check below rejects the response by returning false, which drops it
                        // so onNext is not called and the dialog stays hidden.
                        if (popWindowsResponse==null){
                            return false;
                        }
                        if (popWindowsResponse.getCode()!=200){
                            return false;
                        }
                        if (popWindowsResponse.getHomePage()==null){
                            return false;
                        }
                        PopWindowEntity info = popWindowsResponse.getHomePage();
                        //判断是否是上架状态
                        if (info.getStatus()!=STATUS_UP){
                            return false;
                        }
                        //判断是否是android或者app
                        if (info.getPlatform()!=PLATFORM_ANDROID
                                && info.getPlatform()!=PLATFORM_APP){
                            return false;
                        }
                        //判断当前版本是否在弹窗版本范围内
                        if (!info.getVersionsnumbertext().equals(VERSIONS_NUMBER_ALL)) {
                            //version 数组
                            String[] version = info.getVersionsnumbertext().split(",");
                            //获取本地服务版本
                            String localVersion = utile.getVersionCodeName(getContext());
                            // Versions text is split on commas and each entry is compared exactly
                            // to the local version name, with no trimming; e.g. "2.1.0,2.2.0"
                            // passes for local "2.2.0", while "2.1.0, 2.2.0" does not because its
                            // second entry keeps a leading space.
                            boolean isIn = false;
                            for (String versionStr : version) {
                                if (versionStr.equals(localVersion)) {
                                    isIn = true;
                                    break;
                                }
                            }

                            if (!isIn) {
                                return false;
                            }
                        }
                        //判断是否只显示一次
                        if (!SHOW_MANY_TIMES.equals(String.valueOf(info.getIsshow()))) {
                            //显示过了
                            if (String.valueOf(info.getId()).equals(MySPreferences.getStringData("advertising"))) {
                                // Only the last shown id is stored, so a show-once popup is
                                // rejected only while it is the most recent one shown; e.g. after
                                // popup 12 shows, popup 12 is rejected, but once popup 13 shows
                                // and overwrites the key, popup 12 passes again.
                                return false;
                            }
                        }

                        // Passing the earlier checks is not enough; the exhibition flag must also
                        // equal 1.
                        return info.getExhibition()==1;
                    }
                })
                .map(new Function<PopWindowsResponse, PopWindowEntity>() {
                    @Override
                    public PopWindowEntity apply(@NonNull PopWindowsResponse popWindowsResponse) throws Exception {
                        // The filter already rejected a null home page, so the entity passed on is
                        // non-null.
                        return popWindowsResponse.getHomePage();
                    }
                })
                .subscribe(new BaseNetCallBack<PopWindowEntity>() {
                    @Override
                    public void onNext(@NonNull PopWindowEntity popWindowEntity) {
                        // The response may arrive after the host activity is finishing or
                        // destroyed; showing a dialog on its window then would fail, so the result
                        // is dropped without recording the id or tag.
                        if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                            return;
                        }
                        // The entity must be stored before super.show(), because the first show
                        // runs onCreate, which reads it for the cover image URL.
                        AdDialog.this.popWindowEntity = popWindowEntity;
                        // Recorded whether or not the popup is show-once, overwriting any earlier
                        // id.
                        MySPreferences.setStringData("advertising", String.valueOf(popWindowEntity.getId()));
                        // Calls Dialog.show directly; calling this class's show() would start
                        // another fetch.
                        AdDialog.super.show();
                        // The tag is recorded only after the dialog is displayed, so a rejected or
                        // failed fetch leaves later show() calls free to retry.
                        showTags.add(tag);
                    }
                });
    }

    /**
     * Returns the app's versionName, or an empty string when it is null, empty or the package
     * lookup throws; this value goes into the request, while the version filter compares against
     * utile.getVersionCodeName instead.
     */
    private String getSystemVersion() {
        String versionName = "";
        try {
            PackageManager pm = mActivity.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(mActivity.getPackageName(), 0);
            versionName = packageInfo.versionName;
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window layout is applied before the image load; popWindowEntity is set here only because
        // onNext stores it before super.show().
        showView();
        Glide.with(getContext()).load(popWindowEntity.getImgurl()).into(imgCover);
    }

    @Override
    public void show() {
        // A tag already shown stops here, before any network request.
        if (showTags.contains(tag)){
            return;
        }
        netControl();
    }

    private void showView() {
        // Pins the dialog to the bottom of the screen at full width and content height; clearing
        // the decor padding lets the content reach the window edges.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //重力
        params.gravity = Gravity.BOTTOM;
        //宽高
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
    }

    @OnClick({R.id.img_close, R.id.img_cover, R.id.recrpop_click})
    @Optional
    public void onViewClicked(View view) {
        // Only a cover click navigates; clicks on the close button or the recrpop_click view fall
        // through to dismiss.
        if (view.getId() == R.id.img_cover) {
            // Jump tag 1 means a native screen chosen by jumpinone and needs both jumpinone and
            // jumptwoid; any other tag opens the hight URL in the web page instead.
            if (popWindowEntity.getJumpintag() == 1) {
                if (popWindowEntity.getJumpinone() != null && popWindowEntity.getJumptwoid() != null) {
                    // Without login the user is sent to LoginActivity and the method returns
                    // before dismiss, so the popup stays open.
                    if (!MySPreferences.getBoolean("login")){
                        getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        return;
                    }

                    int type = popWindowEntity.getJumpinone();
                    String albumId = String.valueOf(popWindowEntity.getAlbumId());
                    String id = popWindowEntity.getJumptwoid();

                    Intent intent = null;
                    // Types 8, 2 and 3 build an intent started below; types 9, 1 and 7 start their
                    // screens themselves and leave intent null; any other type opens nothing but
                    // still dismisses.
                    switch (type) {
                        case 8: //视频
                            intent = new Intent(getContext(), VideoActivity.class);
                            intent.putExtra("vodId", id);
                            break;
                        case 9: //耳朵专辑
                            // Arguments cross over: jumptwoid becomes the episode id matched in
                            // the album, and albumId is the album that is fetched and played.
                            startHearPlayActivity(id, albumId);
                            break;
                        case 1: //大礼包
                            BigGiftBagActivity.startActivity(getContext(),id, popWindowEntity.getJumpinone());
                            break;
                        case 2: //视频专辑
                            intent = new Intent(getContext(), VideoSpecialActivity.class);
                            intent.putExtra("id", String.valueOf(popWindowEntity.getAlbumId()));
                            break;
                        case 3: //耳朵专辑
                            intent = new Intent(getContext(), HearDetailActivity.class);
                            intent.putExtra("id", popWindowEntity.getAlbumId());
                            break;
                        case 7: //活动
                            // jumptwoid must be numeric here; Integer.parseInt throws
                            // NumberFormatException otherwise.
                            TakeYouToDoItActivity.startActivity(getContext(),Integer.parseInt(id),"活动_带你做活动");
                            break;
                    }
                    if (intent != null) {
                        getContext().startActivity(intent);
                    }
                }
            } else {
                if (popWindowEntity!=null&&!TextUtils.isEmpty(popWindowEntity.getHight())){
                    MultipurposeWebActivity.startActivity(mActivity).openNewPage(popWindowEntity.getHight(),new WebActivitySettings());
                }
            }
        }
        // Runs for every click except the not-logged-in case, including after starting the async
        // album fetch, whose callback still uses this dialog's context.
        this.dismiss();
    }

    /**
     * Posts the album id to the hear detail endpoint, builds the play list from the response and
     * opens HearPlayActivity; abId selects which entries are kept. Tagging the request with this
     * dialog ties it to the dialog in OkGo, and errors are ignored, so a failed fetch opens
     * nothing.
     */
    private void startHearPlayActivity(final String abId, String id) {
        OkGo.<HearDetailBean>post(Urls.HEAR_DETAIL).params("id", id)
                .tag(this)
                .execute(new AbsCallBasic<HearDetailBean>(HearDetailBean.class) {
                    @Override
                    protected void onSuccessResponse(HearDetailBean response) {
                        // Entries are kept only when their cfid equals abId and their notice flag
                        // is not 1; e.g. entries with cfid 5, 7 and 5 where the second 5 is a
                        // notice, with abId "5", yield one message.
                        int length = response.getChatFreeLies().size();
                        List<AlbumMessage> items = new ArrayList<>();
                        // Integer.valueOf throws NumberFormatException for a non-numeric abId;
                        // comparing with the int cfid unboxes it, so the match is numeric.
                        Integer targetId = Integer.valueOf(abId);
                        for (int i = 0; i < length; i++) {
                            int cfid = response.getChatFreeLies().get(i).getCfid();
                            if (targetId == cfid) {
                                if (response.getChatFreeLies().get(i).getChatFreelyNotice() == 1) {
                                    //预告不添加
                                    Log.e(TAG, "addData: 预告不添加");
                                } else {
                                    AlbumMessage message = new AlbumMessage();
                                    String duration = response.getChatFreeLies().get(i).getShiChang();
                                    if (!TextUtils.isEmpty(duration)) {
                                        // Duration is left unset when the text is empty;
                                        // non-numeric text throws.
                                        message.setDuration(Integer.parseInt(duration));
                                    }
                                    message.setTitle(response.getChatFreeLies().get(i).getCfname());
                                    message.set_data(response.getChatFreeLies().get(i).getCfmp3());
                                    Log.e(TAG, "addData:" + response.getChatFreeLies().get(i).getCfmp3());
                                    message.setImgLogo(response.getChatFreeLies().get(i).getThemeimage());
                                    message.setPlayNum(response.getChatFreeLies().get(i).getPlayNumbar());
                                    message.setId(response.getChatFreeLies().get(i).getCfid());
                                    message.setContent(response.getChatFreeLies().get(i).getContent());
                                    message.setUrl(response.getChatFreeLies().get(i).getStaticChaFreelyUrl());
                                    items.add(message);
                                }
                            }
                        }
                        // The shared static play list is replaced, not appended to, and the player
                        // starts even when no entry matched and the list is empty.
                        MusicData.allMusicList.clear();
                        MusicData.allMusicList.addAll(items);

                        Integer id1 = Integer.valueOf(id);
                        HearPlayActivity.starttActivity(AdDialog.this.getContext(), id1, 1);
                    }

                    @Override
                    protected void onErrorResponse(RequestErrorBean error) {
                    }
                }.openNetLoadingDialog(getContext()));
    }
}
