/*
 * Event with no payload; its class is the only information it delivers.
 */
package com.library.app.player.frame.event.predefined;

import com.library.app.event.Event;

public class BufferingStartEvent implements Event {
}
