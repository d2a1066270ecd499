/*
 * A BaseIView contract with one getter, getMode, which returns an AiaAddMannagerTwoActivity.MODE
 * value.
 */
package com.drabedex.app.teacher.zxiaotong3.view.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaAddMannagerTwoActivity;

/**
 * 修改班级管理员 班级名称
 */
public interface AddMannagerTwoView extends BaseIView {
    AiaAddMannagerTwoActivity.MODE getMode();
}
