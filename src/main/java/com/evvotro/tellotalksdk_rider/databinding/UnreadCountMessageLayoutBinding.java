/*
 * Declares the view handles and bindable variables of the unread_count_message_layout row and
 * offers two ways to obtain one. inflate builds a new view tree from that layout, and bind wraps a
 * tree that was already inflated from it. Both routes go through ViewDataBinding and cast the
 * result to this type. The work of applying a TTMessage to the views is left to a subclass that
 * implements setMessage and setAdapter. After a message is set, the text view shows its body on
 * the next binding pass.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;

import androidx.databinding.DataBindingUtil;

/** Binding of unread_count_message_layout: the line that tells how many messages are unread. */
public abstract class UnreadCountMessageLayoutBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are assigned once, in the constructor, from the views found in
   * the layout. messageBody is the only view whose content the binding changes.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView messageBody;

  /**
   * These are public and are written by the subclass setters. getMessage and getAdapter just
   * return them, so both read null until a setter has run.
   */
  @Bindable
  public TTMessage mMessage;

  @Bindable
  public BaseMessageAdapter mAdapter;

  public UnreadCountMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainContainer, TextView messageBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.messageBody = messageBody;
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
  public static UnreadCountMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component. The new tree gets no parent, so the layout
    // params of the XML root are not applied until the tree is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnreadCountMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root at once. Pass false when the
    // parent attaches its children itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnreadCountMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UnreadCountMessageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.unread_count_message_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UnreadCountMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UnreadCountMessageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.unread_count_message_layout, null, false, component);
  }

  public static UnreadCountMessageLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from unread_count_message_layout, because the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnreadCountMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (UnreadCountMessageLayoutBinding)bind(component, view, R.layout.unread_count_message_layout);
  }
}
