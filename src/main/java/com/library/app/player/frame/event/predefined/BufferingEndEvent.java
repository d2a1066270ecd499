/*
 * Marker Event with no fields; receivers tell it apart only by its class.
 */
package com.library.app.player.frame.event.predefined;

import com.library.app.event.Event;

public class BufferingEndEvent implements Event {
}
