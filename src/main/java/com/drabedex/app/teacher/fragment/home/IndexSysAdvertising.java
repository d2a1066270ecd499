/*
 * Mutable data holder for one advertising entry: an id, a name, an image string, an online flag
 * and jump and display settings, each exposed through a plain getter and setter with no validation
 * or conversion.
 */
package com.drabedex.app.teacher.fragment.home;

public class IndexSysAdvertising {
    private int id;
    private String name;
    private String image;
    /**
     * Stored as an int, not a boolean; the class gives no meaning to its values, leaving that to
     * callers.
     */
    private int isOnline;
    private int jumpTabeTag;
    private int jumpOneId;
    /**
     * Unlike jumpOneId this is a String, so the two ids are not interchangeable without
     * conversion.
     */
    private String jumpTwoId;
    /**
     * Typed as Object, so callers must check and cast the value themselves; whatever is set is
     * returned unchanged.
     */
    private Object jumpUrl;
    private int displayTabeTag;
    private Object displayOneId;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return this.image;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public int getIsOnline() {
        return this.isOnline;
    }

    public void setJumpTabeTag(int jumpTabeTag) {
        this.jumpTabeTag = jumpTabeTag;
    }

    public int getJumpTabeTag() {
        return this.jumpTabeTag;
    }

    public void setJumpOneId(int jumpOneId) {
        this.jumpOneId = jumpOneId;
    }

    public int getJumpOneId() {
        return this.jumpOneId;
    }

    public void setJumpTwoId(String jumpTwoId) {
        this.jumpTwoId = jumpTwoId;
    }

    public String getJumpTwoId() {
        return this.jumpTwoId;
    }

    public void setJumpUrl(Object jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public Object getJumpUrl() {
        return this.jumpUrl;
    }

    public void setDisplayTabeTag(int displayTabeTag) {
        this.displayTabeTag = displayTabeTag;
    }

    public int getDisplayTabeTag() {
        return this.displayTabeTag;
    }

    public void setDisplayOneId(Object displayOneId) {
        this.displayOneId = displayOneId;
    }

    public Object getDisplayOneId() {
        return this.displayOneId;
    }

}
