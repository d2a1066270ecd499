/*
 * Carries a school's details as a Serializable bean: up to five image addresses, id, name,
 * coordinates, description, address parts, contact data, share link and status codes. Most
 * accessors just read or write one private field. Two getters shape their result instead.
 * getMy_school_address prefers the text built from province, city and area over the stored
 * address. getMy_school_unit_size turns an empty or "0" size into "" and writes that back into the
 * field.
 */
package com.drabedex.app.teacher.my.r2_0.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 机构详情
 */


public class SchoolDataBean implements Serializable {
    private String my_school_image1;//首张图片地址
    private String my_school_image2;
    private String my_school_image3;
    private String my_school_image4;
    private String my_school_image5;
    private int my_school_id;//机构ID
    private String my_school_name;//机构名称
    /**
     * Coordinates start at 0.0, so a bean whose position was never set reports 0.0, 0.0 rather
     * than failing or returning null.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    private String my_school_content;//机构简介
    private String my_school_address;//机构地址
    private String my_school_unit_size;//机构规模
    private String my_school_address_detailed;//机构详细地址
    private String my_school_web_address;//机构网址
    private String my_school_phone;//机构电话
    private int user_id;//所属用户ID
    private String welfare;//福利
    private String nature;//机构性质
    private int tag;//标签

    /**
     * province, city and area feed getMy_school_address; once any of them is non-empty, the value
     * stored in my_school_address is no longer returned.
     */
    private String province;//省
    private String area;//区
    private String city;//市
    /**
     * certificationState and schoolType are boxed Integers and stay null until set, whereas the
     * int fields such as my_school_id and tag default to 0.
     */
    private Integer certificationState;



    private String reason;
    private Integer schoolType; //入驻机构类型

    private String shareUrl; //分享链接
    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getReason() {
        return reason;
    }
    public Integer getSchoolType() { return schoolType; }

    public void setSchoolType(Integer schoolType) { this.schoolType = schoolType; }
    public void setReason(String reason) {
        this.reason = reason;
    }
    public int getMy_school_id() {
        return my_school_id;
    }

    public void setMy_school_id(int my_school_id) {
        this.my_school_id = my_school_id;
    }

    public String getMy_school_name() {
        return my_school_name;
    }

    public void setMy_school_name(String my_school_name) {
        this.my_school_name = my_school_name;
    }

    public String getMy_school_image1() {
        return my_school_image1;
    }

    public void setMy_school_image1(String my_school_image1) {
        this.my_school_image1 = my_school_image1;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getMy_school_content() {
        return my_school_content;
    }

    public void setMy_school_content(String my_school_content) {
        this.my_school_content = my_school_content;
    }

    public String getMy_school_address() {
        // This getter joins the set parts of province, city and area, in that order, by single
        // spaces, and skips parts that are unset. When none of the three is set, the value passed
        // to setMy_school_address is returned.
        StringBuilder joined = new StringBuilder();
        // Example: province "A", city null, area "C" gives "A C"; if all three are null or empty,
        // the result is my_school_address, which may itself be null.
        for (String part : new String[]{province, city, area}) {
            if (!TextUtils.isEmpty(part)) {
                // Checking the builder's length puts a space only between parts, never before the
                // first part that is kept.
                if (joined.length() > 0) {
                    joined.append(" ");
                }
                joined.append(part);
            }
        }
        return joined.length() > 0 ? joined.toString() : my_school_address;
    }

    /**
     * The value stored here is only returned by getMy_school_address while province, city and area
     * are all null or empty.
     */
    public void setMy_school_address(String my_school_address) {
        this.my_school_address = my_school_address;
    }

    /**
     * Never returns null. A null, empty or "0" size becomes "" and is also stored back, so this
     * getter changes the bean. Any other value, such as "50", comes back unchanged.
     */
    public String getMy_school_unit_size() {
        if (TextUtils.isEmpty(my_school_unit_size)) {
            my_school_unit_size = "";
        } else {
            // Only the exact text "0" is blanked; "00" or " 0" are returned as they are.
            if (my_school_unit_size.equals("0")) {
                my_school_unit_size = "";
            }
        }
        return my_school_unit_size;
    }

    public void setMy_school_unit_size(String my_school_unit_size) {
        this.my_school_unit_size = my_school_unit_size;
    }

    public String getMy_school_address_detailed() {
        return my_school_address_detailed;
    }

    public void setMy_school_address_detailed(String my_school_address_detailed) {
        this.my_school_address_detailed = my_school_address_detailed;
    }

    public String getMy_school_web_address() {
        return my_school_web_address;
    }

    public void setMy_school_web_address(String my_school_web_address) {
        this.my_school_web_address = my_school_web_address;
    }

    public String getMy_school_phone() {
        return my_school_phone;
    }

    public void setMy_school_phone(String my_school_phone) {
        this.my_school_phone = my_school_phone;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getMy_school_image2() {
        return my_school_image2;
    }

    public void setMy_school_image2(String my_school_image2) {
        this.my_school_image2 = my_school_image2;
    }

    public String getMy_school_image3() {
        return my_school_image3;
    }

    public void setMy_school_image3(String my_school_image3) {
        this.my_school_image3 = my_school_image3;
    }

    public String getMy_school_image4() {
        return my_school_image4;
    }

    public void setMy_school_image4(String my_school_image4) {
        this.my_school_image4 = my_school_image4;
    }

    public String getMy_school_image5() {
        return my_school_image5;
    }

    public void setMy_school_image5(String my_school_image5) {
        this.my_school_image5 = my_school_image5;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public Integer getCertificationState() {
        return certificationState;
    }

    public void setCertificationState(Integer certificationState) {
        this.certificationState = certificationState;
    }
}
