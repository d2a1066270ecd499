/*
 * Shows guide pages one at a time as full-screen masks over the activity's content view, each with
 * transparent holes over its highlighted views. show() checks and records the label, then posts so
 * pages start after layout. showPage swaps the previous overlay for a GuideLayout on the page at
 * current, and each overlay click advances current. Past the last page the overlay is removed and
 * nothing replaces it.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.guide.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.drabedex.app.teacher.zxiaotong3.weiget.guide.model.GuidePage;
import com.drabedex.app.teacher.zxiaotong3.weiget.guide.model.HighLight;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导的组装与显示：按顺序显示各页，点击进入下一页，最后一页点击后关闭。
 * 显示过的 label 记在 SharedPreferences（NewbieGuide）里，不再显示。
 */
public class Builder {
    private static final String SP_NAME = "NewbieGuide";

    private final Activity activity;
    private String label;
    private final List<GuidePage> pages = new ArrayList<>();
    /**
     * Shared by show(), showPage and every overlay's click handler; reset to 0 when display
     * starts.
     */
    private int current;
    private GuideLayout guideLayout;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    public void show() {
        SharedPreferences sp = activity.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // An empty page list shows nothing; a null label skips the stored-flag check, so that
        // guide shows on every call.
        if (pages.isEmpty() || (label != null && sp.getBoolean(label, false))) {
            return;
        }
        if (label != null) {
            // Recorded before any page appears, so a guide left early still counts as shown.
            sp.edit().putBoolean(label, true).apply();
        }
        final ViewGroup content = activity.findViewById(android.R.id.content);
        // Wait for layout so the highlighted views have their positions.
        content.post(new Runnable() {
            @Override
            public void run() {
                current = 0;
                showPage(content);
            }
        });
    }

    /**
     * Both advances and ends the guide: the old overlay is always removed first, and a new one is
     * added only while current is in range and the activity is not finishing.
     */
    private void showPage(ViewGroup content) {
        if (guideLayout != null) {
            content.removeView(guideLayout);
            guideLayout = null;
        }
        if (current >= pages.size() || activity.isFinishing()) {
            return;
        }
        guideLayout = new GuideLayout(activity, pages.get(current), content);
        content.addView(guideLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Overlay for one page: paints the mask, cuts the holes, adds relative guides and forwards
     * touches inside highlights to their listeners.
     */
    @SuppressLint("ViewConstructor")
    private class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final List<RectF> rects = new ArrayList<>();

        GuideLayout(Context context, GuidePage page, final ViewGroup content) {
            super(context);
            this.page = page;
            // FrameLayout skips onDraw without this, so the mask would not be painted.
            setWillNotDraw(false);
            // A software layer gives the overlay its own bitmap, so CLEAR leaves transparent holes
            // showing the views beneath.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            dashPaint.setStyle(Paint.Style.STROKE);
            dashPaint.setColor(0xFFFFFFFF);
            dashPaint.setStrokeWidth(3);
            dashPaint.setPathEffect(new DashPathEffect(new float[]{12, 8}, 0));
            // The overlay fills content, so content's screen position is the offset that turns
            // highlight screen positions into overlay coordinates.
            int[] origin = new int[2];
            content.getLocationOnScreen(origin);
            // Posted so this overlay has its size when relative guides are measured against it;
            // each rect's index matches its highlight's index.
            post(new Runnable() {
                @Override
                public void run() {
                    for (HighLight highLight : GuideLayout.this.page.getHighLights()) {
                        RectF rect = highLight.getRectF(origin[0], origin[1]);
                        rects.add(rect);
                        if (highLight.getOptions() != null && highLight.getOptions().relativeGuide != null) {
                            highLight.getOptions().relativeGuide.addTo(GuideLayout.this, rect);
                        }
                    }
                    invalidate();
                }
            });
            // Any click, including one inside a highlight, goes to the next page.
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    current++;
                    showPage(content);
                }
            });
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // On release, each highlight whose rect holds the point gets its listener called with
            // its view; super still runs, so the page-advancing click fires too.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                for (int i = 0; i < rects.size(); i++) {
                    HighLight highLight = page.getHighLights().get(i);
                    if (rects.get(i).contains(event.getX(), event.getY()) && highLight.getOptions() != null
                            && highLight.getOptions().onClickListener != null) {
                        highLight.getOptions().onClickListener.onClick(highLight.getView());
                    }
                }
            }
            return super.onTouchEvent(event);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(page.getBackgroundColor());
            for (int i = 0; i < rects.size(); i++) {
                RectF rect = rects.get(i);
                HighLight highLight = page.getHighLights().get(i);
                switch (highLight.getShape()) {
                    case CIRCLE:
                    case CIRCLE_DASH: {
                        // The longer side sets the radius: a 200x50 rect gives 100, and the dashed
                        // ring sits 8 px outside at 108.
                        float radius = Math.max(rect.width(), rect.height()) / 2f;
                        canvas.drawCircle(rect.centerX(), rect.centerY(), radius, clearPaint);
                        if (highLight.getShape() == HighLight.Shape.CIRCLE_DASH) {
                            canvas.drawCircle(rect.centerX(), rect.centerY(), radius + 8, dashPaint);
                        }
                        break;
                    }
                    case OVAL:
                        canvas.drawOval(rect, clearPaint);
                        break;
                    case ROUND_RECTANGLE:
                        canvas.drawRoundRect(rect, highLight.getRound(), highLight.getRound(), clearPaint);
                        break;
                    case RECTANGLE:
                    default:
                        canvas.drawRect(rect, clearPaint);
                        break;
                }
            }
            super.onDraw(canvas);
        }
    }
}
