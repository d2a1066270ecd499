/*
 * Serializable holder for one school's id, name, image, address, certification state and an
 * integer join flag, with no logic beyond getters and setters.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

public class SchoolDataBeanEntity implements Serializable{
    private int mySchoolId;
    private String mySchoolName;
    private String mySchoolImage1;
    private String mySchoolAddress;
    /**
     * -1:未认证（无请求记录）；1：审核中；2：审核失败；3：审核通过。
     */
    private int certificationState;
    private int isIndustryJoin;

    public int getMySchoolId() {
        return mySchoolId;
    }

    public void setMySchoolId(int mySchoolId) {
        this.mySchoolId = mySchoolId;
    }

    public String getMySchoolName() {
        return mySchoolName;
    }

    public void setMySchoolName(String mySchoolName) {
        this.mySchoolName = mySchoolName;
    }

    public String getMySchoolImage1() {
        return mySchoolImage1;
    }

    public void setMySchoolImage1(String mySchoolImage1) {
        this.mySchoolImage1 = mySchoolImage1;
    }

    public String getMySchoolAddress() {
        return mySchoolAddress;
    }

    public void setMySchoolAddress(String mySchoolAddress) {
        this.mySchoolAddress = mySchoolAddress;
    }

    /**
     * Returns the stored code without checking it, so a value outside the documented -1/1/2/3 set
     * passes through unchanged. An unset field reads as 0, which is also outside that set.
     */
    public int getCertificationState() {
        return certificationState;
    }

    public void setCertificationState(int certificationState) {
        this.certificationState = certificationState;
    }

    public int getIsIndustryJoin() {
        return isIndustryJoin;
    }

    public void setIsIndustryJoin(int isIndustryJoin) {
        this.isIndustryJoin = isIndustryJoin;
    }
}
