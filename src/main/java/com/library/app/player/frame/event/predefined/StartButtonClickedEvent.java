/*
 * Marker Event with no fields; receivers react to its type alone.
 */
package com.library.app.player.frame.event.predefined;

import com.library.app.event.Event;

public class StartButtonClickedEvent implements Event {
}
