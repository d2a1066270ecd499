package com.drabedex.app.teacher.my.recruit.bean.response;

/**
 * 停止发布
 */

public class StopReleaseResponse  extends BasicNoticeResponse{
}
