/*
 * Static helpers that share web links, images and mini-program cards through the Umeng ShareAction
 * API, and report successful shares to the server. Most web-link methods first read userId from
 * MySPreferences; -1 shows a toast and starts LoginActivity instead of sharing. Otherwise they
 * build one UMWeb and open a board of platforms, and the board's click callback starts a second
 * ShareAction for the chosen platform. In the typed share overloads, a success result calls
 * ShareNum, which posts the share through OkGo to an endpoint chosen by type. A WEIXIN_CIRCLE
 * success on free content may also hand off to Ad1Activity. onActivityResult is the hook a host
 * activity calls to pass its activity result on to UMShareAPI.
 */
package com.drabedex.app.teacher.utilitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.adactivity.Ad1Activity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.login.LoginActivity;
import com.dalbenor.app.utils.InstallAppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareUtile {

    /**
     * Type codes for the typed share overloads. They pick ShareNum's endpoint and the act code
     * sent to Ad1Activity. READ has an endpoint in ShareNum but no case in the act switch, so it
     * gets act 0.
     */
    public static final int HEAR = 1;/*声音详情*/

    public static final int HEARCLASS = 2;/*听课详情*/

    public static final int VIDEOCLASS = 3;/*视频详情*/

    public static final int VIDEO = 4;/*视频课详情*/

    public static final int READ = 5;/*阅读详情*/

    /**
     * Shares a link with no server reporting: the success callback only logs. imgPath becomes the
     * UMWeb target URL, and the thumbnail is always the bundled app logo.
     */
    public static void share(Activity activity, String title, String des, String imgPath){
        // A stored userId of -1 means no login. The user is sent to LoginActivity and no board is
        // built, so the caller gets no callback either way.
        if (MySPreferences.getLong("userId") == -1L){
            Toast.makeText(activity,"请登录",Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }else {
            // Built once and captured by the board listener, so whichever platform is tapped
            // shares this same object.
            final UMWeb web = new UMWeb(imgPath);
            web.setThumb(new UMImage(activity, R.drawable.ic_app_logo_all));  //缩略图
            web.setTitle(title);
            web.setDescription(des);
            // setDisplayList and open() only show the board; nothing is shared until onclick
            // starts a separate ShareAction with setPlatform. A platform outside these three
            // matches no branch and nothing is shared.
            new ShareAction(activity).setDisplayList(SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            // toString on the clicked platform and media would throw if the board
                            // passed null for either.
                            Log.e("ShareUtile", "onclick: " + snsPlatform.toString());
                            Log.e("ShareUtile", "onclick: " + share_media.toString());
                            // The three branches differ only in the SHARE_MEDIA value passed to
                            // setPlatform. Every listener just logs start, result, error and
                            // cancel.
                            if (share_media == SHARE_MEDIA.QQ){
                                new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).withMedia(web)
                                        .setCallback(new UMShareListener() {
                                            //分享开始的回调
                                            @Override
                                            public void onStart(SHARE_MEDIA platform) {
                                                Log.e("ShareUtile", "onStart: " + platform.toString() );
                                            }
                                            // 分享成功的回调
                                            @Override
                                            public void onResult(SHARE_MEDIA platform) {
                                                Log.e("ShareUtile", "onResult: " + platform.toString());
                                            }
                                            //分享失败的回调
                                            @Override
                                            public void onError(SHARE_MEDIA platform, Throwable t) {
                                                // t.getMessage() may be null; string concatenation
                                                // then logs the word null rather than failing.
                                                Log.e("ShareUtile", "showError: " + platform.toString() + ",   " + t.getMessage());
                                            }
                                            //分享取消的回调
                                            @Override
                                            public void onCancel(SHARE_MEDIA platform) {
                                                Log.e("ShareUtile", "onCancel: " + platform.toString());
                                            }
                                        }).share();
                            }else if (share_media == SHARE_MEDIA.WEIXIN){
                                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                                        .setCallback(new UMShareListener() {
                                            //分享开始的回调
                                            @Override
                                            public void onStart(SHARE_MEDIA platform) {
                                                Log.e("ShareUtile", "onStart: " + platform.toString() );
                                            }
                                            // 分享成功的回调
                                            @Override
                                            public void onResult(SHARE_MEDIA platform) {
                                                Log.e("ShareUtile", "onResult: " + platform.toString());
                                            }
                                            //分享失败的回调
                                            @Override
                                            public void onError(SHARE_MEDIA platform, Throwable t) {
                                                Log.e("ShareUtile", "showError: " + platform.toString() + ",   " + t.getMessage());
                                            }
                                            //分享取消的回调
                                            @Override
                                            public void onCancel(SHARE_MEDIA platform) {
                                                Log.e("ShareUtile", "onCancel: " + platform.toString());
                                            }
                                        }).share();
                            }else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE){
                                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                                        .setCallback(new UMShareListener() {
                                            //分享开始的回调
                                            @Override
                                            public void onStart(SHARE_MEDIA platform) {
                                                Log.e("ShareUtile", "onStart: " + platform.toString() );
                                            }
                                            // 分享成功的回调
                                            @Override
                                            public void onResult(SHARE_MEDIA platform) {
                                                Log.e("ShareUtile", "onResult: " + platform.toString());
                                            }
                                            //分享失败的回调
                                            @Override
                                            public void onError(SHARE_MEDIA platform, Throwable t) {
                                                Log.e("ShareUtile", "showError: " + platform.toString() + ",   " + t.getMessage());
                                            }
                                            //分享取消的回调
                                            @Override
                                            public void onCancel(SHARE_MEDIA platform) {
                                                Log.e("ShareUtile", "onCancel: " + platform.toString());
                                            }
                                        }).share();
                            }
                        }
                    }).open();
        }

    }



    /**
     * Same board flow as above, with success reporting. type selects the ShareNum endpoint, and
     * isMyContent is the content id sent with it. isFree and the stored popupWindow flag decide
     * whether a WEIXIN_CIRCLE success goes on to Ad1Activity.
     */
    public static void share(Activity activity,int type, String isMyContent, int isFree,String title, String des, String imgPath){
        if (MySPreferences.getLong("userId") == -1L){
            Toast.makeText(activity,"请登录",Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }else {
            // As in the first overload, imgPath is the link target, not an image; the thumbnail is
            // fixed to the app logo.
            final UMWeb web = new UMWeb(imgPath);
            web.setThumb(new UMImage(activity, R.drawable.ic_app_logo_all));  //缩略图
            web.setTitle(title);
            web.setDescription(des);
            new ShareAction(activity).setDisplayList(SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            Log.e("ShareUtile", "onclick: " + snsPlatform.toString());
                            Log.e("ShareUtile", "onclick: " + share_media.toString());
                            if (share_media == SHARE_MEDIA.QQ){
                                new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).withMedia(web)
                                        .setCallback(new UMShareListener() {
                                            //分享开始的回调
                                            @Override
                                            public void onStart(SHARE_MEDIA platform) {
                                                Log.e("ShareUtile", "onStart: " + platform.toString() );
                                            }
                                            // 分享成功的回调
                                            @Override
                                            public void onResult(SHARE_MEDIA platform) {
                                                Log.e("ShareUtile", "onResult: " + platform.toString());
                                                // Reports the share on every successful QQ result.
                                                // Error and cancel never reach ShareNum, so only
                                                // completed shares are counted.
                                                ShareNum(type,isMyContent);
                                            }
                                            //分享失败的回调
                                            @Override
                                            public void onError(SHARE_MEDIA platform, Throwable t) {
                                                Log.e("ShareUtile", "showError: " + platform.toString() + ",   " + t.getMessage());
                                            }
                                            //分享取消的回调
                                            @Override
                                            public void onCancel(SHARE_MEDIA platform) {
                                                Log.e("ShareUtile", "onCancel: " + platform.toString());
                                            }
                                        }).share();
                            }else if (share_media == SHARE_MEDIA.WEIXIN){
                                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                                        .setCallback(new UMShareListener() {
                                            //分享开始的回调
                                            @Override
                                            public void onStart(SHARE_MEDIA platform) {
                                                Log.e("ShareUtile", "onStart: " + platform.toString() );
                                            }
                                            // 分享成功的回调
                                            @Override
                                            public void onResult(SHARE_MEDIA platform) {
                                                Log.e("ShareUtile", "onResult: " + platform.toString());
                                                // Same reporting as the QQ branch; WEIXIN success
                                                // ends after the count.
                                                ShareNum(type,isMyContent);
                                            }
                                            //分享失败的回调
                                            @Override
                                            public void onError(SHARE_MEDIA platform, Throwable t) {
                                                Log.e("ShareUtile", "showError: " + platform.toString() + ",   " + t.getMessage());
                                            }
                                            //分享取消的回调
                                            @Override
                                            public void onCancel(SHARE_MEDIA platform) {
                                                Log.e("ShareUtile", "onCancel: " + platform.toString());
                                            }
                                        }).share();
                            }else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE){
                                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                                        .setCallback(new UMShareListener() {
                                            //分享开始的回调
                                            @Override
                                            public void onStart(SHARE_MEDIA platform) {
                                                Log.e("ShareUtile", "onStart: " + platform.toString() );
                                            }
                                            // 分享成功的回调
                                            @Override
                                            public void onResult(SHARE_MEDIA platform) {
                                                Log.e("ShareUtile", "onResult: " + platform.toString());
                                                // The count is sent before the isFree and
                                                // popupWindow checks, so it still goes out when the
                                                // Ad1Activity step is skipped.
                                                ShareNum(type,isMyContent);
                                                // Only isFree == 1 continues. For example, isFree 0
                                                // or 2 logs and returns after the count.
                                                if(isFree != 1){
                                                    Log.e("ShareUtile", "onResult: 不参与活动");
                                                    return;
                                                }

                                                // A stored popupWindow of 0 also stops here,
                                                // silently. Any other value, including ones never
                                                // set to 0, lets the call through.
                                                if (MySPreferences.getInt("popupWindow") == 0){
                                                    return;
                                                }

                                                int act;
                                                // Maps type to the act code. For example, type VIDEO
                                                // (4) gives act 27 and HEARCLASS (2) gives 32. READ
                                                // (5) and any unlisted type fall to default, and 0
                                                // is still passed on.
                                                switch (type){
                                                    case HEAR:/**声音*/
                                                        act = 33;
                                                        break;
                                                    case HEARCLASS:/**听课*/
                                                        act = 32;
                                                        break;
                                                    case VIDEOCLASS:/**视频*/
                                                        act = 26;
                                                        break;
                                                    case VIDEO:/**视频课*/
                                                        act = 27;
                                                        break;
                                                    default:
                                                        /*其他先默认*/
                                                        act = 0;
                                                        break;
                                                }
                                                // Called from inside the share callback with the
                                                // original activity, so that activity must still be
                                                // usable when the platform returns.
                                                Ad1Activity.getIntsent().addActivity(activity, act, isMyContent);

                                            }
                                            //分享失败的回调
                                            @Override
                                            public void onError(SHARE_MEDIA platform, Throwable t) {
                                                Log.e("ShareUtile", "showError: " + platform.toString() + ",   " + t.getMessage());
                                            }
                                            //分享取消的回调
                                            @Override
                                            public void onCancel(SHARE_MEDIA platform) {
                                                Log.e("ShareUtile", "onCancel: " + platform.toString());
                                            }
                                        }).share();
                            }
                        }
                    }).open();
        }

    }

    /**
     * Same flow as the overload above, plus fatherId, which goes only to addActivity. A stored
     * userId of -1 sends the user to the login screen and no board opens.
     */
    public static void share(Activity activity,int type,String fatherId, String isMyContent, int isFree, String title, String des, String imgPath){
        // Unlike the two overloads above, this one returns early instead of using an else block;
        // the effect is the same.
        if (MySPreferences.getLong("userId") == -1L){
            Toast.makeText(activity,"请登录",Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        // Everything below runs only for a stored userId other than -1.
        final UMWeb web = new UMWeb(imgPath);
        web.setThumb(new UMImage(activity, R.drawable.ic_app_logo_all));  //缩略图
        web.setTitle(title);
        web.setDescription(des);
        new ShareAction(activity).setDisplayList(SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        Log.e("ShareUtile", "onclick: " + snsPlatform.toString());
                        Log.e("ShareUtile", "onclick: " + share_media.toString());
                        if (share_media == SHARE_MEDIA.QQ){
                            new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).withMedia(web)
                                    .setCallback(new UMShareListener() {
                                        //分享开始的回调
                                        @Override
                                        public void onStart(SHARE_MEDIA platform) {
                                            Log.e("ShareUtile", "onStart: " + platform.toString() );
                                        }
                                        // 分享成功的回调
                                        @Override
                                        public void onResult(SHARE_MEDIA platform) {
                                            Log.e("ShareUtile", "onResult: " + platform.toString());
                                            // As in the previous overload, only a successful
                                            // result reports the share, and QQ stops there.
                                            ShareNum(type,isMyContent);
                                        }
                                        //分享失败的回调
                                        @Override
                                        public void onError(SHARE_MEDIA platform, Throwable t) {
                                            Log.e("ShareUtile", "showError: " + platform.toString() + ",   " + t.getMessage());
                                        }
                                        //分享取消的回调
                                        @Override
                                        public void onCancel(SHARE_MEDIA platform) {
                                            Log.e("ShareUtile", "onCancel: " + platform.toString());
                                        }
                                    }).share();
                        }else if (share_media == SHARE_MEDIA.WEIXIN){
                            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                                    .setCallback(new UMShareListener() {
                                        //分享开始的回调
                                        @Override
                                        public void onStart(SHARE_MEDIA platform) {
                                            Log.e("ShareUtile", "onStart: " + platform.toString() );
                                        }
                                        // 分享成功的回调
                                        @Override
                                        public void onResult(SHARE_MEDIA platform) {
                                            Log.e("ShareUtile", "onResult: " + platform.toString());
                                            // WEIXIN success reports the count and does nothing
                                            // more.
                                            ShareNum(type,isMyContent);
                                        }
                                        //分享失败的回调
                                        @Override
                                        public void onError(SHARE_MEDIA platform, Throwable t) {
                                            Log.e("ShareUtile", "showError: " + platform.toString() + ",   " + t.getMessage());
                                        }
                                        //分享取消的回调
                                        @Override
                                        public void onCancel(SHARE_MEDIA platform) {
                                            Log.e("ShareUtile", "onCancel: " + platform.toString());
                                        }
                                    }).share();
                        }else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE){
                            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                                    .setCallback(new UMShareListener() {
                                        //分享开始的回调
                                        @Override
                                        public void onStart(SHARE_MEDIA platform) {
                                            Log.e("ShareUtile", "onStart: " + platform.toString() );
                                        }
                                        // 分享成功的回调
                                        @Override
                                        public void onResult(SHARE_MEDIA platform) {
                                            Log.e("ShareUtile", "onResult: " + platform.toString());
                                            // The count goes out first; the isFree and popupWindow
                                            // gates below affect only the Ad1Activity call.
                                            ShareNum(type,isMyContent);
                                            // For example, with isFree 0 the method has already
                                            // posted the count and returns here.
                                            if(isFree != 1){
                                                Log.e("ShareUtile", "onResult: 不参与活动");
                                                return;
                                            }
                                            if (MySPreferences.getInt("popupWindow") == 0){
                                                return;
                                            }
                                            int act;
                                            // Same type-to-act table as the previous overload;
                                            // READ and unknown types pass act 0.
                                            switch (type){
                                                case HEAR:/**声音*/
                                                    act = 33;
                                                    break;
                                                case HEARCLASS:/**听课*/
                                                    act = 32;
                                                    break;
                                                case VIDEOCLASS:/**视频*/
                                                    act = 26;
                                                    break;
                                                case VIDEO:/**视频课*/
                                                    act = 27;
                                                    break;
                                                default:
                                                    /*其他先默认*/
                                                    act = 0;
                                                    break;
                                            }
                                            Ad1Activity.getIntsent().addActivity(activity, act, fatherId,isMyContent);
                                        }
                                        //分享失败的回调
                                        @Override
                                        public void onError(SHARE_MEDIA platform, Throwable t) {
                                            Log.e("ShareUtile", "showError: " + platform.toString() + ",   " + t.getMessage());
                                        }
                                        //分享取消的回调
                                        @Override
                                        public void onCancel(SHARE_MEDIA platform) {
                                            Log.e("ShareUtile", "onCancel: " + platform.toString());
                                        }
                                    }).share();
                        }
                    }
                }).open();
    }


    /** 分享成功回调 */
    private static void ShareNum(int type,String isMyContent) {
        // Fire-and-forget: it starts one OkGo POST, or none, and returns at once. The outcome is
        // only logged and never reaches the share callback. Every request sends the stored userId,
        // but the content-id parameter name and form vary by type. HEAR and HEARCLASS parse
        // isMyContent as a long, so a null or non-numeric value throws NumberFormatException
        // inside the share success callback. The other three send the string as given.
        switch (type){
            case HEAR:/**声音*/
                // Sent as cFid after conversion to long; for example, "123" becomes 123L.
                OkGo.<String>post(Urls.HEAR_SHARE)
                        .params("userId", MySPreferences.getLong("userId"))
                        .params("cFid", new Long(isMyContent).longValue())
                        .execute(new AbsCallback<String>() {
                            @Override
                            public String convertResponse(okhttp3.Response response) throws Throwable {
                                // The body is read once here; that string is what response.body()
                                // returns in onSuccess.
                                return response.body().string();
                            }
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    // A body that is not JSON, or has no "code" key, throws
                                    // JSONException. It is caught and printed, so nothing reaches
                                    // the user.
                                    JSONObject json = new JSONObject(response.body());
                                    String TAG = json.getString("code");
                                    Log.e("ssss", "onSuccess: "+TAG);
                                } catch (JSONException e) {
                                    e.printStackTrace();

                                }
                            }
                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                Log.e("ssss", "onError: " );
                            }
                            @Override
                            public void uploadProgress(Progress progress) {
                                super.uploadProgress(progress);
                            }

                            @Override
                            public void downloadProgress(Progress progress) {
                                super.downloadProgress(progress);
                            }
                        });
                break;
            case HEARCLASS:/**听课*/
                // Same flow as HEAR, but the parsed long goes out as CFAlbmuId.
                OkGo.<String>post(Urls.HEAR_CLASS_SHARE)
                        .params("userId", MySPreferences.getLong("userId"))
                        .params("CFAlbmuId", new Long(isMyContent).longValue())
                        .execute(new AbsCallback<String>() {
                            @Override
                            public String convertResponse(okhttp3.Response response) throws Throwable {
                                return response.body().string();
                            }
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    JSONObject json = new JSONObject(response.body());
                                    String TAG = json.getString("code");
                                    Log.e("ssss", "onSuccess: "+TAG);
                                } catch (JSONException e) {
                                    e.printStackTrace();

                                }
                            }
                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                Log.e("ssss", "onError: " );
                            }
                        });
                break;
            case VIDEOCLASS:/**视频*/
                // isMyContent is sent unparsed as entAlbumId, so a non-numeric value reaches the
                // server rather than throwing here.
                OkGo.<String>post(Urls.VIDEO_YK_SHARE)
                        .params("userId", MySPreferences.getLong("userId"))
                        .params("entAlbumId", isMyContent)
                        .execute(new AbsCallback<String>() {
                            @Override
                            public String convertResponse(okhttp3.Response response) throws Throwable {
                                return response.body().string();
                            }
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    JSONObject json = new JSONObject(response.body());
                                    String TAG = json.getString("code");
                                    Log.e("ssss", "onSuccess: "+TAG);
                                } catch (JSONException e) {
                                    e.printStackTrace();

                                }
                            }
                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                Log.e("ssss", "onError: " );
                            }
                        });
                break;
            case VIDEO:/**视频课*/
                // isMyContent is sent as the string parameter vodId.
                OkGo.<String>post(Urls.VIDEO_SHARE)
                        .params("userId", MySPreferences.getLong("userId"))
                        .params("vodId", isMyContent)
                        .execute(new AbsCallback<String>() {
                            @Override
                            public String convertResponse(okhttp3.Response response) throws Throwable {
                                return response.body().string();
                            }
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    JSONObject json = new JSONObject(response.body());
                                    String TAG = json.getString("code");
                                    Log.e("ssss", "onSuccess: "+TAG);
                                } catch (JSONException e) {
                                    e.printStackTrace();

                                }
                            }
                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                Log.e("ssss", "onError: " );
                            }
                        });
                break;
            case READ:/**阅读*/
                // READ is reported under contentId, although the act switch above gives READ no
                // code of its own.
                OkGo.<String>post(Urls.READ_SHARE)
                        .params("userId", MySPreferences.getLong("userId"))
                        .params("contentId", isMyContent)
                        .execute(new AbsCallback<String>() {
                            @Override
                            public String convertResponse(okhttp3.Response response) throws Throwable {
                                return response.body().string();
                            }
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    JSONObject json = new JSONObject(response.body());
                                    String TAG = json.getString("code");
                                    Log.e("ssss", "onSuccess: "+TAG);
                                } catch (JSONException e) {
                                    e.printStackTrace();

                                }
                            }
                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                Log.e("ssss", "onError: " );
                            }
                        });
                break;
            // Any other type, such as 0, sends no request.
            default:

                break;
        }
    }


    /**
     * Login-gated board share for QQ, WEIXIN and WEIXIN_CIRCLE, where the caller's listener
     * receives every start, result, error and cancel event. Nothing is reported through ShareNum.
     * thumb is used as an image address unless TextUtils.isEmpty is true (null or ""), in which
     * case the app logo is used.
     */
    public static void shareNew(Activity activity, String title, String thumb, String des, String imgPath, final UMShareListener callback){
        if (MySPreferences.getLong("userId") == -1L){
            Toast.makeText(activity,"请登录",Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }else {
            final UMWeb web = new UMWeb(imgPath);
            // For example, thumb "" or null falls back to the bundled logo; any other string is
            // passed to UMImage as is.
            if (TextUtils.isEmpty(thumb)){
                web.setThumb(new UMImage(activity, R.drawable.ic_app_logo_all));  //缩略图
            }else {
                web.setThumb(new UMImage(activity, thumb));
            }
            web.setTitle(title);
            web.setDescription(des);

            new ShareAction(activity).setDisplayList(SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            // The same callback object serves all three branches, so the listener
                            // must tell platforms apart by the SHARE_MEDIA argument it receives.
                            if (share_media == SHARE_MEDIA.QQ){
                                new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).withMedia(web)
                                        .setCallback(callback).share();
                            }else if (share_media == SHARE_MEDIA.WEIXIN){
                                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                                        .setCallback(callback).share();
                            }else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE){
                                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                                        .setCallback(callback).share();
                            }
                        }
                    }).open();
        }
    }


    /**
     * Same as shareNew, but the board offers only WEIXIN and WEIXIN_CIRCLE, so QQ cannot be
     * chosen.
     */
    public static void shareWXandTimeLine(Activity activity, String title, String thumb, String des, String imgPath, final UMShareListener callback){
        if (MySPreferences.getLong("userId") == -1L){
            Toast.makeText(activity,"请登录",Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }else {
            final UMWeb web = new UMWeb(imgPath);
            if (TextUtils.isEmpty(thumb)){
                web.setThumb(new UMImage(activity, R.drawable.ic_app_logo_all));  //缩略图
            }else {
                web.setThumb(new UMImage(activity, thumb));
            }
            web.setTitle(title);
            web.setDescription(des);

            // The display list here has only the two entries that the onclick branches handle.
            new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            if (share_media == SHARE_MEDIA.WEIXIN){
                                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                                        .setCallback(callback).share();
                            }else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE){
                                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                                        .setCallback(callback).share();
                            }
                        }
                    }).open();
        }
    }

    /**
     * No login check and no board: it shares straight to WEIXIN as soon as it is called. The
     * thumbnail falls back to the logo under the same empty-string rule as shareNew.
     */
    public static void shareNewWX(Activity activity, String title, String thumb, String des, String imgPath, final UMShareListener callback){
        final UMWeb web = new UMWeb(imgPath);
        if (TextUtils.isEmpty(thumb)){
            web.setThumb(new UMImage(activity, R.drawable.ic_app_logo_all));  //缩略图
        }else {
            web.setThumb(new UMImage(activity, thumb));
        }
        web.setTitle(title);
        web.setDescription(des);
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                .setCallback(callback).share();
    }


    /**
     * Shares one image to WEIXIN with no login check. imagePath goes to the UMImage string
     * constructor, and no separate thumbnail is set.
     */
    public static void shareNetImage(Activity activity, String imagePath, final UMShareListener callback){
        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(new UMImage(activity,imagePath))
                .setCallback(callback)
                .share();
    }


    /**
     * The same bitmap is wrapped twice, once as the shared image and once as its thumbnail, so a
     * large bitmap is used at full size for both.
     */
    public static void shareImage(Activity activity, Bitmap mBitmap, final UMShareListener callback){
        UMImage thumb = new UMImage(activity, mBitmap);
        UMImage image = new UMImage(activity, mBitmap);
        image.setThumb(thumb);
        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(image)
                .setCallback(callback)
                .share();
    }



    /**
     * Forwards the host activity's result unchanged to the UMShareAPI instance for that activity.
     */
    public static void onActivityResult(Activity activity,int requestCode,int resultCode,Intent data){
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Sends one UMMin card to WEIXIN with no login check and no board; every result goes to
     * callback.
     */
    public static void shareWxMiniProgram(Activity activity, String url,UMImage image,String title,String path,String userName,final UMShareListener callback){
        UMMin umMin = new UMMin(url);
        // 兼容低版本的网页链接
        umMin.setThumb(image);
        // 小程序消息封面图片
        umMin.setTitle(title);
        // 小程序消息title
        umMin.setPath(path);
        //小程序页面路径
        umMin.setUserName(userName);
        // 小程序原始id,在微信平台查询
        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(umMin)
                .setCallback(callback)
                .share();
    }


    /**
     * Returns false and shows a toast when InstallAppUtil reports WeChat as unavailable, otherwise
     * true. Only the Context is needed, so it can run before any Activity-based share.
     */
    public static boolean checkWeiXinAvailable(Context context){
        if (!InstallAppUtil.isWeixinAvilible(context)){
            ToastUtile.showText(context,"未安装微信");
            return false;
        }else {
            return true;
        }
    }

}
