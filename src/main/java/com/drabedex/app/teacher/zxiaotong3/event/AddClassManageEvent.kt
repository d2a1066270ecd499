package com.drabedex.app.teacher.zxiaotong3.event

/**
 * 添加班级管理
 */
class AddClassManageEvent
