/*
 * Makes a blurred snapshot of an activity's window. The decor view is drawn into a bitmap scaled
 * down by 8, and a box blur with radius 4 is then applied to that small bitmap, which keeps the
 * blur loop cheap.
 */
package com.drabedex.app.teacher.utilitys;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 当前页面的模糊截图（弹窗背景）：缩小后做盒式模糊。
 */
public class FastBlurUtility {

    private static final int SCALE = 8;
    private static final int RADIUS = 4;

    public static Bitmap getBlurBackgroundDrawer(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // A 1080×1920 decor gives a 135×240 bitmap; the minimum of 1 keeps the size non-zero
        // before layout, because createBitmap rejects zero sizes.
        int width = Math.max(decor.getWidth() / SCALE, 1);
        int height = Math.max(decor.getHeight() / SCALE, 1);
        Bitmap small = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(small);
        // The canvas scale shrinks the whole decor drawing into the small bitmap instead of
        // cropping it.
        canvas.scale(1f / SCALE, 1f / SCALE);
        decor.draw(canvas);
        return blur(small, RADIUS);
    }

    private static Bitmap blur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] src = new int[w * h];
        int[] dst = new int[w * h];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Each output pixel averages a (2·4+1)² = 81-sample square. Coordinates are
                // clamped at the edges, so n is always 81, and edge pixels repeat.
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int dy = -radius; dy <= radius; dy++) {
                    int yy = Math.min(h - 1, Math.max(0, y + dy));
                    for (int dx = -radius; dx <= radius; dx++) {
                        int xx = Math.min(w - 1, Math.max(0, x + dx));
                        int c = src[yy * w + xx];
                        // The unsigned shift keeps alpha in 0 to 255, and each channel is summed
                        // separately so averages don't carry into the neighbouring channel.
                        a += c >>> 24;
                        r += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                        n++;
                    }
                }
                dst[y * w + x] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
        // The input bitmap is overwritten and returned, so no second bitmap is allocated.
        bitmap.setPixels(dst, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
