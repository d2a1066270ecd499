/*
 * Stores a person's id, name, class text and phone number, plus two selection/state flags, so a
 * list screen can track choices. The constructors differ only in how many of these values they
 * fill, and the flags stay false unless set.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

public class ClassWithAdminEntity {
    private int id;
    private String name;
    private String whereClass;
    private String phoneNumber;
    /**
     * false on every constructor path; only setChoose changes it.
     */
    private boolean isChoose = false;
    
    /**
     * Only the five-argument constructor or setExistence can make this true.
     */
    private boolean isExistence = false;
    
    /**
     * Leaves id at 0, the three strings null and both flags false, to be filled later through the
     * setters.
     */
    public ClassWithAdminEntity() {
    }
    
    /**
     * Leaves isExistence false; use the five-argument form when the existence flag is known at
     * creation.
     */
    public ClassWithAdminEntity(int id, String name, String whereClass, String phoneNumber) {
        this.id = id;
        this.name = name;
        this.whereClass = whereClass;
        this.phoneNumber = phoneNumber;
    }
    
    public ClassWithAdminEntity(int id, String name, String whereClass, String phoneNumber, boolean isExistence) {
        this.id = id;
        this.name = name;
        this.whereClass = whereClass;
        this.phoneNumber = phoneNumber;
        this.isExistence = isExistence;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWhereClass() {
        return whereClass;
    }

    public void setWhereClass(String whereClass) {
        this.whereClass = whereClass;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
    
    public boolean isExistence() {
        return isExistence;
    }
    
    public void setExistence(boolean existence) {
        isExistence = existence;
    }
}
