/*
 * A full-screen dialog that offers ways to invite members into a school: face to face by QR code,
 * by phone, or through ShareHuiPaiTeacherMiniProgramActivity. Callers use show with the school's
 * details, which are stored in fields and read when a button is tapped. One listener handles all
 * five registered ids: it launches the matching activity and then dismisses. Both close_c_btn and
 * the rl_content background only dismiss. Each show sets the QR button's visibility from tag and
 * replays the entry animations.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.library.app.click.debounce.ClickDebouncer;
import com.library.app.ui.dialog.SimpleDialog;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.ui.institution.ShareHuiPaiTeacherMiniProgramActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.school.FaceToFaceActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.school.SchoolPhoneAppendActivity;

/**
 *  邀请机构成员
 *
 */
public class InvitationAppendSchoolDialog extends SimpleDialog {


    private final Activity activity;
    private int schoolId;
    private String schoolCode;
    private String schoolName;
    private String schoolImage;
    private int tag;

    /**
     * Full-screen style and match-parent size with transparent system bars; the same listener is
     * registered for the three invite buttons, the close button and the rl_content background.
     */
    public InvitationAppendSchoolDialog(Activity context) {
        super(context, R.style.Dialog_FullScreen);
        activity = context;
        final DialogInterface.OnClickListener clickListener = createClickListener();
        init(context,
                new Builder()
                        .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)

                        .setLayoutResId(R.layout.dialog_invitation_append_school)

                        .setWindowAnimations(com.library.app.ui.R.style.DialogWindowAnimation_MediumFade)

                        .setClickListener(R.id.qrcode_invitation_btn, clickListener)
                        .setClickListener(R.id.phone_invitation_btn, clickListener)
                        .setClickListener(R.id.wechat_invitation_btn, clickListener)
                        .setClickListener(R.id.close_c_btn, clickListener)
                        .setClickListener(R.id.rl_content, clickListener)
                        .setNavigationBarColor(Color.TRANSPARENT)
                        .setStatusBarColor(Color.TRANSPARENT)
                        .setUseBarSpace(true)
        );
    }

    private DialogInterface.OnClickListener createClickListener() {
        return (dialog, id) -> {
            // When the debouncer reports the id as a repeat, the click is dropped entirely and the
            // dialog stays open.
            if (ClickDebouncer.check(id)) {
                return;
            }
            // activity is set once in the constructor, so it is null only if the constructor
            // received null; dismissal below happens either way.
            if(activity != null){
                if (id == R.id.qrcode_invitation_btn) {
                    FaceToFaceActivity.Companion.startActivity(activity, schoolId, schoolCode, schoolName);
                } else if (id == R.id.phone_invitation_btn) {
                    SchoolPhoneAppendActivity.Companion.startActivity(activity, schoolId);
                } else if (id == R.id.wechat_invitation_btn) {
                    ShareHuiPaiTeacherMiniProgramActivity.start(activity, schoolId, schoolName, schoolImage);
                }
            }

            // Reached for every click that is not debounced, so each button closes the dialog
            // after launching its activity.
            dialog.dismiss();
        };
    }

    /**
     * The argument order is id, name, code, tag, image, which differs from the field order;
     * swapping name and code compiles silently. Fields are set before show() because the override
     * reads tag.
     */
    public void show(int schoolId, String schoolName, String schoolCode, int tag, String schoolImage) {
        this.schoolId = schoolId;
        this.schoolName = schoolName;
        this.schoolCode = schoolCode;
        this.tag = tag;
        this.schoolImage = schoolImage;
        show();
    }

    @Override
    public void show() {
        // The dialog is shown first so the layout is in place before its views are looked up. Tag
        // 4 shows the QR button and any other value hides it; calling show() with no arguments
        // reuses the last stored values, and on the first call tag is 0, which hides it.
        super.show();
        TextView  qrcodeView = findViewById(R.id.qrcode_invitation_btn);
        if (qrcodeView != null) {
            qrcodeView.setVisibility(tag == 4 ? View.VISIBLE : View.GONE);
        }
        animateIn();
    }

    /**
     * The content scales from nothing to full size about its centre over 200 ms, and the close
     * button fades in over 500 ms. clearAnimation lets a repeat show restart both animations from
     * the beginning.
     */
    private void animateIn() {
        final View target = findViewById(R.id.div_content);
        Animation animationSet = new ScaleAnimation(
                0.0F, 1.0F, 0.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5f);
        animationSet.setDuration(200);
        target.clearAnimation();
        target.startAnimation(animationSet);

        View close_c_btn = findViewById(R.id.close_c_btn);
        final AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
        alpha.setDuration(500);
        close_c_btn.clearAnimation();
        close_c_btn.startAnimation(alpha);
    }
}
