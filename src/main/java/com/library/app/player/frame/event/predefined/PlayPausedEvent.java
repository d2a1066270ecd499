/*
 * Data-free Event; handlers distinguish it only by its class.
 */
package com.library.app.player.frame.event.predefined;

import com.library.app.event.Event;

public class PlayPausedEvent implements Event {
}
