/*
 * Holds one saved draft of an observation note: the student's avatar address and name, a title,
 * the teacher's name, a picture count and the picture list kept as one JSON string. Its fields are
 * read and written only through plain getters and setters, with no checks.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity;

/**
 * 观察记录 本地草稿
 * Only one draft is kept: every row carries the name "note_edit", which is how the presenters
 * find it again.
 */
public class NotesEditedDBEntity {
    /**
     * Boxed Long, so it can be null, unlike the int count.
     */
    private Long id;
    /**
     * Only the no-argument constructor keeps this default; the full constructor stores whatever
     * name it is given, null included.
     */
    private String name = "note_edit";
    private String imgUrl;          // 学生头像
    private String theTitle;        // 标题
    private String adminName;       // 老师
    private String studentName;
    /**
     * Set apart from the list text; nothing here counts the JSON entries, so callers keep both in
     * step.
     */
    private int imgNum;             // 图片数量
    /**
     * Parsing is left to callers: the getter returns the raw text, or null if it was never set.
     */
    private String aiPoshVosBean;   // 图片列表 (Gson JSON)

    public NotesEditedDBEntity() {
    }

    public NotesEditedDBEntity(Long id, String name, String imgUrl, String theTitle, String adminName,
                               String studentName, int imgNum, String aiPoshVosBean) {
        this.id = id;
        this.name = name;
        this.imgUrl = imgUrl;
        this.theTitle = theTitle;
        this.adminName = adminName;
        this.studentName = studentName;
        this.imgNum = imgNum;
        this.aiPoshVosBean = aiPoshVosBean;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTheTitle() {
        return theTitle;
    }

    public void setTheTitle(String theTitle) {
        this.theTitle = theTitle;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public int getImgNum() {
        return imgNum;
    }

    public void setImgNum(int imgNum) {
        this.imgNum = imgNum;
    }

    public String getAiPoshVosBean() {
        return aiPoshVosBean;
    }

    public void setAiPoshVosBean(String aiPoshVosBean) {
        this.aiPoshVosBean = aiPoshVosBean;
    }
}
