/*
 * Holds one list entry made of a progress flag, a path and a state code whose values are listed on
 * the state field.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

public class AddListbean {
    /**
     * The no-arg constructor starts in state 1, with isprogress false and path null.
     */
    public AddListbean() {
        state = 1;
    }

    public AddListbean(boolean isprogress, String path, int state) {
        this.isprogress = isprogress;
        this.state = state;
        this.path = path;
    }

    /**
     * isprogress : true
     * path :
     * state : 0
     */

    private boolean isprogress;

    /**
     * Returns the same field as isIsprogress below; the two getters are interchangeable.
     */
    public boolean getIsIsprogress() {
        return isprogress;
    }

    public void setIsprogress(boolean isprogress) {
        this.isprogress = isprogress;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    private String path;


    public boolean isIsprogress() {
        return isprogress;
    }

    /**
     * 0: 修改 1: 增加 2：已经获取了图片路径
     */
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }


}
