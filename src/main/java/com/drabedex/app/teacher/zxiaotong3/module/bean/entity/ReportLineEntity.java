package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 报告曲线点
 */
public class ReportLineEntity implements Serializable {

}
