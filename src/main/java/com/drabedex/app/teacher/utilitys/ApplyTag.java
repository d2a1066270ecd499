/*
 * String codes for the live, short video, long video, audio and content types, kept as mutable
 * static fields.
 */
package com.drabedex.app.teacher.utilitys;

public class ApplyTag {
    public static String liveTag = "1";            //直播
    public static String videoTag = "2";           //短视频
    public static String videoClassTag = "2.1";  //长视频
    public static String hearTag = "3";            //音频
    public static String readTag = "4";            //内容
}
