package com.drabedex.app.teacher.campaign.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.entity.AddListbean;
import com.drabedex.app.teacher.campaign.dialog.PicturePreviewDialog;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class PreViewAdapter extends BaseQuickAdapter<AddListbean> {
    private static final String TAG = "PreViewAdapter";
    /**
     * Null until a video or in-progress item is bound. After that it acts only as a flag that
     * resets play and progress visibility before each bind, since recycled rows keep their earlier
     * visibility.
     */
    private String itemViewType;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        /**
         * 自动适配
         */
        AutoUtils.autoSize(baseViewHolder.getConvertView());
        return baseViewHolder;
    }

    /**
     * The context is stored because the click handlers use it to start activities and show the
     * preview dialog.
     */
    public PreViewAdapter(List<AddListbean> data, Context mContext) {
        super(R.layout.item_preview_layout, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddListbean media) {
        // Fresh child-click handlers are attached on every bind, so a recycled row reports taps
        // for its current position.
        helper.setOnClickListener(R.id.actlist_down, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.actlist_up, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.actlist_close, new OnItemChildClickListener());

        ImageView preview_sec_bg = (ImageView) helper.getConvertView().findViewById(R.id.preview_sec_bg);
        final ImageView preview_sec_play = (ImageView) helper.getConvertView().findViewById(R.id.preview_sec_play);
        ProgressBar progress = (ProgressBar) helper.getConvertView().findViewById(R.id.progress);
        // Before the flag is first set, the layout's own visibility for play and progress is left
        // untouched.
        if (itemViewType != null) {
            preview_sec_play.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
        }
        // Items reporting progress show the spinner and also set the shared flag, so later rows
        // reset their spinners.
        if (media.getIsIsprogress()) {
            itemViewType = helper.getItemViewType() + "";
            progress.setVisibility(View.VISIBLE);
            Log.e(TAG, "convert: 可见可见");
        }
        // The suffix test is case-sensitive, so a ".MP4" path is handled as an image.
        if (media.getPath().endsWith(".mp4")) {
            preview_sec_play.setVisibility(View.VISIBLE);
            // Clears any image-preview listener a recycled row may still hold, so tapping a video
            // thumbnail does nothing.
            preview_sec_bg.setOnClickListener(null);
            itemViewType = helper.getItemViewType() + "";
            preview_sec_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse("file://" + media.getPath()), "video/*");
                    Log.e("播放路径", "onClick:   " + Uri.parse("file://" + media));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Checking for a resolving activity first avoids the ActivityNotFoundException
                    // that startActivity throws when none exists.
                    if (isIntentAvailable(mContext, intent)) {
                        mContext.startActivity(intent);
                    } else {
                        ToastUtile.showText(mContext, "没有可以播放的程序");
                    }
                }
            });
        } else {
            preview_sec_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PicturePreviewDialog picturePreviewDialog = new PicturePreviewDialog(mContext);
                    picturePreviewDialog.show(media.getPath());
                }
            });
        }

        // Both images and videos load their thumbnail from the same path.
        Glide.with(this.mContext).load(media.getPath()).into(preview_sec_bg);
    }

    /**
     * Returns true when at least one activity resolves the intent; flags 0 means no extra
     * filtering.
     */
    private boolean isIntentAvailable(Context context, Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        return list.size() > 0;
    }

}
