/*
 * Holds a school's details as a Serializable value, filled field by field or through one of
 * several constructors, one of which copies from a HomeSchoolEntity. The getters for tag,
 * longitude and dimensions replace a null field with a default. Readers of those three therefore
 * never see null, even though the stored field may still be null. The other getters return their
 * field as stored.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeSchoolEntity;

import java.io.Serializable;

/**
 * @describe  校盟母体信息
 */
public class SchoolEntity implements Serializable {
    private int id; //学校id
    private String name;//学校姓名
    private Integer tag;  //1 enable 2 disable
    private String image;//学校头像
    private String nature;//学校性质
    private int canAccredit;//能不能授权
    private String synopsis;//学校授权说明
    private String schoolAddress;
    private String phone;
    private Double longitude;
    private Double dimensions;

    public SchoolEntity() {
    }

    /**
     * Sets only the seven given fields. image, nature and synopsis stay null, and canAccredit
     * stays 0.
     */
    public SchoolEntity(int id, String name, String schoolAddress, Double longitude, Double dimensions, String phone, Integer tag) {
        this.id = id;
        this.name = name;
        this.schoolAddress = schoolAddress;
        this.longitude = longitude;
        this.dimensions = dimensions;
        this.phone = phone;
        this.tag = tag;
    }

    /**
     * The given entity must not be null, or the first getter call throws NullPointerException.
     * canAccredit is not copied and stays 0. The address joins the two address parts with no
     * separator, and a null part appears as the text null. For example, part A with a null detail
     * gives A followed directly by null.
     */
    public SchoolEntity(HomeSchoolEntity homeSchoolEntity) {
        this.id = homeSchoolEntity.getMySchoolId();
        this.name = homeSchoolEntity.getName();
        this.tag = homeSchoolEntity.getTag();
        this.image = homeSchoolEntity.getImage();
        this.nature = homeSchoolEntity.getNature();
        this.synopsis = homeSchoolEntity.getSynopsis();
        this.schoolAddress = homeSchoolEntity.getMySchoolAddress() + homeSchoolEntity.getMySchoolAddressDetailed();
        this.longitude = homeSchoolEntity.getLongitude();
        this.dimensions = homeSchoolEntity.getDimensions();
        this.phone = homeSchoolEntity.getPhone();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public SchoolEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A null tag reads as 1, so a school with no tag set looks enabled under the field comment's
     * meaning.
     */
    public Integer getTag() {
        if(null == tag){
            return 1;
        }
        return tag;
    }

    public void setTag(Integer tag) {
        this.tag = tag;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getSchoolAddress() {
        return schoolAddress;
    }

    public void setSchoolAddress(String schoolAddress) {
        this.schoolAddress = schoolAddress;
    }

    public int getCanAccredit() {
        return canAccredit;
    }

    public void setCanAccredit(int canAccredit) {
        this.canAccredit = canAccredit;
    }

    /**
     * Returns 0.0 for a null longitude, so an unset coordinate cannot be told apart from a real
     * 0.0. getDimensions works the same way.
     */
    public Double getLongitude() {
        if(longitude==null){
            return 0.0;
        }else{
            return longitude;
        }
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getDimensions() {
        if(dimensions==null){
            return 0.0;
        }else{
            return dimensions;
        }
    }

    public void setDimensions(Double dimensions) {
        this.dimensions = dimensions;
    }
}
