/*
 * Holds one garden entry for a picker: its name, id and image, a selection flag that a list can
 * toggle through setSelect, and canAccredit. All fields are ints, Strings or a boolean, so
 * Serializable needs nothing more from them.
 */
package com.drabedex.app.teacher.my.recruit.bean;

import java.io.Serializable;

/** A garden (institution) in the recruit garden pickers; select marks the chosen one. */
public class GardenBean implements Serializable {
    private String gardenName;
    private int id;
    private String image;
    private boolean select;
    /**
     * An int whose values are not defined here; it reads whatever the constructor or setter was
     * given.
     */
    private int canAccredit;

    /**
     * Sets every field at once; there is no no-argument constructor, so instances are built
     * through this one.
     */
    public GardenBean(String gardenName, int id, String image, boolean select, int canAccredit) {
        this.gardenName = gardenName;
        this.id = id;
        this.image = image;
        this.select = select;
        this.canAccredit = canAccredit;
    }

    public String getGardenName() {
        return gardenName;
    }

    public void setGardenName(String gardenName) {
        this.gardenName = gardenName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getCanAccredit() {
        return canAccredit;
    }

    public void setCanAccredit(int canAccredit) {
        this.canAccredit = canAccredit;
    }
}
