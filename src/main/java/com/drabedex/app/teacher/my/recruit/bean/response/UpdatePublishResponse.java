package com.drabedex.app.teacher.my.recruit.bean.response;

/**
 * 更改发布 请求返回
 */
public class UpdatePublishResponse extends BasicNoticeResponse{

}
