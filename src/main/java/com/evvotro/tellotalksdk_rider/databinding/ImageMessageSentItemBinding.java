/*
 * Declares the binding for a sent image message row: the seven views and included bindings, plus
 * four variables with getters whose setters are left to a subclass. The static inflate and bind
 * helpers all resolve the image_message_sent_item layout, and the overloads without a component
 * argument use DataBindingUtil's default component. The constructor stores each child view and
 * registers both included bindings as contained bindings.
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
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk_rider.ui.customviews.CircularProgressBar;
import com.evvotro.tellotalksdk_rider.ui.customviews.bolditalictextview.WhatsAppTextView;

import androidx.databinding.DataBindingUtil;

public abstract class ImageMessageSentItemBinding extends ViewDataBinding {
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
   * The footer here is typed as MessageFooterSentBinding, and the layout's footer include must
   * produce that type.
   */
  @NonNull
  public final MessageFooterSentBinding msgSentFooter;

  @NonNull
  public final ReplyLayoutBinding replyContainer;

  /**
   * The public backing fields for the four variables are written by the concrete setters and read
   * by the getters below. They can be null until set.
   */
  public TextView mBody;

  public TTMessage mMessage;

  public BaseMessageAdapter mAdapter;

  public View mView;

  /**
   * _localFieldCount is passed straight to the base class and sizes the set of fields that the
   * concrete class may observe.
   */
  public ImageMessageSentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainContainer, LinearLayout messageBox, SimpleDraweeView messageImage,
      CircularProgressBar messageProgressBar, WhatsAppTextView msgFileTag,
      MessageFooterSentBinding msgSentFooter, ReplyLayoutBinding replyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.messageBox = messageBox;
    this.messageImage = messageImage;
    this.messageProgressBar = messageProgressBar;
    this.msgFileTag = msgFileTag;
    this.msgSentFooter = msgSentFooter;
    // Registers the footer as a contained binding of this parent binding. The reply layout is
    // registered the same way two lines below.
    setContainedBinding(this.msgSentFooter);;
    this.replyContainer = replyContainer;
    setContainedBinding(this.replyContainer);;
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

  public abstract void setAdapter(@Nullable BaseMessageAdapter Adapter);

  @Nullable
  public BaseMessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * The parent is used for layout parameters, and the row is added to it only when attachToParent
   * is true.
   */
  @NonNull
  public static ImageMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overload lets the caller pass an explicit binding component instead of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ImageMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ImageMessageSentItemBinding>inflateInternal(inflater, R.layout.image_message_sent_item, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ImageMessageSentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated root is left detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ImageMessageSentItemBinding>inflateInternal(inflater, R.layout.image_message_sent_item, null, false, bindingComponent);
  }

  @NonNull
  public static ImageMessageSentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageMessageSentItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view has to be the root of an inflated image_message_sent_item layout. The result is
    // cast to this type.
    return (ImageMessageSentItemBinding)bind(bindingComponent, view, R.layout.image_message_sent_item);
  }
}
