/*
 * Data-free signal, distinguished only by its class.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

public class GraphSwitchOpenCheckEvent {

    //开关切换打开进行刷新数据操作
    public GraphSwitchOpenCheckEvent(){

    }
}
