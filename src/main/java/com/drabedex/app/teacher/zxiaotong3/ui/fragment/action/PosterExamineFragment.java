/*
 * Full-screen poster preview. instance supplies poster information and drawing data. Setup builds
 * a PosterGenerate, loads the poster image with Glide, passes it through transformation and shows
 * the result in a PhotoView, or shows a placeholder if loading fails. A tap posts
 * PosterExamineCloseEvent so a subscriber can close the preview, and a long press saves the shown
 * bitmap as JPEG to the public album. onDestroyView detaches the bitmap and, unless the poster
 * information is marked default, recycles it.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.action;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.library.app.wrapper.io.BitmapWriter;
import com.library.app.wrapper.toast.Toaster;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.event.PosterExamineCloseEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PosterDrawInfoEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PosterInformationEntity;
import com.drabedex.app.teacher.zxiaotong3.weiget.PosterGenerate;

import de.greenrobot.event.EventBus;

public class PosterExamineFragment extends BaseFragment {

    @BindView(R.id.photo_view)
    PhotoView photoView;

    /**
     * The bitmap on screen, either transformed or the placeholder; it is read by the long-press
     * save and getImgCover, and recycled in onDestroyView.
     */
    private Bitmap imgCover;

    private PosterGenerate posterGenerate;

    /**
     * Both entities are set only by instance through private setters and are not saved in
     * arguments, so a fragment created any other way has both null.
     */
    private PosterInformationEntity posterInformationEntity;
    private PosterDrawInfoEntity dataBean;

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_poster_examine;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // Built before the null check, so getPosterGenerate returns an instance even when there is
        // no drawing data.
        posterGenerate = new PosterGenerate(getActivity(), posterInformationEntity);
        posterGenerate.setArtwork(true);

        // Without drawing data nothing is loaded and neither the tap nor the long-press listener
        // is installed.
        if (dataBean == null) {

            return;
        }

        // Glide loads asynchronously; imgCover stays null until a callback runs, so a long press
        // before then saves nothing.
        Glide.with(getActivity())
                .asBitmap()
                .load(dataBean.getPosterUrl())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        imgCover = posterGenerate.transformation(resource, dataBean);
                        photoView.setImageBitmap(imgCover);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);

                        // On failure imgCover becomes the placeholder bitmap, which a later long
                        // press would save.
                        imgCover = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.ic_img_loadfiled);
                        photoView.setImageBitmap(imgCover);
                    }
                });


        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {

                // Closing is left to whichever component subscribes to this event.
                EventBus.getDefault().post(new PosterExamineCloseEvent());
            }
        });

        photoView.setOnLongClickListener(view -> {

            if (imgCover != null) {

                // The target file in the public album is built from the sort id, poster id and
                // poster name; success and failure are reported with a toast.
                BitmapWriter.jpg(imgCover)
                        .target(Storage.Public.External.Files.Album.posterExamine(dataBean.getSortId(), dataBean.getPosterId(), dataBean.getPostName()))
                        .onSuccess(file -> Toaster.show("图片已保存至相册"))
                        .onError(e -> Toaster.create("图片保存失败")
                                .error(e)
                                .show()
                        ).write(getActivity());
            }

            // Returning false leaves the long press unconsumed.
            return false;
        });
    }

    public PosterGenerate getPosterGenerate() {
        return posterGenerate;
    }

    public PosterDrawInfoEntity getDataBean() {
        return dataBean;
    }

    public Bitmap getImgCover() {

        return imgCover;
    }

    private void setPosterInformationEntity(PosterInformationEntity posterInformationEntity) {

        this.posterInformationEntity = posterInformationEntity;
    }

    private void setDataBean(PosterDrawInfoEntity dataBean) {
        this.dataBean = dataBean;
    }

    public static PosterExamineFragment instance(PosterInformationEntity posterInformationEntity, PosterDrawInfoEntity posterDrawInfoEntity) {

        PosterExamineFragment posterExamineFragment = new PosterExamineFragment();
        posterExamineFragment.setPosterInformationEntity(posterInformationEntity);
        posterExamineFragment.setDataBean(posterDrawInfoEntity);

        return posterExamineFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detached first so the view never draws a bitmap after it is recycled below.
        photoView.setImageBitmap(null);

        if (imgCover != null && (!posterInformationEntity.isDefault())) {

            // Frees the pixel memory; after this, getImgCover still returns the now unusable
            // bitmap object.
            imgCover.recycle();
        }
    }
}
