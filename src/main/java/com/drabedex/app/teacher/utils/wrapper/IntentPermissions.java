/*
 * Adds a GPS-enabling step to the intent-permission chain built by the base manager. openGps
 * builds one task in three stages. The interceptor checks GPS and, when it is off, may ask the
 * user first. The starter opens the system location settings screen for a result. The output
 * asserter re-checks GPS on return. The task is registered through add, and the same builder is
 * returned so further steps can be chained.
 */
package com.drabedex.app.teacher.utils.wrapper;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.library.app.utils.location.LocationUtils;
import com.library.app.wrapper.intent.DefaultOutputAsserter;
import com.library.app.wrapper.intent.IntentTask;
import com.library.app.wrapper.intent.IntentTaskOutput;
import com.library.app.wrapper.permission.BaseIntentPermissionManager;
import com.library.app.wrapper.utils.AppContext;
import com.library.app.wrapper.utils.CancelledException;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.dialog.PromptDialog;

public class IntentPermissions extends BaseIntentPermissionManager<IntentPermissions> {

    /**
     * Protected so instances come from target().
     */
    protected IntentPermissions(Activity activity) {
        super(activity);
    }


    public static IntentPermissions target(Activity activity) {
        return new IntentPermissions(activity);
    }

    public static final String PERMISSION_OPEN_GPS = "wrapper.permission.OPEN_GPS";

    /**
     * content is the dialog body shown when GPS is off; passing null skips the dialog and proceeds
     * straight away.
     */
    public IntentPermissions openGps(String content) {
        IntentTask task = new IntentTask.Builder()
                .id(PERMISSION_OPEN_GPS)
                .name("打开GPS定位服务")
                .interceptor((data, intentTask, callback) -> {
                    // data serves as the Context here, for the GPS check, the dialog and resource
                    // lookup.
                    if (LocationUtils.isGpsEnabled(data)) {
                        // GPS already on: the interceptor supplies a finished RESULT_OK output
                        // itself instead of calling the plain proceed().
                        callback.proceed(new IntentTaskOutput(Activity.RESULT_OK, null));
                    } else if (content == null) {
                        callback.proceed();
                    } else {
                        PromptDialog dialog = new PromptDialog(data);
                        dialog.setTitle("GPS定位服务已关闭");
                        dialog.setContent(content);
                        dialog.setOkBtnText(data.getResources().getString(R.string.go_setting));
                        // Confirm dismisses the dialog and continues with the plain proceed(), the
                        // same call used when content is null.
                        dialog.setOkClick(() -> {
                            dialog.dismiss();
                            callback.proceed();
                        });
                        // Cancel turns the step into a failure by passing a CancelledException,
                        // with an empty message, to the callback.
                        dialog.setCancelClick(() -> {
                            dialog.dismiss();
                            callback.proceed(new CancelledException(""));
                        });
                        dialog.show();
                    }
                })
                .starter((fragment, req) -> fragment.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), req))
                .outputAsserter(new DefaultOutputAsserter() {
                    @Override
                    public void accept(IntentTaskOutput output) throws Exception {
                        // GPS may have been turned on even though no result came back
                        if (!output.isAvailable() && LocationUtils.isGpsEnabled(AppContext.ctx()))
                            output.setResultCode(Activity.RESULT_OK);
                        // The default check then decides success from the possibly corrected
                        // result code.
                        super.accept(output);
                    }
                })
                .build();
        return add(task);
    }

}
