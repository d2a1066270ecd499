/*
 * Query parameters for a paged onlookers lookup: a longitude and latitude position, an int type,
 * page and rows, plus optional userId and name. Unlike most beans in this package, it does not
 * implement Serializable.
 */
package com.drabedex.app.teacher.campaign.bean.request;

public class FindAllOnloooksRequst {
    private double longitude;
    private double latitude;
    private int type;
    private int page;
    private int rows;
    private String userId;
    private String name;

    /**
     * The empty form leaves all numbers at 0 and userId and name null, ready to be filled through
     * setters.
     */
    public FindAllOnloooksRequst() {
    }

    /**
     * Sets only position, type and paging; userId and name stay null until their setters run.
     * Longitude comes before latitude, so (113.3, 23.1, 0, 1, 20) stores longitude 113.3 and
     * latitude 23.1.
     */
    public FindAllOnloooksRequst(double longitude, double latitude, int type, int page, int rows) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.type = type;
        this.page = page;
        this.rows = rows;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
