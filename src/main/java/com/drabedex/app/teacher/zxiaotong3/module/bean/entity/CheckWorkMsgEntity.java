/*
 * Holds one attendance-check message row for a student: an int id, name, image and face-box
 * strings, status and send codes, time text, and four boolean display flags. It only stores values
 * and has no logic of its own. Three getters, for the image height, the image width and the face
 * box, never return null. The other String getters return whatever was last set, null included.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

public class CheckWorkMsgEntity {

    private String noSchoolMsg;
    /**
     * The spelling studnetId is kept in the field and both accessors, so any code that maps by
     * property name has to use this exact spelling.
     */
    private int studnetId;
    private String img;
    private int send;
    private String dateTime;
    private String faceBox;
    private int checkworkStatus;
    private String studentName;
    private String imageHeight;
    private String imageWidth;
    private String msg;
    private String time;
    private int roleId;

    /**
     * These four flags start false and change only through their setters; nothing in the class
     * derives them from the message data.
     */
    private boolean canMsgVisible;
    private boolean checkWorkToggle;
    private boolean handleCheckWorkToggle;
    private boolean canMsgTimeEditVisible;

    /**
     * edited is an int and starts at 0; the class attaches no meaning to any value.
     */
    private int edited;

    /**
     * Lazy null guard: on first read a null height is replaced by "" and written back into the
     * field, so later reads return "" without the check. A later setImageHeight(null) brings the
     * null back until the next read.
     */
    public String getImageHeight() {
        if (imageHeight == null) {
            imageHeight = "";
        }
        return imageHeight;
    }

    public void setImageHeight(String imageHeight) {
        this.imageHeight = imageHeight;
    }

    /**
     * Same write-back guard as the height: a null width becomes "" and is kept in the field.
     */
    public String getImageWidth() {

        if (imageWidth == null) {
            imageWidth = "";
        }
        return imageWidth;
    }

    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
    }

    /**
     * The face box also turns null into a stored ""; callers that parse it still have to handle
     * the empty case.
     */
    public String getFaceBox() {
        if (faceBox == null) {
            faceBox = "";
        }
        return faceBox;
    }

    public void setFaceBox(String faceBox) {
        this.faceBox = faceBox;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    /**
     * Unlike the three guarded getters above, this one and the other String getters below can
     * return null.
     */
    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getCheckworkStatus() {
        return checkworkStatus;
    }

    public void setCheckworkStatus(int checkworkStatus) {
        this.checkworkStatus = checkworkStatus;
    }

    public int getStudnetId() {
        return studnetId;
    }

    public void setStudnetId(int studnetId) {
        this.studnetId = studnetId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getSend() {
        return send;
    }

    public void setSend(int send) {
        this.send = send;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getNoSchoolMsg() {
        return noSchoolMsg;
    }

    public void setNoSchoolMsg(String noSchoolMsg) {
        this.noSchoolMsg = noSchoolMsg;
    }

    public boolean isCanMsgVisible() {
        return canMsgVisible;
    }

    public void setCanMsgVisible(boolean canMsgVisible) {
        this.canMsgVisible = canMsgVisible;
    }

    public boolean isCheckWorkToggle() {
        return checkWorkToggle;
    }

    public void setCheckWorkToggle(boolean checkWorkToggle) {
        this.checkWorkToggle = checkWorkToggle;
    }

    public boolean isCanMsgTimeEditVisible() {
        return canMsgTimeEditVisible;
    }

    public void setCanMsgTimeEditVisible(boolean canMsgTimeEditVisible) {
        this.canMsgTimeEditVisible = canMsgTimeEditVisible;
    }

    public boolean isHandleCheckWorkToggle() {
        return handleCheckWorkToggle;
    }

    public void setHandleCheckWorkToggle(boolean handleCheckWorkToggle) {
        this.handleCheckWorkToggle = handleCheckWorkToggle;
    }

    public int getEdited() {
        return edited;
    }

    public void setEdited(int edited) {
        this.edited = edited;
    }
}
