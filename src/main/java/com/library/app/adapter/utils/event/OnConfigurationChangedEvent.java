/*
 * Carries the new Configuration as the event input; the Boolean output is left for observers to
 * set.
 */
package com.library.app.adapter.utils.event;

import android.content.res.Configuration;

/** 事件分发：配置变更事件 */
public class OnConfigurationChangedEvent extends EventRegistry.Event<Configuration, Boolean> {

    public OnConfigurationChangedEvent(Configuration newConfig) {
        super(newConfig);
    }
}
