/*
 * A BaseIView contract with one callback, showYgqData, taking the
 * ActivityActivityFindByUserIdResponse type that TicketCheckJxzView also receives.
 */
package com.drabedex.app.teacher.zxiaotong3.view.action;

import com.drabedex.app.teacher.campaign.bean.response.ActivityActivityFindByUserIdResponse;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;

/**
 * 验票 已过期
 */
public interface TicketCheckYgqView extends BaseIView {
    void showYgqData(ActivityActivityFindByUserIdResponse response);
}
