/*
 * Checks DefaultEventDispatchCenter by registering interceptors and consumers for a local event
 * type and having each one append a name to a shared list. Each test then compares that list with
 * the expected call order. A helper builds interceptors that log their name and then either
 * forward the chain's current event or stop. Every test creates its own centre and list, so no
 * state carries over between tests.
 */
package com.library.app.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.library.app.event.consumer.EventConsumerImpl;
import com.library.app.event.interceptor.EventInterceptor;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The event dispatch centre passes an event through its interceptors by priority, then to its
 * consumers in the order they registered.
 */
public class DefaultEventDispatchCenterTest {

    private static class PlayEvent implements Event {
        final String source;

        PlayEvent(String source) {
            this.source = source;
        }
    }

    /**
     * The priority is returned unchanged; when proceed is false, the chain ends at this
     * interceptor and nothing after it is called.
     */
    private static EventInterceptor interceptor(final List<String> log, final String name, final int priority,
                                                final boolean proceed) {
        return new EventInterceptor() {
            @Override
            public int getPriority() {
                return priority;
            }

            @Override
            public void intercept(Chain chain) throws Exception {
                log.add(name);
                if (proceed) {
                    // Forwards the event the chain already holds, so later steps see the same
                    // source string.
                    chain.proceed(chain.event());
                }
            }
        };
    }

    @Test
    public void interceptorsRunByPriority_thenConsumersInRegistrationOrder() {
        final List<String> log = new ArrayList<>();
        DefaultEventDispatchCenter center = new DefaultEventDispatchCenter();
        center.registerEventInterceptor(PlayEvent.class, interceptor(log, "low", 1, true));
        // Registered after "low", but its priority of 10 beats 1, so the expected log starts with
        // "high".
        center.registerEventInterceptor(PlayEvent.class, interceptor(log, "high", 10, true));
        center.registerEventConsumer(PlayEvent.class, new EventConsumerImpl(e -> log.add("first:" + ((PlayEvent) e).source)));
        center.registerEventConsumer(PlayEvent.class, new EventConsumerImpl(e -> log.add("second:" + ((PlayEvent) e).source)));

        assertTrue(center.dispatchEvent(new PlayEvent("button")));

        // Both consumers run only because both interceptors proceeded, and each sees the source
        // "button".
        assertEquals(Arrays.asList("high", "low", "first:button", "second:button"), log);
    }

    @Test
    public void interceptorThatDoesNotProceed_stopsTheEvent() {
        final List<String> log = new ArrayList<>();
        DefaultEventDispatchCenter center = new DefaultEventDispatchCenter();
        // Priority 5 puts this ahead of "after" at 1, so stopping here means neither "after" nor
        // the consumer runs.
        center.registerEventInterceptor(PlayEvent.class, interceptor(log, "wifi check", 5, false));
        center.registerEventInterceptor(PlayEvent.class, interceptor(log, "after", 1, true));
        center.registerEventConsumer(PlayEvent.class, new EventConsumerImpl(e -> log.add("played")));

        center.dispatchEvent(new PlayEvent("button"));

        // The log holds one entry because the chain stopped at "wifi check"; the dispatch result
        // is not checked here.
        assertEquals(Collections.singletonList("wifi check"), log);
    }

    @Test
    public void interceptorCanHandOnAnotherEvent() {
        final List<String> log = new ArrayList<>();
        DefaultEventDispatchCenter center = new DefaultEventDispatchCenter();
        center.registerEventInterceptor(PlayEvent.class, new EventInterceptor() {
            @Override
            public int getPriority() {
                return 0;
            }

            @Override
            public void intercept(Chain chain) throws Exception {
                // Passes a new event rather than chain.event(), so the consumer receives
                // "replaced" instead of "original".
                chain.proceed(new PlayEvent("replaced"));
            }
        });
        center.registerEventConsumer(PlayEvent.class, new EventConsumerImpl(e -> log.add(((PlayEvent) e).source)));

        center.dispatchEvent(new PlayEvent("original"));

        assertEquals(Collections.singletonList("replaced"), log);
    }

    @Test
    public void eventWithoutConsumers_isNotDelivered() {
        DefaultEventDispatchCenter center = new DefaultEventDispatchCenter();

        // No consumer is registered for PlayEvent, and this two-argument dispatch is expected to
        // return false.
        assertFalse(center.dispatchEvent(new PlayEvent("button"), false));
    }
}
