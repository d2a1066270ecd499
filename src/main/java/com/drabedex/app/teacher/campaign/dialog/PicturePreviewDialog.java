/*
 * Shows a picture in a full-width dialog at the bottom of the screen, either loaded from a URL
 * through Glide or passed in as a ready bitmap. The URL path keeps the loaded bitmap in a field so
 * that a long press can write it as a JPEG to the album storage target. Until loading finishes,
 * that field is null and a long press only shows a wait message. Both show methods set window
 * gravity, size and padding after super.show(), and a tap on the photo dismisses the dialog in
 * both.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.OnViewTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.library.app.wrapper.io.BitmapWriter;
import com.library.app.wrapper.toast.Toaster;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utils.ActivityUtils;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;
import com.zhy.autolayout.AutoRelativeLayout;

public class PicturePreviewDialog extends Dialog {
    PhotoView photoView;
    AutoRelativeLayout body_dialog;
    /**
     * Set only by the Glide callback in show(String) and reset to null at the start of each such
     * call, so a long press before the new image arrives cannot save the previous picture;
     * show(Bitmap) leaves it unchanged.
     */
    private Bitmap bitmap;

    private final long onTouchTime = 0;

    public PicturePreviewDialog(Context context) {
        super(context, R.style.picture_preview);
        setContentView(R.layout.dialog_picture_preview);
        photoView = findViewById(R.id.photo_view);
        body_dialog = findViewById(R.id.body_dialog);
    }

    public void show(String imgUrl) {
        bitmap = null;
        // Loading is asynchronous: the dialog is shown before the image arrives, and
        // onResourceReady both stores the bitmap for saving and puts it on screen.
        Glide.with(getContext()).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                PicturePreviewDialog.this.bitmap = bitmap;
                photoView.setImageBitmap(bitmap);
            }
        });
        // The attributes below are changed after show(): bottom gravity, match-parent width,
        // wrap-content height and zero decor padding make the picture span the screen width.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        getWindow().setAttributes(params);
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                dismiss();
                // The listener is removed after dismissing; each show call installs a fresh one.
                photoView.setOnPhotoTapListener(null);
            }
        });
        // Covers taps anywhere on the view, not only on the drawn image, so tapping empty space
        // also closes the preview.
        photoView.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                dismiss();
            }
        });
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Every branch returns false, so the long press is never reported as consumed.
                if (bitmap == null) {
                    ToastUtile.showText(getContext(), "稍等 图片加载中");
                    return false;
                }
                // Writes a JPEG to the fsdImage(0) album target, reports success or failure by
                // toast, and starts the write with the Activity found from the view's context.
                BitmapWriter.jpg(bitmap)
                        .target(Storage.Public.External.Files.Album.fsdImage(0))
                        .onSuccess(file -> ToastUtile.showText(getContext(), "图片已保存至相册"))
                        .onError(e -> {
                            Toaster.create("保存失败").error(e).show();
                        })
                        .write(ActivityUtils.INSTANCE.findActivity(v.getContext()));
                return false;
            }
        });
    }

    /**
     * Displays an already decoded bitmap at once; this path installs no long-press save and no
     * view-tap handler, and does not set the bitmap field.
     */
    public void show(Bitmap bitmap) {
        photoView.setImageBitmap(bitmap);
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        getWindow().setAttributes(params);
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                dismiss();
                photoView.setOnPhotoTapListener(null);
            }
        });

    }
}
