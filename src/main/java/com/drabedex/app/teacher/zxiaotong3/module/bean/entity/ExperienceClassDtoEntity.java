package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 体验班
 */
public class ExperienceClassDtoEntity implements Serializable {

}
