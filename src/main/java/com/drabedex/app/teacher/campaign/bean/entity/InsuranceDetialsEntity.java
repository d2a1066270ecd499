package com.drabedex.app.teacher.campaign.bean.entity;

/**
 * 保险详情类实体
 */
public class InsuranceDetialsEntity {
}
