/*
 * Static helpers: null-or-empty checks for lists, sets and arrays, a class-name shortener, and
 * loops that register or unregister one consumer for each event class with a dispatcher.
 */
package com.library.app.event.utils;

import com.library.app.event.Event;
import com.library.app.event.EventDispatchCenter;
import com.library.app.event.consumer.EventConsumer;

import java.util.List;
import java.util.Set;

public class EventUtils {

    public static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNullOrEmpty(Set<?> set) {
        return set == null || set.isEmpty();
    }

    public static <T> boolean isNullOrEmpty(T[] array) {
        return (null == array || array.length <= 0);
    }

    /**
     * Keeps the text after the last dot: "com.example.Foo" gives "Foo" and "a.b.Outer$Inner" gives
     * "Outer$Inner", while null or a name without a dot is returned unchanged.
     */
    public static String getClassSimpleName(String classFullName) {
        String classSimpleName = classFullName;
        if (classFullName != null && classFullName.contains(".")) {
            classSimpleName = classFullName.substring(classFullName.lastIndexOf(".") + 1);
        }
        return classSimpleName;
    }

    public static void registerEvents(EventDispatchCenter dispatcher, EventConsumer consumer, List<Class<? extends Event>> eventClasses) {
        // Does nothing for a null or empty list or a null dispatcher; the consumer is passed on
        // without a null check.
        if (!isNullOrEmpty(eventClasses) && dispatcher != null) {
            for (Class<? extends Event> eventClass : eventClasses) {
                dispatcher.registerEventConsumer(eventClass, consumer);
            }
        }
    }

    public static void unregisterEvents(EventDispatchCenter dispatcher, EventConsumer consumer, List<Class<? extends Event>> eventClasses) {
        // Here a null consumer also makes the call a no-op.
        if (!isNullOrEmpty(eventClasses) && dispatcher != null && consumer != null) {
            for (Class<? extends Event> eventClass : eventClasses) {
                dispatcher.unregisterEventConsumer(eventClass, consumer);
            }
        }
    }

    public static void registerEvents(EventDispatchCenter dispatcher, EventConsumer consumer, Class<? extends Event>[] eventClasses) {
        // Array form of the list overload above, with the same no-op cases: a null or zero-length
        // array, or a null dispatcher.
        if (!isNullOrEmpty(eventClasses) && dispatcher != null) {
            for (Class<? extends Event> eventClass : eventClasses) {
                dispatcher.registerEventConsumer(eventClass, consumer);
            }
        }
    }

    public static void unregisterEvents(EventDispatchCenter dispatcher, EventConsumer consumer, Class<? extends Event>[] eventClasses) {
        if (!isNullOrEmpty(eventClasses) && dispatcher != null && consumer != null) {
            for (Class<? extends Event> eventClass : eventClasses) {
                dispatcher.unregisterEventConsumer(eventClass, consumer);
            }
        }
    }
}
