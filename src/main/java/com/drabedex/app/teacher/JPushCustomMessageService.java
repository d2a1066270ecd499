/*
 * Subclasses the JPush message service and inherits all its behaviour unchanged.
 */
package com.drabedex.app.teacher;

import cn.jpush.android.service.JPushMessageService;

public class JPushCustomMessageService extends JPushMessageService {
}
