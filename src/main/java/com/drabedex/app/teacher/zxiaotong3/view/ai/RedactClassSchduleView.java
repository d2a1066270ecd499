/*
 * A BaseIView contract with four callbacks, each taking its own response type: AddSchduleResponse,
 * UpdateSchudleResponse, DeleteSchoursResponse and QueryClassroomResponse. The contract sets no
 * order among them.
 */
package com.drabedex.app.teacher.zxiaotong3.view.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AddSchduleResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.DeleteSchoursResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryClassroomResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdateSchudleResponse;

/**
 * 编辑课表
 */
public interface RedactClassSchduleView extends BaseIView {
    void getAddSchdule(AddSchduleResponse data);

    void getUpdateShdule(UpdateSchudleResponse data);

    void deleteSchours(DeleteSchoursResponse data);

    void queryClassroom(QueryClassroomResponse data);
}
