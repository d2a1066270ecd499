/*
 * Marker Event with no fields, identified only by its class.
 */
package com.library.app.player.frame.event.predefined;

import com.library.app.event.Event;

public class PlayingStartEvent implements Event {
}
