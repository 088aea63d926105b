/*
 * Room entity for one chat message, keyed by messageId, which also serves as an observable
 * data-binding source. Its stored fields come partly from the constructor and partly from setters.
 * Fields marked @Ignore hold the state of a transfer, audio playback, link preview and the
 * resolved reply, and are back at their defaults whenever a row is loaded. Setters of @Bindable
 * properties call notifyPropertyChanged, which is how a bound view such as the unread-count row
 * learns that the text changed; setters without that call change the value silently.
 */
package com.evvotro.tellotalksdk_rider.entities;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.evvotro.tellotalksdk_rider.BR;
import com.evvotro.tellotalksdk_rider.managers.http.interfaces.Transferable;
import com.evvotro.tellotalksdk_rider.ui.linkpreview.SourceContent;

import java.util.ArrayList;
import java.util.Date;

/**
 * One chat message, a row of the `messages` table. The message bubbles bind it and follow its
 * bindable properties; the transfer, playback and link-preview state is not stored.
 */
@Entity(tableName = "messages")
public class TTMessage extends BaseObservable {

    /** Delivery state, stored by MsgStatusConverter as its ordinal: 0 unsent, 4 received. */
    public enum MsgStatus {
        UNSENT, SENT, DELIVERED, SEEN, RECEIVED
    }

    /**
     * There is no setter, so the constructor is the only place the key is set.
     */
    @PrimaryKey
    @NonNull
    private String messageId;
    private String contactId;
    private String conversationId;
    private String message;
    private String msgType;
    private MsgStatus msgStatus;
    private boolean isDeleted;
    private boolean isEdited;
    private String replyMsgId;
    private Date msgDate;
    private Date systemDate;
    private String caption;
    private String customData;
    private String receiverId;
    private String profileId;
    private String chatId;
    private String departmentid;
    private String departmentName;
    private String viewId;
    private String viewDet;
    private String viewOptionId;
    private String originalFileName;
    private String msgHeading;
    private String msgURL;
    private String thumbnail;
    private String dptType;
    private ArrayList<ButtonDet> button_det;
    private boolean isFeedback;
    private String departmentName_u;
    private String dptImage;
    private String audio_Length;
    private boolean read_count;
    private int displayStatus;
    private boolean isDownloaded;
    private String relativeFilePath;
    private boolean transmissionCancelled;
    private boolean isRead;

    @Ignore
    private Transferable transferable;
    @Ignore
    private int progress;
    @Ignore
    private boolean playing;
    @Ignore
    private int audioProgress;
    @Ignore
    private int maxProgress;
    @Ignore
    private SourceContent sourceContent;
    /**
     * Only replyMsgId is stored. This field holds the replied-to message object once it has been
     * set.
     */
    @Ignore
    private TTMessage replyMessage;

    /**
     * Room loads rows through this constructor. contactId, msgType, systemDate, isDownloaded,
     * relativeFilePath, isRead and thumbnail have no setters, so this is the only place they are
     * set. Fields left out, such as conversationId or customData, start null or false and are
     * filled by their setters.
     */
    public TTMessage(@NonNull String messageId, String contactId, String message, String msgType, MsgStatus msgStatus, boolean isDeleted, boolean isEdited, String replyMsgId, Date msgDate, Date systemDate, String caption, boolean isDownloaded, String relativeFilePath, boolean transmissionCancelled, boolean isRead, String thumbnail) {
        this.messageId = messageId;
        this.contactId = contactId;
        this.message = message;
        this.msgType = msgType;
        this.msgStatus = msgStatus;
        this.isDeleted = isDeleted;
        this.isEdited = isEdited;
        this.replyMsgId = replyMsgId;
        this.msgDate = msgDate;
        this.systemDate = systemDate;
        this.caption = caption;
        this.isDownloaded = isDownloaded;
        this.relativeFilePath = relativeFilePath;
        this.transmissionCancelled = transmissionCancelled;
        this.isRead = isRead;
        this.thumbnail = thumbnail;
    }

    @NonNull
    public String getMessageId() {
        return messageId;
    }

    public String getContactId() {
        return contactId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    @Bindable
    public String getMessage() {
        return message;
    }

    /**
     * Notifies BR.message. A binding registered on this object, as in
     * UnreadCountMessageLayoutBindingImpl, then marks its text dirty and rewrites messageBody on
     * its next pass.
     */
    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(BR.message);
    }

    public String getMsgType() {
        return msgType;
    }

    @Bindable
    public MsgStatus getMsgStatus() {
        return msgStatus;
    }

    /**
     * Each notifying setter pairs the field write with its matching BR id. Writing the field
     * without the call would leave bound views showing the old status.
     */
    public void setMsgStatus(MsgStatus msgStatus) {
        this.msgStatus = msgStatus;
        notifyPropertyChanged(BR.msgStatus);
    }

