/*
 * Shows the posters for one campaign in a two-column grid and lets the user preview, save or share
 * each one. startActivity packs the poster response, the campaign details and a share URL into the
 * intent. initData reads the first two back, and initView loads each poster image with Glide and
 * wraps every loaded bitmap, together with the campaign data, in a PosterSynthesis that the
 * adapter shows. Item taps and long presses index into that same list, so its order is the order
 * in which the image loads finished. Saving writes the composed image as a PNG, and the save
 * button then opens a share board for a private temp copy.
 */
package com.drabedex.app.teacher.campaign;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.library.app.wrapper.io.BitmapWriter;
import com.library.app.wrapper.toast.Toaster;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.ActionPosterAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.FindActivityDetailsResponse;
import com.drabedex.app.teacher.campaign.bean.response.GetPosterResponse;
import com.drabedex.app.teacher.campaign.dialog.PicturePreviewDialog;
import com.drabedex.app.teacher.campaign.widget.PosterSynthesis;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 活动海报
 */
public class ActionPosterActivity extends BasicKActivity implements BaseQuickAdapter.OnRecyclerViewItemChildClickListener, BaseQuickAdapter.OnRecyclerViewItemChildLongClickListener {

    /**
     * Intent extra keys used by startActivity when writing and by initData and initView when
     * reading; a key changed on one side must change on the other.
     */
    private static final String ACTION_DATA = "ACTION_DATA";
    private static final String POSTER = "POSTER";
    private static final String SHARE_URL = "SHARE_URL";

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.re_view)
    RecyclerView reView;
    private ActionPosterAdapter adapter;
    /**
     * Campaign details from the intent; the isShareReduce flag on its activity decides which
     * poster URL each entry loads.
     */
    private FindActivityDetailsResponse.DataBean actionData;
    private GetPosterResponse getPosterResponse;
    /**
     * Items for the grid, filled one by one as images arrive; the position given to both click
     * handlers is an index into this list.
     */
    private List<PosterSynthesis> posterSynthesiss;

    @Override
    protected int layout() {
        return R.layout.activity_action_poster;
    }

    @Override
    protected int pageId() {
        return 151;
    }
    /**
     * 启动该Activity
     *
     * @param activity
     */
    public static void startActivity(Activity activity,GetPosterResponse getPosterResponse,FindActivityDetailsResponse.DataBean actionData,String shareUrl) {
        // The two response objects are read back in initData with getSerializableExtra, so they
        // travel through the intent as Serializable extras.
        MobclickAgent.onEvent(activity,"活动_活动专属页面_活动海报");
        Intent intent = new Intent(activity, ActionPosterActivity.class);
        intent.putExtra(POSTER,getPosterResponse);
        // The share URL is not read in initData; each PosterSynthesis reads it from the intent
        // when its image arrives.
        intent.putExtra(SHARE_URL,shareUrl);
        intent.putExtra(ACTION_DATA,actionData);
        activity.startActivity(intent);
    }
    @Override
    protected void initData() {
        actionData = (FindActivityDetailsResponse.DataBean) getIntent().getSerializableExtra(ACTION_DATA);
        getPosterResponse = (GetPosterResponse) getIntent().getSerializableExtra(POSTER);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
       tvTitle.setText("活动海报");
       reView.setNestedScrollingEnabled(false);
       reView.setLayoutManager(new GridLayoutManager(this,2));
       // The list starts empty, and items are added only in the Glide callbacks below, each
       // followed by notifyDataSetChanged.
       posterSynthesiss = new ArrayList<>();
       adapter = new ActionPosterAdapter(posterSynthesiss,this);
        adapter.setOnRecyclerViewItemChildClickListener(this);
        adapter.setOnRecyclerViewItemChildLongClickListener(this);
       reView.setAdapter(adapter);
       // Without a poster response the grid stays empty; otherwise one image load starts for each
       // entry in getData.
       if(getPosterResponse!=null){
           for(GetPosterResponse.DataBean dataBean:getPosterResponse.getData()){
               String image;
               // An isShareReduce value of 1 selects posterUrl2 and any other value selects
               // posterUrl1; for example, 0 loads posterUrl1.
               if(actionData.getActivity().getIsShareReduce()==1){
                    image = dataBean.getPosterUrl2();
               }else{
                    image = dataBean.getPosterUrl1();
               }
               // Loads run at the same time and finish in any order, so a poster's grid position
               // follows when its load completed, not its index in getData. A load that fails
               // never reaches onResourceReady, so that poster does not appear.
               Glide.with(this)
                       .asBitmap()
                       .load(image)
                       .into(new SimpleTarget<Bitmap>(){

                           @Override
                           public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                               // Each loaded bitmap is combined with the campaign data, its own
                               // poster entry and the share URL from the intent, then the adapter
                               // is refreshed.
                               posterSynthesiss.add(new PosterSynthesis(actionData,resource,ActionPosterActivity.this,dataBean,getIntent().getStringExtra(SHARE_URL)));
                               adapter.notifyDataSetChanged();
                           }
                       });
           }
       }
    }

    /**
     * 分享
     */
    private void shareImg(File file) {
        // Builds a share board with three custom buttons keyed "qq", "wx" and "friend". A tap on
        // one starts a direct share of the same image file to the matching SHARE_MEDIA platform,
        // reported to umShareListener.
        UMImage image = new UMImage(this,file);
        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleText("分享到");
        new ShareAction(this)
                .addButton(getString(R.string.qq_share_name),"qq","ic_qq_share","ic_qq_share")
                .addButton(getString(R.string.wx_share_name),"wx","ic_wx_share","ic_qq_share")
                .addButton(getString(R.string.friend_share_name),"friend","ic_frend_share","ic_qq_share")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Only a null share_media is handled, and the tapped button is then
                        // identified by its keyword; a non-null value skips every branch.
                        if(share_media==null){
                            if(snsPlatform.mKeyword.equals("qq")){
                                new ShareAction(ActionPosterActivity.this)
                                        .setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                            if(snsPlatform.mKeyword.equals("wx")){
                                new ShareAction(ActionPosterActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                            if(snsPlatform.mKeyword.equals("friend")){
                                new ShareAction(ActionPosterActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                        }
                    }
                })
                .open(config);
    }
    /**
     * Network errors get no handling on this page.
     */
    @Override
    protected void netError(RequestErrorBean requestErrorBean) {

    }

    /**
     * One callback serves all three share targets. Only onError acts, and only when the error
     * message contains the not-installed text, which it then shows as a toast.
     */
    private final UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The message is checked for null first, so an error without a message is ignored
            // instead of reaching contains.
            if(t.getMessage()!=null && t.getMessage().contains("没有安装应用")){
                ToastUtile.showText(ActionPosterActivity.this,"没有安装应用");
            }
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
    /**
     * position comes from the adapter and indexes posterSynthesiss. img_cover previews the
     * composed image, and tv_save saves it and then shares it.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.img_cover:
                PicturePreviewDialog dialog = new PicturePreviewDialog(this);
                dialog.show(posterSynthesiss.get(position).getOkImage());
                break;
            case R.id.tv_save:
                Bitmap image = posterSynthesiss.get(position).getOkImage();
                // The first write goes to the public album slot for this position. Only after it
                // succeeds is a second PNG written to a private temp file, and that temp file, not
                // the album file, is passed to shareImg.
                BitmapWriter.png(image)
                        .target(Storage.Public.External.Files.Album.poster(position))
                        .onSuccess(file -> {
                            // The temp write runs inside the success callback, so its failure is
                            // caught here and shown with the same toast as a failed album save.
                            try {
                                BitmapWriter.WriteToFile writer = BitmapWriter.png(image)
                                        .target(Storage.Private.External.Files.umengShareTempImage(true));
                                File cacheFile = writer.write();
                                shareImg(cacheFile);
                            } catch (Exception e){
                                Toaster.create("保存失败")
                                        .error(e)
                                        .show();
                            }
                        })
                        .onError(e -> Toaster.create("保存失败")
                                .error(e)
                                .show())
                        .write(this);
                break;
        }
    }

    /**
     * A long press only saves to the album, with a confirmation toast when the write succeeds.
     */
    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        BitmapWriter.png(posterSynthesiss.get(position).getOkImage())
                .target(Storage.Public.External.Files.Album.poster(position))
                .onSuccess(file -> {
                    ToastUtile.showText(this,"海报图已保存到相册");
                })
                .onError(e -> Toaster.create("保存失败")
                        .error(e)
                        .show())
                .write(this);
        // Returning false reports the long press as not consumed.
        return false;
    }

    @OnClick(R.id.img_back)
    @Optional
    public void onViewClicked() {
        // The title-bar back arrow acts like the system back key.
        onBackPressed();
    }
}
