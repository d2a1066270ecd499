/*
 * Contract for gathering tasks and processing them; add returns the manager for chaining, and
 * processing reports to a result consumer or, simply, runs a failure action.
 */
package com.library.app.wrapper.task;

import com.library.app.wrapper.utils.Action;
import com.library.app.wrapper.utils.Consumer;

import java.util.List;

public interface TaskManager<T extends Task, R extends TaskResults> {

    /**
     * 添加任务
     */
    TaskManager<T, R> add(T t);

    /**
     * 添加任务
     */
    TaskManager<T, R> add(List<T> list);

    /**
     * 任务集合是否为空
     */
    boolean isEmpty();

    /**
     * 处理任务
     */
    void apply(Consumer<R> taskResults);

    /**
     * 简单处理
     */
    void easyApply(Action failedAction);

}
