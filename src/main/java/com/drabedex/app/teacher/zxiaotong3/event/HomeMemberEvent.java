/*
 * Field-less type; only its identity as a class carries meaning.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

public class HomeMemberEvent {

}
