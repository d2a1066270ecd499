package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 报名表单项 (名称, 内容)
 */
public class JoinWordDTOListBean implements Serializable {

}
