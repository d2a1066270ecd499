package com.drabedex.app.teacher.utilitys.personPortrayal;

/**
 * 用户画像的页面标识：实现它的页面在 PID 中记下自己的编号，进入与退出时交给 InfoStatistics。
 */
public interface PageId {
}
