package com.drabedex.app.teacher.utilitys;

/**
 * 音频播放的共享状态（HearDetailActivity、HearPlayActivity、MediaPlayerService 共用）和歌词字号。
 */
public class Constant {

    /** 播放状态：10 暂停，20 播放，99 停止并重置 */
    public static int currentState = 10;
    /** 播放模式：40 单曲循环，50 顺序播放，55 倒序播放，60 随机 */
    public static int playModler = 50;
    /** 当前播放列表（"all" 为 MusicData.allMusicList） */
    public static String currentArr = "";
    /** 当前播放在列表中的位置 */
    public static int currentIndex = 0;
    /** 打开的音频页面个数，为 0 时停止播放 */
    public static int TransitIndex = 0;
    /** 是否已开始播放 */
    public static boolean isStart = false;

    /** 当前音频 */
    public static long _id;
    public static String title = "";
    public static String artist = "";
    public static String _data = "";
    public static String content = "";
    public static String url = "";
    /** 时长（毫秒）与其文字 */
    public static int duration;
    public static String total = "";

    /** 上一首的 id、时长与播放到的位置（写入最近收听） */
    public static long oldId;
    public static int oldDuration;
    public static int seekBarCurr;

    /** 歌词字号与行距 */
    public static int sizeWord = 36;
    public static int interval = 30;
}
