package com.library.app.utils;

import android.graphics.PointF;
import android.graphics.RectF;

public class GraphicUtils {

    /**
     * Each line becomes a*x + b*y + c = 0. For example, (0,0)-(2,2) crossed with (0,2)-(2,0) gives
     * (1,1). Any exception, such as a null point, is printed and yields null.
     */
    public static PointF getIntersectionPoint(PointF point1Line1, PointF point2Line1, PointF point1Line2, PointF point2Line2) {
        try {
            final float a1 = (point2Line1.y - point1Line1.y);
            final float b1 = (point1Line1.x - point2Line1.x);
            final float c1 = (point2Line1.x * point1Line1.y - point1Line1.x * point2Line1.y);

            final float a2 = (point2Line2.y - point1Line2.y);
            final float b2 = (point1Line2.x - point2Line2.x);
            final float c2 = (point2Line2.x * point1Line2.y - point1Line2.x * point2Line2.y);

            final float det = a1 * b2 - a2 * b1;
            float px = (b1 * c2 - b2 * c1) / det;
            float py = (a2 * c1 - a1 * c2) / det;

            return new PointF(px, py);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @param ovalRect The Oval need to calculate
     * @param y Want to get the x value point's y value
     * @param leftSide When double values , which value you want to get ( If you only want to get one , please enter true . )
     * */
    public static float getOvalPointX(RectF ovalRect, float y, boolean leftSide) {
        final float height = ovalRect.height();
        // y is an offset from the oval's top edge, not an absolute coordinate. Out-of-range values
        // return the centre x.
        if (y < 0 || y > height) return ovalRect.centerX();

        final float width = ovalRect.width();
        //translate the y based to oval's center point
        float resultY = height / 2 - y;
        float resultX;
        if (width > height) {
            //長方形
            resultX = (float) Math.sqrt((1-(Math.pow(resultY,2)/Math.pow(height/2,2)))*Math.pow(width/2,2));
        }else {
            resultX = (float) Math.sqrt((1-(Math.pow(resultY,2)/Math.pow(height/2,2)))*Math.pow(width/2,2));
        }

        //translate x based to oval's center point, and return it.
        return leftSide ? ovalRect.centerX() - resultX : ovalRect.centerX() + resultX;
    }
}
