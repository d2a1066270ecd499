/*
 * Routes events to consumers looked up by the event's class, optionally passing them through
 * interceptors first. Direct dispatch enqueues the event on each consumer, then has each drain its
 * queue. When interceptors exist, one extra interceptor is appended last so that a chain reaching
 * its end performs that same direct dispatch. Registration is handed to EventRegister objects,
 * which call back into this center.
 */
package com.library.app.event;

import com.library.app.event.consumer.EventConsumer;
import com.library.app.event.interceptor.EventInterceptor;
import com.library.app.event.interceptor.RealEventInterceptorChain;
import com.library.app.event.utils.BaseEventDispatchCenter;
import com.library.app.event.utils.EventUtils;

import java.util.LinkedList;
import java.util.List;

public class DefaultEventDispatchCenter extends BaseEventDispatchCenter {

    @Override
    public void registerEvents(EventRegister... registers) {
        // Null or empty arrays do nothing and null entries are skipped; unregisterEvents follows
        // the same rules.
        if (registers == null || registers.length <= 0) return;

        for (EventRegister register : registers) {
            if (register != null) {
                register.registerEvents(this);
            }
        }
    }

    @Override
    public void unregisterEvents(EventRegister... registers) {
        if (registers == null || registers.length <= 0) return;

        for (EventRegister register : registers) {
            if (register != null) {
                register.unregisterEvents(this);
            }
        }
    }

    @Override
    public boolean dispatchEvent(Event e) {
        return dispatchEvent(e, true);
    }

    @Override
    public boolean dispatchEvent(Event e, boolean reachInterceptorsIfExist) {
        if (!reachInterceptorsIfExist) {
            return startDispatchEventInternal(e);
        }

        final LinkedList<EventInterceptor> interceptors = findSortedEventInterceptors(e.getClass());
        if (EventUtils.isNullOrEmpty(interceptors)) {
            return startDispatchEventInternal(e);
        }

        // 在末尾追加优先级最小的拦截器, 由它完成最终的派发
        interceptors.add(new CallDispatchInterceptor());
        // Returns true whenever the chain finishes without throwing, even if an interceptor stops
        // it early or no consumer exists; only an exception gives false.
        return startInterceptEvent(interceptors, e);
    }

    private boolean startInterceptEvent(
            List<EventInterceptor> mSortedInterceptors, Event event) {
        try {

            new RealEventInterceptorChain(0, mSortedInterceptors, event).proceed(event);

            return true;
        } catch (Exception e) {
            // Exceptions from interceptors or consumers are printed and swallowed here rather than
            // reaching the caller.
            e.printStackTrace();
            return false;
        }
    }

    private boolean startDispatchEventInternal(Event e) {
        final List<EventConsumer> consumers = findEventConsumers(e.getClass());
        if (EventUtils.isNullOrEmpty(consumers)) {
            return false;
        }

        // 按照执行的列表顺序，分别把任务入队，再由消费者自己进行出队操作
        for (EventConsumer consumer : consumers) {
            consumer.enqueueEvent(e);
        }

        // 对这个事件有关的所有消费者从队列中依次出队执行
        for (EventConsumer consumer : consumers) {
            consumer.consumeEvents();
        }

        return true;
    }

    private class CallDispatchInterceptor implements EventInterceptor {

        @Override
        public void intercept(Chain chain) throws Exception {
            // Does not call proceed, so the chain ends here, and the dispatch result is dropped.
            startDispatchEventInternal(chain.event());
        }

        @Override
        public int getPriority() {
            // Its place at the end comes from being appended after sorting, not from this
            // priority.
            return Integer.MIN_VALUE;
        }
    }

}
