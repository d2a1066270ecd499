/*
 * Builds its own children in code: a centred vertical column, filling the frame, with a spinner
 * above a message. The cover starts GONE. onNetStart shows it with the spinner only. onNetEnd
 * either hides it or passes a message from messageOf to showError, which swaps the spinner for the
 * text. showError is public, so a caller can also show its own message.
 */
package com.dalbenor.app.weiget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalbenor.app.integration.net.NetStatus;

/**
 * Cover over a screen's content while its request runs: a spinner from onNetStart until onNetEnd;
 * gone after a success; a message for each kind of failure.
 */
public class NetEmptyView extends FrameLayout {

    private ProgressBar progressBar;
    private TextView messageText;

    public NetEmptyView(Context context) {
        this(context, null);
    }

    public NetEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        messageText = new TextView(context);
        messageText.setGravity(Gravity.CENTER);
        body.addView(progressBar);
        body.addView(messageText);
        addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Being clickable lets the cover consume taps, so while it is visible touches do not reach
        // the content beneath it.
        setClickable(true);
        setVisibility(GONE);
    }

    public void onNetStart() {
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        messageText.setVisibility(GONE);
    }

    public void onNetEnd(NetStatus status) {
        // A null status is treated like success and hides the cover rather than showing an error.
        if (status == null || status == NetStatus.SUCCESS) {
            setVisibility(GONE);
            return;
        }
        showError(messageOf(status));
    }

    public void showError(String errorMsg) {
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        messageText.setVisibility(VISIBLE);
        // An empty or null message falls back to the generic load-failed text.
        messageText.setText(TextUtils.isEmpty(errorMsg) ? "加载失败" : errorMsg);
    }

    private String messageOf(NetStatus status) {
        // NO_NET and UNKNOWN_HOST share the not-connected message; any status without its own case
        // gets the generic text.
        switch (status) {
            case NO_NET:
            case UNKNOWN_HOST:
                return "网络未连接，请检查网络";
            case OVERTIME:
                return "连接超时，请稍后重试";
            case NOTE_CONNECTION_SERVICE:
                return "连接服务器失败";
            case STATE_500:
                return "服务器内部错误";
            case STATE_404:
                return "请求的接口不存在";
            default:
                return "加载失败";
        }
    }
}
