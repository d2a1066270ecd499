/*
 * Exposes an EventRegistry; that registry passes its owner to each observer.
 */
package com.library.app.adapter.utils.event;

public interface EventOwner {

    EventRegistry getEventRegistry();
}
