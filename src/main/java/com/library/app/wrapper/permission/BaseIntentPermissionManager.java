/*
 * Builder-style manager for permissions that are granted through a launched system screen rather
 * than a runtime dialog. Its methods queue IntentTask objects from IntentPermissionTasks in the
 * inherited task list. They return the subclass type, so calls can be chained before apply or
 * easyApply runs the queued tasks.
 */
package com.library.app.wrapper.permission;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.net.Uri;

import com.library.app.wrapper.intent.IntentTask;
import com.library.app.wrapper.intent.IntentTaskManager;
import com.library.app.wrapper.task.TaskUtils;
import com.library.app.wrapper.toast.Toaster;
import com.library.app.wrapper.utils.Action;

import java.util.Arrays;
import java.util.List;

public abstract class BaseIntentPermissionManager<M extends BaseIntentPermissionManager<?>> extends IntentTaskManager {

    protected BaseIntentPermissionManager(Activity a) {
        super(a);
    }

    @Override
    public void easyApply(Action onAllSucceeded) {
        apply(results -> {
            if (results.isAllSucceeded()) {
                if (onAllSucceeded != null) {
                    onAllSucceeded.run();
                }
            } else {
                // If only some tasks failed, the message gets the "部分权限未被允许，" prefix; in either
                // case it names the failed tasks.
                Toaster.show((results.isAllFailed() ? "" : "部分权限未被允许，")
                        + "请允许" + TaskUtils.getNames(results.failed(), Result::task) + "权限");
            }
        });
    }
    
    @Override
    public M add(IntentTask intentTask) {
        super.add(intentTask);
        
        return trueType();
    }
    
    @Override
    public M add(List<IntentTask> intentTaskList) {
        super.add(intentTaskList);
        
        return trueType();
    }

    @Override
    public M nothing() {
        super.nothing();

        return trueType();
    }

    /**
     * 写入媒体文件
     */
    public M writeMedia(RecoverableSecurityException e) {
        return add(IntentPermissionTasks.writeMedia(e).build());
    }

    /**
     * 删除媒体文件
     */
    public M deleteMedia(RecoverableSecurityException e) {
        return add(IntentPermissionTasks.deleteMedia(e).build());
    }

    /**
     * 批量写入媒体文件
     */
    public M batchWriteMedia(Uri... uriToModifyList) {
        // Null or empty input queues nothing, so the MediaStore request is never built for an
        // empty list.
        if (uriToModifyList == null || uriToModifyList.length == 0) {
            return trueType();
        }

        return add(IntentPermissionTasks.batchWriteMedia(Arrays.asList(uriToModifyList)).build());
    }

    /**
     * 批量删除媒体文件
     */
    public M batchDeleteMedia(Uri... uriToDeleteList) {
        if (uriToDeleteList == null || uriToDeleteList.length == 0) {
            return trueType();
        }

        return add(IntentPermissionTasks.batchDeleteMedia(Arrays.asList(uriToDeleteList)).build());
    }

    /**
     * Unchecked cast to the self type; it holds only when M is the concrete subclass itself, as
     * IntentPermissionManager declares.
     */
    protected M trueType() {
        return (M) this;
    }
    
}
