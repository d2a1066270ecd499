/*
 * Keeps a single, process-wide record of which PushEntity items are chosen, grouped by emotion
 * value 0 to 5, with type 6 as one more list. For each value there are three lists: loaded items
 * (emotions_N), type 6 items filed under their own emotion (recommend_N) and chosen items
 * (selectAllPushs_N). addPushEmotions copies choice flags between the type 6 and per-emotion lists
 * as data arrives, and chooseSingle and chooseAll set flags and maintain the chosen lists.
 * getPushEntityChooseAll joins the chosen lists, and chooseNum is a separate count changed only
 * through setChooseNum.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;

import java.util.ArrayList;
import java.util.List;

public class EmotionChooseManager {

    private static EmotionChooseManager emotionPushManager;

    private List<PushEntity> recommend_0, recommend_1, recommend_2, recommend_3, recommend_4, recommend_5;
    private List<PushEntity> selectAllPushs_0;
    private List<PushEntity> selectAllPushs_1;
    private List<PushEntity> selectAllPushs_2;
    private List<PushEntity> selectAllPushs_3;
    private List<PushEntity> selectAllPushs_4;
    private List<PushEntity> selectAllPushs_5;

    /**
     * Private, so getInstance is the only way to reach the shared instance.
     */
    private EmotionChooseManager() {
        resetData();
    }

    /**
     * Assigns new lists instead of clearing the old ones. Lists handed out earlier by
     * getSelectAllPushs keep their contents but are no longer tracked.
     */
    public void resetData() {
        emotions_0 = new ArrayList<>();
        emotions_1 = new ArrayList<>();
        emotions_2 = new ArrayList<>();
        emotions_3 = new ArrayList<>();
        emotions_4 = new ArrayList<>();
        emotions_5 = new ArrayList<>();
        emotions_6 = new ArrayList<>();
        recommend_0 = new ArrayList<>();
        recommend_1 = new ArrayList<>();
        recommend_2 = new ArrayList<>();
        recommend_3 = new ArrayList<>();
        recommend_4 = new ArrayList<>();
        recommend_5 = new ArrayList<>();
        selectAllPushs_0 = new ArrayList<>();
        selectAllPushs_1 = new ArrayList<>();
        selectAllPushs_2 = new ArrayList<>();
        selectAllPushs_3 = new ArrayList<>();
        selectAllPushs_4 = new ArrayList<>();
        selectAllPushs_5 = new ArrayList<>();
        chooseNum = 0;
    }

    /**
     * Returns a new list holding the chosen lists of emotions 0 to 5, in that order.
     */
    public List<PushEntity> getPushEntityChooseAll() {
        List<PushEntity> allPushs = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            allPushs.addAll(getSelectAllPushs(i));
        }
        return allPushs;
    }

    /**
     * An empty list reports false, so a category with no items never shows as all selected.
     */
    public boolean isSelectAll(int emotion) {
        if (getPushEmotions(emotion).size() == 0) {
            return false;
        }
        for (PushEntity pushEntity : getPushEmotions(emotion)) {
            if (!pushEntity.isChoose()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only emotions 0 to 5 have a chosen list. Any other emotion gets null here, and the add or
     * remove below throws NullPointerException.
     */
    public void chooseSingle(int type, PushEntity pushEntity) {
        //重新设置选中状态
        List<PushEntity> selectPushs = getSelectAllPushs(pushEntity.getEmotion());
        // For type 6, the flag is copied onto the matching item in the per-emotion list; for other
        // types, onto the matching entry in recommend_type. Either way the other copy of the same
        // item follows, matched by emotion and id.
        if (type == 6) {
            for (PushEntity emotionPush : getPushEmotions(pushEntity.getEmotion())) {
                if (emotionPush.getEmotion() == pushEntity.getEmotion() && emotionPush.getId() == pushEntity.getId()) {
                    emotionPush.setChoose(pushEntity.isChoose());
                    break;
                }
            }
        } else {
            for (PushEntity recommend : getRecommends(type)) {
                if (recommend.getEmotion() == pushEntity.getEmotion() && recommend.getId() == pushEntity.getId()) {
                    recommend.setChoose(pushEntity.isChoose());
                    break;
                }
            }
        }
        // Matches by id alone, so an item is added only once, and unchoosing an item that was
        // never chosen simply returns.
        int sameLocation = getSameLocation(selectPushs, pushEntity);
        //添加还是移除对象
        if (pushEntity.isChoose()) {
            if (sameLocation == -1) {
                selectPushs.add(pushEntity);
            }
        } else {
            if (sameLocation == -1) {
                return;
            } else {
                selectPushs.remove(sameLocation);
            }

        }
    }

    /**
     * Scans in order and returns the first index with the same id, or -1.
     */
    public int getSameLocation(List<PushEntity> allChooses,PushEntity pushEntity) {
        int index=-1;
        for (int i = 0; i < allChooses.size(); i++) {
            if (allChooses.get(i).getId() == pushEntity.getId()) {
                index= i;
                break;
            }
        }
        return index;
    }

    /**
     * chooseNum moves only for items whose flag actually flips: three items with one already
     * chosen add 2 when check is true. chooseSingle itself never changes the count.
     */
    public void chooseAll(int type, boolean check) {
        for (PushEntity pushEntity : getPushEmotions(type)) {
            if (check && !pushEntity.isChoose()) {
                setChooseNum(true);
            }
            if (pushEntity.isChoose() && !check) {
                setChooseNum(false);
            }
            pushEntity.setChoose(check);
            chooseSingle(type, pushEntity);
        }
    }

    public void addPushEmotions(int type, List<PushEntity> emotions) {
        // Type 6 items with isFocus 1 are moved to emotion 0 first. Each item is then filed under
        // its emotion in recommend_N and takes the flag of a matching item already loaded for that
        // emotion.
        if (type == 6) {
            for (PushEntity emotion : emotions) {
                if (emotion.getIsFocus() == 1) {
                    emotion.setEmotion(0);
                }
                getRecommends(emotion.getEmotion()).add(emotion);
                for (PushEntity emotionPush : getPushEmotions(emotion.getEmotion())) {
                    if (emotionPush.getEmotion() == emotion.getEmotion() && emotionPush.getId() == emotion.getId()) {
                        emotion.setChoose(emotionPush.isChoose());
                    }
                }
            }
        } else {
            // For other types the flags flow the other way, from entries already in recommend_type
            // onto the incoming items, so a choice made in the type 6 list shows here.
            for (PushEntity recommend : getRecommends(type)) {
                if (recommend.getIsFocus() == 1) {
                    recommend.setEmotion(0);
                }
                for (PushEntity emotionPush : emotions) {
                    if (emotionPush.getEmotion() == recommend.getEmotion() && emotionPush.getId() == recommend.getId()) {
                        emotionPush.setChoose(recommend.isChoose());
                    }
                }
            }
        }
        // Appends, so loading the same items twice stores them twice.
        getPushEmotions(type).addAll(emotions);
    }


    /**
     * Returns null for any type outside 0 to 5, including 6.
     */
    public List<PushEntity> getSelectAllPushs(int type) {
        switch (type) {
            case 0:
                return selectAllPushs_0;
            case 1:
                return selectAllPushs_1;
            case 2:
                return selectAllPushs_2;
            case 3:
                return selectAllPushs_3;
            case 4:
                return selectAllPushs_4;
            case 5:
                return selectAllPushs_5;
        }
        return null;
    }


    /**
     * Returns null for any type outside 0 to 5.
     */
    private List<PushEntity> getRecommends(int type) {
        switch (type) {
            case 0:
                return recommend_0;
            case 1:
                return recommend_1;
            case 2:
                return recommend_2;
            case 3:
                return recommend_3;
            case 4:
                return recommend_4;
            case 5:
                return recommend_5;
        }
        return null;
    }

    private List<PushEntity> emotions_0, emotions_1, emotions_2, emotions_3, emotions_4, emotions_5, emotions_6;

    /**
     * The only getter that also serves type 6.
     */
    private List<PushEntity> getPushEmotions(int type) {
        switch (type) {
            case 0:
                return emotions_0;
            case 1:
                return emotions_1;
            case 2:
                return emotions_2;
            case 3:
                return emotions_3;
            case 4:
                return emotions_4;
            case 5:
                return emotions_5;
            case 6:
                return emotions_6;
        }
        return null;
    }

    /**
     * Starts at 0 and is reset by resetData. It goes below 0 if setChooseNum(false) is called more
     * often than setChooseNum(true).
     */
    private int chooseNum = 0;

    public int getChooseNum() {
        return chooseNum;
    }

    public void setChooseNum(boolean add) {
        if (add) {
            ++chooseNum;
        } else {
            --chooseNum;
        }
    }

    /**
     * Creates the instance lazily; synchronized, so concurrent first calls do not build two.
     */
    public synchronized static EmotionChooseManager getInstance() {
        if (emotionPushManager == null) {
            emotionPushManager = new EmotionChooseManager();
        }
        return emotionPushManager;
    }
}
