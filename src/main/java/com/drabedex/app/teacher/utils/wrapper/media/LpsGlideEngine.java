/*
 * Supplies PictureSelector with a Glide-backed ImageEngine through one shared instance, created on
 * the first createGlideEngine call and reused after that. Each load method first asks
 * ActivityCompatHelper.assertValidRequest about the context and returns without loading when the
 * check fails. This keeps Glide from starting a load for an activity that is already gone. The
 * pause and resume calls skip that check.
 */
package com.drabedex.app.teacher.utils.wrapper.media;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * PictureSelector 的图片加载（Glide）。
 */
public class LpsGlideEngine implements ImageEngine {

    private static LpsGlideEngine instance;

    private LpsGlideEngine() {
    }

    public static LpsGlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new LpsGlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override makes Glide decode at the given size instead of the view's size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // sizeMultiplier 0.5 halves the 180×180 target, so covers decode at 90×90 pixels. Center
        // crop runs before the 8 px rounded corners, so the corners are cut from the cropped
        // image.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8)).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid images decode at 200×200 and are center-cropped to fill the view.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
