package com.dalbenor.app.integration.statistics;

/**
 * 事件类型: 事件也需要在基础模块内统一添加
 * 添加规则: ①按模块分，②按事件类型分
 */
public interface MobclickAgentEvent {
}
