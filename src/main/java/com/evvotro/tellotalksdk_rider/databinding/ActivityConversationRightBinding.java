/*
 * Holds typed references to the views of the activity_conversation_right layout and offers static
 * ways to inflate that layout or to bind an existing view tree. All inflate overloads end in
 * ViewDataBinding.inflateInternal and all bind overloads end in ViewDataBinding.bind, each passing
 * R.layout.activity_conversation_right. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The ten fields share their names and types with the
 * left-hand conversation binding, but they point into a different layout resource.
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

public abstract class ActivityConversationRightBinding extends ViewDataBinding {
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
   * Arguments are matched to fields purely by position, in name order. The three TextViews and
   * four LinearLayouts can be swapped without a compile error, which would silently connect a
   * field to the wrong view.
   */
  public ActivityConversationRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionBarEndchat, SimpleDraweeView actionBarImage,
      LinearLayout actionBarItem, TextView actionBarSubtitle, TextView actionBarTitle,
      LinearLayout actionbarTitlePanel, LinearLayout backActionButton, ImageView backBtnIcon,
      Toolbar conversationToolbar, LinearLayout layEndchat) {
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
  public static ActivityConversationRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards DataBindingUtil.getDefaultComponent() as the component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConversationRightBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Forwards the default component. parent is passed through even when attachToParent is false,
    // so LayoutInflater can still use it for the root's layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationRightBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that inflateInternal builds for this layout id.
    return (ActivityConversationRightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_conversation_right, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConversationRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent and attachToParent false, so the caller must add the
    // returned root to a hierarchy itself.
    return (ActivityConversationRightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_conversation_right, null, false, component);
  }

  public static ActivityConversationRightBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_conversation_right; no new views are
    // created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to the inherited static bind(Object, View, int). The cast holds only if the view
    // was inflated from this layout.
    return (ActivityConversationRightBinding)bind(component, view, R.layout.activity_conversation_right);
  }
}
