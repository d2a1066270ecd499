/*
 * String-keyed store given to binders when a holder is created; put returns an ItemSharedInfo so
 * calls can chain, and get's result type is inferred from the caller.
 */
package com.library.app.adapter.core;

public interface ItemSharedInfo {

    String KEY_ADAPTER = "shared_adapter";

    String KEY_ACTIVE_POSITION = "shared_active_position";

    String KEY_COMPAT_1_0_7_PROVIDER = "shared_compat_1_0_7_provider";

    String KEY_LIFECYCLE_OWNER = "shared_lifecycle_owner";

    String KEY_EVENT_OWNER = "shared_event_owner";

    String KEY_LISTENERS = "shared_listeners";

    <V> ItemSharedInfo put(String key, V value);

    <V> V get(String key);

    void clear();

}
