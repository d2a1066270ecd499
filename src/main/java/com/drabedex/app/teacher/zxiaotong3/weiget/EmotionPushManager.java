/*
 * Keeps one process-wide set of push-candidate lists split by emotion index: an entry list for
 * each of indices 0 to 5 plus a combined list at 6, a recommend list and a selected list for each
 * of 0 to 5, and a running chosen count. Entries come in through addPushEmotions or
 * replacePushEmotions; combined-list entries are filed under their own emotion's recommend list,
 * with their choose flag copied from the matching entry in that emotion's list. chooseSingle and
 * chooseAll push a flag onto the matching copy and keep the selected list in step, and
 * getPushEntityChooseAll gathers every selection. Entries match on emotion plus id, except in the
 * selected lists, which match on id alone.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;

import java.util.ArrayList;
import java.util.List;

public class EmotionPushManager {
    /**
     * emotions_0 to emotions_5 hold the entries of one emotion each; emotions_6 is the combined
     * list that the emotion == 6 branches handle.
     */
    private List<PushEntity> emotions_0;
    private List<PushEntity> emotions_1;
    private List<PushEntity> emotions_2;
    private List<PushEntity> emotions_3;
    private List<PushEntity> emotions_4;
    private List<PushEntity> emotions_5;
    private List<PushEntity> emotions_6;

    /**
     * Indexed by each entry's own emotion, not by the list it came from; entries whose
     * getIsFocus() is 1 end up in recommend_0 because their emotion is rewritten to 0 before
     * filing.
     */
    private List<PushEntity> recommend_0;
    private List<PushEntity> recommend_1;
    private List<PushEntity> recommend_2;
    private List<PushEntity> recommend_3;
    private List<PushEntity> recommend_4;
    private List<PushEntity> recommend_5;

    /**
     * Chosen entries for emotions 0 to 5, with at most one entry per id because chooseSingle
     * checks getSameLocation before adding.
     */
    private List<PushEntity> selectAllPushs_0;
    private List<PushEntity> selectAllPushs_1;
    private List<PushEntity> selectAllPushs_2;
    private List<PushEntity> selectAllPushs_3;
    private List<PushEntity> selectAllPushs_4;
    private List<PushEntity> selectAllPushs_5;
    /**
     * chooseAll changes it through setChooseNum, and replacePushEmotions recomputes it from the
     * six selected lists; chooseSingle on its own never touches it.
     */
    private int chooseNum=0;

    /**
     * Created lazily by getInstance.
     */
    private static EmotionPushManager emotionPushManager;

    private EmotionPushManager(){
        resetData();
    }

    /**
     * Replaces every list with a new empty one and zeroes the count; the constructor calls it, so
     * no list field is null after construction.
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
     * Builds a new list on each call, concatenating the selections of emotions 0 to 5 in index
     * order; index 6 has no selected list and adds nothing.
     */
    public List<PushEntity> getPushEntityChooseAll() {
        List<PushEntity> pushEntities = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            pushEntities.addAll(getSelectAllPushs(i));
        }
        return pushEntities;
    }

    /**
     * emotion must be 0 to 6, since for any other index getPushEmotions returns null and size()
     * throws; an empty list counts as not all selected.
     */
    public boolean isSelectAll(int emotion) {
        if(getPushEmotions(emotion).size()==0){
            return false;
        }
        for (PushEntity pe : getPushEmotions(emotion)) {
            if (!pe.isChoose()) {
                return false;
            }
        }
        return true;
    }

    /**
     * emotion names where the change comes from: 6 pushes the flag onto the matching entry in the
     * entity's own emotion list, and any other index pushes it onto the matching entry in that
     * index's recommend list. Only the first match is updated.
     */
    public void chooseSingle(int emotion, PushEntity pushEntity) {
        if (emotion == 6) {
            List<PushEntity> emotions = getPushEmotions(pushEntity.getEmotion());
            for (PushEntity pe : emotions) {
                //找的同一个表情下面的同一个人
                if (pe.getEmotion() == pushEntity.getEmotion() && pe.getId() == pushEntity.getId()) {
                    pe.setChoose(pushEntity.isChoose());
                    break;
                }
            }
        } else {
            //选择多个表情里的同一个人
           for (PushEntity pe : getRecommends(emotion)) {
                //找的同一个表情下面的同一个人
                if (pe.getEmotion() == pushEntity.getEmotion() && pe.getId() == pushEntity.getId()) {
                    pe.setChoose(pushEntity.isChoose());
                    break;
                }
            }
        }

        // Selected lists exist only for emotions 0 to 5, so the entity's own emotion must be in
        // that range, or getSelectAllPushs returns null and getSameLocation throws.
        List<PushEntity> tempEmotions = getSelectAllPushs(pushEntity.getEmotion());
        int location = getSameLocation(tempEmotions, pushEntity);
        // An add skips ids already present and a removal skips absent ids, so repeating a call
        // changes nothing; for example, choosing id 7 twice leaves one entry.
        if (pushEntity.isChoose()) {
            if (location != -1) {
                return;
            }
            getSelectAllPushs(pushEntity.getEmotion()).add(pushEntity);
        } else {
            if (location == -1) {
                return;
            }
            getSelectAllPushs(pushEntity.getEmotion()).remove(location);
        }
    }

    /**
     * Linear search on id only, ignoring emotion, that returns the first matching index or -1; for
     * ids [3, 7, 9] and id 7 it returns 1.
     */
    public int getSameLocation(List<PushEntity> tempEmotions, PushEntity pushEntity) {
        int location = 0;
        for (; location < tempEmotions.size(); location++) {
            if (tempEmotions.get(location).getId() == pushEntity.getId()) {
                return location;
            }
        }
        return -1;
    }

    /**
     * The count moves only for entries whose flag actually flips: with three entries of which one
     * is already chosen, chooseAll(e, true) adds 2, and a later chooseAll(e, false) subtracts 3.
     */
    public void chooseAll(int emotion, boolean isChooseAll) {
        List<PushEntity> pushEntities = getPushEmotions(emotion);
        for (PushEntity pe : pushEntities) {
            if (isChooseAll && !pe.isChoose()) {
                setChooseNum(true);
            }
            if (pe.isChoose() && !isChooseAll) {
                setChooseNum(false);
            }
            pe.setChoose(isChooseAll);
            // The same emotion is passed on, so for 6 each entry's copy in its own emotion list is
            // updated, and for 0 to 5 the copy in that recommend list is; the selected list is
            // updated either way.
            chooseSingle(emotion, pe);
        }
    }

    /**
     * Appends without clearing or removing duplicates, and leaves the selected lists and the count
     * untouched; the new entries join the target list only after their flags are synced.
     */
    public void addPushEmotions(int emotion, List<PushEntity> pushEntities) {
        if (emotion == 6) {
            for (PushEntity pe : pushEntities) {
                // For these entries both the recommend list and the flag lookup below use index 0.
                if (pe.getIsFocus() == 1) {//判断焦点人物是否收藏
                    pe.setEmotion(0);
                }
                // The entry's emotion must be 0 to 5 at this point, since getRecommends has no
                // list for 6.
                getRecommends(pe.getEmotion()).add(pe);
                // A combined-list entry takes its flag from the copy in its emotion's list; when
                // several copies match, the last one wins.
                for (PushEntity pe2 : getPushEmotions(pe.getEmotion())) {
                    //查询焦点人物在汇总队列中的选中状态，以此决定收藏人之后的选中状态
                    if (pe2.getEmotion() == pe.getEmotion() && pe2.getId() == pe.getId()) {
                        pe.setChoose(pe2.isChoose());
                    }
                }
            }
        } else {
            // For a single emotion the flags flow the other way: an incoming entry that matches an
            // existing recommend entry on emotion and id takes that entry's flag, so a choice made
            // on a combined-list entry carries over.
            for (PushEntity pe : getRecommends(emotion)) {
                if (pe.getIsFocus() == 1) {//判断焦点人物是否收藏
                    pe.setEmotion(0);
                }
                for (PushEntity pe2 : pushEntities) {
                    //查询焦点人物在其他队列中的选中状态，以此决定在选中的队列里面收藏人之后的状态
                    if (pe2.getEmotion() == pe.getEmotion() && pe2.getId() == pe.getId()) {
                        pe2.setChoose(pe.isChoose());
                    }
                }
            }
        }
        // Appended last, so the lookups above only see entries that were present before this call.
        getPushEmotions(emotion).addAll(pushEntities);
    }

    /**
     * Unlike addPushEmotions, this clears the target list, rebuilds the selections from the flags,
     * and then recomputes chooseNum.
     */
    public void replacePushEmotions(int emotion, List<PushEntity> pushEntities) {

        if (emotion == 6) {
            List<PushEntity> currentPushEntityList = getPushEmotions(emotion);
            if (currentPushEntityList != null) {
                currentPushEntityList.clear();
            }

            // For index 6, getSelectAllPushs returns null, so this clear is skipped and the
            // per-emotion selections stay until chooseSingle below adds or removes each entry.
            List<PushEntity> selectedPushEntityList = getSelectAllPushs(emotion);
            if (selectedPushEntityList != null) {
                selectedPushEntityList.clear();
            }

            // Every recommend list is emptied because the loop below refills them from the new
            // combined entries.
            clearAllRecommends();

            for (PushEntity pe : pushEntities) {
                if (pe.getIsFocus() == 1) {//判断焦点人物是否收藏
                    pe.setEmotion(0);
                }
                List<PushEntity> recommendPushEntityList = getRecommends(pe.getEmotion());
                recommendPushEntityList.add(pe);
                for (PushEntity pe2 : getPushEmotions(pe.getEmotion())) {
                    //查询焦点人物在汇总队列中的选中状态，以此决定收藏人之后的选中状态
                    if (pe2.getEmotion() == pe.getEmotion() && pe2.getId() == pe.getId()) {
                        pe.setChoose(pe2.isChoose());
                    }
                }
                // Called with the entry's own emotion, which is 0 to 5, so chooseSingle takes its
                // recommend branch and adds this entry to its selected list or removes it,
                // according to the flag just copied.
                chooseSingle(pe.getEmotion(), pe);
            }
        } else {
            List<PushEntity> currentPushEntityList = getPushEmotions(emotion);
            if (currentPushEntityList != null) {
                currentPushEntityList.clear();
            }

            // After this clear, the list is rebuilt only from entries of the earlier recommend
            // list that are still chosen.
            List<PushEntity> selectedPushEntityList = getSelectAllPushs(emotion);
            if (selectedPushEntityList != null) {
                selectedPushEntityList.clear();
            }

            // The copy is taken before the clear so that the loop below can still read the old
            // entries.
            List<PushEntity> recommendPushEntityList = getRecommends(emotion);
            List<PushEntity> previousRecommendList = recommendPushEntityList != null
                    ? new ArrayList<>(recommendPushEntityList) : new ArrayList<PushEntity>();
            if (recommendPushEntityList != null) {
                recommendPushEntityList.clear();
            }

            // Each old entry passes its flag to the matching incoming entries, as in the
            // single-emotion branch of addPushEmotions.
            for (PushEntity pe : previousRecommendList) {
                if (pe.getIsFocus() == 1) {//判断焦点人物是否收藏
                    pe.setEmotion(0);
                }
                for (PushEntity pe2 : pushEntities) {
                    //查询焦点人物在其他队列中的选中状态，以此决定在选中的队列里面收藏人之后的状态
                    if (pe2.getEmotion() == pe.getEmotion() && pe2.getId() == pe.getId()) {
                        pe2.setChoose(pe.isChoose());
                    }
                }
                // Re-adds the old entry to its emotion's selected list when it is still chosen.
                chooseSingle(pe.getEmotion(), pe);
            }
        }
        getPushEmotions(emotion).addAll(pushEntities);

        // Recomputed from scratch rather than adjusted; for example, selected sizes 2, 0, 1, 0, 0
        // and 3 give 6. This also drops any drift left by earlier setChooseNum calls.
        chooseNum = (selectAllPushs_0.size() + selectAllPushs_1.size() + selectAllPushs_2.size() +
                selectAllPushs_3.size() + selectAllPushs_4.size() + selectAllPushs_5.size());
    }

    /**
     * Returns null for any index outside 0 to 5, including 6.
     */
    private List<PushEntity> getSelectAllPushs(int emotion) {
        switch (emotion) {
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

    private List<PushEntity> getRecommends(int emotion) {
        switch (emotion) {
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

    /**
     * The only getter that covers index 6; it returns null outside 0 to 6.
     */
    private List<PushEntity> getPushEmotions(int emotion) {
        switch (emotion) {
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

    public int getChooseNum() {
        // A negative count, for example after more setChooseNum(false) calls than additions, is
        // reset to 0 and stored, not just reported as 0.
        if(chooseNum<0){
            chooseNum=0;
        }
        return chooseNum;
    }

    /**
     * Has no bounds check; getChooseNum hides negative values when the count is read.
     */
    public void setChooseNum(boolean isAdd) {
        if(isAdd){
            chooseNum++;
        }else{
            chooseNum--;
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; the lists themselves
     * are not locked.
     */
    public static synchronized EmotionPushManager getInstance() {
        if (emotionPushManager == null) {
            emotionPushManager = new EmotionPushManager();
        }
        return emotionPushManager;
    }


    /**
     * Clears the lists in place and keeps the same list objects, unlike resetData, which allocates
     * new ones.
     */
    private void clearAllRecommends(){
        if(recommend_0!=null){
            recommend_0.clear();
        }
        if(recommend_1!=null){
            recommend_1.clear();
        }
        if(recommend_2!=null){
            recommend_2.clear();
        }
        if(recommend_3!=null){
            recommend_3.clear();
        }
        if(recommend_4!=null){
            recommend_4.clear();
        }
        if(recommend_5!=null){
            recommend_5.clear();
        }
    }
}
