/*
 * Serializable latitude and longitude pair held as doubles; neither setter checks ranges, so
 * values outside -90..90 or -180..180 are stored as they are.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import java.io.Serializable;

public class PlaceDistanceEntity implements Serializable {
    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
