/*
 * Album data on top of MusicMessage: an item count, a logo image string, an advance value and a
 * play count, each read and written through plain getters and setters.
 */
package com.drabedex.app.teacher.hear.entity;

public class AlbumMessage extends MusicMessage{
    /**
     * None of the setters checks its range, so zero or negative values are stored exactly as
     * passed.
     */
    private int count;
    private String imgLogo;
    private int advance;
    private int playNum;

    public int getPlayNum() {
        return playNum;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getImgLogo() {
        return imgLogo;
    }

    public void setImgLogo(String imgLogo) {
        this.imgLogo = imgLogo;
    }

    public int getAdvance() {
        return advance;
    }

    public void setAdvance(int advance) {
        this.advance = advance;
    }
}