    /**
     * Because the getter is named isDeleted, the bindable property and its BR id are deleted,
     * which is the id setDeleted notifies.
     */
    @Bindable
    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
        notifyPropertyChanged(BR.deleted);
    }

    @Bindable
    public boolean isEdited() {
        return isEdited;
    }

    public void setEdited(boolean edited) {
        isEdited = edited;
        notifyPropertyChanged(BR.edited);
    }

    @Bindable
    public String getReplyMsgId() {
        return replyMsgId;
    }

    public void setReplyMsgId(String replyMsgId) {
        this.replyMsgId = replyMsgId;
        notifyPropertyChanged(BR.replyMsgId);
    }

    @Bindable
    public Date getMsgDate() {
        return msgDate;
    }

    public void setMsgDate(Date msgDate) {
        this.msgDate = msgDate;
        notifyPropertyChanged(BR.msgDate);
    }

    public Date getSystemDate() {
        return systemDate;
    }

    @Bindable
    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
        notifyPropertyChanged(BR.caption);
    }

    public String getCustomData() {
        return customData;
    }

    /**
     * Plain setters such as this one send no notification, so views already bound keep the old
     * value until they are bound again.
     */
    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getDepartmentid() {
        return departmentid;
    }

    public void setDepartmentid(String departmentid) {
        this.departmentid = departmentid;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getViewId() {
        return viewId;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public String getViewDet() {
        return viewDet;
    }

    public void setViewDet(String viewDet) {
        this.viewDet = viewDet;
    }

    public String getViewOptionId() {
        return viewOptionId;
    }

    public void setViewOptionId(String viewOptionId) {
        this.viewOptionId = viewOptionId;
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public void setOriginalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
    }

    public String getMsgHeading() {
        return msgHeading;
    }

    public void setMsgHeading(String msgHeading) {
        this.msgHeading = msgHeading;
    }

    public String getMsgURL() {
        return msgURL;
    }

    public void setMsgURL(String msgURL) {
        this.msgURL = msgURL;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getDptType() {
        return dptType;
    }

    public void setDptType(String dptType) {
        this.dptType = dptType;
    }

    public ArrayList<ButtonDet> getButton_det() {
        return button_det;
    }

    public void setButton_det(ArrayList<ButtonDet> button_det) {
        this.button_det = button_det;
    }

    public boolean isFeedback() {
        return isFeedback;
    }

    public void setFeedback(boolean feedback) {
        isFeedback = feedback;
    }

    public String getDepartmentName_u() {
        return departmentName_u;
    }

    public void setDepartmentName_u(String departmentName_u) {
        this.departmentName_u = departmentName_u;
    }

    public String getDptImage() {
        return dptImage;
    }

    public void setDptImage(String dptImage) {
        this.dptImage = dptImage;
    }

    public String getAudio_Length() {
        return audio_Length;
    }

    public void setAudio_Length(String audio_Length) {
        this.audio_Length = audio_Length;
    }

    public boolean isRead_count() {
        return read_count;
    }

    public void setRead_count(boolean read_count) {
        this.read_count = read_count;
    }

    public int getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(int displayStatus) {
        this.displayStatus = displayStatus;
    }

    /**
     * There is no setter, so a finished download shows here only on a TTMessage built with
     * isDownloaded true.
     */
    public boolean isDownloaded() {
        return isDownloaded;
    }

    public String getRelativeFilePath() {
        return relativeFilePath;
    }

    /**
     * Both stored and bindable, so a cancellation survives a reload and also updates bound views
     * at once.
     */
    @Bindable
    public boolean isTransmissionCancelled() {
        return transmissionCancelled;
    }

    public void setTransmissionCancelled(boolean transmissionCancelled) {
        this.transmissionCancelled = transmissionCancelled;
        notifyPropertyChanged(BR.transmissionCancelled);
    }

    public boolean isRead() {
        return isRead;
    }

    /**
     * Not stored, so it is null after loading until a transfer is attached.
     */
    @Bindable
    public Transferable getTransferable() {
        return transferable;
    }

    public void setTransferable(Transferable transferable) {
        this.transferable = transferable;
        notifyPropertyChanged(BR.transferable);
    }

    @Bindable
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        notifyPropertyChanged(BR.progress);
    }

    @Bindable
    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        notifyPropertyChanged(BR.playing);
    }

    @Bindable
    public int getAudioProgress() {
        return audioProgress;
    }

    public void setAudioProgress(int audioProgress) {
        this.audioProgress = audioProgress;
        notifyPropertyChanged(BR.audioProgress);
    }

    /** Where the voice message plays from: its stored file once downloaded, else its address. */
    public String getAudioSourceAbsolutePath() {
        // If isDownloaded is true and relativeFilePath is "media/a.m4a", that path is returned. If
        // the path is null or empty, or isDownloaded is false, the message text is returned
        // instead.
        return isDownloaded && relativeFilePath != null && !relativeFilePath.isEmpty() ? relativeFilePath : message;
    }

    public void updateMediaStatus(boolean playing) {
        // Goes through setPlaying so the BR.playing notification fires. Setting the field directly
        // would not refresh bound views.
        setPlaying(playing);
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        // Sends no notification, unlike setAudioProgress. A bound view sees the new maximum only
        // when another property of this message triggers a rebind.
        this.maxProgress = maxProgress;
    }

    @Bindable
    public SourceContent getSourceContent() {
        return sourceContent;
    }

    public void setSourceContent(SourceContent sourceContent) {
        this.sourceContent = sourceContent;
        notifyPropertyChanged(BR.sourceContent);
    }

    @Bindable
    public TTMessage getReplyMessage() {
        return replyMessage;
    }

    public void setReplyMessage(TTMessage replyMessage) {
        // The replied-to message is held in memory only, so it is gone after a reload while
        // replyMsgId remains.
        this.replyMessage = replyMessage;
        notifyPropertyChanged(BR.replyMessage);
    }
}
