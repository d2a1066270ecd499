/*
 * Lists a class's students with their user type. VIP students show their plan name, plus a price
 * when it is above zero. Ordinary students show a dash and no price.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ServiceOpenDetailsResponse;

import java.util.List;

public class ServiceOpenDetatiAdapter extends PagingBaiscAdapter<ServiceOpenDetailsResponse.DataBean> {


    public ServiceOpenDetatiAdapter(List<ServiceOpenDetailsResponse.DataBean> data, Context context) {
        super(R.layout.adapter_serviceopendetail, data, context);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceOpenDetailsResponse.DataBean dataBean) {

        if (dataBean != null) {
            holder.setText(R.id.student, dataBean.getStudentName());
            String time_pay;
            // Only types 1 and -1 are handled; any other value leaves the type, time and money
            // views as the row's previous bind left them.
            if (dataBean.getUserType() == 1) {
                holder.setText(R.id.student_type, "VIP");
                // A positive price shows ￥ and the price in the money view, and a slash before the
                // plan name in the time view. A zero or negative price hides the money view and
                // shows the plan name alone.
                if (dataBean.getVipPrice() > 0) {
                    time_pay = "/" + dataBean.getVipName();
                    holder.setVisible(R.id.student_money, true);
                    holder.setText(R.id.student_money, "￥" + dataBean.getVipPrice());
                } else {
                    time_pay = dataBean.getVipName();
                    holder.setVisible(R.id.student_money, false);
                }
                holder.setText(R.id.student_time, time_pay);
            } else if (dataBean.getUserType() == -1) {
                holder.setText(R.id.student_type, "普通");
                holder.setText(R.id.student_time, "——");
                holder.setVisible(R.id.student_money, false);
            }
        }
    }
}
