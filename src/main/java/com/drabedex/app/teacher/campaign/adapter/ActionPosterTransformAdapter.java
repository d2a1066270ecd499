/*
 * Builds each poster row by loading a poster template image with Glide and passing it through a
 * shared PosterSynthesisTransformation together with that row's entry. The transformation runs on
 * an RxJava IO thread, and the result is delivered on the main thread. It is applied only if the
 * row's ImageView is still bound to the same entry. The transformation must be non-null before any
 * row binds, because convert reads it at once. Click and long-click wiring matches
 * ActionPosterAdapter.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.response.GetPosterResponse;
import com.drabedex.app.teacher.campaign.widget.PosterSynthesisTransformation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 海报合成
 */
public class ActionPosterTransformAdapter extends BaseQuickAdapter<GetPosterResponse.DataBean> {

    /**
     * Used by every bound row, both to choose which poster URL to load and to draw the final
     * bitmap.
     */
    private PosterSynthesisTransformation posterSynthesisTransformation;

    public ActionPosterTransformAdapter(List<GetPosterResponse.DataBean> data, Context mContext, PosterSynthesisTransformation posterSynthesisTransformation) {
        super(R.layout.item_action_poster, data);
        this.mContext = mContext;
        this.posterSynthesisTransformation = posterSynthesisTransformation;
    }

    /**
     * The callbacks read this field only when they run, so a replacement affects rows bound
     * afterwards and also transformations still waiting to run.
     */
    public void setPosterSynthesisTransformation(PosterSynthesisTransformation posterSynthesisTransformation) {
        this.posterSynthesisTransformation = posterSynthesisTransformation;
    }

    @Override
    protected void convert(BaseViewHolder holder, GetPosterResponse.DataBean o) {
        GetPosterResponse.DataBean entity = o;
        holder.setOnClickListener(R.id.rel_bootom_address, new OnItemChildClickListener());
        holder.setOnClickListener(R.id.img_cover, new OnItemChildClickListener());
        holder.setOnLongClickListener(R.id.img_cover, new OnItemChildLongClickListener());
        ImageView img_cover = holder.getView(R.id.img_cover);
        String urlPath;
        // When the activity's share-reduce flag is 1, the second URL is used; any other value
        // takes the first. The flag comes from the transformation's data, so every row makes the
        // same choice.
        if (posterSynthesisTransformation.getDataBean().getActivity().getIsShareReduce() == 1) {
            urlPath = entity.getPosterUrl2();
        } else {
            urlPath = entity.getPosterUrl1();
        }
        // The image is cleared first so a recycled view does not keep showing the previous entry's
        // poster while the new one loads.
        img_cover.setImageBitmap(null);
        // The tag records which entry this view now shows. The callback compares it by reference
        // to drop a result that arrives after the view has been rebound to another entry.
        img_cover.setTag(R.id.img_cover, entity);
        Glide.with(mContext)
                .asBitmap()
                .load(urlPath)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                        // The transformation runs on Schedulers.io() so it stays off the main
                        // thread. observeOn brings the result back to the main thread, where views
                        // may be touched.
                        Observable.just(resource)
                                .map(new Function<Bitmap, Bitmap>() {
                                    @Override
                                    public Bitmap apply(Bitmap bitmap) throws Exception {
                                        return posterSynthesisTransformation.transformation(bitmap, entity);
                                    }
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Bitmap>() {
                                    @Override
                                    public void accept(Bitmap result) throws Exception {
                                        if (img_cover.getTag(R.id.img_cover) == entity) {
                                            img_cover.setImageBitmap(result);
                                        }
                                        System.gc();
                                    }
                                });
                    }
                });
    }

}
