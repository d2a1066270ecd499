/*
 * Looks up this fragment's tab strip and pager by id in the root view, checking that each is
 * present and of the expected type, and nulls them again on unbind.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;

public class AiaManageCenterFragment_ViewBinding implements Unbinder {
    private AiaManageCenterFragment target;

    public AiaManageCenterFragment_ViewBinding(AiaManageCenterFragment target, View source) {
        this.target = target;

        target.managecenterTablayout = Utils.findRequiredViewAsType(source, R.id.managecenter_tablayout, "field 'managecenterTablayout'", TabLayout.class);
        target.managecenterBanViewpage = Utils.findRequiredViewAsType(source, R.id.managecenter_ban_viewpage, "field 'managecenterBanViewpage'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AiaManageCenterFragment target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target before the fields are cleared is what makes a repeat call reach the
        // check above.
        this.target = null;

        target.managecenterTablayout = null;
        target.managecenterBanViewpage = null;
    }
}
