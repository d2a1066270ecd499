/*
 * Renders a menu of poster categories with one highlighted row, which has green text, a white
 * background and a visible marker; the other rows are grey with dark text. The selected index
 * lives in the adapter, starts at 0 so the first category is highlighted, and changes only through
 * select.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.graphics.Color;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PosterTypeEntity;

import java.util.List;

public class PosterMenuAdapter extends BaseQuickAdapter<PosterTypeEntity> {
    private int selectItemIndex=0;

    public PosterMenuAdapter(List<PosterTypeEntity> data) {
        super(R.layout.item_poster_menu, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, PosterTypeEntity item) {
        // The comparison uses the holder's position, so the index refers to list position and not
        // to anything stored in the entity.
        if (helper.getPosition() == selectItemIndex) {
            helper.setVisible(R.id.view_gre,true);
            helper.setTextColor(R.id.select_text, Color.parseColor("#48A936"));
            helper.setBackgroundColor(R.id.root, Color.parseColor("#FFFFFF"));
        } else {
            helper.setVisible(R.id.view_gre,false);
            helper.setBackgroundColor(R.id.root, Color.parseColor("#F4F4F4"));
            helper.setTextColor(R.id.select_text, Color.parseColor("#333333"));
        }
        helper.setText(R.id.select_text, item.getSortName());
    }
    public void select(int selectItemIndex) {
        this.selectItemIndex=selectItemIndex;
        // Rebinds every row so the old selection loses its highlight as the new one gains it; an
        // index outside the list highlights nothing.
        notifyDataSetChanged();
    }

    public int getSelectItemIndex() {
        return selectItemIndex;
    }
}
