/*
 * Counts succeeded and failed tasks out of a total, either given directly or derived once from a
 * task list. Later task state changes do not update it.
 */
package com.library.app.wrapper.download;

import java.util.List;

public class Statistics {
    private int successCount;
    private int errorCount;
    private int total;

    public Statistics(int successCount, int errorCount, int total) {
        this.successCount = successCount;
        this.errorCount = errorCount;
        this.total = total;
    }

    public <DT extends Task> Statistics(List<StatefulTask<DT>> tasks) {
        this.refresh(tasks);
    }

    /**
     * Tasks still IDLE or RUNNING count toward the total only; a null or empty list gives all
     * zeros.
     */
    private <DT extends Task> void refresh(List<StatefulTask<DT>> tasks) {
        if (null != tasks && !tasks.isEmpty()) {
            int successCount = 0;
            int errorCount = 0;
            for (StatefulTask<DT> task : tasks) {
                if (task.getState() == TaskState.SUCCEEDED) {
                    successCount++;
                } else if (task.getState() == TaskState.FAILED) {
                    errorCount++;
                }
            }
            this.successCount = successCount;
            this.errorCount = errorCount;
            this.total = tasks.size();
        } else {
            this.successCount = 0;
            this.errorCount = 0;
            this.total = 0;
        }
    }

    public int getSuccessCount() {
        return successCount;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public int getTotal() {
        return total;
    }

    public boolean isAllSucceeded() {
        // An empty run counts as all succeeded, since 0 equals 0; with 5 tasks, 4 succeeded and 1
        // failed, it returns false.
        return this.getSuccessCount() == this.getTotal();
    }
}
