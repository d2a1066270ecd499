/*
 * Joins the names of a list of tasks into one display string. The generic form maps each element
 * to a Task first, and the Task form passes elements through unchanged.
 */
package com.library.app.wrapper.task;

import com.library.app.wrapper.utils.Function;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TaskUtils {

    /**
     * 获取任务名称
     */
    public static <T> String getNames(List<T> tasks, Function<T, Task> map) {
        if (tasks == null || tasks.isEmpty()) {
            return "";
        }
        Set<String> nameSet = new HashSet<>();
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (T t : tasks) {
            // A null Task from map throws NullPointerException here.
            String name = map.apply(t).name();
            // Null, empty and repeated names are skipped, and first-seen order is kept, so names
            // A, B, A and "" give "A、B".
            if (name != null && !name.isEmpty() && !nameSet.contains(name)) {
                nameSet.add(name);
                if (first) {
                    first = false;
                } else {
                    sb.append("、");
                }
                sb.append(name);
            }
        }
        return sb.toString();
    }

    /**
     * 获取任务名称
     */
    public static <T extends Task> String getNames(List<T> tasks) {
        if (tasks == null) {
            return "";
        }
        return getNames(tasks, t -> t);
    }

}
