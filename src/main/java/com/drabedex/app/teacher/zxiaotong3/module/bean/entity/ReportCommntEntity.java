package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 报告评语
 */
public class ReportCommntEntity implements Serializable {

}
