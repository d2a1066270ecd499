/*
 * Pairs an AMap PoiItem with a chosen flag and makes the pair Parcelable so it can be passed
 * through Android Parcels. writeToParcel writes the flag as one byte and then the PoiItem. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.PoiItem;

/**
 * 选中的地点信息
 */
public class PoiItemChooseEntity implements Parcelable {
    private PoiItem poiItem;
    private boolean isChoose = false;

    /**
     * Must read fields in exactly the order writeToParcel writes them. Swapping these two reads
     * would misread the parcel data.
     */
    protected PoiItemChooseEntity(Parcel in) {
        isChoose = in.readByte() != 0;
        poiItem = in.readParcelable(PoiItem.class.getClassLoader());
    }

    public PoiItemChooseEntity(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public PoiItemChooseEntity(boolean isChoose, PoiItem poiItem) {
        this.isChoose = isChoose;
        this.poiItem = poiItem;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The boolean is stored as a byte: true becomes 1 and false becomes 0. On reading, any
        // nonzero byte comes back as true.
        parcel.writeByte((byte) (isChoose ? 1 : 0));
        parcel.writeParcelable(poiItem, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PoiItemChooseEntity> CREATOR = new Creator<PoiItemChooseEntity>() {
        @Override
        public PoiItemChooseEntity createFromParcel(Parcel in) {
            return new PoiItemChooseEntity(in);
        }

        @Override
        public PoiItemChooseEntity[] newArray(int size) {
            return new PoiItemChooseEntity[size];
        }
    };
}
