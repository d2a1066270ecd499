/*
 * Empty Event implementation; its class is the whole signal.
 */
package com.library.app.player.frame.event.predefined;

import com.library.app.event.Event;

public class ResumePlayEvent implements Event {
}
