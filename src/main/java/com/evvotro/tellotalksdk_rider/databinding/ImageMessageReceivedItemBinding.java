/*
 * Describes the view binding of a received image message row. Besides five views, it carries two
 * included bindings (a message footer and a reply block) and four bindable variables: an adapter,
 * a TextView body, a TTMessage and a View. The getters read the stored fields directly, while the
 * setters are abstract so the concrete subclass decides what setting a variable does. Instances
 * come from inflate or bind, which resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.image_message_received_item. Each variable is null until it
 * is set.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk_rider.ui.customviews.CircularProgressBar;
import com.evvotro.tellotalksdk_rider.ui.customviews.bolditalictextview.WhatsAppTextView;

import androidx.databinding.DataBindingUtil;

public abstract class ImageMessageReceivedItemBinding extends ViewDataBinding {

  /**
   * The variable fields are public and non-final, so a direct write skips the setter, and the
   * getter cannot tell the difference.
   */
  @Bindable
  public BaseMessageAdapter mAdapter;

  /**
   * A TextView held as a bindable variable, separate from the layout's own views.
   */
  @Bindable
  public TextView mBody;

  @Bindable
  public TTMessage mMessage;

  /**
   * A bound variable named view; it is not the binding's root, which getRoot() returns.
   */
  @Bindable
  public View mView;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final LinearLayout messageBox;

  @NonNull
  public final SimpleDraweeView messageImage;

  @NonNull
  public final CircularProgressBar messageProgressBar;

  @NonNull
  public final WhatsAppTextView msgFileTag;

  /**
   * An included layout's binding rather than a view; its views are reached through its own fields.
   */
  @NonNull
  public final MessageFooterBinding msgSentFooter;

  /**
   * The same kind of included binding, for the reply block.
   */
  @NonNull
  public final ReplyLayoutBinding replyContainer;

  /**
   * The five views and two included bindings are final, while the four variables are left null
   * here.
   */
  public ImageMessageReceivedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mainContainer, LinearLayout messageBox,
      SimpleDraweeView messageImage, CircularProgressBar messageProgressBar,
      WhatsAppTextView msgFileTag, MessageFooterBinding msgSentFooter,
      ReplyLayoutBinding replyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.messageBox = messageBox;
    this.messageImage = messageImage;
    this.messageProgressBar = messageProgressBar;
    this.msgFileTag = msgFileTag;
    this.msgSentFooter = msgSentFooter;
    // Links the footer binding to this one as its container. The call comes after the assignment
    // because it reads the field.
    setContainedBinding(this.msgSentFooter);
    this.replyContainer = replyContainer;
    // Links the reply binding the same way, so both included bindings hang off this row's binding.
    setContainedBinding(this.replyContainer);
  }

  /**
   * Abstract here; the concrete subclass defines what storing an adapter triggers, and getAdapter
   * reads back mAdapter.
   */
  public abstract void setAdapter(@Nullable BaseMessageAdapter adapter);

  @Nullable
  public BaseMessageAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract; getBody returns whatever mBody holds.
   */
  public abstract void setBody(@Nullable TextView body);

  @Nullable
  public TextView getBody() {
    return mBody;
  }

  /**
   * Abstract; getMessage returns mMessage, which is null until a message is set.
   */
  public abstract void setMessage(@Nullable TTMessage message);

  @Nullable
  public TTMessage getMessage() {
    return mMessage;
  }

  /**
   * Abstract; sets the variable that getView returns, not the row's root view.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ImageMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the same inflation inputs as the {@link
   * #inflate(LayoutInflater, ViewGroup, boolean)} versions but takes in a custom
   * binding component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ImageMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters, which a list row usually
    // needs before its parent adds it.
    return (ImageMessageReceivedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.image_message_received_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImageMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the same inflation inputs as the {@link
   * #inflate(LayoutInflater)} versions but takes in a custom
   * binding component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ImageMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ImageMessageReceivedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.image_message_received_item, null, false, component);
  }

  @NonNull
  public static ImageMessageReceivedItemBinding bind(@NonNull View view) {
    // For a row tree already inflated from image_message_received_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageMessageReceivedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree; the cast assumes it came from image_message_received_item.
    return (ImageMessageReceivedItemBinding) ViewDataBinding.bind(component, view, R.layout.image_message_received_item);
  }
}
