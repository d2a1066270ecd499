/*
 * Holds one history entry with an id, a leaderboard id, a number, a range time string and a
 * selection flag. It can only be built through its five-argument constructor, since no no-arg
 * constructor is declared.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import com.drabedex.app.teacher.utilitys.SimpleDateFormatUtil;

public class FindBangHistoryByIdEntity {

    private int id;
    private int leaderboardId;
    private int number;
    private String rangeTime;
    private boolean isSelect;

    public FindBangHistoryByIdEntity(int id, int leaderboardId, int number, String rangeTime,boolean isSelect ) {
        this.id = id;
        this.leaderboardId = leaderboardId;
        this.number = number;
        this.rangeTime = rangeTime;
        this.isSelect = isSelect;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLeaderboardId() {
        return leaderboardId;
    }

    public void setLeaderboardId(int leaderboardId) {
        this.leaderboardId = leaderboardId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Returns the stored string passed through SimpleDateFormatUtil.formatYYYYMMDDCNRed rather
     * than the raw value, so passing its result back to setRangeTime stores a formatted string.
     */
    public String getRangeTime() {
        return SimpleDateFormatUtil.formatYYYYMMDDCNRed(rangeTime);
    }

    public void setRangeTime(String rangeTime) {
        this.rangeTime = rangeTime;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
