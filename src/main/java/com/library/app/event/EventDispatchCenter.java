package com.library.app.event;

import com.library.app.event.consumer.EventConsumerMap;
import com.library.app.event.interceptor.EventInterceptorMap;

/**
 *
 * <h3>事件派发器.</h3>
 *
 * <p>功能上并不只是针对观察者模式做事件分发处理.</p>
 *
 * <hr/>
 *
 *  实现类必须实现 {@link EventConsumerMap} 必要的方法以实现关注列表的事件的动态注册与反注册。
 * 本接口主要针对事件进行分发处理.
 *
 */
public interface EventDispatchCenter
        extends EventConsumerMap,
                EventInterceptorMap {

    /**
     * <p>批量注册该模块中会用到的数据消费者队列.</p>
     *
     * @param registers {@link EventRegister}
     */
    void registerEvents(EventRegister... registers);

    /**
     * <p>批量反注册该模块中会用到的数据消费者队列.</p>
     *
     * @param registers {@link EventRegister}
     */
    void unregisterEvents(EventRegister... registers);

    /**
     * <p>添加事件到事件处理器.</p>
     *
     * @param e 任意消息事件
     */
    boolean dispatchEvent(Event e);

    /**
     * <p>添加事件到事件处理器.</p>
     *
     * @param e 任意消息事件
     * @param reachInterceptorsIfExist 指示是否会先经过拦截器进行拦截. {@code false} 表示该事件不会参与到指定优先级拦截器的拦截处理.
     */
    boolean dispatchEvent(Event e, boolean reachInterceptorsIfExist);

    /**
     * <p>打印出当前的消费者关系表.</p>
     */
    void printEventConsumerMap();

    /**
     * <p>打印出当前的拦截器关系表.</p>
     */
    void printEventInterceptorMap();

}
