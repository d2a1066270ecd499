package com.library.app.event.utils;

import androidx.arch.core.util.Function;

import com.library.app.event.Event;

import java.util.LinkedList;
import java.util.List;

/**
 * An event-related object and the mapping table of the event.
 * @param <T> T is the type of related object.
 */
public interface EventTMap<T> {

    /**
     * Register an object for multiple classes of an event.
     * @param t the object will be registered.
     * @param eventClasses the classes of the event.
     */
    void register(T t, Class<? extends Event>... eventClasses);

    /**
     * Unregister an object for multiple classes of an event.
     * @param t the object will be unregistered.
     * @param eventClasses the classes of the event.
     */
    void unregister(T t, Class<? extends Event>... eventClasses);

    /**
     * Register an object for a class of an event.
     * @param eventClass the class of the event.
     * @param t the object will be registered.
     */
    void register(Class<? extends Event> eventClass, T t);

    /**
     * Register multiple objects for a class of an event.
     * @param eventClass the class of the event.
     * @param ts the objects will be registered.
     */
    void register(Class<? extends Event> eventClass, T... ts);

    /**
     * Unregister an object for a class of an event.
     * @param eventClass the class of the event.
     * @param t the object will be unregistered.
     */
    void unregister(Class<? extends Event> eventClass, T t);

    /**
     * Unregister all objects for a class of an event.
     * @param eventClass the class of the event.
     */
    void unregister(Class<? extends Event> eventClass);

    /**
     * Unregister all objects.
     */
    void unregister();

    /**
     * Find all objects associated with a class of an event.
     * @param eventClass the class of the event.
     * @return list of objects.
     */
    LinkedList<T> find(Class<? extends Event> eventClass);

    /**
     * Get all classes of the event.
     * @return the list of event class.
     */
    List<Class<? extends Event>> getEventClasses();

    /**
     * Print the debug info of this event map.
     * @param tName the name of relative object.
     * @param descriptionFunction the relative object's description function.
     */
    void print(String tName, Function<T, String> descriptionFunction);
}
