/*
 * Extends a baby record with a selection flag and date-based VIP queries. The copy constructor
 * lifts a plain BabyEntity into this type. getVipType is overridden so schoolType 1 always reports
 * -1, and the checks here that read vipType go through that override. The day checks compare the
 * yyyy-MM-dd date of each list entry's start with today or with a given time: vipList1 serves the
 * school kind and vipList2 the common kind. whatPhotoVipMechanism instead tests whether a time
 * falls inside an entry's start-to-end range.
 */
package com.dalbenor.app.event;

import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.dalbenor.app.module.bean.entity.BabyEntity;
import com.dalbenor.app.module.bean.entity.VipModelEntity;

import java.util.Date;

public class BabyInfoEvent extends BabyEntity {

    //是否被选上
    private boolean isChoose = false;


    public BabyInfoEvent() {
    }

    /**
     * Copies every BabyEntity field except joinStatus, which stays null. Both VIP lists are shared
     * by reference, and reading getVipList2 from the source may first store a new empty list in
     * it. The isChoose flag starts false.
     */
    public BabyInfoEvent(BabyEntity babyEntity) {
        setId(babyEntity.getId());
        setChildName(babyEntity.getChildName());
        setImgUrl(babyEntity.getImgUrl());
        setClassId(babyEntity.getClassId());
        setClassName(babyEntity.getClassName());
        setSchoolId(babyEntity.getSchoolId());
        setSchoolName(babyEntity.getSchoolName());
        setStartTime(babyEntity.getStartTime());
        setEndTime(babyEntity.getEndTime());
        setSchoolType(babyEntity.getSchoolType());
        setOrganStartTime(babyEntity.getOrganStartTime());
        setOrganEndTime(babyEntity.getOrganEndTime());
        setMeansPurchase(babyEntity.getMeansPurchase());
        setExperience(babyEntity.getExperience());
        setRelationType(babyEntity.getRelationType());
        setCustomerImg(babyEntity.getCustomerImg());
        setVipType(babyEntity.getVipType());
        setVipList1(babyEntity.getVipList1());
        setVipList2(babyEntity.getVipList2());
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    //当日机构vip
    public boolean isCurrentDaySchoolVip() {
        // SchoolType 1 makes this a school VIP on any day, before vipType or the lists are read.
        if (getSchoolType() == 1) {
            return true;
        }
        // Types -1 and 1 count as school VIP on every day and 0 never does; any other value, such
        // as 2, is decided by the list scan below.
        if (getVipType() == -1 || getVipType() == 1) {
            return true;
        } else if (getVipType() == 0) {
            return false;
        } else {
            // Scans vipList1, which its getter returns as stored, so it must be set for these
            // types. Example: vipType 2 with an entry whose start falls on today's date gives
            // true. Only the start date is compared, not the end, and an empty list gives false.
            for (VipModelEntity vipModelEntity : getVipList1()) {
                String startTime = DateTimeFromatUtil.toCustomTime(vipModelEntity.getStartTime(), "yyyy-MM-dd");
                String currentTime = DateTimeFromatUtil.toCustomTime(new Date(), "yyyy-MM-dd");
                if (startTime.equals(currentTime)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reports -1 for schoolType 1 whatever vipType holds, so such a baby counts as both kinds in
     * every vipType check of this class.
     */
    @Override
    public int getVipType() {
        //机构
        if (getSchoolType() == 1) {
            return -1;
        }
        //普通
        else {
            return super.getVipType();
        }
    }

    //当日vip
    public boolean isCurrentDayVip() {
        // The common check runs only when the school check returns false.
        return isCurrentDaySchoolVip() || isCurrentDayCommonVip();
    }

    //当日普通vip
    public boolean isCurrentDayCommonVip() {
        // SchoolType 1 reaches here as -1 and passes. Type 1 alone is not enough: it falls through
        // to the vipList2 scan, so with no entry starting today the result is false.
        if (getVipType() == -1 || getVipType() == 2) {
            return true;
        } else if (getVipType() == 0) {
            return false;
        } else {
            for (VipModelEntity vipModelEntity : getVipList2()) {
                String startTime = DateTimeFromatUtil.toCustomTime(vipModelEntity.getStartTime(), "yyyy-MM-dd");
                String currentTime = DateTimeFromatUtil.toCustomTime(new Date(), "yyyy-MM-dd");
                if (startTime.equals(currentTime)) {
                    return true;
                }
            }
        }
        return false;
    }

    //拍照是什么类型的vip    是c端vip 还是 机构vip
    public boolean whatPhotoVipMechanism(String dateTime) {
        //机构vip
        if (getSchoolType() == 1) {
            return true;
        }
        // Matches when the given time lies between an entry's start and end, both ends included.
        // An empty vipList2 gives false, and vipType is not read here.
        for (VipModelEntity vipModelEntity : getVipList2()) {
            long time = DateTimeFromatUtil.toStamp(dateTime);
            long startTime = DateTimeFromatUtil.toStamp(vipModelEntity.getStartTime());
            long endTime = DateTimeFromatUtil.toStamp(vipModelEntity.getEndTime());
            if (time >= startTime && time <= endTime) {
                return true;
            }
        }

        return false;
    }

    //是什么vip 0 非vip，1 机构 2普通 -1 机构和普通
    public int whatVipType(String dateTime) {
        // Type 0 returns 0 before dateTime is parsed.
        if (getVipType() == 0) {
            return 0;
        }
        boolean schoolVip = false;
        if (getVipType() == 1 || getVipType() == -1) {
            schoolVip = true;
        }

        // dateTime must match yyyy-MM-dd HH:mm:ss; only its date part is compared with each
        // vipList2 entry's start date.
        Date one = DateTimeFromatUtil.toCustomDate(dateTime, "yyyy-MM-dd HH:mm:ss");
        boolean boolen = false;
        for (VipModelEntity vipModelEntity : getVipList2()) {
            String startTime = DateTimeFromatUtil.toCustomTime(vipModelEntity.getStartTime(), "yyyy-MM-dd");
            String currentTime = DateTimeFromatUtil.toCustomTime(one, "yyyy-MM-dd");
            if (startTime.equals(currentTime)) {
                boolen = true;
                break;
            }
        }
        // Combines the two flags: school only gives 1, a list match only gives 2, both give -1 and
        // neither gives 0. Example: vipType 2 with no vipList2 entry on that date gives 0, while
        // vipType 1 with one gives -1.
        if (schoolVip && !boolen) {
            return 1;
        } else if (!schoolVip && boolen) {
            return 2;
        } else if (schoolVip && boolen) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * True only for a day school VIP whose meansPurchase is not 2, so a meansPurchase of 0 also
     * passes.
     */
    public boolean getSchoolVipRight() {
        //是vip
        if (isCurrentDaySchoolVip()) {
            //校验权益
            return getMeansPurchase() != 2;
        }
        return false;
    }
}
