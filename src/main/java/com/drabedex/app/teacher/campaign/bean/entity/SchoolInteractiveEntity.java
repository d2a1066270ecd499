/*
 * Flattens a school's id, name, address, coordinates, phone and tag into one object, built from
 * either a SchoolEntity or a ChooseSchoolAddressEvent. It has no getters, so its private fields
 * can be read only by reflection.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import com.drabedex.app.teacher.campaign.bean.event.ChooseSchoolAddressEvent;

/**
 * 传给 H5 的机构信息（转成 JSON）
 */
public class SchoolInteractiveEntity {
    private int id;
    private String name;
    private String schoolAddress;
    /**
     * The coordinates and tag are boxed types and can hold null, while id is a primitive int.
     */
    private Double longitude;
    private Double latitude;
    private String phone;
    private Integer tag;

    /**
     * Each constructor dereferences its argument at once, so passing null throws
     * NullPointerException.
     */
    public SchoolInteractiveEntity(SchoolEntity schoolEntity) {
        this.id = schoolEntity.getId();
        this.name = schoolEntity.getName();
        this.schoolAddress = schoolEntity.getSchoolAddress();
        this.longitude = schoolEntity.getLongitude();
        // Latitude comes from SchoolEntity.getDimensions() here, while the event constructor reads
        // getLatitude().
        this.latitude = schoolEntity.getDimensions();
        this.phone = schoolEntity.getPhone();
        this.tag = schoolEntity.getTag();
    }

    public SchoolInteractiveEntity(ChooseSchoolAddressEvent event) {
        this.id = event.getId();
        this.name = event.getName();
        this.schoolAddress = event.getSchoolAddress();
        this.longitude = event.getLongitude();
        this.latitude = event.getLatitude();
        this.phone = event.getPhone();
        this.tag = event.getTag();
    }
}
