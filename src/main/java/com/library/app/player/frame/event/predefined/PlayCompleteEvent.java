/*
 * Empty Event implementation; it carries no data beyond its own type.
 */
package com.library.app.player.frame.event.predefined;

import com.library.app.event.Event;

public class PlayCompleteEvent implements Event {
}
