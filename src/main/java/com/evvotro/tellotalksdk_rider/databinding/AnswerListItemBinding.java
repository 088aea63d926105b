/*
 * Typed handle to the answer list item layout, exposing its option text and its selection icon.
 * All four inflate overloads reach inflateInternal with R.layout.answer_list_item. The two bind
 * overloads wrap an existing view. The overloads without a component parameter supply the default
 * component.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk_rider.R;

import androidx.databinding.DataBindingUtil;

public abstract class AnswerListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView optionsText;

  @NonNull
  public final ImageView selectedIcon;

  /**
   * The subclass finds both views in the layout and passes them in already cast; only the local
   * field count goes to the parent.
   */
  public AnswerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView optionsText, ImageView selectedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsText = optionsText;
    this.selectedIcon = selectedIcon;
  }

  @NonNull
  public static AnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets root supply layout parameters while leaving the caller to add the
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnswerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnswerListItemBinding>inflateInternal(inflater, R.layout.answer_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from one.
    return ViewDataBinding.<AnswerListItemBinding>inflateInternal(inflater, R.layout.answer_list_item, null, false, component);
  }

  public static AnswerListItemBinding bind(@NonNull View view) {
    // Wraps a row view already inflated from answer_list_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from answer_list_item.
    return (AnswerListItemBinding)bind(component, view, R.layout.answer_list_item);
  }
}
