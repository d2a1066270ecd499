/*
 * Carries one int, send; the no-argument constructor sets it to 0 explicitly.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

public class CheckWorkMsgSendEvent {
   //CheckWork 发送成功后
   public CheckWorkMsgSendEvent(){
       send = 0;
   }
   public CheckWorkMsgSendEvent(int send){
        this.send = send ;
   }
   private int send;

    public int getSend() {
        return send;
    }

    public void setSend(int send) {
        this.send = send;
    }
}
