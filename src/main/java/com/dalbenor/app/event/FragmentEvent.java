package com.dalbenor.app.event;

/**
 * @ClassName: FragmentEvent
 * fragment通信事件
 *
 */
public class FragmentEvent {
}
