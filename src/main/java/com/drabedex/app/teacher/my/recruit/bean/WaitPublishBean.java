/*
 * Wraps one pending-list item (FindNotReleaseResponse.DataBean.PBean) with an onSelect flag, so
 * selection state sits beside the item instead of inside the response data.
 */
package com.drabedex.app.teacher.my.recruit.bean;

import com.drabedex.app.teacher.my.recruit.bean.response.FindNotReleaseResponse;

/**
 * 类描述：待发招聘数据
 */
public class WaitPublishBean {

    /**
     * Starts false for both the no-argument constructor and a bare setDataBean call. Only the
     * two-argument constructor or setOnSelect changes it.
     */
    private boolean onSelect = false;
    private FindNotReleaseResponse.DataBean.PBean dataBean;

    public WaitPublishBean() {
    }

    public WaitPublishBean(boolean onSelect, FindNotReleaseResponse.DataBean.PBean dataBean) {
        this.onSelect = onSelect;
        this.dataBean = dataBean;
    }

    public FindNotReleaseResponse.DataBean.PBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(FindNotReleaseResponse.DataBean.PBean dataBean) {
        this.dataBean = dataBean;
    }

    public boolean isOnSelect() {
        return onSelect;
    }

    public void setOnSelect(boolean onSelect) {
        this.onSelect = onSelect;
    }
}
