/*
 * Declares the views, included sub-bindings and bindable variables of a received text message row,
 * along with factories for R.layout.text_message_received_item. The link preview, footer and reply
 * strip are separate bindings held as fields, and the constructor links each of them to this
 * binding. A subclass implements the four abstract setters, which store into the m-prefixed fields
 * that the getters return.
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

public abstract class TextMessageReceivedItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footerContainer;

  /**
   * Included binding with its own views and variables, so it is reached through this field and not
   * through this class's view fields.
   */
  @NonNull
  public final LinkPreviewLayoutBinding linkPreviewContainer;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final WhatsAppTextView messageBody;

  @NonNull
  public final LinearLayout messageBox;

  @NonNull
  public final MessageFooterBinding msgSentFooter;

  @NonNull
  public final ReplyLayoutBinding replyContainer;

  @NonNull
  public final TextView senderName;

  /**
   * Set by the subclass's setMessage and returned by getMessage; it is null until a value is set.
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
   * _localFieldCount is how many observable slots the subclass uses; the three included bindings
   * arrive already built from the subclass's slot lookup.
   */
  public TextMessageReceivedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout footerContainer,
      LinkPreviewLayoutBinding linkPreviewContainer, FrameLayout mainContainer,
      WhatsAppTextView messageBody, LinearLayout messageBox, MessageFooterBinding msgSentFooter,
      ReplyLayoutBinding replyContainer, TextView senderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerContainer = footerContainer;
    this.linkPreviewContainer = linkPreviewContainer;
    // Links the included binding to this one, so its pending rebinds are scheduled and run through
    // this binding rather than on their own.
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

  @NonNull
  public static TextMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The convenience overloads pass DataBindingUtil.getDefaultComponent() as the component. Every inflate path uses
    // R.layout.text_message_received_item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the inflated layout maps to this binding type; component is handed
    // to the binding so that its adapter lookups can be resolved.
    return (TextMessageReceivedItemBinding)inflateInternal(inflater, R.layout.text_message_received_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TextMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned unattached, and the
    // caller must add it to a hierarchy.
    return (TextMessageReceivedItemBinding)inflateInternal(inflater, R.layout.text_message_received_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static TextMessageReceivedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextMessageReceivedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TextMessageReceivedItemBinding)bind(component, view, R.layout.text_message_received_item);
  }
}
