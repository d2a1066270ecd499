package com.drabedex.app.teacher.my.recruit.bean.response;

/**
 * 类描述：添加面试
 */
public class AddInterviewResponse extends BasicNoticeResponse {
}
