/*
 * Holds one content item: an id, title, author, column id, three image fields, a creation time,
 * counters and a URL. Each field has a getter and setter pair with no logic or validation.
 */
package com.drabedex.app.teacher.bean;

public class CommonBugBean {

    private int contentId;
    private String title;
    private String author;
    private int columnId;
    private String imageOne;
    /**
     * Typed Object, unlike imageOne, so it holds whatever value is assigned and callers must check
     * its type before use.
     */
    private Object imageTwo;
    private Object imageThree;
    /**
     * Held as a long rather than an int, so values past 2147483647 still fit.
     */
    private long createTime;
    private int releases;
    /**
     * recommend, recommendTypeId and commentCount are also typed Object and can stay null, while
     * the int fields default to 0 when never set.
     */
    private Object recommend;
    private Object recommendTypeId;
    private int fineContent;
    /**
     * No range check applies, so a negative value passed to setReadCount is kept as is.
     */
    private int readCount;
    private Object commentCount;
    private String contentUrl;
    private int contentSticky;

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getColumnId() {
        return columnId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public String getImageOne() {
        return imageOne;
    }

    public void setImageOne(String imageOne) {
        this.imageOne = imageOne;
    }

    /**
     * Returns the raw Object; no conversion to String happens here.
     */
    public Object getImageTwo() {
        return imageTwo;
    }

    public void setImageTwo(Object imageTwo) {
        this.imageTwo = imageTwo;
    }

    public Object getImageThree() {
        return imageThree;
    }

    public void setImageThree(Object imageThree) {
        this.imageThree = imageThree;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getReleases() {
        return releases;
    }

    public void setReleases(int releases) {
        this.releases = releases;
    }

    public Object getRecommend() {
        return recommend;
    }

    public void setRecommend(Object recommend) {
        this.recommend = recommend;
    }

    public Object getRecommendTypeId() {
        return recommendTypeId;
    }

    public void setRecommendTypeId(Object recommendTypeId) {
        this.recommendTypeId = recommendTypeId;
    }

    public int getFineContent() {
        return fineContent;
    }

    public void setFineContent(int fineContent) {
        this.fineContent = fineContent;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public Object getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Object commentCount) {
        this.commentCount = commentCount;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public int getContentSticky() {
        return contentSticky;
    }

    /**
     * Like every other setter here, stores the value unchecked, so any int is accepted.
     */
    public void setContentSticky(int contentSticky) {
        this.contentSticky = contentSticky;
    }

}
