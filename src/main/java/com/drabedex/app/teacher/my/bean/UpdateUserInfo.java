/*
 * Carries one boolean, set by the constructor, read through isUpdate and changed with setUpdate.
 */
package com.drabedex.app.teacher.my.bean;

public class UpdateUserInfo {
    private boolean isUpdate;
    public UpdateUserInfo(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }
    public boolean isUpdate() {
        return isUpdate;
    }
    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
