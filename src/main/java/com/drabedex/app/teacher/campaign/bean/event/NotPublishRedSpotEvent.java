/*
 * Carries one boolean flag, read with isVisibly; the no-argument constructor leaves it false until
 * setVisibly is called.
 */
package com.drabedex.app.teacher.campaign.bean.event;

public class NotPublishRedSpotEvent {

    private boolean  visibly;

    public NotPublishRedSpotEvent(){}


    public NotPublishRedSpotEvent(boolean visibly) {
        this.visibly = visibly;
    }

    public boolean isVisibly() {
        return visibly;
    }

    public void setVisibly(boolean visibly) {
        this.visibly = visibly;
    }



}
