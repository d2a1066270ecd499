/*
 * Declares a registry that keeps hosts in a container of type K and runs Operation objects against
 * itself. Each host can carry a Behavior that receives register, unregister and change callbacks
 * and answers dependency questions between two hosts.
 */
package com.library.app.state.core;

import com.library.app.state.core.ops.Operation;

public interface Coordinator<T, C extends Coordinator, K extends Container<T>> {

    interface Behavior<T, C extends Coordinator> {

        void onHostRegistered(T host);

        void onHostUnregistered(T host);

        void onHostChanged(T host);

        /**
         * 目标对象是否依赖指定依赖者
         */
        boolean dependsOn(C coordinator, T child, T dependency);

        /**
         * 目标对象的依赖者是否已经发生变化
         */
        boolean onDependencyChanged(C coordinator, T child, T dependency);

    }

    /**
     * 注册一个对象，Coordinator将接收该对象的状态通知
     */
    C register(T host);

    /**
     * 取消对一个对象的状态接收
     */
    C unregister(T host);

    /**
     * 取消全部对象的状态接收
     */
    void unregisterAll();

    /**
     * May be created lazily by an implementation, so callers should expect null.
     */
    K getContainer();

    <Input, Output> Output run(Operation<Input, Output, C> operation);

}
