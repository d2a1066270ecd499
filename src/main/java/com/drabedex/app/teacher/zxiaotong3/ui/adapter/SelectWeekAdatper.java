/*
 * Shows weekdays as selectable rows and keeps the chosen ones in a map from week number to short
 * week name. A tap on a row flips the entity's check flag and the view's selected state, updates
 * the map, and then passes the entity to the registered listener. A tap that would leave the map
 * empty is refused with a toast. The guard counts only map entries, so callers seed the map
 * through setMap to match the entities that start checked.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.WeeKBeanEntity;

import java.util.HashMap;
import java.util.List;

public class SelectWeekAdatper extends PagingBaiscAdapter<WeeKBeanEntity> {

    /**
     * Keyed by getWeekInt, so putting a week that is already present only replaces its name, and
     * removing an absent week leaves the size unchanged.
     */
    private HashMap<Integer, String> map = new HashMap<Integer, String>();

    public SelectWeekAdatper(List<WeeKBeanEntity> data, Context context) {
        super(R.layout.adapter_selectweek_adatper, data, context);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final WeeKBeanEntity item) {

        if (item != null) {
            baseViewHolder.setOnClickListener(R.id.rl_week, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The state is read from the view, which the bind step below resets from
                    // item.isCheck() every time the row is bound.
                    boolean selected = baseViewHolder.getView(R.id.chacked).isSelected();
                    if (!selected) {
                        item.setCheck(!selected);
                        baseViewHolder.getView(R.id.chacked).setSelected(!selected);
                        map.put(item.getWeekInt(), item.getShotWeek());
                    } else {
                        // With one or zero entries left, unselecting would leave no week chosen,
                        // so the tap stops here and the listener is not called.
                        if (map.size() <= 1) {
                            ToastUtile.showText(mContext, "考勤周期设置不能为空");
                            return;
                        } else {
                            item.setCheck(!selected);
                            baseViewHolder.getView(R.id.chacked).setSelected(!selected);
                            map.remove(item.getWeekInt());
                        }
                    }
                    // Called after either toggle but not after a refused tap, so a listener has to
                    // be set before rows can be tapped.
                    onClickItemListenerOK.onClick(item);
                }
            });
            // Row views are recycled, so the selected state comes from the entity on every bind
            // and not from the item the view showed before.
            baseViewHolder.getView(R.id.chacked).setSelected(item.isCheck());
            baseViewHolder.setText(R.id.tv_week, item.getWeek());
        }
    }


    public HashMap<Integer, String> getMap() {
        return map;
    }

    public void setMap(HashMap<Integer, String> map) {
        this.map = map;
    }

    public interface OnClickItemListenerOK {
        void onClick(WeeKBeanEntity model);
    }

    private OnClickItemListenerOK onClickItemListenerOK;

    public void setOnClickItemListenerOK(OnClickItemListenerOK onClickItemListenerOK) {
        this.onClickItemListenerOK = onClickItemListenerOK;
    }
}
