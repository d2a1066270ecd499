/*
 * Shows a full-screen popup menu of contact actions for one record: email, dial the phone, send an
 * online interview notice, or close. The constructor inflates the layout, finds the views, sets up
 * the window and routes every button to the single onClick. The record arrives through the
 * five-argument showAtLocation, and every action in onClick reads it from there.
 */
package com.drabedex.app.teacher.my.recruit.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.EMailSendActivity;
import com.drabedex.app.teacher.my.recruit.InterviewNoticeActivity;
import com.drabedex.app.teacher.my.recruit.bean.response.OnlineNoticeInfoResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.ResumeFindDetailsResponse;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class AddWaitMenuDialog extends PopupWindow implements View.OnClickListener {
    private final AutoLinearLayout add_wait_btn;
    private final Context context;
    private final View contentView;
    private final AutoLinearLayout m_body;
    private final AutoRelativeLayout s_body;
    private final AutoLinearLayout phone_open;
    private final AutoLinearLayout email_btn;
    private final AutoLinearLayout on_line_notice;
    /**
     * Set only by the five-argument showAtLocation and read by every action case in onClick.
     */
    private ResumeFindDetailsResponse.DataBean dataBean;

    public AddWaitMenuDialog(Activity context) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_add_wait_menu, null);
        add_wait_btn = (AutoLinearLayout) contentView.findViewById(R.id.add_wait_btn);
        m_body = (AutoLinearLayout) contentView.findViewById(R.id.m_body);
        s_body = (AutoRelativeLayout) contentView.findViewById(R.id.s_body);
        email_btn = (AutoLinearLayout) contentView.findViewById(R.id.email_btn);
        phone_open = (AutoLinearLayout) contentView.findViewById(R.id.phone_open);
        on_line_notice = (AutoLinearLayout) contentView.findViewById(R.id.on_line_notice);

        setContentView(contentView);
        setFocusable(true);
        setOutsideTouchable(true);
        //等于屏幕大小
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        m_body.setBackgroundColor(context.getResources().getColor(R.color.white));
        onEvent();
    }

    public void showAtLocation(View parent, int gravity, int x, int y, ResumeFindDetailsResponse.DataBean dataBean) {
        // The record is stored right after showing. Clicks are handled later on the same UI
        // thread, so it is in place before any tap reaches onClick.
        super.showAtLocation(parent, gravity, x, y);
        this.dataBean = dataBean;
    }

    public void onEvent() {
        add_wait_btn.setOnClickListener(this);
        on_line_notice.setOnClickListener(this);
        // s_body shares add_wait_btn's plain-dismiss case in onClick.
        s_body.setOnClickListener(this);
        phone_open.setOnClickListener(this);
        email_btn.setOnClickListener(this);


    }

    private void call(String number) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user. A null number becomes the text "tel:null".
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        // NEW_TASK lets startActivity succeed even when the context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.email_btn:
                // Email opens the send screen but, unlike the phone and notice cases, leaves the
                // popup showing.
                EMailSendActivity.startActivity(context, dataBean.getEmail());
                break;
            case R.id.phone_open:
                call(dataBean.getPhone());
                dismiss();
                break;
            case R.id.s_body:
            case R.id.add_wait_btn:
                dismiss();
                break;

            case R.id.on_line_notice:
                // Builds a fresh notice record holding only email, name and phone. The local
                // variable shadows the field, so the source record is reached through this.
                OnlineNoticeInfoResponse.DataBean dataBean = new OnlineNoticeInfoResponse.DataBean();
                dataBean.setEmail(this.dataBean.getEmail());
                dataBean.setName(this.dataBean.getName());
                dataBean.setPhone(this.dataBean.getPhone());
                InterviewNoticeActivity.startActivity(context, dataBean);
                dismiss();
                break;
        }
    }
}
