/*
 * Buffers events in a private EventQueue and hands each one to a replaceable RealConsumer only
 * when consumeEvents drains the queue, so callers enqueue or remove events first and trigger
 * delivery afterwards.
 */
package com.library.app.event.consumer;

import com.library.app.event.Event;
import com.library.app.event.EventQueue;
import com.library.app.event.utils.EventUtils;

public class EventConsumerImpl implements EventConsumer {

    public interface RealConsumer {
        void consumeEvent(Event event);
    }

    private RealConsumer realConsumer;
    private final EventQueue eventQueue = new EventQueue();

    public EventConsumerImpl(RealConsumer consumer) {
        this.realConsumer = consumer;
    }

    /**
     * The field is read again for every polled event, so a consumer set during a drain receives
     * the events that follow.
     */
    public void setRealConsumer(RealConsumer consumer) {
        this.realConsumer = consumer;
    }

    @Override
    public void enqueueEvent(Event event) {
        eventQueue.offer(event);
    }

    @Override
    public void removeEvent(Event event) {
        eventQueue.remove(event);
    }

    @Override
    public void clearEvents() {
        eventQueue.clear();
    }

    @Override
    public void consumeEvents() {
        // Drains the whole queue in one call by polling until it is empty. Events enqueued by
        // the RealConsumer during the drain are consumed in the same call.
        Event event;
        while ((event = eventQueue.poll()) != null) {
            // With no RealConsumer set, polled events are still taken off the queue and are
            // therefore dropped.
            if (realConsumer != null) {
                realConsumer.consumeEvent(event);
            }
        }
    }

    @Override
    public String getSelfDescription() {
        String description = "EventConsumerImpl" + "@" + Integer.toHexString(hashCode());
        String realConsumerDescription;
        if (realConsumer != null) {
            // The full class name is cut at the last dot, so a nested class shows as Outer$Inner
            // rather than Inner.
            realConsumerDescription = EventUtils.getClassSimpleName(realConsumer.getClass().getName()) + "@" + Integer.toHexString(realConsumer.hashCode());
            description += " + " + realConsumerDescription;
        } else {
            description += " + null";
        }
        return description;
    }
}
