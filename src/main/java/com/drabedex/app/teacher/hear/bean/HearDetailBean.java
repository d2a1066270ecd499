/*
 * Holds one detail record with a list of ChatFreeLiesBean entries, each of which holds its own
 * list of DiscussListBean entries. Together they form a three-level tree of mutable records behind
 * plain getters and setters. All three classes implement Serializable, so a whole tree can be
 * written with Java object serialization only if every value stored in it is itself serializable.
 * No accessor validates, copies or derives anything. Int fields start at 0, and wrapper and
 * reference fields start at null. The only field reachable without an accessor is the public
 * staticChaFreelyUrl in ChatFreeLiesBean.
 */
package com.drabedex.app.teacher.hear.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks every field. If an Object-typed field or a list element holds a value
 * that is not serializable, ObjectOutputStream.writeObject throws NotSerializableException.
 */
public class HearDetailBean implements Serializable {

    /**
     * id is a String here, unlike the int id in CommonBean's records, so matching records across
     * the two needs a conversion and a null check.
     */
    private String id;
    /**
     * isFreeShare, isJingPin, isOnLine, isTuiJian and limitedTimeFree are ints, not booleans. Any
     * int is accepted, and an unset flag reads 0.
     */
    private int isFreeShare;
    /**
     * playTimeCount is a Long wrapper that defaults to null. Assigning getPlayTimeCount() to a
     * long unboxes it and throws NullPointerException when no value was set.
     */
    private Long playTimeCount;
    private int playTimes;
    private int sun;
    private int num;
    /**
     * chatFreelyType is a String here, while TuiJianBean types its field of the same name as
     * Object.
     */
    private String chatFreelyType;
    private String content;
    private String emceeContent;
    private Object children;
    private Object chatList;
    /**
     * fatherId is Object here, whereas CommonBean's records use int, so readers must check null
     * and the runtime type.
     */
    private Object fatherId;
    private String fname;
    private Object image;
    private int isJingPin;
    private int isOnLine;
    private int isTuiJian;
    private String tuiJianImage;
    /**
     * updateTime has only one accessor pair here, unlike TuiJianBean, which also exposes it
     * through getUpdataTime and setUpdataTime.
     */
    private String updateTime;
    private Object homeColumnId;
    /**
     * A separate field from staticChaFreelyUrl in ChatFreeLiesBean; setting one never changes the
     * other.
     */
    private String staticChatFreelyUrl;
    /**
     * disCountMoney is a Double with a null default, so unboxing it before setDisCountMoney has
     * run throws NullPointerException.
     */
    private Double disCountMoney;
    private Object newJiShu;
    /**
     * newTimecfName, newJiShu and title are Object here but String in TuiJianBean, so copying
     * values between the two needs a type check.
     */
    private Object newTimecfName;
    private Object newTimeUpdatatime;
    private String fronPageImage;
    private Object title;
    private String teacher;
    private String tjtname;
    private int limitedTimeFree;
    /**
     * Null until setChatFreeLies runs. The getter returns this same list, so callers that add or
     * remove entries change the bean.
     */
    private List<ChatFreeLiesBean> chatFreeLies;
    private String tjtMoney;

    public int getIsFreeShare() {
        return isFreeShare;
    }

    public void setIsFreeShare(int isFreeShare) {
        this.isFreeShare = isFreeShare;
    }

    /**
     * Returns the wrapper as stored, which may be null.
     */
    public Long getPlayTimeCount() {
        return playTimeCount;
    }

    public void setPlayTimeCount(Long playTimeCount) {
        this.playTimeCount = playTimeCount;
    }

    /**
     * May return null; check for it before doing arithmetic on the result.
     */
    public Double getDisCountMoney() {
        return disCountMoney;
    }

    public void setDisCountMoney(Double disCountMoney) {
        this.disCountMoney = disCountMoney;
    }

    public String getEmceeContent() {
        return emceeContent;
    }

    public void setEmceeContent(String emceeContent) {
        this.emceeContent = emceeContent;
    }

