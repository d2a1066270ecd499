/*
 * A BaseIView contract whose onEvent passes a list of ServiceOpenDetailsResponse.DataBean items to
 * the screen.
 */
package com.drabedex.app.teacher.zxiaotong3.view.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ServiceOpenDetailsResponse;

import java.util.List;

/**
 * 服务开通详情
 */
public interface ServiceOpenDetailsView extends BaseIView {
    void onEvent(List<ServiceOpenDetailsResponse.DataBean> data);
}
