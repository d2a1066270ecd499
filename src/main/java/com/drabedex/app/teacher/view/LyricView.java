/*
 * Draws lyric lines centered horizontally, with the current line (lrcIndex) in red and the rest in
 * green, placing each line i at y = offsetY + (Constant.sizeWord + Constant.interval) * i. The
 * lines come from the static lrc_map, keyed by line number and shared by all instances, and init
 * replaces that map on every construction. blLrc is also static and chooses between drawing lyrics
 * and a fallback message. selectIndex picks the current line from a time, touch drags shift
 * offsetY, and speedLrc measures how far the current line sits below 220.
 */
package com.drabedex.app.teacher.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.drabedex.app.teacher.utilitys.Constant;

import java.util.TreeMap;

public class LyricView extends View {
    private float mX;
    private float offsetY;                           //偏移量，用于触屏滚动歌词
    /**
     * Keys are expected to run from 0 to size()-1, because onDraw and selectIndex fetch lines by
     * counting up to size().
     */
    private static TreeMap<Integer, LyricObject> lrc_map;       //歌词列表
    private static boolean blLrc = false;

    private boolean blScrollView = false;            //是否视图滚动

    private int lrcIndex = 0;                      //歌词的当前索引
    private float touchY;
    private float touchX;

    private Paint paint = new Paint();
    private Paint paintHL = new Paint();

    public LyricView(Context context) {
        super(context);
        init();
    }

    public LyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void onDraw(Canvas c) {

        if (blLrc) {
            paintHL.setTextSize(Constant.sizeWord);
            paint.setTextSize(Constant.sizeWord);
            // Example: if sizeWord plus interval were 30, an offsetY of 320 and an lrcIndex of 2
            // put the current line's baseline at 380.
            LyricObject currentLine = lrc_map.get(lrcIndex);
            if (currentLine != null) {
                //绘制当前歌词
                c.drawText(currentLine.lrc, mX, offsetY + (Constant.sizeWord + Constant.interval) * lrcIndex, paintHL);

                //绘制当前歌词以前的
                for (int i = lrcIndex - 1; i >= 0; i--) {
                    //向上推移
                    LyricObject earlierLine = lrc_map.get(i);
                    // Earlier lines are drawn upward from the current one, stopping at the first
                    // line whose baseline would land above y 0.
                    if (offsetY + (Constant.sizeWord + Constant.interval) * i < 0) {
                        break;
                    }
                    c.drawText(earlierLine.lrc, mX, offsetY + (Constant.sizeWord + Constant.interval) * i, paint);
                }

                //绘制当前歌词以后的
                for (int j = lrcIndex + 1; j < lrc_map.size(); j++) {
                    //向下推移
                    LyricObject laterLine = lrc_map.get(j);
                    // Later lines stop at the first baseline past 600, a fixed limit that does not
                    // depend on the view height.
                    if (offsetY + (Constant.sizeWord + Constant.interval) * j > 600) {
                        break;
                    }
                    c.drawText(laterLine.lrc, mX, offsetY + (Constant.sizeWord + Constant.interval) * j, paint);
                }
            }
        } else {
            // The fallback message uses a fixed size of 25 and a baseline of 310, and is centered
            // on mX by the CENTER alignment.
            paint.setTextSize(25);
            c.drawText("找不到歌词", mX, 310, paint);
        }
        super.onDraw(c);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        // Without lyrics, touches go to the default View handling.
        if (!blLrc) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // touchY is updated at the end of every event, so each move adds only the drag
                // since the previous event; the new offset shows on the next draw.
                offsetY += (y - touchY);
                break;
            case MotionEvent.ACTION_UP:
                blScrollView = false;
                break;
        }
        touchY = y;
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    public void init() {
        lrc_map = new TreeMap<Integer, LyricObject>();
        offsetY = 320;
        paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.GREEN);
        paint.setAntiAlias(true);
        paint.setDither(true);
        // setAlpha must follow setColor, because setColor also sets alpha from the color value.
        paint.setAlpha(180);

        paintHL = new Paint();
        paintHL.setTextAlign(Paint.Align.CENTER);
        paintHL.setColor(Color.RED);
        paintHL.setAntiAlias(true);
        paintHL.setAlpha(255);
    }

    public void setTextSize() {
        if (!blLrc) return;

    }

    /**
     * 当View大小改变的时候调用的方法
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        // Half the width; both paints center their text on this x.
        mX = w * 0.5F;

        super.onSizeChanged(w, h, oldw, oldh);
    }

    public Float speedLrc() {
        // Example: a current baseline of 380 gives (380 - 220) / 20 = 8; at or above 220 the
        // result is 0.
        if (offsetY + (Constant.sizeWord + Constant.interval) * lrcIndex > 220) {  //当歌词进行到中间位置时，开始滚动
            return (offsetY + (Constant.sizeWord + Constant.interval) * lrcIndex - 220) / 20;
        } else {
            return 0.0F;
        }
    }

    public int selectIndex(int time) {
        // Without lyrics this returns 0 and leaves lrcIndex unchanged.
        if (!blLrc) return 0;
        int index = 0;
        // Counts the lines that start strictly before time, subtracts one and clamps at 0. With
        // begintimes 0, 1000 and 2000, a time of 1500 counts 2 and gives index 1, while a time of
        // 1000 still gives 0. Counting every line assumes begintimes rise with the key.
        for (int i = 0; i < lrc_map.size(); i++) {
            LyricObject temp = lrc_map.get(i);
            if (temp.begintime < time) {
                index++;
            }
        }
        index = index - 1;
        lrcIndex = index;
        if (index < 0) {
            lrcIndex = 0;
        }
        return lrcIndex;
    }

    public static boolean isBlLrc() {
        return blLrc;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public int getSizeWord() {
        return Constant.sizeWord;
    }

    public void setSizeWord(int sizeWord) {
        // Writes the shared Constant.sizeWord, which changes line spacing for every reader of that
        // value; onDraw applies it to both paints on its next pass.
        Constant.sizeWord = sizeWord;
    }
}
