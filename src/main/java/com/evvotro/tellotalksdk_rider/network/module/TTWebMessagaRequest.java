/*
 * Carries one chat message between the app and the server as a Gson-mapped object. Each field's
 * @SerializedName sets its JSON key, so renaming a Java field leaves the wire format unchanged,
 * while changing an annotation does change it. Callers fill the core fields through one of the two
 * constructors and the rest through setters, and getters read them back after Gson fills a parsed
 * instance. The message kind travels as a plain string in msgType, and the nested MsgType enum
 * lists the wire strings that value can take.
 */
package com.evvotro.tellotalksdk_rider.network.module;

import com.evvotro.tellotalksdk_rider.entities.ButtonDet;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class TTWebMessagaRequest {

    /**
     * Each constant carries its wire string in the public field name, which differs from the
     * enum's own name(). For example, TYPE_CARDVIEWS.name is "cardView" while
     * TYPE_CARDVIEWS.name() is "TYPE_CARDVIEWS", and TYPE_INVITE.name gives "invite_channel".
     */
    public enum MsgType {
        TYPE_TEXT ("text"),
        TYPE_IMAGE("image"),
        TYPE_VIDEO("video"),
        TYPE_AUDIO("audio"),
        TYPE_FILE("file"),
        TYPE_LOCATION("location"),
        TYPE_DELETED("deleted"),
        TYPE_NEWS("news"),
        TYPE_DATE("date"),
        TYPE_UNREAD("unread"),
        TYPE_CHOICES("choices"),
        TYPE_CARDVIEWS("cardView"),
        TYPE_INVITE("invite_channel");

        /**
         * Public and not final, so any caller can change the wire string for every user of that
         * constant.
         */
        public String name;

        MsgType(String name) {
            this.name=name;
        }

    }

    @SerializedName("audioLength")
    private String audioLength;

    /**
     * Starts as null, not an empty list, so getButtonDet returns null until a setter or parsed
     * JSON fills it.
     */
    @SerializedName("buttonDet")
    private ArrayList<ButtonDet> buttonDet = null;

    @SerializedName("caption")
    private String caption;

    @SerializedName("chatId")
    private String chatId;

    @SerializedName("customData")
    private String customData;

    @SerializedName("dImage")
    private String dImage;

    @SerializedName("departmentName")
    private String departmentName;

    @SerializedName("departmentName_u")
    private String departmentName_u;

    @SerializedName("departmentid")
    private String departmentid;

    /**
     * The JSON key "dType" differs from the field name, so the accessors use dptType while the
     * payload uses dType.
     */
    @SerializedName("dType")
    private String dptType;

    /**
     * Gson reads and writes the field directly, so the key stays "isDeleted" even though the
     * accessors are isDeleted() and setDeleted(boolean). It is false unless set.
     */
    @SerializedName("isDeleted")
    private boolean isDeleted;

    @SerializedName("isEdited")
    private boolean isEdited;

    @SerializedName("message")
    private String message;

    @SerializedName("msgHeading")
    private String msgHeading;

    /**
     * Held as a long, unlike sentDate, so it is written as a plain number; it stays 0 unless a
     * constructor or setMsgDate sets it.
     */
    @SerializedName("msgDate")
    private long msgDate;

    @SerializedName("messageId")
    private String messageId;

    @SerializedName("msgType")
    private String msgType;

    @SerializedName("msgURL")
    private String msgURL;

    @SerializedName("originalFileName")
    private String originalFileName;

    @SerializedName("profileId")
    private String profileId;

    @SerializedName("receiverId")
    private String receiverId;

    @SerializedName("replyMsgId")
    private String replyMsgId;

    /**
     * A Date rather than a number, so Gson converts it with its configured date format. Among the
     * constructors, only the fifteen-argument one sets it; otherwise only setSentDate does.
     */
    @SerializedName("sentDate")
    private Date sentDate;

    @SerializedName("thumbnail")
    private String thumbnail;

    /**
     * A nested object rather than a string: Gson maps the whole JSON object under "viewDet" onto
     * ChannelCommandResponse.
     */
    @SerializedName("viewDet")
    private ChannelCommandResponse viewDet;

    @SerializedName("viewId")
    private String viewId;

    /**
     * Unlike viewDet, this value is kept as a raw string.
     */
    @SerializedName("viewObject")
    private String viewObject;

    @SerializedName("viewOptionId")
    private String viewOptionId;



    /**
     * Sets thirteen fields. departmentid and sentDate stay null, as do fields such as msgURL,
     * audioLength and buttonDet, until their setters run.
     */
    public TTWebMessagaRequest(String messageId,String caption,long msgDate,String message, String replyMsgId, String profileId, String msgType, boolean isDeleted, boolean isEdited, String receiverId, String thumbnail, String viewObject, String chatId) {
        this.messageId = messageId;
        this.caption = caption;
        this.msgDate = msgDate;
        this.message = message;
        this.replyMsgId = replyMsgId;
        this.profileId = profileId;
        this.msgType = msgType;
        this.isDeleted = isDeleted;
        this.isEdited = isEdited;
        this.receiverId = receiverId;
        this.thumbnail = thumbnail;
        this.viewObject = viewObject;
        this.chatId = chatId;
    }

    /**
     * Makes the same assignments as the thirteen-argument constructor, then adds departmentid and
     * sentDate. A change to the shared parameter list has to be made in both constructors.
     */
    public TTWebMessagaRequest(String messageId,String caption,long msgDate,String message, String replyMsgId, String profileId, String msgType, boolean isDeleted, boolean isEdited, String receiverId, String thumbnail, String viewObject, String chatId, String departmentid, Date sentDate) {
        this.messageId = messageId;
        this.caption = caption;
        this.msgDate = msgDate;
        this.message = message;
        this.replyMsgId = replyMsgId;
        this.profileId = profileId;
        this.msgType = msgType;
        this.isDeleted = isDeleted;
        this.isEdited = isEdited;
        this.receiverId = receiverId;
        this.thumbnail = thumbnail;
        this.viewObject = viewObject;
        this.chatId = chatId;
        this.departmentid = departmentid;
        this.sentDate = sentDate;
    }

    public String getAudioLength() {
        return audioLength;
    }

    public ArrayList<ButtonDet> getButtonDet() {
        return buttonDet;
    }

    public String getCaption() {
        return caption;
    }

    public String getChatId() {
        return chatId;
    }

    public String getCustomData() {
        return customData;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDepartmentName_u() {
        return departmentName_u;
    }

    public String getDepartmentid() {
        return departmentid;
    }

    public String getDptType() {
        return dptType;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageId() {
        return messageId;
    }

    public long getMsgDate() {
        return msgDate;
    }

    public String getMsgHeading() {
        return msgHeading;
    }

    /**
     * Returns the raw string. Compare it with a MsgType constant's name field, such as "text" for
     * TYPE_TEXT, not with the constant itself or its name().
     */
    public String getMsgType() {
        return msgType;
    }

    public String getMsgURL() {
        return msgURL;
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getReplyMsgId() {
        return replyMsgId;
    }

    public Date getSentDate() {
        return sentDate;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public ChannelCommandResponse getViewDet() {
        return viewDet;
    }

    public String getViewId() {
        return viewId;
    }

    public String getViewObject() {
        return viewObject;
    }

    public String getViewOptionId() {
        return viewOptionId;
    }

    public String getdImage() {
        return dImage;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isEdited() {
        return isEdited;
    }

    public void setAudioLength(String audioLength) {
        this.audioLength = audioLength;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in this request.
     */
    public void setButtonDet(ArrayList<ButtonDet> buttonDet) {
        this.buttonDet = buttonDet;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDepartmentName_u(String departmentName_u) {
        this.departmentName_u = departmentName_u;
    }

    public void setDepartmentid(String departmentid) {
        this.departmentid = departmentid;
    }

    public void setDptType(String dptType) {
        this.dptType = dptType;
    }

    public void setEdited(boolean edited) {
        isEdited = edited;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMsgDate(long msgDate) {
        this.msgDate = msgDate;
    }

    public void setMsgHeading(String msgHeading) {
        this.msgHeading = msgHeading;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setMsgURL(String msgURL) {
        this.msgURL = msgURL;
    }

    public void setOriginalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setReplyMsgId(String replyMsgId) {
        this.replyMsgId = replyMsgId;
    }

    /**
     * Keeps the caller's Date object, so mutating it afterwards also changes this request's value.
     */
    public void setSentDate(Date sentDate) {
        this.sentDate = sentDate;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setViewDet(ChannelCommandResponse viewDet) {
        this.viewDet = viewDet;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public void setViewObject(String viewObject) {
        this.viewObject = viewObject;
    }

    public void setViewOptionId(String viewOptionId) {
        this.viewOptionId = viewOptionId;
    }

    public void setdImage(String dImage) {
        this.dImage = dImage;
    }
}
