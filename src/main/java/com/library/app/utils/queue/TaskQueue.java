/*
 * Runs tasks one at a time in the order they were offered, or runs a group of tasks together as
 * one step. The list holds tasks that are waiting, and runningTask holds the one that is active.
 * offer and remove can call proceed, which starts the head task only when nothing is running. A
 * task keeps its slot until something calls notifyTaskDismissed with it, and that call frees the
 * slot and starts the next task. A MultiTask holds its slot until every member has been reported
 * dismissed.
 */
package com.library.app.utils.queue;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * 任务队列
 */
public class TaskQueue {

    /**
     * Holds only tasks that are waiting. proceed polls the head out, so the running task is never
     * in this list.
     */
    private final LinkedList<Task> tasks;//队列
    private Task runningTask;//正在执行的任务
    private final String name;//名称

    public TaskQueue() {
        tasks = new LinkedList<>();
        runningTask = null;
        this.name = "";
    }

    public TaskQueue(String name) {
        tasks = new LinkedList<>();
        runningTask = null;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * 在任务队列尾部添加对象（立即执行）
     *
     * @param object 任务对象
     * @return true表示添加成功，false表示添加失败
     */
    public boolean offer(Task object) {
        return offer(object, true);
    }

    /**
     * 在任务队列尾部添加对象
     *
     * @param object  任务对象
     * @param isRigid true表示立即执行，false表示等到下一次proceed时执行
     * @return true表示添加成功，false表示添加失败
     */
    public boolean offer(Task object, boolean isRigid) {
        if (object == null) {
            return false;
        }

        // LinkedList.offer always returns true, so a null task is the only case that returns
        // false.
        boolean b = tasks.offer(object);
        if (b && isRigid) {//来了新的任务
            // If a task is already running, proceed returns at once and the new task waits its
            // turn.
            proceed();//执行任务
        }

        return b;
    }

    /**
     * 从任务队列里移除对象（立即执行）
     * 如果是正在执行的任务，则清空正在执行的任务
     *
     * @param object 任务对象
     * @return true表示移除成功，false表示移除失败
     */
    public boolean remove(Task object) {
        return remove(object, true);
    }

    /**
     * 从任务队列里移除对象
     * 如果是正在执行的任务，则清空正在执行的任务
     *
     * @param object  任务对象
     * @param isRigid true表示立即执行，false表示等到下一次proceed时执行
     * @return true表示移除成功，false表示移除失败
     */
    public boolean remove(Task object, boolean isRigid) {
        if (object == null) {
            return false;
        }

        boolean b = tasks.remove(object);
        // The running task was already polled out of the list, so removing it fails here and this
        // branch frees its slot instead. If the same task is both running and queued again, the
        // queued copy is the one removed, and it stays running.
        if (!b && object == runningTask) {
            //如果准备移除的任务等于正在执行的任务
            runningTask = null;
            b = true;
        }

        if (b && isRigid) {//来了让我移除任务的命令
            proceed();//执行任务
        }
        return b;
    }

    /**
     * 获取队列的头部
     *
     * @return Task对象
     */
    public Task peek() {
        return tasks.peek();
    }

    /**
     * 获取队列的长度
     *
     * @return 队列的长度
     */
    public int size() {
        return tasks.size();
    }

    /**
     * 外部通知对象dismiss
     *
     * @param object 任务对象
     * @return true表示dismiss成功，即本队列之前有正在执行的任务，并且成功触发了执行下一个任务
     * false表示dismiss失败，即本队列之前没有正在执行的任务，即没有触发下一个任务
     */
    public boolean notifyTaskDismissed(Task object) {
        // With a MultiTask running, any object is recorded as dismissed. Example: with members A
        // and B, dismissing A returns false, and dismissing B then returns true and starts the
        // next task. Passing the MultiTask itself releases every member at once.
        if (this.runningTask instanceof MultiTask) {
            //如果正在执行的是多任务
            ((MultiTask) this.runningTask).notifyDismissed(object);
            if (!((MultiTask) this.runningTask).isAllDismissed()) {
                //所有任务没有Dismiss完毕
                return false;
            }
        } else if (object != this.runningTask) {
            //只有正在执行的任务才能激活dismiss
            return false;
        }

        this.runningTask = null;//清空正在执行的任务
        proceed();//执行任务
        return true;
    }

    /**
     * 执行头部任务
     *
     * @return true表示执行了一个新任务
     * false表示没有执行，因为之前有任务正在执行，或者队列为空
     */
    public boolean proceed() {
        if (this.runningTask != null) {
            //之前有任务正在执行任务
            return false;
        }

        // runningTask is set before run is called. A task that dismisses itself inside run
        // therefore matches the check, and the next task starts within this same call.
        this.runningTask = tasks.poll();
        boolean started = this.runningTask != null;
        if (started) {
            this.runningTask.run(this);
        }

        //本次proceed取出了任务，说明真的执行了一个新任务
        return started;
    }

    /**
     * 清空整个队列
     */
    public void clear() {
        // Nothing starts afterwards. A later dismiss from the task that was running finds an empty
        // slot and returns false, so the queue stays idle until the next offer or proceed.
        tasks.clear();
        runningTask = null;
    }

    public Task getRunningTask() {
        return runningTask;
    }

    public interface Task {

        void run(TaskQueue queue);

    }

    public static class MultiTask implements Task {

        private final Task[] tasks;
        /**
         * Records, for each member, whether its dismiss is still pending. The map uses equals and
         * hashCode, while contains compares by identity.
         */
        private final HashMap<Task, Boolean> isRunning;

        public MultiTask(Task... tasks) {
            this.tasks = tasks;
            isRunning = new HashMap<>();
        }

        private boolean hasTasks() {
            return tasks != null && tasks.length > 0;
        }

        @Override
        public void run(TaskQueue queue) {
            if (hasTasks()) {
                for (Task task : tasks) {
                    // Every member is marked running before any run(), so a dismiss made inside
                    // its own run() overwrites this with false.
                    isRunning.put(task, true);
                }
                for (Task task : tasks) {
                    task.run(queue);
                }
            }
        }

        public boolean contains(Task task) {
            if (task != null && hasTasks()) {
                for (Task value : tasks) {
                    if (value == task) {
                        return true;
                    }
                }
            }
            return false;
        }

        public void notifyDismissed(Task task) {
            if (task == this) {//如果传入的直接是这个多任务
                for (Task runningTask : isRunning.keySet()) {
                    // Only values of existing keys are replaced, which is not a structural change,
                    // so iterating keySet here does not throw ConcurrentModificationException.
                    isRunning.put(runningTask, false);
                }
            } else if (task != null) {
                // An object that is not a member is still added as a dismissed entry. That entry
                // does not block isAllDismissed.
                isRunning.put(task, false);//其中一个任务结束了
            }
        }

        public boolean isAllDismissed() {
            // An empty map counts as all dismissed.
            for (boolean b : isRunning.values()) {
                if (b) {//有正在执行的任务
                    return false;
                }
            }
            return true;//到这里说明任务都结束了，可以继续下一步了
        }

    }

}
