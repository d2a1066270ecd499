package com.library.app.player.video.common.events;

import com.library.app.event.Event;

/**
 * 获取播放地址成功
 */
public class GetUrlSucceededEvent implements Event {
}
