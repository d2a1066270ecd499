package com.drabedex.app.teacher.my.recruit.bean.response;

/**
 * 类描述：删除账户授权
 */
public class DeleteAccountAccreditResponse extends BasicNoticeResponse {
}
