/*
 * Routes JPush broadcasts by action. Custom messages are printed, and received notifications post
 * a MessageEvent and may report an activity id to the server. Opened notifications parse a
 * "key=value&key=value" parameter string to choose which screen to start. The parameter string
 * comes from the JSON extra, parsed into a JPushReceiverBean, and its pairs are split into
 * instance fields that later branches and the asynchronous network callback read. One, two or
 * three pairs are handled; other counts and unknown key combinations start nothing. Every step
 * runs inside one try block, so malformed input is printed and dropped.
 */
package com.drabedex.app.teacher;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.activity.web.WebActivitySettings;
import com.drabedex.app.teacher.bean.JPushReceiverBean;
import com.drabedex.app.teacher.campaign.SignUpManagerActivity;
import com.drabedex.app.teacher.campaign.TakeYouToDoItActivity;
import com.drabedex.app.teacher.hear.HearDetailActivity;
import com.drabedex.app.teacher.hear.HearPlayActivity;
import com.drabedex.app.teacher.hear.MusicData;
import com.drabedex.app.teacher.hear.bean.HearDetailBean;
import com.drabedex.app.teacher.hear.entity.AlbumMessage;
import com.drabedex.app.teacher.hear.entity.MusicMessage;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.my.orderfrom.ParticularsActivity;
import com.drabedex.app.teacher.read.ReadDetailActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.video.VideoActivity;
import com.drabedex.app.teacher.video.activity.VideoSpecialActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 暂时不用，备份处
 * @description 接收极光推送通知消息
 */
@Deprecated
public class JPushReceiverBackups extends BroadcastReceiver {
    /**
     * Fetched lazily from the first context and reused for later broadcasts on this instance.
     */
    private NotificationManager nm;
    //标识
    private String TAG = "JPushReceiver";

