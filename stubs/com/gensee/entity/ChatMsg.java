// Stand-in for the Gensee live-classroom SDK (com.gensee, not served): one chat message (plain text, rich text with
// emoticon keys, type 0 = public chat, id).
package com.gensee.entity;

public class ChatMsg {
    private final String content;
    private final String richText;
    private final int chatMsgType;
    private final String id;
    private String sender;

    public ChatMsg(String content, String richText, int chatMsgType, String id) {
        this.content = content;
        this.richText = richText;
        this.chatMsgType = chatMsgType;
        this.id = id;
    }

    public String getContent() { return content; }
    public String getRichText() { return richText; }
    public int getChatMsgType() { return chatMsgType; }
    public String getId() { return id; }

    public String getSender() { return sender; }
    public void setSender(String sender) { this.sender = sender; }

    @Override
    public String toString() {
        return "ChatMsg{id=" + id + ", type=" + chatMsgType + ", sender=" + sender + ", content=" + content + "}";
    }
}
