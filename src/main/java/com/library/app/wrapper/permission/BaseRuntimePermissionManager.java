/*
 * Builder-style wrapper around XXPermissions for runtime permissions. Each add call records a
 * PermissionInfo under its permission id in a map and registers that id with the wrapped
 * XXPermissions; preset methods such as camera() or readImage() do the same for fixed ids. apply
 * then either reports an empty result at once or starts the request with an XXPermissionsCallback.
 * That callback turns the library's granted and denied callbacks back into PermissionInfo lists
 * using the same map. The self type M lets chained calls return the concrete subclass.
 */
package com.library.app.wrapper.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;
import com.library.app.wrapper.task.TaskImpl;
import com.library.app.wrapper.task.TaskManager;
import com.library.app.wrapper.task.TaskResults;
import com.library.app.wrapper.task.TaskUtils;
import com.library.app.wrapper.toast.Toaster;
import com.library.app.wrapper.utils.Action;
import com.library.app.wrapper.utils.Chain;
import com.library.app.wrapper.utils.Consumer;
import com.library.app.wrapper.utils.Consumer2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseRuntimePermissionManager<M extends BaseRuntimePermissionManager<?>> implements TaskManager<BaseRuntimePermissionManager.PermissionInfo, BaseRuntimePermissionManager.Results> {

    /**
     * Decision passed back through the Chain in beforeRequest. CONTINUE shows the system request
     * and DENY reports every requested permission as denied. ABORT stops without calling any
     * result callback, so apply's consumer is never invoked.
     */
    public static enum Op {
        /** 继续请求 */
        CONTINUE,
        /** 中止请求 */
        ABORT,
        /** 拒绝执行，会直接调用onDenied */
        DENY;
    }

    /**
     * A permission id, such as android.permission.CAMERA, paired with a display name used in
     * messages.
     */
    public static class PermissionInfo extends TaskImpl {

        public PermissionInfo(String id, String name) {
            super(id, name);
        }

    }

    public static class Results implements TaskResults {

        private final Granted granted;
        private final Denied denied;

        /**
         * Null parts become empty lists, so a Results with nothing in it counts as all granted but
         * not as all denied.
         */
        public Results(Granted granted, Denied denied) {
            this.granted = granted == null ? new Granted(null) : granted;
            this.denied = denied == null ? new Denied(null, false) : denied;
        }

        /**
         * 允许的权限信息
         */
        public Granted granted() {
            return granted;
        }

        /**
         * 拒绝的权限信息
         */
        public Denied denied() {
            return denied;
        }

        /**
         * 权限是否全部被允许
         */
        public boolean isAllGranted() {
            return denied().isEmpty();
        }

        /**
         * 权限是否全部被拒绝
         */
        public boolean isAllDenied() {
            // Requires at least one denial, so an empty request is never all denied.
            return granted().isEmpty() && !denied().isEmpty();
        }

        public static class Granted {

            private final List<PermissionInfo> permissions;

            public Granted(List<PermissionInfo> permissions) {
                // Wraps the list read-only as a view, so later changes made through the caller's
                // own reference still show through.
                this.permissions = Collections.unmodifiableList(permissions == null ? new ArrayList<>() : permissions);
            }

            /**
             * 获取允许的权限列表
             */
            public List<PermissionInfo> permissions() {
                return permissions;
            }

            /**
             * 是否没有权限被允许
             */
            public boolean isEmpty() {
                return permissions().isEmpty();
            }

        }

        public static class Denied {

            private final List<PermissionInfo> permissions;
            private final boolean doNotAskAgain;

            public Denied(List<PermissionInfo> permissions, boolean doNotAskAgain) {
                this.permissions = Collections.unmodifiableList(permissions == null ? new ArrayList<>() : permissions);
                this.doNotAskAgain = doNotAskAgain;
            }

            /**
             * 获取拒绝的权限列表
             */
            public List<PermissionInfo> permissions() {
                return permissions;
            }

            /**
             * 是否没有权限被拒绝
             */
            public boolean isEmpty() {
                return permissions().isEmpty();
            }

            /**
             * 部分权限是否被拒绝且不再询问
             */
            public boolean isDoNotAskAgain() {
                return doNotAskAgain;
            }

            /**
             * 被拒绝的权限名拼接字符串
             */
            public String names() {
                return TaskUtils.getNames(permissions());
            }

        }

    }

    /**
     * Keyed by permission id, which keeps each permission only once; being a HashMap, its
     * iteration order is not the order of adding.
     */
    private final Map<String, PermissionInfo> tasks = new HashMap<>();
    private final XXPermissions xxPermissions;

    protected BaseRuntimePermissionManager(Activity a) {
        this.xxPermissions = XXPermissions.with(a);
    }

    protected BaseRuntimePermissionManager(Fragment f) {
        this.xxPermissions = XXPermissions.with(f);
    }

    protected BaseRuntimePermissionManager(Context c) {
        this.xxPermissions = XXPermissions.with(c);
    }

    protected BaseRuntimePermissionManager(androidx.fragment.app.Fragment f) {
        this.xxPermissions = XXPermissions.with(f);
    }

    /**
     * Returns a new list on each call, so changing it does not touch the manager.
     */
    public List<PermissionInfo> getPermissions() {
        return new ArrayList<>(tasks.values());
    }

    protected XXPermissions getWrapped() {
        return xxPermissions;
    }

    /**
     * 申请的权限是否已授权
     */
    public static boolean isGranted(Context context, String... permissions) {
        return XXPermissions.isGranted(context, permissions);
    }

    /**
     * 申请的权限是否已授权
     */
    public static boolean isGranted(Context context, List<String> permissions) {
        return XXPermissions.isGranted(context, permissions);
    }

    /**
     * 申请的权限是否已授权
     */
    public static boolean isGranted2(Context context, List<PermissionInfo> permissions) {
        // Null or empty input returns false here instead of being passed on to XXPermissions.
        if (permissions == null || permissions.isEmpty()) {
            return false;
        }

        List<String> list = new ArrayList<>();

        for (PermissionInfo p : permissions) {
            list.add(p.id());
        }

        return isGranted(context, list);
    }

    /**
     * 不添加任何权限
     */
    public M nothing() {
        return trueType();
    }

    @Override
    public M add(PermissionInfo permissionInfo) {
        String permission = permissionInfo.id();

        // A blank id is rejected with an exception before anything is recorded.
        if (permission == null || permission.isEmpty()) {
            throw new RuntimeException("权限id不能为空");
        }

        // A repeated id keeps the first PermissionInfo and its name, and XXPermissions is not told
        // about it twice.
        if (tasks.containsKey(permission)) {
            return trueType();
        }

        tasks.put(permission, permissionInfo);

        xxPermissions.permission(permission);

        return trueType();
    }

    @Override
    public M add(List<PermissionInfo> permissionInfoList) {
        // A null list is ignored. Each element goes through add, so a blank id in the list throws
        // after the earlier elements were already added.
        if (permissionInfoList == null) {
            return trueType();
        }

        for (PermissionInfo permissions : permissionInfoList) {
            add(permissions);
        }

        return trueType();
    }

    @Override
    public boolean isEmpty() {
        return tasks.isEmpty();
    }
    
    /**
     * 检测时不检查权限清单文件
     */
    public M unchecked() {
        xxPermissions.unchecked();
        
        return trueType();
    }

    /**
     * 请求前回调
     * @param interceptor 操作代理
     */
    public M beforeRequest(Consumer2<Activity, Chain<Op>> interceptor) {
        // Installs an interceptor that pauses before the system dialog and hands the activity plus
        // a Chain to the caller. The request goes on or ends only when the caller answers the
        // Chain with an Op.
        getWrapped().interceptor(new IPermissionInterceptor() {
            @Override
            public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
                // Captures this interceptor so it can be passed on to PermissionFragment.launch
                // from inside the lambda.
                IPermissionInterceptor o = this;
                interceptor.accept(activity, op -> {
                    if (op == Op.CONTINUE) {
                        PermissionFragment.launch(activity, new ArrayList<>(allPermissions), o, callback);
                    } else if (op == Op.DENY) {
                        if (callback != null) {
                            // never is false here, so Denied.isDoNotAskAgain reports false.
                            // Because the list holds every requested id, XXPermissionsCallback
                            // delivers the result at once.
                            callback.onDenied(allPermissions, false);
                        }
                    }
                });
            }
        });

        return trueType();
    }


    @Override
    public void apply(Consumer<Results> onResult) {
        // With nothing added, no request is made; the consumer gets an empty Results, which counts
        // as all granted.
        if (isEmpty()) {
            applyEmpty(onResult);

            return;
        }

        applyInternal(onResult);
    }

    @Override
    public void easyApply(Action onAllGranted) {
        apply(results -> {
            if (results.isAllGranted()) {
                if (onAllGranted != null) {
                    onAllGranted.run();
                }
            } else {
                // If only some permissions were denied, the toast starts with "部分权限未被允许，"; it then
                // names the denied permissions.
                Toaster.show((results.isAllDenied() ? "" : "部分权限未被允许，")
                        + "请允许" + TaskUtils.getNames(results.denied().permissions()) + "权限");
            }
        });
    }

    protected void applyEmpty(Consumer<Results> onResult) {
        if (onResult != null) {
            onResult.accept(new Results(null, null));
        }
    }

    protected void applyInternal(Consumer<Results> onResult) {
        // The callback reads the live tasks map, not a copy, to turn ids back into PermissionInfo.
        xxPermissions.request(new XXPermissionsCallback(tasks, onResult));
    }

    /** 已弃用 */
    @Deprecated
    public M writeFile() {
        // Also turns off the manifest check through unchecked().
        add(new PermissionInfo("android.permission.WRITE_EXTERNAL_STORAGE", "写入文件"));

        unchecked();

        return trueType();
    }

    /** 已弃用 */
    @Deprecated
    public M readFile() {
        add(new PermissionInfo("android.permission.READ_EXTERNAL_STORAGE", "读取文件"));

        return unchecked();
    }

    public M readImage() {
        add(new PermissionInfo("android.permission.READ_MEDIA_IMAGES", "读取图片"));

        unchecked();

        return trueType();
    }

    public M readVideo() {
        add(new PermissionInfo("android.permission.READ_MEDIA_VIDEO", "读取视频"));

        unchecked();

        return trueType();
    }

    public M readAudio() {
        add(new PermissionInfo("android.permission.READ_MEDIA_AUDIO", "读取音频"));

        unchecked();

        return trueType();
    }

    public M writeNewMedia() {
        // On Android 10 (Q) and later, no permission is added. Unless other permissions were
        // added, apply then reports success at once through applyEmpty.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            add(new PermissionInfo("android.permission.WRITE_EXTERNAL_STORAGE", "写入文件"));
        }

        unchecked();

        return trueType();
    }

    public M camera() {
        add(new PermissionInfo("android.permission.CAMERA", "相机"));

        return trueType();
    }

    public M recordAudio() {
        add(new PermissionInfo("android.permission.RECORD_AUDIO", "录音"));

        return trueType();
    }

    public M cameraAndRecordAudio() {
        // Equivalent to calling camera() and then recordAudio().
        add(new PermissionInfo("android.permission.CAMERA", "相机"));
        add(new PermissionInfo("android.permission.RECORD_AUDIO", "录音"));

        return trueType();
    }

    public M accessFineLocation() {
        add(new PermissionInfo("android.permission.ACCESS_FINE_LOCATION", "获取精确位置"));

        return trueType();
    }

    public M accessCoarseLocation() {
        add(new PermissionInfo("android.permission.ACCESS_COARSE_LOCATION", "获取粗略位置"));

        return trueType();
    }


    public M callPhone() {
        add(new PermissionInfo("android.permission.CALL_PHONE", "拨打电话"));

        return trueType();
    }

    /**
     * Unchecked cast; it is valid only when M is the concrete subclass, as
     * RuntimePermissionManager declares.
     */
    protected M trueType() {
        return (M) this;
    }

}
