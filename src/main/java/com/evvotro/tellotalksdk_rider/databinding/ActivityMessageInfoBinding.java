/*
 * Holds typed references to fourteen views of the activity_message_info layout. These cover the
 * action bar items, delivered and seen icons with their texts and times, a divider, a message
 * list, a card and a toolbar. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an already inflated tree through
 * ViewDataBinding.bind. Each uses DataBindingUtil.getDefaultComponent() when no component is
 * given. All fields are final and assigned once in the constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotro.tellotalksdk_rider.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityMessageInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBarItem;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final LinearLayout actionbarTitlePanel;

  @NonNull
  public final ImageView backBtnIcon;

  @NonNull
  public final ImageView deliveredIcon;

  @NonNull
  public final TextView deliveredText;

  @NonNull
  public final TextView deliveredTime;

  /**
   * Typed only as View, so any view subclass fits here and the compiler cannot catch a wrong
   * argument for this slot.
   */
  @NonNull
  public final View devider;

  /**
   * The RecyclerView passed in the messagesView position. It has no adapter or layout manager set
   * in this class.
   */
  @NonNull
  public final RecyclerView messagesView;

  @NonNull
  public final CardView p2pCard;

  @NonNull
  public final TextView readTime;

  @NonNull
  public final ImageView seenIcon;

  @NonNull
  public final TextView seenText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the fields in name order. The five TextViews, three ImageViews and two
   * LinearLayouts can be swapped without a compile error, for example deliveredTime with readTime,
   * which would show values in the wrong place.
   */
  public ActivityMessageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionBarItem, TextView actionBarTitle, LinearLayout actionbarTitlePanel,
      ImageView backBtnIcon, ImageView deliveredIcon, TextView deliveredText,
      TextView deliveredTime, View devider, RecyclerView messagesView, CardView p2pCard,
      TextView readTime, ImageView seenIcon, TextView seenText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarItem = actionBarItem;
    this.actionBarTitle = actionBarTitle;
    this.actionbarTitlePanel = actionbarTitlePanel;
    this.backBtnIcon = backBtnIcon;
    this.deliveredIcon = deliveredIcon;
    this.deliveredText = deliveredText;
    this.deliveredTime = deliveredTime;
    this.devider = devider;
    this.messagesView = messagesView;
    this.p2pCard = p2pCard;
    this.readTime = readTime;
    this.seenIcon = seenIcon;
    this.seenText = seenText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards DataBindingUtil.getDefaultComponent() as the component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the default component. parent is passed on even when attachToParent is false, so
    // LayoutInflater can take layout parameters from it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that inflateInternal builds for
    // R.layout.activity_message_info.
    return (ActivityMessageInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_info, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a root outside any hierarchy.
    return (ActivityMessageInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_info, null, false, component);
  }

  public static ActivityMessageInfoBinding bind(@NonNull View view) {
    // Wraps views already inflated from activity_message_info instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to the inherited static bind(Object, View, int). The cast holds only when the view
    // came from this layout.
    return (ActivityMessageInfoBinding)bind(component, view, R.layout.activity_message_info);
  }
}
