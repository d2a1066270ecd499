/*
 * Carries a position and a page index; the only constructor requires both, though the setters can
 * change them later.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

public class ChildFindNetFinishEvent {
   //五大板块访问请求结束,通知viewpager打开下一个Fragment，C_2_3,C_3_3,C_4_3,C_6_3
   private int postion;
   private int pageIndex;
   public ChildFindNetFinishEvent(int postion,int pageIndex){
        this.postion = postion;
        this.pageIndex = pageIndex;
   }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
