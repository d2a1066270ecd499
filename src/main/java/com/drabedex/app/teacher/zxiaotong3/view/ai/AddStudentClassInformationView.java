/*
 * A BaseIView contract with six callbacks: two take an AiStudent, findBottomPhoto takes a path
 * string, and the other three carry no argument.
 */
package com.drabedex.app.teacher.zxiaotong3.view.ai;

import com.drabedex.app.teacher.bean.AiStudent;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;

/**
 * 添加/编辑学生信息
 */
public interface AddStudentClassInformationView extends BaseIView {
    void onGetTurnstileStatusSuccess();

    void infoAiStudent(AiStudent student);

    void findBottomPhoto(String path);

    void refreshAddSuccessData(AiStudent aiStudent);

    void refreshDeleteSuccessData();

    void nextStep();
}
