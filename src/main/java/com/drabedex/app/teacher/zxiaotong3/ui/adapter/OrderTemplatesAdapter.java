/*
 * Shows a list of text templates and highlights at most one of them: the row whose position equals
 * selectIndex is drawn in orange, and every other row in dark grey.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.graphics.Color;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.OrderTemplatesEntity;

import java.util.List;

public class OrderTemplatesAdapter extends BaseQuickAdapter<OrderTemplatesEntity> {
    public OrderTemplatesAdapter(List<OrderTemplatesEntity> data) {
        super(R.layout.item_order_templates, data);

    }
    /**
     * -1 highlights nothing, since no holder position is negative; the field is public, so writing
     * it directly skips the redraw that setSelectIndex performs.
     */
    public int selectIndex = -1;
    @Override
    protected void convert(BaseViewHolder helper, OrderTemplatesEntity item) {
        helper.setText(R.id.content_text, item.getContent());
        if (selectIndex == helper.getPosition()){
            helper.setTextColor(R.id.content_text , Color.parseColor("#FF4E00"));
        } else {
            helper.setTextColor(R.id.content_text , Color.parseColor("#333333"));
        }
    }

    public void setSelectIndex(int index){
        selectIndex = index;
        // Rebinds every row, so the old highlighted row reverts to grey and the new one turns
        // orange; moving from 2 to 5, for example, recolours both rows.
        notifyDataSetChanged();
    }

    public int getSelectIndex(){
        return selectIndex;
    }
}
