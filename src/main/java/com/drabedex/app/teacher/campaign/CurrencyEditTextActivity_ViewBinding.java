/*
 * Connects CurrencyEditTextActivity's annotated fields to views in its layout and sends taps on
 * the back image, the confirm text and the save button to onViewClicked. The three clickable views
 * are kept in fields so that unbind can remove their listeners. unbind also nulls every bound
 * field and throws if it is called a second time.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class CurrencyEditTextActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, which nulls it first and treats null as already cleared.
     */
    private CurrencyEditTextActivity target;

    private View view2131363532;
    private View view2131366030;
    private View view2131365281;

    /**
     * Uses the activity's decor view as the search root, so the content view must already be set.
     */
    public CurrencyEditTextActivity_ViewBinding(CurrencyEditTextActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CurrencyEditTextActivity_ViewBinding(final CurrencyEditTextActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of another class, makes the lookup throw with the field
        // description in its message.
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
        target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
        this.view2131363532 = view;
        // Each clickable view gets its own debouncing listener, and all of them forward to
        // onViewClicked, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'");
        target.tvCompile = Utils.castView(view, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
        this.view2131366030 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
        target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
        // inputText and surplusText are bound without listeners; the activity registers its own
        // text watcher on inputText.
        target.inputText = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.input_text, "field 'inputText'", EditText.class);
        target.surplusText = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.surplus_text, "field 'surplusText'", TextView.class);
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.save_btn, "field 'saveBtn'");
        target.saveBtn = Utils.castView(view, com.wangqing.huipai.R.id.save_btn, "field 'saveBtn'", TextView.class);
        this.view2131365281 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying and then nulling the field makes a repeated unbind throw instead of clearing
        // twice.
        CurrencyEditTextActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.tvCompile = null;
        target.imgMore = null;
        target.imgMoreTitle = null;
        target.inputText = null;
        target.surplusText = null;
        target.saveBtn = null;

        // Removing the listeners releases their references to the activity once the bindings are
        // cleared.
        this.view2131363532.setOnClickListener(null);
        this.view2131363532 = null;
        this.view2131366030.setOnClickListener(null);
        this.view2131366030 = null;
        this.view2131365281.setOnClickListener(null);
        this.view2131365281 = null;
    }
}
