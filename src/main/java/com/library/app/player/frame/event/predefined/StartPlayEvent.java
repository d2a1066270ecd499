/*
 * Data-free Event, distinguished only by its class.
 */
package com.library.app.player.frame.event.predefined;

import com.library.app.event.Event;

public class StartPlayEvent implements Event {
}
