/*
 * Carries an optional SchoolEntity; the no-argument constructor leaves it null, so subscribers
 * must check it before use.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

import com.drabedex.app.teacher.campaign.bean.entity.SchoolEntity;

public class OpeningAiEvent {
   private SchoolEntity schoolEntity;

    public OpeningAiEvent() {

    }

    public OpeningAiEvent(SchoolEntity schoolEntity) {
        this.schoolEntity = schoolEntity;
    }

    public SchoolEntity getSchoolEntity() {
        return schoolEntity;
    }

    public void setSchoolEntity(SchoolEntity schoolEntity) {
        this.schoolEntity = schoolEntity;
    }
}
