/*
 * Baby data record that adds a float concentration value to BaseBabyDataEntity.
 */
package com.dalbenor.app.module.bean.entity;

public class BabyConcentBeanEntity extends BaseBabyDataEntity {

    private float concentrationNumber; //专注度

    public float getConcentrationNumber() {
        return concentrationNumber;
    }

    public void setConcentrationNumber(float concentrationNumber) {
        this.concentrationNumber = concentrationNumber;
    }

    /**
     * Leaves concentrationNumber at 0.
     */
    public BabyConcentBeanEntity() {

    }

    /**
     * Passes a score to the parent constructor, while the next constructor passes babyId and
     * schoolId instead; both then store concentrationNumber.
     */
    public BabyConcentBeanEntity(int id, String babyName, String date, String time, int isDel, int score, float concentrationNumber) {
        super(id, babyName, date, time, isDel, score);
        this.concentrationNumber = concentrationNumber;
    }

    public BabyConcentBeanEntity(int id, String babyName, String date, String time, int isDel, int babyId, int schoolId, float concentrationNumber) {
        super(id, babyName, date, time, isDel, babyId, schoolId);
        this.concentrationNumber = concentrationNumber;
    }
}
