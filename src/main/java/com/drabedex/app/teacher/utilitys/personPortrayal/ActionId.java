package com.drabedex.app.teacher.utilitys.personPortrayal;

/**
 * @describe 描述：行为id
 */
public interface ActionId {
    /**
     * Stored as ActionRecord.doid. The values must stay distinct, because the number alone
     * identifies the action.
     */
    int ENTRANCE = 1;
    int EXIT = 0;
    int LIVE_APPLY = 2;  //报名
    int PAY = 3;  //付款
    int SHEAR = 4;  //分享
    int HANDE_UP = 5;  //上滑
    int HANDE_DOWN = 6;  //下滑
    int VOICE_UP = 7;   //音量加
    int VOICE_DOWN = 8;  //音量减
    int SEND_MSG = 9;   //发送消息
    int SEARCH = 10;   //搜索
    int MESSAGE = 11;   //收到消息
    int CREMERA_OPEN = 12;  //打开相机
    int CREMERA_DOWN = 13;   //关闭相机
    int PLAY_VIDEO = 14;   //播放视频
    int Play_VOICE = 15;   //播放音乐
    int IN_BACKGROUND = 16;   //APP退到后台
}
