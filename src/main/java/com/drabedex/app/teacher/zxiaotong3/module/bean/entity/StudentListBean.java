/*
 * Represents one student row in a list. It is built from plain values or from a row of the
 * abnormal-view or push-detail responses, and it carries read and next flags, a send type, an
 * image flag, a push way and an album comment state. Each converting constructor fills only the
 * name, the id and one status field, leaving userType, classId, viewDate and the rest at their
 * defaults.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PushDetailResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ViewAbnormalResponse;

import java.io.Serializable;

public class StudentListBean implements Serializable {

    private String studentName;//姓名
    private int id;//id
    private int userType;//用户类型（1,老师，2,家长）
    private boolean isNext = false;
    private boolean isRead = false;
    private int type;//0,未发送，1,已发送，2,未使用,-1草稿
    private int isImg;//1添加图片 0未添加图片
    //推送方式
    private int pushWay;
    //照片被评论状态 1 存在被评论的照片
    private Integer albumCommentState;

    private int classId;
    private String viewDate;

    /**
     * The id is left at 0, so this constructor suits rows that have no server id.
     */
    public StudentListBean(String studentName, int userType, int type) {
        this.studentName = studentName;
        this.userType = userType;
        this.type = type;
    }

    /**
     * A source isRead of 0 becomes true here, and any other value becomes false.
     */
    public StudentListBean(ViewAbnormalResponse.DataBean.StuListBean listBean) {
        this.studentName = listBean.getChildName();
        this.id = listBean.getId();
        this.isRead = listBean.getIsRead() == 0;
    }

    /**
     * Maps push status to type: 3 gives 2, 2 gives 1, and 1 gives -1. Any other status leaves type
     * at its default of 0. For example, a row with push status 2 yields type 1.
     */
    public StudentListBean(PushDetailResponse.DataBean.PageInfoBean.ListBean listBean) {
        this.studentName = listBean.getChildName();
        this.id = listBean.getId();
        if (listBean.getPushStatus() == 3){
            this.type = 2;
        }else if (listBean.getPushStatus() == 2){
            this.type = 1;
        }else if (listBean.getPushStatus() == 1){
            this.type = -1;
        }
    }

    public StudentListBean(int id, String studentName, int userType, int type) {
        this.id = id;
        this.studentName = studentName;
        this.userType = userType;
        this.type = type;
    }

    public StudentListBean() {
    }

    public int getPushWay() {
        return pushWay;
    }

    public void setPushWay(int pushWay) {
        this.pushWay = pushWay;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public boolean isNext() {
        return isNext;
    }

    public void setNext(boolean next) {
        isNext = next;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getViewDate() {
        return viewDate;
    }

    public void setViewDate(String viewDate) {
        this.viewDate = viewDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsImg() {
        return isImg;
    }

    public void setIsImg(int isImg) {
        this.isImg = isImg;
    }

    public Integer getAlbumCommentState() {
        return albumCommentState;
    }

    public void setAlbumCommentState(Integer albumCommentState) {
        this.albumCommentState = albumCommentState;
    }
    /**
     * Checks for null before comparing, because unboxing a null Integer would throw
     * NullPointerException. Null and any value other than 1 give false.
     */
    public boolean hasAlbumComment() {
        return albumCommentState != null && albumCommentState == 1;
    }
}
