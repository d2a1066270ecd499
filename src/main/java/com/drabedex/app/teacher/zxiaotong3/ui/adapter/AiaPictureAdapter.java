/*
 * A ViewPager adapter that shows one full-screen zoomable photo per PushEntity. Each page is
 * inflated on demand, and Glide loads the image URL as a bitmap, hiding the progress bar once it
 * arrives. Tapping the photo or the area around it finishes the hosting activity, so the context
 * must be an Activity. Because getItemPosition returns POSITION_NONE, every notifyDataSetChanged
 * rebuilds all pages from the current list.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.OnViewTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;

import java.util.List;

public class AiaPictureAdapter extends PagerAdapter {
    /**
     * The same list reference is handed out by getPushEntities, so edits made through it change
     * what later pages show.
     */
    private final List<PushEntity> pushEntities;
    private final Context context;

    public List<PushEntity> getPushEntities() {
        return pushEntities;
    }

    public AiaPictureAdapter(List<PushEntity> pushEntities, Context context) {
        this.pushEntities = pushEntities;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of failing.
        return pushEntities != null ? pushEntities.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own root view, as returned from instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflated page is attached to the pager here and returned as its key.
        View child = createImageView(position);
        container.addView(child);
        return child;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        // Only detaches the view; no page state is kept, so a page coming back is inflated and
        // loaded again.
        container.removeView(view);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as gone, so the pager destroys and re-instantiates all pages after
        // notifyDataSetChanged and reflects list changes.
        return POSITION_NONE;
    }

    public View createImageView(int position) {
        // Inflated without a parent because instantiateItem adds it to the pager container itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_aia_photo, null);
        PhotoView photoView = inflate.findViewById(R.id.photo_view);
        ProgressBar progress_lo = inflate.findViewById(R.id.progress_lo);
        // The load is asynchronous. The progress bar is hidden only in the success callback, so it
        // stays visible until a bitmap arrives.
        Glide.with(context).asBitmap().load(pushEntities.get(position).getImgUrl()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                photoView.setImageBitmap(resource);
                progress_lo.setVisibility(View.GONE);
            }
        });
        // A black backdrop fills the area not covered by the image.
        photoView.setBackgroundColor(Color.BLACK);
        // A tap on the image closes the hosting activity. The cast means a non-Activity context
        // would throw here.
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                ((Activity) context).finish();
            }
        });
        // A tap outside the image bounds closes it as well, so any tap on the page dismisses the
        // viewer.
        photoView.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                ((Activity) context).finish();
            }
        });
        return inflate;
    }


}
