/*
 * Wires the views of the class-student-details screen to the activity's fields, and sends taps on
 * its two back images to the activity's onViewClicked. The two-argument constructor looks up each
 * required view under the given root, casts it to the field's type and stores it on the target.
 * The one-argument form uses the activity's window decor view as that root. unbind reverses this
 * once: it clears every field and detaches both listeners, and a second call throws.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.weiget.DragView;
import com.zhy.autolayout.AutoLinearLayout;

public class AiaClassStudentDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a repeated call.
     */
    private AiaClassStudentDetailsActivity target;
    /**
     * Kept only so unbind can remove the click listener from this view. The target's matching
     * field is cleared separately.
     */
    private View recruitImgBackJiaView;
    private View recruitImgBackView;

    public AiaClassStudentDetailsActivity_ViewBinding(AiaClassStudentDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AiaClassStudentDetailsActivity_ViewBinding(final AiaClassStudentDetailsActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws an exception naming this field if the id is absent under source,
        // so a layout without the view fails at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.recruit_img_back_jia, "field 'recruitImgBackJia'");
        target.recruitImgBackJia = Utils.castView(view, R.id.recruit_img_back_jia, "field 'recruitImgBackJia'", ImageView.class);
        recruitImgBackJiaView = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap on the back image calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recruit_img_back, "field 'recruitImgBack'");
        target.recruitImgBack = Utils.castView(view, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
        recruitImgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recruitTvGuan = Utils.findRequiredViewAsType(source, R.id.recruit_tv_guan, "field 'recruitTvGuan'", TextView.class);
        target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
        target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
        target.recruitImgShare = Utils.findRequiredViewAsType(source, R.id.recruit_img_share, "field 'recruitImgShare'", ImageView.class);
        // Bound as a plain View with no cast, since the field needs no narrower type.
        target.recruitView = Utils.findRequiredView(source, R.id.recruit_view, "field 'recruitView'");
        target.studentName = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'studentName'", TextView.class);
        target.mugShot = Utils.findRequiredViewAsType(source, R.id.mug_shot, "field 'mugShot'", TextView.class);
        target.biaoti = Utils.findRequiredViewAsType(source, R.id.biaoti, "field 'biaoti'", AutoLinearLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.addStudentBtn = Utils.findRequiredViewAsType(source, R.id.add_student_btn, "field 'addStudentBtn'", DragView.class);
    }

    @Override
    public void unbind() {
        AiaClassStudentDetailsActivity target = this.target;
        // Guards against a second unbind; otherwise the listener views below, already null, would
        // throw a NullPointerException instead.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recruitImgBackJia = null;
        target.recruitImgBack = null;
        target.recruitTvGuan = null;
        target.recruitTvTitle = null;
        target.recruitImgUpclose = null;
        target.recruitImgShare = null;
        target.recruitView = null;
        target.studentName = null;
        target.mugShot = null;
        target.biaoti = null;
        target.recycleView = null;
        target.addStudentBtn = null;

        // Detaching the listeners stops a later tap from calling onViewClicked on an activity
        // whose view fields are already null.
        recruitImgBackJiaView.setOnClickListener(null);
        recruitImgBackJiaView = null;
        recruitImgBackView.setOnClickListener(null);
        recruitImgBackView = null;
    }
}
