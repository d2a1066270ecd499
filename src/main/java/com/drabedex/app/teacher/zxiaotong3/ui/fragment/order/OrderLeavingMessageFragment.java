/*
 * Shows one order message, given to instance, in a single text view.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;

/**
 * 订单留言fragment
 */
public class OrderLeavingMessageFragment extends BaseFragment {
    /**
     * 留言内容
     */
    @BindView(R.id.leaving_message_text)
    TextView leavingMessageText;
    /**
     * Supplied only through instance, since its setter is private; it is not kept in the
     * arguments.
     */
    private String message;//留言

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_order_leaving_message;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // A recreated fragment has message null, and a TextView shows null as empty text.
        leavingMessageText.setText(message);
    }

    /**
     * 设置留言内容
     *
     * @param message 留言内容
     */
    private void setMessage(String message) {
        this.message = message;
    }

    /**
     * Builds the fragment with its message set before initializationActivity reads it.
     */
    public static OrderLeavingMessageFragment instance(String leavingMessage) {
        OrderLeavingMessageFragment leavingMessageFragment = new OrderLeavingMessageFragment();
        leavingMessageFragment.setMessage(leavingMessage);
        return leavingMessageFragment;
    }
}
