package com.drabedex.app.teacher.zxiaotong3.event;

/**
 * 监听事件，可用于fragment和fragment之间的交互
 */
public class FragmentEvent {
}
