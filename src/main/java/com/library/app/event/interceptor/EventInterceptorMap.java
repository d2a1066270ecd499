package com.library.app.event.interceptor;

import com.library.app.event.Event;

import java.util.LinkedList;
import java.util.List;

/**
 * {@link EventInterceptor} and {@link Event}'s mapping table.
 * To register their relationship of event interceptor and event.
 */
public interface EventInterceptorMap {

    /**
     * Register an event interceptor for multiple events' class.
     * @param interceptor the interceptor will be register.
     * @param eventClasses the interceptor's corresponding event classes.
     */
    void registerEventInterceptor(EventInterceptor interceptor, Class<? extends Event>... eventClasses);

    /**
     * Register an event interceptor for one event's class.
     * @param eventClass the interceptor's corresponding event class.
     * @param interceptor the interceptor will be register.
     */
    void registerEventInterceptor(Class<? extends Event> eventClass, EventInterceptor interceptor);

    /**
     * Register multiple interceptors for one event class.
     * @param eventClass the interceptors' corresponding event class.
     * @param interceptors the interceptors will be register.
     */
    void registerEventInterceptors(Class<? extends Event> eventClass, EventInterceptor... interceptors);

    /**
     * Unregister an event interceptor of multiple event classes.
     * @param interceptor the event interceptor will be unregister.
     * @param eventClasses the interceptor's corresponding event classes.
     */
    void unregisterEventInterceptor(EventInterceptor interceptor, Class<? extends Event>... eventClasses);

    /**
     * Unregister an event interceptor for one event class.
     * @param eventClass the interceptor's corresponding event class.
     * @param interceptor the event interceptor will be unregister.
     */
    void unregisterEventInterceptor(Class<? extends Event> eventClass, EventInterceptor interceptor);

    /**
     * Unregister all interceptors for one event class.
     * @param eventClass one event class.
     */
    void unregisterEventInterceptors(Class<? extends Event> eventClass);

    /**
     * Unregister all interceptors.
     */
    void unregisterEventInterceptors();

    /**
     * Find all event interceptors associated with one event class, and keep their order of insertion.
     * @param eventClass the event class which you want to search for.
     * @return list of event interceptors, ordered by insertion.
     */
    LinkedList<EventInterceptor> findEventInterceptors(Class<? extends Event> eventClass);

    /**
     * Find all event interceptors associated with one event class, and rearrange the output by their priority, sorted as `descending`.
     * The higher value the higher priority.
     * @param eventClass the event class which you want to search for.
     * @return list of event interceptors, ordered by priority, sorted as `descending`.
     */
    LinkedList<EventInterceptor> findSortedEventInterceptors(Class<? extends Event> eventClass);

    /**
     * Get all classes for event which has been registered.
     * @return all classes for event.
     */
    List<Class<? extends Event>> getEventClassesInInterceptorMap();
}
