/*
 * Handles JPush broadcasts. It reads the extras and parses the JSON extra into a JPushEvent before
 * looking at the action, then reacts to the action. A custom message is only printed. A received
 * notification posts a MessageEvent carrying "1" on the default EventBus. An opened notification
 * asks the parsed event to start its screen, marked as coming from JIGUANG.
 */
package com.drabedex.app.teacher;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.JPushEvent;

import de.greenrobot.event.EventBus;

public class JPushReceiver extends BroadcastReceiver {
    /**
     * Looked up on the first broadcast and reused by the same instance afterwards.
     */
    private NotificationManager nm;


    public JPushReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //如果nm为null，首先获取通知管理器
        if (nm == null) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        //通知消息里面携带的额外信息由下面的Bundle对象来接收
        Bundle bundle = intent.getExtras();

        //取得消息中的额外信息
        String str = bundle.getString(JPushInterface.EXTRA_EXTRA);
        //将其转成java的bean类进行解析
        JPushEvent event = new Gson().fromJson(str, JPushEvent.class);




        //判断通知消息的action
        //如果消息是普通消息
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            System.out.println("收到了自定义消息。消息内容是：" + bundle.getString(JPushInterface.EXTRA_MESSAGE));
        }

        //如果是收到通知消息
        if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            //使用EventBus发送一个消息
            EventBus.getDefault().post(new MessageEvent("1"));
        }

        //如果是点击了通知
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // An exception while starting the screen is printed and swallowed, so the receiver
            // still returns normally.
            try {
                event.startActivity(context, JPushEvent.FromType.JIGUANG);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    //使用EventBus传递消息的类
    public class MessageEvent {
        private String message;

        /**
         * The only value this class posts is "1".
         */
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
