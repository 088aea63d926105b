/*
 * Declares the binding for the intimation message layout: final references to the container and
 * body text view, the bindable message and adapter fields with getters, and static factories that
 * inflate or bind R.layout.intimation_message_layout. The setters are abstract, so dirty tracking
 * and writing the text to the view live in the implementing subclass.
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

public abstract class IntimationMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView messageBody;

  @Bindable
  public TTMessage mMessage;

  @Bindable
  public BaseMessageAdapter mAdapter;

  /**
   * Only stores the view references; the local field count goes to the base class to size its
   * observer slots.
   */
  public IntimationMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static IntimationMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntimationMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding inflateInternal creates for this layout; passing a parent with
   * attachToRoot false only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static IntimationMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IntimationMessageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.intimation_message_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IntimationMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IntimationMessageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.intimation_message_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated intimation_message_layout for the binding to be
   * found.
   */
  public static IntimationMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntimationMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntimationMessageLayoutBinding)bind(component, view, R.layout.intimation_message_layout);
  }
}
