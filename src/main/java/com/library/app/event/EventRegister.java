package com.library.app.event;

/**
 * <p>事件注册接口类. 针对各个事件消费和消息订阅，要保证把 {@code EventConsumer} 和 {@link Event} 配对好。</p>
 *
 */
public interface EventRegister {

    /**
     * <p>将 {@code EventConsumer} 与 {@link Event} 匹配以注册/订阅消息.</p>
     *
     * @param center {@link EventDispatchCenter} 实例对象.
     */
    void registerEvents(EventDispatchCenter center);

    /**
     * <p>取消 {@code EventConsumer} 与 {@link Event} 的配对以反注册/取消订阅消息.</p>
     *
     * @param center {@link EventDispatchCenter} 实例对象.
     */
    void unregisterEvents(EventDispatchCenter center);

}
