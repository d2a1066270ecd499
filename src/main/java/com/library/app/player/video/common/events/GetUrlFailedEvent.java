package com.library.app.player.video.common.events;

import com.library.app.event.Event;

/**
 * 获取播放地址失败
 */
public class GetUrlFailedEvent implements Event {
}
