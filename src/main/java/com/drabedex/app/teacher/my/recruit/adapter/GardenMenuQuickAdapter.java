/*
 * Lists gardens as a selectable menu. On a tap it tells the rest of the screen through EventBus
 * and, for four of the five menu types, starts the matching NetController request with that
 * garden's id. The type given to the constructor fixes which branch every tap takes. Selection
 * lives in each GardenBean's select flag: convert draws the check mark and text color from it and
 * records the selected row in selectIndex, and a tap moves the flag to the tapped bean.
 */
package com.drabedex.app.teacher.my.recruit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.bean.AuthorizationMenuChangeEvent;
import com.drabedex.app.teacher.my.recruit.bean.GardenBean;
import com.drabedex.app.teacher.my.recruit.bean.ImageChangeEvent;
import com.drabedex.app.teacher.my.recruit.net.NetController;
import com.drabedex.app.teacher.my.recruit.widget.MyRecruitQuickAdapter;

import de.greenrobot.event.EventBus;

import java.util.List;

public class GardenMenuQuickAdapter extends MyRecruitQuickAdapter<GardenBean> {
    //发布招聘
    public static final int FIND_RELEASE = 1;
    //待确认面试
    public static final int TO_BE_INTERVIEWED = 2;
    //待发布招聘
    public static final int TO_BE_PUBLISH = 3;
    //历史招聘
    public static final int HISTORY_RECRUIT = 4;
    //授权管理
    public static final int AUTHORIZATION = 5;
    /**
     * Position of the row last drawn as selected or last tapped; it stays 0 until either happens.
     */
    public int selectIndex = 0;
    /**
     * Holds one of the five constants above; any other value makes a tap only update the
     * selection.
     */
    private int type;

    public GardenMenuQuickAdapter(List<GardenBean> data, Context contex, int type) {
        super(R.layout.item_garden_select_menu, data, contex);
        this.type = type;
        openLoadAnimation(SLIDEIN_BOTTOM);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final GardenBean gardenBean) {
        baseViewHolder.setText(R.id.g_name, gardenBean.getGardenName());
        if (gardenBean.isSelect()) {
            baseViewHolder.setVisible(R.id.chack, true);
            // Written during binding, so it follows the most recently bound bean whose flag is
            // set.
            selectIndex = baseViewHolder.getPosition();
            baseViewHolder.setTextColor(R.id.g_name, context.getResources().getColor(R.color.color8a));
        } else {
            baseViewHolder.setVisible(R.id.chack, false);
            baseViewHolder.setTextColor(R.id.g_name, Color.rgb(0, 0, 0));
        }
        baseViewHolder.setOnClickListener(R.id.s_body, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not captured at bind time, so it
                // matches the row the holder shows now.
                selectIndex = baseViewHolder.getPosition();
                switch (type) {
                    case FIND_RELEASE:
                        EventBus.getDefault().post(new ImageChangeEvent(gardenBean));
                        NetController.findRelease(context, gardenBean.getId());
                        break;
                    case TO_BE_INTERVIEWED:
                        EventBus.getDefault().post(new ImageChangeEvent(gardenBean));
                        NetController.findStayView(context, gardenBean.getId());
                        break;
                    case TO_BE_PUBLISH:
                        EventBus.getDefault().post(new ImageChangeEvent(gardenBean));
                        NetController.findNotRelease(context, gardenBean.getId());
                        break;
                    case HISTORY_RECRUIT:
                        // Unlike the other branches, this event is built with the extra argument
                        // 5.
                        EventBus.getDefault().post(new ImageChangeEvent(gardenBean, 5));
                        NetController.findHistoryOfHiring(context, gardenBean.getId());
                        break;
                    case AUTHORIZATION:
                        // Authorization only posts its own event type and starts no request here.
                        EventBus.getDefault().post(new AuthorizationMenuChangeEvent(gardenBean));
                        break;
                }
                // Clearing every bean before setting the tapped one leaves exactly one flag set in
                // getData(); convert shows the change the next time these rows are bound.
                for (GardenBean b : getData()) {
                    b.setSelect(false);
                }
                gardenBean.setSelect(true);
            }
        });
    }
}
