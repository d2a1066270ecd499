package com.drabedex.app.teacher.my.recruit.bean.response;

/**
 * 历史发表
 */

public class HistoryPublishResponse extends BasicNoticeResponse{


}