    /**
     * Returns the String id as stored, which is null if setId was never called.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getTuiJianImage() {
        return tuiJianImage;
    }

    public void setTuiJianImage(String tuiJianImage) {
        this.tuiJianImage = tuiJianImage;
    }

    public String getFronPageImage() {
        return fronPageImage;
    }

    public void setFronPageImage(String fronPageImage) {
        this.fronPageImage = fronPageImage;
    }

    public Object getFatherId() {
        return fatherId;
    }

    public void setFatherId(Object fatherId) {
        this.fatherId = fatherId;
    }

    public int getPlayTimes() {
        return playTimes;
    }

    public void setPlayTimes(int playTimes) {
        this.playTimes = playTimes;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLimitedTimeFree() {
        return limitedTimeFree;
    }

    public void setLimitedTimeFree(int limitedTimeFree) {
        this.limitedTimeFree = limitedTimeFree;
    }

    public int getIsJingPin() {
        return isJingPin;
    }

    public void setIsJingPin(int isJingPin) {
        this.isJingPin = isJingPin;
    }

    public int getIsTuiJian() {
        return isTuiJian;
    }

    public void setIsTuiJian(int isTuiJian) {
        this.isTuiJian = isTuiJian;
    }

    public int getIsOnLine() {
        return isOnLine;
    }

    public void setIsOnLine(int isOnLine) {
        this.isOnLine = isOnLine;
    }

    public Object getImage() {
        return image;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    public int getSun() {
        return sun;
    }

    public void setSun(int sun) {
        this.sun = sun;
    }


    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Object getTitle() {
        return title;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public Object getNewJiShu() {
        return newJiShu;
    }

    public void setNewJiShu(Object newJiShu) {
        this.newJiShu = newJiShu;
    }

    public String getTjtMoney() {
        return tjtMoney;
    }

    public void setTjtMoney(String tjtMoney) {
        this.tjtMoney = tjtMoney;
    }

    public String getStaticChatFreelyUrl() {
        return staticChatFreelyUrl;
    }

    public void setStaticChatFreelyUrl(String staticChatFreelyUrl) {
        this.staticChatFreelyUrl = staticChatFreelyUrl;
    }

    public Object getNewTimecfName() {
        return newTimecfName;
    }

    public void setNewTimecfName(Object newTimecfName) {
        this.newTimecfName = newTimecfName;
    }

    public Object getNewTimeUpdatatime() {
        return newTimeUpdatatime;
    }

    public void setNewTimeUpdatatime(Object newTimeUpdatatime) {
        this.newTimeUpdatatime = newTimeUpdatatime;
    }

    public Object getHomeColumnId() {
        return homeColumnId;
    }

    public void setHomeColumnId(Object homeColumnId) {
        this.homeColumnId = homeColumnId;
    }

    public Object getChatList() {
        return chatList;
    }

    public void setChatList(Object chatList) {
        this.chatList = chatList;
    }

    public String getChatFreelyType() {
        return chatFreelyType;
    }

    public void setChatFreelyType(String chatFreelyType) {
        this.chatFreelyType = chatFreelyType;
    }

    public Object getChildren() {
        return children;
    }

    public void setChildren(Object children) {
        this.children = children;
    }

    public String getTjtname() {
        return tjtname;
    }

    public void setTjtname(String tjtname) {
        this.tjtname = tjtname;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Returns the stored list reference, which may be null, so iterate only after a null check.
     */
    public List<ChatFreeLiesBean> getChatFreeLies() {
        return chatFreeLies;
    }

    public void setChatFreeLies(List<ChatFreeLiesBean> chatFreeLies) {
        this.chatFreeLies = chatFreeLies;
    }

    /**
     * An entry of the chatFreeLies list. Like its parent it is Serializable, and its own
     * discussList nests one more level.
     */
    public static class ChatFreeLiesBean implements Serializable {

        private int recommendDayId;
        private int chatFreelyNotice;

        private int cfdelete;
        /**
         * Counters typed Object, such as cfgoodnumbar, attentionNum, collectNum and totalNum,
         * carry no numeric type. By contrast, commentNum, shareNum and playNumbar are ints that
         * default to 0.
         */
        private Object cfgoodnumbar;
        private Object cfgoodtype;
        private int cfid;
        private Object cftid;
        private String content;
        private String edittime;
        private int isonline;
        private Object neiRongImage;
        /**
         * starttime, edittime and updatatime are Strings while stoptime is Object, so the time
         * values here don't share one type and none is parsed.
         */
        private String starttime;
        private Object stoptime;
        private String themeimage;
        private String updatatime;
        private String whichepisode;
        private Object xuanChuanImage;
        /**
         * This field is public, so code can read or write it directly as well as through
         * getStaticChaFreelyUrl and setStaticChaFreelyUrl; both routes touch the same field.
         */
        public String staticChaFreelyUrl;
        private Object attentionNum;
        private String cfname;
        private Object collectNum;
        private int commentNum;
        private int shareNum;
        private int playNumbar;
        private String uname;
        private String zuoZhe;
        private String shiChang;
        /**
         * cfmp3 and shiChang are stored as plain text with no format check.
         */
        private String cfmp3;
        /**
         * Null until setDiscussList runs; the getter returns the list reference held here.
         */
        private List<DiscussListBean> discussList;
        /**
         * totalNum is Object here but an int in TuiJianBean, so moving a value between the two
         * needs a null check and a conversion.
         */
        private Object totalNum;

        public Object getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(Object totalNum) {
            this.totalNum = totalNum;
        }

        /**
         * Reads the public field, so a value assigned to it directly is returned here too.
         */
        public String getStaticChaFreelyUrl() {
            return staticChaFreelyUrl;
        }

        public void setStaticChaFreelyUrl(String staticChaFreelyUrl) {
            this.staticChaFreelyUrl = staticChaFreelyUrl;
        }

        public int getChatFreelyNotice() {
            return chatFreelyNotice;
        }

