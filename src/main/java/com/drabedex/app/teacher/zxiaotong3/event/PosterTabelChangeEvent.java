/*
 * Carries a sort id and a poster id, both required by the only constructor; the fields are
 * declared after the constructor but are assigned in the normal way.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

public class PosterTabelChangeEvent {
   //海报列表点赞修改重新刷新，截屏保存图片重新刷新，动画启动跳转刷新当前页面
   public PosterTabelChangeEvent(int sortId,int posterId){
          this.sortId = sortId;
          this.posterId = posterId;
   }
   private int sortId;
   private int posterId;

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public int getPosterId() {
        return posterId;
    }

    public void setPosterId(int posterId) {
        this.posterId = posterId;
    }
}
