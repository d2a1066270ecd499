/*
 * Serves full-screen zoomable photos to a ViewPager, one page per entity, each loaded from its
 * resource path with Glide. Pages are built fresh in instantiateItem and removed in destroyItem.
 * Because every page reports POSITION_NONE, a data change rebuilds all of them. A tap anywhere on
 * a page closes the hosting activity.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.OnViewTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersPhotoEntity;

import java.util.List;

public class AgenciesPromotionalPhotosLookAdapter extends PagerAdapter {

    private final List<MembersPhotoEntity> pushEntities;
    private final Context context;

    /**
     * Returns the live list held by the adapter, so changes to it show up after
     * notifyDataSetChanged.
     */
    public List<MembersPhotoEntity> getPushEntities() {
        return pushEntities;
    }

    public AgenciesPromotionalPhotosLookAdapter(List<MembersPhotoEntity> pushEntities, Context context) {
        this.pushEntities = pushEntities;
        this.context = context;
    }

    @Override
    public int getCount() {
        return pushEntities.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view itself serves as the page key, which is why isViewFromObject compares by
        // identity.
        View imageView = createImageView(position);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public int getItemPosition(Object object) {
        // Tells the ViewPager that no existing page keeps its place, so after notifyDataSetChanged
        // every page is destroyed and rebuilt from the current list.
        return POSITION_NONE;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public View createImageView(int position) {
        PhotoView photoView = new PhotoView(context);
        // The load is asynchronous; the page shows only its white background until the bitmap
        // arrives in onResourceReady.
        Glide.with(context).asBitmap().load(pushEntities.get(position).getResoucePath()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                photoView.setImageBitmap(resource);


            }
        });
        photoView.setBackgroundColor(Color.WHITE);
        // Taps on the image and taps on the empty area around it are both handled, so either one
        // closes the screen; both casts need the context to be an Activity.
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                ((Activity) context).finish();
            }
        });
        photoView.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                ((Activity) context).finish();
            }
        });
        return photoView;
    }
}
