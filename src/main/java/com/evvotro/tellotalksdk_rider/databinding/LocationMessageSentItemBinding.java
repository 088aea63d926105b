/*
 * Declares the binding contract for the sent-location message row. It exposes the row's views and
 * holds four layout variables: body, message, adapter and view. Static inflate and bind entry
 * points tie it to R.layout.location_message_sent_item. The setters are abstract, so a subclass
 * decides how setting a variable marks the row for rebinding, while the getters return the stored
 * fields. The two included child bindings, the sent footer and the reply layout, are attached in
 * the constructor so they are rebound together with this row.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk_rider.ui.customviews.CircularProgressBar;

import androidx.databinding.DataBindingUtil;

public abstract class LocationMessageSentItemBinding extends ViewDataBinding {
  public final FrameLayout mainContainer;

  public final LinearLayout messageBox;

  public final SimpleDraweeView messageImage;

  public final CircularProgressBar messageProgressBar;

  public final TextView msgFileTag;

  public final MessageFooterSentBinding msgSentFooter;

  public final ReplyLayoutBinding replyContainer;

  /**
   * A variable rather than a view of this layout: its paint supplies the font metrics used to size
   * emoji in the caption.
   */
  public TextView mBody;

  public TTMessage mMessage;

  public BaseMessageAdapter mAdapter;

  public View mView;

  public LocationMessageSentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainContainer, LinearLayout messageBox, SimpleDraweeView messageImage,
      CircularProgressBar messageProgressBar, TextView msgFileTag, MessageFooterSentBinding msgSentFooter,
      ReplyLayoutBinding replyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.messageBox = messageBox;
    this.messageImage = messageImage;
    this.messageProgressBar = messageProgressBar;
    this.msgFileTag = msgFileTag;
    this.msgSentFooter = msgSentFooter;
    // Registers the footer as a child of this binding so a rebind it requests is routed through
    // this row; the reply layout is registered the same way below.
    setContainedBinding(this.msgSentFooter);
    this.replyContainer = replyContainer;
    setContainedBinding(this.replyContainer);
  }

  public abstract void setBody(TextView body);

  public TextView getBody() {
    return mBody;
  }

  public abstract void setMessage(TTMessage message);

  public TTMessage getMessage() {
    return mMessage;
  }

  public abstract void setAdapter(BaseMessageAdapter adapter);

  public BaseMessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setView(View view);

  public View getView() {
    return mView;
  }

  /**
   * Uses the default binding component; the concrete binding needs a component that can provide
   * MessageBindingAdapter.
   */
  public static LocationMessageSentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit component instead of the default one.
   */
  @Deprecated
  public static LocationMessageSentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (LocationMessageSentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.location_message_sent_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  public static LocationMessageSentItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationMessageSentItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return (LocationMessageSentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.location_message_sent_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static LocationMessageSentItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationMessageSentItemBinding bind(View view, Object component) {
    return (LocationMessageSentItemBinding)bind(component, view, R.layout.location_message_sent_item);
  }
}
