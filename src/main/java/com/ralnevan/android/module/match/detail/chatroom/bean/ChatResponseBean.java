/*
 * Maps the chat room's JSON reply to plain objects for fastjson: the room code, the online count,
 * the message type and the recent messages, each parsed into a ChatMsgBean. Each @JSONField binds
 * a field to its exact JSON key. ChatMsgBean is a static nested class, so list elements can be
 * built without an outer instance.
 */
package com.ralnevan.android.module.match.detail.chatroom.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

@Keep
public class ChatResponseBean {
    @JSONField(name = "chatRoomCode")
    public String chatRoomCode;

    /**
     * A reply without this key leaves the count at 0.
     */
    @JSONField(name = "onlineCount")
    public int onlineCount;

    @JSONField(name = "msgType")
    public String msgType;

    /**
     * The JSON key is "last15MsgDTOlist" while the Java name drops the 15, so a rename must keep
     * the annotation's name. A reply without the key leaves this list null.
     */
    @JSONField(name = "last15MsgDTOlist")
    public List<ChatMsgBean> lastMsgDTOlist;

    public String getChatRoomCode() {
        return chatRoomCode;
    }

    public List<ChatMsgBean> getLastMsgDTOlist() {
        return lastMsgDTOlist;
    }

    public String getMsgType() {
        return msgType;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public void setChatRoomCode(String chatRoomCode) {
        this.chatRoomCode = chatRoomCode;
    }

    public void setLastMsgDTOlist(List<ChatMsgBean> lastMsgDTOlist) {
        this.lastMsgDTOlist = lastMsgDTOlist;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    /**
     * "chatRoomCode":"...",
     *   "onlineCount":1,
     *   "msgType":"WHOAMI",
     *   "last15MsgDTOlist":[
     *     {
     *       "content":"...", //消息内容
     *       "avatarUrl": "...", //用户头像URL
     *       "tenantId":1,
     *       "createTime":"...", //消息创建时间
     *       "nickName":"...", //用户昵称
     *       "userId":0          //用户ID
     *     }
     *     ]
     */

    @Keep
    public static class ChatMsgBean {
        /**
         * A long avoids overflow for ids above the int range; a missing id parses as 0.
         */
        @JSONField(name = "userId")
        public long userId;

        @JSONField(name = "tenantId")
        public int tenantId;

        @JSONField(name = "nickName")
        public String nickName;

        @JSONField(name = "content")
        public String content;

        @JSONField(name = "avatarUrl")
        public String avatarUrl;

        /**
         * The time stays a raw string, and callers must parse it themselves.
         */
        @JSONField(name = "createTime")
        public String createTime;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getNickName() {
            return nickName;
        }

        public int getTenantId() {
            return tenantId;
        }

        public long getUserId() {
            return userId;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setTenantId(int tenantId) {
            this.tenantId = tenantId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }
}
