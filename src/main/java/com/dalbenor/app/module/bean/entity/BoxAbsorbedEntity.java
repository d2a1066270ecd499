/*
 * Mutable pair of a float value and a float time index, with no logic beyond getters and setters.
 */
package com.dalbenor.app.module.bean.entity;

public class BoxAbsorbedEntity {
  private float value;
  private float timeIndex;

  public BoxAbsorbedEntity() {
  }

  public BoxAbsorbedEntity(float value, float timeIndex) {
    this.value = value;
    this.timeIndex = timeIndex;
  }

  public float getValue() {
    return value;
  }

  public void setValue(float value) {
    this.value = value;
  }

  public float getTimeIndex() {
    return timeIndex;
  }

  public void setTimeIndex(float timeIndex) {
    this.timeIndex = timeIndex;
  }
}
