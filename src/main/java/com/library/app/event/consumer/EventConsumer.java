package com.library.app.event.consumer;

import com.library.app.event.Event;

/**
 * Consumer of the event, corresponding to the producer of the event, that is, the sender of the event.
 */
public interface EventConsumer {

    /**
     * Push the event to the event queue, and consumer events will consume them one by one.
     * @param event the event will be pushed to the queue.
     */
    void enqueueEvent(Event event);

    /**
     * Remove the event from the event queue.
     * @param event the event will be removed from the queue.
     */
    void removeEvent(Event event);

    /**
     * Clear the event queue.
     */
    void clearEvents();

    /**
     * Trigger consumption of the event queue.
     */
    void consumeEvents();

    /**
     * Get self description info.
     * @return self description info.
     */
    String getSelfDescription();
}
