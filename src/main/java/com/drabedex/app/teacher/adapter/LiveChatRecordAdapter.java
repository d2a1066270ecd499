/*
 * Shows live-room chat messages, one per row, as the sender's name followed by the message's rich
 * text.
 */
package com.drabedex.app.teacher.adapter;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.gensee.entity.ChatMsg;
import com.gensee.view.MyTextViewEx;
import com.wangqing.huipai.R;

import java.util.List;

/**
 * 直播房  聊天室 适配器
 */
public class LiveChatRecordAdapter extends BaseQuickAdapter<ChatMsg> {
    public LiveChatRecordAdapter(List<ChatMsg> data) {
        super(R.layout.item_live_activity_chat_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMsg item) {
        // The name gets a trailing " : " separator, and the message is passed to
        // MyTextViewEx.setRichText as the message's rich text rather than as a plain string.
        helper.setText(R.id.tv_item_live_activity_chat_send_name, item.getSender() + " : ");
        ((MyTextViewEx) helper.getView(R.id.tv_item_live_activity_chat_message)).setRichText(item.getRichText());
    }
}
