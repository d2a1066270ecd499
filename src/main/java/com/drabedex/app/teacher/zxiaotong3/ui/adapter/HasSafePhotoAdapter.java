/*
 * Shows sent photo entries loaded from the network in a paged list, where each row can be ticked
 * for a batch action and tapped to open a full viewer. The tick state is stored on each
 * HasBeenSentEntity through isChoose and setChoose, so it survives row recycling, and convert
 * rebuilds the checkbox from it on every bind. isMore turns selection mode on or off for all rows,
 * and selectAll sets every loaded item at once. The viewer reads a separate PushEntity list that
 * setPushEntities must supply before any image is tapped.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HasBeenSentEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaPictureLookActivity;

import java.util.List;

/**
 * 已发送
 */
public class HasSafePhotoAdapter extends PagingBaiscAdapter<HasBeenSentEntity> {
    private final String studentName;
    //true 点击图标显示 flase 不显示
    private boolean isMore = false;
    private List<PushEntity> pushEntities;

    public HasSafePhotoAdapter(List<HasBeenSentEntity> list, Context mContext, String studentName) {
        super(R.layout.item_has_photo, list, mContext);
        this.studentName = studentName;
    }

    public void setMore(boolean more) {
        isMore = more;
        // Refreshes every row so the checkbox and its overlay button appear or vanish together.
        notifyDataSetChanged();
    }

    public void setPushEntities(List<PushEntity> pushEntities) {
        this.pushEntities = pushEntities;
    }

    @Override
    protected void convert(BaseViewHolder helper, HasBeenSentEntity item) {
        CheckBox check_btn = helper.getView(R.id.check_btn);
        // The holder may be recycled, so the old listener is cleared first; otherwise setChecked
        // would write this item's state into the item bound before.
        check_btn.setOnCheckedChangeListener(null);
        check_btn.setChecked(item.isChoose());
        if (isMore) {
            check_btn.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.more_bg_btn, true);
        } else {
            check_btn.setVisibility(View.GONE);
            helper.setVisible(R.id.more_bg_btn, false);
        }
        helper.setOnClickListener(R.id.more_bg_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the box also fires the change listener set below, which stores the same
                // value; the next line then sets it again directly.
                check_btn.setChecked(!check_btn.isChecked());
                item.setChoose(check_btn.isChecked());
            }
        });
        check_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChoose(isChecked);
            }
        });
        //网络图片
        RequestOptions options = new RequestOptions();
        // The placeholder drawable fills the image view while the request for getImgUrl is still
        // pending.
        options.placeholder(R.drawable.shape_aia_replace_bg);
        Glide.with(mContext).load(item.getImgUrl()).apply(options).into((ImageView) helper.getView(R.id.iamg_view));
        helper.setOnClickListener(R.id.iamg_view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击查看详情
                int position = 0;
                // A match needs both the same id and the same emotion, and the first match wins;
                // with no match the viewer opens at index 0. Example: ids 7, 9, 9 with emotions 1,
                // 1, 2 and an item with id 9 and emotion 2 give position 2.
                for (int i = 0; i < pushEntities.size(); i++) {
                    if (pushEntities.get(i).getId() == item.getId() && item.getEmotion() == pushEntities.get(i).getEmotion()) {
                        position = i;
                        break;
                    }
                }
                AiaPictureLookActivity.startActivity(mContext, pushEntities
                        , position, false, null);
            }
        });
    }

    /**
     * 全选
     */
    public void selectAll(boolean isCheck) {
        for (HasBeenSentEntity pushEntity : getData()) {
            pushEntity.setChoose(isCheck);
        }
        notifyDataSetChanged();
    }

}
