/*
 * Holds seven separate LeaderFindOnlineEntity slots, numbered 1 to 7, and each slot has its own
 * getter and setter. The slots are plain fields rather than a list, so a caller reaches each one
 * by name and there is no count or way to loop over them. A slot that is never set stays null. The
 * class declares no constructor, so Java supplies the default no-argument one.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

/**
 * 发现通知页面实体
 */
public class NoticePageEntity {

     /**
      * Slot 1. Each slot is independent, so setting one leaves the other six unchanged. Adding an
      * eighth slot needs a new field plus its own getter and setter, because nothing indexes the
      * slots.
      */
     private LeaderFindOnlineEntity leaderFindOnlineEntity_1;
     private LeaderFindOnlineEntity leaderFindOnlineEntity_2;
     private LeaderFindOnlineEntity leaderFindOnlineEntity_3;
     private LeaderFindOnlineEntity leaderFindOnlineEntity_4;
     private LeaderFindOnlineEntity leaderFindOnlineEntity_5;
     private LeaderFindOnlineEntity leaderFindOnlineEntity_6;
     private LeaderFindOnlineEntity leaderFindOnlineEntity_7;

    /**
     * Returns the stored reference, or null if setLeaderFindOnlineEntity_1 was never called.
     */
    public LeaderFindOnlineEntity getLeaderFindOnlineEntity_1() {
        return leaderFindOnlineEntity_1;
    }

    public void setLeaderFindOnlineEntity_1(LeaderFindOnlineEntity leaderFindOnlineEntity_1) {
        this.leaderFindOnlineEntity_1 = leaderFindOnlineEntity_1;
    }

    public LeaderFindOnlineEntity getLeaderFindOnlineEntity_2() {
        return leaderFindOnlineEntity_2;
    }

    public void setLeaderFindOnlineEntity_2(LeaderFindOnlineEntity leaderFindOnlineEntity_2) {
        this.leaderFindOnlineEntity_2 = leaderFindOnlineEntity_2;
    }

    public LeaderFindOnlineEntity getLeaderFindOnlineEntity_3() {
        return leaderFindOnlineEntity_3;
    }

    public void setLeaderFindOnlineEntity_3(LeaderFindOnlineEntity leaderFindOnlineEntity_3) {
        this.leaderFindOnlineEntity_3 = leaderFindOnlineEntity_3;
    }

    public LeaderFindOnlineEntity getLeaderFindOnlineEntity_4() {
        return leaderFindOnlineEntity_4;
    }

    public void setLeaderFindOnlineEntity_4(LeaderFindOnlineEntity leaderFindOnlineEntity_4) {
        this.leaderFindOnlineEntity_4 = leaderFindOnlineEntity_4;
    }

    public LeaderFindOnlineEntity getLeaderFindOnlineEntity_5() {
        return leaderFindOnlineEntity_5;
    }

    public void setLeaderFindOnlineEntity_5(LeaderFindOnlineEntity leaderFindOnlineEntity_5) {
        this.leaderFindOnlineEntity_5 = leaderFindOnlineEntity_5;
    }

    public LeaderFindOnlineEntity getLeaderFindOnlineEntity_6() {
        return leaderFindOnlineEntity_6;
    }

    public void setLeaderFindOnlineEntity_6(LeaderFindOnlineEntity leaderFindOnlineEntity_6) {
        this.leaderFindOnlineEntity_6 = leaderFindOnlineEntity_6;
    }

    public LeaderFindOnlineEntity getLeaderFindOnlineEntity_7() {
        return leaderFindOnlineEntity_7;
    }

    public void setLeaderFindOnlineEntity_7(LeaderFindOnlineEntity leaderFindOnlineEntity_7) {
        this.leaderFindOnlineEntity_7 = leaderFindOnlineEntity_7;
    }
}
