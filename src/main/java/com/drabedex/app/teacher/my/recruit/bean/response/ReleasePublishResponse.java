package com.drabedex.app.teacher.my.recruit.bean.response;

/**
 * 发布
 */

public class ReleasePublishResponse  extends BasicNoticeResponse {
}
