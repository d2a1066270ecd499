package com.drabedex.app.teacher.my.recruit.bean.response;

/**
 * 类描述：移动人库
 */
public class AppendPersonLibraryResponse extends BasicNoticeResponse {
}
