// Stand-in for the Gensee live-classroom SDK (com.gensee, not served): chat events of a room.
package com.gensee.callback;

import com.gensee.entity.ChatMsg;

public interface IChatCallBack {
    void onChatJoinConfirm(boolean isSuccess);

    void onChatMessage(ChatMsg chatMsg);

    void onChatEnable(boolean enable);

    void onChatCensor(long id, String text);
}
