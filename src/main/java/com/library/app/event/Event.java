package com.library.app.event;

/**
 * <h3>事件接口类.</h3>
 *
 * 通过所有事件话题的抽象，达到使用规范事件观察者模式。
 */
public interface Event {



}
