/*
 * Holds typed, final references to the views of the activity_attacment_confirmation layout: the
 * toolbar, attachment pager and list, caption field, send button, emoji container and a row of
 * per-language keyboard buttons. It also holds the AttachmentConfirmationActivity variable that
 * the language-button click handling calls into. The static inflate and bind methods create an
 * instance through ViewDataBinding and cast it to this type. Callers then hand over the activity
 * with setActivity so that the language buttons have a target.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.ui.attachmentconfirmation.AttachmentConfirmationActivity;
import com.evvotro.tellotalksdk_rider.ui.customviews.EditMessage;
import com.evvotro.tellotalksdk_rider.ui.customviews.NonScrollableViewPager;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityAttacmentConfirmationBinding extends ViewDataBinding {

  @NonNull
  public final SimpleDraweeView actionBarImage;

  @NonNull
  public final LinearLayout actionBarItem;

  @NonNull
  public final EditMessage addCaption;

  @NonNull
  public final NonScrollableViewPager attachmentPager;

  @NonNull
  public final Toolbar attachmentToolbar;

  @NonNull
  public final RecyclerView attachmentsListContainer;

  @NonNull
  public final LinearLayout backActionButton;

  @NonNull
  public final ImageView backBtnIcon;

  @NonNull
  public final ImageButton backKeyboardBtn;

  @NonNull
  public final ImageButton balochiKeyboardBtn;

  @NonNull
  public final ImageButton confirmSendAttachment;

  @NonNull
  public final ImageButton emojiKeyboardBtn;

  @NonNull
  public final FrameLayout emojiStickersContainer;

  @NonNull
  public final ImageButton englishKeyboardIcon;

  @NonNull
  public final LinearLayout languagesContainer;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageButton pashtoKeyboardIcon;

  @NonNull
  public final ImageButton punjabiKeyboardIcon;

  @NonNull
  public final ImageButton sindhiKeyboardBtn;

  @NonNull
  public final ImageButton siraikiKeyboardBtn;

  @NonNull
  public final CardView textContainer;

  @NonNull
  public final ImageButton urduKeyboardIcon;

  /**
   * Current click target, read directly by the subclass's click handler at the moment of each
   * click; it is null until setActivity is called, and again whenever null is passed.
   */
  public AttachmentConfirmationActivity mActivity;

  /**
   * Receives views that the subclass has already located, in this parameter order;
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0.
   */
  public ActivityAttacmentConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView actionBarImage, LinearLayout actionBarItem,
      EditMessage addCaption, NonScrollableViewPager attachmentPager, Toolbar attachmentToolbar,
      RecyclerView attachmentsListContainer, LinearLayout backActionButton, ImageView backBtnIcon,
      ImageButton backKeyboardBtn, ImageButton balochiKeyboardBtn,
      ImageButton confirmSendAttachment, ImageButton emojiKeyboardBtn,
      FrameLayout emojiStickersContainer, ImageButton englishKeyboardIcon,
      LinearLayout languagesContainer, ConstraintLayout mainLayout,
      ImageButton pashtoKeyboardIcon, ImageButton punjabiKeyboardIcon,
      ImageButton sindhiKeyboardBtn, ImageButton siraikiKeyboardBtn, CardView textContainer,
      ImageButton urduKeyboardIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarImage = actionBarImage;
    this.actionBarItem = actionBarItem;
    this.addCaption = addCaption;
    this.attachmentPager = attachmentPager;
    this.attachmentToolbar = attachmentToolbar;
    this.attachmentsListContainer = attachmentsListContainer;
    this.backActionButton = backActionButton;
    this.backBtnIcon = backBtnIcon;
    this.backKeyboardBtn = backKeyboardBtn;
    this.balochiKeyboardBtn = balochiKeyboardBtn;
    this.confirmSendAttachment = confirmSendAttachment;
    this.emojiKeyboardBtn = emojiKeyboardBtn;
    this.emojiStickersContainer = emojiStickersContainer;
    this.englishKeyboardIcon = englishKeyboardIcon;
    this.languagesContainer = languagesContainer;
    this.mainLayout = mainLayout;
    this.pashtoKeyboardIcon = pashtoKeyboardIcon;
    this.punjabiKeyboardIcon = punjabiKeyboardIcon;
    this.sindhiKeyboardBtn = sindhiKeyboardBtn;
    this.siraikiKeyboardBtn = siraikiKeyboardBtn;
    this.textContainer = textContainer;
    this.urduKeyboardIcon = urduKeyboardIcon;
  }

  /**
   * Implementations store the value in mActivity and mark the binding dirty; passing null makes
   * the language buttons ignore clicks.
   */
  public abstract void setActivity(@Nullable AttachmentConfirmationActivity activity);

  @Nullable
  public AttachmentConfirmationActivity getActivity() {
    // Returns whatever setActivity last stored, or null before its first call.
    return mActivity;
  }

  @NonNull
  public static ActivityAttacmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttacmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new root is not added to any view
    // group; a non-null component supplies binding adapters.
    return (ActivityAttacmentConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_attacment_confirmation, null, false, component);
  }

  @NonNull
  public static ActivityAttacmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttacmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation against the caller's parent; when attachToRoot is true the inflated view is
    // added to root.
    return (ActivityAttacmentConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_attacment_confirmation, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityAttacmentConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an already inflated activity_attacment_confirmation layout,
    // because the layout id passed here selects the binding class.
    return (ActivityAttacmentConfirmationBinding)ViewDataBinding.bind(component, view, R.layout.activity_attacment_confirmation);
  }

  public static ActivityAttacmentConfirmationBinding bind(@NonNull View view) {
    // Same as bind(view, component), with DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
