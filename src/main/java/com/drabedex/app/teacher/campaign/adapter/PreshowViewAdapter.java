package com.drabedex.app.teacher.campaign.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class PreshowViewAdapter extends BaseQuickAdapter<String> {
    /**
     * Null until a video row is bound, then used only as a flag to hide the play button at the
     * start of each bind.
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

    public PreshowViewAdapter(List<String> data) {
        super(R.layout.item_preview_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The edit buttons are hidden for every row, as this adapter only displays media.
        helper.setVisible(R.id.actlist_close, false);
        helper.setVisible(R.id.actlist_down, false);
        helper.setVisible(R.id.actlist_up, false);
        final String media = item;
        // Child-click handlers are still attached even though the buttons are hidden.
        helper.setOnClickListener(R.id.actlist_down, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.actlist_up, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.actlist_close, new OnItemChildClickListener());

        ImageView preview_sec_bg = (ImageView) helper.getConvertView().findViewById(R.id.preview_sec_bg);
        final ImageView preview_sec_play = (ImageView) helper.getConvertView().findViewById(R.id.preview_sec_play);
        // Before any video has been bound, the play button keeps its layout visibility.
        if (itemViewType != null) {
            preview_sec_play.setVisibility(View.GONE);
        }
        // Only a lowercase ".mp4" suffix marks a video.
        if (item.endsWith(".mp4")) {
            preview_sec_play.setVisibility(View.VISIBLE);
            itemViewType = helper.getItemViewType() + "";
        }

        // Every row, video or not, loads its thumbnail from the path string.
        Glide.with(this.mContext).load(item).into(preview_sec_bg);


        // The play listener is attached on every row; it only matters where the play button is
        // visible.
        preview_sec_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse("file://" + media), "video/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (isIntentAvailable(mContext, intent)) {
                    mContext.startActivity(intent);
                } else {
                    ToastUtile.showText(mContext, "没有可以播放的程序");
                }
            }
        });
    }

    /**
     * True when at least one installed activity can handle the view intent.
     */
    private boolean isIntentAvailable(Context context, Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        return list.size() > 0;
    }

}
