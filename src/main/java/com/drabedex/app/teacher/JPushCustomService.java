/*
 * Subclasses the JPush common service and inherits all its behaviour unchanged.
 */
package com.drabedex.app.teacher;

import cn.jpush.android.service.JCommonService;

public class JPushCustomService extends JCommonService {

}
