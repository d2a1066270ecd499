/*
 * A ViewPager adapter that shows one full-screen zoomable photo per PushChildrenEntity. Each page
 * is inflated on demand, and Glide loads its image URL as a bitmap, hiding the progress bar on
 * success. Any tap on the photo or its surroundings triggers the Activity's back handling, so the
 * context must be an Activity. Because getItemPosition returns POSITION_NONE, notifyDataSetChanged
 * rebuilds every page from the current list.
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
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushChildrenEntity;

import java.util.ArrayList;

public class AiaPictureChildAdapter extends PagerAdapter {
    /**
     * The list is handed out by reference through getPushEntities, so callers can change it and
     * then notify the pager.
     */
    private final ArrayList<PushChildrenEntity> pushEntities;
    private final Context context;

    public ArrayList<PushChildrenEntity> getPushEntities() {
        return pushEntities;
    }

    public AiaPictureChildAdapter(ArrayList<PushChildrenEntity> pushEntities, Context context) {
        this.pushEntities = pushEntities;
        this.context = context;
    }

    @Override
    public int getCount() {
        // There is no null guard, so the list passed to the constructor must not be null.
        return pushEntities.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are identified by their root view, the object instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Builds the page and attaches it to the container before returning it as the key.
        View child = createImageView(position);
        container.addView(child);
        return child;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        // Detaching is all the cleanup; a returning page is inflated and fetched again.
        container.removeView(view);
    }

    @Override
    public int getItemPosition(Object object) {
        // Forces every page to be recreated on notifyDataSetChanged so the pager matches the list.
        return POSITION_NONE;
    }

    public View createImageView(int position) {
        // No parent is given at inflation because the pager container adds the view in
        // instantiateItem.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_aia_photo, null);
        PhotoView photoView = inflate.findViewById(R.id.photo_view);
        ProgressBar progress_lo = inflate.findViewById(R.id.progress_lo);
        // An asynchronous bitmap load; only a successful result replaces the spinner with the
        // image.
        Glide.with(context).asBitmap().load(pushEntities.get(position).getImgUrl()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                photoView.setImageBitmap(resource);
                progress_lo.setVisibility(View.GONE);
            }
        });
        // The black background fills the space around a letterboxed image.
        photoView.setBackgroundColor(Color.BLACK);
        // Taps go through onBackPressed rather than finish, so any back handling the Activity
        // defines also runs on a tap.
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                ((Activity) context).onBackPressed();
            }

        });
        // Taps outside the image bounds behave the same, so any tap on the page leaves the viewer.
        photoView.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                ((Activity) context).onBackPressed();
            }
        });
        return inflate;
    }
}
