package com.library.app.event.interceptor;

import com.library.app.event.Event;

/**
 * Event interceptor.
 */
public interface EventInterceptor {

    /**
     * A chain object is fixed to one position in the interceptor list. Each proceed call builds
     * the next position, so an interceptor that returns without calling proceed stops the event
     * there. The event passed on may differ from event().
     */
    interface Chain {

        /**
         * Get current handing event.
         * @return current handing event.
         */
        Event event();

        /**
         * Process this function to continue the event processing chain, if not, the chain will be interrupted.
         * @param event event the event which need to be processed next.
         * @throws Exception exception probably occurs in {@link #proceed(Event)}
         */
        void proceed(Event event) throws Exception;
    }

    /**
     * Priority(`number descending` as `priority ascending`), the higher value the higher priority.
     * @return the priority of the interceptor.
     */
    int getPriority();

    /**
     * Intercept and process the event.
     * @param chain the chain of the event interceptor, if you want to continue pass event to the next, you should call {@link EventInterceptor.Chain#proceed(Event)}.
     * If not, the event process will be terminate here, and the event will not be consumed.
     * @throws Exception exception probably occurs in {@link #intercept(EventInterceptor.Chain)}.
     */
    void intercept(EventInterceptor.Chain chain) throws Exception;
}
