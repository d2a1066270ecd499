/*
 * An event queue that passes each method it declares straight to a private LinkedList, so it keeps
 * that list's first-in first-out order, unbounded size and acceptance of null entries.
 */
package com.library.app.event;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

public class EventQueue implements Queue<Event> {

    /**
     * Reached from outside only through iterator(), whose remove changes this list.
     */
    private final LinkedList<Event> realQueue = new LinkedList<>();

    @Override
    public Iterator<Event> iterator() {
        return realQueue.iterator();
    }

    @Override
    public Object[] toArray() {
        return realQueue.toArray();
    }

    @Override
    public <T> T[] toArray(T[] a) {
        return realQueue.toArray(a);
    }

    @Override
    public int size() {
        return realQueue.size();
    }

    @Override
    public boolean isEmpty() {
        return realQueue.isEmpty();
    }

    @Override
    public boolean contains(Object o) {
        return realQueue.contains(o);
    }

    @Override
    public boolean add(Event event) {
        return realQueue.add(event);
    }

    @Override
    public boolean remove(Object o) {
        return realQueue.remove(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return realQueue.containsAll(c);
    }

    @Override
    public boolean addAll(Collection<? extends Event> c) {
        return realQueue.addAll(c);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        return realQueue.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        return realQueue.retainAll(c);
    }

    @Override
    public void clear() {
        realQueue.clear();
    }

    /**
     * Never returns false, because the backing list has no capacity limit.
     */
    @Override
    public boolean offer(Event event) {
        return realQueue.offer(event);
    }

    /**
     * Throws NoSuchElementException when empty, where poll returns null.
     */
    @Override
    public Event remove() {
        return realQueue.remove();
    }

    @Override
    public Event poll() {
        // A null result is ambiguous, as null events may also have been added.
        return realQueue.poll();
    }

    @Override
    public Event element() {
        // Throws on an empty queue; peek returns null instead.
        return realQueue.element();
    }

    @Override
    public Event peek() {
        return realQueue.peek();
    }

}
