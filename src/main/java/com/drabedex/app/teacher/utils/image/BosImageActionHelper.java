/*
 * Splits an image URL whose query is the x-bce-process image directive into a base URL and an
 * ordered name-to-value map of actions. Callers edit that map in a chained style, and complete()
 * rebuilds the URL. The constructor parses once. basicUrl is set only when the URL has no query or
 * a process query, and it gates set and setIfNotExists. The map keeps insertion order, so the
 * rebuilt URL lists actions in the order they were added or moved.
 */
package com.drabedex.app.teacher.utils.image;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * BosImageActionHelper 百度云对象存储图片操作辅助类
 */
public class BosImageActionHelper {

    public static final String QUESTION_MARK = "?";
    public static final String BOS_URL_TAG = "bce";
    public static final String IMAGE_PROCESS_TAG = "x-bce-process=image/";
    public static final String ACTION_NAME_VALUE_DIVIDER = ",";
    public static final String ACTION_DIVIDER = "/";
    /**
     * A null value is written as the bare action name. The empty value is written as the name
     * followed by a trailing comma.
     */
    public static final String ACTION_VALUE_NULL = null;
    public static final String ACTION_VALUE_EMPTY = "";
    public static final String AUTO_ORIENT_VALUE = "o_1";

    public static class ActionNames {
        public static final String RESIZE = "resize";
        public static final String CROP = "crop";
        public static final String INDEX_CROP = "indexcrop";
        public static final String CIRCLE = "circle";
        public static final String ROUNDED_CORNERS = "rounded-corners";
        public static final String ROTATE = "rotate";
        public static final String WATERMARK = "watermark";
        public static final String BRIGHT = "bright";
        public static final String FORMAT = "format";
        public static final String INFO = "info";
        public static final String AUTO_ORIENT = "auto-orient";
        public static final String STRIP = "strip";
    }

    /**
     * Kept as given; complete() returns it when no actions remain and it holds no process query.
     */
    private final String srcImageUrl;

    private String basicUrl;
    private LinkedHashMap<String, String> actionNameValueMap;

    public BosImageActionHelper(String srcImageUrl) {
        this.srcImageUrl = srcImageUrl;
        split(srcImageUrl);
    }

    private static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * Only checks whether the tag appears anywhere in the text. Null or empty input counts as a
     * non-matching URL.
     */
    public static boolean isNotBosUrl(String orgImageUrl) {
        return isNullOrEmpty(orgImageUrl) ||
                !orgImageUrl.contains(BOS_URL_TAG);
    }

    /**
     * Example: "h/x.jpg?x-bce-process=image/resize,m_lfit,w_200/strip" gives basicUrl "h/x.jpg"
     * and map {resize="m_lfit,w_200", strip=null}. Without '?', basicUrl is the whole URL and the
     * map stays null. With '?' but an empty or different query, both stay null, which turns later
     * set calls into no-ops.
     */
    private void split(String srcImageUrl) {
        // Reset first so that each early return below leaves the not-split state.
        basicUrl = null;
        actionNameValueMap = null;
        if (isNotBosUrl(srcImageUrl)) {
            return;
        }
        String basicUrlAndActions;
        String actions;
        int questionMarkIndex = srcImageUrl.indexOf(QUESTION_MARK);
        if (questionMarkIndex >= 0 && questionMarkIndex < srcImageUrl.length()) {
            basicUrlAndActions = srcImageUrl.substring(questionMarkIndex + 1);
        } else {
            basicUrl = srcImageUrl;
            basicUrlAndActions = null;
        }
        if (isNullOrEmpty(basicUrlAndActions)) {
            return;
        }
        if (!basicUrlAndActions.startsWith(IMAGE_PROCESS_TAG)) {
            return;
        }
        basicUrl = srcImageUrl.substring(0, questionMarkIndex);
        actionNameValueMap = new LinkedHashMap<>();
        actions = basicUrlAndActions.substring(IMAGE_PROCESS_TAG.length());
        String[] actionArr = actions.split(ACTION_DIVIDER);
        for (String action : actionArr) {
            int actionLen = action.length();
            // Only the first comma separates name from value, so a value such as "m_lfit,w_200"
            // keeps its inner comma. "crop," yields the empty value.
            int firstDividerIndex = action.indexOf(ACTION_NAME_VALUE_DIVIDER);
            String actionName = action;
            String actionValue = ACTION_VALUE_NULL;
            if (firstDividerIndex >= 0) {
                actionName = action.substring(0, firstDividerIndex);
                if (firstDividerIndex < actionLen - 1) {
                    actionValue = action.substring(firstDividerIndex + 1);
                } else {
                    actionValue = ACTION_VALUE_EMPTY;
                }
            }
            // A repeated name keeps its first position but takes the later value, because
            // LinkedHashMap keeps the original insertion order on a re-put.
            actionNameValueMap.put(actionName, actionValue);
        }
    }

