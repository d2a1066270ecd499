package com.library.app.event.consumer;

import com.library.app.event.Event;

import java.util.LinkedList;
import java.util.List;

/**
 * {@link EventConsumer} and {@link Event}'s mapping table.
 * To register their relationship of event consumer and event.
 */
public interface EventConsumerMap {

    /**
     * Register an event consumer for multiple event classes, which declares to be able to process some events.
     * @param eventConsumer the event consumer.
     * @param eventClasses multiple classes of the event.
     */
    void registerEventConsumer(EventConsumer eventConsumer, Class<? extends Event>... eventClasses);

    /**
     * Register an event consumer for one event class, which declares to be able to process one events.
     * @param eventClass the class of the event.
     * @param eventConsumer the event consumer.
     */
    void registerEventConsumer(Class<? extends Event> eventClass, EventConsumer eventConsumer);

    /**
     * Register multiple event consumers for one event class, which declares to be able to process one events.
     * @param eventClass the class of the event.
     * @param eventConsumers multiple event consumers.
     */
    void registerEventConsumers(Class<? extends Event> eventClass, EventConsumer... eventConsumers);

    /**
     * Unregister an event consumer of multiple classes of event.
     * @param eventConsumer the consumer will be unregistered.
     * @param eventClasses the classes of the event which need to unregister.
     */
    void unregisterEventConsumer(EventConsumer eventConsumer, Class<? extends Event>... eventClasses);

    /**
     * Unregister an event consumer for one event class.
     * @param eventClass the class of the event which need to unregister consumer.
     * @param eventConsumer the consumer will be unregistered.
     */
    void unregisterEventConsumer(Class<? extends Event> eventClass, EventConsumer eventConsumer);

    /**
     * Unregister all event consumers for one event class.
     * @param eventClass the class of the event which need to unregister consumers.
     */
    void unregisterEventConsumers(Class<? extends Event> eventClass);

    /**
     * Unregister all event consumers.
     */
    void unregisterEventConsumers();

    /**
     * Find all event consumers by one event class.
     * @param eventClass the class of the event.
     * @return List of event consumers which are associated with the event.
     */
    LinkedList<EventConsumer> findEventConsumers(Class<? extends Event> eventClass);

    /**
     * Get all event classes in the map.
     * @return all event classes.
     */
    List<Class<? extends Event>> getEventClassesInConsumerMap();
}
