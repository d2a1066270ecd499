package com.library.app.player.video.common.events;

import com.library.app.event.Event;

/**
 * 切换全屏事件
 */
public class ToggleFullscreenEvent implements Event {
}
