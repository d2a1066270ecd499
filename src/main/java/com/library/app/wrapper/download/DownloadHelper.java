/*
 * Runs a set of tasks on a bounded number of worker threads and reports helper and per-task state
 * changes to listeners on the UI thread. start() sets RUNNING, then on an IO thread launches up to
 * maxConcurrentDownloads workers; each keeps claiming IDLE tasks until none remain. The launcher
 * waits on a latch for all workers, then sets STOPPED. State is read and changed inside
 * synchronized methods on this instance, and that is what stops two workers from claiming the same
 * task. cancel() ends the claiming by leaving RUNNING.
 */
package com.library.app.wrapper.download;

import com.library.app.wrapper.utils.Consumer;
import com.library.app.wrapper.utils.ElementUtils;
import com.library.app.wrapper.utils.Function;
import com.library.app.wrapper.utils.IndexedTransformer;
import com.library.app.wrapper.utils.MessageException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * 下载辅助类
 * <p>
 */
public class DownloadHelper<DT extends Task> {
    /**
     * 待下载的任务列表
     */
    private final List<StatefulTask<DT>> tasks;
    /**
     * 最大并发下载数,默认{@code 3}
     */
    private final int maxConcurrentDownloads;
    /**
     * 线程调度器
     */
    private final ThreadScheduler threadScheduler;
    /**
     * 状态改变回调监听器
     */
    private final List<OnStateChangeListener<DT>> onStateChangeListeners;
    /**
     * 任务状态改变回调监听器
     */
    private final List<OnTaskStateChangeListener<DT>> onTaskStateChangeListeners;
    /**
     * 当前状态
     */
    private State state = State.IDLE;

    /**
     * The listener lists are the builder's own lists, not copies, so a listener added to the
     * builder after build() is still notified.
     */
    public DownloadHelper(Builder<DT> builder) {
        this.tasks = ElementUtils.transform(builder.tasks, (index, downloadTask) -> new StatefulTask<>(downloadTask));
        this.maxConcurrentDownloads = builder.maxConcurrentDownloads;
        this.threadScheduler = builder.threadScheduler;
        this.onStateChangeListeners = builder.onStateChangeListeners;
        this.onTaskStateChangeListeners = builder.onTaskStateChangeListeners;
    }

