/*
 * Backs a ListView of ShopGoodsBean items with one row layout, caching each row's three views in a
 * Viewholder stored as the row's tag. getView reuses a convertView when the ListView offers one,
 * then sets the goods name, shows or hides the description and loads a rounded 180 by 180
 * thumbnail with Glide.
 */
package com.drabedex.app.teacher.my.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.bean.MyGoodsFragmentBean;
import com.drabedex.app.teacher.utilitys.GlideRoundTransform;

import java.util.List;

public class MyShoppingAdpater extends BaseAdapter {
    public Context context;
    /**
     * Held by reference, so changes made by the caller show only after the adapter is told to
     * refresh.
     */
    private final List<MyGoodsFragmentBean.ShopGoodsBean> list;

    public MyShoppingAdpater(Context context, List<MyGoodsFragmentBean.ShopGoodsBean> listData) {
        this.context = context;
        this.list = listData;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        Viewholder viewholder = null;
        if (convertView == null) {
            viewholder = new Viewholder();
            //使用holder优化布局
            convertView = View.inflate(context, R.layout.item_my_prize_commodity, null);
            viewholder.imageView = (ImageView) convertView.findViewById(R.id.img_thumbnail);
            viewholder.textViewtele = (TextView) convertView.findViewById(R.id.textView_telephone);
            viewholder.name = (TextView) convertView.findViewById(R.id.text_content);
            convertView.setTag(viewholder);
        } else {
            //判断条目的布局类型，并复用布局
            viewholder = (Viewholder) convertView.getTag();
        }
        //给这个位置的视图设置内容
        MyGoodsFragmentBean.ShopGoodsBean bean = list.get(position);
        viewholder.textViewtele.setText(bean.getGoodsName());
        // A null description hides the view, so on a reused row the previous item's description
        // can't stay visible; any non-null text, even empty, shows it.
        if (bean.getGoodsDescribe() != null) {
            viewholder.name.setVisibility(View.VISIBLE);
            viewholder.name.setText("" + bean.getGoodsDescribe());
        } else {
            viewholder.name.setVisibility(View.GONE);
        }
        RequestOptions options = new RequestOptions();
        options.placeholder(R.color.colorFill);
        // The image is requested at 180 by 180 pixels and then given rounded corners by
        // GlideRoundTransform with the value 6.
        options.override(180, 180);
        options.placeholder(R.color.colorFill);
        options.transform(new GlideRoundTransform(6));

        Glide.with(context).load(bean.getGoodsImage1()).apply(options).into(viewholder.imageView);
        return convertView;
    }

    /**
     * Holds the row's thumbnail, name and description views; the field called name is the
     * description text view.
     */
    public class Viewholder {
        ImageView imageView;
        TextView textViewtele, name;

    }
}