    public String getSrcImageUrl() {
        return srcImageUrl;
    }

    public String getBasicUrl() {
        return basicUrl;
    }

    /**
     * 取得图片处理指令
     *
     * @return 名值映射集合
     */
    public Map<String, String> getActions() {
        // Returns the internal map itself rather than a copy, so edits made through it show in
        // complete(). Returns null when the URL was not split into actions.
        return actionNameValueMap;
    }

    /**
     * 判断源图片地址中是否存在指定的指令名称
     *
     * @param actionName 指令名称（例如：{@link ActionNames#RESIZE}）
     * @return 是否存在
     */
    public boolean containsAction(String actionName) {
        return actionNameValueMap != null && actionNameValueMap.containsKey(actionName);
    }

    public String getActionValue(String actionName) {
        return actionNameValueMap == null ? null : actionNameValueMap.get(actionName);
    }

    /**
     * 源图片地址中是否存在指令
     *
     * @return 是否存在
     */
    public boolean hasActions() {
        return actionNameValueMap != null &&
                !actionNameValueMap.isEmpty();
    }

    /**
     * 设置指令名值</br>
     * 注：可多次调用
     *
     * @param actionName  指令名称
     * @param actionValue 指令值
     * @return 辅助类对象
     */
    public BosImageActionHelper set(String actionName, String actionValue) {
        // No-op when no basic URL was parsed, that is, when the tag is absent or the query is not
        // the process directive. A name that is set again keeps its position.
        if (basicUrl == null) {
            return this;
        }
        if (actionNameValueMap == null) {
            actionNameValueMap = new LinkedHashMap<>();
        }
        actionNameValueMap.put(actionName, actionValue);
        return this;
    }

    public BosImageActionHelper setIfNotExists(String actionName, String actionValue) {
        if (basicUrl == null) {
            return this;
        }
        if (actionNameValueMap == null) {
            actionNameValueMap = new LinkedHashMap<>();
        }
        // A name already present with a null value counts as existing and is not replaced.
        if (!actionNameValueMap.containsKey(actionName)) {
            actionNameValueMap.put(actionName, actionValue);
        }
        return this;
    }

