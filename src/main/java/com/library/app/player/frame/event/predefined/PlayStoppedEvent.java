/*
 * Event with no payload; its type alone is the message.
 */
package com.library.app.player.frame.event.predefined;

import com.library.app.event.Event;

public class PlayStoppedEvent implements Event {
}
