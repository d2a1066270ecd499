/*
 * Walks a shared interceptor list one step per proceed call: each call builds the next chain at
 * index + 1 and invokes the interceptor at the current index with it, so interceptors run in list
 * order and each continues only by calling proceed.
 */
package com.library.app.event.interceptor;

import com.library.app.event.Event;
import com.library.app.event.utils.AssertionException;

import java.util.List;

public class RealEventInterceptorChain implements EventInterceptor.Chain {

    private final int index;
    private final List<EventInterceptor> interceptors;
    private final Event event;

    public RealEventInterceptorChain(int index, List<EventInterceptor> interceptors, Event event) {
        this.index = index;
        this.interceptors = interceptors;
        this.event = event;
    }

    @Override
    public Event event() {
        return event;
    }

    @Override
    public void proceed(Event event) throws Exception {
        // With two interceptors, the last one receives the chain at index 2, and calling proceed
        // on that chain throws.
        if (!(index < interceptors.size())) {
            throw new AssertionException("Probably beyond the end of the interceptor chain.");
        }

        RealEventInterceptorChain nextChain = new RealEventInterceptorChain(index + 1, interceptors, event);
        EventInterceptor interceptor = interceptors.get(index);
        interceptor.intercept(nextChain);
    }
}
