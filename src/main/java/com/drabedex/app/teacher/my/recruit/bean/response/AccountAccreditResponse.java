package com.drabedex.app.teacher.my.recruit.bean.response;

/**
 * 类描述：账户授权 -- 返回响应视图
 */
public class AccountAccreditResponse extends BasicNoticeResponse {
}
