/*
 * A BaseIView contract whose one extra callback, getJoinList, passes the screen a
 * SelectJoinListByOrderResponse.
 */
package com.drabedex.app.teacher.zxiaotong3.view.action;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectJoinListByOrderResponse;

/**
 * 报名名单
 */
public interface RegistrationDetailsView extends BaseIView {
    void getJoinList(SelectJoinListByOrderResponse response);
}
