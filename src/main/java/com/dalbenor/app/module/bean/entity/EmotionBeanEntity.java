/*
 * Adds an emoticon score to the base photo record. Its constructor calls the six-argument base
 * form, so schoolId, numberAve, faceBox and the image sizes keep their defaults until setters run.
 */
package com.dalbenor.app.module.bean.entity;

public class EmotionBeanEntity extends BaseBabyDataEntity{
  private float emoticonNumber;

  public float getEmoticonNumber() {
    return emoticonNumber;
  }

  public void setEmoticonNumber(float emoticonNumber) {
    this.emoticonNumber = emoticonNumber;
  }

  public EmotionBeanEntity(int id, String time, String curriculumName, String img, int showStatus, int schoolType, float emoticonNumber) {
    super(id, time, curriculumName, img, showStatus, schoolType);
    this.emoticonNumber = emoticonNumber;
  }
}