    public BosImageActionHelper move(String actionName, int newIndex) {
        if (isNullOrEmpty(actionName) || !hasActions()) {
            return this;
        }
        ArrayList<String[]> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : actionNameValueMap.entrySet()) {
            list.add(new String[]{entry.getKey(), entry.getValue()});
        }
        // Keys are unique in the map, so at most one entry matches.
        int index = -1;
        for (int i = 0, len = list.size(); i < len; i++) {
            String[] pair = list.get(i);
            if (actionName.equals(pair[0])) {
                index = i;
            }
        }
        if (index < 0) {
            return this;
        }
        // Compared before clamping, so an out-of-range newIndex still moves the entry to one end.
        if (index == newIndex) {
            return this;
        }
        String[] pair = list.remove(index);
        // Clamped to 0..size after removal. For example, with three actions, moving the first to
        // 10 removes it (size 2) and inserts it at index 2, the end.
        if (newIndex < 0) {
            newIndex = 0;
        } else if (newIndex > list.size()) {
            newIndex = list.size();
        }
        list.add(newIndex, pair);
        // The map is rebuilt in list order because a LinkedHashMap cannot reorder entries in
        // place.
        actionNameValueMap.clear();
        for (String[] pp : list) {
            actionNameValueMap.put(pp[0], pp[1]);
        }
        return this;
    }

    /**
     * 从源图片地址中移除指定的指令
     *
     * @param actionName 指令名称
     * @return 辅助类对象
     */
    public BosImageActionHelper remove(String actionName) {
        if (hasActions()) {
            actionNameValueMap.remove(actionName);
        }
        return this;
    }

    /**
     * 删除除了指定指令外的所有指令（如果指定的的指令在源图片地址中不存在，则表示删除所有指令）
     *
     * @param actionNames 将要保留的指令名称（例如：{@link ActionNames#RESIZE}）集合
     * @return 辅助类对象
     */
    public BosImageActionHelper keepOnly(String... actionNames) {
        // A null or empty name list keeps every action. A list that matches nothing removes them
        // all.
        if (actionNames == null ||
                actionNames.length <= 0 ||
                !hasActions()) {
            return this;
        }
        LinkedHashMap<String, String> retainedActionMap = new LinkedHashMap<>();
        // Iterates over the map rather than the arguments, so retained actions keep their URL
        // order, not the argument order.
        for (Map.Entry<String, String> entry : actionNameValueMap.entrySet()) {
            for (String name : actionNames) {
                if (name != null && name.equals(entry.getKey())) {
                    retainedActionMap.put(name, actionNameValueMap.get(name));
                    break;
                }
            }
        }
        actionNameValueMap.clear();
        actionNameValueMap.putAll(retainedActionMap);
        return this;
    }

    /**
     * 删除所有指令
     *
     * @return 辅助类对象
     */
    public BosImageActionHelper clear() {
        // Only the actions are dropped. basicUrl stays, so complete() then returns the URL without
        // its query.
        if (actionNameValueMap != null) {
            actionNameValueMap.clear();
        }
        return this;
    }

    public String complete() {
        // With no actions left, the URL is returned without its process query; one that could not
        // be split (not on BOS, or another query) is returned unchanged.
        if (!hasActions()) {
            return basicUrl == null ? srcImageUrl : basicUrl;
        }
        // basicUrl is non-null here, because the map is only created after a successful split or
        // inside set/setIfNotExists, and both require it.
        StringBuilder sb = new StringBuilder(basicUrl);
        sb.append(QUESTION_MARK)
                .append(IMAGE_PROCESS_TAG);
        String actionName;
        String actionValue;
        // Starts at -1 so the first entry gets no leading divider. For example, {resize="w_200",
        // strip=null, crop=""} yields base?x-bce-process=image/resize,w_200/strip/crop, .
        int count = -1;
        for (Map.Entry<String, String> entry : actionNameValueMap.entrySet()) {
            count++;
            if (count > 0) {
                sb.append(ACTION_DIVIDER);
            }
            actionName = entry.getKey();
            actionValue = entry.getValue();
            sb.append(actionName);
            // Reference comparison works here because the null-value constant is itself null.
            if (ACTION_VALUE_NULL == actionValue) {
                continue;
            }
            if (ACTION_VALUE_EMPTY.equals(actionValue)) {
                sb.append(ACTION_NAME_VALUE_DIVIDER);
            } else {
                sb.append(ACTION_NAME_VALUE_DIVIDER)
                        .append(actionValue);
            }
        }
        return sb.toString();
    }

    /**
     * Trace: the URL carries the process tag, so the set calls take effect. After clear, only
     * format is set, and complete() prints the base URL followed by
     * ?x-bce-process=image/format,f_JPG.
     */
    @SuppressWarnings("unused")
    private static void test() {
        BosImageActionHelper helper = new BosImageActionHelper("http://bucket-A.bj.bcebos.com/sample.jpg?x-bce-process=image/")
                .remove(ActionNames.RESIZE)
                .set("bright", "b_-9")
                .set(ActionNames.AUTO_ORIENT, AUTO_ORIENT_VALUE)
                .move(ActionNames.FORMAT, 0)
                .move(ActionNames.AUTO_ORIENT, 10)
                .set(ActionNames.WATERMARK, "image_d2F0ZXJtYXJrLzViMWFjNzg3M2JkMDQ0ZGE5ZGE3NWRiZGEzNGUyZGQ5LmpwZw==,P_5,g_9,x_38,y_38,t_80")
                .keepOnly(ActionNames.WATERMARK)
                .clear()
                .set(ActionNames.FORMAT, "f_JPG");
        System.out.println(helper.srcImageUrl);
        System.out.println(helper.basicUrl);
        System.out.println(helper.complete());
    }
}
