/*
 * Declares the views and bindable variables of the reply preview strip, along with factory methods
 * that inflate or bind R.layout.reply_layout; a concrete subclass implements the setters and the
 * view updates. Callers either inflate a fresh view or bind one that is already inflated. They
 * then set message, view and adapter through the abstract setters, which keep the m-prefixed
 * fields below in step.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;

import androidx.databinding.DataBindingUtil;

public abstract class ReplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cancelReplyBtn;

  @NonNull
  public final ConstraintLayout innerReplyContainer;

  @NonNull
  public final View leftView;

  @NonNull
  public final ImageView replyMicImg;

  @NonNull
  public final SimpleDraweeView replyMsgImg;

  @NonNull
  public final TextView replyMsgTxt;

  @NonNull
  public final TextView senderName;

  /**
   * Set by the subclass's setView and returned by getView; it is null until a value is set.
   */
  @Bindable
  public View mView;

  @Bindable
  public TTMessage mMessage;

  @Bindable
  public BaseMessageAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable slots the subclass passes to updateRegistration;
   * the view arguments come from the subclass's lookup of its slots.
   */
  public ReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton cancelReplyBtn, ConstraintLayout innerReplyContainer, View leftView,
      ImageView replyMicImg, SimpleDraweeView replyMsgImg, TextView replyMsgTxt,
      TextView senderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelReplyBtn = cancelReplyBtn;
    this.innerReplyContainer = innerReplyContainer;
    this.leftView = leftView;
    this.replyMicImg = replyMicImg;
    this.replyMsgImg = replyMsgImg;
    this.replyMsgTxt = replyMsgTxt;
    this.senderName = senderName;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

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

  @NonNull
  public static ReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The convenience overloads pass DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout resolves to this binding type; with a null root, no layout
    // parameters from a parent are applied.
    return (ReplyLayoutBinding)inflateInternal(inflater, R.layout.reply_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached to a parent here, so the caller must add the returned root view to a
    // hierarchy itself.
    return (ReplyLayoutBinding)inflateInternal(inflater, R.layout.reply_layout, null, false, component);
  }

  /**
   * Binds an already inflated view instead of creating one; the view must come from
   * R.layout.reply_layout for the cast in the next overload to hold.
   */
  public static ReplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReplyLayoutBinding)bind(component, view, R.layout.reply_layout);
  }
}
