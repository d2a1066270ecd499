package com.drabedex.app.teacher.my.recruit.bean.response;

/**
 * 更改发布标签
 */

public class UpMorePublishTagResponse extends  BasicNoticeResponse{
}
