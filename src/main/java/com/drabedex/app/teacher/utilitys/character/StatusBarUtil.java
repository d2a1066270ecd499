package com.drabedex.app.teacher.utilitys.character;

/**
 * The status-bar helpers of this package are those of utilitys.StatusBarUtil.
 */
public class StatusBarUtil extends com.drabedex.app.teacher.utilitys.StatusBarUtil {
}
