/*
 * Declares the view fields and four bindable variables of the sent text-message row, plus the
 * static entry points that inflate or bind that layout; the subclass supplies the setters and the
 * update logic. Every inflate and bind path goes through the base class with the row's layout id
 * and casts the result to this type, so that layout must map to this binding.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk_rider.ui.customviews.bolditalictextview.WhatsAppTextView;

import androidx.databinding.DataBindingUtil;

/** Binding of text_message_sent_item: a text message this user sent, with its reply, link preview and footer. */
public abstract class TextMessageSentItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final LinkPreviewLayoutBinding linkPreviewContainer;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final WhatsAppTextView messageBody;

  @NonNull
  public final LinearLayout messageBox;

  @NonNull
  public final MessageFooterSentBinding msgSentFooter;

  @NonNull
  public final ReplyLayoutBinding replyContainer;

  @NonNull
  public final TextView senderName;

  /**
   * These four fields hold the values last given to the abstract setters; the getters below only
   * return them and never start a binding pass.
   */
  @Bindable
  public TTMessage mMessage;

  @Bindable
  public View mView;

  @Bindable
  public TextView mBody;

  @Bindable
  public BaseMessageAdapter mAdapter;

  /**
   * Receives the views already found by the subclass, in a fixed order; the three included layouts
   * arrive as their own bindings and are set as contained, so their rebind requests go through
   * this binding.
   */
  public TextMessageSentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout footerContainer,
      LinkPreviewLayoutBinding linkPreviewContainer, FrameLayout mainContainer,
      WhatsAppTextView messageBody, LinearLayout messageBox, MessageFooterSentBinding msgSentFooter,
      ReplyLayoutBinding replyContainer, TextView senderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerContainer = footerContainer;
    this.linkPreviewContainer = linkPreviewContainer;
    setContainedBinding(this.linkPreviewContainer);
    this.mainContainer = mainContainer;
    this.messageBody = messageBody;
    this.messageBox = messageBox;
    this.msgSentFooter = msgSentFooter;
    setContainedBinding(this.msgSentFooter);
    this.replyContainer = replyContainer;
    setContainedBinding(this.replyContainer);
    this.senderName = senderName;
  }

  /**
   * Implemented by the subclass, which stores the value in mMessage and marks the row parts that
   * depend on it.
   */
  public abstract void setMessage(@Nullable TTMessage message);

  @Nullable
  public TTMessage getMessage() {
    return mMessage;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setBody(@Nullable TextView body);

  @Nullable
  public TextView getBody() {
    return mBody;
  }

  public abstract void setAdapter(@Nullable BaseMessageAdapter adapter);

  @Nullable
  public BaseMessageAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default DataBindingComponent; the subclass needs one that supplies a
   * MessageBindingAdapter, so a missing default makes construction fail.
   */
  @NonNull
  public static TextMessageSentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the row's layout params are not resolved against
   * any container.
   */
  @NonNull
  public static TextMessageSentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TextMessageSentItemBinding)inflateInternal(inflater, R.layout.text_message_sent_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TextMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TextMessageSentItemBinding)inflateInternal(inflater, R.layout.text_message_sent_item, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of text_message_sent_item.
   */
  public static TextMessageSentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextMessageSentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TextMessageSentItemBinding)bind(component, view, R.layout.text_message_sent_item);
  }
}
