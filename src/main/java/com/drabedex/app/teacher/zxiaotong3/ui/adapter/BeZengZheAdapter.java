/*
 * Binds one registration record per row: join time, child name, phone, message and a variable list
 * of key/value rows built from joinWordDTOList. When the mode value pan is 2, each row shows a
 * "取消报名" button. Tapping it posts a CancelRigstEvent on the default EventBus carrying the join id,
 * current position, free flag and join money; the adapter itself does not remove the row. The
 * dynamic rows are cleared and rebuilt on every bind.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.zxiaotong3.event.CancelRigstEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectJoinListByOrderResponse;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;

import java.util.List;

public class BeZengZheAdapter extends PagingBaiscAdapter<SelectJoinListByOrderResponse.DataBean.SignDetailsVoListBean> {
    private final Context context;
    /**
     * This is the mode value set by the constructor; only 2 changes binding, by revealing the
     * cancel button.
     */
    private int pan;
    private final int panmust = 1;

    public BeZengZheAdapter(List<SelectJoinListByOrderResponse.DataBean.SignDetailsVoListBean> data, Context context,int pan) {
        super(R.layout.adapter_bezengzhe_item, data, context);
        this.context = context;
        this.pan = pan;
    }

    /**
     * This is a field shared across binds, so it is reset before each item's loop to avoid
     * carrying the last row's value over.
     */
    private boolean xianflag = false;
    @Override
    protected void convert(BaseViewHolder baseViewHolder, final SelectJoinListByOrderResponse.DataBean.SignDetailsVoListBean regisBean) {
        // The layout_zu section is hidden only when the data holds exactly one item. A null list
        // or any other size shows it; for example, size 1 hides it and size 3 shows it.
        baseViewHolder.setVisible(R.id.layout_zu, !(getData()!=null&&getData().size()==1));
        if (regisBean != null) {
            // Any other pan value leaves the cancel view's visibility as the layout or the
            // recycled row left it.
            if (pan == 2) {
                baseViewHolder.setVisible(R.id.adapter_bezengzhe_item_tv_cancel, true);
                baseViewHolder.setText(R.id.adapter_bezengzhe_item_tv_cancel, "取消报名");
            }
            AutoLinearLayout linearLayout = baseViewHolder.getView(R.id.adapter_bezengzhe_item_layout);
            // The holder is recycled, so the old dynamic rows must go first; otherwise each bind
            // would append another copy.
            linearLayout.removeAllViews();
            baseViewHolder.setText(R.id.adapter_bezengzhe_item_time_value, regisBean.getJoinTime());
            baseViewHolder.setText(R.id.adapter_bezengzhe_item_name_value, regisBean.getKidsName());
            baseViewHolder.setText(R.id.adapter_bezengzhe_item_phone_value, regisBean.getUserMobile());
            // The message is compared with equals on the returned value, so getMessage must not
            // return null here.
            if (regisBean.getMessage().equals("")) {
                baseViewHolder.setText(R.id.adapter_bezengzhe_item_message_value, "");
            } else {
                baseViewHolder.setText(R.id.adapter_bezengzhe_item_message_value, regisBean.getMessage());
            }
            List<SelectJoinListByOrderResponse.DataBean.SignDetailsVoListBean.JoinWordDTOListBean> joinWordDTOList = regisBean.getJoinWordDTOList();
            // With dynamic rows present, view_four is shown and view_five hidden; with none, the
            // two swap.
            if (joinWordDTOList != null && joinWordDTOList.size() > 0) {
                baseViewHolder.setVisible(R.id.view_four, true);
                baseViewHolder.setVisible(R.id.view_five, false);
                // only the last row of each item keeps its full-width line
                xianflag = false;
                // For example, with three entries, the first two get flag false and show the short
                // line_three, while the third gets true and keeps the layout's default line.
                for (int i = 0; i < joinWordDTOList.size(); i++) {
                    if (i == joinWordDTOList.size() - 1) {
                        xianflag = true;
                    }
                    linearLayout.addView(creatTwoItem(baseViewHolder, joinWordDTOList.get(i), xianflag));
                }
            } else {
                baseViewHolder.setVisible(R.id.view_four, false);
                baseViewHolder.setVisible(R.id.view_five, true);
            }
            // The position is read from the holder when tapped, not when bound, so the event
            // carries the row's current position.
            baseViewHolder.setOnClickListener(R.id.adapter_bezengzhe_item_tv_cancel, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int possition = baseViewHolder.getPosition();
                    CancelRigstEvent cancelRigstEvent = new CancelRigstEvent();
                    cancelRigstEvent.setId(regisBean.getJoinId());
                    cancelRigstEvent.setPossition(possition);
                    cancelRigstEvent.setIsfre(regisBean.getIsFree());
                    cancelRigstEvent.setJoinmoney(regisBean.getJoinMoney());
                    EventBus.getDefault().post(cancelRigstEvent);
                }
            });
        }
    }

    /**
     * Inflates one key/value row without a parent, since the caller adds it to the item's layout.
     * A false flag hides the full line and shows line_three; a true flag leaves both lines as the
     * layout defines them.
     */
    private View creatTwoItem( BaseViewHolder helper,SelectJoinListByOrderResponse.DataBean.SignDetailsVoListBean.JoinWordDTOListBean joinWordDTOListBean,boolean flag) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_regisdetal_item, null);
        TextView tvkey = view.findViewById(R.id.regisdetal_item_tvkey);
        TextView tvvalue = view.findViewById(R.id.regisdetal_item_tvvalue);
        View line = view.findViewById(R.id.regisdetal_item_line);
        View line_three = view.findViewById(R.id.regisdetal_item_line_three);
        if (!flag){
            line.setVisibility(View.GONE);
            line_three.setVisibility(View.VISIBLE);
        }
        tvkey.setText(joinWordDTOListBean.getWordName());
        tvvalue.setText(joinWordDTOListBean.getWordText());

        return view;
    }
}
