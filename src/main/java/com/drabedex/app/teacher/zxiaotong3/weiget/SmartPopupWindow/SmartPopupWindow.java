/*
 * PopupWindow built through Builder and placed relative to an anchor view. showAtAnchorView
 * measures the content, turns the horizontal and vertical choices into offsets from the anchor's
 * bottom-left corner, and passes them to showAsDropDown. The Builder wraps a single window, so
 * createPopupWindow returns the same instance each time.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.SmartPopupWindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 相对锚点视图定位的弹窗：showAtAnchorView(anchor, VerticalPosition, HorizontalPosition)
 */
public class SmartPopupWindow extends PopupWindow {
    private final Activity activity;
    private final View contentView;

    private SmartPopupWindow(Activity activity, View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        this.contentView = contentView;
    }

    /**
     * 显示在 anchor 的相对位置。
     * vertPos: VerticalPosition（CENTER/ABOVE/BELOW/ALIGN_TOP/ALIGN_BOTTOM）；
     * horizPos: HorizontalPosition（CENTER/LEFT/RIGHT/ALIGN_LEFT/ALIGN_RIGHT）
     */
    public void showAtAnchorView(View anchor, @VerticalPosition int vertPos, @HorizontalPosition int horizPos) {
        if (activity.isFinishing()) {
            return;
        }
        // The popup has no size before it is shown, so the content is measured with no limits to
        // get its wrap-content width and height.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int x;
        switch (horizPos) {
            case HorizontalPosition.LEFT:
                x = -width;
                break;
            case HorizontalPosition.RIGHT:
                x = anchor.getWidth();
                break;
            case HorizontalPosition.ALIGN_LEFT:
                x = 0;
                break;
            case HorizontalPosition.ALIGN_RIGHT:
                x = anchor.getWidth() - width;
                break;
            case HorizontalPosition.CENTER:
            default:
                // For a 200 x 80 anchor and 100 x 40 content: CENTER gives x = 50, LEFT -100,
                // RIGHT 200, ALIGN_LEFT 0 and ALIGN_RIGHT 100.
                x = (anchor.getWidth() - width) / 2;
                break;
        }
        // showAsDropDown places the window below the anchor; y moves it from there.
        int y;
        switch (vertPos) {
            case VerticalPosition.ABOVE:
                y = -anchor.getHeight() - height;
                break;
            case VerticalPosition.ALIGN_TOP:
                y = -anchor.getHeight();
                break;
            case VerticalPosition.ALIGN_BOTTOM:
                y = -height;
                break;
            case VerticalPosition.BELOW:
                y = 0;
                break;
            case VerticalPosition.CENTER:
            default:
                // Same sizes: CENTER gives y = -60, so the popup spans 60 to 20 px above the
                // anchor's bottom, centred on its middle; ABOVE gives -120, ALIGN_TOP -80,
                // ALIGN_BOTTOM -40.
                y = -(anchor.getHeight() + height) / 2;
                break;
        }
        showAsDropDown(anchor, x, y);
    }

    public static class Builder {
        private final SmartPopupWindow window;

        private Builder(Activity activity, View contentView) {
            window = new SmartPopupWindow(activity, contentView);
        }

        public static Builder build(Activity activity, View contentView) {
            return new Builder(activity, contentView);
        }

        /** 点击弹窗外部时关闭 */
        public Builder setOutsideTouchDismiss(boolean dismiss) {
            // Outside touch and focus are set together, with a transparent background, so touches
            // outside close the window; passing false turns both off but still sets the
            // background.
            window.setOutsideTouchable(dismiss);
            window.setFocusable(dismiss);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return this;
        }

        public SmartPopupWindow createPopupWindow() {
            return window;
        }
    }
}
