/*
 * Plain data record for one photo result: id, time, course name, image link, show status, school
 * values, an average and face-box strings.
 */
package com.dalbenor.app.module.bean.entity;

public class BaseBabyDataEntity {
  private int id;
  private int schoolId;
  private String time;
  private String curriculumName;
  private String img;
  private int showStatus;
  private int schoolType;
  private float numberAve;
  private String faceBox;
  private String imageHeight;
  private String imageWidth;

  public BaseBabyDataEntity() {
  }

  /**
   * The six-argument constructor leaves schoolId and numberAve at 0 and faceBox null. The
   * seven-argument form below also sets schoolId.
   */
  public BaseBabyDataEntity(int id, String time, String curriculumName, String img, int showStatus, int schoolType) {
    this.id = id;
    this.time = time;
    this.curriculumName = curriculumName;
    this.img = img;
    this.showStatus = showStatus;
    this.schoolType = schoolType;
  }

  public BaseBabyDataEntity(int id, String time, String curriculumName, String img, int showStatus, int schoolType, int schoolId) {
    this.id = id;
    this.time = time;
    this.curriculumName = curriculumName;
    this.img = img;
    this.showStatus = showStatus;
    this.schoolType = schoolType;
    this.schoolId = schoolId;
  }

  public int getSchoolId() {
    return schoolId;
  }

  public void setSchoolId(int schoolId) {
    this.schoolId = schoolId;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getTime() {
    return time;
  }

  public void setTime(String time) {
    this.time = time;
  }

  public String getCurriculumName() {
    return curriculumName;
  }

  public void setCurriculumName(String curriculumName) {
    this.curriculumName = curriculumName;
  }

  public String getImg() {
    return img;
  }

  public void setImg(String img) {
    this.img = img;
  }

  public int getShowStatus() {
    return showStatus;
  }

  public void setShowStatus(int showStatus) {
    this.showStatus = showStatus;
  }

  public int getSchoolType() {
    return schoolType;
  }

  public void setSchoolType(int schoolType) {
    this.schoolType = schoolType;
  }

  /**
   * The push state has no field of its own and is derived from showStatus. A value of 1 gives
   * true, and 0 or any other value gives false.
   */
  public boolean isPush() {
    return showStatus == 1;
  }

  public float getNumberAve() {
    return numberAve;
  }

  public void setNumberAve(float numberAve) {
    this.numberAve = numberAve;
  }

  public String getFaceBox() {
    return faceBox;
  }

  public void setFaceBox(String faceBox) {
    this.faceBox = faceBox;
  }

  /**
   * Returns "" instead of null and saves it back to the field, so callers can use the size strings
   * without a null check.
   */
  public String getImageHeight() {
    if (imageHeight == null){
      imageHeight="";
    }
    return imageHeight;
  }

  public void setImageHeight(String imageHeight) {
    this.imageHeight = imageHeight;
  }

  public String getImageWidth() {
    if (imageWidth == null){
      imageWidth = "";
    }
    return imageWidth;
  }

  public void setImageWidth(String imageWidth) {
    this.imageWidth = imageWidth;
  }
}
