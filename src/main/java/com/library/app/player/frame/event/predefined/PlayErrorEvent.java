/*
 * Marker Event without fields, recognised solely by its class.
 */
package com.library.app.player.frame.event.predefined;

import com.library.app.event.Event;

public class PlayErrorEvent implements Event {
}
