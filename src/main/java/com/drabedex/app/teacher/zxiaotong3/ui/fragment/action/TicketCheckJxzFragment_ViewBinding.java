/*
 * Looks up the fragment's RecyclerView and empty-state TextView in the inflated layout and clears
 * them on unbind.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.action;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class TicketCheckJxzFragment_ViewBinding implements Unbinder {
    private TicketCheckJxzFragment target;

    public TicketCheckJxzFragment_ViewBinding(TicketCheckJxzFragment target, View source) {
        this.target = target;

        // Both views are required. A missing id or wrong type throws, and the quoted field name
        // appears in the error.
        target.tickCheckJxz = Utils.findRequiredViewAsType(source, R.id.tick_check_jxz, "field 'tickCheckJxz'", RecyclerView.class);
        target.tickJxzEmptyText = Utils.findRequiredViewAsType(source, R.id.tick_jxz_empty_text, "field 'tickJxzEmptyText'", TextView.class);
    }

    @Override
    public void unbind() {
        TicketCheckJxzFragment target = this.target;
        // Unbinding works only once. A second call throws because target was already nulled, and
        // the nulled list field is what showJxzData checks.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tickCheckJxz = null;
        target.tickJxzEmptyText = null;
    }
}
