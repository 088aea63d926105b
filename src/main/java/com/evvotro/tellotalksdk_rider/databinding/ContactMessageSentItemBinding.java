/*
 * Declares the view holder for the contact-message-sent list item. It keeps final references to
 * the item's caption text, contact image and frame container, plus two nested bindings for the
 * reply block and the sent footer. It also holds message, adapter and view variables. Static
 * inflate and bind methods create an instance from the contact_message_sent_item layout, and a
 * subclass implements the three setters that store the variables and push them into the views. The
 * getters only return what the last setter stored.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;

import androidx.databinding.DataBindingUtil;

public abstract class ContactMessageSentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioLengthTxt;

  @NonNull
  public final ImageView contactImg;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final MessageFooterSentBinding msgSentFooter;

  @NonNull
  public final ReplyLayoutBinding replyContainer;

  /**
   * Written by the subclass's setMessage, so getMessage returns null until a message has been set.
   */
  public TTMessage mMessage;

  public BaseMessageAdapter mAdapter;

  public View mView;

  /**
   * Receives views that the subclass has already located in the inflated layout; _localFieldCount
   * is how many observable slots that subclass tracks.
   */
  public ContactMessageSentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioLengthTxt, ImageView contactImg, FrameLayout mainContainer,
      MessageFooterSentBinding msgSentFooter, ReplyLayoutBinding replyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioLengthTxt = audioLengthTxt;
    this.contactImg = contactImg;
    this.mainContainer = mainContainer;
    this.msgSentFooter = msgSentFooter;
    // Registers each included binding as a child of this one, so the library routes the child's
    // rebind requests through this parent.
    setContainedBinding(this.msgSentFooter);
    this.replyContainer = replyContainer;
    setContainedBinding(this.replyContainer);
  }

  /**
   * Implementations also register the message for change events and request a rebind, so setting
   * it is enough to refresh the views.
   */
  public abstract void setMessage(@Nullable TTMessage message);

  @Nullable
  public TTMessage getMessage() {
    return mMessage;
  }

  public abstract void setAdapter(@Nullable BaseMessageAdapter adapter);

  @Nullable
  public BaseMessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() as the component. The view is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ContactMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default one; the component is what bound
   * expressions use to reach custom binding adapters.
   */
  @Deprecated
  @NonNull
  public static ContactMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactMessageSentItemBinding>inflateInternal(inflater, R.layout.contact_message_sent_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactMessageSentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned detached and the caller must add it to
    // a container.
    return ViewDataBinding.<ContactMessageSentItemBinding>inflateInternal(inflater, R.layout.contact_message_sent_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from contact_message_sent_item rather than inflating a new one.
   */
  public static ContactMessageSentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactMessageSentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactMessageSentItemBinding)bind(component, view, R.layout.contact_message_sent_item);
  }
}
