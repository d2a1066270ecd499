/*
 * Shows a drop-down of contact actions for one jobApplyId: online notice, dial, or email.
 * showAsDropDownC makes sure the popup is registered with EventBus, requests the record through
 * NetController.onlineNotice, shows the popup and dims the activity window. The record arrives
 * later in onEvent. Every dismissal runs onDismiss, which restores the window alpha and
 * unregisters, so the next show must register again.
 */
package com.drabedex.app.teacher.my.recruit.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.EMailSendActivity;
import com.drabedex.app.teacher.my.recruit.InterviewNoticeActivity;
import com.drabedex.app.teacher.my.recruit.bean.response.OnlineNoticeInfoResponse;
import com.drabedex.app.teacher.my.recruit.net.NetController;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class InterviewNoticePopup extends PopupWindow implements PopupWindow.OnDismissListener, View.OnClickListener {
    private final AutoLinearLayout on_line_notice;
    private final View v;
    private final Activity context;
    private final AutoLinearLayout m_body;
    private final AutoLinearLayout phone_open;
    private final AutoLinearLayout email_btn;
    /**
     * Filled only by onEvent and never cleared, so it keeps the last record received until a
     * response with data replaces it.
     */
    private OnlineNoticeInfoResponse.DataBean dataBean;

    public InterviewNoticePopup(Activity context) {
        // Registration starts here. showAsDropDownC re-registers only after onDismiss has removed
        // it, because EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
        this.context = context;
        v = LayoutInflater.from(context).inflate(R.layout.dialog_item_interview_notice, null);
        m_body = (AutoLinearLayout) v.findViewById(R.id.m_body);
        on_line_notice = (AutoLinearLayout) v.findViewById(R.id.on_line_notice);
        phone_open = (AutoLinearLayout) v.findViewById(R.id.phone_open);
        email_btn = (AutoLinearLayout) v.findViewById(R.id.email_btn);
        on_line_notice.setOnClickListener(this);
        phone_open.setOnClickListener(this);
        email_btn.setOnClickListener(this);
        m_body.setBackgroundColor(context.getResources().getColor(R.color.white));
        setContentView(v);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // 设置窗口背景
        setBackgroundDrawable(new BitmapDrawable());
        // 点击其他地方消失
        setOutsideTouchable(true);
        setOnDismissListener(this);
    }

    public void showAsDropDownC(View anchor, int xOff, int yOff, int jobApplyId) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The answer is not returned here; it is delivered to onEvent after the popup is already
        // showing.
        NetController.onlineNotice(context, jobApplyId);
        super.showAsDropDown(anchor, xOff, yOff);
        // 0.5 halves the activity window's alpha while the popup is open; onDismiss sets it back
        // to 1.
        darkenBackground(0.5f);
    }

    /**
     * Writes the amount into the activity window's alpha and adds FLAG_DIM_BEHIND. Neither
     * takes effect until setAttributes is called.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgcolor;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    //在dismiss中恢复透明度
    @Override
    public void onDismiss() {
        // Runs for every dismissal, including outside taps and the dismiss at the end of onClick.
        darkenBackground(1f);
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.on_line_notice:
                InterviewNoticeActivity.startActivity(context, dataBean);
                break;
            case R.id.phone_open:
                if (dataBean != null) {
                    call(dataBean.getPhone());
                }
                break;
            case R.id.email_btn:
                if (dataBean != null) {
                    EMailSendActivity.startActivity(context, dataBean.getEmail());
                }
                break;
        }
        // Every tap closes the popup whichever case ran, which in turn triggers onDismiss.
        InterviewNoticePopup.super.dismiss();
    }

    private void call(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    @Subscribe()
    public void onEvent(OnlineNoticeInfoResponse resp) {
        // A response with null data keeps the previous dataBean and only shows a toast.
        if (resp.getData() != null) {

            dataBean = resp.getData();
        } else {
            Toast.makeText(context,"未获取到用户信息",Toast.LENGTH_SHORT).show();
        }

    }
}
