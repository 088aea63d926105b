/*
 * Declares the binding for the deleted_message_received_item layout. It keeps final references to
 * the delete icon, footer row, frame container, body text and message box, plus a nested footer
 * binding. It also holds message and adapter variables. Static inflate and bind methods create it
 * from that layout, and a subclass implements the two setters that store the variables and apply
 * them to the views. The getters return only what the last setter stored.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;

import androidx.databinding.DataBindingUtil;

public abstract class DeletedMessageReceivedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final ConstraintLayout messageBox;

  @NonNull
  public final MessageFooterBinding msgSentFooter;

  /**
   * Written by the subclass's setMessage, so getMessage returns null until a message is set.
   */
  public TTMessage mMessage;

  /**
   * Written by the subclass's setAdapter, so it stays null until an adapter is set.
   */
  public BaseMessageAdapter mAdapter;

  /**
   * Views are supplied already found by the subclass; _localFieldCount is how many observable
   * slots that subclass tracks.
   */
  public DeletedMessageReceivedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteImg, LinearLayout footerContainer,
      FrameLayout mainContainer, TextView messageBody, ConstraintLayout messageBox,
      MessageFooterBinding msgSentFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImg = deleteImg;
    this.footerContainer = footerContainer;
    this.mainContainer = mainContainer;
    this.messageBody = messageBody;
    this.messageBox = messageBox;
    this.msgSentFooter = msgSentFooter;
    // The footer is the one included layout among these fields, so it is the single child binding
    // registered here.
    setContainedBinding(this.msgSentFooter);
  }

  /**
   * Implementations store the message in mMessage and request a rebind, so the views update on the
   * next pass.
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

  /**
   * Passes DataBindingUtil.getDefaultComponent() as the component. The view is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static DeletedMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the three-argument overload forwards here with the
   * default one.
   */
  @Deprecated
  @NonNull
  public static DeletedMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeletedMessageReceivedItemBinding>inflateInternal(inflater, R.layout.deleted_message_received_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeletedMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeletedMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return ViewDataBinding.<DeletedMessageReceivedItemBinding>inflateInternal(inflater, R.layout.deleted_message_received_item, null, false, component);
  }

  public static DeletedMessageReceivedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view inflated from deleted_message_received_item instead of inflating a new
   * one.
   */
  @Deprecated
  public static DeletedMessageReceivedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeletedMessageReceivedItemBinding)bind(component, view, R.layout.deleted_message_received_item);
  }
}