        public void setChatFreelyNotice(int chatFreelyNotice) {
            this.chatFreelyNotice = chatFreelyNotice;
        }

        public int getCfid() {
            return cfid;
        }

        public void setCfid(int cfid) {
            this.cfid = cfid;
        }

        public String getCfname() {
            return cfname;
        }

        public void setCfname(String cfname) {
            this.cfname = cfname;
        }

        public String getUpdatatime() {
            return updatatime;
        }

        public void setUpdatatime(String updatatime) {
            this.updatatime = updatatime;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public Object getStoptime() {
            return stoptime;
        }

        public void setStoptime(Object stoptime) {
            this.stoptime = stoptime;
        }

        public String getEdittime() {
            return edittime;
        }

        public void setEdittime(String edittime) {
            this.edittime = edittime;
        }

        public String getThemeimage() {
            return themeimage;
        }

        public void setThemeimage(String themeimage) {
            this.themeimage = themeimage;
        }

        public int getIsonline() {
            return isonline;
        }

        public void setIsonline(int isonline) {
            this.isonline = isonline;
        }

        public int getCfdelete() {
            return cfdelete;
        }

        public void setCfdelete(int cfdelete) {
            this.cfdelete = cfdelete;
        }

        public Object getCfgoodtype() {
            return cfgoodtype;
        }

        public void setCfgoodtype(Object cfgoodtype) {
            this.cfgoodtype = cfgoodtype;
        }

        public Object getCfgoodnumbar() {
            return cfgoodnumbar;
        }

        public void setCfgoodnumbar(Object cfgoodnumbar) {
            this.cfgoodnumbar = cfgoodnumbar;
        }

        public Object getCftid() {
            return cftid;
        }

        public void setCftid(Object cftid) {
            this.cftid = cftid;
        }

        public String getCfmp3() {
            return cfmp3;
        }

        public void setCfmp3(String cfmp3) {
            this.cfmp3 = cfmp3;
        }

        public String getWhichepisode() {
            return whichepisode;
        }

        public void setWhichepisode(String whichepisode) {
            this.whichepisode = whichepisode;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getShiChang() {
            return shiChang;
        }

        public void setShiChang(String shiChang) {
            this.shiChang = shiChang;
        }

        public int getPlayNumbar() {
            return playNumbar;
        }

        public void setPlayNumbar(int playNumbar) {
            this.playNumbar = playNumbar;
        }

        public String getZuoZhe() {
            return zuoZhe;
        }

        public void setZuoZhe(String zuoZhe) {
            this.zuoZhe = zuoZhe;
        }

        public Object getXuanChuanImage() {
            return xuanChuanImage;
        }

        public void setXuanChuanImage(Object xuanChuanImage) {
            this.xuanChuanImage = xuanChuanImage;
        }

        public Object getNeiRongImage() {
            return neiRongImage;
        }

        public void setNeiRongImage(Object neiRongImage) {
            this.neiRongImage = neiRongImage;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Object getCollectNum() {
            return collectNum;
        }

        public void setCollectNum(Object collectNum) {
            this.collectNum = collectNum;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public int getShareNum() {
            return shareNum;
        }

        public void setShareNum(int shareNum) {
            this.shareNum = shareNum;
        }

        public Object getAttentionNum() {
            return attentionNum;
        }

        public void setAttentionNum(Object attentionNum) {
            this.attentionNum = attentionNum;
        }

        public int getRecommendDayId() {
            return recommendDayId;
        }

        public void setRecommendDayId(int recommendDayId) {
            this.recommendDayId = recommendDayId;
        }

        public List<DiscussListBean> getDiscussList() {
            return discussList;
        }

        public void setDiscussList(List<DiscussListBean> discussList) {
            this.discussList = discussList;
        }

        /**
         * Innermost record. Every field except cfid is Object, so readers must check null and the
         * runtime type before use.
         */
        public static class DiscussListBean implements Serializable {

            /**
             * cfid is an int and reads 0 when never set, which can't be told apart from a stored
             * 0.
             */
            private int cfid;
            private Object cfdid;
            private Object ddata;
            private Object dupdateTime;
            private Object uid;
            private Object user;

            public Object getUser() {
                return user;
            }

            public void setUser(Object user) {
                this.user = user;
            }

            public Object getUid() {
                return uid;
            }

            public void setUid(Object uid) {
                this.uid = uid;
            }

            public Object getDupdateTime() {
                return dupdateTime;
            }

            public void setDupdateTime(Object dupdateTime) {
                this.dupdateTime = dupdateTime;
            }

            public Object getCfdid() {
                return cfdid;
            }

            public void setCfdid(Object cfdid) {
                this.cfdid = cfdid;
            }

            public Object getDdata() {
                return ddata;
            }

            public void setDdata(Object ddata) {
                this.ddata = ddata;
            }

            public int getCfid() {
                return cfid;
            }

            public void setCfid(int cfid) {
                this.cfid = cfid;
            }
        }
    }
}
