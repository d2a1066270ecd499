/*
 * Plain data holder pairing a user id with a flag saying whether that user should be shown the
 * join prompt. The class is only fields, constructors and accessors.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity;

/*
* 用户加入提示
* */
public class UserAddGuideDBEntity {
    private Long id;
    private Long userId;
    /**
     * A boxed Boolean that may be null. Unboxing getNeedTip() into a boolean throws in that case.
     */
    private Boolean needTip; //  是否需要加入提示

    public UserAddGuideDBEntity() {
    }

    public UserAddGuideDBEntity(Long id, Long userId, Boolean needTip) {
        this.id = id;
        this.userId = userId;
        this.needTip = needTip;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getNeedTip() {
        return needTip;
    }

    public void setNeedTip(Boolean needTip) {
        this.needTip = needTip;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
