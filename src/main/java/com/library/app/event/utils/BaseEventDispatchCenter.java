/*
 * Keeps two registries, one from event class to consumers and one from event class to
 * interceptors, and forwards every register, unregister and lookup call to the matching
 * EventTMapImpl. Lookups return copies, so callers such as the priority sort can reorder them
 * without changing the stored insertion order. The print methods log each registry through a
 * per-type description function. The class is abstract and does no dispatching itself.
 */
package com.library.app.event.utils;

import androidx.arch.core.util.Function;

import com.library.app.event.Event;
import com.library.app.event.EventDispatchCenter;
import com.library.app.event.consumer.EventConsumer;
import com.library.app.event.interceptor.EventInterceptor;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * Abstract class of event dispatcher, provides the basic functions of the usages, such as register/unregister consumers and interceptors for the event.
 */
public abstract class BaseEventDispatchCenter implements EventDispatchCenter {

    /**
     * Both tables are created once in the constructor and never replaced, and all registration
     * state of a center lives in them.
     */
    private final EventTMapImpl<EventConsumer> realEventConsumerMap;
    private final EventTMapImpl<EventInterceptor> realEventInterceptorMap;

    public BaseEventDispatchCenter() {
        realEventConsumerMap = new EventTMapImpl<>();
        realEventInterceptorMap = new EventTMapImpl<>();
    }

    @Override
    public void registerEventConsumer(Class<? extends Event> eventClass, EventConsumer eventConsumer) {
        realEventConsumerMap.register(eventClass, eventConsumer);
    }

    @Override
    public void registerEventConsumers(Class<? extends Event> eventClass, EventConsumer... eventConsumers) {
        // Passes the array to the varargs register overload; an empty array still creates an empty
        // entry for the class, which then shows up in getEventClassesInConsumerMap.
        realEventConsumerMap.register(eventClass, eventConsumers);
    }

    @Override
    public void registerEventConsumer(EventConsumer eventConsumer, Class<? extends Event>... eventClasses) {
        realEventConsumerMap.register(eventConsumer, eventClasses);
    }

    @Override
    public void unregisterEventConsumer(Class<? extends Event> eventClass, EventConsumer eventConsumer) {
        // Removal matches the consumer by reference, not equals, and a consumer that was never
        // registered is ignored.
        realEventConsumerMap.unregister(eventClass, eventConsumer);
    }

    @Override
    public void unregisterEventConsumer(EventConsumer eventConsumer, Class<? extends Event>... eventClasses) {
        realEventConsumerMap.unregister(eventConsumer, eventClasses);
    }

    @Override
    public void unregisterEventConsumers(Class<? extends Event> eventClass) {
        // Clears the class's list but keeps the class as a key, so it is still reported by
        // getEventClassesInConsumerMap and printed with zero consumers.
        realEventConsumerMap.unregister(eventClass);
    }

    @Override
    public void unregisterEventConsumers() {
        realEventConsumerMap.unregister();
    }

    @Override
    public LinkedList<EventConsumer> findEventConsumers(Class<? extends Event> eventClass) {
        return realEventConsumerMap.find(eventClass);
    }

    @Override
    public List<Class<? extends Event>> getEventClassesInConsumerMap() {
        // Returns null, not an empty list, when nothing was ever registered or after
        // unregisterEventConsumers.
        return realEventConsumerMap.getEventClasses();
    }

    @Override
    public void registerEventInterceptor(Class<? extends Event> eventClass, EventInterceptor interceptor) {
        realEventInterceptorMap.register(eventClass, interceptor);
    }

    @Override
    public void registerEventInterceptors(Class<? extends Event> eventClass, EventInterceptor... interceptors) {
        realEventInterceptorMap.register(eventClass, interceptors);
    }

    @Override
    public void registerEventInterceptor(EventInterceptor interceptor, Class<? extends Event>... eventClasses) {
        realEventInterceptorMap.register(interceptor, eventClasses);
    }

    @Override
    public void unregisterEventInterceptor(Class<? extends Event> eventClass, EventInterceptor interceptor) {
        realEventInterceptorMap.unregister(eventClass, interceptor);
    }

    @Override
    public void unregisterEventInterceptor(EventInterceptor interceptor, Class<? extends Event>... eventClasses) {
        realEventInterceptorMap.unregister(interceptor, eventClasses);
    }

    @Override
    public void unregisterEventInterceptors(Class<? extends Event> eventClass) {
        realEventInterceptorMap.unregister(eventClass);
    }

    @Override
    public void unregisterEventInterceptors() {
        realEventInterceptorMap.unregister();
    }

    @Override
    public LinkedList<EventInterceptor> findEventInterceptors(Class<? extends Event> eventClass) {
        return realEventInterceptorMap.find(eventClass);
    }

    @Override
    public LinkedList<EventInterceptor> findSortedEventInterceptors(Class<? extends Event> eventClass) {
        // find hands back a fresh copy, so the sort below leaves the registry's insertion order
        // untouched.
        LinkedList<EventInterceptor> interceptors = realEventInterceptorMap.find(eventClass);
        Collections.sort(interceptors, new Comparator<EventInterceptor>() {
            @Override
            public int compare(EventInterceptor o1, EventInterceptor o2) {
                // The arguments are swapped to sort by descending priority: priorities 1, 5, 3
                // come out as 5, 3, 1, and because Collections.sort is stable, equal priorities
                // keep registration order.
                return Integer.compare(o2.getPriority(), o1.getPriority());
            }
        });
        return interceptors;
    }

    @Override
    public List<Class<? extends Event>> getEventClassesInInterceptorMap() {
        return realEventInterceptorMap.getEventClasses();
    }

    @Override
    public void printEventConsumerMap() {
        realEventConsumerMap.print("consumer", new Function<EventConsumer, String>() {
            @Override
            public String apply(EventConsumer input) {
                return input.getSelfDescription();
            }
        });
    }

    @Override
    public void printEventInterceptorMap() {
        realEventInterceptorMap.print("interceptor", new Function<EventInterceptor, String>() {
            @Override
            public String apply(EventInterceptor input) {
                // Interceptors have no self-description, so each one is shown as its simple class
                // name, an @ and its hash code in hex.
                return EventUtils.getClassSimpleName(input.getClass().getName()) + "@" + Integer.toHexString(input.hashCode());
            }
        });
    }
}
