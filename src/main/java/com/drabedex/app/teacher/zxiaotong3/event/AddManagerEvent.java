/*
 * Mutable event carrying a class name and three independent boolean flags; a new instance has a
 * null name and every flag false, so a receiver cannot tell an unset flag from one explicitly set
 * to false.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

public class AddManagerEvent {
   //添加班管家事件
    private String classname;
    private boolean classAndManage;//班管家和黑名单之间的跳转判断

    private boolean updateClassName;

    private boolean flag;

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public boolean isClassAndManage() {
        return classAndManage;
    }

    public void setClassAndManage(boolean classAndManage) {
        this.classAndManage = classAndManage;
    }

    public boolean isUpdateClassName() {
        return updateClassName;
    }

    public void setUpdateClassName(boolean updateClassName) {
        this.updateClassName = updateClassName;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
