package com.library.app.adapter.utils.event;

/** 事件分发：返回键按下事件 */
public class OnBackPressedEvent extends EventRegistry.Event<Void, Boolean> {
}
