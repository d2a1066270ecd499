/*
 * Supplies rows to an Android ListView from a list of prize entries, and picks one of two row
 * kinds for each entry by whether it carries a non-zero audio id. getItemViewType decides the
 * kind. getView inflates a row or reuses a recycled one, keeps its child views in a holder stored
 * as the view's tag, then fills a title, a subtitle and an image loaded through Glide. Audio rows
 * show the recommendation name, teacher and recommendation image. Album rows show the title, album
 * theme and album image.
 */
package com.drabedex.app.teacher.my.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.bean.MyPrizeFragmentBean;
import com.drabedex.app.teacher.utilitys.GlideRoundTransform;

import java.util.List;

public class MyVideoAdpater extends BaseAdapter {
    private final List<MyPrizeFragmentBean.DataBean> list;
    private final Context context;
    /**
     * View type codes must lie in 0..getViewTypeCount()-1, because ListView uses them as indexes
     * into its recycle pools.
     */
    private final int TODAY_ONE = 0;
    private final int OTHER_TOW = 1;

    public MyVideoAdpater(List<MyPrizeFragmentBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getViewTypeCount() {
        // Two pools keep recycled audio rows and album rows apart, so a reused view always carries
        // the holder class its type expects.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Any non-zero audio id marks the entry as an audio row. An audio id of 0 means an album
        // row.
        int audioId = list.get(position).getAudioId();
        // Runs on every type lookup, and getView makes at least one lookup per row it binds.
        Log.e("---", "getItemViewType: " + list.get(position).getEntAlbumId() + audioId);
        // Items with an audio id use the first layout, album items the second
        if (audioId != 0) {
            return TODAY_ONE;
        }
        return OTHER_TOW;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only the holder that matches the row's type gets filled. The other one stays unused for
        // this call.
        ViewHolderOne holder = null;
        ViewHolderTow holderTow = null;
        int itemviewtype = getItemViewType(position);
        // A null convertView means ListView has no recycled row of this type, so one is inflated
        // and its child views are looked up once.
        if (convertView == null) {
            holder = new ViewHolderOne();
            holderTow = new ViewHolderTow();
            switch (itemviewtype) {
                case TODAY_ONE:
                    // Both row kinds inflate the same layout and look up the same ids. Only the
                    // holder class stored as the tag differs.
                    convertView = View.inflate(context, R.layout.item_my_prize_course, null);
                    holder.title_name = (TextView) convertView.findViewById(R.id.title_name);
                    holder.text_content = (TextView) convertView.findViewById(R.id.text_content);
                    holder.roundImageView = (ImageView) convertView.findViewById(R.id.round_imageView);
                    convertView.setTag(holder);
                    break;
                case OTHER_TOW:
                    convertView = View.inflate(context, R.layout.item_my_prize_course, null);
                    holderTow.title_namee = (TextView) convertView.findViewById(R.id.title_name);
                    holderTow.text_content = (TextView) convertView.findViewById(R.id.text_content);
                    holderTow.roundImageVieww = (ImageView) convertView.findViewById(R.id.round_imageView);
                    convertView.setTag(holderTow);
                    break;
            }
        } else {
            // These casts depend on ListView passing back only views created for the same item
            // type, which the two type methods ensure.
            switch (itemviewtype) {
                case TODAY_ONE:
                    holder = (ViewHolderOne) convertView.getTag();
                    break;
                case OTHER_TOW:
                    holderTow = (ViewHolderTow) convertView.getTag();
                    break;
            }
        }

        switch (itemviewtype) {
            case TODAY_ONE:
                RequestOptions options = new RequestOptions();
                options.placeholder(R.color.colorFill);
                // Glide decodes the image at 264×147 pixels, whatever the size of the target view.
                options.override(264, 147);
                options.placeholder(R.color.colorFill);
                options.transform(new GlideRoundTransform(6));
                holder.title_name.setText(list.get(position).getTjtname());
                holder.text_content.setText(list.get(position).getTeacher());
                String image = list.get(position).getTuiJianImage();
                Glide.with(context).
                        load(image).apply(options).into(holder.roundImageView);


                break;
            case OTHER_TOW:
                RequestOptions optionsTow = new RequestOptions();
                optionsTow.placeholder(R.color.colorFill);
                optionsTow.override(264, 147);
                optionsTow.transform(new GlideRoundTransform(6));
                // The empty-string prefix passes a String to setText. A null title shows as the
                // text "null".
                holderTow.title_namee.setText("" + list.get(position).getTitle());
                holderTow.text_content.setText("" + list.get(position).getAlbumTheme());
                // The album image is cast to String. A value of any other non-null type would
                // throw ClassCastException here.
                String imageh = (String) list.get(position).getAlbumImage();
                Glide.with(context).
                        load(imageh)
                        .apply(optionsTow).transition(new DrawableTransitionOptions().dontTransition())
                        .into(holderTow.roundImageVieww);

                break;
        }
        return convertView;
    }

    class ViewHolderTow {
        TextView title_namee;
        TextView text_content;
        public ImageView roundImageVieww;
    }

    class ViewHolderOne {
        TextView title_name;
        TextView text_content;
        public ImageView roundImageView;
    }

    /**
     * Converts dp to pixels and rounds half up. For example, 10dp at density 2.0 gives
     * 10*2+0.5=20.5, which truncates to 20, and 3dp at density 1.5 gives 5.0, which gives 5.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
