/*
 * Detects a notch through a package-manager system feature and sizes it from a system property
 * holding two corner points. It reports one rect whose orientation and position follow the screen
 * rotation. It cannot change the cutout mode, and isAvailable is false, so NotchUtils.forceBlack
 * leaves it alone.
 */
package com.library.app.utils.adaption.notch;

import android.app.Activity;
import android.view.Surface;
import android.view.Window;

import com.library.app.utils.adaption.bounds.ScreenUtils;
import com.library.app.utils.file.SystemProperties;

import java.util.ArrayList;
import java.util.List;

public class OppoNotch implements Notch {
    @Override
    public boolean hasNotch(Activity activity) {
        return activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    @Override
    public List<NotchRect> getNotchRects(Activity activity) {
        String ret = SystemProperties.getString("ro.oppo.screen.heteromorphism");
        // An empty property means no size is known, so the method returns null.
        if (ret.isEmpty()) {
            return null;
        }
        String[] rets = ret.split(":");
        // The value is split on ":", the first character of the first half and the last character
        // of the second half are dropped, and each half is split on ",". Example: "(10,0:90,50)"
        // gives left 10,0 and right 90,50.
        String[] leftXY = rets[0].substring(1).split(",");
        int leftX = Integer.parseInt(leftXY[0]);
        int leftY = Integer.parseInt(leftXY[1]);
        String rightXYStr = rets[1].substring(0,rets[1].length() - 1);
        String[] rightXY = rightXYStr.split(",");
        int rightX = Integer.parseInt(rightXY[0]);
        int rightY = Integer.parseInt(rightXY[1]);
        // Continuing the example: width 90-10 = 80 and height 50-0 = 50.
        int width = rightX - leftX;
        int height = rightY - leftY;
        List<NotchRect> notchRects = new ArrayList<>();
        NotchRect notchRect = new NotchRect();
        int rotation = ScreenUtils.getScreenRotation(activity);
        switch (rotation) {
            case Surface.ROTATION_0:
                notchRect.setPosition(NotchRect.POSITION_TOP);
                notchRect.set(0, 0, width, height);
                notchRects.add(notchRect);
                break;
            case Surface.ROTATION_90:
                notchRect.setPosition(NotchRect.POSITION_LEFT);
                // At 90 and 270 degrees the sides are swapped, so the example becomes 50 wide and
                // 80 tall.
                notchRect.set(0, 0, height, width);
                notchRects.add(notchRect);
                break;
            case Surface.ROTATION_270:
                notchRect.setPosition(NotchRect.POSITION_RIGHT);
                notchRect.set(0, 0, height, width);
                notchRects.add(notchRect);
                break;
            case Surface.ROTATION_180:
                notchRect.setPosition(NotchRect.POSITION_BOTTOM);
                notchRect.set(0, 0, width, height);
                notchRects.add(notchRect);
                break;
            default:
                // Any other rotation returns an empty list.
                break;
        }
        return notchRects;
    }

    @Override
    public boolean isAvailable(Activity activity) {
        // False makes NotchUtils.forceBlack skip this implementation entirely.
        return false;
    }

    @Override
    public void setDisplayCutoutMode(Window window, int displayCutoutRangeMode) {

    }

    @Override
    public boolean canSetDisplayCutoutMode() {
        return false;
    }

    @Override
    public int forceBlack(Activity activity) {
        return 0;
    }

    @Override
    public boolean hasRoundCorners(Activity activity) {
        return false;
    }

    @Override
    public int getCornerRadius(Activity activity) {
        return 0;
    }
}
