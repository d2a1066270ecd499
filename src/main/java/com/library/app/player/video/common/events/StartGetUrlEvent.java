package com.library.app.player.video.common.events;

import com.library.app.event.Event;

/**
 * 开始获取播放地址事件
 */
public class StartGetUrlEvent implements Event {
}
