/*
 * Carries a name, id, address, phone, two coordinates and an optional tag in one object. The
 * coordinate getters turn a missing value into 0, so they never return null, while getTag,
 * getName, getPhone and getSchoolAddress can.
 */
package com.drabedex.app.teacher.campaign.bean.event;

public class ChooseSchoolAddressEvent {

    private String name;
    private int id;
    private String schoolAddress;
    private Double latitude;
    private Double longitude;
    private String phone;
    /**
     * Boxed Integer, so it stays null until setTag is called.
     */
    private Integer Tag;

    public Integer getTag() {
        return Tag;
    }

    public void setTag(Integer tag) {
        Tag = tag;
    }

    public ChooseSchoolAddressEvent() {

    }

    /**
     * Leaves both coordinates null, so getLatitude and getLongitude then return 0.0.
     */
    public ChooseSchoolAddressEvent(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public ChooseSchoolAddressEvent(String name, int id, Double latitude, Double longitude, String schoolAddress, String phone) {
        this.name = name;
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.schoolAddress = schoolAddress;
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSchoolAddress() {
        return schoolAddress;
    }

    public void setSchoolAddress(String schoolAddress) {
        this.schoolAddress = schoolAddress;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Double getLatitude() {
        // A null latitude comes back as 0.0, so an unset value cannot be told apart from a real
        // coordinate of 0.
        return latitude == null ? 0 : latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude == null ? 0 : longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