    /**
     * Pair keys and values are fields, not locals, so the hear-detail callback reads them after
     * onReceive returns and a later broadcast on this instance overwrites them. An empty pair
     * leaves the earlier value in place.
     */
    private String singleParamKey ;
    private String singleParamValue ;
    private String firstParamKey ;
    private String firstParamValue ;
    private String secondParamKey ;
    private String secondParamValue ;
    private String thirdParamKey ;
    private String thirdParamValue ;
    private boolean isFreePlay = false;
    /**
     * Replaced in the hear-detail callback; after each response it holds at most one AlbumMessage.
     */
    private List<MusicMessage> datas;
    private String advertising;
    /**
     * Last hear-detail response parsed by the callback.
     */
    private HearDetailBean hearDetailBean;
    @Override
    public void onReceive(final Context context, Intent intent) {
        // A single try covers the whole handler, so a missing extras bundle, a pair without '=', a
        // non-numeric id or a null bean ends handling with a printed stack trace instead of a
        // crash.
        try {
            Bundle bundle;
            if (null == nm) {
                nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            String msg;
            Bundle bundles = intent.getExtras();
            // Logs the whole extras bundle; a null bundle throws here and the outer catch ends
            // handling.
            Log.e("JPushReceiver", "onReceive: "+bundles.toString());
            bundle = intent.getExtras();
            Log.d(TAG, "onReceive - " + intent.getAction());
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                //注册消息不做处理
            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                // Custom messages are only printed to standard output.
                System.out.println("收到了自定义消息。消息内容是：" + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                // Posted before the payload is read, so subscribers hear about every received
                // notification, even one whose extra is empty or malformed.
                EventBus.getDefault().post(new MessageEvent("1"));
                msg = bundle.getString(JPushInterface.EXTRA_EXTRA);
                JPushReceiverBean entity = new Gson().fromJson(msg, JPushReceiverBean.class);
                String mark = entity.getParameter();

                // Without a parameter string, nothing else happens for a received notification.
                if (TextUtils.isEmpty(mark)) return;

                // Only exactly two pairs are looked at here; one pair, or three or more, do
                // nothing on receipt.
                if (mark.contains("&")) {//这种情况下就存在两个及以上的参数名称
                    String[] pairs = mark.split("&");
                    if (pairs.length == 2){
                        String firstPair = pairs[0].toString();
                        String secondPair = pairs[1].toString();

                        // Parsed only when non-empty: input such as "&b=2" gives an empty first
                        // pair, which keeps the field's earlier value. A pair without '=' makes
                        // index 1 throw.
                        if (!firstPair.equals("") || firstPair.length() != 0) {
                            String[] keyAndValue =  firstPair.split("=");
                            firstParamKey = keyAndValue[0].toString();
                            firstParamValue = keyAndValue[1].toString();
                        }

                        if (!secondPair.equals("") || secondPair.length() != 0) {
                            String[] keyAndValue =  secondPair.split("=");
                            secondParamKey = keyAndValue[0].toString();
                            secondParamValue = keyAndValue[1].toString();
                        }

                        //这里判断一下接收到的关键字是不是活动报名管理的关键字
                        if (firstParamKey.equals("activityActivityId") && secondParamKey.equals("isArtCompetition")){
                            //调用数据采集接口
                            Integer id = Integer.valueOf(firstParamValue);
                            // Reports the activity id as soon as the notification arrives; the
                            // request is tagged with this receiver and its response is ignored.
                            // Integer.valueOf throws on a non-numeric value, which the outer catch
                            // absorbs.
                            OkGo.<String>post(Urls2_0.JPUSH_ACTIVITY)
                                    .params("activityId",id)
                                    .tag(this)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                        }
                                    });
                        }

                    }
                }

            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                msg = bundle.getString(JPushInterface.EXTRA_EXTRA);
                // The bean is parsed only for a non-empty extra, so a missing extra yields a null
                // mark rather than a parse attempt.
                JPushReceiverBean entity = TextUtils.isEmpty(msg) ? null : new Gson().fromJson(msg, JPushReceiverBean.class);
                String mark = entity == null ? null : entity.getParameter();
                Log.e("jiguang", "" + mark);
                // Opening a notification that carries no routing parameter only clears JPush's
                // local notifications.
                if (TextUtils.isEmpty(msg) || TextUtils.isEmpty(mark)) {
                    JPushInterface.clearLocalNotifications(context);
                    return;
                }
                // Routing depends on the pair count: two and three pairs are handled, and any
                // other count with an '&' starts nothing.
                if (mark.contains("&")) {//这种情况下就存在两个及以上的参数名称
                    String[] pairs = mark.split("&");

                    if (pairs.length == 2){
                        String firstPair = pairs[0].toString();
                        String secondPair = pairs[1].toString();

                        // Same parse as on receipt. Splitting on '=' keeps only the text between
                        // the first and second '=', which is why URL values are rebuilt from mark
                        // below.
                        if (!firstPair.equals("") || firstPair.length() != 0) {
                            String[] keyAndValue =  firstPair.split("=");
                            firstParamKey = keyAndValue[0].toString();
                            firstParamValue = keyAndValue[1].toString();
                        }

                        if (!secondPair.equals("") || secondPair.length() != 0) {
                            String[] keyAndValue =  secondPair.split("=");
                            secondParamKey = keyAndValue[0].toString();
                            secondParamValue = keyAndValue[1].toString();
                        }

                        // Debug logs of the raw extra and the parsed pairs.
                        Log.e("tuisonga", msg + ";" + firstPair + "--" + secondPair);
                        Log.e("tuisongd", msg + ";" + secondParamKey + "--" + secondParamValue);

                        //先判断第一个参数是什么。
                        if (firstParamKey.equals("outUrl")){//这种情况是外部链接
                            String url = mark.replace("outUrl=","");
                            firstParamValue = url;
                            Intent intent1 = new Intent();
                            // ACTION_VIEW hands the link to whichever app handles it, unlike the
                            // single-pair outUrl case, which opens the in-app web screen.
                            intent1.setAction("android.intent.action.VIEW");
                            intent1.setData(Uri.parse(firstParamValue));
                            // NEW_TASK is required because the context here is the receiver's, not
                            // an Activity's; every Intent built in this class sets it.
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                        } else {
                            if (secondParamKey.equals("outUrl")){//这种情况是外部链接
                                String url = mark.substring(firstPair.length() + 1).replace("outUrl=","");
                                secondParamValue = url;
                                Intent intent1 = new Intent();
                                intent1.setAction("android.intent.action.VIEW");
                                intent1.setData(Uri.parse(secondParamValue));
                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent1);
                            } else {
                                // CFTids with any second key other than CFTSingleids opens the
                                // album detail and ignores the second pair.
                                if (firstParamKey.equals("CFTids") && !secondParamKey.equals("CFTSingleids")){//这种情况是只有前面一个参数 只有一个参数直接接收第一个
                                    // Passed as an Integer extra, while the video album id below
                                    // is passed as a String.
                                    Integer number = Integer.valueOf(firstParamValue);
                                    Intent intent1 = new Intent(context,HearDetailActivity.class);
                                    intent1.putExtra("id",number);
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent1);
                                } else {
                                    if (firstParamKey.equals("CFTids") && secondParamKey.equals("CFTSingleids")){
                                        // For an album plus a single item, the album is fetched so
                                        // the pushed item can be queued, then the player opens;
                                        // the request runs asynchronously.
                                        OkGo.<String>post(Urls.HEAR_DETAIL)
                                                .params("id",firstParamValue)
                                                .tag(this).
                                                execute(new StringCallback() {
                                                    @Override
                                                    public void onSuccess(Response<String> response) {
                                                        // Runs after onReceive has returned and outside its
                                                        // try block, so exceptions here are not caught by
                                                        // it. firstParamValue and secondParamValue are read
                                                        // as they stand when the response arrives.
                                                        hearDetailBean = new Gson().fromJson(response.body(),HearDetailBean.class);
                                                        //拿到了所有的临听数据  现在进行判断是不是和推送带过来的数据相等  如果相等那么构造一条数据传递
                                                        datas = new ArrayList<>();
                                                        int size = hearDetailBean.getChatFreeLies().size();
                                                        // The pushed item id; the comparison below unboxes
                                                        // it, so 12 matches a cfid of 12 by value.
                                                        Integer id = Integer.valueOf(secondParamValue);
                                                        for (int i = 0; i < size; i++){
                                                            int cfid = hearDetailBean.getChatFreeLies().get(i).getCfid();
                                                            if (id == cfid){
                                                                // Reset on every match, so only the last item with
                                                                // this cfid can reach the list, and none if that
                                                                // item is a preview.
                                                                datas = new ArrayList<>();
                                                                if (hearDetailBean.getChatFreeLies().get(i).getChatFreelyNotice() ==1) {//赋值之前先获取一下改音频的状态 如果是预告 什么都不做 否则正常跳转
                                                                    Log.e(TAG, "addData: 预告不添加");
                                                                } else {
                                                                    AlbumMessage message = new AlbumMessage();
                                                                    String shiChang = hearDetailBean.getChatFreeLies().get(i).getShiChang();
                                                                    if (!TextUtils.isEmpty(shiChang)) {
                                                                        // Duration stays at its default when shiChang is
                                                                        // empty; a non-numeric value throws.
                                                                        message.setDuration(Integer.parseInt(shiChang));
                                                                    }
                                                                    message.setTitle(hearDetailBean.getChatFreeLies().get(i).getCfname());
                                                                    message.set_data(hearDetailBean.getChatFreeLies().get(i).getCfmp3());
                                                                    Log.e(TAG, "addData:" +hearDetailBean.getChatFreeLies().get(i).getCfmp3());
                                                                    message.setImgLogo(hearDetailBean.getChatFreeLies().get(i).getThemeimage());
                                                                    message.setPlayNum(hearDetailBean.getChatFreeLies().get(i).getPlayNumbar());
                                                                    message.setId(hearDetailBean.getChatFreeLies().get(i).getCfid());
                                                                    message.setContent(hearDetailBean.getChatFreeLies().get(i).getContent());
                                                                    message.setUrl(hearDetailBean.getChatFreeLies().get(i).getStaticChaFreelyUrl());
                                                                    datas.add(message);
                                                                }


                                                            }
                                                        }

                                                        // Appended to the shared static list without
                                                        // clearing it here, so each tap adds to whatever is
                                                        // already queued. An empty result adds nothing, but
                                                        // the player still opens.
                                                        MusicData.allMusicList.addAll(datas);
                                                        Integer listId = Integer.valueOf(firstParamValue);
                                                        // Opens the player with the album id from the first
                                                        // pair.
                                                        HearPlayActivity.starttActivity(context, listId, 1);
                                                    }
                                                });

                                    }else {
                                        // A video album without a single item opens the album
                                        // screen, and the id stays a String.
                                        if (firstParamKey.equals("entAlbumId") && !secondParamKey.equals("entAlbumSingleId")){//这种情况只有前面一个  这个地方是  第一个是视影专辑id 第二个是影视单体的id
                                            //进行页面跳转
                                            Intent intent1 = new Intent(context, VideoSpecialActivity.class);
                                            intent1.putExtra("id", firstParamValue);
                                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            context.startActivity(intent1);
                                        } else {
                                            // Reached only when the first key is entAlbumId with
                                            // entAlbumSingleId, or when the first key is something
                                            // else.
                                            if (firstParamKey.equals("entAlbumId") && secondParamKey.equals("entAlbumSingleId")){
                                                //页面跳转
                                                Intent intent1 = new Intent(context, VideoActivity.class);
                                                // Only the single item's id is passed; the album id
                                                // is not used for this screen.
                                                intent1.putExtra("vodId", secondParamValue);
                                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                context.startActivity(intent1);
                                            } else {
                                                //这里判断一下接收到的关键字是不是活动报名管理的关键字。然后做出相应的跳转
                                                if (firstParamKey.equals("activityActivityId") && secondParamKey.equals("isArtCompetition")){
                                                    // Both values must be integers. isArtCompetition 1
                                                    // opens the sign-up screen with true, 0 opens it
                                                    // with false, and any other number opens nothing.
                                                    Integer id = Integer.valueOf(firstParamValue);
                                                    Integer isArtCompetition = Integer.valueOf(secondParamValue);
                                                    if (isArtCompetition == 1)
                                                        SignUpManagerActivity.startActivity(context, id, true, "活动_进行中_报名管理");
                                                    else if (isArtCompetition == 0)
                                                        SignUpManagerActivity.startActivity(context, id, false, "活动_进行中_报名管理");

                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }



                    }  else if (pairs.length == 3){
                        // Three pairs are parsed with the same empty-pair and '=' rules as two.
                        String firstPair = pairs[0].toString();
                        String secondPair = pairs[1].toString();
                        String thirdPair = pairs[2].toString();

                        if (!firstPair.equals("") || firstPair.length() != 0) {
                            String[] keyAndValue =  firstPair.split("=");
                            firstParamKey = keyAndValue[0].toString();
                            firstParamValue = keyAndValue[1].toString();
                        }

                        if (!secondPair.equals("") || secondPair.length() != 0) {
                            String[] keyAndValue =  secondPair.split("=");
                            secondParamKey = keyAndValue[0].toString();
                            secondParamValue = keyAndValue[1].toString();
                        }

                        if (!thirdPair.equals("") || thirdPair.length() != 0) {
                            String[] keyAndValue =  thirdPair.split("=");
                            thirdParamKey = keyAndValue[0].toString();
                            thirdParamValue = keyAndValue[1].toString();
                        }


                        // Only this key triple is handled, and only the order number is forwarded,
                        // with fixed title and tag extras.
                        if (firstParamKey.equals("subjectId") && secondParamKey.equals("goodsId") && thirdParamKey.equals("orderNum")){//第一个参数是专题  第二个参数是商品  第三个参数是订单   那么跳转 订单详情
                            Intent intent1 = new Intent(context, ParticularsActivity.class);
                            intent1.putExtra("orderNo",thirdParamValue);
                            intent1.putExtra("title","商品");
                            intent1.putExtra("tag","1");
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                        }


                    }
                } else {

                    //只有一个参数的情况

                    singleParamKey = mark.split("=")[0].toString();
                    // Without '&', the whole mark is one pair: the key is the text before the
                    // first '=' and the value runs up to the second. No '=' makes index 1 throw.
                    singleParamValue = mark.split("=")[1].toString();


                    if (singleParamKey.equals("outUrl")){//这种情况是外部链接
                        String url = mark.replace("outUrl=","");
                        singleParamValue = url;

                        // Default settings are sent with the URL; this case stays inside the app's
                        // web screen rather than an outside browser.
                        WebActivitySettings settings = new WebActivitySettings();
                        Intent intent1 = new Intent(context, MultipurposeWebActivity.class);
                        intent1.putExtra("URL", singleParamValue);
                        intent1.putExtra("WEB_ACTIVITY_SETTINGS", settings);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);

                    } else {
                        if (singleParamKey.equals("CFTids")){

                            // Each id-based branch below parses with Integer.valueOf, except
                            // entAlbumId, whose value is forwarded as text.
                            Integer id = Integer.valueOf(singleParamValue);
                            Intent intent1 = new Intent(context,HearDetailActivity.class);
                            intent1.putExtra("id",id);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);

                        } else {
                            if (singleParamKey.equals("entAlbumId")){//这种情况是影视专辑
                                //进行页面跳转
                                Intent intent1 = new Intent(context, VideoSpecialActivity.class);
                                intent1.putExtra("id", singleParamValue);
                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent1);
                            } else {
                                if (singleParamKey.equals("columnId")){
                                    //进入到文字精读
                                    Integer id = Integer.valueOf(singleParamValue);
                                    Intent intent1 = new Intent(context,ReadDetailActivity.class);
                                    // The column id is sent under the contentId extra key.
                                    intent1.putExtra("contentId",id);
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent1);
                                } else if (singleParamKey.equals("activityId")){
                                    //进入到活动详情
                                    Log.e("jiguang",singleParamKey +"_"+singleParamValue);
                                    Integer id = Integer.valueOf(singleParamValue);
                                    Intent intent1 = new Intent(context, TakeYouToDoItActivity.class);
                                    intent1.putExtra("ID",id);
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent1);
                                } else if (singleParamKey.equals("activityActivityId")){// -- id:activitId ,isArtCompetition(是否带有计分名次) :1 带有还有是0
                                    // On its own, this key opens sign-up management with false,
                                    // the same as isArtCompetition=0 in the two-pair form.
                                    Integer id = Integer.valueOf(singleParamValue);
                                    //跳转到活动报名管理页面
                                    SignUpManagerActivity.startActivity(context, id, false, "活动_进行中_报名管理");
                                } else if (singleParamKey.equals("shaishai")){
                                    Integer id = Integer.valueOf(singleParamValue);
                                    WebActivitySettings settings = new WebActivitySettings();
                                    Intent intent1 = new Intent(context,MultipurposeWebActivity.class);
                                    String webAddress2 = BaseUrls.WEB_ACTIVITY_H5;
                                    // Fills the H5 template with status 2, the stored userId and
                                    // the pushed id as lookId, and sets every other placeholder to
                                    // 0. For shaishai=42, the {lookId} slot becomes "42".
                                    String replace2 = webAddress2.replace("{status}",String.valueOf(2)).replace("{state}",String.valueOf(0)).replace("{userId}",String.valueOf(MySPreferences.getLong("userId"))).replace("{lookId}",String.valueOf(id)).replace("{activityId}",String.valueOf(0)).replace("{baskId}",String.valueOf(0)).replace("{activitId}",String.valueOf(0)).replace("{share}",String.valueOf(0)).replace("{explain}",String.valueOf(0));
                                    intent1.putExtra("URL", replace2);
                                    intent1.putExtra("WEB_ACTIVITY_SETTINGS", settings);
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent1);
                                }


                            }
                        }
                    }


                    // Logged after dispatch, whether or not any key matched.
                    Log.e("tuisongb", msg + ";" + singleParamKey + "--" + singleParamValue);
                }

            } else {

                // Any other action is only logged.
                Log.d(TAG, "Unhandled intent - " + intent.getAction());
            }

        } catch (Exception e) {
            // Exceptions are printed and swallowed, so a bad payload ends handling with nothing
            // beyond the stack trace.
            e.printStackTrace();
        }
    }

    /**
     * Separate from JPushReceiver.MessageEvent: EventBus delivers by event class, so subscribers
     * of that class do not receive these. As a non-static inner class, each instance keeps a
     * reference to this receiver.
     */
    public class MessageEvent {
        private String message;

        public MessageEvent(String message){
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
