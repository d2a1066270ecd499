/*
 * Maps each event class to an ordered, duplicate-free list of objects, creating the list on first
 * registration. Register calls append in call order and skip objects already present by equals,
 * while unregister calls remove by reference or clear lists; only the no-argument unregister drops
 * keys. Reads go through find, which returns a copy, and getEventClasses, which returns null when
 * the map has no keys.
 */
package com.library.app.event.utils;

import android.util.Log;

import androidx.arch.core.util.Function;

import com.library.app.event.Event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class EventTMapImpl<T> implements EventTMap<T> {

    private final HashMap<Class<? extends Event>, LinkedList<T>> map;

    public EventTMapImpl() {
        map = new HashMap<>();
    }

    @Override
    public void register(Class<? extends Event> eventClass, T t) {
        if (null == t) {
            return;
        }
        LinkedList<T> list = get(eventClass, true);
        // get with shouldCreate true always returns a list here, and contains uses equals, so an
        // equal object registered twice is stored once.
        if (list != null && !list.contains(t)) {
            list.add(t);
        }
    }

    @Override
    public void register(Class<? extends Event> eventClass, T... ts) {
        if (null == ts) {
            return;
        }
        // The list is created even when ts is empty, so the class then appears in getEventClasses
        // with no objects.
        List<T> list = get(eventClass, true);
        for (T t : ts) {
            if (list != null && !list.contains(t)) {
                list.add(t);
            }
        }
    }

    @Override
    public void register(T t, Class<? extends Event>... eventClasses) {
        if (eventClasses != null) {
            for (Class<? extends Event> eventClass : eventClasses) {
                register(eventClass, t);
            }
        }
    }

    @Override
    public void unregister(Class<? extends Event> eventClass, T t) {
        if (null == t) {
            return;
        }
        List<T> list = get(eventClass, false);
        if (EventUtils.isNullOrEmpty(list)) {
            return;
        }

        Iterator<T> iterator = list.iterator();
        while (iterator.hasNext()) {
            T tInMap = iterator.next();
            // This is a reference comparison, so an object that is equal but not the same instance
            // is not removed. Stopping at the first match is enough because register never adds
            // the same instance twice.
            if (tInMap == t) {
                iterator.remove();
                break;
            }
        }
    }

    @Override
    public void unregister(T t, Class<? extends Event>... eventClasses) {
        if (eventClasses != null) {
            for (Class<? extends Event> eventClass : eventClasses) {
                unregister(eventClass, t);
            }
        }
    }

    @Override
    public void unregister(Class<? extends Event> eventClass) {
        List<T> list = get(eventClass, false);
        if (!EventUtils.isNullOrEmpty(list)) {
            // Only empties the list; the key remains, so print still lists the class with zero
            // entries.
            list.clear();
        }
    }

    @Override
    public void unregister() {
        map.clear();
    }

    private LinkedList<T> get(Class<? extends Event> eventClass, boolean shouldCreate) {
        LinkedList<T> ts = map.get(eventClass);
        if (ts == null && shouldCreate) {
            ts = new LinkedList<>();
            map.put(eventClass, ts);
        }
        return ts;
    }

    @Override
    public LinkedList<T> find(Class<? extends Event> eventClass) {
        LinkedList<T> ts = get(eventClass, false);
        if (ts != null) {
            // Returns a copy, so callers may sort or edit the result without changing the
            // registry; an unknown class gives an empty list rather than null.
            return new LinkedList<>(ts);
        } else {
            return new LinkedList<>();
        }
    }

    @Override
    public List<Class<? extends Event>> getEventClasses() {
        Set<Class<? extends Event>> set = map.keySet();
        if (EventUtils.isNullOrEmpty(set)) {
            // Callers get null, not an empty list, when no class was ever registered or after
            // unregister().
            return null;
        }
        return new ArrayList<>(set);
    }

    @Override
    public void print(String tName, Function<T, String> descriptionFunction) {
        List<Class<? extends Event>> eventClasses = getEventClasses();
        if (EventUtils.isNullOrEmpty(eventClasses)) {
            Log.v("PlayerHelper", "print event" + " " + tName + " " + "map" + "\n"
                    + "---------------------------------------------------------" + "\n"
                    + "event class total number: " + 0 + ", event " + tName + " total number: " + 0 + "\n"
                    + "---------------------------------------------------------");
        } else {
            StringBuilder sb = new StringBuilder();

            int eventClassTotalNumber = 0;
            int eventTTotalNumber = 0;
            // Key order comes from the HashMap, so the per-class lines have no defined order. With
            // tName "consumer", a class holding two entries yields "2 consumers for ..." followed
            // by two indented descriptions, and a cleared class yields "0 consumer for ..." and a
            // fixed marker line.
            for (Class<? extends Event> eventClass : eventClasses) {
                eventClassTotalNumber++;
                List<T> ts = find(eventClass);
                if (!EventUtils.isNullOrEmpty(ts)) {
                    int tNumber = ts.size();
                    eventTTotalNumber += tNumber;
                    sb.append(tNumber);
                    if (tNumber > 1) {
                        sb.append(" " + tName + "s for ");
                    } else {
                        sb.append(" " + tName + " for ");
                    }
                    sb.append(eventClass.getSimpleName());
                    sb.append(" -> ");
                    for (T t : ts) {
                        sb.append("\n    | ");
                        sb.append(descriptionFunction.apply(t));
                    }
                } else {
                    sb.append("0 " + tName + " for ");
                    sb.append(eventClass.getSimpleName());
                    sb.append(" ->\n" + "    | " + "无");
                }
                sb.append("\n");
            }

            // The totals are known only after the loop, so the header lines are inserted at
            // position 0 in reverse order, leaving the title first, then the totals, then the
            // rule.
            sb.insert(0, "---------------------------------------------------------" + "\n");
            sb.insert(0, "event class total number: " + eventClassTotalNumber + ", event " + tName + " total number: " + eventTTotalNumber + "\n");
            sb.insert(0, "print event" + " " + tName + " " + "map" + "\n");
            sb.append("---------------------------------------------------------");

            Log.v("PlayerHelper", sb.toString());
        }
    }
}
