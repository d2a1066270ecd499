/*
 * Binds the summarization fragment's tab strip, pager, notice text and empty-state container by
 * id, requiring each to exist with the expected type, and nulls them again on unbind.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class AiaSuperLanguageSummarizationFragment_ViewBinding implements Unbinder {
    private AiaSuperLanguageSummarizationFragment target;

    public AiaSuperLanguageSummarizationFragment_ViewBinding(AiaSuperLanguageSummarizationFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // class, and the message names the field.
        target.managecenterTablayout = Utils.findRequiredViewAsType(source, R.id.managecenter_tablayout, "field 'managecenterTablayout'", TabLayout.class);
        target.audioPages = Utils.findRequiredViewAsType(source, R.id.audio_pages, "field 'audioPages'", ViewPager.class);
        target.noErrorNoticeUp = Utils.findRequiredViewAsType(source, R.id.no_error_notice_up, "field 'noErrorNoticeUp'", TextView.class);
        target.emptyBody = Utils.findRequiredViewAsType(source, R.id.empty_body, "field 'emptyBody'", AutoRelativeLayout.class);
    }

    @Override
    public void unbind() {
        AiaSuperLanguageSummarizationFragment target = this.target;
        // A repeat unbind throws; setting this.target to null before the fields are cleared is
        // what triggers this check.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.managecenterTablayout = null;
        target.audioPages = null;
        target.noErrorNoticeUp = null;
        target.emptyBody = null;
    }
}
