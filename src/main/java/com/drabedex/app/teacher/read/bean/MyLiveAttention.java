/*
 * Holds one attention record as plain data: an id, a timestamp, a vidCastId, and two nested
 * holders, VidCastBean and UserBean, reached through the vidCast and user fields. Each field has a
 * getter that returns it and a setter that overwrites it, with no checks, conversion or defaults
 * beyond Java's own. Nothing ties the fields to one another, so keeping them consistent is up to
 * whatever code fills the object. The nested holders start as null until set.
 */
package com.drabedex.app.teacher.read.bean;

public class MyLiveAttention {

    /**
     * A primitive int, so a record whose id was never set reads 0 and cannot be told apart from
     * one whose id really is 0.
     */
    private int id;
    /**
     * Typed Object, while VidCastBean keeps its own vidCastId as a String; the two are separate
     * fields and nothing here copies one into the other, so they can disagree.
     */
    private Object vidCastId;
    /**
     * Null until setVidCast is called, so callers must check it before reading any broadcast
     * detail through it.
     */
    private VidCastBean vidCast;
    private UserBean user;
    /**
     * A long that reads 0 when never set; the class records no unit or time zone for it, so every
     * reader has to assume the same one the writer used.
     */
    private long attentionDate;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getVidCastId() {
        return vidCastId;
    }

    /**
     * Accepts any Object and hands the same reference back from the getter, so a caller reading it
     * must test or cast its type itself, and a mutable object passed in stays shared with the
     * caller.
     */
    public void setVidCastId(Object vidCastId) {
        this.vidCastId = vidCastId;
    }

    public VidCastBean getVidCast() {
        return vidCast;
    }

