/*
 * A BaseIView contract whose showJxzData receives an ActivityActivityFindByUserIdResponse, the
 * type TicketCheckYgqView's showYgqData also takes.
 */
package com.drabedex.app.teacher.zxiaotong3.view.action;

import com.drabedex.app.teacher.campaign.bean.response.ActivityActivityFindByUserIdResponse;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;

/**
 * 验票 进行中
 */
public interface TicketCheckJxzView extends BaseIView {
    void showJxzData(ActivityActivityFindByUserIdResponse response);
}
