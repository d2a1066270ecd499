/*
 * Plain holder for one student, with getters and setters and no checks. id and classId are ints
 * and read 0 when unset. cardId and age are Strings, so age is kept as text and must be parsed
 * before any arithmetic.
 */
package com.drabedex.app.teacher.bean;

/**
 * AI 人物（学生）：id、姓名、头像、所在班级、证件号、年龄。
 */
public class AiStudent {

    private int id;
    private String childName;
    private String imgUrl;
    private int classId;
    private String cardId;
    private String age;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }
}
