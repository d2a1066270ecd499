package com.library.app.player.frame.event.predefined;

import com.library.app.event.Event;

/**
 * 隐藏全部Widgets
 */
public class HideAllWidgetsEvent implements Event {
}
