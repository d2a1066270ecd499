/*
 * One lyric line's text and timing; LyricView reads lrc and begintime.
 */
package com.drabedex.app.teacher.view;

public class LyricObject {
    public String lrc;
    public int begintime;
    public int timeline;
    public int endtime;
}
