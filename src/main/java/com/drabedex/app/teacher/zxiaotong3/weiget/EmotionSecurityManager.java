/*
 * Keeps process-wide push-candidate state as a singleton for emotion indices 0, 3, 4 and 6 only,
 * each with an entry list, a recommend list and a selected list, plus a running chosen count.
 * Index 0 takes the cross-list branch in chooseSingle and addPushEmotions: changes from it are
 * synced into the entity's own emotion list, and entries added to it are filed into recommend
 * lists with their flags copied from their emotion's entry list. The other indices sync through
 * their recommend list, and the selected lists track chosen entries by id.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;

import java.util.ArrayList;
import java.util.List;

public class EmotionSecurityManager {
    private List<PushEntity> emotions_0;
    private List<PushEntity> emotions_3;
    private List<PushEntity> emotions_4;
    private List<PushEntity> emotions_6;

    private List<PushEntity> recommend_0;
    private List<PushEntity> recommend_3;
    private List<PushEntity> recommend_4;
    private List<PushEntity> recommend_6;

    private List<PushEntity> selectAllPushs_0;
    private List<PushEntity> selectAllPushs_3;
    private List<PushEntity> selectAllPushs_4;
    private List<PushEntity> selectAllPushs_6;
    /**
     * Changed only through setChooseNum, which chooseAll calls for each entry whose flag flips;
     * getChooseNum returns it as is, negatives included.
     */
    private int chooseNum=0;

    private static EmotionSecurityManager emotionPushManager;

    private EmotionSecurityManager(){
        resetData();
    }

    /**
     * Allocates new lists for the four supported indices and zeroes the count; the constructor
     * calls it, so no list field starts out null.
     */
    public void resetData() {
        emotions_0 = new ArrayList<>();
        emotions_3 = new ArrayList<>();
        emotions_4 = new ArrayList<>();
        emotions_6 = new ArrayList<>();

        recommend_0 = new ArrayList<>();
        recommend_3 = new ArrayList<>();
        recommend_4 = new ArrayList<>();
        recommend_6 = new ArrayList<>();

        selectAllPushs_0 = new ArrayList<>();
        selectAllPushs_3 = new ArrayList<>();
        selectAllPushs_4 = new ArrayList<>();
        selectAllPushs_6 = new ArrayList<>();
        chooseNum = 0;

    }

    /**
     * Loops from 0 to 6, but indices 1, 2 and 5 add nothing because getSelectAllPushs returns a
     * fresh empty list for them, so the result holds 0, 3, 4 and 6 in that order.
     */
    public List<PushEntity> getPushEntityChooseAll(){
        List<PushEntity> pushEntities=new ArrayList<>();
        for (int i=0;i<7;i++){
            pushEntities.addAll(getSelectAllPushs(i));
        }
        return pushEntities;
    }

    /**
     * Valid only for 0, 3, 4 and 6; for any other index getPushEmotions returns null and size()
     * throws.
     */
    public boolean isSelectAll(int emotion){
        if(getPushEmotions(emotion).size()==0){
            return false;
        }
        for(PushEntity pe : getPushEmotions(emotion)){
            if(!pe.isChoose()){
                return false;
            }
        }
        return true;
    }

    /**
     * With emotion 0 the flag goes to the matching entry in the entity's own emotion list; with 3,
     * 4 or 6 it goes to the matching recommend entry; any other index throws because getRecommends
     * returns null.
     */
    public void chooseSingle(int emotion, PushEntity pushEntity) {
        if(emotion==0){
            List<PushEntity> emotions = getPushEmotions(pushEntity.getEmotion());
            for (PushEntity pe : emotions) {
                //找的同一个表情下面的同一个人
                if (pe.getEmotion() == pushEntity.getEmotion() && pe.getId() == pushEntity.getId()) {
                    pe.setChoose(pushEntity.isChoose());
                    break;
                }
            }
        }else{
            //选择多个表情里的同一个人
            for(PushEntity pe : getRecommends(emotion)){
                //找的同一个表情下面的同一个人
                if(pe.getEmotion()==pushEntity.getEmotion()&&pe.getId()==pushEntity.getId()){
                    pe.setChoose(pushEntity.isChoose());
                    break;
                }
            }
        }

        // For an entity whose emotion has no selected list, getSelectAllPushs returns a new list
        // on each call, so the add or removal lands in a temporary list and nothing is kept.
        List<PushEntity> tempEmotions=getSelectAllPushs(pushEntity.getEmotion());
        int location=getSameLocation(tempEmotions,pushEntity);
        if(pushEntity.isChoose()){
            if(location!=-1){
                return;
            }
            getSelectAllPushs(pushEntity.getEmotion()).add(pushEntity);
        }else{
            if(location==-1){
                return;
            }
            getSelectAllPushs(pushEntity.getEmotion()).remove(location);
        }
    }


    /**
     * Matches on id alone and returns the first index, or -1 when no id matches.
     */
    public int getSameLocation(List<PushEntity> tempEmotions, PushEntity pushEntity) {
        int location=0;
        for(;location<tempEmotions.size();location++){
            if(tempEmotions.get(location).getId()==pushEntity.getId()){
                return location;
            }
        }
        return -1;
    }

    /**
     * Counts only flips; for example, with two of five entries chosen, chooseAll(e, true) adds 3.
     */
    public void chooseAll(int emotion,boolean isChooseAll) {
        List<PushEntity> pushEntities = getPushEmotions(emotion);
        for (PushEntity pe : pushEntities) {
            if(isChooseAll&&!pe.isChoose()){
                setChooseNum(true);
            }
            if(pe.isChoose()&&!isChooseAll){
                setChooseNum(false);
            }
            pe.setChoose(isChooseAll);
            chooseSingle(emotion, pe);
        }
    }

    public void addPushEmotions(int emotion, List<PushEntity> pushEntities) {
        // Entries with getIsFocus() 1 become emotion 0, so they go to recommend_0 and read their
        // flag from emotions_0, the list this branch appends to; every other entry's emotion must
        // be 0, 3, 4 or 6, or getRecommends returns null.
        if(emotion==0){
            for(PushEntity pe : pushEntities) {
                if(pe.getIsFocus()==1){//判断焦点人物是否收藏
                    pe.setEmotion(0);
                }
                getRecommends(pe.getEmotion()).add(pe);
                for(PushEntity pe2 : getPushEmotions(pe.getEmotion())) {
                    //查询焦点人物在汇总队列中的选中状态，以此决定收藏人之后的选中状态
                    if(pe2.getEmotion()==pe.getEmotion()&&pe2.getId()==pe.getId()){
                        pe.setChoose(pe2.isChoose());
                    }
                }
            }
        }else{
            // For the other indices, an incoming entry takes the flag of the existing recommend
            // entry with the same emotion and id.
            for(PushEntity pe : getRecommends(emotion)){
                if(pe.getIsFocus()==1){//判断焦点人物是否收藏
                    pe.setEmotion(0);
                }
                for(PushEntity pe2 : pushEntities) {
                    //查询焦点人物在其他队列中的选中状态，以此决定在选中的队列里面收藏人之后的状态
                    if(pe2.getEmotion()==pe.getEmotion()&&pe2.getId()==pe.getId()){
                        pe2.setChoose(pe.isChoose());
                    }
                }
            }
        }
        // Added after the sync loops, so those loops compare only against the earlier contents.
        getPushEmotions(emotion).addAll(pushEntities);
    }


    /**
     * Unlike the other two getters, this returns a new empty list instead of null for an
     * unsupported index.
     */
    private List<PushEntity> getSelectAllPushs(int emotion) {
        switch (emotion) {
            case 0:
                return selectAllPushs_0;
            case 3:
                return selectAllPushs_3;
            case 4:
                return selectAllPushs_4;
            case 6:
                return selectAllPushs_6;
        }
        return new ArrayList<>();
    }


    private List<PushEntity> getRecommends(int emotion) {
        switch (emotion) {
            case 0:
                return recommend_0;
            case 3:
                return recommend_3;
            case 4:
                return recommend_4;
            case 6:
                return recommend_6;
        }
        return null;
    }


    private List<PushEntity> getPushEmotions(int emotion) {
        switch (emotion) {
            case 0:
                return emotions_0;
            case 3:
                return emotions_3;
            case 4:
                return emotions_4;
            case 6:
                return emotions_6;
        }
        return null;
    }

    /**
     * Returned unclamped, so it can be negative after extra decrements.
     */
    public int getChooseNum() {
        return chooseNum;
    }

    public void setChooseNum(boolean isAdd) {
        if(isAdd){
            chooseNum++;
        }else{
            chooseNum--;
        }
    }
    /**
     * Synchronized lazy creation of the single instance.
     */
    public static synchronized EmotionSecurityManager getInstance(){
        if(emotionPushManager==null) {
            emotionPushManager = new EmotionSecurityManager();
        }
        return emotionPushManager;
    }


}
