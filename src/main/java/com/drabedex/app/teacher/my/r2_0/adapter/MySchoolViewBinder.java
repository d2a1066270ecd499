/*
 * Binds one SchoolDataBean to an item_my_school row: logo, name, web address, a combined address,
 * and a tag icon with edit and delete visibility chosen from the certification state. onCreate
 * wires click routing once per holder, forwarding the whole item and four child views to the
 * object stored under "shared_listeners", with a BrvahPositionProvider supplying positions. onBind
 * then refills the row on every bind.
 */
package com.drabedex.app.teacher.my.r2_0.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.library.app.adapter.base.BaseItemViewBinder;
import com.library.app.adapter.core.ItemDataInfo;
import com.library.app.adapter.core.ItemSharedInfo;
import com.library.app.adapter.ext.BrvahPositionProvider;
import com.library.app.adapter.ext.BrvahViewHolder;
import com.library.app.adapter.utils.ItemClickUtils;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.r2_0.bean.SchoolDataBean;

/**
 * 我的园所列表的 ViewBinder
 */
public class MySchoolViewBinder extends BaseItemViewBinder<SchoolDataBean, BrvahViewHolder> {

    @Override
    public int getLayoutResource() {
        return R.layout.item_my_school;
    }

    @Override
    public void onCreate(BrvahViewHolder holder, ItemSharedInfo sharedInfo) {
        super.onCreate(holder, sharedInfo);
        Object listener = sharedInfo.get("shared_listeners");
        RecyclerView.Adapter<?> adapter = getAdapter(sharedInfo);
        BrvahPositionProvider positionProvider = new BrvahPositionProvider();
        // 全部列的点击
        ItemClickUtils.bindItemClick(holder, listener, adapter, positionProvider);
        // 指定列的点击
        ItemClickUtils.bindItemChildClick(R.id.item_school_tag, holder, listener, adapter, positionProvider);
        // 指定列的点击
        ItemClickUtils.bindItemChildClick(R.id.item_school_compile, holder, listener, adapter, positionProvider);
        // 指定列的点击
        ItemClickUtils.bindItemChildClick(R.id.item_school_delete, holder, listener, adapter, positionProvider);
        // 指定列的点击
        ItemClickUtils.bindItemChildClick(R.id.item_school_accredit, holder, listener, adapter, positionProvider);
    }

    @Override
    public void onBind(BrvahViewHolder holder, ItemDataInfo dataInfo) {
        SchoolDataBean data = castData(dataInfo.getItemData());
        ImageView imageView = holder.getView(R.id.item_img_logo);
        // The logo loads from my_school_image1; if loading fails, Glide shows ic_app_logo_all
        // instead.
        Glide.with(imageView).load(data.getMy_school_image1()).
                apply(new RequestOptions().error(R.drawable.ic_app_logo_all)).into(imageView);
        holder.setText(R.id.item_tv_school_name, data.getMy_school_name());
        holder.setText(R.id.item_tv_school_web, data.getMy_school_web_address());
        // Null parts count as empty. For example, address "A" with a null detail gives "A", and
        // two nulls give "", so the placeholder text is shown.
        String address = (data.getMy_school_address() == null ? "" : data.getMy_school_address())
                + (data.getMy_school_address_detailed() == null ? "" : data.getMy_school_address_detailed());
        holder.setText(R.id.item_tv_school_address, TextUtils.isEmpty(address) ? "暂无地址" : address);
        holder.setGone(R.id.item_school_accredit, true);
        // 按认证状态切换标签图标与编辑/删除按钮
        switch (data.getCertificationState() == null ? -1 : data.getCertificationState()) {
            case 1:
                holder.setGone(R.id.item_school_delete, false);
                holder.setGone(R.id.item_school_compile, false);
                holder.setImageResource(R.id.item_school_tag, R.drawable.ic_attest_not);
                break;
            case 2:
                holder.setGone(R.id.item_school_compile, true);
                holder.setGone(R.id.item_school_delete, true);
                holder.setImageResource(R.id.item_school_tag, R.drawable.ic_attest_doing);
                break;
            case 3:
                holder.setGone(R.id.item_school_delete, false);
                holder.setGone(R.id.item_school_compile, false);
                holder.setImageResource(R.id.item_school_tag, R.drawable.ic_attest_not_out);
                break;
            case 4:
                holder.setGone(R.id.item_school_compile, false);
                holder.setGone(R.id.item_school_delete, true);
                holder.setImageResource(R.id.item_school_tag, R.drawable.ic_attested);
                break;
            default:
                holder.setGone(R.id.item_school_compile, true);
                holder.setGone(R.id.item_school_delete, true);
                holder.setImageResource(R.id.item_school_tag, R.drawable.ic_attested);
                break;
        }
        // Runs after the switch so it overrides it: a tag of -1 passes true for both delete and
        // compile whatever the state, so state 1 with tag -1 ends with both gone.
        if (data.getTag() == -1) {
            holder.setGone(R.id.item_school_delete, true);
            holder.setGone(R.id.item_school_compile, true);
        }
    }
}
