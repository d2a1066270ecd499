/*
 * Looks up the push-case fragment's ten views by id in its root view and assigns them to the
 * fragment's fields, checking each for presence and type. unbind nulls all of them so the fragment
 * keeps no views after its own view is destroyed.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.weiget.DateTimeChooseView;
import com.zhy.autolayout.AutoLinearLayout;

public class AiaPushCaseManagementFragment_ViewBinding implements Unbinder {
    private AiaPushCaseManagementFragment target;

    public AiaPushCaseManagementFragment_ViewBinding(AiaPushCaseManagementFragment target, View source) {
        this.target = target;

        // Each lookup is required: an id missing from source, or a view of another class, throws
        // while binding, and the message names the field.
        target.pushCaseRecycle = Utils.findRequiredViewAsType(source, R.id.push_case_recycle, "field 'pushCaseRecycle'", RecyclerView.class);
        target.layoutOneTimeChoose = Utils.findRequiredViewAsType(source, R.id.layout_one_time_choose, "field 'layoutOneTimeChoose'", DateTimeChooseView.class);
        target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
        target.classManager = Utils.findRequiredViewAsType(source, R.id.class_manager, "field 'classManager'", TextView.class);
        target.vipName = Utils.findRequiredViewAsType(source, R.id.vip_name, "field 'vipName'", TextView.class);
        target.renOne = Utils.findRequiredViewAsType(source, R.id.ren_one, "field 'renOne'", TextView.class);
        target.notpush = Utils.findRequiredViewAsType(source, R.id.notpush, "field 'notpush'", TextView.class);
        target.renTwo = Utils.findRequiredViewAsType(source, R.id.ren_two, "field 'renTwo'", TextView.class);
        target.layoutThree = Utils.findRequiredViewAsType(source, R.id.layout_three, "field 'layoutThree'", AutoLinearLayout.class);
        target.swiptlayout = Utils.findRequiredViewAsType(source, R.id.swiptlayout, "field 'swiptlayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AiaPushCaseManagementFragment target = this.target;
        // Calling unbind twice throws IllegalStateException instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first is what makes a repeat call reach the check above.
        this.target = null;

        target.pushCaseRecycle = null;
        target.layoutOneTimeChoose = null;
        target.className = null;
        target.classManager = null;
        target.vipName = null;
        target.renOne = null;
        target.notpush = null;
        target.renTwo = null;
        target.layoutThree = null;
        // swiptlayout becomes null here, and the fragment's onNetFinish checks for that before
        // using it.
        target.swiptlayout = null;
    }
}