    /**
     * 开始下载
     */
    public synchronized void start() {
        // A null or empty task list leaves the state unchanged, so no listener fires.
        if (null == tasks || tasks.isEmpty()) {
            return;
        }
        if (getState() == State.RUNNING) {
            // 下载中
            return;
        }
        // The state must be RUNNING before any worker starts, because findPendingTask returns
        // nothing otherwise.
        updateState(State.RUNNING);
        runOnIoThread(() -> {
            // The latch holds one count per worker slot; slots that never get a worker are counted
            // down below, so await() cannot hang.
            CountDownLatch countDownLatch = new CountDownLatch(maxConcurrentDownloads);
            for (int i = 0; i < maxConcurrentDownloads; i++) {
                if (hasPendingTask()) {
                    runOnIoThread(() -> {
                        try {
                            StatefulTask<DT> pendingTask;
                            while ((pendingTask = claimPendingTask()) != null) {
                                // claimPendingTask has already marked the task RUNNING under the
                                // lock, so this call sees no change and fires no second callback.
                                updateTaskState(pendingTask, TaskState.RUNNING, null);
                                try {
                                    // Any Throwable from run() marks only this task FAILED, and
                                    // the worker goes on to the next IDLE task.
                                    pendingTask.getTask().run();
                                    updateTaskState(pendingTask, TaskState.SUCCEEDED, null);
                                } catch (Throwable e) {
                                    updateTaskState(pendingTask, TaskState.FAILED, e);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            countDownLatch.countDown();
                        }
                    });
                } else {
                    // Example with 3 slots and 1 task: slot 0 starts a worker. At i = 1 nothing is
                    // pending, so j = 1 and 2 count down twice, and the worker's own countdown
                    // makes 3.
                    for (long j = i; j < maxConcurrentDownloads; j++) {
                        countDownLatch.countDown();
                    }
                    break;
                }
            }
            try {
                countDownLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Reached once every worker has left its loop, because no IDLE task remained or
            // cancel() left RUNNING; an interrupt during the wait also ends here.
            updateState(State.STOPPED);
        });
    }

    private void runOnIoThread(Runnable action) {
        threadScheduler.runOnIoThread(action);
    }

    private void runOnUiThread(Runnable action) {
        threadScheduler.runOnUiThread(action);
    }

    /**
     * Returns the first IDLE task in list order, or null whenever the helper is not RUNNING; that
     * check is what halts workers after cancel().
     */
    private synchronized StatefulTask<DT> findPendingTask() {
        if (getState() != State.RUNNING) {
            return null;
        }
        if (null != tasks) {
            for (StatefulTask<DT> downloadTask : tasks) {
                if (downloadTask.getState() == TaskState.IDLE) {
                    return downloadTask;
                }
            }
        }
        return null;
    }

    private synchronized boolean hasPendingTask() {
        return findPendingTask() != null;
    }

    /**
     * Finding and marking happen under one lock, so two workers cannot take the same IDLE task.
     */
    private synchronized StatefulTask<DT> claimPendingTask() {
        StatefulTask<DT> pendingTask = findPendingTask();
        if (pendingTask != null) {
            updateTaskState(pendingTask, TaskState.RUNNING, null);
        }
        return pendingTask;
    }

    /**
     * 当前状态
     */
    public synchronized State getState() {
        return state;
    }

    /**
     * A repeated state fires nothing. Listeners run later on the UI thread with the captured new
     * state, and the list is read only when the posted action runs, so a release() in between can
     * leave it empty.
     */
    private synchronized void updateState(State newState) {
        if (newState != this.state) {
            this.state = newState;
            runOnUiThread(() -> {
                if (null != this.onStateChangeListeners) {
                    for (OnStateChangeListener<DT> listener : this.onStateChangeListeners) {
                        listener.onStateChanged(this, new StateInfo(newState));
                    }
                }
            });
        }
    }

    /**
     * Follows the updateState pattern per task: only a real change is applied and reported, and
     * the error is passed on for FAILED.
     */
    private synchronized void updateTaskState(StatefulTask<DT> statefulTask, TaskState taskState, Throwable lastError) {
        if (taskState != statefulTask.getState()) {
            statefulTask.setState(taskState);
            runOnUiThread(() -> {
                if (null != this.onTaskStateChangeListeners) {
                    for (OnTaskStateChangeListener<DT> taskStateChangeListener : this.onTaskStateChangeListeners) {
                        taskStateChangeListener.onTaskStateChanged(this, statefulTask.getTask(), new TaskStateInfo(taskState, lastError));
                    }
                }
            });
        }
    }


    /**
     * 取消下载
     */
    public synchronized boolean cancel() {
        boolean result = false;
        if (null != tasks) {
            for (StatefulTask<DT> task : this.tasks) {
                TaskState taskState = task.getState();
                // Every task not yet SUCCEEDED or FAILED sets result, IDLE ones included and ones
                // whose cancel() returns false, but only tasks that agree to cancel are marked
                // FAILED. Example: one RUNNING task that refuses and one finished task returns
                // true and moves to STOPPED, while the refusing task keeps running until its
                // worker marks it.
                if (taskState != TaskState.SUCCEEDED && taskState != TaskState.FAILED) {
                    if (task.getTask().cancel()) {
                        this.updateTaskState(task, TaskState.FAILED, new MessageException("取消下载"));
                    }
                    result = true;
                }
            }
        }
        if (result) {
            this.updateState(State.STOPPED);
        }
        return result;
    }

    /**
     * 清理
     */
    public void release() {
        // Cancels first, then empties the task list and both listener lists, so callbacks already
        // posted to the UI thread may find no listeners.
        this.cancel();
        if (null != this.tasks) {
            this.tasks.clear();
        }
        if (null != this.onStateChangeListeners) {
            this.onStateChangeListeners.clear();
        }
        if (null != this.onTaskStateChangeListeners) {
            this.onTaskStateChangeListeners.clear();
        }
    }

    /**
     * 统计信息
     */
    public Statistics statistics() {
        // Counts come from task states at the moment of the call, so during a run, tasks that are
        // IDLE or RUNNING appear in neither count.
        return new Statistics(this.tasks);
    }

    public interface OnStateChangeListener<DT extends Task> {
        /**
         * 下载状态改变
         *
         * @param downloadHelper 下载辅助类
         */
        void onStateChanged(DownloadHelper<DT> downloadHelper, StateInfo info);
    }

    public interface OnTaskStateChangeListener<DT extends Task> {
        /**
         * 下载子任务状态改变
         *
         * @param downloadHelper 下载辅助类
         */
        void onTaskStateChanged(DownloadHelper<DT> downloadHelper, DT task, TaskStateInfo info);
    }

    @SuppressWarnings("unused")
    public static class Builder<DT extends Task> {
        /**
         * addTask drops nulls and duplicates by equals(), and every other add method goes through
         * it.
         */
        private final List<DT> tasks = new ArrayList<>();
        /**
         * A value of 0 makes a started run go straight from RUNNING to STOPPED without running any
         * task.
         */
        private int maxConcurrentDownloads = 3;
        private ThreadScheduler threadScheduler = new DefaultThreadScheduler();
        private final List<OnStateChangeListener<DT>> onStateChangeListeners = new ArrayList<>();
        private final List<OnTaskStateChangeListener<DT>> onTaskStateChangeListeners = new ArrayList<>();

        /**
         * 添加任务
         */
        public Builder<DT> addTask(DT task) {
            if (null != task && !tasks.contains(task)) {
                tasks.add(task);
            }
            return this;
        }

        /**
         * 添加任务
         */
        public <E> Builder<DT> addTask(E e, Function<E, DT> transformer) {
            // The transformer's result passes through the same null and duplicate filter.
            return addTask(transformer.apply(e));
        }

        /**
         * 添加任务列表
         */
        public Builder<DT> addTasks(List<DT> tasks) {
            for (DT task : tasks) {
                addTask(task);
            }
            return this;
        }

        /**
         * 添加任务列表
         */
        public <E> Builder<DT> addTasks(List<E> es, IndexedTransformer<E, DT> transformer) {
            for (int i = 0; i < es.size(); i++) {
                addTask(transformer.apply(i, es.get(i)));
            }
            return this;
        }

        /**
         * 设置最大并发下载数,默认{@code 3}
         */
        public Builder<DT> maxConcurrentDownloads(int maxConcurrentDownloads) {
            this.maxConcurrentDownloads = maxConcurrentDownloads;
            return this;
        }

        /**
         * 设置线程调度器
         */
        public Builder<DT> threadScheduler(ThreadScheduler threadScheduler) {
            this.threadScheduler = threadScheduler;
            return this;
        }

        /**
         * 添加下载状态改变回调监听器
         */
        public Builder<DT> onStateChanged(OnStateChangeListener<DT> listener) {
            if (null != listener) {
                if (!onStateChangeListeners.contains(listener)) {
                    onStateChangeListeners.add(listener);
                }
            }
            return this;
        }

        /**
         * 添加下载状态改变回调监听器列表
         */
        public Builder<DT> onStateChanged(List<OnStateChangeListener<DT>> listeners) {
            if (null != listeners) {
                for (OnStateChangeListener<DT> listener : listeners) {
                    onStateChanged(listener);
                }
            }
            return this;
        }

        /**
         * 添加下载子任务状态改变回调监听器
         */
        public Builder<DT> onTaskStateChanged(OnTaskStateChangeListener<DT> listener) {
            if (null != listener) {
                if (!onTaskStateChangeListeners.contains(listener)) {
                    onTaskStateChangeListeners.add(listener);
                }
            }
            return this;
        }

        /**
         * 添加下载子任务状态改变回调监听器列表
         */
        public Builder<DT> onTaskStateChanged(List<OnTaskStateChangeListener<DT>> listeners) {
            if (null != listeners) {
                for (OnTaskStateChangeListener<DT> listener : listeners) {
                    onTaskStateChanged(listener);
                }
            }
            return this;
        }

        public Builder<DT> apply(Consumer<Builder<DT>> function) {
            function.accept(this);
            return this;
        }

        public DownloadHelper<DT> build() {
            return new DownloadHelper<>(this);
        }
    }
}
