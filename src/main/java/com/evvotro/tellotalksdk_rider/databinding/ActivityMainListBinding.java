/*
 * Exposes the chat list, the empty-state text and the toolbar of the activity_main_list layout as
 * typed fields. Static inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and bind overloads attach to a tree already inflated from it through ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() fills in wherever no component is given. The three fields
 * are set once in the constructor.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotro.tellotalksdk_rider.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityMainListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final TextView noConversationsTxt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are assigned in order to chatList, noConversationsTxt and toolbar. _localFieldCount
   * goes straight to ViewDataBinding.
   */
  public ActivityMainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatList, TextView noConversationsTxt, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatList = chatList;
    this.noConversationsTxt = noConversationsTxt;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with DataBindingUtil.getDefaultComponent() as the component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Supplies the default component. parent is forwarded even when attachToParent is false, so
    // LayoutInflater can still use it for the root's layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Narrows the ViewDataBinding that inflateInternal creates for R.layout.activity_main_list.
    return (ActivityMainListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller decides
    // where it goes.
    return (ActivityMainListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_list, null, false, component);
  }

  public static ActivityMainListBinding bind(@NonNull View view) {
    // Binds views that already came from activity_main_list; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the static ViewDataBinding.bind(Object, View, int). The cast is valid only for a
    // view from this layout.
    return (ActivityMainListBinding)bind(component, view, R.layout.activity_main_list);
  }
}
