/*
 * Keeps an ordered list of observers for one owner, with no duplicates, and delivers each event to
 * them in the order they were added until one marks the event consumed. Observers read the event's
 * input and may set an output, which the caller reads after dispatchEvent returns. The list is
 * created on the first add. destroy drops the observers and the owner, so a later dispatch reaches
 * no one until another observer is added.
 */
package com.library.app.adapter.utils.event;

import java.util.ArrayList;

public class EventRegistry {

    /**
     * Null until the first observer is added; the other methods treat null as an empty list.
     */
    private ArrayList<EventObserver> observers;

    private EventOwner source;

    public EventRegistry(EventOwner source) {
        this.source = source;
    }

    public void addEventObserver(EventObserver observer) {
        if (observer == null) {
            return;
        }
        if (observers == null) {
            observers = new ArrayList<EventObserver>();
        }
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
    }

    public void removeEventObserver(EventObserver observer) {
        if (observers != null) {
            observers.remove(observer);
        }
    }

    public void removeEventObservers() {
        if (observers != null) {
            observers.clear();
        }
    }

    /**
     * For example, with A, B and C added in that order, if B sets consumed then C is never called;
     * A has already run.
     */
    public void dispatchEvent(Event<?, ?> event) {
        if (observers != null) {
            for (EventObserver observer : observers) {
                observer.onEvent(source, event);
                if (event.isConsumed()) {
                    break;
                }
            }
        }
    }

    public void destroy() {
        removeEventObservers();
        observers = null;
        source = null;
    }

    public static class Event<I, O> {

        private I input;
        private O output;
        private boolean consumed;

        public Event() {
        }

        public Event(I input) {
            this.input = input;
        }

        public I getInput() {
            return input;
        }

        public void setInput(I input) {
            this.input = input;
        }

        public O getOutput() {
            return output;
        }

        public void setOutput(O output) {
            this.output = output;
        }

        public boolean isConsumed() {
            return consumed;
        }

        public void setConsumed(boolean consumed) {
            this.consumed = consumed;
        }
    }
}
