/*
 * Fixed int ids naming the bindable variables and properties; bindings pass them to setVariable
 * and onFieldChange to say which value changed, and _all marks a change to a whole object.
 */
package com.evvotro.tellotalksdk_rider;

/** Bindable property ids of the SDK (as the data-binding compiler numbers them in DataBinderMapperImpl.InnerBrLookup). */
public class BR {
  /**
   * Zero stands for a whole-object change, which is why each onChange handler tests for it first.
   */
  public static final int _all = 0;
  public static final int role = 1;
  public static final int msgType = 2;
  public static final int conversationName = 3;
  public static final int activity = 4;
  public static final int sourceContent = 5;
  public static final int audioProgress = 6;
  public static final int transferable = 7;
  public static final int unreadCount = 8;
  public static final int caption = 9;
  /**
   * body, message, adapter and view are the four ids TextMessageSentItemBindingImpl.setVariable
   * accepts; any other id there returns false.
   */
  public static final int body = 10;
  public static final int msgStatus = 11;
  public static final int relativeFilePath = 12;
  public static final int mode = 13;
  public static final int view = 14;
  public static final int contactJid = 15;
  public static final int replyMessage = 16;
  public static final int msgDate = 17;
  public static final int news = 18;
  public static final int adapter = 19;
  public static final int contactId = 20;
  public static final int edited = 21;
  public static final int created = 22;
  public static final int lastMessage = 23;
  public static final int messageId = 24;
  public static final int message = 25;
  public static final int downloaded = 26;
  public static final int deleted = 27;
  /**
   * replyMsgId and sourceContent, like message, are TTMessage properties whose change notices set
   * their own dirty bits in that binding.
   */
  public static final int replyMsgId = 28;
  public static final int systemDate = 29;
  public static final int orderFlag = 30;
  public static final int transmissionCancelled = 31;
  public static final int progress = 32;
  public static final int attributes = 33;
  public static final int playing = 34;
  public static final int lastMessageId = 35;
  public static final int seekBar = 36;
  public static final int status = 37;
}
