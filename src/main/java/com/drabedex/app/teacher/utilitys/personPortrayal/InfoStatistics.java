/*
 * Gathers user actions into one shared Portrait and uploads them. The action methods stamp each
 * record with the current time and append it through addActions. submit adds device and user
 * details, serializes everything with Gson through getJson and posts it with OkGo, passing itself
 * as the NetworkIn callback through AbsCallbackNet. When onFinish runs, the Portrait is replaced,
 * so the next upload starts empty. startJob and stopJob drive a Timer that runs timerTask every
 * minute, and stopJob also drops the singleton.
 */
package com.drabedex.app.teacher.utilitys.personPortrayal;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.UniqueIdentifier;
import com.drabedex.app.teacher.utilitys.character.AbsCallbackNet;
import com.drabedex.app.teacher.utilitys.character.NetworkIn;
import com.drabedex.app.teacher.utilitys.character.bean.ActionRecord;
import com.drabedex.app.teacher.utilitys.character.bean.PhoneInfo;
import com.drabedex.app.teacher.utilitys.character.bean.Portrait;
import com.drabedex.app.teacher.utilitys.character.bean.PortraitUrl;
import com.drabedex.app.teacher.utilitys.character.bean.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class InfoStatistics implements NetworkIn {
    private static InfoStatistics intance;
    private Activity mContext;
    private Portrait portrait;
    private Date day;
    private SimpleDateFormat df;

    /**
     * A null activity leaves mContext null. The Timer is created here but runs nothing until
     * startJob is called.
     */
    private InfoStatistics(Activity mContext) {
        if (mContext != null) {
            this.mContext = mContext;
        }
        scheduler = new Timer();
        portrait = new Portrait();
    }

    //调用此函数开始定时任务
    public void startJob() {
        if (!isExecute) {
            scheduler.schedule(timerTask, COMMIT_TIME, COMMIT_TIME);  //每1分钟执行一次
            isExecute = true;
        }
    }

    //调用此函数停止任务
    public void stopJob() {
        // A cancelled Timer cannot take new tasks. Clearing intance makes the next getIntance
        // build a new instance with a new Timer and task.
        if (isExecute) {
            scheduler.cancel();
            isExecute = false;
            intance = null;
        }
    }


    /**
     * Only the activity from the call that creates the instance is kept. Later calls ignore their
     * argument until stopJob clears the instance.
     */
    public synchronized static InfoStatistics getIntance(Activity mContext) {
        if (intance == null) {
            synchronized (InfoStatistics.class) {
                if (intance == null) {
                    intance = new InfoStatistics(mContext);
                }
            }
        }
        return intance;
    }

    /**
     * 页面进入 行为
     */
    public void entranceAction(int pageId) {
        // The time is formatted as local time with one-second resolution. The stored code is
        // ActionId.ENTRANCE.
        day = new Date();
        df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ActionRecord actionRecord = new ActionRecord();
        actionRecord.setPageId(pageId);
        actionRecord.setTime(df.format(day));
        actionRecord.setDoid(ActionId.ENTRANCE);
        addActions(actionRecord);  //进入页面
    }

    /**
     * 页面退出 行为
     */
    public void exitAction(int pageId) {
        day = new Date();
        df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ActionRecord actionRecord = new ActionRecord();
        actionRecord.setPageId(pageId);
        actionRecord.setTime(df.format(day));
        actionRecord.setDoid(ActionId.EXIT);
        addActions(actionRecord);  //退出页面
    }

    /**
     * 设置行为 其他行为
     */
    public void setActionsInfo(int pageId, int actionId) {
        day = new Date();
        df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ActionRecord actionRecord = new ActionRecord();
        actionRecord.setPageId(pageId);
        actionRecord.setTime(df.format(day));
        actionRecord.setDoid(actionId);
        addActions(actionRecord);
    }

    /**
     * 设置行为 视频行为
     */
    public void setActionsInfo(int pageId, int actionId, String mediaId) {
        day = new Date();
        df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ActionRecord actionRecord = new ActionRecord();
        actionRecord.setPageId(pageId);
        actionRecord.setTime(df.format(day));
        actionRecord.setDoid(actionId);
        actionRecord.setMediaId(mediaId);
        addActions(actionRecord);
    }


    /**
     * 设置行为 专题专栏行为
     */
    public void setActionsInfo(int pageId, int actionId, String mediaId, String specialId) {
        day = new Date();
        df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ActionRecord actionRecord = new ActionRecord();
        actionRecord.setPageId(pageId);
        actionRecord.setTime(df.format(day));
        actionRecord.setDoid(actionId);
        actionRecord.setMediaId(mediaId);
        actionRecord.setSpecialId(specialId);
        addActions(actionRecord);
    }


    /**
     * 添加行为
     */
    public void addActions(ActionRecord actionRecord) {
        // Records build up in the current Portrait until onFinish replaces it.
        portrait.addActionRecords(actionRecord);
    }

    /**
     * 将数据拼成json
     */
    private String getJson() {
        // Rebuilds the url list from every record on each call. Each entry holds the page id as
        // text and the time converted to epoch milliseconds. Any exception makes the method return
        // "", so the request then carries an empty textJson.
        try {
            portrait.setUrl(new ArrayList<PortraitUrl>());
            for (ActionRecord actionRecord : portrait.getActionRecords()) {
                portrait.getUrl().add(new PortraitUrl(String.valueOf(actionRecord.getPageId()), timeStamp2Date(actionRecord.getTime())));
            }
            Gson gson = new Gson();
            return gson.toJson(portrait);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    /*
     * 将时间转换为时间戳，解析失败时原样返回
     */
    private String timeStamp2Date(String timeStr) {
        // Parses in the default time zone and returns the epoch milliseconds as a decimal string.
        // Unparseable or null input is returned unchanged.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(timeStr);
            timeStr = String.valueOf(date.getTime());
        } catch (Exception e) {

        }
        return timeStr;

    }

    /**
     * 定时任务
     */
    private final int COMMIT_TIME = 1 * 60 * 1000;
    /**
     * Read and set only by startJob and stopJob.
     */
    private boolean isExecute = false;
    private final Timer scheduler;
    /**
     * The one task that startJob schedules. A TimerTask instance can be scheduled only once.
     */
    private final TimerTask timerTask = new TimerTask() {
        public void run() {
        }
    };

    /**
     * Only logs the server reply, tagged with the class name.
     */
    @Override
    public void onSuccess(String result) {
        Log.d(this.getClass().getName(), "onSuccess: " + result);
    }

    /**
     * Drops all collected records, including any added after submit built its JSON, because the
     * whole Portrait is replaced.
     */
    @Override
    public void onFinish() {
        portrait = null;
        portrait = new Portrait();
    }

    @Override
    public void onError() {

    }


    /**
     * 提交信息
     */
    private void submit() {
        // Returns the shared PhoneInfo, created from the first activity that reached it.
        PhoneInfo phoneInfo = PhoneInfo.getInstance(mContext);//获取手机信息
        UserInfo userInfo = new UserInfo();
        // A stored userId of -1 means no user, and the account becomes an empty string. Otherwise
        // the number is sent as text, so 42 becomes "42".
        userInfo.setAccount(MySPreferences.getLong("userId") != -1 ? MySPreferences.getLong("userId") + "" : "");
        userInfo.setVirtualAccount(UniqueIdentifier.identification(mContext));//获取虚拟标识
        userInfo.setLongitude(MySPreferences.getStringData("SP_LONGITUDE"));
        userInfo.setLatitude(MySPreferences.getStringData("SP_LATITUDE"));

        portrait.setPhoneInfo(phoneInfo);
        portrait.setUserInfo(userInfo);

        // getJson runs after the phone and user info are set, so both are part of the posted JSON.
        OkGo.<String>post(BaseUrls.PERSON_PORTRAYAL)     // 请求方式和请求url
                .params("textJson", getJson())   // 请求参数
                .execute(new AbsCallbackNet(this));
    }

}
