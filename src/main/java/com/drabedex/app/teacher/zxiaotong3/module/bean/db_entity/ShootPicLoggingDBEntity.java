/*
 * Records one school's picture taking on a date: the date, the start and end times as text, and
 * the shot and uploaded counts. Counts are boxed Integers, so a row can leave them unset as null.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity;

/**
 * 拍照记录 (one row per school, counting the current day)
 */
public class ShootPicLoggingDBEntity {
    private Long id;
    private int schoolId;
    /**
     * Dates and times are free text here; no format is enforced, so ordering or comparing them
     * depends on how writers format them.
     */
    private String dateTime;    // 拍照日期
    private String startTime;   // 开启拍照时间
    private String endTime;     // 拍照结束时间
    /**
     * Null and 0 differ: a null count unboxed into an int, as in int n = getShootNumb(), throws
     * NullPointerException.
     */
    private Integer shootNumb;  // 拍照数量
    /**
     * Since -1 is a flag, check for it before adding or comparing this value as a count.
     */
    private Integer uploadNumb; // 成功上传数量, -1 不限

    public ShootPicLoggingDBEntity() {
    }

    public ShootPicLoggingDBEntity(Long id, int schoolId, String dateTime, String startTime, String endTime,
                                   Integer shootNumb, Integer uploadNumb) {
        this.id = id;
        this.schoolId = schoolId;
        this.dateTime = dateTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.shootNumb = shootNumb;
        this.uploadNumb = uploadNumb;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getShootNumb() {
        return shootNumb;
    }

    public void setShootNumb(Integer shootNumb) {
        this.shootNumb = shootNumb;
    }

    public Integer getUploadNumb() {
        return uploadNumb;
    }

    public void setUploadNumb(Integer uploadNumb) {
        this.uploadNumb = uploadNumb;
    }
}
