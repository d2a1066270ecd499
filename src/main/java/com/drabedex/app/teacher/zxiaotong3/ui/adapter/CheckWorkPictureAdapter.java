/*
 * Shows one zoomable full-screen photo per student entry in a ViewPager, picking the arrival or
 * the departure image by the flag given at construction. instantiateItem builds each page through
 * createImageView and returns the view itself as the page key, which isViewFromObject compares by
 * identity and destroyItem removes from the container. Glide loads each image asynchronously into
 * its PhotoView and falls back to a local no-picture drawable. A tap on a page finishes the
 * hosting Activity, so the Context passed in must be an Activity.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.OnViewTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SafeStudentEntity;

import java.util.List;

public class CheckWorkPictureAdapter extends PagerAdapter {

    private final List<SafeStudentEntity> pushEntities;
    /**
     * Chooses which of the two image URLs every page shows: true reads getArriveSchoolImg, false
     * reads getLeaveSchoolImg.
     */
    private final boolean isArrive;
    private final Context context;

    public List<SafeStudentEntity> getPushEntities() {
        return pushEntities;
    }

    public CheckWorkPictureAdapter(List<SafeStudentEntity> pushEntities, boolean isArrive, Context context) {
        this.pushEntities = pushEntities;
        this.context = context;
        this.isArrive = isArrive;

    }

    @Override
    public int getCount() {
        return pushEntities.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = createImageView(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    /**
     * Builds the page for the entry at position, which must be a valid index into pushEntities.
     */
    public View createImageView(int position) {
        PhotoView photoView = new PhotoView(context);
        String url;
        if (isArrive) {
            url = pushEntities.get(position).getArriveSchoolImg();
        } else {
            url = pushEntities.get(position).getLeaveSchoolImg();
        }
        // A null or empty URL skips the network request and loads only the no-picture drawable.
        if (TextUtils.isEmpty(url)) {
            Glide.with(context).asBitmap().load(R.drawable.ic_checkwork_nopic).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    photoView.setImageBitmap(bitmap);
                }
            });
        } else {
            // The placeholder is shown from onLoadStarted, and a failed load also ends on the
            // no-picture drawable, so a page does not stay blank after a failure.
            Glide.with(context).asBitmap().load(url).apply(RequestOptions.placeholderOf(R.drawable.ic_checkwork_nopic)).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    photoView.setImageDrawable(placeholder);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    photoView.setImageResource(R.drawable.ic_checkwork_nopic);
                }

                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    photoView.setImageBitmap(bitmap);
                }
            });
        }
        photoView.setBackgroundColor(Color.BLACK);

        // Both listeners finish the Activity, so a tap closes the viewer whether PhotoView reports
        // it as a photo tap or a view tap.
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

    /**
     * Returning POSITION_NONE makes the ViewPager discard and rebuild every page on
     * notifyDataSetChanged, so list changes and new images appear after a refresh.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }


}
