/*
 * Exposes typed references to the views of the activity_conversation_left layout, plus static
 * factories that either inflate that layout or bind a view that is already inflated. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind overload ends in
 * ViewDataBinding.bind, always with R.layout.activity_conversation_left. When no component is
 * given, DataBindingUtil.getDefaultComponent() fills in. The ten view fields are final and set
 * once in the constructor, so an instance keeps pointing at the same views for its whole life.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk_rider.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityConversationLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBarEndchat;

  @NonNull
  public final SimpleDraweeView actionBarImage;

  @NonNull
  public final LinearLayout actionBarItem;

  @NonNull
  public final TextView actionBarSubtitle;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final LinearLayout actionbarTitlePanel;

  @NonNull
  public final LinearLayout backActionButton;

  @NonNull
  public final ImageView backBtnIcon;

  @NonNull
  public final Toolbar conversationToolbar;

  @NonNull
  public final LinearLayout layEndchat;

  /**
   * Parameters come in the same order as the fields, sorted by name. Several share a type: four
   * LinearLayouts and three TextViews. Swapping two of them still compiles but wires the wrong
   * view to a field. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ActivityConversationLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBarEndchat, SimpleDraweeView actionBarImage, LinearLayout actionBarItem,
      TextView actionBarSubtitle, TextView actionBarTitle, LinearLayout actionbarTitlePanel,
      LinearLayout backActionButton, ImageView backBtnIcon, Toolbar conversationToolbar,
      LinearLayout layEndchat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarEndchat = actionBarEndchat;
    this.actionBarImage = actionBarImage;
    this.actionBarItem = actionBarItem;
    this.actionBarSubtitle = actionBarSubtitle;
    this.actionBarTitle = actionBarTitle;
    this.actionbarTitlePanel = actionbarTitlePanel;
    this.backActionButton = backActionButton;
    this.backBtnIcon = backBtnIcon;
    this.conversationToolbar = conversationToolbar;
    this.layEndchat = layEndchat;
  }

  @NonNull
  public static ActivityConversationLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. The returned root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConversationLeftBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent is still handed through, so LayoutInflater can use it to
    // build the root's layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationLeftBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal returns a general ViewDataBinding for the layout id, and the cast narrows it
    // to this type.
    return (ActivityConversationLeftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_conversation_left, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConversationLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with a null parent and attachToParent false, so the root
    // comes back detached.
    return (ActivityConversationLeftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_conversation_left, null, false, component);
  }

  public static ActivityConversationLeftBinding bind(@NonNull View view) {
    // Wraps a view that already came from activity_conversation_left instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The call resolves to the static ViewDataBinding.bind(Object, View, int), because its
    // argument types differ from this class's own bind overloads. The cast assumes the view was
    // inflated from this layout.
    return (ActivityConversationLeftBinding)bind(component, view, R.layout.activity_conversation_left);
  }
}
