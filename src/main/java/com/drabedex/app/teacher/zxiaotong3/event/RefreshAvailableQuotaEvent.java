/*
 * Empty signal; its type is all a subscriber receives.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

public class RefreshAvailableQuotaEvent {
//    力测界面进行刷新试题数的操作，

    public RefreshAvailableQuotaEvent() {
    }
}
