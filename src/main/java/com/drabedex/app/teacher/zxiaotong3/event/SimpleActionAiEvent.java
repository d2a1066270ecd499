/*
 * An empty event type with no fields; only its class carries meaning.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

public class SimpleActionAiEvent {
}
