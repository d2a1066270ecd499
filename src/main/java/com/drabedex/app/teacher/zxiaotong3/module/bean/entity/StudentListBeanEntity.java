/*
 * Holds one student's id, class, name, card id, age, image count, file status and photo URL, and
 * keeps a resized photo URL next to the original. The resized URL is computed only inside
 * setImgUrl, so it stays null until that setter runs.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import com.drabedex.app.teacher.utils.image.ImageUrlUtils;

import java.io.Serializable;

public class StudentListBeanEntity implements Serializable{
    private int id;//id
    private int imgCount;

    private int classId;
    private String childName;
    private String cardId;
    private String imgUrl;

    public String getResizedImgUrl() {
        return resizedImgUrl;
    }

    /**
     * Has no setter of its own and is written only by setImgUrl.
     */
    private String resizedImgUrl;
    private String age;
    private int fileStatus;

    public int getImgCount() {
        return imgCount;
    }

    public void setImgCount(int imgCount) {
        this.imgCount = imgCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        // Recomputed on each call from the new URL with the argument 800, which keeps the two URLs
        // in step.
        this.resizedImgUrl = ImageUrlUtils.fixBaiduBosImageUrl(imgUrl, 800);
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getFileStatus() {
        return fileStatus;
    }

    public void setFileStatus(int fileStatus) {
        this.fileStatus = fileStatus;
    }

    /**
     * Returns the same value as getChildName, since the entity stores no separate full name.
     */
    public String getStudentFullName()
    {
        return getChildName();
    }
}
