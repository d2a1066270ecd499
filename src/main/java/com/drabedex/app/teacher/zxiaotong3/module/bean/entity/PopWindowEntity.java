/*
 * Describes one popup advertisement as raw values: status, platform, a version text, show and
 * exhibition codes, an image, jump settings and an album id. No field is interpreted here, so the
 * meaning of each code and any checks live with the caller.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 弹窗广告
 */
public class PopWindowEntity implements Serializable {
    private int id;
    private int status;
    private int platform;
    /**
     * A version text kept as a String, so comparing versions needs parsing. Plain string order
     * puts 1.10 before 1.9.
     */
    private String versionsnumbertext;
    /**
     * isshow and exhibition are ints, not booleans; unset, they read 0.
     */
    private int isshow;
    private int exhibition;
    private String imgurl;
    private int jumpintag;
    /**
     * Unlike jumpintag, jumpinone is a boxed Integer, so it may be null and must be checked before
     * unboxing. jumptwoid is a String.
     */
    private Integer jumpinone;
    private String jumptwoid;
    private int albumId;
    /**
     * hight is a String, so it must be parsed before it can size a view.
     */
    private String hight;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getVersionsnumbertext() {
        return versionsnumbertext;
    }

    public void setVersionsnumbertext(String versionsnumbertext) {
        this.versionsnumbertext = versionsnumbertext;
    }

    public int getIsshow() {
        return isshow;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

    public int getExhibition() {
        return exhibition;
    }

    public void setExhibition(int exhibition) {
        this.exhibition = exhibition;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getJumpintag() {
        return jumpintag;
    }

    public void setJumpintag(int jumpintag) {
        this.jumpintag = jumpintag;
    }

    public Integer getJumpinone() {
        return jumpinone;
    }

    public void setJumpinone(Integer jumpinone) {
        this.jumpinone = jumpinone;
    }

    public String getJumptwoid() {
        return jumptwoid;
    }

    public void setJumptwoid(String jumptwoid) {
        this.jumptwoid = jumptwoid;
    }

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public String getHight() {
        return hight;
    }

    public void setHight(String hight) {
        this.hight = hight;
    }
}
