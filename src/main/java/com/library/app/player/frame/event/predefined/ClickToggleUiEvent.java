package com.library.app.player.frame.event.predefined;

import com.library.app.event.Event;

/**
 * 点击版面，让所有Widgets(跟播放有关的View的统称)切换显示控制按钮。
 */
public class ClickToggleUiEvent implements Event {
}
