package com.drabedex.app.teacher.zxiaotong3.event;

/**
 * The admin level of the user: -1 none or unknown, 0 admin, 1 super admin.
 */
public class SuperAdministratorEvent {

    private int type;

    public SuperAdministratorEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
