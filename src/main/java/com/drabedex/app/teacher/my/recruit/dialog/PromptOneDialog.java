/*
 * A confirmation dialog that, when confirmed, records the checkbox state and passes two stored ids
 * to a save request. The constructor inflates the layout, binds the views with ButterKnife and
 * styles the confirm button. show(publishId, id) opens the dialog and keeps the ids until the
 * click handler reads them.
 */
package com.drabedex.app.teacher.my.recruit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.net.NetController;
import com.drabedex.app.teacher.my.recruit.widget.OrangeView;
import com.drabedex.app.teacher.my.recruit.widget.SharedPreferencesUtils;

public class PromptOneDialog extends Dialog {

    @BindView(R.id.st_content)
    TextView stContent;
    @BindView(R.id.s_chack)
    CheckBox sChack;
    @BindView(R.id.ok_btn)
    OrangeView okBtn;
    private final Context context;
    /**
     * Both ids start at 0 and keep the values from the last show(int, int) call, because the
     * inherited no-argument show() does not reset them.
     */
    private int publishId = 0;
    private int id = 0;

    public PromptOneDialog(Context context) {
        super(context, R.style.custom_stop_dialog);
        this.context = context;
        setContentView(R.layout.dialog_prompt_one);
        ButterKnife.bind(this);
        okBtn.setStyle(new OrangeView.Style("确定", context.getResources().getColor(R.color.color8a), 15, context.getResources().getColor(R.color.white), 13));
    }

    /**
     * The ids are only read when confirm is clicked, so assigning them after super.show() still
     * takes effect before any click.
     */
    public void show(int publishId, int id) {
        super.show();
        this.publishId = publishId;
        this.id = id;
    }

    @Optional
    @OnClick(R.id.ok_btn)
    public void onViewClicked() {
        // Whether the box is ticked or not, the flag is written on every confirm, so unticking
        // overwrites an earlier true with false.
        SharedPreferencesUtils.setParam(context, "IS_ONE_NO_PROMPT", sChack.isChecked());
       // The save request is sent before dismiss(), which only closes the window and leaves the
       // stored ids in place for the next show.
       NetController.saveTalent(context, publishId, id);
       dismiss();
    }
}
