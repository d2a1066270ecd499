/*
 * Recruitment entry screen, marked deprecated, that uses the login flag and a server answer to
 * decide whether the user may open RecruitActivity. onCreate finds the clickable text and sends an
 * OkGo POST with the stored userId, and the reply is parsed with Gson into canRecruitment. Clicks
 * depend on that reply: code 200 with data 1 opens RecruitActivity, code 200 with other data shows
 * a dialog, and code 300 shows the server message. The request is tagged with this activity so
 * onDestroy can cancel it.
 */
package com.drabedex.app.teacher.recruitment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.bean.CanRecruitment;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.my.r2_0.MySchoolActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;

@Deprecated
public class RecrPopupActivity extends AppCompatActivity {
    private RecrPopupActivity context;
    /**
     * Null until the request succeeds, and it stays null after a network error.
     */
    private CanRecruitment canRecruitment;
    private boolean islogein;
    private Intent intent;
    private TextView layout;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recrpopu);
        context = this;
        layout = (TextView) findViewById(R.id.recrpop_click);
        ishaveSchool();
        initView();
    }

    private void initView() {
        // Login is read once here. If not logged in, LoginActivity opens at once; the layout
        // gets its click listener either way.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read again on every click, so a login completed in LoginActivity
                // takes effect on return without recreating this screen.
                islogein = MySPreferences.getBoolean("login");
                if (islogein) {
                    // A click before the reply arrives, or after the request failed, does nothing.
                    if (canRecruitment == null) {
                        return;
                    } else if (canRecruitment.getCode() == 300) {
                        if (canRecruitment != null) {
                            ToastUtile.showText(context, canRecruitment.getMsg());
                        }
                    }
                    // Code 300 only shows a toast. Codes other than 200 and 300 leave the click
                    // with no effect.
                    if (canRecruitment.getCode() == 200) {
                        if (canRecruitment.getData() == 1) {
                            intent = new Intent(context, RecruitActivity.class);
                            startActivity(intent);
                        } else {
                            shwoDialog();
                        }
                    }
                } else {
                    intent = new Intent(context, LoginActivity.class);
                    // With CLEAR_TOP, if LoginActivity is already in the task, the activities
                    // above it are finished and it comes to the front instead of a second copy
                    // opening.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });
        if (!MySPreferences.getBoolean("login")) {
            intent = new Intent(context, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * 进入招聘页面弹框
     */
    private void shwoDialog() {
        // Both dialog buttons dismiss the dialog and finish this activity. The second button opens
        // MySchoolActivity first.
        dialog = new Dialog(this, R.style.dialog_custom);
        View add_work_layout = LayoutInflater.from(this).inflate(R.layout.item_dialog_intrecruit, null);
        add_work_layout.findViewById(R.id.into_doalog_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                context.finish();
            }
        });
        add_work_layout.findViewById(R.id.into_doalog_tomyrecruit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(context, MySchoolActivity.class);
                startActivity(intent);
                dialog.dismiss();
                context.finish();
            }
        });
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogStyle);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(add_work_layout);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Cancels the tagged request so its callbacks do not run against a destroyed activity.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    private void ishaveSchool() {
        OkGo.<String>post(Urls2_0.IS_AUTHENTICATION)
                .tag(this)
                .params("userId", MySPreferences.getLong("userId"))
                .execute(new AbsCallback<String>() {

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Returns the raw body text, which onSuccess then parses.
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        // Gson maps the JSON onto CanRecruitment; the click handler then reads its
                        // code and data.
                        canRecruitment = gson.fromJson(response.body(), CanRecruitment.class);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Only shows a toast, so canRecruitment keeps its previous value.
                        ToastUtile.showText(context, "网络异常");
                    }
                });
    }
}
