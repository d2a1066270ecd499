/*
 * No payload; subscribers act on the event's arrival alone.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

public class DeleteStudentEvent {
   //删除学生
   public DeleteStudentEvent(){

   }
}
