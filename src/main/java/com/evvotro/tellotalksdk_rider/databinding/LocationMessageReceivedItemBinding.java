/*
 * Declares the binding type for a received location-message item. It exposes public handles to the
 * layout's frame, message box, image, circular progress bar, tag text view and two included
 * bindings (reply and footer), plus four bindable variables: adapter, body, message and view.
 * Getters return the stored fields, while setters are abstract so a concrete subclass can store
 * the value, mark it dirty and rebind. The static inflate and bind methods tie this type to
 * R.layout.location_message_received_item; the shorter overloads use DataBindingUtil's default
 * component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk_rider.ui.customviews.CircularProgressBar;

public abstract class LocationMessageReceivedItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final LinearLayout messageBox;

  @NonNull
  public final SimpleDraweeView messageImage;

  @NonNull
  public final CircularProgressBar messageProgressBar;

  @NonNull
  public final TextView msgFileTag;

  @NonNull
  public final MessageFooterBinding msgSentFooter;

  @NonNull
  public final ReplyLayoutBinding replyContainer;

  /**
   * These bindable fields are public, but write them through the setters, because a direct
   * assignment skips the dirty flag and the rebind.
   */
  @Bindable
  public BaseMessageAdapter mAdapter;

  @Bindable
  public TextView mBody;

  @Bindable
  public TTMessage mMessage;

  @Bindable
  public View mView;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass may register.
   */
  public LocationMessageReceivedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mainContainer, LinearLayout messageBox,
      SimpleDraweeView messageImage, CircularProgressBar messageProgressBar, TextView msgFileTag,
      MessageFooterBinding msgSentFooter, ReplyLayoutBinding replyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.messageBox = messageBox;
    this.messageImage = messageImage;
    this.messageProgressBar = messageProgressBar;
    this.msgFileTag = msgFileTag;
    this.msgSentFooter = msgSentFooter;
    // Links the included binding to this one, so its rebind requests are forwarded through this
    // parent.
    setContainedBinding(this.msgSentFooter);
    this.replyContainer = replyContainer;
    setContainedBinding(this.replyContainer);
  }

  public abstract void setAdapter(@Nullable BaseMessageAdapter Adapter);

  @Nullable
  public BaseMessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBody(@Nullable TextView Body);

  @Nullable
  public TextView getBody() {
    return mBody;
  }

  public abstract void setMessage(@Nullable TTMessage Message);

  @Nullable
  public TTMessage getMessage() {
    return mMessage;
  }

  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static LocationMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocationMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocationMessageReceivedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot follow
    // LayoutInflater's rules.
    return ViewDataBinding.<LocationMessageReceivedItemBinding>inflateInternal(inflater, R.layout.location_message_received_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LocationMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_* params on the XML root are not resolved against a
    // parent.
    return ViewDataBinding.<LocationMessageReceivedItemBinding>inflateInternal(inflater, R.layout.location_message_received_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LocationMessageReceivedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds a binding for an already-inflated view; the cast holds only if the view was inflated
    // from this layout.
    return (LocationMessageReceivedItemBinding)bind(component, view, R.layout.location_message_received_item);
  }
}