    public void setVidCast(VidCastBean vidCast) {
        this.vidCast = vidCast;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public long getAttentionDate() {
        return attentionDate;
    }

    public void setAttentionDate(long attentionDate) {
        this.attentionDate = attentionDate;
    }

    /**
     * Nested holder reached through the outer vidCast field; its String fields read null and its
     * int counters read 0 until set.
     */
    public static class VidCastBean {

        private String vidCastId;
        private String sdkId;
        private String stuPass;
        private String vidName;
        /**
         * image, viCategory, isHot, isCharge, chargeCount and shareNum are typed Object, so they
         * read null when unset and need a type check or cast before use.
         */
        private Object image;
        /**
         * beginTime and endTime are Strings, so comparing or ordering them needs parsing by the
         * caller, and nothing here checks that endTime comes after beginTime.
         */
        private String beginTime;
        private String endTime;
        private Object viCategory;
        private String content;
        private Object isHot;
        private String recommendTypeName;
        private String teacher;
        private String url;
        private Object isCharge;
        /**
         * The int counters (playCount, concernNum, enrollNum, collectNum, onlineNum, praiseNum,
         * commentNum) default to 0, so an object whose counters were never filled looks the same
         * as one with genuine zero counts.
         */
        private int playCount;
        /**
         * Unlike the int counters around it, this one is an Object, so it can hold null and any
         * arithmetic on it needs a cast first.
         */
        private Object chargeCount;
        private String createTime;
        private int concernNum;
        private int enrollNum;
        private int collectNum;
        private int onlineNum;
        /**
         * A free-form String; the class gives no list of allowed values and accepts whatever is
         * set.
         */
        private String type;
        private Object shareNum;
        private int praiseNum;
        private int commentNum;

        public String getVidCastId() {
            return vidCastId;
        }

        public void setVidCastId(String vidCastId) {
            this.vidCastId = vidCastId;
        }

        public String getSdkId() {
            return sdkId;
        }

        public void setSdkId(String sdkId) {
            this.sdkId = sdkId;
        }

        public String getStuPass() {
            return stuPass;
        }

        public void setStuPass(String stuPass) {
            this.stuPass = stuPass;
        }

        public String getVidName() {
            return vidName;
        }

        public void setVidName(String vidName) {
            this.vidName = vidName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTeacher() {
            return teacher;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Returns the stored Object as is; code treating it as a flag must decide itself what type
         * and values count as set.
         */
        public Object getIsCharge() {
            return isCharge;
        }

        public void setIsCharge(Object isCharge) {
            this.isCharge = isCharge;
        }

        public int getPlayCount() {
            return playCount;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public Object getChargeCount() {
            return chargeCount;
        }

        public void setChargeCount(Object chargeCount) {
            this.chargeCount = chargeCount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getEnrollNum() {
            return enrollNum;
        }

        public void setEnrollNum(int enrollNum) {
            this.enrollNum = enrollNum;
        }

        public int getConcernNum() {
            return concernNum;
        }

        public void setConcernNum(int concernNum) {
            this.concernNum = concernNum;
        }

        public int getCollectNum() {
            return collectNum;
        }

        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }

        public int getOnlineNum() {
            return onlineNum;
        }

        public void setOnlineNum(int onlineNum) {
            this.onlineNum = onlineNum;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Object getShareNum() {
            return shareNum;
        }

        public void setShareNum(Object shareNum) {
            this.shareNum = shareNum;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public Object getImage() {
            return image;
        }

        public void setImage(Object image) {
            this.image = image;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public Object getIsHot() {
            return isHot;
        }

        public void setIsHot(Object isHot) {
            this.isHot = isHot;
        }

        public String getRecommendTypeName() {
            return recommendTypeName;
        }

        public void setRecommendTypeName(String recommendTypeName) {
            this.recommendTypeName = recommendTypeName;
        }

        public Object getViCategory() {
            return viCategory;
        }

        public void setViCategory(Object viCategory) {
            this.viCategory = viCategory;
        }
    }

    /**
     * Nested holder reached through the outer user field; only userId and userDelete are primitive
     * ints and userName is a String, while every other field is an Object that reads null until
     * set.
     */
    public static class UserBean {

        /**
         * Reads 0 if never set, which cannot be told apart from a real id of 0.
         */
        private int userId;
        private String userName;
        private Object password;
        private Object vsername;
        private Object gender;
        private Object age;
        private Object address;
        private Object mobile;
        private Object email;
        private Object createTime;
        private Object loginTime;
        private Object lastLoginTime;
        private Object count;
        private Object role;
        private Object auth;
        private Object menuList;
        /**
         * An int that reads 0 when never set; the class attaches no meaning to its values and does
         * not restrict them.
         */
        private int userDelete;
        private Object userImage;
        private Object school;
        private Object qqId;
        private Object weixinId;
        private Object xinLangId;
        private Object roleId;
        private Object messageCount;
        private Object verificationCode;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Object getPassword() {
            return password;
        }

        /**
         * Stores whatever Object it is given, including null, and the getter returns that same
         * reference unchanged.
         */
        public void setPassword(Object password) {
            this.password = password;
        }

        public Object getVsername() {
            return vsername;
        }

        public void setVsername(Object vsername) {
            this.vsername = vsername;
        }

        public Object getGender() {
            return gender;
        }

        public void setGender(Object gender) {
            this.gender = gender;
        }

        public Object getAge() {
            return age;
        }

        public void setAge(Object age) {
            this.age = age;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getMobile() {
            return mobile;
        }

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getLoginTime() {
            return loginTime;
        }

        public void setLoginTime(Object loginTime) {
            this.loginTime = loginTime;
        }

        public Object getLastLoginTime() {
            return lastLoginTime;
        }

        public void setLastLoginTime(Object lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public Object getCount() {
            return count;
        }

        public void setCount(Object count) {
            this.count = count;
        }

        public Object getRole() {
            return role;
        }

        public void setRole(Object role) {
            this.role = role;
        }

        public Object getAuth() {
            return auth;
        }

        public void setAuth(Object auth) {
            this.auth = auth;
        }

        public Object getMenuList() {
            return menuList;
        }

        public void setMenuList(Object menuList) {
            this.menuList = menuList;
        }

        public int getUserDelete() {
            return userDelete;
        }

        public void setUserDelete(int userDelete) {
            this.userDelete = userDelete;
        }

        public Object getUserImage() {
            return userImage;
        }

        public void setUserImage(Object userImage) {
            this.userImage = userImage;
        }

        public Object getSchool() {
            return school;
        }

        public void setSchool(Object school) {
            this.school = school;
        }

        public Object getQqId() {
            return qqId;
        }

        public void setQqId(Object qqId) {
            this.qqId = qqId;
        }

        public Object getWeixinId() {
            return weixinId;
        }

        public void setWeixinId(Object weixinId) {
            this.weixinId = weixinId;
        }

        public Object getXinLangId() {
            return xinLangId;
        }

        public void setXinLangId(Object xinLangId) {
            this.xinLangId = xinLangId;
        }

        public Object getRoleId() {
            return roleId;
        }

        public void setRoleId(Object roleId) {
            this.roleId = roleId;
        }

        public Object getMessageCount() {
            return messageCount;
        }

        public void setMessageCount(Object messageCount) {
            this.messageCount = messageCount;
        }

        public Object getVerificationCode() {
            return verificationCode;
        }

        public void setVerificationCode(Object verificationCode) {
            this.verificationCode = verificationCode;
        }
    }
}
