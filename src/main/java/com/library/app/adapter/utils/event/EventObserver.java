/*
 * Callback that EventRegistry invokes for each dispatched event, passing the registry's owner.
 */
package com.library.app.adapter.utils.event;

public interface EventObserver {

    void onEvent(EventOwner ownerView, EventRegistry.Event<?, ?> event);
}
